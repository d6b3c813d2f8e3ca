/*
 * Lists the configured bots and runs streamed chats. chat builds the request, starts it
 * asynchronously and returns its SseEmitter at once. A ChatStream then reads the reply line by
 * line on the HTTP client's thread. It pairs each "event:" line with the "data:" lines after it
 * and forwards each JSON payload as an AisChatEventVo with a rising index. Along the way it
 * collects the answer text, saves the usage record when the completion event arrives, and finally
 * completes the emitter. Any failure reaches the client as an "error" event or ends the emitter
 * with an error.
 */
package com.quanetia.zkbiosecurity.ais.service.impl;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.ais.bean.AisBotInfoBean;
import com.quanetia.zkbiosecurity.ais.bean.AisChatParamsBean;
import com.quanetia.zkbiosecurity.ais.service.AisChatRecordService;
import com.quanetia.zkbiosecurity.ais.service.AisParamsService;
import com.quanetia.zkbiosecurity.ais.service.AisService;
import com.quanetia.zkbiosecurity.ais.vo.AisChatEventVo;
import com.quanetia.zkbiosecurity.ais.vo.AisChatRecordItem;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;

import java.io.IOException;
import java.net.URI;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.CompletionException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.web.servlet.mvc.method.annotation.SseEmitter;

/**
 * The assistant: the bots are those whose id is set in the parameters ("ais.ai.&lt;type&gt;BotId", in
 * the order of their names), and a chat is one streamed call of the AI service at "ais.ai.baseUrl"
 * (its v3 chat API, with the "ais.ai.token"), whose events are handed on to the client as
 * AisChatEventVo and whose use is kept as an AisChatRecord when the chat completes.
 */
@Service
public class AisServiceImpl implements AisService {

    private static final Logger log = LoggerFactory.getLogger(AisServiceImpl.class);

    /**
     * Group 1 is the bot type. For example, "ais.ai.attBotId" gives "att" and
     * "ais.ai.knowledgeBotId" gives "knowledge".
     */
    private static final Pattern BOT_ID_PARAM = Pattern.compile("ais\\.ai\\.(\\w+)BotId");

    /** the longest a streamed answer may take */
    private static final long CHAT_TIMEOUT = 5 * 60 * 1000L;

    /**
     * One client is shared by every chat; each chat's request is sent on it independently.
     */
    private final HttpClient httpClient = HttpClient.newHttpClient();

    @Autowired
    private AisParamsService aisParamsService;
    @Autowired
    private AisChatRecordService aisChatRecordService;

    @Override
    public List<AisBotInfoBean> getBotInfoList(String platformType, String name) {
        List<AisBotInfoBean> bots = new ArrayList<>();
        // The TreeMap sorts the parameters by name, so the list order is stable; "ais.ai.accBotId"
        // comes before "ais.ai.attBotId". Entries with a blank id are left out.
        for (Map.Entry<String, String> param : new TreeMap<>(aisParamsService.getParams()).entrySet()) {
            Matcher matcher = BOT_ID_PARAM.matcher(param.getKey());
            if (matcher.matches() && StringUtils.isNotBlank(param.getValue())) {
                AisBotInfoBean bot = new AisBotInfoBean();
                bot.setBotId(param.getValue());
                bot.setBotType(matcher.group(1));
                bot.setBotTypeName(I18nUtil.i18nCode("ais_botType_" + matcher.group(1)));
                // sortNo is the bot's 0-based position among the bots kept so far, not among all
                // parameters.
                bot.setSortNo(bots.size());
                bot.setQuestionList(new ArrayList<>());
                bots.add(bot);
            }
        }
        return bots;
    }

    @Override
    public SseEmitter chat(AisChatParamsBean aiChatParamsBean) {
        // The emitter is returned before any answer arrives, and events are pushed to it later
        // from the async completion.
        SseEmitter emitter = new SseEmitter(CHAT_TIMEOUT);
        // The bot id is looked up from the requested type. ChatStream keeps it for the request
        // body and for the saved record.
        ChatStream chat = new ChatStream(aiChatParamsBean, aisParamsService.getBotId(aiChatParamsBean.getBotType()), emitter);
        JSONObject message = new JSONObject();
        message.put("role", "user");
        message.put("content", aiChatParamsBean.getQuestion());
        message.put("content_type", "text");
        JSONObject body = new JSONObject();
        body.put("bot_id", chat.botId);
        body.put("user_id", aiChatParamsBean.getUsername());
        // Streaming makes the service answer with event and data lines, which ChatStream.line
        // parses.
        body.put("stream", true);
        body.put("auto_save_history", true);
        body.put("additional_messages", List.of(message));
        String url = StringUtils.appendIfMissing(aisParamsService.getAiBaseUrl(), "/") + "chat";
        if (StringUtils.isNotBlank(aiChatParamsBean.getConversationId())) {
            // The conversation id is URL-encoded, so characters such as "&" or spaces cannot break
            // the query string.
            url += "?conversation_id=" + URLEncoder.encode(aiChatParamsBean.getConversationId(), StandardCharsets.UTF_8);
        }
        try {
            HttpRequest request = HttpRequest.newBuilder(URI.create(url)).header("Content-Type", "application/json")
                .header("Authorization", "Bearer " + aisParamsService.getAiToken())
                .POST(HttpRequest.BodyPublishers.ofString(body.toJSONString())).build();
            // whenComplete hands read either the line-streamed response or the failure. The
            // failure may be wrapped in a CompletionException, which read unwraps.
            httpClient.sendAsync(request, HttpResponse.BodyHandlers.ofLines()).whenComplete(chat::read);
        } catch (IllegalArgumentException e) {
            // A malformed or scheme-less base URL makes the request builder throw here. It is
            // reported as one error event, and the emitter is completed.
            chat.read(null, e);
        }
        return emitter;
    }

