// Stand-in for CheckVersionLib's HttpRequestMethod (com.allenliu.versionchecklib.core.http): the method the app uses.
package com.allenliu.versionchecklib.core.http;

public enum HttpRequestMethod {
    GET
}
