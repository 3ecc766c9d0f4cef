/*
 * Shows a list of car types loaded from the server and returns the chosen one to the caller.
 * processLogic first installs an empty adapter, then requests the car types through UtilsModel,
 * and the success callback fills the adapter. Tapping a row returns the item's id under "type" and
 * its title under "name" with RESULT_OK, then closes the screen. The title bar closes the screen
 * without setting a result.
 */
package com.lm.zhanghe.driver.login;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.lm.component_base.base.mvp.BaseMvpAcitivity;
import com.lm.component_base.base.mvp.inner.BaseContract;
import com.lm.zhanghe.driver.R;
import com.lm.zhanghe.driver.configuration.UtilsModel;
import com.lm.zhanghe.driver.configuration.entity.CarTypeEntity;
import com.lm.zhanghe.driver.login.adapter.CarTypeAdapter;
import com.lm.zhanghe.titlebar.widget.CommonTitleBar;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.List;

public class RegisterCarTypeActivity extends BaseMvpAcitivity {

    public static final int CAR_TYPE_CODE = 1000;
    @BindView(R.id.title_bar)
    CommonTitleBar titleBar;
    @BindView(R.id.rv_list)
    RecyclerView rvList;

    private CarTypeAdapter mTypeAdapter;

    /**
     * No MVP view or presenter is created; the list is loaded by calling UtilsModel directly.
     */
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
        return R.layout.register_car_type_activity;
    }

    @Override
    protected void initWidget() {
        // Any title bar event finishes the activity, whatever its action code.
        titleBar.setListener((v, action, extra) -> finish());
    }

    private void initAdapter() {
        rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        mTypeAdapter = new CarTypeAdapter(new ArrayList<>());
        rvList.setAdapter(mTypeAdapter);
        mTypeAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The item is read from the adapter's current data by position, and the cast assumes
            // each item is a CarTypeEntity.
            CarTypeEntity item = (CarTypeEntity) adapter.getData().get(position);
            Intent intent = new Intent();
            intent.putExtra("type", item.getId());
            intent.putExtra("name", item.getTitle());
            setResult(Activity.RESULT_OK, intent);
            finish();
        });
    }

    @Override
    protected void processLogic() {
        // initAdapter must run before the request so that mTypeAdapter is already set when
        // onSuccess fires.
        initAdapter();
        UtilsModel.getInstance().carType(new SimpleCallBack<List<CarTypeEntity>>() {
            @Override
            public void onError(ApiException e) {
                // On failure only SimpleCallBack's default handling runs, and the list stays
                // empty.
                super.onError(e);
            }

            @Override
            public void onSuccess(List<CarTypeEntity> carTypeEntities) {
                // Replaces the whole list rather than appending to it.
                mTypeAdapter.setNewData(carTypeEntities);
            }
        });
    }
}
