/*
 * Single shared instance that hands a URL to Glide, scoped to the given context, which fetches and
 * decodes it asynchronously into the target ImageView.
 */
package com.lm.component_base.helper;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

// Loads image URLs into ImageViews through Glide.
public class ImageLoaderHelper {
    private static final ImageLoaderHelper INSTANCE = new ImageLoaderHelper();

    public static ImageLoaderHelper getInstance() {
        return INSTANCE;
    }

    public void load(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }
}
