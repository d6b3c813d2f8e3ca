/*
 * Tests the attendance devices end to end in two ways. The device side is played with a real HTTP
 * client against the push port of the device server, through device. The admin side goes through
 * MockMvc via call, with the session cookie taken before each test. Devices either register after
 * being authorised on the adms screens, or are created directly by the auth action of attDevice.do
 * (addDevice). Queued commands are read back as a device fetches them from /iclock/getrequest, or
 * through AdmsDeviceService.getCmd and AdmsDevCmdService. Serials, pins and names end in run.
 */
package com.quanetia.zkbiosecurity.att;

import static org.hamcrest.Matchers.containsString;
import static org.hamcrest.Matchers.not;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.multipart;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.view;

import com.jayway.jsonpath.JsonPath;
import com.quanetia.zkbiosecurity.PlatformTest;
import com.quanetia.zkbiosecurity.adms.service.AdmsDevCmdService;
import com.quanetia.zkbiosecurity.adms.service.AdmsDeviceService;
import com.quanetia.zkbiosecurity.adms.vo.AdmsDevCmdItem;
import com.quanetia.zkbiosecurity.att.service.AttAreaPersonService;
import com.quanetia.zkbiosecurity.att.service.AttDeviceService;
import com.quanetia.zkbiosecurity.att.service.AttTransactionService;
import com.quanetia.zkbiosecurity.att.vo.AttDeviceItem;
import com.quanetia.zkbiosecurity.att.vo.AttTransactionItem;
import com.quanetia.zkbiosecurity.auth.service.AuthAreaService;
import com.quanetia.zkbiosecurity.auth.vo.AuthAreaItem;
import com.quanetia.zkbiosecurity.ins.service.InsDeviceService;
import com.quanetia.zkbiosecurity.ins.vo.InsDeviceItem;
import com.quanetia.zkbiosecurity.pers.service.PersPersonService;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import javax.servlet.http.Cookie;

import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.mock.web.MockMultipartFile;
import org.springframework.test.web.servlet.ResultActions;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

/**
 * The attendance devices: a device of the push protocol, authorised on the device server, registers,
 * takes its commands and uploads its punches and logs; the screens of the devices, their commands, the
 * points, the persons of the areas and the roll call as the admin uses them.
 */
class AttDeviceTest extends PlatformTest {

    /** the push port of the device server */
    @Value("${adms.push.port}")
    private int port;

    /**
     * One to eight digits from the clock, giving serials such as "AT" + run and pins such as "9" +
     * run.
     */
    private final String run = Long.toString(System.nanoTime() % 100000000L);

    /**
     * A plain HTTP/1.1 client for the device requests, one for each test instance.
     */
    private final HttpClient client = HttpClient.newBuilder().version(HttpClient.Version.HTTP_1_1).build();

    @Autowired
    private AttDeviceService attDeviceService;
    @Autowired
    private AttAreaPersonService attAreaPersonService;
    @Autowired
    private AdmsDevCmdService admsDevCmdService;
    @Autowired
    private AdmsDeviceService admsDeviceService;
    @Autowired
    private AuthAreaService authAreaService;
    @Autowired
    private PersPersonService persPersonService;
    @Autowired
    private AttTransactionService attTransactionService;
    @Autowired
    private InsDeviceService insDeviceService;

    private Cookie session;

    @BeforeEach
    void loginAndListen() throws Exception {
        // Only the admin session is taken here; each test's device requests need no login.
        session = adminSession();
    }

    @Test
    void theMenusOfTheDevicesOpenTheirViews() throws Exception {
        // The menus of the Att system are loaded once. The loop then needs each screen's url
        // quoted in them, and a GET on that url must render the view name paired with it.
        ResultActions menus = call(get("/main.do").param("loadMenus", "").param("systemCode", "Att"));
        String[][] screens = {{"attDevice.do", "att/device/attDevice"}, {"attAreaPerson.do", "att/areaPerson/attAreaPerson"},
            {"attPoint.do", "att/point/attPoint"}, {"attRealTimeCallRoll.do", "att/realTimeCallRoll/attRealTimeCallRoll"},
            {"attAdmsDevCmd.do", "att/admsDevCmd/attAdmsDevCmd"}, {"attDeviceOpLog.do", "att/deviceoplog/attDeviceOpLog"}};
        for (String[] screen : screens) {
            menus.andExpect(content().string(containsString("\"" + screen[0] + "\"")));
            call(get("/" + screen[0])).andExpect(view().name(screen[1]));
        }
    }

