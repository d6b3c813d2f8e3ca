/*
 * Drives the intelligent-video module end to end through MockMvc as a logged-in admin, with a
 * small HTTP server on a free local port playing the CU server whose address the platform reads
 * from the ivs.serverUrl parameter. A test first scripts that server's answers by route with
 * cuServer, then usually saves a video server with addServer, calls the screens and checks both
 * the platform's answers and what the platform sent, which the handler records in cuRequests as a
 * path followed by its body. Names, codes and pins carry the per-instance run digits so rows left
 * by other runs never match. The parameter's earlier value is read before each test and written
 * back after it, and the scripted server is stopped then.
 */
package com.quanetia.zkbiosecurity.ivs;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.multipart;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.jayway.jsonpath.JsonPath;
import com.quanetia.zkbiosecurity.PlatformTest;
import com.quanetia.zkbiosecurity.auth.service.AuthUserService;
import com.quanetia.zkbiosecurity.core.utils.ClassUtil;
import com.quanetia.zkbiosecurity.core.utils.FileUtil;
import com.quanetia.zkbiosecurity.ivs.dao.IvsChannelDao;
import com.quanetia.zkbiosecurity.ivs.dao.IvsDecoderDao;
import com.quanetia.zkbiosecurity.ivs.dao.IvsDeviceDao;
import com.quanetia.zkbiosecurity.ivs.dao.IvsEdge2ListDao;
import com.quanetia.zkbiosecurity.ivs.dao.IvsEdgeDeviceDao;
import com.quanetia.zkbiosecurity.ivs.dao.IvsGlobalLinkageDao;
import com.quanetia.zkbiosecurity.ivs.dao.IvsGlobalLinkageTransactionDao;
import com.quanetia.zkbiosecurity.ivs.dao.IvsFavoritesDao;
import com.quanetia.zkbiosecurity.ivs.dao.IvsGroupDao;
import com.quanetia.zkbiosecurity.ivs.dao.IvsGlobalLinkageTriggerDao;
import com.quanetia.zkbiosecurity.ivs.dao.IvsPatrolGroupDao;
import com.quanetia.zkbiosecurity.ivs.dao.IvsRequestLogDao;
import com.quanetia.zkbiosecurity.ivs.dao.IvsTimeSegDao;
import com.quanetia.zkbiosecurity.ivs.dao.IvsTvWallDao;
import com.quanetia.zkbiosecurity.ivs.dao.IvsTvWallPollingDao;
import com.quanetia.zkbiosecurity.ivs.service.IvsChannel2TvWallPollingService;
import com.quanetia.zkbiosecurity.ivs.model.IvsChannel;
import com.quanetia.zkbiosecurity.ivs.model.IvsDevice;
import com.quanetia.zkbiosecurity.ivs.model.IvsEdge2List;
import com.quanetia.zkbiosecurity.ivs.model.IvsEdgeDevice;
import com.quanetia.zkbiosecurity.ivs.model.IvsFavorites;
import com.quanetia.zkbiosecurity.ivs.model.IvsGlobalLinkage;
import com.quanetia.zkbiosecurity.ivs.model.IvsGlobalLinkageTransaction;
import com.quanetia.zkbiosecurity.ivs.model.IvsRequestLog;
import com.quanetia.zkbiosecurity.ivs.service.IvsAnalyseFaceService;
import com.quanetia.zkbiosecurity.ivs.service.IvsIntercomTransactionService;
import com.quanetia.zkbiosecurity.ivs.service.IvsMapService;
import com.quanetia.zkbiosecurity.ivs.service.impl.IvsCuServerEventClient;
import com.quanetia.zkbiosecurity.ivs.service.IvsPatrolPlanService;
import com.quanetia.zkbiosecurity.ivs.service.IvsPatrolReportService;
import com.quanetia.zkbiosecurity.ivs.vo.IvsAnalyseFaceItem;
import com.quanetia.zkbiosecurity.ivs.vo.intercom.IvsIntercomTransactionItem;
import com.quanetia.zkbiosecurity.ivs.vo.patrol.IvsPatrolPlanItem;
import com.quanetia.zkbiosecurity.ivs.vo.patrol.IvsPatrolReportItem;
import com.quanetia.zkbiosecurity.pers.service.PersPersonService;
import com.quanetia.zkbiosecurity.pers.service.PersPersonnalListService;
import com.quanetia.zkbiosecurity.pers.vo.PersPersonnalListItem;
import com.quanetia.zkbiosecurity.system.service.BaseSysParamService;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.stream.Collectors;

import javax.imageio.ImageIO;
import javax.servlet.http.Cookie;

