/*
 * Calls the video module's routes through MockMvc as a logged-in admin, then checks the JSON or
 * page answered and the repository rows afterwards. Each test saves its own rows, most of them
 * straight through the DAOs, names them with the run suffix, and removes most of them at the end.
 * Calls go through call, which adds the session cookie taken before each test and fails on any
 * status but 200, so a refusing route shows only in ret, msg or the body text. A few routes are
 * reached without the cookie, by token or as device pushes, and some controller methods are called
 * directly.
 */
package com.quanetia.zkbiosecurity.vms;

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

import com.quanetia.zkbiosecurity.PlatformTest;
import com.quanetia.zkbiosecurity.core.utils.ClassUtil;
import com.quanetia.zkbiosecurity.core.utils.FileUtil;
import com.quanetia.zkbiosecurity.vms.dao.VmsBlackWhiteDao;
import com.quanetia.zkbiosecurity.vms.controller.VmsMonotoringController;
import com.quanetia.zkbiosecurity.vms.dao.VmsCaptureDao;
import com.quanetia.zkbiosecurity.vms.dao.VmsTransactionDao;
import com.quanetia.zkbiosecurity.vms.model.VmsCapture;
import com.quanetia.zkbiosecurity.vms.dao.VmsChannelDao;
import com.quanetia.zkbiosecurity.vms.dao.VmsDeviceDao;
import com.quanetia.zkbiosecurity.vms.dao.VmsDistributeRecordDao;
import com.quanetia.zkbiosecurity.vms.model.VmsBlackWhite;
import com.quanetia.zkbiosecurity.vms.model.VmsChannel;
import com.quanetia.zkbiosecurity.vms.model.VmsChannel2Entity;
import com.quanetia.zkbiosecurity.vms.model.VmsDevice;
import com.quanetia.zkbiosecurity.vms.service.VmsDeviceService;
import com.quanetia.zkbiosecurity.vms.model.VmsDistributeRecord;
import com.quanetia.zkbiosecurity.vms.model.VmsDistribute;
import com.quanetia.zkbiosecurity.vms.dao.VmsDistributeDao;
import com.quanetia.zkbiosecurity.vms.dao.VmsPersonDao;
import com.quanetia.zkbiosecurity.vms.model.VmsPerson;
import com.quanetia.zkbiosecurity.system.dao.BaseMailDao;
import com.quanetia.zkbiosecurity.ele.service.EleFloorService;
import com.quanetia.zkbiosecurity.ele.vo.EleFloorItem;
import com.quanetia.zkbiosecurity.acc.dao.AccMapDao;
import com.quanetia.zkbiosecurity.acc.dao.AccMapPosDao;
import com.quanetia.zkbiosecurity.acc.model.AccMap;
import com.quanetia.zkbiosecurity.acc.model.AccMapPos;
import com.quanetia.zkbiosecurity.vms.dao.VmsBlackWhitePersonDao;
import com.quanetia.zkbiosecurity.vms.model.VmsBlackWhitePerson;
import com.quanetia.zkbiosecurity.vms.model.VmsAlarmReport;
import com.quanetia.zkbiosecurity.vms.model.VmsVideoIntercomTransaction;
import com.quanetia.zkbiosecurity.vms.model.VmsTransaction;

import com.jayway.jsonpath.JsonPath;

import java.net.ServerSocket;

import javax.servlet.http.Cookie;

import org.hamcrest.Matchers;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.MediaType;
import org.springframework.mock.web.MockMultipartFile;
import org.springframework.test.web.servlet.ResultActions;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

/**
 * The video module's menu screens and their grids as the admin opens them.
 */
class VmsTest extends PlatformTest {

    @Autowired
    private VmsBlackWhiteDao vmsBlackWhiteDao;

    @Autowired
    private VmsChannelDao vmsChannelDao;

    /**
     * Used only to check that a channel's entity bindings are gone after unbinding.
     */
    @Autowired
    private com.quanetia.zkbiosecurity.vms.dao.VmsChannel2EntityDao vmsChannel2EntityDao;

    @Autowired
    private VmsDistributeRecordDao vmsDistributeRecordDao;

    @Autowired
    private VmsDeviceDao vmsDeviceDao;

    @Autowired
    private VmsDistributeDao vmsDistributeDao;

    @Autowired
    private VmsDeviceService vmsDeviceService;

    @Autowired
    private VmsCaptureDao vmsCaptureDao;

    /**
     * Called directly, not through a route, to read the device events answer as a JSON object.
     */
    @Autowired
    private VmsMonotoringController vmsMonotoringController;

    @Autowired
    private VmsTransactionDao vmsTransactionDao;

    /**
     * Its getPersonInfo is called directly with a JSON text instead of through a route.
     */
    @Autowired
    private com.quanetia.zkbiosecurity.vms.controller.VmsVideoIntercomTransactionController intercomController;

    @Autowired
    private VmsPersonDao vmsPersonDao;

    @Autowired
    private BaseMailDao baseMailDao;

    @Autowired
    private EleFloorService eleFloorService;

    @Autowired
    private VmsBlackWhitePersonDao vmsBlackWhitePersonDao;

    @Autowired
    private AccMapDao accMapDao;

    @Autowired
    private com.quanetia.zkbiosecurity.vms.dao.VmsAlarmReportDao alarmReportDao;

    @Autowired
    private com.quanetia.zkbiosecurity.vms.dao.VmsVideoIntercomTransactionDao intercomTransactionDao;

    @Autowired
    private AccMapPosDao accMapPosDao;

    /**
     * Up to eight digits of the nano clock, e.g. 123456789012 % 100000000 gives 56789012. A new
     * value is taken for each test instance, and one-letter prefixes keep one test's names apart
     * from each other.
     */
    private final String run = Long.toString(System.nanoTime() % 100000000L);

    /**
     * Set anew before each test, so no test relies on a session left by another.
     */
    private Cookie session;

    @BeforeEach
    void login() throws Exception {
        session = adminSession();
    }

    /**
     * Each request sent through here carries the admin cookie and the X-Requested-With header of
     * an XMLHttpRequest, and must be answered with status 200. Refusals therefore still pass this
     * check and are read from ret or msg instead.
     */
    private ResultActions call(MockHttpServletRequestBuilder request) throws Exception {
        return mvc.perform(request.cookie(session).header("X-Requested-With", "XMLHttpRequest")).andExpect(status().isOk());
    }

