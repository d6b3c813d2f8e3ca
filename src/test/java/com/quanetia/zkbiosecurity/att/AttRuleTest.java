/*
 * Drives the attendance rule endpoints through MockMvc with an admin session and checks both the
 * JSON or page each returns and what was stored, reading it back through the DAOs and services.
 * Each name a test creates ends in run, so rows left by earlier runs rarely clash. Requests go
 * through call(), which adds the session cookie and the X-Requested-With header. The screen checks
 * instead use mvc directly and expect a view name. The rules test puts fixed parameter values back
 * in its finally block, and holiday() saves a holiday through its dialog and finds its id by name.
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
import com.quanetia.zkbiosecurity.att.dao.AttCustomRuleDao;
import com.quanetia.zkbiosecurity.att.dao.AttGroupDao;
import com.quanetia.zkbiosecurity.att.dao.AttHolidayDao;
import com.quanetia.zkbiosecurity.att.dao.AttLeaveTypeDao;
import com.quanetia.zkbiosecurity.att.model.AttGroup;
import com.quanetia.zkbiosecurity.att.model.AttHoliday;
import com.quanetia.zkbiosecurity.att.model.AttLeaveType;
import com.quanetia.zkbiosecurity.att.service.AttCustomRuleService;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.system.service.BaseSysParamService;

import java.io.ByteArrayOutputStream;

import javax.servlet.http.Cookie;

import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.hamcrest.Matchers;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.mock.web.MockMultipartFile;
import org.springframework.test.web.servlet.ResultActions;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

/**
 * The rules of attendance as the admin keeps them: the rules screen and the parameters it saves,
 * the custom rules of groups, the holidays with their import and export, and the leave types.
 */
class AttRuleTest extends PlatformTest {

    /**
     * These DAOs and services look up ids and check what the endpoints stored; attGroupDao also
     * creates groups directly, outside any endpoint.
     */
    @Autowired
    private AttHolidayDao attHolidayDao;
    @Autowired
    private AttLeaveTypeDao attLeaveTypeDao;
    @Autowired
    private AttCustomRuleDao attCustomRuleDao;
    @Autowired
    private AttGroupDao attGroupDao;
    @Autowired
    private AttCustomRuleService attCustomRuleService;
    @Autowired
    private BaseSysParamService baseSysParamService;

    /**
     * Holds the clock in nanoseconds modulo 1,000,000 as text, so 123456789012 gives "789012".
     * JUnit makes a new instance for each test by default, so each test gets its own suffix.
     */
    private final String run = Long.toString(System.nanoTime() % 1000000L);

    /**
     * Set anew before each test and sent with every request of that test.
     */
    private Cookie session;

    @BeforeEach
    void login() throws Exception {
        // Runs before each test, so no test depends on another having logged in.
        session = adminSession();
    }

    @Test
    void theRuleScreensAndTheirDialogsOpen() throws Exception {
        // Creates a holiday so that the edit dialog can be opened with a real id.
        String holiday = holiday("Open", "2024-01-01", "2024-01-01");
        // Relies on a leave type numbered L1 already being present.
        String leaveType = attLeaveTypeDao.findByLeaveTypeNo("L1").getId();
        // Each pair is a URL and the view it must render; the edit dialogs are opened both with an
        // id and without one, which is the add case.
        String[][] screens = {{"/attRule.do", "att/rule/attRule"}, {"/attHoliday.do", "att/holiday/attHoliday"},
            {"/attHoliday.do?edit&id=" + holiday, "att/holiday/editAttHoliday"}, {"/attLeaveType.do", "att/leaveType/attLeaveType"},
            {"/attLeaveType.do?edit&id=" + leaveType, "att/leaveType/editAttLeaveType"}, {"/attLeaveType.do?edit", "att/leaveType/editAttLeaveType"},
            {"/attCustomRule.do", "att/customRule/attCustomRule"}, {"/attCustomRule.do?edit", "att/customRule/editAttCustomRule"}};
        for (String[] screen : screens) {
            // Uses mvc without call(), so only the cookie is sent, not the XMLHttpRequest header.
            mvc.perform(get(screen[0]).cookie(session)).andExpect(status().isOk()).andExpect(view().name(screen[1]));
        }
    }

