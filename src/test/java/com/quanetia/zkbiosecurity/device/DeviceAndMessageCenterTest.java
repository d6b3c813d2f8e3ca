/*
 * Checks the device center and message center routes through the inherited call helper: a device
 * is saved, found by its serial, shown with its module label, opened in the subsets view,
 * synchronised and deleted, and the message list and its type list are read. The device test
 * depends on this order, since the list after delete must come back empty for the same serial.
 */
package com.quanetia.zkbiosecurity.device;

import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.view;

import com.quanetia.zkbiosecurity.serve.CenterTest;

import org.hamcrest.Matchers;
import org.junit.jupiter.api.Test;

/**
 * The device center (a device, its subsets view, the synchronisation) and the message center.
 */
class DeviceAndMessageCenterTest extends CenterTest {

    @Test
    void deviceIsListedAndDeleted() throws Exception {
        call(get("/deviceCenterManager.do")).andExpect(view().name("deviceCenter/deviceCenterManager"));
        String sn = code();
        call(post("/deviceCenterManager.do").param("save", "").param("deviceSn", sn).param("deviceAlias", sn).param("sourceModule", "acc")
            .param("status", "1"));
        // The first row for this serial gives the id that the subset view and the delete take.
        String id = rowIds(get("/deviceCenterManager.do").param("list", "").param("deviceSn", sn)).get(0);
        // The device saved with sourceModule acc must carry the label Access Control in its row
        // data.
        call(get("/deviceCenterManager.do").param("list", "").param("deviceSn", sn)).andExpect(jsonPath("$.rows[0].data", Matchers.hasItem("Access Control")));
        call(get("/deviceSubsetInfo.do").param("toDeviceSubsetInfo", "").param("id", id)).andExpect(view().name("deviceCenter/deviceSubsetInfo"));
        call(post("/deviceCenterManager.do").param("synDeviceCenterDev", "")).andExpect(jsonPath("$.ret").value("ok"));
        call(post("/deviceCenterManager.do").param("del", "").param("ids", id));
        call(get("/deviceCenterManager.do").param("list", "").param("deviceSn", sn)).andExpect(jsonPath("$.rows").isEmpty());
    }

    @Test
    void messagesAreListed() throws Exception {
        call(get("/messageRecord.do")).andExpect(view().name("messageCenter/record/messageRecord"));
        call(get("/messageRecord.do").param("list", "")).andExpect(jsonPath("$.total_count").isNumber());
        // The message type list must include at least the values 1 and 5.
        call(get("/messageRecord.do").param("getMsgTypeList", "")).andExpect(jsonPath("$.data[*].value", Matchers.hasItems("1", "5")));
    }
}
