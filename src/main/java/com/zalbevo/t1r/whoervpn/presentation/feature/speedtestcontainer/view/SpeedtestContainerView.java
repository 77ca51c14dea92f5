/*
 * An empty view contract for the container, so there is nothing to implement.
 */
package com.zalbevo.t1r.whoervpn.presentation.feature.speedtestcontainer.view;

public interface SpeedtestContainerView {
}
