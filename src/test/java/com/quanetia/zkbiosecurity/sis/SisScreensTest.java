package com.quanetia.zkbiosecurity.sis;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import com.jayway.jsonpath.JsonPath;
import com.quanetia.zkbiosecurity.PlatformTest;

import java.util.List;

import javax.servlet.http.Cookie;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

/**
 * The security inspection screens as the admin opens them from the menu, and the devices and tip
 * strategies that their dialogs save, check and delete.
 */
class SisScreensTest extends PlatformTest {

    private final String run = Long.toString(System.nanoTime() % 100000000L);

    private Cookie session;

    @BeforeEach
    void login() throws Exception {
        session = adminSession();
    }

    private String body(MockHttpServletRequestBuilder request) throws Exception {
        return mvc.perform(request.cookie(session).header("X-Requested-With", "XMLHttpRequest")).andExpect(status().isOk())
            .andReturn().getResponse().getContentAsString();
    }

    @Test
    void everyMenuScreenRendersItsGridAndListsIt() throws Exception {
        for (String screen : List.of("sisDevice", "sisCarUnder", "sisPersonAddDevice", "sisDeviceAddPerson", "sisMap", "sisTipStrategy",
            "sisTipStgAddPic", "sisTipPic", "sisPackageTransaction", "sisDangerousGoodsTransaction", "sisAlarmTransaction", "sisFluidTransaction",
            "sisIEDTransaction", "sisCarUnderInfo")) {
            String page = body(get("/" + screen + ".do"));
            assertTrue(page.contains(screen) && page.startsWith("<"), screen + ": " + page);
            assertTrue(body(get("/" + screen + ".do").param("list", "")).contains("\"rows\""), screen);
        }
        for (String route : List.of("/sisHomePage.do", "/sisRTMonitor.do", "/sisDevice.do?edit", "/sisCarUnder.do?edit", "/sisMap.do?edit",
            "/sisTipStrategy.do?edit", "/sisTipPic.do?edit")) {
            String page = body(get(route));
            assertTrue(page.contains("<"), route + ": " + page);
        }
    }

    @Test
    void aSavedDeviceIsListedOfflineCheckedByItsNameAndDeleted() throws Exception {
        body(post("/sisDevice.do").param("save", "").param("name", "SD" + run).param("sn", "SN" + run).param("ip", "10.0.0.1"));
        assertEquals("true", body(get("/sisDevice.do").param("isExistName", "").param("name", "SD" + run)));
        assertEquals("false", body(get("/sisDevice.do").param("isExistName", "").param("name", "SE" + run)));
        String list = body(get("/sisDevice.do").param("list", "").param("sn", "SN" + run));
        assertEquals(1, (int) JsonPath.read(list, "$.total"));
        String id = JsonPath.read(list, "$.rows[0].id");
        assertTrue(body(get("/sisDevice.do").param("edit", "").param("id", id)).contains("SD" + run));
        assertFalse(list.contains("\"onlineStatus\":true"), list);
        body(post("/sisDevice.do").param("del", "").param("ids", id));
        assertEquals(0, (int) JsonPath.read(body(get("/sisDevice.do").param("list", "").param("sn", "SN" + run)), "$.total"));

        body(post("/sisTipStrategy.do").param("save", "").param("name", "TS" + run).param("priority", "1"));
        assertEquals("true", body(get("/sisTipStrategy.do").param("isExistName", "").param("name", "TS" + run)));
        assertEquals(1, (int) JsonPath.read(body(get("/sisTipStrategy.do").param("list", "").param("name", "TS" + run)), "$.total"));
    }

    @Test
    void theRecordsAreExportedAsTheSearchFiltersThem() throws Exception {
        for (String screen : List.of("sisPackageTransaction", "sisDangerousGoodsTransaction", "sisAlarmTransaction", "sisFluidTransaction",
            "sisIEDTransaction", "sisCarUnderInfo")) {
            String answer = body(post("/" + screen + ".do").param("export", "").param("id", "none").param("reportType", "xlsx")
                .param("tableNameParam", "r").param("jsonColumn", "{\"id\":\"id\"}"));
            assertFalse(answer.contains("common_op_failed"), screen + ": " + answer);
        }
    }
}
