/*
 * Exercises the access-level routes of access control through MockMvc: levels, the links between
 * persons and levels seen by level, by person and by department, each person's access settings,
 * and combined opening. It also covers interlock, anti-passback, first open, linkage and the
 * access parameters. Levels and persons are saved through helpers that check ret ok and then find
 * the new row's id by its name or pin on the list route. Those ids feed the link, delete and edit
 * calls that follow. Devices come from the inherited addDevice, with a level or none, and
 * addDeviceId looks up the device's id by its serial.
 */
package com.quanetia.zkbiosecurity.acc;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.jayway.jsonpath.JsonPath;
import com.quanetia.zkbiosecurity.acc.service.AccTimeSegService;

import java.util.List;
import java.util.regex.Pattern;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * The screens of access levels, of the persons and their levels, and of the door rules: each opens
 * from its route, saves, lists and deletes what the user gives and refuses what its checks refuse.
 */
class AccLevelScreensTest extends AccPushDeviceTest {

    /**
     * Supplies the initial time segment's id wherever a level or a first-open rule needs a
     * timeSegId.
     */
    @Autowired
    private AccTimeSegService accTimeSegService;

    /**
     * The raw body of the answer, whether JSON or a rendered page.
     */
    private String body(org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder request) throws Exception {
        return call(request).andReturn().getResponse().getContentAsString();
    }

    private String firstId(String route, String name, String value) throws Exception {
        // Takes the first row that the list route gives for one filter, so the filter must match
        // the row just saved; when several rows match, the first one wins.
        return JsonPath.read(body(get(route).param("list", "").param(name, value)), "$.rows[0].id");
    }

    /** a device of the push protocol registers and is added with its two doors, in the level given */
    private String addDeviceId(String sn, String levelId) throws Exception {
        addDevice(sn, levelId);
        // The device's row is found by its serial on the devices' list.
        return firstId("/accDevice.do", "sn", sn);
    }

    private String saveLevel(String name) throws Exception {
        // The level is saved with the initial time segment, and the save must answer ret ok before
        // its id is read back by name.
        call(post("/accLevel.do").param("save", "").param("name", name).param("timeSegId", accTimeSegService.getInitTimeSegId()))
            .andExpect(jsonPath("$.ret").value("ok"));
        return firstId("/accLevel.do", "name", name);
    }

    private String savePerson(String pin, String levelIds) throws Exception {
        // Every person saved here gets superAuth 15, which the settings test reads back as the
        // selected value; an empty levelIds gives no level.
        call(post("/persPerson.do").param("save", "").param("pin", pin).param("name", "P" + pin).param("acc.personLevelIds", levelIds)
            .param("acc.superAuth", "15")).andExpect(jsonPath("$.ret").value("ok"));
        // The id is read from the person-level list by pin, and it is then passed as personId to
        // the level and settings routes.
        return firstId("/accPersonLevelByPerson.do", "persPin", pin);
    }

