/*
 * Reads and creates the key store that HTTPS uses. initCertContext loads the certificate of the
 * configured alias, or of the first alias when that one is missing, into a shared field.
 * checkServerInfo reloads it on each call and reports its subject, issuer, validity dates and file
 * path. createCert runs the JDK keytool to generate a self-signed RSA key pair and then reports
 * through checkServerInfo. The two readers are synchronized because both reset and refill the same
 * field.
 */
package com.quanetia.zkbiosecurity.system.service.impl;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.system.service.SystemCertService;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.security.KeyStore;
import java.security.cert.X509Certificate;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

/**
 * 服务器证书：HTTPS所用的密钥库（与SSLConfig相同的位置、类型、密码与别名），没有时用JDK的keytool生成自签名证书
 */
@Service
public class SystemCertServiceImpl implements SystemCertService {

    private static final Logger log = LoggerFactory.getLogger(SystemCertServiceImpl.class);

    @Value("${server.ssl.key-store:}")
    private String keyStorePath;

    @Value("${server.ssl.keyStoreType:PKCS12}")
    private String keyStoreType;

    @Value("${server.ssl.key-store-password:KEYSTORE_PASSWORD_PLACEHOLDER}")
    private String keyStorePassword;

    @Value("${server.ssl.keyAlias:1}")
    private String keyAlias;

    /** the certificate of the key store, once read */
    private X509Certificate certificate;

    @Override
    public synchronized void initCertContext() {
        // Cleared first, so a missing or unreadable store leaves no certificate from an earlier
        // read.
        certificate = null;
        File file = keyStoreFile();
        if (!file.exists()) {
            return;
        }
        try (InputStream in = new FileInputStream(file)) {
            KeyStore keyStore = KeyStore.getInstance(keyStoreType);
            keyStore.load(in, keyStorePassword.toCharArray());
            // A store with no aliases makes get(0) throw; the catch below logs it and the
            // certificate stays null.
            String alias = keyStore.containsAlias(keyAlias) ? keyAlias : Collections.list(keyStore.aliases()).get(0);
            certificate = (X509Certificate)keyStore.getCertificate(alias);
        } catch (Exception e) {
            log.error("read key store error", e);
        }
    }

    @Override
    public synchronized ZKResultMsg checkServerInfo() {
        initCertContext();
        // Null when the file is absent or could not be read.
        if (certificate == null) {
            return ZKResultMsg.failMsg();
        }
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("subject", certificate.getSubjectX500Principal().getName());
        info.put("issuer", certificate.getIssuerX500Principal().getName());
        info.put("notBefore", certificate.getNotBefore());
        info.put("notAfter", certificate.getNotAfter());
        info.put("path", keyStoreFile().getPath());
        return new ZKResultMsg(info);
    }

    @Override
    public ZKResultMsg createCert() {
        File file = keyStoreFile();
        // keytool writes to a side file, for example zk.p12.tmp next to zk.p12. That file replaces
        // the real store only after keytool exits with 0, so a failed run leaves the existing
        // store untouched.
        File tmp = new File(file.getPath() + ".tmp");
        file.getParentFile().mkdirs();
        // A side file left over from an earlier run is removed first; if it cannot be removed, no
        // certificate is made.
        if (tmp.exists() && !tmp.delete()) {
            return ZKResultMsg.failMsg();
        }
        String keytool = System.getProperty("java.home") + File.separator + "bin" + File.separator + "keytool";
        ProcessBuilder builder = new ProcessBuilder(keytool, "-genkeypair", "-alias", keyAlias, "-keyalg", "RSA", "-keysize",
            "2048", "-validity", "3650", "-dname", "CN=localhost", "-storetype", keyStoreType, "-keystore", tmp.getPath(),
            "-storepass", keyStorePassword, "-keypass", keyStorePassword).redirectErrorStream(true);
        try {
            Process process = builder.start();
            // The merged output is read to its end and discarded, so keytool never blocks on a
            // full pipe. Because of this, the wait below starts only after keytool has closed its
            // output.
            process.getInputStream().transferTo(java.io.OutputStream.nullOutputStream());
            // Fails on a run longer than 60 seconds or on any non-zero exit code.
            if (!process.waitFor(60, TimeUnit.SECONDS) || process.exitValue() != 0) {
                return ZKResultMsg.failMsg();
            }
            Files.move(tmp.toPath(), file.toPath(), StandardCopyOption.REPLACE_EXISTING);
        } catch (Exception e) {
            log.error("create cert error", e);
            return ZKResultMsg.failMsg();
        }
        return checkServerInfo();
    }

    /**
     * Without a configured path, the store is ssl/zk.p12 under the working directory.
     */
    private File keyStoreFile() {
        return new File(StringUtils.isBlank(keyStorePath) ? System.getProperty("user.dir") + File.separator + "ssl" + File.separator + "zk.p12"
            : keyStorePath);
    }
}
