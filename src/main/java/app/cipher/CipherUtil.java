package app.cipher;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import app.aes.AesDecryptor;
import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * 加解密工具类
 */
public class CipherUtil {

    public static final String decryptKey = AesDecryptor.decodeToString(new byte[]{});

    public static final String decryptIv = AesDecryptor.decodeToString(new byte[]{});

    public static final String encryptKey = AesDecryptor.decodeToString(new byte[]{});

    public static final String encryptIv = AesDecryptor.decodeToString(new byte[]{});

    /**
     * 解密
     */
    public static String decrypt(String data) {
        try {
            IvParameterSpec iv = new IvParameterSpec(decryptIv.getBytes(StandardCharsets.UTF_8));
            SecretKeySpec spec = new SecretKeySpec(decryptKey.getBytes(StandardCharsets.UTF_8), AesDecryptor.decodeToString(new byte[]{}));
            Cipher cipher = Cipher.getInstance(AesDecryptor.decodeToString(new byte[]{}));
            cipher.init(Cipher.DECRYPT_MODE, spec, iv);
            byte[] result = cipher.doFinal(Base64.decode(data, Base64.DEFAULT));
            return new String(result);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 加密
     */
    public static String encrypt(String data) {
        try {
            IvParameterSpec iv = new IvParameterSpec(encryptIv.getBytes(StandardCharsets.UTF_8));
            SecretKeySpec spec = new SecretKeySpec(encryptKey.getBytes(StandardCharsets.UTF_8), AesDecryptor.decodeToString(new byte[]{}));
            Cipher cipher = Cipher.getInstance(AesDecryptor.decodeToString(new byte[]{}));
            cipher.init(Cipher.ENCRYPT_MODE, spec, iv);
            byte[] encrypted = cipher.doFinal(data.getBytes());
            return Base64.encodeToString(encrypted, Base64.DEFAULT);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
