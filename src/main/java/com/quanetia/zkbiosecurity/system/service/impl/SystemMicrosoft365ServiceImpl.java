/*
 * Connects to Microsoft 365 as an application. requestToken signs a client assertion with the
 * credential's private key and trades it at the tenant's token endpoint for an access token.
 * getMicrosoftToken keeps that token in Redis for a little less than its lifetime, and graph
 * attaches it to each GET against Microsoft Graph. Room and calendar calls go through graph and
 * map its JSON into room and event items; for events they also follow nextLink pages. Failed token
 * requests and failed Graph calls are logged and become null, which the public methods report as a
 * failed result.
 */
package com.quanetia.zkbiosecurity.system.service.impl;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.HttpUtil;
import com.quanetia.zkbiosecurity.system.service.BaseSysParamService;
import com.quanetia.zkbiosecurity.system.service.SystemMicrosoft365Service;
import com.quanetia.zkbiosecurity.system.utils.SystemMicrosoftUtil;
import com.quanetia.zkbiosecurity.system.vo.microsoft365.SystemMicrosoft365EventItem;
import com.quanetia.zkbiosecurity.system.vo.microsoft365.SystemMicrosoft365Item;
import com.quanetia.zkbiosecurity.system.vo.microsoft365.SystemMicrosoft365RoomItem;

import java.net.URI;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.Signature;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.stereotype.Service;

/**
 * Microsoft 365：以证书凭据（客户端断言）向Azure取得令牌，经Microsoft Graph读取会议室与日程
 */
@Service
public class SystemMicrosoft365ServiceImpl implements SystemMicrosoft365Service {

    private static final Logger log = LoggerFactory.getLogger(SystemMicrosoft365ServiceImpl.class);

    @Autowired
    private BaseSysParamService baseSysParamService;

    @Autowired
    private StringRedisTemplate stringRedisTemplate;

    /**
     * One client is shared by all requests, with a 10-second connect timeout; graph sets a
     * 30-second total timeout on each request.
     */
    private final HttpClient httpClient = HttpClient.newBuilder().connectTimeout(Duration.ofSeconds(10)).build();

    @Override
    public ZKResultMsg checkConnect(SystemMicrosoft365Item systemRegisterItem) {
        // Tests the tenant and client id passed in, not the saved ones; the token obtained is
        // thrown away, not cached.
        JSONObject token = requestToken(systemRegisterItem.getTenant(), systemRegisterItem.getClientId());
        return token == null ? ZKResultMsg.failMsg("common_linkIO_fail") : ZKResultMsg.successMsg();
    }

    /**
     * @return the token of the saved tenant and app (kept until it expires), or null
     */
    @Override
    public String getMicrosoftToken() {
        // The cached token is used while Redis keeps it; the key's expiry is what forces a new
        // request.
        String token = stringRedisTemplate.opsForValue().get(SystemMicrosoftUtil.MICROSOFT_ACCESSTOKEN);
        if (token != null) {
            return token;
        }
        // Tenant and client id come from system parameters; if either is blank, requestToken
        // returns null without sending a request.
        JSONObject answer = requestToken(baseSysParamService.getValByName("microsoft.tenant"), baseSysParamService.getValByName("microsoft.clientId"));
        if (answer == null) {
            return null;
        }
        token = answer.getString("access_token");
        // Cached for 60 seconds less than the lifetime Azure states, so it is not handed out right
        // as it runs out, and for at least 60 seconds; expires_in 3599 gives 3539 seconds.
        stringRedisTemplate.opsForValue().set(SystemMicrosoftUtil.MICROSOFT_ACCESSTOKEN, token,
            Math.max(answer.getLongValue("expires_in") - 60, 60), TimeUnit.SECONDS);
        return token;
    }

    @Override
    public ZKResultMsg getRoomList(SystemMicrosoft365RoomItem systemMicrosoft365RoomItem) {
        JSONObject answer = graph(SystemMicrosoftUtil.MICROSOFT_ROOMLIST);
        if (answer == null) {
            return ZKResultMsg.failMsg();
        }
        List<SystemMicrosoft365RoomItem> rooms = new ArrayList<>();
        // Each entry of "value" becomes one room item with id, name, email address and capacity.
        for (Object value : answer.getJSONArray("value")) {
            JSONObject room = (JSONObject)value;
            rooms.add(new SystemMicrosoft365RoomItem().setId(room.getString("id")).setDisplayName(room.getString("displayName"))
                .setEmailAddress(room.getString("emailAddress")).setCapacity(room.getInteger("capacity")));
        }
        return new ZKResultMsg(rooms);
    }

