/*
 * Turns any Throwable into a message for the user and passes it to the view attached through
 * attachView. proceed logs the error and starts from a generic internal-error text. It replaces
 * that text according to the exception type or HTTP status, then shows the result only if the
 * weakly held view still exists. attachView is expected before proceed or detachView, because both
 * dereference the reference it creates.
 */
package com.zalbevo.t1r.whoervpn.presentation.errorhandling;

import com.zalbevo.t1r.whoervpn.R;
import com.zalbevo.t1r.whoervpn.data.repository.ResourceRepository;
import com.zalbevo.t1r.whoervpn.presentation.baseinterface.CanShowError;
import com.zalbevo.t1r.whoervpn.presentation.errors.MessagedException;
import com.zalbevo.t1r.whoervpn.utils.LogUtils;

import java.lang.ref.WeakReference;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import javax.inject.Inject;

import retrofit2.HttpException;

public class DefaultErrorHandler implements ErrorHandler{

    private final String TAG = "DefaultErrorHandler#";

    private final ResourceRepository resourceRepository;
    /**
     * A WeakReference keeps the handler from holding a discarded screen in memory; once the view
     * is collected, messages are dropped silently.
     */
    private WeakReference<CanShowError> view;

    @Inject
    public DefaultErrorHandler(ResourceRepository resourceRepository) {
        this.resourceRepository = resourceRepository;
    }

    @Override
    public void proceed(Throwable error) {
        LogUtils.log(TAG, error.getMessage());

        // Default for any error no branch below matches, for example an IllegalStateException or
        // an HTTP 401.
        String errorMsg = resourceRepository.getString(R.string.msg_internal_error);

        // Codes 403, 404 and 500 share the internal-server-error text, and 503 gets
        // server-not-available. Every other status keeps the default.
        if (error instanceof HttpException) {
            HttpException exception = (HttpException) error;
            if (exception.code() == 403) {
                errorMsg = resourceRepository
                        .getString(R.string.msg_internal_server_error);
            } else if (exception.code() == 404) {
                errorMsg = resourceRepository
                        .getString(R.string.msg_internal_server_error);
            } else if (exception.code() == 500) {
                errorMsg = resourceRepository
                        .getString(R.string.msg_internal_server_error);
            } else if (exception.code() == 503) {
                errorMsg = resourceRepository
                        .getString(R.string.msg_server_not_available);
            }
        } else if (error instanceof UnknownHostException) {
            errorMsg = resourceRepository.getString(R.string.check_your_connection);
        } else if (error instanceof SocketTimeoutException) {
            errorMsg = resourceRepository.getString(R.string.unable_load_data);
        } else if (error instanceof MessagedException) {
            errorMsg = (error.getMessage() != null && !error.getMessage()
                    .isEmpty() ? error.getMessage() : resourceRepository.getString(R.string.msg_internal_error));
        }

        showErrorWithCheck(errorMsg);
    }

    private void showErrorWithCheck(String errorMsg) {
        CanShowError view = this.view.get();
        if (view == null)
            return;

        view.showError(errorMsg);
    }

    @Override
    public void attachView(CanShowError view) {
        this.view = new WeakReference<>(view);
    }

    @Override
    public void detachView() {
        // Clears the referent but keeps the WeakReference object, so a later proceed finds null
        // and shows nothing until attachView runs again.
        this.view.clear();
    }

}
