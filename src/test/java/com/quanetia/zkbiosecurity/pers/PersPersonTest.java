package com.quanetia.zkbiosecurity.pers;

import static org.junit.jupiter.api.Assertions.assertEquals;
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

import com.quanetia.zkbiosecurity.PlatformTest;
import com.quanetia.zkbiosecurity.auth.service.AuthDepartmentService;
import com.quanetia.zkbiosecurity.auth.vo.AuthDepartmentItem;
import com.quanetia.zkbiosecurity.pers.service.PersCardService;
import com.quanetia.zkbiosecurity.pers.service.PersPersonService;
import com.quanetia.zkbiosecurity.pers.vo.PersCardItem;
import com.quanetia.zkbiosecurity.pers.vo.PersPersonItem;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.stream.Collectors;

import javax.imageio.ImageIO;
import javax.servlet.http.Cookie;

import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.ss.usermodel.WorkbookFactory;
import org.hamcrest.Matchers;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.mock.web.MockMultipartFile;
import org.springframework.test.web.servlet.ResultActions;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

/**
 * The persons screen (persPerson.do) as the admin uses it, and the hooks that hand the changes of
 * persons on to the modules that joined.
 */
class PersPersonTest extends PlatformTest {

    @Autowired
    private PersPersonService persPersonService;

    @Autowired
    private PersCardService persCardService;

    @Autowired
    private AuthDepartmentService authDepartmentService;

    private final String run = Long.toString(System.nanoTime() % 100000000L);

    private Cookie session;

    private String deptId;

    @BeforeEach
    void login() throws Exception {
        session = adminSession();
        deptId = authDepartmentService.saveItem(new AuthDepartmentItem("P" + run, "P" + run, 1)).getId();
    }

    @Test
    void personScreenAddsWithDepartmentCardsAndPhotoEditsListsAndDeletes() throws Exception {
        mvc.perform(get("/persPerson.do").cookie(session)).andExpect(view().name("pers/person/persPerson"));
        String pin = "7" + run;
        call(multipart("/persPerson.do").file(new MockMultipartFile("personPhoto", "face.jpg", "image/jpeg", jpeg()))
            .param("save", "").param("pin", pin).param("name", "Ann").param("deptId", deptId).param("mobilePhone", "13800138000")
            .param("persCardItems", "[{\"cardNo\":\"9" + run + "\",\"cardType\":0}]")).andExpect(jsonPath("$.ret").value("ok"));
        PersPersonItem person = persPersonService.getItemByPin(pin);
        assertEquals(deptId, person.getDeptId());
        assertEquals("13800138000", person.getMobilePhone());
        assertNotNull(person.getPhotoPath());
        assertEquals("9" + run, persCardService.getItemByPersonId(person.getId()).stream().map(PersCardItem::getCardNo)
            .collect(Collectors.joining(",")));

        call(post("/persPerson.do").param("save", "").param("id", person.getId()).param("pin", pin).param("name", "Anna")
            .param("deptId", deptId)).andExpect(jsonPath("$.ret").value("ok"));
        call(get("/persPerson.do").param("list", "").param("deptId", deptId))
            .andExpect(jsonPath("$.rows.length()").value(1)).andExpect(jsonPath("$.rows[0].id").value(person.getId()));
        assertEquals("Anna", persPersonService.getItemById(person.getId()).getName());
        assertTrue(PersJoinedModule.EVENTS.contains("edited " + pin));

        call(post("/persPerson.do").param("del", "").param("ids", person.getId())).andExpect(jsonPath("$.ret").value("ok"));
        assertNull(persPersonService.getItemByPin(pin));
        assertTrue(PersJoinedModule.EVENTS.contains("deleted " + person.getId()));
    }

    @Test
    void aPinIsGivenOnce() throws Exception {
        String pin = "8" + run;
        call(post("/persPerson.do").param("save", "").param("pin", pin).param("deptId", deptId)).andExpect(jsonPath("$.ret").value("ok"));
        call(post("/persPerson.do").param("save", "").param("pin", pin).param("deptId", deptId)).andExpect(jsonPath("$.ret").value(Matchers.not("ok")));
        assertEquals(1, persPersonService.getItemsByPins(pin).size());
    }

    @Test
    void aCertificateNumberIsFreeOnlyToItsOwnPerson() throws Exception {
        String pin = "4" + run;
        call(post("/persPerson.do").param("save", "").param("pin", pin).param("deptId", deptId).param("certType", "2")
            .param("certNumber", "C" + run)).andExpect(jsonPath("$.ret").value("ok"));
        call(get("/persPerson.do").param("checkCertNumber", "").param("certNumber", "C" + run).param("certType", "2"))
            .andExpect(content().string("false"));
        call(get("/persPerson.do").param("checkCertNumber", "").param("certNumber", "C" + run).param("certType", "2")
            .param("personId", persPersonService.getItemByPin(pin).getId())).andExpect(content().string("true"));
    }

    @Test
    void aDepartmentIsDeletedOnlyWithoutPersons() throws Exception {
        String pin = "5" + run;
        call(post("/persPerson.do").param("save", "").param("pin", pin).param("deptId", deptId)).andExpect(jsonPath("$.ret").value("ok"));
        call(post("/authDepartment.do").param("del", "").param("ids", deptId)).andExpect(jsonPath("$.ret").value(Matchers.not("ok")));
        call(post("/persPerson.do").param("del", "").param("ids", persPersonService.getItemByPin(pin).getId()));
        call(post("/authDepartment.do").param("del", "").param("ids", deptId)).andExpect(jsonPath("$.ret").value("ok"));
    }

    @Test
    void theImportTemplateFilledInAddsThePersonsThatTheExportGivesBack() throws Exception {
        byte[] template = call(post("/persPerson.do").param("exportTemplate", "").param("reportType", "xlsx")
            .param("attrs", "pin-pin", "name-name", "code-deptCode")).andReturn().getResponse().getContentAsByteArray();
        String pin = "6" + run;
        ByteArrayOutputStream filled = new ByteArrayOutputStream();
        try (Workbook workbook = WorkbookFactory.create(new ByteArrayInputStream(template))) {
            Row row = workbook.getSheetAt(0).createRow(2);
            row.createCell(0).setCellValue(pin);
            row.createCell(1).setCellValue("Imported");
            row.createCell(2).setCellValue("P" + run);
            workbook.write(filled);
        }
        call(multipart("/persPerson.do").file(new MockMultipartFile("upload", "persons.xlsx", "application/octet-stream", filled.toByteArray()))
            .param("import", "")).andExpect(jsonPath("$.ret").value("ok"));
        assertEquals(deptId, persPersonService.getItemByPin(pin).getDeptId());

        byte[] export = call(post("/persPerson.do").param("export", "").param("reportType", "xlsx").param("tableNameParam", "persons").param("pin", pin)
            .param("attrs", "pin-pin", "name-name")).andReturn().getResponse().getContentAsByteArray();
        try (Workbook workbook = WorkbookFactory.create(new ByteArrayInputStream(export))) {
            assertEquals(pin, workbook.getSheetAt(0).getRow(2).getCell(0).getStringCellValue());
        }
    }

    private ResultActions call(MockHttpServletRequestBuilder request) throws Exception {
        return mvc.perform(request.cookie(session).header("X-Requested-With", "XMLHttpRequest")).andExpect(status().isOk());
    }

    private static byte[] jpeg() throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(new BufferedImage(40, 50, BufferedImage.TYPE_INT_RGB), "jpg", out);
        return out.toByteArray();
    }
}
