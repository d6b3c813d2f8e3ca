/*
 * Drives the attendance records and reports through their web screens with an admin session, then
 * checks the answers: mostly the JSON of the grids, at times the services behind them. Calculation
 * data is built in a fixed order. person saves a pers person and returns its pin. schedule gives
 * that pin a 09:00 to 18:00 slot on each day of a month. punch saves hand punches, and the manual
 * calculation then turns them into daily records. call adds the admin cookie, taken by login
 * before each test, and the XMLHttpRequest header; only the call roll test sends requests with
 * other cookies.
 */
package com.quanetia.zkbiosecurity.att;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.multipart;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.view;

import com.jayway.jsonpath.JsonPath;
import com.quanetia.zkbiosecurity.PlatformTest;
import com.quanetia.zkbiosecurity.att.service.AttRecordService;
import com.quanetia.zkbiosecurity.att.service.AttShiftService;
import com.quanetia.zkbiosecurity.att.service.AttTimeSlotService;
import com.quanetia.zkbiosecurity.att.vo.AttRecordItem;
import com.quanetia.zkbiosecurity.att.vo.AttShiftItem;
import com.quanetia.zkbiosecurity.att.vo.AttTimeSlotItem;
import com.quanetia.zkbiosecurity.auth.service.AuthDepartmentService;
import com.quanetia.zkbiosecurity.auth.service.AuthPermissionService;
import com.quanetia.zkbiosecurity.auth.service.AuthRoleService;
import com.quanetia.zkbiosecurity.auth.service.AuthUserService;
import com.quanetia.zkbiosecurity.auth.vo.AuthDepartmentItem;
import com.quanetia.zkbiosecurity.auth.vo.AuthUserItem;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.pers.service.PersPersonService;

import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.servlet.http.Cookie;

import org.hamcrest.Matchers;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.test.web.servlet.ResultActions;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

/**
 * The punch records, the calculation of the records and the reports of attendance, from their screens: the punches
 * kept by hand and from the devices, the manual calculation and what its reports show, the timed calculations, the
 * automatic exports, the custom reports and the annual leave.
 */
class AttRecordsReportsTest extends PlatformTest {

    @Autowired
    private PersPersonService persPersonService;
    @Autowired
    private AttTimeSlotService attTimeSlotService;
    @Autowired
    private AttShiftService attShiftService;
    @Autowired
    private AttRecordService attRecordService;
    /**
     * Used to push a raw device upload onto the Redis list whose punches are expected to turn up
     * in the transaction list.
     */
    @Autowired
    private StringRedisTemplate stringRedisTemplate;
    @Autowired
    private AuthDepartmentService authDepartmentService;
    @Autowired
    private AuthPermissionService authPermissionService;
    @Autowired
    private AuthRoleService authRoleService;
    @Autowired
    private AuthUserService authUserService;

    /**
     * The nanosecond clock taken modulo one million, put into pins, names and codes so that the
     * data of one run seldom meets that of another.
     */
    private final String run = Long.toString(System.nanoTime() % 1000000L);

    /**
     * The admin cookie, set anew before each test and sent by call.
     */
    private Cookie session;

    @BeforeEach
    void login() throws Exception {
        session = adminSession();
    }

