/*
 * Title bar built in code from XML attributes. The constructor reads the left and right layout
 * references and the centre text, then adds a left view, a centred title and, when given, a right
 * view, each vertically centred. Only the default back text reports clicks, through the listener
 * as ACTION_LEFT_BUTTON. Custom views are reached through the getters for callers to wire up.
 */
package com.lm.zhanghe.titlebar.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lm.zhanghe.driver.R;

// A title bar: left view (a layout given by leftCustomView, else a back text), centre title, right view.
public class CommonTitleBar extends RelativeLayout {
    public static final int ACTION_LEFT_BUTTON = 2;

    public interface OnTitleBarListener {
        void onClicked(View v, int action, String extra);
    }

    private View leftCustomView;
    private View rightCustomView;
    private OnTitleBarListener listener;

    public CommonTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CommonTitleBar);
        int left = a.getResourceId(R.styleable.CommonTitleBar_leftCustomView, 0);
        int right = a.getResourceId(R.styleable.CommonTitleBar_rightCustomView, 0);
        String title = a.getString(R.styleable.CommonTitleBar_centerText);
        a.recycle();
        // Padding is 12dp converted to pixels and the minimum height is four times that, so at
        // density 2 this gives 24px sides and a 96px height.
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        setPadding(pad, 0, pad, 0);
        setMinimumHeight(4 * pad);
        LayoutInflater inflater = LayoutInflater.from(context);
        if (left != 0) {
            // Inflated with attachToRoot false, so the addView below adds it exactly once, with
            // the rule-based params.
            leftCustomView = inflater.inflate(left, this, false);
        } else {
            TextView back = new TextView(context);
            back.setText("返回");
            // The listener field is read at click time, so setListener may come after
            // construction; without a listener the tap does nothing.
            back.setOnClickListener(v -> {
                if (listener != null) listener.onClicked(v, ACTION_LEFT_BUTTON, null);
            });
            leftCustomView = back;
        }
        addView(leftCustomView, params(ALIGN_PARENT_LEFT));
        TextView center = new TextView(context);
        center.setText(title);
        center.setTextSize(18);
        addView(center, params(CENTER_IN_PARENT));
        if (right != 0) {
            rightCustomView = inflater.inflate(right, this, false);
            addView(rightCustomView, params(ALIGN_PARENT_RIGHT));
        }
    }

    private LayoutParams params(int rule) {
        LayoutParams p = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        p.addRule(rule);
        p.addRule(CENTER_VERTICAL);
        return p;
    }

    public void setListener(OnTitleBarListener listener) {
        this.listener = listener;
    }

    public View getLeftCustomView() {
        return leftCustomView;
    }

    public View getRightCustomView() {
        return rightCustomView;
    }
}
