/*
 * Drives the attendance scheduling endpoints through MockMvc, mostly with an admin session and
 * once with a user who lacks group rights. It checks replies against what the DAOs and services
 * then hold. The helpers post the same forms the screens do. normalSlot makes a 09:00 to 18:00
 * slot. shift makes a weekly shift starting Monday 4 March 2024 and then attaches details in the
 * form slotId_dayIndex. person makes a person with the pin prefix plus run, named "Sch" plus run,
 * and sheet builds an xlsx import file. The order of setup matters: a slot must exist before a
 * shift can refer to it, and a person or group before a schedule can name it. Searching by
 * likeName "Sch" plus run finds only the persons made in the current test.
 */
package com.quanetia.zkbiosecurity.att;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.multipart;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.view;

import com.quanetia.zkbiosecurity.PlatformTest;
import com.quanetia.zkbiosecurity.att.dao.AttBreakTimeDao;
import com.quanetia.zkbiosecurity.att.dao.AttCycleSchDao;
import com.quanetia.zkbiosecurity.att.dao.AttShiftDao;
import com.quanetia.zkbiosecurity.att.dao.AttTempSchDao;
import com.quanetia.zkbiosecurity.att.dao.AttTimeSlotDao;
import com.quanetia.zkbiosecurity.att.model.AttCycleSch;
import com.quanetia.zkbiosecurity.att.model.AttTimeSlot;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.pers.service.PersPersonService;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.List;
import java.util.stream.Collectors;

import javax.servlet.http.Cookie;

import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.ss.usermodel.WorkbookFactory;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.hamcrest.Matchers;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.mock.web.MockMultipartFile;
import org.springframework.test.web.servlet.ResultActions;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

/**
 * The scheduling screens of attendance as the admin uses them: time slots with their break times,
 * shifts and the days of their period, the cycle and temporary schedules of persons and groups,
 * the person schedule grid and the schedule details.
 */
class AttScheduleTest extends PlatformTest {

    /**
     * These DAOs and services look up the ids of what the endpoints created and check what was
     * stored or removed.
     */
    @Autowired
    private AttTimeSlotDao attTimeSlotDao;
    @Autowired
    private AttBreakTimeDao attBreakTimeDao;
    @Autowired
    private AttShiftDao attShiftDao;
    @Autowired
    private AttCycleSchDao attCycleSchDao;
    @Autowired
    private AttTempSchDao attTempSchDao;
    @Autowired
    private PersPersonService persPersonService;

    /**
     * The clock in nanoseconds modulo 1,000,000 as text, which differs between test instances in
     * nearly every case; it keeps names and pins of different runs apart.
     */
    private final String run = Long.toString(System.nanoTime() % 1000000L);

    /**
     * Set before each test and sent with every request.
     */
    private Cookie session;

    @BeforeEach
    void login() throws Exception {
        session = adminSession();
    }

