package com.quanetia.zkbiosecurity.adms;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.adms.vo.AdmsAuthDeviceItem;

import org.eclipse.paho.client.mqttv3.MqttClient;
import org.junit.jupiter.api.Test;

/**
 * A device of the MQTT protocol: it publishes its requests on its event topic at the broker of this machine, and
 * the device server answers on its control topic.
 */
class AdmsMqttDeviceTest extends AdmsTest {

    @Test
    void aDeviceRegistersIsAccreditedAndLogsInWithItsSecret() throws Exception {
        String sn = "MQ" + run;
        AdmsAuthDeviceItem auth = authorise(sn, "Spada-MQTT", "acc");
        MqttClient device = mqttDevice(sn);

        JSONObject registered = null;
        for (int i = 0; i < 10 && registered == null; i++) {
            // the device server's client may still be connecting: the device asks again
            registered = mqttRequest(device, sn, "dev.register", new JSONObject().fluentPut("devType", "acc").fluentPut("protVer", "2"));
        }
        assertNotNull(registered);
        String authCode = registered.getJSONObject("payload").getJSONObject("results").getString("authCode");
        JSONObject accredited = mqttRequest(device, sn, "dev.accredit", new JSONObject());
        assertEquals(auth.getDeviceSecret(), accredited.getJSONObject("payload").getJSONObject("results").getString("secret"));

        JSONObject login = new JSONObject().fluentPut("authCode", authCode).fluentPut("secret", "wrong");
        assertEquals("S00E0004", mqttRequest(device, sn, "dev.login", login).getString("code"));
        assertEquals("S00E0003", mqttRequest(device, sn, "dev.login", new JSONObject().fluentPut("authCode", "x").fluentPut("secret", "x")).getString("code"));
        assertEquals("00000000", mqttRequest(device, sn, "dev.login", login.fluentPut("secret", auth.getDeviceSecret())).getString("code"));
        assertEquals("wait auth", mqttRequest(device, sn, "dev.heartbeat", new JSONObject()).getString("message"));
        device.disconnect();
    }
}
