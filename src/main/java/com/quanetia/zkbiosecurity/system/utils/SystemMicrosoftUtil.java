/*
 * Holds the Azure login and Microsoft Graph endpoint pieces, the OAuth2 client-credentials
 * parameters, a cache key name and the location of a PKCS12 key store, and loads the platform's
 * certificate credential from that store. getCredential creates the store on its first call by
 * running the JDK's keytool, then loads the store and returns the private key entry under the
 * alias used when generating it. The method is static synchronized, so two threads never run
 * keytool at the same time.
 */
package com.quanetia.zkbiosecurity.system.utils;

import com.quanetia.zkbiosecurity.core.utils.FileUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.KeyStore;
import java.util.concurrent.TimeUnit;

/**
 *
 * 微软365 工具类
 *
 */
public class SystemMicrosoftUtil {

    /**
     * 微软 accessToken 缓存
     */
    public static final String MICROSOFT_ACCESSTOKEN = "system:microsoft:accessToken";

    /**
     * Azure 授权地址
     */
    public static final String MICROSOFT_ONLINE = "https://login.microsoftonline.com/";

    /**
     * Azure oauth2 token 地址
     */
    public static final String MICROSOFT_OAUTH2_TOKEN = "/oauth2/v2.0/token";

    /**
     * Azure scope 可访问微软 graph 的所有仿问接口
     */
    public static final String MICROSOFT_SCOPE = "https://graph.microsoft.com/.default";

    /**
     * Azure grant_type
     */
    public static final String MICROSOFT_GRANT_TYPE = "client_credentials";

    /**
     * Azure client_assertion_type
     */
    public static final String MICROSOFT_ASSERTION_TYPE = "urn:ietf:params:oauth:client-assertion-type:jwt-bearer";

    /**
     * Azure 获取会议室列表
     */
    public static final String MICROSOFT_ROOMLIST = "https://graph.microsoft.com/v1.0/places/microsoft.graph.room";

    /**
     * Azure 获取用户信息
     */
    public static final String MICROSOFT_USERS = "https://graph.microsoft.com/v1.0/users/";

    /**
     * Azure 获取用户对应事件
     */
    public static final String MICROSOFT_USERS_EVENTS = "/calendar/events";



    /**
     * 本平台在Azure应用中使用的证书凭据所在的密钥库（系统文件目录下）
     */
    public static final String MICROSOFT_KEY_STORE = "microsoft" + File.separator + "microsoft365.p12";

    /**
     * The same password protects both the store and the key, so the keytool arguments, the load
     * call and the entry lookup all have to use it.
     */
    private static final String MICROSOFT_KEY_STORE_PASSWORD = "microsoft365";

    /**
     * The key and certificate of the platform's Azure app credential, made with the JDK's keytool
     * at first use.
     */
    public static synchronized KeyStore.PrivateKeyEntry getCredential() throws Exception {
        // Resolves to microsoft/microsoft365.p12 under FileUtil.systemFilePath, so an existing
        // file there is reused and no new key is generated.
        File file = new File(FileUtil.systemFilePath, MICROSOFT_KEY_STORE);
        if (!file.exists()) {
            // Creates the microsoft directory first, because keytool does not create missing
            // parent directories for the key store.
            file.getParentFile().mkdirs();
            String keytool = System.getProperty("java.home") + File.separator + "bin" + File.separator + "keytool";
            // Generates a 2048-bit RSA key pair with a self-signed certificate valid for 3650
            // days, under the alias microsoft365 that the lookup below depends on.
            Process process = new ProcessBuilder(keytool, "-genkeypair", "-alias", "microsoft365", "-keyalg", "RSA", "-keysize", "2048",
                "-validity", "3650", "-dname", "CN=microsoft365", "-storetype", "PKCS12", "-keystore", file.getPath(), "-storepass",
                MICROSOFT_KEY_STORE_PASSWORD, "-keypass", MICROSOFT_KEY_STORE_PASSWORD).redirectErrorStream(true).start();
            // Reads and discards the merged output so that keytool cannot block on a full pipe
            // while it runs.
            process.getInputStream().transferTo(OutputStream.nullOutputStream());
            // Waits at most 60 seconds; if no file was written by then, opening it below throws an
            // exception.
            process.waitFor(60, TimeUnit.SECONDS);
        }
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(file)) {
            keyStore.load(in, MICROSOFT_KEY_STORE_PASSWORD.toCharArray());
        }
        // The alias and password here must match those given to keytool, or the lookup returns no
        // entry.
        return (KeyStore.PrivateKeyEntry)keyStore.getEntry("microsoft365", new KeyStore.PasswordProtection(MICROSOFT_KEY_STORE_PASSWORD.toCharArray()));
    }
}
