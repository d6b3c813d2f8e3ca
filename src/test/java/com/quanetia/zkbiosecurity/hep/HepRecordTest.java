/*
 * Hands in measured records through record and checks what the service stores and what the screens
 * make of them: the lists, daily counts, monitor, dashboard, statistics and contact tracing.
 * Stored rows are read straight from HepTransactionService by pin through stored. Every pin,
 * department and device carries run, so records of other runs do not match the filters. One test
 * also creates a department, a role and a user, then logs in as that user to check that the
 * person's day it sees holds only records of its department.
 */
package com.quanetia.zkbiosecurity.hep;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.request;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.view;

import com.quanetia.zkbiosecurity.auth.service.AuthDepartmentService;
import com.quanetia.zkbiosecurity.auth.service.AuthPermissionService;
import com.quanetia.zkbiosecurity.auth.service.AuthRoleService;
import com.quanetia.zkbiosecurity.auth.service.AuthUserService;
import com.quanetia.zkbiosecurity.auth.vo.AuthDepartmentItem;
import com.quanetia.zkbiosecurity.auth.vo.AuthUserItem;
import com.quanetia.zkbiosecurity.hep.service.HepTransactionService;
import com.quanetia.zkbiosecurity.hep.vo.Hep4OtherTransactionItem;
import com.quanetia.zkbiosecurity.hep.vo.HepTransactionItem;

import java.time.LocalDate;
import java.util.List;

import javax.servlet.http.Cookie;

import org.hamcrest.Matchers;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * Records handed in, and the screens that list, count and deal with them.
 */
class HepRecordTest extends HepTest {

    @Autowired
    private HepTransactionService hepTransactionService;
    @Autowired
    private AuthDepartmentService authDepartmentService;
    @Autowired
    private AuthPermissionService authPermissionService;
    @Autowired
    private AuthRoleService authRoleService;
    @Autowired
    private AuthUserService authUserService;

    /**
     * Fails unless the pin matches exactly one stored record, so a pin passed here must have been
     * recorded only once.
     */
    private HepTransactionItem stored(String pin) {
        List<HepTransactionItem> items = hepTransactionService.getByCondition(new HepTransactionItem().setPinEq(pin));
        assertEquals(1, items.size());
        return items.get(0);
    }

    @Test
    void aRecordIsKeptWithItsStatusAgainstTheAlarmTemperatureAndListed() throws Exception {
        record("A" + run, "R" + run, "38.2");
        record("B" + run, "R" + run, "36.4");
        record("C" + run, "R" + run, null);
        // Against the alarm temperature in force, 38.2 is stored with status "1", 36.4 with "0",
        // and a missing temperature with "2". temperatureBack holds the measured value as a
        // number, and eventDate is today's date in ISO form.
        assertEquals("1", stored("A" + run).getStatus());
        assertEquals(38.2, stored("A" + run).getTemperatureBack());
        assertEquals(LocalDate.now().toString(), stored("A" + run).getEventDate());
        assertEquals("0", stored("B" + run).getStatus());
        assertEquals("2", stored("C" + run).getStatus());

        call(get("/hepTransaction.do")).andExpect(view().name("hep/transaction/hepTransaction"));
        call(get("/hepTransaction.do").param("list", "").param("pin", "A" + run))
            .andExpect(jsonPath("$.total").value(1)).andExpect(jsonPath("$.rows[0].id").value(stored("A" + run).getId()));
    }

    @Test
    void anAbnormalRecordIsListedAndMarkedDealtWith() throws Exception {
        record("E" + run, "R" + run, "39.0");
        record("F" + run, "R" + run, "36.0");
        String id = stored("E" + run).getId();
        call(get("/hepAbnormalTempRecord.do")).andExpect(view().name("hep/abnormalTempRecord/hepAbnormalTempRecord"));
        call(get("/hepAbnormalTempRecord.do").param("list", "").param("pin", "E" + run)).andExpect(jsonPath("$.rows[0].id").value(id));
        // Only records above the alarm temperature are listed as abnormal, so F's 36.0 reading
        // gives a total of 0.
        call(get("/hepAbnormalTempRecord.do").param("list", "").param("pin", "F" + run)).andExpect(jsonPath("$.total").value(0));

        call(get("/hepAbnormalTempRecord.do").param("edit", "").param("id", id))
            .andExpect(request().attribute("item", Matchers.hasProperty("pin", Matchers.is("E" + run))));
        // Dealing with the record sets operateStatus to "1" and replaces temperature with 37.0,
        // while temperatureBack keeps the 39.0 first measured.
        call(post("/hepAbnormalTempRecord.do").param("save", "").param("id", id).param("operateMethod", "1").param("temperature", "37.0"))
            .andExpect(jsonPath("$.ret").value("ok"));
        HepTransactionItem dealt = stored("E" + run);
        assertEquals("1", dealt.getOperateStatus());
        assertEquals(37.0, dealt.getTemperature());
        assertEquals(39.0, dealt.getTemperatureBack());
    }

