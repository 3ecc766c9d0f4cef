/*
 * Binds OrderCanceledActivity's eight view fields to views found by id under a root view, and
 * clears them again on unbind. It must be built after the layout is set, because every lookup is
 * required and throws if an id is missing or a view has the wrong type.
 */
package com.lm.zhanghe.driver.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lm.zhanghe.driver.R;
import com.lm.zhanghe.titlebar.widget.CommonTitleBar;

public class OrderCanceledActivity_ViewBinding implements Unbinder {
  private OrderCanceledActivity target;

  /**
   * Uses the window's decor view as the search root, so the whole activity hierarchy is searched.
   */
  @UiThread
  public OrderCanceledActivity_ViewBinding(OrderCanceledActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderCanceledActivity_ViewBinding(OrderCanceledActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", CommonTitleBar.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvOrderSn = Utils.findRequiredViewAsType(source, R.id.tv_order_sn, "field 'tvOrderSn'", TextView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.tvCarType = Utils.findRequiredViewAsType(source, R.id.tv_car_type, "field 'tvCarType'", TextView.class);
    target.tvMark = Utils.findRequiredViewAsType(source, R.id.tv_mark, "field 'tvMark'", TextView.class);
    target.rlCarType = Utils.findRequiredViewAsType(source, R.id.rl_car_type, "field 'rlCarType'", RelativeLayout.class);
    // Kept as a plain View, so no type cast is checked for this one.
    target.vLine2 = Utils.findRequiredView(source, R.id.v_line2, "field 'vLine2'");
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderCanceledActivity target = this.target;
    // Unbind works once: it drops the target first, so a second call reaches this check and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tvTime = null;
    target.tvOrderSn = null;
    target.rvList = null;
    target.tvCarType = null;
    target.tvMark = null;
    target.rlCarType = null;
    target.vLine2 = null;
  }
}
