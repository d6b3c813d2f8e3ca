/*
 * Drives the access-control record, report, monitor and map routes through MockMvc and a headless
 * Chromium, with push-protocol devices that each test registers under its own serial number. A
 * test adds a device with addDevice(prefix), which registers and grants it and drains its first
 * commands, then pushes event records to the device upload route with record. record polls the
 * transaction list through listed until the expected count shows, because the records are saved
 * while the device is being answered. Ids read from one JSON answer with JsonPath feed the next
 * route: delete, confirm, open door, place on a map. Serials, pins and names carry run, so the
 * filters by device alias, pin or name pick out this test's rows.
 */
package com.quanetia.zkbiosecurity.acc;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.multipart;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.jayway.jsonpath.JsonPath;
import com.quanetia.zkbiosecurity.auth.service.AuthAreaService;
import com.quanetia.zkbiosecurity.auth.service.AuthPermissionService;
import com.quanetia.zkbiosecurity.auth.service.AuthRoleService;
import com.quanetia.zkbiosecurity.auth.service.AuthUserService;
import com.quanetia.zkbiosecurity.auth.vo.AuthAreaItem;
import com.quanetia.zkbiosecurity.auth.vo.AuthUserItem;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.microsoft.playwright.Browser;
import com.microsoft.playwright.BrowserType;
import com.microsoft.playwright.Page;
import com.microsoft.playwright.Playwright;
import com.microsoft.playwright.options.LoadState;

import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.CompletableFuture;

import javax.servlet.http.Cookie;

import org.hamcrest.Matchers;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.web.server.LocalServerPort;
import org.springframework.http.MediaType;
import org.springframework.mock.web.MockMultipartFile;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

/**
 * The records, reports, monitors and maps of access control as the admin uses them, with an access device of the push
 * protocol (the one of AccDeviceTest) that uploads its records and answers its commands.
 */
class AccRecordsScreensTest extends AccPushDeviceTest {

    /**
     * The port the embedded server listens on; only the Playwright browser needs it, since it
     * speaks real HTTP while the other calls go through MockMvc.
     */
    @LocalServerPort
    private int webPort;

    /**
     * Services used directly, not through the screens, to build the area, role and user of the
     * export check in the alarm test.
     */
    @Autowired
    private AuthAreaService authAreaService;
    @Autowired
    private AuthPermissionService authPermissionService;
    @Autowired
    private AuthRoleService authRoleService;
    @Autowired
    private AuthUserService authUserService;

    /** a device let in and added with its doors, its first commands taken; the serial number */
    private String addDevice(String prefix) throws Exception {
        // Prefix plus run, so each test's device differs by its prefix ("MO", "OP", "RE", "AL",
        // "MP"); its doors are then named "D" + sn + "-1" and so on, from the device name given at
        // the grant.
        String sn = prefix + run;
        addDevice(sn, "");
        // The first commands must be drained here, or the getrequest loop of the door test would
        // take one of them instead of the door command.
        takeCommands(sn);
        return sn;
    }

    /** a record of the device at its first door, of that person, event and card; waits until the device has that many */
    private void record(String sn, String pin, int event, String cardNo, int records) throws Exception {
        // The current local time to the second, so the record falls on today for the today list
        // and the first-in-last-out list.
        String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        // One tab-separated rtlog line at door address 1, with index set to the event number; e.g.
        // record(sn, "0", 8, "0", 1) sends pin=0, cardno=0, event=8, index=8. The device is
        // answered "OK".
        assertEquals("OK", device("/iclock/cdata?SN=" + sn + "&table=rtlog", "time=" + time + "\tpin=" + pin + "\tcardno=" + cardNo
            + "\teventaddr=1\tevent=" + event + "\tinoutstatus=0\tverifytype=200\tindex=" + event));
        // records is the device's running total, not the count of this call, so callers pass 1,
        // then 2.
        listed(post("/accTransaction.do").param("list", "").param("devSn", sn), records);
    }

