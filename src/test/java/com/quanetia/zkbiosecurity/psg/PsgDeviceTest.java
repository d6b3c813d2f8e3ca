package com.quanetia.zkbiosecurity.psg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.jayway.jsonpath.JsonPath;
import com.quanetia.zkbiosecurity.adms.AdmsTest;
import com.quanetia.zkbiosecurity.adms.service.AdmsDevCmdService;
import com.quanetia.zkbiosecurity.adms.vo.AdmsAuthDeviceItem;
import com.quanetia.zkbiosecurity.adms.vo.AdmsDevCmdItem;
import com.quanetia.zkbiosecurity.psg.service.PsgTransactionService;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;
import org.hamcrest.Matchers;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;

/**
 * A gate controller of the MQTT protocol: it registers and logs in at the device server, is found and
 * let in from the devices' screen, and is added with its gate and readers when it reports; a level then
 * writes its persons to it, and its records are kept.
 */
class PsgDeviceTest extends AdmsTest {

    @Value("${adms.mqtt.host}")
    private String host;
    @Autowired
    private AdmsDevCmdService admsDevCmdService;
    @Autowired
    private PsgTransactionService psgTransactionService;

    private final BlockingQueue<JSONObject> answers = new LinkedBlockingQueue<>();

    private JSONObject request(MqttClient device, String topic, String funcId, JSONObject params) throws Exception {
        device.publish(topic, new JSONObject().fluentPut("funcId", funcId).fluentPut("mid", funcId)
            .fluentPut("payload", new JSONObject().fluentPut("params", params)).toJSONString().getBytes(StandardCharsets.UTF_8), 0, false);
        return answers.poll(5, TimeUnit.SECONDS);
    }

    /** the gate registers, is let in on the devices' screen and reports itself: it is added */
    private String addGateDevice(String sn) throws Exception {
        AdmsAuthDeviceItem auth = authorise(sn, "Spada-MQTT", "psg");
        String topic = auth.getProductKey() + "/" + sn;
        MqttClient device = new MqttClient(host, auth.getProductKey() + sn, new MemoryPersistence());
        device.connect();
        device.subscribe(topic + "/control", (name, message) -> answers.add(JSON.parseObject(new String(message.getPayload(), StandardCharsets.UTF_8))));
        try {
            JSONObject registered = null;
            for (int i = 0; i < 10 && registered == null; i++) {
                registered = request(device, topic + "/event", "dev.register", new JSONObject().fluentPut("devType", "psg").fluentPut("protVer", "2"));
            }
            assertNotNull(registered);
            String authCode = registered.getJSONObject("payload").getJSONObject("results").getString("authCode");
            request(device, topic + "/event", "dev.accredit", new JSONObject());
            assertEquals("00000000", request(device, topic + "/event", "dev.login",
                new JSONObject().fluentPut("authCode", authCode).fluentPut("secret", auth.getDeviceSecret())).getString("code"));
            call(get("/psgDevice.do").param("searchDevice", "").param("nowTime", "1")).andExpect(jsonPath("$.data.devData[*].SN", Matchers.hasItem(sn)));
            call(post("/psgDevice.do").param("grantAuthority", "").param("sn", sn).param("devName", "G" + sn).param("gateType", "2"))
                .andExpect(jsonPath("$.ret").value("ok"));
            JSONObject report = new JSONObject().fluentPut("mac", "00:17:61:00:00:01").fluentPut("ip", "10.0.0.7").fluentPut("devModel", "Gate");
            assertEquals("00000000", request(device, topic + "/event", "dev.report", report).getString("code"));
        } finally {
            device.disconnect();
        }
        return JsonPath.read(call(get("/psgDevice.do").param("list", "").param("sn", sn)).andReturn().getResponse().getContentAsString(), "$.rows[0].id");
    }

