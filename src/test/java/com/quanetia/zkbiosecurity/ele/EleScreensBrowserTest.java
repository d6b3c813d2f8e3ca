/*
 * Checks, in a real browser driven by Playwright, that the lift grids show converted values and
 * that the operations of their rows change stored data. Each test saves its data through services
 * or through save, then opens a page as the admin with asAdmin. row moves between screens and
 * waits for the row that holds the test's own text. The assertions read either that row's text or
 * the items the services hold once a dialog has closed. run keeps names apart from those of
 * earlier runs.
 */
package com.quanetia.zkbiosecurity.ele;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;

import com.microsoft.playwright.Locator;
import com.microsoft.playwright.Page;
import com.microsoft.playwright.options.WaitForSelectorState;
import com.quanetia.zkbiosecurity.PlatformBrowserTest;
import com.quanetia.zkbiosecurity.ele.service.EleBuildingService;
import com.quanetia.zkbiosecurity.ele.service.EleCardService;
import com.quanetia.zkbiosecurity.ele.service.EleChannelService;
import com.quanetia.zkbiosecurity.ele.service.EleDeviceService;
import com.quanetia.zkbiosecurity.ele.service.EleExternalReaderService;
import com.quanetia.zkbiosecurity.ele.service.EleExternalTemplateService;
import com.quanetia.zkbiosecurity.ele.service.EleFloorService;
import com.quanetia.zkbiosecurity.ele.service.EleLevelService;
import com.quanetia.zkbiosecurity.ele.service.EleTransactionService;
import com.quanetia.zkbiosecurity.ele.vo.EleBuildingItem;
import com.quanetia.zkbiosecurity.ele.vo.EleCardItem;
import com.quanetia.zkbiosecurity.ele.vo.EleDeviceItem;
import com.quanetia.zkbiosecurity.ele.vo.EleExternalReaderItem;
import com.quanetia.zkbiosecurity.ele.vo.EleExternalTemplateItem;
import com.quanetia.zkbiosecurity.ele.vo.EleFloorItem;
import com.quanetia.zkbiosecurity.ele.vo.EleLevelItem;
import com.quanetia.zkbiosecurity.ele.vo.EleTransactionItem;

import java.util.Date;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * The lifts' screens in a browser: the cells that their converters show and the operations of their rows.
 */
class EleScreensBrowserTest extends PlatformBrowserTest {

    @Autowired
    private EleDeviceService eleDeviceService;

    @Autowired
    private EleCardService eleCardService;

    @Autowired
    private EleTransactionService eleTransactionService;

    @Autowired
    private EleBuildingService eleBuildingService;

    @Autowired
    private EleExternalReaderService eleExternalReaderService;

    @Autowired
    private EleExternalTemplateService eleExternalTemplateService;

    @Autowired
    private EleLevelService eleLevelService;

    @Autowired
    private EleChannelService eleChannelService;

    @Autowired
    private EleFloorService eleFloorService;

    /**
     * nanoTime modulo 100000000 gives at most eight digits, which are appended to every name,
     * serial number and pin of a test.
     */
    private final String run = Long.toString(System.nanoTime() % 100000000L);

    /** opens the screen and gives the text of its grid's row that holds the text */
    private static String row(Page page, String screen, String grid, String text) {
        // Swaps the last path segment of the current URL for the screen, so a page at a path
        // ending in /eleCard.do moves to the same path ending in /eleDSTime.do.
        page.navigate(page.url().replaceFirst("/[^/]*$", "/") + screen);
        // Keeps only the grid's rows whose text holds the given text; waitFor uses the page's
        // default timeout, which the tests raise to 120 seconds.
        Locator row = page.locator("#" + grid + " tbody tr").filter(new Locator.FilterOptions().setHasText(text));
        row.first().waitFor();
        return row.first().innerText();
    }

