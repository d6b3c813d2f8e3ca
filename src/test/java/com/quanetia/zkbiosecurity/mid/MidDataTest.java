/*
 * Saves one middle-table record directly through its DAO with a data type unique to the run. It
 * then checks that the screen opens and that the list filtered by that type shows only this
 * record, with process type "add" shown as the key common_op_new and its content unchanged.
 */
package com.quanetia.zkbiosecurity.mid;

import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.view;

import com.quanetia.zkbiosecurity.PlatformTest;
import com.quanetia.zkbiosecurity.mid.dao.MidDataDao;
import com.quanetia.zkbiosecurity.mid.model.MidData;

import javax.servlet.http.Cookie;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * The middle table screen (System, third party): its data items, listed.
 */
class MidDataTest extends PlatformTest {

    @Autowired
    private MidDataDao midDataDao;

    @Test
    void dataItemsAreListed() throws Exception {
        Cookie session = adminSession();
        // The data type carries the run suffix, so the total of 1 counts only this record.
        String type = "Person" + System.nanoTime() % 100000000L;
        midDataDao.save(new MidData().setDataType(type).setProcessType("add").setDataContent("{\"pin\":\"1\"}").setProcessResult("0"));

        mvc.perform(get("/midData.do").cookie(session)).andExpect(view().name("mid/midShow/midData"));
        // Only the list call carries the AJAX header; the page view is requested without it.
        mvc.perform(post("/midData.do").param("list", "").param("dataType", type).cookie(session).header("X-Requested-With", "XMLHttpRequest"))
            .andExpect(jsonPath("$.total").value(1)).andExpect(jsonPath("$.rows[0].data[2]").value("common_op_new"))
            .andExpect(jsonPath("$.rows[0].data[3]").value("{\"pin\":\"1\"}"));
    }
}
