/*
 * Drives the system module's routes through MockMvc as the admin, and checks each answer by its
 * JSON, view name or page text. Where a route writes, the test also checks the rows that the DAOs
 * read back. login runs before every test and leaves a SESSION cookie, and as adds that cookie to
 * each request. Names and keys are built from the run string, so the lookups by name find only
 * this run's rows. Within a test the order of calls matters: a save comes first, a lookup by name
 * gives the id, and the later edit, switch or delete calls need that id.
 */
package com.quanetia.zkbiosecurity.system;

import static org.assertj.core.api.Assertions.assertThat;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.multipart;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.view;

import com.quanetia.zkbiosecurity.PlatformTest;
import com.quanetia.zkbiosecurity.auth.service.AuthUserService;
import com.quanetia.zkbiosecurity.system.dao.SystemClientInfoDao;
import com.quanetia.zkbiosecurity.system.dao.SystemDeviceEventDao;
import com.quanetia.zkbiosecurity.system.dao.SystemMessageDao;
import com.quanetia.zkbiosecurity.system.dao.SystemModuleInfoDao;
import com.quanetia.zkbiosecurity.system.dao.SystemThreatLevelDao;
import com.quanetia.zkbiosecurity.system.dao.SystemWorkOrderDao;
import com.quanetia.zkbiosecurity.system.dao.SystemZoomDao;
import com.quanetia.zkbiosecurity.system.model.SystemDeviceEvent;
import com.quanetia.zkbiosecurity.system.model.SystemMessage;
import com.quanetia.zkbiosecurity.system.model.SystemThreatLevel;
import com.quanetia.zkbiosecurity.system.model.SystemWorkOrder;
import com.quanetia.zkbiosecurity.system.model.SystemZoom;

import javax.servlet.http.Cookie;

import org.hamcrest.Matchers;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.MediaType;
import org.springframework.mock.web.MockMultipartFile;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

/**
 * The system module's screens and routes, called as the admin that SystemInit makes.
 */
class SystemJobsTest extends PlatformTest {

    /**
     * the DAOs read back the rows that the routes write, so the tests check the database and not
     * only the answers
     */
    @Autowired
    private SystemZoomDao systemZoomDao;

    @Autowired
    private SystemThreatLevelDao systemThreatLevelDao;

    @Autowired
    private SystemClientInfoDao systemClientInfoDao;

    @Autowired
    private SystemModuleInfoDao systemModuleInfoDao;

    @Autowired
    private SystemMessageDao systemMessageDao;

    @Autowired
    private SystemWorkOrderDao systemWorkOrderDao;

    @Autowired
    private SystemDeviceEventDao systemDeviceEventDao;

    @Autowired
    private AuthUserService authUserService;

    /** makes the names of a run its own, so that runs don't meet in the database */
    private final String run = Long.toString(System.nanoTime(), 36);

    /**
     * the SESSION cookie of the logged-in admin, set anew before each test by login and added to
     * requests by as
     */
    private Cookie session;

    @BeforeEach
    void login() throws Exception {
        // a GET of the login page opens a session first, and the login post must carry that
        // session's cookie
        session = mvc.perform(get("/bioLogin.do")).andReturn().getResponse().getCookie("SESSION");
        // the login must answer ret ok, or every test of the class stops here before its own calls
        Cookie loggedIn = mvc.perform(post("/login.do").cookie(session).param("username", "admin").param("password", "admin")
            .header("X-Requested-With", "XMLHttpRequest")).andExpect(jsonPath("$.ret").value("ok")).andReturn().getResponse().getCookie("SESSION");
        // the login answer may set a SESSION cookie of its own; when it sets none, getCookie gives
        // null and the first cookie stays in use
        session = loggedIn == null ? session : loggedIn;
    }

    /**
     * adds the admin's cookie and the ajax header to a request; calls built without it, such as
     * the client registration and the two-step code, go out with no session
     */
    private MockHttpServletRequestBuilder as(MockHttpServletRequestBuilder request) {
        return request.cookie(session).header("X-Requested-With", "XMLHttpRequest");
    }

