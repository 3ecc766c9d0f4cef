/*
 * Collects the phone, SMS code, password twice and city, checks them locally, and posts them
 * through LoginModel.registerFirst. The answer's temporary_id starts RegisterActivity2, and this
 * screen then closes. Views come from ButterKnife bindings, and initWidget wires the code button
 * to getCode, the city field to selectCity and the OK button to register. The chosen city is kept
 * only as the text of tvSelectCity, which register reads back.
 */
package com.lm.zhanghe.driver.login;

import android.app.AlertDialog;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lm.component_base.base.mvp.BaseMvpAcitivity;
import com.lm.component_base.base.mvp.inner.BaseContract;
import com.lm.component_base.util.utilcode.util.RegexUtils;
import com.lm.zhanghe.driver.R;
import com.lm.zhanghe.driver.configuration.UtilsModel;
import com.lm.zhanghe.driver.login.entity.RegisterStep1Result;
import com.lm.zhanghe.driver.login.mvp.LoginModel;
import com.lm.zhanghe.titlebar.widget.CommonTitleBar;
import com.zaaach.citypicker.model.CityEntity;
import com.zhouyou.http.callback.SimpleCallBack;

import java.util.List;

/**
 * Registration's first step: phone, SMS code, password twice and a hot city. The answer's
 * temporary_id goes on to RegisterActivity2.
 */
@Route(path = "/login/registerActivity")
public class RegisterActivity extends BaseMvpAcitivity {

    @BindView(R.id.title_bar)
    CommonTitleBar titleBar;
    @BindView(R.id.et_input_phone)
    EditText etInputPhone;
    @BindView(R.id.et_input_code)
    EditText etInputCode;
    @BindView(R.id.tv_get_code)
    TextView tvGetCode;
    @BindView(R.id.et_input_pwd)
    EditText etInputPwd;
    @BindView(R.id.et_confirm_pwd)
    EditText etConfirmPwd;
    @BindView(R.id.tv_select_city)
    TextView tvSelectCity;
    @BindView(R.id.tv_ok)
    TextView tvOk;
    @BindView(R.id.tv_service_hotline)
    TextView tvServiceHotline;
    @BindView(R.id.tv_service_terms)
    TextView tvServiceTerms;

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
        return R.layout.register_activity;
    }

    @Override
    protected void initWidget() {
        titleBar.setListener((v, action, extra) -> finish());
        tvGetCode.setOnClickListener(v -> getCode());
        tvSelectCity.setOnClickListener(v -> selectCity());
        tvOk.setOnClickListener(v -> register());
    }

    @Override
    protected void processLogic() {
    }

    /**
     * The text is read fresh on each call, so getCode and register check and send whatever is in
     * the field at that moment.
     */
    private String phone() {
        return etInputPhone.getText().toString();
    }

    private void getCode() {
        // Only an exact mobile pattern passes; any other input shows a toast and sends no request.
        if (!RegexUtils.isMobileExact(phone())) {
            showToast("手机号码格式不正确");
            return;
        }
        LoginModel.getInstance().sendCode(phone(), new SimpleCallBack<Object>() {
            @Override
            public void onSuccess(Object o) {
                showToast("验证码已发送");
            }
        });
    }

    private void selectCity() {
        UtilsModel.getInstance().hotCityList(new SimpleCallBack<List<CityEntity>>() {
            @Override
            public void onSuccess(List<CityEntity> cities) {
                // Each city's name goes into the array at the city's own index, so the dialog's
                // `which` picks the matching name straight from names. An empty list gives a
                // dialog with no items.
                String[] names = new String[cities.size()];
                for (int i = 0; i < names.length; i++) {
                    names[i] = cities.get(i).getCity();
                }
                // Choosing an item only sets the field's text; nothing else about the city is
                // kept.
                new AlertDialog.Builder(getContext())
                        .setItems(names, (dialog, which) -> tvSelectCity.setText(names[which]))
                        .show();
            }
        });
    }

    /**
     * The checks run in this order and stop at the first failure, each with its own toast: phone
     * pattern, code present, password present, passwords equal, city chosen. For example, a valid
     * phone with an empty code shows only the code toast, even if the two passwords also differ.
     */
    private void register() {
        String code = etInputCode.getText().toString();
        String pwd = etInputPwd.getText().toString();
        String city = tvSelectCity.getText().toString();
        if (!RegexUtils.isMobileExact(phone())) {
            showToast("手机号码格式不正确");
        } else if (TextUtils.isEmpty(code)) {
            showToast("请输入验证码");
        } else if (TextUtils.isEmpty(pwd)) {
            showToast("请输入密码");
        } else if (!pwd.equals(etConfirmPwd.getText().toString())) {
            showToast("两次输入的密码不一致");
        } else if (TextUtils.isEmpty(city)) {
            showToast("请选择城市");
        } else {
            LoginModel.getInstance().registerFirst(phone(), code, pwd, city, new SimpleCallBack<RegisterStep1Result>() {
                @Override
                public void onSuccess(RegisterStep1Result result) {
                    // Only temporary_id is passed on, and finishing here means that Back from step
                    // 2 does not return to this screen.
                    startActivity(new Intent(getContext(), RegisterActivity2.class)
                            .putExtra("temporary_id", result.getTemporary_id()));
                    finish();
                }
            });
        }
    }
}
