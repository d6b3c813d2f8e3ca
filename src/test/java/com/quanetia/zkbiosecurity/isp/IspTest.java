/*
 * Exercises the integration platform's controllers through MockMvc as an admin and checks the
 * outcome in the reply and again through the autowired services and DAOs. Every test makes its
 * names unique with the run suffix. Ajax routes go through call, which adds the session cookie and
 * header and requires HTTP 200. Routes under /app/v1 authenticate with the Access-Token header
 * from appToken instead, and the mobile visitor routes use a second session opened with the mobile
 * login type. Some fixtures, such as visits and video devices, are saved straight through DAOs so
 * that the screens have data to read. Several tests point at unreachable outside systems and
 * expect a connection-failure message key back.
 */
package com.quanetia.zkbiosecurity.isp;

import static org.hamcrest.Matchers.containsString;
import static org.hamcrest.Matchers.hasItem;
import static org.hamcrest.Matchers.not;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.multipart;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.view;

import com.jayway.jsonpath.JsonPath;
import com.quanetia.zkbiosecurity.PlatformTest;
import com.quanetia.zkbiosecurity.acc.service.AccTimeSegService;
import com.quanetia.zkbiosecurity.auth.service.AuthAreaService;
import com.quanetia.zkbiosecurity.auth.service.AuthPublisherService;
import com.quanetia.zkbiosecurity.auth.vo.AuthMessageItem;
import com.quanetia.zkbiosecurity.isp.integration.param.RegisterSecondaryServerItem;
import com.quanetia.zkbiosecurity.isp.integration.service.api.IspIntegrationReqParamService;
import com.quanetia.zkbiosecurity.isp.integration.service.api.IspIntegrationUscDeviceService;
import com.quanetia.zkbiosecurity.isp.integration.service.api.IspIntegrationWifiGroupService;
import com.quanetia.zkbiosecurity.isp.integration.service.multiserver.IspIntegrationSecondaryServerService;
import com.quanetia.zkbiosecurity.isp.integration.vo.IspIntegrationSecondaryServerItem;
import com.quanetia.zkbiosecurity.isp.integration.vo.IspIntegrationUscItem;
import com.quanetia.zkbiosecurity.isp.integration.vo.IspIntegrationWifiGroupItem;
import com.quanetia.zkbiosecurity.system.service.BaseSysParamService;
import com.quanetia.zkbiosecurity.system.utils.AesPhotoUtil;
import com.quanetia.zkbiosecurity.core.utils.EncrypAESUtil;
import com.quanetia.zkbiosecurity.isp.integration.service.api.IspIntegrationInterfaceService;
import com.quanetia.zkbiosecurity.isp.integration.service.api.IspIntegrationLinkingDeviceService;
import com.quanetia.zkbiosecurity.isp.integration.service.api.IspIntegrationMapService;
import com.quanetia.zkbiosecurity.isp.integration.service.api.IspIntegrationMessageService;
import com.quanetia.zkbiosecurity.isp.integration.service.api.IspIntegrationPlatformService;
import com.quanetia.zkbiosecurity.isp.integration.service.api.IspIntegrationServerService;
import com.quanetia.zkbiosecurity.isp.integration.service.api.IspIntegrationWifiLogService;
import com.quanetia.zkbiosecurity.isp.integration.service.message.IspIntegrationGetMessageService;
import com.quanetia.zkbiosecurity.isp.integration.vo.IspIntegrationInterfaceItem;
import com.quanetia.zkbiosecurity.isp.integration.vo.IspIntegrationLinkingvisionItem;
import com.quanetia.zkbiosecurity.isp.integration.vo.IspIntegrationMapItem;
import com.quanetia.zkbiosecurity.isp.integration.vo.IspIntegrationMessageItem;
import com.quanetia.zkbiosecurity.isp.integration.vo.IspIntegrationServerItem;
import com.quanetia.zkbiosecurity.isp.integration.vo.IspIntegrationServerParamItem;
import com.quanetia.zkbiosecurity.isp.integration.vo.IspIntegrationWifiLogItem;
import com.quanetia.zkbiosecurity.office.service.OfficeConferenRoomService;
import com.quanetia.zkbiosecurity.office.service.OfficeSharedWorkBoothService;
import com.quanetia.zkbiosecurity.office.vo.OfficeConferenRoomItem;
import com.quanetia.zkbiosecurity.office.vo.OfficeSharedWorkBoothItem;
import com.quanetia.zkbiosecurity.pers.service.PersPersonService;
import com.quanetia.zkbiosecurity.system.service.SystemMessageService;
import com.quanetia.zkbiosecurity.system.vo.SystemMessageItem;
import com.quanetia.zkbiosecurity.vis.dao.VisTransactionDao;
import com.quanetia.zkbiosecurity.vis.model.VisTransaction;
import com.quanetia.zkbiosecurity.vis.service.VisReservationService;
import com.quanetia.zkbiosecurity.vis.vo.VisReservationItem;
import com.quanetia.zkbiosecurity.vid.dao.VidChannelDao;
import com.quanetia.zkbiosecurity.vid.dao.VidDeviceDao;
import com.quanetia.zkbiosecurity.vid.model.VidChannel;
import com.quanetia.zkbiosecurity.vid.model.VidDevice;

import java.util.Base64;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.servlet.http.Cookie;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.mock.web.MockMultipartFile;
import org.springframework.test.web.servlet.ResultActions;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

/**
 * The integration platform's screens (System, integration) as the admin uses them: the servers,
 * the interfaces, the messages, the wifi log and the linked video devices, on the platforms that
 * its data init registers.
 */
class IspTest extends PlatformTest {

    /**
     * The services read back the state the routes stored, so the assertions check the database and
     * not only the reply.
     */
    @Autowired
    private IspIntegrationPlatformService ispIntegrationPlatformService;
    @Autowired
    private IspIntegrationServerService ispIntegrationServerService;
    @Autowired
    private IspIntegrationInterfaceService ispIntegrationInterfaceService;
    @Autowired
    private IspIntegrationMessageService ispIntegrationMessageService;
    @Autowired
    private IspIntegrationWifiLogService ispIntegrationWifiLogService;
    @Autowired
    private IspIntegrationLinkingDeviceService ispIntegrationLinkingDeviceService;
    @Autowired
    private IspIntegrationMapService ispIntegrationMapService;
    @Autowired
    private IspIntegrationGetMessageService ispIntegrationGetMessageService;
    @Autowired
    private OfficeConferenRoomService officeConferenRoomService;
    @Autowired
    private OfficeSharedWorkBoothService officeSharedWorkBoothService;
    @Autowired
    private PersPersonService persPersonService;
    @Autowired
    private SystemMessageService systemMessageService;
    @Autowired
    private VisReservationService visReservationService;
    /**
     * DAOs save model entities directly, bypassing the screens, for fixtures such as visits and
     * video devices that no tested route creates.
     */
    @Autowired
    private VisTransactionDao visTransactionDao;
    @Autowired
    private AuthAreaService authAreaService;
    @Autowired
    private VidDeviceDao vidDeviceDao;
    @Autowired
    private VidChannelDao vidChannelDao;
    @Autowired
    private IspIntegrationReqParamService ispIntegrationReqParamService;
    @Autowired
    private IspIntegrationWifiGroupService ispIntegrationWifiGroupService;
    @Autowired
    private AuthPublisherService authPublisherService;
    @Autowired
    private IspIntegrationUscDeviceService ispIntegrationUscDeviceService;
    @Autowired
    private IspIntegrationSecondaryServerService ispIntegrationSecondaryServerService;
    @Autowired
    private BaseSysParamService baseSysParamService;
    @Autowired
    private AccTimeSegService accTimeSegService;

    /**
     * Digits that make this instance's names unique: nanoTime modulo 100000000 keeps at most eight
     * digits, so 123456789012 gives "56789012". JUnit's default lifecycle creates a new instance
     * for each test method, so each test gets its own value.
     */
    private final String run = Long.toString(System.nanoTime() % 100000000L);

    /**
     * The admin SESSION cookie that call and the page requests attach; it is replaced before every
     * test.
     */
    private Cookie session;

    @BeforeEach
    void login() throws Exception {
        // Opening the login page first yields a SESSION cookie, and the login post is sent with
        // that cookie.
        Cookie page = mvc.perform(get("/bioLogin.do")).andReturn().getResponse().getCookie("SESSION");
        // The cookie from the login response is the one kept, and only after the reply's ret is
        // "ok".
        session = mvc.perform(post("/login.do").param("username", "admin").param("password", "admin").cookie(page)
                .header("X-Requested-With", "XMLHttpRequest"))
            .andExpect(jsonPath("$.ret").value("ok")).andReturn().getResponse().getCookie("SESSION");
    }

    @Test
    void dataInitRegistersThePlatformsInTheirGroups() {
        // The data init registers these platform codes, each under its group name; no test creates
        // them.
        assertEquals("ElevatorDCS", ispIntegrationPlatformService.getItemByCode("kone").getPlatformGroup());
        assertEquals("IVS", ispIntegrationPlatformService.getItemByCode("IVS1800").getPlatformGroup());
        assertEquals("MobileCredential", ispIntegrationPlatformService.getItemByCode("acms").getPlatformGroup());
    }

