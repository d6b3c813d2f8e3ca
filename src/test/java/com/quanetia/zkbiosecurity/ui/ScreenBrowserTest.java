/*
 * Drives the platform's screens in a real browser through Playwright, where asAdmin from the base
 * class gives a logged-in page at the path it is given. Most tests first set up rows through
 * services or posted routes, then click and fill the zk dialogs, grids and confirm boxes. Each
 * test waits on the page, or on the database through the services, until the expected state shows.
 * The clock-based run string is added to names so that rows can be found by their text. mount
 * builds a page script for grids that no screen opens, reading their header under an admin session
 * bound to the current thread. Two tests change shared settings and set them back in finally
 * blocks.
 */
package com.quanetia.zkbiosecurity.ui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;

import com.microsoft.playwright.Locator;
import com.microsoft.playwright.Page;
import com.quanetia.zkbiosecurity.PlatformBrowserTest;
import com.quanetia.zkbiosecurity.abs.service.AbsGroupService;
import com.quanetia.zkbiosecurity.abs.vo.AbsGroupItem;
import com.quanetia.zkbiosecurity.acc.dhx.AccShowLevelTime;
import com.quanetia.zkbiosecurity.acc.service.AccDeviceService;
import com.quanetia.zkbiosecurity.acc.service.AccLevelService;
import com.quanetia.zkbiosecurity.acc.service.AccPersonLastAddrService;
import com.quanetia.zkbiosecurity.acc.vo.AccDeviceItem;
import com.quanetia.zkbiosecurity.acc.vo.AccPersonLastAddrItem;
import com.quanetia.zkbiosecurity.acc.vo.AccPersonShowLevelItem;
import com.quanetia.zkbiosecurity.acc.vo.AccPersonTimeLevelItem;
import com.quanetia.zkbiosecurity.att.service.AttAreaPersonService;
import com.quanetia.zkbiosecurity.att.service.AttGroupService;
import com.quanetia.zkbiosecurity.att.service.AttShiftService;
import com.quanetia.zkbiosecurity.att.vo.AttGroupItem;
import com.quanetia.zkbiosecurity.att.vo.AttPersonAreaItem;
import com.quanetia.zkbiosecurity.att.vo.AttShiftItem;
import com.quanetia.zkbiosecurity.auth.dao.AuthUserDao;
import com.quanetia.zkbiosecurity.auth.service.AuthAreaService;
import com.quanetia.zkbiosecurity.auth.service.AuthDepartmentService;
import com.quanetia.zkbiosecurity.auth.service.AuthSecurityParamsService;
import com.quanetia.zkbiosecurity.auth.vo.AuthAreaItem;
import com.quanetia.zkbiosecurity.auth.vo.AuthDepartmentItem;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.ele.service.EleDeviceService;
import com.quanetia.zkbiosecurity.ele.vo.EleDeviceItem;
import com.quanetia.zkbiosecurity.pers.service.PersPersonService;
import com.quanetia.zkbiosecurity.system.dao.BaseDbBackupDao;
import com.quanetia.zkbiosecurity.system.model.BaseDbBackup;
import com.quanetia.zkbiosecurity.system.service.BaseLogRecordService;
import com.quanetia.zkbiosecurity.system.service.BaseSysParamService;
import com.quanetia.zkbiosecurity.system.service.SystemMessageService;
import com.quanetia.zkbiosecurity.system.vo.BaseLogRecordItem;
import com.quanetia.zkbiosecurity.system.vo.SystemMessageItem;

import java.time.LocalDate;
import java.util.Base64;
import java.util.Collections;
import java.util.Date;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockHttpSession;
import org.springframework.test.util.ReflectionTestUtils;
import org.springframework.web.context.WebApplicationContext;
import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;
import org.springframework.web.servlet.DispatcherServlet;

/**
 * Screens of the platform in a browser (Debian's headless Chromium), logged in on the login page:
 * open the users screen from the main page's menu, add a user through its edit dialog (a user name
 * of blanks is empty), find it with the search bar, edit it, delete it; an edit dialog refuses a
 * name that its check route finds taken; toolbar buttons that act without rows or open a dialog; the grids' converted
 * cells and row buttons of the system, departments, attendance and access control.
 */
class ScreenBrowserTest extends PlatformBrowserTest {

    @Autowired
    private AbsGroupService absGroupService;

    @Autowired
    private EleDeviceService eleDeviceService;

    @Autowired
    private BaseDbBackupDao baseDbBackupDao;

