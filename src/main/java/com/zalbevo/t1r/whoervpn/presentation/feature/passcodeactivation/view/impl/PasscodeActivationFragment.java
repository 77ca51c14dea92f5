/*
 * Screen where the user types or scans a passcode and toggles remember-me and autoconnect. The
 * field, the activate button and both switches forward to the presenter. The presenter calls back
 * through the view methods to fill fields, show progress and move on. The QR scanner view is
 * swapped with the button container. Opening it goes through a camera permission check, and a
 * decoded code fills the field and closes the scanner. The camera is paused whenever the scanner
 * is hidden or the fragment pauses, and resumed only while the scanner is visible.
 */
package com.zalbevo.t1r.whoervpn.presentation.feature.passcodeactivation.view.impl;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.google.zxing.ResultPoint;
import com.google.zxing.client.android.BeepManager;
import com.jakewharton.rxbinding2.view.RxView;
import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.kyleduo.switchbutton.SwitchButton;
import com.zalbevo.t1r.whoervpn.R;
import com.zalbevo.t1r.whoervpn.data.logging.ViewLogEventsHelper;
import com.zalbevo.t1r.whoervpn.presentation.basespecial.BaseFragmentItem;
import com.zalbevo.t1r.whoervpn.presentation.feature.passcodeactivation.presenter.PasscodeActivationPresenter;
import com.zalbevo.t1r.whoervpn.presentation.feature.passcodeactivation.view.PasscodeActivationView;
import com.zalbevo.t1r.whoervpn.utils.DebugUtils;
import com.zalbevo.t1r.whoervpn.utils.KeyboardUtils;
import com.zalbevo.t1r.whoervpn.utils.LogUtils;
import com.zalbevo.t1r.whoervpn.utils.RxUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

public final class PasscodeActivationFragment extends BaseFragmentItem<PasscodeActivationPresenter, PasscodeActivationView> implements View.OnLayoutChangeListener, PasscodeActivationView {

    private static final String TAG = "PasscodeActivationFr#";


    @BindView(R.id.inputPasscodeField)
    EditText inputPasscodeField;

    @BindView(R.id.zxingBarcodeScanner)
    DecoratedBarcodeView barcodeScannerView;

    @BindView(R.id.qrButtonContainer)
    ViewGroup qrButtonContainer;

    @BindView(R.id.progressBar)
    View progressBar;

    @BindView(R.id.rememberMe)
    SwitchButton rememberMe;
    @BindView(R.id.autoconnect)
    SwitchButton autoconnect;
    @BindView(R.id.activate)
    View activate;

    @BindView(R.id.openQrScanner)
    View  openQrScanner;
    @BindView(R.id.openQrScannerImg)
    View openQrScannerImg;

    private BeepManager beepManager;
    private String lastText;

    /**
     * Continuous-decode callback. The first result with text fills the field and closes the
     * scanner, which pauses the camera, so no more results arrive until the scanner is reopened.
     */
    private BarcodeCallback callback = new BarcodeCallback() {
        @Override
        public void barcodeResult(BarcodeResult result) {
            // A result without text is ignored and the scanner stays open.
            if (result.getText() == null) {
                return;
            }
            LogUtils.log(TAG, "barcodeResult received");
            lastText = result.getText();

            setInputPasscodeField(result.getText());
            closeQrScanner();
        }

        @Override
        public void possibleResultPoints(List<ResultPoint> resultPoints) {
            LogUtils.log(TAG, "possibleResultPoints size: " + resultPoints.size());
        }
    };

    public PasscodeActivationFragment() {
        // Required empty public constructor
    }


    @Override
    protected Integer layoutRes() {
        return R.layout.fragment_passcode_activation;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


        initDI();
        initUI();
    }


    private void initDI() {
        // Registers the callback once per view; the camera only starts when resume is called from
        // switchONQRScanner.
        barcodeScannerView.decodeContinuous(callback);
        beepManager = new BeepManager(getActivity());
    }

    private void initUI() {

        barcodeScannerView.setStatusText(getString(R.string.qr_scanner_tip));

        // Both the text and the image open the scanner. debounce(300 ms) emits only after 300 ms
        // with no further tap, so three quick taps give one open call, 300 ms after the last.
        // Debounce emits on a computation thread, hence observeOn main before touching views.
        RxView.clicks(openQrScanner)
                .debounce(300, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.addObservableTo(clickDisposable))
                .subscribe(o -> clickOpenQrScanner());

        RxView.clicks(openQrScannerImg)
                .debounce(300, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.addObservableTo(clickDisposable))
                .subscribe(o -> clickOpenQrScanner());

        prefillDebugPasscode();
    }

    private void prefillDebugPasscode() {
        // Release builds leave the field empty; debug builds prefill it.
        if(!DebugUtils.isItDebugBuild()) return;
        inputPasscodeField.setText("YOUR_TEST_PASSCODE");
    }

