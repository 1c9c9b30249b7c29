package app.actions4;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The cipher of password-protected backups: AES in CBC mode, the password padded to 16 characters
 * used as key and as IV (BackupManager encrypts the same way).
 */
public final class CipherUtils {
    /** The cipher transformation. */
    public static final Lazy<String> keyLazy = LazyKt.lazy(new TransformationSupplier());

    private CipherUtils() {
    }

    /** The password cut or padded with '0' to 16 characters. */
    public static String padKey(String password) {
        StringBuilder sb = new StringBuilder(password);
        while (sb.length() < 16) {
            sb.append('0');
        }
        return sb.substring(0, 16);
    }

    public static byte[] decrypt(String password, byte[] data) throws GeneralSecurityException {
        byte[] keyBytes = padKey(password).getBytes(StandardCharsets.UTF_8);
        Cipher cipher = Cipher.getInstance(keyLazy.getValue());
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(keyBytes, "AES"), new IvParameterSpec(keyBytes));
        return cipher.doFinal(data);
    }

    static final class TransformationSupplier extends Lambda implements Function0 {
        TransformationSupplier() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return "AES/CBC/PKCS5Padding";
        }
    }
}
