/*
 * Binds info-screen rows to two item layouts in a BaseQuickAdapter. InfoVpnMultitypeDelegate picks
 * each row's view type from the model's class, and convert uses that type to cast the item and
 * fill the matching views. DNS rows show a key, an IP address, a flag loaded from the country code
 * and a country name. Simple rows show a key and a value, with the key always suffixed by a colon.
 */
package com.zalbevo.t1r.whoervpn.presentation.feature.info.adapter;

import android.graphics.drawable.Drawable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalbevo.t1r.whoervpn.R;
import com.zalbevo.t1r.whoervpn.utils.CountryUtils;

import java.util.ArrayList;
import java.util.List;

import static com.zalbevo.t1r.whoervpn.presentation.feature.info.adapter.InfoVpnConst.INFO_VPN_MODEL_DNS;
import static com.zalbevo.t1r.whoervpn.presentation.feature.info.adapter.InfoVpnConst.INFO_VPN_MODEL_SIMPLE;

public class InfoVpnAdapter extends BaseQuickAdapter<InfoVpnModelBase, BaseViewHolder> {
    private static final String TAG = "ChooseCountryAdptr#";

    /**
     * The delegate has to be set here, before any rows are bound, because convert relies on the
     * view types it reports.
     */
    public InfoVpnAdapter(List<InfoVpnModelBase> data) {
        super(data);
        initMultiType();
    }

    public static InfoVpnAdapter getNewInstance() {
        // Starts empty; the rows arrive later through setNewData.
        return new InfoVpnAdapter(new ArrayList<>());
    }

    @Override
    public void setNewData(List<InfoVpnModelBase> data) {
        // Replaces the whole row list and leaves refreshing to the base adapter.
        super.setNewData(data);
    }

    private void initMultiType() {
        setMultiTypeDelegate(new InfoVpnMultitypeDelegate());
    }

    @Override
    protected void convert(BaseViewHolder helper, InfoVpnModelBase item) {
        final int itemViewType = helper.getItemViewType();
        // These casts hold only because the delegate maps InfoVpnModelDNS to INFO_VPN_MODEL_DNS
        // and InfoVpnModelSimple to INFO_VPN_MODEL_SIMPLE; adding a model class means changing
        // both places.
        switch (itemViewType) {
            case INFO_VPN_MODEL_DNS:
                InfoVpnModelDNS dnsEntity = (InfoVpnModelDNS) item;
                helper.setText(R.id.infoVpnKey, getFormattedKey(dnsEntity.getKey()));
                helper.setText(R.id.ipAddress, dnsEntity.getIpAddress());
                // The flag image is resolved from the country code and set on the countryFlag view
                // by CountryUtils.
                CountryUtils.loadAndSetImgToView(mContext, dnsEntity.getCountryCode(),
                        helper.getView(R.id.countryFlag));
                helper.setText(R.id.cityName, dnsEntity.getCountryName());
                break;
            case INFO_VPN_MODEL_SIMPLE:
                InfoVpnModelSimple simpleModel = (InfoVpnModelSimple) item;
                helper.setText(R.id.infoVpnKey, getFormattedKey(simpleModel.getKey()));
                helper.setText(R.id.infoVpnValue, simpleModel.getValue());
                break;
            // Any other view type leaves the row's views untouched.
            default:
        }
    }

    private Drawable getDrawable(int drawableRes) {
        return mContext.getResources().getDrawable(drawableRes);
    }

    private String getFormattedKey(final String key) {
        // Appends a colon to the label, so "DNS" becomes "DNS:".
        return String.format("%s:", key);
    }
}
