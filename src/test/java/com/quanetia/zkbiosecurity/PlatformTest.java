package com.quanetia.zkbiosecurity;

import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.jayway.jsonpath.JsonPath;
import com.quanetia.zkbiosecurity.pers.PersJoinedModule;

import java.util.UUID;

import javax.servlet.http.Cookie;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.context.annotation.Import;
import org.springframework.http.MediaType;
import org.springframework.test.web.servlet.MockMvc;

/**
 * The platform as it starts (on a free port), on the test database of this machine's PostgreSQL, with its routes
 * called through MockMvc (the filters included); its MQTT client has an id of its own, beside a platform
 * that runs on this machine. Every test class shares this one context: it configures nothing of its own.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT, properties = {"spring.datasource.url=jdbc:postgresql://localhost:5432/${test.db:security_platform_test}",
    "adms.mqtt.clientId=${test.mqtt.clientId:platformTest}"})
@AutoConfigureMockMvc
@Import(PersJoinedModule.class)
public abstract class PlatformTest {

    @Autowired
    protected MockMvc mvc;

    /**
     * The token that the app login (/token/login) gives the admin; the app routes (/app/) take it as Access-Token.
     */
    protected String appToken() throws Exception {
        return JsonPath.read(mvc.perform(post("/token/login").contentType(MediaType.APPLICATION_JSON)
            .content("{\"phoneNumber\":\"admin\",\"password\":\"admin\",\"loginType\":\"NORMAL\"}")).andReturn().getResponse().getContentAsString(), "$.data.token");
    }

    /**
     * The session cookie of the admin, logged in through the login page (/login.do) as the browser does.
     */
    protected Cookie adminSession() throws Exception {
        Cookie page = mvc.perform(get("/bioLogin.do")).andReturn().getResponse().getCookie("SESSION");
        return mvc.perform(post("/login.do").param("username", "admin").param("password", "admin").cookie(page)
                .header("X-Requested-With", "XMLHttpRequest"))
            .andExpect(jsonPath("$.ret").value("ok")).andReturn().getResponse().getCookie("SESSION");
    }

    /**
     * The session cookie of a new user that holds no role, made by the admin on the user screen and logged in.
     */
    protected Cookie userWithoutRights() throws Exception {
        String name = "U" + UUID.randomUUID().toString().substring(0, 8);
        mvc.perform(post("/authUser.do").param("save", "").param("username", name).param("loginPwd", "Pass-" + name)
                .param("isActive", "true").cookie(adminSession()).header("X-Requested-With", "XMLHttpRequest"))
            .andExpect(jsonPath("$.ret").value("ok"));
        return mvc.perform(post("/login.do").param("username", name).param("password", "Pass-" + name)
                .header("X-Requested-With", "XMLHttpRequest"))
            .andExpect(jsonPath("$.ret").value("ok")).andReturn().getResponse().getCookie("SESSION");
    }
}