    @Test
    void theRulesScreenSavesTheRulesThatNoInitSeedsAndTheStatisticItems() throws Exception {
        // The late type's symbol is kept so the finally block can write it back.
        AttLeaveType late = attLeaveTypeDao.findByLeaveTypeNo("late");
        String symbol = late.getSymbol();
        try {
            // attLeaveTypeItemList[0].id and .symbol bind the first element of an indexed list,
            // which carries the late type's new symbol.
            call(post("/attRule.do").param("save", "").param("att.baseRule.shortestOvertimeMinutes", "15").param("att.countConvert.day", "1")
                .param("att.countConvert.oneDay", "90").param("att.countConvert.halfAnDay", "40").param("att.annualLeave.rule", "0-1-0,1-99-5")
                .param("attLeaveTypeItemList[0].id", late.getId()).param("attLeaveTypeItemList[0].symbol", "L" + run)).andExpect(jsonPath("$.ret").value("ok"));
            // Joining the five stored values in the order posted must give exactly
            // 15/1/90/40/0-1-0,1-99-5, so any one value not saved fails the whole check.
            assertEquals("15/1/90/40/0-1-0,1-99-5", String.join("/", baseSysParamService.getValByName("att.baseRule.shortestOvertimeMinutes"),
                baseSysParamService.getValByName("att.countConvert.day"), baseSysParamService.getValByName("att.countConvert.oneDay"),
                baseSysParamService.getValByName("att.countConvert.halfAnDay"), baseSysParamService.getValByName("att.annualLeave.rule")));
            assertEquals("L" + run, attLeaveTypeDao.findByLeaveTypeNo("late").getSymbol());
            // The rules screen must render the stored value back into its oneDay input.
            call(get("/attRule.do")).andExpect(content().string(Matchers.containsString("name=\"att.countConvert.oneDay\" value=\"90\"")));
        } finally {
            // Restores fixed values and the saved symbol whether or not the assertions passed, so
            // the test leaves these shared settings at known values.
            call(post("/attRule.do").param("save", "").param("att.baseRule.shortestOvertimeMinutes", "0").param("att.countConvert.day", "0")
                .param("att.annualLeave.rule", "0-1-0,1-10-5,10-20-10,20-999-15").param("attLeaveTypeItemList[0].id", late.getId())
                .param("attLeaveTypeItemList[0].symbol", symbol));
        }
    }

