/*
 * Drives the platform's screens in a real browser through Playwright and checks what their grids
 * render and what their row operations open. Each test first seeds its records by posting to the
 * same controller actions the screens use, through the inherited save, and writes the rows that
 * have no form straight through the DAOs. It then gives a page callback to the inherited asAdmin
 * with the screen's path and finds rows with row(page, gridId, text). Every name, serial and file
 * name ends with the run suffix, so only this run's rows match. Cells are compared with message
 * keys such as common_offline, because that is the text the grids show.
 */
package com.quanetia.zkbiosecurity.hotel;

import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;

import com.microsoft.playwright.Locator;
import com.microsoft.playwright.Page;
import com.microsoft.playwright.options.FilePayload;
import com.microsoft.playwright.options.SelectOption;
import com.quanetia.zkbiosecurity.PlatformBrowserTest;
import com.quanetia.zkbiosecurity.adms.service.AdmsDeviceService;
import com.quanetia.zkbiosecurity.apartment.dao.ApartmentGatewayDao;
import com.quanetia.zkbiosecurity.apartment.dao.ApartmentLockDao;
import com.quanetia.zkbiosecurity.apartment.dao.ApartmentOtaUpgradeRecordDao;
import com.quanetia.zkbiosecurity.apartment.dao.ApartmentOtaUpgradeRecordDetailDao;
import com.quanetia.zkbiosecurity.apartment.model.ApartmentLock;
import com.quanetia.zkbiosecurity.hotel.service.HotelBuildingService;
import com.quanetia.zkbiosecurity.hotel.service.HotelFloorService;
import com.quanetia.zkbiosecurity.hotel.vo.HotelBuildingItem;
import com.quanetia.zkbiosecurity.hotel.vo.HotelFloorItem;
import com.quanetia.zkbiosecurity.ins.service.InsDeviceService;
import com.quanetia.zkbiosecurity.ins.service.InsTransactionService;
import com.quanetia.zkbiosecurity.ins.vo.InsDeviceItem;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * The cells and row operations of the lodging and other modules' grids in a browser: the states of the hotels' and
 * apartments' gateways and locks as their texts, a lock's room chosen from its cell, the firmware upgrade dialogs of
 * an apartment's gateway and lock and the restart of the upgrade that failed; the business centre's device commands
 * and record photos, a patrol plan's dates and a meeting room's equipment.
 */
class HotelScreensBrowserTest extends PlatformBrowserTest {

    /**
     * Services and DAOs used only to look up the ids of what the endpoints saved, to write rows
     * the screens have no form for, and to remove the upgrade records afterwards.
     */
    @Autowired
    private HotelBuildingService hotelBuildingService;

    @Autowired
    private HotelFloorService hotelFloorService;

    @Autowired
    private ApartmentGatewayDao apartmentGatewayDao;

    @Autowired
    private ApartmentLockDao apartmentLockDao;

    @Autowired
    private ApartmentOtaUpgradeRecordDao apartmentOtaUpgradeRecordDao;

    @Autowired
    private ApartmentOtaUpgradeRecordDetailDao apartmentOtaUpgradeRecordDetailDao;

    @Autowired
    private AdmsDeviceService admsDeviceService;

    @Autowired
    private InsDeviceService insDeviceService;

    @Autowired
    private InsTransactionService insTransactionService;

    /**
     * Suffix from the nanosecond clock, kept to at most six digits by the remainder. For example,
     * 123456789012 gives "789012", while 5000123 gives "123", because leading zeros are dropped.
     */
    private final String run = Long.toString(System.nanoTime() % 1000000L);

    /** opens the row's operation, expects its dialog to show the text and closes it */
    private static void dialog(Locator row, String operation, String text) {
        // The operation link is picked by its label, and with untranslated labels the label is the
        // message key.
        row.locator(".zk-grid-op").filter(new Locator.FilterOptions().setHasText(operation)).click();
        // waitFor throws on timeout, so the test fails here unless a dialog with this text
        // appears.
        row.page().locator(".zk-dialog-content").filter(new Locator.FilterOptions().setHasText(text)).waitFor();
        // Closing the dialog leaves no dialog open for the next operation that is checked on the
        // page.
        row.page().click(".zk-dialog-cancel");
    }