    /** what the list route answers once it holds that many rows (the records are saved while the device is answered) */
    private String listed(MockHttpServletRequestBuilder request, int rows) throws Exception {
        // Empty at first, so the loop always makes at least one call.
        String body = "";
        // At most 50 tries, 200 ms apart after the first, about ten seconds. The match includes
        // the comma after the number, so waiting for 1 is not satisfied by a total of 10 or 12. If
        // the count never shows, the last body is returned without failing; callers assert on it
        // or read rows from it afterwards.
        for (int i = 0; i < 50 && !body.contains("\"total\":" + rows + ","); i++) {
            Thread.sleep(i == 0 ? 0 : 200);
            body = call(request).andReturn().getResponse().getContentAsString();
        }
        return body;
    }

    /**
     * A single answer with no retry, for routes whose rows are already in place.
     */
    private String body(MockHttpServletRequestBuilder request) throws Exception {
        return call(request).andReturn().getResponse().getContentAsString();
    }

    /**
     * Logs in as admin through the login form in a real browser, waits for the device's first door
     * on the monitor, pushes a record and waits for it among the monitor's events, then opens each
     * screen. Every uncaught page script error on any of these pages fails the test.
     */
    @Test
    void theMonitorShowsTheDoorsAndTheRecordThatTheDevicePushesAndTheOtherScreensOpenWithoutAScriptError() throws Exception {
        String sn = addDevice("MO");
        // The environment variable keeps Playwright from fetching its own browser; the system
        // Chromium set below is launched instead.
        try (Playwright playwright = Playwright.create(new Playwright.CreateOptions()
                .setEnv(Collections.singletonMap("PLAYWRIGHT_SKIP_BROWSER_DOWNLOAD", "1")))) {
            Browser browser = playwright.chromium().launch(new BrowserType.LaunchOptions().setExecutablePath(Paths.get("/usr/bin/chromium"))
                .setHeadless(true).setArgs(Arrays.asList("--headless", "--no-sandbox", "--disable-gpu")));
            Page page = browser.newPage();
            List<String> errors = new ArrayList<>();
            // Collects errors from every page this test navigates to, checked once at the end.
            page.onPageError(errors::add);
            page.navigate("http://localhost:" + webPort + "/");
            page.fill("#username", "admin");
            page.fill("#password", "admin");
            page.click("button[type=submit]");
            // Waiting for main.do means the login has finished, so the later navigations carry the
            // logged-in session.
            page.waitForURL(url -> url.contains("main.do"));
            page.navigate("http://localhost:" + webPort + "/accRTMonitor.do");
            page.locator("#accRTMonitorDoor .accRTMonitorPoint").filter(new com.microsoft.playwright.Locator.FilterOptions().setHasText("D" + sn + "-1"))
                .waitFor();
            page.waitForTimeout(1000);
            // Pin "0", event 8, card "0"; it is the device's first record, so the list total to
            // wait for is 1.
            record(sn, "0", 8, "0", 1);
            page.locator("#accRTMonitorEvents tbody tr").filter(new com.microsoft.playwright.Locator.FilterOptions().setHasText("D" + sn + "-1"))
                .waitFor();
            // Each load waits for network idle, so script errors from late requests of one screen
            // are caught before the next replaces it.
            for (String screen : new String[] {"accRTMonitor.do?newIndex", "accTransaction.do", "accTransactionToday.do", "accAlarmTransaction.do",
                "accTransactionByDoor.do", "accTransactionByPerson.do", "accFirstInLastOut.do", "accAccessAlarm.do", "accAlarmMonitor.do",
                "accAlarmMonitorReport.do", "accMap.do", "accMapPos.do", "accIvsAlarmNotify.do"}) {
                page.navigate("http://localhost:" + webPort + "/" + screen);
                page.waitForLoadState(LoadState.NETWORKIDLE);
            }
            // Compared with an empty list, so a failure prints the collected errors.
            assertEquals(Collections.emptyList(), errors);
            browser.close();
        }
    }

    /** the monitor's event list binds a ten-digit card number without a bind error (it answers no rows of its own) */
    @Test
    void theMonitorTakesATenDigitCardNumber() throws Exception {
        // 4000000000 is above Integer.MAX_VALUE (2147483647), so it does not fit an int; the route
        // is expected to bind it and answer an empty body.
        call(get("/accRTMonitor.do").param("list", "").param("cardNo", "4000000000")).andExpect(content().string(""));
    }