    @Test
    @SuppressWarnings("unchecked")
    void serverIsSavedWithItsParametersListedDisabledAndDeleted() throws Exception {
        // The server screen answers with its list view.
        mvc.perform(get("/ispIntegrationServer.do").cookie(session)).andExpect(view().name("ispIntegration/server/ispIntegrationServer"))
            .andExpect(status().isOk());
        // The edit form opened without an id already offers the registered platforms, so their
        // codes appear in the page.
        mvc.perform(get("/ispIntegrationServer.do").param("edit", "").cookie(session)).andExpect(content().string(containsString("twilio")));
        // Saves below link the server to a platform through this id.
        String platformId = ispIntegrationPlatformService.getItemByCode("twilio").getId();
        // A save without a platform id is refused: ret is anything but "ok".
        call(post("/ispIntegrationServer.do").param("save", "").param("serverName", "S" + run).param("serverIp", "127.0.0.1"))
            .andExpect(jsonPath("$.ret").value(not("ok")));
        // The platform-specific field is posted as an ordinary request parameter next to the
        // server's own fields.
        call(post("/ispIntegrationServer.do").param("save", "").param("serverName", "S" + run).param("ispIntegrationPlatformId", platformId)
            .param("twilioSid", "AC" + run)).andExpect(jsonPath("$.ret").value("ok"));
        // isExistServerName answers "false" once the name is taken.
        call(get("/ispIntegrationServer.do").param("isExistServerName", "").param("serverName", "S" + run)).andExpect(content().string("false"));
        // Nothing listens on port 1, so the connection check returns the connect-failure key.
        call(post("/ispIntegrationServer.do").param("checkConnect", "").param("hanwhaAddress", "127.0.0.1:1")).andExpect(jsonPath("$.msg").value("vid_ivs_connectFail"));
        IspIntegrationServerItem condition = new IspIntegrationServerItem();
        // setServerNameEqual matches the whole name, so exactly this run's server is found.
        condition.setServerNameEqual("S" + run);
        IspIntegrationServerItem server = ispIntegrationServerService.getByCondition(condition).get(0);
        // The saved server reports the code of the platform it was linked to.
        assertEquals("twilio", server.getPlatformCode());
        // The extra field comes back under its own name in the data map, which shows it was stored
        // as a server parameter. The cast is unchecked because getData is not typed.
        assertEquals("AC" + run, ((Map<String, Object>) ispIntegrationServerService.findIspIntegrationServerById(server.getId()).getData()).get("twilioSid"));
        // The edit form renders the stored parameter as the value of its input.
        mvc.perform(get("/ispIntegrationServer.do").param("edit", "").param("id", server.getId()).cookie(session))
            .andExpect(content().string(containsString("name=\"twilioSid\" value=\"AC" + run + "\"")));
        // The list filtered by the unique name totals one.
        call(post("/ispIntegrationServer.do").param("list", "").param("serverName", "S" + run)).andExpect(jsonPath("$.total").value(1));
        // findIspIntegrationServerAll nests the servers under data.ispIntegration.
        call(get("/ispIntegrationServer.do").param("findIspIntegrationServerAll", ""))
            .andExpect(jsonPath("$.data.ispIntegration[?(@.id == '" + server.getId() + "')].serverName").value("S" + run));
        // Fetching by id returns the server's name under data.serverName.
        call(get("/ispIntegrationServer.do").param("getIspIntegrationServerById", "").param("id", server.getId())).andExpect(jsonPath("$.data.serverName").value("S" + run));
        // getIspIntegrationServerAll returns a flat data array with each server's platform code.
        call(get("/ispIntegrationServer.do").param("getIspIntegrationServerAll", "")).andExpect(jsonPath("$.data[?(@.id == '" + server.getId() + "')].platformCode").value("twilio"));
        // disable takes a single id parameter, while del below takes a comma-separated ids list.
        call(post("/ispIntegrationServer.do").param("disable", "").param("id", server.getId())).andExpect(jsonPath("$.ret").value("ok"));
        // checkServerEnable reads the flag that disable cleared.
        assertFalse(ispIntegrationServerService.checkServerEnable(server.getId()));
        // Deleting removes the server, so a lookup by id returns null.
        call(post("/ispIntegrationServer.do").param("del", "").param("ids", server.getId())).andExpect(jsonPath("$.ret").value("ok"));
        assertNull(ispIntegrationServerService.getItemById(server.getId()));
    }

    @Test
    void theServersListCountsTheServersOfEveryPage() throws Exception {
        // Both servers are linked to the same platform.
        String platformId = ispIntegrationPlatformService.getItemByCode("twilio").getId();
        // The two names share the run suffix and differ only in their first letter.
        for (String name : new String[] {"P" + run, "Q" + run}) {
            call(post("/ispIntegrationServer.do").param("save", "").param("serverName", name).param("ispIntegrationPlatformId", platformId))
                .andExpect(jsonPath("$.ret").value("ok"));
        }
        // serverName filters by the run suffix alone and matches both names. pageSize 1 limits the
        // page to one row, yet total is 2, so total counts every match and not only the rows of
        // the page.
        call(post("/ispIntegrationServer.do").param("list", "").param("serverName", run).param("pageSize", "1")).andExpect(jsonPath("$.total").value(2));
        IspIntegrationServerItem condition = new IspIntegrationServerItem();
        // setServerName, unlike setServerNameEqual, is given just the suffix here, and the lookup
        // collects both servers for deletion.
        condition.setServerName(run);
        // The ids are joined with commas, the form del expects.
        String ids = ispIntegrationServerService.getByCondition(condition).stream().map(IspIntegrationServerItem::getId).collect(Collectors.joining(","));
        call(post("/ispIntegrationServer.do").param("del", "").param("ids", ids)).andExpect(jsonPath("$.ret").value("ok"));
    }

    @Test
    void serversOfTheOutsidePlatformsAreSavedWithTheirTimersStartedEditedOnceAndDeleted() throws Exception {
        // The blank edit form carries a serverType input whose value is one of the platform codes.
        mvc.perform(get("/ispIntegrationServer.do").param("edit", "").cookie(session)).andExpect(content().string(containsString("name=\"serverType\" value=\"hitachi\"")));
        // Each of these platform codes gets its own server, which is edited once and deleted
        // within the same pass.
        for (String code : new String[] {"kone", "hitachi", "hanwha", "milestone", "linkingvision", "IVS1800"}) {
            String platformId = ispIntegrationPlatformService.getItemByCode(code).getId();
            // The first save creates the server with one address.
            call(post("/ispIntegrationServer.do").param("save", "").param("serverName", code + run).param("ispIntegrationPlatformId", platformId)
                .param("serverType", code).param("serverIp", "127.0.0.1")).andExpect(jsonPath("$.ret").value("ok"));
            IspIntegrationServerItem condition = new IspIntegrationServerItem();
            condition.setServerNameEqual(code + run);
            // The exact-name lookup finds the server just created.
            String id = ispIntegrationServerService.getByCondition(condition).get(0).getId();
            // Saving again with the id and a second address edits the same server.
            call(post("/ispIntegrationServer.do").param("save", "").param("id", id).param("serverName", code + run).param("ispIntegrationPlatformId", platformId)
                .param("serverType", code).param("serverIp", "127.0.0.2")).andExpect(jsonPath("$.ret").value("ok"));
            // The parameters must hold exactly one serverIp, with the new value, so an edit
            // replaces the parameter instead of adding a second one.
            assertEquals(List.of("127.0.0.2"), ispIntegrationServerService.getItemById(id).getIspIntegrationServerParam().stream()
                .filter(param -> "serverIp".equals(param.getParamName())).map(IspIntegrationServerParamItem::getParamValue).collect(Collectors.toList()));
            // The server is deleted inside the loop, so the next code starts clean.
            call(post("/ispIntegrationServer.do").param("del", "").param("ids", id)).andExpect(jsonPath("$.ret").value("ok"));
        }
    }

    @Test
    void interfaceIsSavedListedAndDeleted() throws Exception {
        mvc.perform(get("/ispIntegrationInterface.do").cookie(session)).andExpect(status().isOk());
        // The blank edit form contains the interfacePath field.
        mvc.perform(get("/ispIntegrationInterface.do").param("edit", "").cookie(session)).andExpect(content().string(containsString("interfacePath")));
        String platformId = ispIntegrationPlatformService.getItemByCode("kone").getId();
        // The interface is linked to a registered platform; name, code and path all carry the run
        // suffix.
        call(post("/ispIntegrationInterface.do").param("save", "").param("ispIntegrationPlatformId", platformId).param("interfaceName", "I" + run)
            .param("interfaceCode", "C" + run).param("interfacePath", "/api/" + run)).andExpect(jsonPath("$.ret").value("ok"));
        // getItemByCode finds the interface by its unique code.
        IspIntegrationInterfaceItem iface = ispIntegrationInterfaceService.getItemByCode("C" + run);
        assertEquals("/api/" + run, iface.getInterfacePath());
        call(post("/ispIntegrationInterface.do").param("list", "").param("interfaceName", "I" + run)).andExpect(jsonPath("$.total").value(1));
        // apiTree answers with XML, and the interface's name appears in a text element.
        call(get("/ispIntegrationInterface.do").param("apiTree", "")).andExpect(content().string(containsString("<text>I" + run + "</text>")));
        call(post("/ispIntegrationInterface.do").param("del", "").param("ids", iface.getId())).andExpect(jsonPath("$.ret").value("ok"));
        // After deletion the code finds nothing.
        assertNull(ispIntegrationInterfaceService.getItemByCode("C" + run));
    }

