// Replacement of MPAndroidChart v2's BarChart (com.github.PhilJay:MPAndroidChart, JitPack only,
// not served here): draws the bars of its BarData on a Canvas, with x labels, left/right y axis
// values, optional grid lines, legend and description, using the library's public names
// (setData, setDescription, animateXY, getAxisLeft/getAxisRight/getXAxis/getLegend, getData,
// setNoDataText).
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;

/**
 * Draws only and handles no touch, so the pinch zoom, dragging and tap highlighting of the
 * library's BarChart do not happen here.
 */
public class BarChart extends View {

    private BarData mData;
    private String mDescription = "Description";
    private String mNoDataText = "No chart data available.";
    private final YAxis mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    private final YAxis mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    private final XAxis mXAxis = new XAxis();
    private final Legend mLegend = new Legend();
    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint gridPaint = new Paint();
    private final Paint axisPaint = new Paint();
    private final float density;

    public BarChart(Context context) {
        this(context, null);
    }

    public BarChart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        density = getResources().getDisplayMetrics().density;
        barPaint.setStyle(Paint.Style.FILL);
        textPaint.setColor(Color.BLACK);
        textPaint.setTextSize(10 * density);
        gridPaint.setColor(0xFFDDDDDD);
        gridPaint.setStrokeWidth(density);
        axisPaint.setColor(Color.GRAY);
        axisPaint.setStrokeWidth(density);
    }

    public void setData(BarData data) {
        mData = data;
        invalidate();
    }

    public BarData getData() {
        return mData;
    }

    public void setDescription(String desc) {
        mDescription = desc == null ? "" : desc;
        invalidate();
    }

    public String getDescription() {
        return mDescription;
    }

    public void setNoDataText(String text) {
        mNoDataText = text;
        invalidate();
    }

    /** The stand-in draws the end state at once; the durations are not animated. */
    public void animateXY(int durationMillisX, int durationMillisY) {
        invalidate();
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public Legend getLegend() {
        return mLegend;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int minSize = (int) (50 * density);
        setMeasuredDimension(Math.max(getSuggestedMinimumWidth(), resolveSize(minSize, widthMeasureSpec)),
                Math.max(getSuggestedMinimumHeight(), resolveSize(minSize, heightMeasureSpec)));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        if (mData == null || mData.getYValCount() == 0) {
            textPaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(mNoDataText, width / 2f, height / 2f, textPaint);
            return;
        }
        float textHeight = textPaint.getTextSize();
        float left = getPaddingLeft() + (mAxisLeft.isEnabled() ? 3 * textHeight : textHeight);
        float right = width - getPaddingRight() - (mAxisRight.isEnabled() ? 3 * textHeight : textHeight);
        float top = getPaddingTop() + textHeight;
        float bottom = height - getPaddingBottom() - (mXAxis.isEnabled() ? 2 * textHeight : textHeight)
                - (mLegend.isEnabled() ? 2 * textHeight : 0) - textHeight;
        if (right <= left || bottom <= top) {
            return;
        }
        float yMax = mData.getYMax();
        float yMin = Math.min(0, mData.getYMin());
        if (yMax <= yMin) {
            yMax = yMin + 1;
        }
        float range = yMax - yMin;
        int xCount = Math.max(mData.getXValCount(), 1);
        for (BarDataSet set : mData.getDataSets()) {
            for (BarEntry e : set.getYVals()) {
                xCount = Math.max(xCount, e.getXIndex() + 1);
            }
        }
        float slot = (right - left) / xCount;
        int setCount = Math.max(mData.getDataSetCount(), 1);

        // Horizontal grid lines and y axis values (five steps).
        textPaint.setTextAlign(Paint.Align.RIGHT);
        for (int i = 0; i <= 4; i++) {
            float value = yMin + range * i / 4f;
            float y = bottom - (bottom - top) * i / 4f;
            if (mAxisLeft.isDrawGridLinesEnabled() || mAxisRight.isDrawGridLinesEnabled()) {
                canvas.drawLine(left, y, right, y, gridPaint);
            }
            String label = formatValue(value);
            if (mAxisLeft.isEnabled()) {
                textPaint.setTextAlign(Paint.Align.RIGHT);
                canvas.drawText(label, left - textHeight / 3, y + textHeight / 3, textPaint);
            }
            if (mAxisRight.isEnabled()) {
                textPaint.setTextAlign(Paint.Align.LEFT);
                canvas.drawText(label, right + textHeight / 3, y + textHeight / 3, textPaint);
            }
        }
        // Vertical grid lines.
        if (mXAxis.isDrawGridLinesEnabled()) {
            for (int i = 0; i <= xCount; i++) {
                float x = left + slot * i;
                canvas.drawLine(x, top, x, bottom, gridPaint);
            }
        }
        // Bars.
        float zeroY = bottom - (0 - yMin) / range * (bottom - top);
        float groupWidth = slot * 0.8f;
        float barWidth = groupWidth / setCount;
        for (int s = 0; s < mData.getDataSetCount(); s++) {
            BarDataSet set = mData.getDataSetByIndex(s);
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry e = set.getYVals().get(i);
                barPaint.setColor(set.getColor(i));
                float x0 = left + slot * e.getXIndex() + slot * 0.1f + barWidth * s;
                float y = bottom - (e.getVal() - yMin) / range * (bottom - top);
                canvas.drawRect(x0, Math.min(y, zeroY), x0 + barWidth, Math.max(y, zeroY), barPaint);
            }
        }
        // Axis lines.
        canvas.drawLine(left, bottom, right, bottom, axisPaint);
        if (mAxisLeft.isEnabled()) {
            canvas.drawLine(left, top, left, bottom, axisPaint);
        }
        if (mAxisRight.isEnabled()) {
            canvas.drawLine(right, top, right, bottom, axisPaint);
        }
        // X labels.
        float y = bottom + textHeight * 1.2f;
        if (mXAxis.isEnabled()) {
            textPaint.setTextAlign(Paint.Align.CENTER);
            for (int i = 0; i < mData.getXValCount(); i++) {
                canvas.drawText(String.valueOf(mData.getXVals().get(i)), left + slot * i + slot / 2, y, textPaint);
            }
            y += textHeight * 1.5f;
        }
        // Legend.
        if (mLegend.isEnabled()) {
            float x = left;
            textPaint.setTextAlign(Paint.Align.LEFT);
            for (BarDataSet set : mData.getDataSets()) {
                barPaint.setColor(set.getColor());
                canvas.drawRect(x, y - textHeight * 0.8f, x + textHeight * 0.8f, y, barPaint);
                x += textHeight * 1.2f;
                String label = set.getLabel() == null ? "" : set.getLabel();
                canvas.drawText(label, x, y, textPaint);
                x += textPaint.measureText(label) + textHeight;
            }
        }
        // Description, bottom right.
        if (mDescription.length() > 0) {
            textPaint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(mDescription, width - getPaddingRight() - textHeight / 2,
                    height - getPaddingBottom() - textHeight / 2, textPaint);
        }
    }

    private static String formatValue(float value) {
        if (value == Math.round(value)) {
            return String.valueOf(Math.round(value));
        }
        return String.format(java.util.Locale.US, "%.1f", value);
    }
}
