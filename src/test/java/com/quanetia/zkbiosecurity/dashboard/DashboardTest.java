/*
 * Drives the dashboard controllers through MockMvc as a logged-in admin and compares their figures
 * with counts read straight from the DAOs, or with a count taken before and after saving a record.
 * login runs before each test to get a SESSION cookie, and call adds that cookie and the
 * XMLHttpRequest header to each dashboard request. The app routes go around call and send an
 * Access-Token from appToken() instead. Tests that insert rows delete them in finally blocks, so
 * later counts in the shared database are not shifted.
 */
package com.quanetia.zkbiosecurity.dashboard;

import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.view;

import com.jayway.jsonpath.JsonPath;
import com.quanetia.zkbiosecurity.PlatformTest;
import com.quanetia.zkbiosecurity.acc.dao.AccDeviceDao;
import com.quanetia.zkbiosecurity.acc.dao.AccTransactionDao;
import com.quanetia.zkbiosecurity.acc.model.AccTransaction;
import com.quanetia.zkbiosecurity.att.dao.AttDeviceDao;
import com.quanetia.zkbiosecurity.att.dao.AttRecordDao;
import com.quanetia.zkbiosecurity.att.model.AttRecord;
import com.quanetia.zkbiosecurity.core.utils.DateUtil;
import com.quanetia.zkbiosecurity.hep.dao.HepTransactionDao;
import com.quanetia.zkbiosecurity.hep.model.HepTransaction;
import com.quanetia.zkbiosecurity.ias.dao.IasDeviceDao;
import com.quanetia.zkbiosecurity.pers.dao.PersPersonDao;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import javax.servlet.http.Cookie;

import org.junit.jupiter.api.Assertions;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.MediaType;
import org.springframework.test.web.servlet.ResultActions;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

/** The dashboards from the platform's start: the pages, and figures drawn from pers, acc and the app routes. */
class DashboardTest extends PlatformTest {

    @Autowired
    private PersPersonDao persPersonDao;
    @Autowired
    private AccDeviceDao accDeviceDao;
    @Autowired
    private AccTransactionDao accTransactionDao;
    @Autowired
    private AttDeviceDao attDeviceDao;
    @Autowired
    private AttRecordDao attRecordDao;
    @Autowired
    private HepTransactionDao hepTransactionDao;
    @Autowired
    private IasDeviceDao iasDeviceDao;

    /**
     * SESSION cookie of the logged-in admin, set again by login before each test and attached by
     * call.
     */
    private Cookie session;

    @BeforeEach
    void login() throws Exception {
        // The login page is fetched first so the login post can carry the SESSION cookie that page
        // set.
        Cookie page = mvc.perform(get("/bioLogin.do")).andReturn().getResponse().getCookie("SESSION");
        // Sent as an XMLHttpRequest, the login must answer JSON with ret ok; the SESSION cookie of
        // that answer is the one every later request uses.
        session = mvc.perform(post("/login.do").param("username", "admin").param("password", "admin").cookie(page)
                .header("X-Requested-With", "XMLHttpRequest"))
            .andExpect(jsonPath("$.ret").value("ok")).andReturn().getResponse().getCookie("SESSION");
    }

    @Test
    void theDashboardsOpenAndCountThePersonsAndDevices() throws Exception {
        call(get("/dashboard.do").param("dashboard", "")).andExpect(view().name("dashboard/dashboardLightGreen"));
        call(get("/dashboard.do").param("accDashboard", "")).andExpect(view().name("dashboard/accDashboardLightGreen"));
        call(get("/dashboardPark.do")).andExpect(view().name("dashboard/parkDashboardLightGreen"));
        // personCount comes back as a string, so the DAO count is turned into a String before
        // comparing; deviceCount on the next line is compared as an int.
        call(get("/dashboard.do").param("getBaseBioData", "")).andExpect(jsonPath("$.data.personCount").value(String.valueOf(persPersonDao.count())));
        call(get("/cvAccDashboard.do").param("getAccDeviceStatus", "")).andExpect(jsonPath("$.data.deviceCount").value((int) accDeviceDao.count()));
    }

    @Test
    void aRecordOfTodayIsCountedInTheAccessTrend() throws Exception {
        // Today's count is read before the insert, so the test depends only on the difference of
        // one, not on rows already stored.
        int before = today(call(get("/dashboard.do").param("getAccEventTrendsData", "")));
        AccTransaction record = new AccTransaction();
        // The nanoTime suffix gives a unique key on each run.
        record.setUniqueKey("dashboard" + System.nanoTime());
        record.setEventTime(new Date());
        // A record with event number 0 and the current time is expected to raise today's trend
        // entry by exactly one.
        record.setEventNo((short) 0);
        accTransactionDao.save(record);
        try {
            Assertions.assertEquals(before + 1, today(call(get("/dashboard.do").param("getAccEventTrendsData", ""))));
        } finally {
            // The delete runs in finally, so a failed assertion still removes the record and other
            // tests' counts are not inflated.
            accTransactionDao.delete(record);
        }
    }

