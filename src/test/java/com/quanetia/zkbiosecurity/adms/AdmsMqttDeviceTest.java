package com.quanetia.zkbiosecurity.adms;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.adms.vo.AdmsAuthDeviceItem;

import java.nio.charset.StandardCharsets;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Value;

/**
 * A device of the MQTT protocol: it publishes its requests on its event topic at the broker of this machine, and
 * the device server answers on its control topic.
 */
class AdmsMqttDeviceTest extends AdmsTest {

    @Value("${adms.mqtt.host}")
    private String host;

    private final BlockingQueue<JSONObject> answers = new LinkedBlockingQueue<>();

    private JSONObject request(MqttClient device, String topic, String funcId, JSONObject params) throws Exception {
        device.publish(topic, new JSONObject().fluentPut("funcId", funcId).fluentPut("mid", funcId)
            .fluentPut("payload", new JSONObject().fluentPut("params", params)).toJSONString().getBytes(StandardCharsets.UTF_8), 0, false);
        return answers.poll(5, TimeUnit.SECONDS);
    }

    @Test
    void aDeviceRegistersIsAccreditedAndLogsInWithItsSecret() throws Exception {
        String sn = "MQ" + run;
        AdmsAuthDeviceItem auth = authorise(sn, "Spada-MQTT", "acc");
        String topic = auth.getProductKey() + "/" + sn;
        MqttClient device = new MqttClient(host, auth.getProductKey() + sn, new MemoryPersistence());
        device.connect();
        device.subscribe(topic + "/control", (name, message) -> answers.add(JSON.parseObject(new String(message.getPayload(), StandardCharsets.UTF_8))));

        JSONObject registered = null;
        for (int i = 0; i < 10 && registered == null; i++) {
            // the device server's client may still be connecting: the device asks again
            registered = request(device, topic + "/event", "dev.register", new JSONObject().fluentPut("devType", "acc").fluentPut("protVer", "2"));
        }
        assertNotNull(registered);
        String authCode = registered.getJSONObject("payload").getJSONObject("results").getString("authCode");
        JSONObject accredited = request(device, topic + "/event", "dev.accredit", new JSONObject());
        assertEquals(auth.getDeviceSecret(), accredited.getJSONObject("payload").getJSONObject("results").getString("secret"));

        JSONObject login = new JSONObject().fluentPut("authCode", authCode).fluentPut("secret", "wrong");
        assertEquals("S00E0004", request(device, topic + "/event", "dev.login", login).getString("code"));
        assertEquals("S00E0003", request(device, topic + "/event", "dev.login", new JSONObject().fluentPut("authCode", "x").fluentPut("secret", "x")).getString("code"));
        assertEquals("00000000", request(device, topic + "/event", "dev.login", login.fluentPut("secret", auth.getDeviceSecret())).getString("code"));
        assertEquals("wait auth", request(device, topic + "/event", "dev.heartbeat", new JSONObject()).getString("message"));
        device.disconnect();
    }
}
