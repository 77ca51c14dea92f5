/*
 * Presenter contract for child screens that handle back presses.
 */
package com.zalbevo.t1r.whoervpn.presentation.basespecial;

import com.zalbevo.t1r.whoervpn.presentation.base.BasePresenter;

public interface BasePresenterFragmentItem<V> extends BasePresenter<V>{
    void onBackPressed();
}