    @Test
    void theScreensOfTheRecordsAndReportsOpenWithTheirGrids() throws Exception {
        // Each pair is a screen path and a text its page must contain. For most screens that text
        // is the grid's name. For the last two it is the end day of the query, which the page
        // shows back.
        String[][] screens = {{"/attTransaction.do", "attTransactionGrid"}, {"/attManualCalculation.do", "attCalculateProcess"},
            {"/attDayCardDetailReport.do", "attDayCardDetailReportGrid"}, {"/attDayDetailReport.do?indexLateReport", "attLateReportGrid"},
            {"/attMonthStatisticalReport.do?indexOvertimeSummaryReport", "attOvertimeSummaryReportGrid"},
            {"/attDeptStatisticalReport.do", "attDeptStatisticalReportGrid"}, {"/attAnnualLeaveReport.do", "attAnnualLeaveReportGrid"},
            {"/attSignCallRollReport.do", "attSignCallRollReportGrid"}, {"/attCustomReport.do", "attCustomReportGrid"},
            {"/attAutoExport.do", "attAutoExportGrid"}, {"/attTiming.do", "attTimingGrid"}, {"/attRecord.do", "attRecordGrid"},
            {"/attMonthDetailReport.do?indexMonthCardReport&monthStart=2024-03-01&monthEnd=2024-03-31", "2024-03-31"},
            {"/attWorkTimeReport.do?startDatetimeBegin=2024-03-01&startDatetimeEnd=2024-03-02", "2024-03-02"}};
        // Each screen is checked on its own, and the first one that fails stops the test.
        for (String[] screen : screens) {
            call(get(screen[0])).andExpect(status().isOk()).andExpect(content().string(Matchers.containsString(screen[1])));
        }
        // without the days of its columns a month report opens itself again over this month
        call(get("/attMonthDetailReport.do")).andExpect(status().isOk())
            .andExpect(content().string(Matchers.allOf(Matchers.containsString("monthStart="), Matchers.not(Matchers.containsString("<html")))));
    }

    @Test
    void aPunchIsSavedWithItsPersonListedAndDeleted() throws Exception {
        String pin = person("Punch");
        call(post("/attTransaction.do").param("save", "").param("personPin", pin).param("attDatetime", "2024-03-05 09:00:00"))
            .andExpect(jsonPath("$.ret").value("ok"));
        // The listed row must carry the person's name; its id is read from the list JSON so the
        // punch can be deleted by it.
        String id = JsonPath.read(call(post("/attTransaction.do").param("list", "").param("personPin", pin))
            .andExpect(jsonPath("$.total").value(1)).andExpect(content().string(Matchers.containsString("\"Punch\"")))
            .andReturn().getResponse().getContentAsString(), "$.rows[0].id");
        call(post("/attTransaction.do").param("del", "").param("ids", id)).andExpect(jsonPath("$.ret").value("ok"));
        // After the delete, the same search finds nothing.
        call(post("/attTransaction.do").param("list", "").param("personPin", pin)).andExpect(jsonPath("$.total").value(0));
    }

    @Test
    void thePunchesADeviceUploadsThroughTheDeviceServerAreKeptOnce() throws Exception {
        String pin = person("Device");
        // There are three tab-separated lines for one pin: the same punch twice, and a line whose
        // time can't be parsed. Only one punch is expected to be kept.
        String log = pin + "\t2024-03-05 08:58:00\t0\t1\n" + pin + "\t2024-03-05 08:58:00\t0\t1\n" + pin + "\tnot a time\t0\t1\n";
        // The pushed value names the upload kind and the device serial ahead of the lines; the
        // serial SN + run later shows in the listed punch.
        stringRedisTemplate.opsForList().rightPush("adms:uploadAttData", "attlog:SN" + run + ":" + log);
        // Polls the list up to 50 times, 200 ms apart, which is about ten seconds in all, and
        // stops as soon as a first punch shows.
        for (int i = 0; i < 50 && ((Number) JsonPath.read(call(post("/attTransaction.do").param("list", "").param("personPin", pin))
            .andReturn().getResponse().getContentAsString(), "$.total")).intValue() == 0; i++) {
            Thread.sleep(200);
        }
        // A further wait gives a duplicate, if one were written, time to appear before the count
        // of exactly one is checked.
        Thread.sleep(500);
        call(post("/attTransaction.do").param("list", "").param("personPin", pin)).andExpect(jsonPath("$.total").value(1))
            .andExpect(content().string(Matchers.containsString("\"SN" + run + "\"")));
    }

