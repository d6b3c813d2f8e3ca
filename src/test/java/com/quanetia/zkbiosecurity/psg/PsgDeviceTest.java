/*
 * Runs the passage module end to end with gates of both device protocols. MQTT gates are brought
 * in by addGateDevice, and push gates by addPushGate. The screens' routes are then called with
 * MockMvc, and their effects are checked in the answers, in the stored records, or in all the
 * commands queued for the device's serial number. An MQTT device receives commands through
 * mqttTakeCommand and answers through mqttRequest. A push device polls getrequest and answers
 * through querydata and devicecmd, as pushAnswer does. The screens' long actions go through
 * process, together with the device's side of the exchange.
 */
package com.quanetia.zkbiosecurity.psg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.alibaba.fastjson.JSONObject;
import com.jayway.jsonpath.JsonPath;
import com.quanetia.zkbiosecurity.adms.AdmsTest;
import com.quanetia.zkbiosecurity.adms.distributor.utils.DeviceDataUtil;
import com.quanetia.zkbiosecurity.adms.service.AdmsDevCmdService;
import com.quanetia.zkbiosecurity.adms.vo.AdmsDevCmdItem;
import com.quanetia.zkbiosecurity.pers.service.PersCardService;
import com.quanetia.zkbiosecurity.psg.service.PsgDeviceEventService;
import com.quanetia.zkbiosecurity.psg.service.PsgTransactionService;
import com.quanetia.zkbiosecurity.vis.dao.VisLevelDao;
import com.quanetia.zkbiosecurity.vis.dao.VisTransactionDao;
import com.quanetia.zkbiosecurity.vis.model.VisLevel;
import com.quanetia.zkbiosecurity.vis.service.VisPlaceService;

import java.text.SimpleDateFormat;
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
 * A gate controller of the MQTT protocol: it registers and logs in at the device server, is found and
 * let in from the devices' screen, and is added with its gate and readers when it reports; a level then
 * writes its persons to it, and its records (its real-time events over MQTT) are kept.
 */
class PsgDeviceTest extends AdmsTest {

    @Autowired
    private AdmsDevCmdService admsDevCmdService;
    @Autowired
    private PersCardService persCardService;
    @Autowired
    private PsgTransactionService psgTransactionService;
    @Autowired
    private PsgDeviceEventService psgDeviceEventService;
    @Autowired
    private VisLevelDao visLevelDao;
    @Autowired
    private VisPlaceService visPlaceService;
    @Autowired
    private VisTransactionDao visTransactionDao;

    /** the MQTT functions that the gate tells it takes */
    private static final String[] FUNCTIONS = {"cmd.control.reboot", "cmd.control.output", "cmd.data.update.user", "cmd.data.delete.user",
        "cmd.data.update.userTZAuth", "cmd.data.delete.userTZAuth", "cmd.data.update.tzAuth", "cmd.data.update.doorTZAuth", "cmd.option.set",
        "cmd.data.count.user", "cmd.system.sync.time", "cmd.data.query.transaction", "cmd.data.query.user", "cmd.data.update.multiCard",
        "cmd.data.delete.multiCard"};

    /** the gate registers, is let in on the devices' screen and reports itself with the functions it takes: it is added */
    private String addGateDevice(String sn) throws Exception {
        authorise(sn, "Spada-MQTT", "psg");
        MqttClient device = mqttLogin(sn, "psg");
        // The client is disconnected in finally, so a failing search, grant or report still leaves
        // no connection open.
        try {
            // The search must list the logged-in serial number before the device can be granted.
            call(get("/psgDevice.do").param("searchDevice", "").param("nowTime", "1")).andExpect(jsonPath("$.data.devData[*].SN", Matchers.hasItem(sn)));
            // The devName G plus the serial number gives the gate its name, G<sn>-1, which the
            // tests below look for.
            call(post("/psgDevice.do").param("grantAuthority", "").param("sn", sn).param("devName", "G" + sn).param("gateType", "2"))
                .andExpect(jsonPath("$.ret").value("ok"));
            JSONObject report = new JSONObject().fluentPut("mac", "M" + sn).fluentPut("ip", "10.0.0.7").fluentPut("devModel", "Gate");
            for (String function : FUNCTIONS) {
                report.put(function, "1");
            }
            // The device server answers the report with code 00000000, and the device is then
            // listed with its gate and readers.
            assertEquals("00000000", mqttRequest(device, sn, "dev.report", report).getString("code"));
        } finally {
            device.disconnect();
        }
        // Returns the id of the first row of the list filtered by the serial number, which is the
        // device just added.
        return JsonPath.read(call(get("/psgDevice.do").param("list", "").param("sn", sn)).andReturn().getResponse().getContentAsString(), "$.rows[0].id");
    }