    @Test
    void eachScreenAndDialogOfTheAreaOpensFromItsRoute() throws Exception {
        // Routes that expect an id get placeholders such as x and y, so the pages render without
        // real rows.
        for (String route : List.of("/accLevel.do", "/accLevel.do?edit", "/accPersonLevelByLevel.do", "/accPersonLevelByPerson.do",
            "/accPersonLevelByPerson.do?setAccParam&ids=x", "/accPersonLevelByDept.do", "/accPerson.do", "/accPerson.do?edit",
            "/accPerson.do?edit&personId=x&id=y", "/accPerson.do?getAllField", "/persPerson.do?edit", "/accInterlock.do", "/accInterlock.do?edit",
            "/accInterlock.do?selectDoor", "/accAntiPassback.do", "/accAntiPassback.do?edit", "/accAntiPassback.do?selectDoor",
            "/accAntiPassback.do?selectReader", "/accCombOpenPerson.do", "/accCombOpenPerson.do?edit", "/accCombOpenDoor.do",
            "/accCombOpenDoor.do?edit", "/accFirstOpen.do", "/accFirstOpen.do?edit", "/accFirstAuth.do", "/accFirstAuth.do?edit",
            "/accParam.do", "/accLinkage.do", "/accLinkage.do?edit", "/accPersonLastAddr.do", "/accCustomReport.do", "/accCustomReport.do?edit", "/accCustomReport.do?toCustomReport&id=x",
            "/skip.do?page=acc_level_accLevelSelectDoorContent", "/skip.do?page=acc_person_accSelectPersonContent",
            "/skip.do?page=acc_personLevelByPerson_personSelectLevelContent", "/skip.do?page=acc_personLevelByDept_accDeptSelectLevelContent")) {
            String page = body(get(route));
            // A page fails if it is empty, if it shows template error, or if it is a JSON answer
            // with ret 500; the route and body go into the message.
            assertFalse(page.isEmpty() || page.contains("template error") || page.contains("\"ret\":\"500\""), route + ": " + page);
        }
        // The person editor must link to the access part of the person's edit.
        assertTrue(body(get("/persPerson.do?edit")).contains("accPerson.do?edit&personId="));
    }

    @Test
    void aLevelIsSavedOnceByItsNameAndTakesAndLosesTheDoorsOfADevice() throws Exception {
        String levelId = saveLevel("LV" + run);
        // valid answers false once the name exists.
        assertEquals("false", body(get("/accLevel.do").param("valid", "").param("name", "LV" + run)));
        // A second save by the same name is refused with the common_jqMsg_remote message, and a
        // blank name fails with ret 500.
        call(post("/accLevel.do").param("save", "").param("name", "LV" + run)).andExpect(jsonPath("$.msg").value("common_jqMsg_remote"));
        call(post("/accLevel.do").param("save", "").param("name", "")).andExpect(jsonPath("$.ret").value("500"));
        // Saving with the id renames the level to LW and sets an end date, so the closing delete
        // is checked under the new name.
        call(post("/accLevel.do").param("save", "").param("id", levelId).param("name", "LW" + run).param("endDate", "2030-01-01"))
            .andExpect(jsonPath("$.ret").value("ok"));

        // The device is added into the level, so the person saved below reaches it.
        addDevice("LV" + run, levelId);
        // Polls until the answer is exactly OK, so the commands from the add are taken and the
        // next poll holds what the person save queues.
        while (!device("/iclock/getrequest?SN=LV" + run, null).equals("OK")) {
            // what the device is sent when it is added
        }
        // a person in no group of combined opening goes to the level's device in group 0
        savePerson("75" + run, levelId);
        String commands = device("/iclock/getrequest?SN=LV" + run, null);
        // Fields are tab separated; the password may be anything or empty, but the group must be
        // 0.
        assertTrue(Pattern.compile("Pin=75" + run + "\tPassword=[^\t]*\tGroup=0\t").matcher(commands).find(), commands);
        String doors = body(get("/accLevel.do").param("doorList", "").param("accLevelId", levelId));
        // Both of the device's doors join the level.
        assertEquals(2, (int) JsonPath.read(doors, "$.total"));
        String doorId = JsonPath.read(doors, "$.rows[0].id");
        // Removing one door leaves 1 in the level, offers that door again among those not
        // selected, and adding it back restores 2.
        call(post("/accLevel.do").param("delDoor", "").param("levelId", levelId).param("doorIds", doorId)).andExpect(jsonPath("$.ret").value("ok"));
        call(get("/accLevel.do").param("doorList", "").param("accLevelId", levelId)).andExpect(jsonPath("$.total").value(1));
        call(get("/accLevel.do").param("selectDoorlist", "").param("levelId", levelId).param("type", "noSelected").param("selectId", ""))
            .andExpect(jsonPath("$.rows[*].id", org.hamcrest.Matchers.hasItem(doorId)));
        call(post("/accLevel.do").param("addDoor", "").param("levelId", levelId).param("doorIds", doorId)).andExpect(jsonPath("$.ret").value("ok"));
        call(get("/accLevel.do").param("doorList", "").param("accLevelId", levelId)).andExpect(jsonPath("$.total").value(2));

        call(post("/accLevel.do").param("del", "").param("ids", levelId)).andExpect(jsonPath("$.ret").value("ok"));
        call(get("/accLevel.do").param("list", "").param("name", "LW" + run)).andExpect(jsonPath("$.total").value(0));
    }

