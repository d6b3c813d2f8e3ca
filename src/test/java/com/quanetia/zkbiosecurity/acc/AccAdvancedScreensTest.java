/*
 * Exercises the advanced access routes under the admin session, and each test builds its own rows
 * with codes and names that end in run. Rows are made through the routes and their ids are read
 * back from list answers with JsonPath. save posts the name-value pairs with the save flag and
 * then lists by one condition; zone, person and deviceRows follow the same pattern. Doors and
 * readers come from a device added by its serial, a two-letter prefix plus run, and deviceRows
 * lists them by deviceSn. The tests then check that a rule validates, blocks a deletion, or counts
 * persons as its screen shows them.
 */
package com.quanetia.zkbiosecurity.acc;

import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.view;

import com.jayway.jsonpath.JsonPath;
import com.quanetia.zkbiosecurity.acc.service.AccTimeSegService;
import com.quanetia.zkbiosecurity.auth.service.AuthAreaService;
import com.quanetia.zkbiosecurity.auth.vo.AuthAreaItem;

import java.util.List;

import javax.servlet.http.Cookie;

import org.hamcrest.Matchers;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

/**
 * The advanced access screens as the admin uses them: zones and the readers that lead between them,
 * who is inside, the global rules (anti-passback, linkage, interlock), person limits, occupancy and
 * muster points, on the doors and readers of a device that registers and is added.
 */
class AccAdvancedScreensTest extends AccPushDeviceTest {

    /**
     * Gives the initial time segment id that both global linkages are saved with.
     */
    @Autowired
    private AccTimeSegService accTimeSegService;
    /**
     * Makes the area that the user in the auxiliary-point test is limited to.
     */
    @Autowired
    private AuthAreaService authAreaService;

    /** the answer of a route, as text */
    private String text(MockHttpServletRequestBuilder request) throws Exception {
        // Body of the answer as text, for JsonPath.read.
        return call(request).andReturn().getResponse().getContentAsString();
    }

    /** saves through the route and tells the id of the row that its list finds by the condition */
    private String save(String route, String listCondition, String value, String... params) throws Exception {
        MockHttpServletRequestBuilder request = post(route).param("save", "");
        // params are name-value pairs; an odd count throws ArrayIndexOutOfBoundsException at
        // params[i + 1].
        for (int i = 0; i < params.length; i += 2) {
            request.param(params[i], params[i + 1]);
        }
        call(request).andExpect(jsonPath("$.ret").value("ok"));
        // E.g. save("/accZone.do", "code", "C1", "code", "C1", "name", "ZC1") posts code=C1 and
        // name=ZC1, then reads rows[0].id from /accZone.do?list&code=C1.
        return JsonPath.read(text(get(route).param("list", "").param(listCondition, value)), "$.rows[0].id");
    }

    private String zone(String code) throws Exception {
        // Saved with the code and a name of Z plus the code; e.g. zone("C" + run) is named ZC plus
        // run, the name that isExistName is asked about.
        return save("/accZone.do", "code", code, "code", code, "name", "Z" + code);
    }

    /** a device that registers is added with its doors and readers; their ids */
    private List<String> deviceRows(String what, String sn) throws Exception {
        addDevice(sn, "");
        // [*] yields a list of every row's id; the tests use the first two, and the interlock test
        // expects exactly two doors.
        return JsonPath.read(text(get("/" + what + ".do").param("list", "").param("deviceSn", sn)), "$.rows[*].id");
    }

    private String person(String pin) throws Exception {
        // Saved with the pin and the name P plus the pin, then found by the pin.
        call(post("/persPerson.do").param("save", "").param("pin", pin).param("name", "P" + pin)).andExpect(jsonPath("$.ret").value("ok"));
        return JsonPath.read(text(get("/persPerson.do").param("list", "").param("pin", pin)), "$.rows[0].id");
    }

