/*
 * Binds the about fragment's aboutBody TextView from its view and clears it again on unbind. Each
 * binding object serves one bind and may be unbound only once.
 */
package com.zalbevo.t1r.whoervpn.presentation.feature.about.view.impl;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalbevo.t1r.whoervpn.R;

public final class AboutFragment_ViewBinding implements Unbinder {
  private AboutFragment target;

  @UiThread
  public AboutFragment_ViewBinding(AboutFragment target, View source) {
    this.target = target;

    // The view is required. A missing id or a wrong view type makes the bind throw.
    target.aboutBody = Utils.findRequiredViewAsType(source, R.id.aboutBody, "field 'aboutBody'", TextView.class);
  }

  @Override
  public void unbind() {
    AboutFragment target = this.target;
    // A second unbind fails here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.aboutBody = null;
  }
}
