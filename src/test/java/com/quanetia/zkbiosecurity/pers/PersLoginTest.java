/*
 * Checks end to end that a person created through the pers service can sign in with login type
 * PERS at three entry points: the login page, the persLogin API and the token login used by the
 * app. Setup creates a run-unique department with a person in it. It then grants the employee role
 * the PersPersonManager permission, which the subject check later expects to find among the
 * person's permissions. The session cookie from the page login is reused for the subject request
 * and the API call.
 */
package com.quanetia.zkbiosecurity.pers;

import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.quanetia.zkbiosecurity.PlatformTest;
import com.quanetia.zkbiosecurity.auth.service.AuthDepartmentService;
import com.quanetia.zkbiosecurity.auth.service.AuthPermissionService;
import com.quanetia.zkbiosecurity.auth.service.AuthRoleService;
import com.quanetia.zkbiosecurity.auth.vo.AuthDepartmentItem;
import com.quanetia.zkbiosecurity.pers.service.PersPersonService;
import com.quanetia.zkbiosecurity.pers.vo.PersPersonItem;

import java.util.Collections;
import java.util.HashMap;

import javax.servlet.http.Cookie;

import org.hamcrest.Matchers;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.MediaType;

/**
 * A person logs in with his pin and self-service password (login type PERS): on the login page,
 * as staff of his department with the permissions of the employees' role, through the API
 * (persLogin) and in the app.
 */
class PersLoginTest extends PlatformTest {

    @Autowired
    private AuthDepartmentService authDepartmentService;

    @Autowired
    private AuthRoleService authRoleService;

    @Autowired
    private AuthPermissionService authPermissionService;

    @Autowired
    private PersPersonService persPersonService;

    /**
     * The last eight digits of the nanosecond clock, so pins, codes and names differ between runs
     * against the same database. Two runs with the same remainder would collide.
     */
    private final String run = Long.toString(System.nanoTime() % 100000000L);

    @Test
    void aPersonLogsInWithHisPinOnTheLoginPageAndInTheApp() throws Exception {
        String deptId = authDepartmentService.saveItem(new AuthDepartmentItem("L" + run, "L" + run, 1)).getId();
        String pin = "3" + run;
        // The person is saved without a password, yet below 123456 is expected to be accepted and
        // 654321 refused.
        persPersonService.saveItem(new PersPersonItem().setPin(pin).setDeptId(deptId), null, null, new HashMap<>());
        // The grant comes before any login, so the permission is expected in the subject read from
        // /token.do. It changes the shared employee role for every later test in the context as
        // well.
        authRoleService.authRolePermission(authRoleService.getItemByCode("employee").getId(),
            Collections.singletonList(authPermissionService.getItemByCode("PersPersonManager").getId()));

        // A wrong password must be refused with the auth_login_userOrPwdError key. The
        // XMLHttpRequest header marks the request as an AJAX call, whose answer the test reads as
        // JSON.
        mvc.perform(post("/login.do").param("username", pin).param("password", "654321").param("loginType", "PERS")
            .header("X-Requested-With", "XMLHttpRequest")).andExpect(jsonPath("$.msg").value("auth_login_userOrPwdError"));
        // The SESSION cookie from this successful login carries the person's session into the next
        // two requests.
        Cookie session = mvc.perform(post("/login.do").param("username", pin).param("password", "123456").param("loginType", "PERS")
                .header("X-Requested-With", "XMLHttpRequest"))
            .andExpect(jsonPath("$.ret").value("ok")).andReturn().getResponse().getCookie("SESSION");
        // The subject must show the pin as user code and a staff user who is not a superuser. It
        // must also list the person's department and the permission text of PersPersonManager
        // granted above.
        mvc.perform(get("/token.do").param("getSubject", "").cookie(session).header("X-Requested-With", "XMLHttpRequest"))
            .andExpect(jsonPath("$.data.userCode").value(pin)).andExpect(jsonPath("$.data.staff").value(true))
            .andExpect(jsonPath("$.data.isSuperuser").value(false)).andExpect(jsonPath("$.data.departmentIds", Matchers.hasItem(deptId)))
            .andExpect(jsonPath("$.data.permissions", Matchers.hasItem(authPermissionService.getItemByCode("PersPersonManager").getPermission())));
        // The API answers with the person's own record, identified here by its department id.
        mvc.perform(post("/api/persLogin.do").param("persLogin", "").param("pin", pin).param("password", "123456").cookie(session))
            .andExpect(jsonPath("$.data.deptId").value(deptId));

        // The app login sends the pin in the phoneNumber field and needs no session. It answers
        // ret "OK" in upper case with the person's pin and a non-empty token, while the page login
        // answers lower-case "ok".
        mvc.perform(post("/token/login").contentType(MediaType.APPLICATION_JSON)
                .content("{\"phoneNumber\":\"" + pin + "\",\"password\":\"123456\",\"loginType\":\"PERS\"}"))
            .andExpect(jsonPath("$.ret").value("OK")).andExpect(jsonPath("$.data.personPin").value(pin))
            .andExpect(jsonPath("$.data.token").isNotEmpty());
    }
}
