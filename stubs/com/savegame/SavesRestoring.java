// Small replacement for the save-restoring helper: on the first start it copies the saves that the app
// ships (assets under saves/) into the app's data folder, then never again overwrites the player's progress.
package com.savegame;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.AssetManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class SavesRestoring {
    private static final String SAVES = "saves";

    public static void DoSmth(Activity activity) {
        SharedPreferences prefs = activity.getSharedPreferences("SavesRestoring", Context.MODE_PRIVATE);
        if (prefs.getBoolean("restored", false)) {
            return;
        }
        try {
            if (copy(activity.getAssets(), SAVES, new File(activity.getApplicationInfo().dataDir))) {
                prefs.edit().putBoolean("restored", true).apply();
            }
        } catch (IOException e) {
            System.out.println("SavesRestoring: " + e);
        }
    }

    // copies the asset file or folder at path to the same place under data; false when there is none
    private static boolean copy(AssetManager assets, String path, File data) throws IOException {
        String[] children = assets.list(path);
        if (children != null && children.length > 0) {
            for (String child : children) {
                copy(assets, path + "/" + child, data);
            }
            return true;
        }
        if (path.equals(SAVES)) {
            return false;
        }
        File out = new File(data, path.substring(SAVES.length() + 1));
        out.getParentFile().mkdirs();
        try (InputStream in = assets.open(path); OutputStream os = new FileOutputStream(out)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                os.write(buffer, 0, n);
            }
        }
        return true;
    }
}
