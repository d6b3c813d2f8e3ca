/*
 * Exercises the SMS modem screen and the platform's SMS notifications through MockMvc while logged
 * in as admin. Each test first saves the modem settings, using a port path that no device answers
 * on. It then checks what that does to the stored system parameters, to sending and to the message
 * list. Notifications are sent through BaseMessageNotificationService and looked up again by their
 * content, which carries the run suffix. The helper call adds the session cookie and the Ajax
 * header and requires HTTP 200, so every JSON check runs on a successful response.
 */
package com.quanetia.zkbiosecurity.sms;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.view;

import com.alibaba.fastjson.JSON;
import com.quanetia.zkbiosecurity.PlatformTest;
import com.quanetia.zkbiosecurity.sms.modem.dao.SmsModemMessageDao;
import com.quanetia.zkbiosecurity.system.service.BaseMessageNotificationService;
import com.quanetia.zkbiosecurity.system.service.BaseSysParamService;
import com.quanetia.zkbiosecurity.system.vo.BaseMessageNotificationItem;

import java.util.Collections;

import javax.servlet.http.Cookie;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.web.servlet.ResultActions;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

/**
 * The SMS screen (System, third party) with its settings and tests, and the platform's SMS sending, with no modem
 * on this machine.
 */
class SmsModemTest extends PlatformTest {

    @Autowired
    private BaseSysParamService baseSysParamService;
    @Autowired
    private BaseMessageNotificationService baseMessageNotificationService;
    @Autowired
    private SmsModemMessageDao smsModemMessageDao;

    /**
     * Suffix of up to eight digits taken from the clock. JUnit Jupiter makes a new instance for
     * each test by default, so each test gets its own value, which keeps its ports, numbers and
     * contents apart from rows left by other runs.
     */
    private final String run = Long.toString(System.nanoTime() % 100000000L);

    /**
     * Set before every test by login, so each request in a test carries a fresh admin session.
     */
    private Cookie session;

    @BeforeEach
    void login() throws Exception {
        session = adminSession();
    }

    @Test
    void notificationIsKeptAsFailedWithoutTheModemListedAndDeleted() throws Exception {
        // Called without the Ajax header that call adds, so the page request is answered with the
        // view name checked here.
        mvc.perform(get("/smsModemMessage.do").cookie(session)).andExpect(view().name("sms/modem/message/smsModemMessage"));
        // Turns SMS on with a port path that has no device behind it, so the notification sent
        // next cannot be delivered.
        call(post("/smsModemMessage.do").param("saveSmsModemMessageParam", "").param("smsModem.smsEnable", "1")
            .param("smsModem.port", "/dev/nomodem" + run).param("smsModem.smsc", "+8613800000000").param("smsModem.smsType", "0"))
            .andExpect(jsonPath("$.ret").value("ok"));

        // The content carries the run suffix, so the content filter below can match this row
        // alone, which makes a total of 1 exact.
        sms("+86139" + run, "fire " + run);
        // In each list row, data[1] holds the receiver and data[3] the status key. The test
        // expects base_media_failure there, so a failed send is still stored as a message.
        String list = call(post("/smsModemMessage.do").param("list", "").param("content", "fire " + run))
            .andExpect(jsonPath("$.total").value(1)).andExpect(jsonPath("$.rows[0].data[1]").value("+86139" + run))
            .andExpect(jsonPath("$.rows[0].data[3]").value("base_media_failure")).andReturn().getResponse().getContentAsString();
        // The row id is read from the same response, because the delete below needs it.
        String id = JSON.parseObject(list).getJSONArray("rows").getJSONObject(0).getString("id");

        call(post("/smsModemMessage.do").param("del", "").param("ids", id)).andExpect(jsonPath("$.ret").value("ok"));
        // Checked in the DAO itself, not through the list, so the row is known to be gone from
        // storage.
        assertFalse(smsModemMessageDao.findById(id).isPresent());
    }

