package com.quanetia.zkbiosecurity.vdb;

import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import javax.servlet.http.Cookie;

import com.jayway.jsonpath.JsonPath;

import org.hamcrest.Matchers;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.web.servlet.ResultActions;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

import com.quanetia.zkbiosecurity.PlatformTest;
import com.quanetia.zkbiosecurity.auth.service.AuthAreaService;
import com.quanetia.zkbiosecurity.vdb.dao.VdbBuildingDao;

/**
 * The video intercom screens from the platform's start: the building and unit menus of VdbInit
 * open, and their grids list the building and unit that the start created.
 */
class VdbScreensTest extends PlatformTest {

    private Cookie session;

    @Autowired
    private VdbBuildingDao vdbBuildingDao;

    @Autowired
    private AuthAreaService authAreaService;

    @BeforeEach
    void login() throws Exception {
        session = adminSession();
    }

    @Test
    void theBuildingAndUnitScreensOpenAndListWhatTheStartCreated() throws Exception {
        for (String screen : new String[] {"vdbBuilding", "vdbUnit"}) {
            mvc.perform(get("/" + screen + ".do").cookie(session)).andExpect(status().isOk());
            ask(screen + ".do?edit").andExpect(content().string(Matchers.containsString(screen + ".do?save")));
            mvc.perform(post("/" + screen + ".do").param("list", "").cookie(session)
                    .header("X-Requested-With", "XMLHttpRequest"))
                .andExpect(content().string(Matchers.containsString("_initName")));
        }
    }

    @Test
    void aBuildingAndItsUnitAreSavedCheckedAndDeleted() throws Exception {
        String name = "vdbTestBuilding" + System.nanoTime();
        ask("vdbBuilding.do?save", "name", name, "buildingNo", "901", "authAreaId", "1").andExpect(jsonPath("$.ret").value("ok"));
        ask("vdbBuilding.do?isExistName", "name", name).andExpect(content().string("false"));
        String buildingId = vdbBuildingDao.findFirstByName(name).getId();
        ask("vdbUnit.do?save", "name", name + "u", "unitNo", "1", "vdbBuildingId", buildingId).andExpect(jsonPath("$.ret").value("ok"));
        ask("vdbUnit.do?list", "vdbBuildingId", buildingId).andExpect(content().string(Matchers.containsString(name + "u")));
        ask("vdbBuilding.do?del", "ids", buildingId).andExpect(jsonPath("$.ret").value("ok"));
        ask("vdbBuilding.do?isExistName", "name", name).andExpect(content().string("true"));
        ask("vdbUnit.do?isExistName", "name", name + "u").andExpect(content().string("true"));
    }

    @Test
    void anIndoorMonitorIsSavedListedCheckedAndDeleted() throws Exception {
        for (String screen : new String[] {"videoIntercomIndoorMonitor", "videoIntercomContactBook"}) {
            ask(screen + ".do?edit").andExpect(content().string(Matchers.containsString(screen + ".do?save")));
        }
        String name = "viTestMonitor" + System.nanoTime();
        ask("videoIntercomIndoorMonitor.do?save", "name", name, "authAreaId", authAreaService.getInitArea().getId(), "address", "192.168.9.9").andExpect(jsonPath("$.ret").value("ok"));
        ask("videoIntercomIndoorMonitor.do?isExist", "name", name).andExpect(content().string("true"));
        String grid = ask("videoIntercomIndoorMonitor.do?list", "name", name).andReturn().getResponse().getContentAsString();
        String id = JsonPath.read(grid, "$.rows[0].id");
        ask("videoIntercomIndoorMonitor.do?del", "ids", id).andExpect(jsonPath("$.ret").value("ok"));
        ask("videoIntercomIndoorMonitor.do?isExist", "name", name).andExpect(content().string("false"));
    }

    @Test
    void aContactBookIsSavedListedCheckedAndDeleted() throws Exception {
        String name = "viTestBook" + System.nanoTime();
        ask("videoIntercomContactBook.do?save", "name", name, "authAreaId", authAreaService.getInitArea().getId()).andExpect(jsonPath("$.ret").value("ok"));
        ask("videoIntercomContactBook.do?valid", "name", name).andExpect(content().string("false"));
        String grid = ask("videoIntercomContactBook.do?list", "name", name).andReturn().getResponse().getContentAsString();
        ask("videoIntercomContactBook.do?del", "ids", (String) JsonPath.read(grid, "$.rows[0].id")).andExpect(jsonPath("$.ret").value("ok"));
        ask("videoIntercomContactBook.do?valid", "name", name).andExpect(content().string("true"));
    }

    @Test
    void aContactGroupIsSavedListedCheckedAndDeleted() throws Exception {
        String name = "viTestGroup" + System.nanoTime();
        ask("videoIntercomContactGroup.do?save", "groupNo", name, "groupName", name, "authAreaId", authAreaService.getInitArea().getId())
            .andExpect(jsonPath("$.ret").value("ok"));
        ask("videoIntercomContactGroup.do?valid", "groupNo", name).andExpect(content().string("false"));
        String grid = ask("videoIntercomContactGroup.do?list", "groupNo", name).andReturn().getResponse().getContentAsString();
        ask("videoIntercomContactGroup.do?del", "ids", (String) JsonPath.read(grid, "$.rows[0].id")).andExpect(jsonPath("$.ret").value("ok"));
        ask("videoIntercomContactGroup.do?validGroupName", "groupName", name).andExpect(content().string("true"));
    }

    private ResultActions ask(String route, String... params) throws Exception {
        String[] path = route.split("\\?");
        MockHttpServletRequestBuilder request = post("/" + path[0]).param(path[1], "").cookie(session)
            .header("X-Requested-With", "XMLHttpRequest");
        for (int i = 0; i < params.length; i += 2) {
            request.param(params[i], params[i + 1]);
        }
        return mvc.perform(request);
    }
}
