package com.quanetia.zkbiosecurity.adms;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.adms.distributor.best.constants.BestCodeEnums;
import com.quanetia.zkbiosecurity.adms.service.AdmsDevCmdService;
import com.quanetia.zkbiosecurity.adms.vo.AdmsAuthDeviceItem;
import com.quanetia.zkbiosecurity.locker.service.LockerDeviceService;
import com.quanetia.zkbiosecurity.locker.vo.LockerDeviceItem;

import java.net.URI;
import java.net.http.WebSocket;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CompletionStage;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.hamcrest.Matchers;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * A device of the BEST protocol (a locker) on its WebSocket: it registers, is accredited, logs in, reports, takes
 * the locker module's commands one at a time (the next when it has answered the last; an urgent one at once) and
 * answers them.
 */
class AdmsBestDeviceTest extends AdmsTest {

    @Autowired
    private AdmsDevCmdService admsDevCmdService;
    @Autowired
    private LockerDeviceService lockerDeviceService;

    private final BlockingQueue<JSONObject> received = new LinkedBlockingQueue<>();

    private WebSocket connect(AdmsAuthDeviceItem auth, String password) throws Exception {
        return client.newWebSocketBuilder().buildAsync(URI.create("ws://localhost:" + port + "/ws?clientId=" + auth.getProductKey()
            + auth.getSn() + "&userName=" + auth.getSn() + "&password=" + password), new WebSocket.Listener() {
                @Override
                public CompletionStage<?> onText(WebSocket socket, CharSequence text, boolean last) {
                    received.add(JSON.parseObject(text.toString()));
                    socket.request(1);
                    return null;
                }
            }).get(5, TimeUnit.SECONDS);
    }

    /** sends the request and waits for the answer (a report of a logged-in locker has none) */
    private JSONObject send(WebSocket socket, AdmsAuthDeviceItem auth, String funcId, JSONObject params) throws Exception {
        params.fluentPut("devKey", auth.getDeviceSecret()).fluentPut("productId", auth.getProductKey());
        socket.sendText(new JSONObject().fluentPut("funcId", funcId).fluentPut("sn", auth.getSn()).fluentPut("mid", funcId)
            .fluentPut("payload", new JSONObject().fluentPut("params", params)).toJSONString(), true).get();
        return received.poll("dev.report".equals(funcId) ? 1 : 5, TimeUnit.SECONDS);
    }

    private String result(JSONObject answer, String name) {
        return answer.getJSONObject("payload").getJSONObject("results").getString(name);
    }

    /** registers, is accredited and logs in */
    private WebSocket login(AdmsAuthDeviceItem auth) throws Exception {
        WebSocket socket = connect(auth, auth.getDeviceSecret());
        String authCode = result(send(socket, auth, "dev.register", new JSONObject().fluentPut("devType", "locker")), "authCode");
        String secret = result(send(socket, auth, "dev.accredit", new JSONObject().fluentPut("authCode", authCode)), "secret");
        assertEquals(BestCodeEnums.SUCCESS.getCode(),
            send(socket, auth, "dev.login", new JSONObject().fluentPut("authCode", authCode).fluentPut("secret", secret)).getString("code"));
        return socket;
    }

    @Test
    void aLockerLogsInReportsAndTakesItsCommandsOneAtATime() throws Exception {
        String sn = "LK" + run;
        AdmsAuthDeviceItem auth = authorise(sn, "best", "locker");
        call(post("/lockerDevice.do").param("save", "").param("alias", "Cabinet " + sn).param("sn", sn)).andExpect(jsonPath("$.ret").value("ok"));
        String id = lockerDeviceService.getByCondition(new LockerDeviceItem().setSn(sn)).get(0).getId();
        WebSocket socket = login(auth);

        assertNull(send(socket, auth, "dev.report", new JSONObject().fluentPut("deviceName", "LK-24").fluentPut("fwVersion", "2.1")));
        for (int i = 0; i < 50 && !"LK-24".equals(lockerDeviceService.getItemById(id).getDeviceName()); i++) {
            Thread.sleep(100);
        }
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
