/*
 * Builder holds the message, whether to show it, and the two cancel flags. create() inflates
 * dialog_loading, then either fills its message view or hides it, and applies the flags to a new
 * LoadingDialog. By default the message is shown but is null until setMessage is called, and
 * neither the back key nor an outside touch closes the dialog. So a caller that sets nothing gets
 * a dialog that stays until code dismisses it.
 */
package com.garvevex.qns.manager.core.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.garvevex.qns.manager.R;

/**
 * The request progress dialog: a spinner with an optional message, on no window background.
 */
public class LoadingDialog extends Dialog {

    /**
     * Holds no state of its own; create() sets its content, window and cancel rules.
     */
    public LoadingDialog(Context context) {
        super(context);
    }

    public static class Builder {

        private final Context context;
        private String message;
        /**
         * If this stays true and setMessage is never called, the text view gets null, so it shows
         * no text but keeps its place in the layout.
         */
        private boolean isShowMessage = true;
        /**
         * Both cancel flags start false, so such a dialog closes only when code calls dismiss() or
         * cancel().
         */
        private boolean isCancelable = false;
        private boolean isOutsideCancelable = false;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder isShowMessage(boolean isShowMessage) {
            this.isShowMessage = isShowMessage;
            return this;
        }

        /**
         * Whether the back key closes the dialog.
         */
        public Builder isCancelable(boolean isCancelable) {
            this.isCancelable = isCancelable;
            return this;
        }

        /**
         * Whether a touch outside the dialog closes it.
         */
        public Builder isOutsideCancelable(boolean isOutsideCancelable) {
            this.isOutsideCancelable = isOutsideCancelable;
            return this;
        }

        public LoadingDialog create() {
            // The layout is inflated with no parent, so its root's layout_ params are dropped and
            // the dialog window decides the size.
            View view = LayoutInflater.from(context).inflate(R.layout.dialog_loading, null);
            TextView messageTV = view.findViewById(R.id.tv_loading_message);
            if (isShowMessage) {
                messageTV.setText(message);
            } else {
                messageTV.setVisibility(View.GONE);
            }
            LoadingDialog dialog = new LoadingDialog(context);
            // Window features must be requested before setContentView, so this step must come
            // first.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(view);
            // A clear window background leaves only the layout visible, without the default dialog
            // frame around it.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setCancelable(isCancelable);
            dialog.setCanceledOnTouchOutside(isOutsideCancelable);
            return dialog;
        }
    }
}
