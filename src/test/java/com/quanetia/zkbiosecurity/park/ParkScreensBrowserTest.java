/*
 * Checks parking screens in a real browser with Playwright while the platform runs on a local
 * port. Each test first prepares data without the browser, through save requests, the parking
 * cache and the DAOs. It then opens a screen as administrator with asAdmin and checks grid rows
 * found by their run-suffixed text through rows. The row locators are evaluated again each time
 * they are used, so waits on them see the page change after a click.
 */
package com.quanetia.zkbiosecurity.park;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;

import com.alibaba.fastjson.JSONObject;
import com.microsoft.playwright.Locator;
import com.microsoft.playwright.Page;
import com.quanetia.zkbiosecurity.PlatformBrowserTest;
import com.quanetia.zkbiosecurity.park.constants.ParkConstants;
import com.quanetia.zkbiosecurity.park.dao.ParkBlackWhiteDao;
import com.quanetia.zkbiosecurity.park.dao.ParkParkingSpaceDao;
import com.quanetia.zkbiosecurity.park.dao.ParkRecordinDao;
import com.quanetia.zkbiosecurity.park.model.ParkRecordin;
import com.quanetia.zkbiosecurity.park.service.ParkCacheService;
import com.quanetia.zkbiosecurity.park.utils.ParkWebCommonUtil;
import com.quanetia.zkbiosecurity.system.service.BaseSysParamService;

import java.io.File;
import java.nio.file.Files;
import java.util.Base64;
import java.util.Date;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * The parking screens in a browser: the cameras' states in their grid and a camera's operation records opened from
 * its row, a black list entry deleted from its row, a parking area's spaces added from its row (where the parking
 * keeps its spaces), and a car's entry photo shown in its cell, larger when clicked.
 */
class ParkScreensBrowserTest extends PlatformBrowserTest {

    @Autowired
    private ParkCacheService parkCacheService;

    @Autowired
    private ParkBlackWhiteDao parkBlackWhiteDao;

    @Autowired
    private ParkRecordinDao parkRecordinDao;

    @Autowired
    private ParkParkingSpaceDao parkParkingSpaceDao;

    @Autowired
    private BaseSysParamService baseSysParamService;

    /**
     * Decimal text of nanoTime modulo 1,000,000; it makes names and plates distinct and, parsed,
     * gives the camera addresses.
     */
    private final String run = Long.toString(System.nanoTime() % 1000000L);

    /**
     * Rows of the grid with the given element id whose text contains the given string, such as the
     * camera name or the plate.
     */
    private Locator rows(Page page, String grid, String text) {
        return page.locator("#" + grid + " tbody tr").filter(new Locator.FilterOptions().setHasText(text));
    }

    /**
     * One camera is marked online in the cache and one is left offline, so the grid must show both
     * states. The operation records dialog of the online camera must list only records with its
     * address.
     */
    @Test
    void theCamerasShowTheirStateAndACamerasOperationRecordsOpenFromItsRow() throws Exception {
        int n = Integer.parseInt(run);
        String online = "10.71." + n / 250 % 250 + "." + n % 250;
        String offline = "10.72." + n / 250 % 250 + "." + n % 250;
        for (String ip : new String[] {online, offline}) {
            // The cached entry for the address is dropped first, so deviceId below reads the one
            // written for this save.
            parkCacheService.delExistsKey(ParkConstants.PARK_DEVICE_INFO + ip);
            save(post("/parkDevice.do").param("save", "").param("name", "Cam" + ip).param("ipAddress", ip));
        }
        // Rebooting both cameras gives each an operation record to show in its dialog.
        save(post("/parkDevice.do").param("reboot", "").param("ids", deviceId(online) + "," + deviceId(offline)));
        // the camera's SDK reports it on line, as its connection does
        JSONObject camera = parkCacheService.getCacheDevInfo(online).fluentPut("state", ParkConstants.DEVICE_ONLINE);
        // Writes the entry back under the same key that deviceId reads, now with the online state.
        parkCacheService.setJson(ParkConstants.PARK_DEVICE_INFO + online, camera, 0L);
        asAdmin("/parkDevice.do", page -> {
            // Waits up to 90,000 ms for the grid to show the online marker.
            rows(page, "parkDeviceGrid", "Cam" + online).locator(".park-device-online").waitFor(new Locator.WaitForOptions().setTimeout(90000));
            assertEquals("common_offline", rows(page, "parkDeviceGrid", "Cam" + offline).locator(".park-device-offline").textContent());
            rows(page, "parkDeviceGrid", "Cam" + online).locator(".zk-grid-op", new Locator.LocatorOptions().setHasText("common_devMonitor_viewTheCommand")).click();
            Locator records = page.locator(".zk-dialog #parkDeviceOpRecordGrid tbody tr");
            records.first().waitFor();
            // Every record in the dialog names the online camera's address, so the dialog lists
            // only that camera's records.
            assertTrue(records.allTextContents().stream().allMatch(text -> text.contains(online)));
        });
    }