    @Test
    void everyMenuScreenOpens() throws Exception {
        // The list holds the menu pages, their edit and skip pages, the module's script and style,
        // and storage pages opened for the id S, which no row here is saved with.
        for (String screen : new String[] {"/vmsDevice.do", "/vmsChannel.do", "/vmsTvWall.do", "/vmsDecoder.do", "/vmsDecoderGroup.do",
            "/vmsBlackWhite.do?type=white", "/skip.do?page=vms_blackWhite_vmsSelectPersonContent", "/skip.do?page=vms_blackWhite_vmsManualAddPerson", "/vmsBlackWhite.do?type=black", "/vmsDistribute.do", "/vmsMonotoring.do", "/vmsCapture.do",
            "/vmsImageSearch.do", "/vmsPersonnelTrajectory.do", "/vmsGroup.do", "/vmsLayout.do", "/vmsRecord.do", "/vmsStoragerServer.do",
            "/linkage.do", "/vmsGlobalLinkage.do", "/vmsCapture.do?captureRecord", "/vmsAlarmReport.do", "/vmsLogAlarm.do",
            "/vmsTransaction.do", "/vmsLog.do", "/vmsDistributeRecord.do", "/vmsVideoIntercomTransaction.do", "/vmsLink.do", "/vmsParams.do",
            "/skip.do?page=vms_preview_vmsPreviewIframe", "/skip.do?page=vms_record_vmsRecordIframe",
            "/skip.do?page=vms_decodermanager_vmsDecoderPreviewIframe", "/skip.do?page=vms_decodermanager_vmsDecoderPlayIframe",
            "/skip.do?page=vms_decodermanager_vmsDecoderPlaybackIframe", "/js/vms.js", "/css/vms.css", "/vmsDevice.do?edit",
            "/vmsDevice.do?edit&type=searchDev", "/vmsDevice.do?edit&type=syncTime", "/vmsDistribute.do?edit", "/vmsGlobalLinkage.do?setGlobalPopUpOption",
            "/vmsDecoder.do?edit", "/vmsDecoderGroup.do?edit", "/vmsTvWall.do?edit", "/vmsLayout.do?edit", "/linkage.do?edit", "/vmsGroup.do?edit",
            "/vmsStoragerServer.do?setting&id=S", "/vmsStoragerServer.do?addChannel&serialNum=S", "/vmsStoragerServer.do?disk&id=S", "/vmsTransaction.do?edit"}) {
            // A page passes only when it answers 200 and its text holds neither a FreeMarker
            // template error nor the common_op_failed key.
            call(get(screen)).andExpect(content().string(Matchers.not(Matchers.anyOf(Matchers.containsString("FreeMarker template error"), Matchers.containsString("common_op_failed")))));
        }
    }

    @Test
    void tvWallsDecoderPlansAndTreesAnswerAsTheVideoServerThatDoesNotAnswer() throws Exception {
        // With no video server answering, a decoder plan for a wall and the wall's state are both
        // refused. The wall's aisles come back as an empty JSON value, and the trees and device
        // sync still answer 200.
        call(post("/vmsDecoderManager.do").param("setDecoderPlan", "").param("tvWallName", "T" + run).param("plan", "[]")
            .param("schemeName", "S").param("staySecond", "5")).andExpect(jsonPath("$.ret").value(Matchers.not("ok")));
        call(get("/vmsTvWall.do").param("getWallState", "").param("wallName", "T" + run)).andExpect(jsonPath("$.ret").value(Matchers.not("ok")));
        // isEmpty here accepts an empty array, object or string.
        call(get("/vmsTvWall.do").param("getAisle", "").param("wallName", "T" + run)).andExpect(jsonPath("$").isEmpty());
        for (String tree : new String[] {"/vmsGroup.do?groupTree", "/vmsLayout.do?layoutTree", "/linkage.do?getAlarmSourceTree&alarmType=1"}) {
            call(get(tree)).andExpect(status().isOk());
        }
        call(get("/vmsDevice.do?syncAllDevices")).andExpect(status().isOk());
    }

    @Test
    void intercomCallsAreNoneAndNoneIsAnswered() {
        // A refresh for a new client id lists callsReceived with an empty list, and answering a
        // call on device S then fails with callAnsweredFailed.
        String refreshed = intercomController.getPersonInfo("{\"clientId\":\"c" + run + "\",\"type\":\"refreshCalls\"}");
        assertTrue(refreshed.contains("callsReceived") && refreshed.contains("[]"));
        assertTrue(intercomController.getPersonInfo("{\"clientId\":\"c" + run + "\",\"type\":\"answer\",\"vmsDevSn\":\"S\"}").contains("callAnsweredFailed"));
    }

    @Test
    void intercomPhotoGivenFromTheStoredFilesOnly() throws Exception {
        byte[] picture = ("photo" + run).getBytes(java.nio.charset.StandardCharsets.UTF_8);
        // getLocalFullPath maps the relative upload path to the folder the route reads
        // "/upload/..." from. The folder is created first, since it may not exist yet.
        java.nio.file.Path stored = java.nio.file.Paths.get(FileUtil.getLocalFullPath("upload/vms/intercom/" + run + ".jpg"));
        java.nio.file.Files.createDirectories(stored.getParent());
        java.nio.file.Files.write(stored, picture);
        // The first data item must be a data URI of the stored bytes: the bytes of "photo" plus
        // the suffix, Base64-encoded after the data:image/jpg;base64, prefix.
        call(get("/vmsVideoIntercomTransaction.do").param("getPhoto", "").param("path", "/upload/vms/intercom/" + run + ".jpg"))
            .andExpect(jsonPath("$.data[0]").value("data:image/jpg;base64," + java.util.Base64.getEncoder().encodeToString(picture)));
        // A path to a file outside the upload folder, the project's pom.xml, yields the prefix
        // followed by the text null instead of the file's content.
        call(get("/vmsVideoIntercomTransaction.do").param("getPhoto", "").param("path", ClassUtil.getRootPath() + "/pom.xml"))
            .andExpect(jsonPath("$.data[0]").value("data:image/jpg;base64,null"));
    }

    @Test
    void whiteGroupListedUnderWhiteOnly() throws Exception {
        // A group of type "1" must be listed under white and not under black for the same name.
        String id = vmsBlackWhiteDao.save(new VmsBlackWhite().setName("W" + run).setType("1")).getId();
        call(get("/vmsBlackWhite.do").param("list", "").param("type", "white").param("name", "W" + run))
            .andExpect(jsonPath("$.rows[0].id").value(id));
        call(get("/vmsBlackWhite.do").param("list", "").param("type", "black").param("name", "W" + run))
            .andExpect(jsonPath("$.rows").isEmpty());
        vmsBlackWhiteDao.deleteById(id);
    }

