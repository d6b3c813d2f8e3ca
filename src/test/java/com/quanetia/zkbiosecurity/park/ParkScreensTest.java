/*
 * Opens the parking screens through MockMvc as administrator and checks the routes they call. This
 * covers every menu link stored in the permissions, saves and deletes of several record types,
 * name checks before and after saving, double verification bindings, parameters, exports and photo
 * lookups. Each test creates its own records with run-suffixed names and queries them back through
 * the DAOs or JPQL on the entity manager. One test swaps the session for a user limited to one
 * area and one report permission, to check that the exception exit list is filtered.
 */
package com.quanetia.zkbiosecurity.park;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import com.quanetia.zkbiosecurity.PlatformTest;
import com.quanetia.zkbiosecurity.auth.service.AuthAreaService;
import com.quanetia.zkbiosecurity.auth.service.AuthPermissionService;
import com.quanetia.zkbiosecurity.auth.service.AuthRoleService;
import com.quanetia.zkbiosecurity.auth.service.AuthUserService;
import com.quanetia.zkbiosecurity.auth.vo.AuthAreaItem;
import com.quanetia.zkbiosecurity.auth.vo.AuthUserItem;
import com.quanetia.zkbiosecurity.park.dao.ParkAccDoorDao;
import com.quanetia.zkbiosecurity.park.dao.ParkParkingLotDao;
import com.quanetia.zkbiosecurity.park.dao.ParkChangeShiftsDao;
import com.quanetia.zkbiosecurity.park.dao.ParkFinancialStatementsDao;
import com.quanetia.zkbiosecurity.park.constants.ParkConstants;
import com.quanetia.zkbiosecurity.park.dao.ParkRecordinDao;
import com.quanetia.zkbiosecurity.park.dao.ParkRecordinSideDao;
import com.quanetia.zkbiosecurity.park.dao.ParkRecordoutDao;
import com.quanetia.zkbiosecurity.park.model.ParkRecordout;
import com.quanetia.zkbiosecurity.park.dao.ParkReleaseReasonDao;
import com.quanetia.zkbiosecurity.park.model.ParkAccDoor;
import com.quanetia.zkbiosecurity.park.model.ParkParkingLot;
import com.quanetia.zkbiosecurity.park.model.ParkChangeShifts;
import com.quanetia.zkbiosecurity.park.model.ParkRecordin;
import com.quanetia.zkbiosecurity.park.model.ParkRecordinSide;
import com.quanetia.zkbiosecurity.park.model.ParkReleaseReason;
import com.quanetia.zkbiosecurity.system.service.BaseSysParamService;

import java.util.Date;
import java.util.List;

import javax.persistence.EntityManager;
import javax.servlet.http.Cookie;

import org.hamcrest.Matchers;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.web.servlet.ResultActions;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

/**
 * The parking screens from the platform's start: the menus of ParkInit open and their grids list,
 * a release reason is saved, listed and deleted, a financial statement is deleted without its shift, the parameters are saved and read, and the records export.
 */
class ParkScreensTest extends PlatformTest {

    /**
     * Used for JPQL reads that no DAO method covers: the menu links, and ids found by name.
     */
    @Autowired
    private EntityManager entityManager;

    @Autowired
    private ParkReleaseReasonDao parkReleaseReasonDao;

    @Autowired
    private BaseSysParamService baseSysParamService;

    @Autowired
    private ParkAccDoorDao parkAccDoorDao;

    @Autowired
    private ParkRecordinDao parkRecordinDao;

    @Autowired
    private ParkRecordinSideDao parkRecordinSideDao;

    @Autowired
    private ParkRecordoutDao parkRecordoutDao;

    @Autowired
    private ParkParkingLotDao parkParkingLotDao;

    @Autowired
    private AuthAreaService authAreaService;

    @Autowired
    private AuthPermissionService authPermissionService;

    @Autowired
    private AuthRoleService authRoleService;

