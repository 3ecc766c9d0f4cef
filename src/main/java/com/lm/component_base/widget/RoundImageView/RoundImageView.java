/*
 * Plain ImageView with only the inflation constructor, so it is created from layout XML.
 */
package com.lm.component_base.widget.RoundImageView;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

// An image view (drawn square here).
public class RoundImageView extends ImageView {
    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
