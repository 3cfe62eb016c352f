/*
 * Rebuilds a string from a fixed byte array by AES/CBC/PKCS5Padding decryption, using a key built
 * from the code table and a zeroed IV. decodeToString is the entry point: it builds the key,
 * decrypts, and returns the text in the platform default charset, or prints the stack trace and
 * returns null if any step throws.
 */
package app.aes;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AesDecryptor {

    private static final int[] charCodes = {65, 88, 116, 109, 98, 111, 53, 113, 90, 100, 101, 112, 52, 111, 72, 87};

    public static String decodeToString(byte[] ciphertext){
        try {
            byte[] keyBytes = charsToBytes(charCodes);
            byte[] finalBytes = decryptBytes(keyBytes, ciphertext);
            return new String(finalBytes);
        } catch (Exception e){
            e.printStackTrace();
        }
        return null;
    }

    private static byte[] decryptBytes(byte[] key, byte[] ciphertext) throws Exception {
        SecretKeySpec keySpec = new SecretKeySpec(key, "AES");
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        // all-zero IV of one block
        byte[] iv = new byte[cipher.getBlockSize()];
        IvParameterSpec ivSpec = new IvParameterSpec(iv);
        cipher.init(Cipher.DECRYPT_MODE, keySpec, ivSpec);
        return cipher.doFinal(ciphertext);
    }

    // only whole 16-char blocks of the codes are used for the key
    private static byte[] charsToBytes(int[] keyCodes){
        // Integer division keeps whole blocks only: the 16 codes give 16, 20 codes would still
        // give 16, and fewer than 16 give 0, an empty key that SecretKeySpec rejects.
        int MAX_SIZE = keyCodes.length/16 * 16;
        StringBuilder keyBuilder = new StringBuilder();
        for(int i = 0; i < MAX_SIZE; i++){
            keyBuilder.append(((char)keyCodes[i]));
        }
        return keyBuilder.toString().getBytes();
    }
}
