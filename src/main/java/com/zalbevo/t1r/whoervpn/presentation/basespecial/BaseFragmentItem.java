/*
 * Base for child screens whose back press is always consumed, with the actual handling handed to
 * the presenter.
 */
package com.zalbevo.t1r.whoervpn.presentation.basespecial;

import com.zalbevo.t1r.whoervpn.presentation.base.BaseFragment;
import com.zalbevo.t1r.whoervpn.presentation.markers.BackButtonListener;

public abstract class BaseFragmentItem<P extends BasePresenterFragmentItem<V>, V>
        extends BaseFragment<P, V> implements BackButtonListener{
    @Override
    public boolean onBackPressed() {
        getPresenter().onBackPressed();
        // Returning true tells a hosting BaseFragmentContainer the press was handled, so it goes
        // no further.
        return true;
    }
}
