/*
 * Checks the locker parameters and the visual panel, using online devices from LockerTest. The
 * parameter test reads a default and saves a value. The sharing test assigns two persons to lock 1
 * first with sharing off, then on. It checks the panel and the person's device info, then opens,
 * disables and clears the lock, and checks the commands queued for the device. The last test
 * deletes a person and expects the lock freed and a delete command queued.
 */
package com.quanetia.zkbiosecurity.locker;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.request;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.view;

import com.quanetia.zkbiosecurity.locker.service.LockerLockService;
import com.quanetia.zkbiosecurity.locker.service.LockerParamsService;
import com.quanetia.zkbiosecurity.locker.vo.LockerLockItem;
import com.quanetia.zkbiosecurity.pers.service.PersPersonService;

import org.hamcrest.Matchers;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * The visual panel and the parameters: persons given a lock, shared only as the parameters allow,
 * the lock opened, disabled and the device cleared.
 */
class LockerVisualPanelTest extends LockerTest {

    @Autowired
    private LockerLockService lockerLockService;

    @Autowired
    private LockerParamsService lockerParamsService;

    @Autowired
    private PersPersonService persPersonService;

    @Test
    void theParametersAreShownAndSaved() throws Exception {
        // The parameters view must carry the default of 2 for multiplePeopleMaxNum.
        call(get("/lockerParams.do")).andExpect(view().name("locker/params/params"))
            .andExpect(request().attribute("lockerParams", Matchers.hasEntry("locker.multiplePeopleMaxNum", "2")));
        call(post("/lockerParams.do").param("save", "").param("locker.recordDelCount", "50")).andExpect(jsonPath("$.ret").value("ok"));
        // Saved through the screen and read back through the service, so both go to one store.
        assertEquals("50", lockerParamsService.getValByName("locker.recordDelCount"));
    }

    @Test
    void aLockIsSharedOnlyAsTheParametersAllowAndClearingEmptiesIt() throws Exception {
        String sn = "V" + run;
        String devId = addDevice(sn, true);
        call(post("/persPerson.do").param("save", "").param("pin", "6" + run).param("name", "Ann"));
        call(post("/persPerson.do").param("save", "").param("pin", "7" + run).param("name", "Bob"));
        String ann = persPersonService.getItemByPin("6" + run).getId();
        String bob = persPersonService.getItemByPin("7" + run).getId();
        call(get("/lockerVisualPanel.do")).andExpect(view().name("locker/visualPanel/visualPanel"));
        // Lock 1 of the device, which exists only because the device reported when it was added.
        String lockId = lock(devId).getId();

        // Sharing is switched off through the service, so the select-person view is the radio
        // variant and two persons on one lock are refused.
        lockerParamsService.saveItem(java.util.Map.of("locker.multiplePeopleShareCabinet", "0"));
        call(get("/lockerDevice.do").param("getLockerSelectPerson", "").param("devId", devId).param("lockId", lockId))
            .andExpect(view().name("locker/visualPanel/lockerSelectPersonRadioContent"));
        call(post("/lockerVisualPanel.do").param("addOrDelPerson", "").param("lockId", lockId).param("persIds", ann + "," + bob))
            .andExpect(jsonPath("$.ret").value(Matchers.not("ok")));
        // With sharing on, the same two persons are accepted, which is within the maximum of 2
        // shown by the parameter test.
        lockerParamsService.saveItem(java.util.Map.of("locker.multiplePeopleShareCabinet", "1"));
        call(post("/lockerVisualPanel.do").param("addOrDelPerson", "").param("lockId", lockId).param("persIds", ann + "," + bob))
            .andExpect(jsonPath("$.ret").value("ok"));
        // The first panel entry is in use and lists both persons.
        call(post("/lockerVisualPanel.do").param("getVisualPanelAndPersByDevId", "").param("deviceId", devId))
            .andExpect(jsonPath("$.data[0].used").value(true)).andExpect(jsonPath("$.data[0].lockerLockPersonItems.length()").value(2));
        // Ann's person-type view lists exactly one device, the one her lock belongs to.
        call(get("/lockerDevice.do").param("editPersType", "").param("personId", ann))
            .andExpect(request().attribute("devInfo", Matchers.hasSize(1)));
        // Assigning persons queued an addLockPerson command for the device.
        assertTrue(commands(sn).contains("cmd.control.addLockPerson"));

        call(post("/lockerVisualPanel.do").param("openLocker", "").param("lockId", lockId)).andExpect(jsonPath("$.ret").value("ok"));
        call(post("/lockerVisualPanel.do").param("setEnabledLock", "").param("lockId", lockId).param("enabled", "false")).andExpect(jsonPath("$.ret").value("ok"));
        // Disabling is read back through the service, not the panel.
        assertFalse(lock(devId).getEnabled());
        // Clearing the device frees the lock, so the panel entry is no longer used.
        call(post("/lockerVisualPanel.do").param("clearLocker", "").param("devId", devId)).andExpect(jsonPath("$.ret").value("ok"));
        call(post("/lockerVisualPanel.do").param("getVisualPanelAndPersByDevId", "").param("deviceId", devId))
            .andExpect(jsonPath("$.data[0].used").value(false));
        // containsAll checks only that both commands were queued, not their order.
        assertTrue(commands(sn).containsAll(java.util.List.of("cmd.control.openLocker", "cmd.control.clearLocker")));
    }

    @Test
    void aPersonDeletedLeavesHisLockAndTheDeviceForgetsHim() throws Exception {
        String sn = "P" + run;
        String devId = addDevice(sn, true);
        call(post("/persPerson.do").param("save", "").param("pin", "5" + run).param("name", "Eve"));
        String eve = persPersonService.getItemByPin("5" + run).getId();
        call(post("/lockerVisualPanel.do").param("addOrDelPerson", "").param("lockId", lock(devId).getId()).param("persIds", eve))
            .andExpect(jsonPath("$.ret").value("ok"));

        // The person is deleted through the person screen, not the panel; the lock is freed and a
        // delLockPerson command is queued for the device.
        call(post("/persPerson.do").param("del", "").param("ids", eve)).andExpect(jsonPath("$.ret").value("ok"));
        call(post("/lockerVisualPanel.do").param("getVisualPanelAndPersByDevId", "").param("deviceId", devId))
            .andExpect(jsonPath("$.data[0].used").value(false));
        assertTrue(commands(sn).contains("cmd.control.delLockPerson"));
    }

    /**
     * Fetches lock number 1 of the device; get(0) throws if the device never reported its locks,
     * as with an offline device.
     */
    private LockerLockItem lock(String devId) {
        LockerLockItem condition = new LockerLockItem();
        condition.setDeviceId(devId);
        condition.setLockNo(1);
        return lockerLockService.getByCondition(condition).get(0);
    }
}