    @Autowired
    private AuthUserService authUserService;

    @Autowired
    private ParkChangeShiftsDao parkChangeShiftsDao;

    @Autowired
    private ParkFinancialStatementsDao parkFinancialStatementsDao;

    /**
     * Decimal text of nanoTime modulo 1,000,000 that makes names, plates and codes distinct.
     */
    private final String run = Long.toString(System.nanoTime() % 1000000L);

    /**
     * Administrator cookie set before each test; the exception report test replaces it with a
     * restricted user's cookie.
     */
    private Cookie session;

    @BeforeEach
    void login() throws Exception {
        session = adminSession();
    }

    /**
     * Each distinct action link of the Park permissions must open with status 200 and without the
     * failure key.
     */
    @Test
    @SuppressWarnings("unchecked")
    void eachMenuScreenOfTheInitOpens() throws Exception {
        call(get("/main.do").param("loadMenus", "").param("systemCode", "Park"))
            .andExpect(content().string(Matchers.containsString("parkChannel.do")));
        // Reads every non-null link of the permissions whose code starts with Park; DISTINCT keeps
        // a link shared by several permissions to one request.
        List<String> links = entityManager.createQuery(
            "SELECT DISTINCT p.actionLink FROM AuthPermission p WHERE p.code LIKE 'Park%' AND p.actionLink IS NOT NULL")
            .getResultList();
        // Guards against an empty or wrong query: the loop below would pass trivially if no links
        // were found.
        assertTrue(links.contains("parkChannel.do") && links.contains("parkRecordin.do?stayTimeout"));
        for (String link : links) {
            // The question mark is escaped because split takes a regex;
            // "parkRecordin.do?stayTimeout" gives the route parkRecordin.do and the parameter
            // stayTimeout.
            String[] route = link.split("\\?");
            MockHttpServletRequestBuilder request = get("/" + route[0]);
            // Links without a query get no parameter.
            if (route.length > 1) {
                request.param(route[1], "");
            }
            call(request).andExpect(status().isOk()).andExpect(content().string(Matchers.not(Matchers.containsString("common_op_failed"))));
        }
    }

    @Test
    void theSideChargeAndExitListsAnswer() throws Exception {
        // With no records of their own the two lists must still answer with a rows array.
        call(post("/parkParkingMeterSide.do").param("list", "")).andExpect(jsonPath("$.rows").isArray());
        call(post("/parkRecordoutSide.do").param("list", "")).andExpect(jsonPath("$.rows").isArray());
    }

    @Test
    void aReleaseReasonIsSavedListedAndDeleted() throws Exception {
        call(get("/parkReleaseReason.do").param("edit", "")).andExpect(status().isOk());
        call(post("/parkReleaseReason.do").param("save", "").param("name", "Broken gate" + run)).andExpect(jsonPath("$.ret").value("ok"));
        call(post("/parkReleaseReason.do").param("list", "")).andExpect(content().string(Matchers.containsString("Broken gate" + run)));
        // findByName finds the reason by its run-suffixed name so its id can be deleted.
        ParkReleaseReason reason = parkReleaseReasonDao.findByName("Broken gate" + run);
        call(post("/parkReleaseReason.do").param("del", "").param("ids", reason.getId())).andExpect(jsonPath("$.ret").value("ok"));
        assertFalse(parkReleaseReasonDao.findById(reason.getId()).isPresent());
    }

    /**
     * Deleting a financial statement removes only the statement, not the shift it was saved for.
     */
    @Test
    void aFinancialStatementDeletedLeavesItsShift() throws Exception {
        String shift = parkChangeShiftsDao.save(new ParkChangeShifts().setDutyName("Shift" + run)).getId();
        call(post("/parkFinancialStatements.do").param("save", "").param("parkChangeShiftId", shift).param("remark", "R" + run))
            .andExpect(jsonPath("$.ret").value("ok"));
        // The statement is found by its unique remark, since the save answer is only checked for
        // ok.
        String id = parkFinancialStatementsDao.findAll().stream().filter(s -> ("R" + run).equals(s.getRemark())).findFirst().get().getId();
        call(post("/parkFinancialStatements.do").param("del", "").param("ids", id)).andExpect(jsonPath("$.ret").value("ok"));
        assertFalse(parkFinancialStatementsDao.existsById(id));
        assertTrue(parkChangeShiftsDao.existsById(shift));
    }

