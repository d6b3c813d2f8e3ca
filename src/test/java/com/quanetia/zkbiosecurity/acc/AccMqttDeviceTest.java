/*
 * Drives a simulated MQTT access device end to end against the web controllers. Each test
 * authorises the device and logs it in, then grants it from the device screen. The device reports
 * its doors and the function ids it takes, and the test then works the screens and checks what is
 * queued for the device or what the device uploads. Queued commands are read back through the
 * command service, one per line, so tests assert on their JSON text and on every line starting
 * with "{". Each test uses its own serial prefix with the shared run value. Each session is
 * disconnected, inside a finally block where the test keeps using the client.
 */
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
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

/**
 * An access device of the MQTT protocol: it logs in at the device server, is let in from the devices' screen and
 * added with its door as an MQTT device when it reports; its real-time events become access records, and what access
 * control sends it goes in the form of its protocol.
 */
class AccMqttDeviceTest extends AdmsTest {

    /**
     * Reads the commands queued for a device by serial; commands() and latest() both go through
     * it.
     */
    @Autowired
    private AdmsDevCmdService admsDevCmdService;
    /**
     * Supplies the id of the initial time segment that levels and rules below are saved with.
     */
    @Autowired
    private AccTimeSegService accTimeSegService;
    /**
     * Looks up a person by pin, to check that a user the device uploads became a person.
     */
    @Autowired
    private PersPersonService persPersonService;
    /**
     * Reads a stored device option by device serial and option name.
     */
    @Autowired
    private AccDeviceOptionService accDeviceOptionService;

    /** the functions that the device of the settings' tests takes: the door rules, settings and device commands */
    private static final String[] SETTINGS = {"cmd.data.update.interLock", "cmd.data.clear.interLock", "cmd.data.update.triggerList",
        "cmd.data.delete.triggerList", "cmd.data.update.antiPassBack", "cmd.data.clear.antiPassBack", "cmd.data.update.linkage",
        "cmd.data.delete.linkage", "cmd.data.clear.linkage", "cmd.data.update.firstCard", "cmd.data.delete.firstCard", "cmd.data.clear.firstCard",
        "cmd.data.update.firstAuth", "cmd.data.delete.firstAuth", "cmd.data.clear.firstAuth", "cmd.data.update.multiGroup",
        "cmd.data.delete.multiGroup", "cmd.data.clear.multiGroup", "cmd.data.update.tzVSList", "cmd.data.clear.tzVSList", "cmd.data.update.tzVSAuth",
        "cmd.data.update.readerTZVSAuth", "cmd.data.update.userTZVSAuth", "cmd.data.update.doorParam", "cmd.data.clear.doorParam",
        "cmd.data.update.readerProp", "cmd.data.clear.readerProp", "cmd.data.update.readerWGFmt", "cmd.data.update.wgFmt", "cmd.data.clear.wgFmt",
        "cmd.data.update.auxIn", "cmd.data.clear.auxIn", "cmd.data.update.auxOut", "cmd.data.clear.auxOut", "cmd.data.clear.user",
        "cmd.data.update.user", "cmd.data.clear.userTZAuth", "cmd.data.clear.tzList", "cmd.data.update.tzList", "cmd.data.update.dst",
        "cmd.data.update.devParam", "cmd.data.get.authInfo", "cmd.data.update.authState", "cmd.control.wiegand"};

    /** the device logs in, is let in (with the level's doors) and reports its door and the functions that it takes */
    private MqttClient addDevice(String sn, String levelId, String... functions) throws Exception {
        // One door, so the device reports two readers, one input and one output.
        return addDevice(sn, levelId, 1, functions);
    }

