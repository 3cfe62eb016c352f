/*
 * Command-line loop that passes each argument through CipherUtil and prints one line per argument
 * it handles.
 */
import app.cipher.CipherUtil;

/**
 * Prints CipherUtil.encrypt of each argument; an argument after -d is decrypted instead.
 */
public class Example {

    public static void main(String[] args) {
        for (int i = 0; i < args.length; i++) {
            if ("-d".equals(args[i]) && i + 1 < args.length) {
                // The pre-increment uses up the argument after -d, so the loop never encrypts it
                // as well.
                System.out.println(CipherUtil.decrypt(args[++i]));
            } else {
                System.out.println(CipherUtil.encrypt(args[i]));
            }
        }
    }
}
