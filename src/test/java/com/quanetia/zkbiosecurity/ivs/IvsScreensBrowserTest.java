/*
 * Checks the intelligent video, video and event centre grids in a real browser through Playwright.
 * Each test first stores its records through services, DAOs or posted saves, with names carrying
 * the run suffix, and then hands a lambda to asAdmin, which receives the open Page. Within one
 * lambda the test moves between screens by swapping the .do name in the current URL. The helpers
 * row and picture wait for the grid row, and for the image to finish loading, before anything is
 * asserted, so the checks do not race the page's asynchronous loading.
 */
package com.quanetia.zkbiosecurity.ivs;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;

import com.microsoft.playwright.Locator;
import com.microsoft.playwright.Page;
import com.quanetia.zkbiosecurity.PlatformBrowserTest;
import com.quanetia.zkbiosecurity.core.utils.FileUtil;
import com.quanetia.zkbiosecurity.event.center.service.EventRecordService;
import com.quanetia.zkbiosecurity.event.center.vo.EventRecordItem;
import com.quanetia.zkbiosecurity.ivs.dao.IvsEdge2ListDao;
import com.quanetia.zkbiosecurity.ivs.dao.IvsEdge2PersonDao;
import com.quanetia.zkbiosecurity.ivs.dao.IvsEdgeDeviceDao;
import com.quanetia.zkbiosecurity.ivs.model.IvsEdge2List;
import com.quanetia.zkbiosecurity.ivs.model.IvsEdge2Person;
import com.quanetia.zkbiosecurity.ivs.model.IvsEdgeDevice;
import com.quanetia.zkbiosecurity.ivs.service.IvsAnalyseFaceService;
import com.quanetia.zkbiosecurity.ivs.service.IvsIntercomTransactionService;
import com.quanetia.zkbiosecurity.ivs.service.IvsPatrolReportService;
import com.quanetia.zkbiosecurity.ivs.vo.IvsAnalyseFaceItem;
import com.quanetia.zkbiosecurity.ivs.vo.intercom.IvsIntercomTransactionItem;
import com.quanetia.zkbiosecurity.ivs.vo.patrol.IvsPatrolReportItem;
import com.quanetia.zkbiosecurity.pers.service.PersPersonService;
import com.quanetia.zkbiosecurity.pers.service.PersPersonnalListService;
import com.quanetia.zkbiosecurity.pers.vo.PersPersonnalListItem;
import com.quanetia.zkbiosecurity.vid.service.VidPersonManageService;
import com.quanetia.zkbiosecurity.vid.vo.VidPersonGroupItem;

import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Date;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * The grids of intelligent video, video and the event centre in a browser: their cells' pictures
 * and states, and the video grids' row buttons (a record plan's cameras, a car group's car, a
 * person library's persons, a video server's library person sent again with a photo).
 */
class IvsScreensBrowserTest extends PlatformBrowserTest {

    /** a picture of one pixel, in Base64 as the video servers send pictures */
    private static final String PICTURE = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNkYPhfDwAChwGA60e6kgAAAABJRU5ErkJggg==";

    /**
     * Suffix for the test's names and pins: nanoTime modulo 100000000. Its first two characters
     * are also used inside the device IP addresses.
     */
    private final String run = Long.toString(System.nanoTime() % 100000000L);

    @Autowired
    private IvsAnalyseFaceService ivsAnalyseFaceService;

    @Autowired
    private IvsPatrolReportService ivsPatrolReportService;

    @Autowired
    private IvsIntercomTransactionService ivsIntercomTransactionService;

    @Autowired
    private IvsEdgeDeviceDao ivsEdgeDeviceDao;

    @Autowired
    private IvsEdge2ListDao ivsEdge2ListDao;

    @Autowired
    private IvsEdge2PersonDao ivsEdge2PersonDao;

    @Autowired
    private EventRecordService eventRecordService;

    @Autowired
    private PersPersonService persPersonService;

    @Autowired
    private PersPersonnalListService persPersonnalListService;

    @Autowired
    private VidPersonManageService vidPersonManageService;

