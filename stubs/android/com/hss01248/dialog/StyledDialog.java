// Stand-in for DialogUtil's StyledDialog (com.hss01248.dialog): builds a custom-view dialog on Android's Dialog.
package com.hss01248.dialog;

import android.app.Dialog;
import android.view.View;
import android.view.Window;

import com.hss01248.dialog.config.ConfigBean;

public class StyledDialog {

    /** The dialog takes the context of the given view, so no init call is needed. */
    public static ConfigBean buildCustom(View contentView, int gravity) {
        Dialog dialog = new Dialog(contentView.getContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(contentView);
        dialog.getWindow().setGravity(gravity);
        return new ConfigBean(dialog, contentView);
    }
}
