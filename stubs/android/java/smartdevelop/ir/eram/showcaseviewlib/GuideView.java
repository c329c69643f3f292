// Replacement of GuideView (com.github.mreram:showcaseview 1.x, JitPack only, not served here): a
// tutorial overlay added over the activity window that dims the screen except for the target
// view and shows a message box (title, content text) next to it, built with GuideView.Builder
// (setTargetView, setGravity, setTitle, setContentText, setDismissType, setGuideListener, build)
// and shown with show(); dismiss() removes it and tells the GuideListener.
package smartdevelop.ir.eram.showcaseviewlib;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.Spannable;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import smartdevelop.ir.eram.showcaseviewlib.config.DismissType;
import smartdevelop.ir.eram.showcaseviewlib.config.Gravity;
import smartdevelop.ir.eram.showcaseviewlib.listener.GuideListener;

public class GuideView extends FrameLayout {

    private static final int BACKGROUND_COLOR = 0x99000000;

    private final View target;
    private final RectF targetRect = new RectF();
    private final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path overlay = new Path();
    private final LinearLayout messageView;
    private final TextView titleView;
    private final TextView contentView;
    private final float density;
    private Gravity gravity = Gravity.auto;
    private DismissType dismissType = DismissType.targetView;
    private GuideListener guideListener;
    private boolean isShowing;

