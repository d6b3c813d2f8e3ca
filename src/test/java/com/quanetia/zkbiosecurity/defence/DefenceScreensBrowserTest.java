/*
 * Drives the defence, intrusion alarm, fire panel and integration grids in a real browser through
 * Playwright, after seeding their rows through routes and services. Each test stores rows marked
 * with the run suffix, opens a screen as admin, finds its row by that text and checks what the
 * grid drew: classes, computed colours, translated keys, images and dialogs. The checks poll the
 * page with waitForCondition, because grid rows and dialogs fill after the page has loaded. The
 * manual sign-in test also reads the DAO afterwards to prove that the browser's confirm changed
 * the stored statuses.
 */
package com.quanetia.zkbiosecurity.defence;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.multipart;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;

import com.microsoft.playwright.Locator;
import com.microsoft.playwright.Page;
import com.quanetia.zkbiosecurity.PlatformBrowserTest;
import com.quanetia.zkbiosecurity.bolid.service.BolidEventTypesService;
import com.quanetia.zkbiosecurity.bolid.vo.BolidEventTypesItem;
import com.quanetia.zkbiosecurity.defence.dao.DefenceMusterPointDepartmentDao;
import com.quanetia.zkbiosecurity.defence.dao.DefenceMusterPointReportDao;
import com.quanetia.zkbiosecurity.defence.model.DefenceMusterPointDepartment;
import com.quanetia.zkbiosecurity.defence.service.DefenceMusterPointService;
import com.quanetia.zkbiosecurity.defence.service.DefenceTargetAlertAlarmService;
import com.quanetia.zkbiosecurity.defence.vo.DefenceTargetAlertAlarmItem;
import com.quanetia.zkbiosecurity.ias.dao.IasAlarmRecordDao;
import com.quanetia.zkbiosecurity.ias.model.IasAlarmRecord;
import com.quanetia.zkbiosecurity.isp.integration.service.api.IspIntegrationMessageService;
import com.quanetia.zkbiosecurity.isp.integration.vo.IspIntegrationMessageItem;
import com.quanetia.zkbiosecurity.pers.dao.PersPersonDao;
import com.quanetia.zkbiosecurity.pers.model.PersPerson;

import java.util.Base64;
import java.util.Date;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.mock.web.MockMultipartFile;

/**
 * The grid cells and row operations of the defence, intrusion alarm, fire panel and integration screens in a
 * browser: alert levels in their colours and decrypted photos, the manual sign-in list's row delete, panels' states,
 * events and plans by name, event type colours and a message's details.
 */
class DefenceScreensBrowserTest extends PlatformBrowserTest {

    /**
     * Image bytes uploaded as the car photo; the grid check below expects them to load with a
     * natural width of 1.
     */
    private static final byte[] PNG = Base64.getDecoder()
        .decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==");

    private final String run = Long.toString(System.nanoTime() % 100000000L);

    @Autowired
    private DefenceTargetAlertAlarmService defenceTargetAlertAlarmService;

    @Autowired
    private DefenceMusterPointService defenceMusterPointService;

    @Autowired
    private DefenceMusterPointDepartmentDao defenceMusterPointDepartmentDao;

    @Autowired
    private DefenceMusterPointReportDao defenceMusterPointReportDao;

    @Autowired
    private PersPersonDao persPersonDao;

    @Autowired
    private IasAlarmRecordDao iasAlarmRecordDao;

    @Autowired
    private BolidEventTypesService bolidEventTypesService;

    @Autowired
    private IspIntegrationMessageService ispIntegrationMessageService;

    @Test
    void theAlertReportShowsTheLevelInItsColourAndTheCarListItsDecryptedPhoto() throws Exception {
        // Alert level "1" is stored here and must come back in the report grid as the
        // defence-level1 cell with the defence_target_emergency key and its colour.
        defenceTargetAlertAlarmService.saveTransactionItem(new DefenceTargetAlertAlarmItem().setTargetAlertName("T" + run)
            .setTargetAlertModule("acc").setAlertLevel("1").setAlertTime(new Date()).setConfirmStatus(0));
        // The photo goes up as a multipart file under carPhotoPath, together with the licence that
        // finds its row later.
        save(multipart("/defenceCarList.do").file(new MockMultipartFile("carPhotoPath", "car.png", "image/png", PNG))
            .param("save", "").param("license", "L" + run));
        asAdmin("/defenceTargetAlertReport.do", page -> {
            Locator level = row(page, "defenceTargetAlertReportGrid", "T" + run).locator(".defence-level1");
            assertEquals("defence_target_emergency", level.textContent());
            // The colour is read as the browser computes it, so a cell with the right text but
            // without the level's colour still fails.
            assertEquals("rgb(217, 54, 62)", level.evaluate("e => getComputedStyle(e).color"));
        });
        asAdmin("/defenceCarList.do", page -> {
            Locator photo = row(page, "defence_car_carListGrid", "L" + run).locator("img.zk-grid-photo");
            // The wait needs the image both complete and 1 pixel wide, which a broken or unloaded
            // src never reaches; the click then opens the large view, whose src must be a data:
            // URL.
            page.waitForCondition(() -> photo.count() == 1 && (Boolean) photo.evaluate("i => i.complete && i.naturalWidth === 1"));
            photo.click();
            assertTrue(page.locator(".zk-dialog .zk-photo-large").getAttribute("src").startsWith("data:image/"));
        });
    }