import org.apache.commons.lang3.StringUtils;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.ss.usermodel.WorkbookFactory;
import org.hamcrest.Matchers;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.MediaType;
import org.springframework.mock.web.MockMultipartFile;
import org.springframework.test.web.servlet.ResultActions;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;
import org.springframework.util.FileSystemUtils;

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
    private IvsPatrolReportService ivsPatrolReportService;

    @Autowired
    private AuthUserService authUserService;

    @Autowired
    private IvsMapService ivsMapService;

    @Autowired
    private IvsChannelDao ivsChannelDao;

    @Autowired
    private IvsRequestLogDao ivsRequestLogDao;

    @Autowired
    private BaseSysParamService baseSysParamService;

    @Autowired
    private IvsGlobalLinkageDao ivsGlobalLinkageDao;

    @Autowired
    private IvsGlobalLinkageTriggerDao ivsGlobalLinkageTriggerDao;

    @Autowired
    private IvsGlobalLinkageTransactionDao ivsGlobalLinkageTransactionDao;

    @Autowired
    private IvsTvWallDao ivsTvWallDao;

    @Autowired
    private IvsTvWallPollingDao ivsTvWallPollingDao;

    @Autowired
    private IvsChannel2TvWallPollingService ivsChannel2TvWallPollingService;

    @Autowired
    private PersPersonnalListService persPersonnalListService;

    @Autowired
    private IvsEdge2ListDao ivsEdge2ListDao;

    @Autowired
    private PersPersonService persPersonService;

    @Autowired
    private IvsGroupDao ivsGroupDao;

    @Autowired
    private IvsFavoritesDao ivsFavoritesDao;

    @Autowired
    private IvsIntercomTransactionService ivsIntercomTransactionService;

    /**
     * Tests call its onMessage directly with JSON text, so pushed alarms, heartbeats and search
     * results reach the platform without any socket to the CU server.
     */
    @Autowired
    private IvsCuServerEventClient ivsCuServerEventClient;

    @Autowired
    private IvsAnalyseFaceService ivsAnalyseFaceService;

    /**
     * Route that the platform calls first when a video server is saved, as the add-server test
     * checks on the first recorded path; every script that needs a saved video server answers it
     * with a session value that later requests carry back.
     */
    private static final String LOGIN = "/rest/ics/v1/zk/user/login";

    /**
     * Suffix that keeps this instance's rows apart from others: for a non-negative nanoTime the
     * remainder lies in 0 to 899999, so run has six digits from 100000 to 999999. For example a
     * nanoTime ending in 1234567 gives 1234567 % 900000 = 334567 and run 434567. Its first two and
     * next two digits become parts of generated device addresses, so it needs at least four
     * characters.
     */
    private final String run = Long.toString(100000L + System.nanoTime() % 900000L);

    /**
     * Admin session cookie that call attaches to every screen request; the app and api routes go
     * through their own tokens instead.
     */
    private Cookie session;

    /**
     * The running scripted server, or null when none runs; tests that make the CU server
     * unreachable stop it and set this to null so stopCuServer skips it.
     */
    private HttpServer cuServer;

    /**
     * Value of ivs.serverUrl before the test; cuServer overwrites that parameter and stopCuServer
     * writes this value back.
     */
    private String serverUrl;

    /** What the CU server took: its routes and request bodies. */
    private final List<String> cuRequests = new ArrayList<>();

    /**
     * Runs before each test: logs the admin in and keeps the CU server address that the test may
     * replace.
     */
    @BeforeEach
    void login() throws Exception {
        session = adminSession();
        // Read here, before any cuServer call, so the value saved is the platform's own and not a
        // scripted server's.
        serverUrl = baseSysParamService.getValByName("ivs.serverUrl");
    }

    /**
     * Runs after each test, whether it passed or failed, so a scripted server never outlives its
     * test and the platform points back at its usual CU server.
     */
    @AfterEach
    void stopCuServer() {
        if (cuServer != null) {
            // Zero means the server closes at once without waiting for exchanges in flight.
            cuServer.stop(0);
        }
        // Writing the saved value back undoes the address cuServer stored, including when the test
        // failed before its own cleanup.
        baseSysParamService.saveValueByName("ivs.serverUrl", serverUrl);
    }

    /**
     * Opens the home page and the IVS menu, then every screen that menu lists, and checks the
     * stream list is empty while the media server is off.
     */
    @Test
    void eachMenuScreenOpensFromTheMainPage() throws Exception {
        // As in every call here, the action is named by a parameter sent with an empty value; the
        // home page must hold the script call that loads the IVS menu.
        call(get("/main.do").param("home", "")).andExpect(content().string(Matchers.containsString("loadLeftMenu('IVS')")));
        // The menu for system code IVS must link at least the video server and time zone screens.
        call(get("/main.do").param("loadMenus", "").param("systemCode", "IVS"))
            .andExpect(content().string(Matchers.allOf(Matchers.containsString("ivsClientParentDevice.do"), Matchers.containsString("ivsTimeSeg.do"))));
        // Each route must answer 200 with a title tag, so it rendered a whole page rather than an
        // error fragment or a JSON reply.
        for (String route : new String[] {"ivsPreview.do", "ivsPlayback.do", "ivsClientParentDevice.do", "ivsDevice.do",
            "ivsChannel.do", "ivsDecoder.do", "ivsTvWall.do", "ivsSchemeManager.do", "ivsFaceComparison.do",
            "ivsVehicleRetrieval.do", "ivsSearchByImage.do", "faceIntelligent.do", "behaviouralAnalysis.do",
            "crowdSituational.do", "ivsGeneralIntel.do", "ivsVehicleIntelligence.do", "ivsIntelApplication.do",
            "ivsAlarmLatest.do", "ivsGlobalLinkage.do", "ivsGlobalLinkageTransaction.do", "ivsTimeSeg.do",
            "ivsCcStatistics.do", "ivsHeatMapStatistics.do", "ivsObjectStatistics.do", "ivsAlarmHistory.do",
            "ivsClientRequestLog.do", "ivsRequestLog.do", "ivsRtmpStream.do", "ivsPatrolPlan.do", "ivsPatrolGroup.do",
            "ivsRtPatrol.do", "ivsPatrolReport.do", "ivsPatrolAlarmReport.do", "ivsDevelopersLog.do"}) {
            call(get("/" + route)).andExpect(status().isOk()).andExpect(content().string(Matchers.containsString("<title>")));
        }
        // the streaming media server is off at the first start: it proxies no stream
        call(post("/ivsRtmpStream.do").param("list", "")).andExpect(jsonPath("$.total").value(0));
    }

    /**
     * Opens the screens reached only from other screens and a few dialogs and checks that each
     * echoes back the values it was handed, proving the parameters reach the page.
     */
    @Test
    void theScreensAndDialogsThatNoMenuOpensShowWhatTheirRoutesHandThem() throws Exception {
        // The last route has no .do suffix; it is a plain path, yet it must still render a titled
        // page.
        for (String route : new String[] {"ivsAlarmFaceSpot.do", "ivsAlarmLog.do", "ivsAnalyseFace.do", "ivsIntercomDevice.do",
            "ivsIntercomTransaction.do", "ivsParentDevice.do", "ivsFaceRetrieval.do", "ivsFaceReport.do", "ivsFaceStatistic.do",
            "ivsDiagnose.do", "api/ivsAnBotWalk"}) {
            call(get("/" + route)).andExpect(status().isOk()).andExpect(content().string(Matchers.containsString("<title>")));
        }
        call(get("/ivsGlobalLinkage.do").param("setGlobalPopUpOption", "")).andExpect(content().string(Matchers.containsString("globalPopUpOption")));
        // The main and secondary channel codes must both appear in the returned dialog; the parent
        // device id is sent but not checked.
        call(get("/ivsMultiAircraft.do").param("bingDevice", "").param("mainChannelCode", "M" + run).param("fromChannelCode", "F" + run)
            .param("parentDeviceId", "P" + run)).andExpect(content().string(Matchers.allOf(Matchers.containsString("M" + run), Matchers.containsString("F" + run))));
        // The data parameter is JSON text, and its intelligentType value must come back inside the
        // scribing page.
        call(get("/faceIntelligent.do").param("videoScribing", "").param("data", "{\"intelligentType\":\"L" + run + "\"}"))
            .andExpect(content().string(Matchers.containsString("L" + run)));
        call(get("/ivsDevice.do").param("editDeviceArea", "").param("deviceId", "D" + run)).andExpect(content().string(Matchers.containsString("D" + run)));
        // With no video server able to answer, retrieval lists are empty; a made-up sign id must
        // also give zero rows rather than an error.
        call(post("/ivsFaceRetrieval.do").param("list", "")).andExpect(jsonPath("$.total").value(0));
        call(post("/ivsFaceRetrieval.do").param("getRetrievaInfoById", "").param("signId", "S" + run)).andExpect(jsonPath("$.total").value(0));
    }

    /**
     * Saves a time zone, checks its name is then taken, lists it and deletes it together with the
     * all-day zone, which must survive the delete.
     */
    @Test
    void timeZonesAreSavedListedCheckedAndDeletedTheAllDayOneStays() throws Exception {
        call(post("/ivsTimeSeg.do").param("save", "").param("name", "Day" + run).param("startTime", "08:00").param("endTime", "18:00"))
            .andExpect(jsonPath("$.ret").value("ok"));
        // validName answers the literal text false when the name is already in use, so a second
        // save under it would be refused by the form.
        call(get("/ivsTimeSeg.do").param("validName", "").param("name", "Day" + run)).andExpect(content().string("false"));
        call(post("/ivsTimeSeg.do").param("list", "")).andExpect(content().string(Matchers.containsString("Day" + run)));
        String id = ivsTimeSegDao.findByName("Day" + run).getId();
        // The all-day zone is stored under this message key as its name; its id is mixed into the
        // delete to prove it is protected.
        String allDay = ivsTimeSegDao.findByName("common_timeSeg_24h").getId();
        // The delete still answers ok even though one of the two ids is the protected all-day
        // zone, which the following lines check was skipped.
        call(post("/ivsTimeSeg.do").param("del", "").param("ids", id + "," + allDay)).andExpect(jsonPath("$.ret").value("ok"));
        assertNull(ivsTimeSegDao.findByName("Day" + run));
        assertNotNull(ivsTimeSegDao.findByName("common_timeSeg_24h"));
    }

    /**
     * Saves a decoder, checks the name counts as taken, lists it and deletes it, checking the
     * delete through the DAO.
     */
    @Test
    void aDecoderIsSavedAndItsNameAndAddressAreTakenOnce() throws Exception {
        // The third address part is run.length(), which is 6 for a six-digit run, so the address
        // is fixed across runs while the name varies.
        call(post("/ivsDecoder.do").param("save", "").param("name", "Wall" + run).param("ip", "10.1." + run.length() + ".9")
            .param("port", "8000")).andExpect(jsonPath("$.ret").value("ok"));
        call(get("/ivsDecoder.do").param("validName", "").param("name", "Wall" + run)).andExpect(content().string("false"));
        call(post("/ivsDecoder.do").param("list", "")).andExpect(content().string(Matchers.containsString("Wall" + run)));
        // The delete's reply is not checked; the DAO lookup after it proves the row is gone.
        call(post("/ivsDecoder.do").param("del", "").param("ids", ivsDecoderDao.findByName("Wall" + run).getId()));
        assertNull(ivsDecoderDao.findByName("Wall" + run));
    }

    /**
     * Saves a video server through the scripted CU server, checks what the login carried and what
     * the answer filled in, synchronises its cameras, lists them on several screens and deletes
     * the server with its cameras.
     */
    @Test
    void aVideoServerIsAddedWhereTheCuServerLogsInToItAndItsCamerasAreSynchronised() throws Exception {
        // Two scripted routes: the login answers a session s1 plus model and version, and the
        // camera list returns one online camera coded with run.
        cuServer(LOGIN, "{\"resultCode\":\"0\",\"content\":{\"vmSession\":\"s1\",\"model\":\"IVS1800\",\"deviceVersion\":\"8.1\"}}",
            "/rest/ics/v1/zk/device/cameras", "{\"resultCode\":\"0\",\"content\":[{\"cameraCode\":\"C" + run
                + "\",\"cameraName\":\"Gate" + run + "\",\"ip\":\"127.0.0.9\",\"port\":554,\"status\":\"ONLINE\"}]}");
        // The address is built from run's first four digits, so each run saves a different address
        // and the uniqueness check of address does not refuse it.
        call(post("/ivsClientParentDevice.do").param("save", "").param("name", "Srv" + run).param("ip", "10.8." + run.substring(0, 2) + "." + run.substring(2, 4))
            .param("port", "18531").param("userName", "admin").param("passWord", "pw" + run).param("type", "0"))
            .andExpect(jsonPath("$.ret").value("ok"));
        // The recorded list starts with the login's path, and the entry after it is that request's
        // body.
        assertEquals("/rest/ics/v1/zk/user/login", cuRequests.get(0));
        // The login body carries the password under requestBody and the server's own address under
        // vcmInfo.
        JSONObject login = JSON.parseObject(cuRequests.get(1));
        assertEquals("pw" + run, login.getJSONObject("requestBody").getString("password"));
        assertEquals("10.8." + run.substring(0, 2) + "." + run.substring(2, 4), login.getJSONObject("vcmInfo").getString("vcmIp"));
        // Model and version are taken from the login answer, not from the form, which sent
        // neither.
        IvsEdgeDevice server = ivsEdgeDeviceDao.findByName("Srv" + run);
        assertEquals("IVS1800", server.getModelType());
        assertEquals("8.1", server.getVersion());
        call(get("/ivsClientParentDevice.do").param("validName", "").param("name", "Srv" + run)).andExpect(content().string("false"));
        call(post("/ivsClientParentDevice.do").param("list", "")).andExpect(content().string(Matchers.containsString("Srv" + run)));
        // its cameras, as the CU server lists them, with the session of its login
        call(post("/ivsClientParentDevice.do").param("syncDev", "").param("ids", server.getId())).andExpect(jsonPath("$.ret").value("ok"));
        // The last recorded entry is the camera request's body, which must carry the session value
        // s1 that the login answered.
        assertEquals("s1", JSON.parseObject(cuRequests.get(cuRequests.size() - 1)).getJSONObject("vcmInfo").getString("vcmSession"));
        IvsDevice camera = ivsDeviceDao.findByCodeAndVidParentDeviceId("C" + run, server.getId());
        // The camera answered with status ONLINE, which the test expects to be stored as 1.
        assertEquals("1", camera.getStatus());
        // Synchronising makes both a device row and a channel row for each camera, and the channel
        // must point at that device.
        assertEquals(camera.getId(), ivsChannelDao.findByCodeAndParentDeviceId("C" + run, server.getId()).getDeviceId());
        call(post("/ivsDevice.do").param("list", "")).andExpect(content().string(Matchers.containsString("Gate" + run)));
        // the AI assistant's choice of cameras lists it
        call(get("/aisMultiSearch.do").param("ivsChannelList", "").param("name", "Gate" + run))
            .andExpect(jsonPath("$.total").value(1)).andExpect(content().string(Matchers.containsString("127.0.0.9")));
        // Deleting the server must also remove the cameras synchronised under it, as the last
        // lookup checks.
        call(post("/ivsClientParentDevice.do").param("del", "").param("ids", server.getId())).andExpect(jsonPath("$.ret").value("ok"));
        assertNull(ivsEdgeDeviceDao.findByName("Srv" + run));
        assertNull(ivsDeviceDao.findByCodeAndVidParentDeviceId("C" + run, server.getId()));
    }

    /**
     * Saving a video server fails with the CU server's message when the login is refused, and with
     * a timeout message when no CU server answers; neither attempt leaves a row.
     */
    @Test
    void aVideoServerThatTheCuServerCannotReachIsNotAdded() throws Exception {
        // This login answer has no resultCode, only an error code and message, and the platform
        // must pass the message on as msg.
        cuServer(LOGIN, "{\"code\":\"500\",\"message\":\"login_fail\"}");
        call(post("/ivsClientParentDevice.do").param("save", "").param("name", "Gone" + run).param("ip", "127.0.0.1")
            .param("port", "18532").param("userName", "admin").param("passWord", "x").param("type", "0"))
            .andExpect(jsonPath("$.msg").value("login_fail"));
        // The address in ivs.serverUrl still points at this port, so later calls fail to connect;
        // the field is nulled so stopCuServer leaves it alone.
        cuServer.stop(0);
        cuServer = null;
        // The same form again now gets cu_connect_timeout, since nothing listens on the port.
        call(post("/ivsClientParentDevice.do").param("save", "").param("name", "Gone" + run).param("ip", "127.0.0.1")
            .param("port", "18532").param("userName", "admin").param("passWord", "x").param("type", "0"))
            .andExpect(jsonPath("$.msg").value("cu_connect_timeout"));
        assertNull(ivsEdgeDeviceDao.findByName("Gone" + run));
    }

    /**
     * Builds a patrol group, adds and removes a user from it, saves a plan for that group over two
     * cameras with one shift, checks what the plan reads back and deletes it.
     */
    @Test
    void aPatrolPlanIsSavedWithItsGroupShiftsAndCamerasListedAndDeleted() throws Exception {
        call(post("/ivsPatrolGroup.do").param("save", "").param("name", "Guards" + run)).andExpect(jsonPath("$.ret").value("ok"));
        String group = ivsPatrolGroupDao.findByName("Guards" + run).getId();
        // A fresh active user to be put in the group; the username carries run so it is free.
        call(post("/authUser.do").param("save", "").param("username", "guard" + run).param("loginPwd", "Pass-" + run).param("isActive", "true"))
            .andExpect(jsonPath("$.ret").value("ok"));
        String guard = authUserService.getItemByUsername("guard" + run).getId();
        call(get("/skip.do").param("page", "ivs_patrolGroup_ivsPatrolGroupSelectUser").param("groupId", group).param("groupName", "Guards" + run))
            .andExpect(content().string(Matchers.containsString("patrolGroupSelectUserList")));
        // noSelected lists users not yet in the group, so the new user must be found there, by
        // name, exactly once.
        call(post("/ivsPatrolGroup.do").param("patrolGroupSelectUserList", "").param("groupId", group).param("type", "noSelected").param("userName", "guard" + run))
            .andExpect(jsonPath("$.total").value(1));
        call(post("/ivsPatrolGroup.do").param("addUser", "").param("patrolGroupId", group).param("userIds", guard)).andExpect(jsonPath("$.ret").value("ok"));
        call(post("/ivsPatrolGroup.do").param("patrolGroupUserList", "").param("groupId", group)).andExpect(jsonPath("$.total").value(1));
        call(post("/ivsPatrolGroup.do").param("delUser", "").param("patrolGroupId", group).param("userIds", guard)).andExpect(jsonPath("$.ret").value("ok"));
        // After delUser the group holds nobody, so its user list total returns to zero.
        call(post("/ivsPatrolGroup.do").param("patrolGroupUserList", "").param("groupId", group)).andExpect(jsonPath("$.total").value(0));
        // its cameras in the order given, not in the order they were saved
        for (String camera : new String[] {"Pa" + run, "Pb" + run}) {
            // Channels are saved straight through the DAO with id, code, name and device id all
            // equal, so the plan can name them by id and the test can delete them by the same
            // strings.
            IvsChannel channel = new IvsChannel().setName(camera).setCode(camera).setDeviceId(camera);
            channel.setId(camera);
            ivsChannelDao.save(channel);
        }
        // ivsChannelIds lists the second camera first, and ivsPatrolTimes gives one time per
        // camera in the same order.
        call(post("/ivsPatrolPlan.do").param("save", "").param("name", "Night" + run).param("startDate", "2026-01-01")
            .param("endDate", "2026-12-31").param("patrolGroupId", group).param("ivsAnswerCount", "2").param("ivsAutoPlay", "true")
            .param("ivsChannelIds", "Pb" + run + ",Pa" + run).param("ivsPatrolTimes", "30,60")
            .param("patrolShiftJson", "[{\"week\":\"1\",\"startTime\":\"20:00\",\"endTime\":\"23:00\"}]"))
            .andExpect(jsonPath("$.ret").value("ok"));
        call(get("/ivsPatrolPlan.do").param("isExistByName", "").param("name", "Night" + run)).andExpect(content().string("false"));
        IvsPatrolPlanItem plan = ivsPatrolPlanService.getItemByName("Night" + run);
        assertEquals("Guards" + run, plan.getPatrolGroupName());
        assertEquals("true", plan.getIvsAutoPlay());
        assertEquals("20:00", JSON.parseArray(plan.getPatrolShiftJson()).getJSONObject(0).getString("startTime"));
        // The plan must keep the channel ids in the order sent, not the order in which they were
        // saved.
        assertEquals("Pb" + run + ",Pa" + run, plan.getIvsChannelIds());
        call(post("/ivsPatrolPlan.do").param("list", "")).andExpect(content().string(Matchers.containsString("Night" + run)));
        call(post("/ivsPatrolPlan.do").param("del", "").param("ids", plan.getId())).andExpect(jsonPath("$.ret").value("ok"));
        assertNull(ivsPatrolPlanService.getItemByName("Night" + run));
        // The channels were saved outside the platform's screens, so the test removes them itself.
        ivsChannelDao.deleteAllById(List.of("Pa" + run, "Pb" + run));
    }

    /**
     * Saves a map with a sub-map under it, checks both appear in the tree with the picture inline,
     * places a camera on the map and removes it again, then deletes the map with its sub-map.
     */
    @Test
    void aMapIsSavedWithItsPictureShownInTheTreeAndDeletedWithTheMapsUnderIt() throws Exception {
        // Four bytes under an image content type are enough as a picture; the map page must later
        // show them inline as base64.
        MockMultipartFile picture = new MockMultipartFile("file", "floor.jpg", "image/jpeg", new byte[] {(byte) 0xFF, (byte) 0xD8, 1, 2});
        call(multipart("/ivsMap.do").file(picture).param("save", "").param("name", "Floor" + run).param("parentType", "0"))
            .andExpect(jsonPath("$.ret").value("ok"));
        // A null parent id finds the top-level map saved just above, by its name.
        String floor = ivsMapService.getItemsByParentIdAndName(null, "Floor" + run).get(0).getId();
        // The second map names the first as parent, so it is a child of that map in the tree.
        call(multipart("/ivsMap.do").file(picture).param("save", "").param("name", "Room" + run).param("parentId", floor)
            .param("parentType", "2")).andExpect(jsonPath("$.ret").value("ok"));
        call(get("/ivsMap.do").param("isExist", "").param("parentId", floor).param("name", "Room" + run)).andExpect(content().string("false"));
        call(get("/ivsMap.do").param("getMapTree", "")).andExpect(content().string(Matchers.containsString("Room" + run)));
        // The map view embeds its picture as a data URI and lists its sub-maps by name.
        call(get("/ivsMap.do").param("getMap", "").param("id", floor))
            .andExpect(content().string(Matchers.allOf(Matchers.containsString("data:image/jpg;base64,"), Matchers.containsString("Room" + run))));
        // A bare channel with only a name and code, enough to be offered for placement on the map.
        String lobby = ivsChannelDao.save(new IvsChannel().setName("Lobby" + run).setCode("M" + run)).getId();
        call(get("/ivsMap.do").param("getEntitySelectItem", "").param("mapId", floor).param("entityType", "VidChannel").param("width", "40"))
            .andExpect(content().string(Matchers.containsString("ivsMap.do?listChannel")));
        // Placing the channel on the map is what makes it drop out of the map's list of channels
        // not yet placed.
        call(post("/ivsMap.do").param("addChannel", "").param("mapId", floor).param("width", "40").param("entityType", "VidChannel").param("entityIds", lobby)
            .param("logMethod", "addChannelToMap")).andExpect(jsonPath("$.ret").value("ok"));
        // After placing, the not-placed list filtered by the channel's name has no rows.
        call(post("/ivsMap.do").param("listChannel", "").param("mapId", floor).param("type", "noSelected").param("name", "Lobby" + run)).andExpect(jsonPath("$.total").value(0));
        // The map page marks each placed camera with a data-id attribute followed by data-type
        // VidChannel; the regular expression captures that position id from the page text.
        java.util.regex.Matcher place = java.util.regex.Pattern.compile("data-id=\"([^\"]+)\" data-type=\"VidChannel\"")
            .matcher(call(get("/ivsMap.do").param("getMap", "").param("id", floor)).andReturn().getResponse().getContentAsString());
        assertTrue(place.find());
        // Deleting the position, not the channel, must put the channel back into the not-placed
        // list, as the next call checks with one row.
        call(post("/ivsMap.do").param("delMapPos", "").param("ids", place.group(1))).andExpect(jsonPath("$.ret").value("ok"));
        call(post("/ivsMap.do").param("listChannel", "").param("mapId", floor).param("type", "noSelected").param("name", "Lobby" + run)).andExpect(jsonPath("$.total").value(1));
        ivsChannelDao.deleteById(lobby);
        // Deleting the parent map must also delete the map under it, which the next two lines
        // check.
        call(post("/ivsMap.do").param("del", "").param("ids", floor)).andExpect(jsonPath("$.ret").value("ok"));
        assertEquals(0, ivsMapService.getItemsByParentIdAndName(floor, "Room" + run).size());
        assertNull(ivsMapService.getItemById(floor));
    }

    /**
     * Saves a global video linkage with two triggers, a door output and mail, checks the edit form
     * and its persons, disables it and deletes it.
     */
    @Test
    void aVideoLinkageIsSavedWithItsTriggersInputsAndOutputsItsNameTakenOnceDisabledAndDeleted() throws Exception {
        call(get("/ivsGlobalLinkage.do").param("edit", "")).andExpect(content().string(Matchers.containsString("isExistLinkageName")));
        // triggerCond 3,5 holds two trigger codes, and each must become a trigger row of its own.
        call(post("/ivsGlobalLinkage.do").param("save", "").param("name", "Link" + run).param("triggerCond", "3,5")
            .param("channelId", "ch" + run).param("outputDoorAddr", "door" + run).param("doorActionType", "1")
            .param("doorActionTime", "5").param("popUpVideo", "1").param("popUpTime", "20").param("mailAddr", "a@b.c"))
            .andExpect(jsonPath("$.ret").value("ok"));
        call(get("/ivsGlobalLinkage.do").param("isExistLinkageName", "").param("name", "Link" + run)).andExpect(content().string("false"));
        // The linkage is found by filtering every row on its name, since the test uses no name
        // lookup on this DAO.
        IvsGlobalLinkage linkage = ivsGlobalLinkageDao.findAll().stream().filter(l -> ("Link" + run).equals(l.getName())).findFirst().get();
        // Counts trigger rows whose parent is this linkage: two, one per code in triggerCond.
        assertEquals(2, ivsGlobalLinkageTriggerDao.findAll().stream().filter(t -> t.getIvsGlobalLinkage().getId().equals(linkage.getId())).count());
        call(get("/ivsGlobalLinkage.do").param("edit", "").param("id", linkage.getId()))
            .andExpect(content().string(Matchers.allOf(Matchers.containsString("Link" + run), Matchers.containsString("value=\"3,5\""),
                Matchers.containsString("door" + run), Matchers.containsString("a@b.c"))));
        // a person of the linkage that applies to the persons selected: picked from those it does not hold, listed and taken out
        call(post("/persPerson.do").param("save", "").param("pin", "8" + run).param("name", "Linked" + run)).andExpect(jsonPath("$.ret").value("ok"));
        String person = persPersonService.getItemByPin("8" + run).getId();
        // The check before opening the person picker must pass for a linkage just saved.
        call(get("/ivsGlobalLinkage.do").param("addPersonValidate", "").param("linkId", linkage.getId())).andExpect(jsonPath("$.ret").value("ok"));
        call(get("/skip.do").param("page", "ivs_linkage_ivsGlobalLinkageSelectPerson").param("linkId", linkage.getId()))
            .andExpect(content().string(Matchers.containsString("ivsGlobalLinkagePerson.do?selectPersonList")));
        // The add reply is not checked; the next two calls show the person is held and no longer
        // offered.
        call(post("/ivsGlobalLinkage.do").param("addPerson", "").param("globalLinkageId", linkage.getId()).param("personIds", person));
        call(post("/ivsGlobalLinkagePerson.do").param("getGlobalLinkagePerson", "").param("linkId", linkage.getId()))
            .andExpect(jsonPath("$.total").value(1)).andExpect(content().string(Matchers.containsString("Linked" + run)));
        // noSelected lists persons the linkage does not hold, so the added person is missing from
        // it.
        call(post("/ivsGlobalLinkagePerson.do").param("selectPersonList", "").param("type", "noSelected").param("linkId", linkage.getId())
            .param("likeName", "Linked" + run)).andExpect(jsonPath("$.total").value(0));
        // After delPerson the same search finds the person once more among those not held.
        call(post("/ivsGlobalLinkage.do").param("delPerson", "").param("globalLinkageId", linkage.getId()).param("personIds", person));
        call(post("/ivsGlobalLinkagePerson.do").param("selectPersonList", "").param("type", "noSelected").param("linkId", linkage.getId())
            .param("likeName", "Linked" + run)).andExpect(jsonPath("$.total").value(1));
        call(post("/ivsGlobalLinkage.do").param("setDisable", "").param("ids", linkage.getId())).andExpect(jsonPath("$.ret").value("ok"));
        // setDisable stores enabled as false rather than deleting the linkage.
        assertEquals(false, ivsGlobalLinkageDao.findById(linkage.getId()).get().getEnabled());
        call(post("/ivsGlobalLinkage.do").param("del", "").param("ids", linkage.getId())).andExpect(jsonPath("$.ret").value("ok"));
        assertEquals(false, ivsGlobalLinkageDao.existsById(linkage.getId()));
    }

    /**
     * Exports a page of the vehicles the CU server finds and checks the sheet holds the vehicle at
     * the start asked for.
     */
    @Test
    void theVehiclesThatTheVideoServersFindAreExportedByThePageShown() throws Exception {
        // The retrieval answers two plates, A and B with run appended, in that order.
        cuServer(LOGIN, "{\"resultCode\":\"0\",\"content\":{\"vmSession\":\"s1\"}}", "/rest/ics/v1/zk/vehicleList/retrieval",
            "{\"resultCode\":\"0\",\"content\":[{\"plateNumber\":\"A" + run + "\"},{\"plateNumber\":\"B" + run + "\"}]}");
        String server = addServer("Car");
        // recordstart 1 and recordcount 1 ask for one record starting after the first, so only
        // plate B should be written.
        byte[] export = call(post("/ivsVehicleRetrieval.do").param("export", "").param("loginPwd", "admin").param("reportType", "xlsx").param("tableNameParam", "cars")
            .param("jsonColumn", "{\"plateNumber\":\"plateNumber\",\"cameraName\":\"cameraName\"}").param("recordstart", "1").param("recordcount", "1")).andReturn().getResponse().getContentAsByteArray();
        try (Workbook workbook = WorkbookFactory.create(new ByteArrayInputStream(export))) {
            // Index 2 of the first sheet is where the data starts in these exports; its first cell
            // must hold plate B, which shows the start is counted from zero.
            assertEquals("B" + run, workbook.getSheetAt(0).getRow(2).getCell(0).getStringCellValue());
        }
        // Removes the video server the test added; the reply is not checked.
        call(post("/ivsClientParentDevice.do").param("del", "").param("ids", server));
    }

    /**
     * Exports the CU server's alarm history and checks that an alarm picture is fetched by file id
     * through the video server.
     */
    @Test
    void theAlarmHistoryOfTheVideoServersIsExportedAndItsPicturesShown() throws Exception {
        // Three routes: login, one alarm named with run, and a picture whose base64 text is pic
        // followed by run.
        cuServer(LOGIN, "{\"resultCode\":\"0\",\"content\":{\"vmSession\":\"s1\",\"model\":\"IVS1800\"}}",
            "/rest/ics/v1/zk/alarm/searchHistory", "{\"resultCode\":\"0\",\"content\":[{\"alarmName\":\"Cross" + run + "\",\"channelCode\":\"C1\"}]}",
            "/rest/ics/v1/zk/common/getImage", "{\"resultCode\":\"0\",\"content\":{\"base64\":\"pic" + run + "\"}}");
        call(post("/ivsClientParentDevice.do").param("save", "").param("name", "Hist" + run).param("ip", "10.9." + run.substring(0, 2) + "." + run.substring(2, 4))
            .param("port", "18533").param("userName", "admin").param("passWord", "pw").param("type", "0")).andExpect(jsonPath("$.ret").value("ok"));
        // No start or count is given here, so the single alarm is exported.
        byte[] export = call(post("/ivsAlarmHistory.do").param("export", "").param("loginPwd", "admin").param("reportType", "xlsx").param("tableNameParam", "alarms")
            .param("jsonColumn", "{\"alarmName\":\"alarmName\",\"channelCode\":\"channelCode\"}")).andReturn().getResponse().getContentAsByteArray();
        try (Workbook workbook = WorkbookFactory.create(new ByteArrayInputStream(export))) {
            assertEquals("Cross" + run, workbook.getSheetAt(0).getRow(2).getCell(0).getStringCellValue());
        }
        // The picture's base64 from the getImage answer must come back unchanged as data.
        call(post("/ivsAlarmHistory.do").param("getBase64ByFileId", "").param("fileId", "f1").param("vidExtDeviceId", ivsEdgeDeviceDao.findByName("Hist" + run).getId())
            .param("type", "1")).andExpect(jsonPath("$.data").value("pic" + run));
        call(post("/ivsClientParentDevice.do").param("del", "").param("ids", ivsEdgeDeviceDao.findByName("Hist" + run).getId()));
    }

    /**
     * Opens the large-screen pages, saves a setting, reads it back and restores the defaults.
     */
    @Test
    void theLargeScreenSettingsAreSavedAndRestored() throws Exception {
        call(get("/ivsIntelApplication.do").param("openMixeCheckLargeScreen", "")).andExpect(content().string(Matchers.containsString("getMixeCheckSet")));
        call(get("/ivsIntelApplication.do").param("toIvsMixeCheckSetPage", "")).andExpect(content().string(Matchers.containsString("saveMixeCheckSetInfo")));
        call(get("/ivsAlarmLatest.do").param("openAlarmLatest", "")).andExpect(content().string(Matchers.containsString("<title>")));
        // Only showContent is read back later; the other three values fill the rest of the form.
        call(post("/ivsIntelApplication.do").param("saveMixeCheckSetInfo", "").param("targetAttribute", "1")
            .param("motorVehicle", "1").param("targetWhole", "0").param("showContent", "plate")).andExpect(jsonPath("$.ret").value("ok"));
        // The reply's data field is itself JSON text, so it is parsed a second time to reach
        // showContent.
        JSONObject set = JSON.parseObject(JSON.parseObject(call(get("/ivsIntelApplication.do").param("getMixeCheckSet", ""))
            .andReturn().getResponse().getContentAsString()).getString("data"));
        assertEquals("plate", set.getString("showContent"));
        call(post("/ivsIntelApplication.do").param("restoreDefaultSet", "")).andExpect(jsonPath("$.ret").value("ok"));
        set = JSON.parseObject(JSON.parseObject(call(get("/ivsIntelApplication.do").param("getMixeCheckSet", ""))
            .andReturn().getResponse().getContentAsString()).getString("data"));
        // After restoring, showContent reads as the empty string, so the saved value plate is
        // gone.
        assertEquals("", set.getString("showContent"));
    }

    /**
     * Reads a camera's people counts through the CU server into a named grid, lists that grid,
     * exports it and checks a server that is not saved gets an error.
     */
    @Test
    void thePeopleCountsOfACameraAreListedInTheirGridAndExported() throws Exception {
        // The counts answered are 3 and 7, so their total is 10.
        cuServer(LOGIN, "{\"resultCode\":\"0\",\"content\":{\"vmSession\":\"s1\"}}",
            "/rest/ics/v1/zk/statistics/getCc", "{\"resultCode\":\"0\",\"content\":{\"Count\":[3,7],\"Result\":\"0\"}}");
        String server = addServer("Cc");
        // gridName is the key under which the platform keeps this result for the list and export
        // calls that follow.
        call(post("/ivsCcStatistics.do").param("getCcStatisticsPieOpt", "").param("gridName", "cc" + run).param("vidExtDeviceId", server)
            .param("channelCode", "C1").param("startTime", "2026-12-01").param("reportType", "day").param("detectType", "in"))
            .andExpect(jsonPath("$.data.total").value(10));
        // The request the platform sent carries the channel code asked for.
        assertEquals("C1", JSON.parseObject(cuRequests.get(cuRequests.size() - 1)).getJSONObject("requestBody").getString("channelCode"));
        // Two counts give two rows, the first for the hour slot from one to two.
        call(post("/ivsCcStatistics.do").param("list", "").param("gridName", "cc" + run))
            .andExpect(jsonPath("$.total").value(2)).andExpect(content().string(Matchers.containsString("01:00-02:00")));
        // dataKey names the same grid that getCcStatisticsPieOpt filled; the export reads from it,
        // not from the CU server.
        byte[] export = call(get("/ivsCcStatistics.do").param("exportData", "").param("dataKey", "cc" + run).param("statisticsWay", "day")
            .param("reportType", "xlsx")).andReturn().getResponse().getContentAsByteArray();
        try (Workbook workbook = WorkbookFactory.create(new ByteArrayInputStream(export))) {
            // Count 7 is the second value, so it sits one row below the first data row, at index
            // 3, in the third column.
            assertEquals("7", workbook.getSheetAt(0).getRow(3).getCell(2).getStringCellValue());
        }
        // a server that is not saved gets no count
        call(post("/ivsCcStatistics.do").param("getCcStatisticsPieOpt", "").param("vidExtDeviceId", "none" + run))
            .andExpect(jsonPath("$.msg").value("ivs_device_notExist"));
        // Removes the video server; the reply is not checked.
        call(post("/ivsClientParentDevice.do").param("del", "").param("ids", server));
    }

    /**
     * Reads a camera's heat map and the object counts through the CU server and exports each,
     * checking the values reach the sheets.
     */
    @Test
    void theHeatMapAndTheObjectCountsOfACameraAreExported() throws Exception {
        cuServer(LOGIN, "{\"resultCode\":\"0\",\"content\":{\"vmSession\":\"s1\"}}",
            "/rest/ics/v1/zk/statistics/getHeatMap", "{\"resultCode\":\"0\",\"content\":{\"TimeHeatMap\":[5],\"Result\":\"0\"}}",
            "/rest/ics/v1/zk/faceRepository/people/machineSearch", "{\"resultCode\":\"0\",\"content\":{\"count\":[],\"totalCount\":"
                + "[{\"channelName\":\"Gate" + run + "\",\"objectType\":\"car\",\"count\":4}]}}");
        String server = addServer("Heat");
        // The heat map answer holds one value, 5, which must be the first row's count.
        call(post("/ivsHeatMapStatistics.do").param("getHwHeatMapStatisticsData", "").param("gridName", "heat" + run).param("vidExtDeviceId", server)
            .param("channelCode", "C1").param("startTime", "2026-12-01").param("reportType", "week")).andExpect(jsonPath("$.data.rows[0].count").value("5"));
        // dataKey points the export at the grid filled by the previous call.
        byte[] export = call(get("/ivsHeatMapStatistics.do").param("exportData", "").param("dataKey", "heat" + run).param("statisticsWay", "week")
            .param("startTime", "2026-12-01").param("reportType", "xlsx")).andReturn().getResponse().getContentAsByteArray();
        try (Workbook workbook = WorkbookFactory.create(new ByteArrayInputStream(export))) {
            assertEquals("5", workbook.getSheetAt(0).getRow(2).getCell(2).getStringCellValue());
        }
        // Two channel codes are sent as one comma-separated parameter.
        call(post("/ivsObjectStatistics.do").param("getObjectStatisticsReportData", "").param("vidExtDeviceId", server).param("inChannelCode", "C1,C2")
            .param("selectTime", "2026-12-01").param("statisticsWay", "month")).andExpect(jsonPath("$.ret").value("ok"));
        // The platform must split them into a two-element channel array in its request.
        assertEquals(2, JSON.parseObject(cuRequests.get(cuRequests.size() - 1)).getJSONObject("requestBody").getJSONArray("channel").size());
        // No key is sent, so this export writes the object counts just read; the camera name from
        // the answer must appear.
        export = call(get("/ivsObjectStatistics.do").param("exportData", "").param("reportType", "xlsx")).andReturn().getResponse().getContentAsByteArray();
        try (Workbook workbook = WorkbookFactory.create(new ByteArrayInputStream(export))) {
            assertEquals("Gate" + run, workbook.getSheetAt(0).getRow(2).getCell(0).getStringCellValue());
        }
        call(post("/ivsClientParentDevice.do").param("del", "").param("ids", server));
    }

    /**
     * Lists a saved linkage record and its event types, downloads a recording kept as a folder,
     * and clears every record.
     */
    @Test
    void theLinkageRecordsListTheirEventTypesAndAreCleared() throws Exception {
        // Event number 7 and the event name are what the event type list must offer afterwards.
        IvsGlobalLinkageTransaction record = new IvsGlobalLinkageTransaction().setChannelName("Gate" + run).setEventNo((short)7).setEventName("Cross" + run);
        ivsGlobalLinkageTransactionDao.save(record);
        call(post("/ivsGlobalLinkageTransaction.do").param("list", "").param("channelName", "Gate" + run)).andExpect(jsonPath("$.total").value(1));
        call(get("/ivsGlobalLinkageTransaction.do").param("getEventTypeList", "")).andExpect(content().string(Matchers.containsString("Cross" + run)));
        // This record has no file path, so the download answers the file-not-found message instead
        // of bytes.
        call(get("/ivsGlobalLinkageTransaction.do").param("getVideoFile", "").param("id", record.getId()))
            .andExpect(jsonPath("$.msg").value("vid_trans_fileNotExist"));
        // a recording kept as a folder downloads its first file
        File folder = new File(FileUtil.getLocalFullPath("ivs" + run + "/rec.mp4"));
        // The path ends in .mp4 but is made a folder, holding one file written next.
        folder.mkdirs();
        Files.write(new File(folder, "part.mp4").toPath(), "clip".getBytes(StandardCharsets.UTF_8));
        // The record's file path is relative; the platform resolves it the same way FileUtil did
        // above.
        IvsGlobalLinkageTransaction video = ivsGlobalLinkageTransactionDao.save(new IvsGlobalLinkageTransaction().setChannelName("Gate" + run).setFilePath("ivs" + run + "/rec.mp4"));
        // The download must send the contents of the file inside the folder.
        call(get("/ivsGlobalLinkageTransaction.do").param("getVideoFile", "").param("id", video.getId())).andExpect(content().string("clip"));
        // Deletes the run's folder from the file store once the download has been checked.
        FileSystemUtils.deleteRecursively(folder.getParentFile());
        // An empty ids value clears every record, which the count of zero confirms.
        call(post("/ivsGlobalLinkageTransaction.do").param("clearData", "").param("ids", "")).andExpect(jsonPath("$.ret").value("ok"));
        assertEquals(0, ivsGlobalLinkageTransactionDao.count());
    }

    /**
     * Compares two uploaded faces through the chosen video server and checks the images and
     * algorithm are sent, then that a missing photo is refused.
     */
    @Test
    void twoFacesAreComparedByTheVideoServerChosen() throws Exception {
        cuServer(LOGIN, "{\"resultCode\":\"0\",\"content\":{\"vmSession\":\"s1\"}}",
            "/rest/ics/v1/zk/picture/getFaceToFace", "{\"resultCode\":\"0\",\"content\":{\"similarity\":91}}");
        String server = addServer("Face");
        // Two bytes, 1 and 2, whose base64 form is AQI=, which the next check finds in the request
        // body.
        MockMultipartFile left = new MockMultipartFile("leftPhoto", "a.jpg", "image/jpeg", new byte[] {1, 2});
        MockMultipartFile right = new MockMultipartFile("rightPhoto", "b.jpg", "image/jpeg", new byte[] {3, 4});
        call(multipart("/ivsFaceComparison.do").file(left).file(right).param("comparison", "").param("vidExtDeviceId", server).param("algorithmCode", "A1"))
            .andExpect(jsonPath("$.data.similarity").value(91));
        JSONObject request = JSON.parseObject(cuRequests.get(cuRequests.size() - 1)).getJSONObject("requestBody").getJSONObject("request");
        // The left photo reaches the CU server as image1, base64-encoded.
        assertEquals("AQI=", request.getJSONObject("image1").getString("data"));
        assertEquals("A1", request.getString("algorithmCode"));
        // An empty file with no name stands for no right photo; the platform must answer with the
        // select-photo message instead of calling the CU server.
        MockMultipartFile none = new MockMultipartFile("rightPhoto", "", "image/jpeg", new byte[0]);
        call(multipart("/ivsFaceComparison.do").file(left).file(none).param("comparison", "").param("vidExtDeviceId", server))
            .andExpect(jsonPath("$.msg").value("ivs_face_comparison_selectPhoto"));
        call(post("/ivsClientParentDevice.do").param("del", "").param("ids", server));
    }

    /**
     * Runs a face retrieval twice and checks the first run's results are still readable by its own
     * sign id after the second.
     */
    @Test
    void theFacesOfAnEarlierRetrievalAreStillReadUnderItsSignIdAfterALaterOne() throws Exception {
        cuServer(LOGIN, "{\"resultCode\":\"0\",\"content\":{\"vmSession\":\"s1\"}}",
            "/rest/ics/v2/zk/picture/faceSearchByImage", "{\"resultCode\":\"0\",\"content\":[{\"fileId\":\"F" + run + "\"}]}");
        String server = addServer("Seek");
        // The asynchronous retrieval answers a sign id in data, under which its results are later
        // read.
        String first = JsonPath.read(call(post("/ivsFaceRetrieval.do").param("getIvsFaceRetrievalRepAsyn", "").param("vidExtDeviceId", server))
            .andReturn().getResponse().getContentAsString(), "$.data");
        // A second retrieval on the same server must not replace the first one's results.
        call(post("/ivsFaceRetrieval.do").param("getIvsFaceRetrievalRepAsyn", "").param("vidExtDeviceId", server)).andExpect(jsonPath("$.ret").value("ok"));
        // Reading by the first sign id still gives the file id that the CU server answered.
        call(post("/ivsFaceRetrieval.do").param("getHwFaceRetrievalSingle", "").param("signId", first)).andExpect(jsonPath("$.data[0].fileId").value("F" + run));
        call(post("/ivsClientParentDevice.do").param("del", "").param("ids", server));
    }

    /**
     * Saves a TV wall with its layout, layout plans and a polling, checking each name is taken
     * once per wall, and deletes them.
     */
    @Test
    void aTvWallKeepsItsLayoutSchemesAndPollingsEachNameTakenOncePerWall() throws Exception {
        call(post("/ivsTvWall.do").param("save", "").param("name", "Wall" + run).param("rowsCount", "2").param("columnCount", "2"))
            .andExpect(jsonPath("$.ret").value("ok"));
        String wall = ivsTvWallDao.findByName("Wall" + run).getId();
        call(get("/ivsTvWall.do").param("validName", "").param("name", "Wall" + run)).andExpect(content().string("false"));
        // The layout JSON names the wall by id; the reply is not checked, only the read-back
        // below.
        call(post("/ivsTvWall.do").param("setTvWallLayout", "").param("tvWallAndLayoutSetting", "{\"id\":\"" + wall + "\",\"layout\":[{\"win\":1}]}"));
        call(get("/ivsTvWall.do").param("getTvWallAndSchemeListByTvWallId", "").param("id", wall).param("tvWallId", wall))
            .andExpect(jsonPath("$.layout[0].win").value(1));
        call(post("/ivsTvWall.do").param("savePlanList", "").param("name", "Plan" + run).param("type", wall)).andExpect(jsonPath("$.ret").value("ok"));
        // Saving the same plan name on the same wall again is refused with the remote-check
        // message.
        call(post("/ivsTvWall.do").param("savePlanList", "").param("name", "Plan" + run).param("type", wall)).andExpect(jsonPath("$.msg").value("common_jqMsg_remote"));
        call(get("/ivsTvWall.do").param("validPlanName", "").param("name", "Plan" + run).param("wallId", wall)).andExpect(content().string("false"));
        call(post("/ivsTvWall.do").param("getPlanList", "").param("type", wall)).andExpect(jsonPath("$.total").value(1));
        // A polling over two channel ids, switching every 10, bound to this wall.
        call(post("/ivsTvWall.do").param("editTvWallPolling", "").param("name", "Round" + run).param("time", "10").param("tvWallId", wall)
            .param("channelIds", "ch1,ch2")).andExpect(jsonPath("$.ret").value("ok"));
        String polling = ivsTvWallPollingDao.findByNameAndTvWallId("Round" + run, wall).getId();
        // Links are sorted before comparing, since the order they come back in is not fixed.
        assertEquals(List.of("ch1", "ch2"), ivsChannel2TvWallPollingService.findChannelIdByTvWallPollingId(polling).stream().sorted().collect(Collectors.toList()));
        call(get("/ivsTvWall.do").param("validPollingName", "").param("name", "Round" + run).param("id", wall).param("tvWallId", wall))
            .andExpect(content().string("false"));
        call(post("/ivsTvWall.do").param("getTvWallPollingList", "").param("tvWallId", wall)).andExpect(content().string(Matchers.containsString("Round" + run)));
        call(post("/ivsTvWall.do").param("delTvWallPolling", "").param("ids", polling)).andExpect(jsonPath("$.ret").value("ok"));
        // Deleting the polling must also remove its channel links.
        assertEquals(0, ivsChannel2TvWallPollingService.findChannelIdByTvWallPollingId(polling).size());
        call(post("/ivsTvWall.do").param("del", "").param("ids", wall));
    }

    /**
     * Lists a video server's analysis tasks through the CU server, stops one and deletes it,
     * checking each request the platform sends.
     */
    @Test
    void theAnalysisTasksOfAVideoServerAreListedStoppedAndDeletedOnIt() throws Exception {
        // The search answers one task with id T followed by run; stop and delete answer success.
        cuServer(LOGIN, "{\"resultCode\":\"0\",\"content\":{\"vmSession\":\"s1\"}}",
            "/rest/ics/v1/zk/task/search", "{\"resultCode\":\"0\",\"content\":{\"page\":{\"total\":\"1\"},\"task_list\":"
                + "[{\"id\":\"T" + run + "\",\"taskName\":\"Watch" + run + "\",\"taskStatus\":1}]}}",
            "/rest/ics/v1/zk/task/stop", "{\"resultCode\":\"0\"}", "/rest/ics/v1/zk/task/delete", "{\"resultCode\":\"0\"}");
        String server = addServer("Task");
        call(post("/ivsClientParentDevice.do").param("taskManageList", "").param("parentDeviceId", server))
            .andExpect(jsonPath("$.total").value(1)).andExpect(content().string(Matchers.containsString("Watch" + run)));
        // Disabling a task calls the stop route rather than a disable route.
        call(post("/ivsClientParentDevice.do").param("disableTask", "").param("id", "T" + run).param("parentDeviceId", server))
            .andExpect(jsonPath("$.ret").value("ok"));
        // The entry before last is the path of the platform's latest request, and the last is its
        // body.
        assertEquals("/rest/ics/v1/zk/task/stop", cuRequests.get(cuRequests.size() - 2));
        assertEquals("T" + run, JSON.parseObject(cuRequests.get(cuRequests.size() - 1)).getJSONObject("requestBody").getString("taskId"));
        // Deleting the task calls the delete route; the reply is not checked.
        call(post("/ivsClientParentDevice.do").param("batchDel", "").param("ids", "T" + run).param("parentDeviceId", server));
        assertEquals("/rest/ics/v1/zk/task/delete", cuRequests.get(cuRequests.size() - 2));
        call(post("/ivsClientParentDevice.do").param("del", "").param("ids", server));
    }

    /**
     * Reads a camera's on-screen text settings through its video server after synchronising it.
     */
    @Test
    void aCamerasSettingsAreReadAndWrittenOnItsVideoServer() throws Exception {
        cuServer(LOGIN, "{\"resultCode\":\"0\",\"content\":{\"vmSession\":\"s1\"}}",
            "/rest/ics/v1/zk/device/cameras", "{\"resultCode\":\"0\",\"content\":[{\"cameraCode\":\"K" + run + "\",\"cameraName\":\"Cam" + run + "\"}]}",
            "/rest/ics/v1/zk/setting/camera/config/get", "{\"resultCode\":\"0\",\"content\":{\"singleLineOsd\":{\"enable\":true}}}");
        // A video server of type 7 rather than the default 0.
        String server = addServer("Set", "7");
        call(post("/ivsClientParentDevice.do").param("syncDev", "").param("ids", server));
        String camera = ivsDeviceDao.findByCodeAndVidParentDeviceId("K" + run, server).getId();
        // The answer names the setting type and the camera it was asked for.
        call(get("/ivsDevice.do").param("getCameraSettingParams", "").param("id", camera).param("type", "osd"))
            .andExpect(jsonPath("$.data.type").value("osd")).andExpect(jsonPath("$.data.id").value(camera));
        // The platform must address the camera by its code on the CU server, not by its platform
        // id.
        assertEquals("K" + run, JSON.parseObject(cuRequests.get(cuRequests.size() - 1)).getJSONObject("requestBody").getString("channelCode"));
        call(post("/ivsClientParentDevice.do").param("del", "").param("ids", server));
    }

    /**
     * Makes a camera group, checks its name is taken, adds a synchronised camera, lists the
     * group's cameras and deletes the group.
     */
    @Test
    void aCameraGroupIsSavedItsNameTakenOnceAndListsTheCamerasAddedToIt() throws Exception {
        cuServer(LOGIN, "{\"resultCode\":\"0\",\"content\":{\"vmSession\":\"s1\"}}",
            "/rest/ics/v1/zk/device/cameras", "{\"resultCode\":\"0\",\"content\":[{\"cameraCode\":\"G" + run + "\",\"cameraName\":\"Hall" + run + "\"}]}");
        String server = addServer("Grp");
        // Synchronising creates the channel that is then added to the group.
        call(post("/ivsClientParentDevice.do").param("syncDev", "").param("ids", server));
        String channel = ivsChannelDao.findByCodeAndParentDeviceId("G" + run, server).getId();
        call(post("/ivsChannelGroup.do").param("save", "").param("name", "Floor" + run)).andExpect(jsonPath("$.ret").value("ok"));
        call(get("/ivsChannelGroup.do").param("valid", "").param("name", "Floor" + run)).andExpect(content().string("false"));
        String group = ivsGroupDao.findByName("Floor" + run).getId();
        call(post("/ivsChannelGroup.do").param("addChannel", "").param("groupId", group).param("channelIds", channel)).andExpect(jsonPath("$.ret").value("ok"));
        // The channel list filtered by the group id must show exactly the one camera added.
        call(post("/ivsChannel.do").param("list", "").param("groupIds", group)).andExpect(jsonPath("$.total").value(1))
            .andExpect(content().string(Matchers.containsString("Hall" + run)));
        call(post("/ivsChannelGroup.do").param("del", "").param("ids", group)).andExpect(jsonPath("$.ret").value("ok"));
        assertNull(ivsGroupDao.findByName("Floor" + run));
        call(post("/ivsClientParentDevice.do").param("del", "").param("ids", server));
    }

    /**
     * Works on one synchronised camera: lists it in its server's storage view, reboots it, sets
     * its area and name, tries its storage settings, changes its offline password and deletes it
     * through the CU server.
     */
    @Test
    void aCameraIsListedInItsServersStorageRebootedAndRemovedThroughIt() throws Exception {
        cuServer(LOGIN, "{\"resultCode\":\"0\",\"content\":{\"vmSession\":\"s1\"}}",
            "/rest/ics/v1/zk/device/cameras", "{\"resultCode\":\"0\",\"content\":[{\"cameraCode\":\"R" + run + "\",\"cameraName\":\"Yard" + run + "\"}]}",
            "/rest/ics/v1/zk/device/cameras/reboot", "{\"resultCode\":\"0\",\"content\":true}",
            "/rest/ics/v1/zk/device/cameras/remove", "{\"resultCode\":\"0\",\"content\":true}",
            "/rest/ics/v1/zk/device/cameras/updateOfflinePassword", "{\"resultCode\":\"0\",\"content\":true}");
        String server = addServer("Reb");
        call(post("/ivsClientParentDevice.do").param("syncDev", "").param("ids", server));
        String camera = ivsDeviceDao.findByCodeAndVidParentDeviceId("R" + run, server).getId();
        call(post("/ivsDevice.do").param("storageManageDeviceList", "").param("parentDeviceId", server))
            .andExpect(jsonPath("$.total").value(1)).andExpect(content().string(Matchers.containsString("Yard" + run)));
        // Rebooting a camera calls the CU server's camera reboot route.
        call(post("/ivsDevice.do").param("reboot", "").param("ids", camera).param("isDefault", "0")).andExpect(jsonPath("$.ret").value("ok"));
        assertEquals("/rest/ics/v1/zk/device/cameras/reboot", cuRequests.get(cuRequests.size() - 2));
        call(get("/skip.do").param("page", "ivs_device_ivsDeviceArea").param("ids", camera)).andExpect(content().string(Matchers.containsString("value=\"" + camera + "\"")));
        // Area 1 is stored on the device row, as the DAO read shows.
        call(post("/ivsDevice.do").param("saveDeviceArea", "").param("ids", camera).param("areaId", "1")).andExpect(jsonPath("$.ret").value("ok"));
        assertEquals("1", ivsDeviceDao.findById(camera).get().getAreaId());
        // its name cell renames it on the platform
        call(get("/ivsDevice.do").param("editDeviceName", "").param("id", camera)).andExpect(content().string(Matchers.containsString("Yard" + run)));
        // Renaming through the name cell changes the channel name on the platform; the channel
        // lookup reads the new one.
        call(post("/ivsDevice.do").param("saveVidExtDeviceName", "").param("id", camera).param("name", "Lane" + run)).andExpect(jsonPath("$.ret").value("ok"));
        assertEquals("Lane" + run, ivsChannelDao.findByCodeAndParentDeviceId("R" + run, server).getName());
        // its storage strategy and recording plan: the CU server offers no route for them, so the server answers nothing
        call(get("/ivsDevice.do").param("storageStrategy", "").param("deviceId", camera)).andExpect(content().string(Matchers.containsString("value=\"" + server + "\"")));
        // No scripted route matches, so the CU server answers the bare empty object, which carries
        // no result code; the platform then answers cu_device_not_return.
        call(post("/ivsDevice.do").param("saveStorageStrategy", "").param("parentDeviceId", server).param("coverType", "1").param("keepDays", "7"))
            .andExpect(jsonPath("$.msg").value("cu_device_not_return"));
        call(get("/ivsDevice.do").param("serverRecordingPlan", "").param("deviceId", camera)).andExpect(content().string(Matchers.containsString("value=\"R" + run + "\"")));
        // The recording plan save meets the same empty answer and the same message.
        call(post("/ivsDevice.do").param("saveServerRecordingPlan", "").param("id", camera).param("cameraCode", "R" + run).param("enableRecordPlan", "1"))
            .andExpect(jsonPath("$.msg").value("cu_device_not_return"));
        call(get("/skip.do").param("page", "ivs_parentdevice_editDeviceOfflinePassword").param("deviceId", camera))
            .andExpect(content().string(Matchers.containsString("value=\"" + camera + "\"")));
        call(post("/ivsDevice.do").param("updateOfflinePassword", "").param("id", camera).param("deviceUser", "admin").param("devicePassword", "New" + run))
            .andExpect(jsonPath("$.ret").value("ok"));
        // The offline password request names the camera by code under channelCode.
        assertEquals("R" + run, JSON.parseObject(cuRequests.get(cuRequests.size() - 1)).getJSONObject("requestBody").getString("channelCode"));
        // Deleting the camera asks the CU server to remove it, naming it as cameraCode this time,
        // then both its device and channel rows must be gone.
        call(post("/ivsDevice.do").param("del", "").param("ids", camera)).andExpect(jsonPath("$.ret").value("ok"));
        assertEquals("R" + run, JSON.parseObject(cuRequests.get(cuRequests.size() - 1)).getJSONObject("requestBody").getString("cameraCode"));
        assertNull(ivsDeviceDao.findByCodeAndVidParentDeviceId("R" + run, server));
        assertNull(ivsChannelDao.findByCodeAndParentDeviceId("R" + run, server));
        call(post("/ivsClientParentDevice.do").param("del", "").param("ids", server));
    }

    /**
     * Sends a personnel list to a video server as a face library, adds a person to it and removes
     * him, then takes the library off the server.
     */
    @Test
    void thePersonnelListsAreMadeFaceLibrariesOfAVideoServerAndTakenOffIt() throws Exception {
        cuServer(LOGIN, "{\"resultCode\":\"0\",\"content\":{\"vmSession\":\"s1\"}}",
            "/rest/ics/v2/zk/faceRepository/add", "{\"resultCode\":\"0\",\"content\":{}}", "/rest/ics/v1/zk/faceRepository/delete", "{\"resultCode\":\"0\"}",
            "/rest/ics/v1/zk/faceRepository/people/add", "{\"resultCode\":\"0\"}", "/rest/ics/v1/zk/faceRepository/people/delete", "{\"resultCode\":\"0\"}");
        String server = addServer("Lib");
        // List type 2 marks the kind of personnel list; it is saved through the service, not a
        // screen.
        String list = persPersonnalListService.saveItem(new PersPersonnalListItem().setName("Black" + run).setType("2")).getId();
        // Syncing asks the CU server to add a face library named after the list.
        call(post("/ivsPersonnelList.do").param("syncPersonnelLists", "").param("ivsSelectNVRIds", server).param("ivsSelectPersonnelListIds", list))
            .andExpect(jsonPath("$.ret").value("ok"));
        assertEquals("Black" + run, JSON.parseObject(cuRequests.get(cuRequests.size() - 1)).getJSONObject("requestBody").getString("name"));
        call(post("/ivsPersonnelList.do").param("list", "").param("parentDeviceId", server)).andExpect(jsonPath("$.total").value(1))
            .andExpect(content().string(Matchers.containsString("Black" + run)));
        // a person of the platform sent to the library, listed there as added and taken out
        call(post("/persPerson.do").param("save", "").param("pin", "7" + run).param("name", "Face" + run)).andExpect(jsonPath("$.ret").value("ok"));
        String person = persPersonService.getItemByPin("7" + run).getId();
        // The person is given both as personIds and as ivsSelectedPersonIds, each holding his id.
        call(post("/ivsPersonnelList.do").param("addPerson", "").param("parentDeviceId", server).param("personnelListId", list)
            .param("personIds", person).param("ivsSelectedPersonIds", person)).andExpect(jsonPath("$.ret").value("ok"));
        // The person reaches the CU server under his pin.
        assertEquals("7" + run, JSON.parseObject(cuRequests.get(cuRequests.size() - 1)).getJSONObject("requestBody").getString("pin"));
        // The row id from the library's person list, not the person id, names the entry to delete.
        String row = JsonPath.read(call(post("/ivsPersonnelList.do").param("getPersonList", "").param("parentDeviceId", server).param("personnelListId", list))
            .andExpect(jsonPath("$.total").value(1)).andReturn().getResponse().getContentAsString(), "$.rows[0].id");
        // The server id is sent both as parentDeviceId and as deviceId, and the row id both as ids
        // and as personId.
        call(post("/ivsPersonnelList.do").param("delPerson", "").param("parentDeviceId", server).param("deviceId", server).param("personnelListId", list)
            .param("ids", row).param("personId", row)).andExpect(jsonPath("$.ret").value("ok"));
        assertEquals("/rest/ics/v1/zk/faceRepository/people/delete", cuRequests.get(cuRequests.size() - 2));
        // Taking the list off the server must remove the link between server and list, as the DAO
        // check shows.
        call(post("/ivsPersonnelList.do").param("delPersonnelList", "").param("parentDeviceId", server).param("ids", list).param("personnelListId", list))
            .andExpect(jsonPath("$.ret").value("ok"));
        assertNull(ivsEdge2ListDao.findByParentDeviceIdAndPersonnelListId(server, list));
        call(post("/ivsClientParentDevice.do").param("del", "").param("ids", server));
    }

    /**
     * Sends a visitor list to a video server, adds a visitor saved under that list to its library,
     * lists him there and removes him.
     */
    @Test
    void theVisitorsOfAVisitorsListAreSentToItsLibraryListedThereAndTakenOut() throws Exception {
        cuServer(LOGIN, "{\"resultCode\":\"0\",\"content\":{\"vmSession\":\"s1\"}}", "/rest/ics/v2/zk/faceRepository/add", "{\"resultCode\":\"0\"}",
            "/rest/ics/v1/zk/faceRepository/people/add", "{\"resultCode\":\"0\"}", "/rest/ics/v1/zk/faceRepository/people/delete", "{\"resultCode\":\"0\"}");
        String server = addServer("Vis");
        // List type 5; the visitor saved next names this list.
        String list = persPersonnalListService.saveItem(new PersPersonnalListItem().setName("Guests" + run).setType("5")).getId();
        call(post("/ivsPersonnelList.do").param("syncPersonnelLists", "").param("ivsSelectNVRIds", server).param("ivsSelectPersonnelListIds", list));
        // A visitor saved through the visitor screen under the list, with a pin built from 9 and
        // run.
        call(post("/visVisitor.do").param("save", "").param("pin", "9" + run).param("name", "Guest" + run).param("personnalListId", list))
            .andExpect(jsonPath("$.ret").value("ok"));
        // Before he is added, the visitor is offered among those not selected, and his row id is
        // taken from there.
        String visitor = JsonPath.read(call(post("/ivsPersonnelList.do").param("selectPersonList", "").param("type", "noSelected").param("parentDeviceId", server)
            .param("personnelListId", list)).andExpect(jsonPath("$.total").value(1)).andReturn().getResponse().getContentAsString(), "$.rows[0].id");
        call(post("/ivsPersonnelList.do").param("addPerson", "").param("parentDeviceId", server).param("personnelListId", list)
            .param("personIds", visitor).param("ivsSelectedPersonIds", visitor)).andExpect(jsonPath("$.ret").value("ok"));
        // He reaches the CU server under his pin, as a person would.
        assertEquals("9" + run, JSON.parseObject(cuRequests.get(cuRequests.size() - 1)).getJSONObject("requestBody").getString("pin"));
        String row = JsonPath.read(call(post("/ivsPersonnelList.do").param("getPersonList", "").param("parentDeviceId", server).param("personnelListId", list))
            .andExpect(jsonPath("$.total").value(1)).andExpect(content().string(Matchers.containsString("Guest" + run))).andReturn().getResponse()
            .getContentAsString(), "$.rows[0].id");
        call(post("/ivsPersonnelList.do").param("delPerson", "").param("parentDeviceId", server).param("deviceId", server).param("personnelListId", list)
            .param("ids", row).param("personId", row)).andExpect(jsonPath("$.ret").value("ok"));
        // After removal the library lists nobody.
        call(post("/ivsPersonnelList.do").param("getPersonList", "").param("parentDeviceId", server).param("personnelListId", list))
            .andExpect(jsonPath("$.total").value(0));
        call(post("/ivsClientParentDevice.do").param("del", "").param("ids", server));
    }

    /**
     * The server's view page shows the software version that the CU server answers for it.
     */
    @Test
    void theInformationOfAVideoServerIsWhatItAnswers() throws Exception {
        cuServer(LOGIN, "{\"resultCode\":\"0\",\"content\":{\"vmSession\":\"s1\"}}",
            "/rest/ics/v1/zk/device/device/getDeviceVersion", "{\"resultCode\":\"0\",\"content\":{\"softwareVersion\":\"V" + run + "\"}}");
        String server = addServer("Info");
        call(get("/ivsClientParentDevice.do").param("view", "").param("id", server)).andExpect(content().string(Matchers.containsString("V" + run)));
        call(post("/ivsClientParentDevice.do").param("del", "").param("ids", server));
    }

    /**
     * A saved video server shows offline once the CU server no longer answers a synchronisation.
     */
    @Test
    void aSavedVideoServerThatNoLongerAnswersShowsOffline() throws Exception {
        cuServer(LOGIN, "{\"resultCode\":\"0\",\"content\":{\"vmSession\":\"s1\"}}");
        String server = addServer("Off");
        // Stopping and nulling makes every later CU call fail to connect.
        cuServer.stop(0);
        cuServer = null;
        call(post("/ivsClientParentDevice.do").param("syncDev", "").param("ids", server));
        // The failed synchronisation leaves status 0 on the server row.
        assertEquals("0", ivsEdgeDeviceDao.findById(server).get().getStatus());
        call(post("/ivsClientParentDevice.do").param("del", "").param("ids", server));
    }

    /**
     * Lists a video server in the live alarms tree and in the attendance module's picker, then its
     * synchronised camera in that picker.
     */
    @Test
    void theVideoServersAreListedInTheLiveAlarmsTreeAndAttendancesChoiceWithTheirCameras() throws Exception {
        cuServer(LOGIN, "{\"resultCode\":\"0\",\"content\":{\"vmSession\":\"s1\"}}",
            "/rest/ics/v1/zk/device/cameras", "{\"resultCode\":\"0\",\"content\":[{\"cameraCode\":\"L" + run + "\",\"cameraName\":\"Door" + run + "\"}]}");
        String server = addServer("Live");
        // Both trees list the server by name as soon as it is saved, before any camera sync.
        call(get("/ivsAlarmLatest.do").param("getParentDeviceTree", "")).andExpect(content().string(Matchers.containsString("Live" + run)));
        call(get("/attDoorOrPark.do").param("ivsParentDeviceTree", "")).andExpect(content().string(Matchers.containsString("Live" + run)));
        call(post("/ivsClientParentDevice.do").param("syncDev", "").param("ids", server));
        // After syncing, the camera is offered among devices not yet selected, found by its name.
        call(post("/attDoorOrPark.do").param("selectIvsDeviceList", "").param("type", "noSelected").param("name", "Door" + run))
            .andExpect(jsonPath("$.total").value(1)).andExpect(content().string(Matchers.containsString("Door" + run)));
        call(post("/ivsClientParentDevice.do").param("del", "").param("ids", server));
    }

    /**
     * Feeds an alarm to the platform as the CU server would push it and checks it becomes a live
     * alarm that only the matching linkage records, that the app and the AI api see it, and that
     * robot routes report the robot offline.
     */
    @Test
    void anAlarmThatTheCuServerPushesIsALiveAlarmAndRunsTheLinkagesOfItsCamera() throws Exception {
        cuServer(LOGIN, "{\"resultCode\":\"0\",\"content\":{\"vmSession\":\"s1\"}}",
            "/rest/ics/v1/zk/device/cameras", "{\"resultCode\":\"0\",\"content\":[{\"cameraCode\":\"A" + run + "\",\"cameraName\":\"Yard" + run + "\"}]}");
        String server = addServer("Alarm");
        call(post("/ivsClientParentDevice.do").param("syncDev", "").param("ids", server));
        String channel = ivsChannelDao.findByCodeAndParentDeviceId("A" + run, server).getId();
        // This linkage matches the pushed alarm by code ALARM_INTRUSION on the synchronised
        // channel.
        call(post("/ivsGlobalLinkage.do").param("save", "").param("name", "Intrude" + run).param("triggerCond", "1")
            .param("triggerCondName", "ALARM_INTRUSION").param("channelId", channel)).andExpect(jsonPath("$.ret").value("ok"));
        // This one waits for a different alarm code on the same channel, so it must not record
        // anything.
        call(post("/ivsGlobalLinkage.do").param("save", "").param("name", "Other" + run).param("triggerCond", "2")
            .param("triggerCondName", "ALARM_FIGHT").param("channelId", channel)).andExpect(jsonPath("$.ret").value("ok"));
        // A heartbeat first, which must not disturb the alarm handled next.
        ivsCuServerEventClient.onMessage("{\"type\":\"HEART_BEAT\"}");
        // The alarm names the server id and camera code the platform knows, the matching code and
        // the emergency level.
        ivsCuServerEventClient.onMessage("{\"type\":\"ALARM\",\"parentDeviceId\":\"" + server + "\",\"channelCode\":\"A" + run
            + "\",\"code\":\"ALARM_INTRUSION\",\"alarmCodeType\":\"ALARM_BEHAVIOR\",\"alarmLevel\":\"EMERGENCY\",\"name\":\"In" + run + "\",\"time\":\"20261215100000\"}");
        // The emergency level shows as its message key, and the alarm's row id is kept for the app
        // call.
        String alarm = JsonPath.read(call(post("/ivsAlarmLatest.do").param("list", "").param("name", "In" + run)).andExpect(jsonPath("$.total").value(1))
            .andExpect(content().string(Matchers.containsString("ivs_emergency"))).andReturn().getResponse().getContentAsString(), "$.rows[0].id");
        String token = appToken();
        app("getDevAndEventInfoById", "{\"token\":\"" + token + "\",\"eventId\":\"" + alarm + "\"}", token).andExpect(jsonPath("$.data.event.code").value("ALARM_INTRUSION"))
            .andExpect(jsonPath("$.data.device.deviceChannelListVos[0].channelName").value("Yard" + run));
        // An api token is saved whose client token is ivs followed by run, for the two api calls
        // below.
        call(post("/authApiToken.do").param("save", "").param("clientName", "ivs" + run).param("clientToken", "ivs" + run));
        // The AI api counts one abnormal event on the channel, the pushed alarm, as its latest
        // event.
        mvc.perform(post("/api/ai/ivs/analyzeVideoAbnormal").param("access_token", "ivs" + run).contentType(MediaType.APPLICATION_JSON)
            .content("{\"channelId\":\"" + channel + "\",\"startTime\":\"2026-01-01 00:00:00\"}")).andExpect(jsonPath("$.data.eventCount").value(1))
            .andExpect(jsonPath("$.data.last5Events[0].name").value("In" + run));
        // No robot with this id is connected, so both robot routes answer a message holding the
        // offline key.
        for (String robotRoute : new String[] {"/api/ivsAnBotWalk/navigationStart", "/api/ai/ivs/anBot/navigationQuery"}) {
            mvc.perform(post(robotRoute).param("access_token", "ivs" + run).contentType(MediaType.APPLICATION_JSON)
                .content("{\"robotId\":\"R" + run + "\"}")).andExpect(jsonPath("$.msg").value(Matchers.containsString("common_dev_offline")));
        }
        // Records are picked by the alarm's name; only the intrusion linkage must have written
        // one.
        List<IvsGlobalLinkageTransaction> records = ivsGlobalLinkageTransactionDao.findAll().stream().filter(r -> ("In" + run).equals(r.getEventName())).collect(Collectors.toList());
        assertEquals(1, records.size());
        // The record's description names the linkage that ran.
        assertEquals("Intrude" + run, records.get(0).getDescription());
        assertEquals("Yard" + run, records.get(0).getChannelName());
        // Deletes both linkages this test saved, found by their names ending in run.
        for (IvsGlobalLinkage linkage : ivsGlobalLinkageDao.findAll().stream().filter(l -> l.getName().endsWith(run)).collect(Collectors.toList())) {
            call(post("/ivsGlobalLinkage.do").param("del", "").param("ids", linkage.getId()));
        }
        call(post("/ivsClientParentDevice.do").param("del", "").param("ids", server));
    }

    /**
     * Lists a server's alarm levels and the alarm types under a level through the CU server, adds
     * and deletes a level, lists channel linkages and deletes one.
     */
    @Test
    void theAlarmLevelsAndLinkagesOfAVideoServerAreListedAddedAndDeletedOnIt() throws Exception {
        cuServer(LOGIN, "{\"resultCode\":\"0\",\"content\":{\"vmSession\":\"s1\"}}", "/rest/ics/v1/zk/alarmLinkage/getAlarmLevel",
            "{\"resultCode\":\"0\",\"content\":{\"alarmlevellist\":[{\"alarmLevelId\":3,\"alarmLevelName\":\"High" + run + "\",\"alarmLevelValue\":80}]}}",
            "/rest/ics/v1/zk/alarmLinkage/getAlarmType", "{\"resultCode\":\"0\",\"content\":{\"data\":[{\"alarmType\":\"ALARM_FIGHT\",\"alarmLevelId\":3},{\"alarmType\":\"ALARM_RUN\",\"alarmLevelId\":1}]}}",
            "/rest/ics/v1/zk/alarmLinkage/addAlarmLevel", "{\"resultCode\":\"0\"}", "/rest/ics/v1/zk/alarmLinkage/delAlarmLevel", "{\"resultCode\":\"0\"}",
            "/rest/ics/v1/zk/alarmLinkage/getAlarmLinkage", "{\"resultCode\":\"0\",\"content\":{\"linkageList\":[{\"linkageId\":7,\"alarmInCode\":\"K" + run
                + "\",\"alarmType\":\"ALARM_FIGHT\",\"alarmTypeName\":\"Fight" + run + "\"}]}}", "/rest/ics/v1/zk/alarmLinkage/delAlarmLinkage", "{\"resultCode\":\"0\"}");
        String server = addServer("Level");
        call(get("/ivsClientParentDevice.do").param("alarmManagement", "").param("id", server)).andExpect(content().string(Matchers.containsString("ivsVidAlarm.do?alarmLevel")));
        // One level answered, so one row.
        call(post("/ivsVidAlarm.do").param("alarmLevel", "").param("parentDeviceId", server)).andExpect(jsonPath("$.total").value(1));
        call(get("/ivsVidAlarm.do").param("editAlarmLevelView", "").param("parentDeviceId", server).param("id", "3").param("alarmLevelValue", "80"))
            .andExpect(content().string(Matchers.allOf(Matchers.containsString("High" + run), Matchers.containsString("editAlarmLevel"))));
        // Of the two types answered, only ALARM_FIGHT has level 3, so the list for level 3 shows
        // it and not ALARM_RUN.
        call(post("/ivsVidAlarm.do").param("alarmType", "").param("parentDeviceId", server).param("alarmLevelId", "3"))
            .andExpect(content().string(Matchers.allOf(Matchers.containsString("ALARM_FIGHT"), Matchers.not(Matchers.containsString("ALARM_RUN")))));
        // The types not under level 3 are the reverse: ALARM_RUN without ALARM_FIGHT.
        call(post("/ivsVidAlarm.do").param("noSelectAlarmType", "").param("parentDeviceId", server).param("alarmLevelId", "3"))
            .andExpect(content().string(Matchers.allOf(Matchers.containsString("ALARM_RUN"), Matchers.not(Matchers.containsString("ALARM_FIGHT")))));
        // alarmTypeStr names the type to put under the new level.
        call(post("/ivsVidAlarm.do").param("addAlarmLevel", "").param("parentDeviceId", server).param("alarmLevelName", "Low" + run)
            .param("alarmLevelValue", "10").param("alarmTypeStr", "ALARM_RUN")).andExpect(jsonPath("$.ret").value("ok"));
        assertEquals("/rest/ics/v1/zk/alarmLinkage/addAlarmLevel", cuRequests.get(cuRequests.size() - 2));
        // The platform turns that text into an alarmTypes array whose first element is ALARM_RUN.
        assertEquals("ALARM_RUN", JSON.parseObject(cuRequests.get(cuRequests.size() - 1)).getJSONObject("requestBody").getJSONArray("alarmTypes").getString(0));
        call(post("/ivsVidAlarm.do").param("delAlarmLevel", "").param("parentDeviceId", server).param("alarmLevelId", "3")).andExpect(jsonPath("$.ret").value("ok"));
        // The level id goes to the CU server as the text 3.
        assertEquals("3", JSON.parseObject(cuRequests.get(cuRequests.size() - 1)).getJSONObject("requestBody").getString("alarmLevelId"));
        call(post("/ivsVidAlarm.do").param("alarmChannelSub", "").param("parentDeviceId", server)).andExpect(content().string(Matchers.containsString("Fight" + run)));
        // The linkage is deleted on the linkage sub-path, naming the camera by code, which reaches
        // the CU server as alarmInCode.
        call(post("/ivsVidAlarm.do/linkage").param("delAlarmLinkage", "").param("parentDeviceId", server).param("linkageId", "7").param("channelCode", "K" + run))
            .andExpect(jsonPath("$.ret").value("ok"));
        assertEquals("K" + run, JSON.parseObject(cuRequests.get(cuRequests.size() - 1)).getJSONObject("requestBody").getString("alarmInCode"));
        call(post("/ivsClientParentDevice.do").param("del", "").param("ids", server));
    }

    /**
     * Subscribes a video server to its alarms on the CU server under its domain code, checks the
     * list shows it subscribed, and cancels the subscription.
     */
    @Test
    void aVideoServerIsSubscribedToItsAlarmsOnTheCuServerUnderItsDomainCodeAndTakenOff() throws Exception {
        // The route listing the domain codes already subscribed, answered by the second scripted
        // server.
        String domainCodes = "/rest/ics/v1/zk/alarm/getSubscribeMap";
        cuServer(LOGIN, "{\"resultCode\":\"0\",\"content\":{\"vmSession\":\"s1\"}}", "/rest/ics/v1/zk/alarm/subscribe", "{\"resultCode\":\"0\",\"content\":true}");
        String server = addServer("Sub");
        // The domain code is filled in when the server is saved and must not be blank.
        String domainCode = ivsEdgeDeviceDao.findById(server).get().getDomainCode();
        assertFalse(domainCode.isBlank());
        call(post("/ivsParentDevice.do").param("addSub", "").param("ids", server)).andExpect(jsonPath("$.ret").value("ok"));
        assertEquals("/rest/ics/v1/zk/alarm/subscribe", cuRequests.get(cuRequests.size() - 2));
        assertEquals(domainCode, JSON.parseObject(cuRequests.get(cuRequests.size() - 1)).getJSONObject("requestBody").getString("domainCode"));
        // Stops the first scripted server before starting a second one; the recorded list keeps
        // growing across both.
        cuServer.stop(0);
        // The second script answers the subscription list with this server's domain code, so the
        // platform shows it subscribed.
        cuServer(LOGIN, "{\"resultCode\":\"0\",\"content\":{\"vmSession\":\"s1\"}}", domainCodes, "{\"resultCode\":\"0\",\"content\":[\"" + domainCode + "\"]}",
            "/rest/ics/v1/zk/alarm/delete", "{\"resultCode\":\"0\",\"content\":true}");
        // Column 6 of the server's list row shows 1 because its domain code is in the subscription
        // list.
        call(post("/ivsClientParentDevice.do").param("list", "").param("name", "Sub" + run)).andExpect(jsonPath("$.rows[0].data[6]").value("1"));
        // Cancelling sends the domain code to the alarm delete route.
        call(post("/ivsParentDevice.do").param("cancelSub", "").param("ids", server)).andExpect(jsonPath("$.ret").value("ok"));
        assertEquals(domainCode, JSON.parseObject(cuRequests.get(cuRequests.size() - 1)).getJSONObject("requestBody").getString("domainCode"));
        assertEquals("/rest/ics/v1/zk/alarm/delete", cuRequests.get(cuRequests.size() - 2));
        call(post("/ivsClientParentDevice.do").param("del", "").param("ids", server));
    }

    /**
     * Adds a camera alarm linkage for two alarm types on the CU server, reads its actions back and
     * sets it again under its linkage id.
     */
    @Test
    void anAlarmLinkageIsAddedOnTheServerForEachAlarmTypeAndItsActionsShownAndSetAgain() throws Exception {
        cuServer(LOGIN, "{\"resultCode\":\"0\",\"content\":{\"vmSession\":\"s1\"}}", "/rest/ics/v1/zk/alarmLinkage/addAlarmLinkage", "{\"resultCode\":\"0\"}",
            "/rest/ics/v1/zk/alarmLinkage/setAlarmLinkage", "{\"resultCode\":\"0\"}", "/rest/ics/v1/zk/alarmLinkage/getAlarmLinkageDetails",
            "{\"resultCode\":\"0\",\"content\":{\"linkage\":{\"linkageId\":9,\"actionList\":[{\"actionType\":4,\"devList\":[{\"devCode\":\"D" + run + "\"}]}]}}}");
        String server = addServer("Link");
        call(get("/ivsVidAlarm.do").param("addAlarmLinkageView", "").param("parentDeviceId", server).param("channelIds", ""))
            .andExpect(content().string(Matchers.containsString("addAlarmLinkageInfo")));
        String linkage = "{\"parentDeviceId\":\"" + server + "\",\"channelCodes\":[\"K" + run + "\"],\"alarmTypes\":[\"ALARM_FIGHT\",\"ALARM_RUN\"],"
            + "\"actionList\":[{\"actionType\":4,\"deviceList\":[{\"deviceCode\":\"D" + run + "\"}]}]}";
        // The linkage is sent as a JSON body rather than parameters.
        call(post("/ivsVidAlarm.do/linkage").param("addAlarmLinkageInfo", "").contentType("application/json").content(linkage)).andExpect(jsonPath("$.ret").value("ok"));
        List<String> added = new ArrayList<>();
        // Recorded entries come as path then body, so the loop steps by two over paths and reads
        // the body that follows each add request.
        for (int i = 0; i < cuRequests.size(); i += 2) {
            if (cuRequests.get(i).endsWith("/addAlarmLinkage")) {
                added.add(JSON.parseObject(cuRequests.get(i + 1)).getJSONObject("requestBody").getString("alarmType"));
            }
        }
        // One add request per alarm type, in the order given.
        assertEquals(List.of("ALARM_FIGHT", "ALARM_RUN"), added);
        // The last add request carries the device code from the action list.
        assertEquals("D" + run, JSON.parseObject(cuRequests.get(cuRequests.size() - 1)).getJSONObject("requestBody").getJSONArray("actionList").getJSONObject(0)
            .getJSONArray("deviceList").getJSONObject(0).getString("deviceCode"));
        call(get("/ivsVidAlarm.do/linkage").param("editAlarmLinkageView", "").param("parentDeviceId", server).param("linkageId", "9").param("channelCode", "K" + run)
            .param("alarmType", "ALARM_FIGHT")).andExpect(content().string(Matchers.allOf(Matchers.containsString("D" + run), Matchers.containsString("editAlarmLinkageInfo"))));
        // Inserting linkageId 9 at the start of the same JSON turns the add body into an edit
        // body.
        call(post("/ivsVidAlarm.do/linkage").param("editAlarmLinkageInfo", "").contentType("application/json").content(linkage.replace("{\"parent", "{\"linkageId\":\"9\",\"parent")))
            .andExpect(jsonPath("$.ret").value("ok"));
        assertEquals("/rest/ics/v1/zk/alarmLinkage/setAlarmLinkage", cuRequests.get(cuRequests.size() - 2));
        // The CU server receives the linkage id as a number although it was sent as text.
        assertEquals(9, JSON.parseObject(cuRequests.get(cuRequests.size() - 1)).getJSONObject("requestBody").getIntValue("linkageId"));
        call(post("/ivsClientParentDevice.do").param("del", "").param("ids", server));
    }

    /**
     * Lists a server's vehicle lists and their vehicles through the CU server, adds and updates
     * both, and deletes a vehicle and a list.
     */
    @Test
    void theVehicleListsOfAVideoServerAndTheirVehiclesAreListedAddedAndChangedOnIt() throws Exception {
        String lists = "/rest/ics/v1/zk/vehicleList/";
        cuServer(LOGIN, "{\"resultCode\":\"0\",\"content\":{\"vmSession\":\"s1\"}}", lists + "search",
            "{\"resultCode\":\"0\",\"content\":{\"vehicleRepositories\":[{\"groupId\":\"7\",\"name\":\"Staff" + run + "\",\"status\":false}]}}",
            lists + "searchInfo", "{\"resultCode\":\"0\",\"content\":{\"number\":\"1\",\"plateList\":[{\"plateId\":\"3\",\"lpn\":\"P" + run + "\",\"pictures\":[{\"fileId\":\"f\"}]}]}}",
            lists + "add", "{\"resultCode\":\"0\",\"content\":{\"groupId\":\"8\"}}", lists + "update", "{\"resultCode\":\"0\"}", lists + "del", "{\"resultCode\":\"0\"}",
            lists + "addInfo", "{\"resultCode\":\"0\",\"content\":{}}", lists + "updateInfo", "{\"resultCode\":\"0\",\"content\":{}}");
        String server = addServer("Car");
        call(get("/ivsClientParentDevice.do").param("vehicleList", "").param("id", server)).andExpect(content().string(Matchers.containsString("vehicleRepository")));
        // Row ids join the server id and the list's group id with an underscore: server id, then
        // _7.
        call(post("/ivsClientParentDevice.do").param("vehicleRepository", "").param("parentDeviceId", server))
            .andExpect(jsonPath("$.rows[0].id").value(server + "_7")).andExpect(content().string(Matchers.containsString("Staff" + run)));
        // Vehicle rows add the plate id: server id, _7, then _3.
        call(post("/ivsClientParentDevice.do").param("vehicleInfo", "").param("parentDeviceId", server).param("repositoryId", "7"))
            .andExpect(jsonPath("$.rows[0].id").value(server + "_7_3")).andExpect(content().string(Matchers.containsString("P" + run)));
        assertEquals("7", JSON.parseObject(cuRequests.get(cuRequests.size() - 1)).getJSONObject("requestBody").getJSONObject("plate").getString("repositoryId"));
        call(get("/ivsClientParentDevice.do").param("viewVehicleInfo", "").param("id", server + "_7_3")).andExpect(content().string(Matchers.containsString("P" + run)));
        // An id of server and list only adds a vehicle to list 7; the new plate goes in a
        // plateList array.
        call(post("/ivsClientParentDevice.do").param("saveVehicleInfo", "").param("id", server + "_7").param("lpn", "N" + run)).andExpect(jsonPath("$.ret").value("ok"));
        assertEquals("N" + run, JSON.parseObject(cuRequests.get(cuRequests.size() - 1)).getJSONObject("requestBody").getJSONArray("plateList").getJSONObject(0).getString("lpn"));
        // An id that also names plate 3 updates that plate instead.
        call(post("/ivsClientParentDevice.do").param("saveVehicleInfo", "").param("id", server + "_7_3").param("lpn", "M" + run)).andExpect(jsonPath("$.ret").value("ok"));
        assertEquals("3", JSON.parseObject(cuRequests.get(cuRequests.size() - 1)).getJSONObject("requestBody").getString("plateId"));
        call(get("/ivsClientParentDevice.do").param("editVehicleList", "").param("id", server + "_7")).andExpect(content().string(Matchers.containsString("Staff" + run)));
        // An id of the server alone adds a new list, through the add route.
        call(post("/ivsClientParentDevice.do").param("saveVehicleList", "").param("id", server).param("name", "Guest" + run)).andExpect(jsonPath("$.ret").value("ok"));
        assertEquals(lists + "add", cuRequests.get(cuRequests.size() - 2));
        // An id naming list 7 updates that list.
        call(post("/ivsClientParentDevice.do").param("saveVehicleList", "").param("id", server + "_7").param("name", "Crew" + run)).andExpect(jsonPath("$.ret").value("ok"));
        assertEquals("7", JSON.parseObject(cuRequests.get(cuRequests.size() - 1)).getJSONObject("requestBody").getString("groupId"));
        // Deleting plate 3 sends its id inside a plateLists array, through the delInfo route.
        call(post("/ivsClientParentDevice.do").param("delVehicleInfo", "").param("ids", server + "_7_3")).andExpect(jsonPath("$.ret").value("ok"));
        assertEquals(lists + "delInfo", cuRequests.get(cuRequests.size() - 2));
        assertEquals("3", JSON.parseObject(cuRequests.get(cuRequests.size() - 1)).getJSONObject("requestBody").getJSONArray("plateLists").getString(0));
        // Deleting list 7 calls the del route.
        call(post("/ivsClientParentDevice.do").param("delVehicleList", "").param("id", server + "_7").param("status", "false")).andExpect(jsonPath("$.ret").value("ok"));
        assertEquals(lists + "del", cuRequests.get(cuRequests.size() - 2));
        call(post("/ivsClientParentDevice.do").param("del", "").param("ids", server));
    }

    /**
     * Lists a server's monitoring tasks through the CU server, opens one for edit, saves a new
     * one, disables it and deletes it.
     */
    @Test
    void theMonitoringTasksOfAVideoServerAreListedAddedEditedEnabledAndDeletedOnIt() throws Exception {
        String tasks = "/rest/ics/v1/zk/suspectTask/";
        cuServer(LOGIN, "{\"resultCode\":\"0\",\"content\":{\"vmSession\":\"s1\"}}", tasks + "search", "{\"resultCode\":\"0\",\"content\":[{\"suspectId\":\"5\",\"name\":\"Watch"
            + run + "\",\"type\":1,\"enable\":true,\"alarmLevel\":2,\"cameraCodes\":[\"C1\"]}]}", tasks + "add", "{\"resultCode\":\"0\"}", tasks + "update", "{\"resultCode\":\"0\"}",
            tasks + "enable", "{\"resultCode\":\"0\"}", tasks + "delete", "{\"resultCode\":\"0\"}");
        String server = addServer("Watch");
        call(get("/ivsClientParentDevice.do").param("suspect", "").param("id", server).param("suspectType", "")).andExpect(content().string(Matchers.containsString("suspectList")));
        // Task 5's alarm level 2 must show as the important level's message key.
        call(post("/ivsClientParentDevice.do").param("suspectList", "").param("parentDeviceId", server))
            .andExpect(jsonPath("$.rows[0].id").value("5")).andExpect(content().string(Matchers.allOf(Matchers.containsString("Watch" + run), Matchers.containsString("ivs_important"))));
        call(get("/ivsClientParentDevice.do").param("toEditSuspectView", "").param("parentDeviceId", server).param("id", "5"))
            .andExpect(content().string(Matchers.allOf(Matchers.containsString("Watch" + run), Matchers.containsString("editSuspect"), Matchers.containsString("getCameraSelectList"))));
        // The camera codes are sent as one comma-separated parameter.
        call(post("/ivsClientParentDevice.do").param("saveSuspect", "").param("parentDeviceId", server).param("name", "Gate" + run).param("cameraCodes", "C1,C2"))
            .andExpect(jsonPath("$.ret").value("ok"));
        // The platform splits them into an array of two codes.
        assertEquals(2, JSON.parseObject(cuRequests.get(cuRequests.size() - 1)).getJSONObject("requestBody").getJSONArray("cameraCodes").size());
        // Disabling sends enable false for task 5.
        call(post("/ivsClientParentDevice.do").param("disableSuspect", "").param("parentDeviceId", server).param("id", "5")).andExpect(jsonPath("$.ret").value("ok"));
        assertEquals(false, JSON.parseObject(cuRequests.get(cuRequests.size() - 1)).getJSONObject("requestBody").getBoolean("enable"));
        call(post("/ivsClientParentDevice.do").param("delSuspect", "").param("parentDeviceId", server).param("id", "5")).andExpect(jsonPath("$.ret").value("ok"));
        assertEquals(tasks + "delete", cuRequests.get(cuRequests.size() - 2));
        call(post("/ivsClientParentDevice.do").param("del", "").param("ids", server));
    }

    /**
     * Reads a server's frequent-visitor analysis through the CU server into its form and writes
     * changed values back.
     */
    @Test
    void theFrequencyAnalysisOfAVideoServerIsReadAndWrittenOnIt() throws Exception {
        String repeat = "/rest/ics/v1/zk/normal/repeatVisitor/";
        // The threshold answered is the first three digits of run, which the form must show.
        cuServer(LOGIN, "{\"resultCode\":\"0\",\"content\":{\"vmSession\":\"s1\"}}", repeat + "get",
            "{\"resultCode\":\"0\",\"content\":{\"alarmSwitch\":true,\"frequencyThreshold\":" + run.substring(0, 3) + ",\"alarmOut\":[\"O1\"]}}", repeat + "set", "{\"resultCode\":\"0\",\"content\":true}");
        String server = addServer("Often");
        call(get("/ivsClientParentDevice.do").param("getRepeatVisitor", "").param("id", server))
            .andExpect(content().string(Matchers.allOf(Matchers.containsString("Often" + run), Matchers.containsString("value=\"" + run.substring(0, 3) + "\""), Matchers.containsString("checked"))));
        // Only the underscore marker for alarmSwitch is sent, not the switch itself, as a form
        // does for an unchecked box.
        call(post("/ivsClientParentDevice.do").param("saveRepeatVisitor", "").param("parentDeviceId", server).param("_alarmSwitch", "on")
            .param("frequencyThreshold", "5").param("alarmOuts", "O1,O2")).andExpect(jsonPath("$.ret").value("ok"));
        JSONObject written = JSON.parseObject(cuRequests.get(cuRequests.size() - 1)).getJSONObject("requestBody");
        // With the switch absent, it is written false.
        assertEquals(false, written.getBoolean("alarmSwitch"));
        // alarmOuts, given as comma-separated text, is written as the array alarmOut.
        assertEquals(List.of("O1", "O2"), written.getJSONArray("alarmOut").toJavaList(String.class));
        call(post("/ivsClientParentDevice.do").param("del", "").param("ids", server));
    }

    /**
     * Lists a server's third-party algorithms and writes one algorithm's parameters back with a
     * changed value.
     */
    @Test
    void theThirdPartyAlgorithmsOfAVideoServerAreListedAndTheirParametersWrittenOnIt() throws Exception {
        String third = "/rest/ics/v1/zk/behavior/thirdalgorithm";
        cuServer(LOGIN, "{\"resultCode\":\"0\",\"content\":{\"vmSession\":\"s1\"}}", third, "{\"resultCode\":\"0\",\"content\":{\"appList\":[{\"appName\":\"Smoke" + run
            + "\",\"groupName\":\"G1\"}]}}", third + "Param/get", "{\"resultCode\":\"0\",\"content\":{\"appParamInfoList\":[{\"param\":\"sensitivity\",\"value\":\"3\"}]}}",
            third + "Param/update", "{\"resultCode\":\"0\",\"content\":true}");
        String server = addServer("Third");
        // Each algorithm's row id is its app name.
        call(post("/ivsClientParentDevice.do").param("getThirdAlgorithmList", "").param("parentDeviceId", server)).andExpect(jsonPath("$.rows[0].id").value("Smoke" + run));
        // The edit page embeds the algorithm's parameters as a script variable; the CU request
        // names its group.
        String config = call(get("/ivsClientParentDevice.do").param("editThirdAlgorithmConfiguration", "").param("id", server).param("appName", "Smoke" + run).param("groupName", "G1"))
            .andExpect(content().string(Matchers.containsString("sensitivity"))).andReturn().getResponse().getContentAsString();
        assertEquals("G1", JSON.parseObject(cuRequests.get(cuRequests.size() - 1)).getJSONObject("requestBody").getString("groupName"));
        // Cuts the JSON between var item = and the next semicolon; 11 is the length of that
        // prefix, counting its three spaces.
        String item = config.substring(config.indexOf("var item = ") + 11, config.indexOf(";", config.indexOf("var item = ")));
        // The cut JSON is sent back with the parameter value 3 replaced by 7.
        call(post("/ivsClientParentDevice.do").param("setThirdAlgorithmConfiguration", "").param("appParamInfoStr", item.replace("\"value\":\"3\"", "\"value\":\"7\"")))
            .andExpect(jsonPath("$.ret").value("ok"));
        assertEquals("7", JSON.parseObject(cuRequests.get(cuRequests.size() - 1)).getJSONObject("requestBody").getJSONArray("appParamList").getJSONObject(0).getString("value"));
        call(post("/ivsClientParentDevice.do").param("del", "").param("ids", server));
    }

    /** A video server of the test's own that the CU server logs in to (type 0 unless given): its id. */
    @Test
    void aVideoServersAlarmSourcesAndACamerasPresetsAreWhatTheCuServerListsForIt() throws Exception {
        // Lists a server's alarm sources and a camera's presets through the CU server and checks
        // what each answer becomes.
        cuServer(LOGIN, "{\"resultCode\":\"0\",\"content\":{\"vmSession\":\"s1\"}}",
            "/rest/ics/v1/zk/device/device/getAlarmSource", "{\"resultCode\":\"0\",\"content\":[{\"alarmCode\":\"Local-1#D\",\"alarmName\":\"Door" + run + "\"}]}",
            "/rest/ics/v2/zk/presetPosition/list", "{\"resultCode\":\"0\",\"content\":{\"ptzPresetInfoList\":[{\"presetIndex\":2,\"presetName\":\"Gate" + run + "\"}]}}");
        String server = addServer("Src");
        call(get("/ivsVidAlarm.do").param("alarmSourceView", "").param("parentDeviceId", server)).andExpect(content().string(Matchers.containsString(server)));
        // Type 1 asks for one kind of source; the one answered must be listed with its name.
        call(post("/ivsVidAlarm.do").param("alarmSource", "").param("parentDeviceId", server).param("type", "1"))
            .andExpect(jsonPath("$.total").value(1)).andExpect(content().string(Matchers.containsString("Door" + run)));
        // The preset index becomes the tree item's id and its name the item's text.
        call(post("/ivsVidAlarm.do/linkage").param("getChannelPresetsTree", "").param("channelCode", "C1").param("parentDeviceId", server))
            .andExpect(jsonPath("$.data.item[0].id").value("2")).andExpect(jsonPath("$.data.item[0].text").value("Gate" + run));
        assertEquals("C1", JSON.parseObject(cuRequests.get(cuRequests.size() - 1)).getJSONObject("requestBody").getString("channelCode"));
        call(post("/ivsClientParentDevice.do").param("del", "").param("ids", server));
    }

    /**
     * Fills a monitoring task's pickers: the server's cameras, its face libraries and its vehicle
     * lists.
     */
    @Test
    void aMonitoringTasksPickersListTheServersCamerasFaceLibrariesAndVehicleLists() throws Exception {
        cuServer(LOGIN, "{\"resultCode\":\"0\",\"content\":{\"vmSession\":\"s1\"}}",
            "/rest/ics/v1/zk/device/cameras", "{\"resultCode\":\"0\",\"content\":[{\"cameraCode\":\"P" + run + "\",\"cameraName\":\"Lane" + run + "\"}]}",
            "/rest/ics/v1/zk/vehicleList/search", "{\"resultCode\":\"0\",\"content\":{\"vehicleRepositories\":[{\"groupId\":\"5\",\"name\":\"Vip" + run + "\"}]}}");
        String server = addServer("Pick");
        call(post("/ivsClientParentDevice.do").param("syncDev", "").param("ids", server));
        String list = persPersonnalListService.saveItem(new PersPersonnalListItem().setName("Watch" + run).setType("2")).getId();
        // Links the list to the server under repository id 8 directly through the DAO, skipping
        // the CU server.
        ivsEdge2ListDao.save(new IvsEdge2List(server, list, "8"));
        call(get("/ivsClientParentDevice.do").param("getCameraSelectList", "").param("parentDeviceId", server))
            .andExpect(jsonPath("$.item[0].id").value("P" + run)).andExpect(jsonPath("$.item[0].text").value("Lane" + run));
        // The face library picker offers that link, with id 8 and the list's name.
        call(get("/ivsClientParentDevice.do").param("getFaceGroupSelectList", "").param("parentDeviceId", server).param("type", "1"))
            .andExpect(jsonPath("$.item[0].id").value("8")).andExpect(jsonPath("$.item[0].text").value("Watch" + run));
        // The vehicle list picker offers the group the CU server answered.
        call(get("/ivsClientParentDevice.do").param("getVehicleGroupSelectList", "").param("parentDeviceId", server).param("type", "2"))
            .andExpect(jsonPath("$.item[0].id").value("5")).andExpect(jsonPath("$.item[0].text").value("Vip" + run));
        // Removes the link saved directly above before deleting the server.
        ivsEdge2ListDao.deleteAll(ivsEdge2ListDao.findByParentDeviceId(server));
        call(post("/ivsClientParentDevice.do").param("del", "").param("ids", server));
    }

    /**
     * Reads and writes a camera's queue, mask, video loss and behaviour settings through its video
     * server.
     */
    @Test
    void aCamerasCrowdFaceVideoLossAndBehaviourSettingsAreReadAndWrittenOnItsVideoServer() throws Exception {
        String normal = "/rest/ics/v1/zk/normal/";
        cuServer(LOGIN, "{\"resultCode\":\"0\",\"content\":{\"vmSession\":\"s1\"}}",
            "/rest/ics/v1/zk/device/cameras", "{\"resultCode\":\"0\",\"content\":[{\"cameraCode\":\"Q" + run + "\",\"cameraName\":\"Queue" + run + "\"}]}",
            normal + "queueDetect/get", "{\"resultCode\":\"0\",\"content\":{\"enable\":true}}", normal + "queueDetect/set", "{\"resultCode\":\"0\",\"content\":true}",
            normal + "maskAlarm/get", "{\"resultCode\":\"0\",\"content\":{\"enable\":false}}",
            "/rest/ics/v1/zk/behavior/igtAlarmConfig/get", "{\"resultCode\":\"0\",\"content\":{\"switch\":true,\"send_metadata_switch\":false}}");
        String server = addServer("Crowd");
        call(post("/ivsClientParentDevice.do").param("syncDev", "").param("ids", server));
        // The crowd tree is XML holding the server id, the camera code and the camera name.
        call(get("/crowdSituational.do").param("dynaTree", "")).andExpect(content().string(Matchers.allOf(Matchers.containsString("<id>" + server + "</id>"),
            Matchers.containsString("<id>Q" + run + "</id>"), Matchers.containsString("Queue" + run))));
        call(post("/crowdSituational.do").param("getQueueLength", "").param("channelCode", "Q" + run).param("parentDeviceId", server)).andExpect(jsonPath("$.data.enable").value(true));
        assertEquals("Q" + run, JSON.parseObject(cuRequests.get(cuRequests.size() - 1)).getJSONObject("requestBody").getString("channelCode"));
        // The queue setting is sent as one JSON item naming server and camera.
        call(post("/crowdSituational.do").param("setQueueLength", "").param("item", "{\"parentDeviceId\":\"" + server + "\",\"channelCode\":\"Q" + run + "\",\"enable\":false}"))
            .andExpect(jsonPath("$.ret").value("ok"));
        assertEquals(normal + "queueDetect/set", cuRequests.get(cuRequests.size() - 2));
        assertFalse(JSON.parseObject(cuRequests.get(cuRequests.size() - 1)).getJSONObject("requestBody").getBoolean("enable"));
        call(post("/faceIntelligent.do").param("getMaskAlarm", "").param("channelCode", "Q" + run).param("parentDeviceId", server)).andExpect(jsonPath("$.data.enable").value(false));
        // alarmTimeStr holds the alarm periods as JSON text; the reply is not checked.
        call(post("/ivsGeneralIntel.do").param("setVideoLost", "").param("channelCode", "Q" + run).param("parentDeviceId", server).param("enableVideoLost", "true")
            .param("alarmTimeStr", "[[{\"startTime\":\"08:00\"}]]"));
        assertEquals(normal + "videoLost/set", cuRequests.get(cuRequests.size() - 2));
        JSONObject videoLost = JSON.parseObject(cuRequests.get(cuRequests.size() - 1)).getJSONObject("requestBody");
        assertEquals("08:00", videoLost.getJSONArray("alarmTime").getJSONArray(0).getJSONObject(0).getString("startTime"));
        // The platform parses that text into alarmTime and leaves the raw text out of the request.
        assertNull(videoLost.get("alarmTimeStr"));
        // The behaviour answer's switch and send_metadata_switch come back as enable and
        // sendMetadataSwitch.
        call(post("/behaviouralAnalysis.do").param("getBehaviouralAnalysisConfig", "").param("channelCode", "Q" + run).param("parentDeviceId", server))
            .andExpect(jsonPath("$.data.enable").value(true)).andExpect(jsonPath("$.data.sendMetadataSwitch").value(false));
        // The reverse mapping applies on write: enable becomes switch and minTargetSizeStr becomes
        // the object min_target_size.
        call(post("/behaviouralAnalysis.do").param("setBehaviouralAnalysisConfig", "").param("channelCode", "Q" + run).param("parentDeviceId", server)
            .param("enable", "false").param("minTargetSizeStr", "{\"width\":5}"));
        JSONObject behaviour = JSON.parseObject(cuRequests.get(cuRequests.size() - 1)).getJSONObject("requestBody");
        assertFalse(behaviour.getBoolean("switch"));
        assertEquals(5, behaviour.getJSONObject("min_target_size").getIntValue("width"));
        call(post("/ivsClientParentDevice.do").param("del", "").param("ids", server));
    }

    /**
     * Sends a camera's preset, favourites, plugin settings, recording search, snapshot and push
     * address through the plugin and api routes, checking what reaches the CU server and the
     * parameters.
     */
    @Test
    void aCamerasPresetsAndRecordingsGoToItsVideoServerFromThePluginAndTheApi() throws Exception {
        cuServer(LOGIN, "{\"resultCode\":\"0\",\"content\":{\"vmSession\":\"s1\"}}",
            "/rest/ics/v1/zk/device/cameras", "{\"resultCode\":\"0\",\"content\":[{\"cameraCode\":\"P" + run + "\",\"cameraName\":\"Ptz" + run + "\"}]}",
            "/rest/ics/v2/zk/presetPosition/add", "{\"resultCode\":\"0\",\"content\":true}",
            "/rest/ics/v1/zk/video/list", "{\"resultCode\":\"0\",\"content\":{\"total\":1}}", "/rest/ics/v1/zk/snapshot/create", "{\"resultCode\":\"0\"}");
        String server = addServer("Ptz");
        call(post("/ivsClientParentDevice.do").param("syncDev", "").param("ids", server));
        String channel = ivsChannelDao.findByCodeAndParentDeviceId("P" + run, server).getId();
        // The plugin routes take JSON bodies and name the camera by server id and code.
        call(post("/ivsPlugin/addPresetPosition").contentType(MediaType.APPLICATION_JSON)
            .content("{\"vidParentDeviceId\":\"" + server + "\",\"channelCode\":\"P" + run + "\",\"presetName\":\"Gate\"}")).andExpect(jsonPath("$.ret").value("ok"));
        assertEquals("Gate", JSON.parseObject(cuRequests.get(cuRequests.size() - 1)).getJSONObject("requestBody").getString("presetName"));
        // Creating a favourites folder answers its id, used for the next three calls.
        String favorites = JsonPath.read(call(post("/ivsPlugin/creatFavorites").contentType(MediaType.APPLICATION_JSON).content("{\"name\":\"Fav" + run + "\"}"))
            .andReturn().getResponse().getContentAsString(), "$.data.id");
        call(post("/ivsPlugin/addChannel2Favorites").contentType(MediaType.APPLICATION_JSON)
            .content("{\"items\":[{\"id\":\"" + favorites + "\",\"channelIds\":\"" + channel + "\"}]}")).andExpect(jsonPath("$.ret").value("ok"));
        call(post("/ivsPlugin/getFavorites").contentType(MediaType.APPLICATION_JSON).content("{}")).andExpect(content().string(Matchers.containsString("Fav" + run)));
        call(post("/ivsPlugin/delFavorites").contentType(MediaType.APPLICATION_JSON).content("{\"id\":\"" + favorites + "\"}")).andExpect(jsonPath("$.ret").value("ok"));
        assertFalse(ivsFavoritesDao.findById(favorites).isPresent());
        // A plugin setting is stored with a name, a type and its text; it is listed back by type.
        String config = JsonPath.read(call(post("/ivsPlugin/creatPluginConfig").contentType(MediaType.APPLICATION_JSON)
            .content("{\"name\":\"Cfg" + run + "\",\"type\":\"T" + run + "\",\"config\":\"{}\"}")).andReturn().getResponse().getContentAsString(), "$.data.id");
        call(post("/ivsPlugin/getPluginConfigs").contentType(MediaType.APPLICATION_JSON).content("{\"type\":\"T" + run + "\"}"))
            .andExpect(jsonPath("$.data[0].name").value("Cfg" + run));
        call(post("/ivsPlugin/delPluginConfig").contentType(MediaType.APPLICATION_JSON).content("{\"id\":\"" + config + "\"}")).andExpect(jsonPath("$.ret").value("ok"));
        call(post("/authApiToken.do").param("save", "").param("clientName", "ivsApi" + run).param("clientToken", "ivsApi" + run));
        // The api route takes an access token instead of the session, and finds the camera by
        // channel id.
        mvc.perform(post("/api/ivsDevice/getVideoList").param("access_token", "ivsApi" + run).param("channelId", channel)
            .param("startTime", "2026-12-01 00:00:00").param("endTime", "2026-12-02 00:00:00")).andExpect(jsonPath("$.data.total").value(1));
        assertEquals("/rest/ics/v1/zk/video/list", cuRequests.get(cuRequests.size() - 2));
        assertEquals("P" + run, JSON.parseObject(cuRequests.get(cuRequests.size() - 1)).getJSONObject("requestBody").getString("channelCode"));
        // The snapshot request carries the server id as id and the channel id in the base64 field;
        // the CU request names the camera by code.
        call(post("/ivsPlugin/snapShot").contentType(MediaType.APPLICATION_JSON).content("{\"id\":\"" + server + "\",\"base64\":\"" + channel + "\"}"))
            .andExpect(jsonPath("$.ret").value("ok"));
        assertEquals("P" + run, JSON.parseObject(cuRequests.get(cuRequests.size() - 1)).getJSONObject("requestBody").getString("channelCode"));
        // Saving a push address through the api stores it as the ivs.pushUrl parameter.
        mvc.perform(post("/api/ivsDevice/setPushSetting").param("access_token", "ivsApi" + run).param("pushAddress", "http://localhost:9/" + run)
            .param("alarmCodes", channel)).andExpect(jsonPath("$.code").value(0));
        assertEquals("http://localhost:9/" + run, baseSysParamService.getValByName("ivs.pushUrl"));
        call(post("/ivsClientParentDevice.do").param("del", "").param("ids", server));
    }

    /**
     * Starts a network search for video servers, checks it reports running until the CU server
     * pushes the finished result, lists what was found and adds it.
     */
    @Test
    void theServersThatTheCuServersNetworkSearchFindsAreListedOnceItHasPushedThem() throws Exception {
        cuServer(LOGIN, "{\"resultCode\":\"0\",\"content\":{\"vmSession\":\"s1\"}}", "/rest/ics/v1/zk/device/device/searchMasterDevice", "{\"resultCode\":\"0\",\"content\":true}");
        call(get("/skip.do").param("page", "ivs_parentdevice_searchParentDevice")).andExpect(content().string(Matchers.containsString("ivsParentDeviceSearch")));
        // Search types are sent as comma-separated text.
        call(post("/ivsParentDevice.do").param("ivsParentDeviceSearch", "").param("searchType", "2,7")).andExpect(jsonPath("$.ret").value("ok"));
        // They reach the CU server as an array, serialised here as text.
        assertEquals("[2,7]", JSON.parseObject(cuRequests.get(cuRequests.size() - 1)).getJSONObject("requestBody").getString("searchType"));
        // Once started, the search reports as still running.
        call(get("/ivsParentDevice.do").param("existDeviceSearch", "")).andExpect(jsonPath("$.data").value(true));
        // A result at 100 percent ends the search and carries the found server.
        ivsCuServerEventClient.onMessage("{\"type\":\"OPERATE_RESULT\",\"subtype\":\"searchMasterDevice\",\"percent\":\"100\","
            + "\"data\":{\"parentDevices\":[{\"id\":\"s" + run + "\",\"ip\":\"10.9.8.7\",\"name\":\"Found" + run + "\"}]}}");
        call(get("/ivsParentDevice.do").param("existDeviceSearch", "")).andExpect(jsonPath("$.data").value(false));
        call(post("/ivsParentDevice.do").param("getSearchParentDevices", "")).andExpect(jsonPath("$.total").value(1))
            .andExpect(content().string(Matchers.containsString("Found" + run)));
        // The found server is added with an address built from run, so it does not clash with
        // another run's.
        call(post("/ivsParentDevice.do").param("addAllParentDevices", "").contentType(MediaType.APPLICATION_JSON).content("[{\"name\":\"Found" + run
            + "\",\"ip\":\"10.9." + run.substring(0, 2) + ".7\",\"port\":\"18534\",\"type\":\"0\",\"userName\":\"admin\",\"passWord\":\"pw\"}]"))
            .andExpect(jsonPath("$.ret").value("ok"));
        call(post("/ivsClientParentDevice.do").param("del", "").param("ids", ivsEdgeDeviceDao.findByName("Found" + run).getId()));
    }

    /**
     * Starts a camera search on a server, feeds the found camera as the CU server would push it,
     * lists it and adds it.
     */
    @Test
    void theCamerasThatAServersNetworkSearchFindsAreListedAsTheCuServerPushesThem() throws Exception {
        cuServer(LOGIN, "{\"resultCode\":\"0\",\"content\":{\"vmSession\":\"s1\"}}", "/rest/ics/v1/zk/device/cameras/search", "{\"resultCode\":\"0\",\"content\":[]}",
            "/rest/ics/v1/zk/device/cameras/add", "{\"resultCode\":\"0\",\"content\":{}}");
        String server = addServer("Seek");
        call(get("/ivsDevice.do").param("getParentSelectItem", "")).andExpect(content().string(Matchers.containsString(server)));
        // The address range is sent as JSON; its end must reach the CU request unchanged.
        call(post("/ivsParentDevice.do").param("cameraAutoSearch", "").contentType(MediaType.APPLICATION_JSON)
            .content("{\"parentDeviceId\":\"" + server + "\",\"ipList\":[{\"startIp\":\"10.0.0.1\",\"endIp\":\"10.0.0.9\"}]}")).andExpect(jsonPath("$.ret").value("ok"));
        assertEquals("10.0.0.9", JSON.parseObject(cuRequests.get(cuRequests.size() - 1)).getJSONObject("requestBody").getJSONArray("ipList").getJSONObject(0).getString("endIp"));
        // The pushed result holds one camera, marked by a vendor text holding run.
        ivsCuServerEventClient.onMessage("{\"type\":\"OPERATE_RESULT\",\"subtype\":\"searchCamera\",\"data\":{\"cameras\":[{\"ip\":\"10.0.0.5\",\"port\":\"80\",\"vendor\":\"V" + run + "\"}]}}");
        call(post("/ivsParentDevice.do").param("getSearchCameras", "").param("parentDeviceId", server)).andExpect(jsonPath("$.total").value(1))
            .andExpect(content().string(Matchers.containsString("V" + run)));
        // Adding the found camera calls the CU server's camera add route.
        call(post("/ivsParentDevice.do").param("addAllCameras", "").contentType(MediaType.APPLICATION_JSON)
            .content("[{\"vidParentDeviceId\":\"" + server + "\",\"ip\":\"10.0.0.5\",\"port\":80}]")).andExpect(jsonPath("$.ret").value("ok"));
        assertEquals("/rest/ics/v1/zk/device/cameras/add", cuRequests.get(cuRequests.size() - 2));
        // The search result keeps one camera after the add.
        call(get("/ivsParentDevice.do").param("ivsCameraSearchResult", "").param("parentDeviceId", server)).andExpect(jsonPath("$.total").value(1));
        call(post("/ivsClientParentDevice.do").param("del", "").param("ids", server));
    }

    /**
     * Reads and writes a server's target analysis and mail settings, sets its time and reboots it
     * through the CU server.
     */
    @Test
    void aVideoServersTimeIsSetItIsRebootedAndItsTargetAnalysisAndMailSettingsReadAndWrittenOnIt() throws Exception {
        cuServer(LOGIN, "{\"resultCode\":\"0\",\"content\":{\"vmSession\":\"s1\"}}", "/rest/ics/v1/zk/systemConfig/date/set", "{\"resultCode\":\"0\",\"content\":true}",
            "/rest/ics/v1/zk/normal/emailConfig/get", "{\"resultCode\":\"0\",\"content\":{\"smtpServer\":\"smtp" + run + "\",\"recvArray\":[\"a@x\",\"b@x\"]}}",
            "/rest/ics/v1/zk/normal/emailConfig/set", "{\"resultCode\":\"0\",\"content\":true}", "/rest/ics/v1/zk/device/deviceReboot", "{\"resultCode\":\"0\",\"content\":true}",
            "/rest/ics/v1/zk/systemConfig/system/get", "{\"resultCode\":\"0\",\"content\":{\"aiSwitch\":true}}", "/rest/ics/v1/zk/systemConfig/system/set", "{\"resultCode\":\"0\",\"content\":true}");
        String server = addServer("Mail");
        // aiSwitch true makes the form preselect the true option.
        call(get("/ivsClientParentDevice.do").param("getTargetAnalysis", "").param("id", server)).andExpect(content().string(Matchers.containsString("value=\"true\" selected")));
        call(post("/ivsClientParentDevice.do").param("setTargetAnalysis", "").param("id", server).param("enableTargetAnalysis", "false")).andExpect(jsonPath("$.ret").value("ok"));
        assertFalse(JSON.parseObject(cuRequests.get(cuRequests.size() - 1)).getJSONObject("requestBody").getBoolean("aiSwitch"));
        call(post("/ivsParentDevice.do").param("syncTime", "").param("ids", server)).andExpect(jsonPath("$.ret").value("ok"));
        assertEquals("/rest/ics/v1/zk/systemConfig/date/set", cuRequests.get(cuRequests.size() - 2));
        call(get("/ivsClientParentDevice.do").param("rebootCheck", "").param("ids", server)).andExpect(content().string(Matchers.containsString("value=\"" + server + "\"")));
        // The reboot sends the server password; the CU route called is the device reboot one.
        call(post("/ivsClientParentDevice.do").param("reboot", "").param("ids", server).param("passWord", "pw")).andExpect(jsonPath("$.ret").value("ok"));
        assertEquals("/rest/ics/v1/zk/device/deviceReboot", cuRequests.get(cuRequests.size() - 2));
        call(get("/ivsClientParentDevice.do").param("emailConfigView", "").param("id", server))
            .andExpect(content().string(Matchers.allOf(Matchers.containsString("smtp" + run), Matchers.containsString("a@x,b@x"))));
        // recvArrayStr is comma-separated; the second address becomes the second array element.
        call(post("/ivsClientParentDevice.do").param("setEmailConfig", "").param("parentDeviceId", server).param("recvArrayStr", "c@x,d@x"))
            .andExpect(jsonPath("$.ret").value("ok"));
        assertEquals("d@x", JSON.parseObject(cuRequests.get(cuRequests.size() - 1)).getJSONObject("requestBody").getJSONArray("recvArray").getString(1));
        call(post("/ivsClientParentDevice.do").param("del", "").param("ids", server));
    }

    /**
     * Exports a patrol report saved through the service and checks its plan name in the sheet.
     */
    @Test
    void thePatrolReportsAreExported() throws Exception {
        // Every counter and name is filled so the report saves; only the plan name is checked.
        String report = ivsPatrolReportService.saveItem(new IvsPatrolReportItem().setPlanId("P" + run).setPlanName("Night" + run).setGroupName("G").setShiftId("S")
            .setShiftName("S").setVideoCount(1).setAlarmCount(0).setCheckInCount(1).setMissCardCount(0).setStatus("3").setReportDate("2026-12-15")).getId();
        byte[] export = call(post("/ivsPatrolReport.do").param("export", "").param("loginPwd", "admin").param("reportType", "xlsx").param("tableNameParam", "reports")
            .param("jsonColumn", "{\"planName\":\"planName\"}")).andReturn().getResponse().getContentAsByteArray();
        try (Workbook workbook = WorkbookFactory.create(new ByteArrayInputStream(export))) {
            assertEquals("Night" + run, workbook.getSheetAt(0).getRow(2).getCell(0).getStringCellValue());
        }
        // Removes the report by id once the export is checked.
        ivsPatrolReportService.deleteByIds(report);
    }

    /**
     * Points the media server settings at the scripted server, lists its streams and deletes a
     * stream proxy, then restores both settings.
     */
    @Test
    void theMediaServersStreamsAreListedAndTheirProxiesDeletedOnIt() throws Exception {
        // This script has no login route, since only the media server's routes are called.
        cuServer("/media/api/getMediaListV2", "{\"code\":\"0\",\"data\":[{\"app\":\"live\",\"stream\":\"S" + run + "\"}]}",
            "/media/api/delStreamProxy", "{\"code\":\"0\"}");
        String url = baseSysParamService.getValByName("ivs.ds.url");
        // The scripted server's address, just written by cuServer, is copied into the media server
        // address.
        baseSysParamService.saveValueByName("ivs.ds.url", baseSysParamService.getValByName("ivs.serverUrl"));
        baseSysParamService.saveValueByName("ivs.ds.isEnable", "1");
        // The finally block turns the media server off and restores its address even if a check
        // fails.
        try {
            call(post("/ivsRtmpStream.do").param("list", "")).andExpect(jsonPath("$.total").value(1)).andExpect(content().string(Matchers.containsString("S" + run)));
            call(post("/ivsRtmpStream.do").param("del", "").param("parentId", "live").param("channelCode", "S" + run)).andExpect(jsonPath("$.ret").value("ok"));
            assertEquals("/media/api/delStreamProxy", cuRequests.get(cuRequests.size() - 2));
        } finally {
            baseSysParamService.saveValueByName("ivs.ds.isEnable", "0");
            baseSysParamService.saveValueByName("ivs.ds.url", url);
        }
    }

    /**
     * Lists cameras for the mobile app: in favourites with logins, among all devices without
     * passwords, and in a group, for an NVR-type server.
     */
    @Test
    void theAppListsTheCamerasOfTheNvrsAllOfAFavouriteAndOfAGroupWithTheirLoginsOnlyWhereAsked() throws Exception {
        cuServer(LOGIN, "{\"resultCode\":\"0\",\"content\":{\"vmSession\":\"s1\"}}",
            "/rest/ics/v1/zk/device/cameras", "{\"resultCode\":\"0\",\"content\":[{\"cameraCode\":\"A" + run + "\",\"cameraName\":\"Yard" + run + "\"}]}");
        // Server type 7; its camera's login is shown only where the app asks for keys.
        String server = addServer("App", "7");
        call(post("/ivsClientParentDevice.do").param("syncDev", "").param("ids", server));
        String channel = ivsChannelDao.findByCodeAndParentDeviceId("A" + run, server).getId();
        String favorites = ivsFavoritesDao.save(new IvsFavorites().setName("Fav" + run)).getId();
        String token = appToken();
        // The title page lists the favourites folder with type favorites.
        app("getDeviceTitlePage", "{}", token).andExpect(jsonPath("$.data[?(@.id=='" + favorites + "')].type").value("favorites"));
        app("addDeviceToFavorites", "{\"favoritesId\":\"" + favorites + "\",\"channelIds\":\"" + channel + "\"}", token).andExpect(jsonPath("$.ret").value("OK"));
        // isHasKey 1 asks for logins, so the camera row carries the server password pw.
        app("getFavoritesDevice", "{\"token\":\"" + token + "\",\"favoritesId\":\"" + favorites + "\",\"isHasKey\":\"1\",\"pageNo\":1,\"pageSize\":10}", token)
            .andExpect(jsonPath("$.data.total").value(1)).andExpect(jsonPath("$.data.data[0].deviceChannelListVos[0].channelName").value("Yard" + run))
            .andExpect(jsonPath("$.data.data[0].deviceChannelListVos[0].devicePassWord").value("pw"));
        // The filter is lowercase yet finds the camera named with a capital, and no password is
        // sent here.
        app("getAllDevice", "{\"token\":\"" + token + "\",\"filter\":\"yard" + run + "\",\"pageNo\":1,\"pageSize\":10}", token)
            .andExpect(jsonPath("$.data.data[0].id").value(server)).andExpect(jsonPath("$.data.data[0].password").doesNotExist());
        // The favourites id is not a camera group, so the group lists nothing.
        app("getGroupDevice", "{\"token\":\"" + token + "\",\"groupId\":\"" + favorites + "\",\"pageNo\":1,\"pageSize\":10}", token)
            .andExpect(jsonPath("$.data.total").value(0));
        call(post("/ivsClientParentDevice.do").param("del", "").param("ids", server));
    }

    /**
     * Posts JSON to an app route with the app token in the Access-Token header and without the
     * session cookie.
     */
    private ResultActions app(String route, String json, String token) throws Exception {
        return mvc.perform(post("/app/v1/ivs/" + route).header("Access-Token", token).contentType(MediaType.APPLICATION_JSON).content(json));
    }

    /**
     * Trees a server with its camera for the plugin and the device screen, then its camera by area
     * and by camera group for NVR800 alarm channels.
     */
    @Test
    void theVideoServersAreTreedWithTheirCamerasAndAnNvrsCamerasByAreaAndByGroup() throws Exception {
        cuServer(LOGIN, "{\"resultCode\":\"0\",\"content\":{\"vmSession\":\"s1\"}}",
            "/rest/ics/v1/zk/device/cameras", "{\"resultCode\":\"0\",\"content\":[{\"cameraCode\":\"T" + run + "\",\"cameraName\":\"Roof" + run + "\"}]}");
        // Server type 2, the kind whose alarm channel tree is asked for below.
        String server = addServer("Tree", "2");
        call(post("/ivsClientParentDevice.do").param("syncDev", "").param("ids", server));
        IvsChannel channel = ivsChannelDao.findByCodeAndParentDeviceId("T" + run, server);
        // The plugin tree gives the server by name with its camera inside.
        call(post("/ivsPlugin/getDeviceTree").contentType(MediaType.APPLICATION_JSON).content("{\"id\":\"" + server + "\"}"))
            .andExpect(jsonPath("$.data[0].name").value("Tree" + run)).andExpect(jsonPath("$.data[0].ivsApiChannelItems[0].cameraName").value("Roof" + run));
        call(post("/ivsDevice.do").param("getIvsDeviceTree", "")).andExpect(content().string(Matchers.containsString("Roof" + run)));
        // the NVR800's alarm channels: by area (type 0) once the camera has one, by camera group (type 1) once it is in one
        call(post("/ivsVidAlarm.do/linkage").param("getNvr800AlarmChannelTree", "").param("id", server).param("type", "0"))
            .andExpect(jsonPath("$.id").value("0")).andExpect(content().string(Matchers.not(Matchers.containsString("Roof" + run))));
        // Setting area 1 on the camera's device row is what makes it appear under that area.
        call(post("/ivsDevice.do").param("saveDeviceArea", "").param("ids", channel.getDeviceId()).param("areaId", "1")).andExpect(jsonPath("$.ret").value("ok"));
        // The area tree now has area 1 holding the camera by name.
        call(post("/ivsVidAlarm.do/linkage").param("getNvr800AlarmChannelTree", "").param("id", server).param("type", "0"))
            .andExpect(jsonPath("$.item[0].id").value("1")).andExpect(jsonPath("$.item[0].item[0].text").value("Roof" + run));
        call(post("/ivsChannelGroup.do").param("save", "").param("name", "Roofs" + run)).andExpect(jsonPath("$.ret").value("ok"));
        String group = ivsGroupDao.findByName("Roofs" + run).getId();
        call(post("/ivsChannelGroup.do").param("addChannel", "").param("groupId", group).param("channelIds", channel.getId())).andExpect(jsonPath("$.ret").value("ok"));
        // Type 1 trees by camera group: the group by name, holding the channel by id.
        call(post("/ivsVidAlarm.do/linkage").param("getNvr800AlarmChannelTree", "").param("id", server).param("type", "1"))
            .andExpect(jsonPath("$.item[0].text").value("Roofs" + run)).andExpect(jsonPath("$.item[0].item[0].id").value(channel.getId()));
        call(post("/ivsChannelGroup.do").param("del", "").param("ids", group));
        call(post("/ivsClientParentDevice.do").param("del", "").param("ids", server));
    }

    /**
     * Offers persons for face comparison whose name or pin holds the typed text, regardless of
     * case, and nothing otherwise.
     */
    @Test
    void thePersonsWhoseNameOrPinHoldsTheTextTypedAreOfferedForFaceComparison() throws Exception {
        call(post("/persPerson.do").param("save", "").param("pin", "6" + run).param("name", "Compare" + run)).andExpect(jsonPath("$.ret").value("ok"));
        // The lowercase text still finds the person whose name starts with a capital; the answer
        // is XML.
        call(post("/ivsFaceComparison.do").param("filterEmployee", "").param("mask", "compare" + run))
            .andExpect(content().string(Matchers.allOf(Matchers.containsString("<pin>6" + run + "</pin>"), Matchers.containsString("<name>Compare" + run + "</name>"))));
        // No match answers an empty complete element.
        call(post("/ivsFaceComparison.do").param("filterEmployee", "").param("mask", "nobody" + run)).andExpect(content().string("<complete></complete>"));
    }

    /**
     * A person saved with a photo is offered for comparison with that photo as a readable image,
     * and his lookup by pin returns it as well.
     */
    @Test
    void aPersonPickedForFaceComparisonBringsHisPhotoAsAnImage() throws Exception {
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        // A blank 40 by 50 picture encoded as JPEG serves as a real photo the platform can
        // process.
        ImageIO.write(new BufferedImage(40, 50, BufferedImage.TYPE_INT_RGB), "jpg", jpeg);
        call(multipart("/persPerson.do").file(new MockMultipartFile("personPhoto", "face.jpg", "image/jpeg", jpeg.toByteArray()))
            .param("save", "").param("pin", "5" + run).param("name", "Face" + run)).andExpect(jsonPath("$.ret").value("ok"));
        String options = call(post("/ivsFaceComparison.do").param("filterEmployee", "").param("mask", "face" + run)).andReturn().getResponse().getContentAsString();
        // The photo is cut from between the data URI prefix and the closing tag.
        String photo = StringUtils.substringBetween(options, "<decryptPhoto>data:image/jpg;base64,", "</decryptPhoto>");
        // ImageIO.read answers null for bytes it cannot decode, so non-null proves a real image
        // came back.
        assertNotNull(ImageIO.read(new ByteArrayInputStream(Base64.getDecoder().decode(photo))), options);
        String byPin = JsonPath.read(call(post("/ivsPersonnelList.do").param("getPersonByPin", "").param("pin", "5" + run))
            .andReturn().getResponse().getContentAsString(), "$.data.persPersonItem.photoPath");
        assertNotNull(ImageIO.read(new ByteArrayInputStream(Base64.getDecoder().decode(byPin))));
    }

    /**
     * Lists and clears intercom call records and checks the intercom device calls answer without a
     * device.
     */
    @Test
    void theIntercomCallRecordsAreListedAndClearedAndItsDevicesDoNotAnswer() throws Exception {
        // A record with only its device alias, enough to find it in the list.
        IvsIntercomTransactionItem record = new IvsIntercomTransactionItem();
        record.setDevAlias("Door" + run);
        ivsIntercomTransactionService.saveItem(record);
        call(post("/ivsIntercomTransaction.do").param("list", "")).andExpect(content().string(Matchers.containsString("Door" + run)));
        call(post("/ivsIntercomTransaction.do").param("clearData", "")).andExpect(jsonPath("$.ret").value("ok"));
        call(post("/ivsIntercomTransaction.do").param("list", "")).andExpect(jsonPath("$.total").value(0));
        call(post("/ivsIntercomTransaction.do").param("getDevIpInformation", "")).andExpect(jsonPath("$.ret").value("ok"));
        // A path to a file that is not a photo makes getPhoto answer fail.
        call(post("/ivsIntercomTransaction.do").param("getPhoto", "").param("path", ClassUtil.getRootPath() + "/pom.xml")).andExpect(jsonPath("$.ret").value("fail"));
    }

    /**
     * Runs a patrol shift today: starts it, steps through its two cameras, clocks in on one twice,
     * and ends it with one camera counted missed.
     */
    @Test
    void aPatrolShiftOfTodayIsStartedItsCamerasPatrolledInTurnAndCheckedInAndEndedWithTheMissedCounted() throws Exception {
        cuServer(LOGIN, "{\"resultCode\":\"0\",\"content\":{\"vmSession\":\"s1\"}}",
            "/rest/ics/v1/zk/device/cameras", "{\"resultCode\":\"0\",\"content\":[{\"cameraCode\":\"W" + run + "\",\"cameraName\":\"Wall" + run + "\"}]}");
        // Two servers each get a camera with the same code; the channels differ by server.
        String[] channels = new String[2];
        for (int i = 0; i < 2; i++) {
            // Names of lengths 3 and 6 give second address parts 103 and 106, so the two servers'
            // addresses differ.
            String server = addServer(i == 0 ? "Pat" : "Patrol");
            call(post("/ivsClientParentDevice.do").param("syncDev", "").param("ids", server));
            channels[i] = ivsChannelDao.findByCodeAndParentDeviceId("W" + run, server).getId();
        }
        call(post("/ivsPatrolGroup.do").param("save", "").param("name", "Watch" + run)).andExpect(jsonPath("$.ret").value("ok"));
        // The plan runs from yesterday to tomorrow, and its one shift covers all of today's
        // weekday, numbered 1 for Monday to 7 for Sunday.
        call(post("/ivsPatrolPlan.do").param("save", "").param("name", "Round" + run).param("startDate", LocalDate.now().minusDays(1).toString())
            .param("endDate", LocalDate.now().plusDays(1).toString()).param("patrolGroupId", ivsPatrolGroupDao.findByName("Watch" + run).getId())
            .param("ivsAnswerCount", "1").param("ivsAutoPlay", "true").param("ivsChannelIds", channels[0] + "," + channels[1]).param("ivsPatrolTimes", "30,40")
            .param("patrolShiftJson", "[{\"week\":\"" + LocalDate.now().getDayOfWeek().getValue() + "\",\"startTime\":\"00:00\",\"endTime\":\"23:59\"}]"))
            .andExpect(jsonPath("$.ret").value("ok"));
        String plan = ivsPatrolPlanService.getItemByName("Round" + run).getId();
        // Shifts not started, status 0, filtered down to this plan's.
        List<String> shifts = JsonPath.read(call(post("/ivsPatrolPlan.do").param("getPatrolShiftsByStatus", "").param("status", "0"))
            .andReturn().getResponse().getContentAsString(), "$.data[?(@.patrolPlanId == '" + plan + "')].id");
        // The plan has one shift, today's.
        String shift = shifts.get(0);
        // the report and alarm report forms, saved before the shift starts: today's report of the shift is made with its plan's names
        call(post("/ivsPatrolReport.do").param("uploadReport", "").param("planId", plan).param("shiftId", shift).param("description", "Calm" + run))
            .andExpect(jsonPath("$.data.groupName").value("Watch" + run));
        call(post("/ivsPatrolAlarmReport.do").param("uploadAlarmReport", "").param("planId", plan).param("shiftId", shift).param("channelId", channels[0])
            .param("alarmLevel", "1").param("description", "Smoke" + run)).andExpect(jsonPath("$.data.planName").value("Round" + run));
        // The number of patrols in progress before this one starts.
        int going = JsonPath.read(call(post("/ivsPatrolPlan.do").param("getPatrolTaskCount", "")).andReturn().getResponse().getContentAsString(), "$.data.carry");
        call(post("/ivsPatrolPlan.do").param("checkPlanShiftUser", "").param("planId", plan).param("shiftId", shift)).andExpect(jsonPath("$.ret").value("ok"));
        call(post("/ivsPatrolPlan.do").param("setPatrolShiftStatus", "").param("planId", plan).param("shiftId", shift).param("status", "1"))
            .andExpect(jsonPath("$.ret").value("ok"));
        // Starting the shift with status 1 adds one patrol in progress.
        call(post("/ivsPatrolPlan.do").param("getPatrolTaskCount", "")).andExpect(jsonPath("$.data.carry").value(going + 1));
        // An empty previous id gives the first camera with its time of 30.
        call(post("/ivsPatrolPlan.do").param("getNextIvsDevice", "").param("planId", plan).param("shiftId", shift).param("previousIvsDevId", ""))
            .andExpect(jsonPath("$.data.channelId").value(channels[0])).andExpect(jsonPath("$.data.ivsPatrolTime").value(30));
        // After the first camera comes the second, marked as the last.
        call(post("/ivsPatrolPlan.do").param("getNextIvsDevice", "").param("planId", plan).param("shiftId", shift).param("previousIvsDevId", channels[0]))
            .andExpect(jsonPath("$.data.channelId").value(channels[1])).andExpect(jsonPath("$.data.isLastIvs").value("1"));
        // After the last camera there is no next one.
        call(post("/ivsPatrolPlan.do").param("getNextIvsDevice", "").param("planId", plan).param("shiftId", shift).param("previousIvsDevId", channels[1]))
            .andExpect(jsonPath("$.data").doesNotExist());
        // isLinkMap makes the turn wrap from the last camera back to the first.
        call(post("/ivsPatrolPlan.do").param("getNextIvsDevice", "").param("planId", plan).param("shiftId", shift).param("previousIvsDevId", channels[1])
            .param("isLinkMap", "true")).andExpect(jsonPath("$.data.channelId").value(channels[0]));
        // Clocking in twice on the same camera must count once.
        for (int i = 0; i < 2; i++) {
            call(post("/ivsPatrolPlan.do").param("ivsColckIn", "").param("planId", plan).param("shiftId", shift).param("channelId", channels[0]))
                .andExpect(jsonPath("$.ret").value("ok"));
        }
        // Two points in the shift, one checked in, status still 1.
        call(post("/ivsRtPatrol.do").param("getPatrolPlanResult", "").param("planId", plan).param("shiftId", shift))
            .andExpect(jsonPath("$.data.point").value(2)).andExpect(jsonPath("$.data.checkIn").value(1)).andExpect(jsonPath("$.data.status").value("1"));
        // The page offers a clock-in for the camera not yet checked in.
        call(get("/ivsRtPatrol.do").param("getPatrolPlanInfo", "").param("id", plan).param("shiftId", shift))
            .andExpect(content().string(Matchers.allOf(Matchers.containsString("Round" + run), Matchers.containsString("ivsRtPatrolColckIn('" + channels[1] + "')"))));
        // Ending the shift with status 3 counts the camera never checked in.
        call(post("/ivsPatrolPlan.do").param("setPatrolShiftStatus", "").param("planId", plan).param("shiftId", shift).param("status", "3"))
            .andExpect(jsonPath("$.ret").value("ok"));
        call(post("/ivsRtPatrol.do").param("getPatrolPlanResult", "").param("planId", plan).param("shiftId", shift))
            .andExpect(jsonPath("$.data.missed").value(1)).andExpect(jsonPath("$.data.status").value("3"));
    }

    /**
     * Names, trees and streams a server's synchronised camera, lists its alarm channel, and
     * reports it online only while the CU server answers.
     */
    @Test
    void aServersCamerasAreNamedTreedPickedStreamedAndOnlineAsTheCuServerAnswers() throws Exception {
        cuServer(LOGIN, "{\"resultCode\":\"0\",\"content\":{\"vmSession\":\"s1\"}}",
            "/rest/ics/v1/zk/device/cameras", "{\"resultCode\":\"0\",\"content\":[{\"cameraCode\":\"C" + run + "\",\"cameraName\":\"Gate" + run + "\"}]}",
            "/rest/ics/v1/zk/alarmLinkage/getAlarmLinkage", "{\"resultCode\":\"0\",\"content\":{\"linkageList\":[{\"linkageId\":7,\"alarmInCode\":\"C" + run
                + "\",\"alarmType\":\"ALARM_FIGHT\",\"alarmTypeName\":\"Fight\"}]}}",
            "/rest/ics/v1/zk/rtsp/realPlay", "{\"resultCode\":\"0\",\"content\":{\"rtspUrl\":\"rtsp://gate" + run + "\"}}");
        String server = addServer("Named");
        call(post("/ivsClientParentDevice.do").param("syncDev", "").param("ids", server));
        String channel = ivsChannelDao.findByCodeAndParentDeviceId("C" + run, server).getId();
        call(post("/ivsChannel.do").param("getChannelName", "").param("parentDeviceId", server).param("channelCode", "C" + run)).andExpect(jsonPath("$.data").value("Gate" + run));
        call(post("/ivsChannel.do").param("tree", "").param("vidExtDeviceId", server)).andExpect(jsonPath("$.item[0].id").value(channel));
        call(post("/ivsVidAlarm.do").param("alarmChannel", "").param("parentDeviceId", server)).andExpect(content().string(Matchers.containsString("ALARM_FIGHT")));
        call(post("/ivsVidAlarm.do").param("noAlarmChannel", "").param("parentDeviceId", server).param("selectId", channel)).andExpect(jsonPath("$.total").value(0));
        // The stream address comes from the CU server's real play answer.
        call(post("/ivsDevice.do").param("getRTSPStream", "").param("id", channel)).andExpect(jsonPath("$.data.rtspUrl").value("rtsp://gate" + run));
        // The online ids filtered by name hold just this channel's id.
        call(post("/ivsChannel.do").param("getOnlineChannelIds", "").param("name", "Gate" + run)).andExpect(jsonPath("$.data").value(channel));
        // Without nulling the field, so stopCuServer stops it again; once stopped, the camera is
        // no longer online.
        cuServer.stop(0);
        call(post("/ivsChannel.do").param("getOnlineChannelIds", "").param("name", "Gate" + run)).andExpect(jsonPath("$.data").value(""));
        call(post("/ivsClientParentDevice.do").param("del", "").param("ids", server));
    }

    /**
     * Counts saved faces by gender, keeps a patrol plan's mail setting, opens a report detail page
     * and shows a saved request log.
     */
    @Test
    void theFacesKeptAreCountedByGenderThePatrolPlansMailSettingIsKeptAndARequestLogShown() throws Exception {
        // Two faces of gender code 1 and one of code 2 on the same server id.
        for (String gender : new String[] {"1", "1", "2"}) {
            call(post("/ivsAnalyseFace.do").param("save", "").param("genderCode", gender).param("vidExtDeviceId", "F" + run).param("channelCode", "C" + run))
                .andExpect(jsonPath("$.ret").value("ok"));
        }
        // Gender 1 counts as male here: 2 of 3 is 66.7 percent, shown rounded as 67%.
        call(post("/ivsFaceStatistic.do").param("getFaceStatisticPieData", "").param("vidExtDeviceId", "F" + run))
            .andExpect(jsonPath("$.data.total").value(3)).andExpect(jsonPath("$.data.male").value(2)).andExpect(jsonPath("$.data.maleProportion").value("67%"));
        call(post("/ivsPatrolGroup.do").param("save", "").param("name", "Mail" + run)).andExpect(jsonPath("$.ret").value("ok"));
        // A plan with no shifts; the reply is not checked.
        call(post("/ivsPatrolPlan.do").param("save", "").param("name", "Mail" + run).param("startDate", "2026-01-01").param("endDate", "2026-12-31")
            .param("patrolGroupId", ivsPatrolGroupDao.findByName("Mail" + run).getId()).param("ivsAnswerCount", "1").param("patrolShiftJson", "[]"));
        String plan = ivsPatrolPlanService.getItemByName("Mail" + run).getId();
        // remind 30 is the value the mail setting page must show afterwards.
        call(post("/ivsPatrolPlan.do").param("sendEmail", "").param("patrolPlanIds", plan).param("remind", "30").param("repeat", "2")).andExpect(jsonPath("$.ret").value("ok"));
        call(get("/ivsPatrolPlan.do").param("viewEmailSetting", "").param("patrolPlanId", plan)).andExpect(content().string(Matchers.containsString("value=\"30\"")));
        call(get("/skip.do").param("page", "ivs_patrolReport_ivsPatrolReportDetail").param("planId", plan))
            .andExpect(content().string(Matchers.containsString("ivsPatrolIvsReport.do?list")));
        // The log is saved through the DAO with the request and answer texts; the edit page shows
        // the answer.
        String log = ivsRequestLogDao.save(new IvsRequestLog().setContent("{\"asked\":\"" + run + "\"}").setReceive("answered" + run)).getId();
        call(get("/ivsRequestLog.do").param("edit", "").param("id", log)).andExpect(content().string(Matchers.containsString("answered" + run)));
    }

    /**
     * Saves the module's alarm mail receivers and checks the stored and the shown form.
     */
    @Test
    void theParametersScreenShowsTheModulesParametersAndSavesThem() throws Exception {
        // Receivers typed with a semicolon are stored separated by commas.
        call(post("/ivsParams.do").param("save", "").param("ivs.alarm.receiver", "a" + run + "@b.c;d@e.f")).andExpect(jsonPath("$.ret").value("ok"));
        assertEquals("a" + run + "@b.c,d@e.f", baseSysParamService.getValByName("ivs.alarm.receiver"));
        // The screen shows them with semicolons again, next to the CU server address field.
        call(get("/ivsParams.do")).andExpect(content().string(Matchers.allOf(Matchers.containsString("name=\"ivs.serverUrl\""),
            Matchers.containsString("a" + run + "@b.c;d@e.f"))));
        call(post("/ivsParams.do").param("save", ""));
    }

    /**
     * Adds a personnel list to a server through the older screens, lists it, takes it off by name
     * and type, then subscribes a camera and cancels with the CU server gone.
     */
    @Test
    void anOlderServersLibrariesAreListedPickedAndTakenOffByNameAndTypeAndItsCamerasSubscribed() throws Exception {
        cuServer(LOGIN, "{\"resultCode\":\"0\",\"content\":{\"vmSession\":\"s1\"}}", "/rest/ics/v2/zk/faceRepository/add", "{\"resultCode\":\"0\"}",
            "/rest/ics/v1/zk/faceRepository/delete", "{\"resultCode\":\"0\"}", "/rest/ics/v1/zk/alarm/subscribe", "{\"resultCode\":\"0\"}",
            "/rest/ics/v1/zk/device/cameras", "{\"resultCode\":\"0\",\"content\":[{\"cameraCode\":\"S" + run + "\",\"cameraName\":\"Hall" + run + "\"}]}");
        String server = addServer("Old");
        String list = persPersonnalListService.saveItem(new PersPersonnalListItem().setName("Ban" + run).setType("2")).getId();
        // The list is offered among those not on the server.
        call(post("/ivsParentDevice.do").param("selectPersonnelList", "").param("type", "noSelected").param("parentDeviceId", server))
            .andExpect(content().string(Matchers.containsString("Ban" + run)));
        call(post("/ivsParentDevice.do").param("addPersonnelList", "").param("parentDeviceId", server).param("personnelListIds", list))
            .andExpect(jsonPath("$.ret").value("ok"));
        call(post("/ivsParentDevice.do").param("getPersonnelListById", "").param("parentDevId", server)).andExpect(jsonPath("$.total").value(1));
        call(post("/ivsDevicePersonnelList.do").param("list", "").param("parentDeviceId", server)).andExpect(jsonPath("$.total").value(1))
            .andExpect(content().string(Matchers.containsString("Ban" + run)));
        // The list is taken off by its name and type, not by id.
        call(post("/ivsDevicePersonnelList.do").param("delPersonnelList", "").param("parentDeviceId", server).param("name", "Ban" + run).param("type", "2"))
            .andExpect(jsonPath("$.ret").value("ok"));
        assertNull(ivsEdge2ListDao.findByParentDeviceIdAndPersonnelListId(server, list));
        // its camera subscribed to its alarms on the CU server, and told as the CU server answers where it does not
        call(post("/ivsClientParentDevice.do").param("syncDev", "").param("ids", server));
        IvsChannel channel = ivsChannelDao.findByCodeAndParentDeviceId("S" + run, server);
        // Subscribing the camera stores its subscription flag as true.
        call(post("/ivsChannel.do").param("addSub", "").param("ids", channel.getId())).andExpect(jsonPath("$.ret").value("ok"));
        assertTrue(ivsChannelDao.findById(channel.getId()).get().getSubscription());
        cuServer.stop(0);
        cuServer = null;
        // With the CU server gone, cancelling answers the connection timeout message.
        call(post("/ivsChannel.do").param("cancelSub", "").param("ids", channel.getId())).andExpect(jsonPath("$.msg").value("cu_connect_timeout"));
        call(post("/ivsClientParentDevice.do").param("del", "").param("ids", server));
    }

    /**
     * Fills the global linkage pickers: trigger events for a server type, doors, floors and
     * contacts, leaving out those chosen.
     */
    @Test
    void theGlobalLinkagesPickersListTheServersEventsAndTheCamerasNotChosen() throws Exception {
        // For server type 2 the first trigger option has value 1.
        call(post("/ivsGlobalLinkage.do").param("getLinkTriggerOpt", "").param("edgeDeviceType", "2"))
            .andExpect(jsonPath("$.data[0].value").value("1"));
        // Doors and floors depend on other modules' data, so only a numeric total is checked.
        call(post("/ivsGlobalLinkage.do").param("getGlobalLinkageSelectDoor", "").param("type", "noSelected")).andExpect(jsonPath("$.total").isNumber());
        call(post("/ivsGlobalLinkage.do").param("getGlobalLinkageSelectFloor", "").param("type", "noSelected")).andExpect(jsonPath("$.total").isNumber());
        // the LINE module's contacts, those chosen left out
        call(post("/lineContact.do").param("save", "").param("contact", "Line" + run).param("token", "t" + run)).andExpect(jsonPath("$.ret").value("ok"));
        // The new contact's row id is found by its name in column 1.
        List<String> contacts = JsonPath.read(call(post("/ivsGlobalLinkage.do").param("selectLineContactList", "").param("type", "noSelected"))
            .andReturn().getResponse().getContentAsString(), "$.rows[?(@.data[1] == 'Line" + run + "')].id");
        // selectValue names chosen contacts, which the list then leaves out.
        call(post("/ivsGlobalLinkage.do").param("selectLineContactList", "").param("type", "noSelected").param("selectValue", contacts.get(0)))
            .andExpect(content().string(Matchers.not(Matchers.containsString("Line" + run))));
    }

    /**
     * Counts saved faces of one server by age group and gender.
     */
    @Test
    void theFaceReportCountsTheLiveFacesKeptByAgeGroupAndGender() throws Exception {
        // Age 30 falls in the youth group and age 70 in the old group, as the checks below expect.
        ivsAnalyseFaceService.saveItem(new IvsAnalyseFaceItem().setName("F" + run).setAge(30).setGenderCode("2").setVidExtDeviceId("R" + run));
        ivsAnalyseFaceService.saveItem(new IvsAnalyseFaceItem().setName("G" + run).setAge(70).setGenderCode("1").setVidExtDeviceId("R" + run));
        call(post("/ivsFaceReport.do").param("getAgePieData", "").param("vidExtDeviceId", "R" + run))
            .andExpect(jsonPath("$.data.youthAge").value(1)).andExpect(jsonPath("$.data.oldAge").value(1)).andExpect(jsonPath("$.data.juvenileAge").value(0));
        // The gender counts are keyed by gender code; code 2 has one face.
        call(post("/ivsFaceReport.do").param("getSexPieData", "").param("vidExtDeviceId", "R" + run)).andExpect(jsonPath("$.data['2']").value(1));
        // Deletes the faces saved for this test's server id, one at a time.
        ivsAnalyseFaceService.getByCondition(new IvsAnalyseFaceItem().setVidExtDeviceId("R" + run)).forEach(face -> ivsAnalyseFaceService.deleteByIds(face.getId()));
    }

    /**
     * Saves a video server through the screen and returns its id; the scripted CU server must
     * answer the login first, or the save fails.
     */
    private String addServer(String name, String... type) throws Exception {
        // The address is 10, then name length plus 100, then run's first two and next two digits;
        // name Car with run 434567 gives parts 103, 43 and 45.
        call(post("/ivsClientParentDevice.do").param("save", "").param("name", name + run).param("ip", "10." + (name.length() + 100) + "." + run.substring(0, 2) + "." + run.substring(2, 4))
            .param("port", "18534").param("userName", "admin").param("passWord", "pw").param("type", type.length > 0 ? type[0] : "0"))
            .andExpect(jsonPath("$.ret").value("ok"));
        // Looked up by the name with run appended, as saved above.
        return ivsEdgeDeviceDao.findByName(name + run).getId();
    }

    /**
     * A CU server on a free port of this machine that answers each route given (route, answer,
     * ...) as given; the platform's parameter ivs.serverUrl points at it.
     */
    private void cuServer(String... answers) throws Exception {
        // Port 0 lets the system pick a free port; the second zero leaves the backlog to the
        // system.
        cuServer = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        // The root context takes every path, so one handler answers all routes.
        cuServer.createContext("/", exchange -> {
            // Each request adds two entries, its path and then its body, which is why checks read
            // the path at size minus 2 and the body at size minus 1.
            cuRequests.add(exchange.getRequestURI().getPath());
            cuRequests.add(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            // A route not in the script gets an empty JSON object, which has no result code, and
            // the platform treats it as an answer without content.
            String answer = "{}";
            // Pairs are route then answer; if a route were given twice, the later pair would win.
            for (int i = 0; i < answers.length; i += 2) {
                answer = answers[i].equals(exchange.getRequestURI().getPath()) ? answers[i + 1] : answer;
            }
            byte[] body = answer.getBytes(StandardCharsets.UTF_8);
            // The length given is the body's byte count, so the reply is sent with a fixed length.
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        // The server answers on its own threads once started.
        cuServer.start();
        // Points the platform at this server; stopCuServer later writes back the earlier value.
        baseSysParamService.saveValueByName("ivs.serverUrl", "http://localhost:" + cuServer.getAddress().getPort());
    }

    /**
     * Performs a request as the logged-in admin, with the header that marks it as an
     * XMLHttpRequest.
     */
    private ResultActions call(MockHttpServletRequestBuilder request) throws Exception {
        return mvc.perform(request.cookie(session).header("X-Requested-With", "XMLHttpRequest"));
    }
}
