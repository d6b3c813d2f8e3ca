/*
 * Drives a push-protocol lift device end to end: the lift screens are called through call and
 * body, while device plays the device's side of its HTTP exchanges (registry, getrequest,
 * devicecmd and cdata). addDeviceAndFloor prepares each test's device and a floor mapped to its
 * address 2, then empties the device's command queue, so what a test reads later comes from its
 * own steps. carriedOut polls that queue on another thread while a screen request queues commands,
 * and commands reads the stored command contents instead of fetching them. Each test builds its
 * serial number and names from a prefix of its own plus run.
 */
package com.quanetia.zkbiosecurity.ele;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.jayway.jsonpath.JsonPath;
import com.quanetia.zkbiosecurity.adms.AdmsTest;
import com.quanetia.zkbiosecurity.adms.service.AdmsDevCmdService;
import com.quanetia.zkbiosecurity.adms.vo.AdmsDevCmdItem;
import com.quanetia.zkbiosecurity.auth.service.AuthAreaService;
import com.quanetia.zkbiosecurity.ele.constants.EleConstants;
import com.quanetia.zkbiosecurity.ele.service.EleDeviceEventService;
import com.quanetia.zkbiosecurity.ele.service.EleDeviceService;
import com.quanetia.zkbiosecurity.ele.service.EleElevatorAddressOutMapService;
import com.quanetia.zkbiosecurity.ele.service.EleFloorService;
import com.quanetia.zkbiosecurity.ele.service.EleLevelService;
import com.quanetia.zkbiosecurity.ele.service.EleTimeSegService;
import com.quanetia.zkbiosecurity.ele.vo.EleElevatorAddressOutMapItem;
import com.quanetia.zkbiosecurity.ele.vo.EleFloorItem;
import com.quanetia.zkbiosecurity.ele.vo.EleLevelItem;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

/**
 * A lift device of the push protocol, let in from the devices' screen: its floors are operated, its events and
 * records kept, a global linkage acts on them, and the levels and time segments reach it.
 */
class ElePushDeviceTest extends AdmsTest {

    @Autowired
    private EleDeviceService eleDeviceService;
    @Autowired
    private EleFloorService eleFloorService;
    @Autowired
    private EleElevatorAddressOutMapService eleElevatorAddressOutMapService;
    @Autowired
    private EleDeviceEventService eleDeviceEventService;
    @Autowired
    private EleLevelService eleLevelService;
    @Autowired
    private EleTimeSegService eleTimeSegService;
    @Autowired
    private AdmsDevCmdService admsDevCmdService;
    @Autowired
    private AuthAreaService authAreaService;

    /**
     * Gives the response text of a request made through call, for answers that are read as a
     * string or HTML rather than matched with jsonPath.
     */
    private String body(MockHttpServletRequestBuilder request) throws Exception {
        return call(request).andReturn().getResponse().getContentAsString();
    }

    /** the device, authorised as a lift device of the push protocol, is let in, registers and takes what it is sent; its floor (on output 2) */
    private String addDeviceAndFloor(String sn) throws Exception {
        // Encrypted transmission is saved as 0 before the device speaks, since every device
        // exchange below is written as plain text.
        call(post("/admsParams.do").param("save", "").param("adms.encrypted.transmission", "0"));
        authorise(sn, "push", "ele");
        // The device is granted to the initial area under the alias E plus its serial number, and
        // its registry answer must then begin with RegistryCode=.
        body(post("/eleDevice.do").param("grantAuthority", "").param("sn", sn).param("devName", "E" + sn)
            .param("authAreaId", authAreaService.getInitArea().getId()));
        assertTrue(device("/iclock/registry?SN=" + sn, "DeviceType=ele,~DeviceName=Lift,IPAddress=10.0.0.3").startsWith("RegistryCode="));
        // The floor is saved through the service and mapped to address 2 of this device, so the
        // floor commands of the screens are routed to this device.
        EleFloorItem floor = eleFloorService.saveItem(new EleFloorItem().setName("F" + sn).setFloorNo((short) 2));
        eleElevatorAddressOutMapService.saveItem(new EleElevatorAddressOutMapItem().setFloorId(floor.getId())
            .setDeviceId(eleDeviceService.getItemBySn(sn).getId()).setAddress(2));
        // Fetches until the device is answered a bare OK, which drains what adding the device and
        // the floor queued; there is no limit on tries, so a queue that never empties keeps the
        // test here.
        while (!device("/iclock/getrequest?SN=" + sn, null).equals("OK")) {
            // what the device is sent when it is added
        }
        return floor.getId();
    }

