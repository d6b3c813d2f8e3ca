/*
 * Walks the inspection module's routes as the admin through MockMvc. Menu screens and dialogs must
 * render HTML, list routes must answer with rows, and save, bind, map, tip, under-vehicle and
 * message routes must change what later reads return. body() asserts status 200 on each call, so a
 * failing route stops the test at that request. Two tests start a JDK HttpServer on a free port to
 * play the outside device and receiver. They then poll the lists until the server's background
 * work shows up.
 */
package com.quanetia.zkbiosecurity.sis;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.multipart;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.view;

import com.jayway.jsonpath.JsonPath;
import com.quanetia.zkbiosecurity.PlatformTest;
import com.quanetia.zkbiosecurity.auth.service.AuthAreaService;
import com.quanetia.zkbiosecurity.core.utils.FileUtil;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

import javax.servlet.http.Cookie;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.mock.web.MockMultipartFile;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

/**
 * The security inspection screens as the admin opens them from the menu, and the devices and tip
 * strategies that their dialogs save, check and delete.
 */
class SisScreensTest extends PlatformTest {

    /**
     * Last eight digits of the nanosecond clock, appended to every saved name so that searches
     * match only this run's rows.
     */
    private final String run = Long.toString(System.nanoTime() % 100000000L);

    private Cookie session;

    /**
     * Used to read the export status key and to push a message onto the real-time send queue.
     */
    @Autowired
    private StringRedisTemplate stringRedisTemplate;

    @Autowired
    private AuthAreaService authAreaService;

    @BeforeEach
    void login() throws Exception {
        session = adminSession();
    }

    /**
     * Every call asserts status 200 before returning the body, so a redirect or error fails here.
     * The body comes back as text for contains and JsonPath checks.
     */
    private String body(MockHttpServletRequestBuilder request) throws Exception {
        return mvc.perform(request.cookie(session).header("X-Requested-With", "XMLHttpRequest")).andExpect(status().isOk())
            .andReturn().getResponse().getContentAsString();
    }

    @Test
    void everyMenuScreenRendersItsGridAndListsIt() throws Exception {
        assertTrue(body(get("/main.do").param("home", "")).contains("loadLeftMenu('Sis')"));
        // Each screen must render HTML that names the screen and must answer its list variant with
        // a rows array. On failure, the message carries the page text.
        for (String screen : List.of("sisDevice", "sisCarUnder", "sisPersonAddDevice", "sisDeviceAddPerson", "sisMap", "sisTipStrategy",
            "sisTipStgAddPic", "sisTipPic", "sisPackageTransaction", "sisDangerousGoodsTransaction", "sisAlarmTransaction", "sisFluidTransaction",
            "sisIEDTransaction", "sisCarUnderInfo")) {
            String page = body(get("/" + screen + ".do"));
            // A leading "<" tells a rendered page apart from a JSON answer.
            assertTrue(page.contains(screen) && page.startsWith("<"), screen + ": " + page);
            assertTrue(body(get("/" + screen + ".do").param("list", "")).contains("\"rows\""), screen);
        }
        for (String route : List.of("/sisHomePage.do", "/sisRTMonitor.do", "/sisDevice.do?edit", "/sisCarUnder.do?edit", "/sisMap.do?edit",
            "/sisTipStrategy.do?edit", "/sisTipPic.do?edit")) {
            String page = body(get(route));
            assertTrue(page.contains("<"), route + ": " + page);
        }
    }

