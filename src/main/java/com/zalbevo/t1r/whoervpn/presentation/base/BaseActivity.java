/*
 * Base Activity that binds one presenter to the screen for the Activity's whole life and lends the
 * shared navigator only while the screen is in the foreground. onCreate fills the injected fields,
 * inflates the layout from layoutRes, lets the subclass prepare its views, then attaches itself as
 * the view V and starts the presenter. onResume and onPause install and remove the navigator on
 * the shared NavigatorHolder. onDestroy undoes onCreate in reverse order and closes any dialog
 * that is still open.
 */
package com.zalbevo.t1r.whoervpn.presentation.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.zalbevo.t1r.whoervpn.R;
import com.zalbevo.t1r.whoervpn.presentation.delegates.DialogDelegate;

import dagger.android.AndroidInjection;

import javax.inject.Inject;

import ru.terrakok.cicerone.Navigator;
import ru.terrakok.cicerone.NavigatorHolder;

/**
 * Base Activity
 * All Inject methods are generated in BaseActivity_MembersInjector
 * ViewCreated method runs after the content view is set in onCreate()
 */
public abstract class BaseActivity<P extends BasePresenter<V>, V> extends AppCompatActivity {

    /* ================================================================================ Injections */

    @Inject
    NavigatorHolder navigatorHolder;

    @Inject
    DialogDelegate dialogDelegate;

    @Inject
    Navigator navigator;

    @Inject
    P presenter;

    /* ========================================================================= Lifecycle methods */

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Using Dagger automatic injection
        AndroidInjection.inject(this);
        // Injection runs on the line above, before this call, so the presenter, navigator and
        // dialog delegate already exist when the platform restores state and fragments inside
        // super.onCreate.
        super.onCreate(savedInstanceState);
        setContentView(layoutRes());
        // This runs before the presenter is attached, so any views the subclass looks up here are
        // ready when the presenter's onStart uses them.
        viewCreated();
        // The cast is unchecked. A subclass must itself implement V, or the mismatch only shows up
        // later, when the presenter calls a view method.
        presenter.onViewAttached((V) this);
        presenter.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The holder has a navigator only between onResume and onPause, so navigation is never run
        // against a paused screen.
        navigatorHolder.setNavigator(navigator);
    }

    @Override
    protected void onPause() {
        super.onPause();
        navigatorHolder.removeNavigator();
    }

    @Override
    protected void onDestroy() {
        if (presenter != null) {
            // Stop comes before detach, which reverses the attach-then-start order in onCreate, so
            // the presenter still has its view while it stops.
            presenter.onStop();
            presenter.onViewDetached();
        }

        // An open dialog is closed here so that it does not outlive the Activity that shows it.
        dialogDelegate.dismissDialog();

        super.onDestroy();
    }

    protected abstract Integer layoutRes();

    protected abstract void viewCreated();

    /* ============================================================================ Inner methods */

    protected P getPresenter() {
        return presenter;
    }

    public NavigatorHolder getNavigatorHolder() {
        return navigatorHolder;
    }

    public void showMessageDialog(String message) {
        // Both dialog helpers share one delegate and differ only in the title string resource.
        dialogDelegate.showMessageDialog(this, getString(R.string.text_message), message);
    }

    public void showErrorMessageDialog(String message) {
        dialogDelegate.showMessageDialog(this, getString(R.string.text_error), message);
    }

}
