/*
 * Shows the charges of the driver's city and lets the driver switch city from a hot-city list. The
 * presenter loads charges and calls back setBannerData, setNoAppointData and setExtraData; tapping
 * the city label asks the presenter for hot cities, which come back in setHotCity. Car types
 * become text tabs in llCar, and clicking one colors it and fills the car list with that type's
 * lines.
 */
package com.lm.zhanghe.driver.home;

import android.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lm.component_base.base.mvp.BaseMvpAcitivity;
import com.lm.zhanghe.driver.R;
import com.lm.zhanghe.driver.base.App;
import com.lm.zhanghe.driver.home.adapter.ChargesNoAppointEntity;
import com.lm.zhanghe.driver.home.adapter.ChargesNormalAdapter;
import com.lm.zhanghe.driver.home.entity.AppointCarTypeEntity;
import com.lm.zhanghe.driver.home.entity.ChargesNormalEntity;
import com.lm.zhanghe.driver.home.mvp.contract.ChargesContract;
import com.lm.zhanghe.driver.home.mvp.presenter.ChargesPresenter;
import com.lm.zhanghe.titlebar.widget.CommonTitleBar;
import com.zaaach.citypicker.model.HotCity;

import java.util.ArrayList;
import java.util.List;

// The charges of a city: car types (tabs) with their prices, goods charges in sections, extra services.
@Route(path = "/home/chargesActivity")
public class ChargesActivity extends BaseMvpAcitivity<ChargesContract.ChargesView, ChargesContract.ChargesPresenter>
        implements ChargesContract.ChargesView {
    private TextView tvCity;
    private LinearLayout llCar;
    private ChargesNormalAdapter.AppointAdapter carAdapter;
    private ChargesNormalAdapter.NoAppointAdapter goodsAdapter;
    private ChargesNormalAdapter.ExtraAdapter extraAdapter;

    @Override
    public ChargesContract.ChargesView createView() {
        return this;
    }

    @Override
    public ChargesContract.ChargesPresenter createPresenter() {
        return new ChargesPresenter();
    }

    @Override
    public int getContentId() {
        return R.layout.home_charges_activity;
    }

    @Override
    protected void initWidget() {
        ((CommonTitleBar) findViewById(R.id.title_bar)).setListener((v, action, extra) -> finish());
        tvCity = findViewById(R.id.tv_city);
        // Tapping only requests the list; the dialog appears when the presenter calls setHotCity.
        tvCity.setOnClickListener(v -> mPresenter.getHotCity());
        llCar = findViewById(R.id.ll_car);
        // All three adapters start empty and are filled by the view callbacks.
        carAdapter = new ChargesNormalAdapter.AppointAdapter(null);
        goodsAdapter = new ChargesNormalAdapter.NoAppointAdapter(null);
        extraAdapter = new ChargesNormalAdapter.ExtraAdapter(null);
        list(R.id.rv_car, carAdapter);
        list(R.id.rv_goods, goodsAdapter);
        list(R.id.rv_extra, extraAdapter);
    }

    private void list(int id, RecyclerView.Adapter adapter) {
        RecyclerView rv = findViewById(id);
        rv.setLayoutManager(new LinearLayoutManager(this));
        // With nested scrolling off the three lists move with the outer container instead of
        // scrolling on their own.
        rv.setNestedScrollingEnabled(false);
        rv.setAdapter(adapter);
    }

    @Override
    protected void processLogic() {
        // Starts with the signed-in model's city name; a later hot-city choice sends a code
        // instead.
        tvCity.setText(App.getModel().getCity());
        mPresenter.setData(App.getModel().getCity(), "");
    }

    @Override
    public void setBannerData(List<AppointCarTypeEntity> data) {
        // Old tabs and car lines are cleared first so a new answer or a city switch starts empty.
        llCar.removeAllViews();
        carAdapter.setNewData(null);
        for (AppointCarTypeEntity car : data) {
            TextView tab = new TextView(this);
            tab.setText(car.getTitle());
            tab.setPadding(30, 20, 30, 20);
            tab.setOnClickListener(v -> {
                // Every tab is reset to dark grey before the clicked one takes the theme color, so
                // only one tab is highlighted.
                for (int i = 0; i < llCar.getChildCount(); i++) {
                    ((TextView) llCar.getChildAt(i)).setTextColor(0xFF333333);
                }
                tab.setTextColor(getResources().getColor(R.color.colorTheme));
                carAdapter.setNewData(car.getChild());
            });
            llCar.addView(tab);
        }
        // A simulated click on the first tab fills the car list straight away; with no car types
        // the list stays empty.
        if (!data.isEmpty()) llCar.getChildAt(0).performClick();
    }

    @Override
    public void setNoAppointData(List<ChargesNormalEntity.GoodsBean> data) {
        // Flattens the sections: each goods type adds a header row with its title and one row
        // holding all its child lines, so 2 types yield 4 rows, header, lines, header, lines.
        List<ChargesNoAppointEntity> rows = new ArrayList<>();
        for (ChargesNormalEntity.GoodsBean goods : data) {
            rows.add(new ChargesNoAppointEntity(true, goods.getTitle()));
            rows.add(new ChargesNoAppointEntity(goods.getChild()));
        }
        goodsAdapter.setNewData(rows);
    }

    @Override
    public void setExtraData(List<ChargesNormalEntity.ExtraBean> data) {
        extraAdapter.setNewData(data);
    }

    @Override
    public void setHotCity(List<HotCity> list) {
        String[] names = new String[list.size()];
        for (int i = 0; i < names.length; i++) names[i] = list.get(i).getName();
        new AlertDialog.Builder(this).setTitle("热门城市").setItems(names, (dialog, which) -> {
            tvCity.setText(names[which]);
            // Clearing the three lists keeps the old city's prices off screen while the new ones
            // load.
            setBannerData(new ArrayList<>());
            setNoAppointData(new ArrayList<>());
            setExtraData(new ArrayList<>());
            // The label shows the chosen name while the request sends that city's code; which
            // indexes both names and list because names was built in list order.
            mPresenter.setData(list.get(which).getCode(), "");
        }).show();
    }
}
