/*
 * Binds five views of an OrdersActivity (the map, the navigation view, the title bar, the avatar
 * and the title text) into that activity's fields, and clears them again. Either constructor looks
 * up each id under a root view and assigns the result. findRequiredViewAsType fails when an id is
 * absent or has the wrong type. unbind nulls every field and may run only once per binding.
 */
package com.lm.zhanghe.driver.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.amap.api.navi.AMapNaviView;
import com.lm.zhanghe.driver.R;
import com.lm.zhanghe.titlebar.widget.CommonTitleBar;

public class OrdersActivity_ViewBinding implements Unbinder {
    /**
     * Kept so that unbind can reach the activity's fields, and nulled by unbind to mark the
     * binding as cleared.
     */
    private OrdersActivity target;

    @UiThread
    public OrdersActivity_ViewBinding(OrdersActivity target) {
        // The window's decor view is the root, so any view in the activity's window can be found
        // by id.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OrdersActivity_ViewBinding(OrdersActivity target, View source) {
        this.target = target;

        target.mMap = Utils.findRequiredViewAsType(source, R.id.map, "field 'mMap'", MapView.class);
        target.mAMapNaviView = Utils.findRequiredViewAsType(source, R.id.navi_view, "field 'mAMapNaviView'", AMapNaviView.class);
        target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", CommonTitleBar.class);
        target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        OrdersActivity target = this.target;
        // A second unbind finds target already null and throws instead of clearing the fields
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mMap = null;
        target.mAMapNaviView = null;
        target.mTitleBar = null;
        target.ivAvatar = null;
        target.tvTitle = null;
    }
}