    @Test
    void nothingIsSentWhileSmsIsOff() throws Exception {
        // No smsModem.smsEnable is sent, and the next line expects the stored flag to be "0".
        // Leaving the field out therefore switches SMS off, even after another test has switched
        // it on.
        call(post("/smsModemMessage.do").param("saveSmsModemMessageParam", "").param("smsModem.port", "/dev/nomodem")
            .param("smsModem.smsc", "+8613800000000")).andExpect(jsonPath("$.ret").value("ok"));
        assertEquals("0", baseSysParamService.getValByName("smsModem.smsEnable"));
        // The linkage screen's check reports false while the flag is "0".
        call(get("/linkageCenterConfig.do").param("checkSMSModemParam", "")).andExpect(jsonPath("$.data").value(false));
        sms("+86137" + run, "off " + run);
        // A total of 0 shows that no message row is made for a notification while SMS is off, not
        // even a failed one.
        call(post("/smsModemMessage.do").param("list", "").param("content", "off " + run)).andExpect(jsonPath("$.total").value(0));

        // Sends an extra parameter, other plus the run suffix, along with the flag, so that the
        // save can be checked for which keys it keeps.
        call(post("/smsModemMessage.do").param("saveSmsModemMessageParam", "").param("smsModem.smsEnable", "1")
            .param("other" + run, "x")).andExpect(jsonPath("$.ret").value("ok"));
        call(get("/linkageCenterConfig.do").param("checkSMSModemParam", "")).andExpect(jsonPath("$.data").value(true));
        // The unknown key is expected to be missing from the system parameters, so the save stores
        // only the settings it knows.
        assertTrue(baseSysParamService.getParamsByNames(Collections.singletonList("other" + run)).isEmpty());
    }

    @Test
    void settingsDialogAndItsTestsAnswerWithoutTheModem() throws Exception {
        mvc.perform(get("/smsModemMessage.do").param("getSmsModemMessageParam", "").cookie(session))
            .andExpect(view().name("sms/modem/message/setSmsModemMessageParams"));
        call(post("/smsModemMessage.do").param("testSendMessage", "").param("port", "/dev/nomodem").param("smsc", "+8613800000000")
            .param("receiver", "+8613900000000").param("content", "test")).andExpect(jsonPath("$.data").value("-5"));
        call(post("/smsModemMessage.do").param("testSendMessage", "").param("receiver", "+8613900000000"))
            .andExpect(jsonPath("$.data").value("-8"));
        // The centre number cannot be read from a missing port, so the result is "fail". The port
        // stored under smsModem.port is then expected to read /dev/nomodem.
        call(post("/smsModemMessage.do").param("getSmscNumber", "").param("port", "/dev/nomodem")).andExpect(jsonPath("$.ret").value("fail"));
        assertEquals("/dev/nomodem", baseSysParamService.getValByName("smsModem.port"));
        // A cloud test send with placeholder keys is expected to answer "-1", with no modem
        // involved.
        call(post("/smsModemMessage.do").param("testAwsSendMessage", "").param("smsAccessKey", "a").param("smsSecretKey", "b")
            .param("receiver", "+8613900000000").param("content", "test")).andExpect(jsonPath("$.data").value("-1"));
    }

    /**
     * Builds a notification that only asks for SMS and hands it to the notification service, as
     * other modules would.
     */
    private void sms(String mobile, String content) {
        BaseMessageNotificationItem item = new BaseMessageNotificationItem();
        item.setSendSMS(true);
        item.setMobilePhone(mobile);
        item.setContent(content);
        baseMessageNotificationService.sendMessage(item);
    }

    /**
     * Every Ajax call goes through here, so a non-200 answer fails the test before any JSON path
     * is read.
     */
    private ResultActions call(MockHttpServletRequestBuilder request) throws Exception {
        return mvc.perform(request.cookie(session).header("X-Requested-With", "XMLHttpRequest")).andExpect(status().isOk());
    }
}
