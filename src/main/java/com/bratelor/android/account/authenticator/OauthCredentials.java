/*
 * Builds named OAuth client credentials once, at class initialization, each through
 * createCredential. That method converts the stored client id and secret with the Strings helper
 * before wrapping them with a display name. Callers read the shared instances through static
 * getters.
 */
package com.bratelor.android.account.authenticator;

import fenrero.util.Strings;

/**
 * Local configuration for OAuth client credentials used within this application.
 */
public final class OauthCredentials {

    /**
     * Static initializers run in textual order when the class is first used, so every credential
     * exists before any getter can return.
     */
    private static final OauthCredential allEnvCredential = createCredential(
            "All Env",
            "NcKZw4fCm2hmwpzCmWDCj8KVwpXCk15ha2xtZcKPwpnCmsOIwpJdwpbDiMOIwpfClsKVwpTDiMOHwppt",
            "OMKdw4vDh8KWZ8KXw4nCkV9na2tiYWjCmsKeZWbCmsKWwpbCjsKSwpxub8KawpXCl8KabW/CmcOE"
    );

    private static final OauthCredential allEnvInternalCredential = createCredential(
            "All Env - Internal",
            "MWZucMKYwpdqbWZeaMKcwpVdYWzCmsODwo5lasKUwpZhYm5xwprCm3LCnMKYaGfClsKa",
            "MmJnZ2NjwpHDgsKOZW1paGFhZ2zCmsKOZcKbw4XClmFgwpnClmRsa8KXw4bDhMOHw4fDhA=="
    );

    /**
     * Returns the same field on every call, so all callers share one instance.
     */
    public static OauthCredential getAllEnvCredential() {
        return allEnvCredential;
    }

    public static OauthCredential getAllEnvInternalCredential() {
        return allEnvInternalCredential;
    }

    public static OauthCredential getSaNonSamsungCredential() {
        return saNonSamsungCredential;
    }

    public static OauthCredential getSaSamsungCredential() {
        return saSamsungCredential;
    }

    private static final OauthCredential saNonSamsungDebugCredential = createCredential(
            "SA for Non Samsung (Debug)",
            "",
            ""
    );

    private static final OauthCredential saNonSamsungAlphaCredential = createCredential(
            "SA for Non Samsung (Alpha)",
            "cMOUwpRhwpnDmcKlwqTCpMKe",
            "QXprant8f39rY2h8wojCh8KKwot1ZXt6eMKIeXZ4cG1pZmFjaw=="
    );

    private static final OauthCredential saNonSamsungBetaCredential = createCredential(
            "SA for Non Samsung (Beta)",
            "MMKqw6HDmMOawqLCoMOQw5vCog==",
            "QcKEemdpaWZ8f2xrenN3f29recKKfW99wod2eH16en3Ch3d6"
    );

    private static final OauthCredential saNonSamsungRcCredential = createCredential(
            "SA for Non Samsung (RC)",
            "dMOnwqzCqcOkw5bDhsKawqfDkg==",
            "Nm55dXZ3e8KHdXp2dHppa25vcHx6eXt4dXh9fsKLwol8bWc="
    );

    private static final OauthCredential saNonSamsungCredential = createCredential(
            "SA for Non Samsung",
            "NMKiw6TDrcOcwprCnsOOwptq",
            "NGZqcXB4eG5sZmp+eWRlesKGenx2aGVieH9ya2h8eXh4"
    );

    private static final OauthCredential saSamsungCredential = createCredential(
            "SA for Samsung",
            "OcKcw5DCoMKXw5DDpsKvwprClQ==",
            "OXt0dnpvamhvb3nCiMKMdmR6wox3cnJiYWl7em1lZ3vCiXlo"
    );

    /**
     * Runs during static initialization, so it must not read any static field of this class,
     * because fields declared further down are still null at that point. The name is kept as
     * given, while the client id and secret go through the Strings helper. OauthCredential
     * therefore receives the converted values, not the literals written above.
     */
    private static OauthCredential createCredential(String name,
                                                    String clientId,
                                                    String clientSecret) {
        return new OauthCredential(
                name,
                Strings.unobfuscate(clientId),
                Strings.unobfuscate(clientSecret));
    }

}