    @Test
    void theSchedulingScreensAndTheirDialogsOpen() throws Exception {
        // The attendance menu must list links to both the time slot screen and the schedule
        // details screen.
        call(get("/main.do").param("loadMenus", "").param("systemCode", "Att"))
            .andExpect(content().string(Matchers.allOf(Matchers.containsString("attTimeSlot.do"), Matchers.containsString("attSchDetails.do"))));
        // A slot, a shift and a person are created so the screens that take an id can be opened
        // with real ones.
        String slot = normalSlot("V");
        String shift = shift("V", slot + "_0");
        String person = person("5");
        String[][] screens = {{"/attTimeSlot.do", "att/timeSlot/attTimeSlot"}, {"/attTimeSlot.do?edit&periodType=0", "att/timeSlot/editAttTimeSlot"},
            {"/attTimeSlot.do?edit&periodType=1", "att/timeSlot/editAttTimeSlotElastic"}, {"/attTimeSlot.do?edit&id=" + slot, "att/timeSlot/editAttTimeSlot"},
            {"/attBreakTime.do", "att/breakTime/attBreakTime"}, {"/attBreakTime.do?edit", "att/breakTime/editAttBreakTime"},
            {"/attShift.do", "att/shift/attShift"}, {"/attShift.do?edit&shiftType=1", "att/shift/editAttShift"},
            {"/attShift.do?edit&id=" + shift, "att/shift/editAttShift"}, {"/attShift.do?addTimeSlot&id=" + shift, "att/shift/editAttShiftAddTimeSlot"},
            {"/attPersonSch.do?startDate=2024-03-01&endDate=2024-03-07", "att/personSch/attPersonSch"},
            {"/attPersonSch.do?cycleSch&type=2&ids=" + person, "att/personSch/editAttCycleSch"},
            {"/attPersonSch.do?tempSch&type=1&ids=" + person, "att/personSch/editAttTempSch"},
            {"/attPersonSch.do?info&id=" + person, "att/personSch/attPersonSchInfo"},
            {"/attPersonSch.do?attSelectPersonContent", "att/personSch/attSelectPersonContent"}, {"/attPersonSch.do?edit", "att/personSch/editAttPersonSch"},
            {"/attGroup.do", "att/group/attGroup"}, {"/attGroup.do?edit", "att/group/editAttGroup"},
            {"/attCustomRule.do?groupCustomRule&groupIds=x", "att/group/groupCustomRule"},
            {"/attDeptSch.do", "att/deptSch/attDeptSch"}, {"/attDeptSch.do?edit&deptIds=x", "att/deptSch/editAttDeptSch"},
            {"/attGroupSch.do", "att/groupSch/attGroupSch"}, {"/attGroupSch.do?edit&groupIds=x", "att/groupSch/editAttGroupSch"},
            {"/attSchDetails.do", "att/schDetails/attSchDetails"}, {"/attNonSch.do", "att/nonSch/attNonSch"}};
        // Each screen is opened without the XMLHttpRequest header and must answer 200 with its
        // view.
        for (String[] screen : screens) {
            mvc.perform(get(screen[0]).cookie(session)).andExpect(status().isOk()).andExpect(view().name(screen[1]));
        }
        // the person schedule grid heads its days after the person, as its rows give them (the layout's cell holds it encoded)
        String page = call(get("/attPersonSch.do").param("startDate", "2024-03-01").param("endDate", "2024-03-07")).andReturn().getResponse().getContentAsString();
        assertTrue(page.indexOf("label%22%3A%22att_person_pin") < page.indexOf("label%22%3A%222024-03-01"));
    }

