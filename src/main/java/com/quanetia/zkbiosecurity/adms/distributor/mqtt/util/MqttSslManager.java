package com.quanetia.zkbiosecurity.adms.distributor.mqtt.util;

import com.quanetia.zkbiosecurity.base.config.SSLConfig;

import java.security.cert.Certificate;
import java.util.Base64;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

/**
 * The key store of the encrypted MQTT connections: the server's own (server.ssl.key-store), which exists
 * only where the platform runs with SSL (security.require-ssl).
 */
@Component
public class MqttSslManager {

    private static final Logger log = LoggerFactory.getLogger(MqttSslManager.class);

    public String getMqttSslKeyStorePath() {
        return SSLConfig.serverSslKeystore;
    }

    public String getMqttSslKeyStorePwd() {
        return SSLConfig.serverSslKeyStorePassword;
    }

    /**
     * @return the server's certificate in PEM, for the devices to trust; "" where the platform has none or
     *         it cannot be read
     */
    public String getCertificateToPEMStr() {
        if (StringUtils.isBlank(getMqttSslKeyStorePath())) {
            return "";
        }
        try {
            Certificate cert = SslUtil.getCertificate(getMqttSslKeyStorePath(), getMqttSslKeyStorePwd(),
                SSLConfig.serverSslKeyStoreType, SSLConfig.serverSslKeyAlias);
            return "-----BEGIN CERTIFICATE-----\n" + Base64.getMimeEncoder(64, "\n".getBytes()).encodeToString(cert.getEncoded())
                + "\n-----END CERTIFICATE-----";
        } catch (Exception e) {
            log.error("cannot read the certificate of " + getMqttSslKeyStorePath(), e);
            return "";
        }
    }
}