    @Test
    void aCalculatedDayIsNamedAndTypedByItsPunchesAndTheMonthReportsShowIt() throws Exception {
        String pin = person("Calc");
        // The schedule must exist before the calculation, or the days would have no slot to be
        // judged against.
        schedule(pin);
        // The punches are 08:55 in and 18:05 out on the first day, 09:12 and 18:05 on the second,
        // 08:50 alone on the third, and none on the fourth.
        punch(pin, "2024-03-04 08:55:00", "2024-03-04 18:05:00", "2024-03-05 09:12:00", "2024-03-05 18:05:00", "2024-03-06 08:50:00");
        // The range takes in four days, its end day included, since a record is read for the
        // fourth day too. The answer of calculate is not checked; the records themselves are read
        // from the service.
        call(post("/attManualCalculation.do").param("calculate", "").param("personIds", persPersonService.getItemByPin(pin).getId())
            .param("startDateStr", "2024-03-04").param("endDateStr", "2024-03-07").param("totalLeaver", "false").param("isIncludeLower", "false"));

        // Records are keyed by their day. toMap fails on two records of one day, so one record per
        // person and day is expected.
        Map<String, AttRecordItem> days = attRecordService.getByPinsAndAttDate(Collections.singletonList(pin),
            new SimpleDateFormat("yyyy-MM-dd").parse("2024-03-04"), new SimpleDateFormat("yyyy-MM-dd").parse("2024-03-07")).stream()
            .collect(Collectors.toMap(r -> new SimpleDateFormat("yyyy-MM-dd").format(r.getAttDate()), r -> r));
        assertEquals("Slot" + run, days.get("2024-03-04").getTimeSlotName());
        assertEquals("actual", days.get("2024-03-04").getAttendanceStatus());
        // With an allowance of zero late minutes, a 09:12 sign-in against a 09:00 start is 12
        // minutes late.
        assertEquals("late", days.get("2024-03-05").getAttendanceStatus());
        assertEquals(80, days.get("2024-03-05").getExceptionSchType());
        // The third day has an 08:50 sign-in but no punch in the 16:00 to 23:00 sign-off window;
        // the fourth day, with no punch at all, lacks both.
        assertEquals("absent,noCheckOut", days.get("2024-03-06").getAttendanceStatus());
        assertEquals("absent,noCheckIn,noCheckOut", days.get("2024-03-07").getAttendanceStatus());

        // The symbol map has a report symbol as key and its localized name as value.
        Map<String, String> symbols = JsonPath.read(call(get("/attMonthDetailReport.do").param("getAttSymbolsJson", ""))
            .andReturn().getResponse().getContentAsString(), "$");
        // The late symbol is the key whose value equals the localized name of att_rule_late, so
        // the check holds whatever symbol is configured.
        String late = symbols.entrySet().stream().filter(e -> I18nUtil.i18nCode("att_rule_late").equals(e.getValue())).findFirst().get().getKey();
        // The two-day month detail covers the late day, so the person's row must hold the late
        // symbol.
        call(post("/attMonthDetailReport.do").param("list", "").param("pin", pin).param("monthStart", "2024-03-04").param("monthEnd", "2024-03-05"))
            .andExpect(jsonPath("$.rows[0].data", Matchers.hasItem(late)));
        // The card report shows each day as its first and last punch joined by a dash, as with
        // 08:55-18:05.
        call(post("/attMonthDetailReport.do").param("listMonthCardReport", "").param("pin", pin).param("monthStart", "2024-03-01")
            .param("monthEnd", "2024-03-31")).andExpect(jsonPath("$.rows[0].data", Matchers.hasItems("08:55-18:05", "09:12-18:05")));
        // Only the second day was late, so the late report has exactly one row for the pin.
        call(post("/attDayDetailReport.do").param("listLateReport", "").param("personPin", pin)).andExpect(jsonPath("$.total").value(1));
        // the name searched as it is written, capital and all, finds the day too
        call(post("/attDayDetailReport.do").param("listLateReport", "").param("personPin", pin).param("likeName", "Calc"))
            .andExpect(jsonPath("$.total").value(1));
    }