    @Test
    void aNormalTimeSlotKeepsEveryFlagAndItsBreakTimes() throws Exception {
        // Makes a one-hour break from 12:00 to 13:00.
        call(post("/attBreakTime.do").param("save", "").param("name", "Lunch" + run).param("startTime", "12:00").param("endTime", "13:00"))
            .andExpect(jsonPath("$.ret").value("ok"));
        // Break times are found by name among all of them.
        String lunch = attBreakTimeDao.findAll().stream().filter(breakTime -> ("Lunch" + run).equals(breakTime.getName())).findFirst().orElseThrow().getId();
        // Asking about the same start and end times reports that such a break time exists.
        call(get("/attBreakTime.do").param("isExistBreakTime", "").param("startTime", "12:00").param("endTime", "13:00")).andExpect(jsonPath("$.data").value(true));
        call(get("/attBreakTime.do").param("validName", "").param("name", "Lunch" + run)).andExpect(content().string("false"));
        // 12:00 to 13:00 lies outside a work time of 14:00 to 18:00, so the answer is the string
        // "false".
        call(get("/attTimeSlot.do").param("breakTimeIsInWorkTime", "").param("breakTimeListStr", lunch).param("toWorkTime", "14:00").param("offWorkTime", "18:00"))
            .andExpect(jsonPath("$.data").value("false"));
        // With no slot id, the segment time comes from the break alone: 12:00 to 13:00 is 60
        // minutes.
        call(get("/attTimeSlot.do").param("countSegmentTime", "").param("timeSlotId", "").param("breakTimeArray", lunch)).andExpect(jsonPath("$.data").value(60));

        // the form posts its flags with their markers: the unchecked ones are false, not missing
        call(post("/attTimeSlot.do").param("save", "").param("periodName", "Day" + run).param("periodType", "0").param("toWorkTime", "09:00")
            .param("offWorkTime", "18:00").param("startSignInTime", "07:00").param("endSignInTime", "11:00").param("startSignOffTime", "16:00")
            .param("endSignOffTime", "23:00").param("allowLateMinutes", "5").param("allowEarlyMinutes", "0").param("isMustSignIn", "true")
            .param("_isMustSignIn", "on").param("_isMustSignOff", "on").param("_isSegmentDeduction", "on").param("_isCountOvertime", "on")
            .param("_isAdvanceCountOvertime", "on").param("_isPostponeCountOvertime", "on").param("_isDelayCountOvertime", "on")
            .param("markWorkingDays", "1").param("interSegmentDeduction", "0").param("workingHours", "480").param("breakTimeData", lunch))
            .andExpect(jsonPath("$.ret").value("ok"));
        // The slot was saved with 480 working hours, which is 540 minutes from 09:00 to 18:00
        // minus the 60-minute lunch.
        AttTimeSlot slot = attTimeSlotDao.findByPeriodName("Day" + run);
        // isMustSignIn was posted as true next to its marker, so it is true; every other flag was
        // posted only as a marker and binds false. isDelayCountOvertime is not checked.
        assertEquals(List.of(true, false, false, false, false, false), List.of(slot.getIsMustSignIn(), slot.getIsMustSignOff(),
            slot.getIsSegmentDeduction(), slot.getIsCountOvertime(), slot.getIsAdvanceCountOvertime(), slot.getIsPostponeCountOvertime()));
        call(get("/attTimeSlot.do").param("validName", "").param("periodName", "Day" + run)).andExpect(content().string("false"));
        // The slot's break list must name the lunch it was saved with.
        call(post("/attTimeSlot.do").param("breakTimeList", "").param("timeSlotId", slot.getId())).andExpect(content().string(Matchers.containsString("Lunch" + run)));

        // a break time that a slot has, and a slot that a shift has, stay
        call(post("/attBreakTime.do").param("del", "").param("ids", lunch)).andExpect(jsonPath("$.msg").value("att_common_relationDataCanNotDel"));
        // Detail slotId_0 puts the slot on day 0 of the shift's period.
        String shift = shift("Day", slot.getId() + "_0");
        // The slot cannot be deleted while the shift uses it, but once the shift is deleted it can
        // be.
        call(post("/attTimeSlot.do").param("del", "").param("ids", slot.getId())).andExpect(jsonPath("$.msg").value("att_common_relationDataCanNotDel"));
        call(post("/attShift.do").param("del", "").param("ids", shift)).andExpect(jsonPath("$.ret").value("ok"));
        call(post("/attTimeSlot.do").param("del", "").param("ids", slot.getId())).andExpect(jsonPath("$.ret").value("ok"));
        assertFalse(attTimeSlotDao.existsByPeriodName("Day" + run));
    }

