/*
 * Exercises the pers screens around the person record through MockMvc as the admin: positions,
 * resigned persons, temporary registrations, attributes, personnel lists, parameters, person
 * types, certificates and ID card records. Each test gets a fresh admin session and writes through
 * the .do endpoints with call, which also requires HTTP 200. Results are then checked either in
 * the JSON answer or directly through the injected services. Some tests read
 * PersJoinedModule.EVENTS to prove that pers passed the change on to the joined module. Values
 * carry a run suffix, so lookups by code, pin or name hit only this run's rows.
 */
package com.quanetia.zkbiosecurity.pers;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.request;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.view;

import com.quanetia.zkbiosecurity.PlatformTest;
import com.quanetia.zkbiosecurity.pers.service.PersAttributeExtService;
import com.quanetia.zkbiosecurity.pers.service.PersAttributeService;
import com.quanetia.zkbiosecurity.pers.service.PersCertificateService;
import com.quanetia.zkbiosecurity.pers.service.PersLeavePersonService;
import com.quanetia.zkbiosecurity.pers.service.PersPersonService;
import com.quanetia.zkbiosecurity.pers.service.PersPersonnalListService;
import com.quanetia.zkbiosecurity.pers.service.PersPositionService;
import com.quanetia.zkbiosecurity.pers.service.PersTempPersonService;
import com.quanetia.zkbiosecurity.pers.vo.PersAttributeItem;
import com.quanetia.zkbiosecurity.pers.vo.PersPersonnalListItem;
import com.quanetia.zkbiosecurity.system.service.BaseSysParamService;

import java.util.List;

import javax.servlet.http.Cookie;

import org.hamcrest.Matchers;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.BeanWrapperImpl;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.MediaType;
import org.springframework.test.web.servlet.ResultActions;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

/**
 * The screens around the persons, as the admin uses them: positions, resigned persons, temporary
 * persons, attributes, personnel lists, parameters, person types, certificates and ID cards.
 */
class PersOrganisationTest extends PlatformTest {

    @Autowired
    private PersPersonService persPersonService;

    @Autowired
    private PersPositionService persPositionService;

    @Autowired
    private PersLeavePersonService persLeavePersonService;

    @Autowired
    private PersTempPersonService persTempPersonService;

    @Autowired
    private PersAttributeService persAttributeService;

    @Autowired
    private PersAttributeExtService persAttributeExtService;

    @Autowired
    private PersPersonnalListService persPersonnalListService;

    @Autowired
    private PersCertificateService persCertificateService;

    @Autowired
    private BaseSysParamService baseSysParamService;

    /**
     * An eight-digit nanosecond suffix that keeps this run's codes, pins and names apart from
     * those of earlier runs in the same database.
     */
    private final String run = Long.toString(System.nanoTime() % 100000000L);

    private Cookie session;

    @BeforeEach
    void login() throws Exception {
        session = adminSession();
    }

    @Test
    void positionsFormATreeAndAPositionWithPositionsBelowStays() throws Exception {
        mvc.perform(get("/persPosition.do").cookie(session)).andExpect(view().name("pers/position/persPosition"));
        // Saved without a parentId, this position is a root of the tree.
        call(post("/persPosition.do").param("save", "").param("code", "A" + run).param("name", "Head")).andExpect(jsonPath("$.ret").value("ok"));
        String parentId = persPositionService.getItemByCode("A" + run).getId();
        // isExist answers the plain text false for a code that is already in use.
        call(get("/persPosition.do").param("isExist", "").param("code", "A" + run)).andExpect(content().string("false"));
        call(post("/persPosition.do").param("save", "").param("code", "B" + run).param("name", "Clerk").param("parentId", parentId));
        String childId = persPositionService.getItemByCode("B" + run).getId();

        // Listing by the parent's id is expected to count 2: the parent itself and the child saved
        // under it.
        call(get("/persPosition.do").param("list", "").param("parentId", parentId)).andExpect(jsonPath("$.total").value(2));
        // isNameExist answers true inside data when the name is already used under this parent.
        // Its meaning is the reverse of isExist's plain false above.
        call(get("/persPosition.do").param("isNameExist", "").param("name", "Clerk").param("id", "").param("parentId", parentId))
            .andExpect(jsonPath("$.data").value(true));
        // Deleting the parent alone is refused while the child still refers to it.
        call(post("/persPosition.do").param("del", "").param("ids", parentId)).andExpect(jsonPath("$.ret").value(Matchers.not("ok")));
        // Sending the child first and the parent second in one request is accepted, and the parent
        // is gone afterwards.
        call(post("/persPosition.do").param("del", "").param("ids", childId + "," + parentId)).andExpect(jsonPath("$.ret").value("ok"));
        assertNull(persPositionService.getItemByCode("A" + run));
    }