    /** the device logs in, is let in (with the level's doors) and reports its doors, an input and an output and its functions */
    private MqttClient addDevice(String sn, String levelId, int doors, String... functions) throws Exception {
        // The device is authorised at the device server before it logs in, and the login returns
        // the client that the later MQTT calls use.
        authorise(sn, "Spada-MQTT", "acc");
        MqttClient device = mqttLogin(sn, "acc");
        // Granting adds it as an access device named "D" plus the serial; an empty levelId puts
        // its doors in no level.
        call(post("/accDevice.do").param("grantAuthority", "").param("sn", sn).param("devName", "D" + sn).param("levelId", levelId))
            .andExpect(jsonPath("$.ret").value("ok"));
        // Counts go as strings and readers are twice the doors: doors = 2 reports LockCount "2"
        // and ReaderCount "4". The tests below expect a function left out of funcIds to be
        // refused.
        JSONObject report = new JSONObject().fluentPut("ip", "10.0.0.8").fluentPut("devModel", "Door").fluentPut("LockCount", String.valueOf(doors))
            .fluentPut("ReaderCount", String.valueOf(2 * doors)).fluentPut("AuxInCount", "1").fluentPut("AuxOutCount", "1").fluentPut("AccSupportFunList", "0").fluentPut("funcIds", List.of(functions));
        // The tests take the code "00000000" as accepted; any other code fails here, before the
        // client is returned.
        assertEquals("00000000", mqttRequest(device, sn, "dev.report", report).getString("code"));
        return device;
    }

    /**
     * Lists the route filtered by one field and reads the first row's id; with no match there is
     * no row 0, so the read throws and the test fails.
     */
    private String id(String route, String name, String value) throws Exception {
        return JsonPath.read(call(get(route).param("list", "").param(name, value)).andReturn().getResponse().getContentAsString(), "$.rows[0].id");
    }

