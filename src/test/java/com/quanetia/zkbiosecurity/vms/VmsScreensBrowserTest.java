/*
 * Drives the video, esdc and video intercom screens in a real browser through Playwright, each
 * test opening its pages as the admin through asAdmin and finding grid rows with row, both
 * inherited from PlatformBrowserTest. Records are first put in place either straight through the
 * repositories and services or by posting the screens' save routes, and their names carry the run
 * suffix so they can be told apart from other rows. Grids fed by the video server are filled
 * inside the page by serverRow. posted captures a button's request body together with the answer,
 * so one assertion can check both what was sent and what came back.
 */
package com.quanetia.zkbiosecurity.vms;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;

import com.microsoft.playwright.Locator;
import com.microsoft.playwright.Page;
import com.microsoft.playwright.Response;
import com.quanetia.zkbiosecurity.PlatformBrowserTest;
import com.quanetia.zkbiosecurity.auth.service.AuthAreaService;
import com.quanetia.zkbiosecurity.auth.service.AuthDepartmentService;
import com.quanetia.zkbiosecurity.auth.vo.AuthDepartmentItem;
import com.quanetia.zkbiosecurity.esdc.service.EsdcTransactionConfigService;
import com.quanetia.zkbiosecurity.esdc.vo.EsdcTransactionConfigItem;
import com.quanetia.zkbiosecurity.pers.service.PersPersonService;
import com.quanetia.zkbiosecurity.vdb.dao.VdbDeviceDao;
import com.quanetia.zkbiosecurity.vdb.dao.VdbDeviceExtensionsDao;
import com.quanetia.zkbiosecurity.vdb.dao.VdbExtensionsDao;
import com.quanetia.zkbiosecurity.vdb.model.VdbDeviceExtensions;
import com.quanetia.zkbiosecurity.videoIntercom.dao.VideoIntercomContactGroupMemberDao;
import com.quanetia.zkbiosecurity.videoIntercom.dao.VideoIntercomIndoorMonitorDao;
import com.quanetia.zkbiosecurity.videoIntercom.service.VideoIntercomContactGroupService;
import com.quanetia.zkbiosecurity.vms.dao.VmsAlarmReportDao;
import com.quanetia.zkbiosecurity.vms.dao.VmsDeviceDao;
import com.quanetia.zkbiosecurity.vms.model.VmsAlarmReport;
import com.quanetia.zkbiosecurity.vms.model.VmsDevice;

import java.util.Arrays;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * The video screens' grid cells and row buttons in a browser: video management (alarms, TV walls, linkages, groups,
 * monitoring), esdc (SDC cameras, events, schedules, leave-post reports) and video intercom (a device's extensions,
 * indoor monitors, contact groups). What the video server holds lists nothing here, as a server that does not answer:
 * those grids are given the row that it would list.
 */
class VmsScreensBrowserTest extends PlatformBrowserTest {

    @Autowired
    private VmsAlarmReportDao vmsAlarmReportDao;

    @Autowired
    private VmsDeviceDao vmsDeviceDao;

    @Autowired
    private AuthAreaService authAreaService;

    @Autowired
    private AuthDepartmentService authDepartmentService;

    @Autowired
    private PersPersonService persPersonService;

    @Autowired
    private EsdcTransactionConfigService esdcTransactionConfigService;

    @Autowired
    private VdbDeviceDao vdbDeviceDao;

    @Autowired
    private VdbExtensionsDao vdbExtensionsDao;

    @Autowired
    private VdbDeviceExtensionsDao vdbDeviceExtensionsDao;

    @Autowired
    private VideoIntercomIndoorMonitorDao videoIntercomIndoorMonitorDao;

    @Autowired
    private VideoIntercomContactGroupService videoIntercomContactGroupService;

    @Autowired
    private VideoIntercomContactGroupMemberDao videoIntercomContactGroupMemberDao;

    /**
     * Up to eight digits of the nano clock, e.g. 123456789012 % 100000000 gives 56789012. JUnit
     * builds a new instance for each test method by default, so each test gets its own suffix, and
     * every name it saves carries that suffix after a one-letter prefix.
     */
    private final String run = Long.toString(System.nanoTime() % 100000000L);