    @Test
    void theDeviceScreensDialogsAndMonitorPagesOpenAndTheirDataAnswer() throws Exception {
        for (String screen : List.of("sisGateDevice", "sisLiquidDevice", "sisAntiDevice", "sisThermoDevice", "sisXDevice", "sisDeviceBinding",
            "sisDeviceBindingTree", "sisRTDevApi", "sisAntiTerroristDevice")) {
            assertTrue(body(get("/" + screen + ".do")).startsWith("<"), screen);
            assertTrue(body(get("/" + screen + ".do").param("list", "").param("authAreaId", rootAreaId())).contains("\"rows\""), screen);
        }
        // x matches no record; these dialogs and pages must render all the same.
        for (String route : List.of("/sisDevice.do?getSearchDevInfo", "/sisDevice.do?syncTimeView&ids=x", "/sisDevice.do?updateCommPwd&id=x",
            "/sisDevice.do?setAD&ids=x", "/sisDevice.do?trainingUpdate&ids=x", "/sisDevice.do?setTipStrategy&ids=x", "/sisDevice.do?uploadTransaction&ids=x", "/sisXDevice.do?setAD&ids=x",
            "/sisCarUnder.do?uploadTransaction&id=x", "/sisCarUnder.do?saveDateParamsView", "/sisDeviceBinding.do?edit", "/sisDeviceBinding.do?status",
            "/sisDevApi.do?edit", "/sisRTMonitorGateView.do", "/sisRTMonitorXDevView.do", "/sisRTMonitor.do/sisDeviceDetailInfo",
            "/sisRTMonitor.do/openMaintain?deviceSn=x&devType=XRayThird", "/sisRTMonitor.do?toMaintain&sn=x", "/sisCarUnderInfo.do?sisCUMonitor",
            "/sisParams.do", "/sisMap.do?setMap&id=x", "/sisStatisticsTransaction.do", "/sisUserTransaction.do", "/smsSendRecord.do", "/smsTemplate.do",
            "/smsTemplate.do?edit")) {
            assertTrue(body(get(route)).contains("<"), route);
        }
        // The monitor dialog must echo the checkedResult given in its data JSON.
        assertTrue(body(get("/sisCarUnderInfo.do").param("sisCUMonitorView", "").param("gridName", "g").param("data", "{\"checkedResult\":\"C1\"}"))
            .contains("C1"));
        for (String route : List.of("/sisDevice.do?getAllIPSn", "/sisDevice.do?getDevStateData", "/sisDevice.do?getDevAllData", "/sisDevice.do?getMapDevAllData",
            "/sisParams.do?getMenus", "/sisGateRTMonitor.do/getGateTrancatToday", "/sisMonitorWindow.do/getDevAll?model=&devSn=&areaId=", "/sisRTMonitorGateView.do/getGateList?selectSize=4&selectPage=1",
            "/sisRTMonitorXDevView.do/getXaryList?selectSize=4&selectPage=1&areaId=" + rootAreaId(), "/sisCarUnderInfo.do/getCUInfo", "/sisGateRTMonitor.do/getDevStateData")) {
            String answer = body(get(route));
            assertTrue(answer.contains("\"ret\":\"ok\""), route + ": " + answer);
        }
        assertTrue(body(get("/sisParams.do").param("getMenus", "")).contains("SisDevice"));
        assertTrue(body(get("/sisMonitorWindow.do/list")).contains("\"rows\""));
        assertTrue(body(get("/sisRTMonitor.do/getAllDevice")).contains("\"data\":["));
        assertTrue(body(post("/sisCarUnder.do").param("manualCleaning", "")).contains("\"ok\""));
        // the areas whose thermography is counted and the dangerous goods that raise an alarm are kept as chosen
        body(post("/sisDevice.do").param("setArea", "").param("areas", rootAreaId()));
        assertTrue(body(get("/sisDevice.do").param("getAreaNameAndId", "")).contains(rootAreaId()));
        body(post("/sisDevice.do").param("setDangerousGoods", "").param("goods", "0"));
        assertTrue(body(get("/sisDevice.do").param("getDangerousGoods", "")).contains("sis_knife"));
        // With autoSwitch on and 45 days, the dialog shows value 45 and the params page shows the
        // sis.isSaveDateParams box checked.
        body(post("/sisDevice.do").param("saveDateParams", "").param("autoSwitch", "on").param("saveDate", "45"));
        assertTrue(body(get("/sisDevice.do").param("saveDateParamsView", "")).contains("value=\"45\""));
        assertTrue(body(get("/sisParams.do")).contains("name=\"sis.isSaveDateParams\" checked"));
    }

    private String rootAreaId() {
        return authAreaService.findRootAreaId().get(0);
    }

