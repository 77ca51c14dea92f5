/*
 * Launches MainActivity through TestHost and checks the application class, the toolbar, the drawer
 * and the three tab labels in order, then waits for the ask-passcode screen. It then draws the
 * decor view into a bitmap and writes it as a PNG. The drawing only yields real pixels because the
 * class runs in native graphics mode. The picture path is relative to the working directory, so
 * the target directory must already exist there, or FileOutputStream throws.
 */
package com.zalbevo.t1r.whoervpn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.tabs.TabLayout;
import com.zalbevo.t1r.whoervpn.presentation.feature.askpasscode.view.impl.AskPasscodeFragment;
import com.zalbevo.t1r.whoervpn.presentation.feature.main.view.impl.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The app's start: App, then MainActivity with the toolbar, the drawer and the three tabs, and
 * the VPN tab's first screen. Also the README's start command: it saves a picture of the screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest {

    @Test
    public void startsWithTabsAndTheVpnTabsFirstScreen() throws Exception {
        // launch hands back an ActivityController, and get() returns the activity it already
        // created.
        MainActivity activity = TestHost.launch().get();

        assertTrue(activity.getApplication() instanceof App);
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        assertEquals(View.VISIBLE, toolbar.getVisibility());
        assertNotNull((DrawerLayout) activity.findViewById(R.id.drawer_layout));
        TabLayout tabs = activity.findViewById(R.id.tablayout);
        // Exactly three tabs; the label checks below then fix their order as VPN, speed test,
        // info.
        assertEquals(3, tabs.getTabCount());
        assertEquals(activity.getString(R.string.text_vpn), tabs.getTabAt(0).getText().toString());
        assertEquals(activity.getString(R.string.text_speedtest), tabs.getTabAt(1).getText().toString());
        assertEquals(activity.getString(R.string.text_info), tabs.getTabAt(2).getText().toString());
        // Fails unless the ask-passcode fragment is the screen a fresh start lands on.
        TestViews.screen(activity, AskPasscodeFragment.class);

        File picture = new File("target/screen-start.png").getAbsoluteFile();
        View root = activity.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size; a width or height of zero would make
        // createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // PNG is lossless, so the quality argument of 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("App started: " + activity.getApplication().getClass().getName() + ", "
                + activity.getClass().getSimpleName() + " with " + tabs.getTabCount()
                + " tabs; screen saved to " + picture);
    }
}
