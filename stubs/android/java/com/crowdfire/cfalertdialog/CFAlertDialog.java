// Replacement of CFAlertDialog (com.crowdfire.cfalertdialog:cfalertdialog, not served here): a
// dialog on AppCompatDialog with a title, a message and coloured action buttons, built with the
// library's CFAlertDialog.Builder (setTitle, setMessage, setDialogStyle, addButton, setCancelable,
// onDismissListener, create, show). NOTIFICATION style sits at the top of the window, ALERT in the
// middle, BOTTOM_SHEET at the bottom. As in the library, a button click calls its listener with
// the dialog and does not dismiss it by itself.
package com.crowdfire.cfalertdialog;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows without the library's enter and exit animations, and offers only the builder settings
 * listed here.
 */
public class CFAlertDialog extends AppCompatDialog {

    public enum CFAlertStyle {
        NOTIFICATION, ALERT, BOTTOM_SHEET
    }

    public enum CFAlertActionStyle {
        DEFAULT, NEGATIVE, POSITIVE
    }

    public enum CFAlertActionAlignment {
        START, END, CENTER, JUSTIFIED
    }

    private static final class ActionButton {
        final String text;
        final int textColor;
        final int backgroundColor;
        final CFAlertActionStyle style;
        final CFAlertActionAlignment alignment;
        final OnClickListener onClickListener;

        ActionButton(String text, int textColor, int backgroundColor, CFAlertActionStyle style,
                     CFAlertActionAlignment alignment, OnClickListener onClickListener) {
            this.text = text;
            this.textColor = textColor;
            this.backgroundColor = backgroundColor;
            this.style = style;
            this.alignment = alignment;
            this.onClickListener = onClickListener;
        }
    }

    private final Builder params;

    private CFAlertDialog(Context context, int theme, Builder params) {
        super(context, theme);
        this.params = params;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        Context context = getContext();
        float dp = context.getResources().getDisplayMetrics().density;

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        int pad = (int) (20 * dp);
        root.setPadding(pad, pad, pad, pad);
        GradientDrawable background = new GradientDrawable();
        background.setColor(params.backgroundColor);
        background.setCornerRadius(params.dialogStyle == CFAlertStyle.ALERT ? 6 * dp : 0);
        root.setBackground(background);

        if (params.title != null) {
            TextView title = new TextView(context);
            title.setText(params.title);
            title.setTextColor(params.titleColor);
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
            title.setTypeface(Typeface.DEFAULT_BOLD);
            title.setGravity(params.textGravity);
            root.addView(title, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        if (params.message != null) {
            TextView message = new TextView(context);
            message.setText(params.message);
            message.setTextColor(params.messageColor);
            message.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            message.setGravity(params.textGravity);
            message.setPadding(0, (int) (8 * dp), 0, 0);
            root.addView(message, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        for (final ActionButton action : params.buttons) {
            LinearLayout row = new LinearLayout(context);
            row.setOrientation(LinearLayout.HORIZONTAL);
            switch (action.alignment) {
                case START:
                    row.setGravity(Gravity.START);
                    break;
                case END:
                    row.setGravity(Gravity.END);
                    break;
                default:
                    row.setGravity(Gravity.CENTER_HORIZONTAL);
                    break;
            }
            Button button = new Button(context);
            button.setText(action.text);
            button.setAllCaps(false);
            button.setTextColor(action.textColor);
            GradientDrawable shape = new GradientDrawable();
            // Colours are used as given, so -1 means white here; the library takes -1 for text and
            // background to mean the default colours of the button's style, so POSITIVE and
            // NEGATIVE buttons look alike in this stub unless colours are passed.
            shape.setColor(action.style == CFAlertActionStyle.DEFAULT && action.backgroundColor == 0
                    ? Color.TRANSPARENT : action.backgroundColor);
            shape.setCornerRadius(4 * dp);
            button.setBackground(shape);
            button.setPadding((int) (16 * dp), 0, (int) (16 * dp), 0);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (action.onClickListener != null) {
                        // The listener always receives 0 as the "which" value, whichever button
                        // was pressed.
                        action.onClickListener.onClick(CFAlertDialog.this, 0);
                    }
                }
            });
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                    action.alignment == CFAlertActionAlignment.JUSTIFIED ? ViewGroup.LayoutParams.MATCH_PARENT
                            : ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            row.addView(button, lp);
            LinearLayout.LayoutParams rowLp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            rowLp.topMargin = (int) (12 * dp);
            root.addView(row, rowLp);
        }
        setContentView(root);

        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams wlp = window.getAttributes();
            switch (params.dialogStyle) {
                case NOTIFICATION:
                    wlp.gravity = Gravity.TOP;
                    wlp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    break;
                case BOTTOM_SHEET:
                    wlp.gravity = Gravity.BOTTOM;
                    wlp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    break;
                default:
                    wlp.gravity = Gravity.CENTER;
                    break;
            }
            window.setAttributes(wlp);
        }
        setCancelable(params.cancelable);
        setCanceledOnTouchOutside(params.cancelable);
        if (params.onDismissListener != null) {
            setOnDismissListener(params.onDismissListener);
        }
    }

    /** The title shown by this dialog (as given to the builder). */
    public CharSequence getTitle() {
        return params.title;
    }

    /** The message shown by this dialog (as given to the builder). */
    public CharSequence getMessage() {
        return params.message;
    }

    public static class Builder {
        private final Context context;
        private final int theme;
        private CharSequence title;
        private CharSequence message;
        private int titleColor = Color.BLACK;
        private int messageColor = 0xFF555555;
        private int backgroundColor = Color.WHITE;
        private int textGravity = Gravity.START;
        private CFAlertStyle dialogStyle = CFAlertStyle.ALERT;
        private final List<ActionButton> buttons = new ArrayList<>();
        private boolean cancelable = true;
        private DialogInterface.OnDismissListener onDismissListener;

        public Builder(Context context) {
            this(context, 0);
        }

        public Builder(Context context, int theme) {
            this.context = context;
            this.theme = theme;
        }

        public Builder setTitle(CharSequence title) {
            this.title = title;
            return this;
        }

        public Builder setTitle(int titleId) {
            return setTitle(context.getString(titleId));
        }

        public Builder setTitleColor(int color) {
            this.titleColor = color;
            return this;
        }

        public Builder setMessage(CharSequence message) {
            this.message = message;
            return this;
        }

        public Builder setMessage(int messageId) {
            return setMessage(context.getString(messageId));
        }

        public Builder setMessageColor(int color) {
            this.messageColor = color;
            return this;
        }

        public Builder setDialogBackgroundColor(int color) {
            this.backgroundColor = color;
            return this;
        }

        public Builder setTextGravity(int gravity) {
            this.textGravity = gravity;
            return this;
        }

        public Builder setDialogStyle(CFAlertStyle style) {
            this.dialogStyle = style;
            return this;
        }

        public Builder addButton(String buttonText, int textColor, int backgroundColor,
                                 CFAlertActionStyle style, CFAlertActionAlignment alignment,
                                 DialogInterface.OnClickListener onClickListener) {
            buttons.add(new ActionButton(buttonText, textColor, backgroundColor, style, alignment, onClickListener));
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder onDismissListener(DialogInterface.OnDismissListener listener) {
            this.onDismissListener = listener;
            return this;
        }

        public CFAlertDialog create() {
            return new CFAlertDialog(context, theme, this);
        }

        public CFAlertDialog show() {
            CFAlertDialog dialog = create();
            dialog.show();
            return dialog;
        }
    }
}