    @Test
    void aPersonsDayAndADepartmentsDayAreCounted() throws Exception {
        String dept = "S" + run;
        // G is measured twice in one day, once normally and once at 38.0, and H once normally. The
        // department's day therefore counts 1 normal person, 1 abnormal, 0 unmeasured and 2
        // measured.
        record("G" + run, dept, "36.5");
        record("G" + run, dept, "38.0");
        record("H" + run, dept, "36.1");
        // The person's day is a single row: column 6 includes the 38.0 reading and column 7 is
        // "1", while the detail page lists both of G's readings.
        call(get("/hepPersTemSchedule.do").param("list", "").param("pin", "G" + run))
            .andExpect(jsonPath("$.total").value(1)).andExpect(jsonPath("$.rows[0].data[6]").value(Matchers.containsString("38.0")))
            .andExpect(jsonPath("$.rows[0].data[7]").value("1"));
        call(get("/hepPersTemSchedule.do").param("showTemperature", "").param("pin", "G" + run).param("eventDate", LocalDate.now().toString()))
            .andExpect(view().name("hep/persTemSchedule/hepPersTemScheduleDetail")).andExpect(request().attribute("items", Matchers.hasSize(2)));

        // normal, abnormal, unmeasured and measured persons of the department's day
        call(get("/hepDeptDailyRecord.do").param("list", "").param("deptCodeEq", dept))
            .andExpect(jsonPath("$.rows[0].data[3]").value(1)).andExpect(jsonPath("$.rows[0].data[4]").value(1))
            .andExpect(jsonPath("$.rows[0].data[5]").value(0)).andExpect(jsonPath("$.rows[0].data[6]").value(2));
    }

    @Test
    void aUserOfOneDepartmentSeesInAPersonsDayOnlyTheRecordsOfThatDepartment() throws Exception {
        // The department created here is the only one the new user gets; K has one record in it
        // and another in a department the user is not given.
        String mine = authDepartmentService.saveItem(new AuthDepartmentItem("HM" + run, "HM" + run, 1)).getId();
        record("K" + run, "HM" + run, "36.5");
        record("K" + run, "HO" + run, "36.6");
        // The role is saved through the screen with just the HepPersTemSchedule permission, and
        // the user is saved with that role and without superuser rights.
        call(post("/authRole.do").param("save", "").param("code", "H" + run).param("name", "H" + run)
            .param("assignId", authPermissionService.getItemByCode("HepPersTemSchedule").getId()));
        authUserService.saveItem(new AuthUserItem().setUsername("h" + run).setLoginPwd("Pass-" + run).setIsActive(true).setIsSuperuser(false)
            .setDeptIds(mine).setRoleIds(authRoleService.getItemByCode("H" + run).getId()));
        // Logging in with the XMLHttpRequest header returns the new user's SESSION cookie, which
        // the next request sends instead of the admin session that call would add.
        Cookie user = mvc.perform(post("/login.do").param("username", "h" + run).param("password", "Pass-" + run)
            .header("X-Requested-With", "XMLHttpRequest")).andReturn().getResponse().getCookie("SESSION");
        mvc.perform(get("/hepPersTemSchedule.do").param("showTemperature", "").param("pin", "K" + run).param("eventDate", LocalDate.now().toString())
            .cookie(user).header("X-Requested-With", "XMLHttpRequest")).andExpect(request().attribute("items", Matchers.hasSize(1)));
    }

