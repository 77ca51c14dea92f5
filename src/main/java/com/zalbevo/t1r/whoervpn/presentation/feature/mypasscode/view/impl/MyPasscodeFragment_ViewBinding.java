/*
 * Connects MyPasscodeFragment's annotated fields and click methods to the views of its inflated
 * layout through ButterKnife. The constructor looks up each required view and stores it in the
 * target's fields. It also installs debouncing click listeners that call clickStart and
 * clickCopyPasscode. unbind clears the fields and listeners again and may run only once.
 */
package com.zalbevo.t1r.whoervpn.presentation.feature.mypasscode.view.impl;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalbevo.t1r.whoervpn.R;

public final class MyPasscodeFragment_ViewBinding implements Unbinder {
  private MyPasscodeFragment target;

  /**
   * Kept so unbind can remove the start button's listener; view7f0900c0 does the same for the copy
   * button.
   */
  private View view7f0901bd;

  private View view7f0900c0;

  public MyPasscodeFragment_ViewBinding(final MyPasscodeFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, and the description string
    // names the field and method in the message.
    view = Utils.findRequiredView(source, R.id.tv_mypasscode_start_button, "field 'myPasscodeStartButton' and method 'clickStart'");
    target.myPasscodeStartButton = Utils.castView(view, R.id.tv_mypasscode_start_button, "field 'myPasscodeStartButton'", TextView.class);
    view7f0901bd = view;
    // ButterKnife's DebouncingOnClickListener drops further clicks until the main thread enables
    // them again, so a quick double tap calls clickStart once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickStart();
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_myPassocde_copy_passcode, "field 'myPasscodeCopyButton' and method 'clickCopyPasscode'");
    target.myPasscodeCopyButton = Utils.castView(view, R.id.ib_myPassocde_copy_passcode, "field 'myPasscodeCopyButton'", ImageButton.class);
    view7f0900c0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickCopyPasscode();
      }
    });
    target.myPasscode = Utils.findRequiredViewAsType(source, R.id.tv_mypassocde_access_code, "field 'myPasscode'", TextView.class);
    target.myPasscodeValidUntil = Utils.findRequiredViewAsType(source, R.id.tv_mypasscode_valid_until, "field 'myPasscodeValidUntil'", TextView.class);
  }

  @Override
  public void unbind() {
    MyPasscodeFragment target = this.target;
    // A null target means unbind has already run, and a second call throws instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myPasscodeStartButton = null;
    target.myPasscodeCopyButton = null;
    target.myPasscode = null;
    target.myPasscodeValidUntil = null;

    view7f0901bd.setOnClickListener(null);
    view7f0901bd = null;
    view7f0900c0.setOnClickListener(null);
    view7f0900c0 = null;
  }
}
