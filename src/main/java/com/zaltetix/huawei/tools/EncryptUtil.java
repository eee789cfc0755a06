package com.zaltetix.huawei.tools;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Digests for the Huawei module's signatures.
 */
public class EncryptUtil {

    private static final EncryptUtil INSTANCE = new EncryptUtil();

    private EncryptUtil() {
    }

    public static EncryptUtil getInstance() {
        return INSTANCE;
    }

    /**
     * @return the MD5 of the UTF-8 bytes of data as 32 lower-case hex digits ("" for null)
     */
    public String encryptMD5ToString(String data) {
        if (data == null) {
            return "";
        }
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(data.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder(32);
            for (byte b : digest) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
