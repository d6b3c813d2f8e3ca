/*
 * Configures the embedded Tomcat server for HTTPS when the security.require-ssl expression is
 * true. Property setters fill the static keystore fields and replace blank values with defaults.
 * servletContainer then copies those fields into system properties and builds a Tomcat factory.
 * The factory adds a CONFIDENTIAL constraint on every path for a fixed list of HTTP methods,
 * leaving out the ones isAllowMethod accepts. It also registers lifecycle listeners and can add a
 * connection timeout and a plain HTTP connector that redirects to the HTTPS port.
 */
package com.quanetia.zkbiosecurity.base.config;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.apache.catalina.Context;
import org.apache.catalina.connector.Connector;
import org.apache.catalina.core.JreMemoryLeakPreventionListener;
import org.apache.catalina.security.SecurityListener;
import org.apache.catalina.startup.Tomcat;
import org.apache.commons.lang3.StringUtils;
import org.apache.coyote.http11.Http11NioProtocol;
import org.apache.tomcat.util.descriptor.web.SecurityCollection;
import org.apache.tomcat.util.descriptor.web.SecurityConstraint;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.autoconfigure.condition.ConditionalOnExpression;
import org.springframework.boot.web.embedded.tomcat.TomcatConnectorCustomizer;
import org.springframework.boot.web.embedded.tomcat.TomcatServletWebServerFactory;
import org.springframework.boot.web.embedded.tomcat.TomcatWebServer;
import org.springframework.boot.web.servlet.server.ServletWebServerFactory;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

@Configuration
@ConditionalOnExpression("${security.require-ssl:false}")
public class SSLConfig {
    private static final Logger log = LoggerFactory.getLogger(SSLConfig.class);

    @Value("${http.server.port:0}")
    private Integer httpPort;
    @Value("${server.port:8443}")
    private Integer httpsPort;
    @Value("${server.connection-timeout:0}")
    private Integer timeout;
    @Value("${security.allow.method:head}")
    private String allowMethod;

    /**
     * Returns true when the method is blank, or is GET or POST in any case, or matches an entry of
     * the comma-separated allowMethod list ignoring case. With the default "head", "HEAD" gives
     * true and "PUT" gives false. Entries are not trimmed, so the list "head, put" holds " put"
     * and does not match "PUT".
     */
    private boolean isAllowMethod(String method) {
        if (StringUtils.isNotBlank(method)) {
            if (method.equalsIgnoreCase("post") || method.equalsIgnoreCase("get")) {
                return true;
            }
            if (StringUtils.isNotBlank(allowMethod)) {
                String[] methods = allowMethod.split(",");
                for (String m : methods) {
                    if (m.equalsIgnoreCase(method)) {
                        return true;
                    }
                }
            }
        } else {
            return true;
        }
        return false;
    }

    @Value("${server.ssl.key-store-password:}")
    public void setServerSslKeyStorePassword(String serverSslKeyStorePassword) {
        // A blank password falls back to a fixed literal, so the static field never ends up blank.
        this.serverSslKeyStorePassword = StringUtils.isBlank(serverSslKeyStorePassword)? "KEYSTORE_PASSWORD_PLACEHOLDER": serverSslKeyStorePassword;
    }

    @Value("${server.ssl.keyStoreType:PKCS12}")
    public synchronized void setServerSslKeyStoreType(String serverSslKeyStoreType) {
        this.serverSslKeyStoreType = serverSslKeyStoreType;
    }

    @Value("${server.ssl.keyAlias:}")
    public void setServerSslKeyAlias(String serverSslKeyAlias) {
        // A blank alias falls back to "1".
        this.serverSslKeyAlias = StringUtils.isBlank(serverSslKeyAlias)? "1": serverSslKeyAlias;
    }


    @Value("${server.ssl.key-store:}")
    public void setServerSslKeystore(String serverSslKeystore) {
        // The default is ssl/zk.p12 under the process working directory (user.dir). The chosen
        // path is logged.
        String defaultKeyStorePath = System.getProperty("user.dir") + File.separator + "ssl" + File.separator + "zk.p12";
        String keyStorePath = StringUtils.isBlank(serverSslKeystore)? defaultKeyStorePath : serverSslKeystore;
        log.info(keyStorePath);
        this.serverSslKeystore = keyStorePath;
    }