    @Test
    void aCustomRuleKeepsItsOvertimeInItsLimitsAndItsNameItsOwn() throws Exception {
        // A weekly maximum of 30 minutes is below the 60-minute shortest overtime, so the save is
        // refused with the overtime warning and, as the next line checks, nothing is stored.
        call(post("/attCustomRule.do").param("save", "").param("ruleName", "Rule" + run).param("ruleType", "0").param("shortestOvertimeMinutes", "60")
            .param("maxOvertimeType", "week").param("maxOvertimeMinutes", "30")).andExpect(jsonPath("$.msg").value("att_rule_overtimeWarning"));
        assertFalse(attCustomRuleDao.existsByRuleName("Rule" + run));
        // The group is made through the DAO; setGroupName returns the group, so the call chains
        // into save.
        attGroupDao.save(new AttGroup().setGroupName("Ruled" + run));
        String group = attGroupDao.findByGroupName("Ruled" + run).getId();
        // With notLimited the same rule saves, and ruleOrgIds links it to the new group.
        call(post("/attCustomRule.do").param("save", "").param("ruleName", "Rule" + run).param("ruleType", "0").param("shortestOvertimeMinutes", "60")
            .param("maxOvertimeType", "notLimited").param("maxOvertimeMinutes", "0").param("ruleOrgIds", group)).andExpect(jsonPath("$.ret").value("ok"));
        // validName answers "false" because the name is now taken.
        call(get("/attCustomRule.do").param("validName", "").param("ruleName", "Rule" + run)).andExpect(content().string("false"));
        // A second save with the same name and no id must not return ok.
        call(post("/attCustomRule.do").param("save", "").param("ruleName", "Rule" + run).param("ruleType", "1").param("shortestOvertimeMinutes", "0")
            .param("maxOvertimeType", "notLimited").param("maxOvertimeMinutes", "0")).andExpect(jsonPath("$.ret").value(Matchers.not("ok")));
        call(post("/attCustomRule.do").param("list", "").param("ruleName", "Rule" + run)).andExpect(jsonPath("$.rows[0].data[*]", Matchers.hasItem("Ruled" + run)));

        // the groups' rule screen lists the group rules and links the checked groups to one
        attGroupDao.save(new AttGroup().setGroupName("Also" + run));
        String other = attGroupDao.findByGroupName("Also" + run).getId();
        // The rule id is found through the group it was linked to at save time.
        String rule = attCustomRuleService.getItemByGroupId(group).getId();
        call(get("/attCustomRule.do").param("groupCustomRuleTree", "")).andExpect(content().string(Matchers.containsString(rule)));
        // Links the second group to the same rule through the groups' rule screen.
        call(post("/attCustomRule.do").param("batchGroupCustomRule", "").param("groupIds", other).param("ruleId", rule)).andExpect(jsonPath("$.ret").value("ok"));
        assertEquals("Rule" + run, attCustomRuleService.getItemByGroupId(other).getRuleName());
        call(post("/attCustomRule.do").param("del", "").param("ids", rule)).andExpect(jsonPath("$.ret").value("ok"));
        // Deleting the rule also unlinks it, so the second group has no rule left.
        assertEquals(null, attCustomRuleService.getItemByGroupId(other));
    }

    @Test
    void aHolidayCountsItsDaysAndIsImportedAndExported() throws Exception {
        // 4 to 6 April counts both ends: 3 days.
        String id = holiday("Spring", "2024-04-04", "2024-04-06");
        assertEquals(3, (int) attHolidayDao.findById(id).orElseThrow().getDayNumber());
        call(get("/attHoliday.do").param("validName", "").param("holidayName", "Spring" + run)).andExpect(content().string("false"));
        // Saving again with the id edits the same holiday; extending the end to 7 April gives 4
        // days.
        call(post("/attHoliday.do").param("save", "").param("id", id).param("holidayName", "Spring" + run).param("startDatetime", "2024-04-04")
            .param("endDatetime", "2024-04-07")).andExpect(jsonPath("$.ret").value("ok"));
        assertEquals(4, (int) attHolidayDao.findById(id).orElseThrow().getDayNumber());

        // a row of the template: name, first day and number of days
        ByteArrayOutputStream file = new ByteArrayOutputStream();
        // Row 0 holds a title, row 1 the headers and row 2 the values; the headers are the
        // translated labels of the codes, not the codes themselves.
        try (XSSFWorkbook book = new XSSFWorkbook()) {
            Sheet sheet = book.createSheet();
            sheet.createRow(0).createCell(0).setCellValue("holidays");
            Row head = sheet.createRow(1);
            Row row = sheet.createRow(2);
            String[][] cells = {{"common_name", "Imported" + run}, {"common_op_startTime", "2024-05-01"}, {"att_holiday_dayNumber", "2"}};
            for (int i = 0; i < cells.length; i++) {
                head.createCell(i).setCellValue(I18nUtil.i18nCode(cells[i][0]));
                row.createCell(i).setCellValue(cells[i][1]);
            }
            book.write(file);
        }
        // The file goes in the multipart part named upload, with no content type.
        call(multipart("/attHoliday.do").file(new MockMultipartFile("upload", "holidays.xlsx", null, file.toByteArray())).param("import", ""))
            .andExpect(jsonPath("$.ret").value("ok"));
        AttHoliday imported = attHolidayDao.findByHolidayName("Imported" + run);
        // A holiday of 2 days from 1 May must end on 2 May, since the first day counts; %tF prints
        // dates as yyyy-MM-dd.
        assertEquals(String.format("%tF/%tF", imported.getStartDatetime(), imported.getEndDatetime()), "2024-05-01/2024-05-02");

        // Only checks that the export body is not empty, not its contents.
        assertTrue(call(post("/attHoliday.do").param("export", "").param("reportType", "xlsx").param("tableNameParam", "h")
            .param("jsonColumn", "{\"holidayName\":\"\",\"dayNumber\":\"\"}").param("queryConditions", "holidayName=Imported" + run))
            .andReturn().getResponse().getContentAsByteArray().length > 0);
        assertTrue(call(post("/attHoliday.do").param("importTemplate", "").param("reportType", "xls").param("tableNameParam", "h"))
            .andReturn().getResponse().getContentAsByteArray().length > 0);
        // Deletes both holidays in one call, with their ids separated by a comma.
        call(post("/attHoliday.do").param("del", "").param("ids", id + "," + imported.getId())).andExpect(jsonPath("$.ret").value("ok"));
        assertFalse(attHolidayDao.existsByHolidayName("Spring" + run));
    }