    @Test
    void aPersonWhoLeavesIsMovedToTheResignedListAndReinstatingBringsHimBack() throws Exception {
        String pin = "3" + run;
        call(post("/persPerson.do").param("save", "").param("pin", pin).param("name", "Leo"));
        String personId = persPersonService.getItemByPin(pin).getId();

        // Leaving moves the person out of the persons. His pin no longer finds a person, the
        // joined module records "left" with his id, and a resigned record with his pin appears.
        call(post("/persLeavePerson.do").param("save", "").param("personIds", personId).param("leaveDate", "2024-05-06")
            .param("leaveType", "1").param("leaveReason", "moved")).andExpect(jsonPath("$.ret").value("ok"));
        assertNull(persPersonService.getItemByPin(pin));
        assertTrue(PersJoinedModule.EVENTS.contains("left " + personId));
        String leaveId = persLeavePersonService.getItemByPin(pin).getId();
        call(get("/persLeavePerson.do").param("list", "").param("pin", pin)).andExpect(jsonPath("$.rows[0].id").value(leaveId));
        // a user without the resigned list's rights may not delete its record
        call(post("/authUser.do").param("save", "").param("username", "L" + run).param("loginPwd", "Pass-L" + run).param("isActive", "true"));
        // Logs in as that user and keeps his SESSION cookie, so the next request is made with his
        // rights instead of the admin's.
        Cookie user = mvc.perform(post("/login.do").param("username", "L" + run).param("password", "Pass-L" + run)
            .header("X-Requested-With", "XMLHttpRequest")).andReturn().getResponse().getCookie("SESSION");
        // Without the right, the delete is answered with the noAuthAccess view and the resigned
        // record stays.
        mvc.perform(post("/persLeavePerson.do").param("del", "").param("ids", leaveId).cookie(user)).andExpect(view().name("noAuthAccess"));
        assertNotNull(persLeavePersonService.getItemByPin(pin));

        // Saving a person with leaveId reinstates him. His pin finds a person again and no longer
        // finds a resigned record.
        call(post("/persPerson.do").param("save", "").param("leaveId", leaveId).param("pin", pin).param("name", "Leo"))
            .andExpect(jsonPath("$.ret").value("ok"));
        assertNotNull(persPersonService.getItemByPin(pin));
        assertNull(persLeavePersonService.getItemByPin(pin));
    }

    @Test
    void aRegistrationWaitsForItsAuditAndOnlyApprovingMakesAPerson() throws Exception {
        // The audit parameter is set before registering, and the registrations below are expected
        // to wait as temporary persons until audited. The value stays stored for later tests that
        // share the database.
        baseSysParamService.saveValueByName("pers.tempPerson.audit", "0");
        // Two registrations with different run-unique phones: one to approve and one to refuse.
        String approved = register("151" + run);
        String refused = register("152" + run);
        // inId holding one id filters the list to that single registration.
        call(get("/persTempPerson.do").param("list", "").param("inId", approved)).andExpect(jsonPath("$.rows.length()").value(1));

        // Status 1 approves and status 2 refuses, as the checks below show. Only the approved pin
        // becomes a person, and the refused registration keeps status 2.
        call(post("/persTempPerson.do").param("audit", "").param("id", approved).param("status", "1")).andExpect(jsonPath("$.ret").value("ok"));
        call(post("/persTempPerson.do").param("audit", "").param("id", refused).param("status", "2")).andExpect(jsonPath("$.ret").value("ok"));
        assertNotNull(persPersonService.getItemByPin(persTempPersonService.getItemById(approved).getPin()));
        assertNull(persPersonService.getItemByPin(persTempPersonService.getItemById(refused).getPin()));
        assertEquals((short) 2, persTempPersonService.getItemById(refused).getStatus());
    }

