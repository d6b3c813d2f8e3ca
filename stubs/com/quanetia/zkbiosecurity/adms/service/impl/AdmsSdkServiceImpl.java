package com.quanetia.zkbiosecurity.adms.service.impl;

import com.quanetia.zkbiosecurity.adms.bean.SdkResult;
import com.quanetia.zkbiosecurity.adms.service.AdmsSdkService;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.apache.commons.codec.binary.Hex;
import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;

/**
 * Stand-in for the device communication library (a native library of the devices' maker, loaded through
 * JNI): the library is not in this installation, so the server reaches no device by TCP/IP or RS485 itself
 * (every connection, query and control answers that the socket failed) and searches find none. The key
 * exchange and the encryption of the push protocol are done here with the Java platform's own: the server's
 * RSA key pair, the factor r2 sent encrypted with the device's RSA public key, the key agreed as the MD5 of
 * the device's factor r1 and r2, and the data in AES (ECB, PKCS5 padding) under that key, Base64 encoded.
 */
@Service
public class AdmsSdkServiceImpl implements AdmsSdkService {

    private static final String RSA = "RSA/ECB/PKCS1Padding";
    private static final String AES = "AES/ECB/PKCS5Padding";

    private final KeyPair keyPair;

    public AdmsSdkServiceImpl() throws GeneralSecurityException {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(2048);
        keyPair = generator.generateKeyPair();
    }

    private static SdkResult noLibrary() {
        return new SdkResult(ERROR_COMM_SOCKET, "");
    }

    @Override
    public SdkResult connect(String options) {
        return noLibrary();
    }

    @Override
    public SdkResult connectExt(String options, int[] params) {
        return noLibrary();
    }

    @Override
    public SdkResult disconnect(long handle) {
        return noLibrary();
    }

    @Override
    public SdkResult setDeviceParam(long handle, String params) {
        return noLibrary();
    }

    @Override
    public SdkResult getDeviceParam(long handle, byte[] values, String options) {
        return noLibrary();
    }

    @Override
    public SdkResult controlDevice(long handle, int iOperationID, int iParam1, int iParam2, int iParam3, int iParam4,
        String sdwEnrollNumber) {
        return noLibrary();
    }

    @Override
    public SdkResult setDeviceData(long handle, String sdwTableName, String sdwData, String sdwOptions) {
        return noLibrary();
    }

    @Override
    public SdkResult getDeviceData(long handle, byte[] results, String sdwTableName, String sdwFieldNames, String sdwFilter,
        String sdwOptions) {
        return noLibrary();
    }

    @Override
    public SdkResult getDeviceDataCount(long handle, String sdwTableName, String sdwFilter, String sdwOptions) {
        return noLibrary();
    }

    @Override
    public SdkResult deleteDeviceData(long handle, String sdwTableName, String sdwFilter, String sdwOptions) {
        return noLibrary();
    }

    @Override
    public SdkResult getRTLog(long hComm, byte[] buffer) {
        return noLibrary();
    }

    @Override
    public SdkResult getRTLogExt(long hComm, byte[] buffer) {
        return noLibrary();
    }

    @Override
    public SdkResult searchDevice() {
        return new SdkResult(0, "");
    }

    @Override
    public SdkResult modifyIPAddress(String ipAddress) {
        return noLibrary();
    }

    @Override
    public SdkResult pullLastError() {
        return noLibrary();
    }

    @Override
    public SdkResult setDeviceFileData(long handle, String sdwTableName, String sdwData, int size, String sdwOptions) {
        return noLibrary();
    }

    @Override
    public SdkResult getDeviceFileData(long handle, byte[] data, String sdwTableName, String sdwOptions) {
        return noLibrary();
    }

    @Override
    public SdkResult processBackupData(byte[] data, int size, byte[] OSAndhybrid, int version) {
        return noLibrary();
    }

    @Override
    public SdkResult searchDeviceEx(String type) {
        return new SdkResult(0, "");
    }

    @Override
    public String getEncryptedPubKey() {
        return Base64.getEncoder().encodeToString(keyPair.getPublic().getEncoded());
    }

    @Override
    public String getPriKey() {
        return Base64.getEncoder().encodeToString(keyPair.getPrivate().getEncoded());
    }

    /**
     * @return the factor r2 encrypted with the device's public key (r1 here), Base64 encoded
     */
    @Override
    public String getEncryptedR2(String r1, int offset) {
        try {
            Cipher cipher = Cipher.getInstance(RSA);
            cipher.init(Cipher.ENCRYPT_MODE,
                KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(Base64.getDecoder().decode(r1))));
            return Base64.getEncoder().encodeToString(cipher.doFinal(String.valueOf(offset).getBytes(StandardCharsets.UTF_8)));
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            return "";
        }
    }

    /**
     * @param r1 the device's factor, encrypted with the server's public key
     * @param offset the server's factor r2
     * @param r2 the server's private key
     * @return the key agreed: the MD5 of "r1:r2", in hex; "" when r1 cannot be read
     */
    @Override
    public String getEncryptKey(String r1, int offset, String r2) {
        try {
            Cipher cipher = Cipher.getInstance(RSA);
            cipher.init(Cipher.DECRYPT_MODE,
                KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(Base64.getDecoder().decode(r2))));
            String factor = new String(cipher.doFinal(Base64.getDecoder().decode(r1)), StandardCharsets.UTF_8);
            return Hex.encodeHexString(MessageDigest.getInstance("MD5").digest((factor + ":" + offset).getBytes(StandardCharsets.UTF_8)));
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            return "";
        }
    }

    @Override
    public byte[] decryptDataBase64(String key, byte[] freq) {
        return aes(Cipher.DECRYPT_MODE, key, Base64.getDecoder().decode(freq));
    }

    @Override
    public String decryptDataBase64(String key, String data, String type) {
        byte[] plain = aes(Cipher.DECRYPT_MODE, key, Base64.getDecoder().decode(data.trim()));
        return new String(plain, charset(type));
    }

    @Override
    public String encryptDataBase64(String key, String data, String type) {
        return Base64.getEncoder().encodeToString(aes(Cipher.ENCRYPT_MODE, key, data.getBytes(charset(type))));
    }

    private static Charset charset(String encoding) {
        return Charset.forName(StringUtils.defaultIfBlank(encoding, "UTF-8"));
    }

    private static byte[] aes(int mode, String key, byte[] data) {
        try {
            Cipher cipher = Cipher.getInstance(AES);
            cipher.init(mode, new SecretKeySpec(Hex.decodeHex(key), "AES"));
            return cipher.doFinal(data);
        } catch (Exception e) {
            throw new IllegalArgumentException("the data cannot be " + (mode == Cipher.ENCRYPT_MODE ? "encrypted" : "decrypted"), e);
        }
    }
}
