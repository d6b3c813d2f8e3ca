/*
 * Builds the Netty pipeline for each accepted socket connection of an HTTP server, optionally
 * wrapped in TLS. When TLS is enabled, a server-side engine is built for that connection from the
 * keystore settings in SSLConfig, with some protocol versions and cipher suites removed. Its
 * handler is placed first in the pipeline. HTTP decoding, encoding, aggregation of bodies up to 50
 * MiB, response compression and chunked writing follow. The pipeline ends in an HttpBasedHandler
 * that gets the two processors passed to the constructor.
 */
package com.quanetia.zkbiosecurity.adms.distributor.push.http;

import com.quanetia.zkbiosecurity.adms.distributor.best.processor.BestProcessor;
import com.quanetia.zkbiosecurity.adms.distributor.push.processor.PushProcessor;
import com.quanetia.zkbiosecurity.base.config.SSLConfig;
import com.quanetia.zkbiosecurity.core.utils.ResourceUtil;

import io.netty.channel.ChannelInitializer;
import io.netty.channel.ChannelPipeline;
import io.netty.channel.socket.SocketChannel;
import io.netty.handler.codec.http.HttpContentCompressor;
import io.netty.handler.codec.http.HttpObjectAggregator;
import io.netty.handler.codec.http.HttpRequestDecoder;
import io.netty.handler.codec.http.HttpResponseEncoder;
import io.netty.handler.ssl.SslHandler;
import io.netty.handler.stream.ChunkedWriteHandler;

import java.io.InputStream;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLEngine;
import javax.net.ssl.SSLParameters;

public class HttpServerInitializer extends ChannelInitializer<SocketChannel> {

    /**
     * Only the exact string "true" turns TLS on; null, "TRUE" or any other value serves plain
     * HTTP.
     */
    private String ishttps;
    private PushProcessor pushProcessor;
    private BestProcessor bestProcessor;

    /**
     * Leaves all fields null, so the channel runs without TLS and HttpBasedHandler receives null
     * processors.
     */
    public HttpServerInitializer() {
    }

    public HttpServerInitializer(PushProcessor pushProcessor, BestProcessor bestProcessor, String ishttps) {
        this.pushProcessor = pushProcessor;
        this.bestProcessor = bestProcessor;
        this.ishttps = ishttps;
    }

    @Override
    public void initChannel(SocketChannel socketChannel) throws Exception {
        ChannelPipeline pipeline = socketChannel.pipeline();

        if ("true".equals(ishttps)) {
            // A new context, keystore load and engine are created for every connection, because
            // initChannel runs once per channel.
            SSLContext sslcontext = SSLContext.getInstance("TLS");
            //设置安全套接字服务器
            KeyManagerFactory kmf = KeyManagerFactory.getInstance("SunX509");

            KeyStore ks = KeyStore.getInstance(SSLConfig.serverSslKeyStoreType);
            String keyStorePassword = SSLConfig.serverSslKeyStorePassword;
            try (InputStream keyStoreStream = ResourceUtil.getResource("file:" + SSLConfig.serverSslKeystore).getInputStream()) {
                // The try-with-resources block closes the keystore stream even when load fails on
                // a wrong password or a bad format.
                ks.load(keyStoreStream, keyStorePassword.toCharArray());
            }

            // The keystore password is also used to unlock the private keys, so both must match in
            // the keystore.
            String keyPassword = SSLConfig.serverSslKeyStorePassword;
            kmf.init(ks, keyPassword.toCharArray());
            // Null trust managers and random source make the context use the JDK defaults.
            sslcontext.init(kmf.getKeyManagers(), null, null);

            SSLEngine sslEngine = sslcontext.createSSLEngine();
            sslEngine.setUseClientMode(false);
            // Clients are not asked for a certificate.
            sslEngine.setNeedClientAuth(false);

            // Copied into an ArrayList because the list from Arrays.asList is fixed-size, and
            // remove on it would throw UnsupportedOperationException; remove simply returns false
            // for names that are not enabled.
            List<String> protocolArray = new ArrayList<>(Arrays.asList(sslEngine.getEnabledProtocols()));
            protocolArray.remove("TLSv1");
            protocolArray.remove("TLSv1.1");
            String[] protocols = protocolArray.toArray(new String[protocolArray.size()]);
            sslEngine.setEnabledProtocols(protocols);

            List<String> cipherSuiteArray = new ArrayList<>(Arrays.asList(sslEngine.getEnabledCipherSuites()));
            // All six suites removed here use plain RSA key exchange, so only the other enabled
            // suites remain.
            cipherSuiteArray.remove("TLS_RSA_WITH_AES_128_CBC_SHA256"); // 128位的 CBC模式
            cipherSuiteArray.remove("TLS_RSA_WITH_AES_256_CBC_SHA256");
            cipherSuiteArray.remove("TLS_RSA_WITH_AES_128_CBC_SHA");
            cipherSuiteArray.remove("TLS_RSA_WITH_AES_256_CBC_SHA");
            cipherSuiteArray.remove("TLS_RSA_WITH_AES_128_GCM_SHA256");
            cipherSuiteArray.remove("TLS_RSA_WITH_AES_256_GCM_SHA256");
            String[] cipherSuites = cipherSuiteArray.toArray(new String[cipherSuiteArray.size()]);
            sslEngine.setEnabledCipherSuites(cipherSuites);

            SSLParameters sslParameters = sslEngine.getSSLParameters();
            sslParameters.setProtocols(protocols);
            sslParameters.setCipherSuites(cipherSuites);

            // Added ahead of the HTTP codecs so that bytes are decrypted before the decoder sees
            // them and encrypted after the encoder writes them.
            pipeline.addLast(new SslHandler(sslEngine));
        }


        //服务器端接收的是httpRequest，所以要使用HttpRequestDecoder进行解码
        pipeline.addLast("decoder", new HttpRequestDecoder());
        //服务器端发送的是httpResponse，所以要使用HttpResponseEncoder进行编码
        pipeline.addLast("encoder", new HttpResponseEncoder());
        //把多个消息转换为一个单一的FullHttpRequest或是FullHttpResponse，
        //原因是HTTP解码器会在每个HTTP消息中生成多个消息对象
        pipeline.addLast("aggregator", new HttpObjectAggregator(50 * 1024 * 1024));
        //响应报文压缩
        pipeline.addLast("deflater", new HttpContentCompressor());
        //主要是将大数据流切分成小块写入，可防止发送大码流时出现内存溢出的情况
        pipeline.addLast("chunked", new ChunkedWriteHandler());

        //channel对象的会话事件处理
        pipeline.addLast("httpBasedHandler", new HttpBasedHandler(pushProcessor, bestProcessor));
    }
}