    @Test
    void theGatewaysAndLocksShowTheirStatesTakeARoomAndOpenTheirUpgrades() throws Exception {
        // Gateway status 0 and network status 2 are the values the grid later shows as
        // common_close and common_offline.
        save(post("/hotelDevice.do").param("authorizeGateway", "").param("gatewayName", "HG" + run).param("macAddress", "00:17:63:" + run)
            .param("ipAddress", "127.0.0.3").param("gatewayStatus", "0").param("networkStatus", "2"));
        // Lock status 1 is what the lock grid shows as common_online.
        save(post("/hotelLock.do").param("save", "").param("lockName", "HL" + run).param("lockMacAddress", "HM" + run).param("lockStatus", "1"));
        // Building, floor and room are saved in that order, because each child needs its parent's
        // id, which is looked up by the parent's unique name.
        save(post("/hotelBuilding.do").param("save", "").param("name", "HB" + run).param("code", "7").param("status", "0"));
        HotelBuildingItem building = new HotelBuildingItem();
        building.setName("HB" + run);
        save(post("/hotelFloor.do").param("save", "").param("name", "HF" + run).param("code", "1").param("status", "0")
            .param("buildingId", hotelBuildingService.getByCondition(building).get(0).getId()));
        HotelFloorItem floor = new HotelFloorItem();
        floor.setName("HF" + run);
        save(post("/hotelRoom.do").param("save", "").param("name", "HR" + run).param("code", "1").param("status", "5")
            .param("floorId", hotelFloorService.getByCondition(floor).get(0).getId()));
        // The apartment gateway's response is not read, so its id is found by scanning all
        // gateways for its MAC; get() throws if none has it.
        save(post("/apartmentDevice.do").param("authorizeGateway", "").param("macAddress", "AG:" + run).param("gatewayName", "AG" + run));
        String gatewayId = apartmentGatewayDao.findAll().stream().filter(g -> ("AG:" + run).equals(g.getMacAddress())).findFirst().get().getId();
        // The lock is written directly and bound to that gateway; status 1 and power status 1 show
        // as common_online and apartment_lock_lowPower.
        apartmentLockDao.save(new ApartmentLock().setLockName("AL" + run).setLockMacAddress("AM:" + run).setGatewayId(gatewayId)
            .setLockStatus((short) 1).setLockPowerStatus((short) 1));
        asAdmin("hotelDevice.do", page -> {
            Locator gateway = row(page, "hotelDeviceTabGrid", "HG" + run);
            assertTrue(gateway.textContent().contains("common_close") && gateway.textContent().contains("common_offline"), gateway.textContent());
            Locator lock = row(page, "hotelLockGrid", "HL" + run);
            assertTrue(lock.textContent().contains("common_online"), lock.textContent());
            // Enabling works on the checked rows, so the box is checked before the toolbar button
            // is clicked, and the wait lasts until the cell is redrawn.
            lock.locator(".zk-grid-check").check();
            page.click("#hotelLockEnable");
            page.waitForCondition(() -> lock.textContent().contains("common_enable"));
            // the room cell's add opens the lock's edit, where a room is chosen
            lock.locator("a", new Locator.LocatorOptions().setHasText("common_op_add")).click();
            // The room list in the edit dialog fills asynchronously, so the wait lasts until it
            // holds more than one option before a room is chosen by its label.
            page.waitForCondition(() -> page.locator(".zk-dialog select[name=roomId] option").count() > 1);
            page.selectOption(".zk-dialog select[name=roomId]", new SelectOption().setLabel("HR" + run));
            page.click(".zk-dialog-ok");
            // Saving the dialog redraws the lock's row, which then names the chosen room.
            page.waitForCondition(() -> lock.textContent().contains("HR" + run));

            page.navigate("http://localhost:" + port + "/apartmentDevice.do");
            Locator aptGateway = row(page, "apartmentGatewayGrid", "AG" + run);
            assertTrue(aptGateway.textContent().contains("common_close") && aptGateway.textContent().contains("common_offline"), aptGateway.textContent());
            // The gateway's upgrade dialog shows the gateway's own name.
            dialog(aptGateway, "comm_upgradeFirmware", "AG" + run);
            // its failed commands: none recorded
            aptGateway.locator("a[onclick^=apartmentFailedCmds]", new Locator.LocatorOptions().setHasText("0")).click();
            // The failed-command grid inside the dialog shows that the count link opened it.
            page.locator(".zk-dialog #apartmentFailedCmdGrid").waitFor();
            page.click(".zk-dialog-cancel");
            Locator aptLock = row(page, "apartmentLockGrid", "AL" + run);
            assertTrue(aptLock.textContent().contains("common_online") && aptLock.textContent().contains("apartment_lock_lowPower"), aptLock.textContent());
            // the zigbee module that upgrades is the lock's gateway's
            dialog(aptLock, "ias_updateDevice", "AG" + run);
            // The helper is not used here because it cancels the dialog, and this dialog must stay
            // open to take the file.
            aptLock.locator(".zk-grid-op").filter(new Locator.FilterOptions().setHasText("comm_upgradeFirmware")).click();
            page.locator(".zk-dialog-content").filter(new Locator.FilterOptions().setHasText("AL" + run)).waitFor();
            // A two-byte payload is enough for the upload. Its name carries the run suffix so the
            // upgrade record can be found by file name.
            page.setInputFiles(".zk-dialog input[name=otaFile]", new FilePayload("fw" + run + ".bin", "application/octet-stream", new byte[] {1, 2}));
            page.click(".zk-dialog-ok");
            // The wait lasts until every dialog has closed, which shows the upload was accepted.
            page.waitForCondition(() -> page.locator(".zk-dialog").count() == 0);

            // the lock's gateway does not take the upgrade: started again, it still finds the gateway offline
            page.navigate("http://localhost:" + port + "/apartmentOtaUpgradeRecord.do");
            // Clicking the second cell (nth is zero-based) of the record's row loads its details,
            // where the lock's row is found by its MAC.
            row(page, "apartmentOtaUpgradeRecordGrid", "fw" + run).locator("td").nth(1).click();
            Locator detail = row(page, "apartmentOtaUpgradeRecordDetailGrid", "AM:" + run);
            assertTrue(detail.textContent().contains("apartment_dictionary_operationFailed"), detail.textContent());
            // Restarting the failed detail fails again, because the lock's gateway is still
            // offline.
            detail.locator(".zk-grid-op").click();
            page.locator(".zk-message-error").filter(new Locator.FilterOptions().setHasText("common_dev_offlinePrompt")).waitFor();
        });
        // the record screens of the apartments' tests start with no upgrade
        apartmentOtaUpgradeRecordDao.findAll().stream().filter(record -> ("fw" + run + ".bin").equals(record.getFileName())).forEach(record -> {
            // Details are found by their record's id, so they are deleted before the record they
            // belong to.
            apartmentOtaUpgradeRecordDetailDao.deleteAll(apartmentOtaUpgradeRecordDetailDao.findByRecordId(record.getId()));
            apartmentOtaUpgradeRecordDao.delete(record);
        });
    }

