/*
 * Exercises the persons screen through MockMvc as the admin. It covers saving with department,
 * card and photo; editing, listing and deleting; the pin and certificate uniqueness checks;
 * department deletion; imports and exports of persons, photos and resigned persons; the row
 * buttons; and the batch views. Each test logs in and creates its own run-suffixed department in
 * BeforeEach, then drives persPerson.do through call, which adds the admin session and the AJAX
 * header and requires HTTP 200. Results are checked in the JSON answers, through the services, in
 * the operation log, in generated spreadsheets and PDF, and in PersJoinedModule.EVENTS for the
 * hooks passed to the joined module.
 */
package com.quanetia.zkbiosecurity.pers;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.multipart;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.view;

import com.jayway.jsonpath.JsonPath;
import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.parser.PdfTextExtractor;
import com.quanetia.zkbiosecurity.PlatformTest;
import com.quanetia.zkbiosecurity.auth.service.AuthDepartmentService;
import com.quanetia.zkbiosecurity.auth.vo.AuthDepartmentItem;
import com.quanetia.zkbiosecurity.pers.service.PersAttributeExtService;
import com.quanetia.zkbiosecurity.pers.service.PersAttributeService;
import com.quanetia.zkbiosecurity.pers.service.PersBioTemplateService;
import com.quanetia.zkbiosecurity.pers.service.PersCardService;
import com.quanetia.zkbiosecurity.pers.service.PersLeavePersonService;
import com.quanetia.zkbiosecurity.pers.service.PersPersonService;
import com.quanetia.zkbiosecurity.pers.vo.PersAttributeItem;
import com.quanetia.zkbiosecurity.pers.vo.PersCardItem;
import com.quanetia.zkbiosecurity.pers.vo.PersPersonItem;
import com.quanetia.zkbiosecurity.system.dao.BaseOpLogDao;
import com.quanetia.zkbiosecurity.system.utils.AesPhotoUtil;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.imageio.ImageIO;
import javax.servlet.http.Cookie;

import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.ss.usermodel.WorkbookFactory;
import org.hamcrest.Matchers;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.PropertyAccessorFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.mock.web.MockMultipartFile;
import org.springframework.test.web.servlet.ResultActions;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

/**
 * The persons screen (persPerson.do) as the admin uses it: its form, buttons, imports and exports, and the hooks
 * that hand the changes of persons on to the modules that joined.
 */
class PersPersonTest extends PlatformTest {

    @Autowired
    private PersPersonService persPersonService;

    @Autowired
    private PersCardService persCardService;

    @Autowired
    private AuthDepartmentService authDepartmentService;

    @Autowired
    private PersAttributeService persAttributeService;

    @Autowired
    private PersAttributeExtService persAttributeExtService;

    @Autowired
    private PersBioTemplateService persBioTemplateService;

    @Autowired
    private PersLeavePersonService persLeavePersonService;

    @Autowired
    private BaseOpLogDao baseOpLogDao;

    /**
     * An eight-digit suffix from the nanosecond clock. It keeps this run's pins, codes and names
     * unique against rows left in the database by earlier runs.
     */
    private final String run = Long.toString(System.nanoTime() % 100000000L);

    private Cookie session;

    private String deptId;

    @BeforeEach
    void login() throws Exception {
        session = adminSession();
        // A new department for every test, with P plus the run in both of its first two values.
        // The import test finds it by that department number. It holds no persons until a test
        // adds them, so lists filtered by it show only that test's persons.
        deptId = authDepartmentService.saveItem(new AuthDepartmentItem("P" + run, "P" + run, 1)).getId();
    }

