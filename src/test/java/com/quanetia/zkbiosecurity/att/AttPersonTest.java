/*
 * Drives the attendance side of persons through the web screens and reads back what attendance
 * stored, using its DAO and services. Before each test, login takes a fresh admin cookie and saves
 * a new department for the persons that test saves. call sends every request with that cookie, so
 * login has to run first. Pins and names carry the run suffix. attPersonId saves a pers person
 * with no attendance values and returns the id of the attendance person that the pers save made
 * for it.
 */
package com.quanetia.zkbiosecurity.att;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.view;

import com.quanetia.zkbiosecurity.PlatformTest;
import com.quanetia.zkbiosecurity.att.dao.AttPersonDao;
import com.quanetia.zkbiosecurity.att.model.AttPerson;
import com.quanetia.zkbiosecurity.att.service.AttAreaPersonService;
import com.quanetia.zkbiosecurity.auth.service.AuthAreaService;
import com.quanetia.zkbiosecurity.auth.service.AuthDepartmentService;
import com.quanetia.zkbiosecurity.auth.vo.AuthDepartmentItem;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.pers.service.PersPersonService;

import javax.servlet.http.Cookie;

import org.hamcrest.Matchers;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.web.servlet.ResultActions;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

/**
 * The attendance persons: the attendance part of the person form of pers, the screen of their verify
 * modes, and what pers tells attendance when its persons change.
 */
class AttPersonTest extends PlatformTest {

    @Autowired
    private PersPersonService persPersonService;

    /**
     * Read by pin to check the attendance person that a save, edit, leave or delete in pers made,
     * changed or removed.
     */
    @Autowired
    private AttPersonDao attPersonDao;

    /**
     * Gives a person's area ids as one string, compared with the root area ids joined by
     * StrUtil.collectionToStr.
     */
    @Autowired
    private AttAreaPersonService attAreaPersonService;

    @Autowired
    private AuthAreaService authAreaService;

    @Autowired
    private AuthDepartmentService authDepartmentService;

    /**
     * The nanosecond clock taken modulo one million, put into pins, names and codes so that the
     * data of one run seldom meets that of another.
     */
    private final String run = Long.toString(System.nanoTime() % 1000000L);

    /**
     * The admin cookie, set anew by login before each test and sent by call.
     */
    private Cookie session;

    private String deptId;

    @BeforeEach
    void login() throws Exception {
        session = adminSession();
        // Each test gets its own department, so persons saved by different tests do not share one.
        deptId = authDepartmentService.saveItem(new AuthDepartmentItem("E" + run, "E" + run, 1)).getId();
    }

    @Test
    void thePersonFormCarriesTheAttendancePartWhoseValuesTheAttendancePersonKeeps() throws Exception {
        // A new person's form already holds the attendance part, with an empty personId because no
        // person exists yet.
        call(get("/persPerson.do").param("edit", "")).andExpect(content().string(Matchers.containsString("data-part=\"attPerson.do?edit&personId=\"")));
        // The root area ids are joined into the same string form that getAreaIdsByPersonId answers
        // with, so the two can be compared.
        String areaId = StrUtil.collectionToStr(authAreaService.findRootAreaId());
        String pin = "61" + run;
        // The fields prefixed att. and attPersonAreas travel with the pers save and are what the
        // attendance person is expected to get.
        call(post("/persPerson.do").param("save", "").param("pin", pin).param("name", "Ida").param("deptId", deptId)
            .param("att.isAttendance", "false").param("att.perDevAuth", "14").param("att.verifyMode", "4").param("attPersonAreas", areaId))
            .andExpect(jsonPath("$.ret").value("ok"));
        String personId = persPersonService.getItemByPin(pin).getId();
        AttPerson person = attPersonDao.findFirstByPersonPin(pin);
        assertEquals(false, person.getIsAttendance());
        assertEquals((short)14, person.getPerDevAuth());
        assertEquals((short)4, person.getVerifyMode());
        assertEquals(areaId, attAreaPersonService.getAreaIdsByPersonId(personId));

        // The edit part shows the stored values back: false is the selected option, and 4 appears
        // in the verify mode JSON.
        call(get("/attPerson.do").param("edit", "").param("personId", personId)).andExpect(view().name("att/person/editAttPerson"))
            .andExpect(content().string(Matchers.containsString("<option value=\"false\" selected>")))
            .andExpect(content().string(Matchers.containsString("\"value\":\"4\"")));
        // an edit of pers that gives no attendance values keeps them
        call(post("/persPerson.do").param("save", "").param("id", personId).param("pin", pin).param("name", "Ida").param("deptId", deptId))
            .andExpect(jsonPath("$.ret").value("ok"));
        // The second save sent only pers fields, yet the verify mode and the areas of the first
        // save are still there.
        assertEquals((short)4, attPersonDao.findFirstByPersonPin(pin).getVerifyMode());
        assertEquals(areaId, attAreaPersonService.getAreaIdsByPersonId(personId));
    }