    @Autowired
    private BaseSysParamService baseSysParamService;

    @Autowired
    private AuthSecurityParamsService authSecurityParamsService;

    @Autowired
    private BaseLogRecordService baseLogRecordService;

    @Autowired
    private SystemMessageService systemMessageService;

    @Autowired
    private AuthUserDao authUserDao;

    @Autowired
    private AuthDepartmentService authDepartmentService;

    @Autowired
    private AttShiftService attShiftService;

    @Autowired
    private AttGroupService attGroupService;

    @Autowired
    private AccDeviceService accDeviceService;

    @Autowired
    private AccPersonLastAddrService accPersonLastAddrService;

    @Autowired
    private PersPersonService persPersonService;

    @Autowired
    private AuthAreaService authAreaService;

    @Autowired
    private AttAreaPersonService attAreaPersonService;

    @Autowired
    private AccLevelService accLevelService;

    /**
     * the web context that mount puts on its mock request, so the grid header can be read outside
     * a real request
     */
    @Autowired
    private WebApplicationContext context;

    /**
     * its isSupportLevelTime field is switched on by reflection for one test only
     */
    @Autowired
    private AccShowLevelTime accShowLevelTime;

    /**
     * the clock's nanoseconds below 100000000, so at most eight decimal digits; it is parsed as a
     * number for a colour and its first four digits serve as a threat level
     */
    private final String run = Long.toString(System.nanoTime() % 100000000L);

    @Test
    void aUserIsAddedFoundEditedAndDeletedOnItsScreen() {
        asAdmin(null, page -> {
            // the users screen is reached through the main page's menus, not by URL
            page.click("#SystemMenu");
            page.click("#leftMenu [data-url='authUser.do']");
            Locator rows = page.locator("#authUserGrid tbody tr");
            String username = "browser" + System.currentTimeMillis() % 1000000;
            page.click("#mainContent .comm_add");
            page.fill(".zk-dialog input[name=username]", "  ");
            page.fill(".zk-dialog input[name=loginPwd]", "Browser123");
            page.click(".zk-dialog-ok");
            // the form is sent again once the password's strength check is in: it stops at the empty name
            page.waitForFunction("() => !ZKUI.pending");
            // the short wait gives the resent form time to reach its check before the field's
            // validity is read
            page.waitForTimeout(300);
            // valueMissing true shows that the blank name counted as empty and stopped the form
            assertTrue((Boolean) page.evalOnSelector(".zk-dialog input[name=username]", "field => field.validity.valueMissing"));
            page.fill(".zk-dialog input[name=username]", username);
            page.fill(".zk-dialog input[name=loginPwd]", "Browser123");
            page.fill(".zk-dialog input[name=name]", "Before");
            page.click(".zk-dialog-ok");
            // added is a locator matched by the unique user name, so it finds the row again after
            // every reload of the grid
            Locator added = rows.filter(new Locator.FilterOptions().setHasText(username));
            added.waitFor();
            assertTrue(added.textContent().contains("Before"));

            page.fill("#searchBoxauthUserGrid input[name=username]", username);
            page.click("#searchButtonauthUserGrid");
            // the search leaves only the new user in the grid
            page.waitForCondition(() -> rows.count() == 1);
            assertTrue(rows.first().textContent().contains(username));

            added.locator(".zk-grid-edit").click();
            page.fill(".zk-dialog input[name=name]", "After");
            page.click(".zk-dialog-ok");
            page.waitForCondition(() -> added.textContent().contains("After"));

            // the row is ticked, deleted from the toolbar and confirmed; the search filter still
            // holds, so the grid ends with no rows
            added.locator(".zk-grid-check").check();
            page.click("#mainContent .comm_del");
            page.click(".zk-confirm-ok");
            page.waitForCondition(() -> rows.count() == 0);
            assertEquals(0, added.count());
        });
    }

