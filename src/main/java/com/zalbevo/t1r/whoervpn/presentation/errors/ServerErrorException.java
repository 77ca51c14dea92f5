/*
 * MessagedException subtype; DefaultErrorHandler shows its message the same way.
 */
package com.zalbevo.t1r.whoervpn.presentation.errors;

public class ServerErrorException extends MessagedException {
    public ServerErrorException(String message) {
        super(message);
    }
}
