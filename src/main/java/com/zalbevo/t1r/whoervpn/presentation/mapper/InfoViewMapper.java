/*
 * Copies the nine IP details of a MyIpInfoEntity into a new InfoViewModel, field for field, with
 * no conversion or checks.
 */
package com.zalbevo.t1r.whoervpn.presentation.mapper;

import com.zalbevo.t1r.whoervpn.domain.entity.MyIpInfoEntity;
import com.zalbevo.t1r.whoervpn.presentation.model.info.InfoViewModel;

import javax.inject.Inject;

public class InfoViewMapper {


    @Inject
    public InfoViewMapper(){

    }

    public InfoViewModel map(MyIpInfoEntity entity){

        // A new model is made on each call, so changing it never affects models returned earlier.
        InfoViewModel result = new InfoViewModel();
        result.setIp(entity.getIp());
        result.setCountry(entity.getCountry());
        result.setCity(entity.getCity());
        result.setIso(entity.getIso());
        result.setIsp(entity.getIsp());
        result.setHostname(entity.getHostname());
        result.setOs(entity.getOs());
        result.setBlacklist(entity.getBlacklist());
        result.setAnonymizer(entity.getAnonymizer());

        return result;
    }
}
