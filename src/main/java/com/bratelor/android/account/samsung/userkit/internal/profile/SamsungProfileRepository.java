/*
 * Fetches and updates a user's profile through SamsungProfileService and keeps the last fetched
 * profile in memory. fetchUser pairs a new request with whatever profile was cached at that
 * moment, and each successful fetch replaces the cache as its result passes through map.
 * updateUser nests the given names inside an update object and sends it without touching the
 * cache.
 */
package com.bratelor.android.account.samsung.userkit.internal.profile;

import com.bratelor.android.account.samsung.userkit.models.profile.SamsungUser;
import com.bratelor.android.account.samsung.userkit.models.profile.UserBaseIndividualVO;
import com.bratelor.android.account.samsung.userkit.models.profile.UserBaseVO;
import com.bratelor.android.account.samsung.userkit.models.profile.UserUpdateVO;

import rx.Observable;
import rx.functions.Func1;

import fenrero.models.user.User;
import fenrero.rx.CacheObservable;

public class SamsungProfileRepository {
    private final SamsungProfileService profileService;
    /**
     * The field stays null until a fetch emits, and it is written from whatever thread the request
     * observable delivers on.
     */
    private User cachedUser;

    public SamsungProfileRepository(final SamsungProfileService profileService) {
        this.profileService = profileService;
    }

    public CacheObservable<User> fetchUser(String path, final String accessToken, final String userLoginId) {
        // cachedUser is read when fetchUser is called. A CacheObservable made earlier keeps the
        // earlier value even after a later fetch updates the field.
        return CacheObservable.create(requestUser(path, accessToken, userLoginId), cachedUser);
    }

    public Observable<Void> updateUser(String path, final String accessToken, final String userLoginId, final String familyName, final String givenName) {
        // The login id is both the x-osp-userId header value and the userID element of the body.
        // The names are wrapped in UserUpdateVO, then UserBaseVO, then UserBaseIndividualVO.
        return profileService.updateUser(
                path,
                accessToken,
                userLoginId,
                new UserUpdateVO(userLoginId, new UserBaseVO(new UserBaseIndividualVO(familyName, givenName)))
        );
    }

    private Observable<User> requestUser(final String path, final String accessToken, final String userLoginId) {
        // The request runs only when the returned observable is subscribed, so the cache changes
        // only then, and only for responses that parse.
        return profileService.getUser(path, accessToken, userLoginId)
                .map(new Func1<SamsungUser, User>() {
                    @Override
                    public User call(final SamsungUser samsungUser) {
                        return cacheUser(samsungUser);
                    }

                    private User cacheUser(final SamsungUser samsungUser) {
                        // The SamsungUser itself is stored and returned, because it already
                        // implements User.
                        cachedUser = samsungUser;
                        return samsungUser;
                    }
                });
    }
}
