/*
 * Three argument-less callbacks covering a navigator and a first fragment.
 */
package com.zalbevo.t1r.whoervpn.presentation.markers;

public interface ContainerFragmentMarker {

    void setCurrentNavigator();

    void removeCurrentNavigator();

    void setFirstFragment();
}
