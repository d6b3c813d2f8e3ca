/*
 * Drives the locker device controller through the helpers of LockerTest and checks the devices,
 * locks, administrators and device commands that the services then hold. The tests pass false to
 * `addDevice` for the device they treat as offline and true for the others. Administrator and
 * button actions are checked by the command names queued for the device's serial number, and the
 * command order is asserted where the buttons are pressed in turn. The last test checks that a
 * session without the delete right is refused and the device is kept.
 */
package com.quanetia.zkbiosecurity.locker;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.multipart;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.request;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.view;

import com.quanetia.zkbiosecurity.locker.service.LockerDevicePersonService;
import com.quanetia.zkbiosecurity.locker.service.LockerLockService;
import com.quanetia.zkbiosecurity.locker.vo.LockerLockItem;
import com.quanetia.zkbiosecurity.pers.service.PersPersonService;

import java.util.List;

import org.hamcrest.Matchers;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.mock.web.MockMultipartFile;

/**
 * The device screen: devices added, listed, edited and deleted, and the commands its buttons give.
 */
class LockerDeviceTest extends LockerTest {

    @Autowired
    private LockerLockService lockerLockService;

    @Autowired
    private LockerDevicePersonService lockerDevicePersonService;

    @Autowired
    private PersPersonService persPersonService;

    @Test
    void aDeviceIsListedWithItsStateAndDeletedWithItsLocks() throws Exception {
        call(get("/lockerDevice.do")).andExpect(view().name("locker/device/lockerDevice"));
        // A device added with true shows "1" in column 5 of its list row.
        String id = addDevice("D" + run, true);
        call(get("/lockerDevice.do").param("list", "").param("sn", "D" + run))
            .andExpect(jsonPath("$.rows[0].id").value(id)).andExpect(jsonPath("$.rows[0].data[5]").value("1"));
        call(get("/lockerDevice.do").param("edit", "").param("id", id)).andExpect(request().attribute("item", Matchers.hasProperty("sn", Matchers.is("D" + run))));
        call(post("/lockerDevice.do").param("save", "").param("id", id).param("alias", "Renamed" + run)).andExpect(jsonPath("$.ret").value("ok"));
        assertEquals("Renamed" + run, lockerDeviceService.getItemById(id).getAlias());
        call(get("/lockerDevice.do").param("isExistSn", "").param("sn", "D" + run)).andExpect(jsonPath("$").value(true));
        // The device from `addDevice` is expected to carry two locks, and the delete below must
        // remove them along with it.
        assertEquals(2, locks(id).size());

        call(post("/lockerDevice.do").param("del", "").param("ids", id)).andExpect(jsonPath("$.ret").value("ok"));
        assertTrue(lockerDeviceService.getItemsByIds(id).isEmpty());
        assertTrue(locks(id).isEmpty());
    }

    @Test
    void onlyAnOnlineDeviceTakesAdministratorsAndClearingTakesThemAgain() throws Exception {
        String offline = addDevice("F" + run, false);
        // Both an offline device and an id that matches no device lead to the offline tips view
        // rather than the person picker.
        call(get("/lockerDevice.do").param("getDevSetAdminInfo", "").param("ids", offline)).andExpect(view().name("locker/device/opDevOffLineTips"));
        call(get("/lockerDevice.do").param("getDevSetAdminInfo", "").param("ids", "gone" + run)).andExpect(view().name("locker/device/opDevOffLineTips"));
        // The offline device's id comes back in data.ids.
        call(get("/lockerDevice.do").param("isOnline", "").param("deviceId", offline)).andExpect(jsonPath("$.data.ids").value(offline));

        String id = addDevice("A" + run, true);
        call(get("/lockerDevice.do").param("getDevSetAdminInfo", "").param("ids", id)).andExpect(view().name("locker/device/selectPersonContent"));
        // The person is created through the controller, so the lookup by pin finds its id.
        call(post("/persPerson.do").param("save", "").param("pin", "9" + run).param("name", "Ada"));
        String personId = persPersonService.getItemByPin("9" + run).getId();
        call(post("/lockerDevice.do").param("setAdmin", "").param("devId", id).param("persIds", personId)).andExpect(jsonPath("$.ret").value("ok"));
        // Type "1" selects administrators, so the one chosen person must be the only one.
        assertEquals(List.of(personId), lockerDevicePersonService.findPersonIdByDevIdAndType(id, "1"));
        assertTrue(commands("A" + run).contains("cmd.control.addPerson"));

        call(post("/lockerDevice.do").param("clearAdministrator", "").param("ids", id)).andExpect(jsonPath("$.ret").value("ok"));
        assertTrue(lockerDevicePersonService.findPersonIdByDevIdAndType(id, "1").isEmpty());
        assertTrue(commands("A" + run).contains("cmd.data.delete.admin"));
    }

    @Test
    void theButtonsQueueTheirCommandsForTheDevice() throws Exception {
        String sn = "C" + run;
        String id = addDevice(sn, true);
        call(post("/lockerDevice.do").param("rebootDevice", "").param("ids", id)).andExpect(jsonPath("$.ret").value("ok"));
        call(post("/lockerDevice.do").param("clearAllAds", "").param("ids", id)).andExpect(jsonPath("$.ret").value("ok"));
        call(get("/lockerDevice.do").param("getDevSyncTimeInfo", "").param("ids", id).param("type", "syncTime"))
            .andExpect(view().name("locker/device/opLockerSyncDevInfo")).andExpect(request().attribute("retIds", id));
        call(post("/lockerDevice.do").param("syncTime", "").param("devIds", id));
        call(get("/lockerDevice.do").param("getDevAdResInfo", "").param("ids", id)).andExpect(view().name("locker/device/opLockerIssuedAdRes"));
        call(multipart("/lockerDevice.do").file(new MockMultipartFile("uploadFile", "ad.png", "image/png", new byte[] {1, 2})).param("issuedAdRes", "")
            .param("ids", id)).andExpect(jsonPath("$.ret").value("ok"));
        // Six requests led to exactly these four commands, in this order, so the two info screens
        // queue nothing.
        assertEquals(List.of("cmd.control.reboot", "cmd.data.delete.allAdvertise", "cmd.control.syncTime", "cmd.control.adResource"), commands(sn));

        // With clearData "1", the sync queues a device-data delete before parameters, persons and
        // lock persons, so the last four commands are checked in that order.
        call(post("/lockerDevice.do").param("syncAllData", "").param("devIds", id).param("clearData", "1"));
        List<String> all = commands(sn);
        assertEquals(List.of("cmd.data.delete.devData", "cmd.control.issuedParams", "cmd.control.addPerson", "cmd.control.addLockPerson"), all.subList(all.size() - 4, all.size()));
        // After the sync, exactly four commands are counted as waiting for this serial number.
        assertEquals(4, admsDevCmdService.getWaitCmdCount(sn));
    }

    @Test
    void aUserWithoutTheDeleteRightDeletesNoDevice() throws Exception {
        String id = addDevice("K" + run, false);
        // A session without the delete right gets the noAuthAccess view, and the next line checks
        // that the device is still stored.
        mvc.perform(post("/lockerDevice.do").param("del", "").param("ids", id).cookie(userWithoutRights())).andExpect(view().name("noAuthAccess"));
        assertEquals(id, lockerDeviceService.getItemById(id).getId());
    }

    /**
     * Returns the locks whose device id matches, using an item with only that field set as the
     * condition.
     */
    private List<LockerLockItem> locks(String deviceId) {
        LockerLockItem condition = new LockerLockItem();
        condition.setDeviceId(deviceId);
        return lockerLockService.getByCondition(condition);
    }
}
