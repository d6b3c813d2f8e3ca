/*
 * Base class for the center tests: it logs in once as admin and sends every request with that
 * session. call() logs in lazily with admin/admin on its first use in each test instance and keeps
 * the SESSION cookie. Later calls reuse the cookie and require HTTP 200. rowIds() and code() build
 * on call() to read grid ids and to make unique names.
 */
package com.quanetia.zkbiosecurity.serve;

import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import com.jayway.jsonpath.JsonPath;
import com.quanetia.zkbiosecurity.PlatformTest;

import java.util.List;
import java.util.UUID;

import javax.servlet.http.Cookie;

import org.springframework.test.web.servlet.ResultActions;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

/**
 * The centers' routes as the admin that the system init makes: its session, a call with it, the ids of a grid.
 */
public abstract class CenterTest extends PlatformTest {

    /**
     * Null until the first call() in a test instance; set from the login response and reused after
     * that.
     */
    private Cookie session;

    protected ResultActions call(MockHttpServletRequestBuilder request) throws Exception {
        if (session == null) {
            // Logging in fails the test unless the JSON answer has ret "ok"; the SESSION cookie it
            // sets is what later calls send.
            session = mvc.perform(post("/login.do").param("username", "admin").param("password", "admin")
                    .header("X-Requested-With", "XMLHttpRequest"))
                .andExpect(jsonPath("$.ret").value("ok")).andReturn().getResponse().getCookie("SESSION");
        }
        // Every request carries the session and the same X-Requested-With header as the login, and
        // anything other than status 200 fails the calling test.
        return mvc.perform(request.cookie(session).header("X-Requested-With", "XMLHttpRequest")).andExpect(status().isOk());
    }

    /** the ids of the rows of a grid route */
    protected List<String> rowIds(MockHttpServletRequestBuilder grid) throws Exception {
        // Reads every row id of the grid answer; a grid with no rows gives an empty list.
        return JsonPath.read(call(grid).andReturn().getResponse().getContentAsString(), "$.rows[*].id");
    }

    /**
     * Gives "T" plus the first 8 hex digits of a random UUID, for example "T3f2a9c1b", so names
     * made by different tests and runs do not collide.
     */
    protected static String code() {
        return "T" + UUID.randomUUID().toString().substring(0, 8);
    }
}
