package com.quanetia.zkbiosecurity.acc;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.alibaba.fastjson.JSONObject;
import com.jayway.jsonpath.JsonPath;
import com.quanetia.zkbiosecurity.acc.service.AccDeviceOptionService;
import com.quanetia.zkbiosecurity.acc.service.AccTimeSegService;
import com.quanetia.zkbiosecurity.adms.AdmsTest;
import com.quanetia.zkbiosecurity.adms.service.AdmsDevCmdService;
import com.quanetia.zkbiosecurity.adms.vo.AdmsDevCmdItem;
import com.quanetia.zkbiosecurity.pers.service.PersPersonService;

import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.Date;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import org.eclipse.paho.client.mqttv3.MqttClient;
import org.hamcrest.Matchers;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * An access device of the MQTT protocol: it logs in at the device server, is let in from the devices' screen and
 * added with its door as an MQTT device when it reports; its real-time events become access records, and what access
 * control sends it goes in the form of its protocol.
 */
class AccMqttDeviceTest extends AdmsTest {

    @Autowired
    private AdmsDevCmdService admsDevCmdService;
    @Autowired
    private AccTimeSegService accTimeSegService;
    @Autowired
    private PersPersonService persPersonService;
    @Autowired
    private AccDeviceOptionService accDeviceOptionService;

    /** the device logs in, is let in (with the level's doors) and reports its door and the functions that it takes */
    private MqttClient addDevice(String sn, String levelId, String... functions) throws Exception {
        authorise(sn, "Spada-MQTT", "acc");
        MqttClient device = mqttLogin(sn, "acc");
        call(post("/accDevice.do").param("grantAuthority", "").param("sn", sn).param("devName", "D" + sn).param("levelId", levelId))
            .andExpect(jsonPath("$.ret").value("ok"));
        JSONObject report = new JSONObject().fluentPut("ip", "10.0.0.8").fluentPut("devModel", "Door").fluentPut("LockCount", "1")
            .fluentPut("ReaderCount", "2").fluentPut("AccSupportFunList", "0").fluentPut("funcIds", List.of(functions));
        assertEquals("00000000", mqttRequest(device, sn, "dev.report", report).getString("code"));
        return device;
    }

    private String id(String route, String name, String value) throws Exception {
        return JsonPath.read(call(get(route).param("list", "").param(name, value)).andReturn().getResponse().getContentAsString(), "$.rows[0].id");
    }

