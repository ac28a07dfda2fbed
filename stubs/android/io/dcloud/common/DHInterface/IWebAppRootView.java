// Plain stand-in for the DCloud H5 runtime's IWebAppRootView (io.dcloud.common.DHInterface): the root of a web app's views.
package io.dcloud.common.DHInterface;

import android.view.View;

public interface IWebAppRootView {
    View obtainMainView();
}