    @Test
    void aGateThatRegistersIsAddedWithItsGateAndReadersAndItsRecordsAreKept() throws Exception {
        String sn = "PG" + run;
        String devId = addGateDevice(sn);
        call(get("/psgDevice.do").param("list", "").param("sn", sn)).andExpect(jsonPath("$.total").value(1));
        String gates = call(get("/psgGate.do").param("list", "").param("deviceId", devId)).andReturn().getResponse().getContentAsString();
        assertTrue(gates.contains("\"total\":1") && gates.contains("G" + sn + "-1"), gates);
        call(get("/psgReader.do").param("list", "").param("name", "G" + sn + "-1")).andExpect(jsonPath("$.total").value(2));

        String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        psgTransactionService.handleRTLog(sn, "time=" + time + "\tpin=0\tcardno=0\teventaddr=1\tevent=4\tinoutstatus=0\tverifytype=200\tindex=1");
        String records = call(get("/psgTransaction.do").param("list", "").param("devSn", sn)).andReturn().getResponse().getContentAsString();
        assertTrue(records.contains("\"total\":1") && records.contains("G" + sn + "-1"), records);
        call(get("/psgWingGate.do").param("list", "").param("devSn", sn)).andExpect(jsonPath("$.total").value(1));

        call(post("/psgDevice.do").param("delete", "").param("ids", devId)).andExpect(jsonPath("$.ret").value("ok"));
        call(get("/psgGate.do").param("list", "").param("deviceId", devId)).andExpect(jsonPath("$.total").value(0));
        call(get("/psgWingGate.do").param("list", "").param("devSn", sn)).andExpect(jsonPath("$.total").value(0));
    }

    @Test
    void theExceptionRecordsAreListedApartAndClearedAlone() throws Exception {
        String sn = "PX" + run;
        addGateDevice(sn);
        String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        psgTransactionService.handleRTLog(sn, "time=" + time + "\tpin=0\tcardno=0\teventaddr=1\tevent=0\tinoutstatus=0\tverifytype=1\tindex=1\n"
            + "time=" + time + "\tpin=0\tcardno=0\teventaddr=1\tevent=101\tinoutstatus=1\tverifytype=1\tindex=2\n"
            + "time=" + time + "\tpin=0\tcardno=0\teventaddr=1\tevent=101\tinoutstatus=1\tverifytype=1\tindex=2");
        call(get("/psgTransaction.do").param("list", "").param("devSn", sn)).andExpect(jsonPath("$.total").value(2));
        call(get("/psgAlarmTransaction.do").param("list", "").param("devSn", sn)).andExpect(jsonPath("$.total").value(1));
        call(post("/psgAlarmTransaction.do").param("clearData", "")).andExpect(jsonPath("$.ret").value("ok"));
        call(get("/psgAlarmTransaction.do").param("list", "").param("devSn", sn)).andExpect(jsonPath("$.total").value(0));
        call(get("/psgTransaction.do").param("list", "").param("devSn", sn)).andExpect(jsonPath("$.total").value(1));
    }

    @Test
    void aPersonAddedToALevelWithTheGateIsWrittenToTheGatesDevice() throws Exception {
        String sn = "PL" + run;
        String devId = addGateDevice(sn);
        String gateId = JsonPath.read(call(get("/psgGate.do").param("list", "").param("deviceId", devId)).andReturn().getResponse()
            .getContentAsString(), "$.rows[0].id");
        call(post("/psgLevel.do").param("save", "").param("name", "L" + run)).andExpect(jsonPath("$.ret").value("ok"));
        String levelId = JsonPath.read(call(get("/psgLevel.do").param("list", "").param("name", "L" + run)).andReturn().getResponse()
            .getContentAsString(), "$.rows[0].id");
        call(post("/psgLevel.do").param("addGate", "").param("levelId", levelId).param("gateIds", gateId)).andExpect(jsonPath("$.ret").value("ok"));
        call(post("/persPerson.do").param("save", "").param("pin", "7" + run).param("name", "Bo")).andExpect(jsonPath("$.ret").value("ok"));
        String personId = JsonPath.read(call(get("/persPerson.do").param("list", "").param("pin", "7" + run)).andReturn().getResponse()
            .getContentAsString(), "$.rows[0].id");
        call(post("/psgPersonLevelByLevel.do").param("addPerson", "").param("levelId", levelId).param("personIds", personId).param("deptIds", ""))
            .andExpect(jsonPath("$.ret").value("ok"));
        AdmsDevCmdItem condition = new AdmsDevCmdItem();
        condition.setSn(sn);
        String commands = admsDevCmdService.getByCondition(condition).stream().map(AdmsDevCmdItem::getContent).collect(Collectors.joining("\n"));
        assertTrue(commands.contains("Pin=7" + run) && commands.contains("userauthorize"), commands);

        call(post("/psgPersonLevelByLevel.do").param("delPerson", "").param("levelId", levelId).param("personIds", personId))
            .andExpect(jsonPath("$.ret").value("ok"));
        commands = admsDevCmdService.getByCondition(condition).stream().map(AdmsDevCmdItem::getContent).collect(Collectors.joining("\n"));
        assertTrue(commands.contains("DATA DELETE userauthorize Pin=7" + run), commands);
    }
}