    @Test
    void theModulesWidgetsCountTheirOwnDevicesRecordsAndMeasurements() throws Exception {
        call(get("/dashboard.do").param("getIasDeviceCount", "")).andExpect(jsonPath("$.data.deviceCount").value((int) iasDeviceDao.count()));
        call(get("/dashboard.do").param("getAttDeviceData", "")).andExpect(jsonPath("$.data.totalCount").value((int) attDeviceDao.count()));
        // The record trend is expected to hold 30 entries, whatever the data.
        call(get("/dashboard.do").param("getAttRecordTrendChartData", "")).andExpect(jsonPath("$.data.length()").value(30));
        // A department name unique to this run lets the JSONPath filters below pick out only this
        // record's row.
        String dept = "Dash" + System.nanoTime();
        // Should 4, actual 3 and absent 1 days: 3/4 gives the attendance percentage 75 and 1/4 the
        // absence percentage 25 asserted below.
        AttRecord record = attRecordDao.save(new AttRecord().setDeptName(dept).setAttDate(DateUtil.getTodayBeginTime())
            .setShouldDays(BigDecimal.valueOf(4)).setActualDays(BigDecimal.valueOf(3)).setAbsentDays(BigDecimal.ONE));
        HepTransaction measure = new HepTransaction();
        measure.setEventTime(new Date());
        measure.setStatus("1");
        String day = DateUtil.dateToString(new Date(), "yyyy-MM-dd");
        // Of the seven daily entries the last, data[6], is the requested day; its abnormalCount is
        // read before the status-1 measurement is saved, so the later check expects one more.
        int abnormal = Integer.parseInt(JsonPath.read(call(get("/dashboard.do").param("getHepEventStaticData", "").param("date", day))
            .andReturn().getResponse().getContentAsString(), "$.data[6].abnormalCount"));
        hepTransactionDao.save(measure);
        try {
            // The filter expression selects the row by the unique department name and checks its
            // percentage as the string 75.
            call(get("/dashboard.do").param("getAttDeptAttendanceRateData", "").param("timeType", "month"))
                .andExpect(jsonPath("$.data[?(@.deptName=='" + dept + "')].percentage").value("75"));
            call(get("/dashboard.do").param("getAttDeptAbsentRateChartData", "")).andExpect(jsonPath("$.data[?(@.deptName=='" + dept + "')].percentage").value("25"));
            // The answer holds seven entries ending on the requested date, so data[6].time must
            // equal day.
            call(get("/dashboard.do").param("getHepEventStaticData", "").param("date", day)).andExpect(jsonPath("$.data.length()").value(7))
                .andExpect(jsonPath("$.data[6].time").value(day)).andExpect(jsonPath("$.data[6].abnormalCount").value(String.valueOf(abnormal + 1)));
        } finally {
            // Both rows are removed even when an expectation above fails.
            attRecordDao.delete(record);
            hepTransactionDao.delete(measure);
        }
    }

    @Test
    void theAppRoutesGiveThePlatformsCounts() throws Exception {
        // The app routes authenticate by the Access-Token header rather than the session cookie,
        // so they are performed directly and not through call.
        String token = appToken();
        // v1 names the person figure perCount and v2 personCount; both give it as a string.
        mvc.perform(post("/app/v1/dashboard/getDashboardStatistics").header("Access-Token", token))
            .andExpect(jsonPath("$.data.perCount").value(String.valueOf(persPersonDao.count())));
        mvc.perform(post("/app/v2/dashboard/getDashboardStatistics").header("Access-Token", token))
            .andExpect(jsonPath("$.data.personCount").value(String.valueOf(persPersonDao.count())));
        // The visitor trips route takes its date in a JSON body and is expected to answer with 24
        // entries for it.
        mvc.perform(post("/app/v1/dashboard/getVisDayTripsData").header("Access-Token", token).contentType(MediaType.APPLICATION_JSON)
            .content("{\"date\":\"2026-01-01\"}")).andExpect(jsonPath("$.data.length()").value(24));
    }

    /**
     * Reads the number field of every trend entry as strings and parses the last one as today's
     * count; an empty data list makes get(-1) throw IndexOutOfBoundsException.
     */
    private static int today(ResultActions trend) throws Exception {
        List<String> numbers = JsonPath.read(trend.andReturn().getResponse().getContentAsString(), "$.data[*].number");
        return Integer.parseInt(numbers.get(numbers.size() - 1));
    }

    /**
     * Every dashboard request gets the admin session cookie and the XMLHttpRequest header, the
     * same pair the login used.
     */
    private ResultActions call(MockHttpServletRequestBuilder request) throws Exception {
        return mvc.perform(request.cookie(session).header("X-Requested-With", "XMLHttpRequest"));
    }
}