    @Test
    void aZoneIsSavedOnceByItsCodeAndShowsTheRulesSetOnIt() throws Exception {
        call(get("/accZone.do")).andExpect(view().name("acc/zone/accZone"));
        // The blank edit form checks the code against the valid route.
        call(get("/accZone.do").param("edit", "")).andExpect(content().string(Matchers.containsString("accZone.do?valid")));
        String zoneId = zone("C" + run);
        // Both the code and the name ZC plus run are now taken, so both checks answer false.
        call(get("/accZone.do").param("valid", "").param("code", "C" + run)).andExpect(content().string("false"));
        call(get("/accZone.do").param("isExistName", "").param("name", "ZC" + run)).andExpect(content().string("false"));
        // An occupancy rule on the zone, between 1 and 10 persons.
        String occupancyId = save("/accOccupancy.do", "name", "O" + run, "name", "O" + run, "zoneId", zoneId, "max", "10", "min", "1");
        call(get("/accOccupancy.do").param("isExist", "").param("name", "O" + run)).andExpect(content().string("false"));
        call(get("/accZone.do").param("queryZoneRules", "").param("id", zoneId)).andExpect(view().name("acc/zone/opAccZoneRules"));
        // The zone's rule list names the occupancy first.
        call(get("/accZone.do").param("getRulesFromZone", "").param("zoneId", zoneId))
            .andExpect(jsonPath("$.data[0].ruleName").value("O" + run));
        // While the occupancy holds the zone, deleting the zone answers ret 400; once the rule is
        // gone the deletion succeeds and the list no longer finds the code.
        call(post("/accZone.do").param("del", "").param("ids", zoneId)).andExpect(jsonPath("$.ret").value("400"));
        call(post("/accOccupancy.do").param("del", "").param("ids", occupancyId)).andExpect(jsonPath("$.ret").value("ok"));
        call(post("/accZone.do").param("del", "").param("ids", zoneId)).andExpect(jsonPath("$.ret").value("ok"));
        call(get("/accZone.do").param("list", "").param("code", "C" + run)).andExpect(jsonPath("$.total").value(0));
    }

    @Test
    void aGlobalAntiPassbackTakesAZoneThatReadersLeadIntoAndOutOfAndThatNoOtherRuleHas() throws Exception {
        List<String> readers = deviceRows("accReader", "GA" + run);
        // The zone listed first for code 1, used on the far side of both readers.
        String outside = JsonPath.read(text(get("/accZone.do").param("list", "").param("code", "1")), "$.rows[0].id");
        String zoneId = zone("G" + run);
        call(get("/accReaderZone.do").param("addReadersZones", "")).andExpect(view().name("acc/readerZone/editAccReadersZone"));
        // Reader 0 leads from that zone into the new one.
        call(post("/accReaderZone.do").param("save", "").param("readerId", readers.get(0)).param("accZoneFromId", outside)
            .param("accZoneToId", zoneId)).andExpect(jsonPath("$.ret").value("ok"));
        // With only a way in, the zone is refused for anti-passback.
        call(get("/accGlobalApb.do").param("validRule", "").param("accGlobalApbId", "").param("zoneId", zoneId))
            .andExpect(jsonPath("$.ret").value("fail"));
        // Reader 1 leads back out, after which the zone is accepted.
        call(post("/accReaderZone.do").param("addReaders", "").param("accReaderIds", readers.get(1)).param("accZoneFromId", zoneId)
            .param("accZoneToId", outside)).andExpect(jsonPath("$.ret").value("ok"));
        // The reader list shows this text in column data[1] for the device's reader.
        call(get("/accReaderZone.do").param("list", "")).andExpect(jsonPath("$.rows[*].data[1]", Matchers.hasItem("DGA" + run + "-1-common_out")));
        call(get("/accGlobalApb.do").param("validRule", "").param("accGlobalApbId", "").param("zoneId", zoneId))
            .andExpect(jsonPath("$.ret").value("ok"));

        call(get("/accGlobalApb.do").param("edit", "")).andExpect(view().name("acc/globalApb/editAccGlobalApb"));
        // apbType 1 and applyTo 1 are sent as they stand.
        String apbId = save("/accGlobalApb.do", "name", "A" + run, "name", "A" + run, "zoneId", zoneId, "apbType", "1", "applyTo", "1");
        // Now that a rule holds the zone, validRule refuses it again, and the zone list for a new
        // rule (empty zoneId) leaves it out.
        call(get("/accGlobalApb.do").param("validRule", "").param("accGlobalApbId", "").param("zoneId", zoneId))
            .andExpect(jsonPath("$.ret").value("fail"));
        call(get("/accZone.do").param("getGlobalApbZoneList", "").param("zoneId", ""))
            .andExpect(jsonPath("$.data[*].value", Matchers.not(Matchers.hasItem(zoneId))));
        String personId = person("6" + run);
        // The person picker for this rule, opened through skip.do, posts to the rule's addPerson
        // route.
        call(get("/skip.do").param("page", "acc_advancedPerson_accAdvancedSelectPersonContent").param("modelType", "ACC_GLOBALAPB")
            .param("linkId", apbId)).andExpect(content().string(Matchers.containsString("accGlobalApb.do?addPerson")));
        call(post("/accGlobalApb.do").param("addPerson", "").param("globalApbId", apbId).param("personIds", personId).param("deptIds", ""))
            .andExpect(jsonPath("$.ret").value("ok"));
        // The rule's person list shows the person added.
        call(get("/accGlobalApb.do").param("personList", "").param("linkId", apbId)).andExpect(jsonPath("$.rows[0].id").value(personId));
    }

