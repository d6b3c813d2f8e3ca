/*
 * Drives the person screens through a headless browser as an admin, after seeding data with posted
 * requests and service calls. Each test first stores its persons in the server, and some add leave
 * records, cards, a bio template, a personnel list entry or duplicate info. It then opens a screen
 * through asAdmin and works its grid, buttons and dialogs. Before each test a fresh department is
 * created to hold that test's persons. The tests check the button set and card print, the add
 * dialog's validation messages, an xlsx export read back with POI, and grid texts.
 */
package com.quanetia.zkbiosecurity.pers;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;

import com.microsoft.playwright.Locator;
import com.quanetia.zkbiosecurity.PlatformBrowserTest;
import com.quanetia.zkbiosecurity.auth.service.AuthDepartmentService;
import com.quanetia.zkbiosecurity.auth.vo.AuthDepartmentItem;
import com.quanetia.zkbiosecurity.pers.service.PersBioTemplateService;
import com.quanetia.zkbiosecurity.pers.service.PersDuplicateInfoService;
import com.quanetia.zkbiosecurity.pers.service.PersPersonService;
import com.quanetia.zkbiosecurity.pers.service.PersPersonnalListService;
import com.quanetia.zkbiosecurity.pers.vo.PersBioTemplateItem;
import com.quanetia.zkbiosecurity.pers.vo.PersDuplicateInfoItem;

import java.io.FileInputStream;
import java.util.Arrays;
import java.util.Date;

import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.ss.usermodel.WorkbookFactory;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * The persons' screens in a browser (Debian's headless Chromium): the screen of the Person menu
 * (apartmentPersonExt.do) with the buttons of PersInit, its card print, the person form's own
 * checks, and the export dialog of the persons' screen on its grid's search.
 */
class PersScreenBrowserTest extends PlatformBrowserTest {

    @Autowired
    private PersPersonService persPersonService;

    @Autowired
    private AuthDepartmentService authDepartmentService;

    @Autowired
    private PersBioTemplateService persBioTemplateService;

    @Autowired
    private PersPersonnalListService persPersonnalListService;

    @Autowired
    private PersDuplicateInfoService persDuplicateInfoService;

    /**
     * nanoTime modulo 100000000 leaves at most eight digits; for example 123456789012345 gives
     * 89012345. A leading character turns it into this test's pins, cards and names, so repeated
     * runs against one database use values that differ.
     */
    private final String run = Long.toString(System.nanoTime() % 100000000L);

    /**
     * Set by department() before every test; each person posted here is placed in this department.
     */
    private String deptId;

    @BeforeEach
    void department() {
        // The same "B"-prefixed value is passed twice; the id of the saved item returned by
        // saveItem is kept for the person posts.
        deptId = authDepartmentService.saveItem(new AuthDepartmentItem("B" + run, "B" + run, 1)).getId();
    }

    @Test
    void thePersonMenusScreenOffersThePersonsButtonsAndPrintsACard() throws Exception {
        // The empty save parameter selects the save handler of the persons' controller; the person
        // exists before the screen is opened.
        save(post("/persPerson.do").param("save", "").param("pin", "1" + run).param("name", "Ann").param("deptId", deptId));
        asAdmin("/apartmentPersonExt.do", page -> {
            // Each listed button id must match exactly one element; the id is passed as the
            // assertion message so a failure names the missing button.
            for (String button : Arrays.asList("persDeptChange", "persPositionChange", "persLeave", "persCardPrint", "persImport", "persImportPhoto",
                "persImportBioTemplate", "persImportLeavePerson", "persExport", "persExportTemplate", "persExportPhoto", "persExportBioTemplate",
                "persExportLeavePersonTemplate", "persResetSelfPwd", "persDataCount", "persEnabled", "persDisable", "persAppLoginEnabled",
                "persAppLoginDisable", "persFaceTemplate", "persBioTemplateView", "persDelBioTemplate", "persViewBioPhoto")) {
                assertEquals(1, page.locator("#" + button).count(), button);
            }
            // Searching by the pin narrows the grid so that the row filtered below is this test's
            // person.
            page.fill("#searchBoxapartmentPersonGrid input[name=pin]", "1" + run);
            page.click("#searchButtonapartmentPersonGrid");
            Locator row = page.locator("#apartmentPersonGrid tbody tr").filter(new Locator.FilterOptions().setHasText("1" + run));
            row.locator(".zk-grid-check").check();
            page.click("#persCardPrint");
            // The print template select is filled after the dialog opens, so the box's button is
            // pressed only once it holds an option. The test then waits for the first card image,
            // and waitFor fails on timeout if no card is rendered.
            page.waitForCondition(() -> page.locator("#persPrintTemplateId option").count() > 0);
            page.click("#persCardPrintBox button");
            page.locator(".pers-print-card img").first().waitFor();
        });
    }

