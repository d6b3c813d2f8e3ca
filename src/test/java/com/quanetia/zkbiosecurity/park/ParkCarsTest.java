package com.quanetia.zkbiosecurity.park;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.multipart;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.quanetia.zkbiosecurity.PlatformTest;
import com.quanetia.zkbiosecurity.auth.service.AuthDepartmentService;
import com.quanetia.zkbiosecurity.auth.vo.AuthDepartmentItem;
import com.quanetia.zkbiosecurity.park.dao.ParkCarNumberDao;
import com.quanetia.zkbiosecurity.park.dao.ParkEntranceAreaDao;
import com.quanetia.zkbiosecurity.park.dao.ParkPersonDao;
import com.quanetia.zkbiosecurity.park.model.ParkCarNumber;
import com.quanetia.zkbiosecurity.park.model.ParkEntranceArea;
import com.quanetia.zkbiosecurity.park.service.ParkAuthorizeService;
import com.quanetia.zkbiosecurity.park.vo.ParkAuthorizeItem;
import com.quanetia.zkbiosecurity.pers.service.PersCardService;
import com.quanetia.zkbiosecurity.pers.service.PersPersonService;
import com.quanetia.zkbiosecurity.pers.vo.PersPersonItem;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.HashMap;
import java.util.List;
import javax.persistence.EntityManager;
import javax.servlet.http.Cookie;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.ss.usermodel.WorkbookFactory;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.mock.web.MockMultipartFile;
import org.springframework.test.web.servlet.ResultActions;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

/**
 * The registered cars' and authorisations' buttons from the platform's start: the import with its template,
 * the binding of cars to their persons' cards, a temporary car's authorisation and the entrance areas of many.
 */
class ParkCarsTest extends PlatformTest {

    @Autowired
    private AuthDepartmentService authDepartmentService;

    @Autowired
    private PersPersonService persPersonService;

    @Autowired
    private PersCardService persCardService;

    @Autowired
    private ParkCarNumberDao parkCarNumberDao;

    @Autowired
    private ParkPersonDao parkPersonDao;

    @Autowired
    private ParkEntranceAreaDao parkEntranceAreaDao;

    @Autowired
    private ParkAuthorizeService parkAuthorizeService;

    @Autowired
    private EntityManager entityManager;

    private final String run = Long.toString(System.nanoTime() % 1000000L);

    private Cookie session;

    @BeforeEach
    void login() throws Exception {
        session = adminSession();
    }

    private void person(String pin) {
        String dept = authDepartmentService.saveItem(new AuthDepartmentItem("K" + pin, "K" + pin, 1)).getId();
        persPersonService.saveItem(new PersPersonItem().setPin(pin).setName("Driver").setDeptId(dept), null, null, new HashMap<>());
    }

    @Test
    void carsAreImportedFromTheTemplateOnceAndBoundToTheirPersonsCards() throws Exception {
        person("k" + run);
        persCardService.saveMasterCard("k" + run, "77" + run);
        byte[] template = call(post("/parkCarNumber.do").param("export", "").param("reportType", "xls").param("tableNameParam", "cars")).andReturn().getResponse().getContentAsByteArray();
        Workbook workbook = WorkbookFactory.create(new ByteArrayInputStream(template));
        Sheet sheet = workbook.getSheetAt(0);
        Row row = sheet.getRow(2) == null ? sheet.createRow(2) : sheet.getRow(2);
        row.createCell(0).setCellValue("k" + run);
        row.createCell(1).setCellValue("KA" + run + ",KB" + run);
        ByteArrayOutputStream upload = new ByteArrayOutputStream();
        workbook.write(upload);
        for (String ret : new String[] {"ok", "fail"}) {
            call(multipart("/parkCarNumber.do").file(new MockMultipartFile("upload", "cars.xls", "application/vnd.ms-excel", upload.toByteArray()))
                .param("import", "")).andExpect(jsonPath("$.ret").value(ret));
        }
        assertEquals(parkPersonDao.findFirstByPersPersonPin("k" + run).getId(), parkCarNumberDao.findFirstByCarNumber("KB" + run).getParkPerson().getId());
        assertNull(parkCarNumberDao.findFirstByCarNumber("KA" + run).getCardNo());
        call(post("/parkCarNumber.do").param("bindCarAndCard", "")).andExpect(jsonPath("$.ret").value("ok"));
        assertEquals("77" + run, parkCarNumberDao.findFirstByCarNumber("KA" + run).getCardNo());
    }

    @Test
    void aTemporaryCarsAuthorisationTakesItsEntranceAreasAndTheBatchChangesThem() throws Exception {
        String carId = parkCarNumberDao.save(new ParkCarNumber().setCarNumber("KT" + run)).getId();
        String first = parkEntranceAreaDao.save(new ParkEntranceArea().setName("KE" + run)).getId();
        String second = parkEntranceAreaDao.save(new ParkEntranceArea().setName("KF" + run)).getId();
        call(post("/parkAuthorize.do").param("saveTempCar", "").param("carNumberId", carId).param("parkEntZoneIds", first)).andExpect(jsonPath("$.ret").value("ok"));
        ParkAuthorizeItem authorize = parkAuthorizeService.getByCarNumber("KT" + run, true);
        assertEquals("tempA", authorize.getCarTypeCode());
        assertEquals(List.of(first), areas(authorize.getId()));
        call(post("/parkAuthorize.do").param("batchAreaEntranceSave", "").param("authIds", authorize.getId()).param("parkEntZoneIds", second))
            .andExpect(jsonPath("$.ret").value("ok"));
        assertEquals(List.of(second), areas(authorize.getId()));
    }

    private List<?> areas(String authorizeId) {
        return entityManager.createNativeQuery("select ENTRANCE_AREA_ID from PARK_AUTHORIZE_AREA where AUTHORIZE_ID = ?1").setParameter(1, authorizeId).getResultList();
    }

    private ResultActions call(MockHttpServletRequestBuilder request) throws Exception {
        return mvc.perform(request.cookie(session).header("X-Requested-With", "XMLHttpRequest"));
    }
}