    @Test
    void personScreenAddsWithDepartmentCardsAndPhotoEditsListsAndDeletes() throws Exception {
        // Opening the screen without the AJAX header returns the page view rather than JSON.
        mvc.perform(get("/persPerson.do").cookie(session)).andExpect(view().name("pers/person/persPerson"));
        String pin = "7" + run;
        // A multipart save carries the JPEG as personPhoto and the cards as a JSON array in
        // persCardItems. Here that array holds one card numbered 9 plus the run.
        call(multipart("/persPerson.do").file(new MockMultipartFile("personPhoto", "face.jpg", "image/jpeg", jpeg()))
            .param("save", "").param("pin", pin).param("name", "Ann").param("deptId", deptId).param("mobilePhone", "13800138000")
            .param("persCardItems", "[{\"cardNo\":\"9" + run + "\",\"cardType\":0}]")).andExpect(jsonPath("$.ret").value("ok"));
        PersPersonItem person = persPersonService.getItemByPin(pin);
        assertEquals(deptId, person.getDeptId());
        assertEquals("13800138000", person.getMobilePhone());
        assertNotNull(person.getPhotoPath());
        // Joining the card numbers with commas checks that exactly the one card sent was kept; a
        // second card would add a comma and fail.
        assertEquals("9" + run, persCardService.getItemByPersonId(person.getId()).stream().map(PersCardItem::getCardNo)
            .collect(Collectors.joining(",")));

        // Sending the id makes this save an edit. The joined module records it as "edited" with
        // the pin, not the id.
        call(post("/persPerson.do").param("save", "").param("id", person.getId()).param("pin", pin).param("name", "Anna")
            .param("deptId", deptId)).andExpect(jsonPath("$.ret").value("ok"));
        // The run's department holds only this person, so the list filtered by it has exactly one
        // row, with his id.
        call(get("/persPerson.do").param("list", "").param("deptId", deptId))
            .andExpect(jsonPath("$.rows.length()").value(1)).andExpect(jsonPath("$.rows[0].id").value(person.getId()));
        assertEquals("Anna", persPersonService.getItemById(person.getId()).getName());
        assertTrue(PersJoinedModule.EVENTS.contains("edited " + pin));

        // Delete takes ids. The joined module records "deleted" with the person id, and his pin no
        // longer finds a person.
        call(post("/persPerson.do").param("del", "").param("ids", person.getId())).andExpect(jsonPath("$.ret").value("ok"));
        assertNull(persPersonService.getItemByPin(pin));
        assertTrue(PersJoinedModule.EVENTS.contains("deleted " + person.getId()));
    }

    @Test
    void aPersonChangeDeletedIsLoggedAsADeletion() throws Exception {
        String pin = "6" + run;
        call(post("/persPerson.do").param("save", "").param("pin", pin).param("deptId", deptId)).andExpect(jsonPath("$.ret").value("ok"));
        // A person change whose reason is unique to the run, so the list filtered by that reason
        // finds only its row.
        call(post("/persPersonChange.do").param("save", "").param("personId", persPersonService.getItemByPin(pin).getId()).param("deptId", deptId)
            .param("changeReason", "R" + run)).andExpect(jsonPath("$.ret").value("ok"));
        String id = JsonPath.read(call(get("/persPersonChange.do").param("list", "").param("changeReason", "R" + run)).andReturn().getResponse()
            .getContentAsString(), "$.rows[0].id");
        // Counts the deletion entries in the whole operation log before the delete. The check
        // below needs exactly one more: 17 before requires 18 after.
        long deletions = baseOpLogDao.findAll().stream().filter(log -> "common_op_del".equals(log.getOpType())).count();
        call(post("/persPersonChange.do").param("del", "").param("ids", id)).andExpect(jsonPath("$.ret").value("ok"));
        assertEquals(deletions + 1, baseOpLogDao.findAll().stream().filter(log -> "common_op_del".equals(log.getOpType())).count());
    }

    @Test
    void aPinIsGivenOnce() throws Exception {
        String pin = "8" + run;
        call(post("/persPerson.do").param("save", "").param("pin", pin).param("deptId", deptId)).andExpect(jsonPath("$.ret").value("ok"));
        // The second save with the same pin is refused without a non-200 status. The service still
        // finds exactly one person by that pin.
        call(post("/persPerson.do").param("save", "").param("pin", pin).param("deptId", deptId)).andExpect(jsonPath("$.ret").value(Matchers.not("ok")));
        assertEquals(1, persPersonService.getItemsByPins(pin).size());
    }