    @Test
    void messageAndWifiLogAreListedShownAndDeleted() throws Exception {
        // The message is stored straight through the service with a subject, receiver and send
        // time.
        IspIntegrationMessageItem message = new IspIntegrationMessageItem();
        message.setSubject("M" + run);
        message.setReceiver("r" + run);
        message.setSendTime(new Date());
        // saveSendMessage returns the saved item, which carries the new id.
        String messageId = ispIntegrationMessageService.saveSendMessage(message).getId();
        mvc.perform(get("/ispIntegrationMessage.do").cookie(session)).andExpect(status().isOk());
        // The list filtered by subject totals one.
        call(post("/ispIntegrationMessage.do").param("list", "").param("subject", "M" + run)).andExpect(jsonPath("$.total").value(1));
        // The edit view shows the message, including its receiver.
        mvc.perform(get("/ispIntegrationMessage.do").param("edit", "").param("id", messageId).cookie(session))
            .andExpect(content().string(containsString("r" + run)));
        // The read service returns the same receiver by id.
        assertEquals("r" + run, ispIntegrationGetMessageService.getMessageItemById(messageId).getReceiver());
        call(post("/ispIntegrationMessage.do").param("del", "").param("ids", messageId)).andExpect(jsonPath("$.ret").value("ok"));
        assertNull(ispIntegrationMessageService.getItemById(messageId));

        // The wifi log row is built with fluent setters and saved directly; its url carries the
        // run suffix.
        String logId = ispIntegrationWifiLogService.saveItem(new IspIntegrationWifiLogItem().setUrl("/wifi/" + run).setResult("ok")).getId();
        mvc.perform(get("/ispIntegrationWifiLog.do").cookie(session)).andExpect(status().isOk());
        // The wifi log list is sent without a filter, so the check looks for the url anywhere in
        // the reply.
        call(post("/ispIntegrationWifiLog.do").param("list", "")).andExpect(content().string(containsString("/wifi/" + run)));
        call(post("/ispIntegrationWifiLog.do").param("del", "").param("ids", logId)).andExpect(jsonPath("$.ret").value("ok"));
        assertNull(ispIntegrationWifiLogService.getItemById(logId));
    }

    @Test
    void linkedVideoDeviceIsSavedUniqueListedAndDeleted() throws Exception {
        mvc.perform(get("/ispIntegrationLinkingvision.do").cookie(session)).andExpect(status().isOk());
        // The blank edit form contains the deviceToken field.
        mvc.perform(get("/ispIntegrationLinkingvision.do").param("edit", "").cookie(session)).andExpect(content().string(containsString("deviceToken")));
        // The device is saved with a name and token unique to this run.
        call(post("/ispIntegrationLinkingvision.do").param("save", "").param("deviceName", "V" + run).param("deviceToken", "T" + run)
            .param("deviceIp", "127.0.0.1").param("devicePort", "554")).andExpect(jsonPath("$.ret").value("ok"));
        // isExistName answers "false" for a name that is taken.
        call(get("/ispIntegrationLinkingvision.do").param("isExistName", "").param("deviceName", "V" + run)).andExpect(content().string("false"));
        // isExistToken answers "false" the same way for a taken token.
        call(get("/ispIntegrationLinkingvision.do").param("isExistToken", "").param("deviceToken", "T" + run)).andExpect(content().string("false"));
        IspIntegrationLinkingvisionItem condition = new IspIntegrationLinkingvisionItem();
        condition.setDeviceToken("T" + run);
        // The token is unique, so the first match is this device.
        String id = ispIntegrationLinkingDeviceService.getByCondition(condition).get(0).getId();
        call(post("/ispIntegrationLinkingvision.do").param("list", "").param("deviceName", "V" + run)).andExpect(jsonPath("$.total").value(1));
        call(post("/ispIntegrationLinkingvision.do").param("del", "").param("ids", id)).andExpect(jsonPath("$.ret").value("ok"));
        // After deletion the token condition finds no device.
        assertTrue(ispIntegrationLinkingDeviceService.getByCondition(condition).isEmpty());
    }

    @Test
    void linkedDeviceSearchAndTheOutsidePlatformsRoutesAnswerThatNothingIsReached() throws Exception {
        // The device search answers ok with an empty data list when nothing is found.
        call(post("/ispIntegrationLinkingvision.do").param("searchDev", "")).andExpect(jsonPath("$.ret").value("ok")).andExpect(jsonPath("$.data").isEmpty());
        // The server id "s" exists nowhere; the PTZ request answers with the connect-failure key.
        call(post("/ispIntegrationServer.do").param("getPtz", "").param("serverId", "s")).andExpect(jsonPath("$.msg").value("vid_ivs_connectFail"));
        // The login-ticket route answers with the same key for an unknown server.
        call(post("/ispIntegrationHanwha.do").param("getHanwhaLoginTicket", "").param("integrationServerId", "s")).andExpect(jsonPath("$.msg").value("vid_ivs_connectFail"));
        // The server list for an unknown platform id is empty.
        call(post("/ispIntegrationUsc.do").param("getServerList", "").param("platformId", "s")).andExpect(jsonPath("$.data").isEmpty());
        // With key "s" the group list fails with the connect-failure key, while the platform list
        // below answers with empty data.
        call(post("/ispIntegrationServer.do").param("getPlatformGroupList", "").param("key", "s")).andExpect(jsonPath("$.msg").value("vid_ivs_connectFail"));
        call(post("/ispIntegrationServer.do").param("getPlatformList", "").param("key", "s")).andExpect(jsonPath("$.data").isEmpty());
        // Without the licence this verify route answers with the licence-purchase key.
        call(get("/azure.do/verify")).andExpect(jsonPath("$.msg").value("auth_license_purchase"));
        // The SMS test on serial port COM1 fails with the connect-failure key and the data value
        // -5.
        call(post("/ispIntegrationMessage.do").param("sendMessageTest", "").param("smsc", "1").param("port", "COM1"))
            .andExpect(jsonPath("$.msg").value("vid_ivs_connectFail")).andExpect(jsonPath("$.data").value(-5));
        // Reading the SMSC number from the same port fails with the same key.
        call(post("/ispIntegrationMessage.do").param("getSmscNumber", "").param("port", "COM1")).andExpect(jsonPath("$.msg").value("vid_ivs_connectFail"));
        // The face-track query for unknown map and visitor ids answers with the connect-failure
        // key.
        call(post("/ispIntegrationMap.do").param("getPersonFaceTrack", "").param("mapId", "m").param("confidenceThreshold", "80")
            .param("startTime", "2026-01-01 00:00:00").param("endTime", "2026-01-02 00:00:00").param("visVisitPinId", "1")).andExpect(jsonPath("$.msg").value("vid_ivs_connectFail"));
        // The cloud SMS test with dummy keys fails.
        call(post("/ispIntegrationMessage.do").param("awsSendMessageTest", "").param("amazonSNSAccessKey", "k").param("amazonSNSSecretKey", "s"))
            .andExpect(jsonPath("$.ret").value("fail"));
    }