    @Test
    void zoomAccountIsAddedListedEditedSwitchedAndDeleted() throws Exception {
        mvc.perform(as(get("/systemZoom.do"))).andExpect(view().name("system/zoom/systemZoom"));
        // a save with no id adds a row; its name is the run string, so findByName below finds this
        // row only
        mvc.perform(as(post("/systemZoom.do?save")).param("name", run).param("accountId", "a").param("clientId", "c")
            .param("clientSecret", "s")).andExpect(jsonPath("$.ret").value("ok"));
        // the id read here is what the edit, disable and delete calls below need
        SystemZoom zoom = systemZoomDao.findByName(run);
        mvc.perform(as(get("/systemZoom.do?isExistName")).param("name", run)).andExpect(content().string("true"));
        assertThat(zoom.getEnabled()).isTrue();
        mvc.perform(as(post("/systemZoom.do?list"))).andExpect(content().string(Matchers.containsString(run)));
        // a save that carries the id renames the same row instead of adding one, and the findById
        // check below reads the new name under that id
        mvc.perform(as(post("/systemZoom.do?save")).param("id", zoom.getId()).param("name", run + "2")).andExpect(jsonPath("$.ret").value("ok"));
        mvc.perform(as(post("/systemZoom.do?disable")).param("id", zoom.getId())).andExpect(jsonPath("$.ret").value("ok"));
        assertThat(systemZoomDao.findById(zoom.getId()).get()).extracting(SystemZoom::getName, SystemZoom::getEnabled).containsExactly(run + "2", false);
        mvc.perform(as(post("/systemZoom.do?del")).param("ids", zoom.getId())).andExpect(jsonPath("$.ret").value("ok"));
        // after the delete no row is left under the id
        assertThat(systemZoomDao.findById(zoom.getId())).isEmpty();
    }

    @Test
    void acmsParamsAreSavedAndAnUnreachableServerIsReported() throws Exception {
        // port 1 on localhost gives an address that no connection reaches, so the save answers ok
        // but checkConnect below must fail
        mvc.perform(as(post("/systemAcms.do?save")).param("acms.address", "http://localhost:1").param("acms.username", "acmsUser"))
            .andExpect(jsonPath("$.ret").value("ok"));
        // the screen shows the saved user name, which proves the save was stored and read back
        mvc.perform(as(get("/systemAcms.do"))).andExpect(view().name("system/acms/systemAcms"))
            .andExpect(content().string(Matchers.containsString("acmsUser")));
        mvc.perform(as(post("/systemAcms.do?checkConnect"))).andExpect(jsonPath("$.ret").value("fail"));
    }

    @Test
    void microsoft365ParamsAreSavedAndItsCertificateIsGiven() throws Exception {
        // the save is accepted with empty settings, and with those settings checkConnect answers
        // fail
        mvc.perform(as(post("/systemMicrosoft365.do?save")).param("microsoft.clientId", "").param("microsoft.tenant", ""))
            .andExpect(jsonPath("$.ret").value("ok"));
        mvc.perform(as(get("/systemMicrosoft365.do"))).andExpect(view().name("system/microsoft365/systemMicrosoft365"));
        mvc.perform(as(post("/systemMicrosoft365.do?checkConnect"))).andExpect(jsonPath("$.ret").value("fail"));
        // the download must be a PEM certificate, which begins with its BEGIN CERTIFICATE line
        mvc.perform(as(get("/systemMicrosoft365.do?downloadCert"))).andExpect(content().string(Matchers.startsWith("-----BEGIN CERTIFICATE-----")));
    }

    @Test
    void theDataUploadScreenShowsTheCloudStateAndAnUnregisteredUploadIsRefused() throws Exception {
        // with no cloud registration the screen shows the offline text key, and the sync is
        // refused with a message key rather than sent
        mvc.perform(as(get("/baseAuthDataUpload.do"))).andExpect(view().name("system/dataUpload/systemBaseDataUpload"))
            .andExpect(content().string(Matchers.containsString("common_offline")));
        mvc.perform(as(post("/baseAuthDataUpload.do?syncBasicDataToCloud"))).andExpect(jsonPath("$.msg").value("system_not_register_cloud"));
    }

    @Test
    void serverInfoGivesTheStateOfTheMachine() throws Exception {
        mvc.perform(as(get("/systemServerInfo.do"))).andExpect(view().name("system/serverInfo/serverInfo"));
        // getInfo must give numbers for the CPU cores and the JVM's maximum memory
        mvc.perform(as(get("/systemServerInfo.do?getInfo"))).andExpect(jsonPath("$.cpu.cores").isNumber()).andExpect(jsonPath("$.jvm.max").isNumber());
        // this needs a Redis that the app reaches, whose INFO field redis_version comes back as a
        // string
        mvc.perform(as(get("/systemServerInfo.do?getRedisInfo"))).andExpect(jsonPath("$.redis_version").isString());
    }

