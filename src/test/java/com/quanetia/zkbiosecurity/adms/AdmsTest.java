package com.quanetia.zkbiosecurity.adms;

import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.quanetia.zkbiosecurity.PlatformTest;
import com.quanetia.zkbiosecurity.adms.distributor.best.processor.BestProcessor;
import com.quanetia.zkbiosecurity.adms.distributor.push.http.HttpServerInitializer;
import com.quanetia.zkbiosecurity.adms.distributor.push.processor.PushProcessor;
import com.quanetia.zkbiosecurity.adms.service.AdmsAuthDeviceService;
import com.quanetia.zkbiosecurity.adms.vo.AdmsAuthDeviceItem;

import io.netty.bootstrap.ServerBootstrap;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.channel.socket.nio.NioServerSocketChannel;

import java.net.InetSocketAddress;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;

import javax.servlet.http.Cookie;

import org.junit.jupiter.api.BeforeEach;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.web.servlet.ResultActions;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

/**
 * The device server as the admin and the devices use it: the screens through MockMvc, the devices through the
 * server's own HTTP and WebSocket pipeline (plain HTTP, on a free port of this machine).
 */
public abstract class AdmsTest extends PlatformTest {

    /** the port of the device server of the tests */
    static int port;

    protected final String run = Long.toString(System.nanoTime() % 100000000L);

    protected final HttpClient client = HttpClient.newBuilder().version(HttpClient.Version.HTTP_1_1).build();

    @Autowired
    private PushProcessor pushProcessor;
    @Autowired
    private BestProcessor bestProcessor;
    @Autowired
    protected AdmsAuthDeviceService admsAuthDeviceService;

    private Cookie session;

    @BeforeEach
    void loginAndListen() throws Exception {
        Cookie page = mvc.perform(get("/bioLogin.do")).andReturn().getResponse().getCookie("SESSION");
        session = mvc.perform(post("/login.do").param("username", "admin").param("password", "admin").cookie(page)
                .header("X-Requested-With", "XMLHttpRequest"))
            .andExpect(jsonPath("$.ret").value("ok")).andReturn().getResponse().getCookie("SESSION");
        if (port == 0) {
            port = ((InetSocketAddress) new ServerBootstrap().group(new NioEventLoopGroup(1)).channel(NioServerSocketChannel.class)
                .childHandler(new HttpServerInitializer(pushProcessor, bestProcessor, "false")).bind(0).sync().channel().localAddress()).getPort();
        }
    }

    protected ResultActions call(MockHttpServletRequestBuilder request) throws Exception {
        return mvc.perform(request.cookie(session).header("X-Requested-With", "XMLHttpRequest"));
    }

    /** a device's request: a GET without a body, else a POST of it; the answer's text */
    protected String device(String pathAndQuery, String body) throws Exception {
        HttpRequest.Builder request = HttpRequest.newBuilder(URI.create("http://localhost:" + port + pathAndQuery));
        request = body == null ? request.GET() : request.POST(HttpRequest.BodyPublishers.ofString(body));
        return client.send(request.build(), HttpResponse.BodyHandlers.ofString()).body();
    }

    /** authorises the device of that serial number on the authorised devices' screen, with a product of its own */
    protected AdmsAuthDeviceItem authorise(String sn, String protype, String module) throws Exception {
        call(post("/admsProduct.do").param("save", "").param("name", "P" + sn)).andExpect(jsonPath("$.ret").value("ok"));
        String productId = com.jayway.jsonpath.JsonPath.read(call(get("/admsProduct.do").param("list", "").param("name", "P" + sn))
            .andReturn().getResponse().getContentAsString(), "$.rows[0].id");
        call(post("/admsAuthDevice.do").param("save", "").param("sn", sn).param("protype", protype).param("deviceType", module)
            .param("productId", productId)).andExpect(jsonPath("$.ret").value("ok"));
        return admsAuthDeviceService.getAuthDeviceInfo(sn);
    }
}