    @Test
    void aPersonGetsAndLosesLevelsByLevelByPersonAndByDepartment() throws Exception {
        String levelA = saveLevel("LA" + run);
        String levelB = saveLevel("LB" + run);
        String personId = savePerson("71" + run, levelA);
        // The person saved with levelA is its one person, so noSelected filtered by the pin lists
        // nobody.
        call(get("/accPersonLevelByLevel.do").param("getLevelPerson", "").param("linkId", levelA)).andExpect(jsonPath("$.total").value(1));
        call(get("/accPerson.do").param("selectPersonlist", "").param("type", "noSelected").param("linkId", levelA).param("modelType", "ACC_LEVEL")
            .param("personPin", "71" + run)).andExpect(jsonPath("$.total").value(0));

        // Adding the person by level gives them a second level, for 2 in all.
        call(post("/accPersonLevelByLevel.do").param("addPerson", "").param("levelId", levelB).param("personIds", personId).param("deptIds", ""))
            .andExpect(jsonPath("$.ret").value("ok"));
        call(get("/accPersonLevelByPerson.do").param("getPersonLevel", "").param("personId", personId)).andExpect(jsonPath("$.total").value(2));
        // Removal works from both sides, levelA by the person and levelB by the level, leaving no
        // level; noSelected then offers both.
        call(post("/accPersonLevelByPerson.do").param("delLevel", "").param("personId", personId).param("levelIds", levelA));
        call(post("/accPersonLevelByLevel.do").param("delPerson", "").param("levelId", levelB).param("personIds", personId));
        call(get("/accPersonLevelByPerson.do").param("getPersonLevel", "").param("personId", personId)).andExpect(jsonPath("$.total").value(0));
        call(get("/accPersonLevelByPerson.do").param("getPersonSelectLevel", "").param("personId", personId).param("type", "noSelected"))
            .andExpect(jsonPath("$.rows[*].id", org.hamcrest.Matchers.hasItems(levelA, levelB)));
        // levelA comes back through the person's side and again shows one person by level.
        call(post("/accPersonLevelByPerson.do").param("addLevel", "").param("personId", personId).param("levelIds", levelA));
        call(get("/accPersonLevelByLevel.do").param("getLevelPerson", "").param("linkId", levelA)).andExpect(jsonPath("$.total").value(1));

        // a level of the department reaches its persons at once, and a person who joins it later
        String deptId = JsonPath.read(body(get("/accPersonLevelByDept.do").param("list", "")), "$.rows[0].id");
        // inDept is counted before the level is added, as the number of persons the level must
        // then hold.
        int inDept = ((Number) JsonPath.read(body(get("/accPerson.do").param("getPersonCountByDept", "").param("deptIds", deptId)), "$.data")).intValue();
        call(post("/accPersonLevelByDept.do").param("addLevel", "").param("deptId", deptId).param("levelIds", levelB).param("immeUpdate", "true"));
        call(get("/accPersonLevelByDept.do").param("getDeptLevel", "").param("deptId", deptId))
            .andExpect(jsonPath("$.rows[*].id", org.hamcrest.Matchers.hasItem(levelB)));
        // levelB had no persons left, so after the add with immeUpdate it holds exactly the
        // department's persons.
        call(get("/accPersonLevelByLevel.do").param("getLevelPerson", "").param("linkId", levelB)).andExpect(jsonPath("$.total").value(inDept));
        // A person saved into the department afterwards joins levelB too, giving inDept + 1.
        call(post("/persPerson.do").param("save", "").param("pin", "72" + run).param("deptId", deptId)).andExpect(jsonPath("$.ret").value("ok"));
        call(get("/accPersonLevelByLevel.do").param("getLevelPerson", "").param("linkId", levelB)).andExpect(jsonPath("$.total").value(inDept + 1));
        // The department removal takes leftIds for the department and rightIds for the levels, and
        // it takes every person off levelB.
        call(post("/accPersonLevelByDept.do").param("delLevel", "").param("leftIds", deptId).param("rightIds", levelB).param("immeUpdate", "true"));
        call(get("/accPersonLevelByLevel.do").param("getLevelPerson", "").param("linkId", levelB)).andExpect(jsonPath("$.total").value(0));
    }

