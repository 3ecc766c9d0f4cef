// Stand-in for AMap's AMapNaviView (navigation view): a plain coloured view that shows the text it is given.
package com.amap.api.navi;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class AMapNaviView extends TextView {
    public AMapNaviView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(0xFFD2E3F5);
    }
}
