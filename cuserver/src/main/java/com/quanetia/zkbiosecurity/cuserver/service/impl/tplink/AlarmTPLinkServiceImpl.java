/*
 * Registers this server with a TPLink device as its HTTP event server, so the device pushes alarms
 * to a callback path that carries the domain code, and removes that registration on unsubscribe.
 * Subscribing first reads the device's event-server list and deletes the first entry. It then
 * posts a new entry with the callback IP, this server's own port and the URL, and records the
 * subscription in SubscriptionHelp once the reply passes checkJsonRespond. Each device call goes
 * through HttpRequestUtil with the session bearer headers and the JSON convertors below, and any
 * SDKException is rethrown as InvokeException with code "500".
 */
package com.quanetia.zkbiosecurity.cuserver.service.impl.tplink;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.quanetia.zkbiosecurity.cuserver.contants.TPLinkMsgType;
import com.quanetia.zkbiosecurity.cuserver.dto.ParamBean;
import com.quanetia.zkbiosecurity.cuserver.dto.VcmReqBaseInfo;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.EmptyRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.alarm.AlarmDealRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.alarm.AlarmSearchRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.PageRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.alarmSearch.AlarmSearchRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.websocket.SubscriptionRequest;
import com.quanetia.zkbiosecurity.cuserver.exception.InvokeException;
import com.quanetia.zkbiosecurity.cuserver.exception.SDKException;
import com.quanetia.zkbiosecurity.cuserver.service.AlarmService;
import com.quanetia.zkbiosecurity.cuserver.service.IServerType;
import com.quanetia.zkbiosecurity.cuserver.service.SubscriptionHelp;
import com.quanetia.zkbiosecurity.cuserver.utils.HttpRequestUtil;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.JSONMsgToObjectConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.MsgToObjectConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.ObjectToJSONMsgConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.ObjectToMsgConvertor;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

@Service("tplinkAlarmService")
public class AlarmTPLinkServiceImpl extends AbstractTPLinkService implements AlarmService<IServerType.TPLink> {

    /**
     * This is the application's own listening port, not the device's, because the device uses it
     * to call back into this server.
     */
    @Value("${server.port}")
    private int port;
    @Autowired
    private SubscriptionHelp  subscriptionHelp;
    private static final Logger LOGGER = LoggerFactory.getLogger(AlarmTPLinkServiceImpl.class);
    /**
     * The %s takes the domain code; for example, domain code "d1" gives
     * "/rest/ics/v1/zk/callback/tplink/d1".
     */
    private static final String ALARM_SERVER_URL = "/rest/ics/v1/zk/callback/tplink/%s";
    private ObjectMapper objectMapper;

    @Override
    public boolean subscribe(ParamBean<SubscriptionRequest> obj) {
        // The callback IP and the domain code both come from the request body, so the device is
        // told to call back to that IP on this server's port at the domain-specific path.
        return configureAlarmServer(obj, obj.getRequestBody().getCallbackIp(),
                String.format(ALARM_SERVER_URL, obj.getRequestBody().getDomainCode()));
    }

    @Override
    public boolean delSubscribe(ParamBean<SubscriptionRequest> obj) {
        // Unsubscribing removes the device-side entry only; nothing is removed from
        // SubscriptionHelp here.
        return clearExistingAlarmServers(obj);
    }