    @Test
    void imageMapIsSavedUniqueListedWithItsDoorsAndChannelsPlacedAndDeleted() throws Exception {
        mvc.perform(get("/ispIntegrationMap.do").cookie(session)).andExpect(status().isOk());
        // The blank edit form has a file input for the map image.
        mvc.perform(get("/ispIntegrationMap.do").param("edit", "").cookie(session)).andExpect(content().string(containsString("type=\"file\"")));
        // The map is saved as a multipart post with a three-byte file standing for the image.
        call(multipart("/ispIntegrationMap.do").file(new MockMultipartFile("file", "map.jpg", "image/jpeg", new byte[] {1, 2, 3}))
            .param("save", "").param("name", "Map" + run).param("mapType", "1")).andExpect(jsonPath("$.ret").value("ok"));
        // isExist answers "false" for a map name that is taken.
        call(get("/ispIntegrationMap.do").param("isExist", "").param("name", "Map" + run)).andExpect(content().string("false"));
        IspIntegrationMapItem condition = new IspIntegrationMapItem();
        condition.setName("Map" + run);
        String id = ispIntegrationMapService.getByCondition(condition).get(0).getId();
        call(post("/ispIntegrationMap.do").param("list", "").param("name", "Map" + run)).andExpect(jsonPath("$.total").value(1));
        // The map list entry whose value is the new id has the map's name as text.
        call(get("/ispIntegrationMap.do").param("getMapList", "")).andExpect(jsonPath("$.data[?(@.value == '" + id + "')].text").value("Map" + run));
        // Each of these tree types answers with a data array even when the map has nothing on it.
        for (String type : new String[] {"accDoor", "auxIn", "auxOut", "eleDevice", "attDevice"}) {
            call(get("/ispIntegrationMap.do").param("getDeviceZtree", "").param("type", type).param("mapId", id)).andExpect(jsonPath("$.data").isArray());
        }
        // The camera is saved in the area with code "1" so that the map's trees and lookups can
        // find it.
        VidDevice camera = vidDeviceDao.save(new VidDevice().setSn("CAM" + run).setAlias("Cam" + run).setEnabled(true).setAreaId(authAreaService.getItemByCode("1").getId()));
        // The channel belongs to the camera; its id is what gets placed on the map.
        String channel = vidChannelDao.save(new VidChannel().setVidDevice(camera).setName("Ch" + run).setEnabled(true)).getId();
        // Once a video device exists, isExistVid answers ok.
        call(get("/ispIntegrationMap.do").param("isExistVid", "")).andExpect(jsonPath("$.ret").value("ok"));
        // The entity picker for VidChannel renders a snippet that declares the vidChannel type.
        mvc.perform(get("/ispIntegrationMap.do").param("getEntitySelectItem", "").param("mapId", id).param("entityType", "VidChannel").param("width", "40").cookie(session))
            .andExpect(content().string(containsString("type: \"vidChannel\"")));
        // Before it is placed, the channel appears in the map's vidChannel tree with entity type
        // VidChannel.
        call(get("/ispIntegrationMap.do").param("getDeviceZtree", "").param("type", "vidChannel").param("mapId", id))
            .andExpect(jsonPath("$.data[?(@.id == '" + channel + "')].entityType").value("VidChannel"));
        // The position save takes a JSON array of placements, here one channel at 5,5.
        call(post("/ispIntegrationMap.do").param("saveIspIntegrationMapPos", "").contentType("application/json")
            .content("[{\"mapId\":\"" + id + "\",\"entityType\":\"VidChannel\",\"entityId\":\"" + channel + "\",\"leftX\":5,\"topY\":5}]"))
            .andExpect(jsonPath("$.ret").value("ok"));
        // Once placed, the channel is gone from the tree, so the tree lists only what is not yet
        // on this map.
        call(get("/ispIntegrationMap.do").param("getDeviceZtree", "").param("type", "vidChannel").param("mapId", id))
            .andExpect(jsonPath("$.data[?(@.id == '" + channel + "')]").isEmpty());
        // The same door is placed twice, first at left 12 and then at left 56.
        for (int left : new int[] {12, 56}) {
            call(post("/ispIntegrationMap.do").param("saveIspIntegrationMapPos", "").contentType("application/json")
                .content("[{\"mapId\":\"" + id + "\",\"entityType\":\"AccDoor\",\"entityId\":\"D" + run + "\",\"leftX\":" + left + ",\"topY\":34}]"))
                .andExpect(jsonPath("$.ret").value("ok"));
        }
        // The main map view is read as HTML to check what was placed.
        String mapScreen = call(get("/ispIntegrationMap.do").param("getIspIntegrationMapMainMap", "").param("id", id)).andReturn().getResponse().getContentAsString();
        // The door shows only at 56, so the second save moved it instead of adding a second
        // marker. The page is passed as the failure message.
        assertTrue(mapScreen.contains("data-entity-id=\"D" + run + "\"") && mapScreen.contains("left: 56px") && !mapScreen.contains("left: 12px"), mapScreen);
        // The placed channel shows under its name.
        assertTrue(mapScreen.contains(">Ch" + run + "</span>"), mapScreen);
        // Deleting the map removes it, so a lookup by id returns null.
        call(post("/ispIntegrationMap.do").param("del", "").param("ids", id)).andExpect(jsonPath("$.ret").value("ok"));
        assertNull(ispIntegrationMapService.getItemById(id));
    }

    @Test
    void aBatchOfPositionsWithAMissingMapPlacesNothing() throws Exception {
        // The map is created through the service, without an image.
        IspIntegrationMapItem map = new IspIntegrationMapItem();
        map.setName("Map" + run);
        map.setMapType("1");
        // saveItem returns the stored map with its id.
        String id = ispIntegrationMapService.saveItem(map).getId();
        // The second placement names a map id that does not exist, and the whole batch is refused.
        call(post("/ispIntegrationMap.do").param("saveIspIntegrationMapPos", "").contentType("application/json")
            .content("[{\"mapId\":\"" + id + "\",\"entityType\":\"AccDoor\",\"entityId\":\"D" + run + "\",\"leftX\":5,\"topY\":5},"
                + "{\"mapId\":\"M" + run + "\",\"entityType\":\"AccDoor\",\"entityId\":\"E" + run + "\",\"leftX\":5,\"topY\":5}]"))
            .andExpect(jsonPath("$.ret").value(not("ok")));
        // The door from the valid first entry was not placed either, so the batch stores all of
        // its entries or none.
        assertFalse(ispIntegrationMapService.getMapByDevicePointId("D" + run).isSuccess());
        // The test deletes the map directly, because no route created it.
        ispIntegrationMapService.deleteByIds(id);
    }

    @Test
    void mobileRoutesListTheMenusDoorsLevelsAndWorkBoothsThatTheUserMaySee() throws Exception {
        // The permission list includes the access-manager menu key.
        call(get("/ispMobile/permission.do").param("userPermission", "")).andExpect(jsonPath("$.data[*].text", hasItem("IspMobile_access_manager")));
        // The mobile routes answer ret "OK" in capitals, while the web screens answer "ok".
        call(post("/ispMobile/accDevice.do").param("getAccDoorList", "").param("pageNo", "0").param("pageSize", "10"))
            .andExpect(jsonPath("$.ret").value("OK")).andExpect(jsonPath("$.data.total").isNumber());
        call(post("/ispMobile/accLevel.do").param("getAccLevelList", "").param("pageNo", "0").param("pageSize", "10"))
            .andExpect(jsonPath("$.ret").value("OK")).andExpect(jsonPath("$.data.total").isNumber());
        // A work booth list for an area that does not exist totals 0.
        call(post("/ispMobile/workBooth.do").param("workBoothList", "").param("areaId", "none" + run).param("pageNo", "0").param("pageSize", "10"))
            .andExpect(jsonPath("$.ret").value("OK")).andExpect(jsonPath("$.data.total").value(0));
        // A building with no devices answers with the no-device key.
        call(get("/ispMobile/eleBuilding.do").param("buildingHaveDevice", "").param("buildingId", "none" + run))
            .andExpect(content().string(containsString("ele_floor_noDevTrigger")));
        // The building list is an array whatever it holds.
        call(get("/ispMobile/eleBuilding.do").param("eleBuildingList", "")).andExpect(jsonPath("$.data").isArray());
        // An unknown building has no floors.
        call(get("/ispMobile/eleFloor.do").param("eleFloorList", "").param("buildingId", "none" + run)).andExpect(jsonPath("$.data").isEmpty());
        // A visitor-name search with no matches still answers OK.
        call(get("/ispMobile/visAppointment.do").param("getVisListByName", "").param("visName", "none" + run)).andExpect(jsonPath("$.ret").value("OK"));
        // The visit reasons come from data the setup provides, so the first one has a name.
        call(get("/ispMobile/visAppointment.do").param("getAllVisReason", "")).andExpect(jsonPath("$.data[0].name").isNotEmpty());
    }

    @Test
    void theMobileLevelListGivesALevelsValidityEndDate() throws Exception {
        // The level uses the initial time segment and a validity range given by start and end
        // dates.
        call(post("/accLevel.do").param("save", "").param("name", "V" + run).param("timeSegId", accTimeSegService.getInitTimeSegId())
            .param("startDate", "2030-01-01").param("endDate", "2030-12-31")).andExpect(jsonPath("$.ret").value("ok"));
        // The mobile list filtered by level name shows the end date posted above.
        call(post("/ispMobile/accLevel.do").param("getAccLevelList", "").param("levelName", "V" + run))
            .andExpect(jsonPath("$.data.data[0].endDate", containsString("2030-12-31")));
    }

    @Test
    void theAppReadsAStoredPhotoAtTheSizeItAsks() throws Exception {
        // A Base64 photo body, stored as is.
        String pixel = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNkYPhfDwAChwGA60e6kgAAAABJRU5ErkJggg==";
        // saveEncPhotoBase64 writes the photo encrypted under the test folder and returns the path
        // that the app route reads.
        String path = AesPhotoUtil.saveEncPhotoBase64("upload/isp/test/", "P" + run + ".png", pixel);
        // The app route uses the Access-Token header, not the cookie. At muchK 40 the returned
        // Base64 must equal the stored one exactly.
        mvc.perform(get("/app/v1/ispMobile/getPhotoInfo.do").param("getPhotoBase64ByUrlCustom", "").param("photoPath", path).param("muchK", "40")
            .header("Access-Token", appToken())).andExpect(jsonPath("$.data").value(pixel));
    }

