/*
 * Tests the WhatsApp settings screen and WhatsApp sending against an HTTP server that each test
 * starts on this machine. Before each test the server takes a free port and records every request
 * it gets as one string. Both provider server properties are pointed at it. Tests then pick a
 * provider through system parameters, send, and compare the recorded strings and the service's
 * answer.
 */
package com.quanetia.zkbiosecurity.whatsapp;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.view;

import com.quanetia.zkbiosecurity.PlatformTest;
import com.quanetia.zkbiosecurity.system.service.BaseMessageNotificationService;
import com.quanetia.zkbiosecurity.system.service.BaseSysParamService;
import com.quanetia.zkbiosecurity.system.vo.BaseMessageNotificationItem;
import com.quanetia.zkbiosecurity.whatsapp.service.WhatsappNotificationService;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.servlet.http.Cookie;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * The WhatsApp settings screen (System, third party) and the platform's WhatsApp sending, through the provider
 * that the settings choose, to a provider's server on this machine.
 */
class WhatsappTest extends PlatformTest {

    @Autowired
    private BaseSysParamService baseSysParamService;
    @Autowired
    private BaseMessageNotificationService baseMessageNotificationService;
    @Autowired
    private WhatsappNotificationService whatsappNotificationService;

    private Cookie session;
    private HttpServer provider;
    /** the requests that the provider's server got: method, path with query, authorization and body */
    private final List<String> requests = Collections.synchronizedList(new ArrayList<>());
    /**
     * Body returned for every request; a test can replace it between sends so the next answer
     * reports failure.
     */
    private String answer = "{\"success\":true}";

    @BeforeEach
    void login() throws Exception {
        session = adminSession();
        // Port 0 lets the system choose a free port, so each test gets its own server address.
        provider = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        provider.createContext("/", exchange -> {
            // One string per request: method, decoded URI, Authorization header (the text "null"
            // when absent), then the decoded body. Decoding lets assertions use readable text such
            // as "door open é" instead of percent escapes.
            requests.add(exchange.getRequestMethod() + " " + URLDecoder.decode(exchange.getRequestURI().toString(), "UTF-8") + " "
                + exchange.getRequestHeaders().getFirst("Authorization") + " "
                + URLDecoder.decode(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), "UTF-8"));
            byte[] body = answer.getBytes(StandardCharsets.UTF_8);
            // Paths ending in Messages.json, Twilio's message endpoint, get 201 Created and all
            // other paths get 200.
            exchange.sendResponseHeaders(exchange.getRequestURI().getPath().endsWith("Messages.json") ? 201 : 200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        provider.start();
        String server = "http://localhost:" + provider.getAddress().getPort();
        // Set anew before every test because the port changes each time; both providers share the
        // one recording server.
        System.setProperty("whatsapp.rapiwha.server", server);
        System.setProperty("whatsapp.twilio.server", server);
    }

    @AfterEach
    void stopProvider() {
        // Stops at once, without waiting for exchanges in progress.
        provider.stop(0);
    }

    @Test
    void settingsAreShownAndSavedWithoutOtherParameters() throws Exception {
        @SuppressWarnings("unchecked")
        Map<String, String> whatsappMap = (Map<String, String>)mvc.perform(get("/whatsappParams.do").cookie(session))
            .andExpect(view().name("whatsapp/params/params")).andReturn().getRequest().getAttribute("whatsappMap");
        assertEquals("/whatsappWebhook/receiveMessage/twilio", whatsappMap.get("twilioWebhookPath"));
        assertTrue(whatsappMap.containsKey("whatsapp.rapiwha.apikey"));

        // Sent as an AJAX request carrying an unknown parameter next to a known one, and the
        // answer is read as JSON.
        mvc.perform(post("/whatsappParams.do").param("save", "").param("whatsapp.rapiwha.apikey", "key1").param("otherWhatsappParam", "x")
            .cookie(session).header("X-Requested-With", "XMLHttpRequest")).andExpect(jsonPath("$.ret").value("ok"));
        assertEquals("key1", baseSysParamService.getValByName("whatsapp.rapiwha.apikey"));
        // Only WhatsApp parameters the screen knows are stored, so the unknown one leaves no
        // record.
        assertTrue(baseSysParamService.getParamsByNames(Collections.singletonList("otherWhatsappParam")).isEmpty());
    }

    @Test
    void notificationGoesThroughTwilio() {
        choose("twilio");
        BaseMessageNotificationItem item = new BaseMessageNotificationItem();
        item.setSendWhatsapp(true);
        item.setWhatsappMobileNo("+8613900000001");
        item.setContent("door open");
        baseMessageNotificationService.sendMessage(item);
        assertEquals(1, requests.size());
        String request = requests.get(0);
        // Path carries the account sid AC9 saved by choose, and credentials go as HTTP Basic.
        assertTrue(request.startsWith("POST /2010-04-01/Accounts/AC9/Messages.json Basic "), request);
        // Both numbers get the whatsapp: prefix, and From is the number saved as
        // whatsapp.twilio.from.
        assertTrue(request.contains("From=whatsapp:+100&To=whatsapp:+8613900000001&Body=door open"), request);
    }

    @Test
    void rapiwhaTellsWhetherTheMessageWasSent() {
        choose("rapiwha");
        assertTrue(whatsappNotificationService.sendMessageByNumber("8613900000002", "alarm"));
        // Rapiwha sends everything in a GET query with no Authorization header and no body, hence
        // "null" and the trailing space.
        assertEquals("GET /send_message.php?apikey=key9&number=8613900000002&text=alarm null ", requests.get(0));
        answer = "{\"success\":false}";
        assertFalse(whatsappNotificationService.sendMessageByNumber("8613900000002", "alarm"));
        provider.stop(0);
        // With the server stopped the send fails, and the service answers false instead of
        // throwing.
        assertFalse(whatsappNotificationService.sendMessageByNumber("8613900000002", "alarm"));
    }

    @Test
    void rapiwhaGetsTheTextAsWritten() {
        choose("rapiwha");
        assertTrue(whatsappNotificationService.sendMessageByNumber("8613900000004", "door open é"));
        // Non-ASCII text must reach the server unchanged after decoding.
        assertEquals("GET /send_message.php?apikey=key9&number=8613900000004&text=door open é null ", requests.get(0));
    }

    @Test
    void nothingIsSentWithoutAProvider() {
        // An empty provider name means no provider is chosen.
        choose("");
        assertFalse(whatsappNotificationService.sendMessageByNumber("8613900000003", "alarm"));
        assertTrue(requests.isEmpty());
    }

    /**
     * Saves credentials for both providers every time, so tests differ only in the chosen
     * provider.
     */
    private void choose(String solutionProvider) {
        baseSysParamService.saveValueByName("whatsapp.solutionProvider", solutionProvider);
        baseSysParamService.saveValueByName("whatsapp.rapiwha.apikey", "key9");
        baseSysParamService.saveValueByName("whatsapp.twilio.sid", "AC9");
        baseSysParamService.saveValueByName("whatsapp.twilio.token", "token9");
        baseSysParamService.saveValueByName("whatsapp.twilio.from", "+100");
    }
}
