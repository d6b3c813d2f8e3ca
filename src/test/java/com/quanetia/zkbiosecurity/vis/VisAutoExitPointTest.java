/*
 * Brings an access device in over the push registry, then makes one of its readers an automatic
 * exit point and drops it again. Along the way it checks the count of readers on offer and the
 * list of points.
 */
package com.quanetia.zkbiosecurity.vis;

import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.jayway.jsonpath.JsonPath;
import com.quanetia.zkbiosecurity.adms.AdmsTest;

import org.hamcrest.Matchers;
import org.junit.jupiter.api.Test;

/** The places' automatic exit points: an access reader of a device let in becomes a point once, and is dropped again. */
class VisAutoExitPointTest extends AdmsTest {

    @Test
    void anAccessReaderBecomesAnAutomaticExitPointOnceAndIsDroppedAgain() throws Exception {
        String sn = "VX" + run;
        // The options announce the device's counts, including four readers.
        String options = "DeviceType=acc,~DeviceName=Door,IPAddress=10.0.0.9,AccSupportFunList=0,LockCount=2,ReaderCount=4,AuxInCount=1,"
            + "AuxOutCount=1,MachineType=101";
        device("/iclock/registry?SN=" + sn, options);
        call(get("/accDevice.do").param("searchDev", "").param("nowTime", "1"));
        call(post("/accDevice.do").param("grantAuthority", "").param("sn", sn).param("devName", "D" + sn).param("levelId", ""))
            .andExpect(jsonPath("$.ret").value("ok"));
        // The device registers a second time once it has been let in.
        device("/iclock/registry?SN=" + sn, options);
        String readers = call(post("/visAutoExit.do").param("selectAutoExitReaderList", "").param("type", "noSelected").param("deviceSn", sn))
            .andReturn().getResponse().getContentAsString();
        // count is the number of readers that are not yet points; each later check is measured
        // against it.
        int count = JsonPath.read(readers, "$.total");
        String readerId = JsonPath.read(readers, "$.rows[0].id");
        // savePoint takes new points in autoExitIds and removed ones in delIds, and both are sent
        // every time.
        call(post("/visAutoExit.do").param("savePoint", "").param("delIds", "").param("autoExitIds", readerId)).andExpect(jsonPath("$.ret").value("ok"));
        call(post("/visAutoExit.do").param("selectAutoExitReaderList", "").param("type", "noSelected").param("deviceSn", sn))
            .andExpect(jsonPath("$.total").value(count - 1));
        // Deletion uses the point's id from this list, not the reader id.
        String pointId = JsonPath.read(call(post("/visAutoExit.do").param("list", "").param("devSn", sn)).andExpect(jsonPath("$.total").value(1))
            .andReturn().getResponse().getContentAsString(), "$.rows[0].id");
        call(get("/visAutoExit.do")).andExpect(content().string(Matchers.containsString(pointId)));
        call(post("/visAutoExit.do").param("savePoint", "").param("delIds", pointId).param("autoExitIds", "")).andExpect(jsonPath("$.ret").value("ok"));
        // Dropping the point offers the reader again, so the total returns to count.
        call(post("/visAutoExit.do").param("selectAutoExitReaderList", "").param("type", "noSelected").param("deviceSn", sn))
            .andExpect(jsonPath("$.total").value(count));
    }
}
