/*
 * Binds thirty-three view fields of OrderDetailActivity to views found by id under a root view. On
 * unbind it sets every one of them back to null. No listeners are attached, so this class only
 * supplies references. Every lookup is required, so the inflated layout must contain each id with
 * a matching type, or construction throws.
 */
package com.lm.zhanghe.driver.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lm.zhanghe.driver.R;
import com.lm.zhanghe.titlebar.widget.CommonTitleBar;

public class OrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held only so unbind can reach the fields. Setting it to null there marks the binding as used
   * up.
   */
  private OrderDetailActivity target;

  /**
   * Searches from the window's decor view, so it must run after the content view is set, or the
   * required lookups fail.
   */
  @UiThread
  public OrderDetailActivity_ViewBinding(OrderDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The source can be any view that contains the layout. Each field goes through a checked cast,
   * so a listed id on a view of another class throws instead of binding.
   */
  @UiThread
  public OrderDetailActivity_ViewBinding(OrderDetailActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", CommonTitleBar.class);
    target.ivExpress = Utils.findRequiredViewAsType(source, R.id.iv_express, "field 'ivExpress'", ImageView.class);
    target.rvExpressDetail = Utils.findRequiredViewAsType(source, R.id.rv_express_detail, "field 'rvExpressDetail'", RecyclerView.class);
    // Some field names differ from their ids: phoneRecyclerView reads call_list_recyclerView,
    // phoneLayoutOther reads layout_phone_other, tvExtra reads tv_extra_demand and
    // photoRecyclerView reads order_detail_photo. Layout edits must keep these ids.
    target.phoneRecyclerView = Utils.findRequiredViewAsType(source, R.id.call_list_recyclerView, "field 'phoneRecyclerView'", RecyclerView.class);
    target.rvNavi = Utils.findRequiredViewAsType(source, R.id.rv_navi, "field 'rvNavi'", RecyclerView.class);
    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
    target.rvAddress = Utils.findRequiredViewAsType(source, R.id.rv_address, "field 'rvAddress'", RecyclerView.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    target.ivAvatarOther = Utils.findRequiredViewAsType(source, R.id.iv_avatar_other, "field 'ivAvatarOther'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivCall = Utils.findRequiredViewAsType(source, R.id.iv_call, "field 'ivCall'", ImageView.class);
    target.tvTitleOther = Utils.findRequiredViewAsType(source, R.id.tv_title_other, "field 'tvTitleOther'", TextView.class);
    // This RelativeLayout, rlNeedType (also a RelativeLayout) and llButtonOk (a LinearLayout) are
    // the containers here. Changing their tag in the layout breaks the cast.
    target.phoneLayoutOther = Utils.findRequiredViewAsType(source, R.id.layout_phone_other, "field 'phoneLayoutOther'", RelativeLayout.class);
    target.ivCallOther = Utils.findRequiredViewAsType(source, R.id.iv_call_other, "field 'ivCallOther'", ImageView.class);
    target.rvMoney = Utils.findRequiredViewAsType(source, R.id.rv_money, "field 'rvMoney'", RecyclerView.class);
    target.tvPriceDetail = Utils.findRequiredViewAsType(source, R.id.tv_price_detail, "field 'tvPriceDetail'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvStatusDesc = Utils.findRequiredViewAsType(source, R.id.tv_status_desc, "field 'tvStatusDesc'", TextView.class);
    target.tvAppointment = Utils.findRequiredViewAsType(source, R.id.tv_appointment, "field 'tvAppointment'", TextView.class);
    target.tvGoodsType = Utils.findRequiredViewAsType(source, R.id.tv_goods_type, "field 'tvGoodsType'", TextView.class);
    target.tvMark = Utils.findRequiredViewAsType(source, R.id.tv_mark, "field 'tvMark'", TextView.class);
    target.tvWeight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'tvWeight'", TextView.class);
    target.tvSpecification = Utils.findRequiredViewAsType(source, R.id.tv_specification, "field 'tvSpecification'", TextView.class);
    target.tvNeedType = Utils.findRequiredViewAsType(source, R.id.tv_need_type, "field 'tvNeedType'", TextView.class);
    target.rlNeedType = Utils.findRequiredViewAsType(source, R.id.rl_need_type, "field 'rlNeedType'", RelativeLayout.class);
    target.tvExtra = Utils.findRequiredViewAsType(source, R.id.tv_extra_demand, "field 'tvExtra'", TextView.class);
    target.tvInsurance = Utils.findRequiredViewAsType(source, R.id.tv_insurance, "field 'tvInsurance'", TextView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv2'", TextView.class);
    target.tvCharge = Utils.findRequiredViewAsType(source, R.id.tv_charge, "field 'tvCharge'", TextView.class);
    target.llButtonOk = Utils.findRequiredViewAsType(source, R.id.ll_button_ok, "field 'llButtonOk'", LinearLayout.class);
    // Seven of the fields are RecyclerViews, and each must be a RecyclerView in the layout for its
    // cast to pass.
    target.rvConfirmImage = Utils.findRequiredViewAsType(source, R.id.rv_confirm_image, "field 'rvConfirmImage'", RecyclerView.class);
    target.photoRecyclerView = Utils.findRequiredViewAsType(source, R.id.order_detail_photo, "field 'photoRecyclerView'", RecyclerView.class);
  }

  /**
   * Nulls each field the constructor set, so after this call the activity holds no references to
   * these views.
   */
  @Override
  @CallSuper
  public void unbind() {
    OrderDetailActivity target = this.target;
    // A second unbind finds the target already cleared by the first and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.ivExpress = null;
    target.rvExpressDetail = null;
    target.phoneRecyclerView = null;
    target.rvNavi = null;
    target.tvOrderNum = null;
    target.rvAddress = null;
    target.ivAvatar = null;
    target.ivAvatarOther = null;
    target.tvTitle = null;
    target.ivCall = null;
    target.tvTitleOther = null;
    target.phoneLayoutOther = null;
    target.ivCallOther = null;
    target.rvMoney = null;
    target.tvPriceDetail = null;
    target.tvStatus = null;
    target.tvStatusDesc = null;
    target.tvAppointment = null;
    target.tvGoodsType = null;
    target.tvMark = null;
    target.tvWeight = null;
    target.tvSpecification = null;
    target.tvNeedType = null;
    target.rlNeedType = null;
    target.tvExtra = null;
    target.tvInsurance = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tvCharge = null;
    target.llButtonOk = null;
    target.rvConfirmImage = null;
    target.photoRecyclerView = null;
  }
}
