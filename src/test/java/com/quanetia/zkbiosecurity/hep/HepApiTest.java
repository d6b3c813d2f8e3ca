/*
 * Checks the paged open API of temperature records. One record handed in through record is read
 * back by person pin, and three malformed requests are each refused with their own code.
 */
package com.quanetia.zkbiosecurity.hep;

import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import org.junit.jupiter.api.Test;

/**
 * The open API of the temperature records.
 */
class HepApiTest extends HepTest {

    @Test
    void theRecordsOfAPersonArePagedAndBadPagesAndDatesRefused() throws Exception {
        // record gives every entry the device alias "Gate", which is why devName is expected to be
        // that value.
        record("P" + run, "Q" + run, "36.6");
        call(get("/api/v2/hep/transaction/list").param("personPin", "P" + run).param("pageNo", "1").param("pageSize", "10"))
            .andExpect(jsonPath("$.code").value(0)).andExpect(jsonPath("$.data.total").value(1))
            .andExpect(jsonPath("$.data.data[0].devName").value("Gate")).andExpect(jsonPath("$.data.data[0].temperature").value(36.6));
        // A page number of 0, a page size of 1001, and a start date later than the end date each
        // get a distinct negative code, while code 0 marks success.
        call(get("/api/v2/hep/transaction/list").param("pageNo", "0").param("pageSize", "10")).andExpect(jsonPath("$.code").value(-90));
        call(get("/api/v2/hep/transaction/list").param("pageNo", "1").param("pageSize", "1001")).andExpect(jsonPath("$.code").value(-91));
        call(get("/api/v2/hep/transaction/list").param("pageNo", "1").param("pageSize", "10")
            .param("startDate", "2024-02-01 00:00:00").param("endDate", "2024-01-01 00:00:00")).andExpect(jsonPath("$.code").value(-101));
    }
}
