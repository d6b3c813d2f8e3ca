/*
 * Checks what the platform sets up at startup: the center menus, the event levels and an initial
 * mustering group. The menu check loads the MonitorCenter system's menus and requires each
 * center's route in the answer. The event-level grid must hold the levels 0 to 3 in its second
 * data column. The mustering DAO is queried directly to check that exactly one group carries the
 * init flag.
 */
package com.quanetia.zkbiosecurity.serve;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.quanetia.zkbiosecurity.scene.center.dao.SceneMusteringGroupDao;

import org.hamcrest.Matchers;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * What ServeCenterInit does at start: the center menus, the event levels and the visitors' mustering group.
 */
class ServeCenterInitTest extends CenterTest {

    @Autowired
    private SceneMusteringGroupDao sceneMusteringGroupDao;

    @Test
    void startRegistersTheCenterMenusLevelsAndMusteringGroup() throws Exception {
        // All seven routes must appear somewhere in the one menu answer; their order and the
        // answer's structure are not checked.
        call(get("/main.do").param("loadMenus", "").param("systemCode", "MonitorCenter")).andExpect(content().string(Matchers.allOf(
            Matchers.containsString("deviceCenterManager.do"), Matchers.containsString("eventType.do"),
            Matchers.containsString("linkageCenterConfig.do"), Matchers.containsString("messageRecord.do"),
            Matchers.containsString("mapBaseMap.do"), Matchers.containsString("sceneCenterManager.do"),
            Matchers.containsString("pushCenterRecord.do"))));
        // The second data column of each row is the level, and 0, 1, 2 and 3 must all be present;
        // extra levels would still pass.
        call(get("/eventLevel.do").param("list", "")).andExpect(jsonPath("$.rows[*].data[1]", Matchers.hasItems("0", "1", "2", "3")));
        // Exactly one group with the init flag, so the startup step must not add a second group
        // when it runs again.
        assertEquals(1, sceneMusteringGroupDao.findByInitFlag(true).size());
    }
}