    @Test
    void theCellsShowThePicturesAndTheStates() throws Exception {
        // The face snapshot is stored as the Base64 text itself, not as a file path.
        ivsAnalyseFaceService.saveItem(new IvsAnalyseFaceItem().setName("F" + run).setSnapshot(PICTURE));
        // Status "1" is expected to appear in the device row as the text common_online.
        ivsEdgeDeviceDao.save(new IvsEdgeDevice().setName("S" + run).setIp("10.9." + run.substring(0, 2) + ".1").setPort("1").setType("0").setStatus("1"));
        // Status "0" is expected to colour the report's status span green, rgb(0, 128, 0).
        ivsPatrolReportService.saveItem(new IvsPatrolReportItem().setPlanId("P" + run).setPlanName("Night" + run).setGroupName("G").setShiftId("S")
            .setShiftName("S").setVideoCount(1).setAlarmCount(0).setCheckInCount(1).setMissCardCount(0).setStatus("0").setReportDate("2026-12-15"));
        // The picture is saved as a file and the returned path is shared by the intercom record
        // and the event record, so both grids must load it from the server.
        String stored = FileUtil.saveFileToServer("ivs", "test", run + ".png", PICTURE);
        IvsIntercomTransactionItem call = new IvsIntercomTransactionItem();
        call.setDevAlias("Door" + run);
        call.setStartCapturePath(stored);
        ivsIntercomTransactionService.saveItem(call);
        eventRecordService.saveItem(new EventRecordItem().setObjName("E" + run).setEventName("door_open").setEventLevelVal("2")
            .setEventTime(new Date()).setCaptureImgURL(stored));
        asAdmin("ivsAnalyseFace.do", page -> {
            picture(row(page, "F" + run));
            // Replacing only the .do name keeps the rest of the current URL, so the test stays in
            // the same session.
            page.navigate(page.url().replace("ivsAnalyseFace.do", "ivsClientParentDevice.do"));
            assertTrue(row(page, "S" + run).textContent().contains("common_online"));
            page.navigate(page.url().replace("ivsClientParentDevice.do", "ivsPatrolReport.do"));
            // The colour is read through getComputedStyle, so it is compared in the browser's rgb
            // form, not as the inline style text.
            assertEquals("rgb(0, 128, 0)", row(page, "Night" + run).locator("span[style*=color]").evaluate("s => getComputedStyle(s).color"));
            page.navigate(page.url().replace("ivsPatrolReport.do", "ivsIntercomTransaction.do"));
            picture(row(page, "Door" + run));
            page.navigate(page.url().replace("ivsIntercomTransaction.do", "eventRecord.do"));
            picture(row(page, "E" + run));
        });
    }

    @Test
    void theVideoRowButtonsCheckAPlanAndAddCarsAndPersonsToTheirGroups() throws Exception {
        // One shift of day type 1, from 20:00 to 23:00, sent as the plan's JSON.
        String shifts = "[{\"dayType\":1,\"timeSpans\":[{\"startTime\":\"20:00\",\"endTime\":\"23:00\"}]}]";
        save(post("/vidCameraRecordPlan.do").param("save", "").param("planName", "Open" + run).param("recordMethod", "0").param("vidRecordShiftJson", shifts));
        save(post("/vidCarGroup.do").param("save", "").param("name", "Fleet" + run));
        save(post("/vidGroupManage.do").param("save", "").param("groupName", "Black" + run).param("type", "2"));
        save(post("/persPerson.do").param("save", "").param("pin", "8" + run).param("name", "Watched" + run));
        asAdmin("vidCameraRecordPlan.do", page -> {
            Locator plan = row(page, "Open" + run);
            // Opens the plan's channel dialog through the row button labelled acc_map_addChannel.
            plan.locator(".zk-grid-op", new Locator.LocatorOptions().setHasText("acc_map_addChannel")).click();
            page.locator(".zk-dialog #vidRecordSelectGrid").waitFor();
            // The dialog must carry the plan row's data-id in its planId input, so the chosen
            // channels go to this plan.
            assertEquals(plan.getAttribute("data-id"), page.inputValue(".zk-dialog input[name=planId]"));

            page.navigate(page.url().replace("vidCameraRecordPlan.do", "vidCarGroup.do"));
            row(page, "Fleet" + run).locator(".zk-grid-op", new Locator.LocatorOptions().setHasText("common_op_add")).click();
            page.fill(".zk-dialog input[name=license]", "C" + run);
            page.click(".zk-dialog-ok");
            // The car counts as added once a row with its licence appears in the car list grid.
            page.locator("#vidCarListGrid tbody tr", new Page.LocatorOptions().setHasText("C" + run)).waitFor();

            page.navigate(page.url().replace("vidCarGroup.do", "vidPersonManage.do"));
            // The library's id is read from its row's data-id, to be passed to the page function
            // and to the service check.
            String library = row(page, "Black" + run).getAttribute("data-id");
            // Calls the page's own add-person function with the library id and the grid, instead
            // of clicking a row button.
            page.evaluate("id => vidGroupManageAddPerson(id, ZKUI.Grid.get('vidGroupManageGrid'), {label: 'vid_add_person'})", library);
            // Ticks the row of the person saved before, found by the pin "8" + run.
            page.locator(".zk-dialog tr", new Page.LocatorOptions().setHasText("8" + run)).locator(".zk-grid-check").check();
            page.click(".zk-dialog-ok");
            // Waiting for the success message keeps the service check below from running before
            // the save has finished.
            page.locator(".zk-message-success").waitFor();
            VidPersonGroupItem members = new VidPersonGroupItem();
            members.setGroupId(library);
            assertEquals(1, vidPersonManageService.getItemByCondition(members).size());
        });
    }