    @Override
    public ZKResultMsg getEventListByRoom(SystemMicrosoft365RoomItem systemMicrosoft365RoomItem) {
        String room = systemMicrosoft365RoomItem.getEmailAddress();
        // The room's email address selects the mailbox in the path and is URL-encoded for it.
        StringBuilder url = new StringBuilder(SystemMicrosoftUtil.MICROSOFT_USERS + URLEncoder.encode(room, StandardCharsets.UTF_8)
            + SystemMicrosoftUtil.MICROSOFT_USERS_EVENTS);
        // The filter is added only when both dates are set. It keeps events starting at or after
        // the start and ending at or before the end, with both bounds written by utc.
        if (systemMicrosoft365RoomItem.getStartDate() != null && systemMicrosoft365RoomItem.getEndDate() != null) {
            url.append("?$filter=").append(URLEncoder.encode("start/dateTime ge '" + utc(systemMicrosoft365RoomItem.getStartDate())
                + "' and end/dateTime le '" + utc(systemMicrosoft365RoomItem.getEndDate()) + "'", StandardCharsets.UTF_8));
        }
        JSONObject answer = graph(url.toString());
        if (answer == null) {
            return ZKResultMsg.failMsg();
        }
        JSONArray values = answer.getJSONArray("value");
        // Graph returns results in pages; each nextLink is a full URL fetched with the token and
        // its values are appended to the first page's array. A failure on any page fails the whole
        // call instead of returning part of the list.
        while (answer.getString("@odata.nextLink") != null) {
            answer = graph(answer.getString("@odata.nextLink"));
            if (answer == null) {
                return ZKResultMsg.failMsg();
            }
            values.addAll(answer.getJSONArray("value"));
        }
        List<SystemMicrosoft365EventItem> events = new ArrayList<>();
        for (Object value : values) {
            JSONObject event = (JSONObject)value;
            // A missing organizer gives an empty object, so the applicant's name and email become
            // null.
            JSONObject organizer = event.getJSONObject("organizer") == null ? new JSONObject() : event.getJSONObject("organizer").getJSONObject("emailAddress");
            List<String> participants = new ArrayList<>();
            JSONArray attendees = event.getJSONArray("attendees");
            if (attendees != null) {
                // Participants are the attendees' email addresses; an event without attendees gets
                // an empty list.
                attendees.forEach(attendee -> participants.add(((JSONObject)attendee).getJSONObject("emailAddress").getString("address")));
            }
            // The room email comes from the request, not from the event.
            events.add(new SystemMicrosoft365EventItem().setId(event.getString("id")).setSubject(event.getString("subject")).setRoomEmail(room)
                .setApplyPersonName(organizer.getString("name")).setApplyPersonEmail(organizer.getString("address"))
                .setStartTime(date(event.getJSONObject("start"))).setEndTime(date(event.getJSONObject("end")))
                .setRemindTime(event.getString("reminderMinutesBeforeStart")).setWebLink(event.getString("webLink"))
                .setParticipantEmailList(participants));
        }
        return new ZKResultMsg(events);
    }

    /** the answer of Microsoft Graph to a GET, or null */
    private JSONObject graph(String url) {
        // Without a token no request is sent.
        String token = getMicrosoftToken();
        if (token == null) {
            return null;
        }
        try {
            HttpResponse<String> response = httpClient.send(HttpRequest.newBuilder(URI.create(url)).timeout(Duration.ofSeconds(30))
                .header("Authorization", "Bearer " + token).GET().build(), HttpResponse.BodyHandlers.ofString());
            // Only status 200 counts; any other status is logged with its body and, like an
            // exception, yields null.
            if (response.statusCode() == 200) {
                return JSONObject.parseObject(response.body());
            }
            log.warn("microsoft graph {} answered {}: {}", url, response.statusCode(), response.body());
        } catch (Exception e) {
            log.error("microsoft graph {} error", url, e);
        }
        return null;
    }

