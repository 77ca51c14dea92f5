/*
 * Binds the SupportFragment fields to views found by id in the fragment's root view and clears
 * them again on unbind.
 */
package com.zalbevo.t1r.whoervpn.presentation.feature.support.view.impl;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalbevo.t1r.whoervpn.R;

public final class SupportFragment_ViewBinding implements Unbinder {
  private SupportFragment target;

  /**
   * Each lookup is required, so a layout missing one of these ids or holding the wrong view type
   * fails here, at bind time, rather than later.
   */
  @UiThread
  public SupportFragment_ViewBinding(SupportFragment target, View source) {
    this.target = target;

    target.nameField = Utils.findRequiredViewAsType(source, R.id.nameField, "field 'nameField'", EditText.class);
    target.emailField = Utils.findRequiredViewAsType(source, R.id.emailField, "field 'emailField'", EditText.class);
    target.textTroubleField = Utils.findRequiredViewAsType(source, R.id.textTroubleField, "field 'textTroubleField'", EditText.class);
    target.sendTroubleMessage = Utils.findRequiredView(source, R.id.sendTroubleMessage, "field 'sendTroubleMessage'");
    target.progressBar = Utils.findRequiredView(source, R.id.progressBar, "field 'progressBar'");
  }

  /**
   * target is cleared before the fields are nulled. A second unbind finds it null and throws
   * instead of silently doing nothing.
   */
  @Override
  public void unbind() {
    SupportFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameField = null;
    target.emailField = null;
    target.textTroubleField = null;
    target.sendTroubleMessage = null;
    target.progressBar = null;
  }
}