    @Test
    void aShiftWorksItsSlotsOnTheDaysOfItsPeriod() throws Exception {
        // Details _0 and _2 put the slot on days 0 and 2 of the weekly period, which are Monday
        // and Wednesday here.
        String slot = normalSlot("W");
        String shift = shift("W", slot + "_0," + slot + "_2");
        call(get("/attShift.do").param("validNo", "").param("shiftNo", "W" + run)).andExpect(content().string("false"));
        call(get("/attShift.do").param("getAttTimeSlotJson", "").param("id", shift)).andExpect(jsonPath("$.tsdList.length()").value(2));
        String person = person("6");
        // The schedule for March checks entries 3, 4 and 5, which are 4, 5 and 6 March 2024
        // (Monday to Wednesday). Monday and Wednesday must have one slot each, and Tuesday none.
        call(post("/attCycleSch.do").param("save", "").param("addIds", person).param("cycleType", "2").param("scheduleType", "0")
            .param("startDate", "2024-03-04").param("endDate", "2024-03-31").param("shiftIds", shift)).andExpect(jsonPath("$.ret").value("ok"));
        // Monday and Wednesday of the weekly period
        call(post("/attPersonSch.do").param("getAttShiftSchJsonByDate", "").param("schId", "pers_" + person).param("dateSelected", "2024-03"))
            .andExpect(jsonPath("$.data[3].attShiftArray[0].attTimeSlotArray.length()").value(1))
            .andExpect(jsonPath("$.data[4].attShiftArray[0].attTimeSlotArray.length()").value(0))
            .andExpect(jsonPath("$.data[5].attShiftArray[0].attTimeSlotArray.length()").value(1));
        // A shift used by a schedule cannot be deleted.
        call(post("/attShift.do").param("del", "").param("ids", shift)).andExpect(jsonPath("$.msg").value("att_common_relationDataCanNotDel"));
        // Clean is allowed, and it empties the shift's slot details to "".
        call(post("/attShift.do").param("clean", "").param("id", shift)).andExpect(jsonPath("$.ret").value("ok"));
        assertEquals("", attShiftDao.findById(shift).orElseThrow().getTimeSlotDetailIds());
    }

    @Test
    void theScheduleOfAPersonIsMadeShownClearedAndExported() throws Exception {
        String slot = normalSlot("X");
        // Days 0 to 4 put the slot on Monday to Friday of each week.
        String shift = shift("X", slot + "_0," + slot + "_1," + slot + "_2," + slot + "_3," + slot + "_4");
        String person = person("7");
        String pin = "7" + run;
        // No end date is posted, so the schedule is open-ended; it is stored as ending 2099-12-31.
        call(post("/attCycleSch.do").param("save", "").param("addIds", person).param("cycleType", "2").param("scheduleType", "0")
            .param("startDate", "2024-03-01").param("shiftIds", shift)).andExpect(jsonPath("$.ret").value("ok"));
        // Adds a temporary schedule for Saturday 9 and Sunday 10 March with the same slot; the
        // days and slot are passed as a JSON event list.
        call(post("/attTempSch.do").param("saveTempSch", "").param("addIds", person).param("tempType", "2").param("scheduleType", "0")
            .param("attendanceMode", "0").param("overtimeMode", "0").param("overtimeRemark", "0").param("workType", "normalWork")
            .param("dXCalendarEvent", "[{\"start_date\":\"2024-03-09\",\"end_date\":\"2024-03-10\",\"attTimeSlotIds\":\"" + slot + "\"}]"))
            .andExpect(jsonPath("$.ret").value("ok"));
        // the grid lists the person with his shift by day after his pin and name
        call(post("/attPersonSch.do").param("list", "").param("likeName", "Sch" + run).param("startDate", "2024-03-04").param("endDate", "2024-03-10"))
            .andExpect(jsonPath("$.rows[0].data[1]").value(pin))
            .andExpect(jsonPath("$.rows[0].data[5]").value("Shift X" + run));
        // The temporary schedule list must name the slot used.
        call(post("/attTempSch.do").param("list", "").param("inPersonPin", pin)).andExpect(jsonPath("$.rows[0].data[*]", Matchers.hasItem("SlotX" + run)));

        // a clearing over days cuts the cycle schedule in two
        call(post("/attCycleSch.do").param("delCycleSch", "").param("ids", person).param("type", "2").param("startDate", "2024-03-10")
            .param("endDate", "2024-03-20")).andExpect(jsonPath("$.ret").value("ok"));
        // Each of the person's cycle schedules becomes a "start/end" text, sorted, so the
        // comparison does not depend on row order.
        List<String> parts = attCycleSchDao.findAll().stream().filter(sch -> person.equals(sch.getPersonId()))
            .map(sch -> String.format("%tF/%tF", sch.getStartDate(), sch.getEndDate())).sorted().collect(Collectors.toList());
        // Clearing 10 to 20 March out of 1 March to 2099-12-31 leaves 1 to 9 March and 21 March to
        // 2099-12-31.
        assertEquals(List.of("2024-03-01/2024-03-09", "2024-03-21/2099-12-31"), parts);
        call(post("/attCycleSch.do").param("list", "").param("inPersonPin", pin)).andExpect(jsonPath("$.total").value(2));

        // Exports the grid for Monday 4 and Tuesday 5 March with the pin column and the day
        // columns.
        byte[] export = call(post("/attPersonSch.do").param("export", "").param("reportType", "xlsx").param("tableNameParam", "sch")
            .param("jsonColumn", "{\"personPin\":\"\",\"map\":\"\"}").param("queryConditions", "likeName=Sch" + run + "&startDate=2024-03-04&endDate=2024-03-05"))
            .andReturn().getResponse().getContentAsByteArray();
        try (Workbook book = WorkbookFactory.create(new ByteArrayInputStream(export))) {
            // Row 2 of the first sheet is the person: pin, then the shift on each of the two days.
            assertEquals(List.of(pin, "Shift X" + run, "Shift X" + run), List.of(book.getSheetAt(0).getRow(2).getCell(0).getStringCellValue(),
                book.getSheetAt(0).getRow(2).getCell(1).getStringCellValue(), book.getSheetAt(0).getRow(2).getCell(2).getStringCellValue()));
        }
        String temp = attTempSchDao.findAll().stream().filter(sch -> person.equals(sch.getPersonId())).findFirst().orElseThrow().getId();
        // Deletes the temporary schedule by its id and checks that it is gone.
        call(post("/attTempSch.do").param("del", "").param("ids", temp)).andExpect(jsonPath("$.ret").value("ok"));
        assertFalse(attTempSchDao.existsById(temp));
    }

