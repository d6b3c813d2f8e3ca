/*
 * Exercises the patrol module as a logged-in admin, mostly through its web routes with the
 * requests its screens send, and checks the outcome through its services and DAOs. Helpers build
 * the pieces a patrol needs in order: a device, points on it, a plan of time segments, a group
 * with persons, and a route joining a plan, a group and ordered points. All share one suffix, so a
 * helper can find what it just saved by name, and a reading's device serial, reader name and pin
 * match the point and person made in the same test. The session cookie is renewed before each
 * test.
 */
package com.quanetia.zkbiosecurity.patrol;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.view;

import com.jayway.jsonpath.JsonPath;
import com.quanetia.zkbiosecurity.PlatformTest;
import java.util.Map;
import com.quanetia.zkbiosecurity.acc.vo.AccDeviceItem;
import com.quanetia.zkbiosecurity.acc.service.impl.AccDeviceServiceImpl;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.patrol.constants.PatrolConstants;
import com.quanetia.zkbiosecurity.patrol.dao.PatrolDeviceDao;
import com.quanetia.zkbiosecurity.patrol.model.PatrolDevice;
import com.quanetia.zkbiosecurity.patrol.service.PatrolAlarmCardService;
import com.quanetia.zkbiosecurity.patrol.service.PatrolGroupService;
import com.quanetia.zkbiosecurity.patrol.service.PatrolPlanService;
import com.quanetia.zkbiosecurity.patrol.service.PatrolPointService;
import com.quanetia.zkbiosecurity.patrol.service.PatrolRouteService;
import com.quanetia.zkbiosecurity.patrol.service.PatrolShiftService;
import com.quanetia.zkbiosecurity.patrol.service.PatrolTotalService;
import com.quanetia.zkbiosecurity.patrol.service.PatrolTransactionService;
import com.quanetia.zkbiosecurity.patrol.vo.PatrolAlarmCardItem;
import com.quanetia.zkbiosecurity.patrol.vo.PatrolGetAccTransactionItem;
import com.quanetia.zkbiosecurity.patrol.vo.PatrolRouteTotalItem;
import com.quanetia.zkbiosecurity.patrol.vo.PatrolTransactionItem;
import com.quanetia.zkbiosecurity.pers.service.PersPersonService;
import com.quanetia.zkbiosecurity.pers.vo.PersPersonItem;
import com.quanetia.zkbiosecurity.system.service.BaseSysParamService;

import java.io.ByteArrayInputStream;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import javax.servlet.http.Cookie;

import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.ss.usermodel.WorkbookFactory;
import org.hamcrest.Matchers;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.web.servlet.ResultActions;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

/**
 * The patrol screens as the admin uses them: devices, points, parameters, plans, groups, routes,
 * the records that a reader's event makes, the reports and the real-time monitor.
 */
class PatrolTest extends PlatformTest {

    @Autowired
    private PatrolDeviceDao patrolDeviceDao;
    @Autowired
    private PatrolPointService patrolPointService;
    @Autowired
    private PatrolPlanService patrolPlanService;
    @Autowired
    private PatrolShiftService patrolShiftService;
    @Autowired
    private PatrolGroupService patrolGroupService;
    @Autowired
    private PatrolRouteService patrolRouteService;
    @Autowired
    private PatrolTransactionService patrolTransactionService;
    @Autowired
    private PatrolTotalService patrolTotalService;
    @Autowired
    private PersPersonService persPersonService;
    @Autowired
    private BaseSysParamService baseSysParamService;
    @Autowired
    private PatrolAlarmCardService patrolAlarmCardService;
    /**
     * Used only to add access-control devices, which the patrol device picker then offers for
     * adding.
     */
    @Autowired
    private AccDeviceServiceImpl accDeviceService;

    private Cookie session;
    /**
     * Up to eight digits from the nano clock, kept per instance; each name, pin, serial and id a
     * helper makes ends in it, and several helpers look their row back up by that name.
     */
    private final String run = String.valueOf(System.nanoTime() % 100000000);