    /** the taken name is typed last and OK pressed at once: the dialog waits for the check's answer */
    @Test
    void aNameTakenByAnotherGroupIsMarkedAndNotSaved() {
        // the same name is used for two groups with different codes, name0 and name1
        String name = "group" + System.currentTimeMillis() % 1000000;
        asAdmin(null, page -> {
            page.click("#AbsMenu");
            page.click("#leftMenu [data-url='absGroup.do']");
            for (int i = 0; i < 2; i++) {
                page.click("#mainContent .comm_add");
                page.fill(".zk-dialog input[name=code]", name + i);
                page.fill(".zk-dialog input[name=name]", name);
                page.click(".zk-dialog-ok");
                // only the first group is waited for in the grid; the second dialog is the one
                // that must stay open
                if (i == 0) page.locator("#absGroupGrid tbody tr").filter(new Locator.FilterOptions().setHasText(name)).waitFor();
            }
            // once the server's check finds the name taken, the field's validation message becomes
            // the remote check's key
            page.waitForCondition(() -> "common_jqMsg_remote".equals(page.evalOnSelector(".zk-dialog input[name=name]", "i => i.validationMessage")));
            page.waitForTimeout(500);
            // half a second later the dialog is still open, so nothing was saved
            assertEquals(1, page.locator(".zk-dialog").count());
        });
        AbsGroupItem condition = new AbsGroupItem();
        condition.setName(name);
        condition.setEquals(true);
        // an exact match by name finds a single group in the database
        assertEquals(1, absGroupService.getByCondition(condition).size());
    }

    /** back up now needs no row; the FTP dialog's test tries the typed settings, saves nothing and stays open with its OK */
    @Test
    void theBackupScreenBacksUpNowAndItsFtpDialogTestsItsSettings() throws Exception {
        // the number of backups before the test, so a rise in the count shows that back up now
        // made one
        long before = baseDbBackupDao.count();
        asAdmin(null, page -> {
            page.navigate("http://localhost:" + port + "/baseDbBackup.do");
            page.click("#baseDbBackupImme");
            page.click(".zk-confirm-ok");
            // the test waits on the database, not the page, for the new backup
            page.waitForCondition(() -> baseDbBackupDao.count() > before);

            page.click("#baseDbBackupFtp");
            page.fill(".zk-dialog input[name=ftpAddr]", "localhost");
            page.fill(".zk-dialog input[name=ftpPort]", "9");
            page.fill(".zk-dialog input[name=ftpUsername]", "backup");
            page.fill(".zk-dialog input[name=ftpPwd]", "backup");
            // the button with a formaction is the dialog's test button
            page.click(".zk-dialog button[formaction]");
            page.waitForCondition(() -> !page.textContent(".zk-dialog-msg").isEmpty());
            // the dialog keeps its OK button after the test, so it stayed open
            assertEquals(1, page.locator(".zk-dialog .zk-dialog-ok").count());
        });
        // port 9 was typed in the dialog, so the stored ftpPort must not be 9
        assertNotEquals("9", baseSysParamService.getValByName("ftpPort"));
        // the newest backup by start time is the one just made, and it is deleted through the
        // route with the admin's cookie
        BaseDbBackup made = baseDbBackupDao.findAll().stream().max(java.util.Comparator.comparing(BaseDbBackup::getStartTime)).get();
        mvc.perform(post("/baseDbBackup.do?delete").param("ids", made.getId()).cookie(adminSession()).header("X-Requested-With", "XMLHttpRequest"));
    }

    @Test
    void theOperationLogIsExportedFromItsScreen() {
        asAdmin(null, page -> {
            page.navigate("http://localhost:" + port + "/baseOpLog.do");
            // at least one log row must show before the export is pressed
            page.locator("#baseOpLogGrid tbody tr").first().waitFor();
            // the export must start a download whose suggested name ends in .xls
            assertTrue(page.waitForDownload(() -> page.click(".comm_export")).suggestedFilename().endsWith(".xls"));
        });
    }

    @Test
    void aNewUsersWeakPasswordIsRefusedUnderStrengthLevelTwo() {
        // the old level is kept so that finally can restore it
        String level = authSecurityParamsService.getParams().get("passwordStrengthLevel");
        authSecurityParamsService.saveParams(Collections.singletonMap("passwordStrengthLevel", "2"));
        try {
            asAdmin(null, page -> {
                page.navigate("http://localhost:" + port + "/authUser.do");
                page.click(".comm_add");
                page.fill(".zk-dialog input[name=username]", "weak" + System.currentTimeMillis() % 1000000);
                page.fill(".zk-dialog input[name=loginPwd]", "abc");
                page.click(".zk-dialog-ok");
                // the weak password abc gets the remote check's message key on its field
                page.waitForCondition(() -> "common_jqMsg_remote".equals(page.evalOnSelector(".zk-dialog input[name=loginPwd]", "i => i.validationMessage")));
                page.waitForTimeout(500);
                assertEquals(1, page.locator(".zk-dialog").count());
            });
        } finally {
            // restores the old level, or 0 when none was stored
            authSecurityParamsService.saveParams(Collections.singletonMap("passwordStrengthLevel", level == null ? "0" : level));
        }
    }