    @Test
    void aClientRegistersOnceWithItsModulesAndIsListed() throws Exception {
        // a client JSON with the run as its license id and name and a single module, which is
        // posted twice below
        String client = "{\"licenseId\":\"" + run + "\",\"name\":\"" + run + "\",\"modules\":[{\"code\":\"acc\",\"name\":\"acc_module\"}]}";
        // the same registration is posted twice and both must answer ok; the checks below require
        // one module row and one listed client, not two
        for (int i = 0; i < 2; i++) {
            // the portal route is called with no session cookie or ajax header
            mvc.perform(post("/portal/systemReg.do?info").contentType(MediaType.APPLICATION_JSON).content(client)).andExpect(jsonPath("$.ret").value("ok"));
        }
        String id = systemClientInfoDao.findFirstByLicenseId(run).getId();
        assertThat(systemModuleInfoDao.findBySystemClientInfoId(id)).hasSize(1);
        mvc.perform(as(get("/systemClientInfo.do"))).andExpect(view().name("system/client/systemClientInfo"));
        // the list filtered by the run name must count exactly one client
        mvc.perform(as(post("/systemClientInfo.do?list")).param("name", run)).andExpect(jsonPath("$.total_count").value(1));
    }

    @Test
    void theJoinedModulesAreGiven() throws Exception {
        // the JSONPath filter looks in data for an entry whose value is system
        mvc.perform(as(post("/systemModuleInfo.do?getDevCmdModules"))).andExpect(jsonPath("$.data[?(@.value == 'system')]").exists());
    }

    @Test
    void theDeviceEventGridShowsTheDeviceEventNumber() throws Exception {
        // the event is saved straight through the DAO; its device number has a leading d, so the
        // check below proves that the grid shows that column and not only the filtered value
        systemDeviceEventDao.save(new SystemDeviceEvent().setSysEventNo(run).setDevEventNo("d" + run).setProtocol((short)1));
        mvc.perform(as(post("/systemDeviceEvent.do?list")).param("sysEventNo", run)).andExpect(content().string(Matchers.containsString("d" + run)));
    }

    @Test
    void aTwoStepCodeIsRefusedForAnUnknownUser() throws Exception {
        // no session is sent; an unknown user name must get fail
        mvc.perform(post("/portalSystemLogin.do?send2FACode").param("userName", "nobody").header("X-Requested-With", "XMLHttpRequest"))
            .andExpect(jsonPath("$.ret").value("fail"));
    }

    @Test
    void onlyOneThreatLevelIsCurrent() throws Exception {
        // a level below 1000000 taken from the clock, with level + 1 for the second, so the two
        // levels differ from each other
        int level = (int)(System.nanoTime() % 1000000);
        // the save answers are not checked; the lookups by name below fail if a save made no row
        mvc.perform(as(post("/systemThreatLevel.do?save")).param("name", "low" + run).param("myLevel", "" + level).param("color", "l" + run));
        mvc.perform(as(post("/systemThreatLevel.do?save")).param("name", "high" + run).param("myLevel", "" + (level + 1)).param("color", "h" + run));
        String low = systemThreatLevelDao.findFirstByName("low" + run).getId();
        String high = systemThreatLevelDao.findFirstByName("high" + run).getId();
        // low is made current first, then high; the check below requires that only high still has
        // status true, so making one level current clears the other
        mvc.perform(as(post("/systemThreatLevel.do?changeSystemLevel")).param("id", low)).andExpect(jsonPath("$.ret").value("ok"));
        mvc.perform(as(post("/systemThreatLevel.do?changeSystemLevel")).param("id", high)).andExpect(jsonPath("$.ret").value("ok"));
        assertThat(systemThreatLevelDao.findByStatus(true)).extracting(SystemThreatLevel::getId).containsExactly(high);
        // both levels are deleted, and the answer is not checked
        mvc.perform(as(post("/systemThreatLevel.do?del")).param("ids", low + "," + high));
    }

    @Test
    void aThreatLevelKeepsItsOwnLevelWhenEdited() throws Exception {
        // adding 2000000 keeps these levels between 2000000 and 2999999, apart from the 0 to
        // 1000000 that onlyOneThreatLevelIsCurrent uses
        int level = (int)(System.nanoTime() % 1000000) + 2000000;
        mvc.perform(as(post("/systemThreatLevel.do?save")).param("name", "own" + run).param("myLevel", "" + level).param("color", "o" + run));
        String id = systemThreatLevelDao.findFirstByName("own" + run).getId();
        // with its own id the level counts as unique ("true"); with no id, as for a new level, the
        // same level is taken ("false")
        mvc.perform(as(post("/systemThreatLevel.do?levelUnique")).param("myLevel", "" + level).param("id", id)).andExpect(content().string("true"));
        mvc.perform(as(post("/systemThreatLevel.do?levelUnique")).param("myLevel", "" + level)).andExpect(content().string("false"));
        mvc.perform(as(post("/systemThreatLevel.do?del")).param("ids", id));
    }

