/*
 * Binds OrderConfirmCertification's four view fields by id and routes clicks on tv_ok to its
 * onClick, then undoes both on unbind. Every lookup is required, and throws if the id is missing
 * or the view type is wrong.
 */
package com.lm.zhanghe.driver.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lm.zhanghe.driver.R;
import com.lm.zhanghe.titlebar.widget.CommonTitleBar;

public class OrderConfirmCertification_ViewBinding implements Unbinder {
  private OrderConfirmCertification target;

  /**
   * Kept separately so unbind can still remove the click listener after the target's fields are
   * nulled.
   */
  private View tvOkView;

  @UiThread
  public OrderConfirmCertification_ViewBinding(OrderConfirmCertification target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderConfirmCertification_ViewBinding(final OrderConfirmCertification target,
      View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", CommonTitleBar.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_ok, "field 'tvOk' and method 'onClick'");
    target.tvOk = Utils.castView(view, R.id.tv_ok, "field 'tvOk'", TextView.class);
    tvOkView = view;
    // ButterKnife's debouncing listener ignores further clicks until the main thread has handled
    // the current one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.tvLimit = Utils.findRequiredViewAsType(source, R.id.tv_limit, "field 'tvLimit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderConfirmCertification target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tvOk = null;
    target.rvList = null;
    target.tvLimit = null;

    // Removing the listener stops the button from calling onClick on a target whose fields are
    // already cleared.
    tvOkView.setOnClickListener(null);
    tvOkView = null;
  }
}