    @Test
    void aDaysLeaveShowsUnderItsLeaveTypeAndItsOvertimeInItsLevels() throws Exception {
        String pin = person("Leave");
        schedule(pin);
        // The leave covers the whole 09:00 to 18:00 slot of one day, under leave type L1.
        call(multipart("/attLeave.do").param("save", "").param("personIds", persPersonService.getItemByPin(pin).getId()).param("leaveTypeNo", "L1")
            .param("startDatetime", "2024-03-04 09:00:00").param("endDatetime", "2024-03-04 18:00:00")).andExpect(jsonPath("$.ret").value("ok"));
        // A record saved by hand sets the minutes that the reports show: 540 minutes of leave are
        // the slot's full nine hours, and 150 minutes of usual overtime are added.
        call(post("/attRecord.do").param("save", "").param("personPin", pin).param("attDate", "2024-03-04").param("leaveMinute", "540")
            .param("overtimeUsualMinute", "150")).andExpect(jsonPath("$.ret").value("ok"));
        // The plain day report and the leave report must each show the one row with the same
        // values.
        for (String list : new String[] {"list", "listLeaveReport"}) {
            call(post("/attDayDetailReport.do").param(list, "").param("personPin", pin)).andExpect(jsonPath("$.total").value(1))
                .andExpect(jsonPath("$.rows[0].data", Matchers.hasItems("9.0", "1.0", "0.5")));
        }
    }

    @Test
    void aTimedCalculationIsTakenOnceAndTheLastDailyOneStays() throws Exception {
        // The time of day comes from the run suffix, so runs seldom save the same time. For run
        // 123456 it gives 123456 % 24 = 0 and 123456 % 60 = 36, so "00:36".
        String hour = String.format("%02d:%02d", Integer.parseInt(run) % 24, Integer.parseInt(run) % 60);
        call(post("/attTiming.do").param("save", "").param("timeCalcFrequency", "0").param("timeCalcInterval", hour))
            .andExpect(jsonPath("$.ret").value("ok"));
        // isExist reports that a daily timing at this time is now kept.
        call(get("/attTiming.do").param("isExist", "").param("timeCalcFrequency", "0").param("timeCalcInterval", hour))
            .andExpect(jsonPath("$.data").value(true));
        // These are the ids of every daily timing, this run's and any already kept, so the actions
        // below cover them all.
        List<String> daily = JsonPath.read(call(post("/attTiming.do").param("list", "").param("timeCalcFrequency", "0"))
            .andReturn().getResponse().getContentAsString(), "$.rows[*].id");
        String all = String.join(",", daily);
        // Disabling or deleting all of them at once is answered with the tip message instead of
        // ok.
        call(post("/attTiming.do").param("disable", "").param("ids", all)).andExpect(jsonPath("$.msg").value("att_timingcalc_optionTip"));
        call(post("/attTiming.do").param("del", "").param("ids", all)).andExpect(jsonPath("$.msg").value("att_timingcalc_optionTip"));
        // The count is unchanged, so none of the daily timings was removed.
        call(post("/attTiming.do").param("list", "").param("timeCalcFrequency", "0")).andExpect(jsonPath("$.total").value(daily.size()));
    }