    @Test
    void aBookmarkNameIsTakenOncePerGrid() throws Exception {
        mvc.perform(as(post("/systemBookMark.do?save")).param("bookMarkName", "mark").param("pageGridName", run)
            .param("queryJsonText", "{\"name\":\"a\"}")).andExpect(jsonPath("$.ret").value("ok"));
        // the second save uses the same name on the same grid, and any ret but ok passes
        mvc.perform(as(post("/systemBookMark.do?save")).param("bookMarkName", "mark").param("pageGridName", run)
            .param("queryJsonText", "{\"name\":\"b\"}")).andExpect(jsonPath("$.ret").value(Matchers.not("ok")));
        // the list still holds the first query, so the refused save changed nothing
        mvc.perform(as(post("/systemBookMark.do?list")).param("pageGridName", run))
            .andExpect(jsonPath("$.data[0].queryJsonText").value("{\"name\":\"a\"}"));
    }

    @Test
    void aUsersColumnsAreKept() throws Exception {
        // a column saved hidden at index 2 for the run's grid must be read back with its name and
        // showColumn false
        mvc.perform(as(post("/systemIndividuationColumn.do?save")).param("gridIdentifier", run).param("columnName", "name")
            .param("columnIndex", "2").param("showColumn", "false")).andExpect(jsonPath("$.ret").value("ok"));
        mvc.perform(as(post("/systemIndividuationColumn.do?getIndividuationColumn")).param("gridIdentifier", run))
            .andExpect(jsonPath("$.data[0].columnName").value("name")).andExpect(jsonPath("$.data[0].showColumn").value(false));
    }

    @Test
    void aMessageIsReadOnceItsDetailsAreSeen() throws Exception {
        // the admin's id makes the message the logged-in admin's, so getSysMsg lists it
        String admin = authUserService.getSimpleItemByUserName("admin").getId();
        SystemMessage message = systemMessageDao.save(new SystemMessage().setReceiverId(admin).setEventType("system_event_type_update").setReadStatus(false));
        mvc.perform(as(post("/systemMessage.do?getSysMsg"))).andExpect(jsonPath("$.data[?(@.id == '" + message.getId() + "')]").exists());
        // opening the details view marks the message read, so the second getSysMsg call no longer
        // lists it
        mvc.perform(as(get("/systemMessage.do?sysMessageDetailsView")).param("msgId", message.getId()))
            .andExpect(view().name("system/message/systemMessageDetails"));
        mvc.perform(as(post("/systemMessage.do?getSysMsg"))).andExpect(jsonPath("$.data[?(@.id == '" + message.getId() + "')]").doesNotExist());
    }

    /** the app completes an order with status 4 */
    @Test
    void aCompletedWorkOrderKeepsTheReportersPhotoBesideTheClosingOne() throws Exception {
        // a first order with a one-byte photo a.jpg and status 2; the photo's stored name is read
        // back as submitPhoto
        mvc.perform(as(multipart("/systemWorkOrder.do?saveSystemWorkOrder").file(new MockMultipartFile("contentPhotoFile", "a.jpg", "image/jpeg", new byte[] {1})))
            .param("type", "2").param("deviceId", "W" + run).param("status", "2")).andExpect(jsonPath("$.ret").value("ok"));
        String submitPhoto = systemWorkOrderDao.findFirstByDeviceIdOrderByCreateTimeDesc("W" + run).getSubmitPhoto();
        // the pause lets the clock move on between the two saves, so the create times they write
        // differ and the newest-first lookup has a single answer
        Thread.sleep(5);
        mvc.perform(as(multipart("/systemWorkOrder.do?saveSystemWorkOrder").file(new MockMultipartFile("contentPhotoFile", "b.jpg", "image/jpeg", new byte[] {2})))
            .param("type", "2").param("deviceId", "W" + run).param("status", "4")).andExpect(jsonPath("$.ret").value("ok"));
        SystemWorkOrder order = systemWorkOrderDao.findFirstByDeviceIdOrderByCreateTimeDesc("W" + run);
        // the newest order still has the first save's photo as its submit photo, and its closing
        // photo is a different name
        assertThat(order.getSubmitPhoto()).isNotBlank().isEqualTo(submitPhoto);
        assertThat(order.getClosedPhoto()).isNotBlank().isNotEqualTo(submitPhoto);
    }

    @Test
    void aLayoutIsReadAsItWasSaved() throws Exception {
        // a layout of one box is saved as a JSON array and read back with the same id and width
        mvc.perform(as(post("/systemCustomLayout.do?save")).contentType(MediaType.APPLICATION_JSON)
            .content("[{\"id\":\"door\",\"w\":4,\"h\":3,\"x\":0,\"y\":0}]")).andExpect(jsonPath("$.ret").value("ok"));
        mvc.perform(as(post("/systemCustomLayout.do?getCustomLayout"))).andExpect(jsonPath("$.data[0].id").value("door"))
            .andExpect(jsonPath("$.data[0].w").value(4));
    }
}
