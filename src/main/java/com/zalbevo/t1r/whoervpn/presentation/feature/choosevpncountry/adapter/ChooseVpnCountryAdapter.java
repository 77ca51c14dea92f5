/*
 * Drag-capable RecyclerView adapter that shows one row per CountryVpnListViewModel, with the
 * country's flag image and its name.
 */
package com.zalbevo.t1r.whoervpn.presentation.feature.choosevpncountry.adapter;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalbevo.t1r.whoervpn.R;
import com.zalbevo.t1r.whoervpn.utils.CountryUtils;

import java.util.ArrayList;
import java.util.List;

public class ChooseVpnCountryAdapter extends BaseItemDraggableAdapter<CountryVpnListViewModel, BaseViewHolder> {

    private static final String TAG = "ChooseCountryAdptr#";

    public ChooseVpnCountryAdapter(int layoutResId, List<CountryVpnListViewModel> data) {
        super(layoutResId, data);
    }

    /**
     * Builds an adapter on the item_countries_list row layout with an empty mutable list, to be
     * filled later through setNewData.
     */
    public static ChooseVpnCountryAdapter getNewInstance() {
        return new ChooseVpnCountryAdapter(R.layout.item_countries_list, new ArrayList<CountryVpnListViewModel>());
    }

    @Override
    public void setNewData(List<CountryVpnListViewModel> data) {
        super.setNewData(data);
        // Forces a full redraw after the base class takes the new list.
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, CountryVpnListViewModel item) {
        // The flag is loaded by country code into the countryFlag view, and the name goes into the
        // text view.
        CountryUtils.loadAndSetImgToView(mContext, item.getCountryCode(), helper.getView(R.id.countryFlag));
        helper.setText(R.id.tv_item_country_list_country_and_city_name, item.getCountryName());
    }
}