    /** the device asks for its commands until it is sent some, answers them as done, and gives them */
    private CompletableFuture<String> carriedOut(String sn) {
        // Runs on the common pool so the polling goes on while the test thread makes the request
        // that queues the commands; each test starts the future before that request.
        return CompletableFuture.supplyAsync(() -> {
            try {
                String commands = "OK";
                // Up to 200 tries, 100 ms apart, so about 20 seconds; the first answer other than
                // OK ends the loop.
                for (int i = 0; i < 200 && commands.equals("OK"); i++) {
                    Thread.sleep(100);
                    commands = device("/iclock/getrequest?SN=" + sn, null);
                }
                // The text after the first colon of each line is sent back as the command's ID
                // with Return=0. If nothing came within the tries, the answer is still OK, which
                // has no colon, so the index throws and get() reports it.
                for (String command : commands.split("\n")) {
                    device("/iclock/devicecmd?SN=" + sn, "ID=" + command.split(":")[1] + "&Return=0&CMD=CONTROL DEVICE");
                }
                return commands;
            } catch (Exception e) {
                // The supplier cannot throw checked exceptions, so the failure is wrapped; get()
                // then throws it inside an ExecutionException.
                throw new IllegalStateException(e);
            }
        });
    }

    /**
     * Reads every command stored for the serial number, whether or not the device has fetched it
     * yet, and joins their contents with newlines.
     */
    private String commands(String sn) {
        AdmsDevCmdItem condition = new AdmsDevCmdItem();
        condition.setSn(sn);
        return admsDevCmdService.getByCondition(condition).stream().map(AdmsDevCmdItem::getContent).collect(Collectors.joining("\n"));
    }

    @Test
    void theFloorsDialogOpensItsFloorsForItsIntervalAndTheMonitorsCancelOfTheEmergencyReachesTheirDevice() throws Exception {
        String sn = "EF" + run;
        String floorId = addDeviceAndFloor(sn);
        // The open-floor dialog must carry the floor id as ids, the floor's name and an interval
        // field.
        String dialog = body(get("/eleFloor.do").param("getFloorIds", "").param("type", "openFloor").param("ids", floorId));
        assertTrue(dialog.contains("name=\"ids\" value=\"" + floorId + "\"") && dialog.contains("F" + sn) && dialog.contains("name=\"interval\""), dialog);

        CompletableFuture<String> opened = carriedOut(sn);
        // Opening with an interval of 7 must reach the device as the expected CONTROL DEVICE text.
        call(post("/eleFloor.do").param("openFloor", "").param("ids", floorId).param("interval", "7")).andExpect(jsonPath("$.ret").value("ok"));
        assertTrue(opened.get().contains("CONTROL DEVICE 01020107"), opened.get());
        CompletableFuture<String> cancelled = carriedOut(sn);
        // Cancelling the emergency from the real-time monitor for the same floor ids reaches the
        // same device as a different CONTROL DEVICE command.
        call(post("/eleRTMonitor.do").param("cancelEmergency", "").param("ids", floorId)).andExpect(jsonPath("$.ret").value("ok"));
        assertTrue(cancelled.get().contains("CONTROL DEVICE 0F000000"), cancelled.get());
    }

    @Test
    void aCommandForFloorsThatAreGoneIsAFailure() throws Exception {
        // Ids that name no floor are answered with ret 400 both by the floor screen and by the
        // real-time monitor.
        call(post("/eleFloor.do").param("openFloor", "").param("ids", "gone" + run)).andExpect(jsonPath("$.ret").value("400"));
        call(post("/eleRTMonitor.do").param("openFloor", "").param("ids", "gone" + run)).andExpect(jsonPath("$.ret").value("400"));
    }

