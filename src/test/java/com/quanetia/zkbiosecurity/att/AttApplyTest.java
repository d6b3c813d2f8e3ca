/*
 * Drives the admin's application screens through MockMvc: leaves, trips, outs, overtime, appended
 * punches, adjustments, class changes, flows and applies. It checks what the services and DAOs
 * hold afterwards. Each test creates its own persons through person, whose pins end in the run
 * number, and reaches them by id(pin). leaves filters a person's leaves by kind the way the screen
 * does. sheet builds an xlsx upload for the import, and a local HttpServer answers the leave photo
 * test. The last test builds a time slot, two shifts and their schedules, then adds punches and
 * runs the manual calculation, to compare how an approved overtime counts under each overtime
 * mode.
 */
package com.quanetia.zkbiosecurity.att;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.multipart;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.view;

import com.quanetia.zkbiosecurity.PlatformTest;
import com.quanetia.zkbiosecurity.att.dao.AttApplyDao;
import com.quanetia.zkbiosecurity.att.dao.AttFlowDao;
import com.quanetia.zkbiosecurity.att.dao.AttLeaveDao;
import com.quanetia.zkbiosecurity.att.dao.AttTransactionDao;
import com.quanetia.zkbiosecurity.att.model.AttApply;
import com.quanetia.zkbiosecurity.att.model.AttFlow;
import com.quanetia.zkbiosecurity.att.model.AttTransaction;
import com.quanetia.zkbiosecurity.att.service.AttLeaveService;
import com.quanetia.zkbiosecurity.att.service.AttLeaveTypeService;
import com.quanetia.zkbiosecurity.att.service.AttOvertimeService;
import com.quanetia.zkbiosecurity.att.service.AttRecordService;
import com.quanetia.zkbiosecurity.att.service.AttShiftService;
import com.quanetia.zkbiosecurity.att.service.AttSignService;
import com.quanetia.zkbiosecurity.att.service.AttTimeSlotService;
import com.quanetia.zkbiosecurity.att.vo.AttLeaveItem;
import com.quanetia.zkbiosecurity.att.vo.AttOvertimeItem;
import com.quanetia.zkbiosecurity.att.vo.AttShiftItem;
import com.quanetia.zkbiosecurity.att.vo.AttSignItem;
import com.quanetia.zkbiosecurity.att.vo.AttTimeSlotItem;
import com.quanetia.zkbiosecurity.pers.service.PersPersonService;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.stream.Collectors;

import javax.servlet.http.Cookie;

import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.hamcrest.Matchers;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.mock.web.MockMultipartFile;
import org.springframework.test.web.servlet.ResultActions;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

/**
 * The screens of the leaves, trips, outs, overtime, appended punches, adjustments and class changes
 * as the admin uses them: entered for the persons and passed at once, listed by kind, checked against
 * the applications that stand on their days, passed or refused, imported; and how an approved
 * overtime counts in the calculation.
 */
class AttApplyTest extends PlatformTest {

    @Autowired
    private PersPersonService persPersonService;

    @Autowired
    private AttLeaveService attLeaveService;

    @Autowired
    private AttLeaveTypeService attLeaveTypeService;

    @Autowired
    private AttOvertimeService attOvertimeService;

    @Autowired
    private AttSignService attSignService;

    @Autowired
    private AttTimeSlotService attTimeSlotService;

    @Autowired
    private AttShiftService attShiftService;

    @Autowired
    private AttTransactionDao attTransactionDao;

    @Autowired
    private AttRecordService attRecordService;

    @Autowired
    private AttFlowDao attFlowDao;

    @Autowired
    private AttApplyDao attApplyDao;

    @Autowired
    private AttLeaveDao attLeaveDao;

    /**
     * The last six digits of System.nanoTime(). They end the pins, codes and names below, so this
     * run's rows stand apart from those of other runs.
     */
    private final String run = Long.toString(System.nanoTime() % 1000000L);

    /**
     * The admin cookie that call and the screen test send. It is taken again before each test.
     */
    private Cookie session;

    @BeforeEach
    void login() throws Exception {
        session = adminSession();
    }

