// Stand-in for XPopup's DrawerPopupView: a popup drawn at the side given by the builder.
package com.lxj.xpopup.core;

import android.content.Context;

public abstract class DrawerPopupView extends BasePopupView {
    public DrawerPopupView(Context context) {
        super(context);
    }
}
