/*
 * Empty view contract for the main container; it declares no methods.
 */
package com.zalbevo.t1r.whoervpn.presentation.feature.maincontainer.view;

public interface MainContainerView {
}