    @Test
    void theScreensOfTheApplicationsOpen() throws Exception {
        // A leave is saved first, so that the showImage and message-center screens have a real id
        // to open.
        String pin = person("1");
        // The leave screen saves as multipart, since it can take files. leaveTypeNo L1 names the
        // type by its number rather than by its id.
        call(multipart("/attLeave.do").param("save", "").param("personIds", id(pin)).param("leaveTypeNo", "L1")
            .param("startDatetime", "2027-06-01 09:00:00").param("endDatetime", "2027-06-01 12:00:00"));
        String leaveId = leaves(pin, "leave").get(0).getId();
        // Each pair gives a route, with its query flags where there are any, and the view that
        // route must name.
        String[][] screens = {{"attLeave.do", "att/leave/attLeave"}, {"attLeave.do?edit", "att/leave/editAttLeave"},
            {"attLeave.do?edit&flowType=trip", "att/leave/editAttLeave"}, {"attLeave.do?showImage&id=" + leaveId, "att/leave/leaveImage"},
            {"attTrip.do", "att/flowable/leave/attLeave"}, {"attOut.do", "att/flowable/leave/attLeave"},
            {"attOvertime.do", "att/overtime/attOvertime"}, {"attOvertime.do?edit", "att/overtime/editAttOvertime"},
            {"attSign.do", "att/sign/attSign"}, {"attSign.do?edit", "att/sign/editAttSign"},
            {"attAdjust.do", "att/adjust/attAdjust"}, {"attAdjust.do?edit", "att/adjust/editAttAdjust"},
            {"attClass.do", "att/class/attClass"}, {"attClass.do?edit", "att/class/editAttClass"},
            {"attFlowable.do?myApply", "/att/flowable/myApply"}, {"attFlowable.do?pendingTask", "/att/flowable/pendingTask"},
            {"attFlowable.do?approvedTask", "/att/flowable/approvedTask"},
            {"attMessageCenter.do?info&type=leave&id=" + leaveId, "att/messageCenter/attMessageCenterInfo"},
            {"attApply.do", "att/apply/attApply"}, {"attApply.do?edit", "att/apply/editAttApply"}, {"attApply.do?getLeave", "att/apply/leaveDetail"},
            {"attApprove.do", "att/approve/attApprove"}, {"attApprove.do?edit", "att/approve/editAttApprove"},
            {"attFlow.do", "att/flow/attFlow"}, {"attFlow.do?edit", "att/flow/editAttFlow"},
            {"attFlowNode.do", "att/flowNodeMap/attFlowNodeMap"}, {"attFlowNode.do?edit", "att/flowNodeMap/editAttFlowNodeMap"},
            {"attNode.do", "att/node/attNode"}, {"attNode.do?edit", "att/node/editAttNode"}};
        for (String[] screen : screens) {
            // These are whole pages, sent without the ajax header. A view name alone does not show
            // that the template rendered, so the body is also searched for FreeMarker's error
            // text.
            mvc.perform(get("/" + screen[0]).cookie(session)).andExpect(view().name(screen[1]))
                .andExpect(content().string(Matchers.not(Matchers.containsString("FreeMarker template error"))));
        }
    }

    @Test
    void leavesAreEnteredForTheirPersonsPassedAndListedByKind() throws Exception {
        String ann = person("2");
        String bob = person("3");
        // Two ids joined by a comma give one leave to each of the two persons in one save, with
        // the type named here by id.
        call(multipart("/attLeave.do").param("save", "").param("personIds", id(ann) + "," + id(bob)).param("leaveTypeId",
            attLeaveTypeService.getItemByLeaveTypeNo("L1").getId()).param("startDatetime", "2027-06-02 09:00:00")
            .param("endDatetime", "2027-06-02 18:00:00")).andExpect(jsonPath("$.ret").value("ok"));
        // The type number "trip" makes this a trip, not a leave, so the kind-filtered lists below
        // keep the two apart.
        call(multipart("/attLeave.do").param("save", "").param("personIds", id(bob)).param("leaveTypeNo", "trip")
            .param("startDatetime", "2027-06-03 09:00:00").param("endDatetime", "2027-06-03 18:00:00"));

        // A leave the admin enters is passed at once; "2" is the passed status.
        assertEquals("2", leaves(ann, "leave").get(0).getFlowStatus());
        assertEquals(1, leaves(bob, "leave").size());
        assertEquals(1, leaves(bob, "trip").size());
        assertEquals(0, leaves(ann, "trip").size());
        // 10:00–11:00 lies inside ann's 09:00–18:00 leave on 2027-06-02, so the check warns of
        // that leave.
        call(get("/attLeave.do").param("existApply", "").param("personIds", id(ann)).param("startTime", "2027-06-02 10:00:00")
            .param("endTime", "2027-06-02 11:00:00").param("exceptionType", "leave")).andExpect(jsonPath("$.msg").value("att_apply_leaveTips"));
        // On 2027-06-03 bob holds a trip, so the warning names the trip, not a leave.
        call(get("/attLeave.do").param("existApply", "").param("personIds", id(bob)).param("startTime", "2027-06-03 10:00:00")
            .param("endTime", "2027-06-03 11:00:00").param("exceptionType", "leave")).andExpect(jsonPath("$.msg").value("att_apply_tripTips"));
        // Ann has nothing on 2027-06-03, so the same hours pass.
        call(get("/attLeave.do").param("existApply", "").param("personIds", id(ann)).param("startTime", "2027-06-03 10:00:00")
            .param("endTime", "2027-06-03 11:00:00").param("exceptionType", "leave")).andExpect(jsonPath("$.ret").value("ok"));

        // After the delete, ann has no leaves left.
        call(post("/attLeave.do").param("del", "").param("ids", leaves(ann, "leave").get(0).getId()));
        assertEquals(0, leaves(ann, "leave").size());
    }