    @BeforeEach
    void login() throws Exception {
        // A fresh admin cookie for each test, which call sends with every request.
        session = adminSession();
    }

    @Test
    void theMenusOpenTheirScreens() throws Exception {
        // The menu tree for the patrol system must include the route of today's records.
        call(get("/main.do").param("loadMenus", "").param("systemCode", "Patrol"))
            .andExpect(r -> assertTrue(r.getResponse().getContentAsString().contains("patrolTransactionToday.do")));
        // Each pair is a screen's route and the view it must render; the monitor is reached
        // through the generic skip route with its page name.
        String[][] screens = {{"/patrolDevice.do", "patrol/device/patrolDevice"}, {"/patrolPoint.do", "patrol/point/patrolPoint"},
            {"/patrolParams.do", "patrol/params/patrolParams"}, {"/patrolPlan.do", "patrol/plan/patrolPlan"},
            {"/patrolGroup.do", "patrol/group/patrolGroup"}, {"/patrolRoute.do", "patrol/route/patrolRoute"},
            {"/patrolTransaction.do", "patrol/transaction/patrolTransaction"},
            {"/patrolTransactionToday.do", "patrol/transaction/patrolTransactionToday"},
            {"/patrolRouteTotal.do", "patrol/total/patrolRouteTotal"}, {"/patrolPersonTotal.do", "patrol/total/patrolPersonTotal"},
            {"/skip.do?page=patrol_monitor_patrolRTMonitor", "patrol/monitor/patrolRTMonitor"}};
        for (String[] screen : screens) {
            // Opened as a plain page load, without call's Ajax header, and expected to render a
            // view rather than JSON.
            mvc.perform(get(screen[0]).cookie(session)).andExpect(status().isOk()).andExpect(view().name(screen[1]));
        }
    }

    @Test
    void aDeviceOfTheDeviceModuleIsAddedOnce() throws Exception {
        // Both access devices have aliases starting with Gate plus the suffix, so the alias filter
        // below matches both and only the excluded id tells them apart.
        String chosen = accDevice("A");
        String other = accDevice("B");
        // With type noSelected and the chosen id given as selectId, the picker must leave that
        // device out and list exactly the other one.
        call(post("/patrolDevice.do").param("deviceSelectList", "").param("type", "noSelected").param("selectId", chosen)
            .param("deviceAlias", "Gate" + run)).andExpect(jsonPath("$.rows[*].id").value(Matchers.contains(other)));
        // Adding by id puts the access device into patrol under the same id, so its serial, P plus
        // B plus the suffix, can be read back by that id.
        call(post("/patrolDevice.do").param("save", "").param("ids", other)).andExpect(jsonPath("$.ret").value("ok"));
        assertEquals("PB" + run, patrolDeviceDao.findById(other).orElseThrow().getDeviceSn());
        call(post("/patrolDevice.do").param("del", "").param("ids", other)).andExpect(jsonPath("$.ret").value("ok"));
    }

    @Test
    void devicesAndPointsAreListedEditedAndDeleted() throws Exception {
        String devId = device();
        call(post("/patrolDevice.do").param("list", "").param("deviceSn", "SN" + run)).andExpect(jsonPath("$.rows[0].id").value(devId));
        String pointId = point(devId, "P" + run);
        call(post("/patrolPoint.do").param("list", "").param("name", "P" + run)).andExpect(jsonPath("$.rows[0].id").value(pointId));
        // The edit posts only id, name and device; the position set at creation must survive, as
        // the next assertions check.
        call(post("/patrolPoint.do").param("save", "").param("id", pointId).param("name", "Q" + run).param("devId", devId))
            .andExpect(jsonPath("$.ret").value("ok"));
        assertEquals("Hall", patrolPointService.getItemById(pointId).getPosition());
        assertEquals("Q" + run, patrolPointService.getItemById(pointId).getName());
        // The valid route answers with a bare false once the name is taken, here by the point just
        // renamed.
        call(get("/patrolPoint.do").param("valid", "").param("name", "Q" + run)).andExpect(r -> assertEquals("false", r.getResponse().getContentAsString()));
        call(post("/patrolPoint.do").param("del", "").param("ids", pointId)).andExpect(jsonPath("$.ret").value("ok"));
        assertNull(patrolPointService.getItemById(pointId));
        call(post("/patrolDevice.do").param("del", "").param("ids", devId)).andExpect(jsonPath("$.ret").value("ok"));
        assertTrue(patrolDeviceDao.findById(devId).isEmpty());
    }