    @Test
    void mobileDoorAndFloorCommandsAndDoorStatesReachAccessControlAndTheLifts() throws Exception {
        // Door commands on unknown ids answer in a message field, not msg, with the
        // not-existing-device key.
        call(post("/ispMobile/accDevice.do").param("rtOperatorFloor", "").param("doorIds", "none" + run).param("opType", "2"))
            .andExpect(jsonPath("$.message").value("common_dev_notExistDev"));
        // Opening unknown floors answers in the same way.
        call(post("/ispMobile/eleFloor.do").param("rtOpenFloor", "").param("floorIds", "none" + run))
            .andExpect(jsonPath("$.message").value("common_dev_notExistDev"));
        // The SESSION cookie's value is Base64; decoding it gives the sessionId that the state
        // route takes. Unknown devices yield empty data.
        call(post("/ispMobile/getDeviceState.do").param("getAccDoorState", "").param("operatorType", "1").param("deviceIds", "none" + run)
            .param("sessionId", new String(Base64.getDecoder().decode(session.getValue())))).andExpect(jsonPath("$.data").isEmpty());
    }

    @Test
    void aReservationRefusedFromTheMobileAppIsListedByTheVisitorsNameAndRead() throws Exception {
        // A second login, with loginType MOBILE, opens the session the visitor routes below use.
        Cookie page = mvc.perform(get("/bioLogin.do")).andReturn().getResponse().getCookie("SESSION");
        // Only a login whose ret is "ok" gives the cookie.
        Cookie mobile = mvc.perform(post("/login.do").param("username", "admin").param("password", "admin").param("loginType", "MOBILE").cookie(page)
            .header("X-Requested-With", "XMLHttpRequest")).andExpect(jsonPath("$.ret").value("ok")).andReturn().getResponse().getCookie("SESSION");
        // The host person gets a pin unique to this run; the reservation below points at this
        // person's id.
        call(post("/persPerson.do").param("save", "").param("pin", "6" + run).param("name", "Host"));
        // The reservation is made through the web screen for a date ahead.
        call(post("/visReservation.do").param("save", "").param("visitorName", "Isp" + run).param("certType", "2").param("certNumber", "I" + run)
            .param("visitedEmpId", persPersonService.getItemByPin("6" + run).getId()).param("visitDate", "2030-01-02 10:00:00")).andExpect(jsonPath("$.ret").value("ok"));
        // The list request is built once and sent twice, before and after the audit. It carries
        // the mobile cookie and no ajax header.
        MockHttpServletRequestBuilder list = get("/ispMobile/visAppointment.do").param("getVisReservationList", "").param("nameOrCertNumber", "Isp" + run)
            .param("pageNo", "0").param("pageSize", "10").cookie(mobile);
        // The visitor's name is unique, so the first row is this reservation.
        String id = JsonPath.read(mvc.perform(list).andReturn().getResponse().getContentAsString(), "$.data.data[0].id");
        // operationFlag "false" refuses the reservation.
        mvc.perform(get("/ispMobile/visAppointment.do").param("visReservationAuditOperator", "").param("id", id).param("operationFlag", "false").cookie(mobile))
            .andExpect(jsonPath("$.ret").value("ok"));
        // After the refusal the same list shows audit status 2.
        mvc.perform(list).andExpect(jsonPath("$.data.data[0].auditStatus").value(2));
        // The detail by id returns the visitor's name.
        mvc.perform(get("/ispMobile/visAppointment.do").param("getVisReservationInfoById", "").param("id", id).cookie(mobile))
            .andExpect(jsonPath("$.data.visitorName").value("Isp" + run));
    }

    @Test
    void mobileRoutesBookAConferenceRoomFreeAWorkBoothAndReadTheUserPersonsAndMusterPoints() throws Exception {
        // The conference room is saved through its web screen.
        call(post("/conferenRoom.do").param("saveConferenRoom", "").param("name", "R" + run).param("capacity", "8").param("retainPeriod", "15"));
        call(post("/persPerson.do").param("save", "").param("pin", "7" + run).param("name", "Booker"));
        OfficeConferenRoomItem room = new OfficeConferenRoomItem();
        room.setName("R" + run);
        // The unique room name finds the new room.
        String roomId = officeConferenRoomService.getByCondition(room).get(0).getId();
        // pageSize 1000 keeps every room free in that slot on one page, so the new room is among
        // them.
        call(get("/ispMobile/conference.do").param("conferenceRoomList", "").param("appointmentDate", "2030-01-02").param("startTime", "08:00")
            .param("endTime", "09:00").param("pageNo", "0").param("pageSize", "1000")).andExpect(content().string(containsString("\"name\":\"R" + run + "\"")));
        // applicationPersonId is given the person's pin. The booking takes the hour from 08:00 to
        // 09:00.
        call(post("/ispMobile/conference.do").param("conferenceRoomReservation", "").param("roomId", roomId).param("applicationPersonId", "7" + run)
            .param("applicationTheme", "T" + run).param("applicationContent", "c").param("addPersonIdList", "").param("addVisIdList", "")
            .param("timeStart", "2030-01-02 08:00:00").param("timeEnd", "2030-01-02 09:00:00")).andExpect(jsonPath("$.ret").value("OK"));
        // searchTime is given as 8.5, and the booking spans 08:00 to 09:00; the reply carries that
        // booking's theme.
        call(get("/ispMobile/conference.do").param("getApplcationInfoByIdAndTime", "").param("roomId", roomId).param("appointmentDate", "2030-01-02")
            .param("searchTime", "8.5")).andExpect(jsonPath("$.data.applicationTheme").value("T" + run));

        // A booth with one work place, saved through the web screen.
        call(post("/officeSharedWorkBooth.do").param("save", "").param("name", "B" + run).param("workboothQuantity", "1"));
        OfficeSharedWorkBoothItem booth = new OfficeSharedWorkBoothItem();
        booth.setName("B" + run);
        // The booth is read before it is occupied, so its useStatus is the value it had before
        // occupation.
        booth = officeSharedWorkBoothService.getByCondition(booth).get(0);
        // The booth is occupied through the service, with no person.
        assertTrue(officeSharedWorkBoothService.occupyWorkBooth(booth.getId(), null).isSuccess());
        // The mobile occupancy call on a booth that is already occupied answers OK.
        call(post("/ispMobile/workBooth.do").param("workBoothOccupancy", "").param("workBoothId", booth.getId())).andExpect(jsonPath("$.ret").value("OK"));
        // The assertion requires that the mobile call put the booth back to the status read before
        // occupation.
        assertEquals(booth.getUseStatus(), officeSharedWorkBoothService.getItemById(booth.getId()).getUseStatus());

        // The user info belongs to the logged-in admin.
        call(get("/ispMobile/permission.do").param("getUserInfo", "")).andExpect(jsonPath("$.data.username").value("admin"));
        // The person is found by pin and shown under persName.
        call(get("/ispMobile/persPerson.do").param("getPersPersonInfoByPin", "").param("pin", "7" + run)).andExpect(jsonPath("$.data.pin").value("7" + run))
            .andExpect(jsonPath("$.data.persName").value("Booker"));
        // The first organization in the list has a name.
        call(get("/ispMobile/persPerson.do").param("getOrganizationList", "")).andExpect(jsonPath("$.data[0].name").isNotEmpty());
        // A person with no muster data gets empty data with ret OK.
        mvc.perform(get("/app/v1/ispMobile/musterPoint.do").param("getMusterPointInfo", "").param("personType", "0").param("personPin", "7" + run)
            .header("Access-Token", appToken())).andExpect(jsonPath("$.ret").value("OK")).andExpect(jsonPath("$.data").isEmpty());
    }

    @Test
    void aReservationToAuditIsShownFromItsMessageAndApprovedOnceFromTheApp() throws Exception {
        // The host person gets a pin unique to this run.
        call(post("/persPerson.do").param("save", "").param("pin", "5" + run).param("name", "Host"));
        call(post("/visReservation.do").param("save", "").param("visitorName", "Msg" + run).param("certType", "2").param("certNumber", "M" + run)
            .param("visitedEmpId", persPersonService.getItemByPin("5" + run).getId()).param("visitDate", "2030-01-02 10:00:00"));
        VisReservationItem reservation = new VisReservationItem();
        reservation.setVisitorName("Msg" + run);
        String reservationId = visReservationService.getByCondition(reservation).get(0).getId();
        SystemMessageItem message = new SystemMessageItem();
        // The event type makes the message one that asks for a reservation audit.
        message.setEventType("system_event_type_visitor_reservation_audit");
        message.setMsgType("system_msg_type_visitor");
        // The message points at the reservation through eventId.
        message.setEventId(reservationId);
        String messageId = systemMessageService.saveItem(message).getId();

        // The detail resolves the reservation behind the message, shows the visitor's name and
        // flags it as needing a decision.
        call(post("/ispMobile/systemMessage.do").param("getMessageDetail", "").param("id", messageId))
            .andExpect(jsonPath("$.data.visEmpName").value("Msg" + run)).andExpect(jsonPath("$.data.needToDealWith").value(true));
        // operationFlag "true" approves the reservation.
        call(post("/ispMobile/systemMessage.do").param("pendingDealWith", "").param("id", messageId).param("submitContent", "ok")
            .param("operationFlag", "true")).andExpect(jsonPath("$.ret").value("OK"));
        // The approval sets audit status 1.
        assertEquals(Short.valueOf((short) 1), visReservationService.getItemById(reservationId).getAuditStatus());
        // A second decision on the same message is refused with this code, even though it would
        // refuse the reservation, so a reservation is decided only once.
        call(post("/ispMobile/systemMessage.do").param("pendingDealWith", "").param("id", messageId).param("submitContent", "ok")
            .param("operationFlag", "false")).andExpect(jsonPath("$.msg").value("80000000007"));
        // Clearing the id makes saveItem store a second message instead of overwriting the first.
        message.setId(null);
        message.setEventId("gone" + run);
        String goneId = systemMessageService.saveItem(message).getId();
        // For an event id that matches no reservation the detail still answers OK, and its id is
        // that event id.
        call(post("/ispMobile/systemMessage.do").param("getMessageDetail", "").param("id", goneId))
            .andExpect(jsonPath("$.ret").value("OK")).andExpect(jsonPath("$.data.id").value("gone" + run));
    }

