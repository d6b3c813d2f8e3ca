package com.quanetia.zkbiosecurity.ivs;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.multipart;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.PlatformTest;
import com.quanetia.zkbiosecurity.ivs.dao.IvsChannelDao;
import com.quanetia.zkbiosecurity.ivs.dao.IvsDecoderDao;
import com.quanetia.zkbiosecurity.ivs.dao.IvsDeviceDao;
import com.quanetia.zkbiosecurity.ivs.dao.IvsEdgeDeviceDao;
import com.quanetia.zkbiosecurity.ivs.dao.IvsGlobalLinkageDao;
import com.quanetia.zkbiosecurity.ivs.dao.IvsGlobalLinkageTriggerDao;
import com.quanetia.zkbiosecurity.ivs.dao.IvsPatrolGroupDao;
import com.quanetia.zkbiosecurity.ivs.dao.IvsTimeSegDao;
import com.quanetia.zkbiosecurity.ivs.model.IvsDevice;
import com.quanetia.zkbiosecurity.ivs.model.IvsEdgeDevice;
import com.quanetia.zkbiosecurity.ivs.model.IvsGlobalLinkage;
import com.quanetia.zkbiosecurity.ivs.service.IvsMapService;
import com.quanetia.zkbiosecurity.ivs.service.IvsPatrolPlanService;
import com.quanetia.zkbiosecurity.ivs.vo.patrol.IvsPatrolPlanItem;
import com.quanetia.zkbiosecurity.system.service.BaseSysParamService;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayInputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.Cookie;

import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.ss.usermodel.WorkbookFactory;
import org.hamcrest.Matchers;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.mock.web.MockMultipartFile;
import org.springframework.test.web.servlet.ResultActions;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

/**
 * Intelligent video from the platform's start: its menu screens, the time zones, the decoders,
 * the video servers that the CU server logs in to (a CU server of the test's own, on this
 * machine, at the address of the parameter ivs.serverUrl) and the large screen's settings.
 */
class IvsScreensTest extends PlatformTest {

    @Autowired
    private IvsTimeSegDao ivsTimeSegDao;

    @Autowired
    private IvsDecoderDao ivsDecoderDao;

    @Autowired
    private IvsEdgeDeviceDao ivsEdgeDeviceDao;

    @Autowired
    private IvsDeviceDao ivsDeviceDao;

    @Autowired
    private IvsPatrolGroupDao ivsPatrolGroupDao;

    @Autowired
    private IvsPatrolPlanService ivsPatrolPlanService;

    @Autowired
    private IvsMapService ivsMapService;

    @Autowired
    private IvsChannelDao ivsChannelDao;

    @Autowired
    private BaseSysParamService baseSysParamService;

    @Autowired
    private IvsGlobalLinkageDao ivsGlobalLinkageDao;

    @Autowired
    private IvsGlobalLinkageTriggerDao ivsGlobalLinkageTriggerDao;

    private static final String LOGIN = "/rest/ics/v1/zk/user/login";

    private final String run = Long.toString(100000L + System.nanoTime() % 900000L);

    private Cookie session;

    private HttpServer cuServer;

    private String serverUrl;

    /** What the CU server took: its routes and request bodies. */
    private final List<String> cuRequests = new ArrayList<>();

    @BeforeEach
    void login() throws Exception {
        session = adminSession();
        serverUrl = baseSysParamService.getValByName("ivs.serverUrl");
    }

    @AfterEach
    void stopCuServer() {
        if (cuServer != null) {
            cuServer.stop(0);
        }
        baseSysParamService.saveValueByName("ivs.serverUrl", serverUrl);
    }

