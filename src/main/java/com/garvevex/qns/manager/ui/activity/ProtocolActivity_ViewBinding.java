/*
 * Assigns ProtocolActivity's container layout and web view from a root view, failing if either id
 * is missing or has the wrong type. unbind nulls both fields, and unbinding twice throws.
 */
package com.garvevex.qns.manager.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garvevex.qns.manager.R;

public class ProtocolActivity_ViewBinding implements Unbinder {
  private ProtocolActivity target;

  @UiThread
  public ProtocolActivity_ViewBinding(ProtocolActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProtocolActivity_ViewBinding(ProtocolActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the view is absent, and the message names the field.
    target.containerLL = Utils.findRequiredViewAsType(source, R.id.container, "field 'containerLL'", LinearLayout.class);
    target.web = Utils.findRequiredViewAsType(source, R.id.webview, "field 'web'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProtocolActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.containerLL = null;
    target.web = null;
  }
}