    @Test
    void aGateThatRegistersIsAddedWithItsGateAndReadersAndItsRecordsAreKept() throws Exception {
        String sn = "PG" + run;
        String devId = addGateDevice(sn);
        call(get("/psgDevice.do").param("list", "").param("sn", sn)).andExpect(jsonPath("$.total").value(1));
        String gates = call(get("/psgGate.do").param("list", "").param("deviceId", devId)).andReturn().getResponse().getContentAsString();
        // One gate comes with the device, named after the device's name with -1 added.
        assertTrue(gates.contains("\"total\":1") && gates.contains("G" + sn + "-1"), gates);
        // The gate's two readers are both found under the gate's name.
        call(get("/psgReader.do").param("list", "").param("name", "G" + sn + "-1")).andExpect(jsonPath("$.total").value(2));

        // the gate's real-time event (on its reader of the way out) comes over MQTT
        JSONObject rtLog = new JSONObject().fluentPut("time", new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX").format(new Date())).fluentPut("logNum", 1)
            .fluentPut("operator", "0").fluentPut("card", "0").fluentPut("doorNum", "1").fluentPut("readerNum", "2").fluentPut("eventType", 4)
            .fluentPut("verifyStyle", "11001000");
        // A new client of the same serial number sends the event, since the one that addGateDevice
        // used has been disconnected.
        MqttClient device = mqttDevice(sn);
        try {
            // The event goes as the single element of rtLogs, its time in ISO form with the zone
            // offset from the XXX pattern. readerNum 2 is stored under the name G<sn>-1-Out in the
            // records.
            assertEquals("00000000", mqttRequest(device, sn, "dev.data.upload.rtLog", new JSONObject().fluentPut("rtLogs", List.of(rtLog))).getString("code"));
        } finally {
            device.disconnect();
        }
        String records = call(get("/psgTransaction.do").param("list", "").param("devSn", sn)).andReturn().getResponse().getContentAsString();
        assertTrue(records.contains("\"total\":1") && records.contains("G" + sn + "-1-Out"), records);
        // The same event is also listed among the wing gate records of this serial number.
        call(get("/psgWingGate.do").param("list", "").param("devSn", sn)).andExpect(jsonPath("$.total").value(1));

        // Deleting the device takes its gate and its wing gate records with it, so both lists drop
        // to 0.
        call(post("/psgDevice.do").param("delete", "").param("ids", devId)).andExpect(jsonPath("$.ret").value("ok"));
        call(get("/psgGate.do").param("list", "").param("deviceId", devId)).andExpect(jsonPath("$.total").value(0));
        call(get("/psgWingGate.do").param("list", "").param("devSn", sn)).andExpect(jsonPath("$.total").value(0));
    }

    @Test
    void aGateOverMqttTakesItsRebootCountTimeAndTheOpeningOfItsGateInTheFormOfItsProtocol() throws Exception {
        String sn = "PR" + run;
        String devId = addGateDevice(sn);
        String gateId = JsonPath.read(call(get("/psgGate.do").param("list", "").param("deviceId", devId)).andReturn().getResponse()
            .getContentAsString(), "$.rows[0].id");
        // A new client takes each command as the screens queue it, so the takes below follow the
        // order of the requests.
        MqttClient device = mqttDevice(sn);
        try {
            call(post("/psgDevice.do").param("rebootDevice", "").param("ids", devId)).andExpect(jsonPath("$.ret").value("ok"));
            assertEquals("cmd.control.reboot", mqttTakeCommand(device, sn).getString("funcId"));
            // The usage request runs apart from this thread, which meanwhile takes the count
            // command. The request's answer is read afterwards, within 30 seconds.
            CompletableFuture<String> usage = callAsync(get("/psgDevice.do").param("getDevUsage", "").param("devId", devId));
            assertEquals("cmd.data.count.user", mqttTakeCommand(device, sn).getString("funcId"));
            assertTrue(usage.get(30, TimeUnit.SECONDS).contains("\"ret\":\"ok\""));
            call(post("/psgDevice.do").param("syncTime", "").param("devIds", devId));
            assertEquals("cmd.system.sync.time", mqttTakeCommand(device, sn).getString("funcId"));
            // the protocol has no command that sets the gate's address: none is queued; the anti-passback goes as an option
            call(post("/psgDevice.do").param("updateIpAddr", "").param("devId", devId).param("ipAddress", "10.0.0.9").param("subnetMask", "255.0.0.0")
                .param("gateway", "10.0.0.1")).andExpect(jsonPath("$.msg").value("common_op_failed"));
            // apbRule 1 is queued as the AntiPassback option, in the MQTT protocol's JSON form.
            call(post("/psgAntiPassback.do").param("save", "").param("deviceId", devId).param("apbRule", "1")).andExpect(jsonPath("$.ret").value("ok"));
            AdmsDevCmdItem condition = new AdmsDevCmdItem();
            condition.setSn(sn);
            // All commands ever queued for the serial number are joined, so the check sees this
            // test's reboot, count and time commands too.
            String commands = admsDevCmdService.getByCondition(condition).stream().map(AdmsDevCmdItem::getContent).collect(Collectors.joining("\n"));
            // Neither the push-protocol form SET OPTIONS nor an IPAddress option was queued, so
            // the refused address change left nothing behind.
            assertTrue(commands.contains("\"AntiPassback\":\"1\"") && !commands.contains("SET OPTIONS") && !commands.contains("IPAddress"), commands);
            // The option command is taken only after the queued commands have been read from the
            // store.
            assertEquals("cmd.option.set", mqttTakeCommand(device, sn).getString("funcId"));
            // Opening the gate waits for the device, as the usage request did. For openInGate, the
            // output command's params carry type 1.
            CompletableFuture<String> opened = callAsync(post("/psgGate.do").param("openInGate", "").param("ids", gateId));
            JSONObject output = mqttTakeCommand(device, sn);
            assertEquals("cmd.control.output", output.getString("funcId"));
            assertEquals("1", output.getJSONObject("payload").getJSONObject("params").getString("type"));
            String answer = opened.get(30, TimeUnit.SECONDS);
            assertTrue(answer.contains("\"ret\":\"ok\""), answer);
            // the gate found by its MAC address takes its new address as options of its protocol
            call(post("/psgDevice.do").param("modifyIPAddress", "").param("mac", "M" + sn).param("type", "devIP").param("newIP", "10.0.0.19")
                .param("subnetMask", "255.0.0.0").param("gateway", "10.0.0.1")).andExpect(jsonPath("$.ret").value("ok"));
            commands = admsDevCmdService.getByCondition(condition).stream().map(AdmsDevCmdItem::getContent).collect(Collectors.joining("\n"));
            // The new address is queued as the IPAddress option in JSON form. Because the check is
            // against SET OPTION, it also rules out SET OPTIONS.
            assertTrue(commands.contains("\"IPAddress\":\"10.0.0.19\"") && !commands.contains("SET OPTION"), commands);
        } finally {
            device.disconnect();
        }
    }

    @Test
    void theExceptionRecordsAreListedApartAndClearedAlone() throws Exception {
        String sn = "PX" + run;
        addGateDevice(sn);
        // The time is written in the plain form that the tab-separated lines use, unlike the ISO
        // form of the MQTT events.
        String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        // Three lines are sent: an ordinary event 0, then two identical lines of event 101 with
        // index 2. The repeated index is kept once, which gives 2 records, and only the event 101
        // record is an exception record.
        psgTransactionService.handleRTLog(sn, "time=" + time + "\tpin=0\tcardno=0\teventaddr=1\tevent=0\tinoutstatus=0\tverifytype=1\tindex=1\n"
            + "time=" + time + "\tpin=0\tcardno=0\teventaddr=1\tevent=101\tinoutstatus=1\tverifytype=1\tindex=2\n"
            + "time=" + time + "\tpin=0\tcardno=0\teventaddr=1\tevent=101\tinoutstatus=1\tverifytype=1\tindex=2");
        call(get("/psgTransaction.do").param("list", "").param("devSn", sn)).andExpect(jsonPath("$.total").value(2));
        call(get("/psgAlarmTransaction.do").param("list", "").param("devSn", sn)).andExpect(jsonPath("$.total").value(1));
        // clearData names no device. It takes the exception record out of both lists, so the
        // records drop from 2 to 1 and the ordinary one stays.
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
        // The level's gate-selection page loads its rows from selectGatelist, the route checked
        // next.
        assertTrue(call(get("/skip.do").param("page", "psg_level_psgLevelSelectGateContent").param("levelId", levelId)).andReturn().getResponse()
            .getContentAsString().contains("psgLevel.do?selectGatelist"));
        // Before the gate is added, it is among the level's unselected gates. After it is added,
        // it is no longer among them.
        call(get("/psgLevel.do").param("selectGatelist", "").param("type", "noSelected").param("levelId", levelId)).andExpect(jsonPath("$.rows[*].id", Matchers.hasItem(gateId)));
        call(post("/psgLevel.do").param("addGate", "").param("levelId", levelId).param("gateIds", gateId)).andExpect(jsonPath("$.ret").value("ok"));
        call(get("/psgLevel.do").param("gateList", "").param("psgLevelId", levelId)).andExpect(jsonPath("$.total").value(1));
        call(get("/psgLevel.do").param("selectGatelist", "").param("type", "noSelected").param("levelId", levelId))
            .andExpect(jsonPath("$.rows[*].id", Matchers.not(Matchers.hasItem(gateId))));
        // The person is given a card and a password, and both must reach the gate.
        call(post("/persPerson.do").param("save", "").param("pin", "7" + run).param("name", "Bo").param("cardNos", "77" + run).param("personPwd", "4321"))
            .andExpect(jsonPath("$.ret").value("ok"));
        String personId = JsonPath.read(call(get("/persPerson.do").param("list", "").param("pin", "7" + run)).andReturn().getResponse()
            .getContentAsString(), "$.rows[0].id");
        // Adding the person to the level queues him as a user, with his authorisations, for the
        // level's gate device.
        call(post("/psgPersonLevelByLevel.do").param("addPerson", "").param("levelId", levelId).param("personIds", personId).param("deptIds", ""))
            .andExpect(jsonPath("$.ret").value("ok"));
        AdmsDevCmdItem condition = new AdmsDevCmdItem();
        condition.setSn(sn);
        // Commands in the MQTT protocol's JSON form are expected, and none in the push form DATA
        // UPDATE.
        String commands = admsDevCmdService.getByCondition(condition).stream().map(AdmsDevCmdItem::getContent).collect(Collectors.joining("\n"));
        assertTrue(commands.contains("\"pin\":\"7" + run + "\"") && commands.contains("cmd.data.update.userTZAuth")
            && commands.contains("cmd.data.update.doorTZAuth") && !commands.contains("DATA UPDATE"), commands);
        // his password with the user, his card as the protocol gives cards
        assertTrue(commands.contains("\"passwd\":\"4321\"") && commands.contains("cmd.data.update.multiCard") && commands.contains("\"card\":\"77" + run + "\""), commands);

        // Taking the person off the level queues his deletion as a user on the gate.
        call(post("/psgPersonLevelByLevel.do").param("delPerson", "").param("levelId", levelId).param("personIds", personId))
            .andExpect(jsonPath("$.ret").value("ok"));
        commands = admsDevCmdService.getByCondition(condition).stream().map(AdmsDevCmdItem::getContent).collect(Collectors.joining("\n"));
        assertTrue(commands.contains("\"funcId\":\"cmd.data.delete.user\""), commands);
    }

    @Test
    void aPersonReachesAPushGateWithCardAndPasswordLosesTheLostCardThereAndLeavesItWhenDeletedInPers() throws Exception {
        String sn = "PW" + run;
        // This time the gate is a push gate, whose commands are tab-separated lines rather than
        // JSON.
        String devId = addPushGate(sn);
        String gateId = JsonPath.read(call(get("/psgGate.do").param("list", "").param("deviceId", devId)).andReturn().getResponse()
            .getContentAsString(), "$.rows[0].id");
        call(post("/psgLevel.do").param("save", "").param("name", "W" + run)).andExpect(jsonPath("$.ret").value("ok"));
        String levelId = JsonPath.read(call(get("/psgLevel.do").param("list", "").param("name", "W" + run)).andReturn().getResponse()
            .getContentAsString(), "$.rows[0].id");
        call(post("/psgLevel.do").param("addGate", "").param("levelId", levelId).param("gateIds", gateId)).andExpect(jsonPath("$.ret").value("ok"));
        String pin = "66" + run;
        call(post("/persPerson.do").param("save", "").param("pin", pin).param("name", "Wu").param("cardNos", "67" + run).param("personPwd", "8642"))
            .andExpect(jsonPath("$.ret").value("ok"));
        String personId = JsonPath.read(call(get("/persPerson.do").param("list", "").param("pin", pin)).andReturn().getResponse()
            .getContentAsString(), "$.rows[0].id");
        call(post("/psgPersonLevelByLevel.do").param("addPerson", "").param("levelId", levelId).param("personIds", personId).param("deptIds", ""))
            .andExpect(jsonPath("$.ret").value("ok"));
        AdmsDevCmdItem condition = new AdmsDevCmdItem();
        condition.setSn(sn);
        String commands = admsDevCmdService.getByCondition(condition).stream().map(AdmsDevCmdItem::getContent).collect(Collectors.joining("\n"));
        // A single user line carries the card, pin, password and Group=0, in that order.
        assertTrue(commands.contains("CardNo=67" + run + "\tPin=" + pin + "\tPassword=8642\tGroup=0"), commands);

        // The card, found by its number, is reported lost.
        call(post("/persCard.do").param("batchCardLoss", "").param("ids", persCardService.getItemByCardNo("67" + run).getId()))
            .andExpect(jsonPath("$.ret").value("ok"));
        commands = admsDevCmdService.getByCondition(condition).stream().map(AdmsDevCmdItem::getContent).collect(Collectors.joining("\n"));
        // The lost card leaves the user line with an empty CardNo, while the pin and password
        // stay.
        assertTrue(commands.contains("CardNo=\tPin=" + pin + "\tPassword=8642"), commands);

        // Deleting the person in personnel queues DATA DELETE user for his pin and takes him off
        // the level, whose person list is then empty.
        call(post("/persPerson.do").param("del", "").param("ids", personId)).andExpect(jsonPath("$.ret").value("ok"));
        commands = admsDevCmdService.getByCondition(condition).stream().map(AdmsDevCmdItem::getContent).collect(Collectors.joining("\n"));
        assertTrue(commands.contains("DATA DELETE user Pin=" + pin), commands);
        call(get("/psgPersonLevelByLevel.do").param("getLevelPerson", "").param("linkId", levelId)).andExpect(jsonPath("$.total").value(0));
    }

    @Test
    void aPassRuleWithItsPeriodsChosenInTheWingGatesDialogReachesThePushGate() throws Exception {
        String sn = "PT" + run;
        addPushGate(sn);
        // Sets Monday's first period, from 08:00 to 18:00, with open mode 2.
        call(post("/psgGatePassRule.do").param("save", "").param("name", "T" + run).param("mondayStart1", "08:00").param("mondayEnd1", "18:00")
            .param("mondayOpenGateMode1", "2")).andExpect(jsonPath("$.ret").value("ok"));
        String ruleId = JsonPath.read(call(get("/psgGatePassRule.do").param("list", "").param("name", "T" + run)).andReturn().getResponse()
            .getContentAsString(), "$.rows[0].id");
        // The rule's edit dialog comes filled with its saved name and Monday's start.
        String dialog = call(get("/psgGatePassRule.do").param("edit", "").param("id", ruleId)).andReturn().getResponse().getContentAsString();
        assertTrue(dialog.contains("value=\"T" + run + "\"") && dialog.contains("name=\"mondayStart1\" value=\"08:00\""), dialog);
        String wingGateId = JsonPath.read(call(get("/psgWingGate.do").param("list", "").param("devSn", sn)).andReturn().getResponse()
            .getContentAsString(), "$.rows[0].id");
        // The wing gate's dialog loads the rule's periods from getTimeSegList.
        assertTrue(call(get("/psgWingGate.do").param("edit", "").param("id", wingGateId)).andReturn().getResponse().getContentAsString()
            .contains("psgGatePassRule.do?getTimeSegList"));
        // Choosing the rule for the wing gate queues the rule to the push gate. Its Monday value
        // works out as 800 × 65536 + 1800 = 52430600.
        call(post("/psgWingGate.do").param("save", "").param("id", wingGateId).param("name", "G" + sn).param("gatePassRuleId", ruleId))
            .andExpect(jsonPath("$.ret").value("ok"));
        AdmsDevCmdItem condition = new AdmsDevCmdItem();
        condition.setSn(sn);
        String commands = admsDevCmdService.getByCondition(condition).stream().map(AdmsDevCmdItem::getContent).collect(Collectors.joining("\n"));
        // Monday's first period as the devices count times: 08:00 in the high half, 18:00 in the low half
        assertTrue(commands.contains("DATA UPDATE gatepassrule PasswayTimeZoneId=") && commands.contains("MonTime1=" + ((800 << 16) + 1800) + "\tMonPassMode1=2"),
            commands);
    }

    /** the gate of the push protocol asks to register, is let in on the devices' screen and registers again: it is added */
    private String addPushGate(String sn) throws Exception {
        // These comma-separated options are the registry body both times the gate registers.
        String options = "DeviceType=psg,~DeviceName=Gate,IPAddress=10.0.0.8,LockCount=1,ReaderCount=2,AuxInCount=1,AuxOutCount=1";
        // The first registry is answered 406, since the gate is not yet let in. After
        // grantAuthority, the same registry answers with a RegistryCode.
        assertEquals("406", device("/iclock/registry?SN=" + sn, options));
        call(get("/psgDevice.do").param("searchDevice", "").param("nowTime", "1")).andExpect(jsonPath("$.data.devData[*].SN", Matchers.hasItem(sn)));
        call(post("/psgDevice.do").param("grantAuthority", "").param("sn", sn).param("devName", "G" + sn).param("gateType", "2"))
            .andExpect(jsonPath("$.ret").value("ok"));
        assertTrue(device("/iclock/registry?SN=" + sn, options).startsWith("RegistryCode="));
        // Returns the id of the device listed under the serial number.
        return JsonPath.read(call(get("/psgDevice.do").param("list", "").param("sn", sn)).andReturn().getResponse().getContentAsString(), "$.rows[0].id");
    }

    @Test
    void aGateOfThePushProtocolIsAddedToPassageAndItsRealTimeRecordsAreKept() throws Exception {
        String sn = "PP" + run;
        addPushGate(sn);
        // The push gate is added to passage only, so no access control device holds its serial
        // number.
        call(get("/accDevice.do").param("list", "").param("sn", sn)).andExpect(jsonPath("$.total").value(0));

        String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        assertEquals("OK", device("/iclock/rtlog?SN=" + sn, "time=" + time + "\tpin=0\tcardno=0\teventaddr=1\tevent=0\tinoutstatus=0\tverifytype=1\tindex=1"));
        String records = "";
        // The record may be stored some time after the device's OK. The list is therefore polled
        // every 200 ms, up to 50 times (about 10 seconds), until it shows one record.
        for (int i = 0; i < 50 && !records.contains("\"total\":1"); i++) {
            Thread.sleep(200);
            records = call(get("/psgTransaction.do").param("list", "").param("devSn", sn)).andReturn().getResponse().getContentAsString();
        }
        assertTrue(records.contains("\"total\":1"), records);
    }

    @Test
    void aLinkageIsSavedFromItsDialogAndItsNameIsTakenOnce() throws Exception {
        String devId = addGateDevice("PK" + run);
        // The linkage's edit dialog loads its trigger options from getLinkTriggerOpt.
        assertTrue(call(get("/psgLinkage.do").param("edit", "")).andReturn().getResponse().getContentAsString().contains("psgLinkage.do?getLinkTriggerOpt"));
        String trigger = call(get("/psgLinkage.do").param("getLinkTriggerOpt", "").param("devId", devId)).andReturn().getResponse().getContentAsString();
        // The first item of the first group of trigger options, an event id, is used as the
        // trigger.
        String event = JsonPath.read(trigger, "$.data[0].item[0].id").toString();
        String inOut = call(get("/psgLinkage.do").param("getInOutInfo", "").param("devId", devId).param("triggerOpt", event))
            .andReturn().getResponse().getContentAsString();
        // For that event, the device offers both inputs and gate outputs to choose from.
        assertTrue(inOut.contains("inputArray") && inOut.contains("gateOutputArray"), inOut);
        call(post("/psgLinkage.do").param("save", "").param("name", "K" + run).param("deviceId", devId).param("triggerCond", event)
            .param("inputAddr", "0").param("outputGateAddr", "1").param("gateActionType", "1").param("gateActionTime", "5").param("mailAddr", ""))
            .andExpect(jsonPath("$.ret").value("ok"));
        String id = JsonPath.read(call(get("/psgLinkage.do").param("list", "").param("name", "K" + run)).andReturn().getResponse()
            .getContentAsString(), "$.rows[0].id");
        // valid answers false for a name that is already taken, here by the saved linkage.
        assertEquals("false", call(get("/psgLinkage.do").param("valid", "").param("name", "K" + run)).andReturn().getResponse().getContentAsString());
        // The saved linkage's edit dialog shows its name.
        assertTrue(call(get("/psgLinkage.do").param("edit", "").param("id", id)).andReturn().getResponse().getContentAsString()
            .contains("value=\"K" + run + "\""));
    }

    @Test
    void theDeviceButtonsOpenTheirDialogsAndActOnTheCheckedGates() throws Exception {
        String sn = "PB" + run;
        String devId = addGateDevice(sn);
        String dialog = call(get("/psgDevice.do").param("getDevIdsBySyncData", "").param("type", "syncAllData").param("ids", devId))
            .andReturn().getResponse().getContentAsString();
        // The sync dialog lists the device by its name and posts to syncAllData with the device's
        // id.
        assertTrue(dialog.contains("psgDevice.do?syncAllData&devIds=" + devId) && dialog.contains("G" + sn), dialog);
        // Each pair is a dialog route and its type, empty where the route takes none. Every dialog
        // must render with no FreeMarker error text and no 500 answer.
        for (String[] view : new String[][] {{"getDevSyncTimeInfo", "syncTime"}, {"getUploadTransactionInfo", "uploadTransaction"},
            {"getDevCommPwdInfo", "updateCommPwd"}, {"getDevIPAddressInfo", "updateIpAddr"}, {"getDevMThresholdInfo", "updateMThreshold"},
            {"queryDevUsage", ""}, {"getDevIdsBySetRegistrationDevice", ""}, {"getUploadPersonInfo", "uploadPersonInfo"},
            {"getDevIdsBySetTimeZone", ""}, {"getDevIdsBySetDstimeSortByDstime", ""}, {"getDevIdsByUpgradeFirmware", "upgradeFirmware"},
            {"getDevIdsByUpgradeFirmware", "upgradeLCDFirmware"}}) {
            String page = call(get("/psgDevice.do").param(view[0], "").param("type", view[1]).param("ids", devId)).andReturn().getResponse().getContentAsString();
            assertTrue(!page.isEmpty() && !page.contains("FreeMarker") && !page.contains("\"ret\":\"500\""), view[0] + ": " + page);
        }
        // A disabled device is still offered in the time sync dialog, and it is enabled again
        // afterwards.
        call(post("/psgDevice.do").param("disable", "").param("ids", devId)).andExpect(jsonPath("$.ret").value("ok"));
        assertTrue(call(get("/psgDevice.do").param("getDevSyncTimeInfo", "").param("type", "syncTime").param("ids", devId)).andReturn().getResponse()
            .getContentAsString().contains("G" + sn));
        call(post("/psgDevice.do").param("enable", "").param("ids", devId)).andExpect(jsonPath("$.ret").value("ok"));
    }

    @Test
    void theDisplayBoardsAreaIsClearedByACommandAndTheEventsSoundIsSetAndTakenOff() throws Exception {
        String sn = "PD" + run;
        String devId = addGateDevice(sn);
        // accessType 0 with areaType 2 queues a command to clear that area, with areaType carried
        // in the command's JSON.
        call(post("/psgDevice.do").param("clearLCDAreaFile", "").param("devSn", sn).param("accessType", "0").param("areaType", "2"))
            .andExpect(jsonPath("$.ret").value("ok"));
        AdmsDevCmdItem condition = new AdmsDevCmdItem();
        condition.setSn(sn);
        String commands = admsDevCmdService.getByCondition(condition).stream().map(AdmsDevCmdItem::getContent).collect(Collectors.joining("\n"));
        assertTrue(commands.contains("\"areaType\":\"2\""), commands);

        // The device has events of its own, and the first one is given a sound.
        String eventId = JsonPath.read(call(get("/psgDeviceEvent.do").param("list", "").param("devId", devId)).andReturn().getResponse()
            .getContentAsString(), "$.rows[0].id");
        // setSound stores the media file id on the event. With opType del, the id is taken off
        // again, back to null.
        call(post("/psgDeviceEvent.do").param("setSound", "").param("ids", eventId).param("baseMediaFileId", "M" + run))
            .andExpect(jsonPath("$.ret").value("ok"));
        assertEquals("M" + run, psgDeviceEventService.getItemById(eventId).getBaseMediaFileId());
        call(post("/psgDeviceEvent.do").param("setSound", "").param("ids", eventId).param("baseMediaFileId", "M" + run).param("opType", "del"))
            .andExpect(jsonPath("$.ret").value("ok"));
        assertEquals(null, psgDeviceEventService.getItemById(eventId).getBaseMediaFileId());
    }

    @Test
    void aVisitsPassageLevelWritesItsVisitorToTheGatesDeviceUntilHeChecksOut() throws Exception {
        String sn = "PV" + run;
        String devId = addGateDevice(sn);
        String gateId = JsonPath.read(call(get("/psgGate.do").param("list", "").param("deviceId", devId)).andReturn().getResponse()
            .getContentAsString(), "$.rows[0].id");
        call(post("/psgLevel.do").param("save", "").param("name", "V" + run)).andExpect(jsonPath("$.ret").value("ok"));
        String levelId = JsonPath.read(call(get("/psgLevel.do").param("list", "").param("name", "V" + run)).andReturn().getResponse()
            .getContentAsString(), "$.rows[0].id");
        call(post("/psgLevel.do").param("addGate", "").param("levelId", levelId).param("gateIds", gateId)).andExpect(jsonPath("$.ret").value("ok"));
        // A visitor level of module psg points at the passage level through its id, and it is
        // saved straight through the DAO.
        VisLevel level = new VisLevel();
        level.setLevelName("Psg" + run);
        level.setLevelModule("psg");
        level.setModuleId(levelId);
        visLevelDao.save(level);
        String pin = "87" + run;
        // The visitor enters at the place named server.
        String placeId = visPlaceService.getItemByName("server").getId();
        // Registering the visit with this level queues the visitor on the gate as a user, with his
        // authorisations.
        call(post("/visPCRegistration.do").param("save", "").param("visEmpPin", pin).param("visEmpName", "Psg" + run).param("visEmpCertType", "2")
            .param("visEmpCertNumber", "P" + run).param("enterPlace", placeId).param("levelIds", level.getId())).andExpect(jsonPath("$.ret").value("ok"));
        AdmsDevCmdItem condition = new AdmsDevCmdItem();
        condition.setSn(sn);
        String commands = admsDevCmdService.getByCondition(condition).stream().map(AdmsDevCmdItem::getContent).collect(Collectors.joining("\n"));
        assertTrue(commands.contains("\"pin\":\"" + pin + "\"") && commands.contains("cmd.data.update.userTZAuth"), commands);
        // The visit is found by the visitor's pin, for the check-out.
        String visitId = visTransactionDao.findAll().stream().filter(visit -> pin.equals(visit.getVisEmpPin())).findFirst().get().getId();
        // Checking the visitor out queues his deletion from the gate.
        call(post("/visPCRegistration.do").param("exit", "").param("id", visitId).param("exitPlace", placeId).param("visEmpCertType", "2")
            .param("visEmpCertNumber", "P" + run).param("visEmpName", "Psg" + run)).andExpect(jsonPath("$.ret").value("ok"));
        commands = admsDevCmdService.getByCondition(condition).stream().map(AdmsDevCmdItem::getContent).collect(Collectors.joining("\n"));
        assertTrue(commands.contains("\"funcId\":\"cmd.data.delete.user\""), commands);
    }

    /** the gate of the push protocol takes its next command, answers its query of that type with the lines and tells it done; the command */
    private String pushAnswer(String sn, String type, String table, String lines) throws Exception {
        String cmd = "OK";
        // OK is the answer when no command is waiting. The loop polls every 200 ms, up to 100
        // times (about 20 seconds), until a command comes.
        for (int i = 0; i < 100 && "OK".equals(cmd); i++) {
            Thread.sleep(200);
            cmd = device("/iclock/getrequest?SN=" + sn, null);
        }
        // The command id is the text between the first and second colons. If no command came,
        // there is no such text, and the index throws.
        String id = cmd.split(":")[1];
        // The answer is sent as one pack of one, with the lines as its body. The device then
        // reports the command done with Return=0.
        device("/iclock/querydata?SN=" + sn + "&type=" + type + "&cmdid=" + id + "&tablename=" + table + "&count=1&packcnt=1&packidx=1", lines);
        device("/iclock/devicecmd?SN=" + sn, "ID=" + id + "&Return=0&CMD=DATA");
        return cmd;
    }

    @Test
    void theScreensGetTheRecordsPersonsAndCountOfAGateOfThePushProtocol() throws Exception {
        String sn = "PQ" + run;
        String devId = addPushGate(sn);
        // Drains the commands queued when the gate was added, so the next command taken is the
        // screen's own query.
        while (!device("/iclock/getrequest?SN=" + sn, null).equals("OK")) {
            // what the gate is sent when it is added
        }
        // A one-element array holds the command that the lambda takes, since a lambda cannot
        // assign a local variable.
        String[] cmd = new String[1];
        // One transaction line answers the records query, its time encoded the way the devices
        // count time. The progress then reports a total of 1 and its end.
        String progress = process(post("/psgDevice.do").param("uploadTransaction", "").param("devIds", devId).param("records", "0"), () -> cmd[0] = pushAnswer(sn,
            "tabledata", "transaction", "transaction Pin=0\tCardno=0\tVerified=1\tDoorID=1\tEventType=0\tInOutState=0\tTime_second="
                + DeviceDataUtil.enCodeTime(new Date()) + "\tIndex=9"));
        assertTrue(cmd[0].contains("DATA QUERY tablename=transaction") && progress.contains("common_dev_getTotal 1") && progress.contains("common_progress_finish"), progress);
        call(get("/psgTransaction.do").param("list", "").param("devSn", sn)).andExpect(jsonPath("$.total").value(1));

        progress = process(post("/psgDevice.do").param("uploadPersonInfo", "").param("devIds", devId).param("dataType", "0").param("dataCountOnly", "false"),
            () -> cmd[0] = pushAnswer(sn, "tabledata", "user", "user Pin=5\tName=Bo"));
        assertTrue(cmd[0].contains("DATA QUERY tablename=user") && progress.contains("common_dev_getTotal 1") && progress.contains("common_progress_finish"), progress);

        // The count answer user=3 comes back as the person count 3.
        progress = process(post("/psgDevice.do").param("uploadPersonInfo", "").param("devIds", devId).param("dataType", "0").param("dataCountOnly", "true"),
            () -> pushAnswer(sn, "count", "user", "user=3"));
        assertTrue(progress.contains("psg_dev_getPersonCount:3") && progress.contains("common_progress_finish"), progress);

        // the count of fingerprints, answered without a fingerprint number, still ends the dialog
        progress = process(post("/psgDevice.do").param("uploadPersonInfo", "").param("devIds", devId).param("dataType", "1").param("dataCountOnly", "true"),
            () -> pushAnswer(sn, "count", "transaction", "transaction=1"));
        // Only the key is checked, since no number follows it here.
        assertTrue(progress.contains("psg_dev_getFPCount:") && progress.contains("common_progress_finish"), progress);
    }

    /** the gate over MQTT takes the command that the screen queues, once it is queued */
    private JSONObject mqttTakeQueued(MqttClient device, String sn) throws Exception {
        // Takes up to five times, since a take can give null before the screen has queued its
        // command. If none comes, null is returned.
        JSONObject command = null;
        for (int i = 0; i < 5 && command == null; i++) {
            command = mqttTakeCommand(device, sn);
        }
        return command;
    }

    @Test
    void theScreensGetTheRecordsPersonsAndCountOfAGateOverMqtt() throws Exception {
        String sn = "PM" + run;
        String devId = addGateDevice(sn);
        // the online gate's dialog (its model named as the gate reported it) offers the fetch of its records
        String dialog = call(get("/psgDevice.do").param("getUploadTransactionInfo", "").param("type", "uploadTransaction").param("ids", devId))
            .andReturn().getResponse().getContentAsString();
        // The dialog posts to uploadTransaction with the device's id.
        assertTrue(dialog.contains("psgDevice.do?uploadTransaction&devIds=" + devId), dialog);
        // A new client answers the queries that the screen queues, one after another.
        MqttClient device = mqttDevice(sn);
        try {
            JSONObject record = new JSONObject().fluentPut("time", new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX").format(new Date())).fluentPut("logNum", 9)
                .fluentPut("operator", "0").fluentPut("card", "0").fluentPut("doorNum", "1").fluentPut("readerNum", "1").fluentPut("eventType", 0);
            String progress = process(post("/psgDevice.do").param("uploadTransaction", "").param("devIds", devId).param("records", "0"), () -> {
                // The query's cmdId, found in payload.params, is sent back with the records as one
                // pack of one, which lets the progress finish.
                JSONObject query = mqttTakeQueued(device, sn);
                assertEquals("cmd.data.query.transaction", query.getString("funcId"));
                return mqttRequest(device, sn, "dev.data.upload.transaction", new JSONObject().fluentPut("transactions", List.of(record)).fluentPut("packIndex", 1)
                    .fluentPut("packCount", 1).fluentPut("cmdId", query.getJSONObject("payload").getJSONObject("params").getString("cmdId")));
            });
            assertTrue(progress.contains("common_dev_getTotal 1") && progress.contains("common_progress_finish"), progress);
            call(get("/psgTransaction.do").param("list", "").param("devSn", sn)).andExpect(jsonPath("$.total").value(1));

            progress = process(post("/psgDevice.do").param("uploadPersonInfo", "").param("devIds", devId).param("dataType", "0").param("dataCountOnly", "false"), () -> {
                JSONObject query = mqttTakeQueued(device, sn);
                assertEquals("cmd.data.query.user", query.getString("funcId"));
                // One user, with pin 5, answers the person query, which gives a total of 1.
                return mqttRequest(device, sn, "dev.data.upload.user", new JSONObject().fluentPut("users", List.of(new JSONObject().fluentPut("pin", "5")))
                    .fluentPut("packIndex", 1).fluentPut("packCount", 1).fluentPut("cmdId", query.getJSONObject("payload").getJSONObject("params").getString("cmdId")));
            });
            assertTrue(progress.contains("common_dev_getTotal 1") && progress.contains("common_progress_finish"), progress);

            // the protocol's answer to the count carries no number to the platform
            progress = process(post("/psgDevice.do").param("uploadPersonInfo", "").param("devIds", devId).param("dataType", "0").param("dataCountOnly", "true"),
                () -> mqttTakeQueued(device, sn));
            assertTrue(progress.contains("psg_dev_getPersonCount:-") && progress.contains("common_progress_finish"), progress);
        } finally {
            device.disconnect();
        }
    }
}