    @Test
    void aVisitorOccupiesAWorkBoothFromTheAppAndFindsItAsHis() throws Exception {
        // A visit saved straight through the DAO, with visit state 0 and an enter time.
        VisTransaction visit = new VisTransaction();
        visit.setVisEmpId("V" + run);
        visit.setVisEmpName("Guest" + run);
        visit.setEnterTime(new Date());
        visit.setVisitState((short) 0);
        // The visit's id is what the app routes take as visitorId.
        String visitId = visTransactionDao.save(visit).getId();
        // The booth is saved in the area with code "1"; the list below filters by that area.
        call(post("/officeSharedWorkBooth.do").param("save", "").param("name", "VB" + run).param("workboothQuantity", "1")
            .param("areaId", authAreaService.getItemByCode("1").getId()));
        OfficeSharedWorkBoothItem booth = new OfficeSharedWorkBoothItem();
        booth.setName("VB" + run);
        booth = officeSharedWorkBoothService.getByCondition(booth).get(0);
        // The token is fetched once and reused for the app calls in this test.
        String token = appToken();
        // The visitor occupies the booth through the app route.
        mvc.perform(post("/app/v1/ispMobile/sharedWorkBooth.do").param("sharedWorkBoothOccupancy", "").param("visitorId", visitId)
            .param("workBoothId", booth.getId()).header("Access-Token", token)).andExpect(jsonPath("$.ret").value("OK"));
        // The visitor's booth list starts with this booth.
        mvc.perform(post("/app/v1/ispMobile/sharedWorkBooth.do").param("getSharedWorkBoothListByVisitor", "").param("visitorId", visitId)
            .header("Access-Token", token)).andExpect(jsonPath("$.data[0].id").value(booth.getId()));
        // In the area's list the booth is flagged as used by the asking visitor.
        mvc.perform(post("/app/v1/ispMobile/sharedWorkBooth.do").param("sharedWorkBoothList", "").param("areaId", booth.getAreaId()).param("pageNo", "0")
            .param("pageSize", "1000").param("visitorId", visitId).header("Access-Token", token))
            .andExpect(jsonPath("$.data.data[?(@.id=='" + booth.getId() + "')].useCurrentVisitor").value(hasItem(1)));
    }

    @Test
    void aMeetingBookedFromTheAppIsCancelledByItsApplicantAlone() throws Exception {
        call(post("/conferenRoom.do").param("saveConferenRoom", "").param("name", "C" + run).param("capacity", "8").param("retainPeriod", "15"));
        OfficeConferenRoomItem room = new OfficeConferenRoomItem();
        room.setName("C" + run);
        String roomId = officeConferenRoomService.getByCondition(room).get(0).getId();
        // Two visits: the first books the meeting and the second tries to cancel it.
        String[] visits = new String[2];
        for (int i = 0; i < 2; i++) {
            VisTransaction visit = new VisTransaction();
            visit.setVisEmpId("M" + i + run);
            visit.setVisEmpName("Guest" + i + run);
            visit.setEnterTime(new Date());
            visit.setVisitState((short) 0);
            visits[i] = visTransactionDao.save(visit).getId();
        }
        String token = appToken();
        // The first visitor books the room through the app's shared route.
        mvc.perform(post("/app/v1/ispMobile/shared/conference.do").param("conferenceRoomReservation", "").param("roomId", roomId).param("applicationPersonId", visits[0])
            .param("applicationTheme", "T" + run).param("applicationContent", "c").param("addPersonIdList", "").param("addVisIdList", "")
            .param("timeStart", "2030-01-03 08:00:00").param("timeEnd", "2030-01-03 09:00:00").header("Access-Token", token)).andExpect(jsonPath("$.ret").value("OK"));
        // The applicant's meeting list gives the id of the application.
        String applicationId = JsonPath.read(mvc.perform(post("/app/v1/ispMobile/shared/conference.do").param("myMeettingList", "").param("visitorId", visits[0])
            .header("Access-Token", token)).andReturn().getResponse().getContentAsString(), "$.data[0].applicationId");
        // another visitor's cancel leaves the meeting booked; its applicant's cancels it
        mvc.perform(post("/app/v1/ispMobile/shared/conference.do").param("mettingCancel", "").param("applicationId", applicationId).param("loginId", visits[1])
            .header("Access-Token", token));
        // The other visitor's cancel has left the application at status "1".
        mvc.perform(post("/app/v1/ispMobile/shared/conference.do").param("mettingDetail", "").param("applicationId", applicationId).param("loginId", visits[0])
            .header("Access-Token", token)).andExpect(jsonPath("$.data.status").value("1"));
        // The applicant's own cancel answers OK.
        mvc.perform(post("/app/v1/ispMobile/shared/conference.do").param("mettingCancel", "").param("applicationId", applicationId).param("loginId", visits[0])
            .header("Access-Token", token)).andExpect(jsonPath("$.ret").value("OK"));
        // After the applicant's cancel the status is "2".
        mvc.perform(post("/app/v1/ispMobile/shared/conference.do").param("mettingDetail", "").param("applicationId", applicationId).param("loginId", visits[0])
            .header("Access-Token", token)).andExpect(jsonPath("$.data.status").value("2"));
    }

    @Test
    void theAppListsAPlatformsVideoDevicesByAlias() throws Exception {
        // A video device saved straight through the DAO under one platform code, with an alias
        // unique to this run.
        vidDeviceDao.save(new VidDevice().setSn("PD" + run).setAlias("Plat" + run).setEnabled(true).setPlatformCode("linkingvision")
            .setAreaId(authAreaService.getItemByCode("1").getId()));
        // The list is filtered by both platform code and alias, so exactly this device matches.
        call(post("/ispMobile/vidDevice.do").param("getVidDevicesByPlatform", "").param("pageNo", "0").param("pageSize", "10")
            .param("platformCode", "linkingvision").param("serverNameOrAlias", "Plat" + run))
            .andExpect(jsonPath("$.data.total").value(1)).andExpect(jsonPath("$.data.data[0].alias").value("Plat" + run));
    }

    @Test
    void theAppReadsAVisitorsCardNumberInItsAesText() throws Exception {
        VisTransaction visit = new VisTransaction();
        visit.setVisEmpName("Card" + run);
        // The card number is stored as plain text on the visit.
        visit.setCardNo("9" + run);
        visit.setEnterTime(new Date());
        visit.setVisitState((short) 0);
        String visitId = visTransactionDao.save(visit).getId();
        // This route has no .do suffix; it answers the card number as a text in data.
        String cardNo = JsonPath.read(mvc.perform(get("/app/v1/ispMobile/visRegistration").param("getCurrentVisitorCardNo", "").param("visitorId", visitId)
            .header("Access-Token", appToken())).andReturn().getResponse().getContentAsString(), "$.data");
        // Decrypting that text with the AES utility gives back the stored number.
        assertEquals("9" + run, EncrypAESUtil.decryptToString(cardNo));
    }

    @Test
    void aWorkBoothReportedForRepairFromTheAppIsReadAndApproved() throws Exception {
        // The booth is saved in the area with code "1".
        call(post("/officeSharedWorkBooth.do").param("save", "").param("name", "RB" + run).param("workboothQuantity", "1")
            .param("areaId", authAreaService.getItemByCode("1").getId()));
        OfficeSharedWorkBoothItem booth = new OfficeSharedWorkBoothItem();
        booth.setName("RB" + run);
        String boothId = officeSharedWorkBoothService.getByCondition(booth).get(0).getId();
        // For orderType 2 and the booth's id, the detail shows the booth's name before any report
        // exists.
        call(post("/ispMobile/systemWorkOder.do").param("getWorkOderDetail", "").param("orderType", "2").param("deviceId", boothId))
            .andExpect(jsonPath("$.data.workboothName").value("RB" + run));
        // The repair report carries text unique to this run.
        call(post("/ispMobile/systemWorkOder.do").param("workOderRepairs", "").param("orderType", "2").param("deviceId", boothId)
            .param("submitContent", "broken" + run)).andExpect(jsonPath("$.ret").value("OK"));
        // The detail now carries the report's text and flags an existing work order.
        call(post("/ispMobile/systemWorkOder.do").param("getWorkOderDetail", "").param("orderType", "2").param("deviceId", boothId))
            .andExpect(jsonPath("$.data.submitContent").value("broken" + run)).andExpect(jsonPath("$.data.isWorkOrder").value(true));
        // The approval is sent with status "1" and a comment.
        call(post("/ispMobile/systemWorkOder.do").param("workOderApproval", "").param("orderType", "2").param("deviceId", boothId)
            .param("approvalStatus", "1").param("submitContent", "seen")).andExpect(jsonPath("$.ret").value("OK"));
        // After the approval the booth's repairs status is 3.
        assertEquals(Integer.valueOf(3), officeSharedWorkBoothService.getItemById(boothId).getRepairsStatus());
    }