    @Test
    void aSavedDeviceIsListedOfflineCheckedByItsNameAndDeleted() throws Exception {
        body(post("/sisDevice.do").param("save", "").param("name", "SD" + run).param("sn", "SN" + run).param("ip", "10.0.0.1"));
        // isExistName answers with a bare "true" or "false". A name one letter away must not count
        // as taken.
        assertEquals("true", body(get("/sisDevice.do").param("isExistName", "").param("name", "SD" + run)));
        assertEquals("false", body(get("/sisDevice.do").param("isExistName", "").param("name", "SE" + run)));
        String list = body(get("/sisDevice.do").param("list", "").param("sn", "SN" + run));
        // The serial is run-unique, so exactly one row matches.
        assertEquals(1, (int) JsonPath.read(list, "$.total"));
        String id = JsonPath.read(list, "$.rows[0].id");
        assertTrue(body(get("/sisDevice.do").param("edit", "").param("id", id)).contains("SD" + run));
        // A device that has never connected must not be listed online.
        assertFalse(list.contains("\"onlineStatus\":true"), list);
        body(post("/sisDevice.do").param("del", "").param("ids", id));
        assertEquals(0, (int) JsonPath.read(body(get("/sisDevice.do").param("list", "").param("sn", "SN" + run)), "$.total"));

        body(post("/sisTipStrategy.do").param("save", "").param("name", "TS" + run).param("priority", "1"));
        assertEquals("true", body(get("/sisTipStrategy.do").param("isExistName", "").param("name", "TS" + run)));
        assertEquals(1, (int) JsonPath.read(body(get("/sisTipStrategy.do").param("list", "").param("name", "TS" + run)), "$.total"));
    }

    @Test
    void theRecordsAreExportedAsTheSearchFiltersThem() throws Exception {
        // id "none" matches no record. Only the absence of the failure key is checked, not the
        // file.
        for (String screen : List.of("sisPackageTransaction", "sisDangerousGoodsTransaction", "sisAlarmTransaction", "sisFluidTransaction",
            "sisIEDTransaction", "sisCarUnderInfo")) {
            String answer = body(post("/" + screen + ".do").param("export", "").param("id", "none").param("reportType", "xlsx")
                .param("tableNameParam", "r").param("jsonColumn", "{\"id\":\"id\"}"));
            assertFalse(answer.contains("common_op_failed"), screen + ": " + answer);
        }
    }

    /**
     * Id of the first row. JsonPath throws if the list has no rows.
     */
    private String firstId(String list) {
        return JsonPath.read(list, "$.rows[0].id");
    }

    @Test
    void aPersonIsBoundToADeviceFromEitherSideAndTakenOff() throws Exception {
        // The pin is all digits, since run is.
        body(post("/persPerson.do").param("save", "").param("pin", "8" + run).param("name", "Bound"));
        String personId = firstId(body(get("/persPerson.do").param("list", "").param("pin", "8" + run)));
        body(post("/sisDevice.do").param("save", "").param("name", "BD" + run).param("sn", "BS" + run).param("ip", "10.0.0.2"));
        String deviceId = firstId(body(get("/sisDevice.do").param("list", "").param("sn", "BS" + run)));
        // Before binding, the device is among those not yet selected for the person; after
        // binding, it no longer is.
        assertTrue(body(get("/sisPersonAddDevice.do").param("selectDeviceList", "").param("type", "noSelected").param("linkId", personId)).contains(deviceId));
        body(post("/sisPersonAddDevice.do").param("addDevice", "").param("personId", personId).param("deviceIds", deviceId));
        assertFalse(body(get("/sisPersonAddDevice.do").param("selectDeviceList", "").param("type", "noSelected").param("linkId", personId)).contains(deviceId));
        String devices = body(get("/sisPersonAddDevice.do").param("getPersonDeviceList", "").param("personId", personId));
        assertTrue(devices.contains("BS" + run), devices);
        String persons = body(get("/sisDeviceAddPerson.do").param("getDevicePersonList", "").param("sisDeviceId", deviceId));
        assertTrue(persons.contains("8" + run), persons);
        assertFalse(body(get("/sisDeviceAddPerson.do").param("selectPersonlist", "").param("type", "noSelected").param("linkId", deviceId)
            .param("likeName", "Bound")).contains(personId));
        // Unbinds from the device side using the binding row's id taken from the person list. The
        // person side must then list no devices, and rebinding from the device side must bring the
        // count back to 1.
        body(post("/sisDeviceAddPerson.do").param("delPerson", "").param("ids", firstId(persons)).param("deviceSn", "BS" + run));
        assertEquals(0, (int) JsonPath.read(body(get("/sisPersonAddDevice.do").param("getPersonDeviceList", "").param("personId", personId)), "$.total"));
        body(post("/sisDeviceAddPerson.do").param("addPerson", "").param("deviceId", deviceId).param("personIds", personId));
        assertEquals(1, (int) JsonPath.read(body(get("/sisDeviceAddPerson.do").param("getDevicePersonList", "").param("sisDeviceId", deviceId)), "$.total"));
    }

