// Replacement of ExpansionPanel's ExpansionHeader (com.github.florent37:expansionpanel, not served
// here): a header that toggles the ExpansionLayout named by app:expansion_layout (a sibling id)
// when clicked (unless app:expansion_toggleOnClick="false"), and turns the view named by
// app:expansion_headerIndicator by 180 degrees while it is expanded.
package com.github.florent37.expansionpanel;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewParent;
import android.widget.FrameLayout;

import com.dorrinor.R;

public class ExpansionHeader extends FrameLayout {

    private int headerIndicatorId;
    private int expansionLayoutId;
    private boolean toggleOnClick = true;
    private ExpansionLayout expansionLayout;
    private View headerIndicator;

    public ExpansionHeader(Context context) {
        this(context, null);
    }

    public ExpansionHeader(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExpansionHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.StubExpansionHeader);
            headerIndicatorId = a.getResourceId(R.styleable.StubExpansionHeader_expansion_headerIndicator, 0);
            expansionLayoutId = a.getResourceId(R.styleable.StubExpansionHeader_expansion_layout, 0);
            toggleOnClick = a.getBoolean(R.styleable.StubExpansionHeader_expansion_toggleOnClick, true);
            a.recycle();
        }
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (toggleOnClick && expansionLayout != null) {
                    expansionLayout.toggle(true);
                }
            }
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (headerIndicatorId != 0 && headerIndicator == null) {
            setHeaderIndicatorId(headerIndicatorId);
        }
        if (expansionLayoutId != 0 && expansionLayout == null) {
            ViewParent parent = getParent();
            if (parent instanceof View) {
                View found = ((View) parent).findViewById(expansionLayoutId);
                if (found instanceof ExpansionLayout) {
                    setExpansionLayout((ExpansionLayout) found);
                }
            }
        }
    }

    public void setHeaderIndicatorId(int id) {
        headerIndicatorId = id;
        headerIndicator = findViewById(id);
        updateIndicator();
    }

    public void setExpansionLayout(ExpansionLayout layout) {
        expansionLayout = layout;
        if (layout != null) {
            layout.addListener(new ExpansionLayout.Listener() {
                @Override
                public void onExpansionChanged(ExpansionLayout expansionLayout, boolean expanded) {
                    updateIndicator();
                }
            });
        }
        updateIndicator();
    }

    public void setToggleOnClick(boolean toggleOnClick) {
        this.toggleOnClick = toggleOnClick;
    }

    private void updateIndicator() {
        if (headerIndicator != null && expansionLayout != null) {
            headerIndicator.setRotation(expansionLayout.isExpanded() ? 180f : 0f);
        }
    }
}
