package com.zalbevo.t1r.whoervpn.presentation.base;

/**
 * Base Presenter, that have start and stop methods for subscription in MVP Pattern
 * And each of the Base Presenters is bounded with some type of ViewType
 */
public interface BasePresenter<V> {

    /**
     * The base screens call this right after onViewAttached, and call onStop before
     * onViewDetached.
     */
    void onStart();

    void onStop();

    void onViewAttached(V view);

    void onViewDetached();

}
