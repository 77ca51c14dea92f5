/*
 * Tells Dagger which data-layer class to construct whenever a domain repository interface is
 * requested. Each abstract @Binds method maps its return type, the interface, to its single
 * parameter, the implementation, and Dagger must be able to create that implementation itself. The
 * method names are never called and play no part in the lookup; only the return and parameter
 * types do. Any scope comes from the implementation classes, not from this module.
 */
package com.zalbevo.t1r.whoervpn.di.module;

import com.zalbevo.t1r.whoervpn.data.repository.CheckPasscodeRepositoryImpl;
import com.zalbevo.t1r.whoervpn.data.repository.MyIpInfoRepositoryImpl;
import com.zalbevo.t1r.whoervpn.data.repository.OpenVPNRepositoryImpl;
import com.zalbevo.t1r.whoervpn.data.repository.SendEmailRepositoryImpl;
import com.zalbevo.t1r.whoervpn.data.repository.SendFeedbackRepositoryImpl;
import com.zalbevo.t1r.whoervpn.data.repository.SpeedtestDownloadRepositoryImpl;
import com.zalbevo.t1r.whoervpn.data.repository.SpeedtestHostsRepositoryImpl;
import com.zalbevo.t1r.whoervpn.data.repository.SpeedtestRepositoryImpl;
import com.zalbevo.t1r.whoervpn.data.repository.SpeedtestUploadRepositoryImpl;
import com.zalbevo.t1r.whoervpn.data.repository.UserProfileRepositoryImpl;
import com.zalbevo.t1r.whoervpn.domain.repository.CheckPasscodeRepository;
import com.zalbevo.t1r.whoervpn.domain.repository.MyIpInfoRepository;
import com.zalbevo.t1r.whoervpn.domain.repository.OpenVPNRepository;
import com.zalbevo.t1r.whoervpn.domain.repository.SendEmailRepository;
import com.zalbevo.t1r.whoervpn.domain.repository.SendFeedbackRepository;
import com.zalbevo.t1r.whoervpn.domain.repository.SpeedtestDownloadRepository;
import com.zalbevo.t1r.whoervpn.domain.repository.SpeedtestHostsRepository;
import com.zalbevo.t1r.whoervpn.domain.repository.SpeedtestRepository;
import com.zalbevo.t1r.whoervpn.domain.repository.SpeedtestUploadRepository;
import com.zalbevo.t1r.whoervpn.domain.repository.UserProfileRepository;

import dagger.Binds;

/**
 * <p>
 * Module that binds repository implementations to their interfaces for injection with Dagger.
 * </p>
 */


@dagger.Module
public interface RepositoryModule {

    /**
     * The doubled word in the method name has no effect; the binding is keyed by the
     * CheckPasscodeRepository type.
     */
    @Binds
    CheckPasscodeRepository provideCheckPasscodeRepositoryRepository(CheckPasscodeRepositoryImpl checkPasscodeRepository);

    @Binds
    OpenVPNRepository provideOpenVPNRepository(OpenVPNRepositoryImpl openVPNRepository);

    @Binds
    MyIpInfoRepository provideMyIpInfoRepository(MyIpInfoRepositoryImpl myIpInfoRepository);

    @Binds
    SpeedtestRepository provideSpeedtestRepository(SpeedtestRepositoryImpl speedtestRepository);

    /**
     * The method name says hosts list, but the binding is SpeedtestHostsRepository to
     * SpeedtestHostsRepositoryImpl, fixed by the types.
     */
    @Binds
    SpeedtestHostsRepository provideGetAllHostsRepository(SpeedtestHostsRepositoryImpl speedtestHostsRepository);

    /**
     * Download and upload use separate interfaces, each bound to its own implementation below.
     */
    @Binds
    SpeedtestDownloadRepository provideSpeedtestDownloadRepository(SpeedtestDownloadRepositoryImpl speedtestDownloadRepository);

    @Binds
    SpeedtestUploadRepository provideSpeedtestUploadRepository(SpeedtestUploadRepositoryImpl speedtestUploadRepository);

    @Binds
    SendEmailRepository provideSendEmailRepository(SendEmailRepositoryImpl sendEmailRepository);

    @Binds
    SendFeedbackRepository provideSendFeedbackRepository(SendFeedbackRepositoryImpl sendFeedbackRepository);

    @Binds
    UserProfileRepository provideUserProfileRepository(UserProfileRepositoryImpl userProfileRepository);
}