    @Test
    void theDevicesEventsAreKeptItsTwoUploadedRecordsAreTwoAndALinkageWithANewNameOpensItsFloorOnItsTrigger() throws Exception {
        String sn = "EG" + run;
        String floorId = addDeviceAndFloor(sn);
        String devId = eleDeviceService.getItemBySn(sn).getId();
        // The event list of the new device has as many rows as GLOBAL_MSG_EVENT has entries.
        call(get("/eleDeviceEvent.do").param("list", "").param("deviceSn", sn)).andExpect(jsonPath("$.total").value(EleConstants.GLOBAL_MSG_EVENT.size()));
        // Event 27 is raised to alarm level; after that the linkage's trigger options must offer
        // it as 0_27.
        body(post("/eleDeviceEvent.do").param("save", "").param("id", eleDeviceEventService.getItemByDeviceIdAndEventNo(devId, (short) 27).getId())
            .param("eventLevel", String.valueOf(EleConstants.EVENT_ALARM)));
        assertTrue(body(get("/eleGlobalLinkage.do").param("getLinkTriggerOpt", "")).contains("0_27"));

        // The name check answers false before the linkage is saved and true after it.
        assertEquals("false", body(get("/eleGlobalLinkage.do").param("isExistLinkageName", "").param("name", "G" + sn)));
        // Trigger 0 on this device's input, the floor as output, action type 1 for 9, applied to
        // all, in the initial time segment.
        body(post("/eleGlobalLinkage.do").param("save", "").param("name", "G" + sn).param("timeSegId", eleTimeSegService.getInitItem().getId())
            .param("triggerCond", "0").param("inputAddr", devId).param("outputFloorAddr", floorId).param("applyToAll", "1")
            .param("isOnlyAuxInEvent", "1").param("floorActionType", "1").param("floorActionTime", "9").param("mailAddr", ""));
        assertEquals("true", body(get("/eleGlobalLinkage.do").param("isExistLinkageName", "").param("name", "G" + sn)));

        // Two real-time log lines, tab-separated and ended by CRLF, both at the current time:
        // event 0, which matches the linkage's triggerCond, and event 27, now an alarm.
        String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        assertEquals("OK", device("/iclock/cdata?SN=" + sn + "&table=rtlog", "time=" + time + "\tpin=0\tcardno=0\teventaddr=1\tevent=0\tverifytype=200\tindex=1\r\n"
            + "time=" + time + "\tpin=0\tcardno=0\teventaddr=1\tevent=27\tverifytype=200\tindex=2\r\n"));
        String records = "";
        // Polls the records up to 50 times, 200 ms apart (about 10 seconds), until the list
        // reports both uploaded lines.
        for (int i = 0; i < 50 && !records.contains("\"total\":2"); i++) {
            Thread.sleep(200);
            records = body(get("/eleTransaction.do").param("list", "").param("devSn", sn));
        }
        assertTrue(records.contains("\"total\":2") && records.contains("ele_eventNo_27"), records);
        // Only event 27 was set to alarm level, so exactly one of the two records shows among the
        // alarms.
        call(get("/eleAlarmTransaction.do").param("list", "").param("devSn", sn)).andExpect(jsonPath("$.total").value(1));
        // The linkage's floor action is read from the queue in one fetch, not through carriedOut.
        String sent = device("/iclock/getrequest?SN=" + sn, null);
        assertTrue(sent.contains("CONTROL DEVICE 01020109"), sent);
    }

