/*
 * Walks a patrol through its screens: a group with the admin as member, a plan over two devices,
 * the next camera asked for in order, and a clock-in at the first camera. It also covers the logs
 * and alarms a shift uploads, including their spreadsheet export. Plan, group and shift ids are
 * fetched back by name or from JSON answers, so each step depends on the one before. Exported rows
 * are located by fixed sheet indexes.
 */
package com.quanetia.zkbiosecurity.vid;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;

import com.jayway.jsonpath.JsonPath;
import com.quanetia.zkbiosecurity.auth.service.AuthUserService;
import com.quanetia.zkbiosecurity.vid.service.VidPatrolGroupService;
import com.quanetia.zkbiosecurity.vid.service.VidPatrolIvsReportService;
import com.quanetia.zkbiosecurity.vid.service.VidPatrolPlanService;
import com.quanetia.zkbiosecurity.vid.vo.VidPatrolIvsReportItem;

import java.io.ByteArrayInputStream;
import java.util.List;

import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.ss.usermodel.WorkbookFactory;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * The patrol: a group of users, a plan of its cameras in their order, the patrol of today by a user
 * of the group (the cameras clocked in one after the other) and the log and alarm of the shift.
 */
class VidPatrolTest extends VidTest {

    @Autowired
    private VidPatrolGroupService vidPatrolGroupService;

    @Autowired
    private VidPatrolPlanService vidPatrolPlanService;

    @Autowired
    private VidPatrolIvsReportService vidPatrolIvsReportService;

    @Autowired
    private AuthUserService authUserService;

    @Test
    void aUserOfTheGroupPatrolsTheCamerasOfTodaysPlanInTheirOrder() throws Exception {
        // Because the sn is SN plus the alias, these devices get the sns SNP1 and SNP2 plus run;
        // the clock-in uses the first.
        String first = addDevice("P1" + run, "127.0.0.41", 9);
        String second = addDevice("P2" + run, "127.0.0.42", 9);
        submit("/vidPatrolGroup.do?save", "name", "Team " + run);
        // valid answers false for a group name already in use.
        call(get("/vidPatrolGroup.do").param("valid", "").param("name", "Team " + run)).andExpect(content().string("false"));
        String group = vidPatrolGroupService.getItemByName("Team " + run).getId();
        String admin = authUserService.getItemsByUsernames(List.of("admin")).get(0).getId();
        submit("/vidPatrolGroup.do?addUser", "patrolGroupId", group, "userIds", admin);
        // The group's user grid lists user ids, here only the admin's.
        assertEquals(List.of(admin), rowIds("/vidPatrolGroup.do?patrolGroupUserList&groupId=" + group));

        // The dates span today, so the plan is current. ivsDeviceIds fixes the camera order, first
        // then second, and ivsPatrolTimes gives two values for the two cameras in that same order.
        submit("/vidPatrolPlan.do?save", "name", "Round " + run, "startDate", "2000-01-01", "endDate", "2099-12-31", "mapId", "map" + run,
            "ivsAnswerCount", "1", "patrolGroupId", group, "ivsDeviceIds", first + "," + second, "ivsPatrolTimes", "30,60",
            "patrolShiftJson", "[{\"week\":\"1\",\"startTime\":\"08:00\",\"endTime\":\"09:00\"}]");
        String plan = vidPatrolPlanService.getItemByName("Round " + run).getId();
        // $.data[*].id gathers the ids of all of today's plans.
        List<String> today = JsonPath.read(submit("/vidPatrolPlan.do?getTodayPatrolPlan"), "$.data[*].id");
        assertTrue(today.contains(plan));
        // The plan has a single shift; its id is the first in the list, asked for with an empty
        // status.
        String shift = JsonPath.read(submit("/vidPatrolPlan.do?getPatrolShiftByPlanId", "planId", plan, "status", ""), "$.data[0].id");

        // An empty previous device gives the plan's first camera; naming the first camera gives
        // the second.
        assertEquals(first, JsonPath.read(submit("/vidPatrolPlan.do?getNextIvsDevice", "planId", plan, "shiftId", shift, "previousIvsDevId", ""),
            "$.data.ivsDeviceId"));
        assertEquals(second, JsonPath.read(submit("/vidPatrolPlan.do?getNextIvsDevice", "planId", plan, "shiftId", shift, "previousIvsDevId", first),
            "$.data.ivsDeviceId"));
        // The clock-in names the camera by its sn, SNP1 plus run for the first device.
        submit("/vidPatrolPlan.do?ivsColckIn", "planId", plan, "shiftId", shift, "devSn", "SNP1" + run);
        VidPatrolIvsReportItem condition = new VidPatrolIvsReportItem();
        condition.setPlanId(plan);
        // Exactly one report row exists for the plan, and its channel id is the first device's id.
        assertEquals(List.of(first), vidPatrolIvsReportService.getItemsByCondition(condition).stream().map(VidPatrolIvsReportItem::getChannelId)
            .collect(java.util.stream.Collectors.toList()));
    }

