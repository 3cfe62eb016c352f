/*
 * Checks CipherUtil against a direct AES/CBC/PKCS5Padding cipher built from CipherUtil's own key
 * and IV fields. Encryption is checked by decrypting its output, and decryption by feeding it
 * separately encrypted text. Input whose length is not a whole number of blocks is expected to
 * give null.
 */
package app.cipher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import app.aes.AesDecryptor;
import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import org.junit.Test;

public class CipherUtilTest {

    /**
     * Keys and IVs are taken as UTF-8 bytes, so each string must encode to a valid AES key length
     * and to 16 IV bytes.
     */
    private static byte[] run(int mode, String key, String iv, byte[] data) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(mode, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"),
                new IvParameterSpec(iv.getBytes(StandardCharsets.UTF_8)));
        return cipher.doFinal(data);
    }

    @Test
    public void encryptGivesAesCbcOfEachText() throws Exception {
        for (String text : new String[]{"hello", "a text longer than one block"}) {
            // The MIME decoder accepts line breaks in encrypt's output.
            byte[] encrypted = Base64.getMimeDecoder().decode(CipherUtil.encrypt(text));
            assertEquals(text, new String(run(Cipher.DECRYPT_MODE, CipherUtil.encryptKey, CipherUtil.encryptIv, encrypted)));
        }
    }

    @Test
    public void decryptReadsTextMadeWithDecryptKey() throws Exception {
        byte[] encrypted = run(Cipher.ENCRYPT_MODE, CipherUtil.decryptKey, CipherUtil.decryptIv, "hello".getBytes());
        assertEquals("hello", CipherUtil.decrypt(Base64.getEncoder().encodeToString(encrypted)));
    }

    @Test
    public void partialBlocksGiveNull() {
        // "AAAA" decodes to 3 bytes, which is not a multiple of the 16-byte AES block.
        assertNull(CipherUtil.decrypt("AAAA"));
        assertNull(AesDecryptor.decodeToString(new byte[5]));
    }
}
