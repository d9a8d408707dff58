/*
 * Builds an encrypted, URL-safe request payload and computes code challenges. encryptParams reads
 * the check number and Base64 RSA public key from the shared MetaManager, so both must be set
 * before it is called. It derives a 16-byte AES key from the check number through a SHA-256 hash
 * and PBKDF2 with a random salt. It then encrypts the JSON form of the parameters with AES-CBC
 * under a random IV and wraps the key with RSA. The fields are packed into a JSON object, which is
 * Base64-encoded and then URL-encoded. createCodeChallenge separately turns a verifier into a
 * padding-free, URL-safe Base64 SHA-256 digest.
 */
package com.sybebex.app.signin.sasdk.common;

import android.util.Base64;
import android.util.Log;

import com.sybebex.app.signin.sasdk.server.SvcParamVO;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.apache.commons.codec.binary.Hex;
import org.bouncycastle.crypto.PBEParametersGenerator;
import org.bouncycastle.crypto.digests.SHA256Digest;
import org.bouncycastle.crypto.generators.PKCS5S2ParametersGenerator;
import org.bouncycastle.crypto.params.KeyParameter;
import org.codehaus.jackson.map.ObjectMapper;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Encryption
 */
public class Encryption {
    /**
     * Holds the shared MetaManager, reassigned on every encryptParams call; its state lives in
     * MetaManager's static fields, so this reference adds no state of its own.
     */
    private static MetaManager metaManager;

    /**
     * EncryptParam
     *
     * @param body service parameters
     * @param iterate iteration count
     * @return encrypted param
     * @throws IOException
     * @throws InvalidAlgorithmParameterException
     * @throws InvalidKeyException
     * @throws NoSuchAlgorithmException
     * @throws InvalidKeySpecException
     * @throws BadPaddingException
     * @throws IllegalBlockSizeException
     * @throws NoSuchPaddingException
     * @throws JSONException
     */
    public static String encryptParams(SvcParamVO body, String iterate) throws IOException, InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, InvalidKeySpecException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException, JSONException {
        // prepare
        final int iterations = Integer.parseInt(iterate);
        // A null check number makes hashBase64 return null and deriveKey then throws a
        // NullPointerException, so the check number and public key must be set first.
        metaManager = MetaManager.getInstance();
        final String chkDoNum = metaManager.getCheckDoNum();
        final String strPublicKey = metaManager.getPublicKey();
        final KeyFactory keyFactory = KeyFactory.getInstance("RSA");
        // The stored key text must be Base64 of an X.509 SubjectPublicKeyInfo encoding, or
        // generatePublic throws InvalidKeySpecException.
        final PublicKey publicKey = keyFactory.generatePublic(
                new X509EncodedKeySpec(Base64.decode(strPublicKey, Base64.NO_WRAP)));
        // Jackson serializes the value object's bean properties into the JSON text that gets
        // encrypted.
        final String plainParam = new ObjectMapper().writeValueAsString(body);

        // main
        final byte[] key = deriveKey(chkDoNum, iterations, 16);
        // Only the symmetric key travels RSA-wrapped; the receiver needs it to decrypt
        // svcEncParam.
        final String encryptedKey = encryptRsa(key, publicKey);
        // Allocated here and filled with random bytes inside encryptAes, so it must be the same
        // array that is hex-encoded below, and the encoding must happen after encryptAes.
        final byte[] iv = new byte[16];

        final String encryptedParam = encryptAes(key, iv, plainParam);
        // 16 IV bytes become 32 hex characters.
        final String encodedIV = new String(Hex.encodeHex(iv));

        // result
        final JSONObject encryptedBody = new JSONObject();
        // These four keys name the fields in the JSON object; the check number itself goes out in
        // plain text alongside the encrypted parts.
        encryptedBody.put("chkDoNum", chkDoNum);
        encryptedBody.put("svcEncParam", encryptedParam);
        encryptedBody.put("svcEncKY", encryptedKey);
        encryptedBody.put("svcEncIV", encodedIV);

        // The JSON text is converted with the platform default charset, then Base64-encoded
        // without line breaks.
        final String paramEncoded = new String(Base64.encode(encryptedBody.toString().getBytes(), Base64.NO_WRAP), "UTF-8");
        // URL-encoding turns the Base64 characters '+', '/' and '=' into percent escapes so the
        // payload survives as a form or query value.
        return URLEncoder.encode(paramEncoded, "UTF-8");
    }

    /**
     * deriveKey
     *
     * @param msg    msg
     * @param iter   iter
     * @param keyLen len
     * @return byte[]
     */
    private static byte[] deriveKey(String msg, int iter, int keyLen) {
        // The PBKDF2 password is the Base64 text of the SHA-256 digest: 32 bytes give 44
        // characters.
        final String hash = hashBase64(msg, "SHA-256");
        final SecureRandom random = new SecureRandom();
        final byte[] salt = new byte[16];
        // The salt is fresh on every call, so the same message and iteration count yield a
        // different key each time.
        random.nextBytes(salt);
        // A keyLen of 16 bytes gives a 128-bit AES key.
        return pbkdf2(hash.toCharArray(), salt, iter, keyLen);
    }