    @Test
    void anAutomaticExportIsSavedDisabledEnabledAndDeleted() throws Exception {
        // The file name is unique to the run, so the list search finds only this export.
        call(post("/attAutoExport.do").param("save", "").param("fileName", "Export" + run).param("sendFormat", "1").param("reportType", "2")
            .param("fileType", "2").param("timeSendFrequency", "1").param("timeSendInterval", "lastDayOfMonth").param("ftpUrl", "localhost")
            .param("ftpPort", "21").param("ftpUsername", "u").param("ftpPassword", "cGFzcw==")).andExpect(jsonPath("$.ret").value("ok"));
        String id = JsonPath.read(call(post("/attAutoExport.do").param("list", "").param("fileName", "Export" + run))
            .andReturn().getResponse().getContentAsString(), "$.rows[0].id");
        call(post("/attAutoExport.do").param("disable", "").param("ids", id)).andExpect(jsonPath("$.ret").value("ok"));
        // A disabled export is listed under jobStatus 0.
        call(post("/attAutoExport.do").param("list", "").param("fileName", "Export" + run).param("jobStatus", "0")).andExpect(jsonPath("$.total").value(1));
        call(post("/attAutoExport.do").param("enable", "").param("ids", id)).andExpect(jsonPath("$.ret").value("ok"));
        call(post("/attAutoExport.do").param("del", "").param("ids", id)).andExpect(jsonPath("$.ret").value("ok"));
        // After the delete, the name finds no export.
        call(post("/attAutoExport.do").param("list", "").param("fileName", "Export" + run)).andExpect(jsonPath("$.total").value(0));
    }

    @Test
    void aCustomReportKeepsItsColumnsInOrderAndOpensWithThem() throws Exception {
        // The fields are given as a JSON array whose order is the order of the columns.
        call(post("/attCustomReport.do").param("save", "").param("name", "Custom" + run).param("reportType", "AttDayDetailReport")
            .param("customReportFieldItemString", "[{\"fieldName\":\"personName\"},{\"fieldName\":\"personPin\"}]"))
            .andExpect(jsonPath("$.ret").value("ok"));
        String id = JsonPath.read(call(post("/attCustomReport.do").param("list", "").param("name", "Custom" + run))
            .andReturn().getResponse().getContentAsString(), "$.rows[0].id");
        // The selected fields come back in the saved order, and a chosen field is no longer among
        // the fields left to pick.
        call(get("/attCustomReport.do").param("getCustomReportField", "").param("id", id).param("type", "AttDayDetailReport"))
            .andExpect(jsonPath("$.data.selectedFields[*].fieldName", Matchers.contains("personName", "personPin")))
            .andExpect(jsonPath("$.data.fields[*].fieldName", Matchers.not(Matchers.hasItem("personPin"))));
        // The report screen gets the selected columns joined by commas, in the same order.
        call(get("/attCustomReport.do").param("toCustomReport", "").param("id", id))
            .andExpect(content().string(Matchers.containsString("\"showColumns\":\"personName,personPin\"")));
        call(post("/attCustomReport.do").param("del", "").param("ids", id)).andExpect(jsonPath("$.ret").value("ok"));
        call(post("/attCustomReport.do").param("list", "").param("name", "Custom" + run)).andExpect(jsonPath("$.total").value(0));
    }

    @Test
    void theAnnualLeaveOfAReportRowIsAdjustedAndItsDetailShown() throws Exception {
        String pin = person("Annual");
        // A person who was just saved already has a row in the annual leave report; its id is
        // taken from the first row.
        String id = JsonPath.read(call(post("/attAnnualLeaveReport.do").param("list", "").param("persPin", pin))
            .andReturn().getResponse().getContentAsString(), "$.rows[0].id");
        // Three days are added to the row, with type sent empty.
        call(post("/attAnnualLeaveReport.do").param("adjust", "").param("ids", id).param("adjustDays", "3").param("type", ""))
            .andExpect(jsonPath("$.ret").value("ok"));
        // getDetail takes that row id as its personId and shows the pin and the three adjusted
        // days.
        call(post("/attAnnualLeaveReport.do").param("getDetail", "").param("personId", id))
            .andExpect(jsonPath("$.data.personPin").value(pin)).andExpect(jsonPath("$.data.annualAdjustDays").value(3));
    }

