/*
 * Exercises the door-area web routes of access control through MockMvc, mostly on a push device
 * that addDevice registers and adds from the devices' screen, and from which it then takes the
 * first commands. Each test reads row ids back from the grid routes with ids and passes them to
 * the save, delete and dialog routes. It then checks the JSON or the rendered page that comes
 * back, so every step depends on the row that the step before it saved. Names carry run, and lists
 * are filtered by that name or by the device's serial to find the rows made here. The ok, json and
 * ids helpers wrap the inherited call; the open API request and the second user's requests go
 * through mvc.perform instead.
 */
package com.quanetia.zkbiosecurity.acc;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.view;

import com.jayway.jsonpath.JsonPath;

import java.time.LocalDate;
import java.util.List;
import java.util.stream.Collectors;

import javax.servlet.http.Cookie;

import org.hamcrest.Matchers;
import org.junit.jupiter.api.Test;
import org.springframework.http.MediaType;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

/**
 * The screens of doors, readers, auxiliary inputs and outputs, time segments, holidays, door groups, verify mode
 * rules and door times by person: their views open from their routes and their forms and buttons act, on a push
 * device that registers and is added with its doors and readers (as in AccDeviceTest).
 */
class AccDoorScreensTest extends AccPushDeviceTest {

    /** the device registers, is added from the devices' screen and asks for its commands (it is online) */
    private String addDevice() throws Exception {
        String sn = "AD" + run;
        // The steps keep a fixed order: the device announces itself at the registry, the devices'
        // screen is searched, and the add is posted with grantAuthority and an empty levelId. The
        // device then registers once more and its queued commands are taken. The serial is
        // returned so that callers can find the device's doors and readers by it.
        device("/iclock/registry?SN=" + sn, OPTIONS);
        call(get("/accDevice.do").param("searchDev", "").param("nowTime", "1"));
        // The add must answer ret ok, otherwise the helper fails before any door or reader exists
        // for the later steps.
        call(post("/accDevice.do").param("grantAuthority", "").param("sn", sn).param("devName", "D" + sn).param("levelId", ""))
            .andExpect(jsonPath("$.ret").value("ok"));
        device("/iclock/registry?SN=" + sn, OPTIONS);
        takeCommands(sn);
        return sn;
    }

    /**
     * Returns the raw body whatever its type, so it serves JSON answers, rendered HTML pages and
     * the bare false of the isExist routes alike.
     */
    private String json(MockHttpServletRequestBuilder request) throws Exception {
        return call(request).andReturn().getResponse().getContentAsString();
    }

    /** the ids of the rows that a grid route (with its query) lists for the parameters */
    private List<String> ids(String route, String... params) throws Exception {
        MockHttpServletRequestBuilder request = get(route);
        // Parameters come as name, value pairs: ids("/accDoor.do?list", "deviceSn", sn) requests
        // /accDoor.do?list&deviceSn=<sn>; an odd count fails on params[i + 1] with an index out of
        // bounds.
        for (int i = 0; i < params.length; i += 2) {
            request.param(params[i], params[i + 1]);
        }
        // Reads the id of every row; an empty grid gives an empty list, and the callers' get(0)
        // then throws.
        return JsonPath.read(json(request), "$.rows[*].id");
    }

    private void ok(MockHttpServletRequestBuilder request) throws Exception {
        // Only the ret field is checked; msg and data are left to the callers that need them.
        call(request).andExpect(jsonPath("$.ret").value("ok"));
    }