    @Override
    public void onResume() {
        super.onResume();
        // The camera restarts only if the scanner was open when the fragment paused, since onPause
        // pauses it whatever the visibility.
        if(barcodeScannerView.getVisibility() == View.VISIBLE) {
            switchONQRScanner();
        }
        // Called on every resume, not just the first.
        getPresenter().logoutIfLoggedIn();
    }

    @Override
    public void onPause() {
        // Keyboard and camera are released before super.onPause, so the camera is not held while
        // the fragment is in the background.
        KeyboardUtils.hideKeyboard(getContext());
        switchOffQRScanner();
        super.onPause();
    }

    private void setInputPasscodeField(String text) {
        // The barcode callback can fire after the views are unbound, when this field is null; the
        // text is then dropped.
        if(this.inputPasscodeField == null) return;
        inputPasscodeField.setText(text);
    }




    @OnClick(R.id.inputPasscodeField)
    void onInputFieldClick() {
        closeQrScanner();
    }

    @OnClick(R.id.activate)
    void clickActivatePasscode() {
        ViewLogEventsHelper.sendActivateButtonClicked();
        // Sends the raw field text, possibly empty; no check is made here.
        getPresenter().onClickCheckPassCode(inputPasscodeField.getText().toString());
    }

    @Override
    public void goToVpnFragment() {
        // Hides the keyboard, then hands navigation back to the presenter.
        KeyboardUtils.hideKeyboard(getContext());
        getPresenter().goToVpnFragment();
    }

    void clickOpenQrScanner() {
        KeyboardUtils.hideKeyboard(getContext());
        // Opens the scanner at once when camera permission is held; otherwise it requests the
        // permission and continues in onRequestPermissionsResult.
        PasscodeActivationFragmentPermissionsDispatcher.oneScanPleaseWithPermissionCheck(this);
    }

    void oneScanPlease() {
        openQrScanner();
    }

    /**
     * The permission was refused and the system will not prompt again, so an explanation dialog is
     * shown instead.
     */
    void onCameraPermissionNeverAskAgain() {
        dialogDelegate.showExplanationPermissionDialog(getActivity());
    }


    void onCameraPermissionDenied() {
        showMessage(getString(R.string.permission_some_function_cant_work));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // The dispatcher chooses between opening the scanner, the explanation dialog or the denial
        // message.
        PasscodeActivationFragmentPermissionsDispatcher.onRequestPermissionsResult(this,
                requestCode, grantResults);
    }


    @OnClick(R.id.closeBarcodeScanner)
    void clickCloseQrScannerButton() {
        closeQrScanner();
    }

    @OnCheckedChanged(R.id.rememberMe)
    void onRememberMeSelected(CompoundButton btn, boolean isChecked) {
        ViewLogEventsHelper.sendRememberMeSwitchClicked(isChecked);
        getPresenter().setRememberMe(isChecked);
    }

    @OnCheckedChanged(R.id.autoconnect)
    void onAutoconnectSelected(CompoundButton btn, boolean isChecked) {
        ViewLogEventsHelper.sendAutoconnectSwitchClicked(isChecked);
        getPresenter().setAutoconnect(isChecked);
    }

    private void openQrScanner() {
        // Visibility and camera state change together: a shown scanner means a running camera and
        // a hidden button container.
        barcodeScannerView.setVisibility(View.VISIBLE);
        qrButtonContainer.setVisibility(View.GONE);
        switchONQRScanner();
    }

    private void closeQrScanner() {
        barcodeScannerView.setVisibility(View.GONE);
        qrButtonContainer.setVisibility(View.VISIBLE);
        switchOffQRScanner();
    }


    private void switchONQRScanner() {
        barcodeScannerView.resume();
    }

    private void switchOffQRScanner() {
        barcodeScannerView.pause();
    }


    @Override
    public void showMessage(String message) {
        super.showMessageDialog(message);
    }

    @Override
    public void showLoading(boolean show) {
        if(show) {
            progressBar.setVisibility(View.VISIBLE);
        } else {
            progressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void setRememberMe(boolean selected) {
        rememberMe.setChecked(selected);
    }

    @Override
    public void setAutoconnect(boolean selected) {
        autoconnect.setChecked(selected);
    }

    @Override
    public void setPasscode(String pascode) {
        inputPasscodeField.setText(pascode);
    }

    @Override
    public void enableUi(boolean enable) {
        // Only the activate button is toggled; the field, switches and scanner stay usable.
        activate.setEnabled(enable);
    }


    @Override
    public void onLayoutChange(View view, int left, int top, int right, int bottom,
                               int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Any layout change reported here hides the scanner and pauses the camera.
        closeQrScanner();
    }


    @Override
    public void showError(String error) {
        super.showErrorMessageDialog(error);
    }

    @Override
    public void hideKeyboard() {
        KeyboardUtils.hideKeyboard(getContext());
    }

    @Override
    protected String getRemoteLogName() {
        return "sign_in";
    }
}
