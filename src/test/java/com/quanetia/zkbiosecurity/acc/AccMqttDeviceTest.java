package com.quanetia.zkbiosecurity.acc;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.adms.AdmsTest;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.eclipse.paho.client.mqttv3.MqttClient;
import org.junit.jupiter.api.Test;

/**
 * An access device of the MQTT protocol: it logs in at the device server, is let in from the devices' screen and
 * added with its door when it reports, and its real-time events become access records.
 */
class AccMqttDeviceTest extends AdmsTest {

    @Test
    void aDeviceThatReportsIsAddedAndItsRealTimeEventBecomesATransaction() throws Exception {
        String sn = "AM" + run;
        authorise(sn, "Spada-MQTT", "acc");
        MqttClient device = mqttLogin(sn, "acc");
        try {
            call(post("/accDevice.do").param("grantAuthority", "").param("sn", sn).param("devName", "D" + sn).param("levelId", ""))
                .andExpect(jsonPath("$.ret").value("ok"));
            JSONObject report = new JSONObject().fluentPut("ip", "10.0.0.8").fluentPut("devModel", "Door").fluentPut("LockCount", "1")
                .fluentPut("ReaderCount", "2").fluentPut("AccSupportFunList", "0");
            assertEquals("00000000", mqttRequest(device, sn, "dev.report", report).getString("code"));
            call(get("/accDoor.do").param("list", "").param("deviceSn", sn)).andExpect(jsonPath("$.total").value(1));

            JSONObject rtLog = new JSONObject().fluentPut("time", new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX").format(new Date()))
                .fluentPut("logNum", 1).fluentPut("operator", "0").fluentPut("card", "0").fluentPut("doorNum", "1").fluentPut("readerNum", "1")
                .fluentPut("eventType", 8).fluentPut("verifyStyle", "11001000");
            assertEquals("00000000", mqttRequest(device, sn, "dev.data.upload.rtLog", new JSONObject().fluentPut("rtLogs", List.of(rtLog))).getString("code"));
        } finally {
            device.disconnect();
        }
        String records = call(get("/accTransaction.do").param("list", "").param("devSn", sn)).andReturn().getResponse().getContentAsString();
        assertTrue(records.contains("\"total\":1") && records.contains("D" + sn + "-1"), records);
    }
}
