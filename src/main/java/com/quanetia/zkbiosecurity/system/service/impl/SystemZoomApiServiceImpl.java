/*
 * Calls the Zoom REST API for a stored Zoom account. token exchanges the account's client id and
 * secret for an access token at the OAuth address, and call sends each request with that bearer
 * token to the API address. Meeting methods use a token given in the meeting body before falling
 * back to the stored account. send is the single path to the network and maps a refused or
 * unreachable request to null, which each public method passes on as null or a failed result.
 */
package com.quanetia.zkbiosecurity.system.service.impl;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.system.constants.BaseZoomConstants;
import com.quanetia.zkbiosecurity.system.dao.SystemZoomDao;
import com.quanetia.zkbiosecurity.system.model.SystemZoom;
import com.quanetia.zkbiosecurity.system.service.SystemZoomApiService;
import com.quanetia.zkbiosecurity.system.vo.SystemZoomItem;
import com.quanetia.zkbiosecurity.system.vo.zoom.SystemZoomMeetingBody;

import java.net.URI;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Base64;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

/**
 * Zoom的REST接口：以帐号凭证（Server-to-Server OAuth）取得令牌，再调用会议与用户接口；地址可由设置指定
 */
@Service
public class SystemZoomApiServiceImpl implements SystemZoomApiService {

    private static final Logger log = LoggerFactory.getLogger(SystemZoomApiServiceImpl.class);

    /**
     * The property overrides the built-in API address, and paths such as "/users/me" are appended
     * to it.
     */
    @Value("${system.zoom.apiUrl:" + BaseZoomConstants.ZOOM_API_BASE_URL + "}")
    private String apiUrl;

    /**
     * The property overrides the built-in OAuth address, to which grant_type and account_id are
     * appended as query parameters.
     */
    @Value("${system.zoom.oauthUrl:" + BaseZoomConstants.ZOOM_API_OAUTH_URL + "}")
    private String oauthUrl;

    @Autowired
    private SystemZoomDao systemZoomDao;

    /**
     * One client is shared by every call; it limits connecting to 10 seconds, and each request
     * sets its own 30-second limit.
     */
    private final HttpClient httpClient = HttpClient.newBuilder().connectTimeout(Duration.ofSeconds(10)).build();

    @Override
    public ZKResultMsg connectionTest(SystemZoomItem item) {
        // The credentials come straight from the form, so an account can be tested before it is
        // saved.
        String token = token(item.getAccountId(), item.getClientId(), item.getClientSecret());
        if (token == null) {
            return ZKResultMsg.failMsg("common_linkIO_fail");
        }
        // A blank email asks Zoom for "me", the user the token belongs to.
        String user = call("GET", "/users/" + (StringUtils.isBlank(item.getEmail()) ? "me" : item.getEmail()), token, null);
        return user == null ? ZKResultMsg.failMsg("common_linkIO_fail") : new ZKResultMsg(JSONObject.parseObject(user));
    }

    @Override
    public String createZoomMeeting(SystemZoomMeetingBody meetingBody) {
        // A blank or unknown account id gives null, and the meeting can then still be created with
        // a token from the body, as the user "me".
        SystemZoom zoom = zoom(meetingBody.getZoomId());
        String token = token(meetingBody, zoom);
        String user = zoom == null || StringUtils.isBlank(zoom.getEmail()) ? "me" : zoom.getEmail();
        return token == null ? null : call("POST", "/users/" + user + "/meetings", token, meeting(meetingBody));
    }

    @Override
    public String updateZoomMeeting(SystemZoomMeetingBody meetingBody) {
        String token = token(meetingBody, zoom(meetingBody.getZoomId()));
        // The meeting id goes into the path, and the PATCH body carries the same fields as a new
        // meeting, with the type defaulted.
        return token == null ? null : call("PATCH", "/meetings/" + meetingBody.getMeetingId(), token, meeting(meetingBody));
    }

    /**
     * @param id the Zoom account (its id here)
     */
    @Override
    public ZKResultMsg getZoomUserInfo(String userId, String id) {
        // The first argument is the Zoom user in the path, and the second is the stored account
        // whose credentials are used.
        String token = token(zoom(id));
        String user = token == null ? null : call("GET", "/users/" + userId, token, null);
        return user == null ? ZKResultMsg.failMsg() : new ZKResultMsg(JSONObject.parseObject(user));
    }

    /**
     * @param userId the Zoom account (its id here)
     */
    @Override
    public String deleteZoomMeeting(String meetingId, String userId) {
        String token = token(zoom(userId));
        // send returns an empty successful answer as "{}", so a delete that returns no body still
        // yields a non-null result.
        return token == null ? null : call("DELETE", "/meetings/" + meetingId, token, null);
    }