    /**
     * One chat's stream: reads the service's events ("event:" and "data:" lines) and hands them on.
     */
    private class ChatStream {

        private final AisChatParamsBean params;
        private final String botId;
        private final SseEmitter emitter;
        /**
         * Collects the answer text from the delta events so that the saved record can count its
         * characters.
         */
        private final StringBuilder answer = new StringBuilder();
        /**
         * Holds the name from the latest "event:" line, which applies to every "data:" line after
         * it.
         */
        private String event = "";
        /**
         * Counts the events sent for this chat, so the client can order them.
         */
        private int messageIndex;

        ChatStream(AisChatParamsBean params, String botId, SseEmitter emitter) {
            this.params = params;
            this.botId = botId;
            this.emitter = emitter;
        }

        /**
         * The emitter is completed exactly once here. If a send fails, for example because the
         * client has gone, the exception is logged and the emitter ends with an error instead.
         */
        void read(HttpResponse<Stream<String>> response, Throwable error) {
            try {
                if (error != null) {
                    Throwable cause = error instanceof CompletionException && error.getCause() != null ? error.getCause() : error;
                    send("error", new JSONObject(), StringUtils.defaultString(cause.getMessage(), cause.getClass().getSimpleName()));
                } else {
                    // try-with-resources closes the line stream when reading ends or fails.
                    try (Stream<String> lines = response.body()) {
                        lines.forEach(this::line);
                    }
                }
                emitter.complete();
            } catch (Exception e) {
                log.error("ais chat exception", e);
                emitter.completeWithError(e);
            }
        }

        /**
         * For example, "event: conversation.message.delta" followed by "data: {...}" reaches
         * onEvent with that event name. Blank lines and data that is not a JSON object are
         * ignored.
         */
        private void line(String line) {
            if (line.startsWith("event:")) {
                event = line.substring("event:".length()).trim();
            } else if (line.startsWith("data:")) {
                String data = line.substring("data:".length()).trim();
                if (data.startsWith("{")) {
                    onEvent(JSONObject.parseObject(data));
                }
            } else if (line.startsWith("{")) {
                // a request that the service refuses is answered with one JSON object, not a stream
                JSONObject refused = JSONObject.parseObject(line);
                send("error", refused, refused.getString("msg"));
            }
        }

        private void onEvent(JSONObject data) {
            // Event names such as "conversation.chat.failed" end in "failed". The message comes
            // from last_error when the payload has one, and these events neither add to the answer
            // nor save a record.
            if (event.endsWith("failed") || "error".equals(event)) {
                JSONObject lastError = data.containsKey("last_error") ? data.getJSONObject("last_error") : data;
                send("error", data, lastError.getString("msg"));
                return;
            }
            // Only answer-type deltas count toward the answer, so other message types are not
            // included in outputCount.
            if ("conversation.message.delta".equals(event) && "answer".equals(data.getString("type"))) {
                answer.append(StringUtils.defaultString(data.getString("content")));
            }
            // Every non-error event is forwarded, including the completion event, before its
            // record is saved.
            send(event, data, data.getString("content"));
            if ("conversation.chat.completed".equals(event)) {
                // An exception thrown while saving propagates up to read, which then ends the
                // emitter with an error.
                saveRecord(data);
            }
        }

        /**
         * Payloads with a chat_id are messages, whose id is the message id. Payloads without one
         * are chat objects, whose id is the chat id.
         */
        private void send(String status, JSONObject data, String content) {
            AisChatEventVo vo = new AisChatEventVo();
            vo.setRequestId(params.getRequestId());
            vo.setStatus(status);
            vo.setType(data.getString("type"));
            vo.setContent(content);
            vo.setConversationId(data.getString("conversation_id"));
            vo.setChatId(data.containsKey("chat_id") ? data.getString("chat_id") : data.getString("id"));
            vo.setMessageId(data.containsKey("chat_id") ? data.getString("id") : null);
            // The index starts at 0 and rises by one with each event sent, error events included.
            vo.setMessageIndex(messageIndex++);
            vo.setCreatedAt(data.getLong("created_at"));
            vo.setCompletedAt(data.getLong("completed_at"));
            try {
                emitter.send(SseEmitter.event().data(vo));
            } catch (IOException e) {
                // The checked exception is wrapped so it can leave the forEach lambda. It reaches
                // read's catch, which stops reading further lines.
                throw new IllegalStateException(e);
            }
        }

        private void saveRecord(JSONObject chat) {
            // Without a usage object the token counts are stored as null.
            JSONObject usage = chat.containsKey("usage") ? chat.getJSONObject("usage") : new JSONObject();
            // inputCount is the question's character count (0 for null), and outputCount is the
            // length of the collected answer.
            AisChatRecordItem record = new AisChatRecordItem().setBotId(botId).setBotType(params.getBotType())
                .setConversationId(chat.getString("conversation_id")).setChatId(chat.getString("id"))
                .setUsername(params.getUsername()).setLoginType(params.getLoginType())
                .setInputContent(params.getQuestion()).setInputCount(StringUtils.length(params.getQuestion()))
                .setInputTokens(usage.getInteger("input_count")).setOutputCount(answer.length())
                .setOutputTokens(usage.getInteger("output_count")).setTokenCount(usage.getInteger("token_count"))
                .setCreatedAt(toDate(chat.getLong("created_at"))).setCompletedAt(toDate(chat.getLong("completed_at")));
            aisChatRecordService.saveItem(record);
        }

        /** the service gives its times in seconds */
        private Date toDate(Long seconds) {
            // For example, 1700000000 seconds becomes 1700000000000 milliseconds; a missing time
            // stays null.
            return seconds == null ? null : new Date(seconds * 1000);
        }
    }
}