    /** the lifts' device monitor lists the devices' states that it asks for over STOMP */
    @Test
    void theLiftDeviceMonitorListsALiftDevice() {
        String sn = "EM" + System.currentTimeMillis() % 1000000;
        // the device is saved through the service before the page opens and is deleted after the
        // browser work
        EleDeviceItem device = eleDeviceService.saveItem(new EleDeviceItem().setSn(sn).setAlias("E" + sn).setMachineType((short) 0)
            .setDeviceMode("1").setEnabled(true));
        asAdmin(null, page -> {
            page.navigate("http://localhost:" + port + "/eleDeviceMonitor.do");
            // the test passes once the row with the device's serial number shows in the monitor's
            // grid
            page.locator("#eleDeviceMonitorGrid tbody tr").filter(new Locator.FilterOptions().setHasText(sn)).waitFor();
        });
        eleDeviceService.deleteByIds(device.getId());
    }

    /** a print template's preview, an interface call's details and a threat level's colour */
    @Test
    void theSystemGridsPreviewATemplateShowACallsDetailsAndALevelsColour() throws Exception {
        baseLogRecordService.saveItem(new BaseLogRecordItem().setRequestUri("/api/browser" + run).setMethod("POST").setStatus(200)
            .setRequestTime(new Date()));
        // the run taken modulo 0xffffff and written as six hex digits: run 12345678 gives #bc614e
        String color = String.format("#%06x", Long.parseLong(run) % 0xffffff);
        // the level is the run's first four digits, for example 1234 for run 12345678
        save(post("/systemThreatLevel.do").param("save", "").param("name", "T" + run).param("myLevel", run.substring(0, 4)).param("color", color));
        asAdmin("/basePrintTemplate.do", page -> {
            // the first template's custom row button opens its preview, and the test waits for the
            // preview's content
            page.locator("#basePrintTemplateGrid .zk-grid-op-custom").first().click();
            page.locator(".zk-dialog .zk-dialog-content > div").first().waitFor();
            page.navigate("http://localhost:" + port + "/baseLogRecord.do");
            // the record's row button opens its details, and the dialog must show the request URI
            page.locator("#baseLogRecordGrid tbody tr").filter(new Locator.FilterOptions().setHasText("/api/browser" + run)).locator(".zk-grid-op").click();
            page.locator(".zk-dialog-content").filter(new Locator.FilterOptions().setHasText("/api/browser" + run)).waitFor();
            page.navigate("http://localhost:" + port + "/systemThreatLevel.do");
            Locator swatch = page.locator("#systemThreatLevelGrid tbody tr").filter(new Locator.FilterOptions().setHasText("T" + run)).locator(".system-color");
            // the colour swatch of the level's row carries the saved colour in its background
            // style
            assertTrue(swatch.getAttribute("style").contains("background:" + color));
        });
    }

    /** a message of the admin shows its module's text and its state, unread until its details are opened */
    @Test
    void aMessageShowsItsTextsAndIsReadOnceItsDetailsAreOpened() {
        systemMessageService.saveItem(new SystemMessageItem().setModuleName("module" + run).setEventType("event" + run).setReadStatus(false)
            .setReceiverId(authUserDao.findByUsername("admin").getId()).setReceiverName("admin").setSendTime(new Date()));
        asAdmin(null, page -> {
            // the row is expected to show the text stored in localStorage under the module's name,
            // here Security
            page.evaluate("key => localStorage.setItem(key, 'Security')", "module" + run);
            page.navigate("http://localhost:" + port + "/systemMessage.do?sysMessageView");
            Locator message = page.locator("#systemMessagePopupsGrid tbody tr").filter(new Locator.FilterOptions().setHasText("event" + run));
            assertTrue(message.textContent().contains("Security"));
            assertTrue(message.textContent().contains("system_message_unread"));
            message.locator(".zk-grid-op").click();
            page.locator(".zk-dialog table").waitFor();
            // opening the details marks the message read, and the row's state text follows without
            // a reload
            page.waitForCondition(() -> message.textContent().contains("system_message_read"));
        });
    }

