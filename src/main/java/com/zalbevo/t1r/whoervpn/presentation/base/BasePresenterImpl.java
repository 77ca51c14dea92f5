package com.zalbevo.t1r.whoervpn.presentation.base;

import io.reactivex.disposables.CompositeDisposable;

import ru.terrakok.cicerone.Router;

/**
 * Every presenter adds its subscriptions to CompositeDisposable (disposable)
 * Presenter always should have access to current ViewType this (getView)
 * Presenter should navigate throughout all app, so have access to router
 */
public abstract class BasePresenterImpl<V> implements BasePresenter<V> {

    /**
     * clear(), not dispose(), is used on detach, so the same container accepts subscriptions after
     * the view attaches again.
     */
    protected CompositeDisposable disposable = new CompositeDisposable();

    private Router router;

    private V view;

    public BasePresenterImpl(Router router) {
        this.router = router;
    }

    protected Router getRouter() {
        return router;
    }

    @Override
    public void onViewAttached(V view) {
        this.view = view;
    }

    @Override
    public void onViewDetached() {
        // Subscriptions are cut before the view is dropped; after detach getView() returns null.
        disposable.clear();
        view = null;
    }

    protected V getView() {
        return view;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onStop() {

    }

}
