/*
 * Contract for views that can show an error message given as text.
 */
package com.zalbevo.t1r.whoervpn.presentation.baseinterface;

public interface CanShowError {
  void showError(String message);
}
