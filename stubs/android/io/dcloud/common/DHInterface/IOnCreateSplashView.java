// Plain stand-in for the DCloud H5 runtime's IOnCreateSplashView (io.dcloud.common.DHInterface): the host's splash while a web app loads.
package io.dcloud.common.DHInterface;

import android.content.Context;

public interface IOnCreateSplashView {
    Object onCreateSplash(Context context);

    void onCloseSplash();
}
