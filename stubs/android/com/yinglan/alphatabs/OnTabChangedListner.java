// Stand-in for yinglan AlphaTabsIndicator (not served): told which tab the user picked.
package com.yinglan.alphatabs;

public interface OnTabChangedListner {
    void onTabSelected(int tabNum);
}
