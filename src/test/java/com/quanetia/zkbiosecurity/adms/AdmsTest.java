package com.quanetia.zkbiosecurity.adms;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.PlatformTest;
import com.quanetia.zkbiosecurity.adms.service.AdmsAuthDeviceService;
import com.quanetia.zkbiosecurity.adms.vo.AdmsAuthDeviceItem;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.util.Set;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Callable;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import javax.servlet.http.Cookie;

import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;
import org.junit.jupiter.api.BeforeEach;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.test.web.servlet.ResultActions;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

/**
 * The device server as the admin and the devices use it: the screens through MockMvc, the devices through the
 * program's own push port (plain HTTP, as the platform serves it without the SSL settings).
 */
public abstract class AdmsTest extends PlatformTest {

    /** the push port of the device server */
    @Value("${adms.push.port}")
    protected int port;

    protected final String run = Long.toString(System.nanoTime() % 100000000L);

    protected final HttpClient client = HttpClient.newBuilder().version(HttpClient.Version.HTTP_1_1).build();

    @Autowired
    protected AdmsAuthDeviceService admsAuthDeviceService;

    @Value("${adms.mqtt.host}")
    private String mqttHost;

    private final BlockingQueue<JSONObject> mqttAnswers = new LinkedBlockingQueue<>();

    /** the commands that the device answered: the server publishes a command again until its answer is read */
    private final Set<Long> answeredCmdIds = ConcurrentHashMap.newKeySet();

    private Cookie session;

    @BeforeEach
    void loginAndListen() throws Exception {
        session = adminSession();
    }

    protected ResultActions call(MockHttpServletRequestBuilder request) throws Exception {
        return mvc.perform(request.cookie(session).header("X-Requested-With", "XMLHttpRequest"));
    }

    /** the route's answer, called while the device takes its command */
    protected CompletableFuture<String> callAsync(MockHttpServletRequestBuilder request) {
        return CompletableFuture.supplyAsync(() -> {
            try {
                return call(request).andReturn().getResponse().getContentAsString();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
    }

    /**
     * the screen's operation (its progress kept under the client id) while the device answers it; the progress's text when
     * the operation ended
     */
    protected String process(MockHttpServletRequestBuilder request, Callable<?> device) throws Exception {
        String clientId = "c" + System.nanoTime();
        CompletableFuture<String> done = callAsync(request.param("clientId", clientId).param("tempClientId", clientId));
        device.call();
        done.get(60, TimeUnit.SECONDS);
        return call(get("/skip.do").param("getProcess", "").param("clientId", clientId)).andReturn().getResponse().getContentAsString();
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

    /** the authorised MQTT device of that serial number, connected to the broker and listening on its control topic */
    protected MqttClient mqttDevice(String sn) throws Exception {
        String topic = admsAuthDeviceService.getAuthDeviceInfo(sn).getProductKey() + "/" + sn;
        MqttClient device = new MqttClient(mqttHost, topic.replace("/", ""), new MemoryPersistence());
        device.connect();
        device.subscribe(topic + "/control", (name, message) -> mqttAnswers.add(JSON.parseObject(new String(message.getPayload(), StandardCharsets.UTF_8))));
        return device;
    }

    /**
     * the device's request on its event topic, and the device server's answer (null after 20 s); as a device does, it asks
     * once more when no answer came (a message of QoS 0 is lost while the server's client reconnects)
     */
    protected JSONObject mqttRequest(MqttClient device, String sn, String funcId, JSONObject params) throws Exception {
        JSONObject answer = null;
        for (int i = 0; i < 2 && answer == null; i++) {
            mqttAnswers.clear();
            mqttPublish(device, sn, new JSONObject().fluentPut("funcId", funcId).fluentPut("mid", funcId).fluentPut("payload", new JSONObject().fluentPut("params", params)));
            answer = mqttAnswers.poll(20, TimeUnit.SECONDS);
        }
        return answer;
    }

    private void mqttPublish(MqttClient device, String sn, JSONObject message) throws Exception {
        device.publish(admsAuthDeviceService.getAuthDeviceInfo(sn).getProductKey() + "/" + sn + "/event", message.toJSONString().getBytes(StandardCharsets.UTF_8), 0, false);
    }

    /**
     * the MQTT device at work: it tells that it is free (its heartbeat) and answers each command as done until one comes
     * that it did not answer yet; that command (null after 20 s)
     */
    protected JSONObject mqttTakeCommand(MqttClient device, String sn) throws Exception {
        return mqttTakeCommand(device, sn, true);
    }

    /**
     * as {@link #mqttTakeCommand(MqttClient, String)}; the command that comes is answered only when answered, else the
     * caller answers it (mqttAnswer), as a device answers a query once it uploaded what it was asked for
     */
    protected JSONObject mqttTakeCommand(MqttClient device, String sn, boolean answered) throws Exception {
        for (int i = 0; i < 40; i++) {
            mqttPublish(device, sn, new JSONObject().fluentPut("funcId", "dev.heartbeat").fluentPut("mid", "heartbeat")
                .fluentPut("payload", new JSONObject().fluentPut("params", new JSONObject().fluentPut("isFree", "1"))));
            for (JSONObject message = mqttAnswers.poll(500, TimeUnit.MILLISECONDS); message != null; message = mqttAnswers.poll()) {
                JSONObject params = message.getJSONObject("payload") == null ? null : message.getJSONObject("payload").getJSONObject("params");
                if (params != null && params.containsKey("cmdId")) {
                    boolean fresh = answeredCmdIds.add(params.getLong("cmdId"));
                    if (answered || !fresh) {
                        mqttAnswer(device, sn, params.getLong("cmdId"));
                    }
                    if (fresh) {
                        return message;
                    }
                }
            }
        }
        return null;
    }

    /** the MQTT device answers the command as done */
    protected void mqttAnswer(MqttClient device, String sn, long cmdId) throws Exception {
        mqttPublish(device, sn, new JSONObject().fluentPut("funcId", "dev.cmd.response").fluentPut("mid", "response").fluentPut("code", "00000000")
            .fluentPut("payload", new JSONObject().fluentPut("params", new JSONObject().fluentPut("cmdId", cmdId))));
    }

    /** the authorised MQTT device connects, registers as a device of that module, is accredited and logs in with its secret */
    protected MqttClient mqttLogin(String sn, String module) throws Exception {
        MqttClient device = mqttDevice(sn);
        JSONObject registered = null;
        for (int i = 0; i < 10 && registered == null; i++) {
            // the device server's client may still be connecting: the device asks again
            registered = mqttRequest(device, sn, "dev.register", new JSONObject().fluentPut("devType", module).fluentPut("protVer", "2"));
        }
        assertNotNull(registered);
        mqttRequest(device, sn, "dev.accredit", new JSONObject());
        assertEquals("00000000", mqttRequest(device, sn, "dev.login", new JSONObject().fluentPut("secret", admsAuthDeviceService.getAuthDeviceInfo(sn)
            .getDeviceSecret()).fluentPut("authCode", registered.getJSONObject("payload").getJSONObject("results").getString("authCode"))).getString("code"));
        return device;
    }
}