    @Test
    void theParametersAreSaved() throws Exception {
        // The extra parameter must not stop the patrol setting from being saved.
        call(post("/patrolParams.do").param("save", "").param("patrol.intervalExpression", "0 0/15 * * * ?").param("other", "x"))
            .andExpect(jsonPath("$.ret").value("ok"));
        assertEquals("0 0/15 * * * ?", baseSysParamService.getValByName("patrol.intervalExpression"));
        // Writes a half-hourly expression back afterwards, so the value tested here does not stay
        // in the shared settings.
        baseSysParamService.saveValueByName("patrol.intervalExpression", "0 0/30 * * * ?");
    }

    @Test
    void aPlanKeepsItsSegmentsAndCannotChangeOnceARouteFollowsIt() throws Exception {
        // Two segments, the second running past midnight; the plan stores each as its own shift.
        String planId = plan("08:00-10:00", "22:00-02:00");
        // The list row shows the segments joined by a comma in the order given.
        call(post("/patrolPlan.do").param("list", "").param("name", "Plan" + run))
            .andExpect(jsonPath("$.rows[0].id").value(planId)).andExpect(jsonPath("$.rows[0].data[*]", Matchers.hasItem("08:00-10:00,22:00-02:00")));
        // Cross-day because the segment 22:00 to 02:00 ends before it starts.
        assertTrue(patrolShiftService.planIsCrossDay(planId));
        call(get("/patrolPlan.do").param("edit", "").param("id", planId)).andExpect(r -> assertTrue(r.getResponse().getContentAsString().contains("22:00-02:00")));
        // The first shift is the 08:00-10:00 one, as the single segment left after its deletion
        // shows.
        String shiftId = patrolShiftService.getPatrolShiftByPlanId(planId).get(0).getId();
        call(post("/patrolPlan.do").param("save", "").param("id", planId).param("name", "Plan" + run).param("delShiftIds", shiftId))
            .andExpect(jsonPath("$.ret").value("ok"));
        assertEquals(List.of("22:00-02:00"), patrolShiftService.getPlanShiftTimeSeg(planId));
        // Once a route uses the plan, any further save of it, even an unchanged one, is refused
        // with the warning key.
        route(planId, group(), "");
        call(post("/patrolPlan.do").param("save", "").param("id", planId).param("name", "Plan" + run))
            .andExpect(jsonPath("$.msg").value("patrol_plan_warnEditPlan"));
    }

