/*
 * Draggable list adapter that shows one row per CountryListViewModel, with a flag image looked up
 * by country code and a combined country and city label.
 */
package com.zalbevo.t1r.whoervpn.presentation.feature.choosecountry.adapter;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalbevo.t1r.whoervpn.R;
import com.zalbevo.t1r.whoervpn.utils.CountryUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ChooseCountryAdapter extends BaseItemDraggableAdapter<CountryListViewModel, BaseViewHolder> {
    private static final String TAG = "ChooseCountryAdptr#";

    public ChooseCountryAdapter(int layoutResId, List<CountryListViewModel> data) {
        super(layoutResId, data);
    }

    /**
     * Starts with an empty ArrayList; rows arrive later through setNewData.
     */
    public static ChooseCountryAdapter getNewInstance() {
        return new ChooseCountryAdapter(R.layout.item_countries_list, new ArrayList<>());
    }

    @Override
    public void setNewData(List<CountryListViewModel> data) {
        super.setNewData(data);
        // Forces a full redraw after the base class replaces the list.
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, CountryListViewModel item) {
        CountryUtils.loadAndSetImgToView(mContext, item.getCountryCode(), helper.getView(R.id.countryFlag));
        // Example: country France and city Paris give the label "France, Paris"; a null name would
        // print as "null".
        helper.setText(
                R.id.tv_item_country_list_country_and_city_name,
                String.format(Locale.getDefault(), "%s, %s", item.getCountryName(), item.getCityName())
        );
    }
}