    /**
     * Reads the id from the camera's cached JSON entry; this works only after the camera was saved
     * under that address.
     */
    private String deviceId(String ip) {
        return parkCacheService.getCacheDevInfo(ip).getString("id");
    }

    /**
     * A black list entry disappears from its grid when deleted. Spaces are added from a parking
     * area's row while the displayParkingSpace parameter is on, and an entry photo appears inline
     * and opens larger.
     */
    @Test
    void aBlackListEntryIsDeletedAndAnAreasSpacesAddedFromTheirRowsAndAnEntrysPhotoShows() throws Exception {
        save(post("/parkBlackWhite.do").param("save", "").param("carNumber", "BW" + run).param("state", "1"));
        // Area type 1 with five lots; its row is where the add-spaces action is clicked.
        save(post("/parkParkingArea.do").param("save", "").param("name", "PA" + run).param("areaType", "1").param("parkingLot", "5"));
        // The file sits under the system file path at the same relative path that the entry record
        // stores below.
        File photo = new File(ParkWebCommonUtil.getSystemFilePath() + "browser/in" + run + ".png");
        photo.getParentFile().mkdirs();
        // Writes the fixed Base64 content as the photo file the entry record points to.
        Files.write(photo.toPath(), Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8DwHwAFBQIAX8jx0gAAAABJRU5ErkJggg=="));
        parkRecordinDao.save(new ParkRecordin().setCarNumber("PH" + run).setCheckInTime(new Date()).setStatus(ParkConstants.CAR_STATUS_IN)
            .setPhotoPathIn("browser/in" + run + ".png"));
        asAdmin("/parkBlackWhite.do", page -> {
            // the first screen of a new platform may take its time
            rows(page, "parkBlackWhiteGrid", "BW" + run).waitFor(new Locator.WaitForOptions().setTimeout(90000));
            rows(page, "parkBlackWhiteGrid", "BW" + run).locator(".zk-grid-op", new Locator.LocatorOptions().setHasText("common_op_del")).click();
            page.click(".zk-confirm-ok");
            // Polls until no row with the plate remains, because deletion happens after the
            // confirm dialog closes.
            page.waitForCondition(() -> rows(page, "parkBlackWhiteGrid", "BW" + run).count() == 0);
            // Turns the parameter on so the area rows offer the add-spaces action; the finally
            // block turns it off again even if a step fails.
            baseSysParamService.saveValueByName("park.displayParkingSpace", "true");
            try {
                page.navigate("http://localhost:" + port + "/parkParkingArea.do");
                rows(page, "parkParkingAreaGrid", "PA" + run).locator(".zk-grid-op", new Locator.LocatorOptions().setHasText("park_parkingSpace_add")).click();
                page.fill(".zk-dialog input[name=prefix]", "S" + run + "-");
                // A total of 2 with this prefix must give exactly two spaces whose names start
                // with it, which the poll below counts in the database.
                page.fill(".zk-dialog input[name=total]", "2");
                page.click(".zk-dialog-ok");
                page.waitForCondition(() -> parkParkingSpaceDao.findAll().stream().filter(space -> space.getSpaceName().startsWith("S" + run + "-")).count() == 2);
            } finally {
                baseSysParamService.saveValueByName("park.displayParkingSpace", "false");
            }
            page.navigate("http://localhost:" + port + "/parkRecordin.do");
            Locator cell = rows(page, "parkRecordinGrid", "PH" + run).locator("img.zk-grid-photo");
            cell.waitFor();
            // The cell shows the photo as a data URI built from the file, not as a link to the
            // path.
            assertTrue(cell.getAttribute("src").startsWith("data:image/"));
            cell.click();
            page.locator(".zk-dialog .zk-photo-large").waitFor();
        });
        // Removes the photo file once the screen checks have passed.
        photo.delete();
        // Confirms that the deletion from the grid reached the database.
        assertFalse(parkBlackWhiteDao.findAll().stream().anyMatch(b -> ("BW" + run).equals(b.getCarNumber())));
    }
}
