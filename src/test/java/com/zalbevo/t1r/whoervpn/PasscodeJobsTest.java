package com.zalbevo.t1r.whoervpn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.os.Looper;
import android.view.TextureView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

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
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Method;
import java.time.Duration;
import java.util.Arrays;

/**
 * Getting into the VPN tab with a passcode: the ask-passcode screen, a typed code, a scanned QR
 * code, and the next start of a remembered login. The helpers are shared with the other entry
 * tests.
 */
@RunWith(RobolectricTestRunner.class)
public class PasscodeJobsTest {

    static final String PAID = "PD7Q4M2X9KW3";
    static final long PAID_EXPIRES = 4102444800L;

    @Test
    public void askPasscodeScreenOpensActivationAndSignUp() {
        MainActivity activity = TestHost.launch().get();

        openActivation(activity);
        activity.onBackPressed();
        screen(activity, AskPasscodeFragment.class).getView().findViewById(R.id.tryForFree).performClick();
        screen(activity, SignUpFragment.class);
    }

    @Test
    public void validPasscodeOpensVpnScreenAndDrawerShowsRemainingDays() {
        MainActivity activity = TestHost.launch().get();
        View form = openActivation(activity).getView();
        form.findViewById(R.id.autoconnect).performClick();
        activate(form, PAID);

        screen(activity, VpnFragment.class);
        navigationButton(activity.findViewById(R.id.toolbar)).performClick();
        drawFrames(activity, 1000);
        View drawer = ((DrawerLayout) activity.findViewById(R.id.drawer_layout)).getChildAt(1);
        TextView premium = drawer.findViewById(R.id.premiumInfo);
        int days = (int) ((PAID_EXPIRES - System.currentTimeMillis() / 1000) / 86400);
        assertEquals(activity.getResources().getQuantityString(R.plurals.premiumUserRemained, days, days),
                premium.getText().toString());
        assertTrue(((SwitchButton) drawer.findViewById(R.id.startWithLaunchSwitch)).isChecked());
    }

    /**
     * The host's camera is Robolectric's: a back camera, a surface texture handed to the preview
     * the way the compositor would, and a preview frame holding a QR code made here.
     */
    @Test
    public void scannedQrCodeFillsTheFieldAndClosesTheScanner() throws Exception {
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
        SurfaceTexture surface = new SurfaceTexture(0);
        texture.setSurfaceTexture(surface);
        texture.getSurfaceTextureListener().onSurfaceTextureAvailable(surface, texture.getWidth(), texture.getHeight());
        TestHost.waitUntil("the camera preview", preview::isPreviewActive);

        Method managerOf = CameraInstance.class.getDeclaredMethod("getCameraManager");
        managerOf.setAccessible(true);
        CameraManager manager = (CameraManager) managerOf.invoke(preview.getCameraInstance());
        ShadowCamera camera = shadowOf(manager.getCamera());
        byte[] frame = qrFrame(PAID, manager.getNaturalPreviewSize());
        EditText field = form.findViewById(R.id.inputPasscodeField);
        TestHost.waitUntil("the decoded code", () -> {
            camera.invokePreviewCallback(frame);
            return field.getText().length() > 0;
        });
        assertEquals(PAID, field.getText().toString());
        assertEquals(View.GONE, scanner.getVisibility());
        assertEquals(View.VISIBLE, form.findViewById(R.id.qrButtonContainer).getVisibility());
    }

    @Test
    public void rememberedLoginStartsOnTheVpnScreenNextTime() {
        ActivityController<MainActivity> first = TestHost.launch();
        activate(openActivation(first.get()).getView(), PAID);
        screen(first.get(), VpnFragment.class);
        first.pause().stop().destroy();

        MainActivity next = TestHost.launch().get();
        screen(next, VpnFragment.class);
        assertNull(TestViews.find(next.getSupportFragmentManager(), AskPasscodeFragment.class));
    }

    // ---- shared helpers ----

    /**
     * Robolectric draws no frames, and the drawer slides open only as frames are drawn: this
     * draws the window as the screen would, one frame each 16 ms of the main looper's clock.
     */
    static void drawFrames(Activity activity, int millis) {
        View root = activity.getWindow().getDecorView();
        Canvas canvas = new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888));
        for (int time = 0; time < millis; time += 16) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            root.draw(canvas);
        }
    }

    static View navigationButton(Toolbar toolbar) {
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) return toolbar.getChildAt(i);
        }
        throw new AssertionError("no navigation button");
    }

    static PasscodeActivationFragment openActivation(MainActivity activity) {
        screen(activity, AskPasscodeFragment.class).getView().findViewById(R.id.iHavePasscode).performClick();
        return screen(activity, PasscodeActivationFragment.class);
    }

    static void activate(View form, String code) {
        ((EditText) form.findViewById(R.id.inputPasscodeField)).setText(code);
        TestHost.idle();
        form.findViewById(R.id.activate).performClick();
    }

    /** Taps the scan button and answers the camera request the way the user would. */
    static void answerCameraRequest(MainActivity activity, View form, boolean grant, boolean rationale) {
        ShadowActivity.PermissionsRequest before = shadowOf(activity).getLastRequestedPermission();
        form.findViewById(R.id.openQrScanner).performClick();
        TestHost.waitUntil("the camera request", () -> shadowOf(activity).getLastRequestedPermission() != before);
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(Arrays.asList(Manifest.permission.CAMERA), Arrays.asList(request.requestedPermissions));
        if (grant) shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, rationale);
        // Delivered the way the system delivers a permission answer to the activity.
        Intent answer = new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", request.requestedPermissions)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS",
                        new int[]{grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED});
        shadowOf(activity).internalCallDispatchActivityResult("@android:requestPermissions:", request.requestCode,
                Activity.RESULT_OK, answer);
        TestHost.idle();
    }

    /** The NV21 frame of a camera preview of the given size with the code's QR code in its middle. */
    static byte[] qrFrame(String text, Size size) throws Exception {
        int width = size.width;
        int height = size.height;
        BitMatrix qr = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, height / 2, height / 2);
        byte[] nv21 = new byte[width * height * 3 / 2];
        Arrays.fill(nv21, (byte) 0xff);
        Arrays.fill(nv21, width * height, nv21.length, (byte) 128);
        int left = (width - qr.getWidth()) / 2;
        int top = (height - qr.getHeight()) / 2;
        for (int y = 0; y < qr.getHeight(); y++) {
            for (int x = 0; x < qr.getWidth(); x++) {
                if (qr.get(x, y)) nv21[(top + y) * width + left + x] = 0;
            }
        }
        return nv21;
    }

    /** Waits for a dialog, checks its title, closes it and returns its message. */
    static String dialogMessage(Context context, int title) {
        TestHost.waitUntil("a dialog", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(context.getString(title),
                ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        String message = ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
        dialog.dismiss();
        TestHost.idle();
        return message;
    }

    static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("App", Context.MODE_PRIVATE);
    }

    static <T> T screen(MainActivity activity, Class<T> type) {
        TestHost.waitUntil(type.getSimpleName(),
                () -> TestViews.find(activity.getSupportFragmentManager(), type) != null);
        return TestViews.find(activity.getSupportFragmentManager(), type);
    }
}
