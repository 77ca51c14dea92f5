/*
 * Maps each info row model to a view type and each view type to its layout. The adapter uses the
 * type to choose both the inflated layout and the binding branch in convert.
 */
package com.zalbevo.t1r.whoervpn.presentation.feature.info.adapter;

import com.chad.library.adapter.base.util.MultiTypeDelegate;
import com.zalbevo.t1r.whoervpn.R;

import static com.zalbevo.t1r.whoervpn.presentation.feature.info.adapter.InfoVpnConst.INFO_VPN_MODEL_DNS;
import static com.zalbevo.t1r.whoervpn.presentation.feature.info.adapter.InfoVpnConst.INFO_VPN_MODEL_SIMPLE;
import static com.zalbevo.t1r.whoervpn.presentation.feature.info.adapter.InfoVpnConst.NO_MODEL;

public class InfoVpnMultitypeDelegate extends MultiTypeDelegate<InfoVpnModelBase> {

    public InfoVpnMultitypeDelegate() {
        // The layouts are registered during construction, so they exist before the adapter asks
        // for any view type.
        initLayouts();
    }

    private void initLayouts() {
        // Each id must match a case in InfoVpnAdapter.convert, or the rows of that type are
        // inflated but never filled.
        registerItemType(INFO_VPN_MODEL_SIMPLE, R.layout.item_info_vpn_simple);
        registerItemType(INFO_VPN_MODEL_DNS, R.layout.item_info_vpn_dns);
    }

    @Override
    protected int getItemType(InfoVpnModelBase model) {
        if (model instanceof InfoVpnModelSimple) {
            return INFO_VPN_MODEL_SIMPLE;
        } else if (model instanceof InfoVpnModelDNS) {
            return INFO_VPN_MODEL_DNS;
        }
        return NO_MODEL;
    }
}
