/*
 * Copies the eight fields of a passcode-check response one to one into a new CheckPasscodeEntity,
 * with getErrorMessage going into setErrorMsg; no value is checked or converted.
 */
package com.zalbevo.t1r.whoervpn.data.mapper;

import com.zalbevo.t1r.whoervpn.data.model.CheckPasscodeResponse;
import com.zalbevo.t1r.whoervpn.domain.entity.CheckPasscodeEntity;

import javax.inject.Inject;

public class CheckPasscodeEntityMapper {

    @Inject
    public CheckPasscodeEntityMapper() {
    }

    /**
     * A null response throws NullPointerException on the first getter. Each call builds a new
     * entity.
     */
    public CheckPasscodeEntity map (CheckPasscodeResponse response){

        CheckPasscodeEntity checkPasscodeEntity = new CheckPasscodeEntity();
        checkPasscodeEntity.setEmail(response.getEmail());
        checkPasscodeEntity.setExpires(response.getExpires());
        checkPasscodeEntity.setPlan(response.getPlan());
        checkPasscodeEntity.setTrial(response.getTrial());
        checkPasscodeEntity.setError(response.getError());
        checkPasscodeEntity.setSeconds(response.getSeconds());
        checkPasscodeEntity.setErrorMsg(response.getErrorMessage());
        checkPasscodeEntity.setStatus(response.getStatus());

        return checkPasscodeEntity;
    }

}
