/*
 * Passes nonce and login discovery requests straight through to LoginDiscoveryService without
 * caching, so clearCache has nothing to clear.
 */
package fenrero.internal.login_discovery;

import java.util.List;

import javax.annotation.Nonnull;

import rx.Observable;

import fenrero.internal.Repository;

public class LoginDiscoveryRepository implements Repository {
    private LoginDiscoveryService loginDiscoveryService;

    public LoginDiscoveryRepository(@Nonnull LoginDiscoveryService loginDiscoveryService) {
        this.loginDiscoveryService = loginDiscoveryService;
    }

    @Override
    public void clearCache() {

    }

    public Observable<String> getNonce() {
        return loginDiscoveryService.getNonce();
    }

    /**
     * The three values go unchanged to the service, which posts them as form fields.
     */
    public Observable<List<String>> getLoginDiscovery(
            @Nonnull String nonce,
            @Nonnull String type,
            @Nonnull String login) {
        return loginDiscoveryService.getLoginDiscovery(nonce, type, login);
    }


}