    @Test
    void aGroupHoldsItsPersonsAndItsSchedule() throws Exception {
        call(post("/attGroup.do").param("save", "").param("groupName", "Team" + run)).andExpect(jsonPath("$.ret").value("ok"));
        call(get("/attGroup.do").param("validName", "").param("groupName", "Team" + run)).andExpect(content().string("false"));
        // The greedy leading .* makes the pattern take the last "id":"hex" in the body, here the
        // one row's id. If nothing matches, replaceAll returns the body unchanged.
        String group = call(post("/attGroup.do").param("list", "").param("groupName", "Team" + run))
            .andReturn().getResponse().getContentAsString().replaceAll("(?s).*\"id\":\"([0-9a-f]+)\".*", "$1");
        String person = person("8");
        // noSelected lists persons not yet in the group; with likeName limited to this test's
        // name, it must be exactly the new person.
        call(post("/attGroup.do").param("selectList", "").param("type", "noSelected").param("linkId", group).param("likeName", "Sch" + run))
            .andExpect(jsonPath("$.rows[*].id").value(Matchers.contains(person)));
        // Once the person is added, the same query comes back empty.
        call(post("/attGroupPerson.do").param("save", "").param("groupId", group).param("personIds", person)).andExpect(jsonPath("$.ret").value("ok"));
        call(post("/attGroup.do").param("selectList", "").param("type", "noSelected").param("linkId", group).param("likeName", "Sch" + run))
            .andExpect(jsonPath("$.rows").isEmpty());
        // Takes the id of the group-person record, not of the person; deletion below needs that
        // record id together with the group id.
        String member = call(post("/attGroupPerson.do").param("list", "").param("groupId", group)).andExpect(jsonPath("$.rows[0].data[1]").value("8" + run))
            .andReturn().getResponse().getContentAsString().replaceAll("(?s).*\"id\":\"([0-9a-f]+)\".*", "$1");

        String slot = normalSlot("Y");
        String shift = shift("Y", slot + "_0");
        // cycleType 0 with the group id in addIds schedules the group, not a person.
        call(post("/attCycleSch.do").param("save", "").param("addIds", group).param("cycleType", "0").param("scheduleType", "0")
            .param("startDate", "2024-03-01").param("endDate", "2024-03-31").param("shiftIds", shift)).andExpect(jsonPath("$.ret").value("ok"));
        // The person gets the group's shift on 4 March, the Monday that is the shift's only day.
        call(post("/attPersonSch.do").param("getAttShiftSchJsonByDate", "").param("schId", "pers_" + person).param("dateSelected", "2024-03"))
            .andExpect(jsonPath("$.data[3].attShiftArray[0].shiftName").value("Shift Y" + run));
        call(post("/attGroupPerson.do").param("del", "").param("ids", member).param("groupId", group)).andExpect(jsonPath("$.ret").value("ok"));
        call(post("/attGroupPerson.do").param("list", "").param("groupId", group)).andExpect(jsonPath("$.total").value(0));
        call(post("/attGroup.do").param("del", "").param("ids", group)).andExpect(jsonPath("$.ret").value("ok"));
        // Deleting the group also leaves no cycle schedule pointing at it.
        assertTrue(attCycleSchDao.findAll().stream().map(AttCycleSch::getGroupId).noneMatch(group::equals));
    }

