package com.zalbevo.t1r.whoervpn;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;

import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.arch.core.executor.DefaultTaskExecutor;
import androidx.arch.core.executor.TaskExecutor;

import org.robolectric.RuntimeEnvironment;

import com.zalbevo.t1r.whoervpn.presentation.feature.main.view.impl.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowVpnService;

import java.lang.reflect.Constructor;
import java.time.Duration;
import java.util.Arrays;
import java.util.function.BooleanSupplier;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Function;

import apiserver.ApiServer;
import io.reactivex.Scheduler;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import de.blinkt.openvpn.api.ExternalOpenVPNService;
import de.blinkt.openvpn.api.IOpenVPNAPIService;

/**
 * The host's part in a run: the local API server behind the base-URL setting, the OpenVPN
 * stand-in bound the way VpnManager binds it, the VPN permission granted, and the main looper
 * driven while the app's background work finishes.
 */
public final class TestHost {

    private static ApiServer server;

    /**
     * Tasks running or queued on the app's io scheduler, which does its network and database work,
     * and on Room's query executor, which re-runs the live queries after a write.
     */
    private static final AtomicInteger ioBusy = new AtomicInteger();
    private static final ExecutorService ioThreads = Executors.newCachedThreadPool(task -> {
        Thread thread = new Thread(task, "test-io");
        thread.setDaemon(true);
        return thread;
    });
    private static final Executor countedIo = task -> {
        ioBusy.incrementAndGet();
        ioThreads.execute(() -> {
            try {
                task.run();
            } finally {
                ioBusy.decrementAndGet();
            }
        });
    };
    private static final Scheduler io = Schedulers.from(countedIo);
    private static final TaskExecutor roomTasks = new TaskExecutor() {
        private final DefaultTaskExecutor main = new DefaultTaskExecutor();

        @Override
        public void executeOnDiskIO(Runnable task) {
            countedIo.execute(task);
        }

        @Override
        public void postToMainThread(Runnable task) {
            main.postToMainThread(task);
        }

        @Override
        public boolean isMainThread() {
            return main.isMainThread();
        }
    };

    private TestHost() {
    }

    public static synchronized ApiServer server() {
        if (server == null) {
            try {
                server = ApiServer.start(0);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            System.setProperty("api.base.url", server.baseUrl());
        }
        return server;
    }

    public static ActivityController<MainActivity> launch() {
        server();
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> io);
        ArchTaskExecutor.getInstance().setDelegate(roomTasks);
        Scheduler mainThread = mainThreadOf(RuntimeEnvironment.getApplication());
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> mainThread);
        bindEngine(engine -> engine);
        ShadowVpnService.setPrepareResult(null);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        return controller;
    }

    /** Binds a new OpenVPN stand-in for the app's next binding, the way VpnManager binds it, through wrap. */
    static <T extends IBinder> T bindEngine(Function<IBinder, T> wrap) {
        App app = (App) RuntimeEnvironment.getApplication();
        Intent bind = new Intent(IOpenVPNAPIService.class.getName()).setPackage(app.getPackageName());
        T binder = wrap.apply(Robolectric.buildService(ExternalOpenVPNService.class).create().get().onBind(bind));
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind,
                new ComponentName(app, ExternalOpenVPNService.class), binder);
        return binder;
    }

    /**
     * The main-thread scheduler for this test's app: a late result of an earlier test's app (a
     * request or timer still running when that test ended) is dropped, not run in this test.
     */
    private static Scheduler mainThreadOf(Application app) {
        Handler main = new Handler(Looper.getMainLooper()) {
            @Override
            public void dispatchMessage(Message message) {
                if (RuntimeEnvironment.getApplication() == app) super.dispatchMessage(message);
            }
        };
        try {
            Constructor<?> handlerScheduler = Class.forName("io.reactivex.android.schedulers.HandlerScheduler")
                    .getDeclaredConstructor(Handler.class, boolean.class);
            handlerScheduler.setAccessible(true);
            return (Scheduler) handlerScheduler.newInstance(main, false);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Waits until the app's io work is done and the main looper has taken in its results. */
    static void settle() {
        waitUntil("the app's background work", () ->
                ioBusy.get() == 0 && shadowOf(Looper.getMainLooper()).isIdle());
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds, while background threads do their work. */
    public static void waitUntil(String what, BooleanSupplier condition) {
        waitUntil(what, 20, Duration.ZERO, condition);
    }

    /** waitUntil with its own time limit, moving the main looper's clock by step each round. */
    static void waitUntil(String what, int seconds, Duration step, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + seconds * 1000L;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(step);
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting for " + what);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /**
     * The user's answer to a request for the permissions: all granted or all denied, the system
     * asking again or not; returns the result the system hands back to the activity.
     */
    static Intent answerPermissions(Activity activity, String[] permissions, boolean grant, boolean askAgain) {
        if (grant) shadowOf(activity.getApplication()).grantPermissions(permissions);
        for (String permission : permissions) {
            shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(permission, askAgain);
        }
        int[] results = new int[permissions.length];
        Arrays.fill(results, grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
        return new Intent().putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", permissions)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", results);
    }
}