    @Test
    void theScreensOfTheDeviceAndTheirDialogsOpen() throws Exception {
        // The door and reader ids come from the device just added, so their edit pages have a real
        // row to render.
        String sn = addDevice();
        String door = ids("/accDoor.do?list", "deviceSn", sn).get(0);
        String reader = ids("/accReader.do?list", "deviceSn", sn).get(0);
        // Each pair is a route and the view it must render; the reader edit with an empty id gives
        // the separate mqtt reader view.
        String[][] screens = {{"/accDoor.do", "acc/door/accDoor"}, {"/accDoor.do?edit&id=" + door, "acc/door/editAccDoorACD"},
            {"/accReader.do", "acc/reader/accReader"}, {"/accReader.do?edit&id=" + reader, "acc/reader/editAccReader"},
            {"/accReader.do?edit&id=", "acc/reader/editAccReader_mqtt"}, {"/accReader.do?selectDoorView", "acc/reader/accReaderSelectDoorContent"},
            {"/accReader.do?getChannelByEntityId&entityId=" + reader, "acc/reader/accReaderSelectChannelContent"},
            {"/accAuxIn.do", "acc/auxIn/accAuxIn"}, {"/accAuxOut.do", "acc/auxOut/accAuxOut"}, {"/accTimeSeg.do", "acc/timeSeg/accTimeSeg"},
            {"/accTimeSeg.do?edit", "acc/timeSeg/editAccTimeSeg"}, {"/accHoliday.do", "acc/holiday/accHoliday"},
            {"/accHoliday.do?edit", "acc/holiday/editAccHoliday"}, {"/accDoorGroup.do", "acc/doorGroup/accDoorGroup"},
            {"/accDoorGroup.do?edit", "acc/doorGroup/editAccDoorGroup"}, {"/accVerifyModeRule.do", "acc/verifyModeRule/accVerifyModeRule"},
            {"/accVerifyModeRule.do?edit", "acc/verifyModeRule/editAccVerifyModeRule"},
            {"/accVerifyModeRulePersonGroup.do", "acc/verifyModeRulePersonGroup/accVerifyModeRulePersonGroup"},
            {"/accDoorTimeByPerson.do", "acc/doorTimeByPerson/accDoorTimeByPerson"},
            {"/accDoorTimeByPerson.do?edit", "acc/doorTimeByPerson/editAccDoorTimeByPerson"},
            {"/accArtecoControlEntity.do?configurationIcon&entityId=" + door, "acc/door/editAccArtecoControlEntity"}};
        for (String[] screen : screens) {
            // Besides the view name, the body must not contain the word FreeMarker, so a page
            // whose template printed a FreeMarker error fails even when its view name is right.
            call(get(screen[0])).andExpect(view().name(screen[1])).andExpect(content().string(Matchers.not(Matchers.containsString("FreeMarker"))));
        }
        // skip.do renders the page named in its page parameter; the door group's select-door
        // content is checked only for its selectDoorList text.
        call(get("/skip.do").param("page", "acc_doorGroup_accDoorGroupSelectDoorContent")).andExpect(content().string(Matchers.containsString("selectDoorList")));
    }

    @Test
    void aDoorSavedForItsDeviceGivesBothDoorsItsSettingsAndItsOperationsListTheDoorsThatCanTakeThem() throws Exception {
        String sn = addDevice();
        List<String> doors = ids("/accDoor.do?list", "deviceSn", sn);
        // The first entry of the time segment list supplies a valid activeTimeSegId without
        // creating a segment.
        String timeSeg = JsonPath.read(json(get("/accTimeSeg.do").param("getTimeSegList", "")), "$.data[0].value");
        // With applyTo=device the name goes to the first door, but the settings reach every door
        // of the device: the second door's edit page shows lockDelay 9 though only the first door
        // was posted.
        ok(post("/accDoor.do").param("save", "").param("id", doors.get(0)).param("name", "Front" + run).param("activeTimeSegId", timeSeg)
            .param("lockDelay", "9").param("backLock", "true").param("applyTo", "device"));
        // In a door row, data[1] holds the door's name.
        call(get("/accDoor.do").param("list", "").param("deviceSn", sn)).andExpect(jsonPath("$.rows[*].data[1]", Matchers.hasItem("Front" + run)));
        call(get("/accDoor.do").param("edit", "").param("id", doors.get(1))).andExpect(content().string(Matchers.containsString("name=\"lockDelay\" value=\"9\"")));
        // isExist answers the bare string false when the name is already taken.
        assertEquals("false", json(get("/accDoor.do").param("isExist", "").param("name", "Front" + run)));

        // The open-door dialog is asked for all the device's doors after the second is disabled:
        // its form must keep the first door's id and the openInterval field but not the second
        // door's id.
        ok(post("/accDoor.do").param("disable", "").param("ids", doors.get(1)));
        String dialog = call(get("/accDoor.do").param("getDoorIds", "").param("type", "openDoor").param("ids", String.join(",", doors)))
            .andExpect(view().name("acc/door/opAccDoor")).andReturn().getResponse().getContentAsString();
        assertTrue(dialog.contains("action=\"accDoor.do?openDoor\"") && dialog.contains("value=\"" + doors.get(0) + "\"")
            && dialog.contains("openInterval") && !dialog.contains(doors.get(1)), dialog);
    }