    @Test
    void anInterfacesRequestParametersAreSavedAsATreeListedAndDeleted() throws Exception {
        // The interface hangs off a registered platform, and its code is unique to this run.
        call(post("/ispIntegrationInterface.do").param("save", "").param("ispIntegrationPlatformId", ispIntegrationPlatformService.getItemByCode("kone").getId())
            .param("interfaceName", "RI" + run).param("interfaceCode", "RC" + run).param("interfacePath", "/r/" + run));
        String iface = ispIntegrationInterfaceService.getItemByCode("RC" + run).getId();
        // The root parameter is saved without a parent.
        call(post("/ispIntegrationRequestParam.do").param("save", "").param("ispIntegrationInterfaceId", iface).param("paramName", "Root" + run)
            .param("paramCode", "root" + run).param("paramType", "text")).andExpect(jsonPath("$.ret").value("ok"));
        // The root is found by its unique code.
        String root = ispIntegrationReqParamService.getItemByParamCode("root" + run).getId();
        // Passing the root as parentId makes the new parameter its child.
        call(post("/ispIntegrationRequestParam.do").param("save", "").param("ispIntegrationInterfaceId", iface).param("parentId", root)
            .param("paramName", "Leaf" + run).param("paramCode", "leaf" + run)).andExpect(jsonPath("$.ret").value("ok"));
        // The child is stored at level "2".
        assertEquals("2", ispIntegrationReqParamService.getItemByParamCode("leaf" + run).getLevel());
        // The list gives each parameter's parent under pid.
        call(get("/ispIntegrationRequestParam.do").param("list", "").param("ispIntegrationInterfaceId", iface))
            .andExpect(jsonPath("$.data[?(@.name == 'Leaf" + run + "')].pid").value(root));
        // The select list for the interface offers the root, its id as value and its name as text.
        call(get("/ispIntegrationRequestParam.do").param("getParams", "").param("ispIntegrationInterfaceId", iface))
            .andExpect(jsonPath("$.data[?(@.value == '" + root + "')].text").value("Root" + run));
        // The edit view shows the root's name as an input value.
        mvc.perform(get("/ispIntegrationRequestParam.do").param("edit", "").param("id", root).cookie(session))
            .andExpect(content().string(containsString("value=\"Root" + run + "\"")));
        // del takes a single id in ispIntegrationInterfaceParamId, not an ids list.
        call(post("/ispIntegrationRequestParam.do").param("del", "").param("ispIntegrationInterfaceParamId", root)).andExpect(jsonPath("$.ret").value("ok"));
        // After the delete the root's code finds nothing.
        assertNull(ispIntegrationReqParamService.getItemByParamCode("root" + run));
    }

    @Test
    void theWifiPlatformsRequestsAndTheLoginsMadeAreLoggedAndItsGroupsListed() throws Exception {
        // The person's pin gives the records below something to send.
        call(post("/persPerson.do").param("save", "").param("pin", "8" + run).param("name", "Wifi"));
        // The sync over the last two days can't reach its server; the failure is written to the
        // wifi log.
        call(post("/ispIntegrationServer.do").param("syncWifiRecords", "").param("days", "2"));
        // Making records builds a request from the persons and logs it.
        call(post("/ispIntegrationServer.do").param("makeWifiRecords", "").param("cont", "1"));
        // getAll reads the whole wifi log, so rows from earlier runs are searched too.
        List<IspIntegrationWifiLogItem> log = ispIntegrationWifiLogService.getAll();
        // A "radius" row carries the connect-failure key as its result.
        assertTrue(log.stream().anyMatch(row -> "radius".equals(row.getType()) && "vid_ivs_connectFail".equals(row.getResult())));
        // A "make" row's sent text contains the person's pin in quotes.
        assertTrue(log.stream().anyMatch(row -> "make".equals(row.getType()) && row.getSend().contains("\"8" + run + "\"")));
        // The group is saved straight through the service with parent "0".
        String group = ispIntegrationWifiGroupService.saveItem(new IspIntegrationWifiGroupItem().setGroupId("G" + run).setName("Group" + run).setParentId("0")).getId();
        mvc.perform(get("/ispIntegrationWifiGroup.do").cookie(session)).andExpect(status().isOk());
        call(post("/ispIntegrationWifiGroup.do").param("list", "").param("name", "Group" + run)).andExpect(jsonPath("$.total").value(1));
        // The group tree contains the new group's name.
        call(get("/ispIntegrationWifiGroup.do").param("wifiGroupTree", "")).andExpect(content().string(containsString("Group" + run)));
        call(post("/ispIntegrationWifiGroup.do").param("del", "").param("ids", group)).andExpect(jsonPath("$.ret").value("ok"));
        assertNull(ispIntegrationWifiGroupService.getItemById(group));
    }

    @Test
    void theMessagesThatTheModulesPublishAreSentAndListedWithTheirResults() throws Exception {
        // Publishes one message of type 5 and one of type 1.
        for (int type : new int[] {5, 1}) {
            AuthMessageItem message = new AuthMessageItem();
            message.setTopic("sms");
            message.setType(type);
            message.setSubject("Pub" + type + run);
            message.setContent("hello");
            // Type 5 is given an email-shaped receiver, the other a phone-shaped number.
            message.setReceiverCustomize(type == 5 ? "guest" + run + "@example.com" : "5550" + run);
            // pubMsg hands the message off, and the sending shows up later, hence the wait below.
            authPublisherService.pubMsg(message);
        }
        IspIntegrationMessageItem condition = new IspIntegrationMessageItem();
        // Subject "Pub" narrows the query, and the suffix check below picks this run's two rows.
        condition.setSubject("Pub");
        // Polls every 100 ms, at most 100 times (about 10 s), until both messages are stored; if
        // they never arrive, the checks below fail.
        for (int wait = 0; wait < 100 && ispIntegrationMessageService.getByCondition(condition).stream().filter(m -> m.getSubject().endsWith(run)).count() < 2; wait++) {
            Thread.sleep(100);
        }
        // The type 5 message is listed with its receiver.
        call(post("/ispIntegrationMessage.do").param("list", "").param("subject", "Pub5" + run)).andExpect(jsonPath("$.total").value(1))
            .andExpect(content().string(containsString("guest" + run + "@example.com")));
        condition.setSubject("Pub5" + run);
        // The type 5 message has send status 1.
        assertEquals(Integer.valueOf(1), ispIntegrationMessageService.getByCondition(condition).get(0).getSendStatus());
        condition.setSubject("Pub1" + run);
        // The type 1 message failed with the connect-failure key.
        assertEquals("vid_ivs_connectFail", ispIntegrationMessageService.getByCondition(condition).get(0).getFailMsg());
    }

    @Test
    void aUscLinkedVideoDeviceIsSavedUniqueListedAndDeleted() throws Exception {
        mvc.perform(get("/ispIntegrationUsc.do").cookie(session)).andExpect(status().isOk());
        // The blank edit form contains the devPartitionId field.
        mvc.perform(get("/ispIntegrationUsc.do").param("edit", "").cookie(session)).andExpect(content().string(containsString("devPartitionId")));
        // The device is saved with a name and token unique to this run.
        call(post("/ispIntegrationUsc.do").param("save", "").param("deviceName", "U" + run).param("deviceToken", "UT" + run).param("deviceIp", "127.0.0.1"))
            .andExpect(jsonPath("$.ret").value("ok"));
        // isExistName answers "false" for a name that is taken.
        call(get("/ispIntegrationUsc.do").param("isExistName", "").param("deviceName", "U" + run)).andExpect(content().string("false"));
        call(post("/ispIntegrationUsc.do").param("list", "").param("deviceName", "U" + run)).andExpect(jsonPath("$.total").value(1));
        IspIntegrationUscItem condition = new IspIntegrationUscItem();
        condition.setDeviceToken("UT" + run);
        // The unique token finds the new device.
        String id = ispIntegrationUscDeviceService.getByCondition(condition).get(0).getId();
        // The edit view with the id shows the device's name as an input value.
        mvc.perform(get("/ispIntegrationUsc.do").param("edit", "").param("id", id).cookie(session)).andExpect(content().string(containsString("value=\"U" + run + "\"")));
        call(post("/ispIntegrationUsc.do").param("del", "").param("ids", id)).andExpect(jsonPath("$.ret").value("ok"));
        // After the delete the token finds nothing.
        assertTrue(ispIntegrationUscDeviceService.getByCondition(condition).isEmpty());
    }