    /** two persons checked for the manual sign-in: the one deleted from its list stays in danger, the other is signed in */
    @Test
    void theManualSignInSignsInThoseLeftInItsList() throws Exception {
        // The point is saved through the route and its id is read back by name, since the route's
        // answer is not parsed.
        save(post("/defenceMusterPoint.do").param("save", "").param("musterPointName", "M" + run).param("musterPointCode", "C" + run));
        String pointId = defenceMusterPointService.getItemByName("M" + run).getId();
        defenceMusterPointDepartmentDao.save(new DefenceMusterPointDepartment().setMusterPointId(pointId).setDepartmentId("D" + run));
        // Both persons are in the bound department; their person ids are kept so their reports can
        // be looked up after the browser steps.
        String kept = persPersonDao.save(new PersPerson().setPin("1" + run).setName("Ann").setDeptId("D" + run)).getId();
        String dropped = persPersonDao.save(new PersPerson().setPin("2" + run).setName("Bob").setDeptId("D" + run)).getId();
        // Activation comes after the department binding so both persons get a report row, which
        // the wait for 2 grid rows relies on.
        save(post("/defenceMusterPoint.do").param("active", "").param("ids", pointId));
        asAdmin("/defenceMusterPointReport.do", page -> {
            // The point's option may appear only after the select has loaded, so the wait comes
            // before it is selected.
            page.waitForCondition(() -> page.locator("select[name=musterPointId] option[value='" + pointId + "']").count() == 1);
            page.selectOption("select[name=musterPointId]", pointId);
            page.waitForCondition(() -> page.locator("#defence_musterPoint_musterPointReportGrid tbody tr").count() == 2);
            // Checking all rows and then pressing sign-in opens a dialog that lists both persons.
            page.click("#defence_musterPoint_musterPointReportGrid .zk-grid-checkall");
            page.click("#defenceReportSignIn");
            Locator list = page.locator(".zk-dialog #defence_musterPoint_signInGrid tbody tr");
            page.waitForCondition(() -> list.count() == 2);
            // Deleting Bob's row, found by his pin, leaves only Ann's, which the wait confirms
            // before OK is pressed.
            row(page, "defence_musterPoint_signInGrid", "2" + run).locator(".zk-grid-op").click();
            page.waitForCondition(() -> list.count() == 1 && list.first().textContent().contains("1" + run));
            page.click(".zk-dialog-ok");
            // The dialog must close and the counts text show ": 1" before the DAO is read, so the
            // reads below see the confirmed sign-in.
            page.waitForCondition(() -> page.locator(".zk-dialog").count() == 0 && page.textContent("#defenceReportCounts").contains(": 1"));
        });
        // Only Ann's report is signed in; Bob's, removed from the list, stays with status false.
        assertEquals(1, defenceMusterPointReportDao.findByPointPersonnelIdInAndStatus(List.of(kept), true).size());
        assertEquals(1, defenceMusterPointReportDao.findByPointPersonnelIdInAndStatus(List.of(dropped), false).size());
    }

    @Test
    void theAlarmPanelFireAndMessageGridsShowStatesEventsPlansColoursAndDetails() throws Exception {
        save(post("/iasDevice.do").param("save", "").param("name", "P" + run).param("ip", "127.0.0.9").param("manufacturer", "HORN"));
        // The alarm record's remark is a text key; once localStorage maps it to Emergency, the
        // record grid must show that text for the row.
        iasAlarmRecordDao.save(new IasAlarmRecord().setType((short) 2).setDeviceName("R" + run).setRemark("ias_event_emergency").setAlarmTime(new Date()));
        // Weekdays "1,3" must be shown as the joined keys common_week_1, common_week_3.
        save(post("/iasScheduledArming.do").param("save", "").param("name", "S" + run).param("scheduledTime", "1,3"));
        // The event type's hex colour #FF0000 must come back as the computed background rgb(255,
        // 0, 0).
        bolidEventTypesService.saveItem(new BolidEventTypesItem().setEventTypeId("E" + run).setDescription("B" + run).setHexColor("#FF0000"));
        // A sent message whose receiver is checked in the detail dialog opened from the row's
        // operation.
        IspIntegrationMessageItem message = new IspIntegrationMessageItem();
        message.setSubject("M" + run);
        message.setReceiver("r" + run);
        message.setSendTime(new Date());
        ispIntegrationMessageService.saveSendMessage(message);
        asAdmin("/iasDevice.do", page -> {
            Locator state = row(page, "ias_device_iasDeviceGrid", "P" + run).locator(".ias-device-state");
            // The state is polled, since it may be filled in after the grid row appears.
            page.waitForCondition(() -> "common_offline".equals(state.textContent()));
            page.evaluate("localStorage.setItem('ias_event_emergency', 'Emergency')");
            page.navigate("http://localhost:" + port + "/iasRecord.do");
            page.waitForCondition(() -> row(page, "ias_record_iasRecordGrid", "R" + run).textContent().contains("Emergency"));
            page.navigate("http://localhost:" + port + "/iasScheduledArming.do");
            page.waitForCondition(() -> row(page, "ias_scheduledArming_iasScheduledArmingGrid", "S" + run).textContent()
                .contains("common_week_1, common_week_3"));
            page.navigate("http://localhost:" + port + "/bolidEventTypes.do");
            Locator color = row(page, "bolidEventTypesGrid", "B" + run).locator(".bolid-color");
            assertEquals("rgb(255, 0, 0)", color.evaluate("e => getComputedStyle(e).backgroundColor"));
            page.navigate("http://localhost:" + port + "/ispIntegrationMessage.do");
            row(page, "ispIntegrationMessageGrid", "M" + run).locator(".zk-grid-op").click();
            page.waitForCondition(() -> page.locator(".zk-dialog .tableStyle").count() == 1);
            assertTrue(page.textContent(".zk-dialog .tableStyle").contains("r" + run));
        });
    }
}