    @Test
    void aLeaveTypeIsNamedOnceAmongAllTypesAndTheModulesOwnStay() throws Exception {
        // The list row for sick leave must have a fourth cell beginning with 1 and a space.
        call(post("/attLeaveType.do").param("list", "").param("leaveTypeName", "att_leaveType_leaveSick"))
            .andExpect(jsonPath("$.rows[0].data[3]").value(Matchers.startsWith("1 ")));
        // The name of the late type, which is another kind of type, conflicts with a new leave
        // type name.
        call(get("/attLeaveType.do").param("isLeaveTypeName", "").param("leaveTypeName", "att_common_late"))
            .andExpect(jsonPath("$.msg").value("att_leave_typeNameConflict"));
        // An existing leave type name gives the general remote-validation message instead.
        call(get("/attLeaveType.do").param("isLeaveTypeName", "").param("leaveTypeName", "att_leaveType_leaveSick"))
            .andExpect(jsonPath("$.msg").value("common_jqMsg_remote"));
        // _isDeductWorkLong is Spring's field marker: with the marker present and no
        // isDeductWorkLong value, the flag binds to false, as the test checks after the save.
        call(post("/attLeaveType.do").param("save", "").param("leaveTypeName", "Study" + run).param("_isDeductWorkLong", "on")
            .param("convertCount", "0.5").param("convertUnit", "day").param("convertType", "carry").param("symbol", "S")).andExpect(jsonPath("$.ret").value("ok"));
        // Leave types are found by their mark and then filtered by name, since this test looks up
        // no leave type number for the new type.
        AttLeaveType study = attLeaveTypeDao.findByMarkOrderBySortNoAsc("leaveType").stream().filter(type -> ("Study" + run).equals(type.getLeaveTypeName()))
            .findFirst().orElseThrow();
        assertEquals(false, study.getIsDeductWorkLong());
        // L4 cannot be deleted because it is initial data, while the type this test created can.
        call(post("/attLeaveType.do").param("del", "").param("ids", attLeaveTypeDao.findByLeaveTypeNo("L4").getId()))
            .andExpect(jsonPath("$.msg").value("common_prompt_initDataCanNotDel"));
        call(post("/attLeaveType.do").param("del", "").param("ids", study.getId())).andExpect(jsonPath("$.ret").value("ok"));
    }

    /** a holiday as its dialog saves it; its id */
    private String holiday(String name, String start, String end) throws Exception {
        call(post("/attHoliday.do").param("save", "").param("holidayName", name + run).param("startDatetime", start).param("endDatetime", end))
            .andExpect(jsonPath("$.ret").value("ok"));
        // Reads the id back by the suffixed name, which must match exactly one holiday.
        return attHolidayDao.findByHolidayName(name + run).getId();
    }

    private ResultActions call(MockHttpServletRequestBuilder request) throws Exception {
        // Each request made through here carries the session cookie and an X-Requested-With:
        // XMLHttpRequest header.
        return mvc.perform(request.cookie(session).header("X-Requested-With", "XMLHttpRequest"));
    }
}
