/*
 * Encrypts and decrypts files kept under a configured base directory, but only while the
 * security-encrypt switch is on. Spring writes both settings into static fields through setter
 * injection, so the static methods see them only after this bean is created. Encryption reads the
 * plain file and encrypts it with Sm4Util or FoldexUtil, using a key from a JVM system property
 * and an IV cut from that key, then overwrites the file through saveByte2File. Decryption reads
 * either a local file or an HTTP download and reverses this. getDecryptFileBase64 falls back to
 * the raw file content when decryption yields nothing.
 */
package com.quanetia.zkbiosecurity.core.utils;

import com.quanetia.zkbiosecurity.guard.foldex.utils.FoldexUtil;
import com.quanetia.zkbiosecurity.guard.foldex.utils.Sm4Util;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Base64;
import java.util.Objects;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

@Component
public class FileEncryptUtil {
    private static final Logger log = LoggerFactory.getLogger(FileEncryptUtil.class);
    /**
     * Base directory that every relative path passed to these methods is resolved against;
     * defaults to "BioSecurityFile".
     */
    public static String systemFilePath;
    /**
     * Master switch: when false, encryptFileByPath and saveByte2File return the path untouched,
     * and the decryption methods return null.
     */
    private static boolean isOpenSecurityEncrypt = false;

    /**
     * Instance setter that writes a static field, so the value is shared by all static calls.
     */
    @Value(value = "${system.filePath:BioSecurityFile}")
    public synchronized void setSystemFilePath(String filePath) {
        FileEncryptUtil.systemFilePath = filePath;
    }

    @Value(value = "${system.data.security-encrypt:false}")
    public synchronized void setIsOpenSecurityEncrypt(boolean isOpenSecurityEncrypt) {
        FileEncryptUtil.isOpenSecurityEncrypt = isOpenSecurityEncrypt;
    }

    /**
     * Encrypts the file in place and returns the same relative path, even when encryption throws,
     * because the exception is only logged. It returns "" only when the key property is blank or
     * the file does not exist. A blank path skips all work and comes back unchanged.
     */
    public static String encryptFileByPath(String filePath) {
        if (!isOpenSecurityEncrypt) {
            return filePath;
        }
        if (StringUtils.isNotBlank(filePath)) {
            // The key is held in an encrypted form in a JVM system property and is decrypted by
            // FoldexUtil before use.
            String randomSey = System.getProperty("system.security.randomsey");
            if (StringUtils.isBlank(randomSey)) {
                return "";
            }
            FileInputStream inputFile = null;
            try {
                String srcFilePath = systemFilePath + File.separator + filePath;
                File srcFile = new File(srcFilePath);
                // The parent directory is created even when the file then turns out to be missing.
                if (!srcFile.getParentFile().exists()) {
                    srcFile.getParentFile().mkdirs();
                }
                if (!srcFile.exists()) {
                    log.info("======AesPhotoUtil encPhotoByPath() photo file not exixt!=======");
                    return "";
                }
                randomSey = FoldexUtil.decryptRandomString(randomSey);
                // the IV is taken from the decrypted key
                String randomIv = randomSey.substring(8, 24);
                inputFile = new FileInputStream(srcFile);
                // The Sm4Util branch takes only the stream, so the key and IV derived above feed
                // only the FoldexUtil branch. Even so, the key must be present and must decrypt,
                // because it is checked first.
                byte[] encBuffer = Sm4Util.isUseSM4() ? Sm4Util.encryptFileWithType(inputFile) : FoldexUtil.encryptFileWithType(inputFile, randomSey, randomIv);
                // This overwrites the source path with the encrypted bytes. The input stream is
                // still open here and is closed only in the finally block.
                saveByte2File(filePath, encBuffer);
            } catch (Exception e) {
                log.error("=====AesPhotoUtil encPhotoByPath() encrypt file error：=====", e);
            } finally {
                if (inputFile != null) {
                    try {
                        inputFile.close();
                    }
                    catch (IOException e1) {
                        log.error("exception", e1);
                    }
                }
            }
        }
        return filePath;
    }