    @Override
    public ZKResultMsg listZoomMeeting(String userId, String id) {
        String token = token(zoom(id));
        // userId names the Zoom user whose meetings are listed, and id names the stored account.
        String meetings = token == null ? null : call("GET", "/users/" + userId + "/meetings", token, null);
        return meetings == null ? ZKResultMsg.failMsg() : new ZKResultMsg(JSONObject.parseObject(meetings));
    }

    @Override
    public String updateZoomMeetingStatus(String meetingId, String userId, String status) {
        String token = token(zoom(userId));
        JSONObject action = new JSONObject();
        // The status text is sent as the action, for example "end" from finishZoomMeeting.
        action.put("action", status);
        return token == null ? null : call("PUT", "/meetings/" + meetingId + "/status", token, action.toJSONString());
    }

    private SystemZoom zoom(String id) {
        // A blank id avoids a lookup; both blank and unknown ids give null, and token(null) then
        // gives null.
        return StringUtils.isBlank(id) ? null : systemZoomDao.findById(id).orElse(null);
    }

    private String token(SystemZoomMeetingBody meetingBody, SystemZoom zoom) {
        // A non-blank access token in the body wins, and no OAuth request is made.
        return StringUtils.isNotBlank(meetingBody.getAccessToken()) ? meetingBody.getAccessToken() : token(zoom);
    }

    private String token(SystemZoom zoom) {
        return zoom == null ? null : token(zoom.getAccountId(), zoom.getClientId(), zoom.getClientSecret());
    }

    /** the access token of the account, or null when Zoom refuses or can't be reached */
    private String token(String accountId, String clientId, String clientSecret) {
        // This is Basic authentication of "clientId:clientSecret" in Base64; a null id or secret
        // is sent as the text "null".
        String basic = Base64.getEncoder().encodeToString((clientId + ":" + clientSecret).getBytes(StandardCharsets.UTF_8));
        // The account id is URL-encoded, and a null one is sent empty.
        HttpRequest request = HttpRequest.newBuilder(URI.create(oauthUrl + "?grant_type=account_credentials&account_id="
                + URLEncoder.encode(StringUtils.defaultString(accountId), StandardCharsets.UTF_8)))
            .timeout(Duration.ofSeconds(30)).header("Authorization", "Basic " + basic).POST(HttpRequest.BodyPublishers.noBody()).build();
        String answer = send(request);
        // A successful answer without an access_token field also yields null.
        return answer == null ? null : JSONObject.parseObject(answer).getString("access_token");
    }

    private String meeting(SystemZoomMeetingBody meetingBody) {
        JSONObject meeting = new JSONObject();
        meeting.put("topic", meetingBody.getTopic());
        meeting.put("agenda", meetingBody.getAgenda());
        // A blank type falls back to the scheduled-meeting type constant.
        meeting.put("type", StringUtils.defaultIfBlank(meetingBody.getType(), BaseZoomConstants.MEET_TYPE_SCHEDULED_MEETING));
        meeting.put("start_time", meetingBody.getStartTime());
        meeting.put("duration", meetingBody.getDuration());
        return meeting.toJSONString();
    }

    private String call(String method, String path, String token, String body) {
        // The path is appended to apiUrl as given. A null body is sent as no body, and
        // Content-Type is JSON in every case.
        HttpRequest request = HttpRequest.newBuilder(URI.create(apiUrl + path)).timeout(Duration.ofSeconds(30))
            .header("Authorization", "Bearer " + token).header("Content-Type", "application/json")
            .method(method, body == null ? HttpRequest.BodyPublishers.noBody() : HttpRequest.BodyPublishers.ofString(body)).build();
        return send(request);
    }

    /** the body of a successful answer ("" when it has none), or null */
    private String send(HttpRequest request) {
        try {
            HttpResponse<String> response = httpClient.send(request, HttpResponse.BodyHandlers.ofString());
            // Any 2xx counts as success, and an empty body becomes "{}", so a success is never
            // null.
            if (response.statusCode() >= 200 && response.statusCode() < 300) {
                return StringUtils.defaultIfEmpty(response.body(), "{}");
            }
            // Other statuses are logged with Zoom's answer body and end in null.
            log.warn("zoom {} answered {}: {}", request.uri(), response.statusCode(), response.body());
        } catch (Exception e) {
            // Network failures, timeouts and interruption are logged and also end in null.
            log.error("zoom {} error", request.uri(), e);
        }
        return null;
    }
}
