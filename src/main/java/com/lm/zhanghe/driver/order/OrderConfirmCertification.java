/*
 * Lets the user attach photos to an order and then confirm it. processLogic builds one empty
 * KVEntity row per allowed photo. Tapping a row records its index and starts the picture selector.
 * onActivityResult uploads the first chosen image, and setImages stores the returned key in that
 * row. The tv_ok click sends every row's key with order_id to OrderModel.confirm.
 */
package com.lm.zhanghe.driver.order;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.lm.component_base.base.mvp.BaseMvpAcitivity;
import com.lm.component_base.base.mvp.inner.BaseContract;
import com.lm.component_base.entity.KVEntity;
import com.lm.component_base.util.PictureSelectorConfig;
import com.lm.component_base.util.UploadEntity;
import com.lm.zhanghe.driver.R;
import com.lm.zhanghe.driver.base.App;
import com.lm.zhanghe.driver.configuration.UtilsModel;
import com.lm.zhanghe.driver.order.adapter.OrderConfirmCertificationAdapter;
import com.lm.zhanghe.driver.order.mvp.OrderModel;
import com.lm.zhanghe.titlebar.widget.CommonTitleBar;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.zhouyou.http.callback.SimpleCallBack;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/order/confirmCertificationActivity")
public class OrderConfirmCertification extends BaseMvpAcitivity {

    @Autowired
    public String order_id;

    @BindView(R.id.title_bar)
    CommonTitleBar titleBar;
    @BindView(R.id.tv_ok)
    TextView tvOk;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.tv_limit)
    TextView tvLimit;

    private OrderConfirmCertificationAdapter mAdapter;
    /**
     * Index of the row that the next picked image fills. Each row tap overwrites it, and it is
     * read when a picker result arrives.
     */
    private int position = 1;

    @Override
    protected void initWidget() {
        titleBar.setListener((v, action, extra) -> finish());
    }

    @Override
    public int getContentId() {
        return R.layout.order_confirm_certification;
    }

    @Override
    public BaseContract.BasePresenter createPresenter() {
        return null;
    }

    @Override
    public BaseContract.BaseView createView() {
        return null;
    }

    @Override
    protected void processLogic() {
        // The row count comes from a configured string. For example, "3" gives three empty rows,
        // and "0" or a negative number gives none. A non-numeric value makes parseInt throw
        // NumberFormatException.
        int size = Integer.parseInt(App.model.getOrder_finish_up_max());
        List<KVEntity> list = new ArrayList<>();
        while (size > 0) {
            list.add(new KVEntity("", ""));
            size--;
        }
        mAdapter = new OrderConfirmCertificationAdapter(list);
        rvList.setLayoutManager(new LinearLayoutManager(mActivity));
        rvList.setNestedScrollingEnabled(false);
        rvList.setAdapter(mAdapter);

        // The tap index is stored before the selector opens, because the result arrives later in
        // onActivityResult with no row information of its own.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            this.position = position;
            PictureSelectorConfig.getInstance().create(this, null, 1, false);
        });
        tvLimit.setText("请拍照上传您送达时的货物场景照片，来确定您配送完成。最多上传" + App.model.getOrder_finish_up_max() + "张。");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful picker results are handled; anything else is ignored.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);// 选择或拍照图片
                    String compressPath = "";
                    // Only the first selected image is used. If nothing was selected, the upload
                    // is still made, with an empty path.
                    if (selectList.size() > 0) {
                        compressPath = selectList.get(0).getCompressPath();
                    }
                    // Takes a snapshot of position, so the upload callback fills the row tapped
                    // for this result even if another row is tapped before the upload finishes.
                    final int slot = position;
                    UtilsModel.getInstance().upload(compressPath, new SimpleCallBack<UploadEntity>() {
                        @Override
                        public void onSuccess(UploadEntity uploadEntity) {
                            List<String> upload_list = uploadEntity.getUpload_list();
                            // The first returned entry becomes the row's key. An empty list shows
                            // a retry toast and changes no row.
                            if (upload_list.size() > 0) {
                                setImages(upload_list.get(0),slot);
                            } else {
                                showToast("选择图片失败，请重新选择！");
                            }
                        }
                    });
                    break;
            }
        }
    }


    /**
     * position must be a valid row index, or get throws IndexOutOfBoundsException. An empty key
     * leaves the row untouched. Any change redraws the whole list.
     */
    private void setImages(String key, int position) {
        if(TextUtils.isEmpty(key)){
            return;
        }
        List<KVEntity> data = mAdapter.getData();
        data.get(position).setKey(key);
        mAdapter.notifyDataSetChanged();
    }

    @OnClick(R.id.tv_ok)
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_ok:
                List<String> list = new ArrayList<>();
                List<KVEntity> data = mAdapter.getData();
                // Keys are sent one per row, in row order. Rows never filled send the key they
                // were built with.
                for (KVEntity datum : data) {
                    list.add(datum.getKey());
                }
                // The screen closes only in onSuccess; otherwise it stays open with its rows as
                // they were.
                OrderModel.getInstance().confirm(4, order_id, list, new SimpleCallBack<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        finish();
                    }
                });
                break;
            default:
                break;
        }
    }

}
