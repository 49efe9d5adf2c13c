// Stand-in for a third party's promotion notice (an ad): shows nothing.
package www.huluxia;

import android.app.Activity;

public class com_2 {
    public static void huluxia(Activity activity) {
    }
}