    @Test
    void theBusinessDevicesRecordsPlansAndMeetingRoomsShowTheirCells() throws Exception {
        // The serial also serves as the device name, so the grid row can be found by either.
        String sn = "INS" + run;
        save(post("/insDevice.do").param("save", "").param("sn", sn).param("devName", sn));
        // A reboot queues a command for the device, which the command view later lists as REBOOT.
        save(post("/insDevice.do").param("reboot", "").param("ids", insDeviceService.getByCondition(new InsDeviceItem().setSn(sn)).get(0).getId()));
        // A tab-separated record line ending in a newline. Its first field is 7 plus the suffix,
        // which together with the record's time written as digits forms the name of the photo
        // saved next.
        insTransactionService.handlerInsLog(sn, "7" + run + "\t2026-01-02 08:30:00\t0\t1\n");
        // The photo arrives as JSON holding that name and a Base64 image, so it can be matched
        // with the record above.
        admsDeviceService.saveInsPhoto(sn, "{\"PIN\":\"20260102083000-7" + run + ".jpg\",\"photo\":\"iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==\"}", "");
        // The grid shows a plan's dates as one cell, start and end joined by " ~ ".
        save(post("/patrolPlan.do").param("save", "").param("name", "Plan" + run).param("cycleType", "0")
            .param("startDate", "2020-01-01").param("endDate", "2099-12-31").param("shiftSet", "08:00-10:00"));
        // The equipment list holds an empty item; the grid drops it and joins the rest with ", ",
        // giving "Projector, Board".
        save(post("/conferenRoom.do").param("saveConferenRoom", "").param("name", "Room" + run).param("equipment", "Projector,,Board"));
        asAdmin("insDevice.do", page -> {
            row(page, "insDeviceGrid", sn).locator(".zk-grid-op").filter(new Locator.FilterOptions().setHasText("common_devMonitor_viewTheCommand")).click();
            // The command view opens a grid of the device's commands, where the queued reboot must
            // appear.
            row(page, "admsDevCmdGrid", "REBOOT").waitFor();

            page.navigate("http://localhost:" + port + "/insTransaction.do");
            // Records are filtered by serial first, so this run's row is on the shown page.
            page.fill("#searchBoxinsTransactionGrid input[name=deviceSn]", sn);
            page.click("#searchButtoninsTransactionGrid");
            Locator photo = row(page, "insTransactionGrid", sn).locator("img.zk-grid-photo");
            // complete with a natural width above zero means the image was fetched and decoded,
            // not just laid out as a broken image.
            page.waitForCondition(() -> (Boolean) photo.evaluate("img => img.complete && img.naturalWidth > 0"));
            // Clicking the thumbnail opens a dialog with the larger image.
            photo.click();
            page.locator(".zk-dialog img.zk-photo-large").waitFor();

            page.navigate("http://localhost:" + port + "/patrolPlan.do");
            assertTrue(row(page, "patrolPlanGrid", "Plan" + run).textContent().contains("2020-01-01 ~ 2099-12-31"));
            page.navigate("http://localhost:" + port + "/conferenRoom.do");
            // The rooms are searched by name so the new room is among the rows shown.
            page.fill("#searchBoxconferenRoomGrid input[name=name]", "Room" + run);
            page.click("#searchButtonconferenRoomGrid");
            assertTrue(row(page, "conferenRoomGrid", "Room" + run).textContent().contains("Projector, Board"));
        });
    }
}
