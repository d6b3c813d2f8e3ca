package com.quanetia.zkbiosecurity.vdb;

import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import javax.servlet.http.Cookie;

import org.hamcrest.Matchers;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import com.quanetia.zkbiosecurity.PlatformTest;

/**
 * The video intercom screens from the platform's start: the building and unit menus of VdbInit
 * open, and their grids list the building and unit that the start created.
 */
class VdbScreensTest extends PlatformTest {

    private Cookie session;

    @BeforeEach
    void login() throws Exception {
        session = adminSession();
    }

    @Test
    void theBuildingAndUnitScreensOpenAndListWhatTheStartCreated() throws Exception {
        for (String screen : new String[] {"vdbBuilding", "vdbUnit"}) {
            mvc.perform(get("/" + screen + ".do").cookie(session)).andExpect(status().isOk());
            mvc.perform(post("/" + screen + ".do").param("list", "").cookie(session)
                    .header("X-Requested-With", "XMLHttpRequest"))
                .andExpect(content().string(Matchers.containsString("_initName")));
        }
    }
}
