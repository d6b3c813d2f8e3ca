package com.quanetia.zkbiosecurity.adms;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.adms.distributor.best.constants.BestCodeEnums;
import com.quanetia.zkbiosecurity.adms.vo.AdmsAuthDeviceItem;

import java.net.URI;
import java.net.http.WebSocket;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionStage;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * A device of the BEST protocol on the device server's WebSocket (the push port): it registers as a device of its
 * module, is accredited, logs in and reports; what the server sends it is received in order, and where it is told
 * to, it answers each command as done.
 */
public abstract class BestDeviceTest extends AdmsTest {

    protected final BlockingQueue<JSONObject> received = new LinkedBlockingQueue<>();

    /** whether the device answers each command that it takes as done (dev.cmd.response) */
    protected volatile boolean answering;

    protected WebSocket connect(AdmsAuthDeviceItem auth, String password) throws Exception {
        return client.newWebSocketBuilder().buildAsync(URI.create("ws://localhost:" + port + "/ws?clientId=" + auth.getProductKey()
            + auth.getSn() + "&userName=" + auth.getSn() + "&password=" + password), new WebSocket.Listener() {
                @Override
                public CompletionStage<?> onText(WebSocket socket, CharSequence text, boolean last) {
                    JSONObject message = JSON.parseObject(text.toString());
                    received.add(message);
                    JSONObject params = message.getJSONObject("payload") == null ? null : message.getJSONObject("payload").getJSONObject("params");
                    if (answering && params != null && params.containsKey("cmdId")) {
                        CompletableFuture.runAsync(() -> tell(socket, auth, "dev.cmd.response", new JSONObject().fluentPut("cmdId", params.getString("cmdId"))));
                    }
                    socket.request(1);
                    return null;
                }
            }).get(5, TimeUnit.SECONDS);
    }

    /** sends the request, its key and product with it */
    protected void tell(WebSocket socket, AdmsAuthDeviceItem auth, String funcId, JSONObject params) {
        params.fluentPut("devKey", auth.getDeviceSecret()).fluentPut("productId", auth.getProductKey());
        synchronized (socket) {
            socket.sendText(new JSONObject().fluentPut("funcId", funcId).fluentPut("sn", auth.getSn()).fluentPut("mid", funcId)
                .fluentPut("payload", new JSONObject().fluentPut("params", params)).toJSONString(), true).join();
        }
    }

    /** sends the request and waits for the answer (a report of a logged-in device has none) */
    protected JSONObject send(WebSocket socket, AdmsAuthDeviceItem auth, String funcId, JSONObject params) throws Exception {
        tell(socket, auth, funcId, params);
        return received.poll("dev.report".equals(funcId) ? 1 : 5, TimeUnit.SECONDS);
    }

    protected String result(JSONObject answer, String name) {
        return answer.getJSONObject("payload").getJSONObject("results").getString(name);
    }

    /** registers as a device of the module, is accredited and logs in */
    protected WebSocket login(AdmsAuthDeviceItem auth, String module) throws Exception {
        WebSocket socket = connect(auth, auth.getDeviceSecret());
        String authCode = result(send(socket, auth, "dev.register", new JSONObject().fluentPut("devType", module)), "authCode");
        String secret = result(send(socket, auth, "dev.accredit", new JSONObject().fluentPut("authCode", authCode)), "secret");
        assertEquals(BestCodeEnums.SUCCESS.getCode(),
            send(socket, auth, "dev.login", new JSONObject().fluentPut("authCode", authCode).fluentPut("secret", secret)).getString("code"));
        return socket;
    }

    /** the next message of that function that the device received (null after 5 s), those before it passed over */
    protected JSONObject command(String funcId) throws Exception {
        for (JSONObject message = received.poll(5, TimeUnit.SECONDS); message != null; message = received.poll(5, TimeUnit.SECONDS)) {
            if (funcId.equals(message.getString("funcId"))) {
                return message;
            }
        }
        return null;
    }

    /** the parameters of a message */
    protected static JSONObject params(JSONObject message) {
        return message.getJSONObject("payload").getJSONObject("params");
    }
}
