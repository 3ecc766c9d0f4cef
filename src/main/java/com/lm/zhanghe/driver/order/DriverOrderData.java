/*
 * Shows one order's details to a driver and lets the driver grab it. The order id comes from the
 * route extra; processLogic sets up the address and fee lists, then asks the presenter for the
 * order, and the presenter answers through the view callbacks, which fill the header, lists, goods
 * text and contact. A load error opens a dialog that offers to close the screen. The grab button
 * gets its listener only in setData, and the call icon dials only once setDriversData has stored a
 * phone number.
 */
package com.lm.zhanghe.driver.order;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lm.component_base.base.mvp.BaseMvpAcitivity;
import com.lm.component_base.helper.ImageLoaderHelper;
import com.lm.component_base.widget.SuperDividerItemDecoration;
import com.lm.zhanghe.driver.R;
import com.lm.zhanghe.driver.home.entity.AddressItemEntity;
import com.lm.zhanghe.driver.order.adapter.OrderDetailExpressAdapter;
import com.lm.zhanghe.driver.order.adapter.OrderMoneyDetailAdapter;
import com.lm.zhanghe.driver.order.entity.OrderDetailEntity;
import com.lm.zhanghe.driver.order.mvp.contract.DriverOrderDataContract;
import com.lm.zhanghe.driver.order.mvp.presenter.DriverOrderPresenter;
import com.lm.zhanghe.driver.wiget.OrdersPopup;
import com.lm.zhanghe.titlebar.widget.CommonTitleBar;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/order/dataActivity")
public class DriverOrderData
        extends BaseMvpAcitivity<DriverOrderDataContract.DriverOrderDataView, DriverOrderDataContract.DriverOrderDataPresenter>
        implements DriverOrderDataContract.DriverOrderDataView {
    @BindView(R.id.title_bar)
    CommonTitleBar titleBar;
    @BindView(R.id.tv_appointment)
    TextView tvAppointment;
    @BindView(R.id.rv_express_detail)
    RecyclerView rvExpressDetail;
    @BindView(R.id.tv_order_urgent)
    TextView tvOrderUrgent;
    @BindView(R.id.tv_goods_type)
    TextView tvGoodsType;
    @BindView(R.id.tv_mark)
    TextView tvMark;
    @BindView(R.id.tv_weight)
    TextView tvWeight;
    @BindView(R.id.tv_specification)
    TextView tvSpecification;
    @BindView(R.id.tv_need_type)
    TextView tvNeedType;
    @BindView(R.id.rl_need_type)
    RelativeLayout rlNeedType;
    @BindView(R.id.tv_insurance)
    TextView tvInsurance;
    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_call)
    ImageView ivCall;
    @BindView(R.id.rv_money)
    RecyclerView rvMoney;
    @BindView(R.id.tv_price_detail)
    TextView tvPriceDetail;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_states_desc)
    TextView tvStatesDesc;
    @BindView(R.id.ll_button_ok)
    LinearLayout llButtonOk;
    @BindView(R.id.tv_1)
    TextView tv1;
    @BindView(R.id.tv_2)
    TextView tv2;
    @BindView(R.id.tv_charge)
    TextView tvCharge;
    @BindView(R.id.tv_extra_demand)
    TextView tvExtraDemand;
    @BindView(R.id.tv_goods_info)
    TextView goodsInfo;
    /**
     * Filled by the generated ARouter injector from the "order_id" extra; it is passed unchanged
     * to getData, grabSheet and the price detail route.
     */
    @Autowired
    public String order_id;

    private OrderDetailExpressAdapter mAddressAdapter;
    private OrderMoneyDetailAdapter mMoneyAdapter;
    private AlertDialog mConfirmDialog;
    private String contactPhone;

    @Override
    protected void initWidget() {
        // Any title bar action, not just the back button, closes the screen.
        titleBar.setListener((view, action, title) -> finish());
        tvPriceDetail.setOnClickListener(v ->
                ARouter.getInstance().build("/order/priceDetailActivity")
                        .withString("order_id", order_id)
                        .navigation());
        // The status description is hidden on this screen and nothing here shows it again.
        tvStatesDesc.setVisibility(View.GONE);
        ivCall.setOnClickListener(v -> {
            // rxPermissions comes from the base activity and reports the result asynchronously, so
            // dialing runs inside the subscription.
            rxPermissions.request(Manifest.permission.CALL_PHONE).subscribe(granted -> {
                // contactPhone is set only in setDriversData. Before that call it is null, and the
                // tap calls no one.
                if (!granted || TextUtils.isEmpty(contactPhone)) return;
                Intent intent = new Intent(Intent.ACTION_CALL);
                Uri data = Uri.parse("tel:" + contactPhone);
                intent.setData(data);
                // ACTION_CALL without CALL_PHONE throws a SecurityException, so the permission is
                // checked again right before dialing and a toast is shown instead.
                if (ActivityCompat.checkSelfPermission(this,
                        Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(getContext(), "没有打电话权限", Toast.LENGTH_SHORT).show();
                    return;
                }
                startActivity(intent);
            });
        });
    }

    @Override
    protected void processLogic() {
        // The adapters must exist before the request, because the presenter's callbacks call
        // setDistance and setNewData on them, which would fail on null.
        initAdapter();
        mPresenter.getData(order_id);
    }


    private void initAdapter() {
        rvExpressDetail.setLayoutManager(new LinearLayoutManager(getContext()));
        // Starts empty; setAddressData later swaps in the route stops and setData supplies the
        // distance.
        mAddressAdapter = new OrderDetailExpressAdapter(new ArrayList<>(), OrderDetailExpressAdapter.ORDERS_DETAIL_TYPE);
        rvExpressDetail.setAdapter(mAddressAdapter);

        // BaseQuickAdapter turns a null list into an empty one, so the fee list stays empty until
        // setOrderMoneyData.
        mMoneyAdapter = new OrderMoneyDetailAdapter(null);
        rvMoney.setLayoutManager(new LinearLayoutManager(getContext()));
        rvMoney.setAdapter(mMoneyAdapter);
        rvMoney.addItemDecoration(new SuperDividerItemDecoration(new SuperDividerItemDecoration.Builder(getContext())));
    }

    @Override
    public DriverOrderDataContract.DriverOrderDataPresenter createPresenter() {
        return new DriverOrderPresenter();
    }

    @Override
    public DriverOrderDataContract.DriverOrderDataView createView() {
        return this;
    }

    @Override
    public int getContentId() {
        return R.layout.order_data_activity;
    }

    @Override
    public void setDataError(String error) {
        // The error text is ignored; any failure shows the same order-expired dialog.
        showAlterDialog();
    }

    @Override
    public void setData(OrderDetailEntity data) {
        // Only is_urgent == 1 shows the urgent tag; any other value hides it.
        tvOrderUrgent.setVisibility(data.getIs_urgent() == 1 ? View.VISIBLE : View.GONE);
        mAddressAdapter.setDistance(data.getDistance());
        tvAppointment.setText(data.getUse_time());
        tvGoodsType.setText(data.getGoods_type());
        // Notes are joined with no separator, so ["fragile", "upstairs"] becomes
        // "fragileupstairs"; an empty list clears the text.
        StringBuilder sb = new StringBuilder();
        for (String note : data.getNote()){
            sb.append(note);
        }
        tvMark.setText(sb.toString());
        tvWeight.setText(data.getWeight());
        tvSpecification.setText(data.getSpec());
        // An empty or null car type hides the whole row; otherwise only the text is set and the
        // row keeps its layout visibility.
        if (TextUtils.isEmpty(data.getCar_type())) {
            rlNeedType.setVisibility(View.GONE);
        } else {
            tvNeedType.setText(data.getCar_type());
        }
        tvInsurance.setText(data.getSafe());
        // Header avatar and name come from contact_people here; setDriversData writes the same two
        // views again and is the only place contactPhone is set.
        ImageLoaderHelper.getInstance().load(getContext(), data.getContact_people().getAvatar(), ivAvatar);
        tvTitle.setText(data.getContact_people().getNick_name());

        tvCharge.setText(data.getMoney());
        tvExtraDemand.setText(data.getExtra_demand());
        // The button always shows the grab label here, whatever the order's state.
        tvStatus.setText("抢单");
        // Each setData call replaces this listener, which captures the latest data. With
        // is_specified "1" the tap opens OrdersPopup anchored on tvStatus and grabs only from its
        // callback; any other value, null included, grabs at once.
        tvStatus.setOnClickListener(v -> {
            if("1".equals(data.getIs_specified())) {
                OrdersPopup.getInstance().init(getContext(), tvStatus, () -> mPresenter.grabSheet(order_id));
            }else {
                mPresenter.grabSheet(order_id);
            }
        });
    }

    @Override
    public void setDriversData(OrderDetailEntity.ContactPeopleBean data) {
        ImageLoaderHelper.getInstance().load(getContext(), data.getAvatar(), ivAvatar);
        tvTitle.setText(data.getNick_name());
        contactPhone = data.getMobile();

    }

    @Override
    public void setAddressData(List<AddressItemEntity> list, String order_sn) {
        // order_sn is not used here; the list replaces the adapter's rows.
        mAddressAdapter.setNewData(list);

    }

    @Override
    public void setOrderMoneyData(List<OrderDetailEntity.MoneyListBean> orderMoneyData) {
        mMoneyAdapter.setNewData(orderMoneyData);
    }

    @Override
    public void setGoodsDetailData(List<OrderDetailEntity.GoodsInfo> goodsDetailData) {
        // Builds one name line and one quantity line per goods entry, with a newline only between
        // entries: entries A with 2 and B with 1 give four lines, name A, quantity 2, name B,
        // quantity 1. A null list leaves the view unchanged; an empty one sets it to an empty
        // string.
        String str = "";
        if(goodsDetailData == null){
            return;
        }
        for (int i=0;i<goodsDetailData.size();i++){
            if(i==0){
                str += "商品名称："+goodsDetailData.get(i).getGoods_name()+"\n"+"数量："+goodsDetailData.get(i).getGoods_number();
            }else {
                str += "\n商品名称："+goodsDetailData.get(i).getGoods_name()+"\n"+"数量："+goodsDetailData.get(i).getGoods_number();
            }
        }
        goodsInfo.setText(str);
    }

    @Override
    public void finishActivity() {
        finish();
    }

    @OnClick({R.id.tv_2})
    public void detailClick() {
    }

    /**
     * Offers a single button, placed in the negative slot, that finishes the screen; the dialog is
     * cancelable by default, so Back dismisses it and leaves the screen open.
     */
    private void showAlterDialog (){
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle("提示");
        builder.setMessage("订单已经失效，是否返回？");
        builder.setNegativeButton("是", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                finishActivity();
            }
        });

        builder.show();
    }
}
