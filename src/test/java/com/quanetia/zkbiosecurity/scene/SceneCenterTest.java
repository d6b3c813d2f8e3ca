/*
 * Exercises the scene center's routes as the admin of CenterTest. The index test checks a request
 * attribute that is set when the page is built. The mustering test saves one parameter with
 * saveParam and reads it back through another route's params map, so the write and the read go
 * through separate pages. The counting-area test adds an area, looks up its id by its random name
 * and reads its live count. It then deletes the area and checks that the count route has nothing
 * left for that id.
 */
package com.quanetia.zkbiosecurity.scene;

import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.request;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.view;

import com.quanetia.zkbiosecurity.serve.CenterTest;

import org.junit.jupiter.api.Test;

/**
 * The scene center: its index with the scenes' licences, the emergency mustering settings and a counting area.
 */
class SceneCenterTest extends CenterTest {

    @Test
    void indexShowsTheScenesLicensedAtStart() throws Exception {
        // The attribute must be exactly true, so the mustering-point scene has to be licensed when
        // the index renders.
        call(get("/sceneCenterManager.do")).andExpect(view().name("sceneCenter/sceneConfigIndex"))
            .andExpect(request().attribute("accmusterpoint", true));
    }

    @Test
    void musteringSettingsAreSaved() throws Exception {
        call(get("/emergencyMustering.do").param("getEmcMusteringSetting", ""))
            .andExpect(view().name("sceneCenter/emergencyMustering/emergencyMusteringSetting"));
        // Only the shape of the entrance grid is checked, since its row count depends on the
        // devices present.
        call(get("/emergencyMustering.do").param("mainEntranceList", "")).andExpect(jsonPath("$.total_count").isNumber());
        // Saved under its dotted parameter name, and the same key must appear in the params map
        // that the coordination page reads.
        call(post("/emergencyMustering.do").param("saveParam", "").param("emergencyMustering.otherRecipientEmailAddresses", "b@example.com"));
        call(get("/emergencyMustering.do").param("messageCoordinationSetting", ""))
            .andExpect(request().attribute("params", org.hamcrest.Matchers.hasEntry("emergencyMustering.otherRecipientEmailAddresses", "b@example.com")));
    }

    @Test
    void countingAreaIsAddedAndDeleted() throws Exception {
        String name = code();
        // A random name lets the id lookup below pick this area out of any others; the channel
        // "c1" and the capacity 10 are read back further down.
        call(post("/sceneTargetCountArea.do").param("addSceneTargetCountArea", "").param("name", name).param("channelCodes", "c1")
            .param("areaCapacity", "10"));
        // The filter expression yields a JSON array such as ["abc"]; toString plus stripping
        // brackets and quotes leaves the bare id, which works only when exactly one area has this
        // name.
        String id = com.jayway.jsonpath.JsonPath.read(call(get("/sceneTargetCountArea.do").param("getSceneTargetCountAreaList", ""))
            .andReturn().getResponse().getContentAsString(), "$.data[?(@.name == '" + name + "')].id").toString().replaceAll("[\\[\\]\"]", "");
        // A new area has counted no one yet, so inCount is 0, and the capacity of 10 given at
        // creation comes back unchanged.
        call(get("/sceneTargetCountArea.do").param("getTargetCountAreaCount", "").param("areaId", id))
            .andExpect(jsonPath("$.data.inCount").value(0)).andExpect(jsonPath("$.data.areaCapacity").value(10));
        call(post("/sceneTargetCountArea.do").param("delSceneTargetCountArea", "").param("ids", id));
        // After the delete the same id yields an empty data object, not an error status, because
        // call() still requires 200.
        call(get("/sceneTargetCountArea.do").param("getTargetCountAreaCount", "").param("areaId", id)).andExpect(jsonPath("$.data").isEmpty());
    }
}
