/*
 * Walks the linkage center screens through the `call`, `code` and `rowIds` helpers of CenterTest.
 * One test saves a linkage with one trigger from the system module, two door outputs and an email.
 * It reads them back from the edit screens, then disables the linkage and deletes it. The other
 * test only opens the records screen and checks that its list reports a numeric total.
 */
package com.quanetia.zkbiosecurity.linkage;

import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.request;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.view;

import com.quanetia.zkbiosecurity.serve.CenterTest;

import org.hamcrest.Matchers;
import org.junit.jupiter.api.Test;

/**
 * The linkage center: a linkage with its trigger and outputs, enabled, disabled and deleted; the linkage records.
 */
class LinkageCenterTest extends CenterTest {

    @Test
    void linkageKeepsItsTriggerAndOutputsAndIsDisabledAndDeleted() throws Exception {
        call(get("/linkageCenterConfig.do")).andExpect(view().name("linkageCenter/linkageConfig/linkageCenterConfig"));
        // The value from `code()` names the linkage and later serves as the list filter that finds
        // it.
        String name = code();
        // The trigger JSON holds a single entry and "d1,d2" names two door outputs. The edit
        // screens must read back one trigger, two doors, the action time 5 and the email address.
        call(post("/linkageCenterConfig.do").param("save", "").param("name", name).param("linkageType", "one")
            .param("linkageInJson", "[{\"module\":\"system\",\"triggerEventId\":\"e1\",\"triggerEventNo\":\"10\",\"inputPointId\":\"in1\"}]")
            .param("doorOutputIds", "d1,d2").param("doorActionType", "1").param("doorActionTime", "5").param("emailContents", "a@example.com"))
            .andExpect(jsonPath("$.ret").value("ok"));
        String id = rowIds(get("/linkageCenterConfig.do").param("list", "").param("name", name)).get(0);
        // The save set outputs of two kinds, doors and email, and the edit page is expected to
        // list two entries in existTabs.
        call(get("/linkageCenterConfig.do").param("edit", "").param("id", id))
            .andExpect(request().attribute("linkageConfigInItemList", Matchers.hasSize(1)))
            .andExpect(request().attribute("existTabs", Matchers.hasSize(2)));
        call(get("/linkageCenterConfigOut.do").param("editLinkageConfigOutAccOutpoint", "").param("linkageId", id))
            .andExpect(request().attribute("doorItemList", Matchers.hasSize(2))).andExpect(request().attribute("doorActionTime", 5));
        call(get("/linkageCenterConfigOut.do").param("editLinkageConfigOutMsgLinkage", "").param("linkageId", id))
            .andExpect(request().attribute("emailContents", "a@example.com"));

        // After disabling, the list row is expected to hold a false value among its columns.
        call(post("/linkageCenterConfig.do").param("disable", "").param("ids", id));
        call(get("/linkageCenterConfig.do").param("list", "").param("name", name)).andExpect(jsonPath("$.rows[0].data", Matchers.hasItem(false)));
        // The disabled linkage still holds its name, so the name check answers "false".
        call(get("/linkageCenterConfig.do").param("isExistName", "").param("name", name)).andExpect(content().string("false"));
        call(post("/linkageCenterConfig.do").param("del", "").param("ids", id));
        // After the delete, the name filter finds no rows.
        assertTrue(rowIds(get("/linkageCenterConfig.do").param("list", "").param("name", name)).isEmpty());
    }

    @Test
    void transactionsAreListed() throws Exception {
        call(get("/linkageCenterTransaction.do")).andExpect(view().name("linkageCenter/transaction/linkageCenterTransaction"));
        call(get("/linkageCenterTransaction.do").param("list", "")).andExpect(jsonPath("$.total_count").isNumber());
    }
}
