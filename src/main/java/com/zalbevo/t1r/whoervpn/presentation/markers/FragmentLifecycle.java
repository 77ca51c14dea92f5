/*
 * Pair of callbacks, one for fragment pause and one for fragment resume.
 */
package com.zalbevo.t1r.whoervpn.presentation.markers;

public interface FragmentLifecycle {
    void onPauseFragment();

    void onResumeFragment();
}