    @Test
    void theAccessSettingsOfAPersonAreSetFromTheLevelsScreenAndShownOnTheAccessPersons() throws Exception {
        String personId = savePerson("73" + run, "");
        // Saved with no level; the settings dialog shows the superAuth 15 from savePerson as
        // selected.
        assertTrue(body(get("/accPersonLevelByPerson.do").param("setAccParam", "").param("ids", personId)).contains("value=\"15\" selected"));
        // superAuth 0, privilege 14 and a valid-time window replace the settings; the edit page
        // then selects 14, shows the end time and posts to accPerson.do?save.
        call(post("/accPerson.do").param("saveParamSet", "").param("ids", personId).param("superAuth", "0").param("privilege", "14")
            .param("isSetValidTime", "true").param("startTime", "2026-01-01 00:00:00").param("endTime", "2027-01-01 00:00:00"))
            .andExpect(jsonPath("$.ret").value("ok"));
        String edit = body(get("/accPerson.do").param("edit", "").param("personId", personId).param("id", "x"));
        assertTrue(edit.contains("value=\"14\" selected") && edit.contains("2027-01-01 00:00:00") && edit.contains("accPerson.do?save"), edit);
        String rows = body(get("/accPerson.do").param("list", "").param("personId", personId));
        // The access persons' list, filtered by personId, must show the pin and the id.
        assertTrue(rows.contains("73" + run) && rows.contains(personId), rows);
    }

    @Test
    void aGroupOfCombinedOpeningIsSavedOnceTakesPersonsAndOpensADoorWithTheCountsOfItsRows() throws Exception {
        call(post("/accCombOpenPerson.do").param("save", "").param("name", "G" + run)).andExpect(jsonPath("$.ret").value("ok"));
        // valid answers false once the name exists, and a second save by the name answers ret 500,
        // not the msg that a level gives.
        assertEquals("false", body(get("/accCombOpenPerson.do").param("valid", "").param("name", "G" + run)));
        call(post("/accCombOpenPerson.do").param("save", "").param("name", "G" + run)).andExpect(jsonPath("$.ret").value("500"));
        String groupId = firstId("/accCombOpenPerson.do", "name", "G" + run);
        String personId = savePerson("74" + run, "");
        call(post("/accCombOpenPerson.do").param("addPerson", "").param("combOpenPersonId", groupId).param("personIds", personId).param("deptIds", ""));
        call(get("/accCombOpenPerson.do").param("personList", "").param("linkId", groupId)).andExpect(jsonPath("$.total").value(1));
        // The access persons' list shows the group's name on the person's row.
        assertTrue(body(get("/accPerson.do").param("list", "").param("personId", personId)).contains("G" + run));

        addDevice("CO" + run, "");
        // rows[-1] is the last door of this device not yet in a combined opening; pageSize 1000
        // keeps the whole list on one page.
        String doorId = JsonPath.read(body(get("/accCombOpenDoor.do").param("selectDoorlist", "").param("type", "noSelected")
            .param("deviceSn", "CO" + run).param("pageSize", "1000")), "$.rows[-1].id");
        // the view sends the counts of the rows that have a group only
        call(post("/accCombOpenDoor.do").param("save", "").param("name", "C" + run).param("doorId", doorId)
            .param("groupId", "", groupId, "").param("openerNumber", "2").param("sort", "2")).andExpect(jsonPath("$.ret").value("ok"));
        String combId = firstId("/accCombOpenDoor.do", "name", "C" + run);
        String edit = body(get("/accCombOpenDoor.do").param("edit", "").param("id", combId));
        // The edit page shows the group in its row and the count 2.
        assertTrue(edit.contains("data-value=\"" + groupId + "\"") && edit.contains("value=\"2\""), edit);
        // Removal uses combOpenId where adding used combOpenPersonId.
        call(post("/accCombOpenPerson.do").param("delPerson", "").param("combOpenId", groupId).param("personIds", personId));
        call(get("/accCombOpenPerson.do").param("personList", "").param("linkId", groupId)).andExpect(jsonPath("$.total").value(0));
        call(post("/accCombOpenDoor.do").param("del", "").param("ids", combId)).andExpect(jsonPath("$.ret").value("ok"));
    }