    /**
     * encryptAes
     *
     * @param key    byte[]
     * @param iv     byte[], filled with a random IV
     * @param ip     String
     * @return encrypt param
     * @throws UnsupportedEncodingException
     * @throws InvalidAlgorithmParameterException
     * @throws InvalidKeyException
     * @throws NoSuchAlgorithmException
     * @throws BadPaddingException
     * @throws IllegalBlockSizeException
     * @throws NoSuchPaddingException
     */
    private static String encryptAes(byte[] key, byte[] iv, String ip) throws UnsupportedEncodingException, InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        SecureRandom secrand = new SecureRandom();
        // Overwrites the caller's array in place, which is how the IV gets back to encryptParams.
        secrand.nextBytes(iv);

        // PKCS5 padding always adds 1 to 16 bytes, so a 20-byte plaintext becomes 32 bytes of
        // ciphertext and a 32-byte one becomes 48.
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        SecretKeySpec keySpec = new SecretKeySpec(key, 0, key.length, "AES");
        cipher.init(Cipher.ENCRYPT_MODE, keySpec, new IvParameterSpec(iv));

        // getBytes() uses the platform default charset, not an explicit UTF-8.
        byte[] result = cipher.doFinal(ip.getBytes());

        return new String(Base64.encode(result, Base64.NO_WRAP), "UTF-8");
    }

    /**
     * encryptRsa
     *
     * @param key          key
     * @param encKeyFactor factor
     * @return key
     * @throws UnsupportedEncodingException
     * @throws InvalidKeyException
     * @throws NoSuchAlgorithmException
     * @throws BadPaddingException
     * @throws IllegalBlockSizeException
     * @throws NoSuchPaddingException
     */
    private static String encryptRsa(byte[] key, PublicKey encKeyFactor) throws UnsupportedEncodingException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.ENCRYPT_MODE, encKeyFactor);
        // The key is Base64-encoded before RSA encryption (16 bytes become 24 characters), so the
        // receiver gets Base64 text after decrypting. The RSA output is as long as the modulus and
        // is Base64-encoded again.
        return new String(Base64.encode(cipher.doFinal(Base64.encode(key, Base64.NO_WRAP)), Base64.NO_WRAP), "UTF-8");
    }

    /**
     * toBase64
     *
     * @param bytes bytes
     * @return string
     */
    private static String toBase64(byte[] bytes) {
        return new String(Base64.encode(bytes, Base64.NO_WRAP));
    }

    /**
     * pbkdf2
     *
     * @param password password
     * @param salt     salt
     * @param iter     iter
     * @param keyLen   keyLen
     * @return key
     */
    private static byte[] pbkdf2(char[] password, byte[] salt, int iter, int keyLen) {
        PKCS5S2ParametersGenerator generator = new PKCS5S2ParametersGenerator(new SHA256Digest());
        generator.init(PBEParametersGenerator.PKCS5PasswordToUTF8Bytes(password), salt, iter);
        // The generator takes its length in bits, hence keyLen * 8; for example, 16 bytes become
        // 128 bits.
        KeyParameter key = (KeyParameter) generator.generateDerivedParameters(keyLen * 8);
        return key.getKey();
    }

    /**
     * hashBase64
     *
     * @param msg msg
     * @param alg algorithm
     * @return Base64 of the digest
     */
    private static String hashBase64(String msg, String alg) {
        // Stays null if the algorithm is unknown or hashing fails, because the catch only prints
        // the stack trace.
        String ret = null;
        try {
            MessageDigest digest = MessageDigest.getInstance(alg);
            byte[] bcPassword = digest.digest(msg.getBytes("UTF-8"));
            ret = toBase64(bcPassword);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }

    /**
     * createCodeChallenge
     *
     * @param codeVerifier codeVerifier
     * @return codeChallenge
     */
    public static String createCodeChallenge(String codeVerifier) {
        String codeChallenge = null;
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            byte[] bcPassword = digest.digest(codeVerifier.getBytes("UTF-8"));
            codeChallenge = toBase64(bcPassword);
            // Dropping padding and swapping '+' and '/' for '-' and '_' turns standard Base64 into
            // the URL-safe form. A 32-byte digest becomes 44 characters with one '=', so the
            // result is 43 characters.
            codeChallenge = codeChallenge.replaceAll("=", "");
            codeChallenge = codeChallenge.replaceAll("\\+", "-");
            codeChallenge = codeChallenge.replaceAll("/", "_");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Logs null when hashing failed, and that null is also what the caller receives.
        Log.d("[SA_SDK]" + Encryption.class.getSimpleName(), "code_challenge : " + codeChallenge);
        return codeChallenge;
    }
}
