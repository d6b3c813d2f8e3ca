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
import com.quanetia.zkbiosecurity.pers.dao.PersPersonDao;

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

    private Cookie session;

    @BeforeEach
    void login() throws Exception {
        Cookie page = mvc.perform(get("/bioLogin.do")).andReturn().getResponse().getCookie("SESSION");
        session = mvc.perform(post("/login.do").param("username", "admin").param("password", "admin").cookie(page)
                .header("X-Requested-With", "XMLHttpRequest"))
            .andExpect(jsonPath("$.ret").value("ok")).andReturn().getResponse().getCookie("SESSION");
    }

    @Test
    void theDashboardsOpenAndCountThePersonsAndDevices() throws Exception {
        call(get("/dashboard.do").param("dashboard", "")).andExpect(view().name("dashboard/dashboardLightGreen"));
        call(get("/dashboard.do").param("accDashboard", "")).andExpect(view().name("dashboard/accDashboardLightGreen"));
        call(get("/dashboardPark.do")).andExpect(view().name("dashboard/parkDashboardLightGreen"));
        call(get("/dashboard.do").param("getBaseBioData", "")).andExpect(jsonPath("$.data.personCount").value(String.valueOf(persPersonDao.count())));
        call(get("/cvAccDashboard.do").param("getAccDeviceStatus", "")).andExpect(jsonPath("$.data.deviceCount").value((int) accDeviceDao.count()));
    }

    @Test
    void aRecordOfTodayIsCountedInTheAccessTrend() throws Exception {
        int before = today(call(get("/dashboard.do").param("getAccEventTrendsData", "")));
        AccTransaction record = new AccTransaction();
        record.setUniqueKey("dashboard" + System.nanoTime());
        record.setEventTime(new Date());
        record.setEventNo((short) 0);
        accTransactionDao.save(record);
        try {
            Assertions.assertEquals(before + 1, today(call(get("/dashboard.do").param("getAccEventTrendsData", ""))));
        } finally {
            accTransactionDao.delete(record);
        }
    }

    @Test
    void theAppRoutesGiveThePlatformsCounts() throws Exception {
        String token = appToken();
        mvc.perform(post("/app/v1/dashboard/getDashboardStatistics").header("Access-Token", token))
            .andExpect(jsonPath("$.data.perCount").value(String.valueOf(persPersonDao.count())));
        mvc.perform(post("/app/v2/dashboard/getDashboardStatistics").header("Access-Token", token))
            .andExpect(jsonPath("$.data.personCount").value(String.valueOf(persPersonDao.count())));
        mvc.perform(post("/app/v1/dashboard/getVisDayTripsData").header("Access-Token", token).contentType(MediaType.APPLICATION_JSON)
            .content("{\"date\":\"2026-01-01\"}")).andExpect(jsonPath("$.data.length()").value(24));
    }

    private static int today(ResultActions trend) throws Exception {
        List<String> numbers = JsonPath.read(trend.andReturn().getResponse().getContentAsString(), "$.data[*].number");
        return Integer.parseInt(numbers.get(numbers.size() - 1));
    }

    private ResultActions call(MockHttpServletRequestBuilder request) throws Exception {
        return mvc.perform(request.cookie(session).header("X-Requested-With", "XMLHttpRequest"));
    }
}