    @Test
    void anApplicationIsCheckedAgainstThoseThatStandOnItsDays() throws Exception {
        String ann = person("4");
        String bob = person("5");
        call(post("/attOvertime.do").param("save", "").param("personIds", id(ann)).param("overtimeSign", "0")
            .param("startDatetime", "2027-06-04 18:00:00").param("endDatetime", "2027-06-04 20:00:00")).andExpect(jsonPath("$.ret").value("ok"));
        // 19:00–21:00 overlaps the 18:00–20:00 overtime by an hour, so the check warns of
        // overtime.
        call(get("/attLeave.do").param("existApply", "").param("personIds", id(ann)).param("startTime", "2027-06-04 19:00:00")
            .param("endTime", "2027-06-04 21:00:00").param("exceptionType", "overtime")).andExpect(jsonPath("$.msg").value("att_apply_overtimeTips"));

        call(post("/attAdjust.do").param("save", "").param("personIds", id(ann)).param("adjustType", "0").param("adjustDate", "2027-06-07"))
            .andExpect(jsonPath("$.ret").value("ok"));
        // The adjustment check takes a person and a single date; ann's adjustment stands on
        // 2027-06-07.
        call(get("/attLeave.do").param("existAdjustOrClassApply", "").param("adjustPersonId", id(ann)).param("adjustDate", "2027-06-07"))
            .andExpect(jsonPath("$.msg").value("att_apply_adjustTips"));

        // A class swap: bob's 2027-06-08 is traded for ann's 2027-06-09. The swap date therefore
        // binds ann as well as bob.
        call(post("/attClass.do").param("save", "").param("adjustPersonPin", bob).param("adjustType", "2").param("adjustDate", "2027-06-08")
            .param("swapPersonPin", ann).param("swapDate", "2027-06-09")).andExpect(jsonPath("$.ret").value("ok"));
        // The swap partner's date counts as a class change on her own day.
        call(get("/attLeave.do").param("existAdjustOrClassApply", "").param("adjustPersonId", ann).param("adjustDate", "2027-06-09"))
            .andExpect(jsonPath("$.msg").value("att_apply_classTips"));
        // 2027-06-10 carries neither an adjustment nor a swap.
        call(get("/attLeave.do").param("existAdjustOrClassApply", "").param("adjustPersonId", ann).param("adjustDate", "2027-06-10"))
            .andExpect(jsonPath("$.ret").value("ok"));
    }

    @Test
    void whatTheCodeRefusesSavesNothing() throws Exception {
        String ann = person("6");
        // Without personIds the save stops at the prompt to select someone.
        call(post("/attOvertime.do").param("save", "").param("overtimeSign", "0").param("startDatetime", "2027-06-04 18:00:00")
            .param("endDatetime", "2027-06-04 20:00:00")).andExpect(jsonPath("$.msg").value("common_prompt_selectObj"));
        // Dates in 2020 fall before the last month the code accepts, so the save is rejected.
        call(post("/attOvertime.do").param("save", "").param("personIds", id(ann)).param("overtimeSign", "0")
            .param("startDatetime", "2020-01-01 18:00:00").param("endDatetime", "2020-01-01 20:00:00"))
            .andExpect(jsonPath("$.msg").value("att_apply_overLastMonth"));
        // Neither refused overtime was stored for ann.
        assertEquals(0, attOvertimeService.getByCondition(new AttOvertimeItem().setPersonPin(ann)).size());
        // The start 12:00 comes after the end 09:00 on the same day, so the leave is rejected.
        call(multipart("/attLeave.do").param("save", "").param("personIds", id(ann)).param("leaveTypeNo", "L1")
            .param("startDatetime", "2027-06-05 12:00:00").param("endDatetime", "2027-06-05 09:00:00"))
            .andExpect(jsonPath("$.msg").value("att_api_startDateGeEndDate"));
        // The sheet names a leave type that does not exist; no expectation is put on the answer,
        // only on what was stored.
        call(multipart("/attLeave.do").file(sheet(ann, "noSuchType")).param("import", ""));
        assertEquals(0, leaves(ann, "leave").size());
    }

