/*
 * Drives the passage controllers through MockMvc as the admin. The menu test only checks that each
 * screen opens, and the other tests save records named with the run suffix. Those tests then list
 * each record by name, check that the name-check endpoint reports a saved name as taken, and
 * delete where the test needs it. Records the platform ships, the master level and its own
 * daylight saving time, are shown to be refused on delete. Other tests cover parameter conversion,
 * a level's persons and their export, and which devices the anti-passback dialog offers. Most
 * tests look up ids through firstId, so they must save before listing.
 */
package com.quanetia.zkbiosecurity.psg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import com.jayway.jsonpath.JsonPath;
import com.quanetia.zkbiosecurity.adms.AdmsTest;
import com.quanetia.zkbiosecurity.auth.service.AuthAreaService;
import com.quanetia.zkbiosecurity.system.service.BaseSysParamService;

import java.io.ByteArrayInputStream;

import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.ss.usermodel.WorkbookFactory;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * The passage screens as the admin uses them: each menu screen opens, its grid lists what was saved, and
 * what the code checks (a name taken, the platform's own data) is refused.
 */
class PsgScreensTest extends AdmsTest {

    @Autowired
    private AuthAreaService authAreaService;
    @Autowired
    private BaseSysParamService baseSysParamService;

    /**
     * Lists the route filtered by name and reads the first row's id; JsonPath throws when rows is
     * empty, so a failed save surfaces here.
     */
    private String firstId(String route, String name) throws Exception {
        return JsonPath.read(call(get(route).param("list", "").param("name", name)).andReturn().getResponse().getContentAsString(), "$.rows[0].id");
    }

    @Test
    void everyMenuScreenOpens() throws Exception {
        // Only the status is checked, so a screen that renders an error page with status 200 still
        // passes.
        for (String route : new String[] {"psgDevice", "psgPassage", "psgGate", "psgReader", "psgAuxIn", "psgDeviceEvent", "psgDSTime",
            "psgRTMonitor", "psgLevel", "psgPersonLevelByLevel", "psgAntiPassback", "psgLinkage", "psgParam", "psgGatePassRule",
            "psgWingGate", "psgSwingGate", "psgTransaction", "psgTransactionToday", "psgPersonLastAddr", "psgAlarmTransaction"}) {
            call(get("/" + route + ".do")).andExpect(status().isOk());
        }
    }

    @Test
    void aDeviceAddedFromItsFormIsListedAndItsNameAndAddressAreTaken() throws Exception {
        String areaId = authAreaService.getInitArea().getId();
        call(post("/psgDevice.do").param("save", "").param("alias", "D" + run).param("sn", "PN" + run).param("commType", "1")
            .param("ipAddress", "10.8." + (Long.parseLong(run) % 200) + ".9").param("ipPort", "4370").param("authAreaId", areaId)).andExpect(jsonPath("$.ret").value("ok"));
        // data[1] is the alias column of the list row.
        call(get("/psgDevice.do").param("list", "").param("sn", "PN" + run)).andExpect(jsonPath("$.rows[0].data[1]").value("D" + run));
        // Answers false once the alias is saved, so false means taken here, as it does for the
        // address below.
        call(get("/psgDevice.do").param("isExistAlias", "").param("alias", "D" + run)).andExpect(jsonPath("$").value(false));
        call(get("/psgDevice.do").param("isExistIpAddress", "").param("ipAddress", "10.8." + (Long.parseLong(run) % 200) + ".9")).andExpect(jsonPath("$").value(false));
    }

    @Test
    void aPassageIsSavedListedCheckedForItsNameAndDeleted() throws Exception {
        String areaId = authAreaService.getInitArea().getId();
        call(post("/psgPassage.do").param("save", "").param("name", "P" + run).param("sortNo", "1").param("areaId", areaId))
            .andExpect(jsonPath("$.ret").value("ok"));
        String id = firstId("/psgPassage.do", "P" + run);
        // validateName answers in plain text: "false" for the saved name and "true" for the unused
        // "Q" + run.
        assertEquals("false", call(get("/psgPassage.do").param("validateName", "").param("name", "P" + run)).andReturn().getResponse().getContentAsString());
        assertEquals("true", call(get("/psgPassage.do").param("validateName", "").param("name", "Q" + run)).andReturn().getResponse().getContentAsString());
        call(post("/psgPassage.do").param("delete", "").param("ids", id)).andExpect(jsonPath("$.ret").value("ok"));
        // After the delete, the name filter finds no rows.
        call(get("/psgPassage.do").param("list", "").param("name", "P" + run)).andExpect(jsonPath("$.total").value(0));
    }

    @Test
    void thePlatformsOwnDaylightSavingTimeStaysAndANewOneIsDeleted() throws Exception {
        // The platform's own record, listed under the message key as its name.
        String own = firstId("/psgDSTime.do", "psg_dev_usadst");
        // Deleting it is refused with ret "500" instead of "ok".
        call(post("/psgDSTime.do").param("del", "").param("ids", own)).andExpect(jsonPath("$.ret").value("500"));
        call(post("/psgDSTime.do").param("save", "").param("name", "D" + run).param("dstimeMode", "0").param("startTime", "03020002")
            .param("endTime", "11010002")).andExpect(jsonPath("$.ret").value("ok"));
        // isExistName also answers false for a name already saved.
        call(get("/psgDSTime.do").param("isExistName", "").param("name", "D" + run)).andExpect(jsonPath("$").value(false));
        call(post("/psgDSTime.do").param("del", "").param("ids", firstId("/psgDSTime.do", "D" + run))).andExpect(jsonPath("$.ret").value("ok"));
        call(get("/psgDSTime.do").param("list", "").param("name", "D" + run)).andExpect(jsonPath("$.total").value(0));
    }

    @Test
    void theLevelsAnswerOnTheApi() throws Exception {
        // The API answers with code 0 and lists the master level among the first page's names.
        call(get("/api/psgLevel/list").param("pageNo", "1").param("pageSize", "10"))
            .andExpect(jsonPath("$.code").value(0)).andExpect(jsonPath("$.data[*].name", org.hamcrest.Matchers.hasItem("psg_level_master")));
    }

    @Test
    void theMasterLevelIsNotDeletedAndANewLevelIs() throws Exception {
        // levelIsDelete only checks: success is false for the master level and true for the new
        // level, and the real delete is the later post.
        call(get("/psgLevel.do").param("levelIsDelete", "").param("ids", firstId("/psgLevel.do", "psg_level_master")))
            .andExpect(jsonPath("$.success").value(false));
        call(post("/psgLevel.do").param("save", "").param("name", "V" + run)).andExpect(jsonPath("$.ret").value("ok"));
        String id = firstId("/psgLevel.do", "V" + run);
        call(get("/psgLevel.do").param("levelIsDelete", "").param("ids", id)).andExpect(jsonPath("$.success").value(true));
        call(post("/psgLevel.do").param("delete", "").param("ids", id)).andExpect(jsonPath("$.ret").value("ok"));
        call(get("/psgLevel.do").param("list", "").param("name", "V" + run)).andExpect(jsonPath("$.total").value(0));
    }

    @Test
    void aPassRuleNameIsCheckedAndTheRuleSaved() throws Exception {
        call(post("/psgGatePassRule.do").param("save", "").param("name", "R" + run)).andExpect(jsonPath("$.ret").value("ok"));
        // validName answers plain "false" once the rule is saved.
        assertEquals("false", call(get("/psgGatePassRule.do").param("validName", "").param("name", "R" + run)).andReturn().getResponse().getContentAsString());
        call(get("/psgGatePassRule.do").param("list", "").param("name", "R" + run)).andExpect(jsonPath("$.total").value(1));
    }

    @Test
    void aHolidayAndAnOccupancyLimitAreSavedListedAndTheirNamesChecked() throws Exception {
        call(post("/psgHoliday.do").param("save", "").param("name", "H" + run).param("holidayType", "1").param("startDate", "2026-12-24")
            .param("endDate", "2026-12-26")).andExpect(jsonPath("$.ret").value("ok"));
        call(get("/psgHoliday.do").param("list", "").param("name", "H" + run)).andExpect(jsonPath("$.total").value(1));
        // isNotExist answers false for the saved holiday's name.
        call(get("/psgHoliday.do").param("isNotExist", "").param("name", "H" + run)).andExpect(jsonPath("$").value(false));
        call(post("/psgOccupancy.do").param("save", "").param("name", "O" + run).param("areaId", authAreaService.getInitArea().getId())
            .param("maxNum", "5")).andExpect(jsonPath("$.ret").value("ok"));
        call(get("/psgOccupancy.do").param("list", "").param("name", "O" + run)).andExpect(jsonPath("$.total").value(1));
    }

    @Test
    void aGlobalAntiPassbackIsSavedCheckedForItsNameAndDeleted() throws Exception {
        call(post("/psgGlobalApb.do").param("save", "").param("name", "A" + run).param("areaId", authAreaService.getInitArea().getId())
            .param("apbRule", "1")).andExpect(jsonPath("$.ret").value("ok"));
        call(get("/psgGlobalApb.do").param("isNotExist", "").param("name", "A" + run)).andExpect(jsonPath("$").value(false));
        String id = firstId("/psgGlobalApb.do", "A" + run);
        call(post("/psgGlobalApb.do").param("del", "").param("ids", id)).andExpect(jsonPath("$.ret").value("ok"));
        call(get("/psgGlobalApb.do").param("list", "").param("name", "A" + run)).andExpect(jsonPath("$.total").value(0));
    }

    @Test
    void theParametersAreSaved() throws Exception {
        // down_event_hours 3 is stored as the cron expression "0 0 3 * * ?" (second 0, minute 0,
        // hour 3, every day), and the mail list's ";" is stored as ",".
        call(post("/psgParam.do").param("save", "").param("down_event_hours", "3").param("psg.personPhotoMaxHeight", "120").param("mail", "a@b.c;d@e.f"))
            .andExpect(jsonPath("$.ret").value("ok"));
        assertEquals("0 0 3 * * ?", baseSysParamService.getValByName("psg.downNewLogExpression"));
        assertEquals("a@b.c,d@e.f", baseSysParamService.getValByName("psg.receiver"));
    }

    @Test
    void thePersonsChosenForALevelJoinItAndAreNoLongerOffered() throws Exception {
        call(post("/psgLevel.do").param("save", "").param("name", "C" + run)).andExpect(jsonPath("$.ret").value("ok"));
        String levelId = firstId("/psgLevel.do", "C" + run);
        call(post("/persPerson.do").param("save", "").param("pin", "4" + run).param("name", "Chosen")).andExpect(jsonPath("$.ret").value("ok"));
        String personId = JsonPath.read(call(get("/persPerson.do").param("list", "").param("pin", "4" + run)).andReturn().getResponse()
            .getContentAsString(), "$.rows[0].id");
        // The select-person dialog rendered through skip.do loads its rows from
        // psgPerson.do?selectPersonlist.
        assertTrue(call(get("/skip.do").param("page", "psg_person_psgSelectPersonContent").param("linkId", levelId)).andReturn().getResponse()
            .getContentAsString().contains("psgPerson.do?selectPersonlist"));
        // The pin filter narrows the noSelected list to the new person, who is offered before
        // joining the level.
        String offered = call(get("/psgPerson.do").param("selectPersonlist", "").param("type", "noSelected").param("linkId", levelId)
            .param("personPin", "4" + run)).andReturn().getResponse().getContentAsString();
        assertTrue(offered.contains(personId), offered);
        call(post("/psgPersonLevelByLevel.do").param("addPerson", "").param("levelId", levelId).param("personIds", personId).param("deptIds", ""))
            .andExpect(jsonPath("$.ret").value("ok"));
        // A fresh level holds only this person, so the total is exactly 1.
        call(get("/psgPersonLevelByLevel.do").param("getLevelPerson", "").param("linkId", levelId)).andExpect(jsonPath("$.total").value(1));
        // After joining, the same noSelected query no longer returns the person.
        assertFalse(call(get("/psgPerson.do").param("selectPersonlist", "").param("type", "noSelected").param("linkId", levelId)
            .param("personPin", "4" + run)).andReturn().getResponse().getContentAsString().contains(personId));
    }

    @Test
    void thePersonFormsPassagePartPutsThePersonInHisLevelsWhoseExportHoldsHim() throws Exception {
        call(post("/psgLevel.do").param("save", "").param("name", "E" + run)).andExpect(jsonPath("$.ret").value("ok"));
        String levelId = firstId("/psgLevel.do", "E" + run);
        // The person form embeds the passage part loaded from psgPerson.do?edit.
        assertTrue(call(get("/persPerson.do").param("edit", "")).andReturn().getResponse().getContentAsString().contains("psgPerson.do?edit"));
        // An empty personId gives the form for a new person, with the level field and its list
        // source.
        String part = call(get("/psgPerson.do").param("edit", "").param("personId", "")).andReturn().getResponse().getContentAsString();
        assertTrue(part.contains("name=\"psg.personLevelIds\"") && part.contains("psgLevel.do?getLevelList"), part);
        String pin = "5" + run;
        // The psg.* fields are saved along with the person, which puts him in the level and stores
        // superAuth 15.
        call(post("/persPerson.do").param("save", "").param("pin", pin).param("name", "Part").param("psg.superAuth", "15")
            .param("psg.privilege", "0").param("psg.personLevelIds", levelId)).andExpect(jsonPath("$.ret").value("ok"));
        String personId = JsonPath.read(call(get("/persPerson.do").param("list", "").param("pin", pin)).andReturn().getResponse()
            .getContentAsString(), "$.rows[0].id");
        call(get("/psgPersonLevelByLevel.do").param("getLevelPerson", "").param("linkId", levelId)).andExpect(jsonPath("$.total").value(1));
        part = call(get("/psgPerson.do").param("edit", "").param("personId", personId)).andReturn().getResponse().getContentAsString();
        // The edit form for the saved person holds the level id as a value and 15 as the selected
        // superAuth.
        assertTrue(part.contains("value=\"" + levelId + "\"") && part.contains("value=\"15\" selected"), part);

        // the level's persons exported from the persons' grid, which names its level (linkId)
        byte[] export = call(post("/psgPersonLevelByLevel.do").param("export", "").param("reportType", "xlsx").param("tableNameParam", "persons")
            .param("jsonColumn", "{\"personPin\":\"pin\"}").param("queryConditions", "linkId=" + levelId)).andReturn().getResponse().getContentAsByteArray();
        // try-with-resources closes the workbook once the cell is read.
        try (Workbook workbook = WorkbookFactory.create(new ByteArrayInputStream(export))) {
            // The test expects the pin in the first cell of the sheet's third row (index 2).
            assertEquals(pin, workbook.getSheetAt(0).getRow(2).getCell(0).getStringCellValue());
        }
    }

    @Test
    void theAntiPassbackDialogOffersTheDevicesThatHoldNoRule() throws Exception {
        // The 10.9 network keeps this device's address apart from the 10.8 device saved in the
        // other test.
        call(post("/psgDevice.do").param("save", "").param("alias", "A" + run).param("sn", "PA" + run).param("commType", "1")
            .param("ipAddress", "10.9." + (Long.parseLong(run) % 200) + ".9").param("ipPort", "4370").param("authAreaId", authAreaService.getInitArea().getId()))
            .andExpect(jsonPath("$.ret").value("ok"));
        String devId = JsonPath.read(call(get("/psgDevice.do").param("list", "").param("sn", "PA" + run)).andReturn().getResponse()
            .getContentAsString(), "$.rows[0].id");
        assertTrue(call(get("/psgAntiPassback.do").param("edit", "")).andReturn().getResponse().getContentAsString().contains("psgAntiPassback.do?selectDevicelist"));
        // A large page size keeps the new device from falling onto a later page of the unruled
        // devices.
        call(post("/psgAntiPassback.do").param("selectDevicelist", "").param("type", "noSelected").param("pageSize", "1000"))
            .andExpect(jsonPath("$.rows[*].id", org.hamcrest.Matchers.hasItem(devId)));
        // Once a rule names the device, the same noSelected query must leave it out.
        call(post("/psgAntiPassback.do").param("save", "").param("deviceId", devId).param("apbRule", "1")).andExpect(jsonPath("$.ret").value("ok"));
        call(post("/psgAntiPassback.do").param("selectDevicelist", "").param("type", "noSelected").param("pageSize", "1000"))
            .andExpect(jsonPath("$.rows[*].id", org.hamcrest.Matchers.not(org.hamcrest.Matchers.hasItem(devId))));
    }
}