    @Test
    void blackGroupSavedCheckedAndDeleted() throws Exception {
        // The edit page for black preselects the value "2", which the save below sends as the
        // type.
        call(get("/vmsBlackWhite.do").param("edit", "").param("type", "black"))
            .andExpect(content().string(Matchers.containsString("value=\"2\"")));
        call(post("/vmsBlackWhite.do").param("save", "").param("name", "B" + run).param("type", "2")).andExpect(jsonPath("$.ret").value("ok"));
        // groupIsExist answers the text false once the name is taken, and true for a free name, as
        // the distribute route shows after its delete.
        call(get("/vmsBlackWhite.do").param("groupIsExist", "").param("name", "B" + run)).andExpect(content().string("false"));
        // The id is looked up by name, because the save answer is read only for ret.
        String id = vmsBlackWhiteDao.findByName("B" + run).getId();
        call(get("/vmsBlackWhite.do").param("list", "").param("type", "black").param("name", "B" + run)).andExpect(jsonPath("$.rows[0].id").value(id));
        call(post("/vmsBlackWhite.do").param("del", "").param("ids", id)).andExpect(jsonPath("$.ret").value("ok"));
        // del by ids removes the row, so a lookup by the name finds nothing afterwards.
        assertNull(vmsBlackWhiteDao.findByName("B" + run));
    }

    @Test
    void channelRenamedCheckedDisabledAndDeleted() throws Exception {
        String id = vmsChannelDao.save(new VmsChannel().setName("C" + run).setEnabled(true)).getId();
        call(get("/vmsChannel.do").param("edit", "").param("id", id)).andExpect(content().string(Matchers.containsString("C" + run)));
        // save with the channel's id renames it, and every later step looks the channel up by the
        // new name.
        call(post("/vmsChannel.do").param("save", "").param("id", id).param("name", "D" + run)).andExpect(jsonPath("$.ret").value("ok"));
        // validateName answers false for the new name, which is now taken.
        call(get("/vmsChannel.do").param("validateName", "").param("name", "D" + run)).andExpect(content().string("false"));
        // The preview page for the channel id must embed vmsPlayer.
        call(get("/vmsChannel.do").param("getVmsPreview", "").param("channelId", id)).andExpect(content().string(Matchers.containsString("vmsPlayer")));
        call(post("/vmsChannel.do").param("disable", "").param("ids", id)).andExpect(jsonPath("$.ret").value("ok"));
        // disable by ids clears enabled on the stored row.
        assertFalse(vmsChannelDao.findByName("D" + run).getEnabled());
        // Both getAreasByUser routes must answer ok for the admin.
        call(get("/vmsCapture.do").param("getAreasByUser", "")).andExpect(jsonPath("$.ret").value("ok"));
        call(get("/vmsMonotoring.do").param("getAreasByUser", "")).andExpect(jsonPath("$.ret").value("ok"));
        call(post("/vmsChannel.do").param("delete", "").param("ids", id)).andExpect(jsonPath("$.ret").value("ok"));
        assertNull(vmsChannelDao.findByName("D" + run));
    }

    @Test
    void linkAddedEditedAndDeleted() throws Exception {
        call(post("/vmsLink.do").param("save", "").param("linkName", "L" + run).param("ip", "127.0.0.1").param("port", "8000"))
            .andExpect(jsonPath("$.ret").value("ok"));
        // The link's id is read from the list filtered by its name, for use in the edit and delete
        // that follow.
        String id = JsonPath.read(call(get("/vmsLink.do").param("list", "").param("linkName", "L" + run)).andReturn().getResponse().getContentAsString(), "$.rows[0].id");
        // The second save sends the id and a new port but no ip, yet the edit page still shows the
        // first ip, so a field left out keeps its stored value.
        call(post("/vmsLink.do").param("save", "").param("id", id).param("linkName", "L" + run).param("port", "8001")).andExpect(jsonPath("$.ret").value("ok"));
        call(get("/vmsLink.do").param("edit", "").param("id", id)).andExpect(content().string(Matchers.containsString("8001")))
            .andExpect(content().string(Matchers.containsString("127.0.0.1")));
        // getLinkList must carry the id of the link just saved.
        call(get("/vmsLink.do").param("getLinkList", "")).andExpect(content().string(Matchers.containsString(id)));
        call(post("/vmsLink.do").param("del", "").param("ids", id)).andExpect(jsonPath("$.ret").value("ok"));
        call(get("/vmsLink.do").param("list", "").param("linkName", "L" + run)).andExpect(jsonPath("$.rows").isEmpty());
    }

    @Test
    void distributeRecordsListedAndCleared() throws Exception {
        // One record is enough for a positive total. clearData then empties the whole list, not
        // only this run's records.
        vmsDistributeRecordDao.save(new VmsDistributeRecord().setPersonPin("P" + run));
        call(get("/vmsDistributeRecord.do").param("list", "")).andExpect(jsonPath("$.total").value(Matchers.greaterThan(0)));
        call(post("/vmsDistributeRecord.do").param("clearData", "")).andExpect(jsonPath("$.ret").value("ok"));
        call(get("/vmsDistributeRecord.do").param("list", "")).andExpect(jsonPath("$.rows").isEmpty());
    }

    @Test
    void deviceOnlineWhileItAnswers() throws Exception {
        VmsDevice device = vmsDeviceDao.save(new VmsDevice().setSn("S" + run).setAlias("S" + run).setHost("127.0.0.1"));
        // Port 0 binds any free local port. The device is saved with that port while the socket is
        // open, so getIsOnline finds a listener and answers true.
        try (ServerSocket answering = new ServerSocket(0)) {
            vmsDeviceDao.save(device.setPort(answering.getLocalPort()));
            assertTrue(vmsDeviceService.getIsOnline("S" + run));
        }
        // Leaving the try block closes the socket, and the same serial then reads as offline.
        assertFalse(vmsDeviceService.getIsOnline("S" + run));
        vmsDeviceDao.delete(device);
    }

    @Test
    void deviceAddedCheckedDisabledAndDeleted() throws Exception {
        // The first save must succeed with its alias, host, port 1 and protocol 512.
        call(post("/vmsDevice.do").param("save", "").param("alias", "V" + run).param("host", "127.0.0.2").param("port", "1").param("protocol", "512"))
            .andExpect(jsonPath("$.ret").value("ok"));
        // validateAlias answers false because the alias is now taken.
        call(get("/vmsDevice.do").param("validateAlias", "").param("alias", "V" + run)).andExpect(content().string("false"));
        // A second device with the same alias and another host is refused, and the list below must
        // still hold exactly one row for the alias.
        call(post("/vmsDevice.do").param("save", "").param("alias", "V" + run).param("host", "127.0.0.3").param("port", "1"))
            .andExpect(jsonPath("$.ret").value(Matchers.not("ok")));
        String id = JsonPath.read(call(get("/vmsDevice.do").param("list", "").param("alias", "V" + run)).andExpect(jsonPath("$.rows.length()").value(1))
            .andReturn().getResponse().getContentAsString(), "$.rows[0].id");
        call(get("/vmsDevice.do").param("edit", "").param("id", id)).andExpect(content().string(Matchers.containsString("127.0.0.2")));
        // disable clears the enabled flag, which is read straight from the repository.
        call(post("/vmsDevice.do").param("disable", "").param("ids", id)).andExpect(jsonPath("$.ret").value("ok"));
        assertFalse(vmsDeviceDao.findById(id).get().getEnabled());
        call(post("/vmsDevice.do").param("delete", "").param("ids", id)).andExpect(jsonPath("$.ret").value("ok"));
        assertFalse(vmsDeviceDao.existsById(id));
    }

