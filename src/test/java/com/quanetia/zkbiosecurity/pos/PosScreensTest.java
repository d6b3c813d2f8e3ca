package com.quanetia.zkbiosecurity.pos;

import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import com.quanetia.zkbiosecurity.PlatformTest;

import javax.servlet.http.Cookie;

import org.hamcrest.Matchers;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.test.web.servlet.ResultActions;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

/**
 * The canteen (pos) from the platform's start: its menus, its screens and their grids, and a dining
 * hall kept with its name taken once.
 */
class PosScreensTest extends PlatformTest {

    private final String run = Long.toString(System.nanoTime() % 1000000L);

    private Cookie session;

    @BeforeEach
    void login() throws Exception {
        Cookie page = mvc.perform(get("/bioLogin.do")).andReturn().getResponse().getCookie("SESSION");
        session = mvc.perform(post("/login.do").param("username", "admin").param("password", "admin").cookie(page)
                .header("X-Requested-With", "XMLHttpRequest"))
            .andExpect(jsonPath("$.ret").value("ok")).andReturn().getResponse().getCookie("SESSION");
    }

    @Test
    void theInitRegistersTheMenusAndTheScreensOpenAndList() throws Exception {
        call(get("/main.do").param("loadMenus", "").param("systemCode", "Pos"))
            .andExpect(content().string(Matchers.containsString("posMeal.do")));
        for (String screen : new String[] {"posSplitTime", "posBatchTime", "posDiningHall", "posMeal", "posKeyValue", "posCardKind",
            "posDevice", "posCardManage", "posTransaction", "posHandConsume", "posPersonConsume", "posDeptConsume"}) {
            call(get("/" + screen + ".do")).andExpect(status().isOk());
            call(post("/" + screen + ".do").param("list", "")).andExpect(jsonPath("$.total_count").exists());
        }
        call(get("/posTransactionCardRecord.do").param("requestType", "rechargeForm")).andExpect(status().isOk());
        call(post("/posMeal.do").param("list", "")).andExpect(content().string(Matchers.containsString("pos_mealName_0")));
    }

    @Test
    void aDiningHallIsSavedListedAndItsNameTakenOnce() throws Exception {
        call(post("/posDiningHall.do").param("save", "").param("code", "h" + run).param("name", "Hall" + run)).andExpect(jsonPath("$.ret").value("ok"));
        call(post("/posDiningHall.do").param("list", "")).andExpect(content().string(Matchers.containsString("Hall" + run)));
        call(get("/posDiningHall.do").param("validName", "").param("name", "Hall" + run)).andExpect(content().string("false"));
        call(get("/posDiningHall.do").param("validName", "").param("name", "Other" + run)).andExpect(content().string("true"));
    }

    private ResultActions call(MockHttpServletRequestBuilder request) throws Exception {
        return mvc.perform(request.cookie(session).header("X-Requested-With", "XMLHttpRequest"));
    }
}