    @Test
    void readersAndAuxiliaryPointsAreRenamedOnceAndAnOutputOpenedReachesTheDevice() throws Exception {
        String sn = addDevice();
        List<String> readers = ids("/accReader.do?list", "deviceSn", sn);
        // rows[1] is the second reader; its current name is taken, so the isExist check under
        // readerName answers false.
        String taken = JsonPath.read(json(get("/accReader.do").param("list", "").param("deviceSn", sn)), "$.rows[1].data[1]");
        assertEquals("false", json(get("/accReader.do").param("isExist", "").param("readerName", "R").param("name", taken)));
        ok(post("/accReader.do").param("save", "").param("id", readers.get(0)).param("name", "Entry" + run));
        // The reader is renamed and then deleted; the delete answers with a msg naming the reader,
        // and the count that follows shows the device still has 4 readers.
        call(post("/accReader.do").param("del", "").param("ids", readers.get(0))).andExpect(jsonPath("$.msg", Matchers.containsString("Entry" + run)));
        assertEquals(4, ids("/accReader.do?list", "deviceSn", sn).size());

        // Auxiliary points are filtered by devSn, not by deviceSn as doors and readers are.
        String auxIn = ids("/accAuxIn.do?list", "devSn", sn).get(0);
        ok(post("/accAuxIn.do").param("save", "").param("id", auxIn).param("name", "In" + run));
        ok(post("/accAuxIn.do").param("disable", "").param("ids", auxIn));
        // After the disable, the first row shows the new name at data[1] and has a cell holding
        // true.
        call(get("/accAuxIn.do").param("list", "").param("devSn", sn)).andExpect(jsonPath("$.rows[0].data[1]").value("In" + run))
            .andExpect(jsonPath("$.rows[0].data", Matchers.hasItem(true)));
        assertEquals("false", json(get("/accAuxIn.do").param("isExist", "").param("auxInName", "X").param("name", "In" + run)));

        String auxOut = ids("/accAuxOut.do?list", "devSn", sn).get(0);
        ok(post("/accAuxOut.do").param("save", "").param("id", auxOut).param("name", "Out" + run));
        // The open dialog for the output must post to accAuxOut.do?openAuxOut, the route that is
        // then called directly with an interval of 5.
        call(get("/accAuxOut.do").param("getAuxOutIds", "").param("type", "openAuxOut").param("ids", auxOut))
            .andExpect(content().string(Matchers.containsString("action=\"accAuxOut.do?openAuxOut\"")));
        ok(post("/accAuxOut.do").param("openAuxOut", "").param("ids", auxOut).param("openInterval", "5"));
        // The device's next poll must carry the CONTROL DEVICE command with its code; the match is
        // on that text alone.
        assertTrue(device("/iclock/getrequest?SN=" + sn, null).contains("CONTROL DEVICE 0101"));
    }

