/*
 * Drives the lift module through its HTTP routes and services, then checks the effect in three
 * places: the commands queued for a device, the messages a simulated MQTT device receives, and the
 * stored rows. Devices are made in one of two ways. Some are saved directly through the device
 * service. Others get an authority granted, then register or report as a push or MQTT device.
 * Every route call goes through body with the admin cookie that is set before each test. The MQTT
 * tests report the device's functions first and then check only commands of those functions. When
 * a route waits on the device, it runs in bodyAsync so the test can take or answer the command
 * meanwhile.
 */
package com.quanetia.zkbiosecurity.ele;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.multipart;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import com.jayway.jsonpath.JsonPath;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.adms.AdmsTest;
import com.quanetia.zkbiosecurity.auth.service.AuthAreaService;
import com.quanetia.zkbiosecurity.adms.service.AdmsDevCmdService;
import com.quanetia.zkbiosecurity.adms.vo.AdmsDevCmdItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.ele.dao.EleAuxInDao;
import com.quanetia.zkbiosecurity.ele.dao.EleFloorDao;
import com.quanetia.zkbiosecurity.ele.dao.EleServiceConfigDao;
import com.quanetia.zkbiosecurity.ele.model.EleServiceConfig;
import com.quanetia.zkbiosecurity.ele.service.EleDeviceOptionService;
import com.quanetia.zkbiosecurity.ele.service.EleDeviceService;
import com.quanetia.zkbiosecurity.ele.service.EleElevatorAddressOutMapService;
import com.quanetia.zkbiosecurity.ele.service.EleFloorService;
import com.quanetia.zkbiosecurity.ele.service.EleLevelService;
import com.quanetia.zkbiosecurity.ele.service.ElePersonService;
import com.quanetia.zkbiosecurity.ele.service.EleRTMonitorService;
import com.quanetia.zkbiosecurity.ele.vo.EleDeviceItem;
import com.quanetia.zkbiosecurity.ele.vo.EleElevatorAddressOutMapItem;
import com.quanetia.zkbiosecurity.ele.vo.EleElevatorItem;
import com.quanetia.zkbiosecurity.ele.vo.EleFloorItem;
import com.quanetia.zkbiosecurity.ele.vo.EleLevelItem;
import com.quanetia.zkbiosecurity.pers.service.PersPersonService;
import com.quanetia.zkbiosecurity.vis.dao.VisLevelDao;
import com.quanetia.zkbiosecurity.vis.dao.VisTransactionDao;
import com.quanetia.zkbiosecurity.vis.model.VisLevel;
import com.quanetia.zkbiosecurity.vis.service.VisPlaceService;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import javax.servlet.http.Cookie;

import org.eclipse.paho.client.mqttv3.MqttClient;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.mock.web.MockMultipartFile;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

/**
 * The lift devices' buttons that queue commands for the device server, the lift part of the person
 * form, the readers' masks and the choices that the lift forms offer.
 */
class EleDeviceTest extends AdmsTest {

    @Autowired
    private EleDeviceService eleDeviceService;
    @Autowired
    private EleFloorService eleFloorService;
    @Autowired
    private EleFloorDao eleFloorDao;
    @Autowired
    private ElePersonService elePersonService;
    @Autowired
    private EleLevelService eleLevelService;
    /**
     * Read by commands to see what was queued for a serial number, and used to post a command's
     * result in the extended-settings test.
     */
    @Autowired
    private AdmsDevCmdService admsDevCmdService;
    @Autowired
    private EleDeviceOptionService eleDeviceOptionService;
    @Autowired
    private EleElevatorAddressOutMapService eleElevatorAddressOutMapService;
    @Autowired
    private VisLevelDao visLevelDao;
    @Autowired
    private VisPlaceService visPlaceService;
    @Autowired
    private VisTransactionDao visTransactionDao;
    @Autowired
    private EleAuxInDao eleAuxInDao;
    @Autowired
    private EleServiceConfigDao eleServiceConfigDao;
    @Autowired
    private AuthAreaService authAreaService;
    /**
     * Gives the floors' live state that a device's realStatus upload writes.
     */
    @Autowired
    private EleRTMonitorService eleRTMonitorService;
    @Autowired
    private PersPersonService persPersonService;

    /**
     * The admin cookie, replaced before each test by login and sent with every request that body
     * makes.
     */
    private Cookie session;

    @BeforeEach
    void login() throws Exception {
        // A new session per test keeps one test's login from depending on another's.
        session = adminSession();
    }

    /**
     * Every route call passes through here. The cookie and the XMLHttpRequest header go with the
     * request, and any status other than 200 fails the test at once. Callers that only need the
     * side effect can therefore ignore the returned text.
     */
    private String body(MockHttpServletRequestBuilder request) throws Exception {
        return mvc.perform(request.cookie(session).header("X-Requested-With", "XMLHttpRequest")).andExpect(status().isOk())
            .andReturn().getResponse().getContentAsString();
    }

    /**
     * Saves an enabled device straight through the service, with no route and no registration. Its
     * alias is "E" followed by the serial, which several tests compare against the names that
     * routes return.
     */
    private EleDeviceItem device(String sn) {
        return eleDeviceService.saveItem(new EleDeviceItem().setSn(sn).setAlias("E" + sn).setMachineType((short) 0).setDeviceMode("1")
            .setEnabled(true));
    }

    /**
     * Joins the content of every command queued for the serial, one per line. A single contains
     * check then covers all of them, and lines() can test each command alone. With nothing queued,
     * the result is the empty string.
     */
    private String commands(String sn) {
        AdmsDevCmdItem condition = new AdmsDevCmdItem();
        condition.setSn(sn);
        return admsDevCmdService.getByCondition(condition).stream().map(AdmsDevCmdItem::getContent).collect(Collectors.joining("\n"));
    }

