/*
 * Exercises the lift screens over MockMvc as a logged-in admin. It checks that pages and their
 * lists render, that the name and date checks of the forms give their expected answers, and that
 * the selection dialogs offer only what a person or level does not yet hold. It also checks that a
 * user limited to one department sees only that department's persons. login gives every test a
 * fresh admin session cookie, and body sends each request with it. Rows are created through the
 * screens or services and found again by a name or pin ending in run.
 */
package com.quanetia.zkbiosecurity.ele;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import com.jayway.jsonpath.JsonPath;
import com.quanetia.zkbiosecurity.PlatformTest;
import com.quanetia.zkbiosecurity.auth.service.AuthDepartmentService;
import com.quanetia.zkbiosecurity.auth.service.AuthPermissionService;
import com.quanetia.zkbiosecurity.auth.service.AuthRoleService;
import com.quanetia.zkbiosecurity.auth.service.AuthUserService;
import com.quanetia.zkbiosecurity.auth.vo.AuthDepartmentItem;
import com.quanetia.zkbiosecurity.auth.vo.AuthUserItem;
import com.quanetia.zkbiosecurity.ele.service.EleDeviceService;
import com.quanetia.zkbiosecurity.ele.service.EleFloorService;
import com.quanetia.zkbiosecurity.ele.vo.EleDeviceItem;
import com.quanetia.zkbiosecurity.ele.vo.EleFloorItem;

import java.util.List;

import javax.servlet.http.Cookie;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

/**
 * The lift screens as the admin opens them from the menu, and the name checks that their forms call before a
 * time segment, a level or a floor is saved.
 */
class EleScreensTest extends PlatformTest {

    /**
     * nanoTime modulo 100000000 gives at most eight digits, appended to names and pins so that
     * each run uses its own.
     */
    private final String run = Long.toString(System.nanoTime() % 100000000L);

    @Autowired
    private AuthDepartmentService authDepartmentService;
    @Autowired
    private AuthPermissionService authPermissionService;
    @Autowired
    private AuthRoleService authRoleService;
    @Autowired
    private AuthUserService authUserService;
    @Autowired
    private EleFloorService eleFloorService;
    @Autowired
    private EleDeviceService eleDeviceService;

    /**
     * The admin's session cookie, replaced before each test by login.
     */
    private Cookie session;

    @BeforeEach
    void login() throws Exception {
        session = adminSession();
    }

    private String body(MockHttpServletRequestBuilder request) throws Exception {
        // Each request is sent as an XMLHttpRequest with the admin session; any status but 200
        // fails the test before the body is read.
        return mvc.perform(request.cookie(session).header("X-Requested-With", "XMLHttpRequest")).andExpect(status().isOk())
            .andReturn().getResponse().getContentAsString();
    }

    @Test
    void everyMenuScreenRendersItsGridAndListsIt() throws Exception {
        // Each menu screen's page must hold the screen's name and no ret 500, and its list call
        // must answer with rows.
        for (String screen : List.of("eleDevice", "eleExtBoard", "eleReader", "eleFloor", "eleAuxIn", "eleDeviceEvent", "eleTimeSeg",
            "eleHoliday", "eleLevel", "elePersonLevelByLevel", "elePersonLevelByPerson", "elePersonLevelByDept", "eleDirectSelection",
            "eleGlobalLinkage", "eleCard", "eleTransaction", "eleAlarmTransaction", "eleTransactionByFloor", "eleTransactionByPerson",
            "eleFirstInLastOut", "eleServiceConfig", "eleIntegrationDevice", "eleElevatorGroup", "eleExternalReader", "eleInternalReader",
            "eleOperationLog")) {
            String page = body(get("/" + screen + ".do"));
            assertTrue(page.contains(screen) && !page.contains("\"ret\":\"500\""), screen + ": " + page);
            assertTrue(body(get("/" + screen + ".do").param("list", "")).contains("\"rows\""), screen);
        }
        // Pages opened with parameters or as dialogs need only a non-empty answer without ret 500.
        for (String route : List.of("/eleRTMonitor.do", "/eleParams.do", "/eleCardBusiness.do", "/eleRTMonitor.do?remoteOperate&opType=openFloor", "/eleTimeSeg.do?edit", "/eleHoliday.do?edit",
            "/eleLevel.do?edit", "/eleFloor.do?edit", "/eleReader.do?edit", "/eleDevice.do?edit", "/eleDevice.do?getChannelByEntityId&entityId=x")) {
            String page = body(get(route));
            assertFalse(page.isEmpty() || page.contains("\"ret\":\"500\""), route + ": " + page);
        }
    }

