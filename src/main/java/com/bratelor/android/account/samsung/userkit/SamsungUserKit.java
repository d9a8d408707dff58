/*
 * Turns profile reads and name updates into HTTP calls by prefixing the configured API base URL to
 * fixed profile paths. A Retrofit-made SamsungProfileService is wrapped by a
 * SamsungProfileRepository, which performs the calls. The base URL comes from setApiServerUrl when
 * one was set, and otherwise from the DNS configuration.
 */
package com.bratelor.android.account.samsung.userkit;

import com.bratelor.android.account.authenticator.AuthenticationDnsConfigs;
import com.bratelor.android.account.samsung.userkit.internal.profile.SamsungProfileRepository;
import com.bratelor.android.account.samsung.userkit.internal.profile.SamsungProfileService;
import com.bratelor.android.userkit.UserKit;

import retrofit2.Retrofit;

import rx.Observable;

import fenrero.models.user.User;
import fenrero.rx.CacheObservable;

public class SamsungUserKit implements ApiServerUrlContainer, UserKit {

    private SamsungProfileService profileService;
    private SamsungProfileRepository profileRepository;
    private String apiServerUrl;

    public SamsungUserKit(final Retrofit retrofit) {
        this.profileService = retrofit.create(SamsungProfileService.class);
        this.profileRepository = new SamsungProfileRepository(profileService);
    }

    @Override
    public CacheObservable<User> getProfile(final String accessToken, final String userLoginId) {
        // The login id becomes the last path segment. This relies on getApiServerUrl ending in a
        // slash, which holds for set values because they are normalized below.
        String path = getApiServerUrl() + "v2/profile/user/user/" + userLoginId;
        return profileRepository.fetchUser(path, accessToken, userLoginId);
    }

    @Override
    public Observable<Void> updateProfile(final String accessToken, final String userLoginId, final String familyName, final String givenName) {
        String path = getApiServerUrl() + "v2/profile/user/user";
        return profileRepository.updateUser(path, accessToken, userLoginId, familyName, givenName);
    }

    @Override
    public String getApiServerUrl() {
        String apiServerUrl;
        // With no URL set, the DNS config's auth service URL is returned unchanged. No slash or
        // scheme is added in this case.
        if (this.apiServerUrl == null) {
            String hostname = AuthenticationDnsConfigs.getSamsungDnsConfig().getAuthServiceUrl();
            apiServerUrl = hostname;
        } else {
            // A trailing slash is added once to the stored field, so later calls find it already
            // present and do not append another.
            if (!this.apiServerUrl.endsWith("/")) {
                this.apiServerUrl = this.apiServerUrl + "/";
            }

            apiServerUrl = this.apiServerUrl.startsWith("https://") ? this.apiServerUrl : "https://" + this.apiServerUrl;
        }
        return apiServerUrl;
    }

    @Override
    public void setApiServerUrl(final String apiServerUrl) {
        this.apiServerUrl = apiServerUrl;
    }
}
