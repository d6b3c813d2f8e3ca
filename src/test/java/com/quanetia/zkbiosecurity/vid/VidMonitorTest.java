/*
 * Exercises the monitoring screens through MockMvc: person libraries filled by person pins, car
 * groups with their plates, and face monitoring tasks with their shifts. Ids come back from the
 * JSON answers, read with JsonPath. Effects are checked through the services or through further
 * screen calls. Each entity must exist before the step that uses its id, so the steps of a test
 * depend on their order.
 */
package com.quanetia.zkbiosecurity.vid;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;

import com.jayway.jsonpath.JsonPath;
import com.quanetia.zkbiosecurity.auth.service.AuthDepartmentService;
import com.quanetia.zkbiosecurity.auth.vo.AuthDepartmentItem;
import com.quanetia.zkbiosecurity.pers.service.PersPersonService;
import com.quanetia.zkbiosecurity.pers.vo.PersPersonItem;
import com.quanetia.zkbiosecurity.vid.service.VidFaceAlertsService;
import com.quanetia.zkbiosecurity.vid.service.VidPersonManageService;
import com.quanetia.zkbiosecurity.vid.vo.VidFaceAlertsItem;
import com.quanetia.zkbiosecurity.vid.vo.VidPersonGroupItem;

import java.util.HashMap;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * The person libraries and the car groups that the monitoring watches, and the monitoring tasks:
 * the names and plates taken once, the persons of a library, the tasks started and stopped.
 */
class VidMonitorTest extends VidTest {

    @Autowired
    private VidPersonManageService vidPersonManageService;

    @Autowired
    private VidFaceAlertsService vidFaceAlertsService;

    @Autowired
    private PersPersonService persPersonService;

    @Autowired
    private AuthDepartmentService authDepartmentService;

    @Test
    void aPersonLibraryTakesPersonsByTheirPinsAndLosesThemWithIt() throws Exception {
        // Type 2 is the library type sent by the screen; the new library's id is at $.data.id.
        String library = JsonPath.read(submit("/vidGroupManage.do?save", "groupName", "Black " + run, "type", "2"), "$.data.id");
        // isExist answers false for a group name already in use.
        call(get("/vidGroupManage.do").param("isExist", "").param("groupName", "Black " + run)).andExpect(content().string("false"));
        String dept = authDepartmentService.saveItem(new AuthDepartmentItem("V" + run, "V" + run, 1)).getId();
        // The person is saved through the service in a fresh department, so the library can take
        // him by pin below.
        persPersonService.saveItem(new PersPersonItem().setPin("v" + run).setName("Watched").setDeptId(dept), null, null, new HashMap<>());
        submit("/vidPersonManage.do?saveAddPerson", "groupId", library, "persPin", "v" + run);
        assertEquals(1, members(library));

        // Deleting the library also removes its member rows, so the count falls to 0.
        submit("/vidGroupManage.do?del", "id", library);
        assertEquals(0, members(library));
    }

    @Test
    void aCarPlateIsTakenOnceAndACarLeavesWithItsGroup() throws Exception {
        submit("/vidCarGroup.do?save", "name", "Fleet " + run);
        // isNotExist answers false here because the name is taken.
        call(get("/vidCarGroup.do").param("isNotExist", "").param("name", "Fleet " + run)).andExpect(content().string("false"));
        String group = JsonPath.read(submit("/vidCarGroup.do?list", "name", "Fleet " + run), "$.rows[0].id");
        // An empty id makes the save create a new car.
        submit("/vidCarList.do?save", "id", "", "license", "P" + run, "vidCarGroupId", group);
        // Saving the same plate again answers ret fail, and the group keeps a single car.
        assertEquals("fail", JsonPath.read(submit("/vidCarList.do?save", "id", "", "license", "P" + run, "vidCarGroupId", group), "$.ret"));
        assertEquals(1, rowIds("/vidCarList.do?vidCarList&vidCarGroupId=" + group).size());

        submit("/vidCarGroup.do?del", "ids", group);
        // Deleting the group takes its car with it, so the plate counts as unused again.
        call(get("/vidCarList.do").param("isNotExist", "").param("license", "P" + run)).andExpect(content().string("true"));
    }

    @Test
    void aFaceMonitoringTaskStartsStoppedAndIsStartedFromItsScreen() throws Exception {
        // The shift JSON holds one weekday window; the save answers the task id directly in
        // $.data.
        String task = JsonPath.read(submit("/vidFaceAlerts.do?save", "name", "Watch " + run, "type", "2", "vidFaceAlertsShiftJson",
            "[{\"week\":\"1\",\"startTime\":\"08:00\",\"endTime\":\"18:00\"}]"), "$.data");
        assertTrue(rowIds("/vidFaceAlerts.do?list").contains(task));
        VidFaceAlertsItem saved = vidFaceAlertsService.getItemById(task);
        // A new task is saved stopped; taskStatus turns true only through editTaskStatus below.
        assertFalse(saved.getTaskStatus());
        assertTrue(saved.getVidFaceAlertsShiftJson().contains("18:00"));

        submit("/vidFaceAlerts.do?editTaskStatus", "taskStatus", "true", "id", task);
        assertTrue(vidFaceAlertsService.getItemById(task).getTaskStatus());
        // A second task with the same name is refused.
        assertEquals("fail", JsonPath.read(submit("/vidFaceAlerts.do?save", "name", "Watch " + run, "type", "2"), "$.ret"));
    }

    /**
     * Counts the library's member rows by group id; the count is 0 once the library is gone.
     */
    private int members(String library) {
        VidPersonGroupItem condition = new VidPersonGroupItem();
        condition.setGroupId(library);
        return vidPersonManageService.getItemByCondition(condition).size();
    }
}