    /**
     * The order is clear, then post, then check, then record. If the device rejects the new entry,
     * checkJsonRespond throws before subscriptionHelp.add, so a failed subscribe leaves no record
     * behind.
     */
    public boolean configureAlarmServer(ParamBean<SubscriptionRequest> obj, String serverIp, String url) {
        try {
            // 先清除现有的服务器配置
            clearExistingAlarmServers(obj);

            // 构建请求体
            JSONObject reqJson = new JSONObject();
            // The new entry always uses id 1, whatever id the deleted entry had.
            reqJson.put("id", 1);
            reqJson.put("ip_or_domain", serverIp);
            reqJson.put("port", port);
            reqJson.put("protocol", "HTTP");
            reqJson.put("url", url);
            reqJson.put("picture_switch", "on");
            // 发送配置请求
            JSONObject requestResult = HttpRequestUtil.request(obj.getVcmInfo(), TPLinkMsgType.EVENT_SERVER,
                    objectToMsgConvertor(reqJson, false), msgToObjectConvertor(null, JSONObject.class),
                    getAuthHeaders(obj.getVcmInfo()));

            // This throws on a null reply or on any non-zero error_code, so reaching the next line
            // means the device accepted the entry.
            checkJsonRespond(requestResult);
            subscriptionHelp.add(obj.getRequestBody().getDomainCode(), obj.getVcmInfo(),null);
            return true;
        } catch (SDKException e) {
            // 抛出 InvokeException 异常，传入错误代码
            throw new InvokeException("500", e.getErrorCode());
        }
    }
    // 清除现有的告警服务器配置
    private boolean clearExistingAlarmServers(ParamBean<SubscriptionRequest> obj) {

        // The query for the current event servers takes an empty JSON object as its body.
        JSONObject reqJson = new JSONObject();
        try {
            // 先发送请求来获取当前的配置
            JSONObject requestResult = HttpRequestUtil.request(obj.getVcmInfo(), TPLinkMsgType.GET_EVENT_SERVER,
                    objectToMsgConvertor(reqJson, false), msgToObjectConvertor(null, JSONObject.class),
                    getAuthHeaders(obj.getVcmInfo()));
            // 检查响应结果
            checkJsonRespond(requestResult);
            // If the reply has no "event_server" array or an empty one, nothing is deleted and the
            // method still returns true.
            JSONArray eventServerArray = requestResult.getJSONArray("event_server");
            if (eventServerArray != null && eventServerArray.size() > 0) {
                // Only the first listed server is deleted; any further entries stay on the device.
                JSONObject firstServer = (JSONObject) eventServerArray.get(0);
                int serverId = firstServer.getIntValue("id");
                // 删除第一个告警服务器
                deleteAlarmServer(obj, serverId);
            }
            // The result is true whether or not a server was deleted, because failures surface
            // only as exceptions.
            return true;
        } catch (SDKException e) {
            // 抛出 InvokeException 异常，传入错误代码
            throw new InvokeException("500", e.getErrorCode());
        }
    }
    /**
     * This sends the id of the server to remove as {"id": serverId} and throws InvokeException if
     * the device reports an error.
     */
    private void deleteAlarmServer(ParamBean<SubscriptionRequest> obj, int serverId) {

        JSONObject requestBody = new JSONObject();
        requestBody.put("id", serverId);
        JSONObject requestResult = null;
        try {
            requestResult = HttpRequestUtil.request(obj.getVcmInfo(), TPLinkMsgType.DELETE_EVENT_SERVER,
                    objectToMsgConvertor(requestBody, false), msgToObjectConvertor(null, JSONObject.class),
                    getAuthHeaders(obj.getVcmInfo()));
            checkJsonRespond(requestResult);

            // 输出删除结果
            System.out.println("删除告警服务器 " + serverId + ": " + requestResult.toJSONString());
        } catch (SDKException e) {
            // 抛出 InvokeException 异常，传入错误代码
            throw new InvokeException("500", e.getErrorCode());
        }
    }
    @Override
    public boolean confirm(ParamBean<AlarmDealRequest> obj) {
        return false;
    }

    @Override
    public boolean cancel(ParamBean<AlarmDealRequest> obj) {
        return false;
    }

    @Override
    public PageRespond<AlarmSearchRespond> search(ParamBean<AlarmSearchRequest> obj) {
        return null;
    }

    @Override
    public boolean register(VcmReqBaseInfo vcmReqBaseInfo, String url) {
        return false;
    }

    @Override
    public String getRegisterUrlList(ParamBean<EmptyRequest> obj) {
        return null;
    }

    /**
     * The isTransferred flag is not used; the object is always serialized as a JSON body.
     */
    @Override
    public <E> ObjectToMsgConvertor<E> objectToMsgConvertor(E e, boolean isTransferred) {
        return new ObjectToJSONMsgConvertor<>(e);
    }

    /**
     * pClass is not used; the reply is parsed as JSON into cClass, which is JSONObject in every
     * call in this class.
     */
    @Override
    public <T> MsgToObjectConvertor<T> msgToObjectConvertor(Class<?> pClass, Class<T> cClass) {
        return new JSONMsgToObjectConvertor<>(cClass);
    }
}