    @Test
    void aCertificateNumberIsFreeOnlyToItsOwnPerson() throws Exception {
        String pin = "4" + run;
        call(post("/persPerson.do").param("save", "").param("pin", pin).param("deptId", deptId).param("certType", "2")
            .param("certNumber", "C" + run)).andExpect(jsonPath("$.ret").value("ok"));
        // Without personId, a number already held counts as taken and the answer is plain false.
        call(get("/persPerson.do").param("checkCertNumber", "").param("certNumber", "C" + run).param("certType", "2"))
            .andExpect(content().string("false"));
        // With the owner's own personId, the same number is free and the answer is plain true.
        call(get("/persPerson.do").param("checkCertNumber", "").param("certNumber", "C" + run).param("certType", "2")
            .param("personId", persPersonService.getItemByPin(pin).getId())).andExpect(content().string("true"));
    }

    @Test
    void aDepartmentIsDeletedOnlyWithoutPersons() throws Exception {
        String pin = "5" + run;
        call(post("/persPerson.do").param("save", "").param("pin", pin).param("deptId", deptId)).andExpect(jsonPath("$.ret").value("ok"));
        // The department is refused while the person is in it. After his delete, the same request
        // succeeds.
        call(post("/authDepartment.do").param("del", "").param("ids", deptId)).andExpect(jsonPath("$.ret").value(Matchers.not("ok")));
        call(post("/persPerson.do").param("del", "").param("ids", persPersonService.getItemByPin(pin).getId()));
        call(post("/authDepartment.do").param("del", "").param("ids", deptId)).andExpect(jsonPath("$.ret").value("ok"));
    }