    /** gives the grid the row that the video server would list: its cells by column id */
    private void serverRow(Page page, String screen, String grid, String cells) {
        page.navigate("http://localhost:" + port + "/" + screen);
        // Each call loads the screen afresh. The row is set only once ZKUI is loaded, the grid is
        // registered and ZKUI.pending is falsy, so that a load already under way does not land
        // after the row and replace it.
        page.waitForFunction("grid => window.ZKUI && ZKUI.Grid.get(grid) && !ZKUI.pending", grid);
        // Playwright passes one argument, so the grid and the cells travel as a two-element list,
        // with the cells as one JSON string. Each grid column takes the value under its id, or an
        // empty string when absent: {"id":"T","wallName":"T"} fills wallName and blanks the rest.
        // total_count is fixed at 1.
        page.evaluate("([grid, cells]) => { var g = ZKUI.Grid.get(grid), v = JSON.parse(cells); g.setData({rows: [{id: v.id, "
            + "data: g.columns.map(c => v[c.id] == null ? '' : v[c.id])}], total_count: 1}); }", Arrays.asList(grid, cells));
    }

    /** clicks a row button and gives the answer of the route that it posts */
    private String posted(Page page, String route, String button) {
        // waitForResponse starts listening before the click runs, so a quick answer is not missed.
        // The first response whose URL contains the route is the one taken, so the route must be
        // specific enough not to match other requests the click makes.
        Response response = page.waitForResponse(r -> r.url().contains(route), () -> page.click(button));
        // Body and answer are joined by one space, which lets callers test the body with
        // startsWith and the answer with contains. A request without a body gives the text null
        // before the space.
        return response.request().postData() + " " + response.text();
    }

    @Test
    void theVideoManagementsAlarmsTvWallsLinkagesGroupsAndMonitoring() {
        // The report is saved with verify flag "1", and its grid row must then show the yes icon.
        vmsAlarmReportDao.save(new VmsAlarmReport().setDeviceName("W" + run).setTime("2026-12-15 10:00:00").setVerifyFlag("1"));
        // This device is used only at the end of the test, where the monitoring grid must list it
        // by its serial.
        vmsDeviceDao.save(new VmsDevice().setSn("N" + run).setAlias("N" + run).setHost("127.0.0.8").setDeviceType((short) 9));
        asAdmin("vmsAlarmReport.do", page -> {
            row(page, "vmsAlarmReportGrid", "W" + run).locator(".zk-icon-yes").waitFor();
            // Wall T offers four operations through zkGridOp. Enable and disable post the row's
            // cells and get vms_errorCode_110 back, while edit only opens the save form.
            serverRow(page, "vmsTvWall.do", "vmsTvWallGrid", "{\"id\":\"T\",\"wallName\":\"T\",\"isEnabled\":\"1\",\"zkGridOp\":\"0,1,2,3\"}");
            String open = posted(page, "vmsTvWall.do?open", "#vmsTvWallGrid .zk-grid-op:text-is('common_enable')");
            // The body must begin with the injected row's own values, which shows the button posts
            // the cells the grid holds.
            assertTrue(open.startsWith("wallName=T&isEnabled=1") && open.contains("vms_errorCode_110"), open);
            assertTrue(posted(page, "vmsTvWall.do?close", "#vmsTvWallGrid .zk-grid-op:text-is('common_disable')").contains("vms_errorCode_110"));
            page.click("#vmsTvWallGrid .zk-grid-op:text-is('common_op_edit')");
            page.locator(".zk-dialog form[action='vmsTvWall.do?save'] input[name=wallName]").waitFor();
            serverRow(page, "linkage.do", "linkageGrid", "{\"id\":\"L\",\"ruleName\":\"L\",\"alarmType\":\"16\",\"isEnabled\":\"1\",\"zkGridOp\":\"2\"}");
            // The alarm type cell shows the key vms_log_alarmType_16 for the value 16, so row
            // finds the linkage by that text.
            row(page, "linkageGrid", "vms_log_alarmType_16");
            // The trailing space in "ruleName=L " is the separator added by posted, so the body
            // must be exactly ruleName=L.
            assertTrue(posted(page, "linkage.do?disable", "text=vms_linkage_is_enabled_0").startsWith("ruleName=L "));
            serverRow(page, "vmsDecoderGroup.do", "vmsDecoderGroupGrid", "{\"id\":\"D\",\"groupName\":\"D\",\"zkGridOp\":\"0,1\"}");
            page.click("text=vms_group_channel_add");
            page.locator(".zk-dialog #vmsGroupSelectChannelok").waitFor();
            // The decoder group's channel dialog must hold exactly one staySecond input, and
            // cancel closes it before the row's delete is clicked.
            assertEquals(1, page.locator(".zk-dialog input[name=staySecond]").count());
            page.click("#vmsGroupSelectChannelcancel");
            page.click("#vmsDecoderGroupGrid .zk-grid-op:text-is('common_op_del')");
            // The delete is posted only when the confirm dialog is accepted, so the response is
            // awaited on the click of .zk-confirm-ok.
            assertTrue(posted(page, "vmsDecoderGroup.do?del", ".zk-confirm-ok").contains("\"ret\":\"ok\""));
            page.navigate("http://localhost:" + port + "/vmsMonotoring.do");
            // The device saved at the start is listed here by its serial, and its command view
            // must open the admsDevCmdGrid dialog.
            row(page, "vmsMonotoringGrid", "N" + run).locator("text=common_devMonitor_viewTheCommand").click();
            page.locator(".zk-dialog #admsDevCmdGrid").waitFor();
        });
    }