    @Test
    void aTimeSegmentKeepsItsIntervalsAndAHolidayOnTheDayOfAnotherIsRefused() throws Exception {
        // Two Monday intervals are saved: 08:00 to 12:00, and 00:00 to 00:00 for the second slot.
        ok(post("/accTimeSeg.do").param("save", "").param("name", "T" + run)
            .param("accTimeeZoneShiftJson", "[{\"type\":\"MonTime1\",\"startTime\":\"08:00\",\"endTime\":\"12:00\"},"
                + "{\"type\":\"MonTime2\",\"startTime\":\"00:00\",\"endTime\":\"00:00\"}]"));
        String timeSeg = ids("/accTimeSeg.do?list", "name", "T" + run).get(0);
        String edit = json(get("/accTimeSeg.do").param("edit", "").param("id", timeSeg));
        // The edit page renders each interval as a time input inside the element that carries its
        // data-type, so the 08:00 start is matched in its MonTime1 slot.
        assertTrue(edit.contains("data-type=\"MonTime1\"><input type=\"time\" value=\"08:00\"") && edit.contains("value=\"12:00\""), edit);
        // validName answers false once the name exists.
        assertEquals("false", json(get("/accTimeSeg.do").param("validName", "").param("name", "T" + run)));
        ok(post("/accTimeSeg.do").param("del", "").param("ids", timeSeg));
        // After the delete by id, no row is left under the name.
        assertTrue(ids("/accTimeSeg.do?list", "name", "T" + run).isEmpty());

        // A day of next year is built from run, which must parse as a long. For example, run 1234
        // gives 1234 % 360 = 154, so the day is 155. The day of year stays between 1 and 360,
        // which is valid in any year.
        String day = LocalDate.now().plusYears(1).withDayOfYear(1 + (int) (Long.parseLong(run) % 360)).toString();
        // A one-day holiday of type 1 on that day.
        ok(post("/accHoliday.do").param("save", "").param("name", "H" + run).param("holidayType", "1").param("startDate", day).param("endDate", day));
        assertEquals("false", json(get("/accHoliday.do").param("isExist", "").param("name", "H" + run)));
        // Checking the same dates without an id meets the new holiday, so the answer starts with
        // the fillError4 key instead of true.
        call(get("/accHoliday.do").param("dataValid", "").param("startDate", day).param("endDate", day).param("isLoopByYear", "false"))
            .andExpect(jsonPath("$.data", Matchers.startsWith("common_holiday_fillError4")));
        String holiday = ids("/accHoliday.do?list", "name", "H" + run).get(0);
        // Given the holiday's own id, the same dates answer true: its own row does not count
        // against it.
        call(get("/accHoliday.do").param("dataValid", "").param("id", holiday).param("startDate", day).param("endDate", day).param("isLoopByYear", "false"))
            .andExpect(jsonPath("$.data").value("true"));
        // the open interface deletes it by the name in its route
        ok(post("/authApiToken.do").param("save", "").param("clientName", "acc" + run).param("clientToken", "acc" + run));
        // A token is saved with client name and token both acc plus run and passed as
        // access_token; the call must answer code 0, and the list then has no row by that name.
        mvc.perform(post("/api/accHolidays/delete/H" + run).param("access_token", "acc" + run)).andExpect(jsonPath("$.code").value(0));
        assertTrue(ids("/accHoliday.do?list", "name", "H" + run).isEmpty());
    }