    @Test
    void aLibraryPersonIsSentAgainWithANewPhoto() throws Exception {
        // The domain code "D" + run is what later opens this server's personnel list window.
        String server = ivsEdgeDeviceDao.save(new IvsEdgeDevice().setName("L" + run).setIp("10.8." + run.substring(0, 2) + ".1").setPort("1").setType("0")
            .setDomainCode("D" + run)).getId();
        String list = persPersonnalListService.saveItem(new PersPersonnalListItem().setName("Ban" + run).setType("2")).getId();
        // Links the server to the list. The person's link with status "1" follows once the person
        // exists.
        ivsEdge2ListDao.save(new IvsEdge2List().setParentDeviceId(server).setPersonnelListId(list));
        save(post("/persPerson.do").param("save", "").param("pin", "9" + run).param("name", "Face" + run));
        String person = persPersonService.getItemByPin("9" + run).getId();
        ivsEdge2PersonDao.save(new IvsEdge2Person().setParentDeviceId(server).setPersonnelListId(list).setPersonId(person).setStatus("1"));
        // setInputFiles needs a local file, so the saved picture's full local path is used.
        Path photo = Paths.get(FileUtil.getLocalFullPath(FileUtil.saveFileToServer("ivs", "test", "p" + run + ".png", PICTURE)));
        asAdmin("ivsClientParentDevice.do", page -> {
            // Opens the personnel list window of the server with this domain code through the
            // page's DhxCommon helper.
            page.evaluate("url => DhxCommon.createWindow({url: url, width: 900, height: 600})", "ivsPersonnelList.do?domainCode=D" + run);
            page.locator("#ivsPersonnelListGrid tbody tr", new Page.LocatorOptions().setHasText("Ban" + run)).click();
            page.locator("#ivsPersonnelListPersonGrid tbody tr", new Page.LocatorOptions().setHasText("9" + run)).locator(".zk-grid-op").click();
            // The last dialog is the one just opened over the personnel window.
            Locator dialog = page.locator(".zk-dialog").last();
            // The dialog must come filled with the person's pin.
            assertEquals("9" + run, dialog.locator("input[name=pin]").inputValue());
            dialog.locator("input[name=personPhoto]").setInputFiles(photo);
            dialog.locator(".zk-dialog-ok").click();
            // Waits until the upload has given the person a photo path.
            page.waitForCondition(() -> persPersonService.getItemByPin("9" + run).getPhotoPath() != null);
        });
    }

    /** the row of the screen's grid that shows the text */
    private Locator row(Page page, String text) {
        // The text is matched as a substring, so the run suffix keeps the match to one record.
        // first guards against duplicates, and waitFor holds until the row is shown.
        Locator row = page.locator(".zk-grid tbody tr", new Page.LocatorOptions().setHasText(text)).first();
        row.waitFor();
        return row;
    }

    /** the row shows a picture, loaded */
    private void picture(Locator row) {
        Locator img = row.locator("img.zk-grid-photo").first();
        img.waitFor();
        // complete together with a naturalWidth above 0 means the image was fetched and decoded,
        // not broken or still loading.
        row.page().waitForCondition(() -> (Boolean) img.evaluate("i => i.complete && i.naturalWidth > 0"));
    }
}