    /**
     * a row deleted from its grid reloads what shows it beside the grid: the departments' tree, the month of a group's
     * shifts, the custom report that was open
     */
    @Test
    void aRowDeletedFromItsGridLeavesWhatShowsItBeside() throws Exception {
        authDepartmentService.saveItem(new AuthDepartmentItem("D" + run, "Dept" + run, 1));
        String shiftId = attShiftService.saveItem(new AttShiftItem().setShiftName("S" + run).setShiftNo("S" + run).setShiftType((short) 0)
            .setPeriodicUnit((short) 0).setPeriodNumber((short) 1).setPeriodStartMode("0").setStartDate(new Date()), null).getId();
        String groupId = attGroupService.saveItem(new AttGroupItem().setGroupName("G" + run)).getId();
        // the schedule starts on the first of this month, so the group's month view shows the
        // shift
        save(post("/attGroupSch.do").param("save", "").param("groupIds", groupId).param("shiftIds", shiftId)
            .param("startDate", LocalDate.now().withDayOfMonth(1).toString()).param("scheduleType", "0"));
        // a custom report with the single field pin
        save(post("/accCustomReport.do").param("save", "").param("name", "R" + run).param("reportType", "AccTransaction")
            .param("customReportFieldItemString", "[{\"fieldName\":\"pin\"}]"));
        asAdmin("/authDepartment.do", page -> {
            page.locator("#authDeptTree").filter(new Locator.FilterOptions().setHasText("Dept" + run)).waitFor();
            deleteRow(page, "#authDepartmentGrid", "Dept" + run);
            // after the delete the tree must drop the department too
            page.waitForCondition(() -> !page.textContent("#authDeptTree").contains("Dept" + run));

            page.navigate("http://localhost:" + port + "/attGroupSch.do");
            // clicking the group in the tree fills the month panel with its shifts
            page.locator("#attGroupSchTree .zk-tree-text").filter(new Locator.FilterOptions().setHasText("G" + run)).click();
            page.locator("#attGroupSchDays").filter(new Locator.FilterOptions().setHasText("S" + run)).waitFor();
            deleteRow(page, "#attGroupSchGrid", "G" + run);
            page.waitForCondition(() -> !page.textContent("#attGroupSchDays").contains("S" + run));

            page.navigate("http://localhost:" + port + "/accCustomReport.do");
            // clicking the report row's second cell opens the report in the content panel
            page.locator("#accCustomReportGrid tbody tr").filter(new Locator.FilterOptions().setHasText("R" + run)).locator("td").nth(1).click();
            page.waitForCondition(() -> !page.innerHTML("#accCustomReportContent").isEmpty());
            deleteRow(page, "#accCustomReportGrid", "R" + run);
            page.waitForCondition(() -> page.innerHTML("#accCustomReportContent").isEmpty());
        });
    }

    /**
     * clicks a row's delete button and confirms it; it does not wait, so each caller waits for its
     * own result
     */
    private static void deleteRow(Page page, String grid, String text) {
        page.locator(grid + " tbody tr").filter(new Locator.FilterOptions().setHasText(text)).locator(".zk-grid-op-del").click();
        page.click(".zk-confirm-ok");
    }

    /** an interlock's and an anti-passback's names open their edit, a person's pin where he was last */
    @Test
    void theAccessRulesNamesOpenTheirEditAndAPinWhereThePersonWasLast() throws Exception {
        String deviceId = accDeviceService.saveItem(new AccDeviceItem().setSn("L" + run).setAlias("L" + run).setCommType((short) 1)
            .setMachineType((short) 3).setAcpanelType((short) 2)).getId();
        save(post("/accInterlock.do").param("save", "").param("name", "I" + run).param("deviceId", deviceId).param("lockRule", "1"));
        save(post("/accAntiPassback.do").param("save", "").param("name", "B" + run).param("deviceId", deviceId).param("apbRule", "2"));
        accPersonLastAddrService.handlerTransfer(Collections.singletonList(new AccPersonLastAddrItem().setPin("P" + run).setName("Ann")
            .setEventTime(new Date()).setDevAlias("L" + run).setEventName("acc_newEventNo_0").setEventNo((short) 0)));
        asAdmin("/accInterlock.do", page -> {
            // the name link, matched by its exact text, opens the edit dialog with that name in
            // its name field
            page.click("#accInterlockGrid a:text-is('I" + run + "')");
            assertEquals("I" + run, page.inputValue(".zk-dialog input[name=name]"));
            page.navigate("http://localhost:" + port + "/accAntiPassback.do");
            page.click("#accAntiPassbackGrid a:text-is('B" + run + "')");
            assertEquals("B" + run, page.inputValue(".zk-dialog input[name=name]"));
            page.navigate("http://localhost:" + port + "/accPersonLastAddr.do");
            // the pin link opens a dialog that shows the alias of the device where the person was
            // last seen
            page.click("#accPersonLastAddrGrid a:text-is('P" + run + "')");
            assertTrue(page.textContent(".zk-dialog .acc-last-addr").contains("L" + run));
        });
    }