    /**
     * The template with the card (its source, bit count, site code), position and attribute columns, filled in for two
     * persons, imports them with their position and attribute value; the export of a search (queryConditions, as the
     * export dialog sends it) holds its person alone, in each file type, PDF included.
     */
    @Test
    void theImportTemplateFilledInAddsThePersonsThatTheExportOfTheirSearchGivesBack() throws Exception {
        // The position the import refers to by code must exist before the file is uploaded.
        call(post("/persPosition.do").param("save", "").param("code", "Q" + run).param("name", "Q" + run)).andExpect(jsonPath("$.ret").value("ok"));
        // Uses the attribute named pers_attr_job_title. Optional.get throws NoSuchElementException
        // if there is none.
        PersAttributeItem attribute = persAttributeService.getByCondition(new PersAttributeItem()).stream()
            .filter(a -> "pers_attr_job_title".equals(a.getAttrName())).findFirst().get();
        String attributeField = "attrValue" + attribute.getFiledIndex();
        // Each attrs entry pairs a column label with a field path, written label-field. The
        // attribute's path goes through attributeExt to its numbered attrValue property.
        byte[] template = call(post("/persPerson.do").param("exportTemplate", "").param("reportType", "xlsx").param("attrs", "pin-pin",
            "name-name", "code-deptCode", "card-cardNos", "position-positionCode", attribute.getAttrName() + "-attributeExt." + attributeField))
            .andReturn().getResponse().getContentAsByteArray();
        String[] pins = {"6" + run, "3" + run};
        ByteArrayOutputStream filled = new ByteArrayOutputStream();
        try (Workbook workbook = WorkbookFactory.create(new ByteArrayInputStream(template))) {
            Map<String, Integer> columns = new HashMap<>();
            // Row 1 of the template holds the header texts; each is mapped to its column index, so
            // the cells below don't depend on column order. The two persons go into rows 2 and 3.
            workbook.getSheetAt(0).getRow(1).forEach(cell -> columns.put(cell.getStringCellValue(), cell.getColumnIndex()));
            for (int i = 0; i < pins.length; i++) {
                Row row = workbook.getSheetAt(0).createRow(2 + i);
                row.createCell(columns.get("pers_person_pin")).setCellValue(pins[i]);
                row.createCell(columns.get("pers_person_name")).setCellValue("Imported");
                row.createCell(columns.get("pers_dept_deptNo")).setCellValue("P" + run);
                // Each person's card number is his own pin, so the export check below can find the
                // pin in the card column too.
                row.createCell(columns.get("pers_card_cardNo")).setCellValue(pins[i]);
                row.createCell(columns.get("pers_position_code")).setCellValue("Q" + run);
                // Job0 and Job1 keep the two persons' attribute values apart, checked per index
                // after the import.
                row.createCell(columns.get(attribute.getAttrName())).setCellValue("Job" + i);
            }
            workbook.write(filled);
        }
        // The file goes in the upload field with the import action.
        call(multipart("/persPerson.do").file(new MockMultipartFile("upload", "persons.xlsx", "application/octet-stream", filled.toByteArray()))
            .param("import", "")).andExpect(jsonPath("$.ret").value("ok"));
        for (int i = 0; i < pins.length; i++) {
            PersPersonItem person = persPersonService.getItemByPin(pins[i]);
            // Department number P plus the run resolves to this test's department id, and the
            // position code is kept as given.
            assertEquals(deptId, person.getDeptId());
            assertEquals("Q" + run, person.getPositionCode());
            assertEquals("Job" + i, PropertyAccessorFactory.forBeanPropertyAccess(persAttributeExtService.getItemByPersonId(person.getId()))
                .getPropertyValue(attributeField));
        }

        // Both spreadsheet formats are checked. The first data row, row 2, has the pin in cell 0
        // and the card, equal to the pin, in cell 4. An empty row 3 shows the search returned this
        // person alone.
        for (String reportType : new String[] {"XLS", "xlsx"}) {
            byte[] export = export(reportType, pins[0]);
            try (Workbook workbook = WorkbookFactory.create(new ByteArrayInputStream(export))) {
                assertEquals(pins[0], workbook.getSheetAt(0).getRow(2).getCell(0).getStringCellValue());
                assertEquals(pins[0], workbook.getSheetAt(0).getRow(2).getCell(4).getStringCellValue());
                assertNull(workbook.getSheetAt(0).getRow(3));
            }
        }
        // Page 1 of the PDF export must contain the first pin and not the second; on failure, the
        // message shows the extracted text.
        String pdf = new PdfTextExtractor(new PdfReader(export("pdf", pins[0]))).getTextFromPage(1);
        assertTrue(pdf.contains(pins[0]) && !pdf.contains(pins[1]), pdf);
    }

    /** a zip of photos named by pins, as the photo import uploads it, gives each of those persons his photo */
    @Test
    void aZipOfPhotosGivesEachPersonHisPhoto() throws Exception {
        String[] pins = {"2" + run, "1" + run};
        ByteArrayOutputStream zip = new ByteArrayOutputStream();
        try (ZipOutputStream out = new ZipOutputStream(zip)) {
            // Each person is saved before his photo is zipped, under an entry named after his pin
            // with .jpg.
            for (String pin : pins) {
                call(post("/persPerson.do").param("save", "").param("pin", pin).param("deptId", deptId)).andExpect(jsonPath("$.ret").value("ok"));
                out.putNextEntry(new ZipEntry(pin + ".jpg"));
                out.write(jpeg());
            }
        }
        // The zip goes in the uploadFile field with the saveLargePhoto action. data counts the
        // photos applied, 2 here.
        call(multipart("/persPerson.do").file(new MockMultipartFile("uploadFile", "photos.zip", "application/zip", zip.toByteArray()))
            .param("saveLargePhoto", "")).andExpect(jsonPath("$.data").value(2));
        for (String pin : pins) {
            // The stored photo path is read through AesPhotoUtil.getDecPhoto, and ImageIO must
            // decode the result into an image rather than null.
            assertNotNull(ImageIO.read(new ByteArrayInputStream(AesPhotoUtil.getDecPhoto(persPersonService.getItemByPin(pin).getPhotoPath()))));
        }
    }

