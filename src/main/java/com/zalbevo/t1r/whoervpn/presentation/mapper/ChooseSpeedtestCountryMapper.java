/*
 * Sorts host entities by their host order and copies each one into a row holding id, ISO code,
 * country and city. map calls sort first, so the rows come out in ascending host order.
 */
package com.zalbevo.t1r.whoervpn.presentation.mapper;

import com.zalbevo.t1r.whoervpn.domain.entity.HostEntity;
import com.zalbevo.t1r.whoervpn.presentation.feature.choosecountry.adapter.CountryListViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.inject.Inject;

public class ChooseSpeedtestCountryMapper {

    @Inject
    public ChooseSpeedtestCountryMapper() {

    }

    /**
     * The caller's list is sorted in place before mapping, so the caller sees the new order too.
     * An empty list gives an empty result.
     */
    public List<CountryListViewModel> map(List<HostEntity> entities) {
        sort(entities);
        List<CountryListViewModel> result = new ArrayList<>();

        for (HostEntity entity : entities) {
            CountryListViewModel model = new CountryListViewModel();
            model.setUid(entity.getUid());
            model.setCountryCode(entity.getCountryIso());
            model.setCountryName(entity.getCountryName());
            model.setCityName(entity.getCity());

            result.add(model);
        }
        return result;
    }


    private void sort(List<HostEntity> entities){

        // Collections.sort is stable, so hosts with equal order keep their input order. For
        // example, orders 3, 1, 2 come out as 1, 2, 3.
        Collections.sort(entities, new Comparator<HostEntity>() {
            @Override
            public int compare(HostEntity hostEntity, HostEntity hostEntity2) {
                return hostEntity.getHostOrder() - hostEntity2.getHostOrder();
            }
        });

    }
}