    @Test
    void aSheetOfLeavesIsImported() throws Exception {
        String ann = person("7");
        // The sheet names the type by its name, here the name of type L1, not by its number.
        call(multipart("/attLeave.do").file(sheet(ann, attLeaveTypeService.getItemByLeaveTypeNo("L1").getLeaveTypeName())).param("import", ""))
            .andExpect(jsonPath("$.ret").value("ok"));
        List<AttLeaveItem> imported = leaves(ann, "leave");
        assertEquals(1, imported.size());
        // The start is compared to the minute only, in the JVM's default zone, both sides
        // formatted the same way.
        assertEquals("2027-06-06 09:00", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(imported.get(0).getStartDatetime()));
    }

    @Test
    void passAndRefuseSetWhatTheManagersEnteredButNotWhatAPersonAppliedFor() throws Exception {
        String ann = person("8");
        // Two admin-entered punches on different days. Neither carries a business key yet.
        call(post("/attSign.do").param("save", "").param("personIds", id(ann)).param("signDatetime", "2027-06-10 09:00:00"));
        call(post("/attSign.do").param("save", "").param("personIds", id(ann)).param("signDatetime", "2027-06-11 09:00:00"));
        List<AttSignItem> signs = attSignService.getByCondition(new AttSignItem().setPersonPin(ann));
        String entered = signs.get(0).getId();
        String applied = signs.get(1).getId();
        // A business key makes the second punch look like one applied for through a process, which
        // the admin may not pass or refuse.
        attSignService.updateBusinessKeyById(applied, "process" + run);

        call(post("/attSign.do").param("refuse", "").param("ids", entered)).andExpect(jsonPath("$.ret").value("ok"));
        // Refusing sets the admin-entered punch to "5".
        assertEquals("5", attSignService.getItemById(entered).getFlowStatus());
        // A refused punch can still be approved, and it goes back to "2".
        call(post("/attSign.do").param("approval", "").param("ids", entered));
        assertEquals("2", attSignService.getItemById(entered).getFlowStatus());
        // One applied-for id in the batch refuses the whole call, and the entered punch keeps its
        // "2".
        call(post("/attSign.do").param("refuse", "").param("ids", entered + "," + applied))
            .andExpect(jsonPath("$.msg").value("att_approve_withoutPermissionApproval"));
        assertEquals("2", attSignService.getItemById(entered).getFlowStatus());
    }