    @Test
    void esdcsCamerasEventsSchedulesAndLeavePostReports() throws Exception {
        String area = authAreaService.getInitArea().getId();
        save(post("/esdcSdcDevice.do").param("save", "").param("deviceName", "S" + run).param("ipAddress", "127.0.0.9").param("areaId", area));
        // The first transaction type returned for an empty condition is used. At least one must
        // exist, or get(0) throws before the browser opens.
        String type = esdcTransactionConfigService.getByCondition(new EsdcTransactionConfigItem()).get(0).getId();
        save(post("/esdcTransaction.do").param("save", "").param("transactionConfigId", type).param("areaId", area));
        save(post("/esdcScheduleSeg.do").param("save", "").param("name", "H" + run));
        save(post("/esdcLeavePostReport.do").param("save", "").param("reportName", "P" + run));
        asAdmin("esdcSdcDevice.do", page -> {
            Locator camera = row(page, "esdcSdcDeviceGrid", "S" + run);
            // The camera row must read as offline, which the refused preview below depends on.
            assertTrue(camera.textContent().contains("common_offline"));
            // window.open is swapped for a function that keeps the URL in window.opened, so the
            // server-system link opens no window and its target can be read back.
            page.evaluate("() => window.open = url => window.opened = url");
            camera.locator("text=esdc_sdc_server_system").click();
            // The link must open the camera's ipAddress as saved at the start, with the http
            // scheme in front.
            assertEquals("http://127.0.0.9", page.evaluate("() => window.opened"));
            camera.locator("text=esdc_common_rt_preview").click();
            // Preview of the offline camera is refused with the common_dev_offlinePrompt message.
            page.locator(".zk-message:text-is('common_dev_offlinePrompt')").waitFor();
            // The transaction grid is opened for the chosen type only, and the saved transaction
            // must show the esdc_transaction_level_1 key.
            page.navigate("http://localhost:" + port + "/esdcTransaction.do?transactionConfigId=" + type);
            row(page, "esdcTransactionGrid", "esdc_transaction_level_1");
            page.navigate("http://localhost:" + port + "/esdcScheduleSeg.do");
            row(page, "esdcScheduleSegGrid", "H" + run).locator("text=common_op_del").click();
            page.click(".zk-confirm-ok");
            // Polls until no row holding the schedule's name remains in the grid.
            page.waitForCondition(() -> page.locator("#esdcScheduleSegGrid tbody tr:has-text('H" + run + "')").count() == 0);
            page.navigate("http://localhost:" + port + "/esdcLeavePostReport.do");
            row(page, "esdcLeavePostReportGrid", "P" + run).locator("text=esdc_common_detail").click();
            // The detail dialog must show the report name in a cell of its own.
            page.locator(".zk-dialog td:text-is('P" + run + "')").waitFor();
        });
    }

