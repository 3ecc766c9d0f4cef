// Stand-in for AMap's MapView (map renderer): a plain coloured view that shows the text it is given.
package com.amap.api.maps;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class MapView extends TextView {
    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(0xFFDCEBD2);
    }
}
