package com.quanetia.zkbiosecurity.adms;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.multipart;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.view;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.adms.distributor.best.constants.BestCodeEnums;
import com.quanetia.zkbiosecurity.adms.service.AdmsDevCmdService;
import com.quanetia.zkbiosecurity.adms.vo.AdmsAuthDeviceItem;
import com.quanetia.zkbiosecurity.locker.service.LockerCacheService;
import com.quanetia.zkbiosecurity.locker.service.LockerDeviceService;
import com.quanetia.zkbiosecurity.locker.vo.LockerDeviceItem;

import java.net.Socket;
import java.net.URI;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.net.http.WebSocket;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;

import org.hamcrest.Matchers;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.mock.web.MockMultipartFile;

/**
 * A device of the BEST protocol (a locker) on its WebSocket: it registers, is accredited, logs in, reports, takes
 * the locker module's commands one at a time (the next when it has answered the last; an urgent one at once) and
 * answers them; its heartbeats keep it online; it fetches its ads from the push port.
 */
class AdmsBestDeviceTest extends BestDeviceTest {

    @Autowired
    private AdmsDevCmdService admsDevCmdService;
    @Autowired
    private LockerDeviceService lockerDeviceService;
    @Autowired
    private LockerCacheService lockerCacheService;

    /** the locker of that serial number, added on its screen, logged in and reported (its name LK-24); its id */
    private String reportedLocker(AdmsAuthDeviceItem auth, WebSocket[] socket) throws Exception {
        String sn = auth.getSn();
        call(post("/lockerDevice.do").param("save", "").param("alias", "Cabinet " + sn).param("sn", sn)).andExpect(jsonPath("$.ret").value("ok"));
        String id = lockerDeviceService.getByCondition(new LockerDeviceItem().setSn(sn)).get(0).getId();
        socket[0] = login(auth, "locker");
        assertNull(send(socket[0], auth, "dev.report", new JSONObject().fluentPut("deviceName", "LK-24").fluentPut("fwVersion", "2.1")));
        for (int i = 0; i < 50 && !"LK-24".equals(lockerDeviceService.getItemById(id).getDeviceName()); i++) {
            Thread.sleep(100);
        }
        return id;
    }

    @Test
    void aLockerLogsInReportsAndTakesItsCommandsOneAtATime() throws Exception {
        String sn = "LK" + run;
        AdmsAuthDeviceItem auth = authorise(sn, "best", "locker");
        WebSocket[] sockets = new WebSocket[1];
        String id = reportedLocker(auth, sockets);
        WebSocket socket = sockets[0];
        assertEquals("1", lockerDeviceService.getStatus(sn));

        call(post("/lockerDevice.do").param("rebootDevice", "").param("ids", id)).andExpect(jsonPath("$.ret").value("ok"));
        JSONObject reboot = received.poll(5, TimeUnit.SECONDS);
        assertEquals("cmd.control.reboot", reboot.getString("funcId"));
        call(post("/lockerDevice.do").param("uploadTransaction", "").param("devIds", id).param("records", "1"));
        assertNull(received.poll(300, TimeUnit.MILLISECONDS));
        call(post("/lockerDevice.do").param("syncTime", "").param("devIds", id));
        assertEquals("cmd.control.syncTime", received.poll(5, TimeUnit.SECONDS).getString("funcId"));

        Long rebootId = reboot.getJSONObject("payload").getJSONObject("params").getLong("cmdId");
        JSONObject query = send(socket, auth, "dev.cmd.response", new JSONObject().fluentPut("cmdId", rebootId.toString()));
        assertEquals("cmd.data.query.allTransaction", query.getString("funcId"));
        assertEquals(0, admsDevCmdService.getResultVal(rebootId));
        String queryId = query.getJSONObject("payload").getJSONObject("params").getString("cmdId");
        send(socket, auth, "dev.cmd.response", new JSONObject().fluentPut("cmdId", queryId)
            .fluentPut("dataList", JSON.parseArray("[{\"logId\":1,\"lockNo\":1,\"persPin\":\"5" + run + "\",\"opType\":1}]")));
        for (int i = 0; i < 50 && lockerDeviceService.getCmdResultById(Long.valueOf(queryId), 0).isEmpty(); i++) {
            Thread.sleep(100);
        }
        assertEquals("1", lockerDeviceService.getCmdResultById(Long.valueOf(queryId), 0).get("ret"));
        call(get("/lockerTransaction.do").param("list", "").param("devSn", sn)).andExpect(jsonPath("$.rows[*].data[*]", Matchers.hasItem("5" + run)));
        socket.abort();
    }