    /**
     * These static fields are written by the instance setters above and read by servletContainer,
     * so that bean method relies on the setters having run first.
     */
    public static String serverSslKeystore;

    public static String serverSslKeyStoreType;

    public static String serverSslKeyStorePassword;

    public static String serverSslKeyAlias;


    @Bean
    public ServletWebServerFactory servletContainer() {
        // System.setProperty rejects a null value, so every field copied here must already be set.
        // The key alias is not copied.
        System.setProperty("server.ssl.key-store", serverSslKeystore);
        System.setProperty("server.ssl.key-store-password", serverSslKeyStorePassword);
        System.setProperty("server.ssl.keyStoreType", serverSslKeyStoreType);
        // Sets the JDK's ephemeral Diffie-Hellman key size for TLS handshakes to 2048 bits.
        System.setProperty("jdk.tls.ephemeralDHKeySize", "2048");
        TomcatServletWebServerFactory tomcat =
            new TomcatServletWebServerFactory() {

                @Override
                protected void postProcessContext(Context context) {
                    SecurityConstraint securityConstraint = new SecurityConstraint();
                    // CONFIDENTIAL makes Tomcat require a secure transport for matching requests.
                    // On the non-secure connector such requests are redirected to its redirect
                    // port.
                    securityConstraint.setUserConstraint("CONFIDENTIAL");
                    SecurityCollection collection = new SecurityCollection();
                    collection.addPattern("/*");
                    List<String> methods = new ArrayList<>();
                    methods.add("HEAD");
                    methods.add("PUT");
                    methods.add("DELETE");
                    methods.add("OPTIONS");
                    methods.add("TRACE");
                    methods.add("COPY");
                    methods.add("SEARCH");
                    methods.add("PROPFIND");
                    methods.add("BOGUS");
                    // Only methods that isAllowMethod rejects go into the collection, so the
                    // constraint covers just those. With the default "head", HEAD is left out and
                    // the other eight methods are constrained. GET and POST are not in this list.
                    for (String method : methods) {
                        if (!isAllowMethod(method)) {
                            collection.addMethod(method);
                        }
                    }
                    securityConstraint.addCollection(collection);

                    context.addConstraint(securityConstraint);
                }

                @Override
                protected TomcatWebServer getTomcatWebServer(Tomcat tomcat) {
                    // Turns off host auto-deploy and adds Tomcat's JRE leak-prevention and
                    // security lifecycle listeners before the server is wrapped.
                    tomcat.getHost().setAutoDeploy(false);
                    tomcat.getServer().addLifecycleListener(new JreMemoryLeakPreventionListener());
                    tomcat.getServer().addLifecycleListener(new SecurityListener());
                    return super.getTomcatWebServer(tomcat);
                }
            };
        // The default timeout of 0 leaves Tomcat's own connection timeout unchanged. The cast
        // assumes the NIO HTTP/1.1 protocol handler.
        if (timeout > 0) {
            tomcat.addConnectorCustomizers(
                    new TomcatConnectorCustomizer() {
                        @Override
                        public void customize(Connector connector) {
                            Http11NioProtocol protocol = (Http11NioProtocol) connector.getProtocolHandler();
                            protocol.setConnectionTimeout(timeout);
                        }
                    }
            );
        }

        // The default http.server.port of 0 adds no plain HTTP connector. Because the class is a
        // @Configuration, calling httpConnector here returns the container's bean.
        if (httpPort > 0) {
            tomcat.addAdditionalTomcatConnectors(httpConnector());
        }
        return tomcat;
    }
    @Bean
    public Connector httpConnector() {
        Connector connector = new Connector("org.apache.coyote.http11.Http11NioProtocol");
        connector.setScheme("http");
        connector.setPort(httpPort);
        connector.setSecure(false);
        // Requests on this connector that hit the CONFIDENTIAL constraint are redirected to the
        // HTTPS port.
        connector.setRedirectPort(httpsPort);
        if (timeout > 0) {
            Http11NioProtocol protocol = (Http11NioProtocol) connector.getProtocolHandler();
            protocol.setConnectionTimeout(timeout);
        }
        return connector;
    }
}