    @Test
    void theMonitorDashboardAndStatisticsShowTodaysRecords() throws Exception {
        record("M" + run, "R" + run, "38.4");
        call(get("/hepRtmonitor.do")).andExpect(view().name("hep/rtmonitor/hepRtmonitor"));
        // The monitor data for type 1 includes the 38.4 reading's pin; the dashboard counts at
        // least one abnormal record and lists that pin under its department.
        call(get("/hepRtmonitor.do").param("getAreasByUser", "").param("type", "1"))
            .andExpect(jsonPath("$.data[*].pin").value(Matchers.hasItem("M" + run)));
        call(get("/hepDashboard.do").param("getData", "").param("type", "0")).andExpect(jsonPath("$.data.abnormalCount").value(Matchers.greaterThan(0)));
        call(get("/hepDashboard.do").param("list", "").param("deptCode", "R" + run))
            .andExpect(jsonPath("$.rows[*].data[0]").value(Matchers.hasItem("M" + run)));
        // The statistics hold seven entries, the last dated today, and today's abnormal count is
        // expected not to be "0" after this reading.
        call(get("/hepEventStatisticsReport.do").param("getData", "").param("type", "0"))
            .andExpect(jsonPath("$.data", Matchers.hasSize(7))).andExpect(jsonPath("$.data[6].time").value(LocalDate.now().toString()))
            .andExpect(jsonPath("$.data[6].abnormalCount").value(Matchers.not("0")));
    }

    @Test
    void theSuspectsOfAnAbnormalRecordAreTheOthersAtItsDevice() throws Exception {
        // X is abnormal at device V, Y was measured at the same device and Z at another, so Y is
        // the only suspect expected.
        record("X" + run, "R" + run, "38.9", "V" + run);
        record("Y" + run, "R" + run, "36.2", "V" + run);
        record("Z" + run, "R" + run, "36.2", "W" + run);
        String id = stored("X" + run).getId();
        call(get("/hepSuspectedCloseContacts.do").param("getConditionPage", "").param("id", id))
            .andExpect(view().name("hep/suspectedCloseContacts/hepSuspectedCloseContactsCondition"));
        // Saving with closeContactTime 30 reports one suspect, while a non-numeric value such as
        // "soon" answers ret "fail".
        call(post("/hepSuspectedCloseContacts.do").param("save", "").param("id", id).param("closeContactTime", "30"))
            .andExpect(jsonPath("$.data").value(1));
        call(post("/hepSuspectedCloseContacts.do").param("save", "").param("id", id).param("closeContactTime", "soon"))
            .andExpect(jsonPath("$.ret").value("fail"));
        call(get("/hepSuspectedCloseContacts.do").param("id", id).param("closeContactTime", "30"))
            .andExpect(view().name("hep/suspectedCloseContacts/hepSuspectedCloseContacts"));
        call(get("/hepSuspectedCloseContacts.do").param("list", "").param("id", id).param("closeContactTime", "30"))
            .andExpect(jsonPath("$.total").value(1)).andExpect(jsonPath("$.rows[0].id").value(stored("Y" + run).getId()));
    }

    @Test
    void theCloseContactsAreTheRecordsTheirConditionsSelect() throws Exception {
        record("K" + run, "R" + run, "38.9", "U" + run);
        record("L" + run, "R" + run, "36.2", "U" + run);
        record("N" + run, "R" + run, "36.2", "T" + run);
        // The close contacts page includes its conditions as a query string in its content.
        call(get("/hepCloseContacts.do").param("devSn", "U" + run).param("isNotPin", "K" + run))
            .andExpect(view().name("hep/closeContacts/hepCloseContacts"))
            .andExpect(content().string(Matchers.containsString("devSn=U" + run + "&isNotPin=K" + run)));
        // The list keeps records from device U other than pin K, so L is the only row, since N was
        // measured at another device.
        call(get("/hepCloseContacts.do").param("list", "").param("devSn", "U" + run).param("isNotPin", "K" + run))
            .andExpect(jsonPath("$.total").value(1)).andExpect(jsonPath("$.rows[0].id").value(stored("L" + run).getId()));
    }

    @Test
    void theCleanDeletesTheRecordsOlderThanTheMonthsKept() {
        record("K" + run, "R" + run, "36.6");
        // A record dated 16 months back is handed in beside one of today. The clean, called with
        // null, removes the old one and keeps today's, which stored confirms by finding exactly
        // one.
        Hep4OtherTransactionItem old = new Hep4OtherTransactionItem();
        old.setPin("O" + run);
        old.setTemperature("36.6");
        old.setEventTime(java.sql.Timestamp.valueOf(LocalDate.now().minusMonths(16).atStartOfDay()));
        hep4OtherTransactionService.handlePidRecord(old);
        hepTransactionService.executeHepDataClean(null);
        assertEquals(0, hepTransactionService.getByCondition(new HepTransactionItem().setPinEq("O" + run)).size());
        stored("K" + run);
    }
}