    @Test
    void distributionSavedOnlyToAnAnsweringNvr() throws Exception {
        // A group of type "1" and a device of type 9 on port 1 come first, and the device's host
        // must appear among the device names the distribute screen offers.
        String group = vmsBlackWhiteDao.save(new VmsBlackWhite().setName("G" + run).setType("1")).getId();
        VmsDevice nvr = vmsDeviceDao.save(new VmsDevice().setSn("N" + run).setAlias("N" + run).setHost("127.0.0.4").setPort(1).setDeviceType((short) 9));
        call(get("/vmsDistribute.do").param("getDeviceName", "")).andExpect(content().string(Matchers.containsString("127.0.0.4")));
        // Without type=local the save answers ret "400", while the same form with type=local is
        // saved.
        call(post("/vmsDistribute.do").param("save", "").param("name", "T" + run).param("deviceIp", "127.0.0.4").param("blackWhiteGroupIds", group))
            .andExpect(jsonPath("$.ret").value("400"));
        call(post("/vmsDistribute.do").param("save", "").param("type", "local").param("name", "T" + run).param("deviceIp", "127.0.0.4").param("blackWhiteGroupIds", group))
            .andExpect(jsonPath("$.ret").value("ok"));
        // groupIsExist answers false while the name is taken, and true once the distribution is
        // deleted.
        call(get("/vmsDistribute.do").param("groupIsExist", "").param("name", "T" + run)).andExpect(content().string("false"));
        // The distribution's row must show the group's name, and the id of the first row is kept
        // for the delete.
        String id = JsonPath.read(call(get("/vmsDistribute.do").param("list", "").param("name", "T" + run))
            .andExpect(content().string(Matchers.containsString("G" + run))).andReturn().getResponse().getContentAsString(), "$.rows[0].id");
        call(post("/vmsDistribute.do").param("del", "").param("ids", id)).andExpect(jsonPath("$.ret").value("ok"));
        call(get("/vmsDistribute.do").param("groupIsExist", "").param("name", "T" + run)).andExpect(content().string("true"));
        vmsDeviceDao.delete(nvr);
        vmsBlackWhiteDao.deleteById(group);
    }

    @Test
    void globalLinkageSavedEditedDisabledAndDeleted() throws Exception {
        call(get("/vmsGlobalLinkage.do").param("edit", "")).andExpect(content().string(Matchers.containsString("triggerCond")));
        // Two triggerCond values, 300 and 302, go as one repeated parameter. The edit page must
        // then show popUpTime 20 and 302 checked.
        call(post("/vmsGlobalLinkage.do").param("save", "").param("name", "K" + run).param("triggerCond", "300", "302").param("applyToAll", "1")
            .param("popUpVideo", "1").param("popUpTime", "20")).andExpect(jsonPath("$.ret").value("ok"));
        // isExistLinkageName answers false for a taken name, and true once the linkage is deleted
        // at the end.
        call(get("/vmsGlobalLinkage.do").param("isExistLinkageName", "").param("name", "K" + run)).andExpect(content().string("false"));
        String id = JsonPath.read(call(get("/vmsGlobalLinkage.do").param("list", "").param("name", "K" + run)).andReturn().getResponse().getContentAsString(), "$.rows[0].id");
        call(get("/vmsGlobalLinkage.do").param("edit", "").param("id", id)).andExpect(content().string(Matchers.containsString("value=\"20\"")))
            .andExpect(content().string(Matchers.containsString("value=\"302\" checked")));
        // isSupportLockDoor answers true for a door id that no test saves.
        call(get("/vmsGlobalLinkage.do").param("isSupportLockDoor", "").param("doorIds", "d" + run)).andExpect(jsonPath("$.data").value(true));
        // The trigger options read back for the linkage mark 302 with "1" and 301, which was not
        // sent, with "0".
        call(get("/vmsGlobalLinkage.do").param("getLinkTriggerOpt", "").param("globalLinkageId", id))
            .andExpect(jsonPath("$.data[?(@.id=='302')].checked").value("1")).andExpect(jsonPath("$.data[?(@.id=='301')].checked").value("0"));
        // getInputInfo for 0_302 answers an empty inputFilterIds text.
        call(get("/vmsGlobalLinkage.do").param("getInputInfo", "").param("triggerNos", "0_302")).andExpect(jsonPath("$.data.inputFilterIds").value(""));
        // The user code is admin because the cookie comes from the admin session.
        call(get("/vmsVideoIntercomTransaction.do").param("getUserAuthInformation", "")).andExpect(jsonPath("$.data.userCode").value("admin"));
        call(post("/vmsGlobalLinkage.do").param("setDisable", "").param("ids", id)).andExpect(jsonPath("$.ret").value("ok"));
        call(post("/vmsGlobalLinkage.do").param("del", "").param("ids", id)).andExpect(jsonPath("$.ret").value("ok"));
        call(get("/vmsGlobalLinkage.do").param("isExistLinkageName", "").param("name", "K" + run)).andExpect(content().string("true"));
    }

