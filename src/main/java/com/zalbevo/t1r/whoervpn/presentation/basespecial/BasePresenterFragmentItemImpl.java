/*
 * Presenter base for child screens that pairs router and error handling with back navigation.
 */
package com.zalbevo.t1r.whoervpn.presentation.basespecial;

import com.zalbevo.t1r.whoervpn.presentation.base.ErrorHandlerPresenterImpl;
import com.zalbevo.t1r.whoervpn.presentation.baseinterface.CanShowError;
import com.zalbevo.t1r.whoervpn.presentation.errorhandling.ErrorHandler;

import ru.terrakok.cicerone.Router;

public abstract class BasePresenterFragmentItemImpl<V extends CanShowError>
        extends ErrorHandlerPresenterImpl<V> implements BasePresenterFragmentItem<V> {

    public BasePresenterFragmentItemImpl(Router router, ErrorHandler errorHandler) {
        super(router, errorHandler);
    }

    @Override
    public void onBackPressed() {
        // exit() asks the Cicerone router to leave the current screen, so a back press returns to
        // the previous screen in that router's stack.
        getRouter().exit();
    }
}
