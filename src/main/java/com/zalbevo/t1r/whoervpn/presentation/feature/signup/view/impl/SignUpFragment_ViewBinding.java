/*
 * Butter Knife binding for SignUpFragment. The constructor looks up the three views in the
 * inflated layout, assigns them to the fragment's fields and routes register-button clicks to
 * clickSignUp. unbind reverses all of this and may run only once.
 */
package com.zalbevo.t1r.whoervpn.presentation.feature.signup.view.impl;

import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalbevo.t1r.whoervpn.R;

public final class SignUpFragment_ViewBinding implements Unbinder {
  private SignUpFragment target;

  /**
   * Keeps the clicked view so unbind can detach its listener after the fragment field has been
   * cleared.
   */
  private View view7f0901c2;

  public SignUpFragment_ViewBinding(final SignUpFragment target, View source) {
    this.target = target;

    View view;
    // findRequired fails if the id is missing from the layout or the view has another type, so a
    // layout mismatch surfaces at bind time.
    target.signUpEmailfield = Utils.findRequiredViewAsType(source, R.id.et_signup_email_field, "field 'signUpEmailfield'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_signup_register_button, "field 'signUpRegisterButton' and method 'clickSignUp'");
    target.signUpRegisterButton = Utils.castView(view, R.id.tv_signup_register_button, "field 'signUpRegisterButton'", TextView.class);
    view7f0901c2 = view;
    // Debouncing listener, so rapid repeated taps do not each trigger clickSignUp.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickSignUp();
      }
    });
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    SignUpFragment target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.signUpEmailfield = null;
    target.signUpRegisterButton = null;
    target.progressBar = null;

    // Removes the listener so the view no longer holds a reference back to the fragment through
    // it.
    view7f0901c2.setOnClickListener(null);
    view7f0901c2 = null;
  }
}
