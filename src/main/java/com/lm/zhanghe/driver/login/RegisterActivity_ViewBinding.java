/*
 * Binds the title bar, phone, code, password, city and button views of a RegisterActivity to its
 * fields and releases them on unbind. The single-argument constructor searches from the window's
 * decor view, and the two-argument one finds each view by id and casts it to the field's type.
 * unbind clears the target before nulling the fields, so it works once per instance.
 */
package com.lm.zhanghe.driver.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lm.zhanghe.driver.R;
import com.lm.zhanghe.titlebar.widget.CommonTitleBar;

public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // The layout must be set on the activity before this runs, because views are searched for
    // under the decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type throws, naming the quoted field, and stops binding
    // at that point.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", CommonTitleBar.class);
    target.etInputPhone = Utils.findRequiredViewAsType(source, R.id.et_input_phone, "field 'etInputPhone'", EditText.class);
    target.etInputCode = Utils.findRequiredViewAsType(source, R.id.et_input_code, "field 'etInputCode'", EditText.class);
    target.tvGetCode = Utils.findRequiredViewAsType(source, R.id.tv_get_code, "field 'tvGetCode'", TextView.class);
    target.etInputPwd = Utils.findRequiredViewAsType(source, R.id.et_input_pwd, "field 'etInputPwd'", EditText.class);
    target.etConfirmPwd = Utils.findRequiredViewAsType(source, R.id.et_confirm_pwd, "field 'etConfirmPwd'", EditText.class);
    target.tvSelectCity = Utils.findRequiredViewAsType(source, R.id.tv_select_city, "field 'tvSelectCity'", TextView.class);
    target.tvOk = Utils.findRequiredViewAsType(source, R.id.tv_ok, "field 'tvOk'", TextView.class);
    target.tvServiceHotline = Utils.findRequiredViewAsType(source, R.id.tv_service_hotline, "field 'tvServiceHotline'", TextView.class);
    target.tvServiceTerms = Utils.findRequiredViewAsType(source, R.id.tv_service_terms, "field 'tvServiceTerms'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterActivity target = this.target;
    // A second unbind on the same instance ends up here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this step, every field bound above reads null on the activity.
    target.titleBar = null;
    target.etInputPhone = null;
    target.etInputCode = null;
    target.tvGetCode = null;
    target.etInputPwd = null;
    target.etConfirmPwd = null;
    target.tvSelectCity = null;
    target.tvOk = null;
    target.tvServiceHotline = null;
    target.tvServiceTerms = null;
  }
}
