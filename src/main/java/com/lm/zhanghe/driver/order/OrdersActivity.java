package com.lm.zhanghe.driver.order;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.amap.api.maps.MapView;
import com.amap.api.navi.AMapNaviView;
import com.lm.component_base.base.mvp.BaseMvpAcitivity;
import com.lm.component_base.base.mvp.inner.BaseContract;
import com.lm.component_base.helper.ImageLoaderHelper;
import com.lm.zhanghe.driver.R;
import com.lm.zhanghe.titlebar.widget.CommonTitleBar;

/**
 * Navigation for a held order: the contact, the route on the map and the way from the current
 * location (lat, log) to the chosen stop (endLat, endLng), else to the start before loading
 * (stages 1-2) or the end after it.
 */
public class OrdersActivity extends BaseMvpAcitivity {
    @BindView(R.id.map)
    MapView mMap;
    @BindView(R.id.navi_view)
    AMapNaviView mAMapNaviView;
    @BindView(R.id.title_bar)
    CommonTitleBar mTitleBar;
    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @Override
    public BaseContract.BaseView createView() {
        return null;
    }

    @Override
    public BaseContract.BasePresenter createPresenter() {
        return null;
    }

    @Override
    public int getContentId() {
        return R.layout.orders_activity;
    }

    @Override
    protected void initWidget() {
        mTitleBar.setListener((v, action, extra) -> finish());
    }

    @Override
    protected void processLogic() {
        Intent it = getIntent();
        ImageLoaderHelper.getInstance().load(this, it.getStringExtra("avatar"), ivAvatar);
        tvTitle.setText(it.getStringExtra("nick_name") + "  " + it.getStringExtra("mobile"));
        String start = it.getStringExtra("start");
        String end = it.getStringExtra("data");
        String to = it.getStringExtra("endLat") != null ? it.getStringExtra("endLat") + "," + it.getStringExtra("endLng")
                : it.getIntExtra("status", 0) < 3 ? start : end;
        mMap.setText(start + " → " + end);
        mAMapNaviView.setText(it.getStringExtra("lat") + "," + it.getStringExtra("log") + " → " + to);
    }
}
