// Stand-in for CheckVersionLib v2's ForceUpdateListener (com.allenliu.versionchecklib.v2.callback): told when a forced update is refused.
package com.allenliu.versionchecklib.v2.callback;

public interface ForceUpdateListener {
    void onShouldForceUpdate();
}