    @Test
    void aNameThatIsTakenIsRefusedByTheChecksOfTheForms() throws Exception {
        // isExist answers false for the name just saved and true for one never saved.
        body(post("/eleTimeSeg.do").param("save", "").param("name", "TS" + run).param("mondayStart1", "08:00").param("mondayEnd1", "18:00"));
        assertEquals("false", body(get("/eleTimeSeg.do").param("isExist", "").param("name", "TS" + run)));
        assertEquals("true", body(get("/eleTimeSeg.do").param("isExist", "").param("name", "TT" + run)));

        String timeSegId = JsonPath.read(body(get("/eleTimeSeg.do").param("list", "").param("name", "TS" + run)), "$.rows[0].id");
        body(post("/eleLevel.do").param("save", "").param("name", "LV" + run).param("timeSegId", timeSegId));
        // The level is found once by its name, then its name check answers the same way as the
        // time segment's.
        assertEquals(1, (int) JsonPath.read(body(get("/eleLevel.do").param("list", "").param("name", "LV" + run)), "$.total"));
        assertEquals("false", body(get("/eleLevel.do").param("isExistLevelName", "").param("name", "LV" + run)));
        assertEquals("true", body(get("/eleLevel.do").param("isExistLevelName", "").param("name", "LW" + run)));
        // A floor name that was never saved is answered true.
        assertEquals("true", body(get("/eleFloor.do").param("checkNameExist", "").param("name", "FL" + run)));
    }

    @Test
    void aHolidayOnADayOfAYearlyHolidayIsRefusedInAnotherYear() throws Exception {
        // A yearly holiday, then a one-off range a year later that shares one day of the month
        // with it; dataValid must refuse that range with fillError5.
        body(post("/eleHoliday.do").param("save", "").param("name", "Y" + run).param("holidayType", "1").param("startDate", "2031-03-17")
            .param("endDate", "2031-03-18").param("isLoopByYear", "true"));
        String check = body(get("/eleHoliday.do").param("dataValid", "").param("startDate", "2032-03-18").param("endDate", "2032-03-19")
            .param("isLoopByYear", "false"));
        assertTrue(check.contains("common_holiday_fillError5"), check);
    }

    @Test
    void anEmptyWhoMayPassReportIsAnsweredWithTheCodesMessage() throws Exception {
        // A person id that matches no one leaves the report with no data, which is answered with
        // the dataSourceNull key.
        assertTrue(body(post("/eleTransactionPersonFloor.do").param("export", "").param("queryConditions", "personId=none").param("reportType", "xlsx")
            .param("tableNameParam", "r").param("jsonColumn", "{\"name\":\"name\"}")).contains("common_report_dataSourceNull"));
    }