    @Test
    void thePrimaryServerStaysOffWithoutItsLicenceAndItsSecondaryServersAreAddedEnabledAndDeleted() throws Exception {
        // Without the licence, the configuration page shows the licence-purchase key.
        mvc.perform(get("/multiServerConfig.do").cookie(session)).andExpect(content().string(containsString("auth_license_purchase")));
        // Turning the primary server on is refused for the same reason.
        call(post("/multiServerConfig.do").param("save", "").param("enableStatus", "true")).andExpect(jsonPath("$.msg").value("auth_license_purchase"));
        // Saving it switched off is accepted and stores the site code.
        call(post("/multiServerConfig.do").param("save", "").param("enableStatus", "false").param("siteCode", "Site" + run)).andExpect(jsonPath("$.ret").value("ok"));
        mvc.perform(get("/multiServerConfig.do").cookie(session)).andExpect(content().string(containsString("value=\"Site" + run + "\"")));
        // The connection test fails against port 1.
        call(post("/multiServerConfig.do").param("testConnect", "").param("primaryServerUrl", "127.0.0.1:1")).andExpect(jsonPath("$.ret").value("fail"));
        // A priority entry is named "ispIntegration.priority." plus its key, and its value is the
        // site code.
        call(post("/multiServerPriority.do").param("save", "").param("ispIntegration.priority.R" + run, "Site" + run)).andExpect(jsonPath("$.ret").value("ok"));
        mvc.perform(get("/multiServerPriority.do").cookie(session)).andExpect(content().string(containsString("R" + run)));

        // The secondary server registers through the service and gets back the id that the add
        // page takes.
        String registered = ispIntegrationSecondaryServerService.registerSecondaryServer(new RegisterSecondaryServerItem().setServerId("SID" + run).setServerVersion("1"));
        // The registration list shows the server's id.
        call(post("/secondaryServer.do").param("registerList", "")).andExpect(content().string(containsString("SID" + run)));
        // The add page for the registration shows the server's id.
        mvc.perform(get("/secondaryServer.do").param("add", "").param("id", registered).cookie(session)).andExpect(content().string(containsString("SID" + run)));
        // Saving gives the server a site code and a name.
        call(post("/secondaryServer.do").param("save", "").param("serverId", "SID" + run).param("siteCode", "C" + run).param("serverName", "N" + run))
            .andExpect(jsonPath("$.ret").value("ok"));
        // isExistCode answers "true" for the code just saved, unlike the name checks above, which
        // answer "false" for a taken name.
        call(get("/secondaryServer.do").param("isExistCode", "").param("siteCode", "C" + run)).andExpect(content().string("true"));
        // The priority list offers the server's site code as value and its name as text.
        call(post("/multiServerPriority.do").param("priorityList", "")).andExpect(jsonPath("$.data[?(@.value == 'C" + run + "')].text").value("N" + run));
        IspIntegrationSecondaryServerItem condition = new IspIntegrationSecondaryServerItem();
        condition.setSiteCode("C" + run);
        String id = ispIntegrationSecondaryServerService.getByCondition(condition).get(0).getId();
        // The online check for a server that never connected answers connectState "0".
        call(post("/secondaryServer.do").param("isOnlineByServerIds", "").param("serverIds", id)).andExpect(jsonPath("$.data[0].connectState").value("0"));
        call(post("/secondaryServer.do").param("disable", "").param("ids", id)).andExpect(jsonPath("$.ret").value("ok"));
        // disable clears enableStatus.
        assertFalse(ispIntegrationSecondaryServerService.getItemById(id).getEnableStatus());
        call(post("/secondaryServer.do").param("del", "").param("ids", id)).andExpect(jsonPath("$.ret").value("ok"));
        assertNull(ispIntegrationSecondaryServerService.getItemById(id));
    }

    @Test
    void whatIsPlacedOnAMapIsFoundShownAndOperatedFromItsMonitor() throws Exception {
        call(multipart("/ispIntegrationMap.do").file(new MockMultipartFile("file", "map.jpg", "image/jpeg", new byte[] {1, 2, 3}))
            .param("save", "").param("name", "Mon" + run).param("mapType", "1").param("authAreaId", authAreaService.getItemByCode("1").getId()));
        IspIntegrationMapItem map = new IspIntegrationMapItem();
        map.setName("Mon" + run);
        String id = ispIntegrationMapService.getByCondition(map).get(0).getId();
        // The camera is saved in the same area as the map.
        VidDevice camera = vidDeviceDao.save(new VidDevice().setSn("MC" + run).setAlias("MCam" + run).setEnabled(true).setAreaId(authAreaService.getItemByCode("1").getId()));
        String channel = vidChannelDao.save(new VidChannel().setVidDevice(camera).setName("MCh" + run).setEnabled(true)).getId();
        // The channel is placed through the position screen, not the JSON batch route.
        call(post("/ispIntegrationMapPos.do").param("save", "").param("mapId", id).param("entityType", "VidChannel").param("entityId", channel)
            .param("authAreaId", authAreaService.getItemByCode("1").getId())).andExpect(jsonPath("$.ret").value("ok"));
        // The alias search is given the channel's name in lower case and still finds the channel,
        // so matching ignores case.
        call(get("/ispIntegrationMap.do").param("listIspIntegrationMapPosLikeDevAlias", "").param("mapId", id).param("devAlias", "mch" + run))
            .andExpect(jsonPath("$.data[0].entityId").value(channel));
        // Looking up by the placed channel's id returns its map.
        call(get("/ispIntegrationMap.do").param("getMapByDevicePointId", "").param("devicePointId", channel)).andExpect(jsonPath("$.data.id").value(id));
        // The position info shows the channel's name and its camera's serial number.
        call(get("/ispIntegrationMapPos.do").param("getMapPosDeviceInfo", "").param("entityId", channel))
            .andExpect(jsonPath("$.data.name").value("MCh" + run)).andExpect(jsonPath("$.data.deviceSn").value("MC" + run));
        // The alarm-map list includes the new map.
        call(get("/ispIntegrationMap.do").param("getAllAlarmMaps", "")).andExpect(jsonPath("$.data[?(@.id == '" + id + "')]").isNotEmpty());
        call(get("/ispIntegrationMap.do").param("getTotalAlarmNum", "")).andExpect(jsonPath("$.data.emergencyAlarm").isNumber());
        // This tree answers with a top-level array, not data. With showAll true it includes the
        // channel even though it is placed.
        call(get("/ispIntegrationMap.do").param("getCheckDeviceZtreeByPCode", "").param("type", "VidChannel").param("mapId", id).param("PCode", "")
            .param("showAll", "true")).andExpect(jsonPath("$[?(@.id == '" + channel + "')]").isNotEmpty());
        // Each of these tree types answers with a data array, even with nothing of that type
        // placed.
        for (String type : new String[] {"barrier", "bolidDeviceitems", "intrusionZone", "terminal", "parkDevice"}) {
            call(get("/ispIntegrationMap.do").param("getDeviceZtree", "").param("type", type).param("mapId", id)).andExpect(jsonPath("$.data").isArray());
        }
        // The region tree lists the area under entity type Region.
        call(get("/ispIntegrationMap.do").param("getDeviceZtree", "").param("type", "region").param("mapId", id))
            .andExpect(jsonPath("$.data[?(@.id == '" + authAreaService.getItemByCode("1").getId() + "')].entityType").value("Region"));
        // The server area tree for this type starts with an entry of entity type area.
        call(get("/ispIntegrationMap.do").param("getServerAreaZtree", "").param("type", "hanwha")).andExpect(jsonPath("$.data[0].entityType").value("area"));
        mvc.perform(get("/ispIntegrationMap.do").param("ispIntegrationMapMonitor", "").cookie(session)).andExpect(status().isOk());
        mvc.perform(get("/ispIntegrationMapPos.do").cookie(session)).andExpect(status().isOk());
        // A bulk open on unknown ids answers with a message containing the not-existing-device
        // key.
        call(post("/ispIntegrationMapRTMonitor.do").param("bulkOperations", "").param("operationType", "openDoor").param("ids", "none" + run))
            .andExpect(jsonPath("$.msg").value(containsString("common_dev_notExistDev")));
        // For this session the configure-map permission check answers false.
        call(get("/ispIntegrationMapRTMonitor.do").param("hasConfigureMapPermission", "")).andExpect(jsonPath("$.data").value(false));
        call(post("/ispIntegrationMap.do").param("del", "").param("ids", id)).andExpect(jsonPath("$.ret").value("ok"));
    }

    @Test
    void theAppGivesTheVisitorsSelfServiceBookingAddressUnderTheSetPrefix() throws Exception {
        // The prefix is stored as a system parameter.
        baseSysParamService.saveValueByName("vis.h5WebUrl", "http://localhost:8098");
        // The booking address is the stored prefix followed by the visitor registration path.
        call(get("/ispMobile/visAppointment.do").param("getVisSelfSerBookingUrl", "")).andExpect(jsonPath("$.data").value("http://localhost:8098/app/v1/visReg"));
    }

    /**
     * Adds the session cookie and the X-Requested-With header that marks an XMLHttpRequest. It
     * requires HTTP 200 before the caller's own checks run.
     */
    private ResultActions call(MockHttpServletRequestBuilder request) throws Exception {
        return mvc.perform(request.cookie(session).header("X-Requested-With", "XMLHttpRequest")).andExpect(status().isOk());
    }
}