    @Test
    void eachMenuScreenOpensFromTheMainPage() throws Exception {
        call(get("/main.do").param("home", "")).andExpect(content().string(Matchers.containsString("loadLeftMenu('IVS')")));
        call(get("/main.do").param("loadMenus", "").param("systemCode", "IVS"))
            .andExpect(content().string(Matchers.allOf(Matchers.containsString("ivsClientParentDevice.do"), Matchers.containsString("ivsTimeSeg.do"))));
        for (String route : new String[] {"ivsPreview.do", "ivsPlayback.do", "ivsClientParentDevice.do", "ivsDevice.do",
            "ivsChannel.do", "ivsDecoder.do", "ivsTvWall.do", "ivsSchemeManager.do", "ivsFaceComparison.do",
            "ivsVehicleRetrieval.do", "ivsSearchByImage.do", "faceIntelligent.do", "behaviouralAnalysis.do",
            "crowdSituational.do", "ivsGeneralIntel.do", "ivsVehicleIntelligence.do", "ivsIntelApplication.do",
            "ivsAlarmLatest.do", "ivsGlobalLinkage.do", "ivsGlobalLinkageTransaction.do", "ivsTimeSeg.do",
            "ivsCcStatistics.do", "ivsHeatMapStatistics.do", "ivsObjectStatistics.do", "ivsAlarmHistory.do",
            "ivsClientRequestLog.do", "ivsRequestLog.do", "ivsRtmpStream.do", "ivsPatrolPlan.do", "ivsPatrolGroup.do",
            "ivsRtPatrol.do", "ivsPatrolReport.do", "ivsPatrolAlarmReport.do"}) {
            call(get("/" + route)).andExpect(status().isOk()).andExpect(content().string(Matchers.containsString("<title>")));
        }
        // the streaming media server is off at the first start: it proxies no stream
        call(post("/ivsRtmpStream.do").param("list", "")).andExpect(jsonPath("$.total").value(0));
    }

    @Test
    void timeZonesAreSavedListedCheckedAndDeletedTheAllDayOneStays() throws Exception {
        call(post("/ivsTimeSeg.do").param("save", "").param("name", "Day" + run).param("startTime", "08:00").param("endTime", "18:00"))
            .andExpect(jsonPath("$.ret").value("ok"));
        call(get("/ivsTimeSeg.do").param("validName", "").param("name", "Day" + run)).andExpect(content().string("false"));
        call(post("/ivsTimeSeg.do").param("list", "")).andExpect(content().string(Matchers.containsString("Day" + run)));
        String id = ivsTimeSegDao.findByName("Day" + run).getId();
        String allDay = ivsTimeSegDao.findByName("common_timeSeg_24h").getId();
        call(post("/ivsTimeSeg.do").param("del", "").param("ids", id + "," + allDay)).andExpect(jsonPath("$.ret").value("ok"));
        assertNull(ivsTimeSegDao.findByName("Day" + run));
        assertNotNull(ivsTimeSegDao.findByName("common_timeSeg_24h"));
    }

    @Test
    void aDecoderIsSavedAndItsNameAndAddressAreTakenOnce() throws Exception {
        call(post("/ivsDecoder.do").param("save", "").param("name", "Wall" + run).param("ip", "10.1." + run.length() + ".9")
            .param("port", "8000")).andExpect(jsonPath("$.ret").value("ok"));
        call(get("/ivsDecoder.do").param("validName", "").param("name", "Wall" + run)).andExpect(content().string("false"));
        call(post("/ivsDecoder.do").param("list", "")).andExpect(content().string(Matchers.containsString("Wall" + run)));
        call(post("/ivsDecoder.do").param("del", "").param("ids", ivsDecoderDao.findByName("Wall" + run).getId()));
        assertNull(ivsDecoderDao.findByName("Wall" + run));
    }