    @Test
    void aDoorGroupGivesItsDoorsTheirQuickPassage() throws Exception {
        String sn = addDevice();
        List<String> doors = ids("/accDoor.do?list", "deviceSn", sn);
        ok(post("/accDoorGroup.do").param("save", "").param("name", "G" + run));
        assertEquals("false", json(get("/accDoorGroup.do").param("isExist", "").param("name", "G" + run)));
        String group = ids("/accDoorGroup.do?list", "name", "G" + run).get(0);
        // All the device's doors are added in one comma-joined doorIds value.
        ok(post("/accDoorGroup.do").param("addDoor", "").param("doorGroupId", group).param("doorIds", String.join(",", doors)));
        // noSelected lists the doors outside the group, which must no longer include the first
        // door.
        call(get("/accDoorGroup.do").param("selectDoorList", "").param("type", "noSelected").param("doorGroupId", group))
            .andExpect(jsonPath("$.rows[*].id", Matchers.not(Matchers.hasItem(doors.get(0)))));
        String timeSeg = JsonPath.read(json(get("/accTimeSeg.do").param("getTimeSegList", "")), "$.data[0].value");
        // the group's list has no fixed order: every door of it gets the time zone
        String rows = ids("/accDoorGroup.do?doorList", "doorGroupId", group).stream()
            .map(row -> "{\"id\":\"" + row + "\",\"passModeTimeSegId\":\"" + timeSeg + "\"}").collect(Collectors.joining(","));
        // The time zones go as a JSON body of doorItems, one per door id as built above; the check
        // on the door runs after both this call and applyQuickPassage.
        ok(post("/accDoorGroup.do").param("setQuickPassModeTimeZone", "").contentType(MediaType.APPLICATION_JSON)
            .content("{\"doorItems\":[" + rows + "]}"));
        ok(post("/accDoorGroup.do").param("applyQuickPassage", "").param("ids", group));
        // data[1] of the group's first door row is the door's name, which is turned back into an
        // id through the door list.
        String door = JsonPath.read(json(get("/accDoorGroup.do").param("doorList", "").param("doorGroupId", group)), "$.rows[0].data[1]");
        // other tests' devices may have doors of the same name: take this device's one
        String doorId = ids("/accDoor.do?list", "name", door).stream().filter(doors::contains).findFirst().orElseThrow();
        // getById must show the time segment as the door's own passModeTimeSegId.
        assertEquals(timeSeg, JsonPath.read(json(get("/accDoor.do").param("getById", "").param("id", doorId)), "$.data.passModeTimeSegId"));
        // a user without the doors' rights may not disable the group's doors
        ok(post("/authUser.do").param("save", "").param("username", "G" + run).param("loginPwd", "Pass-G" + run).param("isActive", "true"));
        // The login is sent as an XMLHttpRequest and the new user's SESSION cookie is read from
        // its answer. The disable is then sent through mvc.perform with that cookie alone, and it
        // must render the noAuthAccess view.
        Cookie user = mvc.perform(post("/login.do").param("username", "G" + run).param("password", "Pass-G" + run)
            .header("X-Requested-With", "XMLHttpRequest")).andReturn().getResponse().getCookie("SESSION");
        mvc.perform(post("/accDoorGroup.do").param("disableDoor", "").param("ids", group).cookie(user)).andExpect(view().name("noAuthAccess"));
    }

