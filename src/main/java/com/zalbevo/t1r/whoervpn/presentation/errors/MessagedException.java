/*
 * Checked exception whose message DefaultErrorHandler shows to the user as-is.
 */
package com.zalbevo.t1r.whoervpn.presentation.errors;

public class MessagedException extends Exception {
    public MessagedException(String message) {
        super(message);
    }
}
