/*
 * Configures the embedded Tomcat server for plain HTTP when security.require-ssl is "false" or
 * missing, which is the reverse of the condition on SSLConfig. Builds a factory on server.port,
 * default 8098. A connector customizer then applies the injected thread, connection and timeout
 * limits to the factory's connectors.
 */
package com.quanetia.zkbiosecurity.base.config;

import org.apache.catalina.connector.Connector;
import org.apache.coyote.http11.Http11NioProtocol;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.boot.web.embedded.tomcat.TomcatConnectorCustomizer;
import org.springframework.boot.web.embedded.tomcat.TomcatServletWebServerFactory;
import org.springframework.boot.web.servlet.server.ConfigurableServletWebServerFactory;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

@Configuration
@ConditionalOnProperty(prefix = "security", name = "require-ssl", havingValue = "false", matchIfMissing = true)
public class TomcatConfigForHttp {
    private static final Logger log = LoggerFactory.getLogger(TomcatConfigForHttp.class);

    /**
     * Tomcat reads the connection timeout in milliseconds, so the default is 8000 ms.
     */
    @Value("${server.connection-timeout:8000}")
    private Integer timeout;

    @Value("${server.tomcat.max-threads:1000}")
    private Integer maxThreads;

    @Value("${server.tomcat.max-connections:2000}")
    private Integer maxConnections;

    @Value("${server.tomcat.min-spare-threads:80}")
    private Integer minSpareThreads;

    @Value("${server.port:8098}")
    private Integer port;

    @Bean
    public ConfigurableServletWebServerFactory createEmbeddedServletContainerFactory() {
        TomcatServletWebServerFactory tomcatFactory = new TomcatServletWebServerFactory();
        //设置端口
        tomcatFactory.setPort(port);

        //设置配置类
        tomcatFactory.addConnectorCustomizers(new MyTomcatConnectorCustomizer());
        return tomcatFactory;
    }


    /**
     * This is an inner, non-static class that reads the outer bean's injected fields when
     * customize runs. It is built inside the bean method, so those fields are already set by then.
     * The cast assumes each connector uses the NIO HTTP/1.1 protocol handler.
     */
    class MyTomcatConnectorCustomizer implements TomcatConnectorCustomizer {
        @Override
        public void customize(Connector connector) {
            Http11NioProtocol protocol = (Http11NioProtocol) connector.getProtocolHandler();
            //设置最大连接数
            protocol.setMaxConnections(maxConnections);
            //设置最大线程数
            protocol.setMaxThreads(maxThreads);
            //设置连接超时时间
            protocol.setConnectionTimeout(timeout);

            // Sets the minimum number of idle worker threads kept ready, default 80.
            protocol.setMinSpareThreads(minSpareThreads);
        }
    }
}