    /**
     * The shift says how its overtime counts: where the system counts it (mode 0) an application is
     * not read and a punch just after the work ends is no overtime on a time slot that counts none
     * after it; where overtime must be applied for (mode 1) the approved application counts.
     */
    @Test
    void anApprovedOvertimeCountsWhereTheShiftTakesApplications() throws Exception {
        // The slot runs from 09:00 to 18:00 with sign-off open until 23:00. Every
        // overtime-counting flag is off, so time after 18:00 is not counted from the punches.
        call(post("/attTimeSlot.do").param("save", "").param("periodName", "Ot" + run).param("periodNo", "O" + run).param("periodType", "0")
            .param("toWorkTime", "09:00").param("offWorkTime", "18:00").param("startSignInTime", "07:00").param("endSignInTime", "11:00")
            .param("startSignOffTime", "16:00").param("endSignOffTime", "23:00").param("allowLateMinutes", "0").param("allowEarlyMinutes", "0")
            .param("isMustSignIn", "true").param("isMustSignOff", "true").param("workingHours", "540").param("markWorkingDays", "1")
            .param("isSegmentDeduction", "false").param("interSegmentDeduction", "0").param("isDelayCountOvertime", "false")
            .param("isAdvanceCountOvertime", "false").param("isPostponeCountOvertime", "false").param("isCountOvertime", "false")
            .param("elasticCal", "0").param("enableWorkingHours", "false").param("enableFlexibleWork", "false"));
        // The save answers no id, so the slot is found by its run-specific name.
        String slotId = attTimeSlotService.getByCondition(new AttTimeSlotItem()).stream()
            .filter(slot -> ("Ot" + run).equals(slot.getPeriodName())).findFirst().get().getId();
        String[] pins = new String[2];
        // mode is both the index into pins and the shift's overtimeMode. Person "90" gets mode 0
        // and person "91" gets mode 1.
        for (int mode = 0; mode < 2; mode++) {
            pins[mode] = person("9" + mode);
            String shiftNo = "M" + mode + run;
            call(post("/attShift.do").param("save", "").param("shiftName", shiftNo).param("shiftNo", shiftNo).param("shiftType", "0")
                .param("periodicUnit", "0").param("periodNumber", "1").param("periodStartMode", "0").param("startDate", "2027-06-01")
                .param("attendanceMode", "0").param("overtimeMode", String.valueOf(mode)).param("overtimeSign", "0"));
            String shiftId = attShiftService.getByCondition(new AttShiftItem()).stream().filter(s -> shiftNo.equals(s.getShiftNo())).findFirst()
                .get().getId();
            // The shift is bound to the slot; the id is sent joined to "_0".
            call(post("/attShift.do").param("saveTimeSlot", "").param("id", shiftId).param("timeSlotDetailIds", slotId + "_0"));
            // The cycle schedule puts the person on this shift for all of June 2027, which covers
            // the day calculated below.
            call(post("/attCycleSch.do").param("save", "").param("addIds", id(pins[mode])).param("cycleType", "2").param("scheduleType", "0")
                .param("startDate", "2027-06-01").param("endDate", "2027-06-30").param("shiftIds", shiftId));
            // Each person holds the same 18:00–20:00 overtime application, so only the shift's
            // mode differs between the two.
            call(post("/attOvertime.do").param("save", "").param("personIds", id(pins[mode])).param("overtimeSign", "0")
                .param("startDatetime", "2027-06-14 18:00:00").param("endDatetime", "2027-06-14 20:00:00"));
            SimpleDateFormat time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            // An on-time 09:00 punch, and an 18:10 punch just after the 18:00 end.
            for (String punch : new String[] {"09:00:00", "18:10:00"}) {
                attTransactionDao.save(new AttTransaction().setPersonPin(pins[mode]).setMark("att")
                    .setAttDatetime(time.parse("2027-06-14 " + punch)).setAttDate("2027-06-14").setAttTime(punch));
            }
        }
        // Both persons are calculated for the single day 2027-06-14, by id and by pin.
        call(post("/attManualCalculation.do").param("calculate", "").param("personIds", id(pins[0]) + "," + id(pins[1]))
            .param("pins", pins[0] + "," + pins[1]).param("startDateStr", "2027-06-14").param("endDateStr", "2027-06-14")
            .param("totalLeaver", "false").param("isIncludeLower", "false"));

        // Mode 0 ignores the application, and the 10 minutes after 18:00 do not count on this
        // slot, so the result is 0.
        assertEquals(0, attRecordService.getItemByPinAndDate(pins[0], "2027-06-14").getOvertimeMinute());
        // Mode 1 counts the approved application: 20:00 − 18:00 = 120 minutes.
        assertEquals(120, attRecordService.getItemByPinAndDate(pins[1], "2027-06-14").getOvertimeMinute());
    }

    /** Deleting an application leaves its flow, which the flow's other applications still name. */
    @Test
    void deletingAnApplicationKeepsItsFlow() throws Exception {
        String pin = person("12");
        // The flow is written straight through the DAO, so both applies point to one stored flow.
        String flowId = attFlowDao.save(new AttFlow().setFlowNo("F" + run).setFlowName("Flow" + run)).getId();
        for (int i = 0; i < 2; i++) {
            call(post("/attApply.do").param("save", "").param("personPin", pin).param("applyType", "sign").param("flowId", flowId))
                .andExpect(jsonPath("$.ret").value("ok"));
        }
        // The applies are picked out by this run's pin from all stored applies; two are expected.
        List<AttApply> applies = attApplyDao.findAll().stream().filter(a -> pin.equals(a.getPersonPin())).collect(Collectors.toList());
        call(post("/attApply.do").param("del", "").param("ids", applies.get(0).getId())).andExpect(jsonPath("$.ret").value("ok"));
        // Deleting one apply leaves the flow in place.
        assertTrue(attFlowDao.findById(flowId).isPresent());
        // The other apply still points to the same flow.
        assertEquals(flowId, attApplyDao.findById(applies.get(1).getId()).get().getAttFlow().getId());
    }

