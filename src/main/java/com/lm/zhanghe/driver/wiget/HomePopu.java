/*
 * Filter drawer for the home order list. onCreate adds one radio button per goods type passed in,
 * tagged with its id. The confirm tap hands the chosen type, the urgent flag, the trimmed price
 * bounds and the date to the listener as strings, then closes the drawer.
 */
package com.lm.zhanghe.driver.wiget;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.lm.zhanghe.driver.R;
import com.lm.zhanghe.driver.home.entity.GoodsTypeEntity;
import com.lxj.xpopup.core.DrawerPopupView;

import java.util.List;

// The home list's filter drawer: goods type, urgent, price range and date.
public class HomePopu extends DrawerPopupView {
    public interface OnConfirmListener {
        void onConfirm(String goodsType, String urgent, String min, String max, String date);
    }

    private final List<GoodsTypeEntity> goodsTypes;
    private final OnConfirmListener listener;

    public HomePopu(Context context, List<GoodsTypeEntity> goodsTypes, OnConfirmListener listener) {
        super(context);
        this.goodsTypes = goodsTypes;
        this.listener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_home;
    }

    @Override
    protected void onCreate() {
        RadioGroup group = findViewById(R.id.rg_goods_type);
        if (goodsTypes != null) {
            for (GoodsTypeEntity type : goodsTypes) {
                RadioButton button = new RadioButton(getContext());
                button.setText(type.getTitle());
                button.setTag(type.getId());
                group.addView(button);
            }
        }
        findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            // With nothing checked, getCheckedRadioButtonId gives View.NO_ID, the lookup returns
            // null and an empty goods type is sent. Urgent is likewise "1" or empty, never "0".
            View checked = group.findViewById(group.getCheckedRadioButtonId());
            listener.onConfirm(checked == null ? "" : (String) checked.getTag(),
                    ((CheckBox) findViewById(R.id.cb_urgent)).isChecked() ? "1" : "",
                    text(R.id.et_min), text(R.id.et_max), text(R.id.et_date));
            dismiss();
        });
    }

    /**
     * Empty fields give empty strings, and whitespace-only input is trimmed to empty as well.
     */
    private String text(int id) {
        return ((EditText) findViewById(id)).getText().toString().trim();
    }
}