    /**
     * The device answers on its own thread while the open-door request is made on this one, and
     * the command it fetched must carry the expected text.
     */
    @Test
    void aDoorOpenedFromTheMonitorIsACommandThatTheDeviceCarriesOut() throws Exception {
        String sn = addDevice("OP");
        // Filtering by serial and the name D<sn>-1 leaves the device's first door as row 0.
        String doorId = JsonPath.read(body(get("/accDoor.do").param("list", "").param("deviceSn", sn).param("name", "D" + sn + "-1")), "$.rows[0].id");
        // Runs apart from the test thread, so the device can fetch and answer the command while
        // the open-door request is being made.
        CompletableFuture<String> answered = CompletableFuture.supplyAsync(() -> {
            try {
                // "OK" is the answer when nothing is pending, so starting with it makes the loop
                // poll at least once; 100 tries at 100 ms give about ten seconds.
                String command = "OK";
                for (int i = 0; i < 100 && command.equals("OK"); i++) {
                    Thread.sleep(100);
                    command = device("/iclock/getrequest?SN=" + sn, null);
                }
                // The text between the first and second colon is sent back as the command id. If
                // no command came, command is still "OK", the split has no second part and the
                // exception surfaces through answered.get().
                device("/iclock/devicecmd?SN=" + sn, "ID=" + command.split(":")[1] + "&Return=0&CMD=CONTROL DEVICE");
                return command;
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
        call(post("/accRTMonitor.do").param("openDoor", "").param("ids", doorId).param("openInterval", "5"))
            .andExpect(jsonPath("$.msg", Matchers.containsString("common_op_succeed")));
        // get blocks until the device thread finishes; the second argument prints the fetched
        // command on failure.
        assertTrue(answered.get().contains("CONTROL DEVICE 01010105"), answered.get());
    }

    @Test
    void theRecordsOfADeviceAreListedByTheirScreensDeletedAndCleared() throws Exception {
        String sn = addDevice("RE");
        String pin = "6" + run;
        // The person's record, event 0, then one of pin "0", event 27 and a card number; the
        // totals below tell how each screen takes them.
        record(sn, pin, 0, "0", 1);
        record(sn, "0", 27, "7654321", 2);
        // today's records are those of persons, and so is the first entry of a day
        String today = body(post("/accTransactionToday.do").param("list", "").param("devAlias", "D" + sn));
        // Only the person's record is today's (total 1), while the by-door list counts both (2).
        assertEquals(Integer.valueOf(1), JsonPath.read(today, "$.total"), today);
        call(post("/accAlarmTransaction.do").param("list", "").param("devAlias", "D" + sn)).andExpect(jsonPath("$.total").value(1));
        // listed does not fail on its own; the assertion after it checks the total.
        listed(post("/accFirstInLastOut.do").param("list", "").param("pin", pin), 1);
        call(post("/accFirstInLastOut.do").param("list", "").param("pin", pin)).andExpect(jsonPath("$.total").value(1));
        call(post("/accTransactionByDoor.do").param("list", "").param("name", "D" + sn)).andExpect(jsonPath("$.total").value(2));
        // Row 0 of today's list is the person's record; deleting it leaves the device one row in
        // the full list.
        call(post("/accTransaction.do").param("del", "").param("ids", (String) JsonPath.read(today, "$.rows[0].id")))
            .andExpect(jsonPath("$.ret").value("ok"));
        call(post("/accTransaction.do").param("list", "").param("devAlias", "D" + sn)).andExpect(jsonPath("$.total").value(1));
        // A new record of the person brings the device's total back to 2, so the clear below has a
        // today row to remove.
        record(sn, pin, 0, "0", 2);
        // clearData takes no device filter; the device's today list must then be empty.
        call(post("/accTransactionToday.do").param("clearData", "")).andExpect(jsonPath("$.ret").value("ok"));
        call(post("/accTransactionToday.do").param("list", "").param("devAlias", "D" + sn)).andExpect(jsonPath("$.total").value(0));
    }

    @Test
    void anAlarmIsConfirmedWithItsReportAndAcknowledgedOnTheAlarmMonitor() throws Exception {
        // Event 28 gives one row both in the access alarm list and in the alarm monitor report.
        String sn = addDevice("AL");
        record(sn, "0", 28, "0", 1);
        String alarms = listed(post("/accAccessAlarm.do").param("list", "").param("devAlias", "D" + sn), 1);
        String monitorId = JsonPath.read(listed(post("/accAlarmMonitorReport.do").param("list", "").param("devAlias", "D" + sn), 1), "$.rows[0].id");
        // the report's export holds, as its list, only the alarms of the areas of a user who has some
        String areaId = authAreaService.saveItem(new AuthAreaItem("AR" + run, "AR" + run, null)).getId();
        call(post("/authRole.do").param("save", "").param("code", "AR" + run).param("name", "AR" + run)
            .param("assignId", authPermissionService.getItemByCode("AccAlarmReport").getId())).andExpect(jsonPath("$.ret").value("ok"));
        authUserService.saveItem(new AuthUserItem().setUsername("ar" + run).setLoginPwd("Pass-" + run).setIsActive(true).setIsSuperuser(false)
            .setAreaIds(areaId).setRoleIds(authRoleService.getItemByCode("AR" + run).getId()));
        // The user's own session cookie, taken from its login answer.
        Cookie user = mvc.perform(post("/login.do").param("username", "ar" + run).param("password", "Pass-" + run)
            .header("X-Requested-With", "XMLHttpRequest")).andExpect(jsonPath("$.ret").value("ok")).andReturn().getResponse().getCookie("SESSION");
        // As admin, the export answers a file.
        assertTrue(call(export(sn)).andReturn().getResponse().getContentType().startsWith("application/octet-stream"));
        // Sent through mvc with the new user's cookie, not through call, so only the session
        // differs from the admin export above.
        mvc.perform(export(sn).cookie(user).header("X-Requested-With", "XMLHttpRequest"))
            .andExpect(jsonPath("$.msg").value(I18nUtil.i18nCode("common_report_dataSourceNull")));

        String alarmId = JsonPath.read(alarms, "$.rows[0].id");
        call(get("/accAccessAlarm.do").param("editList", "").param("ids", alarmId)).andExpect(content().string(Matchers.containsString(alarmId)));
        // The confirmed value "checked" then shows at index 7 of the row's data.
        call(post("/accAccessAlarm.do").param("confirmAlarmList", "").param("ids", alarmId).param("IntroductionReport", "checked"))
            .andExpect(jsonPath("$.ret").value("ok"));
        call(post("/accAccessAlarm.do").param("list", "").param("devAlias", "D" + sn)).andExpect(jsonPath("$.rows[0].data[7]").value("checked"));

        // Status 2, acknowledged, with remark "done": the history list then holds the remark and
        // the first page no longer holds the alarm.
        call(post("/accAlarmMonitor.do").param("editStatus", "").param("ids", monitorId).param("status", "2").param("acknowledged", "true")
            .param("remark", "done")).andExpect(jsonPath("$.ret").value("ok"));
        call(post("/accAlarmMonitor.do").param("historyList", "")).andExpect(content().string(Matchers.containsString("done")));
        call(post("/accAlarmMonitor.do").param("getFirstPage", "")).andExpect(content().string(Matchers.not(Matchers.containsString(monitorId))));
    }

    /**
     * One request for both users, filtered to the device's alias through queryConditions.
     */
    private MockHttpServletRequestBuilder export(String sn) {
        return post("/accAlarmMonitorReport.do").param("export", "").param("reportType", "xlsx").param("tableNameParam", "a")
            .param("jsonColumn", "{\"devAlias\":\"d\"}").param("queryConditions", "devAlias=D" + sn);
    }

    @Test
    void aMapTakesItsPictureAndADoorAtThePlaceItIsMovedTo() throws Exception {
        String sn = addDevice("MP");
        // Row 0 of the area tree, used as the map's area.
        String areaId = JsonPath.read(body(get("/authArea.do").param("tree", "")), "$.item[0].id");
        // Three bytes, enough for the route to take as the picture.
        MockMultipartFile picture = new MockMultipartFile("file", "map.jpg", MediaType.IMAGE_JPEG_VALUE, new byte[] {1, 2, 3});
        call(multipart("/accMap.do").file(picture).param("save", "").param("name", "M" + sn).param("authAreaId", areaId))
            .andExpect(jsonPath("$.ret").value("ok"));
        call(get("/accMap.do").param("isExist", "").param("name", "M" + sn)).andExpect(content().string("false"));
        // The same save with a new name but no file is expected to be refused.
        call(multipart("/accMap.do").param("save", "").param("name", "N" + sn).param("authAreaId", areaId))
            .andExpect(jsonPath("$.ret").value(Matchers.not("ok")));
        String mapId = JsonPath.read(body(get("/accMap.do").param("list", "").param("name", "M" + sn)), "$.rows[0].id");
        // Doors not yet on the map, filtered to the device's first door.
        String doorId = JsonPath.read(body(post("/accMapSelectDoor.do").param("list", "").param("type", "noSelected").param("mapId", mapId)
            .param("doorName", "D" + sn + "-1")), "$.rows[0].id");
        call(post("/accMap.do").param("addDoor", "").param("mapId", mapId).param("width", "40").param("entityType", "AccDoor")
            .param("entityIds", doorId).param("logMethod", "addDoorToMap")).andExpect(jsonPath("$.ret").value("ok"));
        // Moves the door to 120 px left, 60 px top, 40 wide on an 800 by 600 map.
        call(post("/accMap.do").param("saveMapPos", "").param("mapId", mapId).param("mapWidth", "800").param("mapHeight", "600")
            .param("posArray", "[{\"entityId\":\"" + doorId + "\",\"entityType\":\"AccDoor\",\"leftX\":120,\"topY\":60,\"width\":40}]"))
            .andExpect(jsonPath("$.ret").value("ok"));
        // The page holds the picture inline: "AQID" is the base64 of the bytes 1, 2, 3 uploaded
        // above; the door's element and its saved position show too.
        call(get("/accMap.do").param("getMap", "").param("id", mapId)).andExpect(content().string(Matchers.allOf(
            Matchers.containsString("data:image/jpg;base64,AQID"), Matchers.containsString("data-entity-id=\"" + doorId + "\""),
            Matchers.containsString("left:120px;top:60px"))));
        call(post("/accMap.do").param("del", "").param("ids", mapId)).andExpect(jsonPath("$.ret").value("ok"));
        // Deleting the map leaves no positions of it.
        call(post("/accMapPos.do").param("list", "").param("mapId", mapId)).andExpect(jsonPath("$.total").value(0));
    }

    /**
     * A card held by no person leads to the list of persons without a card; once issued to the new
     * person, the same check names that person's pin.
     */
    @Test
    void aCardThatNoPersonHasIsGivenToAPersonWithoutOne() throws Exception {
        String pin = "7" + run;
        call(post("/persPerson.do").param("save", "").param("pin", pin).param("name", "Card")).andExpect(jsonPath("$.ret").value("ok"));
        String cardNo = "55" + run;
        call(get("/accPerson.do").param("filterPersonByVaildCard", "").param("cardNo", cardNo))
            .andExpect(content().string(Matchers.containsString("accPerson.do?getNoCardPerson")));
        String personId = JsonPath.read(body(post("/accPerson.do").param("getNoCardPerson", "").param("personPin", pin)), "$.rows[0].id");
        // A JSON list of person id and new card number, with selectEnrollment 0.
        call(post("/persPerson.do").param("batchIssCardSave", "").contentType(MediaType.APPLICATION_JSON)
            .content("[{\"id\":\"" + personId + "\",\"newIssueCard\":\"" + cardNo + "\",\"selectEnrollment\":0}]")).andExpect(jsonPath("$.ret").value("ok"));
        call(get("/accPerson.do").param("filterPersonByVaildCard", "").param("cardNo", cardNo)).andExpect(content().string(Matchers.containsString(pin)));
    }
}
