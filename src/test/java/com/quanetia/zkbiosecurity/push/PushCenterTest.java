/*
 * Exercises the push center's routes through the shared admin session of CenterTest. One test
 * saves a push target under a fresh name, finds it again through the grid's name filter and then
 * deletes it. The same name is used for the lookup, the name check and the final empty grid. The
 * other test only checks that the failed-push record page renders and that its grid reports a
 * numeric total.
 */
package com.quanetia.zkbiosecurity.push;

import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.view;

import com.quanetia.zkbiosecurity.serve.CenterTest;

import org.hamcrest.Matchers;
import org.junit.jupiter.api.Test;

/**
 * The push center: a push target with its data types, and the failed pushes.
 */
class PushCenterTest extends CenterTest {

    @Test
    void targetIsAddedWithItsTypesAndDeleted() throws Exception {
        call(get("/pushCenterSetting.do")).andExpect(view().name("pushCenter/setting/pushCenterSetting"));
        String name = code();
        // The target is saved with the types "7,8" under a random name, so the name filter below
        // can only match this row.
        call(post("/pushCenterSetting.do").param("save", "").param("name", name).param("pushUrl", "http://127.0.0.1:9/" + name).param("pushTypes", "7,8"));
        // Takes the first id from the grid's name filter; the save above has to have stored the
        // row, or get(0) throws.
        String id = rowIds(get("/pushCenterSetting.do").param("list", "").param("name", name)).get(0);
        // Types 7 and 8 come back joined into one label string in the row's data, in the order
        // they were sent.
        call(get("/pushCenterSetting.do").param("list", "").param("name", name))
            .andExpect(jsonPath("$.rows[0].data", Matchers.hasItem("Access Control-common_devOpType_transaction,Access Control-pers_capture_catchPhoto")));
        // The name is now taken, so the existence check answers the plain text "false".
        call(get("/pushCenterSetting.do").param("isNotExist", "").param("name", name)).andExpect(content().string("false"));
        call(get("/pushCenterRecord.do").param("manualView", "")).andExpect(view().name("pushCenter/record/opPushCenterManual"));
        // Deleting by the id read from the grid; the grid lookup by the same name must then return
        // no rows.
        call(post("/pushCenterSetting.do").param("del", "").param("ids", id));
        assertTrue(rowIds(get("/pushCenterSetting.do").param("list", "").param("name", name)).isEmpty());
    }

    @Test
    void failedPushesAreListed() throws Exception {
        call(get("/pushCenterRecord.do")).andExpect(view().name("pushCenter/record/pushCenterRecord"));
        // Only the type of total_count is checked, because other tests may leave any number of
        // failed pushes.
        call(get("/pushCenterRecord.do").param("list", "")).andExpect(jsonPath("$.total_count").isNumber());
    }
}
