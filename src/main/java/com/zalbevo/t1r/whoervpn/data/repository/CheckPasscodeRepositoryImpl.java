/*
 * Checks a passcode against the server: it requests the passcode info in the device's language,
 * turns a non-OK status into an error and maps a good response to a domain entity.
 */
package com.zalbevo.t1r.whoervpn.data.repository;

import com.zalbevo.t1r.whoervpn.data.mapper.CheckPasscodeEntityMapper;
import com.zalbevo.t1r.whoervpn.data.network.AppApi;
import com.zalbevo.t1r.whoervpn.domain.entity.CheckPasscodeEntity;
import com.zalbevo.t1r.whoervpn.domain.repository.CheckPasscodeRepository;
import com.zalbevo.t1r.whoervpn.helpers.Const;
import com.zalbevo.t1r.whoervpn.presentation.errors.ServerErrorException;

import io.reactivex.Single;

import java.util.Locale;

import javax.inject.Inject;

public class CheckPasscodeRepositoryImpl implements CheckPasscodeRepository {

    private static final String TAG = "CheckPasscodeRepo#";

    private final AppApi api;
    private final CheckPasscodeEntityMapper mapper;

    @Inject
    public CheckPasscodeRepositoryImpl(AppApi api, CheckPasscodeEntityMapper mapper) {
        this.api = api;
        this.mapper = mapper;
    }

    @Override
    public Single<CheckPasscodeEntity> checkPasscode(String passcode) {
        // Locale.getLanguage gives the lowercase language code, such as en, which becomes the
        // {lang} path segment.
        String language = Locale.getDefault().getLanguage();
        return api.getPasscodeInfo(language, passcode)
                .doOnSuccess(response -> {
                    // An exception thrown inside doOnSuccess reaches the subscriber as onError, so
                    // the mapper only ever sees responses whose status equals the OK constant.
                    if (!response.getStatus().equals(Const.RESPONSE_STATUS_OK)) {
                        throw new ServerErrorException(response.getErrorMessage());
                    }
                })
                .map(mapper::map);
    }
}