    @Test
    void aDeviceIsPutOnAMapAndItsPlaceSaved() throws Exception {
        // Sent without body(), so status is not asserted. The map's id comes back under data.
        String mapId = JsonPath.read(mvc.perform(multipart("/sisMap.do").file(new MockMultipartFile("file", "m.jpg", "image/jpeg", new byte[] {1}))
            .param("save", "").param("name", "MP" + run).param("type", "").cookie(session).header("X-Requested-With", "XMLHttpRequest"))
            .andReturn().getResponse().getContentAsString(), "$.data");
        assertTrue(body(get("/sisMap.do").param("getMapTree", "")).contains("MP" + run));
        body(post("/sisDevice.do").param("save", "").param("name", "MD" + run).param("sn", "MS" + run).param("model", "5030"));
        String deviceId = firstId(body(get("/sisDevice.do").param("list", "").param("sn", "MS" + run)));
        assertTrue(body(get("/sisMapSelectDevice.do").param("list", "").param("type", "noSelected").param("mapId", mapId).param("entityType", "SisDevice"))
            .contains(deviceId));
        // Adds the device to the map with width 40, after which it is no longer offered as
        // unselected for that map.
        body(post("/sisMap.do").param("addDoor", "").param("mapId", mapId).param("width", "40").param("entityType", "SisDevice").param("entityIds", deviceId)
            .param("logMethod", "addDeviceToMap"));
        assertFalse(body(get("/sisMapSelectDevice.do").param("list", "").param("type", "noSelected").param("mapId", mapId).param("entityType", "SisDevice"))
            .contains(deviceId));
        // Places the device at left 120 and top 80 with width 50 on an 800 by 600 map. getMap must
        // then show left:120 and width:800, and the stored width reads 50.0, not the 40 given on
        // adding.
        body(post("/sisMap.do").param("saveMapPos", "").param("mapId", mapId).param("mapWidth", "800").param("mapHeight", "600")
            .param("posArray", "[{\"entityId\":\"" + deviceId + "\",\"entityType\":\"SisDevice\",\"leftX\":120,\"topY\":80,\"width\":50}]"));
        String map = body(get("/sisMap.do").param("getMap", "").param("id", mapId));
        assertTrue(map.contains("MD" + run) && map.contains("left:120") && map.contains("width:800"), map);
        assertEquals("50.0", JsonPath.read(body(get("/sisMapPos.do").param("getEntityWidthByMapId", "").param("mapId", mapId)), "$.data").toString());
        // the home page's board map shows its own devices, not those of the other maps
        String boardId = JsonPath.read(mvc.perform(multipart("/sisMap.do").file(new MockMultipartFile("file", "b.jpg", "image/jpeg", new byte[] {1}))
            .param("save", "").param("name", "MB" + run).param("type", "borad").cookie(session).header("X-Requested-With", "XMLHttpRequest"))
            .andReturn().getResponse().getContentAsString(), "$.data");
        // setMap must render the canvas without the device placed on the other map.
        String board = body(get("/sisMap.do").param("setMap", "").param("id", mapId));
        assertTrue(board.contains("sisMapCanvas") && !board.contains("MD" + run), board);
        body(post("/sisMap.do").param("del", "").param("ids", boardId));
    }

