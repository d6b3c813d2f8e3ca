/*
 * Runs the assistant's routes with an admin session against one local HTTP server for the whole
 * class. That server answers each path with the text a test put in ANSWERS and keeps each request
 * body in ASKED. Before each test the parameters are saved so that the AI and search addresses
 * point at the local server and only the knowledge bot has an id. A test sets the server's answer,
 * calls a route, then checks the reply, the body the server got, or the stored chat record.
 */
package com.quanetia.zkbiosecurity.ais;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.quanetia.zkbiosecurity.PlatformTest;
import com.quanetia.zkbiosecurity.ais.service.AisChatRecordService;
import com.quanetia.zkbiosecurity.ais.vo.AisChatRecordItem;
import com.quanetia.zkbiosecurity.core.utils.ClassUtil;
import com.quanetia.zkbiosecurity.core.utils.FileUtil;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.servlet.http.Cookie;

import org.hamcrest.Matchers;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.MediaType;
import org.springframework.test.web.servlet.MvcResult;
import org.springframework.test.web.servlet.ResultActions;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

/**
 * The assistant as the admin uses it: its parameter screen, its bots and chat against an AI service
 * on this machine, and the image search against a search service on this machine.
 */
class AisTest extends PlatformTest {

    /** the AI and search services' answers by path; the bodies they were asked with */
    private static final Map<String, String> ANSWERS = new ConcurrentHashMap<>();
    /**
     * Keyed by path and overwritten on each request, so it holds only a path's last body; both
     * maps are concurrent because the server's thread writes them while the test thread reads.
     */
    private static final Map<String, String> ASKED = new ConcurrentHashMap<>();
    /**
     * Port 0 lets the system pick a free port, which login reads back from the server's address.
     */
    private static HttpServer server;

    @Autowired
    private AisChatRecordService aisChatRecordService;

    /**
     * Up to eight digits of nanoTime, e.g. 1234567890123 gives 67890123; it makes the bot id and
     * the chat ids differ between runs.
     */
    private final String run = Long.toString(System.nanoTime() % 100000000L);
    private Cookie session;

