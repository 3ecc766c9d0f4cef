// Stand-in for PictureSelector (com.luck.picture.lib): opens the system image picker and reads its answer.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class PictureSelector {
    /** The app, kept from the last create(), for copying a content:// answer into its cache. */
    private static Context app;
    private final Activity activity;

    private PictureSelector(Activity activity) {
        this.activity = activity;
    }

    public static PictureSelector create(Activity activity) {
        app = activity.getApplicationContext();
        return new PictureSelector(activity);
    }

    public void forResult(int requestCode) {
        activity.startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), requestCode);
    }

    /** A file:// answer is used where it is; a content:// one is copied into a file first (nothing if that fails). */
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        List<LocalMedia> list = new ArrayList<>();
        Uri uri = data == null ? null : data.getData();
        if (uri == null) return list;
        if (!ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            list.add(new LocalMedia(uri.getPath()));
            return list;
        }
        try (InputStream in = app.getContentResolver().openInputStream(uri)) {
            File file = File.createTempFile("picked", ".jpg", app.getCacheDir());
            try (OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
            }
            list.add(new LocalMedia(file.getPath()));
        } catch (IOException e) {
            // unreadable answer: nothing picked
        }
        return list;
    }
}
