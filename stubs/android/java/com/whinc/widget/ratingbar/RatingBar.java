// Replacement of whinc's RatingBar (com.whinc.widget.ratingbar, not served here): a row of
// maxCount stars (5 by default) of which the first count are filled (setCount, getCount,
// setMaxCount, getMaxCount).
package com.whinc.widget.ratingbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

public class RatingBar extends View {

    private static final int FILL_COLOR = 0xFFFFC107;
    private static final int EMPTY_COLOR = 0xFFBDBDBD;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path star = new Path();
    private int maxCount = 5;
    private int count;

    public RatingBar(Context context) {
        this(context, null);
    }

    public RatingBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RatingBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setStyle(Paint.Style.FILL);
    }

    public void setCount(int count) {
        this.count = Math.max(0, Math.min(count, maxCount));
        invalidate();
    }

    public int getCount() {
        return count;
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = Math.max(0, maxCount);
        if (count > this.maxCount) {
            count = this.maxCount;
        }
        requestLayout();
        invalidate();
    }

    public int getMaxCount() {
        return maxCount;
    }

    private float starSize() {
        return 20 * getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float size = starSize();
        int width = (int) (getPaddingLeft() + getPaddingRight() + maxCount * size * 1.2f);
        int height = (int) (getPaddingTop() + getPaddingBottom() + size);
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float size = Math.min(starSize(), getHeight() - getPaddingTop() - getPaddingBottom());
        if (size <= 0) {
            return;
        }
        float outer = size / 2f;
        float inner = outer * 0.4f;
        float cy = getPaddingTop() + outer;
        for (int i = 0; i < maxCount; i++) {
            float cx = getPaddingLeft() + outer + i * size * 1.2f;
            star.reset();
            for (int p = 0; p < 10; p++) {
                double angle = Math.PI / 2 + p * Math.PI / 5;
                float r = p % 2 == 0 ? outer : inner;
                float x = cx + (float) (r * Math.cos(angle));
                float y = cy - (float) (r * Math.sin(angle));
                if (p == 0) {
                    star.moveTo(x, y);
                } else {
                    star.lineTo(x, y);
                }
            }
            star.close();
            paint.setColor(i < count ? FILL_COLOR : EMPTY_COLOR);
            canvas.drawPath(star, paint);
        }
    }
}
