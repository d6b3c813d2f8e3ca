package com.quanetia.zkbiosecurity.dataCenter;

import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.view;

import com.quanetia.zkbiosecurity.PlatformTest;
import com.quanetia.zkbiosecurity.pers.dao.PersPersonDao;

import javax.servlet.http.Cookie;

import org.hamcrest.Matchers;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.web.servlet.ResultActions;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

/** The data centre from the platform's start: its menus, its charts, the hidden charts of a user and the function charts. */
class DataCenterTest extends PlatformTest {

    @Autowired
    private PersPersonDao persPersonDao;

    private Cookie session;

    @BeforeEach
    void login() throws Exception {
        Cookie page = mvc.perform(get("/bioLogin.do")).andReturn().getResponse().getCookie("SESSION");
        session = mvc.perform(post("/login.do").param("username", "admin").param("password", "admin").cookie(page)
                .header("X-Requested-With", "XMLHttpRequest"))
            .andExpect(jsonPath("$.ret").value("ok")).andReturn().getResponse().getCookie("SESSION");
    }

    @Test
    void theMenusOpenTheChartsDrawnFromThePersons() throws Exception {
        mvc.perform(get("/main.do").param("home", "").cookie(session)).andExpect(content().string(Matchers.containsString("loadLeftMenu('DataCenter')")));
        call(get("/main.do").param("loadMenus", "").param("systemCode", "DataCenter"))
            .andExpect(content().string(Matchers.containsString("dataCenterBase.do")))
            .andExpect(content().string(Matchers.containsString("functionChart.do")));
        call(get("/dataCenterBase.do")).andExpect(view().name("dataCenter/base/chart"));
        call(get("/dataCenterBase.do").param("getPersChartData", "").param("startDate", "2026-01-01 00:00:00"))
            .andExpect(jsonPath("$.persStats.personCount").value((int) persPersonDao.count()));
    }

    @Test
    void theChartsAUserUnchecksStayHiddenForHim() throws Exception {
        call(post("/dataCenterBase.do").param("saveResourceTree", "").param("uncheckedArr", "dataCenter:accModule").param("checkedArr", ""))
            .andExpect(jsonPath("$.ret").value("ok"));
        call(post("/dataCenterBase.do").param("checkResourceTree", "").param("uncheckedArr", "dataCenter:accModule,dataCenter:visAll"))
            .andExpect(jsonPath("$['dataCenter:accModule']").value(true)).andExpect(jsonPath("$['dataCenter:visAll']").value(false));
        call(post("/dataCenterBase.do").param("saveResourceTree", "").param("uncheckedArr", "").param("checkedArr", "dataCenter:accModule"));
    }

    @Test
    void theFunctionChartsOpenAndTakeOnlyAPlainViewName() throws Exception {
        call(get("/functionChart.do")).andExpect(view().name("dataCenter/functionChart/functionChart"));
        call(get("/functionChart.do").param("showFunChart", "").param("alarmPager", "../x"))
            .andExpect(view().name("dataCenter/functionChart/functionChartOverview"));
        call(get("/functionChart.do").param("getAlarmData", "")).andExpect(jsonPath("$.accAlarm").isMap());
    }

    private ResultActions call(MockHttpServletRequestBuilder request) throws Exception {
        return mvc.perform(request.cookie(session).header("X-Requested-With", "XMLHttpRequest"));
    }
}