    @Test
    void aLockerThatKeepsBeatingStaysOnlineWhenItsReportHasAgedAndTakesItsAdministrators() throws Exception {
        AdmsAuthDeviceItem auth = authorise("LH" + run, "best", "locker");
        WebSocket[] socket = new WebSocket[1];
        String id = reportedLocker(auth, socket);
        lockerCacheService.del("locker:deviceOnline:" + auth.getSn());
        send(socket[0], auth, "dev.heartbeat", new JSONObject().fluentPut("isFree", "0"));
        call(get("/lockerDevice.do").param("getDevSetAdminInfo", "").param("ids", id)).andExpect(view().name("locker/device/selectPersonContent"));
        socket[0].abort();
    }

    @Test
    void anAdCarriesTheWayAndPortToFetchItsFileWhichThePushPortServes() throws Exception {
        AdmsAuthDeviceItem auth = authorise("LA" + run, "best", "locker");
        WebSocket[] socket = new WebSocket[1];
        String id = reportedLocker(auth, socket);
        byte[] picture = {7, 1, 2, 3};
        call(multipart("/lockerDevice.do").file(new MockMultipartFile("uploadFile", "ad" + run + ".png", "image/png", picture))
            .param("issuedAdRes", "").param("ids", id)).andExpect(jsonPath("$.ret").value("ok"));
        JSONObject ad = params(command("cmd.control.adResource")).getJSONArray("dataList").getJSONObject(0);
        assertEquals("http", ad.getString("httpMethod"));
        assertEquals(String.valueOf(port), ad.getString("serverPort"));
        assertArrayEquals(picture, client.send(HttpRequest.newBuilder(URI.create("http://localhost:" + ad.getString("serverPort")
            + ad.getString("fileResource"))).build(), HttpResponse.BodyHandlers.ofByteArray()).body());
        socket[0].abort();
    }

    @Test
    void aRangeOfAnAdThatEndsBeforeItsEndIsAllThePushPortSends() throws Exception {
        AdmsAuthDeviceItem auth = authorise("LR" + run, "best", "locker");
        WebSocket[] socket = new WebSocket[1];
        String id = reportedLocker(auth, socket);
        call(multipart("/lockerDevice.do").file(new MockMultipartFile("uploadFile", "range" + run + ".png", "image/png", new byte[] {7, 1, 2, 3}))
            .param("issuedAdRes", "").param("ids", id)).andExpect(jsonPath("$.ret").value("ok"));
        String file = params(command("cmd.control.adResource")).getJSONArray("dataList").getJSONObject(0).getString("fileResource");
        try (Socket http = new Socket("localhost", port)) {
            http.getOutputStream().write(("GET " + file + " HTTP/1.1\r\nHost: localhost\r\nRange: bytes=1-2\r\nConnection: close\r\n\r\n")
                .getBytes(StandardCharsets.US_ASCII));
            String answer = new String(http.getInputStream().readAllBytes(), StandardCharsets.ISO_8859_1);
            assertTrue(answer.endsWith("\r\n\r\n\u0001\u0002"), answer);
        }
        socket[0].abort();
    }

    @Test
    void aDeviceIsAnsweredWithItsMistakeAtEachStepOfItsLogin() throws Exception {
        AdmsAuthDeviceItem auth = authorise("LM" + run, "best", "locker");
        assertThrows(Exception.class, () -> connect(auth, "wrong"));

        WebSocket socket = connect(auth, auth.getDeviceSecret());
        assertEquals(BestCodeEnums.UNREGISTER.getCode(), send(socket, auth, "dev.accredit", new JSONObject().fluentPut("authCode", "x")).getString("code"));
        assertEquals(BestCodeEnums.UNREGISTER.getCode(), send(socket, auth, "dev.report", new JSONObject()).getString("code"));
        String authCode = result(send(socket, auth, "dev.register", new JSONObject().fluentPut("devType", "locker")), "authCode");
        assertNotNull(authCode);
        assertEquals(BestCodeEnums.AUTHCODE_MISMATCH.getCode(), send(socket, auth, "dev.accredit", new JSONObject().fluentPut("authCode", "x")).getString("code"));
        assertEquals(BestCodeEnums.UNACCREDIT.getCode(),
            send(socket, auth, "dev.login", new JSONObject().fluentPut("authCode", authCode).fluentPut("secret", "x")).getString("code"));
        assertEquals(BestCodeEnums.UNLOGIN.getCode(), send(socket, auth, "dev.report", new JSONObject()).getString("code"));
        String secret = result(send(socket, auth, "dev.accredit", new JSONObject().fluentPut("authCode", authCode)), "secret");
        assertEquals(BestCodeEnums.SECRET_MISMATCH.getCode(),
            send(socket, auth, "dev.login", new JSONObject().fluentPut("authCode", authCode).fluentPut("secret", secret + "x")).getString("code"));

        auth.setDeviceSecret("wrong");
        assertEquals(BestCodeEnums.DEVKEY_MISMATCH.getCode(), send(socket, auth, "dev.register", new JSONObject().fluentPut("devType", "locker")).getString("code"));
        socket.abort();
    }
}