    @Test
    void schedulesAreImportedFromTheirTemplates() throws Exception {
        String slot = normalSlot("Z");
        shift("Z", slot + "_0");
        person("9");
        String pin = "9" + run;
        // Imports a temporary schedule from a pin column and a column headed by a date, whose
        // value is the slot name.
        call(multipart("/attTempSch.do").file(sheet("temp.xlsx", new String[][] {{"att_person_pin", pin}, {"2024-03-12", "SlotZ" + run}}))
            .param("import", "")).andExpect(jsonPath("$.ret").value("ok"));
        // The list must show the imported date and slot for the pin.
        call(post("/attTempSch.do").param("list", "").param("inPersonPin", pin)).andExpect(jsonPath("$.rows[0].data[*]", Matchers.hasItems("2024-03-12", "SlotZ" + run)));
        // a cycle schedule needs a shift that there is
        call(multipart("/attCycleSch.do").file(sheet("cycle.xlsx", new String[][] {{"att_person_pin", pin}, {"att_shift_name", "Nothing" + run},
            {"common_startTime", "2024-04-01"}})).param("import", "")).andExpect(jsonPath("$.ret").value(Matchers.not("ok")));
        // With a shift that exists and an end date, the import succeeds, where the earlier file
        // naming an absent shift was refused.
        call(multipart("/attCycleSch.do").file(sheet("cycle.xlsx", new String[][] {{"att_person_pin", pin}, {"att_shift_name", "Shift Z" + run},
            {"common_startTime", "2024-04-01"}, {"common_endTime", "2024-04-30"}})).param("import", "")).andExpect(jsonPath("$.ret").value("ok"));
        // The imported cycle schedule must show the shift name and its end date.
        call(post("/attCycleSch.do").param("list", "").param("inPersonPin", pin)).andExpect(jsonPath("$.rows[0].data[*]", Matchers.hasItems("Shift Z" + run, "2024-04-30")));
    }

    /** a sheet as the import templates give it: a title, the columns (their labels) and one row of values */
    private MockMultipartFile sheet(String name, String[][] columns) throws Exception {
        // Lays out the sheet like a template: row 0 the title, row 1 the translated column labels
        // and row 2 one row of values.
        ByteArrayOutputStream file = new ByteArrayOutputStream();
        try (XSSFWorkbook book = new XSSFWorkbook()) {
            Sheet sheet = book.createSheet();
            sheet.createRow(0).createCell(0).setCellValue(name);
            Row head = sheet.createRow(1);
            Row row = sheet.createRow(2);
            for (int i = 0; i < columns.length; i++) {
                head.createCell(i).setCellValue(I18nUtil.i18nCode(columns[i][0]));
                row.createCell(i).setCellValue(columns[i][1]);
            }
            book.write(file);
        }
        // Sent as the multipart part upload, with no content type.
        return new MockMultipartFile("upload", name, null, file.toByteArray());
    }

