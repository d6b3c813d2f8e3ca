/*
 * Registers or clears the alarm-push callback address on an HXHZ platform and lists its event
 * types, using HTTP requests that carry the login session headers from the shared base class.
 * Subscribing and unsubscribing share one read-modify-write path: the current push-server settings
 * are fetched, the callback path in the first entry is replaced, and the whole settings object is
 * sent back. Only after that is the local subscription registry updated. Each reply goes through
 * checkJsonRespond, so only code 0 gets past it, and SDK failures surface as InvokeException with
 * status 500.
 */
package com.quanetia.zkbiosecurity.cuserver.service.impl.hxhz;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.cuserver.contants.HXHZMsgType;
import com.quanetia.zkbiosecurity.cuserver.dto.ParamBean;
import com.quanetia.zkbiosecurity.cuserver.dto.VcmReqBaseInfo;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.EmptyRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.alarm.AlarmDealRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.alarm.AlarmSearchRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.PageRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.alarmSearch.AlarmSearchRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.alarmSearch.OperationsAlarmType;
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

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

@Service("alarmHXHZService")
public class AlarmHXHZServiceImpl extends AbstractHXHZService implements AlarmService<IServerType.HXHZ> {

    /**
     * Port this server listens on, injected from server.port and put into the callback URL so the
     * platform posts alarms back to this same server.
     */
    @Value("${server.port}")
    private int port;

    @Autowired
    private SubscriptionHelp subscriptionHelp;

    private static final Logger LOGGER = LoggerFactory.getLogger(AlarmHXHZServiceImpl.class);

    /**
     * The placeholders are the callback host, this server's port and the domain code. The path is
     * fixed.
     */
    private String subscribeUrl = "http://%s:%s/rest/ics/v1/zk/callback/hxhz/%s";

    @Override
    public boolean subscribe(ParamBean<SubscriptionRequest> obj) {
        return setMainUrl(obj,String.format(subscribeUrl, obj.getRequestBody().getCallbackIp(), port, obj.getRequestBody().getDomainCode()));
    }


    /**
     * Shared by subscribe and delSubscribe, where an empty url means unsubscribe. Returns true
     * only when both platform calls pass checkJsonRespond, and throws otherwise.
     */
    private boolean setMainUrl(ParamBean<SubscriptionRequest> obj, String url) {
        try {
            JSONObject rsp = HttpRequestUtil.requestDigest(obj.getVcmInfo(), HXHZMsgType.ALARM_PUSH_SERVER_GET,
                    objectToMsgConvertor(new JSONObject(), false), msgToObjectConvertor(null, JSONObject.class), getAuthHeaders(obj.getVcmInfo()));
            checkJsonRespond(rsp);
            JSONObject data = rsp.getJSONObject("data");
            // Only the first entry of data.list is edited; the rest of data, including other
            // entries and other server_info fields, is sent back as read so the set call keeps
            // them.
            JSONObject pushInfo = data.getJSONArray("list").getJSONObject(0);
            JSONObject server_info = pushInfo.getJSONObject("server_info");
            server_info.put("server_path",url);

            // The whole edited data object is written back, not just the path, because the
            // settings were read as one object.
            rsp = HttpRequestUtil.requestDigest(obj.getVcmInfo(), HXHZMsgType.ALARM_PUSH_SERVER_SET,
                    objectToMsgConvertor(data, false), msgToObjectConvertor(null, JSONObject.class), getAuthHeaders(obj.getVcmInfo()));
            checkJsonRespond(rsp);

            //如果是代表取消订阅
            if (StringUtils.isEmpty(url)){
                // The registry changes only after both platform calls succeeded, so a failed
                // update leaves the local subscription state as it was.
                subscriptionHelp.remove(obj.getRequestBody().getDomainCode());
            } else {
                subscriptionHelp.add(obj.getRequestBody().getDomainCode(), obj.getVcmInfo(), null);
            }

        } catch (SDKException e) {
            // The SDK error code, not its message, becomes the InvokeException detail.
            throw new InvokeException("500", e.getErrorCode());
        }
        return true;
    }

    @Override
    public boolean delSubscribe(ParamBean<SubscriptionRequest> obj) {
        // An empty server_path clears the callback on the platform and drops the domain code from
        // the registry.
        return setMainUrl(obj, "");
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

    @Override
    public List<OperationsAlarmType> alarmType(ParamBean<JSONObject> obj) {
        try {
            JSONObject rsp = HttpRequestUtil.requestDigest(obj.getVcmInfo(), HXHZMsgType.EVENT_TYPES, objectToMsgConvertor(new JSONObject(), false),
                    msgToObjectConvertor(null,JSONObject.class), getAuthHeaders(obj.getVcmInfo()));
            checkJsonRespond(rsp);
            // The event types are in the reply's data array.
            return buildAlarmType(rsp.getJSONArray("data"));
        } catch (SDKException e) {
            throw new InvokeException("500",e.getErrorCode());
        }
    }

    /**
     * Copies each element's eventCode and eventName into an OperationsAlarmType in reply order; a
     * null or empty array yields an empty list, never null.
     */
    private List<OperationsAlarmType> buildAlarmType(JSONArray data) {
        List<OperationsAlarmType> result = new ArrayList<>();
        if (data == null || data.isEmpty()){
            return result;
        }

        for (int i = 0; i < data.size(); i++){
            JSONObject obj = data.getJSONObject(i);
            OperationsAlarmType alarmType = new OperationsAlarmType();
            alarmType.setCode(obj.getString("eventCode"));
            alarmType.setName(obj.getString("eventName"));
            result.add(alarmType);
        }
        return result;
    }

    @Override
    public <E> ObjectToMsgConvertor<E> objectToMsgConvertor(E e, boolean isTransferred) {
        // isTransferred is ignored: every request body is encoded as JSON.
        return new ObjectToJSONMsgConvertor<>(e);
    }

    @Override
    public <T> MsgToObjectConvertor<T> msgToObjectConvertor(Class<?> pClass, Class<T> cClass) {
        // Only the target class is used; pClass is ignored.
        return new JSONMsgToObjectConvertor<>(cClass);
    }
}