    /**
     * Each isNotExist route answers "true" while a name is free and "false" once a record with it
     * is saved.
     */
    @Test
    void aParkingAreaAndABoothNameAreTakenOnce() throws Exception {
        call(get("/parkParkingArea.do").param("isNotExist", "").param("name", "Yard" + run)).andExpect(content().string("true"));
        call(post("/parkParkingArea.do").param("save", "").param("name", "Yard" + run)).andExpect(jsonPath("$.ret").value("ok"));
        call(get("/parkParkingArea.do").param("isNotExist", "").param("name", "Yard" + run)).andExpect(content().string("false"));
        call(post("/parkPavilio.do").param("save", "").param("name", "Booth" + run).param("ipAddress", "10.66.0.1"))
            .andExpect(jsonPath("$.ret").value("ok"));
        call(get("/parkPavilio.do").param("isNotExist", "").param("name", "Booth" + run)).andExpect(content().string("false"));
        call(get("/parkChannel.do").param("isNotExist", "").param("name", "Lane" + run)).andExpect(content().string("true"));
        call(post("/parkChannel.do").param("save", "").param("name", "Lane" + run).param("state", "1")).andExpect(jsonPath("$.ret").value("ok"));
        call(get("/parkChannel.do").param("isNotExist", "").param("name", "Lane" + run)).andExpect(content().string("false"));
    }

    /**
     * The parking lot code is free before its save and taken after; the other three routes answer
     * "true" for names that were never saved.
     */
    @Test
    void theFormsCheckRoutesFindWhatWasSaved() throws Exception {
        call(get("/parkParkingLot.do").param("isNotExistParkCode", "").param("parkCode", "P" + run)).andExpect(content().string("true"));
        call(post("/parkParkingLot.do").param("save", "").param("name", "Lot" + run).param("parkCode", "P" + run))
            .andExpect(jsonPath("$.ret").value("ok"));
        call(get("/parkParkingLot.do").param("isNotExistParkCode", "").param("parkCode", "P" + run)).andExpect(content().string("false"));
        call(get("/parkPavilio.do").param("isNotExistCode", "").param("registrationCode", "R" + run)).andExpect(content().string("true"));
        call(get("/parkMediaFile.do").param("isNotExist", "").param("name", "M" + run)).andExpect(content().string("true"));
        call(get("/parkDoubleVerifyAccDevice.do").param("isNotExist", "").param("name", "D" + run)).andExpect(content().string("true"));
    }