    @Test
    void videoIntercomsExtensionsIndoorMonitorsAndContactGroups() throws Exception {
        String area = authAreaService.getInitArea().getId();
        save(post("/vdbDevice.do").param("save", "").param("name", "V" + run).param("deviceType", "0").param("ipAddress", "V" + run + "ip").param("authAreaId", area));
        save(post("/vdbExtensions.do").param("save", "").param("name", "X" + run).param("extensionNumber", "8" + run).param("password", "p"));
        // The device and extension are linked straight in the repository, with a register address
        // set, and the query grid below must mark the extension with the yes icon.
        VdbDeviceExtensions registered = new VdbDeviceExtensions();
        registered.setVdbDeviceId(vdbDeviceDao.findFirstByName("V" + run).getId());
        registered.setExtensionId(vdbExtensionsDao.findFirstByName("X" + run).getId());
        registered.setRegisterIp("10.9.4.9:5060");
        vdbDeviceExtensionsDao.save(registered);
        save(post("/videoIntercomIndoorMonitor.do").param("save", "").param("name", "M" + run).param("authAreaId", area).param("address", "A" + run)
            .param("accountType", "1"));
        save(post("/videoIntercomContactGroup.do").param("save", "").param("groupNo", "C" + run).param("groupName", "C" + run).param("authAreaId", area));
        // The person saved below needs a department, made here through the service and passed by
        // its id.
        String dept = authDepartmentService.saveItem(new AuthDepartmentItem("B" + run, "B" + run, 1)).getId();
        save(post("/persPerson.do").param("save", "").param("pin", "7" + run).param("deptId", dept));
        String group = videoIntercomContactGroupService.getItemByGroupName("C" + run).getId();
        asAdmin("vdbDevice.do", page -> {
            // The device row is clicked first, through its address cell, before the extensions
            // query is opened. The query must then list the extension by its number.
            row(page, "vdbDeviceGrid", "V" + run).locator("td:text-is('V" + run + "ip')").click();
            page.click("#vdbDeviceQueryExtensions");
            row(page, "vdbDeviceQueryGrid", "8" + run).locator(".zk-icon-yes").waitFor();
            page.navigate("http://localhost:" + port + "/videoIntercomIndoorMonitor.do");
            assertTrue(row(page, "videoIntercomIndoorMonitorGrid", "M" + run).textContent().contains("videoIntercom_indoorMonitor_accountType_1"));
            page.navigate("http://localhost:" + port + "/videoIntercomContactGroup.do");
            // Each pair holds a button text and the id of the member that button adds: first the
            // person found by pin, then the indoor monitor found by address.
            String[][] members = {{"videoIntercom_contactGroup_addPerson", persPersonService.getItemByPin("7" + run).getId()},
                {"videoIntercom_contactGroup_addDevice", videoIntercomIndoorMonitorDao.findByAddressOrIndoorMonitorPin("A" + run, null).get(0).getId()}};
            for (String[] member : members) {
                row(page, "videoIntercomContactGroupGrid", "C" + run).locator("text=" + member[0]).click();
                page.locator(".zk-dialog #contactGroupSelectMemberok").waitFor();
                // The select's chosen list is set straight to the one id and refreshed, so ok
                // posts that member without picking it from the list.
                page.evaluate("id => { var s = ZKUI.Select.get('contactGroupSelectMember'); s.chosen = [{id: id, data: []}]; s.refresh(); }", member[1]);
                assertTrue(posted(page, "videoIntercomContactGroup.do?addMember", "#contactGroupSelectMemberok").contains("\"ret\":\"ok\""));
            }
        });
        // Once the browser steps are done, the group must hold two members, one added per loop
        // pass.
        assertEquals(2, videoIntercomContactGroupMemberDao.findByVideoIntercomContactGroup_Id(group).size());
    }
}
