/*
 * Sorts VPN host entities in place by their country order, ascending, as the CollectionsWrapper
 * used for the country list. The comparator reads only getCountryOrder, so hosts that share an
 * order are grouped together.
 */
package com.zalbevo.t1r.whoervpn.presentation.feature.choosevpncountry.wrapper;

import com.zalbevo.t1r.whoervpn.domain.entity.VpnHostEntity;
import com.zalbevo.t1r.whoervpn.presentation.wrapper.CollectionsWrapper;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.inject.Inject;

public class CollectionsWrapperImpl implements CollectionsWrapper<VpnHostEntity> {

    /**
     * Has no state or dependencies, so the injector can build it with this empty constructor.
     */
    @Inject
    public CollectionsWrapperImpl() {
    }

    @Override
    public void sort(List<VpnHostEntity> list) {
        // Collections.sort is stable, so hosts with equal country order keep their incoming order;
        // the list must be modifiable because it is sorted in place.
        Collections.sort(list, new Comparator<VpnHostEntity>() {
            @Override
            public int compare(VpnHostEntity first, VpnHostEntity second) {
                // A negative result puts first ahead; for example, orders 1 and 3 give -2, so the
                // host with order 1 comes first.
                return first.getCountryOrder() - second.getCountryOrder();
            }
        });
    }
}