    /**
     * A door and a channel bound by a double verification device stop being offered to new ones,
     * but are still offered when their own device is edited.
     */
    @Test
    void aDoubleVerificationTakesAFreeDoorAndChannelOnce() throws Exception {
        call(post("/parkChannel.do").param("save", "").param("name", "Gate" + run)).andExpect(jsonPath("$.ret").value("ok"));
        // getSingleResult throws unless exactly one channel has this name.
        String channelId = (String) entityManager.createQuery("SELECT c.id FROM ParkChannel c WHERE c.name = :n")
            .setParameter("n", "Gate" + run).getSingleResult();
        // Returns the door's doorId field, which the routes below use as the option value, not the
        // row id.
        String doorId = parkAccDoorDao.save(new ParkAccDoor().setDoorId("door" + run).setDoorName("Door" + run).setDeviceId("dev" + run)).getDoorId();
        call(get("/parkDoubleVerifyAccDevice.do").param("edit", "")).andExpect(content().string(Matchers.containsString("getAllChannel")));
        call(get("/parkDoubleVerifyAccDevice.do").param("getModuleDevice", "").param("deviceModule", "acc")).andExpect(jsonPath("$.data").isArray());
        // The query is written into the path, and MockMvc reads it as the getModuleDevice and
        // deviceModule parameters.
        String doors = "/parkDoubleVerifyAccDevice.do?getModuleDevice&deviceModule=park";
        // The door's option is found by its value, and its text must be the door name.
        call(get(doors)).andExpect(jsonPath("$.data[?(@.value == '" + doorId + "')].text").value("Door" + run));
        call(get("/parkDoubleVerifyAccDevice.do?getAllChannel")).andExpect(content().string(Matchers.containsString(channelId)));
        call(post("/parkDoubleVerifyAccDevice.do").param("save", "").param("name", "DV" + run).param("deviceModule", "park")
            .param("doorId", doorId).param("boundChannelId", channelId)).andExpect(jsonPath("$.ret").value("ok"));
        call(post("/parkDoubleVerifyAccDevice.do").param("list", "")).andExpect(content().string(Matchers.containsString("Door" + run)));
        // The saved device copies the channel's name and the door's device id; for run 789012 the
        // string must be "Gate789012 dev789012".
        assertEquals("Gate" + run + " dev" + run, entityManager.createQuery(
            "SELECT CONCAT(d.boundChannelName, ' ', d.accDeviceId) FROM ParkDoubleVerifyAccDevice d WHERE d.name = :n")
            .setParameter("n", "DV" + run).getSingleResult());
        // Once bound, the door is missing from the list, while passing it as editDoorId below
        // brings it back; the channel behaves the same through editChannelId.
        call(get(doors)).andExpect(content().string(Matchers.not(Matchers.containsString(doorId))));
        call(get(doors + "&editDoorId=" + doorId)).andExpect(content().string(Matchers.containsString(doorId)));
        call(get("/parkDoubleVerifyAccDevice.do?getAllChannel")).andExpect(content().string(Matchers.not(Matchers.containsString(channelId))));
        call(get("/parkDoubleVerifyAccDevice.do?getAllChannel&editChannelId=" + channelId)).andExpect(content().string(Matchers.containsString(channelId)));
    }

    /**
     * A new space with no authorisation is shown with chooseStatus 0 when that status is
     * requested.
     */
    @Test
    void theSpacesStateScreenShowsASpaceWithNoAuthorisation() throws Exception {
        call(post("/parkParkingSpace.do").param("save", "").param("spaceName", "S" + run)).andExpect(jsonPath("$.ret").value("ok"));
        call(get("/parkParkingSpace.do").param("getParkingSpaceShow", "").param("chooseStatus", "0"))
            .andExpect(jsonPath("$.data.parkParkingSpaceShowList[?(@.spaceName == 'S" + run + "')].chooseStatus").value(0));
    }

    @Test
    void aDisplayDeviceIsCheckedByItsNameAndAnsweredOffLine() throws Exception {
        // The address ends in 1 to 250, from nanoTime % 250 plus one.
        call(post("/parkDisplayDevice.do").param("save", "").param("name", "Screen" + run).param("ipAddress", "10.85.0." + (1 + System.nanoTime() % 250)))
            .andExpect(jsonPath("$.ret").value("ok"));
        // getSingleResult throws unless exactly one display device has this name.
        String id = (String) entityManager.createQuery("SELECT d.id FROM ParkDisplayDevice d WHERE d.name = :n")
            .setParameter("n", "Screen" + run).getSingleResult();
        call(get("/parkDisplayDevice.do").param("isNotExist", "").param("name", "Screen" + run)).andExpect(content().string("false"));
        call(get("/parkDisplayDevice.do").param("isNotExist", "").param("name", "Other" + run)).andExpect(content().string("true"));
        // The display device is not connected, so all four commands answer with the offline
        // message key.
        for (String command : new String[] {"syncTime", "syncConfig", "syncResources", "reboot"}) {
            call(post("/parkDisplayDevice.do").param(command, "").param("ids", id)).andExpect(jsonPath("$.msg").value("common_dev_offlinePrompt"));
        }
    }