    /**
     * Asks Azure for a token of the app, proving it with an assertion signed by the credential's
     * key.
     */
    private JSONObject requestToken(String tenant, String clientId) {
        // A blank tenant or client id returns null without contacting Azure.
        if (StringUtils.isAnyBlank(tenant, clientId)) {
            return null;
        }
        // The token endpoint is built from the tenant, and the same URL is the audience of the
        // signed assertion.
        String tokenUrl = SystemMicrosoftUtil.MICROSOFT_ONLINE + tenant + SystemMicrosoftUtil.MICROSOFT_OAUTH2_TOKEN;
        try {
            Map<String, String> params = new HashMap<>();
            params.put("client_id", clientId);
            params.put("scope", SystemMicrosoftUtil.MICROSOFT_SCOPE);
            params.put("grant_type", SystemMicrosoftUtil.MICROSOFT_GRANT_TYPE);
            params.put("client_assertion_type", SystemMicrosoftUtil.MICROSOFT_ASSERTION_TYPE);
            // The signed assertion takes the place of a client secret as proof of the app.
            params.put("client_assertion", assertion(tokenUrl, clientId));
            JSONObject answer = JSONObject.parseObject(HttpUtil.post(tokenUrl, params));
            // An answer without access_token, such as an error reply, is logged and gives null.
            if (answer != null && answer.containsKey("access_token")) {
                return answer;
            }
            log.warn("microsoft token refused: {}", answer);
        } catch (Exception e) {
            log.error("microsoft token error", e);
        }
        return null;
    }

    /**
     * Builds a JWT of the form header.claims.signature, each part Base64url-encoded without
     * padding.
     */
    private static String assertion(String audience, String clientId) throws Exception {
        KeyStore.PrivateKeyEntry credential = SystemMicrosoftUtil.getCredential();
        Base64.Encoder encoder = Base64.getUrlEncoder().withoutPadding();
        JSONObject header = new JSONObject();
        header.put("alg", "RS256");
        header.put("typ", "JWT");
        // x5t is the SHA-1 thumbprint of the certificate's DER encoding; it tells Azure which
        // registered certificate checks the signature.
        header.put("x5t", encoder.encodeToString(MessageDigest.getInstance("SHA-1").digest(credential.getCertificate().getEncoded())));
        // JWT times are in whole seconds since the epoch.
        long now = System.currentTimeMillis() / 1000;
        JSONObject claims = new JSONObject();
        claims.put("aud", audience);
        claims.put("iss", clientId);
        claims.put("sub", clientId);
        // A random jti makes every assertion unique; nbf and exp make it valid for 600 seconds
        // from now.
        claims.put("jti", UUID.randomUUID().toString());
        claims.put("nbf", now);
        claims.put("exp", now + 600);
        String content = encoder.encodeToString(header.toJSONString().getBytes(StandardCharsets.UTF_8)) + "."
            + encoder.encodeToString(claims.toJSONString().getBytes(StandardCharsets.UTF_8));
        // RS256 in the header matches SHA256withRSA over the bytes of "header.claims".
        Signature signature = Signature.getInstance("SHA256withRSA");
        signature.initSign(credential.getPrivateKey());
        signature.update(content.getBytes(StandardCharsets.UTF_8));
        return content + "." + encoder.encodeToString(signature.sign());
    }

    private static String utc(Date date) {
        // Written in UTC with no offset or fraction, the form the event filter compares against. A
        // new formatter is made on each call because SimpleDateFormat is not thread-safe.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(date);
    }

    /** a Graph dateTimeTimeZone (UTC unless it says otherwise) */
    private static Date date(JSONObject dateTime) {
        // Null when the object or its dateTime is missing.
        if (dateTime == null || dateTime.getString("dateTime") == null) {
            return null;
        }
        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
            // A blank timeZone means UTC; TimeZone.getTimeZone turns an unknown id into GMT.
            format.setTimeZone(TimeZone.getTimeZone(StringUtils.defaultIfBlank(dateTime.getString("timeZone"), "UTC")));
            // parse(String) reads only the leading part that matches the pattern, so Graph's
            // fractional seconds are dropped; unparsable text gives null.
            return format.parse(dateTime.getString("dateTime"));
        } catch (Exception e) {
            return null;
        }
    }
}