    @Test
    void aRecordIsEditedAndDeletedFromItsRow() throws Exception {
        String pin = person("Record");
        // A record is saved by hand for a day. The edit below sends only the id and a remark, and
        // the remark is kept.
        call(post("/attRecord.do").param("save", "").param("personPin", pin).param("attDate", "2024-03-01")).andExpect(jsonPath("$.ret").value("ok"));
        String id = JsonPath.read(call(post("/attRecord.do").param("list", "").param("personPin", pin))
            .andReturn().getResponse().getContentAsString(), "$.rows[0].id");
        call(post("/attRecord.do").param("save", "").param("id", id).param("remark", "seen")).andExpect(jsonPath("$.ret").value("ok"));
        assertEquals("seen", attRecordService.getItemById(id).getRemark());
        // The grid's delete action points at attRecord.do?del. That URL is used next, with the
        // flag in the query string rather than as a parameter.
        call(get("/attRecord.do")).andExpect(content().string(Matchers.containsString("\"url\":\"attRecord.do?del\"")));
        call(post("/attRecord.do?del").param("ids", id)).andExpect(jsonPath("$.ret").value("ok"));
        call(post("/attRecord.do").param("list", "").param("personPin", pin)).andExpect(jsonPath("$.total").value(0));
    }

    @Test
    void theCallRollReportIsForItsRightAndShowsAUserOnlyTheDepartmentsHeMaySee() throws Exception {
        // Two departments each get a person with the same name: pin 61 + run in the one the user
        // may see, pin 62 + run in the other.
        String mine = authDepartmentService.saveItem(new AuthDepartmentItem("RM" + run, "RM" + run, 1)).getId();
        String other = authDepartmentService.saveItem(new AuthDepartmentItem("RO" + run, "RO" + run, 1)).getId();
        for (String dept : new String[] {mine, other}) {
            call(post("/persPerson.do").param("save", "").param("pin", (dept.equals(mine) ? "61" : "62") + run).param("name", "Roll" + run)
                .param("deptId", dept)).andExpect(jsonPath("$.ret").value("ok"));
        }
        // The admin sees the persons of both departments.
        call(post("/attSignCallRollReport.do").param("list", "").param("personName", "Roll" + run)).andExpect(jsonPath("$.total").value(2));
        Cookie none = userWithoutRights();
        // These requests are sent without call, so the rightless user's cookie stands alone; both
        // list and export must end in the noAuthAccess view.
        for (String route : new String[] {"list", "export"}) {
            mvc.perform(post("/attSignCallRollReport.do").param(route, "").param("personName", "Roll" + run).cookie(none))
                .andExpect(view().name("noAuthAccess"));
        }
        // A role is made holding only the call roll report's refresh right.
        call(post("/authRole.do").param("save", "").param("code", "RR" + run).param("name", "RR" + run)
            .param("assignId", authPermissionService.getItemByCode("AttSignCallRollReportRefresh").getId())).andExpect(jsonPath("$.ret").value("ok"));
        // The new user holds that role and may see only the department mine.
        authUserService.saveItem(new AuthUserItem().setUsername("rr" + run).setLoginPwd("Pass-" + run).setIsActive(true).setIsSuperuser(false)
            .setDeptIds(mine).setRoleIds(authRoleService.getItemByCode("RR" + run).getId()));
        // The user logs in through login.do, and the SESSION cookie of the answer is its session.
        Cookie user = mvc.perform(post("/login.do").param("username", "rr" + run).param("password", "Pass-" + run)
            .header("X-Requested-With", "XMLHttpRequest")).andExpect(jsonPath("$.ret").value("ok")).andReturn().getResponse().getCookie("SESSION");
        // The user sees only the person of department mine.
        mvc.perform(post("/attSignCallRollReport.do").param("list", "").param("personName", "Roll" + run).cookie(user))
            .andExpect(jsonPath("$.total").value(1)).andExpect(jsonPath("$.rows[0].data[*]", Matchers.hasItem("61" + run)));
    }

