/*
 * Declares a nonce fetch and a login discovery lookup that takes a nonce, type and login and emits
 * a list of strings.
 */
package fenrero.internal.login_discovery;

import java.util.List;
import javax.annotation.Nonnull;
import rx.Observable;

/**
 * The LoginDiscovery calls of the SDK.
 */
public interface LoginDiscoveryOperation {
    Observable<List<String>> getLoginDiscovery(@Nonnull String nonce, @Nonnull String type, @Nonnull String login);

    Observable<String> getNonce();
}
