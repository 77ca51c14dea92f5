/*
 * Declares the HTTP endpoints as a Retrofit interface: each method sends one request and returns a
 * Single that either emits the parsed body once or fails. Every path starts with a {lang} segment
 * filled from the lang argument, and the return types are the network models that the repositories
 * check and map.
 */
package com.zalbevo.t1r.whoervpn.data.network;

import com.zalbevo.t1r.whoervpn.data.model.CheckPasscodeResponse;
import com.zalbevo.t1r.whoervpn.data.model.email.SendEmailResponse;
import com.zalbevo.t1r.whoervpn.data.model.feedback.SendFeedbackNWModel;
import com.zalbevo.t1r.whoervpn.data.model.myip.MyIpInfoResponseNWModel;
import com.zalbevo.t1r.whoervpn.data.model.openvpn.OpenVPNConfigNWModel;
import com.zalbevo.t1r.whoervpn.data.model.speedtest.SpeedtestServersResponseNWModel;

import io.reactivex.Single;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface AppApi {

    /**
     * For example, getPasscodeInfo("en", "1234") requests en/vpn/api/info?code=1234 relative to
     * the configured base URL.
     */
    @GET("{lang}/vpn/api/info")
    Single<CheckPasscodeResponse> getPasscodeInfo(@Path("lang") String lang,
                                                  @Query("code") String passcode);

    @GET("{lang}/vpn/api/openvpn")
    Single<OpenVPNConfigNWModel> getOpenVPNConfig(@Path("lang") String lang,
                                                  @Query("code") String passcode);

    @GET("{lang}/speedtest/api/servers")
    Single<SpeedtestServersResponseNWModel> getSpeedtestServers(@Path("lang") String lang);

    @GET("{lang}/main/api/ip")
    Single<MyIpInfoResponseNWModel> getMyIpInfo(@Path("lang") String lang);

    /**
     * FormUrlEncoded sends reply_to, subject and body as form fields in the POST body rather than
     * in the query string.
     */
    @FormUrlEncoded
    @POST("{lang}/vpn/api/support/android")
    Single<SendFeedbackNWModel> sendFeedback(
            @Path("lang") String lang,
            @Field("reply_to") String myEmail,
            @Field("subject") String subject,
            @Field("body") String message);

    /**
     * This is a GET request, so the address travels as the email query parameter.
     */
    @GET("{lang}/vpn/api/register/android")
    Single<SendEmailResponse> sendEmail(
            @Path("lang") String lang,
            @Query("email") String email);

}