    @Test
    void thePersonsAndLevelsChosenInTheDialogsJoinTheLevelsLinkagesAndDepartments() throws Exception {
        body(post("/eleTimeSeg.do").param("save", "").param("name", "C" + run).param("mondayStart1", "08:00").param("mondayEnd1", "18:00"));
        String timeSegId = JsonPath.read(body(get("/eleTimeSeg.do").param("list", "").param("name", "C" + run)), "$.rows[0].id");
        body(post("/eleLevel.do").param("save", "").param("name", "CL" + run).param("timeSegId", timeSegId));
        String levelId = JsonPath.read(body(get("/eleLevel.do").param("list", "").param("name", "CL" + run)), "$.rows[0].id");
        body(post("/persPerson.do").param("save", "").param("pin", "5" + run).param("name", "Chosen"));
        String personId = JsonPath.read(body(get("/persPerson.do").param("list", "").param("pin", "5" + run)), "$.rows[0].id");

        // a level: the person is offered until he holds it
        assertTrue(body(get("/skip.do").param("page", "ele_person_eleSelectPersonContent").param("linkId", levelId)).contains("elePerson.do?selectPersonlist"));
        // Before the person joins the level, the dialog's noSelected list offers him when searched
        // by his pin.
        assertTrue(body(get("/elePerson.do").param("selectPersonlist", "").param("type", "noSelected").param("linkId", levelId).param("personPin", "5" + run))
            .contains(personId));
        body(post("/elePersonLevelByLevel.do").param("addPerson", "").param("levelId", levelId).param("personIds", personId).param("deptIds", ""));
        // After addPerson, the same search no longer offers him.
        assertFalse(body(get("/elePerson.do").param("selectPersonlist", "").param("type", "noSelected").param("linkId", levelId).param("personPin", "5" + run))
            .contains(personId));
        assertTrue(body(get("/skip.do").param("page", "ele_personLevelByPerson_personSelectLevelContent").param("personId", personId))
            .contains("eleLevel.do?getPersonSelectLevel"));
        // The person's own level dialog does not offer the level he now holds.
        assertFalse(body(get("/eleLevel.do").param("getPersonSelectLevel", "").param("type", "noSelected").param("personId", personId)).contains(levelId));
        assertTrue(body(get("/skip.do").param("page", "ele_personLevelByDept_deptSelectLevelContent").param("deptId", "d")).contains("eleLevel.do?getDeptSelectLevel"));

        // a global linkage: saved from its form, the person joins it and is no longer offered
        assertTrue(body(get("/eleGlobalLinkage.do").param("edit", "")).contains("eleFloor.do?getGlobalLinkageFloorList"));
        // Saved with no trigger, input or output floors, so the linkage exists only to take
        // persons.
        body(post("/eleGlobalLinkage.do").param("save", "").param("name", "G" + run).param("timeSegId", timeSegId).param("triggerCond", "")
            .param("inputAddr", "").param("outputFloorAddr", "").param("isOnlyAuxInEvent", "1").param("floorActionType", "1").param("floorActionTime", "20")
            .param("mailAddr", ""));
        String linkageId = JsonPath.read(body(get("/eleGlobalLinkage.do").param("list", "").param("name", "G" + run)), "$.rows[0].id");
        body(post("/eleGlobalLinkage.do").param("addPerson", "").param("globalLinkageId", linkageId).param("personIds", personId));
        assertTrue(body(get("/elePerson.do").param("getGlobalLinkagePerson", "").param("globalLinkageId", linkageId)).contains(personId));
        // The ELE_GLOBALLINKAGE model type makes the person list check the linkage instead of a
        // level.
        assertFalse(body(get("/elePerson.do").param("selectPersonlist", "").param("type", "noSelected").param("linkId", linkageId)
            .param("modelType", "ELE_GLOBALLINKAGE").param("personPin", "5" + run)).contains(personId));
    }

    @Test
    void aPersonsRowOpensHisDirectSelectionAndHisSettings() throws Exception {
        body(post("/persPerson.do").param("save", "").param("pin", "3" + run).param("name", "Direct"));
        String personId = JsonPath.read(body(get("/persPerson.do").param("list", "").param("pin", "3" + run)), "$.rows[0].id");
        // The direct-selection dialog must echo the person's id and pin as field values.
        String dialog = body(get("/eleDirectSelection.do").param("edit", "").param("personId", personId).param("personPin", "3" + run));
        assertTrue(dialog.contains("value=\"" + personId + "\"") && dialog.contains("value=\"3" + run + "\""), dialog);
        assertTrue(body(get("/eleDirectSelection.do").param("setEleParam", "").param("ids", personId)).contains("value=\"" + personId + "\""));
        assertTrue(body(get("/eleDirectSelection.do").param("getPersonDirectSelection", "").param("personId", personId)).contains("\"rows\""));
    }

    @Test
    void aNewElevatorJoinsTheGroupItIsAddedFrom() throws Exception {
        // The group number is the run itself.
        body(post("/eleElevatorGroup.do").param("save", "").param("groupName", "G" + run).param("groupNo", run));
        String groupId = JsonPath.read(body(get("/eleElevatorGroup.do").param("list", "").param("groupName", "G" + run)), "$.rows[0].id");
        // The new elevator's form opened from the group carries the group's id as groupId.
        assertTrue(body(get("/eleElevator.do").param("edit", "").param("elevatorGroupId", groupId).param("id", ""))
            .contains("name=\"groupId\" value=\"" + groupId + "\""));
        body(post("/eleElevator.do").param("save", "").param("groupId", groupId).param("elevatorNo", "1").param("elevatorName", "V" + run));
        // After the save, the check for number 1 in that group answers true.
        assertEquals("true", body(get("/eleElevator.do").param("isExistElevatorNo", "").param("elevatorGroupId", groupId).param("elevatorNo", "1")));
    }