    /** the device's record of that number: a door's normal opening (event 8) now */
    private static JSONObject record(int logNum) {
        return new JSONObject().fluentPut("time", new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX").format(new Date())).fluentPut("logNum", logNum)
            .fluentPut("operator", "0").fluentPut("card", "0").fluentPut("doorNum", "1").fluentPut("readerNum", "1").fluentPut("eventType", 8)
            .fluentPut("verifyStyle", "11001000");
    }

    /** the commands queued for the device */
    private String commands(String sn) {
        AdmsDevCmdItem condition = new AdmsDevCmdItem();
        condition.setSn(sn);
        return admsDevCmdService.getByCondition(condition).stream().map(AdmsDevCmdItem::getContent).collect(Collectors.joining("\n"));
    }

    @Test
    void aDeviceThatReportsIsAddedAndItsRealTimeEventAndOptionsAreKept() throws Exception {
        String sn = "AM" + run;
        MqttClient device = addDevice(sn, "");
        try {
            call(get("/accDoor.do").param("list", "").param("deviceSn", sn)).andExpect(jsonPath("$.total").value(1));
            assertEquals("00000000", mqttRequest(device, sn, "dev.data.upload.rtLog", new JSONObject().fluentPut("rtLogs", List.of(record(1)))).getString("code"));
            // the options that it tells become the device's options
            mqttRequest(device, sn, "dev.option.upload", new JSONObject().fluentPut("option", new JSONObject().fluentPut("fpVerifyThreshold", "45")));
            assertEquals("45", accDeviceOptionService.getValueByNameAndDevSn(sn, "fpVerifyThreshold"));
        } finally {
            device.disconnect();
        }
        String records = call(get("/accTransaction.do").param("list", "").param("devSn", sn)).andReturn().getResponse().getContentAsString();
        assertTrue(records.contains("\"total\":1") && records.contains("D" + sn + "-1"), records);
    }

    @Test
    void aPersonOfALevelOfItsDoorReachesItInItsProtocolWithTheTimeZonesAndHolidaysAndLeavesIt() throws Exception {
        String day = LocalDate.now().plusYears(2).withDayOfYear(1 + (int)(Long.parseLong(run) % 360)).toString();
        call(post("/accHoliday.do").param("save", "").param("name", "H" + run).param("holidayType", "1").param("startDate", day).param("endDate", day))
            .andExpect(jsonPath("$.ret").value("ok"));
        call(post("/accLevel.do").param("save", "").param("name", "L" + run).param("timeSegId", accTimeSegService.getInitTimeSegId()))
            .andExpect(jsonPath("$.ret").value("ok"));
        String levelId = id("/accLevel.do", "name", "L" + run);
        String sn = "AL" + run;
        addDevice(sn, levelId, "cmd.data.update.tzList", "cmd.data.update.holiday", "cmd.data.update.user", "cmd.data.delete.user",
            "cmd.data.update.multiCard", "cmd.data.delete.multiCard", "cmd.data.update.tzAuth", "cmd.data.update.doorTZAuth",
            "cmd.data.update.userTZAuth", "cmd.data.delete.userTZAuth").disconnect();
        String devId = id("/accDevice.do", "sn", sn);
        call(get("/accDevice.do").param("list", "").param("sn", sn)).andExpect(jsonPath("$.rows[0].data", Matchers.hasItem("MQTT")));
        call(get("/accDevice.do").param("isMqttDev", "").param("devId", devId)).andExpect(jsonPath("$.data").value(true));
        String sent = commands(sn);
        assertTrue(sent.contains("cmd.data.update.tzList") && sent.contains("\"day\":\"" + day + "\""), sent);

        String pin = "86" + run;
        call(post("/persPerson.do").param("save", "").param("pin", pin).param("name", "Ann").param("personPwd", "2468")
            .param("persCardItems", "[{\"cardNo\":\"7" + run + "\"}]").param("acc.personLevelIds", levelId)).andExpect(jsonPath("$.ret").value("ok"));
        sent = commands(sn);
        assertTrue(sent.contains("cmd.data.update.user\"") && sent.contains("\"pin\":\"" + pin + "\"") && sent.contains("\"passwd\":\"2468\"")
            && sent.contains("\"card\":\"7" + run + "\"")
            && sent.contains("cmd.data.update.tzAuth") && sent.contains("cmd.data.update.doorTZAuth") && sent.contains("cmd.data.update.userTZAuth"), sent);
        call(post("/accPersonLevelByLevel.do").param("delPerson", "").param("levelId", levelId).param("personIds", id("/persPerson.do", "pin", pin)));
        sent = commands(sn);
        assertTrue(sent.contains("cmd.data.delete.user\"") && sent.contains("cmd.data.delete.multiCard") && sent.lines().allMatch(cmd -> cmd.startsWith("{")),
            sent);
    }

    @Test
    void theMonitorsDoorOperationsReachItInItsProtocolAndItsDoorStateShows() throws Exception {
        String sn = "AO" + run;
        MqttClient device = addDevice(sn, "", "cmd.control.output", "cmd.control.cancelAlarm");
        try {
            String doorId = id("/accDoor.do", "deviceSn", sn);
            for (String[] operation : new String[][] {{"openDoor", "cmd.control.output", "5"}, {"closeDoor", "cmd.control.output", "0"},
                {"normalOpenDoor", "cmd.control.output", "255"}, {"cancelAlarm", "cmd.control.cancelAlarm", null}}) {
                CompletableFuture<String> answer = callAsync(post("/accRTMonitor.do").param(operation[0], "").param("ids", doorId).param("openInterval", "5"));
                JSONObject command = mqttTakeCommand(device, sn);
                assertEquals(operation[1], command.getString("funcId"));
                assertEquals(operation[2], command.getJSONObject("payload").getJSONObject("params").getString("delayTime"));
                String answered = answer.get(30, TimeUnit.SECONDS);
                assertTrue(answered.contains("acc_rtMonitor_successAndFailNum") && !answered.contains("common_op_failed")
                    && !answered.contains("common_dev_opFaileAndReason"), answered);
            }
            // the device does not take the normally open time zones: nothing is sent
            String answer = call(post("/accRTMonitor.do").param("enableNormalOpenDoor", "").param("ids", doorId)).andReturn().getResponse().getContentAsString();
            assertTrue(answer.contains("acc_dev_devNotSupportFunction"), answer);

            assertEquals("00000000", mqttRequest(device, sn, "dev.data.upload.realStatus", new JSONObject().fluentPut("realStatuss",
                List.of(new JSONObject().fluentPut("doorNum", "1").fluentPut("sensor", "2").fluentPut("relay", "1").fluentPut("alarm", "0")))).getString("code"));
            call(get("/accRTMonitor.do").param("getAllDoor", "")).andExpect(jsonPath("$[?(@.id == '" + doorId + "')].sensor").value(2))
                .andExpect(jsonPath("$[?(@.id == '" + doorId + "')].relay").value(1));
            assertTrue(commands(sn).lines().allMatch(cmd -> cmd.startsWith("{")), commands(sn));
        } finally {
            device.disconnect();
        }
    }

    /** the device takes the query that the screen queues, uploads the rows under the key for it and answers it */
    private JSONObject upload(MqttClient device, String sn, String query, String funcId, String key, JSONObject row) throws Exception {
        JSONObject command = null;
        for (int i = 0; i < 5 && command == null; i++) {
            command = mqttTakeCommand(device, sn, false);
        }
        assertEquals(query, command.getString("funcId"));
        long cmdId = command.getJSONObject("payload").getJSONObject("params").getLongValue("cmdId");
        JSONObject uploaded = mqttRequest(device, sn, funcId, new JSONObject().fluentPut(key, List.of(row)).fluentPut("packIndex", 1).fluentPut("packCount", 1)
            .fluentPut("cmdId", cmdId));
        mqttAnswer(device, sn, cmdId);
        return uploaded;
    }

    @Test
    void theScreensGetTheRecordsAndPersonsThatItUploads() throws Exception {
        String sn = "AQ" + run;
        MqttClient device = addDevice(sn, "", "cmd.data.query.transaction", "cmd.data.query.user");
        try {
            String devId = id("/accDevice.do", "sn", sn);
            String progress = process(post("/accDevice.do").param("uploadTransaction", "").param("devIds", devId).param("records", "0"),
                () -> upload(device, sn, "cmd.data.query.transaction", "dev.data.upload.transaction", "transactions", record(9)));
            assertTrue(progress.contains("common_dev_getTotal 1") && progress.contains("common_progress_finish"), progress);
            call(get("/accTransaction.do").param("list", "").param("devSn", sn)).andExpect(jsonPath("$.total").value(1));

            String pin = "85" + run;
            progress = process(post("/accDevice.do").param("uploadPersonInfo", "").param("devIds", devId).param("dataType", "0"),
                () -> upload(device, sn, "cmd.data.query.user", "dev.data.upload.user", "users", new JSONObject().fluentPut("pin", pin).fluentPut("firstName", "Bo")));
            assertTrue(progress.contains("common_dev_getTotal 1") && progress.contains("common_progress_finish"), progress);
            assertEquals("Bo", persPersonService.getItemByPin(pin).getName());
        } finally {
            device.disconnect();
        }
    }
}
