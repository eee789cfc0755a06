/*
 * Checks purchase data against its signature with RSA. The public entry picks a Base64 X.509
 * public key by the app's package name and verifies with SHA256WithRSA. A null context, an
 * unmatched package, missing input or any exception during verification gives false.
 */
package com.zaltetix.huawei.trade;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;

import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;

public class SignatureUtil {

    private volatile static SignatureUtil instance;

    private SignatureUtil() {
    }

    public static SignatureUtil getInstance() {
        if (instance == null) {
            synchronized (SignatureUtil.class) {
                if (instance == null) {
                    instance = new SignatureUtil();
                }
            }
        }
        return instance;
    }

    /**
     * Base64 X.509 public keys; getPublicKey returns one of them by package name.
     */
    private final static String PUBLIC_KEY_IELTS = "MIIBojANBgkqhkiG9w0BAQEFAAOCAY8AMIIBigKCAYEAmlY5k3BSncRbBkmp4EU3M8/oQxjoxuOKZMCmFJR9SojaRK8YX48WjsCOuyzx0lY6dUwrR4sVZjs7Mo0nn0P8po/f4UikXl2G1MSoN07kizzPlgdjW3YijC5vyuE+KTvfqoZYrGQxkhLUmXBOirRND1ImqCEWD0eS6yD5EHydBvA8OM9LaS4Dos8gTjGoqKbAbuIpZ75Izck3jAg/oAfB/DmH7Qu3E3RSw8oevYiQ0BsppRnZ1C1KjGYlXu5LGI5yxGE0PYqKBBDXZ2huNkDS9m1XoKnV0YAKJwaM0WlyvfMcf2i3zTsyqzJhMQMuMNagt6et/h3nDMU08dAGnQAyW7eAKLW9EiNm0Hp8SoG5TY9vP2HV5yi9M6SJJMOZ8qQNRLklSNNJly8lnLdSArI26KtFPBeLiZupcRqJH024S9evicN3keU4kXeh2IFb7dEjUM7zAq2h6rmrIkx8Clj2HnOp8CWAfQaWUDTzoBaW9OKCp0bYTAt2E8DN5I+SvlGFAgMBAAE=";
    private final static String PUBLIC_KEY_CET = "MIIBojANBgkqhkiG9w0BAQEFAAOCAY8AMIIBigKCAYEAj7GrV5ovqOYSJlSyBtxXGP5s8wfp0ax7UUKJnXvxDF2idfCJWGXDiqOqJZCe0afJenxFIZdgrJLI5PC42DxgbTa4erW9ItnsHwDPUDQka6WPSeU7f2VZbnflY0mwvl27g4j72F4586NoXBytAQwq6VoCeaTjj5NvgVK/1AQIdANAEBqLTQui5bdcKw4W11JI+if2Pp+C0cnaSMDfckZemFaNWZnlubfPOv1iMjOLTQ8vepnxgHwRdo7BQApaOUwXD6RYtHkzhMrUKHJGBhndImnMRhchmhQQ/3hvjFb3kzS8qf/JEwswaUbulneWFkyiOjYPpUreiJ1Pu4xZ7vlpTf/vU2Jj7LeI7QY9OB1TwkXgT+C0UNJOzViwr+edBMkv1HyeaPPrB+MKvTaBu1BawDSUL50rx5G7jILwlbXQkwOaxZlelUnrgIXmVw0/Etr+XvpZ/f24xHdAIhKXGVI9fzJ7MxfFt92xT3htherbhHOdiLMAlRVLZgz+YB7UPornAgMBAAE=";


    /**
     * Passed to Signature.getInstance, so it must be a JCA algorithm name.
     */
    private final static String SIGNATURE_ALGORITHMS = "SHA256WithRSA";


    /**
     * A null key from getPublicKey is caught by the emptiness check in the private doCheck, which
     * returns false.
     */
    public boolean doCheck(Context context,String content, String sign) {
        return doCheck(content, sign, SIGNATURE_ALGORITHMS, getPublicKey(context));
    }

    /**
     * RSA验签
     *
     * @param content        待验签订单信息
     * @param sign           待验签签名
     * @param signatureAlg   签名算法，如“SHA256WithRSA|SHA256withRSA/PSS”
     * @param publicKeyEnPem Base64编码公钥
     * @return 验签是否通过 true:通过 false:不通过
     */
    private boolean doCheck(String content, String sign, String signatureAlg, String publicKeyEnPem) {
        // TextUtils.isEmpty is true for both null and "", so absent inputs return false before any
        // parsing.
        if (TextUtils.isEmpty(signatureAlg) || TextUtils.isEmpty(publicKeyEnPem) ||
                TextUtils.isEmpty(content) || TextUtils.isEmpty(sign)) {
            return false;
        }
        boolean result = false;
        try {
            KeyFactory keyFactory = KeyFactory.getInstance("RSA");
            // The decoded bytes are read as an X.509 SubjectPublicKeyInfo structure to build the
            // RSA key.
            byte[] encodedKey = Base64.decode(publicKeyEnPem, Base64.DEFAULT);
            PublicKey pubKey = keyFactory
                    .generatePublic(new X509EncodedKeySpec(encodedKey));
            Signature signature;

            signature = Signature.getInstance(signatureAlg);

            signature.initVerify(pubKey);
            // The signed bytes must be the UTF-8 bytes of the content; a different encoding fails
            // verification.
            signature.update(content.getBytes("utf-8"));
            result = signature.verify(Base64.decode(sign, Base64.DEFAULT));
        } catch (Exception exp) {
            // A bad Base64 input, a malformed key or an unknown algorithm lands here, and the
            // result stays false.
            exp.printStackTrace();
        }
        return result;
    }

    private String getPublicKey(Context context){
        if(context!=null){
            // No default case; any other package name falls through to null.
            switch (context.getPackageName()){
                case "com.branovia.m.cet":
                    return PUBLIC_KEY_CET;
                case "com.branovia.m":
                    return PUBLIC_KEY_IELTS;
            }
        }
        return null;
    }




}
