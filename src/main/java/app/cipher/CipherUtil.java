/*
 * Decodes four strings through AesDecryptor when the class is first loaded and uses them as key
 * and IV bytes for two cipher calls. decrypt takes Base64 text and returns plaintext, and encrypt
 * does the reverse. Each call also decodes its algorithm and transformation names the same way. A
 * field whose decode failed stays null, so the methods then throw inside their try and return
 * null.
 */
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

    /**
     * Decoded once at class load. Because only decrypt reads it, a null here makes every decrypt
     * call return null.
     */
    public static final String decryptKey = AesDecryptor.decodeToString(new byte[]{
            -3, 118, -84, -20, -113, -20, 102, -128, 68, 104, -94, 113, 51, 95, 54, 83,
            118, -35, 65, 90, 68, -61, 30, 99, -29, -12, 14, -111, 89, -94, 68, 86});

    public static final String decryptIv = AesDecryptor.decodeToString(new byte[]{
            29, 103, -64, -114, -126, -78, -87, -41, 27, 54, -56, 12, 78, -78, -71, -17,
            80, 126, 45, 127, 111, -64, 9, 72, -125, -116, -59, -20, 29, 53, 6, -54});

    /**
     * Only encrypt reads this key, paired with encryptIv. Its UTF-8 byte length must suit the
     * cipher, or init throws.
     */
    public static final String encryptKey = AesDecryptor.decodeToString(new byte[]{
            -47, -120, -117, -107, 43, -33, 75, 41, -29, -60, -100, 6, 101, -68, -124, 121,
            -111, 13, 20, 126, 38, -95, -68, -50, 92, 32, 120, 18, -12, -115, 118, -104});

    public static final String encryptIv = AesDecryptor.decodeToString(new byte[]{
            62, 26, 122, 114, -88, 59, -61, 79, -77, 61, 93, -80, 64, 52, -127, 4,
            -86, -74, -17, -72, 8, 16, -67, 58, 30, 16, 16, 35, 98, -92, -35, 80});

    /**
     * 解密
     */
    public static String decrypt(String data) {
        try {
            // The IV is the UTF-8 bytes of decryptIv, so its byte count, not its char count, must
            // equal the cipher's block size.
            IvParameterSpec iv = new IvParameterSpec(decryptIv.getBytes(StandardCharsets.UTF_8));
            SecretKeySpec spec = new SecretKeySpec(decryptKey.getBytes(StandardCharsets.UTF_8), AesDecryptor.decodeToString(new byte[]{
                    -87, 96, 125, 112, -7, -63, -85, -33, -121, 52, -115, 91, -91, -95, 100, -109}));
            // The transformation name is decoded again on every call instead of being kept in a
            // field.
            Cipher cipher = Cipher.getInstance(AesDecryptor.decodeToString(new byte[]{
                    -82, 94, -98, -117, 48, -111, 15, 115, -55, -78, -93, 23, -99, 56, 27, -44,
                    -66, -85, 54, -126, 109, -46, 50, 66, -80, 60, -76, 2, 32, -32, -23, -62}));
            cipher.init(Cipher.DECRYPT_MODE, spec, iv);
            // A null or malformed Base64 input throws, and that exception is caught the same way
            // as a wrong key or bad padding.
            byte[] result = cipher.doFinal(Base64.decode(data, Base64.DEFAULT));
            // The plaintext is rebuilt in the platform default charset, as encrypt reads it, so a
            // round trip needs both sides on one charset.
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
            SecretKeySpec spec = new SecretKeySpec(encryptKey.getBytes(StandardCharsets.UTF_8), AesDecryptor.decodeToString(new byte[]{
                    -87, 96, 125, 112, -7, -63, -85, -33, -121, 52, -115, 91, -91, -95, 100, -109}));
            Cipher cipher = Cipher.getInstance(AesDecryptor.decodeToString(new byte[]{
                    -82, 94, -98, -117, 48, -111, 15, 115, -55, -78, -93, 23, -99, 56, 27, -44,
                    -66, -85, 54, -126, 109, -46, 50, 66, -80, 60, -76, 2, 32, -32, -23, -62}));
            cipher.init(Cipher.ENCRYPT_MODE, spec, iv);
            byte[] encrypted = cipher.doFinal(data.getBytes());
            // Base64.DEFAULT inserts line breaks in long output. decrypt's DEFAULT decoding
            // accepts them.
            return Base64.encodeToString(encrypted, Base64.DEFAULT);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
