// Stand-in for CheckVersionLib v2's RequestVersionListener (com.allenliu.versionchecklib.v2.callback): gets the version response on the main thread.
package com.allenliu.versionchecklib.v2.callback;

import com.allenliu.versionchecklib.v2.builder.UIData;

public interface RequestVersionListener {
    /** Returns what the update dialog shows, or null for no dialog. */
    UIData onRequestVersionSuccess(String result);

    void onRequestVersionFailure(String message);
}