    /** a normal slot, 09:00-18:00, as its form posts it; its id */
    private String normalSlot(String name) throws Exception {
        // isMustSignIn and isMustSignOff are posted true, and the rest only as markers, so they
        // are false. The 540 working hours are the minutes from 09:00 to 18:00 with no break.
        call(post("/attTimeSlot.do").param("save", "").param("periodName", "Slot" + name + run).param("periodType", "0").param("toWorkTime", "09:00")
            .param("offWorkTime", "18:00").param("startSignInTime", "07:00").param("endSignInTime", "11:00").param("startSignOffTime", "16:00")
            .param("endSignOffTime", "23:00").param("allowLateMinutes", "0").param("allowEarlyMinutes", "0").param("isMustSignIn", "true")
            .param("isMustSignOff", "true").param("_isSegmentDeduction", "on").param("_isCountOvertime", "on").param("_isAdvanceCountOvertime", "on")
            .param("_isPostponeCountOvertime", "on").param("_isDelayCountOvertime", "on").param("markWorkingDays", "1")
            .param("interSegmentDeduction", "0").param("workingHours", "540")).andExpect(jsonPath("$.ret").value("ok"));
        // Found by its suffixed period name, so each letter can be used once per test.
        return attTimeSlotDao.findByPeriodName("Slot" + name + run).getId();
    }

    /** a weekly shift from Monday 2024-03-04 with its slot details; its id */
    private String shift(String name, String details) throws Exception {
        // The shift number is the name plus run and the shift name is "Shift " plus the same;
        // tests look the shift up by number and match it in lists by name.
        call(post("/attShift.do").param("save", "").param("shiftName", "Shift " + name + run).param("shiftNo", name + run).param("shiftType", "0")
            .param("periodicUnit", "1").param("periodNumber", "1").param("periodStartMode", "0").param("startDate", "2024-03-04")
            .param("_isShiftWithinMonth", "on").param("attendanceMode", "0").param("overtimeMode", "0").param("overtimeSign", "0")
            .param("workType", "normalWork")).andExpect(jsonPath("$.ret").value("ok"));
        String id = attShiftDao.findByShiftNo(name + run).getId();
        // Details are comma-separated slotId_dayIndex pairs and are saved in a second request,
        // after the shift exists.
        call(post("/attShift.do").param("saveTimeSlot", "").param("id", id).param("timeSlotDetailIds", details)).andExpect(jsonPath("$.ret").value("ok"));
        return id;
    }

    @Test
    void aUserWithoutTheGroupsRightsAddsNoPersonToAGroup() throws Exception {
        call(post("/attGroup.do").param("save", "").param("groupName", "Closed" + run)).andExpect(jsonPath("$.ret").value("ok"));
        String group = call(post("/attGroup.do").param("list", "").param("groupName", "Closed" + run))
            .andReturn().getResponse().getContentAsString().replaceAll("(?s).*\"id\":\"([0-9a-f]+)\".*", "$1");
        String person = person("4");
        // Sent without call() and with another cookie: the user without group rights must get the
        // noAuthAccess view.
        mvc.perform(post("/attGroupPerson.do").param("save", "").param("groupId", group).param("personIds", person).cookie(userWithoutRights()))
            .andExpect(view().name("noAuthAccess"));
        // The admin's list of the group's persons stays empty.
        call(post("/attGroupPerson.do").param("list", "").param("groupId", group)).andExpect(jsonPath("$.total").value(0));
    }

    /** a person of pers (and so of attendance); his id */
    private String person(String prefix) throws Exception {
        // Every person made in one test shares the name "Sch" plus run, so likeName finds them
        // all; the pin makes each one unique.
        call(post("/persPerson.do").param("save", "").param("pin", prefix + run).param("name", "Sch" + run)).andExpect(jsonPath("$.ret").value("ok"));
        return persPersonService.getItemByPin(prefix + run).getId();
    }

    private ResultActions call(MockHttpServletRequestBuilder request) throws Exception {
        // Each request made through here carries the session cookie and an X-Requested-With:
        // XMLHttpRequest header.
        return mvc.perform(request.cookie(session).header("X-Requested-With", "XMLHttpRequest"));
    }
}
