package com.zalbevo.t1r.whoervpn.presentation.baseinterface;

/**
 * Each call sets the retry state outright and does not toggle it.
 */
public interface CanShowRetry {

  /**
   * Specifies, current view is in retry state or not
   *
   * @param retry True if we want to have retrying state in view
   */
  void setRetryActive(boolean retry);

}