    @Test
    void theDoorRulesOfADeviceAreSavedWithTheirChecksAndDeleted() throws Exception {
        // The device is added in no level, and its id feeds the rule lookups.
        String deviceId = addDeviceId("DR" + run, "");
        // The first rule the device offers is taken for the interlock.
        String rule = JsonPath.read(body(get("/accInterlock.do").param("getRule", "").param("deviceId", deviceId)), "$.data[0].value");
        call(post("/accInterlock.do").param("save", "").param("name", "I" + run).param("deviceId", deviceId).param("lockRule", rule))
            .andExpect(jsonPath("$.ret").value("ok"));
        assertEquals("false", body(get("/accInterlock.do").param("validName", "").param("name", "I" + run)));
        // A device with an interlock must no longer be among the devices not selected.
        call(get("/accInterlock.do").param("selectDevicelist", "").param("type", "noSelected"))
            .andExpect(jsonPath("$.rows[*].id", org.hamcrest.Matchers.not(org.hamcrest.Matchers.hasItem(deviceId))));
        String interlockId = firstId("/accInterlock.do", "name", "I" + run);
        // The edit page carries the rule as a data-value.
        assertTrue(body(get("/accInterlock.do").param("edit", "").param("id", interlockId)).contains("data-value=\"" + rule + "\""));
        call(post("/accInterlock.do").param("del", "").param("ids", interlockId)).andExpect(jsonPath("$.ret").value("ok"));

        // The anti-passback uses the device's first offered rule the same way; it is left in
        // place, and only its list count of 1 is checked.
        String apbRule = JsonPath.read(body(get("/accAntiPassback.do").param("getRule", "").param("deviceId", deviceId)), "$.data[0].value");
        call(post("/accAntiPassback.do").param("save", "").param("name", "A" + run).param("deviceId", deviceId).param("apbRule", apbRule))
            .andExpect(jsonPath("$.ret").value("ok"));
        assertEquals("false", body(get("/accAntiPassback.do").param("validName", "").param("name", "A" + run)));
        call(get("/accAntiPassback.do").param("list", "").param("name", "A" + run)).andExpect(jsonPath("$.total").value(1));

        // The last door of any device still without a first-open rule, read from one page of 1000.
        String doorId = JsonPath.read(body(get("/accFirstOpen.do").param("selectDoorlist", "").param("type", "noSelected").param("pageSize", "1000")),
            "$.rows[-1].id");
        call(post("/accFirstOpen.do").param("save", "").param("doorId", doorId).param("timeSegId", accTimeSegService.getInitTimeSegId()))
            .andExpect(jsonPath("$.ret").value("ok"));
        // Without a doorId the save answers common_jqMsg_required.
        call(post("/accFirstOpen.do").param("save", "").param("timeSegId", accTimeSegService.getInitTimeSegId()))
            .andExpect(jsonPath("$.msg").value("common_jqMsg_required"));
        // The door that now has a rule is no longer offered.
        call(get("/accFirstOpen.do").param("selectDoorlist", "").param("type", "noSelected").param("pageSize", "1000"))
            .andExpect(jsonPath("$.rows[*].id", org.hamcrest.Matchers.not(org.hamcrest.Matchers.hasItem(doorId))));
    }