    @Test
    void aTipStrategyTakesPicturesAndGivesThemBack() throws Exception {
        body(post("/sisTipPic.do").param("save", "").param("name", "TP" + run).param("code", "7"));
        String picId = firstId(body(get("/sisTipPic.do").param("list", "").param("name", "TP" + run)));
        body(post("/sisTipStrategy.do").param("save", "").param("name", "TG" + run).param("priority", "1"));
        String stgId = firstId(body(get("/sisTipStrategy.do").param("list", "").param("name", "TG" + run)));
        assertTrue(body(get("/sisTipStgAddPic.do").param("edit", "").param("stgId", stgId)).contains(stgId));
        // Attaches the picture to the strategy. Loading the strategy's pictures must list it, and
        // deleting the link must drop it again.
        body(post("/sisTipStgAddPic.do").param("save", "").param("stgId", stgId).param("tipPicIds", picId));
        assertTrue(body(get("/sisTipStgAddPic.do").param("loadStrategyPic", "").param("id", stgId)).contains("TP" + run));
        body(post("/sisTipStgAddPic.do").param("del", "").param("stgId", stgId).param("ids", picId));
        assertFalse(body(get("/sisTipStgAddPic.do").param("loadStrategyPic", "").param("id", stgId)).contains("TP" + run));
    }

    @Test
    void aTipPicturePackageBringsInEachTipWithItsViewButNoChineseName() throws Exception {
        ByteArrayOutputStream zip = new ByteArrayOutputStream();
        try (ZipOutputStream out = new ZipOutputStream(zip)) {
            // Five two-byte entries. K has both picture and .tip, L has only a picture, and the
            // pair named with the non-Latin character has both.
            for (String name : List.of("K" + run + ".jpg", "K" + run + ".tip", "L" + run + ".jpg", "\u5200" + run + ".jpg", "\u5200" + run + ".tip")) {
                out.putNextEntry(new ZipEntry(name));
                out.write(new byte[] {1, 2});
            }
        }
        String typeId = JsonPath.read(body(get("/sisTipPic.do").param("getTipPicTypeList", "")), "$.data[0].id");
        String answer = mvc.perform(multipart("/sisTipPic.do").file(new MockMultipartFile("upload", "p.zip", "application/zip", zip.toByteArray()))
            .param("import", "").param("type", typeId).cookie(session).header("X-Requested-With", "XMLHttpRequest")).andReturn().getResponse().getContentAsString();
        assertTrue(answer.contains("\"ok\""), answer);
        // The name filter on run matches all three base names, so a total of 1 shows that only K
        // came in.
        String list = body(get("/sisTipPic.do").param("list", "").param("name", run));
        assertEquals(1, (int) JsonPath.read(list, "$.total"), list);
        // The row's data[2] path must resolve to a file on disk.
        assertTrue(Files.exists(Path.of(FileUtil.getLocalFullPath(JsonPath.read(list, "$.rows[0].data[2]")))), list);
        // the type's pictures, and their files exported
        assertTrue(body(get("/sisTipPic.do").param("loadTipPic", "").param("typeId", typeId)).contains("K" + run));
        // Read as raw bytes; the first zip entry must be K's picture under its imported name.
        byte[] exported = mvc.perform(post("/sisTipPic.do").param("exportPhoto", "").param("name", "K" + run).cookie(session)).andReturn().getResponse()
            .getContentAsByteArray();
        try (ZipInputStream in = new ZipInputStream(new ByteArrayInputStream(exported))) {
            assertEquals("K" + run + ".jpg", in.getNextEntry().getName());
        }
    }

