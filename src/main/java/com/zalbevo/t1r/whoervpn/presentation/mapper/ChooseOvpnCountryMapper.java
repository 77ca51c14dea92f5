/*
 * Turns VPN host entities into rows for a country list, one row per entity in input order.
 * mapListToUiList loops over the list and hands each item to mapToUi, which copies the id, ISO
 * code and country name into a new model.
 */
package com.zalbevo.t1r.whoervpn.presentation.mapper;

import com.zalbevo.t1r.whoervpn.domain.entity.VpnHostEntity;
import com.zalbevo.t1r.whoervpn.presentation.feature.choosevpncountry.adapter.CountryVpnListViewModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ChooseOvpnCountryMapper {

    @Inject
    public ChooseOvpnCountryMapper()
    {
    }

    public List<CountryVpnListViewModel> mapListToUiList(List<VpnHostEntity> entityList)
    {
        // A new list is built on each call and the input is left unchanged, so an empty input
        // gives an empty list.
        List<CountryVpnListViewModel> result = new ArrayList<>();

        for (VpnHostEntity entity : entityList) {
            result.add(mapToUi(entity));
        }

        return result;
    }

    public CountryVpnListViewModel mapToUi(VpnHostEntity entity)
    {
        // Formatting through %s turns a null country name into the text "null" instead of leaving
        // it null.
        String countryLabel = String.format("%s", entity.getCountryName());

        CountryVpnListViewModel model = new CountryVpnListViewModel();
        model.setUid(entity.getUid());
        model.setCountryCode(entity.getCountryIso());
        model.setCountryName(countryLabel);

        return model;
    }

}