    @Test
    void theGridsShowCardStatesTimeZonesBoardTypesVerifyModesAndFloorsByTheirNames() throws Exception {
        // A device with comm type 3, which the extension board and the transaction below point at.
        EleDeviceItem device = eleDeviceService.saveItem(new EleDeviceItem().setAlias("D" + run).setSn("S" + run).setCommType((short) 3).setEnabled(true));
        eleCardService.saveItem(new EleCardItem().setCardNo("7" + run).setCardKind((short) 2));
        eleCardService.saveItem(new EleCardItem().setCardNo("8" + run).setCardKind((short) 2));
        // The second card is reported lost through the screen, so only it must show as disabled.
        save(post("/eleCard.do").param("lossCard", "").param("cardNo", "8" + run));
        // The time zone +0530 is saved in compact form and must show in the grid as UTC+05:30.
        save(post("/eleDSTime.do").param("save", "").param("name", "T" + run).param("dstimeMode", "0").param("startTime", "03010002")
            .param("endTime", "11010002").param("timeZone", "+0530"));
        // Board type 110 is saved as a code and must show in the grid as EX-308.
        save(post("/eleExtBoard.do").param("save", "").param("alias", "B" + run).param("devId", device.getId()).param("extBoardType", "110")
            .param("commAddress", "1"));
        eleTransactionService.saveItem(new EleTransactionItem().setDevId(device.getId()).setDevAlias("D" + run).setEventTime(new Date())
            .setEventNo((short) 0).setPin("P" + run).setVerifyModeName("common_verifyMode_onlyCard"));
        // One floor named from tag Q and the run as its start number, so the floor's name is Q
        // followed by the run.
        save(post("/eleBuilding.do").param("save", "").param("name", "H" + run).param("floorCount", "1").param("floorNameStartTag", "Q")
            .param("floorNameStartNumber", run));
        asAdmin("/eleCard.do", page -> {
            page.setDefaultTimeout(120000);
            // The card rows show the state keys pers_card_effect and pers_card_disabled as they
            // come.
            assertTrue(row(page, "eleCard.do", "eleCardGrid", "7" + run).contains("pers_card_effect"));
            assertTrue(row(page, "eleCard.do", "eleCardGrid", "8" + run).contains("pers_card_disabled"));
            assertTrue(row(page, "eleDSTime.do", "eleDSTimeGrid", "T" + run).contains("UTC+05:30"));
            assertTrue(row(page, "eleExtBoard.do", "eleExtBoardGrid", "B" + run).contains("EX-308"));
            assertTrue(row(page, "eleTransaction.do", "eleTransactionGrid", "P" + run).contains("common_verifyMode_onlyCard"));
            // the floors' settings: a floor with no number in a lift maker's system shows its own
            page.evaluate("DhxCommon.createWindow({url: 'eleFloor.do?getBatchSettingEleFloor', width: 900, height: 500})");
            page.fill("#searchBoxeleFloorBatchGrid input[name=name]", "Q" + run);
            page.click("#searchButtoneleFloorBatchGrid");
            Locator floor = page.locator("#eleFloorBatchGrid tbody tr").filter(new Locator.FilterOptions().setHasText("Q" + run)).first();
            floor.waitFor();
            // The first three cells of the floor's row must read 1, 1 and the floor's name.
            assertEquals(List.of("1", "1", "Q" + run), floor.locator("td").allInnerTexts().subList(0, 3));
        });
    }