    @Test
    void aVideoServerIsAddedWhereTheCuServerLogsInToItAndItsCamerasAreSynchronised() throws Exception {
        cuServer(LOGIN, "{\"resultCode\":\"0\",\"content\":{\"vmSession\":\"s1\",\"model\":\"IVS1800\",\"deviceVersion\":\"8.1\"}}",
            "/rest/ics/v1/zk/device/cameras", "{\"resultCode\":\"0\",\"content\":[{\"cameraCode\":\"C" + run
                + "\",\"cameraName\":\"Gate" + run + "\",\"ip\":\"127.0.0.9\",\"port\":554,\"status\":\"ONLINE\"}]}");
        call(post("/ivsClientParentDevice.do").param("save", "").param("name", "Srv" + run).param("ip", "10.8." + run.substring(0, 2) + "." + run.substring(2, 4))
            .param("port", "18531").param("userName", "admin").param("passWord", "pw" + run).param("type", "0"))
            .andExpect(jsonPath("$.ret").value("ok"));
        assertEquals("/rest/ics/v1/zk/user/login", cuRequests.get(0));
        JSONObject login = JSON.parseObject(cuRequests.get(1));
        assertEquals("pw" + run, login.getJSONObject("requestBody").getString("password"));
        assertEquals("10.8." + run.substring(0, 2) + "." + run.substring(2, 4), login.getJSONObject("vcmInfo").getString("vcmIp"));
        IvsEdgeDevice server = ivsEdgeDeviceDao.findByName("Srv" + run);
        assertEquals("IVS1800", server.getModelType());
        assertEquals("8.1", server.getVersion());
        call(get("/ivsClientParentDevice.do").param("validName", "").param("name", "Srv" + run)).andExpect(content().string("false"));
        call(post("/ivsClientParentDevice.do").param("list", "")).andExpect(content().string(Matchers.containsString("Srv" + run)));
        // its cameras, as the CU server lists them, with the session of its login
        call(post("/ivsClientParentDevice.do").param("syncDev", "").param("ids", server.getId())).andExpect(jsonPath("$.ret").value("ok"));
        assertEquals("s1", JSON.parseObject(cuRequests.get(cuRequests.size() - 1)).getJSONObject("vcmInfo").getString("vcmSession"));
        IvsDevice camera = ivsDeviceDao.findByCodeAndVidParentDeviceId("C" + run, server.getId());
        assertEquals("1", camera.getStatus());
        assertEquals(camera.getId(), ivsChannelDao.findByCodeAndParentDeviceId("C" + run, server.getId()).getDeviceId());
        call(post("/ivsDevice.do").param("list", "")).andExpect(content().string(Matchers.containsString("Gate" + run)));
        // the AI assistant's choice of cameras lists it
        call(get("/aisMultiSearch.do").param("ivsChannelList", "").param("name", "Gate" + run))
            .andExpect(jsonPath("$.total").value(1)).andExpect(content().string(Matchers.containsString("127.0.0.9")));
        call(post("/ivsClientParentDevice.do").param("del", "").param("ids", server.getId())).andExpect(jsonPath("$.ret").value("ok"));
        assertNull(ivsEdgeDeviceDao.findByName("Srv" + run));
        assertNull(ivsDeviceDao.findByCodeAndVidParentDeviceId("C" + run, server.getId()));
    }

    @Test
    void aVideoServerThatTheCuServerCannotReachIsNotAdded() throws Exception {
        cuServer(LOGIN, "{\"code\":\"500\",\"message\":\"login_fail\"}");
        call(post("/ivsClientParentDevice.do").param("save", "").param("name", "Gone" + run).param("ip", "127.0.0.1")
            .param("port", "18532").param("userName", "admin").param("passWord", "x").param("type", "0"))
            .andExpect(jsonPath("$.msg").value("login_fail"));
        cuServer.stop(0);
        cuServer = null;
        call(post("/ivsClientParentDevice.do").param("save", "").param("name", "Gone" + run).param("ip", "127.0.0.1")
            .param("port", "18532").param("userName", "admin").param("passWord", "x").param("type", "0"))
            .andExpect(jsonPath("$.msg").value("cu_connect_timeout"));
        assertNull(ivsEdgeDeviceDao.findByName("Gone" + run));
    }