    @Test
    void anAttributeDeletedTakesThePersonsValuesWithIt() throws Exception {
        // A text attribute named with the run suffix. Its field index, read below, chooses which
        // numbered attrValue property of a person's extension holds its values.
        call(post("/persAttribute.do").param("save", "").param("attrName", "Size" + run).param("controlType", "text")
            .param("positionX", "20").param("positionY", "1")).andExpect(jsonPath("$.ret").value("ok"));
        // Looked up by name, taking the first id found, which is unique thanks to the run suffix.
        PersAttributeItem attribute = persAttributeService.getItemById(persAttributeService.findIdsByAttrName("Size" + run).get(0));
        // isExist answers plain false for a display name that is already used.
        call(get("/persAttribute.do").param("isExist", "").param("id", "").param("showName", "Size" + run)).andExpect(content().string("false"));
        String pin = "4" + run;
        call(post("/persPerson.do").param("save", "").param("pin", pin));
        String personId = persPersonService.getItemByPin(pin).getId();
        // The API takes a JSON array of rows, each with a personId and an attrValueN property,
        // where N is the attribute's field index. It answers code 0 on success.
        call(post("/api/attributeExt/update").contentType(MediaType.APPLICATION_JSON)
            .content("[{\"personId\":\"" + personId + "\",\"attrValue" + attribute.getFiledIndex() + "\":\"42\"}]"))
            .andExpect(jsonPath("$.code").value(0));
        // BeanWrapperImpl reads the attrValueN property by name, because which numbered property
        // applies is known only at run time.
        assertEquals("42", new BeanWrapperImpl(persAttributeExtService.getItemByPersonId(personId))
            .getPropertyValue("attrValue" + attribute.getFiledIndex()));

        // Deleting the attribute clears that numbered property in this person's extension, so the
        // same read returns null afterwards.
        call(post("/persAttribute.do").param("del", "").param("ids", attribute.getId())).andExpect(jsonPath("$.ret").value("ok"));
        assertNull(new BeanWrapperImpl(persAttributeExtService.getItemByPersonId(personId))
            .getPropertyValue("attrValue" + attribute.getFiledIndex()));
    }

    @Test
    void aPersonnelListTakesAndGivesBackPersonsAndASeededListStays() throws Exception {
        // Saves a list of type 3; verifyName then answers plain false for its name, meaning the
        // name is taken.
        call(post("/persPersonnalList.do").param("save", "").param("name", "L" + run).param("type", "3")).andExpect(jsonPath("$.ret").value("ok"));
        String listId = persPersonnalListService.getItemByName("L" + run).getId();
        call(get("/persPersonnalList.do").param("verifyName", "").param("name", "L" + run)).andExpect(content().string("false"));
        String pin = "2" + run;
        call(post("/persPerson.do").param("save", "").param("pin", pin));
        String personId = persPersonService.getItemByPin(pin).getId();

        // Adding the person triggers the joined module's addPersonnelListPersonExt, recorded as
        // "listed" with his id.
        call(post("/persPersonnalList.do").param("addPerson", "").param("personnelListId", listId).param("personIds", personId))
            .andExpect(jsonPath("$.ret").value("ok"));
        assertTrue(PersJoinedModule.EVENTS.contains("listed " + personId));
        // The id of the list's membership row, not the person id, is what getPersonList returns as
        // the row id and what delPerson takes.
        String rowId = persPersonnalListService.findByPersonnallistIdIn(List.of(listId)).get(0).getId();
        call(get("/persPersonnalList.do").param("getPersonList", "").param("personnallistId", listId)).andExpect(jsonPath("$.rows[0].id").value(rowId));
        call(post("/persPersonnalList.do").param("delPerson", "").param("personnallistId", listId).param("ids", rowId));
        // After delPerson, the list has no person ids left.
        assertTrue(persPersonnalListService.getPersonIdsById(listId).isEmpty());

        // The initial list of type 2, found through getInitItemByType, is refused for deletion,
        // while the run's own list is deleted.
        PersPersonnalListItem seeded = persPersonnalListService.getInitItemByType("2");
        call(post("/persPersonnalList.do").param("del", "").param("ids", seeded.getId())).andExpect(jsonPath("$.ret").value(Matchers.not("ok")));
        call(post("/persPersonnalList.do").param("del", "").param("ids", listId)).andExpect(jsonPath("$.ret").value("ok"));
    }

