// Replacement of ScratchView (com.anupkumarpanwar:scratchview, not served here): a grey layer that
// the user scratches off by touch. After each stroke the listener's
// onRevealPercentChangedListener gets the share scratched off (0..1); once all of it is gone
// onRevealed is called. reveal() removes the layer at once; mask() puts it back; isRevealed tells.
package com.anupkumarpanwar.scratchview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class ScratchView extends View {

    public interface IRevealListener {
        void onRevealed(ScratchView scratchView);

        void onRevealPercentChangedListener(ScratchView scratchView, float percent);
    }

    /**
     * The layer is a plain grey fill; the library covers the view with an overlay image instead.
     */
    private static final int OVERLAY_COLOR = 0xFFB0B0B0;

    private final Paint erasePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint bitmapPaint = new Paint(Paint.DITHER_FLAG);
    private final Path path = new Path();
    private Bitmap overlay;
    private Canvas overlayCanvas;
    private IRevealListener revealListener;
    private float revealPercent;
    private boolean revealed;
    private float lastX;
    private float lastY;

    public ScratchView(Context context) {
        this(context, null);
    }

    public ScratchView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The attrs are passed to View only; the library reads its overlay image and tiling settings
     * from them, which this stub ignores.
     */
    public ScratchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        erasePaint.setStyle(Paint.Style.STROKE);
        erasePaint.setStrokeJoin(Paint.Join.ROUND);
        erasePaint.setStrokeCap(Paint.Cap.ROUND);
        erasePaint.setStrokeWidth(24 * getResources().getDisplayMetrics().density);
        erasePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
    }

    public void setRevealListener(IRevealListener listener) {
        this.revealListener = listener;
    }

    public boolean isRevealed() {
        return revealed;
    }

    public void reveal() {
        if (overlayCanvas != null) {
            overlayCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        }
        revealPercent = 1f;
        invalidate();
        checkRevealed();
    }

    public void mask() {
        revealed = false;
        revealPercent = 0f;
        if (overlayCanvas != null) {
            overlayCanvas.drawColor(OVERLAY_COLOR);
        }
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float dp = getResources().getDisplayMetrics().density;
        setMeasuredDimension(resolveSize((int) (250 * dp), widthMeasureSpec),
                resolveSize((int) (150 * dp), heightMeasureSpec));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w <= 0 || h <= 0) {
            return;
        }
        overlay = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        overlayCanvas = new Canvas(overlay);
        // A size change builds a new bitmap, so a partly scratched layer comes back fully grey
        // unless reveal() was already reached.
        overlayCanvas.drawColor(revealed ? Color.TRANSPARENT : OVERLAY_COLOR);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (overlay != null) {
            canvas.drawBitmap(overlay, 0, 0, bitmapPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                path.reset();
                path.moveTo(x, y);
                lastX = x;
                lastY = y;
                scratch();
                return true;
            case MotionEvent.ACTION_MOVE:
                path.quadTo(lastX, lastY, (x + lastX) / 2, (y + lastY) / 2);
                lastX = x;
                lastY = y;
                scratch();
                return true;
            case MotionEvent.ACTION_UP:
                path.lineTo(x, y);
                scratch();
                path.reset();
                updateRevealPercent();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void scratch() {
        if (overlayCanvas != null) {
            overlayCanvas.drawPath(path, erasePaint);
            overlayCanvas.drawPoint(lastX, lastY, erasePaint);
        }
        invalidate();
    }

    private void updateRevealPercent() {
        if (overlay == null) {
            return;
        }
        int w = overlay.getWidth();
        int h = overlay.getHeight();
        int step = Math.max(1, Math.min(w, h) / 40);
        int total = 0;
        int clear = 0;
        for (int y = 0; y < h; y += step) {
            for (int x = 0; x < w; x += step) {
                total++;
                if (Color.alpha(overlay.getPixel(x, y)) == 0) {
                    clear++;
                }
            }
        }
        revealPercent = total == 0 ? 0f : (float) clear / total;
        checkRevealed();
    }

    private void checkRevealed() {
        if (revealed) {
            return;
        }
        if (revealListener != null) {
            revealListener.onRevealPercentChangedListener(this, revealPercent);
        }
        if (revealPercent >= 1f) {
            revealed = true;
            if (revealListener != null) {
                revealListener.onRevealed(this);
            }
        }
    }
}
