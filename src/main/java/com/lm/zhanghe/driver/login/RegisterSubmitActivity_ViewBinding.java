/*
 * Binds the title bar, image and two text views of a RegisterSubmitActivity to its fields and
 * releases them on unbind. The one-argument constructor uses the window's decor view as the search
 * root, so the layout must already be inflated. Each lookup throws if its id is missing or its
 * view has a different type. unbind clears the target before nulling the fields, so a second call
 * throws.
 */
package com.lm.zhanghe.driver.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lm.zhanghe.driver.R;
import com.lm.zhanghe.titlebar.widget.CommonTitleBar;

public class RegisterSubmitActivity_ViewBinding implements Unbinder {
  private RegisterSubmitActivity target;

  @UiThread
  public RegisterSubmitActivity_ViewBinding(RegisterSubmitActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterSubmitActivity_ViewBinding(RegisterSubmitActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", CommonTitleBar.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    target.textView2 = Utils.findRequiredViewAsType(source, R.id.textView2, "field 'textView2'", TextView.class);
    target.textView3 = Utils.findRequiredViewAsType(source, R.id.textView3, "field 'textView3'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterSubmitActivity target = this.target;
    // A null target means the bindings were cleared by an earlier call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields read null after this point, so the activity must not touch them once unbound.
    target.titleBar = null;
    target.imageView = null;
    target.textView2 = null;
    target.textView3 = null;
  }
}
