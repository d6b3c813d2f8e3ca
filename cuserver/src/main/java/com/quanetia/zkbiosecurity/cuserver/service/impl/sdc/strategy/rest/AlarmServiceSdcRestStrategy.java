/*
 * Manages alarm notification subscriptions on a camera through its REST interface. subscribe sends
 * the SubscriptionRequest as JSON to the notification topics endpoint, while delSubscribe calls
 * the delete endpoint with the subscription ID as a query parameter. Both hand the reply to
 * checkJsonRespond and then return true. An SDKException raised in either try block becomes an
 * InvokeException with code 500, so neither method ever returns false. The remaining AlarmService
 * methods return false or null without contacting the device.
 */
package com.quanetia.zkbiosecurity.cuserver.service.impl.sdc.strategy.rest;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.cuserver.contants.SdcMsgType;
import com.quanetia.zkbiosecurity.cuserver.dto.MsgType;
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
import com.quanetia.zkbiosecurity.cuserver.service.impl.sdc.AbstractSdcService;
import com.quanetia.zkbiosecurity.cuserver.service.impl.sdc.config.SdcServiceType;
import com.quanetia.zkbiosecurity.cuserver.utils.HttpRequestUtil;
import com.quanetia.zkbiosecurity.cuserver.utils.SdcReasonUtil;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.JSONMsgToObjectConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.MsgToObjectConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.ObjectToJSONMsgConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.ObjectToMsgConvertor;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * function:
 *     SDC实时报警信息查询服务
 */
@Service("alarmServiceSdcRestStrategy")
@SdcServiceType(1)
public class AlarmServiceSdcRestStrategy extends AbstractSdcService implements AlarmService<IServerType.SDC> {

    private static final Logger LOGGER= LoggerFactory.getLogger(AlarmServiceSdcRestStrategy.class);

    @Override
    public boolean subscribe(ParamBean<SubscriptionRequest> obj) {
        try {
            SubscriptionRequest subscriptionRequest = obj.getRequestBody();
            // The body is produced by this class's JSON converter from the request object;
            // isTransferred is passed as false, and the converter ignores it.
            JSONObject jsonObject = HttpRequestUtil.<JSONObject>requestDigest(obj.getVcmInfo(),
                    SdcMsgType.NITIFICATION_TOPICS, objectToMsgConvertor(subscriptionRequest, false),
                    msgToObjectConvertor(null, JSONObject.class), getJSONHeaders(obj.getVcmInfo()));
            // The boolean result is fixed at true, so any failure found in the reply can only
            // reach the caller as an exception.
            checkJsonRespond(jsonObject);
            return true;
        } catch (SDKException e) {
            LOGGER.error("SDC Subscribe happen exception ", e);

            throw new InvokeException("500", SdcReasonUtil.reasonHelper(e));
        }
    }

    @Override
    public boolean delSubscribe(ParamBean<SubscriptionRequest> obj) {
        try {
            SubscriptionRequest subscriptionRequest = obj.getRequestBody();
            // The HTTP method stays that of the delete message, but the URI gets the ID appended;
            // for example, id 5 turns the endpoint into uri + "?ID=5".
            MsgType msgType = new MsgType(SdcMsgType.NITIFICATION_TOPICS_DELETE.getMethod(),
                    SdcMsgType.NITIFICATION_TOPICS_DELETE.getUri() + "?ID=" + subscriptionRequest.getId());
            // Unlike subscribe, no request body converter is passed, so the ID in the query string
            // alone identifies the subscription.
            JSONObject jsonObject = HttpRequestUtil.<JSONObject>requestDigest(obj.getVcmInfo(),
                    msgType,
                    msgToObjectConvertor(null, JSONObject.class), getJSONHeaders(obj.getVcmInfo()));
            checkJsonRespond(jsonObject);
            return true;
        } catch (SDKException e) {
            LOGGER.error("Delete subcription happen exception ", e);
            throw new InvokeException("500", SdcReasonUtil.reasonHelper(e));
        }
    }

    /**
     * confirm, cancel, search, register and getRegisterUrlList do no work for this device type:
     * the boolean ones return false and the others return null, so callers must cope with a null
     * page and a null URL list.
     */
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
     * Both converter factories ignore isTransferred and pClass; requests are always written as
     * JSON and replies are always parsed into cClass.
     */
    @Override
    public <E> ObjectToMsgConvertor<E> objectToMsgConvertor(E e, boolean isTransferred) {
        return new ObjectToJSONMsgConvertor<>(e);
    }

    @Override
    public <T> MsgToObjectConvertor<T> msgToObjectConvertor(Class<?> pClass, Class<T> cClass) {
        return new JSONMsgToObjectConvertor<>(cClass);
    }
}