    @Test
    void anUnderVehicleRecordThatTheDevicePushesIsKeptOnceWithItsPhotoAndQueried() throws Exception {
        // A two-byte temp file; bytes 7 and 8 give the Base64 text "Bwg=", which is checked below.
        Path photo = Files.write(Files.createTempFile("cu", ".jpg"), new byte[] {7, 8});
        // zp1 points at the temp file's URI, and the other photo fields are blank.
        String record = "{\"id\":\"1\",\"username\":\"u\",\"password\":\"p\",\"sbbm\":\"CU" + run + "\",\"cphm\":\"P" + run + "\",\"zp1\":\""
            + photo.toUri() + "\",\"zp2\":\"\",\"zp3\":\"\",\"time\":\"2026-01-02 03:04:05\"}";
        // The token saved here authenticates both the upload and the query API.
        body(post("/authApiToken.do").param("save", "").param("clientName", "cu" + run).param("clientToken", "cu" + run));
        // Posted twice with the same content. Both answer resultcode 0, yet the list must hold a
        // single record.
        for (int i = 0; i < 2; i++) {
            assertEquals(0, (int) JsonPath.read(mvc.perform(post("/api/upload").param("access_token", "cu" + run).contentType("application/json").content(record)).andReturn()
                .getResponse().getContentAsString(), "$.resultcode"));
        }
        String list = body(get("/sisCarUnderInfo.do").param("list", "").param("cphm", "P" + run));
        assertEquals(1, (int) JsonPath.read(list, "$.total"));
        // colIndex 1 selects zp1. The two bytes come back as a data URI, 00000111 00001000
        // encoding to "Bwg=".
        assertEquals("data:image/jpg;base64,Bwg=", JsonPath.read(body(get("/sisCarUnderInfo.do").param("getCarUnderInfoPhoto", "").param("id", firstId(list))
            .param("colIndex", "1")), "$.data"));
        String history = mvc.perform(get("/api/carUnder/query").param("access_token", "cu" + run).param("username", "u").param("password", "p").param("cphm", "P" + run)
            .param("starttime", "2026-01-01 00:00:00").param("endtime", "2026-01-03 00:00:00")).andReturn().getResponse().getContentAsString();
        assertEquals("P" + run, JsonPath.read(history, "$.data[0].cphm"), history);
        // its check result, saved from the monitor's dialog on the record it shows
        String view = body(get("/sisCarUnderInfo.do").param("sisCUMonitorView", "").param("gridName", "g").param("data", "{\"id\":\"" + firstId(list) + "\"}"));
        // (?s) lets .* span lines, and the page is replaced by the captured value of the id field.
        // Because the leading .* is greedy, the last such field in the page is the one taken.
        body(post("/sisCarUnderInfo.do").param("manualCheckedResult", "").param("id", view.replaceAll("(?s).*name=\"id\" value=\"(\\w+)\".*", "$1"))
            .param("checkedResult", "T"));
        // Check result "T" must show as the normal key in the grid.
        assertTrue(body(get("/sisCarUnderInfo.do").param("list", "").param("cphm", "P" + run)).contains("sis_carUnder_checkedResult_normal"));
        // data[3] is the local copy of the photo. It must exist now and must be gone once the
        // record is deleted.
        Path copied = Path.of(FileUtil.getLocalFullPath(JsonPath.read(list, "$.rows[0].data[3]")));
        assertTrue(Files.exists(copied), copied.toString());
        // its grid exported with its photos, one column chosen
        assertTrue(mvc.perform(post("/sisCarUnderInfo.do").param("exportExcelInPhoto", "").param("isInPhoto", "1").param("queryConditions", "cphm=P" + run)
            .param("jsonColumn", "{\"cphm\":\"P\"}").param("tableNameParam", "t").cookie(session)).andReturn().getResponse().getHeader("Content-Disposition")
            .contains("attachment"));
        body(post("/sisCarUnderInfo.do").param("del", "").param("ids", firstId(list)));
        assertEquals(0, (int) JsonPath.read(body(get("/sisCarUnderInfo.do").param("list", "").param("cphm", "P" + run)), "$.total"));
        assertFalse(Files.exists(copied));
        // a photo export of a period without records warns and ends its export status
        assertTrue(body(post("/sisCarUnderInfo.do").param("exportPhoto", "").param("startTime", "2001-01-01 00:00:00").param("endTime", "2001-01-02 00:00:00"))
            .contains("common_report_dataSourceNull"));
        // The status key is "export-result:" followed by the Base64-decoded session cookie value,
        // and it must read "end".
        assertEquals("end", stringRedisTemplate.opsForValue().get("export-result:" + new String(java.util.Base64.getDecoder().decode(session.getValue()))));
    }

    private String nodeId(String tree, String text) {
        // The deep filter yields a list of every node with that text, and the first is taken. An
        // empty list throws.
        return ((List<String>) JsonPath.read(tree, "$..[?(@.text == '" + text + "')].id")).get(0);
    }

