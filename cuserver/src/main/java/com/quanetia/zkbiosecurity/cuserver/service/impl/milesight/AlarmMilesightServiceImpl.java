/*
 * Sets the camera to post to a callback URL on this server and records the subscription locally.
 * subscribe makes two requests. It first reads the device's current post settings, then edits the
 * first HTTP target and writes the whole object back. Only after both requests succeed does it
 * register the domain code with SubscriptionHelp, and delSubscribe removes that record later. The
 * remaining alarm operations return fixed values and do not contact the device.
 */
package com.quanetia.zkbiosecurity.cuserver.service.impl.milesight;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.cuserver.dto.ParamBean;
import com.quanetia.zkbiosecurity.cuserver.dto.VcmReqBaseInfo;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.EmptyRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.alarm.AlarmDealRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.alarm.AlarmSearchRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.PageRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.alarmSearch.AlarmSearchRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.websocket.SubscriptionRequest;
import com.quanetia.zkbiosecurity.cuserver.exception.InvokeException;
import com.quanetia.zkbiosecurity.cuserver.service.AlarmService;
import com.quanetia.zkbiosecurity.cuserver.service.IServerType;
import com.quanetia.zkbiosecurity.cuserver.service.SubscriptionHelp;
import com.quanetia.zkbiosecurity.cuserver.utils.MilesightUtils;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.MsgToObjectConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.ObjectToMsgConvertor;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("milesightAlarmService")
public class AlarmMilesightServiceImpl extends AbstractMilesightService implements AlarmService<IServerType.Milesight> {
    @Autowired
    private SubscriptionHelp subscriptionHelp;
    /**
     * The format arguments are, in order, the callback IP, the port and the domain code; the
     * domain code ends up as the deviceId query parameter.
     */
    private String subscribeUrl="http://%s:%s/lpr?deviceId=%s";

    @Override
    public boolean subscribe(ParamBean<SubscriptionRequest> obj) {
        String path = "admin/admin.cgi";
        String query = "action=get.lpr.post&format=json";
        String result = null;
        try{
        // Reading first lets the POST send back the device's full settings object with only three
        // fields changed. Other list entries and other fields keep the values the device returned.
        result = MilesightUtils.sendSuccessRequest(obj.getVcmInfo().getSdcUserName(), obj.getVcmInfo().getSdcPassword(), path, query, null, "GET");
        System.out.println(result);
        query = "action=set.lpr.post&format=json";
            String url = String.format(subscribeUrl,obj.getRequestBody().getCallbackIp(),"58099",obj.getRequestBody().getDomainCode());
            JSONObject requestJSON = JSONObject.parseObject(result);
            // This assumes the reply has an http object whose httpList has at least one entry. If
            // it does not, the exception thrown here is caught below and reported as code -1.
            requestJSON.getJSONObject("http").getJSONArray("httpList").getJSONObject(0).put("enable",1);
            requestJSON.getJSONObject("http").getJSONArray("httpList").getJSONObject(0).put("eventMask",253);
            requestJSON.getJSONObject("http").getJSONArray("httpList").getJSONObject(0).put("url",url);
        result = MilesightUtils.sendSuccessRequest(obj.getVcmInfo().getSdcUserName(), obj.getVcmInfo().getSdcPassword(), path, query, requestJSON.toJSONString(), "POST");
        System.out.println(result);
        } catch (Exception e) {
            // Any failure in either request or in editing the JSON ends up here as code -1, and
            // the subscription is then not recorded.
            throw new InvokeException("500", "-1");
        }
        // This line is reached only when both device requests returned without throwing. The third
        // argument is passed as null.
        subscriptionHelp.add(obj.getRequestBody().getDomainCode(),obj.getVcmInfo(),null);
        return true;
    }

    @Override
    public boolean delSubscribe(ParamBean<SubscriptionRequest> obj) {
        // Only the local record is dropped. No request goes to the device to stop the posting, and
        // the method reports false.
        subscriptionHelp.remove(obj.getRequestBody().getDomainCode());
        return false;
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
        // Returns null rather than a page, so callers must handle a null search result.
        return null;
    }

    @Override
    public boolean register(VcmReqBaseInfo vcmReqBaseInfo, String url) {
        return false;
    }

    @Override
    public String getRegisterUrlList(ParamBean<EmptyRequest> obj) {
        return "";
    }

    @Override
    public <E> ObjectToMsgConvertor<E> objectToMsgConvertor(E e, boolean isTransferred) {
        return null;
    }

    @Override
    public <T> MsgToObjectConvertor<T> msgToObjectConvertor(Class<?> pClass, Class<T> cClass) {
        return null;
    }
}
