/*
 * Fetches installation info for a hub as a map of strings. observeInstallInfo asks AdtHubCheck
 * about the hub, and only when the answer is true does it request the map over Retrofit, from a
 * path read from a string resource when the manager is built; otherwise it emits an empty map.
 */
package com.bratelor.android.device_connect.manager;

import android.content.Context;

import com.bratelor.android.util.checker.checks.AdtHubCheck;

import java.util.Collections;
import java.util.Map;

import javax.inject.Inject;

import retrofit2.Retrofit;
import retrofit2.http.GET;
import retrofit2.http.Path;

import rx.Observable;
import rx.functions.Func1;

import fenrero.models.hub.Hub;

public class InstallInfoManager {
    private final AdtHubCheck adtHubCheck;
    private final InstallInfoService installInfoService;
    private final String installInfoPath;

    @Inject
    public InstallInfoManager(AdtHubCheck adtHubCheck, Context context, Retrofit retrofit) {
        this(adtHubCheck, retrofit.create(InstallInfoService.class),
                context.getString(2131297315));
    }

    /**
     * Takes the service and path directly, without a Context or Retrofit, so both can be supplied
     * from outside.
     */
    InstallInfoManager(AdtHubCheck adtHubCheck, InstallInfoService installInfoService, String installInfoPath) {
        this.adtHubCheck = adtHubCheck;
        this.installInfoService = installInfoService;
        this.installInfoPath = installInfoPath;
    }

    public Observable<Map<String, String>> observeInstallInfo(Hub hub) {
        return adtHubCheck.isAdtHub(hub).flatMap(new Func1<Boolean, Observable<Map<String, String>>>() {
            @Override
            public Observable<Map<String, String>> call(Boolean isAdt) {
                // Each Boolean from the check leads to one request or one empty map, so an empty
                // result can mean either a false check or an empty response from the server.
                if (isAdt) {
                    return installInfoService.fetchInstallInfo(installInfoPath);
                } else {
                    return Observable.just(Collections.<String, String>emptyMap());
                }
            }
        });
    }

    interface InstallInfoService {
        /**
         * The path value fills the {path} segment of a GET relative to the Retrofit base URL, and
         * Retrofit URL-encodes it by default.
         */
        @GET("{path}")
        Observable<Map<String, String>> fetchInstallInfo(@Path("path") String path);
    }
}