    @Test
    void personsPutIntoAZoneAreCountedInsideItUntilTakenOut() throws Exception {
        String zoneId = zone("W" + run);
        String personId = person("7" + run);
        call(get("/accZonePerson.do")).andExpect(view().name("acc/zonePerson/accZonePerson"));
        // Put into the zone with no reader and no department.
        call(post("/accZonePerson.do").param("addPerson", "").param("accZoneId", zoneId).param("accReaderId", "")
            .param("accPersonIds", personId).param("personWithDeptIds", "")).andExpect(jsonPath("$.ret").value("ok"));
        // The zone tree shows the zone's name with its count, 1, in parentheses.
        call(get("/accZone.do").param("zonePersonTree", "")).andExpect(content().string(Matchers.containsString("ZW" + run + "(1)")));
        // delPersonByIds takes the zone-person row id, not the person id.
        String rowId = JsonPath.read(text(get("/accZonePerson.do").param("list", "").param("zoneId", zoneId)), "$.rows[0].id");
        call(post("/accZonePerson.do").param("delPersonByIds", "").param("ids", rowId)).andExpect(jsonPath("$.ret").value("ok"));
        // After removal the zone lists nobody.
        call(get("/accZonePerson.do").param("list", "").param("zoneId", zoneId)).andExpect(jsonPath("$.total").value(0));
    }

    @Test
    void anInterlockGroupHoldsDoorsAndIsNotDeletedWhileAGlobalInterlockHoldsIt() throws Exception {
        List<String> doors = deviceRows("accDoor", "GI" + run);
        call(get("/accGlobalInterlockGroup.do")).andExpect(view().name("acc/globalInterlockGroup/accGlobalInterlockGroup"));
        // _isGroupInterlock is sent as on, as a checked checkbox would be.
        String groupId = save("/accGlobalInterlockGroup.do", "name", "IG" + run, "name", "IG" + run, "_isGroupInterlock", "on");
        call(get("/accGlobalInterlockGroup.do").param("isExist", "").param("name", "IG" + run)).andExpect(content().string("false"));
        // Both doors of the device go into the group, joined with commas; its door list then
        // totals 2.
        call(post("/accGlobalInterlockGroup.do").param("addDoors", "").param("groupId", groupId).param("doorIds", String.join(",", doors)))
            .andExpect(jsonPath("$.ret").value("ok"));
        call(get("/accGlobalInterlockDoor.do").param("list", "").param("groupId", groupId)).andExpect(jsonPath("$.total").value(2));

        call(get("/accGlobalInterlock.do")).andExpect(view().name("acc/globalInterlock/accGlobalInterlock"));
        String interlockId = save("/accGlobalInterlock.do", "name", "I" + run, "name", "I" + run);
        // The group is put into a global interlock.
        call(post("/accGlobalInterlock.do").param("addGroup", "").param("interlockId", interlockId).param("groupIds", groupId))
            .andExpect(jsonPath("$.ret").value("ok"));
        // Deleting a group that an interlock holds answers this message key.
        call(post("/accGlobalInterlockGroup.do").param("del", "").param("ids", groupId))
            .andExpect(jsonPath("$.msg").value("acc_globalInterlock_refuseDeleteGroupMessage"));
        // The row that ties the group to the interlock, found by interlockId; once it is deleted,
        // the group can go.
        String midId = JsonPath.read(text(get("/accGlobalInterlockMid.do").param("list", "").param("interlockId", interlockId)), "$.rows[0].id");
        call(post("/accGlobalInterlockMid.do").param("del", "").param("ids", midId)).andExpect(jsonPath("$.ret").value("ok"));
        call(post("/accGlobalInterlockGroup.do").param("del", "").param("ids", groupId)).andExpect(jsonPath("$.ret").value("ok"));
    }

