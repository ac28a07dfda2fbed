// Plain stand-in for the EZUIKit camera player SDK's EZUIKit (com.ezvizuikit.open): no camera service is reachable here;
// it only keeps the access token the app hands it.
package com.ezvizuikit.open;

public class EZUIKit {
    /** The last token given; read by tests, the SDK's own state. */
    public static String accessToken;

    public static void setAccessToken(String token) {
        accessToken = token;
    }
}
