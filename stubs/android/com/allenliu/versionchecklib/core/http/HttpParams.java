// Stand-in for CheckVersionLib's HttpParams (com.allenliu.versionchecklib.core.http): query parameters of the version request.
package com.allenliu.versionchecklib.core.http;

import java.util.LinkedHashMap;

public class HttpParams extends LinkedHashMap<String, Object> {
}
