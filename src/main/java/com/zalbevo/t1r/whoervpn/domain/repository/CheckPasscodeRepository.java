/*
 * Contract for checking a passcode, which gives back one result entity or an error.
 */
package com.zalbevo.t1r.whoervpn.domain.repository;

import com.zalbevo.t1r.whoervpn.domain.entity.CheckPasscodeEntity;

import io.reactivex.Single;

public interface CheckPasscodeRepository {

    Single<CheckPasscodeEntity> checkPasscode(String passcode);
}
