package com.quanetia.zkbiosecurity.vms;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import com.quanetia.zkbiosecurity.PlatformTest;
import com.quanetia.zkbiosecurity.vms.dao.VmsBlackWhiteDao;
import com.quanetia.zkbiosecurity.vms.dao.VmsChannelDao;
import com.quanetia.zkbiosecurity.vms.dao.VmsDeviceDao;
import com.quanetia.zkbiosecurity.vms.dao.VmsDistributeRecordDao;
import com.quanetia.zkbiosecurity.vms.model.VmsBlackWhite;
import com.quanetia.zkbiosecurity.vms.model.VmsChannel;
import com.quanetia.zkbiosecurity.vms.model.VmsDevice;
import com.quanetia.zkbiosecurity.vms.service.VmsDeviceService;
import com.quanetia.zkbiosecurity.vms.model.VmsDistributeRecord;

import com.jayway.jsonpath.JsonPath;

import java.net.ServerSocket;

import javax.servlet.http.Cookie;

import org.hamcrest.Matchers;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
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

    @Autowired
    private VmsDistributeRecordDao vmsDistributeRecordDao;

    @Autowired
    private VmsDeviceDao vmsDeviceDao;

    @Autowired
    private VmsDeviceService vmsDeviceService;

    private final String run = Long.toString(System.nanoTime() % 100000000L);

    private Cookie session;

    @BeforeEach
    void login() throws Exception {
        session = adminSession();
    }

    private ResultActions call(MockHttpServletRequestBuilder request) throws Exception {
        return mvc.perform(request.cookie(session).header("X-Requested-With", "XMLHttpRequest")).andExpect(status().isOk());
    }

    @Test
    void everyMenuScreenOpens() throws Exception {
        for (String screen : new String[] {"/vmsDevice.do", "/vmsChannel.do", "/vmsTvWall.do", "/vmsDecoder.do", "/vmsDecoderGroup.do",
            "/vmsBlackWhite.do?type=white", "/vmsBlackWhite.do?type=black", "/vmsDistribute.do", "/vmsMonotoring.do", "/vmsCapture.do",
            "/vmsImageSearch.do", "/vmsPersonnelTrajectory.do", "/vmsGroup.do", "/vmsLayout.do", "/vmsRecord.do", "/vmsStoragerServer.do",
            "/linkage.do", "/vmsGlobalLinkage.do", "/vmsCapture.do?captureRecord", "/vmsAlarmReport.do", "/vmsLogAlarm.do",
            "/vmsTransaction.do", "/vmsLog.do", "/vmsDistributeRecord.do", "/vmsVideoIntercomTransaction.do", "/vmsLink.do", "/vmsParams.do",
            "/skip.do?page=vms_preview_vmsPreviewIframe", "/skip.do?page=vms_record_vmsRecordIframe",
            "/skip.do?page=vms_decodermanager_vmsDecoderPreviewIframe", "/skip.do?page=vms_decodermanager_vmsDecoderPlayIframe",
            "/skip.do?page=vms_decodermanager_vmsDecoderPlaybackIframe", "/js/vms.js", "/css/vms.css"}) {
            call(get(screen)).andExpect(content().string(Matchers.not(Matchers.anyOf(Matchers.containsString("FreeMarker template error"), Matchers.containsString("common_op_failed")))));
        }
    }

    @Test
    void whiteGroupListedUnderWhiteOnly() throws Exception {
        String id = vmsBlackWhiteDao.save(new VmsBlackWhite().setName("W" + run).setType("1")).getId();
        call(get("/vmsBlackWhite.do").param("list", "").param("type", "white").param("name", "W" + run))
            .andExpect(jsonPath("$.rows[0].id").value(id));
        call(get("/vmsBlackWhite.do").param("list", "").param("type", "black").param("name", "W" + run))
            .andExpect(jsonPath("$.rows").isEmpty());
        vmsBlackWhiteDao.deleteById(id);
    }

    @Test
    void blackGroupSavedCheckedAndDeleted() throws Exception {
        call(get("/vmsBlackWhite.do").param("edit", "").param("type", "black"))
            .andExpect(content().string(Matchers.containsString("value=\"2\"")));
        call(post("/vmsBlackWhite.do").param("save", "").param("name", "B" + run).param("type", "2")).andExpect(jsonPath("$.ret").value("ok"));
        call(get("/vmsBlackWhite.do").param("groupIsExist", "").param("name", "B" + run)).andExpect(content().string("false"));
        String id = vmsBlackWhiteDao.findByName("B" + run).getId();
        call(get("/vmsBlackWhite.do").param("list", "").param("type", "black").param("name", "B" + run)).andExpect(jsonPath("$.rows[0].id").value(id));
        call(post("/vmsBlackWhite.do").param("del", "").param("ids", id)).andExpect(jsonPath("$.ret").value("ok"));
        assertNull(vmsBlackWhiteDao.findByName("B" + run));
    }

    @Test
    void channelRenamedCheckedDisabledAndDeleted() throws Exception {
        String id = vmsChannelDao.save(new VmsChannel().setName("C" + run).setEnabled(true)).getId();
        call(get("/vmsChannel.do").param("edit", "").param("id", id)).andExpect(content().string(Matchers.containsString("C" + run)));
        call(post("/vmsChannel.do").param("save", "").param("id", id).param("name", "D" + run)).andExpect(jsonPath("$.ret").value("ok"));
        call(get("/vmsChannel.do").param("validateName", "").param("name", "D" + run)).andExpect(content().string("false"));
        call(post("/vmsChannel.do").param("disable", "").param("ids", id)).andExpect(jsonPath("$.ret").value("ok"));
        assertFalse(vmsChannelDao.findByName("D" + run).getEnabled());
        call(post("/vmsChannel.do").param("delete", "").param("ids", id)).andExpect(jsonPath("$.ret").value("ok"));
        assertNull(vmsChannelDao.findByName("D" + run));
    }

    @Test
    void linkAddedEditedAndDeleted() throws Exception {
        call(post("/vmsLink.do").param("save", "").param("linkName", "L" + run).param("ip", "127.0.0.1").param("port", "8000"))
            .andExpect(jsonPath("$.ret").value("ok"));
        String id = JsonPath.read(call(get("/vmsLink.do").param("list", "").param("linkName", "L" + run)).andReturn().getResponse().getContentAsString(), "$.rows[0].id");
        call(post("/vmsLink.do").param("save", "").param("id", id).param("linkName", "L" + run).param("port", "8001")).andExpect(jsonPath("$.ret").value("ok"));
        call(get("/vmsLink.do").param("edit", "").param("id", id)).andExpect(content().string(Matchers.containsString("8001")))
            .andExpect(content().string(Matchers.containsString("127.0.0.1")));
        call(post("/vmsLink.do").param("del", "").param("ids", id)).andExpect(jsonPath("$.ret").value("ok"));
        call(get("/vmsLink.do").param("list", "").param("linkName", "L" + run)).andExpect(jsonPath("$.rows").isEmpty());
    }

    @Test
    void distributeRecordsListedAndCleared() throws Exception {
        vmsDistributeRecordDao.save(new VmsDistributeRecord().setPersonPin("P" + run));
        call(get("/vmsDistributeRecord.do").param("list", "")).andExpect(jsonPath("$.total").value(Matchers.greaterThan(0)));
        call(post("/vmsDistributeRecord.do").param("clearData", "")).andExpect(jsonPath("$.ret").value("ok"));
        call(get("/vmsDistributeRecord.do").param("list", "")).andExpect(jsonPath("$.rows").isEmpty());
    }

    @Test
    void deviceOnlineWhileItAnswers() throws Exception {
        VmsDevice device = vmsDeviceDao.save(new VmsDevice().setSn("S" + run).setAlias("S" + run).setHost("127.0.0.1"));
        try (ServerSocket answering = new ServerSocket(0)) {
            vmsDeviceDao.save(device.setPort(answering.getLocalPort()));
            assertTrue(vmsDeviceService.getIsOnline("S" + run));
        }
        assertFalse(vmsDeviceService.getIsOnline("S" + run));
        vmsDeviceDao.delete(device);
    }
}
