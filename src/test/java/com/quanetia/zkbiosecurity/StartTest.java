/*
 * Opens the login page with no session and checks that it answers 200, renders the login view and
 * holds a form that posts to login.do. The test needs nothing but the shared context starting.
 */
package com.quanetia.zkbiosecurity;

import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.view;

import org.hamcrest.Matchers;
import org.junit.jupiter.api.Test;

class StartTest extends PlatformTest {

    @Test
    void loginPageRendersAtStart() throws Exception {
        mvc.perform(get("/bioLogin.do"))
            .andExpect(status().isOk())
            .andExpect(view().name("login"))
            .andExpect(content().string(Matchers.containsString("action=\"login.do\"")));
    }
}