    @Test
    void theLogsExportedFromOneRecordOnAreThoseRows() throws Exception {
        // Three logs share one plan name and are uploaded in the order first, second, third.
        for (String description : List.of("first", "second", "third")) {
            submit("/vidPatrolReport.do?uploadReport", "planId", "p" + run, "planName", "Export " + run, "groupName", "g", "shiftId", "s",
                "shiftName", "10:00-11:00", "status", "0", "description", description + run);
        }
        // recordstart 2 with recordcount 2 asks for records two and three; jsonColumn maps the
        // description field to the single exported column.
        byte[] export = call(post("/vidPatrolReport.do").param("export", "").param("reportType", "xlsx").param("tableNameParam", "logs")
            .param("planName", "Export " + run).param("jsonColumn", "{\"description\":\"description\"}").param("exportType", "3")
            .param("recordstart", "2").param("recordcount", "2")).andReturn().getResponse().getContentAsByteArray();
        try (Workbook workbook = WorkbookFactory.create(new ByteArrayInputStream(export))) {
            Sheet sheet = workbook.getSheetAt(0);
            // Data rows begin at sheet row 2 and run newest first. Third is record one, so records
            // two and three are second and first.
            assertEquals("second" + run, sheet.getRow(2).getCell(0).getStringCellValue());
            assertEquals("first" + run, sheet.getRow(3).getCell(0).getStringCellValue());
        }
    }

    @Test
    void theLogAndAlarmOfAShiftAreSavedWithItsPlanAndGroup() throws Exception {
        submit("/vidPatrolGroup.do?save", "name", "Log " + run);
        String group = vidPatrolGroupService.getItemByName("Log " + run).getId();
        // This plan has no cameras; its only shift is on weekday 2, from 10:00 to 11:00.
        submit("/vidPatrolPlan.do?save", "name", "Logged " + run, "startDate", "2000-01-01", "endDate", "2099-12-31", "mapId", "map" + run,
            "ivsAnswerCount", "1", "patrolGroupId", group, "patrolShiftJson", "[{\"week\":\"2\",\"startTime\":\"10:00\",\"endTime\":\"11:00\"}]");
        String plan = vidPatrolPlanService.getItemByName("Logged " + run).getId();
        String shift = JsonPath.read(submit("/vidPatrolPlan.do?getPatrolShiftByPlanId", "planId", plan, "status", ""), "$.data[0].id");
        // The report form comes filled in with the group name and with the shift shown as
        // start-end, here 10:00-11:00.
        call(get("/vidPatrolReport.do").param("getReportInfo", "").param("planId", plan).param("shiftId", shift))
            .andExpect(content().string(org.hamcrest.Matchers.allOf(org.hamcrest.Matchers.containsString("value=\"Log " + run + "\""),
                org.hamcrest.Matchers.containsString("value=\"10:00-11:00\""))));

        submit("/vidPatrolReport.do?uploadReport", "planId", plan, "planName", "Logged " + run, "groupName", "Log " + run, "shiftId", shift,
            "shiftName", "10:00-11:00", "status", "0", "description", "all well " + run);
        // The list route is posted with the plan name as its filter, and the raw answer must carry
        // the uploaded description.
        assertTrue(submit("/vidPatrolReport.do?list", "planName", "Logged " + run).contains("all well " + run));
        submit("/vidPatrolAlarmReport.do?uploadAlarmReport", "planId", plan, "planName", "Logged " + run, "groupName", "Log " + run,
            "shiftId", shift, "shiftName", "10:00-11:00", "alarmLevel", "2", "description", "smoke " + run);
        assertTrue(submit("/vidPatrolAlarmReport.do?list", "planName", "Logged " + run).contains("smoke " + run));
    }
}
