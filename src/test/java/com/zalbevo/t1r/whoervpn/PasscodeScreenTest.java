/*
 * Covers the ask-passcode screen's two buttons, activation with a typed code, a QR scan through
 * Robolectric's camera, and a remembered login surviving a restart. The static helpers and the
 * PAID constants here are also used by the other entry tests, so changing them changes those tests
 * too. The QR test builds an NV21 frame here and feeds it through the shadow camera's preview
 * callback until the scanner decodes it.
 */
package com.zalbevo.t1r.whoervpn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.view.TextureView;
import android.view.View;
import android.widget.EditText;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.journeyapps.barcodescanner.BarcodeView;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.journeyapps.barcodescanner.Size;
import com.journeyapps.barcodescanner.camera.CameraInstance;
import com.journeyapps.barcodescanner.camera.CameraManager;
import com.kyleduo.switchbutton.SwitchButton;
import com.zalbevo.t1r.whoervpn.presentation.feature.askpasscode.view.impl.AskPasscodeFragment;
import com.zalbevo.t1r.whoervpn.presentation.feature.main.view.impl.MainActivity;
import com.zalbevo.t1r.whoervpn.presentation.feature.passcodeactivation.view.impl.PasscodeActivationFragment;
import com.zalbevo.t1r.whoervpn.presentation.feature.signup.view.impl.SignUpFragment;
import com.zalbevo.t1r.whoervpn.presentation.feature.vpn.view.impl.VpnFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowCamera;

import java.lang.reflect.Method;
import java.util.Arrays;

/**
 * Getting into the VPN tab with a passcode: the ask-passcode screen, a typed code, a scanned QR
 * code, and the next start of a remembered login. The helpers are shared with the other entry
 * tests.
 */
@RunWith(RobolectricTestRunner.class)
public class PasscodeScreenTest {

    /**
     * A passcode the test server accepts and that leads to the VPN screen.
     */
    static final String PAID = "PD7Q4M2X9KW3";
    /**
     * Expiry in Unix seconds that the drawer's day count is checked against; it must match what
     * the server returns for PAID.
     */
    static final long PAID_EXPIRES = 4102444800L;

    @Test
    public void askPasscodeScreenOpensActivationAndSignUp() {
        MainActivity activity = TestHost.launch().get();

        // Back from activation returns to the ask-passcode screen, whose free-trial button then
        // opens sign-up.
        openActivation(activity);
        activity.onBackPressed();
        TestViews.screen(activity, AskPasscodeFragment.class).getView().findViewById(R.id.tryForFree).performClick();
        TestViews.screen(activity, SignUpFragment.class);
    }

    @Test
    public void validPasscodeOpensVpnScreenAndDrawerShowsRemainingDays() {
        MainActivity activity = TestHost.launch().get();
        View form = openActivation(activity).getView();
        // Toggling autoconnect before activating is what should leave the drawer's
        // start-with-launch switch checked below.
        form.findViewById(R.id.autoconnect).performClick();
        activate(form, PAID);

        TestViews.screen(activity, VpnFragment.class);
        // In a DrawerLayout child 0 is the main content, so child 1 is the drawer panel.
        View drawer = TestViews.openDrawer(activity).getChildAt(1);
        // Integer division truncates to whole days, so 10.9 days left gives 10. days is passed
        // twice: once to choose the plural form and once as its format argument.
        int days = (int) ((PAID_EXPIRES - System.currentTimeMillis() / 1000) / 86400);
        assertEquals(activity.getResources().getQuantityString(R.plurals.premiumUserRemained, days, days),
                TestViews.text(drawer, R.id.premiumInfo));
        assertTrue(((SwitchButton) drawer.findViewById(R.id.startWithLaunchSwitch)).isChecked());
    }

    /**
     * The host's camera is Robolectric's: a back camera, a surface texture handed to the preview
     * the way the compositor would, and a preview frame holding a QR code made here.
     */
    @Test
    public void scannedQrCodeFillsTheFieldAndClosesTheScanner() throws Exception {
        // Registers a back camera at id 0 with orientation 90 so the scanner has a camera to open.
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        back.orientation = 90;
        ShadowCamera.addCameraInfo(0, back);
        MainActivity activity = TestHost.launch().get();
        View form = openActivation(activity).getView();
        answerCameraRequest(activity, form, true, false);

        DecoratedBarcodeView scanner = form.findViewById(R.id.zxingBarcodeScanner);
        TestHost.waitUntil("the scanner", () -> scanner.getVisibility() == View.VISIBLE);
        BarcodeView preview = scanner.getBarcodeView();
        TextureView texture = (TextureView) preview.getChildAt(0);
        // Robolectric never creates the texture itself, so the test sets one and calls the
        // listener by hand to start the preview.
        SurfaceTexture surface = new SurfaceTexture(0);
        texture.setSurfaceTexture(surface);
        texture.getSurfaceTextureListener().onSurfaceTextureAvailable(surface, texture.getWidth(), texture.getHeight());
        TestHost.waitUntil("the camera preview", preview::isPreviewActive);

        // getCameraManager is not public, so it is reached through reflection.
        Method managerOf = CameraInstance.class.getDeclaredMethod("getCameraManager");
        managerOf.setAccessible(true);
        CameraManager manager = (CameraManager) managerOf.invoke(preview.getCameraInstance());
        ShadowCamera camera = shadowOf(manager.getCamera());
        // The frame is built at the camera's natural preview size so its byte length matches what
        // the decoder reads.
        byte[] frame = qrFrame(PAID, manager.getNaturalPreviewSize());
        EditText field = form.findViewById(R.id.inputPasscodeField);
        // The frame is delivered again on every poll until the field fills, rather than only once.
        TestHost.waitUntil("the decoded code", () -> {
            camera.invokePreviewCallback(frame);
            return field.getText().length() > 0;
        });
        assertEquals(PAID, field.getText().toString());
        // After a decode the scanner hides and the QR button container returns.
        assertEquals(View.GONE, scanner.getVisibility());
        assertEquals(View.VISIBLE, form.findViewById(R.id.qrButtonContainer).getVisibility());
    }

