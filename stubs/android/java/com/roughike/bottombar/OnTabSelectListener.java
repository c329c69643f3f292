// Replacement of BottomBar's OnTabSelectListener (com.roughike:bottom-bar, not served here).
package com.roughike.bottombar;

public interface OnTabSelectListener {
    /**
     * Called when a tab is selected, and once for the selected tab when the listener is set.
     *
     * @param tabId the id of the selected tab, as given in the tab XML resource
     */
    void onTabSelected(int tabId);
}