    @Test
    void theVerifyModeOfTheCheckedPersonsIsSetAtOnce() throws Exception {
        // Both persons from attPersonId are named "p" + run, which the likeName search below
        // relies on to find exactly two.
        String first = attPersonId("62" + run);
        String second = attPersonId("63" + run);
        call(get("/attPerson.do").param("verifyModeIndex", "")).andExpect(view().name("att/person/attPersonVerifyMode"));
        // The form takes the checked ids and pins and carries the ids back as one comma-joined
        // value.
        call(get("/attPerson.do").param("editVerifyMode", "").param("ids", first + "," + second).param("pins", "62" + run + ",63" + run))
            .andExpect(view().name("att/person/editAttPersonVerifyMode"))
            .andExpect(content().string(Matchers.containsString("value=\"" + first + "," + second + "\"")));
        // A single save sets verify mode 7 on both persons.
        call(post("/attPerson.do").param("saveVerifyMode", "").param("attPersonIds", first + "," + second).param("verifyMode", "7"))
            .andExpect(jsonPath("$.ret").value("ok"));
        // Column 5 of each row holds the verify mode, so both rows are expected to show 7.
        call(post("/attPerson.do").param("verifyModeList", "").param("likeName", "p" + run))
            .andExpect(jsonPath("$.total").value(2)).andExpect(jsonPath("$.rows[0].data[5]").value(7)).andExpect(jsonPath("$.rows[1].data[5]").value(7));
    }

    @Test
    void personsOfPersAttendInTheRootAreaUntilTheyMoveLeaveOrGo() throws Exception {
        // One person is later sent on leave and the other deleted, to check that each way removes
        // the attendance person.
        String leaving = "64" + run;
        String deleted = "65" + run;
        attPersonId(leaving);
        attPersonId(deleted);
        // A pers save with no attendance values gives these defaults: the person attends,
        // perDevAuth is 0 and the area is the root area.
        AttPerson person = attPersonDao.findFirstByPersonPin(leaving);
        assertEquals(true, person.getIsAttendance());
        assertEquals((short)0, person.getPerDevAuth());
        assertEquals(StrUtil.collectionToStr(authAreaService.findRootAreaId()), attAreaPersonService.getAreaIdsByPersonId(person.getPersonId()));

        String otherDept = authDepartmentService.saveItem(new AuthDepartmentItem("F" + run, "F" + run, 1)).getId();
        call(post("/persPerson.do").param("batchDeptChange", "").param("ids", person.getPersonId()).param("deptId", otherDept)
            .param("changeReason", "moved").param("flag", "false")).andExpect(jsonPath("$.ret").value("ok"));
        // The attendance person follows the move: its deptCode becomes the code of the new
        // department.
        assertEquals("F" + run, attPersonDao.findFirstByPersonPin(leaving).getDeptCode());

        // Recording a leave removes the attendance person, just as deleting the pers person does
        // below.
        call(post("/persLeavePerson.do").param("save", "").param("personIds", person.getPersonId()).param("leaveDate", "2024-03-01")
            .param("leaveType", "1")).andExpect(jsonPath("$.ret").value("ok"));
        assertNull(attPersonDao.findFirstByPersonPin(leaving));
        call(post("/persPerson.do").param("del", "").param("ids", persPersonService.getItemByPin(deleted).getId()))
            .andExpect(jsonPath("$.ret").value("ok"));
        assertNull(attPersonDao.findFirstByPersonPin(deleted));
    }

    /** saves a person in pers, with no attendance values, and gives the id of his attendance person */
    private String attPersonId(String pin) throws Exception {
        call(post("/persPerson.do").param("save", "").param("pin", pin).param("name", "p" + run).param("deptId", deptId))
            .andExpect(jsonPath("$.ret").value("ok"));
        // The attendance person is looked up at once after the save returns, so it must already
        // exist by then.
        return attPersonDao.findFirstByPersonPin(pin).getId();
    }

    /**
     * Adds the admin cookie and the XMLHttpRequest header to every request of the tests.
     */
    private ResultActions call(MockHttpServletRequestBuilder request) throws Exception {
        return mvc.perform(request.cookie(session).header("X-Requested-With", "XMLHttpRequest"));
    }
}
