/*
 * Base Fragment that ties the presenter's life to the fragment's view rather than to the fragment
 * itself. onAttach fills the injected fields. onCreateView inflates layoutRes and binds views.
 * onViewCreated attaches the fragment as the view V and starts the presenter. onDestroyView
 * reverses all of this, so a fragment whose view is rebuilt attaches and detaches its presenter
 * once for each view. onStart and onStop report screen visibility under the name from
 * getRemoteLogName. The injector exposed through HasAndroidInjector lets nested fragments be
 * injected from this fragment.
 */
package com.zalbevo.t1r.whoervpn.presentation.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.zalbevo.t1r.whoervpn.R;
import com.zalbevo.t1r.whoervpn.data.logging.ScreenLogEventsHelper;
import com.zalbevo.t1r.whoervpn.presentation.delegates.DialogDelegate;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;
import dagger.android.support.AndroidSupportInjection;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

/**
 * Base Fragment
 * Unbinding all views when fragment view destroyed
 * Stopping all disposables inside Presenter
 * All Inject methods are generated in BaseFragment_MembersInjector
 * Sending log events about fragment opening and closing (inside onStart() and onStop())
 */
public abstract class BaseFragment<P extends BasePresenter<V>, V> extends Fragment implements HasAndroidInjector {

    /* ================================================================================ Injections */

    @Inject
    DispatchingAndroidInjector<Object> injector;

    @Inject
    P presenter;

    @Inject
    protected DialogDelegate dialogDelegate;

    /**
     * Set in onCreateView and null before the first view is created, which is why onDestroyView
     * checks it.
     */
    protected Unbinder unbinder;

    /** The click subscriptions of the current view, cleared when it is destroyed. */
    protected final CompositeDisposable clickDisposable = new CompositeDisposable();

    /**
     * Only setUserVisibleHint sets this to true, and nothing here resets it, so it stays true even
     * when the view is rebuilt.
     */
    protected boolean isFragmentLoaded = false;

    /* ========================================================================= Lifecycle methods */

    @Override
    public void onAttach(Context context) {
        // Injection comes before super.onAttach so the presenter and delegate exist before any
        // later lifecycle step needs them.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        View view = inflater.inflate(layoutRes(), container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The cast is unchecked, so a subclass must implement V itself, or the error only shows up
        // when the presenter calls the view.
        presenter.onViewAttached((V) this);
        presenter.onStart();
    }

    @Override
    public void onDestroyView() {
        // The presenter is stopped and detached before the views are unbound, so it never reaches
        // released views.
        if (presenter != null) {
            presenter.onStop();
            presenter.onViewDetached();
        }
        if (unbinder != null) {
            unbinder.unbind();
        }
        // clear() disposes the current click subscriptions but keeps the composite usable, so the
        // next view of the same fragment can add new ones.
        clickDisposable.clear();
        dialogDelegate.dismissDialog();
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();
        // A null name means the screen is not reported, for both the open event and the matching
        // close event.
        String screenName = getRemoteLogName();
        if (screenName != null) {
            ScreenLogEventsHelper.sendScreenOpenedEvent(screenName);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        String screenName = getRemoteLogName();
        if (screenName != null) {
            ScreenLogEventsHelper.sendScreenClosedEvent(screenName);
        }
    }

    /**
     * Return null to skip the screen open and close events for this fragment.
     */
    protected abstract String getRemoteLogName();

    protected abstract Integer layoutRes();

    /* ============================================================================ Inner methods */

    protected P getPresenter() {
        return presenter;
    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        // AndroidSupportInjection finds this injector when it injects child fragments of this one.
        return injector;
    }

    public void showMessageDialog(String message) {
        dialogDelegate.showMessageDialog(getActivity(), getString(R.string.text_message), message);
    }

    public void showErrorMessageDialog(String message) {
        dialogDelegate.showMessageDialog(getActivity(), getString(R.string.text_error), message);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Only the first change to visible matters; later hints never clear the flag.
        if (isVisibleToUser && !isFragmentLoaded) {
            // Mark the fragment as loaded once it first becomes visible
            isFragmentLoaded = true;
        }
    }

}
