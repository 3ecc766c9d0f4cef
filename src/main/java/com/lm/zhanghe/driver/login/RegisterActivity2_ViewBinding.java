/*
 * Binds the views of a RegisterActivity2 screen to that activity's fields and later releases them.
 * The one-argument constructor takes the activity window's decor view as the search root and
 * passes it to the two-argument constructor. That constructor looks up each view by resource id
 * through Butter Knife's Utils.findRequiredViewAsType and assigns it to the matching field. unbind
 * clears the stored target first and then sets every bound field to null, so a second call throws.
 * Binding must happen after the activity's layout has been inflated.
 */
package com.lm.zhanghe.driver.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lm.zhanghe.driver.R;
import com.lm.zhanghe.titlebar.widget.CommonTitleBar;

public class RegisterActivity2_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; it becomes null after unbind, which is how a repeated
   * unbind is detected.
   */
  private RegisterActivity2 target;

  @UiThread
  public RegisterActivity2_ViewBinding(RegisterActivity2 target) {
    // The decor view is the root of the whole window, so every id below must already exist in the
    // inflated content, or its lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActivity2_ViewBinding(RegisterActivity2 target, View source) {
    this.target = target;

    // Each lookup searches the source tree by id and casts the view to the given class. The quoted
    // text names the field in the exception thrown when the id is absent or the view has another
    // type. The first failing lookup stops binding, so any later fields stay unset.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", CommonTitleBar.class);
    target.tvLine2 = Utils.findRequiredViewAsType(source, R.id.tv_line_2, "field 'tvLine2'", TextView.class);
    target.tvPoint2 = Utils.findRequiredViewAsType(source, R.id.tv_point_2, "field 'tvPoint2'", TextView.class);
    target.tvLine3 = Utils.findRequiredViewAsType(source, R.id.tv_line_3, "field 'tvLine3'", TextView.class);
    target.tvPoint3 = Utils.findRequiredViewAsType(source, R.id.tv_point_3, "field 'tvPoint3'", TextView.class);
    target.tvLine4 = Utils.findRequiredViewAsType(source, R.id.tv_line_4, "field 'tvLine4'", TextView.class);
    target.tvLine1 = Utils.findRequiredViewAsType(source, R.id.tv_line_1, "field 'tvLine1'", TextView.class);
    target.tvPoint1 = Utils.findRequiredViewAsType(source, R.id.tv_point_1, "field 'tvPoint1'", TextView.class);
    target.etInputRealName = Utils.findRequiredViewAsType(source, R.id.et_input_real_name, "field 'etInputRealName'", EditText.class);
    target.etInputIdcard = Utils.findRequiredViewAsType(source, R.id.et_input_idcard, "field 'etInputIdcard'", EditText.class);
    target.etInputContact = Utils.findRequiredViewAsType(source, R.id.et_input_contact, "field 'etInputContact'", EditText.class);
    target.etInputContactPhone = Utils.findRequiredViewAsType(source, R.id.et_input_contact_phone, "field 'etInputContactPhone'", EditText.class);
    target.tvOk = Utils.findRequiredViewAsType(source, R.id.tv_ok, "field 'tvOk'", TextView.class);
    target.etInputCarNum = Utils.findRequiredViewAsType(source, R.id.et_input_car_num, "field 'etInputCarNum'", EditText.class);
    // This field is bound as a TextView, unlike the other et-prefixed fields, so its declared type
    // in the activity must accept a TextView.
    target.etInputCarType = Utils.findRequiredViewAsType(source, R.id.et_input_car_type, "field 'etInputCarType'", TextView.class);
    target.cbForamt = Utils.findRequiredViewAsType(source, R.id.cb_foramt, "field 'cbForamt'", CheckBox.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.tvTimelineOne = Utils.findRequiredViewAsType(source, R.id.tv_timeline_one, "field 'tvTimelineOne'", TextView.class);
    target.tvTimelineTwo = Utils.findRequiredViewAsType(source, R.id.tv_timeline_two, "field 'tvTimelineTwo'", TextView.class);
    target.tvTimelineThree = Utils.findRequiredViewAsType(source, R.id.tv_timeline_three, "field 'tvTimelineThree'", TextView.class);
    target.tvOk2 = Utils.findRequiredViewAsType(source, R.id.tv_ok_2, "field 'tvOk2'", TextView.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
    target.rvSpecification = Utils.findRequiredViewAsType(source, R.id.rv_specification, "field 'rvSpecification'", RecyclerView.class);
    // The field name rg differs from its id rg_Orientation, and the error text reports the field
    // name.
    target.rg = Utils.findRequiredViewAsType(source, R.id.rg_Orientation, "field 'rg'", RadioGroup.class);
    target.nameLayout = Utils.findRequiredViewAsType(source, R.id.layout_name, "field 'nameLayout'", LinearLayout.class);
    target.numLayout = Utils.findRequiredViewAsType(source, R.id.layout_num, "field 'numLayout'", LinearLayout.class);
    target.phoneLayout = Utils.findRequiredViewAsType(source, R.id.layout_phone, "field 'phoneLayout'", LinearLayout.class);
    target.nameET = Utils.findRequiredViewAsType(source, R.id.et_input_car_other_name, "field 'nameET'", EditText.class);
    target.numET = Utils.findRequiredViewAsType(source, R.id.et_input_car_other_num, "field 'numET'", EditText.class);
    target.phoneET = Utils.findRequiredViewAsType(source, R.id.et_input_car_other_phone, "field 'phoneET'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterActivity2 target = this.target;
    // A null target means unbind already ran on this instance.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before the fields means any later call fails the check above, even if
    // nulling the fields below were interrupted.
    this.target = null;

    // Nulling each bound view drops the activity's references into the view hierarchy, so code
    // that reads these fields after unbinding gets null.
    target.titleBar = null;
    target.tvLine2 = null;
    target.tvPoint2 = null;
    target.tvLine3 = null;
    target.tvPoint3 = null;
    target.tvLine4 = null;
    target.tvLine1 = null;
    target.tvPoint1 = null;
    target.etInputRealName = null;
    target.etInputIdcard = null;
    target.etInputContact = null;
    target.etInputContactPhone = null;
    target.tvOk = null;
    target.etInputCarNum = null;
    target.etInputCarType = null;
    target.cbForamt = null;
    target.rvList = null;
    target.tvTimelineOne = null;
    target.tvTimelineTwo = null;
    target.tvTimelineThree = null;
    target.tvOk2 = null;
    target.textView = null;
    target.rvSpecification = null;
    target.rg = null;
    target.nameLayout = null;
    target.numLayout = null;
    target.phoneLayout = null;
    target.nameET = null;
    target.numET = null;
    target.phoneET = null;
  }
}
