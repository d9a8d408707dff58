/*
 * Declares a login that takes a username and password and emits an Authorization.
 */
package fenrero.internal.oauth;

import javax.annotation.Nonnull;

import rx.Observable;

import fenrero.models.oauth.Authorization;

public interface OauthOperations {
    Observable<Authorization> login(@Nonnull String username, @Nonnull String password);
}