    /** a pin that a resigned person keeps (pers.pinRetain), a pin of letters and a card past pers.cardLen are marked and not saved */
    @Test
    void thePersonFormRefusesAResignedPinALetterPinAndATooLongCard() throws Exception {
        save(post("/persPerson.do").param("save", "").param("pin", "2" + run).param("deptId", deptId));
        // getItemByPin supplies the id of the person just saved; leaving him is what makes his pin
        // one the form must refuse.
        save(post("/persLeavePerson.do").param("save", "").param("personIds", persPersonService.getItemByPin("2" + run).getId())
            .param("leaveDate", "2024-05-01").param("leaveType", "1"));
        asAdmin("/apartmentPersonExt.do", page -> {
            page.click(".comm_add");
            page.fill(".zk-dialog input[name=pin]", "2" + run);
            page.click(".zk-dialog-ok");
            // The check sets the untranslated key common_jqMsg_remote as the input's
            // validationMessage some time after the click, so it is polled rather than read once.
            page.waitForCondition(() -> "common_jqMsg_remote".equals(page.evalOnSelector(".zk-dialog input[name=pin]", "i => i.validationMessage")));
            page.fill(".zk-dialog input[name=pin]", "A" + run);
            page.click(".zk-dialog-ok");
            // A pin starting with a letter fails the input's pattern attribute, which is read
            // directly from its ValidityState.
            assertTrue((Boolean) page.evalOnSelector(".zk-dialog input[name=pin]", "i => i.validity.patternMismatch"));
            page.fill(".zk-dialog input[name=pin]", "3" + run);
            // Two comma-separated cards: a valid one and an eleven-digit one, which is the one
            // expected to be refused.
            page.fill(".zk-dialog input[name=cardNos]", "4" + run + ",99999999999");
            page.click(".zk-dialog-ok");
            page.waitForCondition(() -> "common_jqMsg_remote".equals(page.evalOnSelector(".zk-dialog input[name=cardNos]", "i => i.validationMessage")));
            // After the message, half a second passes and the dialog must still be open, showing
            // the form was not submitted.
            page.waitForTimeout(500);
            assertEquals(1, page.locator(".zk-dialog").count());
        });
        // The server side confirms that neither refused attempt saved a person with the new pin.
        assertNull(persPersonService.getItemByPin("3" + run));
    }

    @Test
    void theExportDialogExportsTheSearchedPersonWithHisCard() throws Exception {
        // Two persons, each with one card whose number equals his pin, so the export can be
        // checked to hold only the searched one.
        for (String pin : Arrays.asList("5" + run, "6" + run)) {
            save(post("/persPerson.do").param("save", "").param("pin", pin).param("deptId", deptId)
                .param("persCardItems", "[{\"cardNo\":\"" + pin + "\",\"cardType\":0}]"));
        }
        asAdmin("/persPerson.do", page -> {
            page.fill("#searchBoxpersPersonGrid input[name=pin]", "5" + run);
            page.click("#searchButtonpersPersonGrid");
            // Waiting for exactly one row proves the search took effect before export, so the
            // export covers only the "5" person.
            page.waitForCondition(() -> page.locator("#persPersonGrid tbody tr").count() == 1);
            page.click("#persExportMenu");
            page.click("#persExport");
            page.selectOption(".zk-dialog [name=reportType]", "xlsx");
            // waitForDownload returns the download that the dialog's first button starts; path()
            // gives the local file that POI opens.
            String file = page.waitForDownload(() -> page.click("#persExportBox button >> nth=0")).path().toString();
            try (Workbook workbook = WorkbookFactory.create(new FileInputStream(file))) {
                // The first sheet carries its data from row index 2; a null row 3 shows that only
                // one person was exported.
                assertEquals("5" + run, workbook.getSheetAt(0).getRow(2).getCell(0).getStringCellValue());
                assertNull(workbook.getSheetAt(0).getRow(3));
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
    }

    /** a person with a card and a fingerprint: his verify modes by their names, in the blacklist his templates; a duplicate's remark in its text */
    @Test
    void thePersonGridsNameTheVerifyModesTheTemplatesAndTheRemarks() throws Exception {
        save(post("/persPerson.do").param("save", "").param("pin", "7" + run).param("deptId", deptId)
            .param("persCardItems", "[{\"cardNo\":\"7" + run + "\",\"cardType\":0}]"));
        // The id links the bio template and the personnel list entry to the person just posted.
        String personId = persPersonService.getItemByPin("7" + run).getId();
        // Stored directly through the service rather than a screen, so the grids must pick it up
        // from the database.
        persBioTemplateService.saveItem(new PersBioTemplateItem().setPersonId(personId).setBioType((short) 1).setVersion("10").setTemplate("T" + run));
        // Adds the person to the personnel list returned for type "2"; the test then reads that
        // person in the grid at persBlacklist.do.
        save(post("/persPersonnalList.do").param("addPerson", "").param("personnelListId", persPersonnalListService.getInitItemByType("2").getId())
            .param("personIds", personId));
        // The remark carries the run suffix so that it can serve as a unique localStorage key
        // below.
        persDuplicateInfoService.saveItem(new PersDuplicateInfoItem().setPin("8" + run).setName("Dup").setDeviceName("D" + run).setDeviceSn("D" + run)
            .setIpAddress("127.0.0.1").setOpTime(new Date()).setRemark("remark" + run));
        asAdmin("/persPerson.do", page -> {
            page.fill("#searchBoxpersPersonGrid input[name=pin]", "7" + run);
            page.click("#searchButtonpersPersonGrid");
            page.waitForCondition(() -> page.locator("#persPersonGrid tbody tr").count() == 1);
            // The verify modes are shown as untranslated keys, card first and then fingerprint,
            // joined by a comma and a space.
            assertTrue(page.textContent("#persPersonGrid tbody tr").contains("pers_verifyMode_withPhysicalCard, pers_verifyMode_withFingerprint"));
            page.navigate("http://localhost:" + port + "/persBlacklist.do");
            assertTrue(page.locator("#persBlacklistGrid tbody tr").filter(new Locator.FilterOptions().setHasText("7" + run)).textContent()
                .contains("pers_verifyMode_withFingerprint (1)"));
            // Stores 'Enrolled twice' under the remark as key; the duplicate grid is expected to
            // show that stored value rather than the raw remark.
            page.evaluate("key => localStorage.setItem(key, 'Enrolled twice')", "remark" + run);
            page.navigate("http://localhost:" + port + "/persDuplicateInfo.do");
            page.locator("#persDuplicateInfoGrid tbody tr").filter(new Locator.FilterOptions().setHasText("Enrolled twice")).waitFor();
        });
    }
}