    /** a person of attendance; its pin */
    private String person(String name) throws Exception {
        // The first letter's char code ends the pin. For run 123456, "Punch" gives 'P' = 80 and so
        // pin 712345680. Two names with the same first letter would share a pin within a run.
        String pin = "7" + run + (int) name.charAt(0);
        // The person is saved with no department.
        call(post("/persPerson.do").param("save", "").param("pin", pin).param("name", name)).andExpect(jsonPath("$.ret").value("ok"));
        return pin;
    }

    /** the person's days of March 2024, each a day of one time slot, 09:00 to 18:00 */
    private void schedule(String pin) throws Exception {
        // The slot runs from 09:00 to 18:00, which is 540 working minutes, with no late or early
        // allowance. Sign-in is due between 07:00 and 11:00 and sign-off between 16:00 and 23:00,
        // and both are required.
        call(post("/attTimeSlot.do").param("save", "").param("periodName", "Slot" + run).param("periodNo", "T" + run).param("periodType", "0")
            .param("toWorkTime", "09:00").param("offWorkTime", "18:00").param("startSignInTime", "07:00").param("endSignInTime", "11:00")
            .param("startSignOffTime", "16:00").param("endSignOffTime", "23:00").param("allowLateMinutes", "0").param("allowEarlyMinutes", "0")
            .param("isMustSignIn", "true").param("isMustSignOff", "true").param("workingHours", "540").param("markWorkingDays", "1")
            .param("isSegmentDeduction", "false").param("interSegmentDeduction", "0").param("isDelayCountOvertime", "false")
            .param("isAdvanceCountOvertime", "false").param("isPostponeCountOvertime", "false").param("isCountOvertime", "false")
            .param("elasticCal", "0").param("enableWorkingHours", "false").param("enableFlexibleWork", "false"))
            .andExpect(jsonPath("$.ret").value("ok"));
        // The slot id is found among all slots by its run-unique name, since the save answers only
        // ok.
        String slotId = attTimeSlotService.getByCondition(new AttTimeSlotItem()).stream()
            .filter(slot -> ("Slot" + run).equals(slot.getPeriodName())).findFirst().get().getId();
        call(post("/attShift.do").param("save", "").param("shiftName", "R" + run).param("shiftNo", "R" + run).param("shiftType", "0")
            .param("periodicUnit", "0").param("periodNumber", "1").param("periodStartMode", "0").param("startDate", "2024-03-01")
            .param("attendanceMode", "0").param("overtimeMode", "0").param("overtimeSign", "0")).andExpect(jsonPath("$.ret").value("ok"));
        // The shift id is found the same way, by its run-unique number.
        String shiftId = attShiftService.getByCondition(new AttShiftItem()).stream()
            .filter(shift -> ("R" + run).equals(shift.getShiftNo())).findFirst().get().getId();
        // The shift gets the slot; the answer of this request is not checked.
        call(post("/attShift.do").param("saveTimeSlot", "").param("id", shiftId).param("timeSlotDetailIds", slotId + "_0"));
        // The person is put on the shift for the whole month, which covers the days that the
        // calculation tests use.
        call(post("/attCycleSch.do").param("save", "").param("addIds", persPersonService.getItemByPin(pin).getId()).param("cycleType", "2")
            .param("scheduleType", "0").param("startDate", "2024-03-01").param("endDate", "2024-03-31").param("shiftIds", shiftId))
            .andExpect(jsonPath("$.ret").value("ok"));
    }

    /**
     * Saves one hand punch per time, in the order given.
     */
    private void punch(String pin, String... times) throws Exception {
        for (String time : times) {
            call(post("/attTransaction.do").param("save", "").param("personPin", pin).param("attDatetime", time)).andExpect(jsonPath("$.ret").value("ok"));
        }
    }

    /**
     * Adds the admin cookie and the XMLHttpRequest header to every request of the tests.
     */
    private ResultActions call(MockHttpServletRequestBuilder request) throws Exception {
        return mvc.perform(request.cookie(session).header("X-Requested-With", "XMLHttpRequest"));
    }
}