    @Test
    void theDataChosenIsSentAgainToTheDevice() throws Exception {
        String sn = "ES" + run;
        // The device is created through the route this time, so the list query below finds it by
        // its alias rather than by a returned item.
        body(post("/eleDevice.do").param("save", "").param("alias", "E" + sn).param("sn", sn).param("ipAddress", "10.1.1.5").param("commType", "1")
            .param("deviceMode", "1").param("machineType", "0"));
        String devId = JsonPath.read(body(get("/eleDevice.do").param("list", "").param("alias", "E" + sn)), "$.rows[0].id");
        // The sync dialog must name the chosen device and must not be an error page that mentions
        // the template engine.
        String dialog = body(get("/eleDevice.do").param("getDevIdsBySyncData", "").param("type", "syncAllData").param("ids", devId));
        assertTrue(dialog.contains("E" + sn) && !dialog.contains("FreeMarker"), dialog);
        // A time segment is saved first, so there is timezone data to send.
        body(post("/eleTimeSeg.do").param("save", "").param("name", "S" + run).param("mondayStart1", "08:00").param("mondayEnd1", "18:00"));
        // A CONTROL device offers the timezone and level kinds in that order. Any other type, such
        // as OTHER below, offers an empty list, which prints as [].
        String kinds = body(post("/eleDevice.do").param("syncAllDataByDevType", "").param("devType", "CONTROL").param("devId", devId));
        assertEquals(List.of("timeZoneAndHoliday", "eleLevel"), JsonPath.read(kinds, "$.data"));
        assertEquals("[]", JsonPath.read(body(post("/eleDevice.do").param("syncAllDataByDevType", "").param("devType", "OTHER")
            .param("devId", devId)), "$.data").toString());

        // Only the timezone kind is chosen. The queued command must carry a timezone id and
        // Monday's first period, taken from the segment saved above.
        body(post("/eleDevice.do").param("syncAllData", "").param("devIds", devId).param("optBoxValue", "timeZoneAndHoliday"));
        String sent = commands(sn);
        assertTrue(sent.contains("TimezoneId=") && sent.contains("MonTime1="), sent);
    }