    @Test
    void aUserWithoutTheUnderVehicleRecordsRightSavesNoCheckResult() throws Exception {
        mvc.perform(post("/sisCarUnderInfo.do").param("manualCheckedResult", "").param("cphm", "M" + run).param("checkedResult", "T")
            .cookie(userWithoutRights())).andExpect(view().name("noAuthAccess"));
        assertEquals(0, (int) JsonPath.read(body(get("/sisCarUnderInfo.do").param("list", "").param("cphm", "M" + run)), "$.total"));
    }

    @Test
    void theBindingTreeListsTheDevicesBelowANodeAndTheMonitorKeepsItsChoice() throws Exception {
        body(post("/sisDevice.do").param("save", "").param("name", "BT" + run).param("sn", "BN" + run));
        String deviceId = firstId(body(get("/sisDevice.do").param("list", "").param("sn", "BN" + run)));
        body(post("/sisDeviceBindingTree.do").param("save", "").param("name", "R" + run).param("type", "root"));
        String rootId = nodeId(body(get("/sisDeviceBindingTree.do").param("tree", "")), "R" + run);
        body(post("/sisDeviceBindingTree.do").param("save", "").param("name", "A" + run).param("type", "area").param("parentId", rootId));
        String areaId = nodeId(body(get("/sisDeviceBindingTree.do").param("tree", "")), "A" + run);
        // The device node's code is the device id, and its parent is the area node.
        body(post("/sisDeviceBindingTree.do").param("save", "").param("code", deviceId).param("sn", "BN" + run).param("type", "device")
            .param("parentId", areaId));
        // the tree holds the device below its area, named after the device
        String tree = body(get("/sisDeviceBindingTree.do").param("tree", ""));
        // The filter yields a list, so the expected value is a one-element list. The root's first
        // child's first child is the device node, which carries the device's name, not its sn.
        assertEquals(List.of("BT" + run), JsonPath.read(tree, "$..[?(@.id == '" + rootId + "')].item[0].item[0].text"));
        // Listing below the root takes in the device two levels down, so the total is 1.
        String list = body(get("/sisDeviceBindingTree.do").param("list", "").param("parentId", rootId));
        assertEquals(1, (int) JsonPath.read(list, "$.total"), list);
        assertTrue(list.contains("BT" + run), list);
        assertTrue(body(get("/sisDeviceBindingTree.do/getDevSelComboByAreaId").param("areaId", areaId)).contains("BN" + run));
        assertEquals(deviceId, JsonPath.read(body(get("/sisDeviceBindingTree.do/initNewMonitorByType").param("type", "4").param("id", areaId)),
            "$.data.devices[0].code"));
        body(post("/sisDeviceBindingTree.do/saveMonitorSelDev").param("sn", "BN" + run).param("type", "xray"));
        assertEquals("BN" + run, JsonPath.read(body(get("/sisDeviceBindingTree.do/getMonitorSelDev")), "$.data.xray"));
        // a device that is not connected is not commanded from the monitor
        assertTrue(body(post("/sisRTMonitor.do/startControl").param("ids", deviceId)).contains("sis_dev_offLineOrDisable"));
        // a device deleted while bound takes its binding with it, and its area still answers
        body(post("/sisDevice.do").param("del", "").param("ids", deviceId));
        // Deleting the device must remove its binding row as well, leaving the root with none.
        assertTrue(body(get("/sisDeviceBindingTree.do").param("list", "").param("parentId", rootId)).contains("\"total\":0"));
        assertEquals(List.of(), JsonPath.read(body(get("/sisDeviceBindingTree.do/getDevSelComboByAreaId").param("areaId", areaId)), "$.data"));
    }