    @Test
    void theRowsOperationsEditTemplatesDefaultFloorsAndChannels() throws Exception {
        // Two floors from tag F and start number 1; the reader is placed on the one named F1,
        // found by building and name.
        save(post("/eleBuilding.do").param("save", "").param("name", "H" + run).param("floorCount", "2").param("floorNameStartTag", "F")
            .param("floorNameStartNumber", "1"));
        EleBuildingItem building = eleBuildingService.getByCondition(new EleBuildingItem().setName("H" + run)).get(0);
        String floorId = eleFloorService.getByCondition(new EleFloorItem().setBuildingId(building.getId()).setName("F1")).get(0).getId();
        EleExternalReaderItem reader = eleExternalReaderService.saveItem(new EleExternalReaderItem().setReaderName("R" + run).setFloorId(floorId));
        // the templates of the lift maker's system for the reader on the building's first floor
        EleExternalTemplateItem template = new EleExternalTemplateItem().setBuildingId(building.getId()).setFloorId(floorId)
            .setExternalReaderId(reader.getId()).setOnlineStatus("disconnect").setDestinationBackDoor(0);
        eleExternalTemplateService.saveItem(template);
        // A default-floor level that gets F1 before the person exists.
        save(post("/eleLevel.do").param("save", "").param("name", "L" + run).param("isDefaultFloor", "true"));
        String levelId = eleLevelService.getByCondition(new EleLevelItem().setName("L" + run)).get(0).getId();
        save(post("/eleLevel.do").param("addFloor", "").param("levelId", levelId).param("floorIds", floorId));
        save(post("/persPerson.do").param("save", "").param("pin", "9" + run).param("name", "N" + run));
        EleDeviceItem device = eleDeviceService.saveItem(new EleDeviceItem().setAlias("D" + run).setSn("S" + run).setCommType((short) 3).setEnabled(true));
        // A video device whose channel is bound to the lift device at the end.
        save(post("/vidDevice.do").param("save", "").param("alias", "C" + run).param("host", "127.0.0.52").param("port", "9")
            .param("protocol", "1").param("sdkType", "300").param("sn", "SNC" + run));
        asAdmin("/eleBuilding.do", page -> {
            page.setDefaultTimeout(120000);
            // Waits for the building's row before its template link is clicked.
            row(page, "eleBuilding.do", "eleBuildingGrid", "H" + run);
            page.locator("#eleBuildingGrid tr:has-text('H" + run + "') a:text('eleExt_building_external_template')").click();
            // The first disconnect template in the dialog is set to connect with back door 1.
            page.selectOption(".zk-dialog select[name='disconnectTemplateItems[0].onlineStatus']", "connect");
            page.selectOption(".zk-dialog select[name='disconnectTemplateItems[0].destinationBackDoor']", "1");
            page.click(".zk-dialog-ok");
            // Waits until the dialog has closed before the stored template is read.
            page.waitForCondition(() -> page.locator(".zk-dialog").count() == 0);
            EleExternalTemplateItem edited = eleExternalTemplateService.getItemById(template.getId());
            // The stored status and back door must both have changed.
            assertEquals(List.of("connect", 1), List.of(edited.getOnlineStatus(), edited.getDestinationBackDoor()));

            row(page, "eleExternalReader.do", "eleExternalReaderGrid", "R" + run);
            page.locator("#eleExternalReaderGrid tr:has-text('R" + run + "') a:text('eleExt_set_template')").click();
            // The reader's dialog must now list the edited template under connectTemplateItems.
            assertEquals("connect", page.inputValue(".zk-dialog select[name='connectTemplateItems[0].onlineStatus']"));
            page.click(".zk-dialog-cancel");
            page.locator("#eleExternalReaderGrid tr:has-text('R" + run + "') a:text('eleExt_clear_template')").click();
            page.click(".zk-confirm-ok");
            // Once the clear link has left the reader's row, the template must be gone from
            // storage.
            page.locator("#eleExternalReaderGrid tr:has-text('R" + run + "') a:text('eleExt_clear_template')").waitFor(
                new Locator.WaitForOptions().setState(WaitForSelectorState.DETACHED));
            assertEquals(null, eleExternalTemplateService.getItemById(template.getId()));

            row(page, "eleDefaultFloorSettings.do", "eleDefaultFloorGrid", "9" + run);
            // The floor is ticked by its id in the dialog's tree; the person's row must then show
            // F1.
            page.locator("#eleDefaultFloorGrid tr:has-text('9" + run + "') a:text('ele_defaultFloor_add')").click();
            page.click(".zk-dialog .zk-combo-text");
            page.check(".zk-dialog .zk-tree-check[value='" + floorId + "']");
            page.click(".zk-dialog-ok");
            page.locator("#eleDefaultFloorGrid tr:has-text('9" + run + "')").filter(new Locator.FilterOptions().setHasText("F1")).waitFor();

            row(page, "eleDevice.do", "eleDeviceGrid", "S" + run);
            page.locator("#eleDeviceGrid tr:has-text('S" + run + "') a:text('ele_dev_bindOrUnbindChannel')").click();
            // The video device's channel is ticked in the left grid, moved across and confirmed.
            page.locator("#lefteleDeviceSelectChannel tr:has-text('SNC" + run + "') .zk-grid-check").check();
            page.click("#eleDeviceSelectChannelleftAdd");
            page.click("#eleDeviceSelectChannelok");
            // Polls the service until the lift device has a bound channel of type EleDevice.
            page.waitForCondition(() -> !eleChannelService.getBindChannelIds(List.of(device.getId()), "EleDevice").isEmpty());
        });
    }
}
