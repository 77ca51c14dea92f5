/*
 * Presenter base that keeps an ErrorHandler pointed at the same view as the presenter. On attach,
 * the presenter stores the view and then hands it to the handler. On detach, the handler lets go
 * first, and then the base clears subscriptions and the view.
 */
package com.zalbevo.t1r.whoervpn.presentation.base;

import com.zalbevo.t1r.whoervpn.presentation.baseinterface.CanShowError;
import com.zalbevo.t1r.whoervpn.presentation.errorhandling.ErrorHandler;

import ru.terrakok.cicerone.Router;

/**
 * Presenter that handles error
 */
public class ErrorHandlerPresenterImpl<V extends CanShowError> extends BasePresenterImpl<V> {

  protected ErrorHandler errorHandler;

  public ErrorHandlerPresenterImpl(Router router, ErrorHandler errorHandler) {
    super(router);
    this.errorHandler = errorHandler;
  }

  @Override
  public void onViewAttached(V view) {
    super.onViewAttached(view);
    errorHandler.attachView(view);
  }

  @Override
  public void onViewDetached() {
    errorHandler.detachView();
    super.onViewDetached();
  }

}
