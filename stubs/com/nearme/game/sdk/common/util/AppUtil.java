// Stand-in for the store's game-centre SDK: ends the game.
package com.nearme.game.sdk.common.util;

import android.app.Activity;
import android.os.Process;

public class AppUtil {
    public static void exitGameProcess(Activity activity) {
        activity.finish();
        Process.killProcess(Process.myPid());
    }
}