    /**
     * the grids that routes list and no screen shows, mounted with the header that the Grid directive gives the admin:
     * a person of attendance put into an area, a person's dates in a level cleared
     */
    @Test
    void theGridsOfNoScreenPutAPersonIntoAnAreaAndClearHisDatesInALevel() throws Exception {
        // a person made through the route; the run is prefixed with 9 for the pin
        save(post("/persPerson.do").param("save", "").param("pin", "9" + run).param("name", "Area"));
        String personId = persPersonService.getItemByPin("9" + run).getId();
        String areaId = authAreaService.saveItem(new AuthAreaItem("A" + run, "A" + run, "")).getId();
        // the person is put into the master level with dates in 2030, which the level grid below
        // must show and then clear
        accLevelService.addLevelByParamIds(Collections.singletonList(new AccPersonTimeLevelItem().setLevelId(accLevelService.getMasterLevel().getId())
            .setPersonId(personId).setStartTime("2030-01-01 00:00:00").setEndTime("2030-12-31 00:00:00")), null);
        // mounted before the flag is set, since only the level grid shows times
        String areas = mount(AttPersonAreaItem.class, "attPerson.do?attPersonList", "{\"personPin\":\"9" + run + "\"}");
        // the times of the levels show where the platform supports them (system.levelTime.support)
        ReflectionTestUtils.setField(accShowLevelTime, "isSupportLevelTime", true);
        // the finally block sets the flag back to false, not to the value it had before
        try {
            String levels = mount(AccPersonShowLevelItem.class, "accPersonLevelByPerson.do?getPersonSelectLevelByPersonId",
                "{\"filterId\":\"" + personId + "\"}");
            asAdmin("/attAreaPerson.do", page -> {
                // runs the script that mount built, which adds the grid to the page
                page.evaluate(areas);
                page.click("#AttPersonAreaItem .zk-grid-op");
                page.selectOption(".zk-dialog select[name=areaId]", areaId);
                page.click(".zk-dialog-ok");
                // the test waits on the database until the person's areas hold the chosen area
                page.waitForCondition(() -> attAreaPersonService.getAreaIdsByPersonId(personId).contains(areaId));
                page.evaluate(levels);
                Locator level = page.locator("#AccPersonShowLevelItem tbody tr");
                assertTrue(level.textContent().contains("2030-12-31"));
                level.locator(".acc-clear-date").click();
                // right after the click the row must show no 2030 date
                assertTrue(!level.textContent().contains("2030"));
            });
        } finally {
            ReflectionTestUtils.setField(accShowLevelTime, "isSupportLevelTime", false);
        }
    }

    /** a script that mounts a grid of the item (named by it) with its route and query on the page */
    private String mount(Class<?> item, String query, String queryParam) throws Exception {
        // a mock request on the app's servlet context, carrying the web context for code that
        // reads it from the request
        MockHttpServletRequest request = new MockHttpServletRequest(context.getServletContext());
        request.setAttribute(DispatcherServlet.WEB_APPLICATION_CONTEXT_ATTRIBUTE, context);
        // the admin's SESSION cookie value, decoded from Base64, is used as the mock session's id,
        // so the header is read for the admin
        request.setSession(new MockHttpSession(null, new String(Base64.getDecoder().decode(adminSession().getValue()))));
        // binds the request to this thread, so code that reads the current request during
        // getGridHeader finds it
        RequestContextHolder.setRequestAttributes(new ServletRequestAttributes(request));
        try {
            // the div's id is the item's simple name, the grid options are the header's JSON,
            // query is quoted as a string and queryParam goes in as a script object
            return "(() => { var box = document.createElement('div'); box.id = '" + item.getSimpleName() + "'; document.body.appendChild(box);"
                + " var options = " + GridUtil.getGridHeader(item.getName(), item.getSimpleName()).toJSONString() + ";"
                + " options.query = '" + query + "'; options.queryParam = " + queryParam + "; new ZKUI.Grid(options); })()";
        } finally {
            // unbinds the request, so code run later on this thread does not see the admin's mock
            // request
            RequestContextHolder.resetRequestAttributes();
        }
    }
}
