/*
 * Drives the intrusion alarm module through MockMvc as a logged-in admin. One test takes a
 * scheduled arming through the name check, save, list and delete on /iasScheduledArming.do, and
 * reads the stored item through the service between those steps. The other test opens each menu
 * screen and its grid data. Every request goes through body, which requires status 200.
 */
package com.quanetia.zkbiosecurity.ias;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import com.quanetia.zkbiosecurity.PlatformTest;
import com.quanetia.zkbiosecurity.ias.service.IasScheduledArmingService;
import com.quanetia.zkbiosecurity.ias.vo.IasScheduledArmingItem;

import javax.servlet.http.Cookie;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

/**
 * The intrusion alarm screens of the module's init, and the scheduled arming saved, checked for a
 * taken name, listed and deleted through its routes.
 */
class IasScheduledArmingTest extends PlatformTest {

    /**
     * A suffix of up to eight digits taken from the nanosecond clock, so names made in one run
     * differ from those of other runs; e.g. a nanoTime of 1234567890123 gives "67890123".
     */
    private final String run = Long.toString(System.nanoTime() % 100000000L);

    @Autowired
    private IasScheduledArmingService iasScheduledArmingService;

    private Cookie session;

    @BeforeEach
    void login() throws Exception {
        // A fresh admin session before each test, whose cookie body adds to every request.
        session = adminSession();
    }

    private String body(MockHttpServletRequestBuilder request) throws Exception {
        // Sends the request with the session cookie and the XMLHttpRequest header, requires status
        // 200 and returns the response text for the caller to check.
        return mvc.perform(request.cookie(session).header("X-Requested-With", "XMLHttpRequest")).andExpect(status().isOk())
            .andReturn().getResponse().getContentAsString();
    }

    @Test
    void aScheduledArmingIsSavedListedAndDeleted() throws Exception {
        String name = "S" + run;
        // validName answers "true" while the name is free and "false" once the save has taken it,
        // as the second check shows.
        assertEquals("true", body(post("/iasScheduledArming.do").param("validName", "").param("name", name)));
        body(post("/iasScheduledArming.do").param("save", "").param("name", name).param("startTime", "08:00").param("endTime", "18:00"));
        IasScheduledArmingItem saved = iasScheduledArmingService.getItemByName(name);
        assertEquals("08:00", saved.getStartTime());
        assertEquals("false", body(post("/iasScheduledArming.do").param("validName", "").param("name", name)));
        assertTrue(body(post("/iasScheduledArming.do").param("list", "")).contains(name));

        // Deletes by the saved item's id; the service then finds nothing for that id.
        body(post("/iasScheduledArming.do").param("del", "").param("ids", saved.getId()));
        assertNull(iasScheduledArmingService.getItemById(saved.getId()));
    }

    @Test
    void theMenuScreensOpenOnTheirGrids() throws Exception {
        for (String screen : new String[] {"iasDevice.do?list", "iasPartition.do?list", "iasPoint.do?list",
            "iasScheduledArming.do?list", "iasLinkage.do?list", "iasEvent.do?list", "iasLinkageRecord.do?list"}) {
            // Each entry is a grid's data URL. The part before '?' opens the screen, whose markup
            // must name the full URL, and posting the full URL must return JSON with a rows array;
            // e.g. "iasPoint.do?list" gets /iasPoint.do and posts /iasPoint.do?list.
            assertTrue(body(get("/" + screen.substring(0, screen.indexOf('?')))).contains(screen), screen);
            assertTrue(body(post("/" + screen)).contains("\"rows\""), screen);
        }
        // The real-time monitor has no grid, so only its page is checked, for the arm action.
        assertTrue(body(get("/iasRTMonitor.do")).contains("iasRTMonitor.do?arm"));
    }
}
