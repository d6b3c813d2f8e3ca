/*
 * Checks that pos and posid devices unknown to the server can be found, added and then accepted.
 * The AdmsTest base supplies device(path, body), which sends a request as a device and returns the
 * reply text, and call, which runs a MockMvc request. Each test has a new serial rejected on its
 * first request, finds it through the screen's searchDev, opens the add view, authorises it with
 * an alias, and sends the same first request again. The first test also checks that a second
 * authorisation fails and leaves the alias unchanged.
 */
package com.quanetia.zkbiosecurity.pos;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.view;

import com.quanetia.zkbiosecurity.adms.AdmsTest;
import com.quanetia.zkbiosecurity.adms.vo.AdmsAuthDeviceItem;
import com.quanetia.zkbiosecurity.pos.dao.PosDeviceDao;
import com.quanetia.zkbiosecurity.posid.dao.PosIDDeviceDao;
import org.hamcrest.Matchers;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * A pos or posid device that the device server turned away is found by the device screen's search, added under a name
 * (let in by the device server), and registers on its next request.
 */
class PosDeviceSearchTest extends AdmsTest {

    @Autowired
    private PosDeviceDao posDeviceDao;

    @Autowired
    private PosIDDeviceDao posIDDeviceDao;

    @Test
    void anUnknownDeviceIsFoundAddedOnceAndThenRegisters() throws Exception {
        String sn = "PS" + run;
        // options=pos on the cpos route marks the request as a pos device; the same string is
        // resent after adding.
        String first = "/iclock/cpos?SN=" + sn + "&options=pos&pushver=2.0&language=83&devicename=Till";
        // The rejected request is what makes the serial appear in the search below.
        assertEquals("UNKNOWN DEVICE", device(first, null));
        call(post("/posDevice.do").param("searchDev", "").param("nowTime", "1")).andExpect(content().string(Matchers.containsString(sn)));
        call(get("/posDevice.do").param("devAdd", "").param("devSn", sn).param("ipAddress", "127.0.0.1"))
            .andExpect(view().name("pos/device/addPosDevice"));
        // The auth handler with an alias creates the device; its alias is then read back from the
        // dao.
        call(post("/posDevice.do").param("auth", "").param("sn", sn).param("devAlias", "Till" + run).param("ipAddress", "127.0.0.1"))
            .andExpect(jsonPath("$.ret").value("ok"));
        assertEquals("Till" + run, posDeviceDao.findFirstBySn(sn).getDevAlias());
        // Authorising an existing serial again returns fail; the alias check at the end shows the
        // first alias was kept.
        call(post("/posDevice.do").param("auth", "").param("sn", sn).param("devAlias", "Other" + run)).andExpect(jsonPath("$.ret").value("fail"));
        // Once added, the serial is no longer offered by the search.
        call(post("/posDevice.do").param("searchDev", "").param("nowTime", "1")).andExpect(content().string(Matchers.not(Matchers.containsString(sn))));
        assertTrue(device(first, null).contains(sn));
        assertEquals("Till" + run, posDeviceDao.findFirstBySn(sn).getDevAlias());
    }

    @Test
    void aPosidDeviceKnownToTheDeviceServerIsFoundAndAdded() throws Exception {
        String sn = "PI" + run;
        // The device server is told of the serial with type posid before its first request, yet
        // the request is still rejected until the device is authorised on the posid screen.
        AdmsAuthDeviceItem known = new AdmsAuthDeviceItem();
        known.setSn(sn);
        known.setDeviceType("posid");
        admsAuthDeviceService.setAuthDeviceInfo(known);
        // Unlike the pos test, this first request uses the cdata route with options=all.
        String first = "/iclock/cdata?SN=" + sn + "&options=all&pushver=2.0&language=83";
        assertEquals("UNKNOWN DEVICE", device(first, null));
        call(post("/posIDDevice.do").param("searchDev", "").param("nowTime", "1")).andExpect(content().string(Matchers.containsString(sn)));
        call(get("/posIDDevice.do").param("devAdd", "").param("devSn", sn)).andExpect(view().name("posid/device/addPosIDDevice"));
        call(post("/posIDDevice.do").param("auth", "").param("sn", sn).param("devAlias", "Hall" + run)).andExpect(jsonPath("$.ret").value("ok"));
        assertTrue(device(first, null).contains(sn));
        assertEquals("Hall" + run, posIDDeviceDao.findFirstBySn(sn).getDevAlias());
    }
}