    @Test
    void aGlobalLinkageIsSavedWithItsTriggerAndDoorsAndTakesPersonsOnlyWhenItAppliesToThoseSelected() throws Exception {
        List<String> doors = deviceRows("accDoor", "GL" + run);
        call(get("/accGlobalLinkage.do").param("edit", "")).andExpect(view().name("acc/globalLinkage/editAccGlobalLinkage"));
        // Trigger AN0013 on door 0 acts on door 1 with doorActionType 1 and doorActionTime 20,
        // values sent as they stand.
        String linkageId = save("/accGlobalLinkage.do", "name", "L" + run, "name", "L" + run, "timeSegId", accTimeSegService.getInitTimeSegId(),
            "triggerCond", "AN0013", "inputType", "AccDoor", "inputAddr", doors.get(0), "outputDoorAddr", doors.get(1), "doorActionType", "1",
            "doorActionTime", "20");
        call(get("/accGlobalLinkage.do").param("isExistLinkageName", "").param("name", "L" + run)).andExpect(content().string("false"));
        // The edit page holds the output door's id as a field value.
        call(get("/accGlobalLinkage.do").param("edit", "").param("id", linkageId))
            .andExpect(content().string(Matchers.containsString("value=\"" + doors.get(1) + "\"")));
        // After setDisable, column data[2] of the row reads false.
        call(post("/accGlobalLinkage.do").param("setDisable", "").param("ids", linkageId)).andExpect(jsonPath("$.ret").value("ok"));
        call(get("/accGlobalLinkage.do").param("list", "").param("name", "L" + run)).andExpect(jsonPath("$.rows[0].data[2]").value(false));
        // A linkage that applies to those selected accepts persons: it validates, takes one, and
        // its list totals 1.
        call(get("/accGlobalLinkage.do").param("addPersonValidate", "").param("linkId", linkageId)).andExpect(jsonPath("$.ret").value("ok"));
        String personId = person("8" + run);
        call(post("/accGlobalLinkage.do").param("addPerson", "").param("globalLinkageId", linkageId).param("personIds", personId)
            .param("deptIds", "")).andExpect(jsonPath("$.ret").value("ok"));
        call(get("/accGlobalLinkage.do").param("getPersonList", "").param("linkId", linkageId)).andExpect(jsonPath("$.total").value(1));

        // With applyToAll 1, addPersonValidate answers with the message key
        // acc_globalLinkage_noAddPerson instead.
        String everyone = save("/accGlobalLinkage.do", "name", "E" + run, "name", "E" + run, "timeSegId", accTimeSegService.getInitTimeSegId(),
            "inputType", "AccDoor", "applyToAll", "1");
        call(get("/accGlobalLinkage.do").param("addPersonValidate", "").param("linkId", everyone))
            .andExpect(jsonPath("$.msg").value("acc_globalLinkage_noAddPerson"));
    }

    @Test
    void aUserOfOtherAreasIsNotOfferedTheDevicesAuxiliaryPointsForAGlobalLinkage() throws Exception {
        String sn = "GU" + run;
        addDevice(sn, "");
        // A new area, the only one given to the user.
        String areaId = authAreaService.saveItem(new AuthAreaItem("U" + run, "U" + run, null)).getId();
        call(post("/authUser.do").param("save", "").param("username", "u" + run).param("loginPwd", "Pass-u" + run).param("isActive", "true")
            .param("areaIds", areaId)).andExpect(jsonPath("$.ret").value("ok"));
        // The user logs in alone; their session cookie is then sent in place of the admin's.
        Cookie user = mvc.perform(post("/login.do").param("username", "u" + run).param("password", "Pass-u" + run)
            .header("X-Requested-With", "XMLHttpRequest")).andExpect(jsonPath("$.ret").value("ok")).andReturn().getResponse().getCookie("SESSION");
        // For both auxiliary pickers, the admin is offered the device's points, while the user
        // gets a rows array without the serial.
        for (String list : new String[] {"getSelectAuxOutList", "getGlobalLinkageSelectAuxIn"}) {
            call(get("/accGlobalLinkage.do").param(list, "").param("type", "noSelected")).andExpect(content().string(Matchers.containsString(sn)));
            mvc.perform(get("/accGlobalLinkage.do").param(list, "").param("type", "noSelected").cookie(user)).andExpect(jsonPath("$.rows").isArray())
                .andExpect(content().string(Matchers.not(Matchers.containsString(sn))));
        }
    }