    /**
     * Only parameters named under park. are stored; other.name is dropped and reads back as an
     * empty string.
     */
    @Test
    void theParametersAreSavedAndOnlyTheParkOnes() throws Exception {
        call(post("/parkParams.do").param("save", "").param("park.companyName", "Lot" + run).param("other.name", "x"))
            .andExpect(jsonPath("$.ret").value("ok"));
        assertEquals("Lot" + run, baseSysParamService.getValByName("park.companyName"));
        assertEquals("", baseSysParamService.getValByName("other.name"));
        // getParams returns the values keyed by their full names, so the key needs bracket
        // notation in the JSON path.
        call(get("/parkParams.do").param("getParams", "")).andExpect(jsonPath("$.data['park.companyName']").value("Lot" + run));
    }

    /**
     * A stored photo marker is exported as its message key, not as the raw stored value, for both
     * the entry and the side entry exports.
     */
    @Test
    void theRecordsExportAPhotoNotTakenAsItsText() throws Exception {
        parkRecordinDao.save(new ParkRecordin().setCarNumber("E" + run).setCheckInTime(new Date()).setStatus(ParkConstants.CAR_STATUS_IN)
            .setPhotoPathIn(ParkConstants.SAVESNAPIMAGE_FAIL));
        // The side record also needs a channel state and an event type, and it stores the
        // unmatched-photo marker instead of the capture-failure one.
        parkRecordinSideDao.save(new ParkRecordinSide().setCarNumber("E" + run).setCheckInTime(new Date()).setPhotoPathIn(ParkConstants.SAVESNAPIMAGE_UNMATCH)
            .setStatus(ParkConstants.CAR_STATUS_IN).setChannelState((short) 1).setEventType(ParkConstants.EVENT_GENERAL_CARD));
        // Each row lists the controller, its export parameter and the key expected in place of the
        // photo marker.
        for (String[] export : new String[][] {{"parkRecordin", "parkRecordinExport", "park_recordin_captureFailed"},
            {"parkRecordinSide", "export", "park_recordin_notMatchPhoto"}}) {
            // jsonColumn chooses the exported columns and their headers; the CSV must contain both
            // the plate and the key.
            call(post("/" + export[0] + ".do").param(export[1], "").param("reportType", "csv").param("tableNameParam", "r")
                .param("jsonColumn", "{\"carNumber\":\"c\",\"photoPathIn\":\"p\"}"))
                .andExpect(content().string(Matchers.allOf(Matchers.containsString("E" + run), Matchers.containsString(export[2]))));
        }
    }

    /**
     * The photo routes return the stored path of the column asked for, or the side entry's only
     * path.
     */
    @Test
    void theExitAndEntryReportsShowTheirPhotos() throws Exception {
        String out = parkRecordoutDao.save(new ParkRecordout().setCarNumber("P" + run).setPhotoPathIn("/in" + run).setPhotoPathOut("/out" + run)).getId();
        call(post("/parkRecordout.do").param("getPhotoByRecordoutId", "").param("recordoutId", out).param("columnName", "photoPathOut"))
            .andExpect(jsonPath("$.data").value("/out" + run));
        call(post("/parkRecordout.do").param("getPhotoByRecordoutId", "").param("recordoutId", out).param("columnName", "photoPathIn"))
            .andExpect(jsonPath("$.data").value("/in" + run));
        String side = parkRecordinSideDao.save(new ParkRecordinSide().setCarNumber("P" + run).setPhotoPathIn("/side" + run)).getId();
        call(post("/parkRecordinSide.do").param("getPhotoByRecordinSideId", "").param("recordinSideId", side))
            .andExpect(jsonPath("$.data").value("/side" + run));
    }