    private GuideView(Context context, View view) {
        super(context);
        setWillNotDraw(false);
        setClickable(true);
        this.target = view;
        density = context.getResources().getDisplayMetrics().density;
        backgroundPaint.setColor(BACKGROUND_COLOR);
        backgroundPaint.setStyle(Paint.Style.FILL);
        indicatorPaint.setColor(Color.WHITE);
        indicatorPaint.setStrokeWidth(2 * density);

        messageView = new LinearLayout(context);
        messageView.setOrientation(LinearLayout.VERTICAL);
        int padding = (int) (10 * density);
        messageView.setPadding(padding, padding, padding, padding);
        GradientDrawable box = new GradientDrawable();
        box.setColor(Color.WHITE);
        box.setCornerRadius(7 * density);
        messageView.setBackground(box);
        titleView = new TextView(context);
        titleView.setTextColor(Color.BLACK);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        titleView.setTypeface(Typeface.DEFAULT_BOLD);
        contentView = new TextView(context);
        contentView.setTextColor(Color.BLACK);
        contentView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        contentView.setVisibility(GONE);
        messageView.addView(titleView, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        messageView.addView(contentView, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        int margin = (int) (16 * density);
        lp.setMargins(margin, 0, margin, 0);
        addView(messageView, lp);
    }

    public void setTitle(String str) {
        titleView.setText(str);
    }

    public void setContentText(String str) {
        contentView.setText(str);
        contentView.setVisibility(str == null || str.isEmpty() ? GONE : VISIBLE);
    }

    public void setContentSpan(Spannable span) {
        contentView.setText(span);
        contentView.setVisibility(VISIBLE);
    }

    public void setTitleTypeFace(Typeface typeFace) {
        titleView.setTypeface(typeFace);
    }

    public void setContentTypeFace(Typeface typeFace) {
        contentView.setTypeface(typeFace);
    }

    public void setTitleTextSize(int size) {
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
    }

    public void setContentTextSize(int size) {
        contentView.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /** Adds the guide over the activity window of the context it was built with. */
    public void show() {
        Activity activity = findActivity(getContext());
        if (activity == null) {
            throw new IllegalStateException("GuideView needs an Activity context");
        }
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        ((ViewGroup) activity.getWindow().getDecorView()).addView(this);
        // The guide appears at once here, whereas the library fades it in with an alpha animation
        // when shown.
        isShowing = true;
    }

    public boolean isShowing() {
        return isShowing;
    }

    /** Removes the guide and tells the listener, with the target view. */
    public void dismiss() {
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        isShowing = false;
        if (guideListener != null) {
            guideListener.onDismiss(target);
        }
    }

    private void updateTargetRect() {
        int[] self = new int[2];
        getLocationInWindow(self);
        if (target == null) {
            targetRect.setEmpty();
            return;
        }
        int[] location = new int[2];
        target.getLocationInWindow(location);
        float left = location[0] - self[0];
        float top = location[1] - self[1];
        targetRect.set(left, top, left + target.getWidth(), top + target.getHeight());
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        updateTargetRect();
        int width = right - left;
        int height = bottom - top;
        int w = messageView.getMeasuredWidth();
        int h = messageView.getMeasuredHeight();
        int margin = (int) (16 * density);
        int gap = (int) (24 * density);
        int x;
        if (gravity == Gravity.center) {
            x = (int) (targetRect.centerX() - w / 2f);
        } else {
            x = targetRect.right + w > width ? (int) (targetRect.right - w) : (int) targetRect.left;
        }
        x = Math.max(margin, Math.min(x, width - margin - w));
        int y;
        if (targetRect.bottom + gap + h <= height || targetRect.top - gap - h < 0) {
            y = (int) (targetRect.bottom + gap);
        } else {
            y = (int) (targetRect.top - gap - h);
        }
        messageView.layout(x, y, x + w, y + h);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        updateTargetRect();
        overlay.reset();
        overlay.setFillType(Path.FillType.EVEN_ODD);
        overlay.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        if (!targetRect.isEmpty()) {
            overlay.addRect(targetRect, Path.Direction.CW);
        }
        canvas.drawPath(overlay, backgroundPaint);
        if (!targetRect.isEmpty()) {
            // A line from the target to the message box.
            boolean below = messageView.getTop() >= targetRect.bottom;
            float lineX = targetRect.centerX();
            canvas.drawLine(lineX, below ? targetRect.bottom : targetRect.top,
                    lineX, below ? messageView.getTop() : messageView.getBottom(), indicatorPaint);
        }
        super.dispatchDraw(canvas);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() != MotionEvent.ACTION_UP) {
            return true;
        }
        float x = event.getX();
        float y = event.getY();
        boolean inMessage = x >= messageView.getLeft() && x <= messageView.getRight()
                && y >= messageView.getTop() && y <= messageView.getBottom();
        switch (dismissType) {
            case outside:
                if (!inMessage) {
                    dismiss();
                }
                break;
            case anywhere:
                dismiss();
                break;
            case targetView:
                if (targetRect.contains(x, y)) {
                    if (target != null) {
                        target.performClick();
                    }
                    dismiss();
                }
                break;
            case selfView:
                if (inMessage) {
                    dismiss();
                }
                break;
        }
        return true;
    }

    public static class Builder {
        private final Context context;
        private View targetView;
        private String title;
        private String contentText;
        private Spannable contentSpan;
        private Gravity gravity;
        private DismissType dismissType;
        private GuideListener guideListener;
        private Typeface titleTypeFace;
        private Typeface contentTypeFace;
        private int titleTextSize;
        private int contentTextSize;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTargetView(View view) {
            this.targetView = view;
            return this;
        }

        public Builder setGravity(Gravity gravity) {
            this.gravity = gravity;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setContentText(String contentText) {
            this.contentText = contentText;
            return this;
        }

        public Builder setContentSpan(Spannable span) {
            this.contentSpan = span;
            return this;
        }

        public Builder setTitleTypeFace(Typeface typeFace) {
            this.titleTypeFace = typeFace;
            return this;
        }

        public Builder setContentTypeFace(Typeface typeFace) {
            this.contentTypeFace = typeFace;
            return this;
        }

        public Builder setTitleTextSize(int size) {
            this.titleTextSize = size;
            return this;
        }

        public Builder setContentTextSize(int size) {
            this.contentTextSize = size;
            return this;
        }

        public Builder setDismissType(DismissType dismissType) {
            this.dismissType = dismissType;
            return this;
        }

        public Builder setGuideListener(GuideListener guideListener) {
            this.guideListener = guideListener;
            return this;
        }

        public GuideView build() {
            GuideView guideView = new GuideView(context, targetView);
            guideView.gravity = gravity != null ? gravity : Gravity.auto;
            guideView.dismissType = dismissType != null ? dismissType : DismissType.targetView;
            guideView.setTitle(title);
            if (contentText != null) {
                guideView.setContentText(contentText);
            }
            if (contentSpan != null) {
                guideView.setContentSpan(contentSpan);
            }
            if (titleTypeFace != null) {
                guideView.setTitleTypeFace(titleTypeFace);
            }
            if (contentTypeFace != null) {
                guideView.setContentTypeFace(contentTypeFace);
            }
            if (titleTextSize != 0) {
                guideView.setTitleTextSize(titleTextSize);
            }
            if (contentTextSize != 0) {
                guideView.setContentTextSize(contentTextSize);
            }
            guideView.guideListener = guideListener;
            return guideView;
        }
    }
}
