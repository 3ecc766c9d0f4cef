/*
 * Reserves one pixel under each row and paints a grey rectangle into that gap, spanning the
 * parent's width between its left and right padding.
 */
package com.lm.component_base.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

// A 1px grey line under each row but the last.
public class SuperDividerItemDecoration extends RecyclerView.ItemDecoration {
    private final Paint paint = new Paint();

    public SuperDividerItemDecoration(Builder builder) {
        paint.setColor(0xFFD2D2D2);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Every row, the last one too, gets the 1px bottom offset; only onDraw leaves the last row
        // without a line.
        outRect.set(0, 0, 0, 1);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // Stops at childCount - 1, so the last attached child, not necessarily the last adapter
        // item, gets no line; with 0 or 1 children nothing is drawn.
        for (int i = 0; i < parent.getChildCount() - 1; i++) {
            View child = parent.getChildAt(i);
            c.drawRect(parent.getPaddingLeft(), child.getBottom(), parent.getWidth() - parent.getPaddingRight(), child.getBottom() + 1, paint);
        }
    }

    public static class Builder {
        public Builder(Context context) {
        }
    }
}