    @Test
    void aPatrolPlanIsSavedWithItsGroupShiftsAndCamerasListedAndDeleted() throws Exception {
        call(post("/ivsPatrolGroup.do").param("save", "").param("name", "Guards" + run)).andExpect(jsonPath("$.ret").value("ok"));
        String group = ivsPatrolGroupDao.findByName("Guards" + run).getId();
        call(post("/ivsPatrolPlan.do").param("save", "").param("name", "Night" + run).param("startDate", "2026-01-01")
            .param("endDate", "2026-12-31").param("patrolGroupId", group).param("ivsAnswerCount", "2").param("ivsAutoPlay", "true")
            .param("patrolShiftJson", "[{\"week\":\"1\",\"startTime\":\"20:00\",\"endTime\":\"23:00\"}]"))
            .andExpect(jsonPath("$.ret").value("ok"));
        call(get("/ivsPatrolPlan.do").param("isExistByName", "").param("name", "Night" + run)).andExpect(content().string("false"));
        IvsPatrolPlanItem plan = ivsPatrolPlanService.getItemByName("Night" + run);
        assertEquals("Guards" + run, plan.getPatrolGroupName());
        assertEquals("true", plan.getIvsAutoPlay());
        assertEquals("20:00", JSON.parseArray(plan.getPatrolShiftJson()).getJSONObject(0).getString("startTime"));
        call(post("/ivsPatrolPlan.do").param("list", "")).andExpect(content().string(Matchers.containsString("Night" + run)));
        call(post("/ivsPatrolPlan.do").param("del", "").param("ids", plan.getId())).andExpect(jsonPath("$.ret").value("ok"));
        assertNull(ivsPatrolPlanService.getItemByName("Night" + run));
    }

    @Test
    void aMapIsSavedWithItsPictureShownInTheTreeAndDeletedWithTheMapsUnderIt() throws Exception {
        MockMultipartFile picture = new MockMultipartFile("file", "floor.jpg", "image/jpeg", new byte[] {(byte) 0xFF, (byte) 0xD8, 1, 2});
        call(multipart("/ivsMap.do").file(picture).param("save", "").param("name", "Floor" + run).param("parentType", "0"))
            .andExpect(jsonPath("$.ret").value("ok"));
        String floor = ivsMapService.getItemsByParentIdAndName(null, "Floor" + run).get(0).getId();
        call(multipart("/ivsMap.do").file(picture).param("save", "").param("name", "Room" + run).param("parentId", floor)
            .param("parentType", "2")).andExpect(jsonPath("$.ret").value("ok"));
        call(get("/ivsMap.do").param("isExist", "").param("parentId", floor).param("name", "Room" + run)).andExpect(content().string("false"));
        call(get("/ivsMap.do").param("getMapTree", "")).andExpect(content().string(Matchers.containsString("Room" + run)));
        call(get("/ivsMap.do").param("getMap", "").param("id", floor))
            .andExpect(content().string(Matchers.allOf(Matchers.containsString("data:image/jpg;base64,"), Matchers.containsString("Room" + run))));
        call(post("/ivsMap.do").param("del", "").param("ids", floor)).andExpect(jsonPath("$.ret").value("ok"));
        assertEquals(0, ivsMapService.getItemsByParentIdAndName(floor, "Room" + run).size());
        assertNull(ivsMapService.getItemById(floor));
    }

    @Test
    void aVideoLinkageIsSavedWithItsTriggersInputsAndOutputsItsNameTakenOnceDisabledAndDeleted() throws Exception {
        call(get("/ivsGlobalLinkage.do").param("edit", "")).andExpect(content().string(Matchers.containsString("isExistLinkageName")));
        call(post("/ivsGlobalLinkage.do").param("save", "").param("name", "Link" + run).param("triggerCond", "3,5")
            .param("channelId", "ch" + run).param("outputDoorAddr", "door" + run).param("doorActionType", "1")
            .param("doorActionTime", "5").param("popUpVideo", "1").param("popUpTime", "20").param("mailAddr", "a@b.c"))
            .andExpect(jsonPath("$.ret").value("ok"));
        call(get("/ivsGlobalLinkage.do").param("isExistLinkageName", "").param("name", "Link" + run)).andExpect(content().string("false"));
        IvsGlobalLinkage linkage = ivsGlobalLinkageDao.findAll().stream().filter(l -> ("Link" + run).equals(l.getName())).findFirst().get();
        assertEquals(2, ivsGlobalLinkageTriggerDao.findAll().stream().filter(t -> t.getIvsGlobalLinkage().getId().equals(linkage.getId())).count());
        call(get("/ivsGlobalLinkage.do").param("edit", "").param("id", linkage.getId()))
            .andExpect(content().string(Matchers.allOf(Matchers.containsString("Link" + run), Matchers.containsString("value=\"3,5\""),
                Matchers.containsString("door" + run), Matchers.containsString("a@b.c"))));
        call(post("/ivsGlobalLinkage.do").param("setDisable", "").param("ids", linkage.getId())).andExpect(jsonPath("$.ret").value("ok"));
        assertEquals(false, ivsGlobalLinkageDao.findById(linkage.getId()).get().getEnabled());
        call(post("/ivsGlobalLinkage.do").param("del", "").param("ids", linkage.getId())).andExpect(jsonPath("$.ret").value("ok"));
        assertEquals(false, ivsGlobalLinkageDao.existsById(linkage.getId()));
    }

