/*
 * Encrypts a text payload with AES-256 in GCM mode and returns the IV and the ciphertext as one
 * Base64 string. getKey derives the key again on every encrypt call from a system property, so
 * changing that property between calls changes the key used. encrypt draws a fresh IV from one
 * shared SecureRandom for each message.
 */
package com.obdario.yezai.utils;

import android.util.Base64;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES/GCM/NoPadding 加密, 用于安全接口的 data 参数.
 * <p>
 * 格式: Base64(标准字母表, 带填充, 不换行) 的 [12 字节随机 IV][密文 + 16 字节认证标签].
 * 密钥: 设置项 yezai.aes.key (系统属性, 未设置时取默认值) 的 UTF-8 字节做 SHA-256 得到的 32 字节 (AES-256).
 * 后端用同一设置项、同一规则解密.
 */
public class AESGCMUtil {

    public static final String KEY_PROPERTY = "yezai.aes.key";
    private static final String DEFAULT_KEY = "yezai-local-aes-key";
    private static final String TRANSFORMATION = "AES/GCM/NoPadding";
    /**
     * The IV length passed to GCMParameterSpec, and the fixed prefix length a decryptor must split
     * off before decrypting.
     */
    private static final int IV_LENGTH = 12;
    /**
     * A 128-bit tag makes doFinal append 16 bytes after the ciphertext.
     */
    private static final int TAG_BITS = 128;

    private static final SecureRandom RANDOM = new SecureRandom();

    private static SecretKeySpec getKey() throws Exception {
        String key = System.getProperty(KEY_PROPERTY, DEFAULT_KEY);
        byte[] digest = MessageDigest.getInstance("SHA-256").digest(key.getBytes(StandardCharsets.UTF_8));
        return new SecretKeySpec(digest, "AES");
    }

    /**
     * 加密 UTF-8 文本
     */
    public static String encrypt(String content) throws Exception {
        byte[] iv = new byte[IV_LENGTH];
        // Each call gets a new random IV because GCM must not reuse an IV under the same key.
        RANDOM.nextBytes(iv);
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.ENCRYPT_MODE, getKey(), new GCMParameterSpec(TAG_BITS, iv));
        byte[] encrypted = cipher.doFinal(content.getBytes(StandardCharsets.UTF_8));
        // Example: 5 UTF-8 bytes give 5 + 16 = 21 bytes from doFinal, 33 bytes once the 12-byte IV
        // is prepended, and 44 Base64 characters.
        byte[] out = ByteBuffer.allocate(iv.length + encrypted.length).put(iv).put(encrypted).array();
        return Base64.encodeToString(out, Base64.NO_WRAP);
    }
}