    /**
     * Writes the bytes to systemFilePath/filePath, deleting any existing file first, and returns
     * filePath whatever the outcome. A blank path or null bytes means nothing is written. Write
     * errors are printed to standard error rather than logged.
     */
    public static String saveByte2File(String filePath, byte[] uploadFile) {
        if (!isOpenSecurityEncrypt) {
            return filePath;
        }
        if (StringUtils.isNotBlank(filePath) && Objects.nonNull(uploadFile)) {
            String fullPath = systemFilePath + File.separator + filePath;
            File file = new File(fullPath);
            if (!file.getParentFile().exists()) {
                file.getParentFile().mkdirs();
            }
            if (file.exists()) {
                file.delete();
            }
            InputStream in = new ByteArrayInputStream(uploadFile);
            FileOutputStream fos = null;
            try {
                fos = new FileOutputStream(file);
                int len = 0;
                // Copies in chunks of 1024 bytes. For example, 2500 bytes are written as 1024,
                // 1024 and 452.
                byte[] buf = new byte[1024];
                while ((len = in.read(buf)) != -1) {
                    fos.write(buf, 0, len);
                }
                fos.flush();
            }
            catch (Exception e) {
                e.printStackTrace();
            }
            finally {
                if (null != in) {
                    try {
                        in.close();
                    }
                    catch (IOException e1) {
                        log.error("exception", e1);
                    }
                }
                if (null != fos) {
                    try {
                        fos.close();
                    }
                    catch (IOException e1) {
                        log.error("exception", e1);
                    }
                }
            }
        }
        return filePath;
    }

    /**
     * Returns the decrypted content as Base64. If decryption gives null or an empty array (missing
     * key, missing file or an error), it falls back to reading the file as stored through
     * FileUtil. It reads the file that way whenever the switch is off.
     */
    public static String getDecryptFileBase64(String encFilePath) {
        String decFileBase64Str = "";
        if (isOpenSecurityEncrypt) {
            byte[] buffer = FileEncryptUtil.getDecryptFile(encFilePath);
            if (buffer != null && buffer.length > 0) {
                decFileBase64Str = Base64.getEncoder().encodeToString(buffer);
            } else {
                decFileBase64Str = FileUtil.getFileBase64Str(FileUtil.getLocalFullPath(encFilePath));
            }
        } else {
            decFileBase64Str = FileUtil.getFileBase64Str(FileUtil.getLocalFullPath(encFilePath));
        }
        return decFileBase64Str;
    }

    /**
     * Returns null when the switch is off, the key property is blank, the path is blank, the file
     * is missing, or decryption throws. Otherwise it returns the decrypted bytes of
     * systemFilePath/encFilePath.
     */
    public static byte[] getDecryptFile(String encFilePath) {
        byte[] buffer = null;
        if (!isOpenSecurityEncrypt) {
            return buffer;
        }
        try {
            String randomSey = System.getProperty("system.security.randomsey");
            if (StringUtils.isBlank(randomSey)) {
                return buffer;
            }
            // True when the path is blank.
            if (!StringUtils.isNotBlank(encFilePath)) {
                return buffer;
            }
            encFilePath = systemFilePath + File.separator + encFilePath;
            File encFile = new File(encFilePath);
            if (encFile.exists()) {
                randomSey = FoldexUtil.decryptRandomString(randomSey);
                String randomIv = randomSey.substring(8, 24);
                try (FileInputStream fileInputStream = new FileInputStream(encFile)) {
                    buffer = Sm4Util.isUseSM4() ? Sm4Util.decryptFileWithType(fileInputStream) : FoldexUtil.decryptFileWithType(fileInputStream, randomSey, randomIv);
                }
            } else {
                log.info("======AesPhotoUtil getDecPhoto() decode file not exixt!FilePath:{}=======", encFilePath);
            }
        }
        catch (Exception e) {
            log.error("=====AesPhotoUtil getDecPhoto() decode file error：=====", e);
        }
        return buffer;
    }

    /**
     * Downloads the file with HttpUtil and decrypts the response body using the same key and IV
     * scheme as getDecryptFile. Any path that does not start with "http", and any empty response,
     * gives null.
     */
    public static byte[] getDecryptNetFile(String httpFilePath) {
        byte[] buffer = null;
        if (!isOpenSecurityEncrypt) {
            return buffer;
        }
        try {
            String randomSey = System.getProperty("system.security.randomsey");
            if (StringUtils.isBlank(randomSey)) {
                return buffer;
            }
            // Any string beginning with "http" passes, which includes "https" URLs.
            if (StringUtils.isNotBlank(httpFilePath) && (httpFilePath.startsWith("http") || httpFilePath.startsWith("https"))) {
                HttpUtil.Response response = HttpUtil.getAsResponse(httpFilePath, null, false);
                byte[] fileResult = response.getByteArrayContent();
                if (fileResult != null && fileResult.length > 0) {
                    randomSey = FoldexUtil.decryptRandomString(randomSey);
                    String randomIv = randomSey.substring(8, 24);
                    InputStream fileInputStream = new ByteArrayInputStream(fileResult);
                    buffer = Sm4Util.isUseSM4() ? Sm4Util.decryptFileWithType(fileInputStream) : FoldexUtil.decryptFileWithType(fileInputStream, randomSey, randomIv);
                }
            }
        }
        catch (Exception e) {
            log.error("=====AesPhotoUtil getDecPhoto() decode file error：=====", e);
        }
        return buffer;
    }
}