    /**
     * The buttons of the persons' screens on the checked person: credentials and app login off and on, the
     * self-service password reset, the counts, the card print with the module's print template, the bio templates'
     * view and their delete.
     */
    @Test
    void thePersonsButtonsActOnTheCheckedPerson() throws Exception {
        call(post("/persPerson.do").param("save", "").param("pin", "9" + run).param("name", "Ann").param("deptId", deptId)).andExpect(jsonPath("$.ret").value("ok"));
        String id = persPersonService.getItemByPin("9" + run).getId();
        // Each button takes ids and sets one flag. disableCredential and enabledPersCredential set
        // enabledCredential, each followed by a check that it changed.
        call(post("/persPerson.do").param("disableCredential", "").param("ids", id)).andExpect(jsonPath("$.ret").value("ok"));
        assertFalse(persPersonService.getItemById(id).getEnabledCredential());
        call(post("/persPerson.do").param("enabledPersCredential", "").param("ids", id)).andExpect(jsonPath("$.ret").value("ok"));
        assertTrue(persPersonService.getItemById(id).getEnabledCredential());
        // enabledApplogin and disableApplogin set appAuthorization in the same way.
        call(post("/persPerson.do").param("enabledApplogin", "").param("ids", id)).andExpect(jsonPath("$.ret").value("ok"));
        assertTrue(persPersonService.getItemById(id).getAppAuthorization());
        call(post("/persPerson.do").param("disableApplogin", "").param("ids", id)).andExpect(jsonPath("$.ret").value("ok"));
        assertFalse(persPersonService.getItemById(id).getAppAuthorization());
        // A self-service password is set first, so the reset has one to clear; afterwards selfPwd
        // reads null.
        persPersonService.updateSelfPwd(id, "123456");
        call(post("/persPerson.do").param("resetSelfPwd", "").param("ids", id)).andExpect(jsonPath("$.ret").value("ok"));
        assertNull(persPersonService.getItemById(id).getSelfPwd());
        call(get("/persPerson.do").param("dataCount", "")).andExpect(jsonPath("$.data.personCount").exists());

        // Card print opens its view. The template used next is the first one the print module
        // lists for pers, and rendering it for this person must give a non-empty front.
        call(get("/persPerson.do").param("cardPrint", "").param("ids", id)).andExpect(view().name("pers/cardPrintTemplate/opCardPrinting"));
        String templateId = JsonPath.read(call(get("/basePrintTemplate.do").param("getPrintTemplateByModule", "").param("moduleCode", "pers"))
            .andReturn().getResponse().getContentAsString(), "$.data[0].value");
        call(get("/persCardPrintTemplate.do").param("getPicTemplate", "").param("templateId", templateId).param("personId", id))
            .andExpect(jsonPath("$.data.front").isNotEmpty());

        // One bio template is stored through the service from a JSON map. The delete below with
        // type fp is expected to leave the person without any.
        persBioTemplateService.saveBioTemplateJson("{\"1_3_0\":{\"bioType\":1,\"version\":\"10\",\"template\":\"T\",\"templateNo\":3}}", id);
        call(get("/persPerson.do").param("getBioTemplateView", "").param("ids", id)).andExpect(view().name("pers/bioTemplate/persBioTemplate"));
        call(get("/persBioTemplate.do").param("list", "").param("personIdIn", id)).andExpect(jsonPath("$.rows.length()").value(1));
        call(post("/persPerson.do").param("deleteBioTemplate", "").param("ids", id).param("type", "fp")).andExpect(jsonPath("$.ret").value("ok"));
        assertTrue(persBioTemplateService.getItemByPersonId(id).isEmpty());
    }

