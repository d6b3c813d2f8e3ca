/*
 * Checks the car list as the admin: the edit dialog's license field, a car saved and listed
 * through the routes, then the service import of spreadsheet rows. The import answers with two
 * counts, imported then rejected, as 1/1 and 1/0 show. Its second pass ties a car to its owner's
 * parking person. A run suffix keeps every license and pin unique, and no row is removed
 * afterwards.
 */
package com.quanetia.zkbiosecurity.defence;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import com.quanetia.zkbiosecurity.PlatformTest;
import com.quanetia.zkbiosecurity.defence.dao.DefenceCarListDao;
import com.quanetia.zkbiosecurity.park.dao.ParkPersonDao;
import com.quanetia.zkbiosecurity.park.model.ParkPerson;
import com.quanetia.zkbiosecurity.pers.dao.PersPersonDao;
import com.quanetia.zkbiosecurity.pers.model.PersPerson;
import com.quanetia.zkbiosecurity.defence.service.DefenceCarListService;
import com.quanetia.zkbiosecurity.defence.vo.DefenceCarListImportItem;
import com.quanetia.zkbiosecurity.defence.vo.DefenceCarListItem;

import java.util.Arrays;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * The car list (its grid joins parking's cars): a car saved and listed through its routes, and the
 * import that keeps the rows with a license and a known (or no) owner.
 */
class DefenceCarListTest extends PlatformTest {

    /**
     * Up to eight digits of nanoTime make licenses and pins unique to this test instance.
     */
    private final String run = Long.toString(System.nanoTime() % 100000000L);

    @Autowired
    private DefenceCarListService defenceCarListService;

    @Autowired
    private PersPersonDao persPersonDao;

    @Autowired
    private ParkPersonDao parkPersonDao;

    @Autowired
    private DefenceCarListDao defenceCarListDao;

    @Test
    void aCarIsSavedListedAndImported() throws Exception {
        // the dialog asks the plate that the save requires
        assertTrue(mvc.perform(get("/defenceCarList.do").param("editCar", "").cookie(adminSession())).andReturn().getResponse()
            .getContentAsString().contains("name=\"license\""));
        // The save's body is discarded; only its 200 status matters before the list by the same
        // license.
        String list = mvc.perform(post("/defenceCarList.do").param("save", "").param("license", "A" + run).cookie(adminSession())
            .header("X-Requested-With", "XMLHttpRequest")).andExpect(status().isOk()).andReturn().getResponse().getContentAsString();
        list = mvc.perform(post("/defenceCarList.do").param("list", "").param("license", "A" + run).cookie(adminSession())
            .header("X-Requested-With", "XMLHttpRequest")).andExpect(status().isOk()).andReturn().getResponse().getContentAsString();
        assertTrue(list.contains("A" + run), list);

        DefenceCarListImportItem kept = new DefenceCarListImportItem();
        kept.setLicense("B" + run);
        DefenceCarListImportItem unknownOwner = new DefenceCarListImportItem();
        unknownOwner.setLicense("C" + run);
        unknownOwner.setMasterPin("nobody" + run);
        // The row without an owner is imported and the one whose master pin matches no person is
        // rejected, giving 1/1, so only B plus run can be found afterwards.
        assertEquals("1/1", defenceCarListService.importExcel(Arrays.asList(kept, unknownOwner)).getData());
        DefenceCarListItem condition = new DefenceCarListItem();
        condition.setInLicense("B" + run + ",C" + run);
        // inLicense takes the licenses comma-separated, so both are queried at once and only the
        // kept one comes back.
        assertEquals(1, defenceCarListService.getByCondition(condition).size());
        // an owner's car takes his parking person
        PersPerson owner = persPersonDao.save(new PersPerson().setPin("O" + run).setDeptId("D" + run));
        // The owner needs a ParkPerson row pointing at its PersPerson id, because the imported car
        // stores the parking person's id rather than the person's.
        ParkPerson parkPerson = new ParkPerson();
        parkPerson.setPersPersonId(owner.getId());
        parkPersonDao.save(parkPerson);
        // kept is reused with a fresh license and the owner's pin, so this import has one valid
        // row and gives 1/0.
        kept.setLicense("D" + run);
        kept.setMasterPin("O" + run);
        assertEquals("1/0", defenceCarListService.importExcel(Arrays.asList(kept)).getData());
        // The car found by license must point at the ParkPerson row, not at the PersPerson.
        assertEquals(parkPerson.getId(), defenceCarListDao.findByLicense("D" + run).getPersonId());
    }
}
