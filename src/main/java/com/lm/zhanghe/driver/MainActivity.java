package com.lm.zhanghe.driver;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lm.component_base.base.mvp.BaseMvpAcitivity;
import com.lm.zhanghe.driver.base.BaseSharedPreference;
import com.lm.zhanghe.driver.home.fragment.HomeFragment;
import com.lm.zhanghe.driver.home.mvp.contract.MainContract;
import com.lm.zhanghe.driver.home.mvp.presenter.MainPresenter;

/**
 * Launcher: the home list once signed in, with a menu to My orders and Charges; asks to log in when needed.
 */
public class MainActivity extends BaseMvpAcitivity<MainContract.MainView, MainContract.MainPresenter> implements MainContract.MainView {

    @Override
    public MainContract.MainView createView() {
        return this;
    }

    @Override
    public MainContract.MainPresenter createPresenter() {
        return new MainPresenter();
    }

    @Override
    public int getContentId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initWidget() {
        findViewById(R.id.tv_my_orders).setOnClickListener(v -> ARouter.getInstance().build("/order/orderRecordActivity").navigation(this));
        findViewById(R.id.tv_charges).setOnClickListener(v -> ARouter.getInstance().build("/home/chargesActivity").navigation(this));
    }

    @Override
    protected void processLogic() {
        mPresenter.getData();
        if (BaseSharedPreference.init().isNeed_login()) {
            ARouter.getInstance().build("/login/loginActivity").navigation(this);
        }
    }

    /** HomeFragment reads the signed-in model (city, work state), so it is added once the driver is signed in. */
    @Override
    protected void onResume() {
        super.onResume();
        if (!BaseSharedPreference.init().isNeed_login() && getSupportFragmentManager().findFragmentById(R.id.fl_content) == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.fl_content, new HomeFragment()).commitNow();
        }
    }

    @Override
    public void setData() {
    }
}
