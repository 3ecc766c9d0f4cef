/*
 * Shows a static page after registration is submitted. It has no presenter and loads no data. The
 * title bar and the textView3 view both simply close the screen.
 */
package com.lm.zhanghe.driver.login;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.lm.component_base.base.mvp.BaseMvpAcitivity;
import com.lm.component_base.base.mvp.inner.BaseContract;
import com.lm.zhanghe.driver.R;
import com.lm.zhanghe.titlebar.widget.CommonTitleBar;

public class RegisterSubmitActivity extends BaseMvpAcitivity {

    @BindView(R.id.title_bar)
    CommonTitleBar titleBar;
    @BindView(R.id.imageView)
    ImageView imageView;
    @BindView(R.id.textView2)
    TextView textView2;
    @BindView(R.id.textView3)
    TextView textView3;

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
        return R.layout.register_submit_activity;
    }

    @Override
    protected void initWidget() {
        titleBar.setListener((v, action, extra) -> finish());
        // Tapping textView3 closes the screen, the same as any title bar action.
        textView3.setOnClickListener(view -> finish());
    }

    @Override
    protected void processLogic() {

    }
}