    /** the route's answer, called while the device takes its command */
    private CompletableFuture<String> bodyAsync(MockHttpServletRequestBuilder request) {
        // The supplier cannot throw checked exceptions, so a failure is wrapped in
        // IllegalStateException. A later get rethrows it inside an ExecutionException.
        return CompletableFuture.supplyAsync(() -> {
            try {
                return body(request);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
    }

    @Test
    void aLiftDeviceOverMqttTakesTheScreensCommandsInItsProtocolAndNoneThatItHasNoFormFor() throws Exception {
        String sn = "ET" + run;
        // The serial is authorised for the MQTT protocol and the lift module before the client
        // logs in; the grant route then adds it as a lift device.
        authorise(sn, "Spada-MQTT", "ele");
        MqttClient device = mqttLogin(sn, "ele");
        try {
            body(post("/eleDevice.do").param("grantAuthority", "").param("sn", sn).param("devName", "E" + sn)
                .param("authAreaId", authAreaService.getInitArea().getId()));
            // The report lists the functions the device supports. Only these four are offered, and
            // the address change below is not among them.
            JSONObject report = new JSONObject().fluentPut("ip", "10.0.0.5").fluentPut("devModel", "Lift").fluentPut("cmd.system.sync.time", "1")
                .fluentPut("cmd.control.reboot", "1").fluentPut("cmd.option.set", "1").fluentPut("cmd.data.count.user", "1");
            // The report must be answered with the code the test requires before the device row
            // exists to be looked up by serial.
            assertEquals("00000000", mqttRequest(device, sn, "dev.report", report).getString("code"));
            String devId = eleDeviceService.getItemBySn(sn).getId();
            // the threshold goes as the device's option, and the device is rebooted after it
            CompletableFuture<String> threshold = bodyAsync(post("/eleDevice.do").param("changeDevMThreshold", "").param("devId", devId)
                .param("mThreshold", "40"));
            // The threshold of 40 arrives as the option fpVerifyThreshold inside the command's
            // params.
            JSONObject option = mqttTakeCommand(device, sn);
            assertEquals("40", option.getJSONObject("payload").getJSONObject("params").getJSONObject("option").getString("fpVerifyThreshold"));
            // Waiting for the route's answer first guarantees that the reboot it announces has
            // been queued before the next command is taken.
            assertTrue(threshold.get(30, TimeUnit.SECONDS).contains("ele_dev_rebootAfterOperate"));
            assertEquals("cmd.control.reboot", mqttTakeCommand(device, sn).getString("funcId"));
            // The usage route only answers once the device has been asked to count its users, so
            // it must run aside while the test takes that command.
            CompletableFuture<String> usage = bodyAsync(get("/eleDevice.do").param("getDevUsage", "").param("devId", devId));
            assertEquals("cmd.data.count.user", mqttTakeCommand(device, sn).getString("funcId"));
            assertTrue(usage.get(30, TimeUnit.SECONDS).contains("\"ret\":\"ok\""));
            // its protocol has no command that sets the address: none is sent, and the route tells that it failed
            assertTrue(body(post("/eleDevice.do").param("changeDevIp", "").param("id", devId).param("ipAddress", "10.0.0.9")
                .param("subnetMask", "255.0.0.0").param("gateway", "10.0.0.1")).contains("common_op_failed"));
            // Time sync is run aside for the same reason; its answer is awaited only so that all
            // commands are queued before the check below.
            CompletableFuture<String> synced = bodyAsync(post("/eleDevice.do").param("syncTime", "").param("ids", devId));
            assertEquals("cmd.system.sync.time", mqttTakeCommand(device, sn).getString("funcId"));
            synced.get(30, TimeUnit.SECONDS);
            // Every queued command for this device is JSON, starting with "{". None is in the push
            // protocol's text form.
            assertTrue(commands(sn).lines().allMatch(cmd -> cmd.startsWith("{")), commands(sn));
        } finally {
            // Disconnecting in finally frees the client even when an assertion fails.
            device.disconnect();
        }
    }

    @Test
    void aBuildingsFloorsMappedOnTheElevatorCarToAPushLiftDeviceTakeTheirPersonsAsUsersWithCardAndPasswordUntilTheyLeave() throws Exception {
        // The building list, its edit dialog and the car screen must each render lift content.
        for (String screen : List.of("/eleBuilding.do", "/eleBuilding.do?edit", "/eleElevatorCar.do")) {
            assertTrue(body(get(screen)).contains("ele"), screen);
        }
        // A building of two floors whose names start with F gives the car below a two-entry floor
        // list.
        body(post("/eleBuilding.do").param("save", "").param("name", "B" + run).param("floorCount", "2").param("floorNameStartTag", "F"));
        String buildingId = JsonPath.read(body(get("/eleBuilding.do").param("list", "").param("likeName", "B" + run)), "$.rows[0].id");
        body(post("/eleElevatorGroup.do").param("save", "").param("groupName", "G" + run).param("groupNo", "G" + run).param("buildingId", buildingId));
        String groupId = JsonPath.read(body(get("/eleElevatorGroup.do").param("list", "").param("groupName", "G" + run)), "$.rows[0].id");
        String sn = "EP" + run;
        String devId = device(sn).getId();
        body(post("/eleElevator.do").param("save", "").param("groupId", groupId).param("elevatorNo", "1").param("elevatorName", "B" + run)
            .param("deviceId", devId));
        // The elevator's id is read from the tree by the node text, which equals the elevator name
        // given above.
        String elevatorId = JsonPath.<List<String>>read(body(get("/eleElevatorCar.do").param("getElevatorTree", "")), "$..item[?(@.text == 'B" + run + "')].id")
            .get(0);
        String car = body(get("/eleElevatorCar.do").param("getElevatorCarByElevatorId", "").param("elevatorId", elevatorId));
        // The car reports the device that the elevator was saved with, and lists the building's
        // floors.
        assertEquals(devId, JsonPath.read(car, "$.data.deviceId"), car);
        List<String> floorIds = JsonPath.read(car, "$.data.floorList[*].id");

        body(post("/eleLevel.do").param("save", "").param("name", "B" + run));
        String levelId = JsonPath.read(body(get("/eleLevel.do").param("list", "").param("name", "B" + run)), "$.rows[0].id");
        body(post("/eleLevel.do").param("addFloor", "").param("levelId", levelId).param("floorIds", String.join(",", floorIds)));
        String pin = "85" + run;
        body(post("/persPerson.do").param("save", "").param("pin", pin).param("name", "Lift").param("cardNos", "7" + run).param("personPwd", "4321"));
        String personId = JsonPath.read(body(get("/persPerson.do").param("list", "").param("pin", pin)), "$.rows[0].id");
        body(post("/elePersonLevelByLevel.do").param("addPerson", "").param("levelId", levelId).param("personIds", personId).param("deptIds", ""));
        // The person is on the level, but its floors are not mapped to any output yet, so nothing
        // for his pin has been queued.
        assertFalse(commands(sn).contains(pin));
        // the floors are mapped to the device's outputs after the person was added: he reaches it
        String outputs = floorIds.stream().map(floorId -> new JSONObject().fluentPut("elevatorId", elevatorId).fluentPut("deviceId", devId)
            .fluentPut("deviceType", "0").fluentPut("floorId", floorId).fluentPut("address", floorIds.indexOf(floorId) + 1).toJSONString())
            .collect(Collectors.joining(",", "[", "]"));
        // The array maps each floor to the device with an output address equal to its index plus
        // one. With floors [a, b], a goes to 1 and b to 2. Saving this mapping is what sends the
        // level's persons to the device.
        body(post("/eleElevatorCar.do").param("saveItems", "").contentType("application/json").content(outputs));
        String sent = commands(sn);
        // The push protocol writes the user as tab-separated fields (card, pin, password) and
        // sends his authorisation as a second command.
        assertTrue(sent.contains("DATA UPDATE user CardNo=7" + run + "\tPin=" + pin + "\tPassword=4321") && sent.contains("userauthorize Pin=" + pin), sent);
        body(post("/elePersonLevelByLevel.do").param("delPerson", "").param("levelId", levelId).param("personIds", personId));
        // Removing the person from the level queues a delete of his user.
        assertTrue(commands(sn).contains("DATA DELETE user Pin=" + pin), commands(sn));
    }

    @Test
    void aPersonGivenALevelWithFloorsOfALiftDeviceOverMqttGoesToItInItsProtocolAndLeavesIt() throws Exception {
        String sn = "EL" + run;
        authorise(sn, "Spada-MQTT", "ele");
        MqttClient device = mqttLogin(sn, "ele");
        try {
            body(post("/eleDevice.do").param("grantAuthority", "").param("sn", sn).param("devName", "E" + sn)
                .param("authAreaId", authAreaService.getInitArea().getId()));
            JSONObject report = new JSONObject().fluentPut("ip", "10.0.0.8").fluentPut("devModel", "Lift");
            // Each function the device claims is set to "1" in the report; the person's user,
            // card, password, time zones and multi-card data are sent through these functions.
            List.of("cmd.data.update.user", "cmd.data.delete.user", "cmd.data.update.userTZAuth", "cmd.data.delete.userTZAuth", "cmd.data.update.tzAuth",
                "cmd.data.update.doorTZAuth", "cmd.data.update.multiCard", "cmd.data.delete.multiCard").forEach(function -> report.put(function, "1"));
            assertEquals("00000000", mqttRequest(device, sn, "dev.report", report).getString("code"));
        } finally {
            device.disconnect();
        }
        // The floor is saved and mapped to output 5 directly through the services, with no
        // building or car, and the mapping needs the device row made by the report.
        EleFloorItem floor = eleFloorService.saveItem(new EleFloorItem().setName("L" + run).setFloorNo((short) 2));
        eleElevatorAddressOutMapService.saveItem(new EleElevatorAddressOutMapItem().setFloorId(floor.getId()).setDeviceId(eleDeviceService.getItemBySn(sn).getId())
            .setAddress(5));
        body(post("/eleLevel.do").param("save", "").param("name", "L" + run));
        String levelId = JsonPath.read(body(get("/eleLevel.do").param("list", "").param("name", "L" + run)), "$.rows[0].id");
        body(post("/eleLevel.do").param("addFloor", "").param("levelId", levelId).param("floorIds", floor.getId()));
        String pin = "87" + run;
        body(post("/persPerson.do").param("save", "").param("pin", pin).param("name", "Lift").param("cardNos", "6" + run).param("personPwd", "1234"));
        String personId = JsonPath.read(body(get("/persPerson.do").param("list", "").param("pin", pin)), "$.rows[0].id");
        body(post("/elePersonLevelByLevel.do").param("addPerson", "").param("levelId", levelId).param("personIds", personId).param("deptIds", ""));
        String sent = commands(sn);
        // In the MQTT protocol the password and card travel as JSON fields, and multi-card data
        // goes with them.
        assertTrue(sent.contains("\"passwd\":\"1234\"") && sent.contains("\"card\":\"6" + run + "\"") && sent.contains("cmd.data.update.multiCard"), sent);
        // the floor is opened by the output that it is mapped to
        assertTrue(sent.contains("\"doorNums\":[5]"), sent);
        // All of the user, time-zone and door time-zone functions must appear, and every command
        // must be JSON.
        assertTrue(sent.contains("\"pin\":\"" + pin + "\"") && sent.contains("cmd.data.update.user\"") && sent.contains("cmd.data.update.tzAuth")
            && sent.contains("cmd.data.update.doorTZAuth") && sent.contains("cmd.data.update.userTZAuth") && sent.lines().allMatch(cmd -> cmd.startsWith("{")), sent);
        body(post("/elePersonLevelByLevel.do").param("delPerson", "").param("levelId", levelId).param("personIds", personId));
        assertTrue(commands(sn).contains("\"funcId\":\"cmd.data.delete.user\""), commands(sn));
    }

    /** the lift records of the device, once the records' service took them from their queue */
    private String records(String sn, int count) throws Exception {
        // Polls at most 50 times, 200 ms apart, so about ten seconds, until the list's total
        // reaches count. The assignment inside the condition keeps the latest response. If count
        // is never reached, that response is returned anyway and the caller's assertion fails on
        // it.
        String list = "";
        for (int i = 0; i < 50 && JsonPath.<Integer>read(list = body(get("/eleTransaction.do").param("list", "").param("devSn", sn)), "$.total") < count; i++) {
            Thread.sleep(200);
        }
        return list;
    }

    @Test
    void whatALiftDeviceOverMqttUploadsBecomesItsRecordsItsStateAndPersonsAndEndsTheDeviceScreensQueries() throws Exception {
        String sn = "EQ" + run;
        authorise(sn, "Spada-MQTT", "ele");
        MqttClient device = mqttLogin(sn, "ele");
        try {
            body(post("/eleDevice.do").param("grantAuthority", "").param("sn", sn).param("devName", "E" + sn)
                .param("authAreaId", authAreaService.getInitArea().getId()));
            // Only the user and transaction queries are reported, which the two uploads later in
            // the test need.
            mqttRequest(device, sn, "dev.report", new JSONObject().fluentPut("ip", "10.0.0.9").fluentPut("devModel", "Lift")
                .fluentPut("cmd.data.query.user", "1").fluentPut("cmd.data.query.transaction", "1"));
            String devId = eleDeviceService.getItemBySn(sn).getId();
            EleFloorItem floor = eleFloorService.saveItem(new EleFloorItem().setName("Q" + run).setFloorNo((short) 7));
            // Floor number 7 is mapped to output 3 of this device.
            eleElevatorAddressOutMapService.saveItem(new EleElevatorAddressOutMapItem().setFloorId(floor.getId()).setDeviceId(devId).setAddress(3));
            String now = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss").format(LocalDateTime.now());
            // The event names door 3. Through the mapping above, that is output 3 and so floor 7,
            // which is why the record must contain "7" as well as the device's alias.
            JSONObject event = new JSONObject().fluentPut("time", now).fluentPut("logNum", 1).fluentPut("operator", "0").fluentPut("card", "0")
                .fluentPut("doorNum", "3").fluentPut("readerNum", "1").fluentPut("eventType", 8).fluentPut("verifyStyle", "1");
            assertEquals("00000000", mqttRequest(device, sn, "dev.data.upload.rtLog", new JSONObject().fluentPut("rtLogs", List.of(event))).getString("code"));
            // Records are written by a service that takes them from a queue, so records polls
            // until one is listed.
            List<String> record = JsonPath.read(records(sn, 1), "$.rows[0].data");
            assertTrue(record.contains("E" + sn) && record.contains("7"), record.toString());

            // A status upload for door 1 with relay 1 must show up as relay "1" in the floor state
            // read from the monitor service.
            assertEquals("00000000", mqttRequest(device, sn, "dev.data.upload.realStatus", new JSONObject().fluentPut("realStatuss",
                List.of(new JSONObject().fluentPut("doorNum", "1").fluentPut("relay", "1").fluentPut("sensor", "0")))).getString("code"));
            assertTrue(String.valueOf(eleRTMonitorService.getFloorStateData(new EleElevatorItem().setDeviceId(devId)).getData()).contains("\"relay\":\"1\""));

            String pin = "84" + run;
            // The route asks the device for its persons and reports progress under clientId U plus
            // run, which skip.do is read with below.
            CompletableFuture<String> persons = bodyAsync(post("/eleDevice.do").param("uploadUserInfo", "").param("devIds", devId).param("dataType", "0")
                .param("tempClientId", run).param("clientId", "U" + run));
            JSONObject query = mqttTakeCommand(device, sn);
            assertEquals("cmd.data.query.user", query.getString("funcId"));
            // The answer repeats the query's cmdId so that it matches the request, and comes as
            // one pack (index 1 of 1) holding a single user.
            mqttRequest(device, sn, "dev.data.upload.user", new JSONObject().fluentPut("cmdId", query.getJSONObject("payload").getJSONObject("params")
                .getString("cmdId")).fluentPut("packIndex", 1).fluentPut("packCount", 1).fluentPut("users", List.of(new JSONObject().fluentPut("pin", pin))));
            persons.get(60, TimeUnit.SECONDS);
            assertTrue(body(get("/skip.do").param("getProcess", "").param("clientId", "U" + run)).contains("ele_dev_getInfoXSuccess"));
            // The uploaded pin becomes a stored person.
            assertEquals(pin, persPersonService.getItemByPin(pin).getPin());

            // Records "0" asks the device for its transactions through the reported query
            // function.
            CompletableFuture<String> uploaded = bodyAsync(post("/eleDevice.do").param("uploadEleLogs", "").param("devIds", devId).param("records", "0")
                .param("clientId", "T" + run));
            query = mqttTakeCommand(device, sn);
            assertEquals("cmd.data.query.transaction", query.getString("funcId"));
            // fluentPut changes the same event object and returns it, so the uploaded transaction
            // differs from the first record only by logNum 2. That difference lets the total reach
            // 2.
            mqttRequest(device, sn, "dev.data.upload.transaction", new JSONObject().fluentPut("cmdId", query.getJSONObject("payload").getJSONObject("params")
                .getString("cmdId")).fluentPut("packIndex", 1).fluentPut("packCount", 1).fluentPut("transactions", List.of(event.fluentPut("logNum", 2))));
            uploaded.get(60, TimeUnit.SECONDS);
            assertTrue(body(get("/skip.do").param("getProcess", "").param("clientId", "T" + run)).contains("ele_dev_getInfoXSuccess"));
            assertEquals(2, (int) JsonPath.read(records(sn, 2), "$.total"));
        } finally {
            device.disconnect();
        }
    }

    @Test
    void aPushLiftDeviceLetInBeforeOrAfterItsFirstRegistryRegistersAsALiftDevice() throws Exception {
        // The device registers in plain text, with encrypted transmission turned off.
        body(post("/admsParams.do").param("save", "").param("adms.encrypted.transmission", "0"));
        String early = "ER" + run;
        String late = "EA" + run;
        // Before any authority is granted, the registry answers 406 and the device is not
        // registered.
        assertEquals("406", device("/iclock/registry?SN=" + early, "DeviceType=ele,~DeviceName=Lift,IPAddress=10.0.0.10"));
        // The early serial is refused once and then let in after the grant; the late one is only
        // ever seen after its grant. Both must end up the same way.
        for (String sn : List.of(early, late)) {
            body(post("/eleDevice.do").param("grantAuthority", "").param("sn", sn).param("devName", "E" + sn)
                .param("authAreaId", authAreaService.getInitArea().getId()));
            // The registry then answers with a registry code, the alias comes from the grant's
            // devName, and the device is not listed as an access device.
            assertTrue(device("/iclock/registry?SN=" + sn, "DeviceType=ele,~DeviceName=Lift,IPAddress=10.0.0.10").startsWith("RegistryCode="), sn);
            assertEquals("E" + sn, eleDeviceService.getItemBySn(sn).getAlias());
            assertFalse(body(get("/accDevice.do").param("list", "").param("sn", sn)).contains(sn), sn);
        }
    }

    @Test
    void theExtendedSettingsAreKeptOnceTheDeviceTookThem() throws Exception {
        String sn = "EX" + run;
        String devId = device(sn).getId();
        // updateDevExtendParam waits for the device's result, so it runs aside while the test acts
        // as the device.
        CompletableFuture<ZKResultMsg> saved = CompletableFuture.supplyAsync(() -> eleDeviceService.updateDevExtendParam(Map.of("devId", devId,
            "ElevatorMode", "2")));
        AdmsDevCmdItem condition = new AdmsDevCmdItem();
        condition.setSn(sn);
        // Polls at most 50 times, 100 ms apart, until the command is queued.
        for (int i = 0; i < 50 && admsDevCmdService.getByCondition(condition).isEmpty(); i++) {
            Thread.sleep(100);
        }
        // Setting result 0 on the first queued command answers it. The save then finishes with ok,
        // and only then is ElevatorMode 2 kept as the device's option.
        admsDevCmdService.setCmdResult(admsDevCmdService.getByCondition(condition).get(0).getCmdId(), 0);
        assertEquals("ok", saved.get(15, TimeUnit.SECONDS).getRet());
        assertEquals("2", eleDeviceOptionService.getDevOptionBySn(sn).get("ElevatorMode"));
    }

    @Test
    void theDeviceIsAskedForItsPersonsAndRecords() {
        String sn = "EU" + run;
        String devId = device(sn).getId();
        // Both requests return the device's name, under devName for persons and under alias for
        // records.
        assertEquals("E" + sn, eleDeviceService.getPersonInfoFromDev(devId, "0").get("devName"));
        assertEquals("E" + sn, eleDeviceService.uploadEleLogs(devId, "1").get("alias"));
        // Between them, options "1" and "3" must queue a query for new records and a count of
        // transactions, and the persons request must queue a query of the user table.
        eleDeviceService.uploadEleLogs(devId, "3");
        String sent = commands(sn);
        assertTrue(sent.contains("tablename=user") && sent.contains("tablename=transaction,fielddesc=*,filter=NewRecord")
            && sent.contains("DATA COUNT transaction"), sent);
        // An id with no device queues nothing and gives empty cmdIds.
        assertEquals("", eleDeviceService.getPersonInfoFromDev("none", "0").get("cmdIds"));
    }

    @Test
    void thePersonFormKeepsHisLiftSettingsAndLevels() throws Exception {
        body(post("/eleTimeSeg.do").param("save", "").param("name", "P" + run).param("mondayStart1", "08:00").param("mondayEnd1", "18:00"));
        String timeSegId = JsonPath.read(body(get("/eleTimeSeg.do").param("list", "").param("name", "P" + run)), "$.rows[0].id");
        // A level with a time segment, so it can be chosen in the person form.
        body(post("/eleLevel.do").param("save", "").param("name", "PL" + run).param("timeSegId", timeSegId));
        String levelId = JsonPath.read(body(get("/eleLevel.do").param("list", "").param("name", "PL" + run)), "$.rows[0].id");
        // The person form embeds the lift part's route, and that part shows the super-authority
        // field.
        assertTrue(body(get("/persPerson.do").param("edit", "")).contains("elePerson.do?edit"));
        assertTrue(body(get("/elePerson.do").param("edit", "").param("personId", "")).contains("ele.superAuth"));

        String pin = "8" + run;
        // The lift settings travel with the person's own save under the ele. prefix and are stored
        // apart from the person, in the lift person and level rows.
        body(post("/persPerson.do").param("save", "").param("pin", pin).param("name", "Lift").param("ele.superAuth", "15")
            .param("ele.disabled", "false").param("ele.isSetValidTime", "true").param("ele.startTime", "2026-01-01 00:00:00")
            .param("ele.endTime", "2027-01-01 00:00:00").param("ele.personLevelIds", levelId));
        String personId = JsonPath.read(body(get("/persPerson.do").param("list", "").param("pin", pin)), "$.rows[0].id");
        assertEquals((short) 15, elePersonService.getItemByPersonId(personId).getSuperAuth());
        assertTrue(elePersonService.getItemByPersonId(personId).getIsSetValidTime());
        assertEquals(List.of(levelId), eleLevelService.getLevelByPersonId(personId).stream().map(EleLevelItem::getId).collect(Collectors.toList()));

        // Saving again with superAuth 0 and an empty level list clears both. An empty levelIds
        // removes the levels instead of leaving them unchanged.
        body(post("/persPerson.do").param("save", "").param("id", personId).param("pin", pin).param("name", "Lift").param("ele.superAuth", "0")
            .param("ele.personLevelIds", ""));
        assertEquals((short) 0, elePersonService.getItemByPersonId(personId).getSuperAuth());
        assertTrue(eleLevelService.getLevelByPersonId(personId).isEmpty());
    }

    @Test
    void theReadersMaskIsSavedAndShownAgain() throws Exception {
        // the licence counts the lift makers' systems: the mask is kept by the system's id alone
        String configId = "C" + run;
        // The floor is saved a second time with enabled set, so it is enabled before the mask
        // names it.
        EleFloorItem floor = eleFloorService.saveItem(new EleFloorItem().setName("F" + run).setFloorNo((short) 3));
        floor.setEnabled(true);
        eleFloorService.saveItem(floor);

        // The masks are indexed form fields, one entry per floor, each for the online and offline
        // readers.
        body(post("/eleServiceConfig.do").param("saveReaderMask", "").param("serviceConfigId", configId).param("readerType", "EXTERNAL")
            .param("onlineMask[0].floorId", floor.getId()).param("onlineMask[0].status", "1").param("onlineMask[0].departureFrontDoor", "1")
            .param("offlineMask[0].floorId", floor.getId()).param("offlineMask[0].status", "0"));
        // The dialog must show the saved values again: the departure checkbox checked, and the
        // offline entry bound to the floor.
        String dialog = body(get("/eleServiceConfig.do").param("editExternalReaderGlobalMask", "").param("id", configId)
            .param("manufacturer", "KONE").param("readerType", "EXTERNAL"));
        assertTrue(dialog.contains("name=\"onlineMask[0].departureFrontDoor\" value=\"1\" checked")
            && dialog.contains("name=\"offlineMask[0].floorId\" value=\"" + floor.getId() + "\""), dialog);
        assertTrue(body(get("/eleServiceConfig.do")).contains("editExternalReaderGlobalMask"));
    }

    @Test
    void aSystemEditedToTheServerOfAnotherIsRefused() throws Exception {
        // Two enabled systems, each with its own server address.
        eleServiceConfigDao.save(new EleServiceConfig().setName("S" + run).setServerIp("10.9.0.1").setEnabled(true));
        String id = eleServiceConfigDao.save(new EleServiceConfig().setName("T" + run).setServerIp("10.9.0.2").setEnabled(true)).getId();
        // Editing the second to use the first one's address is refused with ret fail.
        assertEquals("fail", JsonPath.read(body(post("/eleServiceConfig.do").param("save", "").param("id", id).param("name", "T" + run)
            .param("serverIp", "10.9.0.1")), "$.ret"));
    }

    @Test
    void anExternalReaderIsOfferedItsSystemsFloorsAndItsTerminalIdIsOnceOnAFloor() throws Exception {
        EleFloorItem floor = eleFloorService.saveItem(new EleFloorItem().setName("X" + run).setFloorNo((short) 4));
        // The floor is tied to system C plus run through the DAO, and the tree for that system
        // lists it while the tree for another system does not.
        eleFloorDao.save(eleFloorDao.findById(floor.getId()).get().setServiceConfigId("C" + run));
        assertTrue(body(get("/eleExternalReader.do").param("getExternalReaderFloorTree", "").param("serviceConfigId", "C" + run)).contains(floor.getId()));
        assertFalse(body(get("/eleExternalReader.do").param("getExternalReaderFloorTree", "").param("serviceConfigId", "D" + run)).contains(floor.getId()));

        body(post("/eleExternalReader.do").param("save", "").param("readerName", "X" + run).param("floorId", floor.getId()).param("terminalId", "T" + run));
        // The same terminal id on the same floor is reported as taken.
        assertEquals("ele_external_reader_terminal_id_exist", JsonPath.read(body(get("/eleExternalReader.do").param("isExistTerminalId", "")
            .param("terminalId", "T" + run).param("floorId", floor.getId())), "$.msg"));
        // Without a floor the same terminal id is accepted, so the check is per floor.
        assertEquals("ok", JsonPath.read(body(get("/eleExternalReader.do").param("isExistTerminalId", "").param("terminalId", "T" + run)), "$.ret"));
        assertTrue(body(get("/eleExternalReader.do").param("edit", "")).contains("eleExternalReader.do?getIntegrationDeviceList"));
    }

    @Test
    void aReaderAnswersWhetherItReachesAnEnabledFloorAndTheMakersSystemsOfferTheirCallTypes() throws Exception {
        EleFloorItem floor = eleFloorService.saveItem(new EleFloorItem().setName("H" + run).setFloorNo((short) 5));
        body(post("/eleExternalReader.do").param("save", "").param("readerName", "H" + run).param("floorId", floor.getId()).param("terminalId", "H" + run));
        String readerId = JsonPath.read(body(get("/eleExternalReader.do").param("list", "").param("readerName", "H" + run)), "$.rows[0].id");
        // A reader whose only floor is not enabled answers fail. Enabling the floor turns the
        // answer to ok.
        assertEquals("fail", JsonPath.read(body(get("/eleFloor.do").param("isExistEnableFloorByReaderId", "").param("readerId", readerId)), "$.ret"));
        floor.setEnabled(true);
        eleFloorService.saveItem(floor);
        assertEquals("ok", JsonPath.read(body(get("/eleFloor.do").param("isExistEnableFloorByReaderId", "").param("readerId", readerId)), "$.ret"));

        EleServiceConfig config = eleServiceConfigDao.save(new EleServiceConfig().setName("K" + run).setManufacturer("KONE").setEnabled(true));
        String tree = body(get("/eleFloor.do").param("getCallTypes", ""));
        // The saved system must appear in the call-type tree as a node with its own id, and with
        // child ids prefixed by that id and an underscore.
        assertTrue(tree.contains("\"" + config.getId() + "\"") && tree.contains(config.getId() + "_"), tree);
    }

    @Test
    void anExtensionBoardOfAnMqttLiftDeviceIsToldToItWithItsPointsAndIsUpgradedThroughIt() throws Exception {
        String sn = "EB" + run;
        authorise(sn, "Spada-MQTT", "ele");
        MqttClient device = mqttLogin(sn, "ele");
        try {
            body(post("/eleDevice.do").param("grantAuthority", "").param("sn", sn).param("devName", "E" + sn)
                .param("authAreaId", authAreaService.getInitArea().getId()));
            // The device claims the board-property and firmware-upgrade functions that the board's
            // save and upgrade need.
            JSONObject report = new JSONObject().fluentPut("ip", "10.0.0.6").fluentPut("devModel", "Lift").fluentPut("cmd.data.update.exBoardProp", "1")
                .fluentPut("cmd.firmware.upgrade.info", "1");
            assertEquals("00000000", mqttRequest(device, sn, "dev.report", report).getString("code"));
            String devId = eleDeviceService.getItemBySn(sn).getId();
            // The device is offered among the devices not yet chosen for a board.
            assertTrue(body(get("/eleExtDevice.do").param("selectDeviceList", "").param("type", "noSelected")).contains(devId));
            // Saving the board sends its properties to the device at once, so the command is taken
            // right after.
            body(post("/eleExtDevice.do").param("save", "").param("alias", "B" + run).param("devId", devId).param("devProtocolType", "1")
                .param("extBoardType", "107").param("serialPort", "1").param("commAddress", "2"));
            JSONObject told = mqttTakeCommand(device, sn);
            assertEquals("cmd.data.update.exBoardProp", told.getString("funcId"));
            // For board type 107 the device is told 8 inputs, and 8 auxiliary input rows are
            // stored for the board, with outputs named by the alias up to OUT8.
            assertEquals("8", told.getJSONObject("payload").getJSONObject("params").getJSONArray("exBoardProps").getJSONObject(0).getString("inCount"));
            String boardId = JsonPath.read(body(get("/eleExtDevice.do").param("list", "").param("alias", "B" + run)), "$.rows[0].id");
            assertEquals(8, eleAuxInDao.findAll().stream().filter(input -> boardId.equals(input.getExtDevId())).count());
            assertTrue(body(get("/eleAuxOut.do").param("list", "")).contains("B" + run + "-OUT8"));
            // The board counts as online (connectState "1") while its device is connected.
            assertEquals("1", JsonPath.read(body(get("/eleExtDevice.do").param("isOnlineByExtDeviceIds", "").param("deviceIds", boardId)), "$.data[0].connectState"));
            // The upgrade dialog names the board by its model text and alias, and carries the
            // board's id in the form.
            String dialog = body(get("/eleExtDevice.do").param("getExtDeviceIdsByUpgradeFirmware", "").param("ids", boardId));
            assertTrue(dialog.contains("AHEB-0808: B" + run) && dialog.contains("name=\"extDeviceIds\" value=\"" + boardId + "\""), dialog);

            // The upload waits for the device, so it runs aside. The file is a single byte, since
            // only the command's routing is checked.
            CompletableFuture<String> upgraded = CompletableFuture.supplyAsync(() -> {
                try {
                    return body(multipart("/eleExtDevice.do").file(new MockMultipartFile("devFile", "ebfw.ar", "application/octet-stream", new byte[] {1}))
                        .param("upgradeFirmware", "").param("extDeviceIds", boardId));
                } catch (Exception e) {
                    throw new IllegalStateException(e);
                }
            });
            JSONObject upgrade = mqttTakeCommand(device, sn);
            assertEquals("cmd.firmware.upgrade.info", upgrade.getString("funcId"));
            // The upgrade goes to the device as a firmware command that names the board.
            assertEquals("1", upgrade.getJSONObject("payload").getJSONObject("params").getString("exBoardNum"));
            assertTrue(upgraded.get(30, TimeUnit.SECONDS).contains("\"ret\":\"ok\""));
        } finally {
            device.disconnect();
        }
    }

    @Test
    void aSavedBoardsDialogOpensItsAddressIsTakenAndItsDeleteTakesItsPointsSoItsDeviceIsDeleted() throws Exception {
        String sn = "ED" + run;
        authorise(sn, "Spada-MQTT", "ele");
        MqttClient device = mqttLogin(sn, "ele");
        try {
            body(post("/eleDevice.do").param("grantAuthority", "").param("sn", sn).param("devName", "E" + sn)
                .param("authAreaId", authAreaService.getInitArea().getId()));
            // The device reports both board functions and then leaves; the board below is saved
            // while it is offline.
            mqttRequest(device, sn, "dev.report", new JSONObject().fluentPut("ip", "10.0.0.7").fluentPut("devModel", "Lift")
                .fluentPut("cmd.data.update.exBoardProp", "1").fluentPut("cmd.data.delete.exBoardProp", "1"));
        } finally {
            device.disconnect();
        }
        String devId = eleDeviceService.getItemBySn(sn).getId();
        body(post("/eleExtDevice.do").param("save", "").param("alias", "D" + run).param("devId", devId).param("devProtocolType", "1")
            .param("extBoardType", "107").param("serialPort", "1").param("commAddress", "3"));
        String boardId = JsonPath.read(body(get("/eleExtDevice.do").param("list", "").param("alias", "D" + run)), "$.rows[0].id");
        assertTrue(body(get("/eleExtDevice.do").param("edit", "").param("id", boardId)).contains("name=\"id\" value=\"" + boardId + "\""));
        // With an empty id, address 3 on this device is taken by the board. With the board's own
        // id the board is left out of the check, and the address is free.
        assertEquals("true", body(get("/eleExtDevice.do").param("isExistAddress", "").param("commAddress", "3").param("devId", devId).param("id", "")));
        assertEquals("false", body(get("/eleExtDevice.do").param("isExistAddress", "").param("commAddress", "3").param("devId", devId).param("id", boardId)));

        // Deleting the board removes its input points and queues the delete of its properties.
        body(post("/eleExtDevice.do").param("del", "").param("ids", boardId));
        assertEquals(0, eleAuxInDao.findAll().stream().filter(input -> boardId.equals(input.getExtDevId())).count());
        assertTrue(commands(sn).contains("cmd.data.delete.exBoardProp"), commands(sn));
        // With the board gone, the device itself can be deleted, and nothing is found by its
        // serial afterwards.
        body(post("/eleDevice.do").param("del", "").param("ids", devId));
        assertNull(eleDeviceService.getItemBySn(sn));
    }

    @Test
    void theCapacityDialogListsTheCheckedDeviceAndWhyItCannotBeAsked() throws Exception {
        // A device saved directly has never connected, so the dialog lists it by alias together
        // with the offline prompt.
        String dialog = body(get("/eleDevice.do").param("queryDevUsage", "").param("ids", device("CU" + run).getId()));
        assertTrue(dialog.contains("ECU" + run) && dialog.contains("common_dev_offlinePrompt"), dialog);
    }

    @Test
    void theFormsOfferTheirChoices() throws Exception {
        // Wiegand formats, call types and integration devices must each answer; the call-type list
        // must not be empty.
        assertTrue(body(get("/eleReader.do").param("getWiegandFmtList", "")).contains("\"ret\":\"ok\""));
        assertTrue(JsonPath.<List<?>>read(body(get("/eleExternalReader.do").param("getCallTypeList", "")), "$.data").size() > 0);
        assertTrue(body(get("/eleIntegrationDevice.do").param("selectDeviceList", "").param("type", "noSelected")).contains("\"rows\""));
    }

    @Test
    void aVisitsLiftLevelWritesItsVisitorsFloorsToTheDeviceUntilHeChecksOut() throws Exception {
        String sn = "EV" + run;
        EleFloorItem floor = eleFloorService.saveItem(new EleFloorItem().setName("V" + run).setFloorNo((short) 3));
        // The floor is mapped to the device with no address set.
        eleElevatorAddressOutMapService.saveItem(new EleElevatorAddressOutMapItem().setFloorId(floor.getId()).setDeviceId(device(sn).getId()));
        body(post("/eleTimeSeg.do").param("save", "").param("name", "V" + run).param("mondayStart1", "08:00").param("mondayEnd1", "18:00"));
        String timeSegId = JsonPath.read(body(get("/eleTimeSeg.do").param("list", "").param("name", "V" + run)), "$.rows[0].id");
        body(post("/eleLevel.do").param("save", "").param("name", "V" + run).param("timeSegId", timeSegId));
        String levelId = JsonPath.read(body(get("/eleLevel.do").param("list", "").param("name", "V" + run)), "$.rows[0].id");
        // The floor is added to the level through the service, keyed by type "floor".
        eleLevelService.addLevelByParamIds(floor.getId(), levelId, "floor");
        // The visitor level points at the lift level through its module and module id.
        VisLevel level = new VisLevel();
        level.setLevelName("Lift" + run);
        level.setLevelModule("ele");
        level.setModuleId(levelId);
        visLevelDao.save(level);
        String pin = "86" + run;
        // The visit is registered at the place named "server".
        String placeId = visPlaceService.getItemByName("server").getId();
        body(post("/visPCRegistration.do").param("save", "").param("visEmpPin", pin).param("visEmpName", "Lift" + run).param("visEmpCertType", "2")
            .param("visEmpCertNumber", "E" + run).param("enterPlace", placeId).param("levelIds", level.getId()));
        // Registering the visitor with that level authorises his pin on the device.
        assertTrue(commands(sn).contains("userauthorize Pin=" + pin), commands(sn));
        // The visit's id is found by the visitor's pin, so that the exit closes this visit.
        String visitId = visTransactionDao.findAll().stream().filter(visit -> pin.equals(visit.getVisEmpPin())).findFirst().get().getId();
        body(post("/visPCRegistration.do").param("exit", "").param("id", visitId).param("exitPlace", placeId).param("visEmpCertType", "2")
            .param("visEmpCertNumber", "E" + run).param("visEmpName", "Lift" + run));
        // Checking the visitor out queues the delete of his authorisation.
        assertTrue(commands(sn).contains("DATA DELETE userauthorize Pin=" + pin), commands(sn));
    }
}