    /**
     * The device registers once authorised, takes the reboot queued on the device screen, answers it, is
     * given a person of its area for a remote punch, and its punches become the punches of attendance,
     * its operation log the device log; asked to upload its punches again, it is given their stamp from 0.
     */
    @Test
    void aDeviceRegistersTakesItsCommandsAndUploadsItsPunches() throws Exception {
        String sn = "AT" + run;
        // Sets encrypted transmission to 0 before the device first talks to the server, since the
        // device requests below send plain text.
        call(post("/admsParams.do").param("save", "").param("adms.encrypted.transmission", "0")).andExpect(jsonPath("$.ret").value("ok"));
        call(post("/admsProduct.do").param("save", "").param("name", "P" + sn)).andExpect(jsonPath("$.ret").value("ok"));
        // The product's id is read from the first row of the list filtered by its name.
        String productId = JsonPath.read(body(call(get("/admsProduct.do").param("list", "").param("name", "P" + sn))), "$.rows[0].id");
        // The serial is authorised as a push attendance device of that product; the device's first
        // request below then registers it.
        call(post("/admsAuthDevice.do").param("save", "").param("sn", sn).param("protype", "push").param("deviceType", "att")
            .param("productId", productId)).andExpect(jsonPath("$.ret").value("ok"));

        // The first request with options=all answers with a text starting "GET OPTION FROM: " and
        // the serial. After it the device is stored and its status reads "1".
        assertTrue(device("/iclock/cdata?SN=" + sn + "&options=all&pushver=2.4.1&language=83", null).startsWith("GET OPTION FROM: " + sn));
        AttDeviceItem item = attDeviceService.getItemBySn(sn);
        call(post("/attDevice.do").param("list", "").param("devSn", sn)).andExpect(jsonPath("$.rows[0].id").value(item.getId()));
        assertEquals("1", attDeviceService.getDevStatus(sn));

        call(post("/attDevice.do").param("reboot", "").param("ids", item.getId())).andExpect(jsonPath("$.ret").value("ok"));
        String cmd = device("/iclock/getrequest?SN=" + sn, null);
        // The queued reboot reaches the device as one line, "C:", the command id, ":REBOOT" and a
        // newline. For example, "C:17:REBOOT\n" split on ":" gives "17".
        assertTrue(cmd.matches("C:\\d+:REBOOT\n"), cmd);
        // The device answers that id with Return=0. The command list then shows REBOOT in column 2
        // and the result 0 in column 6.
        device("/iclock/devicecmd?SN=" + sn, "ID=" + cmd.split(":")[1] + "&Return=0&CMD=REBOOT");
        call(post("/attAdmsDevCmd.do").param("list", "").param("sn", sn)).andExpect(jsonPath("$.rows[0].data[2]").value("REBOOT"))
            .andExpect(jsonPath("$.rows[0].data[6]").value(0));

        String pin = "9" + run;
        call(post("/persPerson.do").param("save", "").param("pin", pin).param("name", "Eve")).andExpect(jsonPath("$.ret").value("ok"));
        // The remote punch request for the new pin answers with tab-separated fields starting with
        // PIN and Name.
        assertTrue(device("/iclock/cdata?SN=" + sn + "&table=RemoteAtt&PIN=" + pin, null).startsWith("PIN=" + pin + "\tName=Eve\t"));
        // Two ATTLOG lines of tab-separated fields, each with the pin and the punch time, are
        // posted with Stamp=9.
        device("/iclock/cdata?SN=" + sn + "&table=ATTLOG&Stamp=9", pin + "\t2024-03-05 09:01:00\t0\t1\n" + pin + "\t2024-03-05 18:02:00\t1\t1\n");
        // One OPERLOG line whose time, 09:10, the loop below waits for.
        device("/iclock/cdata?SN=" + sn + "&table=OPERLOG&OpStamp=9", "OPLOG 4\t0\t2024-03-05 09:10:00\t0\t0\t0\t0\n");
        // The op log may appear only after the upload is answered. The loop polls up to 50 × 200
        // ms = 10 s and stops as soon as the entry shows. If it never shows, the count check below
        // fails.
        for (int i = 0; i < 50 && !body(call(post("/attDeviceOpLog.do").param("list", "").param("devSn", sn))).contains("2024-03-05 09:10:00"); i++) {
            Thread.sleep(200);
        }
        // Both uploaded lines are now attendance punches of this device.
        call(post("/attTransaction.do").param("list", "").param("deviceSn", sn)).andExpect(jsonPath("$.total").value(2))
            .andExpect(content().string(containsString("2024-03-05 09:01:00")));
        call(post("/attDeviceOpLog.do").param("list", "").param("devSn", sn)).andExpect(jsonPath("$.total").value(1));

        // After reUpload with isUploadAttLog 1, the device's next fetch ends with a CHECK command.
        // Its next options answer holds ATTLOGStamp=0 on a line of its own.
        call(post("/attDevice.do").param("reUpload", "").param("ids", item.getId()).param("isUploadAttLog", "1")).andExpect(jsonPath("$.ret").value("ok"));
        assertTrue(device("/iclock/getrequest?SN=" + sn, null).endsWith(":CHECK\n"));
        assertTrue(device("/iclock/cdata?SN=" + sn + "&options=all&pushver=2.4.1&language=83", null).contains("\nATTLOGStamp=0\n"));
    }

