/*
 * Seeds a place area with a capacity of 5 and one person in it through the DAOs, then reads the
 * record routes as an admin and checks the area's counts, its person list and the administrator
 * view. route() posts the given route name as an empty flag with the area id in placeAreaCrtlId,
 * logging in afresh for each call.
 */
package com.quanetia.zkbiosecurity.defence;

import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import com.quanetia.zkbiosecurity.PlatformTest;
import com.quanetia.zkbiosecurity.defence.dao.DefencePlaceAreaControlDao;
import com.quanetia.zkbiosecurity.defence.dao.DefencePlaceAreaPersonDao;
import com.quanetia.zkbiosecurity.defence.model.DefencePlaceAreaControl;
import com.quanetia.zkbiosecurity.defence.model.DefencePlaceAreaPerson;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * The place area's access record screen: the area's counts, with the persons inside it now, and their list.
 */
class DefencePlaceAreaTest extends PlatformTest {

    /**
     * Run suffix that keeps the area name and the pin distinct between runs.
     */
    private final String run = Long.toString(System.nanoTime() % 100000000L);

    @Autowired
    private DefencePlaceAreaControlDao defencePlaceAreaControlDao;

    @Autowired
    private DefencePlaceAreaPersonDao defencePlaceAreaPersonDao;

    @Test
    void thePlaceAreaCountsThePersonsInsideOnItsAdministratorView() throws Exception {
        // One stored person against a capacity of 5, so the info must report a current count of 1
        // along with the area name.
        DefencePlaceAreaControl control = defencePlaceAreaControlDao.save(new DefencePlaceAreaControl().setAreaControlName("A" + run)
            .setAreaControlCapacity(5));
        defencePlaceAreaPersonDao.save(new DefencePlaceAreaPerson().setAreaControlId(control.getId()).setPersonPin("P" + run));

        String info = route("placeAreaControlInfo", control.getId());
        assertTrue(info.contains("\"currentPersonCount\":1") && info.contains("A" + run), info);
        assertTrue(route("placeAreaPerson", control.getId()).contains("P" + run));
        // The administrator view is posted without the XMLHttpRequest header and its page must
        // contain the placeAreaControlInfo route name.
        assertTrue(mvc.perform(post("/defencePlaceAreaControl.do").param("administratorView", "").param("id", control.getId()).cookie(adminSession()))
            .andExpect(status().isOk()).andReturn().getResponse().getContentAsString().contains("placeAreaControlInfo"));
    }

    private String route(String name, String id) throws Exception {
        return mvc.perform(post("/defenceAreaControlRecord.do").param(name, "").param("placeAreaCrtlId", id).cookie(adminSession())
            .header("X-Requested-With", "XMLHttpRequest")).andExpect(status().isOk()).andReturn().getResponse().getContentAsString();
    }
}
