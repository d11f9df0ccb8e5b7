/*
 * Part of the backend replacement (in-memory, for the tests and the start command): decrypts the
 * "data" values that the app's utils/AESGCMUtil encrypts. Same rule: the key is the SHA-256 of the
 * system property "yezai.aes.key" (default "yezai-local-aes-key"); the text is Base64 (standard,
 * padded) of a 12-byte IV followed by the cipher text and its 128-bit tag, AES/GCM/NoPadding.
 */
package com.obdario.yezai.server;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

final class Aes {
    static final String KEY_PROPERTY = "yezai.aes.key";
    private static final String DEFAULT_KEY = "yezai-local-aes-key";
    private static final int IV_LENGTH = 12;
    private static final int TAG_BITS = 128;

    private Aes() {
    }

    private static SecretKeySpec key() throws Exception {
        String key = System.getProperty(KEY_PROPERTY, DEFAULT_KEY);
        byte[] digest = MessageDigest.getInstance("SHA-256").digest(key.getBytes(StandardCharsets.UTF_8));
        return new SecretKeySpec(digest, "AES");
    }

    /** The plain text of an encrypted value; throws when the key or the text is wrong. */
    static String decrypt(String text) throws Exception {
        // A '+' sent unescaped in a query arrives as a space; Base64 has no spaces of its own.
        byte[] data = Base64.getDecoder().decode(text.trim().replace(' ', '+'));
        if (data.length < IV_LENGTH + TAG_BITS / 8) {
            throw new IllegalArgumentException("cipher text too short");
        }
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(Cipher.DECRYPT_MODE, key(), new GCMParameterSpec(TAG_BITS, data, 0, IV_LENGTH));
        return new String(cipher.doFinal(data, IV_LENGTH, data.length - IV_LENGTH), StandardCharsets.UTF_8);
    }
}