    @Test
    void serverAlarmStartsTheLinkageOfItsChannel() throws Exception {
        // Channel 2 of device A becomes the input of the linkage saved below with triggerCond 1.
        VmsDevice device = vmsDeviceDao.save(new VmsDevice().setSn("A" + run).setAlias("A" + run).setHost("127.0.0.5"));
        String channel = vmsChannelDao.save(new VmsChannel().setName("H" + run).setChannelNo((short) 2).setEnabled(true).setVmsDevice(device)).getId();
        // attDoorOrPark's selectVmsDeviceList must list the channel among the ones not selected.
        call(get("/attDoorOrPark.do").param("selectVmsDeviceList", "").param("type", "noSelected")).andExpect(content().string(Matchers.containsString("H" + run)));
        call(post("/vmsGlobalLinkage.do").param("save", "").param("name", "J" + run).param("triggerCond", "1").param("inputAddr", channel))
            .andExpect(jsonPath("$.ret").value("ok"));
        // The alarm is posted straight to mvc, without cookie or header. serialNum names the
        // device, param carries 2 (the same number as the channel above), and the answer must hold
        // code 0.
        mvc.perform(post("/tokenVmsAlarmLog/send").contentType(MediaType.APPLICATION_JSON)
            .content("{\"timeUTC\":\"1700000000\",\"alarmType\":1,\"serialNum\":\"A" + run + "\",\"param\":2,\"isStoped\":0}"))
            .andExpect(jsonPath("$.code").value(0));
        // The alarm must leave a transaction for the device whose event name holds the linkage's
        // name.
        assertTrue(vmsTransactionDao.findAll().stream().anyMatch(t -> ("A" + run).equals(t.getSn()) && t.getEventName().contains("J" + run)));
        // its video is on the NVR, which does not answer; an alarm that is not kept has no picture
        call(get("/vmsTransaction.do").param("getVideoRecordInfo", "").param("id", "none")).andExpect(jsonPath("$.data").isEmpty());
        // An unknown id gives common_prompt_noData for the video file.
        call(get("/vmsTransaction.do").param("getVideoFile", "").param("id", "none")).andExpect(jsonPath("$.msg").value("common_prompt_noData"));
        call(get("/vmsTransaction.do").param("getEventTypeList", "")).andExpect(jsonPath("$.ret").value("ok"));
        // viewVidLinkData for ids that match nothing answers without a data field.
        call(get("/vmsTransaction.do").param("viewVidLinkData", "").param("hikVideoId", "v").param("recordId", "r")).andExpect(jsonPath("$.data").doesNotExist());
        String event = vmsTransactionDao.findAll().stream().filter(t -> ("A" + run).equals(t.getSn())).findFirst().get().getId();
        // The transaction kept for the alarm is renamed through save with its id, and the new name
        // is read back from the repository.
        call(post("/vmsTransaction.do").param("save", "").param("id", event).param("eventName", "K" + run)).andExpect(jsonPath("$.ret").value("ok"));
        assertEquals("K" + run, vmsTransactionDao.findById(event).get().getEventName());
        // getAlarmPath still answers ok for an id that matches no report.
        call(get("/vmsAlarmReport.do").param("getAlarmPath", "").param("id", "none")).andExpect(jsonPath("$.ret").value("ok"));
        // The linkage is found by name in order to delete it, and the device is removed straight
        // in the repository.
        String linkage = JsonPath.read(call(get("/vmsGlobalLinkage.do").param("list", "").param("name", "J" + run)).andReturn().getResponse().getContentAsString(), "$.rows[0].id");
        call(post("/vmsGlobalLinkage.do").param("del", "").param("ids", linkage));
        vmsDeviceDao.delete(vmsDeviceDao.findBySn("A" + run));
    }

    @Test
    void captureRecordsListedByTheApi() throws Exception {
        vmsCaptureDao.save(new VmsCapture().setPin("R" + run).setName("R" + run).setTime(new java.util.Date()).setRecordType("1"));
        // A token whose client token is vms plus the suffix is made through the admin route, then
        // passed below as access_token.
        call(post("/authApiToken.do").param("save", "").param("clientName", "vms" + run).param("clientToken", "vms" + run));
        // The API is called straight through mvc, without the session cookie, so only the
        // access_token is sent.
        mvc.perform(get("/api/captureRecord/list").param("access_token", "vms" + run).param("includePhoto", "0").param("personPin", "R" + run)
            .param("pageNo", "1").param("pageSize", "10")).andExpect(jsonPath("$.data[0].name").value("R" + run));
        // pageNo 0 is answered with code -90 instead of a list, while pageNo 1 above lists the
        // record.
        mvc.perform(get("/api/captureRecord/list").param("access_token", "vms" + run).param("includePhoto", "0").param("pageNo", "0")
            .param("pageSize", "10")).andExpect(jsonPath("$.code").value(-90));
    }

    @Test
    void nvrRecognitionKeptAndLinked() throws Exception {
        VmsDevice device = vmsDeviceDao.save(new VmsDevice().setSn("U" + run).setAlias("U" + run).setHost("127.0.0.6"));
        String channel = vmsChannelDao.save(new VmsChannel().setName("M" + run).setChannelNo((short) 1).setEnabled(true).setVmsDevice(device)).getId();
        // A linkage on triggerCond 301, applied to all, with channel 1 of device U as its input.
        call(post("/vmsGlobalLinkage.do").param("save", "").param("name", "Q" + run).param("triggerCond", "301").param("applyToAll", "1").param("inputAddr", channel));
        // The push names the pin, the device serial and channel 1, and is sent without the cookie.
        // It must leave exactly one capture row for the pin and a transaction named after the
        // linkage.
        mvc.perform(post("/router/restNVRServlet.do").contentType(MediaType.APPLICATION_JSON).content("{\"pin\":\"U" + run
            + "\",\"time\":\"2026-12-15 10:00:00\",\"recordType\":\"0\",\"serialNumber\":\"U" + run + "\",\"channelNo\":1}")).andExpect(status().isOk());
        call(get("/vmsCapture.do").param("captureRecordList", "").param("pin", "U" + run)).andExpect(jsonPath("$.total").value(1));
        assertTrue(vmsTransactionDao.findAll().stream().anyMatch(t -> ("U" + run).equals(t.getSn()) && t.getEventName().contains("Q" + run)));
        String linkage = JsonPath.read(call(get("/vmsGlobalLinkage.do").param("list", "").param("name", "Q" + run)).andReturn().getResponse().getContentAsString(), "$.rows[0].id");
        call(post("/vmsGlobalLinkage.do").param("del", "").param("ids", linkage));
        vmsDeviceDao.delete(vmsDeviceDao.findBySn("U" + run));
    }

    @Test
    void serverHeldGroupNotSavedWhileTheServerDoesNotAnswer() throws Exception {
        // The group save is refused while no video server answers, so the name stays free and no
        // channel is listed.
        call(post("/vmsGroup.do").param("save", "").param("name", "Z" + run)).andExpect(jsonPath("$.ret").value(Matchers.not("ok")));
        call(get("/vmsGroup.do").param("validateName", "").param("name", "Z" + run)).andExpect(content().string("true"));
        call(get("/vmsGroupChannel.do").param("channelList", "")).andExpect(jsonPath("$.rows").isEmpty());
        // Saving a channel group answers vms_errorCode_110 in msg.
        call(post("/vmsGroupChannel.do").param("save", "").param("name", "Z" + run)).andExpect(jsonPath("$.msg").value("vms_errorCode_110"));
        call(post("/vmsGroupChannel.do").param("addChannel", "").param("groupName", "Z" + run).param("channelInfo", "x"))
            .andExpect(jsonPath("$.ret").value(Matchers.not("ok")));
    }

    @Test
    void channelMappedByNameAndUnbound() throws Exception {
        VmsChannel channel = new VmsChannel().setName("M" + run).setEnabled(true);
        // The binding is added to the channel's own list and points back at the channel, so both
        // sides are set before the channel is saved.
        channel.getVmsChannel2Entity().add(new VmsChannel2Entity().setVmsChannel(channel).setEntityClassName("AccDoor").setEntityId("d" + run));
        String id = vmsChannelDao.save(channel).getId();
        // getChannelMap maps each channel id to its name, so data.<id> must be the name.
        call(get("/vmsChannel.do").param("getChannelMap", "")).andExpect(jsonPath("$.data." + id).value("M" + run));
        // deleteBindChannel with the channel id removes its bindings, and the channel itself is
        // deleted by id after the check.
        call(post("/vmsChannel.do").param("deleteBindChannel", "").param("ids", id)).andExpect(jsonPath("$.ret").value("ok"));
        assertTrue(vmsChannel2EntityDao.findAll().stream().noneMatch(bound -> ("d" + run).equals(bound.getEntityId())));
        vmsChannelDao.deleteById(id);
    }

