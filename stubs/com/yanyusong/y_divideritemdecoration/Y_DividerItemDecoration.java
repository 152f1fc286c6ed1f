// Stand-in for Y_DividerItemDecoration (com.yanyusong): per-item border lines, chosen by position.
package com.yanyusong.y_divideritemdecoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public abstract class Y_DividerItemDecoration extends RecyclerView.ItemDecoration {
    private final Context context;
    private final Paint paint = new Paint();

    public Y_DividerItemDecoration(Context context) {
        this.context = context;
    }

    public abstract Y_Divider getDivider(int itemPosition);

    private int px(Y_SideLine line, float dp) {
        return line == null || !line.isHave ? 0 : (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        Y_Divider d = getDivider(parent.getChildLayoutPosition(view));
        if (d == null) {
            outRect.set(0, 0, 0, 0);
            return;
        }
        outRect.set(width(d.left), width(d.top), width(d.right), width(d.bottom));
    }

    private int width(Y_SideLine line) {
        return line == null ? 0 : px(line, line.widthDp);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View v = parent.getChildAt(i);
            Y_Divider d = getDivider(parent.getChildLayoutPosition(v));
            if (d == null) {
                continue;
            }
            int l = v.getLeft(), t = v.getTop(), r = v.getRight(), b = v.getBottom();
            draw(c, d.left, l - width(d.left), t + pad(d.left, true), l, b - pad(d.left, false));
            draw(c, d.right, r, t + pad(d.right, true), r + width(d.right), b - pad(d.right, false));
            draw(c, d.top, l + pad(d.top, true), t - width(d.top), r - pad(d.top, false), t);
            draw(c, d.bottom, l + pad(d.bottom, true), b, r - pad(d.bottom, false), b + width(d.bottom));
        }
    }

    private int pad(Y_SideLine line, boolean start) {
        return line == null ? 0 : px(line, start ? line.startPaddingDp : line.endPaddingDp);
    }

    private void draw(Canvas c, Y_SideLine line, int l, int t, int r, int b) {
        if (line != null && line.isHave) {
            paint.setColor(line.color);
            c.drawRect(l, t, r, b, paint);
        }
    }
}