    @Test
    void aGroupTakesAndLosesPersonsAndStaysWhileARouteUsesIt() throws Exception {
        String groupId = group();
        String personId = person();
        // Before being added, the person is offered among those not yet in the group; a page size
        // of 1000 keeps the person from falling off the first page.
        call(post("/patrolPersonSelect.do").param("groupPersonSelectList", "").param("type", "noSelected").param("patrolGroupId", groupId)
            .param("pageSize", "1000")).andExpect(jsonPath("$.rows[*].id", Matchers.hasItem(personId)));
        call(post("/patrolGroup.do").param("addPerson", "").param("patrolGroupId", groupId).param("persIds", personId))
            .andExpect(jsonPath("$.ret").value("ok"));
        // Both the group's person list and the group-person grid must show the one member, the
        // grid by its pin.
        call(post("/patrolGroup.do").param("patrolGroupPersonList", "").param("linkId", groupId)).andExpect(jsonPath("$.total").value(1));
        call(post("/patrolGroupPerson.do").param("list", "").param("linkId", groupId)).andExpect(jsonPath("$.rows[0].data[*]", Matchers.hasItem("9" + run)));
        // Once added, the same picker must no longer offer the person.
        call(post("/patrolPersonSelect.do").param("groupPersonSelectList", "").param("type", "noSelected").param("patrolGroupId", groupId)
            .param("pageSize", "1000")).andExpect(jsonPath("$.rows[*].id", Matchers.not(Matchers.hasItem(personId))));
        call(post("/patrolGroup.do").param("delPerson", "").param("groupId", groupId).param("patrolPersonIds", personId))
            .andExpect(jsonPath("$.ret").value("ok"));
        assertTrue(patrolGroupService.getPersIdsByGroupId(groupId).isEmpty());
        // While a route names the group it cannot be deleted; deleting the route first releases
        // it.
        String routeId = route(plan("08:00-10:00"), groupId, "");
        call(post("/patrolGroup.do").param("del", "").param("ids", groupId)).andExpect(jsonPath("$.msg").value("patrol_group_isUsed"));
        call(post("/patrolRoute.do").param("del", "").param("ids", routeId)).andExpect(jsonPath("$.ret").value("ok"));
        call(post("/patrolGroup.do").param("del", "").param("ids", groupId)).andExpect(jsonPath("$.ret").value("ok"));
        assertNull(patrolGroupService.getItemById(groupId));
    }

    @Test
    void anAlarmCardIsAddedOnItsScreenAndDeletedFromItsRow() throws Exception {
        mvc.perform(get("/patrolAlarmCard.do").cookie(session)).andExpect(status().isOk()).andExpect(view().name("patrol/alarmCard/patrolAlarmCard"));
        // A save with no fields still adds a card; its id is then read from the first row of the
        // list.
        call(post("/patrolAlarmCard.do").param("save", "")).andExpect(jsonPath("$.ret").value("ok"));
        String id = JsonPath.read(call(post("/patrolAlarmCard.do").param("list", "")).andReturn().getResponse().getContentAsString(), "$.rows[0].id");
        // The delete goes to the URL of the second operation declared on the item's grid
        // annotation, the route the grid gives its rows, rather than a route written here.
        GridOperate del = PatrolAlarmCardItem.class.getAnnotation(GridConfig.class).operates()[1];
        call(post("/" + del.url()).param("ids", id)).andExpect(jsonPath("$.ret").value("ok"));
        assertNull(patrolAlarmCardService.getItemById(id));
    }

    @Test
    void aRouteKeepsItsPointsInOrderAndIsEnabledAndDisabled() throws Exception {
        String devId = device();
        // The points are named so that name order, A before B, is the reverse of the route order
        // given below.
        String first = point(devId, "B" + run);
        String second = point(devId, "A" + run);
        String routeId = route(plan("08:00-10:00"), group(), second + "," + first);
        // The route keeps the order of routePointIds, not the order of names or of creation.
        assertEquals(List.of(second, first), patrolRouteService.getPointIdsByRouteId(routeId));
        call(post("/patrolRoute.do").param("list", "").param("name", "R" + run)).andExpect(jsonPath("$.rows[0].id").value(routeId));
        call(post("/patrolRoute.do").param("setRouteDisable", "").param("ids", routeId)).andExpect(jsonPath("$.ret").value("ok"));
        assertEquals(PatrolConstants.ROUTE_STATUS_DISABLE, patrolRouteService.getItemById(routeId).getStatus());
        call(post("/patrolRoute.do").param("setRouteEnable", "").param("ids", routeId)).andExpect(jsonPath("$.ret").value("ok"));
        assertEquals(PatrolConstants.ROUTE_STATUS_ENABLE, patrolRouteService.getItemById(routeId).getStatus());
        // A point that a route uses cannot be edited; the save is refused with the edit-failed
        // key.
        call(post("/patrolPoint.do").param("save", "").param("id", first).param("name", "C" + run))
            .andExpect(jsonPath("$.msg").value("patrol_point_editPointFail"));
        call(post("/patrolRoute.do").param("del", "").param("ids", routeId)).andExpect(jsonPath("$.ret").value("ok"));
        assertNull(patrolRouteService.getItemById(routeId));
    }