    @Test
    void theAlarmHistoryOfTheVideoServersIsExported() throws Exception {
        cuServer(LOGIN, "{\"resultCode\":\"0\",\"content\":{\"vmSession\":\"s1\",\"model\":\"IVS1800\"}}",
            "/rest/ics/v1/zk/alarm/searchHistory", "{\"resultCode\":\"0\",\"content\":[{\"alarmName\":\"Cross" + run + "\",\"channelCode\":\"C1\"}]}");
        call(post("/ivsClientParentDevice.do").param("save", "").param("name", "Hist" + run).param("ip", "10.9." + run.substring(0, 2) + "." + run.substring(2, 4))
            .param("port", "18533").param("userName", "admin").param("passWord", "pw").param("type", "0")).andExpect(jsonPath("$.ret").value("ok"));
        byte[] export = call(post("/ivsAlarmHistory.do").param("export", "").param("loginPwd", "admin").param("reportType", "xlsx").param("tableNameParam", "alarms")
            .param("jsonColumn", "{\"alarmName\":\"alarmName\",\"channelCode\":\"channelCode\"}")).andReturn().getResponse().getContentAsByteArray();
        try (Workbook workbook = WorkbookFactory.create(new ByteArrayInputStream(export))) {
            assertEquals("Cross" + run, workbook.getSheetAt(0).getRow(2).getCell(0).getStringCellValue());
        }
        call(post("/ivsClientParentDevice.do").param("del", "").param("ids", ivsEdgeDeviceDao.findByName("Hist" + run).getId()));
    }

    @Test
    void theLargeScreenSettingsAreSavedAndRestored() throws Exception {
        call(post("/ivsIntelApplication.do").param("saveMixeCheckSetInfo", "").param("targetAttribute", "1")
            .param("motorVehicle", "1").param("targetWhole", "0").param("showContent", "plate")).andExpect(jsonPath("$.ret").value("ok"));
        JSONObject set = JSON.parseObject(JSON.parseObject(call(get("/ivsIntelApplication.do").param("getMixeCheckSet", ""))
            .andReturn().getResponse().getContentAsString()).getString("data"));
        assertEquals("plate", set.getString("showContent"));
        call(post("/ivsIntelApplication.do").param("restoreDefaultSet", "")).andExpect(jsonPath("$.ret").value("ok"));
        set = JSON.parseObject(JSON.parseObject(call(get("/ivsIntelApplication.do").param("getMixeCheckSet", ""))
            .andReturn().getResponse().getContentAsString()).getString("data"));
        assertEquals("", set.getString("showContent"));
    }

    /**
     * A CU server on a free port of this machine that answers each route given (route, answer,
     * ...) as given; the platform's parameter ivs.serverUrl points at it.
     */
    private void cuServer(String... answers) throws Exception {
        cuServer = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        cuServer.createContext("/", exchange -> {
            cuRequests.add(exchange.getRequestURI().getPath());
            cuRequests.add(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            String answer = "{}";
            for (int i = 0; i < answers.length; i += 2) {
                answer = answers[i].equals(exchange.getRequestURI().getPath()) ? answers[i + 1] : answer;
            }
            byte[] body = answer.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        cuServer.start();
        baseSysParamService.saveValueByName("ivs.serverUrl", "http://localhost:" + cuServer.getAddress().getPort());
    }

    private ResultActions call(MockHttpServletRequestBuilder request) throws Exception {
        return mvc.perform(request.cookie(session).header("X-Requested-With", "XMLHttpRequest"));
    }
}