    @BeforeAll
    static void startServices() throws IOException {
        server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        // For every path the body is stored first, then the answer set for that path is sent, or
        // else a fixed error body naming no such bot.
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            ASKED.put(path, new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            String answer = ANSWERS.get(path);
            byte[] body = (answer == null ? "{\"code\":4000,\"msg\":\"no such bot\"}" : answer).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", path.endsWith("chat") ? "text/event-stream" : "application/json");
            // A missing answer gives 400, except on a chat path, where the error body goes out
            // with 200 as the event stream; the refused chat test relies on this.
            exchange.sendResponseHeaders(answer == null && !path.endsWith("chat") ? 400 : 200, body.length);
            // The length went out with the headers, so the body is written once and the stream is
            // closed to end the exchange.
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
    }

    @AfterAll
    static void stopServices() {
        server.stop(0);
    }

    @BeforeEach
    void login() throws Exception {
        session = adminSession();
        // The server's port is known only once it runs, so the addresses are saved again before
        // each test.
        String local = "http://localhost:" + server.getAddress().getPort();
        // attBotId is saved empty, so only the knowledge bot has an id.
        call(post("/aisParams.do").param("save", "").param("ais.ai.baseUrl", local + "/v3/").param("ais.mars.baseUrl", local + "/mars")
            .param("ais.ai.knowledgeBotId", "kb" + run).param("ais.ai.attBotId", "")).andExpect(jsonPath("$.ret").value("ok"));
    }

    /**
     * Adds the admin's cookie and the XMLHttpRequest header that the screens' ajax calls carry.
     */
    private ResultActions call(MockHttpServletRequestBuilder request) throws Exception {
        return mvc.perform(request.cookie(session).header("X-Requested-With", "XMLHttpRequest"));
    }

    @Test
    void theParameterScreenShowsAndSavesTheParameters() throws Exception {
        // The page shows the bot id saved in login as a field value.
        call(get("/aisParams.do")).andExpect(content().string(Matchers.containsString("value=\"kb" + run + "\"")));
        // ais.ai.type is not saved here and is expected to read coze.
        call(get("/aisParams.do").param("getParams", "")).andExpect(jsonPath("$.data['ais.ai.knowledgeBotId']").value("kb" + run))
            .andExpect(jsonPath("$.data['ais.ai.type']").value("coze"));
        // A twenty-digit smart space bot id is refused with that message.
        call(post("/aisParams.do").param("save", "").param("ais.ai.smartSpaceBotId", "12345678901234567890"))
            .andExpect(jsonPath("$.msg").value("ais_smartSpaceBotId_no_valid"));
        call(get("/aisParams.do").param("agentLicenseAvailable", "")).andExpect(jsonPath("$.data").value(false));
    }

    @Test
    void theBotsAreThoseWhoseIdIsSet() throws Exception {
        // Only bots with an id are listed, so just the knowledge bot appears, with the id from
        // login.
        call(get("/ais.do").param("getBotInfoList", "")).andExpect(jsonPath("$.data[*].botType").value(Matchers.contains("knowledge")))
            .andExpect(jsonPath("$.data[0].botId").value("kb" + run));
        // The app route takes the app token instead of the admin cookie.
        mvc.perform(post("/app/v1/ais/getBotType").contentType(MediaType.APPLICATION_JSON).content("{}").header("Access-Token", appToken()))
            .andExpect(jsonPath("$.data[0].botType").value("knowledge"));
    }

    @Test
    void aChatStreamsTheAnswerAndKeepsItsUse() throws Exception {
        // The server's stream: created, two answer deltas holding Hel and lo, completed with its
        // usage counts, then done; run in the ids ties the stored record to this test.
        ANSWERS.put("/v3/chat", "event:conversation.chat.created\n"
            + "data:{\"id\":\"chat" + run + "\",\"conversation_id\":\"conv" + run + "\",\"created_at\":1700000000,\"status\":\"created\"}\n\n"
            + "event:conversation.message.delta\n"
            + "data:{\"id\":\"m1\",\"conversation_id\":\"conv" + run + "\",\"chat_id\":\"chat" + run + "\",\"type\":\"answer\",\"content\":\"Hel\"}\n\n"
            + "event:conversation.message.delta\n"
            + "data:{\"id\":\"m1\",\"conversation_id\":\"conv" + run + "\",\"chat_id\":\"chat" + run + "\",\"type\":\"answer\",\"content\":\"lo\"}\n\n"
            + "event:conversation.chat.completed\n"
            + "data:{\"id\":\"chat" + run + "\",\"conversation_id\":\"conv" + run + "\",\"created_at\":1700000000,\"completed_at\":1700000005,"
            + "\"usage\":{\"token_count\":200,\"output_count\":80,\"input_count\":120}}\n\n"
            + "event:done\ndata:\"[DONE]\"\n\n");
        String answer = chat("{\"botType\":\"knowledge\",\"question\":\"Who is in?\",\"requestId\":\"r" + run + "\"}");
        assertTrue(answer.contains("\"content\":\"Hel\"") && answer.contains("\"content\":\"lo\""), answer);
        // The request sent on to the local server names the knowledge bot saved in login.
        assertTrue(ASKED.get("/v3/chat").contains("\"bot_id\":\"kb" + run + "\""));
        List<AisChatRecordItem> records = aisChatRecordService.getByCondition(new AisChatRecordItem().setChatId("chat" + run));
        assertEquals(1, records.size());
        AisChatRecordItem record = records.get(0);
        // Traced from the stream: input_count 120, output_count 80 and token_count 200 give the
        // input, output and total tokens, the user is the session's admin, and 5 is completed_at
        // minus created_at in the completed event.
        assertEquals(List.of("conv" + run, "Who is in?", "admin", 120, 80, 200, 5),
            List.of(record.getConversationId(), record.getInputContent(), record.getUsername(), record.getInputTokens(),
                record.getOutputTokens(), record.getTokenCount(), record.getOutputCount()));
    }

    @Test
    void aRefusedChatAnswersWithItsReason() throws Exception {
        // With no chat answer the server sends its error body, so the reason in the reply comes
        // from that body.
        ANSWERS.remove("/v3/chat");
        String answer = chat("{\"botType\":\"att\",\"question\":\"hours?\"}");
        assertTrue(answer.contains("\"status\":\"error\"") && answer.contains("no such bot"), answer);
    }

    @Test
    void theImageSearchAnswersThePageOfHits() throws Exception {
        ANSWERS.put("/mars/search", "{\"total\":1,\"pageSize\":20,\"pageNo\":1,\"hasMore\":false,\"data\":[{\"embeddingId\":\"e1\","
            + "\"score\":0.9,\"content\":\"AAAA\",\"ranked\":1,\"metadata\":{\"endPoint\":\"Gate\",\"eventId\":\"e1\",\"originTime\":\"2026-01-01 10:00:00\"}}]}");
        call(post("/aisMultiSearch.do").param("search", "").param("keyWord", "red car").param("startTime", "2026-01-01 00:00:00"))
            .andExpect(jsonPath("$.ret").value("ok")).andExpect(jsonPath("$.data.data[0].metadata.endPoint").value("Gate"));
        // The key word and start time given to the route reach the search service in the body it
        // was sent.
        assertTrue(ASKED.get("/mars/search").contains("\"keyWord\":\"red car\"") && ASKED.get("/mars/search").contains("\"startTime\":\"2026-01-01 00:00:00\""));
        ANSWERS.remove("/mars/search");
        // Without an answer the server returns 400 and its error body; the route then answers fail
        // and passes the message on.
        call(post("/aisMultiSearch.do").param("search", "").param("keyWord", "red car")).andExpect(jsonPath("$.ret").value("fail"))
            .andExpect(jsonPath("$.msg").value("no such bot"));
        call(get("/aisMultiSearch.do")).andExpect(content().string(Matchers.containsString("aisMultiSearch.do?search")));
        // A channel name made unique with run matches none.
        call(get("/aisMultiSearch.do").param("ivsChannelList", "").param("name", "none" + run)).andExpect(jsonPath("$.total").value(0));
    }

    @Test
    void anEventImageIsStreamedAndAFileOfAnotherFolderIsNot() throws Exception {
        Path image = Paths.get(FileUtil.getLocalFullPath("upload/ivs/capture/ais" + run + ".jpg"));
        Files.createDirectories(image.getParent());
        Files.write(image, ("image" + run).getBytes(StandardCharsets.UTF_8));
        // The body is the file's own text.
        call(get("/aisMultiSearch.do").param("getDecryptFileBase64", "").param("filePath", "upload/ivs/capture/ais" + run + ".jpg"))
            .andExpect(content().string("image" + run));
        // A path outside that folder, the project's pom file, gives an empty body.
        call(get("/aisMultiSearch.do").param("getDecryptFileBase64", "").param("filePath", ClassUtil.getRootPath() + "/pom.xml"))
            .andExpect(content().string(""));
    }

    /**
     * The route answers asynchronously, so getAsyncResult waits up to 10 seconds before the
     * streamed text is read as UTF-8.
     */
    private String chat(String question) throws Exception {
        MvcResult result = call(post("/ais.do").param("chat", "").contentType(MediaType.APPLICATION_JSON)
            .accept(MediaType.TEXT_EVENT_STREAM).content(question)).andReturn();
        result.getAsyncResult(10000);
        return result.getResponse().getContentAsString(StandardCharsets.UTF_8);
    }
}
