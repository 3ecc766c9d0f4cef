/*
 * Shows one order's details to the driver and runs the driver's next task step for it.
 * processLogic first builds every list adapter with empty data and then asks the presenter for the
 * order by order_id. The view methods (setData, setAddressData, setDriversData and the others)
 * then fill these lists and texts, and setData picks the task button's action from the order's btn
 * value. In the loading step the driver fills one photo slot per consignor: a slot tap opens the
 * picker, onActivityResult uploads the pick, and setImages stores the returned URL, and confirming
 * needs every slot filled. After a confirm, showAlterDialog's button asks the presenter for the
 * order again so the screen can move to the next step. Calls to contacts ask for the CALL_PHONE
 * permission at runtime first.
 */
package com.lm.zhanghe.driver.order;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.services.core.LatLonPoint;
import com.lm.component_base.base.adapter.ImageAdapter;
import com.lm.component_base.base.mvp.BaseMvpAcitivity;
import com.lm.component_base.helper.ImageLoaderHelper;
import com.lm.component_base.util.PictureSelectorConfig;
import com.lm.component_base.util.UploadEntity;
import com.lm.component_base.util.utilcode.util.ToastUtils;
import com.lm.zhanghe.driver.R;
import com.lm.zhanghe.driver.alimap.AliMapUtil;
import com.lm.zhanghe.driver.configuration.UtilsModel;
import com.lm.zhanghe.driver.home.entity.AddressItemEntity;
import com.lm.zhanghe.driver.order.adapter.OrderDetailExpressAdapter;
import com.lm.zhanghe.driver.order.adapter.OrderDetailPhoneAdapter;
import com.lm.zhanghe.driver.order.adapter.OrderDetailPhoneDetailAdapter;
import com.lm.zhanghe.driver.order.adapter.OrderDetailPhotoAdapter;
import com.lm.zhanghe.driver.order.adapter.OrderMoneyDetailAdapter;
import com.lm.zhanghe.driver.order.adapter.OrderNaviAdapter;
import com.lm.zhanghe.driver.order.entity.OrderDetailEntity;
import com.lm.zhanghe.driver.order.entity.PhotoModel;
import com.lm.zhanghe.driver.order.mvp.OrderModel;
import com.lm.zhanghe.driver.order.mvp.contract.OrderDetailContract;
import com.lm.zhanghe.driver.order.mvp.presenter.OrderDetailPresenter;
import com.lm.zhanghe.titlebar.widget.CommonTitleBar;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.zhouyou.http.callback.SimpleCallBack;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/order/orderDetailActivity")
public class OrderDetailActivity extends BaseMvpAcitivity<OrderDetailContract.OrderDetailView, OrderDetailContract.OrderDetailPresenter>
        implements OrderDetailContract.OrderDetailView {

    @BindView(R.id.title_bar)
    CommonTitleBar titleBar;
    @BindView(R.id.tv_1)
    TextView tv1;
    @BindView(R.id.tv_appointment)
    TextView tvAppointment;
    @BindView(R.id.tv_2)
    TextView tv2;
    @BindView(R.id.rv_express_detail)
    RecyclerView rvExpressDetail;
    @BindView(R.id.iv_express)
    ImageView ivExpress;
    @BindView(R.id.rv_navi)
    RecyclerView rvNavi;
    @BindView(R.id.order_detail_photo)
    RecyclerView photoRecyclerView;
    //配货物品
    @BindView(R.id.tv_goods_type)
    TextView tvGoodsType;
    //配货备注
    @BindView(R.id.tv_mark)
    TextView tvMark;
    //配货总重量
    @BindView(R.id.tv_weight)
    TextView tvWeight;
    //配货总体积
    @BindView(R.id.tv_specification)
    TextView tvSpecification;
    //车辆需求
    @BindView(R.id.rl_need_type)
    RelativeLayout rlNeedType;
    @BindView(R.id.tv_need_type)
    TextView tvNeedType;
    //额外服务
    @BindView(R.id.tv_extra_demand)
    TextView tvExtra;
    //货物保险
    @BindView(R.id.tv_insurance)
    TextView tvInsurance;
    //联系人头像
    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;
    //联系人
    @BindView(R.id.tv_title)
    TextView tvTitle;
    //联系人电话
    @BindView(R.id.iv_call)
    ImageView ivCall;
    //任务按钮
    @BindView(R.id.ll_button_ok)
    LinearLayout llButtonOk;
    //运费
    @BindView(R.id.tv_charge)
    TextView tvCharge;
    //明细
    @BindView(R.id.tv_price_detail)
    TextView tvPriceDetail;
    //任务状态
    @BindView(R.id.tv_status)
    TextView tvStatus;
    //提示
    @BindView(R.id.tv_status_desc)
    TextView tvStatusDesc;
    //订单编号
    @BindView(R.id.tv_order_num)
    TextView tvOrderNum;
    @BindView(R.id.rv_money)
    RecyclerView rvMoney;
    @BindView(R.id.rv_confirm_image)
    RecyclerView rvConfirmImage;
    @BindView(R.id.rv_address)
    RecyclerView rvAddress;
    /**
     * Set from the launching intent's "order_id" extra by the ARouter injector for this class. It
     * is the key for getData, for both confirm paths, and for the routes to the price detail and
     * certification screens.
     */
    @Autowired
    public String order_id;
    /**
     * Holds the uploaded photo URLs for the loading step. setImages keeps it at one URL per filled
     * slot, and its size is compared with the slot count before step 2 can be confirmed.
     */
    private ArrayList<String> images = new ArrayList<>();
    /**
     * Address rows are shown with the ORDERS_DETAIL_TYPE layout and fed by setAddressData.
     * mExpressAdapter below uses the same class with EXPRESS_TYPE and is fed by setExpressData.
     */
    private OrderDetailExpressAdapter mAddressAdapter;
    private OrderDetailExpressAdapter mExpressAdapter;
    /**
     * Gets the same address list as mAddressAdapter, so a row position here matches the address at
     * that position.
     */
    private OrderNaviAdapter mOrderNaviAdapter;
    private OrderMoneyDetailAdapter mMoneyDetailAdapter;
    private OrderDetailPhotoAdapter mOrderDetailPhotoAdapter;

    /**
     * Set by setDriversData. Until then it is null, and the main contact row's call guard skips
     * the call.
     */
    private String contactPhone;
    /**
     * Set only when setDriversData finds a consignee with a non-empty nick name; otherwise its row
     * is hidden.
     */
    private String contactPhoneOther;
    /**
     * Holds only the latest goods dialog, because each showGoodsDialog call builds a new one and
     * stores it here.
     */
    private AlertDialog mConfirmDialog;

    @BindView(R.id.layout_phone_other)
    RelativeLayout phoneLayoutOther;
    @BindView(R.id.tv_title_other)
    TextView tvTitleOther;
    @BindView(R.id.iv_avatar_other)
    ImageView ivAvatarOther;
    @BindView(R.id.iv_call_other)
    ImageView ivCallOther;
    @BindView(R.id.call_list_recyclerView)
    RecyclerView phoneRecyclerView;

    /**
     * Has one row per consignor. The same list given to setDriversDataOtherOther also creates the
     * photo slots, so row i and slot i belong to the same consignor.
     */
    private OrderDetailPhoneAdapter orderDetailPhoneAdapter;

    /**
     * Index of the photo slot tapped last. It is set before the picker opens and read when the
     * picked photo comes back, before its upload starts, so the upload fills that slot.
     */
    private int position = 1;

    @Override
    @SuppressLint("CheckResult")
    protected void initWidget() {
        // The listener ignores action, so any title bar action, not just back, closes the screen.
        titleBar.setListener((view, action, extra) -> finish());
        // The CALL_PHONE permission is requested at runtime and checked again right before the
        // call, because ACTION_CALL starts a call directly and needs that permission. contactPhone
        // comes from setDriversData; before that, a tap calls no one.
        findViewById(R.id.layout_phone).setOnClickListener(v -> rxPermissions.request(Manifest.permission.CALL_PHONE).subscribe(granted -> {
            if (granted && !TextUtils.isEmpty(contactPhone)) {
                Intent it = new Intent(Intent.ACTION_CALL);
                it.setData(Uri.parse("tel:" + contactPhone));
                if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(getContext(), "没有打电话权限", Toast.LENGTH_SHORT).show();
                    return;
                }
                startActivity(it);
            }
        }));
        // Uses the same permission and call flow as the main contact row, but dials
        // contactPhoneOther for the second contact.
        phoneLayoutOther.setOnClickListener(v -> rxPermissions.request(Manifest.permission.CALL_PHONE).subscribe(granted -> {
            if (granted && !TextUtils.isEmpty(contactPhoneOther)) {
                Intent it = new Intent(Intent.ACTION_CALL);
                it.setData(Uri.parse("tel:" + contactPhoneOther));
                if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(getContext(), "没有打电话权限", Toast.LENGTH_SHORT).show();
                    return;
                }
                startActivity(it);
            }
        }));
        // Passes order_id under the same "order_id" extra name that this screen reads.
        tvPriceDetail.setOnClickListener(v -> ARouter.getInstance()
                .build("/order/priceDetailActivity")
                .withString("order_id", order_id).navigation());

    }

    @Override
    protected void processLogic() {
        // The adapters must exist before getData, because the view callbacks write into them (for
        // example, setData calls mAddressAdapter.setDistance) and would hit null fields otherwise.
        initAdapter();
        mPresenter.getData(order_id);
    }


    private void initAdapter() {
        rvExpressDetail.setLayoutManager(new LinearLayoutManager(getContext()));
        mExpressAdapter = new OrderDetailExpressAdapter(new ArrayList<>(), OrderDetailExpressAdapter.EXPRESS_TYPE);
        rvExpressDetail.setAdapter(mExpressAdapter);
        rvExpressDetail.setNestedScrollingEnabled(false);


        rvNavi.setLayoutManager(new LinearLayoutManager(getContext()));
        mOrderNaviAdapter = new OrderNaviAdapter(new ArrayList<>());
        rvNavi.setAdapter(mOrderNaviAdapter);

        // A navi row tap only shows its index. Navigation starts from the navi_layout child click
        // set up in setData.
        mOrderNaviAdapter.setOnItemClickListener((adapter, view, position) ->
                ToastUtils.showShort("" + position));
        rvNavi.setNestedScrollingEnabled(false);

        phoneRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        orderDetailPhoneAdapter = new OrderDetailPhoneAdapter(new ArrayList<>());
        phoneRecyclerView.setAdapter(orderDetailPhoneAdapter);
        phoneRecyclerView.setNestedScrollingEnabled(false);

        rvAddress.setLayoutManager(new LinearLayoutManager(getContext()));
        mAddressAdapter = new OrderDetailExpressAdapter(new ArrayList<>(), OrderDetailExpressAdapter.ORDERS_DETAIL_TYPE);
        rvAddress.setAdapter(mAddressAdapter);
        rvAddress.setNestedScrollingEnabled(false);

        // Photo slots scroll horizontally, one item per consignor.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        photoRecyclerView.setLayoutManager(layoutManager);
        mOrderDetailPhotoAdapter = new OrderDetailPhotoAdapter(new ArrayList<>());
        photoRecyclerView.setAdapter(mOrderDetailPhotoAdapter);
        photoRecyclerView.setNestedScrollingEnabled(false);
        // The lambda parameter shadows the field, so this.position is needed to store the tapped
        // slot before the picker opens. onActivityResult reads that field when the pick returns.
        mOrderDetailPhotoAdapter.setOnItemClickListener((adapter, view, position) -> {
            this.position = position;
            PictureSelectorConfig.getInstance().create(OrderDetailActivity.this, null, 1, false);
        });

        rvMoney.setLayoutManager(new LinearLayoutManager(getContext()));
        mMoneyDetailAdapter = new OrderMoneyDetailAdapter(new ArrayList<>());
        rvMoney.setAdapter(mMoneyDetailAdapter);
        rvMoney.setNestedScrollingEnabled(false);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks are ignored, so the slot keeps its earlier photo.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    List<LocalMedia> result = PictureSelector.obtainMultipleResult(data);
                    String payImagePath = "";
                    if (result.size() > 0) {
                        // Only the first picked item's compressed path is used. If the result list
                        // is empty, the path stays empty and is still passed to upload.
                        payImagePath = result.get(0).getCompressPath();
                    }
                    final int slot = position;
                    // Only onSuccess is overridden here, so nothing in this method reacts to a
                    // failed upload.
                    UtilsModel.getInstance().upload(payImagePath, new SimpleCallBack<UploadEntity>() {
                        @Override
                        public void onSuccess(UploadEntity uploadEntity) {
                            List<String> upload_list = uploadEntity.getUpload_list();
                            // The first returned URL fills the slot. An empty upload list shows a
                            // toast asking the driver to pick again.
                            if (upload_list.size() > 0) {
                                // The slot was taken when the photo came back, so a tap on another
                                // slot before the upload returns does not move the photo there.
                                setImages(upload_list.get(0), slot);
                            } else {
                                showToast("选择图片失败，请重新选择！");
                            }
                        }
                    });
                    break;
                default:
                    break;
            }
        }
    }


    /**
     * Empty paths are ignored. An upload replaces the slot's earlier photo in images, so images
     * holds one URL per filled slot.
     */
    private void setImages(String imagePath, int position) {
        if (TextUtils.isEmpty(imagePath)) return;

        // The old URL must be read and removed before setPhoto_url overwrites it. Example: slot 0
        // is filled with u1 and then refilled with u2, so u1 is removed and u2 added, and images
        // keeps size 1. The URL of an unfilled slot is not in images, so removing it removes
        // nothing.
        images.remove(mOrderDetailPhotoAdapter.getData().get(position).getPhoto_url());
        images.add(imagePath);
        mOrderDetailPhotoAdapter.getData().get(position).setPhoto_url(imagePath);
        mOrderDetailPhotoAdapter.notifyDataSetChanged();

    }

    @Override
    public OrderDetailContract.OrderDetailPresenter createPresenter() {
        return new OrderDetailPresenter();
    }

    @Override
    public void setData(OrderDetailEntity entity) {
        // setData fills the order texts and then binds the task button for the current step. Its
        // listeners are set again on each call, so a reload after a confirm rebinds them to the
        // new step.
        mAddressAdapter.setDistance(entity.getDistance());

        tvAppointment.setText(entity.getUse_time());

        tvGoodsType.setText(entity.getGoods_type());

        // Note entries are joined with no separator; for example, ["a", "b"] shows as "ab".
        StringBuilder sb = new StringBuilder();
        for (String s : entity.getNote()) {
            sb.append(s);
        }
        tvMark.setText(sb.toString());

        tvWeight.setText(entity.getWeight());

        tvSpecification.setText(entity.getSpec());

        // With no car type, the whole requirement row is hidden rather than left blank.
        if (TextUtils.isEmpty(entity.getCar_type())) {
            rlNeedType.setVisibility(View.GONE);
        } else {
            tvNeedType.setText(entity.getCar_type());
        }

        tvExtra.setText(entity.getExtra_demand());

        tvInsurance.setText(entity.getSafe());

        // setDriversData writes these same avatar and name views, so the value from whichever call
        // runs last is the one shown.
        ImageLoaderHelper.getInstance().load(getContext(), entity.getContact_people().getAvatar(), ivAvatar);
        tvTitle.setText(entity.getContact_people().getNick_name());
        tvCharge.setText(entity.getMoney());
        // A btn value outside 1 to 5 changes nothing here, so the button keeps its earlier look
        // and listener.
        switch (entity.getBtn()) {
            case 1://确认到达发货地
                llButtonOk.setOnClickListener(v -> {
                    // Steps 1 and 3 show the dialog right after asking the presenter to confirm,
                    // without waiting for its result. The dialog's button then reloads the order.
                    mPresenter.confirm(1, order_id, new ArrayList<>());
                    showAlterDialog();
                });
                photoRecyclerView.setVisibility(View.GONE);
                tvStatus.setText("确认到达发货地");
                tvStatusDesc.setVisibility(View.GONE);
                llButtonOk.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.colorGreen));
                tv2.setText("发货地联系人");
                break;
            case 2://确认装货，需先为每个发货人上传照片
                tvStatus.setText("确认装货");
                llButtonOk.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.colorTheme));
                photoRecyclerView.setVisibility(View.VISIBLE);
                llButtonOk.setOnClickListener(v -> {
                    // Confirming is refused until every slot has a URL. For example, three
                    // consignors give three slots, so images must hold three URLs.
                    if (mOrderDetailPhotoAdapter.getData().size() != images.size()) {
                        Toast.makeText(getContext(), "请先选择照片", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // A new list is sent, so later changes to images do not alter the list handed
                    // to confirm.
                    List<String> imgList = new ArrayList<>();
                    for (int i = 0; i < images.size(); i++) {
                        imgList.add(images.get(i));
                    }
                    // Step 2 confirms through OrderModel directly rather than the presenter, and
                    // shows the dialog only in onSuccess.
                    OrderModel.getInstance().confirm(2, order_id, imgList, new SimpleCallBack<Object>() {
                        @Override
                        public void onSuccess(Object o) {
                            showAlterDialog();
                        }
                    });
                });
                tv2.setText("发货地联系人");
                break;
            case 3://确认到达最终目的地
                llButtonOk.setOnClickListener(v -> {
                    mPresenter.confirm(3, order_id, new ArrayList<>());
                    showAlterDialog();
                });
                photoRecyclerView.setVisibility(View.GONE);
                tvStatus.setText("确认到达最终目的地");
                tvStatusDesc.setText(R.string.status_desc_3);
                tvStatusDesc.setVisibility(View.VISIBLE);
                llButtonOk.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.colorTheme));
                tv2.setText("收货地联系人");
                break;
            case 4://确认完成
                tvStatus.setText("确认完成");
                tvStatusDesc.setText(R.string.status_desc_4);
                tvStatusDesc.setVisibility(View.VISIBLE);
                llButtonOk.setOnClickListener(v -> {
                    // Step 4 hands the order id to the certification screen and closes this
                    // screen.
                    ARouter.getInstance().build("/order/confirmCertificationActivity")
                            .withString("order_id", order_id).navigation();
                    finish();
                });
                photoRecyclerView.setVisibility(View.GONE);
                llButtonOk.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.colorTheme));
                tv2.setText("收货地联系人");
                break;
            case 5://不再显示任务按钮
                tv2.setText("收货地联系人");
                photoRecyclerView.setVisibility(View.GONE);
                // Step 5 hides the task button entirely.
                llButtonOk.setVisibility(View.GONE);
                break;
            default:
                break;
        }
        // Each tap starts a location lookup through AliMapUtil. The route screen opens from its
        // callback with the order's start and end, the contact's avatar, name and mobile, the step
        // value, and the current position.
        ivExpress.setOnClickListener(v -> {
            //开始定位回调
            new AliMapUtil(getContext(), location -> {
                // The coordinates of the fix are read back through a LatLonPoint and sent as
                // strings under "lat" and "log".
                LatLonPoint latLonPoint = new LatLonPoint(location.getLatitude(), location.getLongitude());
                double latitude = latLonPoint.getLatitude();
                double longitude = latLonPoint.getLongitude();
                Intent intent1 = new Intent(this, OrdersActivity.class);
                intent1.putExtra("data", entity.getEnd());
                intent1.putExtra("start", entity.getStart());
                intent1.putExtra("avatar", entity.getContact_people().getAvatar());
                intent1.putExtra("nick_name", entity.getContact_people().getNick_name());
                intent1.putExtra("mobile", entity.getContact_people().getMobile());
                intent1.putExtra("status", entity.getBtn());
                intent1.putExtra("lat", latitude + "");//当前位置纬度
                intent1.putExtra("log", longitude + "");//当前位置经度
                startActivity(intent1);
            });
        });

        // Works like the express icon but also sends the tapped stop's coordinates as endLat and
        // endLng. The position indexes the list given by setAddressData.
        mOrderNaviAdapter.setOnItemChildClickListener((adapter, view, position) -> {

            if (view.getId() == R.id.navi_layout) {
                //开始定位回调
                new AliMapUtil(getContext(), location -> {
                    // The stop is read when the location arrives, from the adapter's data at that
                    // moment.
                    double latitude1 = mOrderNaviAdapter.getData().get(position).getLatitude();
                    double longitude1 = mOrderNaviAdapter.getData().get(position).getLongitude();
                    LatLonPoint latLonPoint = new LatLonPoint(location.getLatitude(), location.getLongitude());
                    double latitude = latLonPoint.getLatitude();
                    double longitude = latLonPoint.getLongitude();
                    Intent intent = new Intent(this, OrdersActivity.class);
                    intent.putExtra("data", entity.getEnd());
                    intent.putExtra("start", entity.getStart());
                    intent.putExtra("endLat", latitude1 + "");
                    intent.putExtra("endLng", longitude1 + "");
                    intent.putExtra("avatar", entity.getContact_people().getAvatar());
                    intent.putExtra("nick_name", entity.getContact_people().getNick_name());
                    intent.putExtra("mobile", entity.getContact_people().getMobile());
                    intent.putExtra("status", entity.getBtn());
                    intent.putExtra("lat", latitude + "");//当前位置纬度
                    intent.putExtra("log", longitude + "");//当前位置经度
                    startActivity(intent);
                });
            }
        });

        // In consignor rows, the call icon dials that row's mobile through the same permission
        // flow, and the detail text opens that row's goods list.
        orderDetailPhoneAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            int i = view.getId();
            if (i == R.id.iv_call) {
                // The number is read at tap time, before the permission prompt, so the call goes
                // to the row that was tapped.
                String mobile = orderDetailPhoneAdapter.getData().get(position).getMobile();
                rxPermissions.request(Manifest.permission.CALL_PHONE).subscribe(granted -> {
                    if (granted) {
                        Intent it = new Intent(Intent.ACTION_CALL);
                        it.setData(Uri.parse("tel:" + mobile));
                        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                            Toast.makeText(getContext(), "没有打电话权限", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        startActivity(it);
                    }
                });

            } else if (i == R.id.tv_detail) {
                List<OrderDetailEntity.ContactConsignor.GoodsInfo> goods_info = orderDetailPhoneAdapter.getData().get(position).getGoods_info();
                showGoodsDialog(goods_info);

            }
        });

    }


    /**
     * Lists the given goods in a dialog built from order_detail_dialog; a tap outside the dialog
     * closes it.
     */
    public void showGoodsDialog(List<OrderDetailEntity.ContactConsignor.GoodsInfo> goods_info) {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // It is inflated with no parent because AlertDialog.setView attaches it to the dialog.
        View rootView = inflater.inflate(R.layout.order_detail_dialog, null);
        mConfirmDialog = new AlertDialog.Builder(getContext()).create();
        RecyclerView dialogRecyclerView = rootView.findViewById(R.id.dialog_recyclerView);
        dialogRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        OrderDetailPhoneDetailAdapter orderDetailPhoneDetailAdapter = new OrderDetailPhoneDetailAdapter(goods_info);
        dialogRecyclerView.setAdapter(orderDetailPhoneDetailAdapter);
        mConfirmDialog.setView(rootView);
        mConfirmDialog.setCanceledOnTouchOutside(true);
        mConfirmDialog.show();

    }

    /**
     * Shown after a confirm. Its only button asks the presenter for the order again, so the screen
     * can show the next step and button.
     */
    final void showAlterDialog() {
        AlertDialog.Builder dialog = new AlertDialog.Builder(getContext());
        dialog.setTitle("提示");
        dialog.setMessage("司机要对货物进行拍照记录，待订单完成后上传");
        dialog.setNegativeButton("我知道了", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                mPresenter.getData(OrderDetailActivity.this.order_id);
            }
        });
        dialog.show();
    }

    @Override
    public void setAddressData(List<AddressItemEntity> result, String order_num) {
        // Both lists get the same result list, which keeps navi positions lined up with address
        // positions.
        mAddressAdapter.setNewData(result);
        tvOrderNum.setText(order_num);
        mOrderNaviAdapter.setNewData(result);
    }

    @Override
    public void setDriversData(OrderDetailEntity.ContactPeopleBean data) {
        // This overwrites the avatar and name that setData may have set, and stores the number the
        // main contact row dials.
        ImageLoaderHelper.getInstance().load(getContext(), data.getAvatar(), ivAvatar);
        tvTitle.setText(data.getNick_name());
        contactPhone = data.getMobile();
    }

    @Override
    public void setDriversDataOther(OrderDetailEntity.ContactConsignee data) {
        // A null consignee, or one with an empty nick name, hides the second contact row.
        // getNick_name must not return null here, because equals is called on it.
        if (data != null) {
            if (data.getNick_name().equals("")) {
                phoneLayoutOther.setVisibility(View.GONE);
            } else {
                ImageLoaderHelper.getInstance().load(getContext(), data.getAvatar(), ivAvatarOther);
                tvTitleOther.setText(data.getNick_name());
                contactPhoneOther = data.getMobile();
            }


        } else {
            phoneLayoutOther.setVisibility(View.GONE);
        }
    }

    @Override
    public void setDriversDataOtherOther(List<OrderDetailEntity.ContactConsignor> data) {
        if (data != null) {
            // Consignor rows and photo slots are built from the same list, so their positions
            // match.
            orderDetailPhoneAdapter.setNewData(data);

            //照片
            ArrayList<PhotoModel> photoModels = new ArrayList<>();
            // Each slot starts with only the supplier name. For example, two consignors give two
            // empty slots, so step 2 needs two uploaded photos.
            for (int i = 0; i < data.size(); i++) {
                PhotoModel photoModel = new PhotoModel();
                photoModel.setPhoto_name(data.get(i).getSupplier_name());
                photoModels.add(photoModel);
            }
            mOrderDetailPhotoAdapter.setNewData(photoModels);
        }
    }

    @Override
    public void setOrderMoneyData(List<OrderDetailEntity.MoneyListBean> moneyList) {
        mMoneyDetailAdapter.setNewData(moneyList);
    }

    @Override
    public int getContentId() {
        return R.layout.order_detail_activity;
    }

    @Override
    public void setConfirmImageData(List<String> images) {
        // An empty list leaves the confirm image grid unchanged. Otherwise the grid is shown with
        // four images per row and a new adapter.
        if (images.size() <= 0) return;
        rvConfirmImage.setVisibility(View.VISIBLE);
        rvConfirmImage.setLayoutManager(new GridLayoutManager(getContext(), 4));
        ImageAdapter mImageAdapter = new ImageAdapter(images);
        rvConfirmImage.setAdapter(mImageAdapter);
    }

    @Override
    public void setExpressData(List<AddressItemEntity> addressItem) {
        // Fills the express list, whose adapter uses EXPRESS_TYPE rather than the address list's
        // type.
        mExpressAdapter.setNewData(addressItem);
    }

    @Override
    public OrderDetailContract.OrderDetailView createView() {
        return this;
    }

}
