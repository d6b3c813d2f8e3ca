/*
 * Subscribes to alarms on ONVIF devices by pulling events. On subscribe it finds the session's
 * device and points the request info at the device's event service. The first time a domain code
 * is seen, it creates a pull-point subscription on the device, reads the subscription address out
 * of the reply and starts an EvenOnvifGetThread for it. Each successful call records the request
 * info in SubscriptionHelp under that domain code. Messages are encoded and decoded as XML through
 * the two convertor factories.
 */
package com.quanetia.zkbiosecurity.cuserver.service.impl.onvif;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.cuserver.contants.OnvifMsgType;
import com.quanetia.zkbiosecurity.cuserver.dto.ParamBean;
import com.quanetia.zkbiosecurity.cuserver.dto.VcmReqBaseInfo;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.EmptyRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.alarm.AlarmDealRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.alarm.AlarmSearchRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.onvif.Device;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.PageRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.alarmSearch.AlarmSearchRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.websocket.SubscriptionRequest;
import com.quanetia.zkbiosecurity.cuserver.exception.InvokeException;
import com.quanetia.zkbiosecurity.cuserver.exception.SDKException;
import com.quanetia.zkbiosecurity.cuserver.service.AlarmService;
import com.quanetia.zkbiosecurity.cuserver.service.IServerType;
import com.quanetia.zkbiosecurity.cuserver.service.SubscriptionHelp;
import com.quanetia.zkbiosecurity.cuserver.utils.HttpRequestUtil;
import com.quanetia.zkbiosecurity.cuserver.utils.OnvifUtils;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.MsgToObjectConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.ObjectToMsgConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.ObjectToXmlMsgConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.XmlMsgToObjectConvertor;

import java.util.Objects;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class AlarmOnvifServiceImpl extends AbstractOnvifService implements AlarmService<IServerType.Onvif> {

    private static final Logger log = LoggerFactory.getLogger(AlarmOnvifServiceImpl.class);

    /**
     * Registry keyed by domain code; subscribe uses the presence of an entry to decide whether a
     * new pull-point subscription must be created on the device.
     */
    @Autowired
    private SubscriptionHelp subscriptionHelp;

    /**
     * The method is synchronized on the service instance, so two calls for the same domain code
     * cannot both find no entry and each start a pull thread; the cost is that all subscribe calls
     * run one at a time.
     */
    @Override
    public synchronized boolean subscribe(ParamBean<SubscriptionRequest> obj) {
        VcmReqBaseInfo vcmReqBaseInfo = obj.getVcmInfo();
        Device device = OnvifUtils.getDevice(vcmReqBaseInfo.getVcmSession());
        if (Objects.isNull(device)){
            throw new InvokeException( "500" ,"cu_offline_error");
        }
        // This overwrites the address in the caller's request info with the event URL, so the
        // digest request below, the thread's address argument and the stored entry all use the
        // event service.
        vcmReqBaseInfo.setVcmIp(device.getEventUrl());
        try{
            if (subscriptionHelp.get(obj.getVcmInfo().getDomainCode()) == null){
                // The body is built from the getPullFirstEvent.xml template, with the event URL
                // passed in both address positions.
                String xml = OnvifUtils.getPostStringByVcmInfo("getPullFirstEvent.xml",obj.getVcmInfo(),device.getEventUrl(),device.getEventUrl());
                // The request uses HTTP digest authentication, sends the ready XML string through
                // the XML convertor and asks for the raw reply as a String.
                String ret = HttpRequestUtil.requestDigest(vcmReqBaseInfo, OnvifMsgType.DEVICE_EMPTY, objectToMsgConvertor(xml, false),
                        msgToObjectConvertor(null, String.class), this.getHeaders(vcmReqBaseInfo));
                JSONObject data = OnvifUtils.xml2Json(ret);
                // Path Body → CreatePullPointSubscriptionResponse → SubscriptionReference →
                // Address → Address; a reply missing any of these elements ends in a
                // NullPointerException, which the SDKException handler below does not catch.
                String url = data.getJSONObject("Body").getJSONObject("CreatePullPointSubscriptionResponse")
                        .getJSONObject("SubscriptionReference").getJSONObject("Address").getString("Address");
                log.info("event pull data: {}",data);
                // The thread receives the domain code, the event URL set above and the pull-point
                // address parsed from the reply.
                EvenOnvifGetThread evenOnvifGetThread = new EvenOnvifGetThread(obj.getVcmInfo().getDomainCode(),obj.getVcmInfo().getVcmIp(),url);
                evenOnvifGetThread.start();
                // The entry is stored only after the request, parsing and thread start have
                // succeeded, so a failed attempt leaves no entry and the next call tries the
                // device again.
                subscriptionHelp.add(obj.getVcmInfo().getDomainCode(),vcmReqBaseInfo,null);
            }else{
                // For a known domain code no device request is sent; add is called again with the
                // current request info.
                subscriptionHelp.add(obj.getVcmInfo().getDomainCode(),vcmReqBaseInfo,null);
            }
        }catch (SDKException e){
            // SDK failures are logged with their stack trace and rethrown as InvokeException with
            // code 500 and the original message.
            log.error("onvif subscribe error",e);
            throw new InvokeException("500" ,e.getMessage());
        }
        return false;
    }

    @Override
    public boolean delSubscribe(ParamBean<SubscriptionRequest> obj) {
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
    public <E> ObjectToMsgConvertor<E> objectToMsgConvertor(E e, boolean isTransferred) {
        // Every outgoing alarm message is serialized as XML, whatever isTransferred says.
        return new ObjectToXmlMsgConvertor<>(e);
    }

    @Override
    public <T> MsgToObjectConvertor<T> msgToObjectConvertor(Class<?> pClass, Class<T> cClass) {
        // Replies are decoded from XML into cClass; pClass is not consulted.
        return new XmlMsgToObjectConvertor<>(cClass);
    }
}