    /** a command answered while its sender waits: the firmware upgrade goes on to reboot the device */
    @Test
    void anUpgradeWaitsForTheDevicesAnswerAndThenRebootsIt() throws Exception {
        AttDeviceItem item = addDevice("UP" + run);
        // The upgrade request runs on another thread, because it waits for the device's answer to
        // its UPGRADE command. The checked exceptions of call are wrapped, since supplyAsync takes
        // a Supplier.
        CompletableFuture<String> upgrade = CompletableFuture.supplyAsync(() -> {
            try {
                // A two-byte file, fw.bin, sent as devFile to the device's id.
                return body(call(multipart("/attDevice.do").file(new MockMultipartFile("devFile", "fw.bin", "application/octet-stream", new byte[] {1, 2}))
                    .param("upgradeFirmware", "").param("devIds", item.getId())));
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
        Long cmdId = null;
        // Polls up to 50 × 100 ms for this serial's command whose content starts with "UPGRADE ".
        // cmdId stays null if none appears.
        for (int i = 0; i < 50 && cmdId == null; i++) {
            Thread.sleep(100);
            cmdId = admsDevCmdService.getByCondition(new AdmsDevCmdItem().setSn(item.getDevSn())).stream()
                .filter(c -> c.getContent().startsWith("UPGRADE ")).map(c -> c.getCmdId()).findFirst().orElse(null);
        }
        // Sets result 0, as the device would, so the waiting upgrade request can finish.
        admsDevCmdService.setCmdResult(cmdId, 0);
        // The upgrade answer is awaited for at most 10 seconds. After it, a REBOOT command is
        // queued for the device.
        assertTrue(upgrade.get(10, TimeUnit.SECONDS).contains("\"ret\":\"ok\""));
        assertTrue(admsDeviceService.getCmd(item.getDevSn()).contains("REBOOT"));
    }

    @Test
    void aDeviceIsAddedCheckedDisabledAndDeleted() throws Exception {
        String sn = "HD" + run;
        // The auth action creates the device at once, with no registration by a device.
        call(post("/attDevice.do").param("auth", "").param("devSn", sn).param("devName", "N" + run)).andExpect(jsonPath("$.ret").value("ok"));
        // Now that the serial and the name are in use, both checks answer "false".
        call(get("/attDevice.do").param("devSnVaild", "").param("devSn", sn)).andExpect(content().string("false"));
        call(get("/attDevice.do").param("devNameVaild", "").param("devName", "N" + run)).andExpect(content().string("false"));
        AttDeviceItem item = attDeviceService.getItemBySn(sn);
        // A device added this way goes to the initial area.
        assertEquals(authAreaService.getInitArea().getId(), item.getAreaId());

        call(post("/attDevice.do").param("disable", "").param("ids", item.getId())).andExpect(jsonPath("$.ret").value("ok"));
        // A disabled device shows "2" in column 7 of its row.
        call(post("/attDevice.do").param("list", "").param("devSn", sn)).andExpect(jsonPath("$.rows[0].data[7]").value("2"));
        call(post("/attDevice.do").param("checkDeviceStatus", "").param("ids", item.getId()))
            .andExpect(jsonPath("$.msg").value("att_device_disabledOrOffline"));

        // After deletion the serial finds no device.
        call(post("/attDevice.do").param("del", "").param("ids", item.getId())).andExpect(jsonPath("$.ret").value("ok"));
        assertNull(attDeviceService.getItemBySn(sn));
    }

    /** the command screen shows and clears the commands of the attendance devices alone */
    @Test
    void theCommandScreenShowsAndClearsTheCommandsOfAttendanceDevicesAlone() throws Exception {
        AttDeviceItem item = addDevice("CM" + run);
        // An INFO command for a serial that belongs to no attendance device.
        admsDevCmdService.addCmd("OTHER" + run, "INFO", false);
        call(post("/attDevice.do").param("clearAttLog", "").param("ids", item.getId())).andExpect(jsonPath("$.ret").value("ok"));
        // Filtered by the content INFO, the list must not show the other serial's command.
        call(post("/attAdmsDevCmd.do").param("list", "").param("content", "INFO"))
            .andExpect(content().string(not(containsString("OTHER" + run))));
        call(post("/attAdmsDevCmd.do").param("list", "").param("sn", item.getDevSn())).andExpect(jsonPath("$.rows[0].data[2]").value("CLEAR LOG"));
        // The CLEAR LOG command is the one waiting command. clean takes the serial in ids and
        // empties the queue.
        assertEquals(1, attDeviceService.getWaitCmdCount(item.getId()));
        call(post("/attAdmsDevCmd.do").param("clean", "").param("ids", item.getDevSn())).andExpect(jsonPath("$.ret").value("ok"));
        assertEquals(0, attDeviceService.getWaitCmdCount(item.getId()));
    }

    /** persons put into an area go to its devices and leave them as they leave it; the import takes the rows of its template */
    @Test
    void personsOfAnAreaGoToItsDevicesAndAreImportedFromTheTemplate() throws Exception {
        // An area under the initial area. Its first two values are both "AR" + run; the import
        // below uses that text as the area code.
        AuthAreaItem area = new AuthAreaItem("AR" + run, "AR" + run, null);
        area.setParentId(authAreaService.getInitArea().getId());
        String areaId = authAreaService.saveItem(area).getId();
        AttDeviceItem item = addDevice("AP" + run);
        // The device moves to the new area, and its queued commands are deleted before the person
        // is added.
        call(post("/attDevice.do").param("authArea", "").param("authAreaId", areaId).param("deviceIds", item.getId()));
        call(post("/attDevice.do").param("deleteCmd", "").param("ids", item.getId()));
        String pin = "7" + run;
        call(post("/persPerson.do").param("save", "").param("pin", pin).param("name", "Ann")).andExpect(jsonPath("$.ret").value("ok"));
        String personId = persPersonService.getItemByPin(pin).getId();

        // The person is not yet in the area, so he is among its noSelected candidates. Page size
        // 1000 reaches past the first page.
        call(post("/attPerson.do").param("attAreaSelectPerson", "").param("type", "noSelected").param("linkId", areaId).param("pageSize", "1000"))
            .andExpect(content().string(containsString(personId)));
        call(post("/attAreaPerson.do").param("addPerson", "").param("areaId", areaId).param("personIds", personId)).andExpect(jsonPath("$.ret").value("ok"));
        // Adding the person queues a USERINFO update with his pin and name for the area's device.
        assertTrue(admsDeviceService.getCmd(item.getDevSn()).contains("DATA UPDATE USERINFO PIN=" + pin + "\tName=Ann"));
        String linkId = JsonPath.read(body(call(post("/attAreaPerson.do").param("list", "").param("areaId", areaId))), "$.rows[0].id");
        // The link's id comes from the first row of the area's list. Deleting it queues a USERINFO
        // delete for the pin.
        call(post("/attAreaPerson.do").param("del", "").param("ids", linkId)).andExpect(jsonPath("$.ret").value("ok"));
        assertTrue(admsDeviceService.getCmd(item.getDevSn()).contains("DATA DELETE USERINFO PIN=" + pin));

        // Row 1 of the template holds the column keys, so the data row goes at index 2. The pin
        // goes under att_person_pin, the area code under base_area_code, and every other cell is
        // left empty.
        byte[] template = call(post("/attAreaPerson.do").param("importTemplate", "").param("tableNameParam", "t")).andReturn().getResponse().getContentAsByteArray();
        try (XSSFWorkbook workbook = new XSSFWorkbook(new ByteArrayInputStream(template)); ByteArrayOutputStream file = new ByteArrayOutputStream()) {
            Sheet sheet = workbook.getSheetAt(0);
            Row row = sheet.createRow(2);
            for (int i = 0; i < sheet.getRow(1).getLastCellNum(); i++) {
                String column = sheet.getRow(1).getCell(i).getStringCellValue();
                row.createCell(i).setCellValue("att_person_pin".equals(column) ? pin : "base_area_code".equals(column) ? "AR" + run : "");
            }
            workbook.write(file);
            call(multipart("/attAreaPerson.do").file(new MockMultipartFile("upload", "p.xlsx", "application/octet-stream", file.toByteArray()))
                .param("import", "")).andExpect(jsonPath("$.ret").value("ok"));
        }
        // The import links the person to the area again.
        assertTrue(attAreaPersonService.getAreaIdsByPersonId(personId).contains(areaId));
    }

    /**
     * a point of the business centre: its name is checked, the open interface lists it from its first page,
     * and the licence (the trial licenses none) refuses one more
     */
    @Test
    void aPointIsSavedListedAndCheckedAgainstItsNameAndTheLicence() throws Exception {
        call(post("/insDevice.do").param("save", "").param("sn", "PT" + run).param("devName", "K" + run)).andExpect(jsonPath("$.ret").value("ok"));
        // The business-centre device is looked up by its serial to get the id the point needs.
        String deviceId = insDeviceService.getByCondition(new InsDeviceItem().setSn("PT" + run)).get(0).getId();
        call(post("/attPoint.do").param("save", "").param("pointName", "P" + run).param("deviceModule", "ins").param("deviceId", deviceId)
            .param("recordType", "1")).andExpect(jsonPath("$.ret").value("ok"));
        // Column 3 of the point's row shows the device name.
        call(post("/attPoint.do").param("list", "").param("pointName", "P" + run)).andExpect(jsonPath("$.rows[0].data[3]").value("K" + run));
        // isExist answers "true" for the name just saved.
        call(get("/attPoint.do").param("isExist", "").param("pointName", "P" + run)).andExpect(content().string("true"));
        call(post("/authApiToken.do").param("save", "").param("clientName", "c" + run).param("clientToken", "t" + run)).andExpect(jsonPath("$.ret").value("ok"));
        // The open interface is called without the session cookie, with the token just saved as
        // access_token.
        mvc.perform(get("/api/attPoint/list").param("pageNo", "1").param("pageSize", "1000").param("access_token", "t" + run))
            .andExpect(content().string(containsString("\"pointName\":\"P" + run + "\"")));
        // The licence check for one more ins point answers anything but ok.
        call(get("/attPoint.do").param("checkLicenseCount", "").param("deviceModule", "ins")).andExpect(jsonPath("$.ret").value(not("ok")));
    }

    @Test
    void theRollCallTellsWhoPunchedFromWhoDidNot() throws Exception {
        // Two persons; only the first is given a punch.
        String[] pins = {"5" + run, "6" + run};
        for (String pin : pins) {
            call(post("/persPerson.do").param("save", "").param("pin", pin).param("name", "R" + pin)).andExpect(jsonPath("$.ret").value("ok"));
        }
        SimpleDateFormat time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        AttTransactionItem punch = new AttTransactionItem();
        punch.setPersonPin(pins[0]);
        // The current time is formatted and parsed back, so it is cut to whole seconds.
        punch.setAttDatetime(time.parse(time.format(new Date())));
        attTransactionService.saveItem(punch);
        // The filter run is part of both pins, "5" + run and "6" + run.
        String states = body(call(post("/attRealTimeCallRoll.do").param("getAttRealTimeCallRollList", "").param("personPin", run)));
        // The first pin must be under signIn and the second under noSignIn. The states text is the
        // failure message.
        assertTrue(JsonPath.<List<String>>read(states, "$.data.signIn[*].personPin").contains(pins[0]), states);
        assertTrue(JsonPath.<List<String>>read(states, "$.data.noSignIn[*].personPin").contains(pins[1]), states);
    }

    /**
     * Adds a device by serial through auth, with the serial also as its name, and returns it as
     * stored.
     */
    private AttDeviceItem addDevice(String sn) throws Exception {
        call(post("/attDevice.do").param("auth", "").param("devSn", sn).param("devName", sn)).andExpect(jsonPath("$.ret").value("ok"));
        return attDeviceService.getItemBySn(sn);
    }

    private ResultActions call(MockHttpServletRequestBuilder request) throws Exception {
        return mvc.perform(request.cookie(session).header("X-Requested-With", "XMLHttpRequest"));
    }

    private static String body(ResultActions result) throws Exception {
        return result.andReturn().getResponse().getContentAsString();
    }

    /** a device's request: a GET without a body, else a POST of it; the answer's text */
    private String device(String pathAndQuery, String body) throws Exception {
        // The device requests go to localhost on the push port, outside MockMvc.
        HttpRequest.Builder request = HttpRequest.newBuilder(URI.create("http://localhost:" + port + pathAndQuery));
        request = body == null ? request.GET() : request.POST(HttpRequest.BodyPublishers.ofString(body));
        return client.send(request.build(), HttpResponse.BodyHandlers.ofString()).body();
    }
}