    @Test
    void aLevelsSaveSendsItsTimeZoneAndItsDepartmentsNewAndMovedPersonsGetIt() throws Exception {
        String sn = "EL" + run;
        String floorId = addDeviceAndFloor(sn);
        // the time segment's dialog keeps its periods and opens filled
        body(post("/eleTimeSeg.do").param("save", "").param("name", "T" + sn)
            .param("eleTimeZoneShiftJson", "[{\"type\":\"MonTime1\",\"startTime\":\"08:15\",\"endTime\":\"12:00\"}]"));
        // Each id is taken from the first row of the list filtered by the test's own name.
        String timeSegId = JsonPath.read(body(get("/eleTimeSeg.do").param("list", "").param("name", "T" + sn)), "$.rows[0].id");
        String dialog = body(get("/eleTimeSeg.do").param("edit", "").param("id", timeSegId));
        assertTrue(dialog.contains("value=\"T" + sn + "\"") && dialog.contains("value=\"08:15\""), dialog);
        // A one-off holiday, whose edit dialog must show its name; the device's edit dialog must
        // show its serial number.
        body(post("/eleHoliday.do").param("save", "").param("name", "H" + sn).param("holidayType", "1").param("startDate", "2030-01-01")
            .param("endDate", "2030-01-02"));
        String holidayId = JsonPath.read(body(get("/eleHoliday.do").param("list", "").param("name", "H" + sn)), "$.rows[0].id");
        assertTrue(body(get("/eleHoliday.do").param("edit", "").param("id", holidayId)).contains("value=\"H" + sn + "\""));
        assertTrue(body(get("/eleDevice.do").param("edit", "").param("id", eleDeviceService.getItemBySn(sn).getId())).contains("value=\"" + sn + "\""));

        body(post("/eleLevel.do").param("save", "").param("name", "L" + sn).param("timeSegId", timeSegId));
        String levelId = JsonPath.read(body(get("/eleLevel.do").param("list", "").param("name", "L" + sn)), "$.rows[0].id");
        // Adding the floor to the level sends data to the device; it is drained below so the next
        // fetch holds only what the second save sends.
        body(post("/eleLevel.do").param("addFloor", "").param("levelId", levelId).param("floorIds", floorId));
        while (!device("/iclock/getrequest?SN=" + sn, null).equals("OK")) {
            // what the device is sent as the level takes its floor
        }
        // Saving the level again with the same time segment sends its time zone, keyed by the
        // segment's businessId and followed by a tab.
        body(post("/eleLevel.do").param("save", "").param("id", levelId).param("name", "L" + sn).param("timeSegId", timeSegId));
        String sent = device("/iclock/getrequest?SN=" + sn, null);
        assertTrue(sent.contains("TimezoneId=" + eleTimeSegService.getItemById(timeSegId).getBusinessId() + "\t"), sent);
        // The xlsx export is checked only by its octet-stream content type.
        assertTrue(call(post("/eleLevel.do").param("export", "").param("name", "L" + sn).param("reportType", "xlsx").param("tableNameParam", "l")
            .param("jsonColumn", "{\"name\":\"name\"}")).andReturn().getResponse().getContentType().startsWith("application/octet-stream"));

        call(post("/authDepartment.do").param("save", "").param("code", "D" + sn).param("name", "D" + sn).param("sortNo", "1"));
        String deptId = JsonPath.read(body(get("/authDepartment.do").param("list", "").param("code", "D" + sn)), "$.rows[0].id");
        // The department gets the level before its persons exist, so both persons below must
        // receive it from the department.
        body(post("/elePersonLevelByDept.do").param("addLevel", "").param("deptId", deptId).param("levelIds", levelId));
        // One person is created in the department; the other is created without one and then moved
        // in with batchDeptChange.
        body(post("/persPerson.do").param("save", "").param("pin", "61" + run).param("name", "New").param("deptId", deptId));
        body(post("/persPerson.do").param("save", "").param("pin", "62" + run).param("name", "Moved"));
        String moved = JsonPath.read(body(get("/persPerson.do").param("list", "").param("pin", "62" + run)), "$.rows[0].id");
        body(post("/persPerson.do").param("batchDeptChange", "").param("ids", moved).param("deptId", deptId).param("changeReason", "r")
            .param("flag", "false"));
        // Each of the two persons must hold exactly the department's level and nothing more.
        for (String pin : List.of("61" + run, "62" + run)) {
            String personId = JsonPath.read(body(get("/persPerson.do").param("list", "").param("pin", pin)), "$.rows[0].id");
            assertEquals(List.of(levelId), eleLevelService.getLevelByPersonId(personId).stream().map(EleLevelItem::getId).collect(Collectors.toList()), pin);
        }
        // The moved person's pin must appear in the commands stored for the device.
        assertTrue(commands(sn).contains("Pin=62" + run), commands(sn));
    }
}