    /** a reader's event at a patrol point, by a person of the route's group, within and outside a segment */
    @Test
    void aReadingBecomesARecordTheReportsAndTheMonitorShow() throws Exception {
        String devId = device();
        String pointId = point(devId, "P" + run);
        String groupId = group();
        String personId = person();
        patrolGroupService.addPerson(personId, groupId);
        // The plan's one segment spans nearly the whole day so that the reading sent now falls
        // inside it.
        String routeId = route(plan("00:00-23:59"), groupId, pointId);
        // The reader name matches the tag name that point gave the point, so this reading becomes
        // a record; the one from reader Other matches no point and adds none.
        patrolTransactionService.handleData(event("R" + run, new Date()));
        patrolTransactionService.handleData(event("Other", new Date()));
        PatrolTransactionItem condition = new PatrolTransactionItem();
        condition.setRouteId(routeId);
        List<PatrolTransactionItem> records = patrolTransactionService.getByCondition(condition);
        // Exactly one record, marked as a normal patrol.
        assertEquals(1, records.size());
        assertEquals(PatrolConstants.NORMAL_PATROL, records.get(0).getPatrolPointStatus());
        call(post("/patrolTransaction.do").param("list", "").param("pin", "9" + run)).andExpect(jsonPath("$.total").value(1));
        call(post("/patrolTransactionToday.do").param("list", "").param("pin", "9" + run)).andExpect(jsonPath("$.total").value(1));
        // An xlsx export with a single pin column; the person's pin is read from the first cell of
        // the third row.
        byte[] export = call(post("/patrolTransaction.do").param("export", "").param("reportType", "xlsx").param("tableNameParam", "records")
            .param("pin", "9" + run).param("jsonColumn", "{\"pin\":\"pin\"}")).andReturn().getResponse().getContentAsByteArray();
        try (Workbook workbook = WorkbookFactory.create(new ByteArrayInputStream(export))) {
            assertEquals("9" + run, workbook.getSheetAt(0).getRow(2).getCell(0).getStringCellValue());
        }
        // The monitor's route list must show the person's pin on the route's first point.
        call(post("/patrolRTMonitor.do").param("getAllPatrolRoute", ""))
            .andExpect(jsonPath("$.data[?(@.id == '" + routeId + "')].points[0].pin").value("9" + run));
        // The totals are computed on demand here, then read back for this route from up to 1000
        // rows.
        patrolTotalService.statisticsMain();
        PatrolRouteTotalItem total = patrolTotalService.getItemData(PatrolRouteTotalItem.class, new PatrolRouteTotalItem(), 0, 1000).stream()
            .filter(item -> ("R" + run).equals(item.getRouteName())).findFirst().orElseThrow();
        // One reading on a route with one point and one segment: one patrol due and one done.
        assertEquals((short) 1, total.getShouldPatrolTimes());
        assertEquals((short) 1, total.getRealPatrolTimes());
        call(post("/patrolRouteTotal.do").param("list", "")).andExpect(jsonPath("$.rows[*].data[*]", Matchers.hasItem("R" + run)));
        call(post("/patrolPersonTotal.do").param("list", "")).andExpect(jsonPath("$.rows[*].data[*]", Matchers.hasItem("9" + run)));
    }

