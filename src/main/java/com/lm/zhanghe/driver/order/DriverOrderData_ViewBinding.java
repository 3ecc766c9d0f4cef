/*
 * Binds DriverOrderData's annotated view fields and its tv_2 click method in the usual ButterKnife
 * way. The constructor looks each id up under the root view, checks its type and assigns the
 * field, so a missing or wrongly typed view fails at once with an exception naming the field. tv_2
 * is the only view with a click handler, and it is kept so unbind can detach that listener. unbind
 * nulls every bound field and may run only once.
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
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lm.zhanghe.driver.R;
import com.lm.zhanghe.titlebar.widget.CommonTitleBar;

public class DriverOrderData_ViewBinding implements Unbinder {
    /**
     * Holds the activity until unbind; null afterwards, which marks the binding as cleared.
     */
    private DriverOrderData target;

    private View tv2ClickView;

    @UiThread
    public DriverOrderData_ViewBinding(DriverOrderData target) {
        // Uses the window's decor view as the root, so the activity's content view must already be
        // set or the lookups below throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DriverOrderData_ViewBinding(final DriverOrderData target, View source) {
        this.target = target;

        View view;
        // Lookups run in declaration order; the first missing id stops the constructor and leaves
        // later fields unassigned.
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", CommonTitleBar.class);
        target.tvAppointment = Utils.findRequiredViewAsType(source, R.id.tv_appointment, "field 'tvAppointment'", TextView.class);
        target.rvExpressDetail = Utils.findRequiredViewAsType(source, R.id.rv_express_detail, "field 'rvExpressDetail'", RecyclerView.class);
        target.tvOrderUrgent = Utils.findRequiredViewAsType(source, R.id.tv_order_urgent, "field 'tvOrderUrgent'", TextView.class);
        target.tvGoodsType = Utils.findRequiredViewAsType(source, R.id.tv_goods_type, "field 'tvGoodsType'", TextView.class);
        target.tvMark = Utils.findRequiredViewAsType(source, R.id.tv_mark, "field 'tvMark'", TextView.class);
        target.tvWeight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'tvWeight'", TextView.class);
        target.tvSpecification = Utils.findRequiredViewAsType(source, R.id.tv_specification, "field 'tvSpecification'", TextView.class);
        target.tvNeedType = Utils.findRequiredViewAsType(source, R.id.tv_need_type, "field 'tvNeedType'", TextView.class);
        target.rlNeedType = Utils.findRequiredViewAsType(source, R.id.rl_need_type, "field 'rlNeedType'", RelativeLayout.class);
        target.tvInsurance = Utils.findRequiredViewAsType(source, R.id.tv_insurance, "field 'tvInsurance'", TextView.class);
        target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivCall = Utils.findRequiredViewAsType(source, R.id.iv_call, "field 'ivCall'", ImageView.class);
        target.rvMoney = Utils.findRequiredViewAsType(source, R.id.rv_money, "field 'rvMoney'", RecyclerView.class);
        target.tvPriceDetail = Utils.findRequiredViewAsType(source, R.id.tv_price_detail, "field 'tvPriceDetail'", TextView.class);
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
        target.tvStatesDesc = Utils.findRequiredViewAsType(source, R.id.tv_states_desc, "field 'tvStatesDesc'", TextView.class);
        target.llButtonOk = Utils.findRequiredViewAsType(source, R.id.ll_button_ok, "field 'llButtonOk'", LinearLayout.class);
        target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv1'", TextView.class);
        // tv_2 is looked up once as a plain View because it serves both the field and the click
        // method; the description names both so a failure points to each.
        view = Utils.findRequiredView(source, R.id.tv_2, "field 'tv2' and method 'detailClick'");
        target.tv2 = Utils.castView(view, R.id.tv_2, "field 'tv2'", TextView.class);
        tv2ClickView = view;
        // DebouncingOnClickListener drops taps until the main thread re-enables it, so a fast
        // double tap calls detailClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.detailClick();
            }
        });
        target.tvCharge = Utils.findRequiredViewAsType(source, R.id.tv_charge, "field 'tvCharge'", TextView.class);
        target.tvExtraDemand = Utils.findRequiredViewAsType(source, R.id.tv_extra_demand, "field 'tvExtraDemand'", TextView.class);
        target.goodsInfo = Utils.findRequiredViewAsType(source, R.id.tv_goods_info, "field 'goodsInfo'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DriverOrderData target = this.target;
        // A second unbind throws instead of clearing already-null fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so the guard above trips on any later call.
        this.target = null;

        target.titleBar = null;
        target.tvAppointment = null;
        target.rvExpressDetail = null;
        target.tvOrderUrgent = null;
        target.tvGoodsType = null;
        target.tvMark = null;
        target.tvWeight = null;
        target.tvSpecification = null;
        target.tvNeedType = null;
        target.rlNeedType = null;
        target.tvInsurance = null;
        target.ivAvatar = null;
        target.tvTitle = null;
        target.ivCall = null;
        target.rvMoney = null;
        target.tvPriceDetail = null;
        target.tvStatus = null;
        target.tvStatesDesc = null;
        target.llButtonOk = null;
        target.tv1 = null;
        target.tv2 = null;
        target.tvCharge = null;
        target.tvExtraDemand = null;
        target.goodsInfo = null;

        // The listener is removed because it captures target; leaving it would keep the activity
        // reachable from the view.
        tv2ClickView.setOnClickListener(null);
        tv2ClickView = null;
    }
}