    @Test
    void aUserOfOneDepartmentSeesOnTheFloorsPersonsAndTheDirectSelectionsOnlyThePersonsOfIt() throws Exception {
        // a person of the user's department and one of another, both in a level of the floor and each with a direct selection
        String mine = authDepartmentService.saveItem(new AuthDepartmentItem("UM" + run, "UM" + run, 1)).getId();
        String other = authDepartmentService.saveItem(new AuthDepartmentItem("UO" + run, "UO" + run, 1)).getId();
        // Floor number 4, which the direct selections below also use as directFloorNo.
        EleFloorItem floor = eleFloorService.saveItem(new EleFloorItem().setName("U" + run).setFloorNo((short) 4));
        String deviceId = eleDeviceService.saveItem(new EleDeviceItem().setSn("U" + run).setAlias("U" + run).setMachineType((short) 0)
            .setDeviceMode("1").setEnabled(true)).getId();
        body(post("/eleLevel.do").param("save", "").param("name", "U" + run));
        String levelId = JsonPath.read(body(get("/eleLevel.do").param("list", "").param("name", "U" + run)), "$.rows[0].id");
        body(post("/eleLevel.do").param("addFloor", "").param("levelId", levelId).param("floorIds", floor.getId()));
        String otherPersonId = null;
        // The other department comes first, so otherPersonId keeps its person, pin 62; the person
        // of the user's department gets pin 61.
        for (String dept : List.of(other, mine)) {
            String pin = (dept.equals(mine) ? "61" : "62") + run;
            body(post("/persPerson.do").param("save", "").param("pin", pin).param("name", "U").param("deptId", dept));
            String personId = JsonPath.read(body(get("/persPerson.do").param("list", "").param("pin", pin)), "$.rows[0].id");
            body(post("/elePersonLevelByLevel.do").param("addPerson", "").param("levelId", levelId).param("personIds", personId).param("deptIds", ""));
            body(post("/eleDirectSelection.do").param("save", "").param("personId", personId).param("deviceId", deviceId).param("directFloorNo", "4"));
            otherPersonId = otherPersonId == null ? personId : otherPersonId;
        }
        // A role with the single permission EleTransactionByFloorRefresh, given to a user whose
        // departments are only the user's own.
        body(post("/authRole.do").param("save", "").param("code", "U" + run).param("name", "U" + run)
            .param("assignId", authPermissionService.getItemByCode("EleTransactionByFloorRefresh").getId()));
        authUserService.saveItem(new AuthUserItem().setUsername("u" + run).setLoginPwd("Pass-" + run).setIsActive(true).setIsSuperuser(false)
            .setDeptIds(mine).setRoleIds(authRoleService.getItemByCode("U" + run).getId()));
        // The user's own SESSION cookie from the login replaces the admin session, so these calls
        // bypass body.
        Cookie user = mvc.perform(post("/login.do").param("username", "u" + run).param("password", "Pass-" + run)
            .header("X-Requested-With", "XMLHttpRequest")).andReturn().getResponse().getCookie("SESSION");

        String persons = mvc.perform(get("/eleTransactionFloorPerson.do").param("list", "").param("floorId", floor.getId()).cookie(user)
            .header("X-Requested-With", "XMLHttpRequest")).andReturn().getResponse().getContentAsString();
        // The floor's person list must hold only the person of the user's department.
        assertTrue(JsonPath.<Integer>read(persons, "$.total") == 1 && persons.contains("61" + run), persons);
        // The other department's person's direct selections are hidden from the user, so the total
        // is 0.
        mvc.perform(get("/eleDirectSelection.do").param("getPersonDirectSelection", "").param("personId", otherPersonId).cookie(user)
            .header("X-Requested-With", "XMLHttpRequest")).andExpect(jsonPath("$.total").value(0));
    }
}
