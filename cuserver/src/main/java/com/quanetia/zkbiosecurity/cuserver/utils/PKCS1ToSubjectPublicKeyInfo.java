package com.quanetia.zkbiosecurity.cuserver.utils;

import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.RSAPublicKeySpec;

/**
 * Reads an RSA public key in the PKCS#1 form (RSAPublicKey: modulus and exponent) that the NVR800
 * hands out.
 */
public class PKCS1ToSubjectPublicKeyInfo {

    private PKCS1ToSubjectPublicKeyInfo() {
    }

    public static RSAPublicKey decodePKCS1PublicKey(byte[] pkcs1PublicKeyEncoding) throws GeneralSecurityException {
        org.bouncycastle.asn1.pkcs.RSAPublicKey key =
            org.bouncycastle.asn1.pkcs.RSAPublicKey.getInstance(pkcs1PublicKeyEncoding);
        RSAPublicKeySpec spec = new RSAPublicKeySpec(key.getModulus(), key.getPublicExponent());
        return (RSAPublicKey) KeyFactory.getInstance("RSA").generatePublic(spec);
    }
}
