// Replacement of AwesomeSpinner (com.isapanah:awesomespinner, not served here): a spinner that
// shows a hint until the user picks an item. A tap opens the adapter's items in a list dialog;
// picking one (or setSelection) shows it and calls onSpinnerItemClickListener.onItemSelected.
// Public names as in the library: setAdapter(ArrayAdapter), setOnSpinnerItemClickListener,
// isSelected (an item has been picked), getSelectedItem, getSelectedItemPosition, setSelection,
// setHintText.
package com.isapanah.awesomespinner;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

public class AwesomeSpinner extends RelativeLayout {

    public interface onSpinnerItemClickListener<T> {
        void onItemSelected(int position, T itemAtPosition);
    }

    private final TextView textView;
    private ArrayAdapter<?> adapter;
    private onSpinnerItemClickListener<Object> listener;
    private String hintText = "Select an item";
    private int selectedPosition = -1;

    public AwesomeSpinner(Context context) {
        this(context, null);
    }

    public AwesomeSpinner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AwesomeSpinner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float dp = getResources().getDisplayMetrics().density;
        textView = new TextView(context);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        textView.setGravity(Gravity.CENTER_VERTICAL);
        textView.setPadding((int) (8 * dp), (int) (8 * dp), (int) (8 * dp), (int) (8 * dp));
        textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, android.R.drawable.arrow_down_float, 0);
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        lp.addRule(CENTER_VERTICAL);
        addView(textView, lp);
        setMinimumHeight((int) (40 * dp));
        setClickable(true);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showItems();
            }
        });
        showHint();
    }

    private void showHint() {
        textView.setText(hintText);
        textView.setTextColor(Color.GRAY);
    }

    private void showItems() {
        if (adapter == null || adapter.getCount() == 0) {
            return;
        }
        new AlertDialog.Builder(getContext())
                .setAdapter(adapter, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        setSelection(which);
                    }
                })
                .show();
    }

    public void setAdapter(ArrayAdapter<?> adapter) {
        this.adapter = adapter;
        selectedPosition = -1;
        showHint();
    }

    public ArrayAdapter<?> getAdapter() {
        return adapter;
    }

    @SuppressWarnings("unchecked")
    public void setOnSpinnerItemClickListener(onSpinnerItemClickListener<String> listener) {
        this.listener = (onSpinnerItemClickListener<Object>) (onSpinnerItemClickListener<?>) listener;
    }

    /** Selects the item at the position, shows it and tells the listener. */
    public void setSelection(int position) {
        if (adapter == null || position < 0 || position >= adapter.getCount()) {
            return;
        }
        selectedPosition = position;
        textView.setText(String.valueOf(adapter.getItem(position)));
        textView.setTextColor(Color.BLACK);
        if (listener != null) {
            listener.onItemSelected(position, adapter.getItem(position));
        }
    }

    /** Selects the first item whose text equals the value. */
    public void setSelection(String value) {
        if (adapter == null) {
            return;
        }
        for (int i = 0; i < adapter.getCount(); i++) {
            if (String.valueOf(adapter.getItem(i)).equals(value)) {
                setSelection(i);
                return;
            }
        }
    }

    /** True once an item has been picked. */
    @Override
    public boolean isSelected() {
        return selectedPosition >= 0;
    }

    public String getSelectedItem() {
        return selectedPosition >= 0 ? String.valueOf(adapter.getItem(selectedPosition)) : null;
    }

    public int getSelectedItemPosition() {
        return selectedPosition;
    }

    public void setHintText(String text) {
        hintText = text;
        if (selectedPosition < 0) {
            showHint();
        }
    }
}
