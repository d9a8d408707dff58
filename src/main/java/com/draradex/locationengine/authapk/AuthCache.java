/*
 * Persists the preflight authorization result (status, client ID, API key and expiry) to a file,
 * XOR-masked with the client ID and prefixed with a hash. save writes the current fields. load
 * restores them only when the file decodes into five fields and the stored hash matches the rest.
 * Because the mask key is clientId, clientId must already hold the value used at save time before
 * load is called.
 */
package com.draradex.locationengine.authapk;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.Arrays;

public final class AuthCache {
    public enum AuthStatus {
        UNKNOWN, AUTHORIZED, NOT_AUTHORIZED;
    }
    /**
     * Stays UNKNOWN until a preflight response or a successful load sets it.
     */
    public AuthStatus status = AuthStatus.UNKNOWN;
    public String clientId = "";
    public String apiKey = "";
    /**
     * Expiry in seconds since the epoch, which PreflightAuthorizer compares against the current
     * time in seconds.
     */
    public long expiresAt = 0;

    // Field separator in the cache file
    private String separator = "";

    /**
     * XORs the buffer with the key repeated over its length. Applying the same key twice restores
     * the bytes (0x41 ^ 0x07 = 0x46, and 0x46 ^ 0x07 = 0x41), so this undoes xorEncrypt. Any
     * exception yields the initial result instead of decoded text.
     */
    private static String xorDecrypt(byte[] cipherBuf, String key) {
        // xor cipherBuf and key to produce plainTextBuf
        byte[] plainTextBuf = Arrays.copyOf(cipherBuf, cipherBuf.length);
        String result = "";
        try {
            byte[] keyBuf = key.getBytes("UTF-8");

            int bufLen = plainTextBuf.length;
            int keyLen = keyBuf.length;

            for (int i = 0; i < bufLen; i++) {
                plainTextBuf[i] ^= keyBuf[i % keyLen];
            }
            result = new String(plainTextBuf, Charset.forName("UTF-8"));
        }
        catch (Exception e) {
        }
        return result;
    }

    /**
     * Encodes the text as UTF-8, then XORs byte i with key byte i mod key length. Exceptions are
     * swallowed, and whatever buffer exists at that point is returned.
     */
    private static byte[] xorEncrypt(String plainText, String key) {
        // xor plainText and key to produce cipherTextBuf
        byte[] cipherTextBuf = new byte[0];
        try {
            cipherTextBuf = plainText.getBytes("UTF-8");
            byte[] keyBuf = key.getBytes("UTF-8");
            int bufLen = cipherTextBuf.length;
            int keyLen = keyBuf.length;
            for (int i = 0; i < bufLen; i++) {
                cipherTextBuf[i] ^= keyBuf[i % keyLen];
            }
        }
        catch (Exception e) {
        }
        return cipherTextBuf;
    }

    public final boolean save(String cachePath) {
        // The record holds the status name, clientId, apiKey and expiresAt in that order; load
        // expects exactly these four fields after the hash.
        String data = status.name() + separator + clientId + separator + apiKey + separator + Long.toString(expiresAt);
        // The record's String hash is stored in front so that load can reject a file that does not
        // decode back to the same text.
        String hash = Integer.toString(data.hashCode());
        byte[] buf = xorEncrypt(hash + separator + data, clientId);
        FileOutputStream fos = null;
        // Stays true unless opening, writing or closing the file throws an IOException.
        boolean result = true;
        try {
            fos = new FileOutputStream(cachePath);
            fos.write(buf);
        } catch (IOException ioe) {
            result = false;
        } finally {
            try {
                if (fos != null) {
                    fos.close();
                }
            } catch (IOException ioe) {
                result = false;
            }
        }
        return result;
    }

    public final boolean load(String cachePath) {
        File cacheFile = new File(cachePath);
        FileInputStream fis = null;
        byte[] buf = null;
        boolean result = true;
        try {
            fis = new FileInputStream(cacheFile);

            // The whole file is read with a single call into a buffer sized by the file length.
            buf = new byte[(int) cacheFile.length()];
            fis.read(buf);
        } catch (IOException ioe) {
            result = false;
        } finally {
            try {
                if (fis != null) {
                    fis.close();
                }
            } catch (IOException ioe) {
                result = false;
            }
        }
        // A read failure returns false before any field is touched.
        if (!result) {
            return false;
        }
        // Decoding uses the current clientId, so a different clientId produces text that fails the
        // checks below.
        String plainText = xorDecrypt(buf, clientId);

        String[] tokens = plainText.split(separator);
        // The five tokens are the hash, status, clientId, apiKey and expiresAt.
        if (tokens.length != 5) {
            return false;
        }
        // Recomputes the hash over the text after the first separator, which is the record that
        // save hashed. A mismatch, or a hash token that is not a number, returns false.
        int plainTextHashCode = plainText.substring(plainText.indexOf(separator)+1).hashCode();
        result = false;
        try {
            if (plainTextHashCode == Integer.parseInt(tokens[0])) {
                result = true;
            }
            else {
                return result;
            }
        }
        catch (NumberFormatException nfe) {
            return result;
        }
        try {
            // status is assigned before expiresAt is parsed, so a bad expiry token returns false
            // with status already replaced. clientId and apiKey change only after both parses
            // succeed.
            status = Enum.valueOf(AuthStatus.class, tokens[1]);
            expiresAt = Long.parseLong(tokens[4]);
        }
        catch (Exception e) {
            return false;
        }
        clientId = tokens[2];
        apiKey = tokens[3];
        return true;
    }
}
