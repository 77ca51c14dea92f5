/*
 * Binds the fragment's view fields and listeners from an inflated layout and later undoes it. The
 * constructor looks up each required view, stores it on the fragment and attaches listeners that
 * call the fragment's handlers. The views that carry listeners are also kept here so unbind can
 * detach them. unbind clears the fragment's fields and listeners and may run only once.
 */
package com.zalbevo.t1r.whoervpn.presentation.feature.passcodeactivation.view.impl;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.kyleduo.switchbutton.SwitchButton;
import com.zalbevo.t1r.whoervpn.R;

public final class PasscodeActivationFragment_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; a second unbind throws.
   */
  private PasscodeActivationFragment target;

  private View inputPasscodeFieldView;

  private View rememberMeView;

  private View autoconnectView;

  private View activateView;

  private View closeBarcodeScannerView;

  public PasscodeActivationFragment_ViewBinding(final PasscodeActivationFragment target,
      View source) {
    this.target = target;

    View view;
    // A layout without this id fails here, with the description naming the field and method,
    // rather than later through a null field.
    view = Utils.findRequiredView(source, R.id.inputPasscodeField, "field 'inputPasscodeField' and method 'onInputFieldClick'");
    target.inputPasscodeField = Utils.castView(view, R.id.inputPasscodeField, "field 'inputPasscodeField'", EditText.class);
    inputPasscodeFieldView = view;
    // The debouncing listener ignores clicks that arrive before the previous one has been
    // processed on the main thread, across all bound buttons, so a double tap runs the handler
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onInputFieldClick();
      }
    });
    target.barcodeScannerView = Utils.findRequiredViewAsType(source, R.id.zxingBarcodeScanner, "field 'barcodeScannerView'", DecoratedBarcodeView.class);
    target.qrButtonContainer = Utils.findRequiredViewAsType(source, R.id.qrButtonContainer, "field 'qrButtonContainer'", ViewGroup.class);
    target.progressBar = Utils.findRequiredView(source, R.id.progressBar, "field 'progressBar'");
    view = Utils.findRequiredView(source, R.id.rememberMe, "field 'rememberMe' and method 'onRememberMeSelected'");
    target.rememberMe = Utils.castView(view, R.id.rememberMe, "field 'rememberMe'", SwitchButton.class);
    rememberMeView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        target.onRememberMeSelected(button, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.autoconnect, "field 'autoconnect' and method 'onAutoconnectSelected'");
    target.autoconnect = Utils.castView(view, R.id.autoconnect, "field 'autoconnect'", SwitchButton.class);
    autoconnectView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        target.onAutoconnectSelected(button, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.activate, "field 'activate' and method 'clickActivatePasscode'");
    target.activate = view;
    activateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickActivatePasscode();
      }
    });
    // These two get no listener here; the fragment handles their clicks through Rx streams.
    target.openQrScanner = Utils.findRequiredView(source, R.id.openQrScanner, "field 'openQrScanner'");
    target.openQrScannerImg = Utils.findRequiredView(source, R.id.openQrScannerImg, "field 'openQrScannerImg'");
    // The close button is only wired to a handler and has no field on the fragment.
    view = Utils.findRequiredView(source, R.id.closeBarcodeScanner, "method 'clickCloseQrScannerButton'");
    closeBarcodeScannerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickCloseQrScannerButton();
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field is cleared first, so a repeated call fails
    // fast with the exception.
    PasscodeActivationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields stops the fragment from keeping the old view hierarchy reachable; the
    // null check in setInputPasscodeField relies on this.
    target.inputPasscodeField = null;
    target.barcodeScannerView = null;
    target.qrButtonContainer = null;
    target.progressBar = null;
    target.rememberMe = null;
    target.autoconnect = null;
    target.activate = null;
    target.openQrScanner = null;
    target.openQrScannerImg = null;

    // Listeners are detached so the views no longer reference the fragment through them.
    inputPasscodeFieldView.setOnClickListener(null);
    inputPasscodeFieldView = null;
    ((CompoundButton) rememberMeView).setOnCheckedChangeListener(null);
    rememberMeView = null;
    ((CompoundButton) autoconnectView).setOnCheckedChangeListener(null);
    autoconnectView = null;
    activateView.setOnClickListener(null);
    activateView = null;
    closeBarcodeScannerView.setOnClickListener(null);
    closeBarcodeScannerView = null;
  }
}
