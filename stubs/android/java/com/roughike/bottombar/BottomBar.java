// Replacement of BottomBar (com.roughike:bottom-bar 2.x, not served here): a row of tabs built
// from the XML resource named by the bb_tabXmlResource attribute (<tabs><tab id="@+id/x"
// title="..." icon="@drawable/..."/></tabs>). Each tab view carries its tab id as view id. Like
// the library, the first tab starts selected and setOnTabSelectListener reports the current tab
// at once; a click on another tab selects it and reports it.
package com.roughike.bottombar;

import android.content.Context;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorrinor.R;

import org.xmlpull.v1.XmlPullParser;

import java.util.ArrayList;
import java.util.List;

/**
 * Default colours come from the theme's colorPrimary and grey; the library's per-attribute
 * defaults may differ, so only the two tab colours and the tab resource here reach the bar.
 */
public class BottomBar extends LinearLayout {

    private final List<Tab> tabs = new ArrayList<>();
    private int activeColor;
    private int inActiveColor;
    private int currentTabPosition;
    private OnTabSelectListener onTabSelectListener;

    private static final class Tab {
        int id;
        String title;
        LinearLayout view;
        ImageView icon;
        TextView titleView;
    }

    public BottomBar(Context context) {
        this(context, null);
    }

    public BottomBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BottomBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        TypedValue primary = new TypedValue();
        int defaultActive = 0xFF3F51B5;
        if (context.getTheme().resolveAttribute(androidx.appcompat.R.attr.colorPrimary, primary, true)) {
            defaultActive = primary.data;
        }
        // Only bb_tabXmlResource, bb_activeTabColor and bb_inActiveTabColor are read; the
        // library's other bb_ attributes, such as bb_behavior and bb_showShadow, have no effect in
        // this stub.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.StubBottomBar, defStyleAttr, 0);
        int tabXmlResource;
        try {
            tabXmlResource = ta.getResourceId(R.styleable.StubBottomBar_bb_tabXmlResource, 0);
            activeColor = ta.getColor(R.styleable.StubBottomBar_bb_activeTabColor, defaultActive);
            inActiveColor = ta.getColor(R.styleable.StubBottomBar_bb_inActiveTabColor, Color.GRAY);
        } finally {
            ta.recycle();
        }
        if (getBackground() == null) {
            setBackgroundColor(Color.WHITE);
        }
        if (tabXmlResource != 0) {
            setItems(tabXmlResource);
        }
    }

    /** Builds the tabs from a tab XML resource, replacing any present. */
    public void setItems(int xmlRes) {
        removeAllViews();
        tabs.clear();
        currentTabPosition = 0;
        XmlResourceParser parser = getResources().getXml(xmlRes);
        try {
            int event;
            while ((event = parser.next()) != XmlPullParser.END_DOCUMENT) {
                if (event == XmlPullParser.START_TAG && "tab".equals(parser.getName())) {
                    addTab(parser);
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("Could not parse the tab XML resource", e);
        } finally {
            parser.close();
        }
        updateColors();
    }

    /**
     * Only a tab's id, title and icon are read; per-tab attributes the library honours, such as
     * activeColor, inActiveColor and barColorWhenSelected, are ignored here.
     */
    private void addTab(XmlResourceParser parser) {
        final Tab tab = new Tab();
        tab.id = parser.getAttributeResourceValue(null, "id", View.NO_ID);
        int titleRes = parser.getAttributeResourceValue(null, "title", 0);
        tab.title = titleRes != 0 ? getResources().getString(titleRes) : parser.getAttributeValue(null, "title");
        int iconRes = parser.getAttributeResourceValue(null, "icon", 0);

        Context context = getContext();
        float dp = getResources().getDisplayMetrics().density;
        tab.view = new LinearLayout(context);
        tab.view.setOrientation(VERTICAL);
        tab.view.setGravity(Gravity.CENTER);
        tab.view.setId(tab.id);
        tab.view.setClickable(true);
        tab.icon = new ImageView(context);
        if (iconRes != 0) {
            tab.icon.setImageResource(iconRes);
        }
        tab.view.addView(tab.icon, new LayoutParams((int) (24 * dp), (int) (24 * dp)));
        tab.titleView = new TextView(context);
        tab.titleView.setText(tab.title);
        tab.titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        tab.titleView.setGravity(Gravity.CENTER);
        tab.titleView.setSingleLine(true);
        tab.view.addView(tab.titleView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        final int position = tabs.size();
        tab.view.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                selectTabAtPosition(position);
            }
        });
        tabs.add(tab);
        addView(tab.view, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
    }

    private void updateColors() {
        for (int i = 0; i < tabs.size(); i++) {
            Tab tab = tabs.get(i);
            boolean active = i == currentTabPosition;
            int color = active ? activeColor : inActiveColor;
            tab.titleView.setTextColor(color);
            Drawable icon = tab.icon.getDrawable();
            if (icon != null) {
                tab.icon.setColorFilter(color, PorterDuff.Mode.SRC_IN);
            }
            tab.view.setSelected(active);
            tab.view.setAlpha(active ? 1f : 0.6f);
        }
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        setOnTabSelectListener(listener, true);
    }

    public void setOnTabSelectListener(OnTabSelectListener listener, boolean shouldFireInitially) {
        onTabSelectListener = listener;
        if (listener != null && shouldFireInitially && !tabs.isEmpty()) {
            listener.onTabSelected(getCurrentTabId());
        }
    }

    public void selectTabAtPosition(int position) {
        if (position < 0 || position >= tabs.size()) {
            throw new IndexOutOfBoundsException("Can't select tab at position " + position
                    + ". This BottomBar has no items at that position.");
        }
        if (position == currentTabPosition) {
            return;
        }
        currentTabPosition = position;
        updateColors();
        if (onTabSelectListener != null) {
            onTabSelectListener.onTabSelected(getCurrentTabId());
        }
    }

    public void selectTabWithId(int tabResId) {
        selectTabAtPosition(findPositionForTabWithId(tabResId));
    }

    public int findPositionForTabWithId(int tabId) {
        for (int i = 0; i < tabs.size(); i++) {
            if (tabs.get(i).id == tabId) {
                return i;
            }
        }
        return -1;
    }

    public int getTabCount() {
        return tabs.size();
    }

    public int getCurrentTabPosition() {
        return currentTabPosition;
    }

    public int getCurrentTabId() {
        return tabs.isEmpty() ? View.NO_ID : tabs.get(currentTabPosition).id;
    }
}