    @Test
    public void rememberedLoginStartsOnTheVpnScreenNextTime() {
        ActivityController<MainActivity> first = TestHost.launch();
        activate(openActivation(first.get()).getView(), PAID);
        TestViews.screen(first.get(), VpnFragment.class);
        // The first activity is destroyed, and the next launch must find the login in the same
        // preferences.
        first.pause().stop().destroy();

        MainActivity next = TestHost.launch().get();
        TestViews.screen(next, VpnFragment.class);
        assertNull(TestViews.find(next, AskPasscodeFragment.class));
    }

    // ---- shared helpers ----

    static PasscodeActivationFragment openActivation(MainActivity activity) {
        TestViews.screen(activity, AskPasscodeFragment.class).getView().findViewById(R.id.iHavePasscode).performClick();
        return TestViews.screen(activity, PasscodeActivationFragment.class);
    }

    static void activate(View form, String code) {
        ((EditText) form.findViewById(R.id.inputPasscodeField)).setText(code);
        TestHost.idle();
        form.findViewById(R.id.activate).performClick();
    }

    /** Taps the scan button and answers the camera request the way the user would. */
    static void answerCameraRequest(MainActivity activity, View form, boolean grant, boolean rationale) {
        // The previous request is kept so the wait can spot a new one by reference.
        ShadowActivity.PermissionsRequest before = shadowOf(activity).getLastRequestedPermission();
        form.findViewById(R.id.openQrScanner).performClick();
        TestHost.waitUntil("the camera request", () -> shadowOf(activity).getLastRequestedPermission() != before);
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(Arrays.asList(Manifest.permission.CAMERA), Arrays.asList(request.requestedPermissions));
        // answerPermissions builds the result intent carrying the grant and rationale answers; it
        // is then dispatched under the requestPermissions key with the request's code.
        Intent answer = TestHost.answerPermissions(activity, request.requestedPermissions, grant, rationale);
        // Delivered the way the system delivers a permission answer to the activity.
        shadowOf(activity).internalCallDispatchActivityResult("@android:requestPermissions:", request.requestCode,
                Activity.RESULT_OK, answer);
        TestHost.idle();
    }

    /** The NV21 frame of a camera preview of the given size with the code's QR code in its middle. */
    static byte[] qrFrame(String text, Size size) throws Exception {
        int width = size.width;
        int height = size.height;
        // The QR side is half the frame height, so a 640 by 480 frame asks for 240 by 240. The
        // encoder may return a larger matrix, so centring uses qr's actual size.
        BitMatrix qr = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, height / 2, height / 2);
        // NV21 holds width*height luma bytes followed by half as many interleaved chroma bytes:
        // 640 by 480 gives 307200 plus 153600, which is 460800.
        byte[] nv21 = new byte[width * height * 3 / 2];
        // All luma starts at 0xff, which is white.
        Arrays.fill(nv21, (byte) 0xff);
        // A chroma value of 128 is neutral, so the whole frame is grey-scale.
        Arrays.fill(nv21, width * height, nv21.length, (byte) 128);
        int left = (width - qr.getWidth()) / 2;
        // With 640 by 480 and a 240 matrix, left is 200 and top is 120.
        int top = (height - qr.getHeight()) / 2;
        for (int y = 0; y < qr.getHeight(); y++) {
            for (int x = 0; x < qr.getWidth(); x++) {
                // Each dark module sets a luma byte to 0 at row top+y, column left+x.
                if (qr.get(x, y)) nv21[(top + y) * width + left + x] = 0;
            }
        }
        return nv21;
    }

    static SharedPreferences prefs(Context context) {
        // The "App" preferences file, the same one SharedPref is built on in DrawerScreenTest;
        // other tests read its SHARED_PREF_ keys directly.
        return context.getSharedPreferences("App", Context.MODE_PRIVATE);
    }
}
