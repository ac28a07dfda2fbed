// Stand-in for MagicIndicator (not served): an indicator view (a View, laid over the titles) that
// marks the selected title.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.view.View;

public interface IPagerIndicator {
    void onPageSelected(int position, View titleView);
}
