/*
 * Builds VPN host domain entities from stored host rows and country rows. mapCollection pairs them
 * by country ISO code, and map copies the uid, ISO code, country name, host and port from the host
 * row, and the country order from the country row.
 */
package com.zalbevo.t1r.whoervpn.data.mapper;

import com.zalbevo.t1r.whoervpn.data.model.openvpn.OpenVPNCountryDbModel;
import com.zalbevo.t1r.whoervpn.data.model.openvpn.OvpnDbHostModel;
import com.zalbevo.t1r.whoervpn.domain.entity.VpnHostEntity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class VpnHostEntityMapper {

    @Inject
    public VpnHostEntityMapper() {

    }

    public VpnHostEntity map(OvpnDbHostModel ovpnHostDB, OpenVPNCountryDbModel ovpnCountryDbModel) {

        VpnHostEntity ovpnHostEntity = new VpnHostEntity();

        ovpnHostEntity.setUid(ovpnHostDB.getUid());
        ovpnHostEntity.setCountryIso(ovpnHostDB.getCountryIso());
        ovpnHostEntity.setCountryName(ovpnHostDB.getCountryName());
        ovpnHostEntity.setHost(ovpnHostDB.getHost());

        ovpnHostEntity.setPort(ovpnHostDB.getPort());
        ovpnHostEntity.setCountryOrder(ovpnCountryDbModel.getCountryOrder());

        return ovpnHostEntity;
    }


    /**
     * Output follows the order of the host list. A host with no country of the same ISO is
     * dropped, and a host that matches two country rows yields two entities.
     */
    public List<VpnHostEntity> mapCollection(List<OvpnDbHostModel> ovpnDbHostModels, List<OpenVPNCountryDbModel> openVPNCountryDbModels) {

        List<VpnHostEntity> list = new ArrayList<>();

        for (OvpnDbHostModel model : ovpnDbHostModels) {
            for (OpenVPNCountryDbModel countryDbModel : openVPNCountryDbModels) {
                // A host row with a null ISO code throws NullPointerException here.
                if (model.getCountryIso().equals(countryDbModel.getCountryIso())) {
                    list.add(map(model, countryDbModel));
                }
            }
        }

        return list;
    }
}