    /** a server on this machine that answers the under-vehicle device's query and takes the messages handed on, which come to received */
    private HttpServer server(List<String> received) throws Exception {
        // Port 0 lets the system pick a free port, which the tests read back from getAddress().
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        // A single handler for every path records the URI and body, then answers a fixed JSON
        // holding one record for Q+run.
        server.createContext("/", exchange -> {
            received.add(exchange.getRequestURI() + " " + new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            byte[] answer = ("{\"resultcode\":0,\"data\":[{\"cphm\":\"Q" + run + "\",\"zp1\":\"\",\"zp2\":\"\",\"zp3\":\"\",\"zp4\":\"\",\"time\":\"2026-02-03 04:05:06\"}]}")
                .getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            // The length is known up front, and close() ends the exchange.
            exchange.sendResponseHeaders(200, answer.length);
            exchange.getResponseBody().write(answer);
            exchange.close();
        });
        server.start();
        return server;
    }

    @Test
    void anUnderVehicleDeviceIsAskedForItsRecordsOfAPeriod() throws Exception {
        // The server's threads add to the list while the test thread reads it.
        List<String> received = new CopyOnWriteArrayList<>();
        HttpServer server = server(received);
        body(post("/sisCarUnder.do").param("save", "").param("ip", "localhost").param("port", String.valueOf(server.getAddress().getPort()))
            .param("sn", "CQ" + run));
        String id = firstId(body(get("/sisCarUnder.do").param("list", "").param("sn", "CQ" + run)));
        // its dialog offers the port it is queried at
        assertTrue(body(get("/sisCarUnder.do").param("edit", "").param("id", id)).contains("name=\"port\" value=\"" + server.getAddress().getPort() + "\""));
        // The query's records arrive later, so the grid is polled below.
        body(post("/sisCarUnder.do").param("queryHistory", "").param("id", id).param("username", "u").param("password", "p")
            .param("startTime", "2026-02-01 00:00:00").param("endTime", "2026-02-28 00:00:00"));
        String list = "";
        // At most 80 polls. The sleep sits in the update part, so it also follows the poll that
        // succeeds, about one second before the loop ends.
        for (int i = 0; i < 80 && !list.contains("\"total\":1"); i++, Thread.sleep(1000)) {
            list = body(get("/sisCarUnderInfo.do").param("list", "").param("cphm", "Q" + run));
        }
        server.stop(0);
        assertTrue(list.contains("\"total\":1"), list);
        // The device must have been asked at /api/query with the given user and period.
        assertTrue(received.get(0).startsWith("/api/query?") && received.get(0).contains("username=u") && received.get(0).contains("starttime=2026-02-01"), received.toString());
        body(post("/sisCarUnder.do").param("del", "").param("ids", id));
        assertEquals(0, (int) JsonPath.read(body(get("/sisCarUnder.do").param("list", "").param("sn", "CQ" + run)), "$.total"));
    }

    @Test
    void aMessageIsHandedOnToTheAddressesSetForItsDeviceAndSentAgain() throws Exception {
        List<String> received = new CopyOnWriteArrayList<>();
        HttpServer server = server(received);
        String url = "http://localhost:" + server.getAddress().getPort() + "/take";
        // Binds the device serial to the local server's /take address with state 1; delString is
        // empty, so nothing is removed.
        body(post("/sisDevApi.do").param("save", "").param("delString", "")
            .param("saveString", "[{\"devSn\":\"AP" + run + "\",\"devUrl\":\"" + url + "\",\"state\":\"1\",\"devType\":\"Thermography\"}]"));
        assertTrue(body(get("/sisDevApi.do").param("urlList", "")).contains(url));
        // The queued message must be handed on to the bound address and recorded in the sending
        // list.
        stringRedisTemplate.opsForList().rightPush("sis:sis_real_send_message", "{\"sn\":\"AP" + run + "\",\"singleTempRed\":38.5}");
        String list = "";
        // At most 30 polls a second apart, until a row for the device appears.
        for (int i = 0; i < 30 && !list.contains("AP" + run); i++, Thread.sleep(1000)) {
            list = body(get("/sisRTDevApi.do").param("list", "").param("devSn", "AP" + run));
        }
        assertTrue(received.get(0).startsWith("/take") && received.get(0).contains("38.5"), received.toString());
        // The row's data must include "1".
        assertTrue(((List<?>) JsonPath.read(list, "$.rows[0].data")).contains("1"), list);
        // Saving the row sends its message again, which makes the second receipt counted below.
        assertTrue(body(post("/sisRTDevApi.do").param("save", "").param("id", firstId(list))).contains("\"ok\""));
        server.stop(0);
        assertEquals(2, received.size(), received.toString());
    }
}