    @Test
    void aPersonLimitByZoneTellsItsZonePropertyAndCountsWhatItsPersonsUse() throws Exception {
        String zoneId = zone("P" + run);
        // validType 3 and validTimes 5 are sent as they stand; the detail below reads 5
        // common_times.
        call(post("/accPersonLimit.do").param("save", "").param("name", "PL" + run).param("validType", "3").param("validTimes", "5"))
            .andExpect(jsonPath("$.ret").value("ok"));
        // The filter picks the value of the entry whose text is the limit's name; JsonPath returns
        // a list even for one match.
        List<String> limitIds = JsonPath.read(text(get("/accPersonLimit.do").param("getPersonLimitList", "").param("zoneId", "")
            .param("ruleId", "")), "$.data[?(@.text == 'PL" + run + "')].value");
        String limitId = limitIds.get(0);
        call(get("/accPersonLimitZone.do")).andExpect(view().name("acc/personLimitZone/accPersonLimitZone"));
        // The limit bound to the zone.
        String id = save("/accPersonLimitZone.do", "name", "PZ" + run, "name", "PZ" + run, "zoneId", zoneId, "personLimitId", limitId);
        call(get("/accPersonLimitZone.do").param("valid", "").param("name", "PZ" + run)).andExpect(content().string("false"));
        call(get("/accPersonLimitZone.do").param("getPersonLimitZoneDetail", "").param("id", id)).andExpect(jsonPath("$.data").value("5 common_times"));
        String personId = person("4" + run);
        call(post("/accPersonLimitZone.do").param("addPerson", "").param("personLimitZoneId", id).param("personIds", personId)
            .param("deptIds", "")).andExpect(jsonPath("$.ret").value("ok"));
        // data[1] holds the person id and data[5] the use as used over limit, 0/5 before any use.
        call(get("/accPersonLimitZone.do").param("personList", "").param("personLimitZoneId", id)).andExpect(jsonPath("$.rows[0].data[1]")
            .value(personId)).andExpect(jsonPath("$.rows[0].data[5]").value("0/5"));
        call(post("/accPersonLimitZone.do").param("resetPersonLimitZone", "").param("personLimitZoneId", id)).andExpect(jsonPath("$.ret").value("ok"));
    }

    @Test
    void aMusterPointActivatedReportsThePersonsOfItsDepartmentsAndCountsThoseWhoSignIn() throws Exception {
        List<String> readers = deviceRows("accReader", "MP" + run);
        String personId = person("5" + run);
        call(get("/accMusterPoint.do")).andExpect(view().name("acc/musterPoint/accMusterPoint"));
        // The sign point is reader 0.
        String pointId = save("/accMusterPoint.do", "name", "M" + run, "name", "M" + run, "signPointIds", readers.get(0));
        call(get("/accMusterPoint.do").param("valid", "").param("name", "M" + run)).andExpect(content().string("false"));
        // The first department not yet on the point.
        String deptId = JsonPath.read(text(get("/accMusterPoint.do").param("selectDeptList", "").param("type", "noSelected")
            .param("musterPointId", pointId)), "$.rows[0].id");
        call(post("/accMusterPoint.do").param("addDept", "").param("musterPointId", pointId).param("deptIds", deptId))
            .andExpect(jsonPath("$.ret").value("ok"));
        // The point is activated before anyone signs in.
        call(post("/accMusterPoint.do").param("activate", "").param("ids", pointId)).andExpect(jsonPath("$.ret").value("ok"));

        call(get("/accMusterPointReport.do")).andExpect(view().name("acc/musterPointReport/accMusterPointReport"));
        // A manual sign-in of the person, with persPersonType 0, at the point.
        call(post("/accMusterPointReport.do").param("signInManually", "").param("persPersonType", "0").param("personId", personId)
            .param("selectMusterPointId", pointId)).andExpect(jsonPath("$.ret").value("ok"));
        // The report counts one sign-in and, under status 1, lists the person's pin in data[1].
        call(get("/accMusterPointReport.do").param("getData", "").param("musterPointId", pointId)).andExpect(jsonPath("$.data.signIn").value(1));
        call(get("/accMusterPointReport.do").param("list", "").param("musterPointId", pointId).param("status", "1"))
            .andExpect(jsonPath("$.rows[0].data[1]").value("5" + run));
    }
}
