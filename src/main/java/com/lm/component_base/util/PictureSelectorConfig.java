/*
 * Single shared instance that launches the PictureSelector chooser for the given activity; the
 * choice arrives in that activity's onActivityResult under PictureConfig.CHOOSE_REQUEST, which the
 * activity must handle itself.
 */
package com.lm.component_base.util;

import android.app.Activity;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

// Opens the picture picker; the answer comes back to the activity under PictureConfig.CHOOSE_REQUEST.
public class PictureSelectorConfig {
    private static final PictureSelectorConfig INSTANCE = new PictureSelectorConfig();

    public static PictureSelectorConfig getInstance() {
        return INSTANCE;
    }

    public void create(Activity activity, List<LocalMedia> selected, int max, boolean camera) {
        PictureSelector.create(activity).forResult(PictureConfig.CHOOSE_REQUEST);
    }
}
