/*
 * View interface for the About screen; it declares no methods.
 */
package com.zalbevo.t1r.whoervpn.presentation.feature.about.view;

public interface AboutView {
}
