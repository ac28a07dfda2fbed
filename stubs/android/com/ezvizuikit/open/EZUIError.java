// Plain stand-in for the EZUIKit camera player SDK's EZUIError (com.ezvizuikit.open): why playing failed.
package com.ezvizuikit.open;

public class EZUIError {
    private final String errorString;

    public EZUIError(String errorString) {
        this.errorString = errorString;
    }

    public String getErrorString() {
        return errorString;
    }
}
