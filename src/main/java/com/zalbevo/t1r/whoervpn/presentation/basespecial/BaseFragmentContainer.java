/*
 * Abstract host fragment that shows child screens in one container view and gives them their own
 * Cicerone navigation stack, looked up in the injected LocalNavigatorHolder by getContainerTag().
 * When the view is created it first binds the subclass's navigator to that stack, then lets the
 * subclass place the first child, then listens to child back-stack changes to update the
 * activity's toolbar icon. Back presses and activity results are passed to whichever child sits in
 * fragmentContainerId(). The navigator field and localNavigatorHolder must both be set before
 * onViewCreated runs, because binding reads them.
 */
package com.zalbevo.t1r.whoervpn.presentation.basespecial;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.zalbevo.t1r.whoervpn.navigation.LocalNavigatorHolder;
import com.zalbevo.t1r.whoervpn.presentation.base.BaseFragment;
import com.zalbevo.t1r.whoervpn.presentation.base.BasePresenter;
import com.zalbevo.t1r.whoervpn.presentation.markers.BackButtonListener;
import com.zalbevo.t1r.whoervpn.presentation.markers.BackStackListener;
import com.zalbevo.t1r.whoervpn.presentation.markers.ContainerFragmentMarker;
import com.zalbevo.t1r.whoervpn.presentation.markers.FragmentLifecycle;
import com.zalbevo.t1r.whoervpn.utils.LogUtils;

import javax.inject.Inject;

import ru.terrakok.cicerone.Cicerone;
import ru.terrakok.cicerone.Navigator;

public abstract class BaseFragmentContainer<P extends BasePresenter<V>, V>
        extends BaseFragment<P, V>
        implements FragmentLifecycle, BackButtonListener, ContainerFragmentMarker {

    private static final String TAG = "BaseFragmentContainer#";

    @Inject
    LocalNavigatorHolder localNavigatorHolder;

    /**
     * Bound to this container's Cicerone in setCurrentNavigator(); a null value here binds nothing
     * useful, so subclasses must assign it before the view is created.
     */
    protected Navigator navigator;
    /**
     * Kept in step by setMenuVisibility(); while false, back-stack changes leave the toolbar icon
     * alone.
     */
    private boolean menuVisible = false;

    private FragmentManager.OnBackStackChangedListener backStackChangedListener;

    public abstract void setNavigator(Navigator navigator);
    public abstract String getContainerTag();
    protected abstract @IdRes int fragmentContainerId();
    @Override public abstract void setFirstFragment();
    @Override public void onPauseFragment() { }
    @Override public void onResumeFragment() {}

    @Override
    @CallSuper
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initDI();
        initUI();
    }

    /**
     * The navigator is bound before setFirstFragment() so that a first screen opened through the
     * router reaches a navigator that is already listening.
     */
    private void initDI(){
        setCurrentNavigator();
        setFirstFragment();
    }

    private void initUI(){
        // The host activity must implement BackStackListener or this cast throws; the icon
        // receives the child back-stack count, e.g. 0 at the first screen and 2 after two pushes.
        backStackChangedListener = () -> {
            if(menuVisible && getActivity() != null) {
                ((BackStackListener) getActivity()).changeToolbarIcon(getChildFragmentManager().getBackStackEntryCount());
            }
        };
        getChildFragmentManager().addOnBackStackChangedListener(backStackChangedListener);
    }

    @Override
    public void onDestroyView() {
        // Added again when the view is created again.
        getChildFragmentManager().removeOnBackStackChangedListener(backStackChangedListener);
        super.onDestroyView();
    }

    @Override
    public void setCurrentNavigator() {
        getCicerone().getNavigatorHolder().setNavigator(navigator);
    }

    @Override
    public void removeCurrentNavigator() {
        getCicerone().getNavigatorHolder().removeNavigator();
    }

    @Override
    public boolean onBackPressed() {
        // Returns false when there is no child or it does not handle back presses, so the caller
        // can fall back to its own handling.
        Fragment fragment = getChildFragmentManager().findFragmentById(fragmentContainerId());
        return (fragment != null
                && fragment instanceof BackButtonListener
                && ((BackButtonListener) fragment).onBackPressed());
    }

    @Nullable
    protected Fragment getCurrentFragment() {
        // getChildFragmentManager() throws once the fragment is detached from its host, so null is
        // returned instead.
        if (!isAdded())
            return null;
        return getChildFragmentManager().findFragmentById(fragmentContainerId());
    }

    @Override
    @CallSuper
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null current fragment is logged here; errors of the child's own handling propagate.
        Fragment currentFragment = getCurrentFragment();
        if (currentFragment != null) {
            currentFragment.onActivityResult(requestCode, resultCode, data);
        } else {
            LogUtils.log(TAG, "no current fragment");
        }
    }

    @Override
    public void setMenuVisibility(boolean visibility) {
        super.setMenuVisibility(visibility);
        this.menuVisible = visibility;
    }

    /**
     * Each container tag selects its own Cicerone, so two containers with different tags keep
     * separate navigation stacks.
     */
    private Cicerone getCicerone() {
        return localNavigatorHolder.getCicerone(getContainerTag());
    }
}
