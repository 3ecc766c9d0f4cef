/*
 * Finds RegisterCarTypeActivity's title bar and list in a view tree, assigns them to the
 * activity's fields, and clears them again in unbind. Binding happens in the constructor. unbind
 * may run only once, because it drops the target reference.
 */
package com.lm.zhanghe.driver.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lm.zhanghe.driver.R;
import com.lm.zhanghe.titlebar.widget.CommonTitleBar;

/**
 * Binds RegisterCarTypeActivity's title bar and list, both required.
 */
public class RegisterCarTypeActivity_ViewBinding implements Unbinder {
  private RegisterCarTypeActivity target;

  @UiThread
  public RegisterCarTypeActivity_ViewBinding(RegisterCarTypeActivity target) {
    // When no view is given, the activity's window decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterCarTypeActivity_ViewBinding(RegisterCarTypeActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", CommonTitleBar.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterCarTypeActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.rvList = null;
  }
}
