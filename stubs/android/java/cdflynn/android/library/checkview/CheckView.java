// Replacement of CheckView (cdflynn.android.library.checkview, not served here): a circle with a
// check mark that is drawn once check() is called (uncheck() clears it; isChecked tells).
package cdflynn.android.library.checkview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

public class CheckView extends View {

    private static final int DEFAULT_COLOR = 0xFF4CAF50;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path checkPath = new Path();
    private boolean checked;

    public CheckView(Context context) {
        this(context, null);
    }

    public CheckView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CheckView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setColor(DEFAULT_COLOR);
        paint.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
    }

    /**
     * The mark is drawn whole on the next draw; the library's CheckView animates the check mark in
     * instead.
     */
    public void check() {
        checked = true;
        invalidate();
    }

    public void uncheck() {
        checked = false;
        invalidate();
    }

    public boolean isChecked() {
        return checked;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) (64 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!checked) {
            return;
        }
        float w = getWidth() - getPaddingLeft() - getPaddingRight();
        float h = getHeight() - getPaddingTop() - getPaddingBottom();
        float size = Math.min(w, h);
        float cx = getPaddingLeft() + w / 2f;
        float cy = getPaddingTop() + h / 2f;
        float r = size / 2f - paint.getStrokeWidth();
        canvas.drawCircle(cx, cy, r, paint);
        checkPath.reset();
        checkPath.moveTo(cx - r * 0.45f, cy + r * 0.02f);
        checkPath.lineTo(cx - r * 0.12f, cy + r * 0.35f);
        checkPath.lineTo(cx + r * 0.48f, cy - r * 0.3f);
        canvas.drawPath(checkPath, paint);
    }
}