    @Test
    void monitoringListsTheNvrs() throws Exception {
        VmsDevice nvr = vmsDeviceDao.save(new VmsDevice().setSn("O" + run).setAlias("O" + run).setHost("127.0.0.7").setDeviceType((short) 9));
        // getDeviceEvents is given an empty JSON object, and its text must hold the device's
        // serial, which is also its alias.
        assertTrue(vmsMonotoringController.getDeviceEvents("{}").toJSONString().contains("O" + run));
        // clearCmdCache for the serial answers the common_devMonitor_clearCmdSuccess key.
        call(post("/vmsMonotoring.do").param("clearCmdCache", "").param("sn", "O" + run).param("deviceName", "O" + run))
            .andExpect(jsonPath("$.msg").value("common_devMonitor_clearCmdSuccess"));
        vmsDeviceDao.delete(nvr);
    }

    @Test
    void groupMembersAddedByHandChosenAndTakenOut() throws Exception {
        String white = vmsBlackWhiteDao.save(new VmsBlackWhite().setName("M" + run).setType("1")).getId();
        String black = vmsBlackWhiteDao.save(new VmsBlackWhite().setName("K" + run).setType("2")).getId();
        java.io.ByteArrayOutputStream photo = new java.io.ByteArrayOutputStream();
        // An 8 by 8 RGB image written as JPEG gives a small photo, and its exact bytes must come
        // back from getVidCapture below.
        javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(8, 8, java.awt.image.BufferedImage.TYPE_INT_RGB), "jpg", photo);
        // The photo goes as multipart in personPhoto, and the group goes in blackWhteId, spelled
        // as the route expects it.
        call(multipart("/vmsBlackWhite.do").file(new MockMultipartFile("personPhoto", "p.jpg", "image/jpeg", photo.toByteArray())).param("manulAddPerson", "")
            .param("blackWhteId", white).param("pin", "P" + run)).andExpect(jsonPath("$.ret").value("ok"));
        // The person's id is taken from the white group's member list, which must show the pin.
        String person = JsonPath.read(call(get("/vmsBlackWhite.do").param("personList", "").param("blackWhiteId", white))
            .andExpect(content().string(Matchers.containsString("P" + run))).andReturn().getResponse().getContentAsString(), "$.rows[0].id");
        call(get("/vmsBlackWhite.do").param("getVidCapture", "").param("id", person)).andExpect(content().bytes(photo.toByteArray()));
        // selectPersonlist with noSelected and the pin lists the same person.
        call(get("/vmsBlackWhite.do").param("selectPersonlist", "").param("type", "noSelected").param("pin", "P" + run)).andExpect(jsonPath("$.rows[0].id").value(person));
        call(get("/vmsCapture.do").param("list", "")).andExpect(jsonPath("$").isNotEmpty());
        // a person goes to one NVR through one group only
        VmsDistribute first = vmsDistributeDao.save(new VmsDistribute().setName("D" + run).setDeviceIp("127.0.0.8").setBlackWhiteGroupIds(white));
        // Both distributions go to the same device address, one for the white group and one for
        // the black, so adding the white member to the black group is refused.
        VmsDistribute second = vmsDistributeDao.save(new VmsDistribute().setName("E" + run).setDeviceIp("127.0.0.8").setBlackWhiteGroupIds(black));
        call(post("/vmsBlackWhite.do").param("addPerson", "").param("blackWhiteId", black).param("personIds", person)).andExpect(jsonPath("$.ret").value(Matchers.not("ok")));
        // Once both distributions are gone, the same add is accepted and the black group lists the
        // person.
        vmsDistributeDao.deleteAll(java.util.List.of(first, second));
        call(post("/vmsBlackWhite.do").param("addPerson", "").param("blackWhiteId", black).param("personIds", person)).andExpect(jsonPath("$.ret").value("ok"));
        call(get("/vmsBlackWhite.do").param("personList", "").param("blackWhiteId", black)).andExpect(jsonPath("$.rows[0].id").value(person));
        // delPerson with type delete is sent for the black group, yet the white group then lists
        // nobody either, so the person is taken out of that group as well.
        call(post("/vmsBlackWhite.do").param("delPerson", "").param("blackWhiteId", black).param("personIds", person).param("type", "delete"));
        call(get("/vmsBlackWhite.do").param("personList", "").param("blackWhiteId", white)).andExpect(jsonPath("$.rows").isEmpty());
        vmsBlackWhiteDao.deleteAllById(java.util.List.of(white, black));
    }

    @Test
    void alarmDetailShownAndConfirmedWithItsRemark() throws Exception {
        // The capture is saved unverified, and the detail, real-time detail and remark pages must
        // each carry its pin or id.
        String id = vmsCaptureDao.save(new VmsCapture().setPin("A" + run).setTime(new java.util.Date()).setRecordType("0").setVerifyFlag(false)).getId();
        call(get("/vmsCapture.do").param("skipToAlarmDetail", "").param("id", id)).andExpect(content().string(Matchers.containsString("A" + run)));
        call(get("/vmsCapture.do").param("skipToAlarmDetailForRealTime", "").param("id", id)).andExpect(content().string(Matchers.containsString(id)));
        call(get("/vmsCapture.do").param("skipToAlarmRemark", "").param("ids", id)).andExpect(content().string(Matchers.containsString(id)));
        // saveRemark with a mail receiver must mark the capture verified and leave a mail row for
        // that receiver whose content holds the pin.
        call(post("/vmsCapture.do").param("saveRemark", "").param("ids", id).param("remark", "seen").param("mail", "a" + run + "@example.com"));
        assertTrue(vmsCaptureDao.findById(id).get().getVerifyFlag());
        assertTrue(baseMailDao.findAll().stream().anyMatch(m -> ("a" + run + "@example.com").equals(m.getReceiver()) && m.getContent().contains("A" + run)));
        vmsCaptureDao.deleteById(id);
    }

    @Test
    void globalLinkageOfSelectedPersonsRunsForThemOnly() throws Exception {
        VmsDevice device = vmsDeviceDao.save(new VmsDevice().setSn("G" + run).setAlias("G" + run).setHost("127.0.0.9"));
        vmsChannelDao.save(new VmsChannel().setName("G" + run).setChannelNo((short) 1).setEnabled(true).setVmsDevice(device));
        // The person is saved in the video person table, and addPerson later takes it by this id.
        String person = vmsPersonDao.save(new VmsPerson().setPersonPin("G" + run).setPersonName("G" + run)).getId();
        // a black list trigger without "every person" applies to the persons selected
        call(post("/vmsGlobalLinkage.do").param("save", "").param("name", "G" + run).param("triggerCond", "301"));
        String linkage = JsonPath.read(call(get("/vmsGlobalLinkage.do").param("list", "").param("name", "G" + run)).andReturn().getResponse().getContentAsString(), "$.rows[0].id");
        // addPersonValidate must answer ok for this linkage before a person is added to it.
        call(get("/vmsGlobalLinkage.do").param("addPersonValidate", "").param("linkId", linkage)).andExpect(jsonPath("$.ret").value("ok"));
        call(get("/vmsGlobalLinkagePerson.do").param("selectPersonList", "").param("type", "noSelected").param("linkId", linkage))
            .andExpect(content().string(Matchers.containsString("G" + run)));
        call(post("/vmsGlobalLinkage.do").param("addPerson", "").param("globalLinkageId", linkage).param("personIds", person)).andExpect(jsonPath("$.ret").value("ok"));
        call(get("/vmsGlobalLinkagePerson.do").param("getGlobalLinkagePerson", "").param("linkId", linkage)).andExpect(jsonPath("$.rows[0].id").value(person));
        // Pins X and G are pushed for the same device and channel, and only G is among the
        // linkage's persons. The hour is 1 followed by the first letter's code mod 10: X (88)
        // gives hour 18 and G (71) gives hour 11, so the two pushes differ in time.
        for (String pin : new String[] {"X" + run, "G" + run}) {
            mvc.perform(post("/router/restNVRServlet.do").contentType(MediaType.APPLICATION_JSON).content("{\"pin\":\"" + pin + "\",\"time\":\"2026-12-15 1"
                + pin.charAt(0) % 10 + ":00:00\",\"recordType\":\"0\",\"serialNumber\":\"G" + run + "\",\"channelNo\":1}")).andExpect(status().isOk());
        }
        // Every transaction of the device must belong to pin G, so the unselected pin X leaves
        // none. The next check needs at least one to exist, since allMatch also holds on an empty
        // stream.
        assertTrue(vmsTransactionDao.findAll().stream().filter(t -> ("G" + run).equals(t.getSn())).allMatch(t -> ("G" + run).equals(t.getPin())));
        assertTrue(vmsTransactionDao.findAll().stream().anyMatch(t -> ("G" + run).equals(t.getSn())));
        // delPerson takes the person back out, and the linkage then lists nobody.
        call(post("/vmsGlobalLinkage.do").param("delPerson", "").param("globalLinkageId", linkage).param("personIds", person));
        call(get("/vmsGlobalLinkagePerson.do").param("getGlobalLinkagePerson", "").param("linkId", linkage)).andExpect(jsonPath("$.rows").isEmpty());
        call(post("/vmsGlobalLinkage.do").param("del", "").param("ids", linkage));
        vmsPersonDao.deleteById(person);
        vmsDeviceDao.delete(vmsDeviceDao.findBySn("G" + run));
    }

    @Test
    void globalLinkageActsOnTheFloorsOfTheLifts() throws Exception {
        String floor = eleFloorService.saveItem(new EleFloorItem().setName("F" + run).setFloorNo((short) 4)).getId();
        // The selection route finds the floor by its name and answers its id in the first row.
        call(get("/vmsGlobalLinkage.do").param("getGlobalLinkageSelectFloor", "").param("floorName", "F" + run)).andExpect(jsonPath("$.rows[0].id").value(floor));
        call(get("/vmsGlobalLinkage.do").param("getGlobalLinkageSelectDoor", "")).andExpect(jsonPath("$.rows").isArray());
        // The floor is the linkage's output, with action type 1, action time 7 and delay 0. The
        // edit page must show the floor id as a data-value and the time 7.
        call(post("/vmsGlobalLinkage.do").param("save", "").param("name", "F" + run).param("triggerCond", "300").param("applyToAll", "1")
            .param("outputFloorAddr", floor).param("floorActionType", "1").param("floorActionTime", "7").param("floorActionDelay", "0"));
        String id = JsonPath.read(call(get("/vmsGlobalLinkage.do").param("list", "").param("name", "F" + run)).andReturn().getResponse().getContentAsString(), "$.rows[0].id");
        call(get("/vmsGlobalLinkage.do").param("edit", "").param("id", id)).andExpect(content().string(Matchers.containsString("data-value=\"" + floor + "\"")))
            .andExpect(content().string(Matchers.containsString("value=\"7\"")));
        call(post("/vmsGlobalLinkage.do").param("del", "").param("ids", id));
        eleFloorService.deleteByIds(floor);
    }

    @Test
    void imageSearchTakesAPictureAndItsChannels() throws Exception {
        VmsDevice device = vmsDeviceDao.save(new VmsDevice().setSn("I" + run).setAlias("I" + run).setHost("127.0.0.10"));
        vmsChannelDao.save(new VmsChannel().setName("C" + run).setChannelNo((short) 1).setEnabled(true).setVmsDevice(device));
        call(get("/vmsImageSearch.do").param("getChannelTree", "")).andExpect(content().string(Matchers.containsString("C" + run)));
        java.io.ByteArrayOutputStream photo = new java.io.ByteArrayOutputStream();
        javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(8, 8, java.awt.image.BufferedImage.TYPE_INT_RGB), "jpg", photo);
        // FileToBase64 answers a text in data, which the search below takes as its filepath.
        String path = JsonPath.read(call(multipart("/vmsImageSearch.do").file(new MockMultipartFile("uploadImage", "s.jpg", "image/jpeg", photo.toByteArray()))
            .param("FileToBase64", "")).andReturn().getResponse().getContentAsString(), "$.data");
        // the NVRs are asked through their native library, which is not here: nothing is found
        call(get("/vmsImageSearch.do").param("list", "").param("similarity", "80").param("pin", "").param("filepath", path)).andExpect(jsonPath("$.total").value(0));
        vmsDeviceDao.delete(vmsDeviceDao.findBySn("I" + run));
    }

    @Test
    void memberRemarkKeptOnItsGroup() throws Exception {
        VmsBlackWhite group = vmsBlackWhiteDao.save(new VmsBlackWhite().setName("R" + run).setType("1"));
        VmsPerson person = vmsPersonDao.save(new VmsPerson().setPersonPin("R" + run).setPersonName("R" + run));
        // The member row joins the group and the person straight in the repository, before any
        // route sees them.
        VmsBlackWhitePerson member = vmsBlackWhitePersonDao.save(new VmsBlackWhitePerson(group, person));
        call(get("/vmsBlackWhite.do").param("editPersonRemark", "").param("blackWhiteId", group.getId()).param("personIds", person.getId()))
            .andExpect(content().string(Matchers.containsString("R" + run)));
        // saveRemark takes the person id together with the group id, and the remark must then show
        // in the group's member list.
        call(post("/vmsBlackWhite.do").param("saveRemark", "").param("id", person.getId()).param("blackWhiteId", group.getId()).param("remark", "tall" + run))
            .andExpect(jsonPath("$.ret").value("ok"));
        call(get("/vmsBlackWhite.do").param("personList", "").param("blackWhiteId", group.getId())).andExpect(content().string(Matchers.containsString("tall" + run)));
        // Member, group and person are deleted in that order, the member first since it was built
        // from both.
        vmsBlackWhitePersonDao.delete(member);
        vmsBlackWhiteDao.delete(group);
        vmsPersonDao.delete(person);
    }

    @Test
    void trajectoryDrawnOnTheMapsOfAccessControl() throws Exception {
        AccMap map = accMapDao.save(new AccMap().setName("T" + run).setMapPath("/upload/acc/accMap/t.jpg"));
        // The position places entity E plus the suffix on the map, and getMap must answer that
        // entity id along with the map path.
        AccMapPos pos = accMapPosDao.save(new AccMapPos().setMapId(map.getId()).setEntityType("AccDoor").setEntityId("E" + run).setLeftX(5d).setTopY(6d));
        call(get("/vmsPersonnelTrajectory.do").param("getMapTree", "")).andExpect(content().string(Matchers.containsString("T" + run)));
        call(get("/vmsPersonnelTrajectory.do").param("getMap", "").param("id", map.getId())).andExpect(content().string(Matchers.containsString("E" + run)))
            .andExpect(content().string(Matchers.containsString("/upload/acc/accMap/t.jpg")));
        // the NVRs are asked through their native library, which is not here: nothing is found
        java.io.ByteArrayOutputStream photo = new java.io.ByteArrayOutputStream();
        javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(8, 8, java.awt.image.BufferedImage.TYPE_INT_RGB), "jpg", photo);
        String path = JsonPath.read(call(multipart("/vmsImageSearch.do").file(new MockMultipartFile("uploadImage", "t.jpg", "image/jpeg", photo.toByteArray()))
            .param("FileToBase64", "")).andReturn().getResponse().getContentAsString(), "$.data");
        // The face track for an empty pin, the uploaded picture and empty dates answers
        // common_prompt_noData.
        call(post("/vmsPersonnelTrajectory.do").param("getPersonFaceTrack", "").param("mapId", map.getId()).param("pin", "").param("filepath", path)
            .param("similarity", "80").param("startDate", "").param("endDate", "")).andExpect(jsonPath("$.msg").value("common_prompt_noData"));
        accMapPosDao.delete(pos);
        accMapDao.delete(map);
    }

    @Test
    void alarmAndIntercomRecordsExported() throws Exception {
        VmsAlarmReport report = alarmReportDao.save(new VmsAlarmReport().setDeviceName("W" + run).setTime("2026-12-15 10:00:00"));
        // The local variable named call does not hide the method call, since Java keeps methods
        // and variables in separate namespaces, so call(...) below still reaches the helper.
        VmsVideoIntercomTransaction call = new VmsVideoIntercomTransaction();
        call.setDevAlias("W" + run);
        intercomTransactionDao.save(call);
        for (String records : new String[] {"vmsAlarmReport", "vmsVideoIntercomTransaction"}) {
            // Both exports are asked for as XLS with a one-column jsonColumn, and each must answer
            // a Content-Disposition header marked as an attachment.
            call(get("/" + records + ".do").param("export", "").param("reportType", "XLS").param("tableNameParam", "r").param("jsonColumn", "{\"id\":\"i\"}"))
                .andExpect(org.springframework.test.web.servlet.result.MockMvcResultMatchers.header().string("Content-Disposition", Matchers.containsString("attachment")));
        }
        alarmReportDao.delete(report);
        intercomTransactionDao.delete(call);
    }

    @Test
    void everyLinkageOfTheEventRecordsItsTransaction() throws Exception {
        VmsDevice device = vmsDeviceDao.save(new VmsDevice().setSn("L" + run).setAlias("L" + run).setHost("127.0.0.11"));
        vmsChannelDao.save(new VmsChannel().setName("L" + run).setChannelNo((short) 1).setEnabled(true).setVmsDevice(device));
        // Two linkages share trigger 302 and apply to all, so the one push below must record a
        // transaction for each of them.
        for (String name : new String[] {"P" + run, "Q" + run}) {
            call(post("/vmsGlobalLinkage.do").param("save", "").param("name", name).param("triggerCond", "302").param("applyToAll", "1"))
                .andExpect(jsonPath("$.ret").value("ok"));
        }
        // One push with an empty pin and recordType -1 for channel 1 of device L.
        mvc.perform(post("/router/restNVRServlet.do").contentType(MediaType.APPLICATION_JSON).content("{\"pin\":\"\",\"time\":\"2026-12-16 10:00:00\","
            + "\"recordType\":\"-1\",\"serialNumber\":\"L" + run + "\",\"channelNo\":1}")).andExpect(status().isOk());
        for (String name : new String[] {"P" + run, "Q" + run}) {
            // Each linkage name must appear inside an event name between a colon and an opening
            // parenthesis, e.g. ":P56789012(" for the run 56789012.
            assertTrue(vmsTransactionDao.findAll().stream().anyMatch(t -> ("L" + run).equals(t.getSn()) && t.getEventName().contains(":" + name + "(")));
            String id = JsonPath.read(call(get("/vmsGlobalLinkage.do").param("list", "").param("name", name)).andReturn().getResponse().getContentAsString(), "$.rows[0].id");
            call(post("/vmsGlobalLinkage.do").param("del", "").param("ids", id));
        }
        vmsDeviceDao.delete(vmsDeviceDao.findBySn("L" + run));
    }

    @Test
    void captureListCarriesThePersons() throws Exception {
        // A video person saved alone is enough for the capture list to carry its name.
        String person = vmsPersonDao.save(new VmsPerson().setPersonPin("N" + run).setPersonName("N" + run)).getId();
        call(get("/vmsCapture.do").param("list", "")).andExpect(content().string(Matchers.containsString("N" + run)));
        vmsPersonDao.deleteById(person);
    }

    @Test
    void existingCaptureShowsItsThumbnail() throws Exception {
        // A 320 by 240 JPEG in a new temp folder serves as the capture file, and its path is
        // stored on the transaction.
        java.io.File picture = java.nio.file.Files.createTempDirectory("vms").resolve("c.jpg").toFile();
        javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(320, 240, java.awt.image.BufferedImage.TYPE_INT_RGB), "jpg", picture);
        String id = vmsTransactionDao.save(new VmsTransaction().setSn("Y" + run).setFilePath(picture.getPath())).getId();
        String answer = call(get("/vmsTransaction.do").param("isExistCapture", "").param("id", id)).andReturn().getResponse().getContentAsString();
        // fileThumbBase64 must differ from the stored path, so the route answers something other
        // than the path itself for the thumbnail.
        assertFalse(JsonPath.<String>read(answer, "$.data[0].fileThumbBase64").equals(JsonPath.read(answer, "$.data[0].filePath")));
        vmsTransactionDao.deleteById(id);
    }
}