    /**
     * Builds an access event in the shape patrol's handler takes; its serial, device id and pin
     * match those that device and person create.
     */
    private PatrolGetAccTransactionItem event(String readerName, Date time) {
        return new PatrolGetAccTransactionItem().setDevSn("SN" + run).setDevId("D" + run).setReaderName(readerName)
            .setPin("9" + run).setEventTime(time);
    }

    /** a device of access control, the module that hands its devices to patrol */
    private String accDevice(String name) {
        // The serial, P plus name plus suffix, is what the picker test reads back from patrol;
        // LockCount 1 is the only entry of the map passed in.
        AccDeviceItem device = new AccDeviceItem();
        device.setSn("P" + name + run);
        device.setAlias("Gate" + run + name);
        return accDeviceService.addDevice(device, Map.of("LockCount", "1"), null).getId();
    }

    /** a device of the device module, as its module hands it in */
    private String device() {
        // Saved straight through the DAO with its id equal to its device id, both D plus the
        // suffix, which event also uses.
        PatrolDevice device = new PatrolDevice();
        device.setId("D" + run);
        device.setDeviceId("D" + run);
        device.setModule("acc");
        device.setDeviceAlias("Door " + run);
        device.setDeviceSn("SN" + run);
        return patrolDeviceDao.save(device).getId();
    }

    /**
     * The save answers only with ok, so the new point is found again by its name; its tag name, R
     * plus the suffix, is what readings in event must match.
     */
    private String point(String devId, String name) throws Exception {
        call(post("/patrolPoint.do").param("save", "").param("name", name).param("devId", devId).param("patrolTag", "1")
            .param("patrolTagName", "R" + run).param("position", "Hall")).andExpect(jsonPath("$.ret").value("ok"));
        return patrolPointService.getItemByName(name).getId();
    }

    /**
     * Each segment becomes one shiftSet value; the date range is wide so the plan covers any day a
     * test runs on.
     */
    private String plan(String... segments) throws Exception {
        MockHttpServletRequestBuilder save = post("/patrolPlan.do").param("save", "").param("name", "Plan" + run).param("cycleType", "0")
            .param("startDate", "2020-01-01").param("endDate", "2099-12-31").param("shiftSet", segments);
        call(save).andExpect(jsonPath("$.ret").value("ok"));
        return patrolPlanService.getItemByName("Plan" + run).getId();
    }

    /**
     * Saved with patrolMode 0 and looked up by name, as the save returns no id.
     */
    private String group() throws Exception {
        call(post("/patrolGroup.do").param("save", "").param("name", "G" + run).param("patrolMode", "0")).andExpect(jsonPath("$.ret").value("ok"));
        return patrolGroupService.getItemByName("G" + run).getId();
    }

    /**
     * Saved through the person service rather than a route; the pin is 9 plus the suffix.
     */
    private String person() {
        return persPersonService.saveItem(new PersPersonItem().setPin("9" + run).setName("Guard"), null, null, new HashMap<>()).getId();
    }

    /**
     * personType 1 goes with a group id; routePointIds is a comma list whose order the route
     * keeps.
     */
    private String route(String planId, String groupId, String pointIds) throws Exception {
        call(post("/patrolRoute.do").param("save", "").param("name", "R" + run).param("planId", planId).param("personType", "1")
            .param("patrolPersonGroupId", groupId).param("routePointIds", pointIds)).andExpect(jsonPath("$.ret").value("ok"));
        return patrolRouteService.getItemByName("R" + run).getId();
    }

    /**
     * Sent like a screen's Ajax request, with the session cookie and the XMLHttpRequest header,
     * and every answer must have status 200 before the caller checks its body.
     */
    private ResultActions call(MockHttpServletRequestBuilder request) throws Exception {
        return mvc.perform(request.cookie(session).header("X-Requested-With", "XMLHttpRequest")).andExpect(status().isOk());
    }
}