    /** a new person of the pin (suffix and run), as the pers screen saves him */
    @Test
    void aLeavePhotoIsReadFromTheAddressThatALeaveNamesAndNoOther() throws Exception {
        // Port 0 takes any free port. The handler answers each request with its own path, so a
        // body shows which address was fetched.
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        server.createContext("/", exchange -> {
            byte[] body = exchange.getRequestURI().getPath().getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        try {
            String pin = person("8");
            call(multipart("/attLeave.do").param("save", "").param("personIds", id(pin)).param("leaveTypeNo", "L1")
                .param("startDatetime", "2027-06-08 09:00:00").param("endDatetime", "2027-06-08 12:00:00"));
            String photos = "http://localhost:" + server.getAddress().getPort() + "/leave" + run;
            // The leave's image path becomes the two addresses joined by a comma, saved through
            // the DAO.
            attLeaveDao.save(attLeaveDao.findById(leaves(pin, "leave").get(0).getId()).get().setLeaveImagePath(photos + "a.jpg," + photos + "b.jpg"));
            // b.jpg is one of the leave's addresses; the body is the server's echo of
            // /leave<run>b.jpg, which shows the photo was read from there.
            mvc.perform(get("/attLeave.do").param("getLeaveImage", "").param("url", photos + "b.jpg").cookie(session))
                .andExpect(content().string("/leave" + run + "b.jpg"));
            // photos + ".jpg" is neither of the two named addresses, and the answer is empty.
            mvc.perform(get("/attLeave.do").param("getLeaveImage", "").param("url", photos + ".jpg").cookie(session))
                .andExpect(content().string(""));
        } finally {
            // Stopping with no delay frees the port even when an expectation has failed.
            server.stop(0);
        }
    }

    private String person(String suffix) throws Exception {
        // The pin is "5", then the suffix, then the run: suffix "1" and run "123456" give
        // "51123456".
        String pin = "5" + suffix + run;
        call(post("/persPerson.do").param("save", "").param("pin", pin).param("name", "P" + suffix)).andExpect(jsonPath("$.ret").value("ok"));
        return pin;
    }

    private String id(String pin) {
        // Many routes take person ids, not pins, so the id is looked up from the pin.
        return persPersonService.getItemByPin(pin).getId();
    }

    /** the person's leaves of the kind (flowType leave, trip or out) as the screen lists them */
    private List<AttLeaveItem> leaves(String pin, String flowType) {
        AttLeaveItem condition = new AttLeaveItem().setPersonPin(pin);
        // Trips and outs are stored as leaves with the type numbers "trip" and "out". The "leave"
        // kind is therefore every other type.
        if ("leave".equals(flowType)) {
            condition.setNotInLeaveTypeNo("trip,out");
        } else {
            condition.setLeaveTypeNo(flowType);
        }
        return attLeaveService.getByCondition(condition);
    }

    /** an import sheet of one leave of the person, the titles in its second row as the template has them */
    private static MockMultipartFile sheet(String pin, String leaveTypeName) throws Exception {
        // Row 0 holds the sheet's title, row 1 the column keys and row 2 the single leave. Each
        // cell of row 2 sits under its key.
        try (XSSFWorkbook workbook = new XSSFWorkbook(); ByteArrayOutputStream out = new ByteArrayOutputStream()) {
            Sheet sheet = workbook.createSheet();
            sheet.createRow(0).createCell(0).setCellValue("att_leftMenu_leave");
            String[][] cells = {{"att_person_pin", pin}, {"att_leftMenu_leaveType", leaveTypeName}, {"common_startTime", "2027-06-06 09:00:00"},
                {"common_endTime", "2027-06-06 12:00:00"}};
            Row titles = sheet.createRow(1);
            Row values = sheet.createRow(2);
            for (int i = 0; i < cells.length; i++) {
                titles.createCell(i).setCellValue(cells[i][0]);
                values.createCell(i).setCellValue(cells[i][1]);
            }
            workbook.write(out);
            // The file goes up as the part named "upload", which the import reads.
            return new MockMultipartFile("upload", "leaves.xlsx", "application/octet-stream", out.toByteArray());
        }
    }

    private ResultActions call(MockHttpServletRequestBuilder request) throws Exception {
        // Sends the admin cookie and the ajax header, so the .do routes answer with the ret and
        // msg JSON the tests read.
        return mvc.perform(request.cookie(session).header("X-Requested-With", "XMLHttpRequest"));
    }
}
