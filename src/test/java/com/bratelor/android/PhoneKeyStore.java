/*
 * Registers a JCA provider named "AndroidKeyStore" with a KeyStore SPI and an AES KeyGenerator
 * SPI, both backed by one static map from alias to key. A key that the generator makes is stored
 * under its spec's alias, which is where KeyStore.getKey later finds it. install has to run before
 * any code asks for the provider. It drops any provider of that name and clears the map, so each
 * test starts with no keys.
 */
package com.bratelor.android;

import android.security.keystore.KeyGenParameterSpec;

import java.io.InputStream;
import java.io.OutputStream;
import java.security.InvalidAlgorithmParameterException;
import java.security.Key;
import java.security.KeyStoreSpi;
import java.security.Provider;
import java.security.SecureRandom;
import java.security.Security;
import java.security.cert.Certificate;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.KeyGeneratorSpi;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

/**
 * The phone's keystore, which a phone has and Robolectric's device lacks: the "AndroidKeyStore"
 * provider, giving its KeyStore and its AES KeyGenerator, whose keys it keeps in memory under the
 * aliases that their KeyGenParameterSpec names.
 */
public final class PhoneKeyStore extends Provider {
  private static final String NAME = "AndroidKeyStore";
  /**
   * Static, so every Store and AesGenerator instance that the JCA creates sees the same keys.
   * ConcurrentHashMap rejects null, so a null alias or key throws NullPointerException.
   */
  private static final Map<String, Key> keys = new ConcurrentHashMap<>();

  private PhoneKeyStore() {
    super(NAME, "1.0", "The phone's keystore, in memory");
    // The JCA creates these classes by name through reflection, so they must stay public with a
    // no-argument constructor.
    put("KeyStore." + NAME, Store.class.getName());
    // Providers added with addProvider go to the end of the list, so
    // KeyGenerator.getInstance("AES") without a provider name may still pick an earlier provider.
    put("KeyGenerator.AES", AesGenerator.class.getName());
  }

  /** The phone's keystore, empty, in place of one an earlier test's app had. */
  public static void install() {
    // addProvider does nothing and returns -1 when a provider of the same name is already
    // installed, so the earlier one has to be removed first.
    Security.removeProvider(NAME);
    // The static map outlives a test in the same JVM; without this, keys from earlier tests would
    // still be found.
    keys.clear();
    Security.addProvider(new PhoneKeyStore());
  }

  /** The keys, read by their aliases. */
  public static final class Store extends KeyStoreSpi {
    @Override public Key engineGetKey(String alias, char[] password) {
      // The password is ignored; an unknown alias gives null.
      return keys.get(alias);
    }

    @Override public Certificate[] engineGetCertificateChain(String alias) {
      return null;
    }

    @Override public Certificate engineGetCertificate(String alias) {
      return null;
    }

    @Override public Date engineGetCreationDate(String alias) {
      return null;
    }

    @Override public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain) {
      // The password and chain are ignored, and any key already stored under the alias is
      // replaced.
      keys.put(alias, key);
    }

    @Override public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain) {
      throw new UnsupportedOperationException("the phone's keystore takes no encoded keys");
    }

    @Override public void engineSetCertificateEntry(String alias, Certificate cert) {
      throw new UnsupportedOperationException("the phone's keystore here holds secret keys only");
    }

    @Override public void engineDeleteEntry(String alias) {
      keys.remove(alias);
    }

    @Override public Enumeration<String> engineAliases() {
      return Collections.enumeration(keys.keySet());
    }

    @Override public boolean engineContainsAlias(String alias) {
      return keys.containsKey(alias);
    }

    @Override public int engineSize() {
      return keys.size();
    }

    @Override public boolean engineIsKeyEntry(String alias) {
      return keys.containsKey(alias);
    }

    @Override public boolean engineIsCertificateEntry(String alias) {
      return false;
    }

    @Override public String engineGetCertificateAlias(Certificate cert) {
      return null;
    }

    @Override public void engineStore(OutputStream stream, char[] password) {
      throw new UnsupportedOperationException("the phone's keystore is never written out");
    }

    /**
     * KeyStore needs load to be called before any other operation; here it only marks the store as
     * usable, because the keys already live in the map.
     */
    @Override public void engineLoad(InputStream stream, char[] password) {
    }
  }

  /** A new AES key (128 bits unless the spec asks for another size), kept under the spec's alias. */
  public static final class AesGenerator extends KeyGeneratorSpi {
    private KeyGenParameterSpec spec;
    private SecureRandom random;

    @Override protected void engineInit(AlgorithmParameterSpec params, SecureRandom random)
        throws InvalidAlgorithmParameterException {
      if (!(params instanceof KeyGenParameterSpec)) {
        throw new InvalidAlgorithmParameterException("the phone's keystore needs a KeyGenParameterSpec");
      }
      this.spec = (KeyGenParameterSpec) params;
      // A null random falls back to a new SecureRandom.
      this.random = random != null ? random : new SecureRandom();
    }

    @Override protected void engineInit(SecureRandom random) {
      // Only the spec carries the alias, so initialising without a spec is refused.
      throw new IllegalStateException("the phone's keystore needs a KeyGenParameterSpec");
    }

    @Override protected void engineInit(int keysize, SecureRandom random) {
      throw new IllegalStateException("the phone's keystore needs a KeyGenParameterSpec");
    }

    @Override protected SecretKey engineGenerateKey() {
      // The key size is in bits. A spec asking for 256 gives 32 bytes; a size that is not positive
      // falls back to 128 bits, which is 16 bytes. engineGenerateKey needs a successful spec-based
      // init first, otherwise spec is null.
      byte[] bytes = new byte[(spec.getKeySize() > 0 ? spec.getKeySize() : 128) / 8];
      random.nextBytes(bytes);
      SecretKey key = new SecretKeySpec(bytes, "AES");
      // A later KeyStore.getKey with the same alias returns this key; any earlier key under that
      // alias is lost.
      keys.put(spec.getKeystoreAlias(), key);
      return key;
    }
  }
}
