package com.zalbevo.t1r.whoervpn;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/** Looks up the app's fragments and views the way a user finds them on the screen. */
public final class TestViews {

    private TestViews() {
    }

    /** The first resumed fragment of the given type, searched through nested fragment managers. */
    @SuppressWarnings("unchecked")
    public static <T> T find(FragmentManager manager, Class<T> type) {
        for (Fragment fragment : manager.getFragments()) {
            if (type.isInstance(fragment) && fragment.isResumed()) return (T) fragment;
            T child = find(fragment.getChildFragmentManager(), type);
            if (child != null) return child;
        }
        return null;
    }
}
