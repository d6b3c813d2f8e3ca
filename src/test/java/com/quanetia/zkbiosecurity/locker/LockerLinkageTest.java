/*
 * Checks the locker linkage screen through the mocked web layer, using the admin session and
 * helpers inherited from LockerTest. One test saves a mailing linkage on an online device, gives
 * the transaction service the same device answer twice, and counts the mails stored for the
 * linkage's address. The other takes a linkage through listing, name checking, editing, device
 * offering, trigger-option checks and deletion. Names carry the run suffix, so rows left by
 * earlier runs do not match the ones asserted here.
 */
package com.quanetia.zkbiosecurity.locker;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.request;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.view;

import com.quanetia.zkbiosecurity.locker.service.LockerLinkageService;
import com.quanetia.zkbiosecurity.locker.service.LockerTransactionService;
import com.quanetia.zkbiosecurity.system.dao.BaseMailDao;

import org.hamcrest.Matchers;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * The global linkage screen: a linkage of a device and its trigger events, saved, listed, edited and
 * deleted; a device already linked is no longer offered, nor its events to another linkage.
 */
class LockerLinkageTest extends LockerTest {

    /**
     * Turns the saved linkage's name into its id, which the later edit, trigger-option and delete
     * calls need.
     */
    @Autowired
    private LockerLinkageService lockerLinkageService;

    @Autowired
    private LockerTransactionService lockerTransactionService;

    /**
     * Read directly so the test can count the mails addressed to the linkage without going through
     * a screen.
     */
    @Autowired
    private BaseMailDao baseMailDao;

    @Test
    void aTransactionOfATriggerEventMailsTheLinkageOfItsDevice() throws Exception {
        String sn = "M" + run;
        // The device is online so that it reports locks 1 and 2; the answer below names lock 1.
        String devId = addDevice(sn, true);
        String mail = "desk" + run + "@example.com";
        // The linkage takes trigger condition 3 only, so only records carrying that condition are
        // expected to mail.
        call(post("/lockerLinkage.do").param("save", "").param("name", "Mail" + run).param("deviceIds", devId).param("triggerCond", "3")
            .param("mailAddr", mail)).andExpect(jsonPath("$.ret").value("ok"));

        // Two records on lock 1: logId 1 carries triggerCond 3, which the linkage takes, and logId
        // 2 carries 1, which it does not, so exactly one mail should come from the pair.
        String answer = "{\"cmdId\":\"1\",\"dataList\":[{\"logId\":1,\"lockNo\":1,\"opType\":3,\"triggerCond\":3},"
            + "{\"logId\":2,\"lockNo\":1,\"opType\":1,\"triggerCond\":1}]}";
        lockerTransactionService.dealQueryTransaction(sn, answer);
        // the same transactions answered again are neither stored nor mailed again
        lockerTransactionService.dealQueryTransaction(sn, answer);
        // A count of 1 shows two things: only the matching record mailed, and the repeated answer
        // added nothing. Filtering by the run-specific receiver keeps mails from other tests out
        // of the count.
        assertEquals(1, baseMailDao.findAll().stream().filter(m -> mail.equals(m.getReceiver())).count());
    }

    @Test
    void aLinkageTakesItsDeviceAndEventsAndIsDeleted() throws Exception {
        // Left offline because the linkage screens need the device saved, not its locks.
        String devId = addDevice("L" + run, false);
        call(get("/lockerLinkage.do")).andExpect(view().name("locker/linkage/lockerLinkage"));
        // Before any linkage exists the device is among the unselected ones; the same query after
        // the save must leave it out.
        call(get("/lockerLinkage.do").param("selectDeviceList", "").param("type", "noSelected"))
            .andExpect(jsonPath("$.rows[*].id", Matchers.hasItem(devId)));
        // The trigger conditions go in as the comma list "1,4"; the edit view must hand back that
        // same string, and popUpTime as the integer 10.
        call(post("/lockerLinkage.do").param("save", "").param("name", "Link" + run).param("deviceIds", devId).param("triggerCond", "1,4")
            .param("mailAddr", "guard@example.com").param("popUpVideo", "1").param("popUpTime", "10")).andExpect(jsonPath("$.ret").value("ok"));
        String id = lockerLinkageService.getItemByName("Link" + run).getId();

        // Column 2 of the row is the device alias that addDevice built from "Cabinet " and the
        // serial.
        call(get("/lockerLinkage.do").param("list", "").param("name", "Link" + run)).andExpect(jsonPath("$.total").value(1))
            .andExpect(jsonPath("$.rows[0].data[2]").value("Cabinet L" + run));
        // validName answers "false" because the name is now taken.
        call(get("/lockerLinkage.do").param("validName", "").param("name", "Link" + run)).andExpect(content().string("false"));
        call(get("/lockerLinkage.do").param("edit", "").param("id", id)).andExpect(request().attribute("item", Matchers.allOf(
            Matchers.hasProperty("triggerCond", Matchers.is("1,4")), Matchers.hasProperty("mailAddr", Matchers.is("guard@example.com")),
            Matchers.hasProperty("popUpTime", Matchers.is(10)))));
        call(get("/lockerLinkage.do").param("selectDeviceList", "").param("type", "noSelected"))
            .andExpect(jsonPath("$.rows[*].id", Matchers.not(Matchers.hasItem(devId))));
        // Event 4, one of the two saved, comes back checked (1) when the options are loaded for
        // this same linkage.
        call(get("/lockerLinkage.do").param("getLinkTriggerOpt", "").param("devId", devId).param("linkageId", id))
            .andExpect(jsonPath("$.data[0].item[?(@.id=='4')].checked").value(Matchers.contains(1)));
        // Event 4 of this device is refused to any other linkage id because it already belongs to
        // this one.
        call(get("/lockerLinkage.do").param("checkTriggerOpt", "").param("devId", devId).param("triggerOpt", "4").param("inAddr", "")
            .param("linkageId", "other")).andExpect(jsonPath("$.ret").value(Matchers.not("ok")));

        call(post("/lockerLinkage.do").param("del", "").param("ids", id)).andExpect(jsonPath("$.ret").value("ok"));
        // After deletion the list filtered by the name is empty.
        call(get("/lockerLinkage.do").param("list", "").param("name", "Link" + run)).andExpect(jsonPath("$.total").value(0));
    }
}