    /** the device's record of that number: a door's normal opening (event 8) now */
    private static JSONObject record(int logNum) {
        // The XXX pattern writes the zone offset with a colon, or Z at offset zero, so the record
        // carries the local time of the call; logNum tells one record from another.
        return new JSONObject().fluentPut("time", new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX").format(new Date())).fluentPut("logNum", logNum)
            .fluentPut("operator", "0").fluentPut("card", "0").fluentPut("doorNum", "1").fluentPut("readerNum", "1").fluentPut("eventType", 8)
            .fluentPut("verifyStyle", "11001000");
    }

    /**
     * Returns the raw response text without checking its status.
     */
    private String body(MockHttpServletRequestBuilder request) throws Exception {
        return call(request).andReturn().getResponse().getContentAsString();
    }

    /**
     * Fails the test unless the response's ret is "ok".
     */
    private void ok(MockHttpServletRequestBuilder request) throws Exception {
        call(request).andExpect(jsonPath("$.ret").value("ok"));
    }

    /** the newest command queued for the device that names the key ("" when none) */
    private String latest(String sn, String key) {
        // Contains matches anywhere in the line, so "interLock" finds both update and clear
        // commands. The order is the one getByCondition returns, and the "" default makes a
        // following contains check fail instead of throwing.
        return commands(sn).lines().filter(cmd -> cmd.contains(key)).findFirst().orElse("");
    }

    /** the commands queued for the device */
    private String commands(String sn) {
        // The condition carries only the serial, so the device's commands are returned without any
        // other filter.
        AdmsDevCmdItem condition = new AdmsDevCmdItem();
        condition.setSn(sn);
        // Each command's content becomes one line, which the tests split again with lines().
        return admsDevCmdService.getByCondition(condition).stream().map(AdmsDevCmdItem::getContent).collect(Collectors.joining("\n"));
    }

    @Test
    void aDeviceThatReportsIsAddedAndItsRealTimeEventAndOptionsAreKept() throws Exception {
        // The prefix differs in each test, so its device, door and records stay apart from the
        // other tests'.
        String sn = "AM" + run;
        MqttClient device = addDevice(sn, "");
        try {
            // The single reported door gives exactly one door row for the serial.
            call(get("/accDoor.do").param("list", "").param("deviceSn", sn)).andExpect(jsonPath("$.total").value(1));
            // One real-time event, record number 1, is uploaded as a normal opening.
            assertEquals("00000000", mqttRequest(device, sn, "dev.data.upload.rtLog", new JSONObject().fluentPut("rtLogs", List.of(record(1)))).getString("code"));
            // the options that it tells become the device's options
            mqttRequest(device, sn, "dev.option.upload", new JSONObject().fluentPut("option", new JSONObject().fluentPut("fpVerifyThreshold", "45")));
            // The option is stored under the device serial and its name, with the value as
            // uploaded.
            assertEquals("45", accDeviceOptionService.getValueByNameAndDevSn(sn, "fpVerifyThreshold"));
        } finally {
            // Disconnecting in finally keeps a failed assertion from leaving the client connected.
            device.disconnect();
        }
        // The record is read after the disconnect, so it has to be stored already, not just held
        // for the live session.
        String records = call(get("/accTransaction.do").param("list", "").param("devSn", sn)).andReturn().getResponse().getContentAsString();
        // A total of 1 shows the single upload made a single record; "D" + sn + "-1" is the device
        // name followed by -1, matching the record's door 1.
        assertTrue(records.contains("\"total\":1") && records.contains("D" + sn + "-1"), records);
    }

    @Test
    void aPersonOfALevelOfItsDoorReachesItInItsProtocolWithTheTimeZonesAndHolidaysAndLeavesIt() throws Exception {
        // Picks a day two years ahead, day 1 to 360 of that year from run modulo 360, which exists
        // in any year; run 1234 gives day 155.
        String day = LocalDate.now().plusYears(2).withDayOfYear(1 + (int)(Long.parseLong(run) % 360)).toString();
        call(post("/accHoliday.do").param("save", "").param("name", "H" + run).param("holidayType", "1").param("startDate", day).param("endDate", day))
            .andExpect(jsonPath("$.ret").value("ok"));
        // The level uses the initial time segment; its doors come from the device granted with
        // this level.
        call(post("/accLevel.do").param("save", "").param("name", "L" + run).param("timeSegId", accTimeSegService.getInitTimeSegId()))
            .andExpect(jsonPath("$.ret").value("ok"));
        String levelId = id("/accLevel.do", "name", "L" + run);
        String sn = "AL" + run;
        // The client is disconnected at once: from here on the test reads only the queued
        // commands.
        addDevice(sn, levelId, "cmd.data.update.tzList", "cmd.data.update.holiday", "cmd.data.update.user", "cmd.data.delete.user",
            "cmd.data.update.multiCard", "cmd.data.delete.multiCard", "cmd.data.update.tzAuth", "cmd.data.update.doorTZAuth",
            "cmd.data.update.userTZAuth", "cmd.data.delete.userTZAuth").disconnect();
        // The isMqttDev query takes the device's id, not its serial.
        String devId = id("/accDevice.do", "sn", sn);
        // The listed row's data array has to include "MQTT" for a device added this way.
        call(get("/accDevice.do").param("list", "").param("sn", sn)).andExpect(jsonPath("$.rows[0].data", Matchers.hasItem("MQTT")));
        call(get("/accDevice.do").param("isMqttDev", "").param("devId", devId)).andExpect(jsonPath("$.data").value(true));
        String sent = commands(sn);
        // The holiday's day, in ISO form, travels inside the tzList command, so the holiday saved
        // above reaches the device with the time zones.
        assertTrue(sent.contains("cmd.data.update.tzList") && sent.contains("\"day\":\"" + day + "\""), sent);

        String pin = "86" + run;
        // One save gives the person a password, card "7" + run and the level, so both the user and
        // the door authorisations should be queued.
        call(post("/persPerson.do").param("save", "").param("pin", pin).param("name", "Ann").param("personPwd", "2468")
            .param("persCardItems", "[{\"cardNo\":\"7" + run + "\"}]").param("acc.personLevelIds", levelId)).andExpect(jsonPath("$.ret").value("ok"));
        sent = commands(sn);
        // The quote after user keeps cmd.data.update.userTZAuth from meeting the user check.
        assertTrue(sent.contains("cmd.data.update.user\"") && sent.contains("\"pin\":\"" + pin + "\"") && sent.contains("\"passwd\":\"2468\"")
            && sent.contains("\"card\":\"7" + run + "\"")
            && sent.contains("cmd.data.update.tzAuth") && sent.contains("cmd.data.update.doorTZAuth") && sent.contains("cmd.data.update.userTZAuth"), sent);
        // The removal's response is not checked; its effect is read from the queue below.
        call(post("/accPersonLevelByLevel.do").param("delPerson", "").param("levelId", levelId).param("personIds", id("/persPerson.do", "pin", pin)));
        sent = commands(sn);
        // The quote again separates delete.user from delete.userTZAuth; every line starting with
        // "{" shows nothing was queued in another form.
        assertTrue(sent.contains("cmd.data.delete.user\"") && sent.contains("cmd.data.delete.multiCard") && sent.lines().allMatch(cmd -> cmd.startsWith("{")),
            sent);
    }

    @Test
    void theMonitorsDoorOperationsReachItInItsProtocolAndItsDoorStateShows() throws Exception {
        String sn = "AO" + run;
        // The device takes only output control and alarm cancel, so the normally open time zones
        // further down are refused.
        MqttClient device = addDevice(sn, "", "cmd.control.output", "cmd.control.cancelAlarm");
        try {
            String doorId = id("/accDoor.do", "deviceSn", sn);
            // Each row holds the monitor operation, the funcId expected and the delayTime
            // expected. With openInterval 5, opening carries 5, closing 0 and normally open 255.
            // cancelAlarm carries no delayTime, which fastjson's getString returns as null.
            for (String[] operation : new String[][] {{"openDoor", "cmd.control.output", "5"}, {"closeDoor", "cmd.control.output", "0"},
                {"normalOpenDoor", "cmd.control.output", "255"}, {"cancelAlarm", "cmd.control.cancelAlarm", null}}) {
                // The request runs asynchronously so it can still be in progress while the device
                // takes its command; its answer is awaited only afterwards.
                CompletableFuture<String> answer = callAsync(post("/accRTMonitor.do").param(operation[0], "").param("ids", doorId).param("openInterval", "5"));
                JSONObject command = mqttTakeCommand(device, sn);
                assertEquals(operation[1], command.getString("funcId"));
                assertEquals(operation[2], command.getJSONObject("payload").getJSONObject("params").getString("delayTime"));
                // Waiting at most 30 seconds keeps a lost answer from hanging the test.
                String answered = answer.get(30, TimeUnit.SECONDS);
                // The success-and-failure count must show without either failure message.
                assertTrue(answered.contains("acc_rtMonitor_successAndFailNum") && !answered.contains("common_op_failed")
                    && !answered.contains("common_dev_opFaileAndReason"), answered);
            }
            // the device does not take the normally open time zones: nothing is sent
            String answer = call(post("/accRTMonitor.do").param("enableNormalOpenDoor", "").param("ids", doorId)).andReturn().getResponse().getContentAsString();
            assertTrue(answer.contains("acc_dev_devNotSupportFunction"), answer);

            // The key realStatuss stands as the device sends it; sensor 2 and relay 1 for door 1
            // are the values the monitor should then show.
            assertEquals("00000000", mqttRequest(device, sn, "dev.data.upload.realStatus", new JSONObject().fluentPut("realStatuss",
                List.of(new JSONObject().fluentPut("doorNum", "1").fluentPut("sensor", "2").fluentPut("relay", "1").fluentPut("alarm", "0")))).getString("code"));
            // The filter picks this door by id among all monitored doors.
            call(get("/accRTMonitor.do").param("getAllDoor", "")).andExpect(jsonPath("$[?(@.id == '" + doorId + "')].sensor").value(2))
                .andExpect(jsonPath("$[?(@.id == '" + doorId + "')].relay").value(1));
            // The door operations left nothing queued outside the JSON form.
            assertTrue(commands(sn).lines().allMatch(cmd -> cmd.startsWith("{")), commands(sn));
        } finally {
            device.disconnect();
        }
    }

    /** the device takes the query that the screen queues, uploads the rows under the key for it and answers it */
    private JSONObject upload(MqttClient device, String sn, String query, String funcId, String key, JSONObject row) throws Exception {
        // Stays null until a command is taken.
        JSONObject command = null;
        // Up to five tries; if all five find none, command is still null and the next line fails
        // the test.
        for (int i = 0; i < 5 && command == null; i++) {
            command = mqttTakeCommand(device, sn, false);
        }
        assertEquals(query, command.getString("funcId"));
        // The cmdId ties the upload and the answer to the query they serve.
        long cmdId = command.getJSONObject("payload").getJSONObject("params").getLongValue("cmdId");
        // One row in one pack: packIndex 1 of packCount 1 marks the upload complete.
        JSONObject uploaded = mqttRequest(device, sn, funcId, new JSONObject().fluentPut(key, List.of(row)).fluentPut("packIndex", 1).fluentPut("packCount", 1)
            .fluentPut("cmdId", cmdId));
        // The answer is sent only after the upload has been accepted.
        mqttAnswer(device, sn, cmdId);
        return uploaded;
    }

    @Test
    void theScreensGetTheRecordsAndPersonsThatItUploads() throws Exception {
        String sn = "AQ" + run;
        MqttClient device = addDevice(sn, "", "cmd.data.query.transaction", "cmd.data.query.user");
        try {
            String devId = id("/accDevice.do", "sn", sn);
            // process runs the screen request while the lambda plays the device; the progress text
            // must count one row and reach the finish.
            String progress = process(post("/accDevice.do").param("uploadTransaction", "").param("devIds", devId).param("records", "0"),
                () -> upload(device, sn, "cmd.data.query.transaction", "dev.data.upload.transaction", "transactions", record(9)));
            assertTrue(progress.contains("common_dev_getTotal 1") && progress.contains("common_progress_finish"), progress);
            // The uploaded record, number 9, becomes the device's only transaction.
            call(get("/accTransaction.do").param("list", "").param("devSn", sn)).andExpect(jsonPath("$.total").value(1));

            String pin = "85" + run;
            // The query taken must be the user query; the single uploaded user carries only a pin
            // and a first name.
            progress = process(post("/accDevice.do").param("uploadPersonInfo", "").param("devIds", devId).param("dataType", "0"),
                () -> upload(device, sn, "cmd.data.query.user", "dev.data.upload.user", "users", new JSONObject().fluentPut("pin", pin).fluentPut("firstName", "Bo")));
            assertTrue(progress.contains("common_dev_getTotal 1") && progress.contains("common_progress_finish"), progress);
            // The uploaded first name becomes the person's name.
            assertEquals("Bo", persPersonService.getItemByPin(pin).getName());
        } finally {
            device.disconnect();
        }
    }

    @Test
    void theDoorRulesSavedOnTheirScreensReachItInItsProtocolAndTheirDeleteTakesThemOff() throws Exception {
        String sn = "AD" + run;
        // Two doors let two-group rules put one door in each; the device takes every SETTINGS
        // function, and the client is not needed afterwards.
        addDevice(sn, "", 2, SETTINGS).disconnect();
        String devId = id("/accDevice.do", "sn", sn);
        // Door ids in the order listed; get(0) and get(1) serve as the first and second door
        // throughout.
        List<String> doors = JsonPath.read(body(get("/accDoor.do").param("list", "").param("deviceSn", sn)), "$.rows[*].id");
        String pin = "83" + run;
        ok(post("/persPerson.do").param("save", "").param("pin", pin).param("name", "Cy"));
        String personId = id("/persPerson.do", "pin", pin);
        String timeSeg = accTimeSegService.getInitTimeSegId();

        // One door in each interlock group, with interlockRule "1".
        ok(post("/accInterlock.do").param("save", "").param("name", "I" + run).param("deviceId", devId).param("group1DoorIds", doors.get(0))
            .param("group2DoorIds", doors.get(1)).param("interlockRule", "1"));
        // Saving an interlock queues the interlock and also a trigger list.
        assertTrue(latest(sn, "interLock").contains("cmd.data.update.interLock") && latest(sn, "triggerList").contains("cmd.data.update.triggerList"));
        ok(post("/accInterlock.do").param("del", "").param("ids", id("/accInterlock.do", "name", "I" + run)));
        // Deleting the rule clears interlocks on the device rather than deleting one entry.
        assertTrue(latest(sn, "interLock").contains("cmd.data.clear.interLock"), commands(sn));

        ok(post("/accAntiPassback.do").param("save", "").param("name", "A" + run).param("deviceId", devId).param("apbRuleType", "0")
            .param("group1Ids", doors.get(0)).param("group2Ids", doors.get(1)));
        assertTrue(latest(sn, "antiPassBack").contains("cmd.data.update.antiPassBack"), commands(sn));
        ok(post("/accAntiPassback.do").param("del", "").param("ids", id("/accAntiPassback.do", "name", "A" + run)));
        assertTrue(latest(sn, "antiPassBack").contains("cmd.data.clear.antiPassBack"));

        // The first trigger option offered; its id also selects the inputs and outputs offered for
        // it.
        String trigger = JsonPath.read(body(get("/accLinkage.do").param("getLinkTriggerOpt", "").param("devId", devId)), "$.data[0].item[0].id");
        String inOut = body(get("/accLinkage.do").param("getInOutInfo", "").param("devId", devId).param("triggerOpt", trigger));
        // The second input and the first door output become the linkage's input and output;
        // doorActionTime 5 should arrive as delayTime "5".
        ok(post("/accLinkage.do").param("save", "").param("name", "K" + run).param("deviceId", devId).param("triggerCond", trigger)
            .param("inputAddr", (String)JsonPath.read(inOut, "$.data.inputArray[1].id"))
            .param("outputDoorAddr", (String)JsonPath.read(inOut, "$.data.doorOutputArray[0].id")).param("doorActionType", "1").param("doorActionTime", "5"));
        assertTrue(latest(sn, "linkage").contains("cmd.data.update.linkage") && latest(sn, "linkage").contains("\"delayTime\":\"5\""), commands(sn));
        ok(post("/accLinkage.do").param("del", "").param("ids", id("/accLinkage.do", "name", "K" + run)));
        // A linkage is taken off by delete, not clear.
        assertTrue(latest(sn, "linkage").contains("cmd.data.delete.linkage"));

        // First open and first auth are handled alike, so one loop covers both; first open travels
        // as firstCard.
        for (String rule : new String[] {"accFirstOpen", "accFirstAuth"}) {
            String key = rule.equals("accFirstOpen") ? "firstCard" : "firstAuth";
            // The rule is saved on the first door with the initial time segment, then found again
            // by that door.
            ok(post("/" + rule + ".do").param("save", "").param("doorId", doors.get(0)).param("timeSegId", timeSeg));
            String ruleId = id("/" + rule + ".do", "doorIdsIn", doors.get(0));
            // The id parameter is the rule name without "acc", its first letter lowered:
            // accFirstOpen gives firstOpenId, accFirstAuth gives firstAuthId.
            ok(post("/" + rule + ".do").param("addPerson", "").param(rule.substring(3, 4).toLowerCase() + rule.substring(4) + "Id", ruleId)
                .param("personIds", personId).param("deptIds", ""));
            // Adding the person queues the rule carrying the person's pin.
            assertTrue(latest(sn, key).contains("cmd.data.update." + key) && latest(sn, key).contains("\"pin\":\"" + pin + "\""), commands(sn));
            ok(post("/" + rule + ".do").param("del", "").param("ids", ruleId));
            assertTrue(latest(sn, key).contains("cmd.data.delete." + key));
        }

        // The group is saved first, because the combined opening on the second door names it;
        // openerNumber is 2.
        ok(post("/accCombOpenPerson.do").param("save", "").param("name", "G" + run));
        String groupId = id("/accCombOpenPerson.do", "name", "G" + run);
        ok(post("/accCombOpenDoor.do").param("save", "").param("name", "C" + run).param("doorId", doors.get(1)).param("groupId", groupId)
            .param("openerNumber", "2").param("sort", "1"));
        assertTrue(latest(sn, "multiGroup").contains("cmd.data.update.multiGroup"), commands(sn));
        ok(post("/accCombOpenDoor.do").param("del", "").param("ids", id("/accCombOpenDoor.do", "name", "C" + run)));
        assertTrue(latest(sn, "multiGroup").contains("cmd.data.delete.multiGroup"));

        // One rule row: MonTime1 from 08:00 to 12:00, reader value 1 and person value 2.
        ok(post("/accVerifyModeRule.do").param("save", "").param("name", "V" + run).param("timeSegId", timeSeg)
            .param("accVerifyRuleLists[0].type", "MonTime1").param("accVerifyRuleLists[0].startTime", "08:00")
            .param("accVerifyRuleLists[0].endTime", "12:00").param("accVerifyRuleLists[0].timeVSReader", "1")
            .param("accVerifyRuleLists[0].timeVSPerson", "2"));
        String ruleId = id("/accVerifyModeRule.do", "name", "V" + run);
        ok(post("/accVerifyModeRule.do").param("addDoor", "").param("verifyModeRuleId", ruleId).param("doorIds", doors.get(0)));
        // The person group is addressed by the rule's own id.
        ok(post("/accVerifyModeRulePersonGroup.do").param("addPerson", "").param("verifyModeRulePersonGroupId", ruleId).param("personIds", personId)
            .param("deptIds", ""));
        // The tzVSLists line carries the rule's entries; the door gives a reader authorisation and
        // the person a user authorisation naming the pin.
        assertTrue(latest(sn, "tzVSLists").contains("\"type\":\"1\"") && latest(sn, "tzVSLists").contains("\"readerVS\":\"1\"")
            && latest(sn, "readerTZVSAuth").contains("cmd.data.update") && latest(sn, "userTZVSAuth").contains(pin), commands(sn));
        ok(post("/accVerifyModeRule.do").param("del", "").param("ids", ruleId));
        // The quote after tzVSList matches only where that name ends a quoted string, so a line
        // holding just tzVSLists is passed over.
        assertTrue(latest(sn, "tzVSList\"").contains("cmd.data.clear.tzVSList"));
        assertTrue(commands(sn).lines().allMatch(cmd -> cmd.startsWith("{")), commands(sn));
    }

    @Test
    void allDataSentAgainWithClearingClearsAndSendsEachKindInItsProtocol() throws Exception {
        String sn = "AY" + run;
        addDevice(sn, "", 2, SETTINGS).disconnect();
        // deleteData "true" asks for clearing before sending, over the twelve kinds named in
        // optBoxValue.
        call(post("/accDevice.do").param("syncAllData", "").param("devIds", id("/accDevice.do", "sn", sn)).param("deleteData", "true").param("optBoxValue",
            "accLevel,timeZoneAndHoliday,doorOpt,linkage,interlock,antiPassback,firstPerson,multiPerson,wiegandFmt,auxinSet,outRelaySet,verifyModeRule"));
        String sent = commands(sn);
        for (String kind : new String[] {"user", "userTZAuth", "tzList", "doorParam", "readerProp", "linkage", "interLock", "antiPassBack", "firstCard",
            "firstAuth", "multiGroup", "wgFmt", "auxIn", "auxOut", "tzVSList"}) {
            // Quoting the whole funcId keeps clear.user from being met by clear.userTZAuth;
            // fifteen kinds must be cleared.
            assertTrue(sent.contains("\"cmd.data.clear." + kind + "\""), kind + " in " + sent);
        }
        // Of the cleared kinds, these six must also be sent again.
        for (String kind : new String[] {"tzList", "doorParam", "readerProp", "wgFmt", "auxIn", "auxOut"}) {
            assertTrue(sent.contains("\"cmd.data.update." + kind + "\""), kind + " in " + sent);
        }
        assertTrue(sent.lines().allMatch(cmd -> cmd.startsWith("{")), sent);
    }

    @Test
    void itsReaderInputOutputDaylightSavingTimeAndTheDeviceScreensCommandsReachItInItsProtocolOrAreNotSupported() throws Exception {
        String sn = "AE" + run;
        // One door, so exactly one reader, input and output are listed for the serial.
        MqttClient device = addDevice(sn, "", 1, SETTINGS);
        try {
            String devId = id("/accDevice.do", "sn", sn);
            // The first Wiegand format offered becomes the reader's input format.
            String format = JsonPath.read(body(get("/accDoor.do").param("getWiegandFmtList", "")), "$.data[0].value");
            ok(post("/accReader.do").param("save", "").param("id", id("/accReader.do", "deviceSn", sn)).param("name", "R" + run)
                .param("wgInputFmtId", format));
            // The reader edit queues its properties, its link to the format and the format itself.
            assertTrue(latest(sn, "readerProp").contains("cmd.data.update") && latest(sn, "readerWGFmt").contains("cmd.data.update")
                && latest(sn, "wgFmts").contains("cmd.data.update.wgFmt"), commands(sn));
            // The listed input keeps its id and is only renamed; the output below is handled the
            // same way.
            ok(post("/accAuxIn.do").param("save", "").param("id", id("/accAuxIn.do", "devSn", sn)).param("name", "In" + run));
            assertTrue(latest(sn, "auxIns").contains("cmd.data.update.auxIn"), commands(sn));
            ok(post("/accAuxOut.do").param("save", "").param("id", id("/accAuxOut.do", "devSn", sn)).param("name", "Out" + run));
            assertTrue(latest(sn, "auxOuts").contains("cmd.data.update.auxOut"), commands(sn));

            // The daylight saving entry is found by the name acc_dev_usadst as stored, and is set
            // on this device.
            ok(post("/accDSTime.do").param("setDSTime", "").param("dSTimeId", id("/accDSTime.do", "name", "acc_dev_usadst")).param("devIds", devId));
            // Setting it queues the rule and also device parameters carrying dstFunOn.
            assertTrue(latest(sn, "dsts").contains("cmd.data.update.dst") && latest(sn, "devParam").contains("\"dstFunOn\""), commands(sn));
            // the child devices' dialog asks it for their authorisation, and one let in is authorised on it
            assertTrue(body(get("/accDevice.do").param("addChildDeviceInfo", "").param("ids", devId).param("type", "queryAuthorizeList"))
                .contains(sn));
            // The authorisation list query goes to the device as cmd.data.get.authInfo.
            assertTrue(latest(sn, "authInfo").contains("cmd.data.get.authInfo"), commands(sn));
            // Authorising child "C" + run queues an authorisation state naming that serial.
            ok(post("/accDevice.do").param("authorizeMqttChildDevice", "").param("parentSn", sn).param("sn", "C" + run).param("devName", "C" + run));
            assertTrue(latest(sn, "authState").contains("\"sn\":\"C" + run + "\""), commands(sn));
            // the protocol has no form for the communication password and the network test: nothing is sent
            call(post("/accDevice.do").param("updateCommPwd", "").param("devId", devId).param("newCommPwd", "").param("oldCommPwd", ""));
            // The network test answers with data -1.
            call(post("/accDevice.do").param("switchNetWorkTest", "").param("devId", devId).param("currentMode", "0").param("netConnectMode", "1"))
                .andExpect(jsonPath("$.data").value(-1));
            // Neither request left a command in another form.
            assertTrue(commands(sn).lines().allMatch(cmd -> cmd.startsWith("{")), commands(sn));
        } finally {
            device.disconnect();
        }
    }

    @Test
    void theWiegandTestStartsOnItAndShowsTheResultItUploads() throws Exception {
        String sn = "AW" + run;
        MqttClient device = addDevice(sn, "", 1, SETTINGS);
        try {
            String devId = id("/accDevice.do", "sn", sn);
            // Starting the test queues the Wiegand control command.
            ok(post("/accPersWiegandFmt.do").param("start", "").param("deviceId", devId));
            assertTrue(latest(sn, "wiegand").contains("cmd.control.wiegand"), commands(sn));
            // These 26 bits stand for what the device read; the screen has to show them.
            mqttRequest(device, sn, "dev.data.upload.wgTestResult", new JSONObject().fluentPut("wgTestResults",
                List.of(new JSONObject().fluentPut("bits", "10000000000000000000000111"))));
            // readerCard reports ok with the uploaded bits in its data.
            call(get("/accPersWiegandFmt.do").param("readerCard", "").param("deviceId", devId)).andExpect(jsonPath("$.ret").value("ok"))
                .andExpect(jsonPath("$.data", Matchers.containsString("10000000000000000000000111")));
        } finally {
            device.disconnect();
        }
    }
}