    /** the resigned persons' template, filled in, makes the person of the pin leave */
    @Test
    void theLeavePersonsTemplateFilledInMakesThePersonLeave() throws Exception {
        call(post("/persPerson.do").param("save", "").param("pin", "0" + run).param("deptId", deptId)).andExpect(jsonPath("$.ret").value("ok"));
        // jsonColumn maps field names to column labels for the template. The data row is written
        // at index 2 in the order pin, date, type.
        byte[] template = call(post("/persPerson.do").param("exportLeavePersonTemplate", "").param("reportType", "xlsx")
            .param("jsonColumn", "{\"pin\":\"pin\",\"leaveDate\":\"date\",\"leaveTypeString\":\"type\"}")).andReturn().getResponse().getContentAsByteArray();
        ByteArrayOutputStream filled = new ByteArrayOutputStream();
        try (Workbook workbook = WorkbookFactory.create(new ByteArrayInputStream(template))) {
            Row row = workbook.getSheetAt(0).createRow(2);
            row.createCell(0).setCellValue("0" + run);
            row.createCell(1).setCellValue("2024-05-01");
            row.createCell(2).setCellValue("1");
            workbook.write(filled);
        }
        call(multipart("/persPerson.do").file(new MockMultipartFile("upload", "leave.xlsx", "application/octet-stream", filled.toByteArray()))
            .param("importLeavePerson", "")).andExpect(jsonPath("$.ret").value("ok"));
        // The import moves the person: his pin no longer finds a person and now finds a resigned
        // record.
        assertNull(persPersonService.getItemByPin("0" + run));
        assertNotNull(persLeavePersonService.getItemByPin("0" + run));
    }

    /**
     * Exports the persons matching queryConditions pin=..., in the form the export dialog sends.
     * Only the pin and card columns are included.
     */
    private byte[] export(String reportType, String pin) throws Exception {
        return call(post("/persPerson.do").param("export", "").param("reportType", reportType).param("tableNameParam", "persons")
            .param("queryConditions", "pin=" + pin).param("attrs", "pin-pin", "card-cardNos")).andReturn().getResponse().getContentAsByteArray();
    }

    @Test
    void theBatchButtonsOpenTheirOwnViewsForAUserWithTheirRight() throws Exception {
        String pin = "8" + run;
        call(post("/persPerson.do").param("save", "").param("pin", pin).param("name", "Bo").param("deptId", deptId))
            .andExpect(jsonPath("$.ret").value("ok"));
        String id = persPersonService.getItemByPin(pin).getId();
        // The batch type opDeptChange opens its own view for the admin.
        mvc.perform(get("/persPerson.do").param("batch", "").param("type", "opDeptChange").param("ids", id).cookie(session))
            .andExpect(view().name("pers/person/opDeptChange"));
        // For batch type persPerson, the answer has no model and view at all.
        assertNull(mvc.perform(get("/persPerson.do").param("batch", "").param("type", "persPerson").param("ids", id).cookie(session))
            .andReturn().getModelAndView());
        // With the session from userWithoutRights, the position change view is refused with the
        // noAuthAccess view.
        mvc.perform(get("/persPerson.do").param("batch", "").param("type", "opPositionChange").param("ids", id).cookie(userWithoutRights()))
            .andExpect(view().name("noAuthAccess"));
    }

    private ResultActions call(MockHttpServletRequestBuilder request) throws Exception {
        // Adds the admin session and the AJAX header to every request and requires HTTP 200, so
        // refusals show only in ret or msg.
        return mvc.perform(request.cookie(session).header("X-Requested-With", "XMLHttpRequest")).andExpect(status().isOk());
    }

    /**
     * A blank 40 by 50 RGB image written as JPEG by ImageIO. It is enough to pass as a photo
     * upload and to be read back as an image.
     */
    private static byte[] jpeg() throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(new BufferedImage(40, 50, BufferedImage.TYPE_INT_RGB), "jpg", out);
        return out.toByteArray();
    }
}