    @Test
    void aVerifyModeRuleKeepsItsModesAndTakesDoorsAndPersons() throws Exception {
        String sn = addDevice();
        String door = ids("/accDoor.do?list", "deviceSn", sn).get(0);
        ok(post("/accTimeSeg.do").param("save", "").param("name", "V" + run)
            .param("accTimeeZoneShiftJson", "[{\"type\":\"MonTime1\",\"startTime\":\"08:00\",\"endTime\":\"12:00\"}]"));
        String timeSeg = ids("/accTimeSeg.do?list", "name", "V" + run).get(0);
        // Rule rows bind as indexed accVerifyRuleLists fields; the single row covers MonTime1 from
        // 08:00 to 12:00 with timeVSReader 1 and timeVSPerson 2.
        ok(post("/accVerifyModeRule.do").param("save", "").param("name", "V" + run).param("timeSegId", timeSeg)
            .param("accVerifyRuleLists[0].type", "MonTime1").param("accVerifyRuleLists[0].startTime", "08:00")
            .param("accVerifyRuleLists[0].endTime", "12:00").param("accVerifyRuleLists[0].timeVSReader", "1")
            .param("accVerifyRuleLists[0].timeVSPerson", "2"));
        assertEquals("false", json(get("/accVerifyModeRule.do").param("valid", "").param("name", "V" + run)));
        String rule = ids("/accVerifyModeRule.do?list", "name", "V" + run).get(0);
        // The edit page writes the rows into a script object, so the match is on that literal
        // text.
        call(get("/accVerifyModeRule.do").param("edit", "").param("id", rule))
            .andExpect(content().string(Matchers.containsString("{type: \"MonTime1\", startTime: \"08:00\", timeVSReader: \"1\"")));
        // With an empty id, the time segment that the rule now uses must no longer be offered.
        call(get("/accVerifyModeRule.do").param("getTimeSegListWithoutRule", "").param("id", ""))
            .andExpect(jsonPath("$.data[*].value", Matchers.not(Matchers.hasItem(timeSeg))));

        ok(post("/accVerifyModeRule.do").param("addDoor", "").param("verifyModeRuleId", rule).param("doorIds", door));
        // The rule's door list must be exactly the one door added.
        assertEquals(List.of(door), ids("/accVerifyModeRule.do?doorList", "accVerifyModeRuleId", rule));

        ok(post("/persPerson.do").param("save", "").param("pin", "7" + run).param("name", "Ann"));
        String person = JsonPath.read(json(get("/persPerson.do").param("list", "").param("pin", "7" + run)), "$.rows[0].id");
        // The rule's id is also passed as the person group's id, and below as the linkId of its
        // person list.
        ok(post("/accVerifyModeRulePersonGroup.do").param("addPerson", "").param("verifyModeRulePersonGroupId", rule).param("personIds", person)
            .param("deptIds", ""));
        assertEquals(List.of(person), ids("/accVerifyModeRulePersonGroup.do?personList", "linkId", rule));
        ok(post("/accVerifyModeRulePersonGroup.do").param("delPerson", "").param("verifyModeRulePersonGroupId", rule).param("personIds", person));
        assertTrue(ids("/accVerifyModeRulePersonGroup.do?personList", "linkId", rule).isEmpty());
    }

    @Test
    void aDoorTimeOfAPersonIsKeptOnceUnlessItIsReplaced() throws Exception {
        String sn = addDevice();
        String door = ids("/accDoor.do?list", "deviceSn", sn).get(0);
        ok(post("/persPerson.do").param("save", "").param("pin", "6" + run).param("name", "Bob"));
        String person = JsonPath.read(json(get("/persPerson.do").param("list", "").param("pin", "6" + run)), "$.rows[0].id");
        // The first save of this person and door pair uses openTime 7.
        ok(post("/accDoorTimeByPerson.do").param("save", "").param("personId", person).param("doorId", door).param("openTime", "7"));
        // valid answers 1 for the pair now stored.
        call(get("/accDoorTimeByPerson.do").param("valid", "").param("personId", person).param("doorId", door)).andExpect(jsonPath("$.data").value(1));
        ok(post("/accDoorTimeByPerson.do").param("save", "").param("personId", person).param("doorId", door).param("openTime", "9"));
        // A page of 500 rows is read and filtered to the rows whose data[1] is the pin.
        // contains(7) needs exactly one such row, so the second save without personRepeat neither
        // replaced the time nor added a row.
        call(get("/accDoorTimeByPerson.do").param("list", "").param("pageSize", "500"))
            .andExpect(jsonPath("$.rows[?(@.data[1] == '6" + run + "')].data[7]", Matchers.contains(7)));
        // With personRepeat true the same save replaces the time, leaving one row that now holds
        // 9.
        ok(post("/accDoorTimeByPerson.do").param("save", "").param("personId", person).param("doorId", door).param("openTime", "9")
            .param("personRepeat", "true"));
        call(get("/accDoorTimeByPerson.do").param("list", "").param("pageSize", "500"))
            .andExpect(jsonPath("$.rows[?(@.data[1] == '6" + run + "')].data[7]", Matchers.contains(9)));
    }
}
