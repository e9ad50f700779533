/*
 * encrypt and decrypt share one AES key under the alias local_password, which getKey creates in
 * the Keystore on first use and loads afterwards. Each encryption stores the IV the cipher chose
 * before the ciphertext, so decrypt splits the decoded bytes at 12 to rebuild the GCM parameters.
 * Empty values pass through both methods unchanged.
 */
package com.obnolio.utils;

import android.os.Build;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.text.TextUtils;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.KeyStore;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

/**
 * 本地保存的密码加密：AES/GCM，密钥在 Android Keystore 中生成且不出 Keystore；
 * 保存的是 Base64(IV + 密文)。Android 6.0 以下 Keystore 没有 AES 密钥，照旧保存原文。
 */
public class KeyStoreUtils {

    private static final String KEY_STORE = "AndroidKeyStore";
    private static final String ALIAS = "local_password";
    private static final String TRANSFORMATION = "AES/GCM/NoPadding";
    private static final int IV_LENGTH = 12;

    /** 加密失败时返回 null：不保存，也不留原文 */
    public static String encrypt(String plain) {
        if (TextUtils.isEmpty(plain) || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return plain;
        }
        try {
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.ENCRYPT_MODE, getKey());
            byte[] body = cipher.doFinal(plain.getBytes(StandardCharsets.UTF_8));
            // Output is the 12 IV bytes, then the ciphertext with its 16-byte tag, e.g. a 5-byte
            // password gives 33 bytes, 44 Base64 characters.
            byte[] out = new byte[IV_LENGTH + body.length];
            System.arraycopy(cipher.getIV(), 0, out, 0, IV_LENGTH);
            System.arraycopy(body, 0, out, IV_LENGTH, body.length);
            return Base64.encodeToString(out, Base64.NO_WRAP);
        } catch (Exception e) {
            return null;
        }
    }

    /** 解不开的值（旧版本保存的原文）原样返回 */
    public static String decrypt(String stored) {
        if (TextUtils.isEmpty(stored) || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return stored;
        }
        try {
            byte[] in = Base64.decode(stored, Base64.NO_WRAP);
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            // Text that is too short, not Base64, or fails the tag check throws and so falls back
            // to the stored value.
            cipher.init(Cipher.DECRYPT_MODE, getKey(), new GCMParameterSpec(128, in, 0, IV_LENGTH));
            return new String(cipher.doFinal(in, IV_LENGTH, in.length - IV_LENGTH), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return stored;
        }
    }

    private static SecretKey getKey() throws Exception {
        KeyStore keyStore = KeyStore.getInstance(KEY_STORE);
        // Android Keystore reads no stream, so load(null) just readies it.
        keyStore.load(null);
        if (keyStore.containsAlias(ALIAS)) {
            return (SecretKey) keyStore.getKey(ALIAS, null);
        }
        KeyGenerator generator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, KEY_STORE);
        // The key is limited to GCM without padding, matching TRANSFORMATION; no other mode can
        // use it.
        generator.init(new KeyGenParameterSpec.Builder(ALIAS, KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                .build());
        return generator.generateKey();
    }
}