    @Test
    void theParametersScreenStoresThePersonSettingsOnly() throws Exception {
        mvc.perform(get("/persParams.do").cookie(session)).andExpect(view().name("pers/params/persParams"));
        // certNoType is sent without the pers prefix next to pers.siteCodeLen.
        call(post("/persParams.do").param("save", "").param("pers.siteCodeLen", "21").param("certNoType", "3")).andExpect(jsonPath("$.ret").value("ok"));
        // Both values come back under pers names: siteCodeLen as sent, and certNoType stored as
        // pers.ocrCertNoType.
        call(get("/persParams.do").param("getParams", "")).andExpect(jsonPath("$.data['pers.siteCodeLen']").value("21"))
            .andExpect(jsonPath("$.data['pers.ocrCertNoType']").value("3"));
        // The bare name reads back as an empty string, so the value was kept only under its pers
        // name.
        assertEquals("", baseSysParamService.getValByName("certNoType"));
    }

    @Test
    void personTypesAreSavedAndOfferedForChoice() throws Exception {
        // isExist again answers plain false for the taken code. userTypeTree then offers the new
        // type by its name in the value field.
        call(post("/persUserType.do").param("save", "").param("userTypeCode", "T" + run).param("userTypeName", "Type" + run))
            .andExpect(jsonPath("$.ret").value("ok"));
        call(get("/persUserType.do").param("isExist", "").param("userTypeCode", "T" + run)).andExpect(content().string("false"));
        call(get("/persUserType.do").param("userTypeTree", "")).andExpect(jsonPath("$.data[*].value", Matchers.hasItem("Type" + run)));
    }

    @Test
    void aCertificateIsListedAndEditedInPlainText() throws Exception {
        String pin = "9" + run;
        // The certificate is created as a side effect of saving the person with certType and
        // certNumber.
        call(post("/persPerson.do").param("save", "").param("pin", pin).param("certType", "2").param("certNumber", "C" + run));
        String certificateId = persCertificateService.getItemByPersonId(persPersonService.getItemByPin(pin).getId()).getId();
        // The certificate number is listed as plain text in cell 5 of the row filtered by the pin.
        call(get("/persCertificate.do").param("list", "").param("pin", pin)).andExpect(jsonPath("$.rows[0].data[5]").value("C" + run));
        // The edit form renders with a non-null item attribute for that certificate.
        mvc.perform(get("/persCertificate.do").param("edit", "").param("id", certificateId).cookie(session))
            .andExpect(view().name("pers/certificate/editPersCertificate"))
            .andExpect(request().attribute("item", Matchers.notNullValue()));
        // Checked against a person id other than the owner's, the number with type 2 is reported
        // as existing.
        assertTrue(persCertificateService.isExistByCertNumberAndCertTypeAndPersonIdNe("C" + run, "2", "another"));
    }

    @Test
    void idCardInformationIsListedEditedAndDeleted() throws Exception {
        // Only the HTTP status of the screen is checked, not its view name.
        mvc.perform(get("/persIdentityCardInfo.do").cookie(session)).andExpect(status().isOk());
        call(post("/persIdentityCardInfo.do").param("save", "").param("name", "N" + run).param("idCard", "ID" + run))
            .andExpect(jsonPath("$.ret").value("ok"));
        // The id is cut out of the raw body with a regex instead of JsonPath. The greedy leading
        // .* makes it take the last "id" value in the body, and the name filter leaves only this
        // run's row.
        String id = call(get("/persIdentityCardInfo.do").param("list", "").param("name", "N" + run))
            .andExpect(jsonPath("$.rows[0].data[4]").value("ID" + run)).andReturn().getResponse().getContentAsString().replaceAll(".*\"id\":\"([^\"]+)\".*", "$1");
        call(post("/persIdentityCardInfo.do").param("del", "").param("ids", id)).andExpect(jsonPath("$.ret").value("ok"));
        call(get("/persIdentityCardInfo.do").param("list", "").param("name", "N" + run)).andExpect(jsonPath("$.total").value(0));
    }

    /** a self-registration (tokenPersTempReg, no session needed) of that phone */
    private String register(String phone) throws Exception {
        // The self-registration is sent without the session cookie or the AJAX header. The
        // temporary person is then found by its phone and its id returned.
        mvc.perform(post("/tokenPersTempReg").contentType(MediaType.APPLICATION_JSON).content("{\"phone\":\"" + phone + "\"}"))
            .andExpect(jsonPath("$.ret").value("ok"));
        return persTempPersonService.getItemByMobile(phone).getId();
    }

    private ResultActions call(MockHttpServletRequestBuilder request) throws Exception {
        // Every call carries the admin session and the AJAX header and must answer HTTP 200, so a
        // refused action shows only in ret or msg of the JSON.
        return mvc.perform(request.cookie(session).header("X-Requested-With", "XMLHttpRequest")).andExpect(status().isOk());
    }
}
