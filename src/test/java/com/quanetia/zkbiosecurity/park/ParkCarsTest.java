/*
 * Checks the car and authorisation screens through their routes, each test saving its own rows and
 * then reading them back through the DAOs or a native query. Every screen request goes through
 * call, which adds the admin session cookie that login fetches before each test. Every name and
 * plate carries the run suffix, so lookups that take the first match, such as
 * findFirstByCarNumber, find only this test's rows. The import test round-trips the exported
 * template through POI, and the record tests round-trip a plate search through the xlsx export in
 * exportedAreas.
 */
package com.quanetia.zkbiosecurity.park;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.multipart;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.quanetia.zkbiosecurity.PlatformTest;
import com.quanetia.zkbiosecurity.auth.service.AuthDepartmentService;
import com.quanetia.zkbiosecurity.auth.vo.AuthDepartmentItem;
import com.quanetia.zkbiosecurity.park.constants.ParkConstants;
import com.quanetia.zkbiosecurity.park.dao.ParkAuthorizeDao;
import com.quanetia.zkbiosecurity.park.dao.ParkBlackWhiteDao;
import com.quanetia.zkbiosecurity.park.dao.ParkCarNumberDao;
import com.quanetia.zkbiosecurity.park.dao.ParkRecordinDao;
import com.quanetia.zkbiosecurity.park.dao.ParkRecordoutDao;
import com.quanetia.zkbiosecurity.park.model.ParkAuthorize;
import com.quanetia.zkbiosecurity.park.model.ParkBlackWhite;
import com.quanetia.zkbiosecurity.park.model.ParkPerson;
import com.quanetia.zkbiosecurity.park.model.ParkRecordin;
import com.quanetia.zkbiosecurity.park.model.ParkRecordout;
import com.quanetia.zkbiosecurity.system.dao.BaseMailDao;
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
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import javax.persistence.EntityManager;
import javax.servlet.http.Cookie;
import org.apache.poi.ss.usermodel.Row;
import org.hamcrest.Matchers;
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
 * the binding of cars to their persons' cards, an authorisation moved to another car, a temporary car's authorisation and the entrance areas of many, a delay's
 * message, a listed plate moved to another parking lot, a car inside's photo and its plate corrected by hand.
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

    @Autowired
    private ParkAuthorizeDao parkAuthorizeDao;

    @Autowired
    private BaseMailDao baseMailDao;

    @Autowired
    private ParkBlackWhiteDao parkBlackWhiteDao;

    @Autowired
    private ParkRecordinDao parkRecordinDao;

    @Autowired
    private ParkRecordoutDao parkRecordoutDao;

    /**
     * Suffix of up to six digits taken from the clock: for example nanoTime 123456789012 gives
     * "789012" and the plate "KA789012". JUnit makes a new instance for each test by default, so
     * each test gets its own suffix.
     */
    private final String run = Long.toString(System.nanoTime() % 1000000L);

    private Cookie session;

    @BeforeEach
    void login() throws Exception {
        // Runs before every test, so each test's requests carry a session of their own.
        session = adminSession();
    }

    /**
     * Saves a department named after the pin, then a person with that pin in it; the person needs
     * the department's id, so the department is saved first.
     */
    private void person(String pin) {
        String dept = authDepartmentService.saveItem(new AuthDepartmentItem("K" + pin, "K" + pin, 1)).getId();
        persPersonService.saveItem(new PersPersonItem().setPin(pin).setName("Driver").setDeptId(dept), null, null, new HashMap<>());
    }

    @Test
    void carsAreImportedFromTheTemplateOnceAndBoundToTheirPersonsCards() throws Exception {
        // The person must exist and have a master card before the import, because the binding
        // later copies that card number onto the imported car.
        person("k" + run);
        persCardService.saveMasterCard("k" + run, "77" + run);
        // Exporting the cars table as xls gives the file used as the import template. Its bytes
        // are read back with POI, whose WorkbookFactory finds the format from the content.
        byte[] template = call(post("/parkCarNumber.do").param("export", "").param("reportType", "xls").param("tableNameParam", "cars")).andReturn().getResponse().getContentAsByteArray();
        Workbook workbook = WorkbookFactory.create(new ByteArrayInputStream(template));
        Sheet sheet = workbook.getSheetAt(0);
        // Row index 2 is where the data goes, and the same index is where exportedAreas starts
        // reading. The row is created when the template has none there and reused when it does.
        Row row = sheet.getRow(2) == null ? sheet.createRow(2) : sheet.getRow(2);
        row.createCell(0).setCellValue("k" + run);
        // One cell holds two comma-separated plates for the same pin, so one row yields two cars,
        // KA and KB, and both are checked below.
        row.createCell(1).setCellValue("KA" + run + ",KB" + run);
        ByteArrayOutputStream upload = new ByteArrayOutputStream();
        workbook.write(upload);
        // The same file is uploaded twice in this order. The first import must answer ok and the
        // second fail, so a file's cars are taken only once.
        for (String ret : new String[] {"ok", "fail"}) {
            call(multipart("/parkCarNumber.do").file(new MockMultipartFile("upload", "cars.xls", "application/vnd.ms-excel", upload.toByteArray()))
                .param("import", "")).andExpect(jsonPath("$.ret").value(ret));
        }
        // The second plate of the cell belongs to the park person made for the pin, which shows
        // that every plate in the cell is bound, not only the first.
        assertEquals(parkPersonDao.findFirstByPersPersonPin("k" + run).getId(), parkCarNumberDao.findFirstByCarNumber("KB" + run).getParkPerson().getId());
        // Right after the import the car has no card number; only the bindCarAndCard button fills
        // it.
        assertNull(parkCarNumberDao.findFirstByCarNumber("KA" + run).getCardNo());
        call(post("/parkCarNumber.do").param("bindCarAndCard", "")).andExpect(jsonPath("$.ret").value("ok"));
        // After binding, the car's card number is the person's master card saved above: "77"
        // followed by the run suffix.
        assertEquals("77" + run, parkCarNumberDao.findFirstByCarNumber("KA" + run).getCardNo());
    }

    @Test
    void aTemporaryCarsAuthorisationTakesItsEntranceAreasAndTheBatchChangesThem() throws Exception {
        // The car is saved directly with no owner, to be given a temporary authorisation.
        String carId = parkCarNumberDao.save(new ParkCarNumber().setCarNumber("KT" + run)).getId();
        String first = parkEntranceAreaDao.save(new ParkEntranceArea().setName("KE" + run)).getId();
        String second = parkEntranceAreaDao.save(new ParkEntranceArea().setName("KF" + run)).getId();
        // Both new areas must be listed by value before one is chosen. hasItems lets the list hold
        // other areas as well.
        call(post("/parkEntranceArea.do").param("getAllEntranceArea", "")).andExpect(jsonPath("$.data[*].value", Matchers.hasItems(first, second)));
        // saveTempCar is sent without a car type, and the authorisation read back has the code
        // tempA.
        call(post("/parkAuthorize.do").param("saveTempCar", "").param("carNumberId", carId).param("parkEntZoneIds", first)).andExpect(jsonPath("$.ret").value("ok"));
        ParkAuthorizeItem authorize = parkAuthorizeService.getByCarNumber("KT" + run, true);
        assertEquals("tempA", authorize.getCarTypeCode());
        // areas returns the join rows, so List.of(first) asserts exactly one area and no other.
        assertEquals(List.of(first), areas(authorize.getId()));
        // The batch replaces the authorisation's areas instead of adding to them: afterwards only
        // the second area is left.
        call(post("/parkAuthorize.do").param("batchAreaEntranceSave", "").param("authIds", authorize.getId()).param("parkEntZoneIds", second))
            .andExpect(jsonPath("$.ret").value("ok"));
        assertEquals(List.of(second), areas(authorize.getId()));
    }

    @Test
    void anAuthorisationMovedToAnotherCarTakesThatCarsOwner() throws Exception {
        // Two owners, each with a car of their own, so the owner after the move can be told apart
        // from the owner before it.
        ParkPerson first = parkPersonDao.save(new ParkPerson().setPersPersonId("ko1" + run));
        ParkPerson second = parkPersonDao.save(new ParkPerson().setPersPersonId("ko2" + run));
        String firstCar = parkCarNumberDao.save(new ParkCarNumber().setCarNumber("KO1" + run).setParkPerson(first)).getId();
        String secondCar = parkCarNumberDao.save(new ParkCarNumber().setCarNumber("KO2" + run).setParkPerson(second)).getId();
        call(post("/parkAuthorize.do").param("save", "").param("carNumberId", firstCar)).andExpect(jsonPath("$.ret").value("ok"));
        String id = parkAuthorizeService.getByCarNumber("KO1" + run, false).getId();
        // Saving the same id with the second car moves the authorisation. The check reads it by
        // the second plate and expects that car's owner, not the first.
        call(post("/parkAuthorize.do").param("save", "").param("id", id).param("carNumberId", secondCar)).andExpect(jsonPath("$.ret").value("ok"));
        assertEquals(second.getId(), parkAuthorizeService.getByCarNumber("KO2" + run, false).getParkPersonId());
    }

    @Test
    void aDelayedAuthorisationsPersonGetsTheMessageByMail() throws Exception {
        String pin = "km" + run;
        String dept = authDepartmentService.saveItem(new AuthDepartmentItem("K" + pin, "K" + pin, 1)).getId();
        // The person gets an email address built from the pin, which is the receiver the mail
        // check looks for.
        persPersonService.saveItem(new PersPersonItem().setPin(pin).setName("Driver").setDeptId(dept).setEmail(pin + "@example.com"), null, null, new HashMap<>());
        // The park person is linked to the platform person by its id and its pin.
        ParkPerson person = parkPersonDao.save(new ParkPerson().setPersPersonId(persPersonService.getItemByPin(pin).getId()).setPersPersonPin(pin));
        // An authorisation of that person, with no car, is enough to address the message.
        String authId = parkAuthorizeDao.save(new ParkAuthorize().setParkPerson(person)).getId();
        // sendType 1 with opMode send is the combination this test expects to leave a stored mail.
        call(post("/parkMessageTemplate.do").param("sendMsg", "").param("authIds", authId).param("sendType", "1").param("opMode", "send")
            .param("subject", "Delay" + run).param("content", "Your authorisation ends")).andExpect(jsonPath("$.ret").value("ok"));
        // Matching both the receiver and the run-tagged subject keeps mails from other tests out
        // of the check.
        assertTrue(baseMailDao.findAll().stream().anyMatch(m -> (pin + "@example.com").equals(m.getReceiver()) && ("Delay" + run).equals(m.getSubject())));
    }

    @Test
    void aListedPlateMovesToAnotherParkingLot() throws Exception {
        // The listed plate starts in a lot other than the target, so the check after the move sees
        // a change.
        String id = parkBlackWhiteDao.save(new ParkBlackWhite().setCarNumber("KW" + run).setParkingLotInfId("L1")).getId();
        // batchType names the kind of rows in dataIds, here black/white list entries, and all of
        // them move to the one lot given.
        call(post("/parkParkingLot.do").param("saveBatchAuthParkingLot", "").param("dataIds", id).param("batchType", "PARK_BLACK_WHITE")
            .param("parkingLotInfId", "L2" + run)).andExpect(jsonPath("$.ret").value("ok"));
        assertEquals("L2" + run, parkBlackWhiteDao.findById(id).get().getParkingLotInfId());
    }

    @Test
    void aCarInsideShowsItsPhotoAndItsPlateIsCorrectedByHand() throws Exception {
        // A record of a car inside with a photo path; getPhotoByRecordinId must return that path
        // unchanged as data.
        String id = parkRecordinDao.save(new ParkRecordin().setCarNumber("KX" + run).setCheckInTime(new Date()).setStatus(ParkConstants.CAR_STATUS_IN)
            .setPhotoPathIn("/upload/park/in" + run + ".jpg")).getId();
        call(post("/parkRecordin.do").param("getPhotoByRecordinId", "").param("recordinId", id)).andExpect(jsonPath("$.data").value("/upload/park/in" + run + ".jpg"));
        // The manual button rewrites the record's plate in place: the same record id now holds the
        // new plate.
        call(post("/parkRecordin.do").param("manual", "").param("recordinId", id).param("carNumber", "KY" + run)).andExpect(jsonPath("$.ret").value("ok"));
        assertEquals("KY" + run, parkRecordinDao.findById(id).get().getCarNumber());
    }

    @Test
    void theExportOfCarsInsideOrGoneOutSearchedByPlateHoldsTheCarsTheListShows() throws Exception {
        // This car is found by its own plate; the next one is found only through its auxiliary
        // plate, and both are KM.
        String main = parkRecordinDao.save(new ParkRecordin().setCarNumber("KM" + run).setCheckInTime(new Date()).setStatus(ParkConstants.CAR_STATUS_IN)
            .setParkingAreaName("main" + run)).getId();
        String aux = parkRecordinDao.save(new ParkRecordin().setCarNumber("KN" + run).setCarNumberAux("KM" + run).setCheckInTime(new Date())
            .setStatus(ParkConstants.CAR_STATUS_IN).setParkingAreaName("aux" + run)).getId();
        // The list searched by KM must hold exactly both ids, in any order, so the auxiliary plate
        // counts in the search.
        call(post("/parkRecordin.do").param("list", "").param("carNumber", "KM" + run)).andExpect(jsonPath("$.rows[*].id").value(Matchers.containsInAnyOrder(main, aux)));
        // The export with the same plate condition must give the same two cars, told apart by
        // their area names.
        assertEquals(java.util.Set.of("main" + run, "aux" + run), exportedAreas("/parkRecordin.do", "parkRecordinExport"));
        // Two records out mirror the two records in, so the exit export is checked the same way.
        parkRecordoutDao.save(new ParkRecordout().setCarNumber("KM" + run).setCheckOutTime(new Date()).setParkingAreaName("main" + run));
        parkRecordoutDao.save(new ParkRecordout().setCarNumber("KN" + run).setCarNumberAux("KM" + run).setCheckOutTime(new Date()).setParkingAreaName("aux" + run));
        assertEquals(java.util.Set.of("main" + run, "aux" + run), exportedAreas("/parkRecordout.do", "export"));
    }

    /**
     * Exports a route's records with the plate condition and returns the area names found in its
     * rows. jsonColumn asks for one column, the parking area name titled "area", so cell 0 of each
     * row is the area. Rows are read from index 2 to the last row. The set makes row order not
     * matter, but an extra car's area would still break the equality.
     */
    private java.util.Set<String> exportedAreas(String route, String export) throws Exception {
        byte[] file = call(post(route).param(export, "").param("reportType", "xlsx").param("tableNameParam", "cars")
            .param("jsonColumn", "{\"parkingAreaName\":\"area\"}").param("queryConditions", "carNumber=KM" + run)).andReturn().getResponse().getContentAsByteArray();
        java.util.Set<String> areas = new java.util.HashSet<>();
        try (Workbook workbook = WorkbookFactory.create(new ByteArrayInputStream(file))) {
            Sheet sheet = workbook.getSheetAt(0);
            for (int i = 2; i <= sheet.getLastRowNum(); i++) {
                areas.add(sheet.getRow(i).getCell(0).getStringCellValue());
            }
        }
        return areas;
    }

    /**
     * Reads the authorisation's entrance-area ids straight from the join table with a native
     * query. The result is untyped, so it is compared as a plain List of ids.
     */
    private List<?> areas(String authorizeId) {
        return entityManager.createNativeQuery("select ENTRANCE_AREA_ID from PARK_AUTHORIZE_AREA where AUTHORIZE_ID = ?1").setParameter(1, authorizeId).getResultList();
    }

    /**
     * Every screen route is sent with the session cookie from login and the X-Requested-With
     * header.
     */
    private ResultActions call(MockHttpServletRequestBuilder request) throws Exception {
        return mvc.perform(request.cookie(session).header("X-Requested-With", "XMLHttpRequest"));
    }
}