    /**
     * A user holding one area and only the exit report permission sees only exits of the parking
     * lot in that area in the exception exit list.
     */
    @Test
    void theExceptionOutReportOfAUserOfOneParkingLotListsOnlyItsExits() throws Exception {
        String areaId = authAreaService.saveItem(new AuthAreaItem("PX" + run, "PX" + run, null)).getId();
        String mine = parkParkingLotDao.save(new ParkParkingLot().setName("PX" + run).setParkCode("PX" + run).setAuthAreaId(areaId)).getId();
        String other = parkParkingLotDao.save(new ParkParkingLot().setName("PY" + run).setParkCode("PY" + run)).getId();
        // Both exits are manual gate openings; they differ only by parking lot, the first in the
        // user's area and the second in none.
        parkRecordoutDao.save(new ParkRecordout().setCarNumber("X" + run).setEventType(ParkConstants.EVENT_ARTIFICIAL_GATE).setParkingLotInfId(mine));
        parkRecordoutDao.save(new ParkRecordout().setCarNumber("Y" + run).setEventType(ParkConstants.EVENT_ARTIFICIAL_GATE).setParkingLotInfId(other));
        call(post("/authRole.do").param("save", "").param("code", "PX" + run).param("name", "PX" + run)
            .param("assignId", authPermissionService.getItemByCode("ParkRecordoutReport").getId())).andExpect(jsonPath("$.ret").value("ok"));
        // The user is not a superuser, so the area and role given here are the user's only access.
        authUserService.saveItem(new AuthUserItem().setUsername("px" + run).setLoginPwd("Pass-" + run).setIsActive(true).setIsSuperuser(false)
            .setAreaIds(areaId).setRoleIds(authRoleService.getItemByCode("PX" + run).getId()));
        // Logging in as the new user replaces the session, so the next call runs with that user's
        // rights.
        session = mvc.perform(post("/login.do").param("username", "px" + run).param("password", "Pass-" + run)
            .header("X-Requested-With", "XMLHttpRequest")).andExpect(jsonPath("$.ret").value("ok")).andReturn().getResponse().getCookie("SESSION");
        // The filter run is part of both plates, so a total of 1 containing X shows that the other
        // lot's exit was removed by the user's area.
        call(post("/parkRecordout.do").param("exceptionOutList", "").param("carNumber", run))
            .andExpect(jsonPath("$.total").value(1)).andExpect(content().string(Matchers.containsString("X" + run)));
    }

    /**
     * While the installation is not registered with the cloud, the registration check, the payment
     * code and turning on the cloud sync all answer with the registration prompt.
     */
    @Test
    void theCloudNotRegisteredItsPaymentCodeAndSyncAreRefused() throws Exception {
        call(post("/parkParams.do").param("isRegistCloud", "")).andExpect(jsonPath("$.data").value(false))
            .andExpect(jsonPath("$.msg").value("park_parkingLotSet_registToCloud"));
        call(post("/parkParams.do").param("getPayQrcode", "")).andExpect(jsonPath("$.msg").value("park_parkingLotSet_registToCloud"));
        // the data are synced to the cloud only once it activated the installation
        call(post("/parkParams.do").param("save", "").param("park.syncDataToCloud", "true")).andExpect(jsonPath("$.ret").value("ok"))
            .andExpect(jsonPath("$.msg").value("park_parkingLotSet_registToCloud"));
        // Sets the parameter back to false so later tests do not start with the cloud sync
        // switched on.
        baseSysParamService.saveValueByName("park.syncDataToCloud", "false");
    }

    /**
     * Adds the current session cookie and the XMLHttpRequest header; after the login in the
     * exception report test this is the restricted user's cookie.
     */
    private ResultActions call(MockHttpServletRequestBuilder request) throws Exception {
        return mvc.perform(request.cookie(session).header("X-Requested-With", "XMLHttpRequest"));
    }
}