    @Test
    void aLinkageOfADevicesTriggerAndDoorsIsSavedOnceEnabledDisabledAndDeleted() throws Exception {
        String deviceId = addDeviceId("LK" + run, "");
        // The trigger is the first item of the first group the device offers.
        String trigger = JsonPath.read(body(get("/accLinkage.do").param("getLinkTriggerOpt", "").param("devId", deviceId)), "$.data[0].item[0].id");
        String inOut = body(get("/accLinkage.do").param("getInOutInfo", "").param("devId", deviceId).param("triggerOpt", trigger));
        // inputArray[1] takes the second input entry, and doorOutputArray[0] the first door
        // output.
        String input = JsonPath.read(inOut, "$.data.inputArray[1].id");
        String door = JsonPath.read(inOut, "$.data.doorOutputArray[0].id");
        // doorActionType 1 with doorActionTime 5 sets the door action, which the edit page then
        // shows as 1 selected.
        call(post("/accLinkage.do").param("save", "").param("name", "K" + run).param("deviceId", deviceId).param("triggerCond", trigger)
            .param("inputAddr", input).param("outputDoorAddr", door).param("doorActionType", "1").param("doorActionTime", "5"))
            .andExpect(jsonPath("$.ret").value("ok"));
        assertEquals("false", body(get("/accLinkage.do").param("valid", "").param("name", "K" + run)));
        String linkageId = firstId("/accLinkage.do", "name", "K" + run);
        String edit = body(get("/accLinkage.do").param("edit", "").param("id", linkageId));
        assertTrue(edit.contains("value=\"K" + run + "\"") && edit.contains("value=\"1\" selected"), edit);
        // Given the linkage's id, the in/out info marks the saved points with checked 1.
        assertTrue(body(get("/accLinkage.do").param("getInOutInfo", "").param("devId", deviceId).param("triggerOpt", trigger)
            .param("accLinkageId", linkageId)).contains("\"checked\":1"));
        // type 0 goes to setEnableOrDisable, and only its ok answer is checked before the delete
        // empties the list by name.
        call(post("/accLinkage.do").param("setEnableOrDisable", "").param("ids", linkageId).param("type", "0")).andExpect(jsonPath("$.ret").value("ok"));
        call(post("/accLinkage.do").param("del", "").param("ids", linkageId)).andExpect(jsonPath("$.ret").value("ok"));
        call(get("/accLinkage.do").param("list", "").param("name", "K" + run)).andExpect(jsonPath("$.total").value(0));
    }

    @Test
    void theAccessParametersAreSavedAndShown() throws Exception {
        // down_event_hours 4 is stored as the cron expression 0 0 4 * * ? in
        // acc.downNewLogExpression. The semicolon-separated mail becomes acc.receiver with commas,
        // while the page shows the mail as it was typed.
        call(post("/accParam.do").param("save", "").param("acc.isShowPhoto", "1").param("down_event_hours", "4").param("mail", "a@b.c;d@e.f"))
            .andExpect(jsonPath("$.ret").value("ok"));
        call(get("/accParam.do").param("getAccParams", "")).andExpect(jsonPath("$.data.accParams['acc.downNewLogExpression']").value("0 0 4 * * ?"))
            .andExpect(jsonPath("$.data.accParams['acc.receiver']").value("a@b.c,d@e.f"));
        assertTrue(body(get("/accParam.do")).contains("value=\"a@b.c;d@e.f\""));
        // The automatic export mail is saved by its own route and read back from the same
        // parameters.
        call(post("/accParam.do").param("saveAutoEmail", "").param("acc.autoExportMail", "a@b.c")).andExpect(jsonPath("$.ret").value("ok"));
        call(get("/accParam.do").param("getAccParams", "")).andExpect(jsonPath("$.data.accParams['acc.autoExportMail']").value("a@b.c"));
    }
}
