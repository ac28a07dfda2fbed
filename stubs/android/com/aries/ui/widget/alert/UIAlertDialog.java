// Stand-in for AriesHoo UIWidget's UIAlertDialog (not served): an Android AlertDialog with a title,
// a message and two buttons in the given colours; a button click reports to its listener and
// closes the dialog.
package com.aries.ui.widget.alert;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

/**
 * Shows a plain platform AlertDialog with no divider lines between message and buttons, unlike
 * UIWidget's DividerIOSBuilder dialog, which draws them.
 */
public class UIAlertDialog extends AlertDialog {

    protected UIAlertDialog(Context context) {
        super(context);
    }

    public UIAlertDialog setDimAmount(float dimAmount) {
        getWindow().setDimAmount(dimAmount);
        return this;
    }

    public static class DividerIOSBuilder {
        private final Context context;
        private CharSequence title;
        private CharSequence message;
        private CharSequence negativeText;
        private CharSequence positiveText;
        private DialogInterface.OnClickListener negativeListener;
        private DialogInterface.OnClickListener positiveListener;
        private int messageColor = Color.DKGRAY;
        private int negativeColor = Color.DKGRAY;
        private int positiveColor = Color.DKGRAY;
        private int minHeight;

        public DividerIOSBuilder(Context context) {
            this.context = context;
        }

        public DividerIOSBuilder setTitle(CharSequence title) {
            this.title = title;
            return this;
        }

        public DividerIOSBuilder setMessage(CharSequence message) {
            this.message = message;
            return this;
        }

        public DividerIOSBuilder setMessageTextColorResource(int colorRes) {
            this.messageColor = context.getResources().getColor(colorRes);
            return this;
        }

        public DividerIOSBuilder setNegativeButton(CharSequence text, DialogInterface.OnClickListener listener) {
            this.negativeText = text;
            this.negativeListener = listener;
            return this;
        }

        public DividerIOSBuilder setNegativeButtonTextColorResource(int colorRes) {
            this.negativeColor = context.getResources().getColor(colorRes);
            return this;
        }

        public DividerIOSBuilder setPositiveButton(CharSequence text, DialogInterface.OnClickListener listener) {
            this.positiveText = text;
            this.positiveListener = listener;
            return this;
        }

        public DividerIOSBuilder setPositiveButtonTextColorResource(int colorRes) {
            this.positiveColor = context.getResources().getColor(colorRes);
            return this;
        }

        /**
         * Least height of the whole dialog, in px.
         */
        public DividerIOSBuilder setMinHeight(int minHeight) {
            this.minHeight = minHeight;
            return this;
        }

        public UIAlertDialog create() {
            UIAlertDialog dialog = new UIAlertDialog(context);
            dialog.setTitle(title);
            TextView messageView = new TextView(context);
            messageView.setText(message);
            messageView.setTextColor(messageColor);
            messageView.setTextSize(16);
            messageView.setGravity(Gravity.CENTER);
            int padding = (int) (20 * context.getResources().getDisplayMetrics().density);
            messageView.setPadding(padding, padding, padding, padding);
            dialog.setView(messageView);
            dialog.setButton(BUTTON_NEGATIVE, negativeText, negativeListener);
            dialog.setButton(BUTTON_POSITIVE, positiveText, positiveListener);
            dialog.setOnShowListener(d -> {
                dialog.getButton(BUTTON_NEGATIVE).setTextColor(negativeColor);
                dialog.getButton(BUTTON_POSITIVE).setTextColor(positiveColor);
                dialog.getWindow().getDecorView().setMinimumHeight(minHeight);
            });
            return dialog;
        }
    }
}
