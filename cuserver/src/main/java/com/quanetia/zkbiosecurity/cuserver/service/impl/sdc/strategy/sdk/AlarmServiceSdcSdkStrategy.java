/*
 * Manages alarm and metadata subscriptions for SDC devices per VCM session, with SubscribeStore as
 * the shared record between calls. subscribe acts only when the store has no entry for the
 * session. It then fetches the device serial, subscribes alarms once per session, subscribes
 * metadata, and stores the returned handle with the serial and domain code. Last, it registers the
 * VCM info with SubscriptionHelp. delSubscribe reads that stored handle back to cancel the
 * metadata stream, then drops the session entry. The other operations return false or null without
 * contacting the device.
 */
package com.quanetia.zkbiosecurity.cuserver.service.impl.sdc.strategy.sdk;

import com.quanetia.zkbiosecurity.cuserver.dto.ParamBean;
import com.quanetia.zkbiosecurity.cuserver.dto.VcmReqBaseInfo;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.EmptyRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.alarm.AlarmDealRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.alarm.AlarmSearchRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.PageRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.alarmSearch.AlarmSearchRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.websocket.SubscriptionRequest;
import com.quanetia.zkbiosecurity.cuserver.exception.InvokeException;
import com.quanetia.zkbiosecurity.cuserver.ipc.callback.AlarmCallback;
import com.quanetia.zkbiosecurity.cuserver.ipc.callback.MetadataCallback;
import com.quanetia.zkbiosecurity.cuserver.ipc.domain.DeviceRequest;
import com.quanetia.zkbiosecurity.cuserver.ipc.domain.request.IpcEmptyRequest;
import com.quanetia.zkbiosecurity.cuserver.ipc.domain.request.MetadataCancelRequest;
import com.quanetia.zkbiosecurity.cuserver.ipc.domain.respond.DeviceInfoRespond;
import com.quanetia.zkbiosecurity.cuserver.ipc.exception.IpcException;
import com.quanetia.zkbiosecurity.cuserver.ipc.service.DeviceService;
import com.quanetia.zkbiosecurity.cuserver.ipc.service.SubscribeService;
import com.quanetia.zkbiosecurity.cuserver.service.AlarmService;
import com.quanetia.zkbiosecurity.cuserver.service.IServerType;
import com.quanetia.zkbiosecurity.cuserver.service.SubscriptionHelp;
import com.quanetia.zkbiosecurity.cuserver.service.impl.sdc.config.SdcServiceType;
import com.quanetia.zkbiosecurity.cuserver.service.impl.sdc.config.SessionCheck;
import com.quanetia.zkbiosecurity.cuserver.service.impl.sdc.help.SubscribeInfo;
import com.quanetia.zkbiosecurity.cuserver.service.impl.sdc.help.SubscribeStore;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.MsgToObjectConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.ObjectToMsgConvertor;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("alarmServiceSdcSdkStrategy")
@SdcServiceType
public class AlarmServiceSdcSdkStrategy implements AlarmService<IServerType.SDC> {

    private static final Logger LOGGER = LoggerFactory.getLogger(AlarmServiceSdcSdkStrategy.class);

    @Autowired
    private SubscribeService subscribeService;

    @Autowired
    private AlarmCallback alarmCallback;

    @Autowired
    private MetadataCallback metadataCallback;

    @Autowired
    private SubscribeStore subscribeStore;

    @Autowired
    private SubscriptionHelp subscriptionHelp;

    @Autowired
    private DeviceService deviceService;

    /**
     * Returns true whether or not a subscription was made, and store entries added before an
     * IpcException are not rolled back. For example, if subscribeMetadata throws after the alarm
     * step, the next call finds no entry from get but one from getAlarmSubInfo. It then repeats
     * only the metadata subscription.
     */
    @SessionCheck
    @Override
    public boolean subscribe(ParamBean<SubscriptionRequest> obj) {
        // Subscribe only if there is no subscribe info.
        if (subscribeStore.get(obj.getVcmInfo().getVcmSession()) == null) {
            LOGGER.info("Device begin subscribe, session is {}, ip is {}", obj.getVcmInfo().getVcmSession(), obj.getVcmInfo().getVcmIp());
            try {
                // Subscribe alarm
                // Need to get device sn
                DeviceRequest<IpcEmptyRequest> deviceInfoRequest = new DeviceRequest<>();
                deviceInfoRequest.setSession(obj.getVcmInfo().getVcmSession());
                // Device info is fetched before either subscription because the serial number is
                // needed for the SubscribeInfo stored below.
                DeviceInfoRespond deviceInfoRespond = deviceService.getDeviceInfo(deviceInfoRequest);
                String deviceSn = deviceInfoRespond.getDeviceSn();
                // Subscribe alarm only once per session.
                if (subscribeStore.getAlarmSubInfo(obj.getVcmInfo().getVcmSession()) == null) {
                    DeviceRequest<AlarmCallback> deviceRequest = new DeviceRequest<>();
                    deviceRequest.setSession(obj.getVcmInfo().getVcmSession());
                    deviceRequest.setRequest(alarmCallback);
                    // The same AlarmCallback bean is handed to every session's subscription.
                    subscribeService.subscribeAlarm(deviceRequest);
                    // Add this device to record
                    subscribeStore.addAlarmInfo(obj.getVcmInfo().getVcmSession(), obj.getVcmInfo());
                    LOGGER.info("Subscribe alarm success, session is {}, ip is {}", obj.getVcmInfo().getVcmSession(), obj.getVcmInfo().getVcmIp());
                }
                // Subscribe metadata
                DeviceRequest<MetadataCallback> request = new DeviceRequest<>();
                request.setSession(obj.getVcmInfo().getVcmSession());
                request.setRequest(metadataCallback);
                // The returned handle is the only reference kept to this metadata stream;
                // delSubscribe needs it to cancel the stream.
                long handle = subscribeService.subscribeMetadata(request);
                // Add this subscription to map
                subscribeStore.add(obj.getVcmInfo().getVcmSession(), new SubscribeInfo(obj.getVcmInfo(), handle, deviceSn, obj.getRequestBody().getDomainCode()));
                LOGGER.info("Subscribe metadata success, session is {}, ip is {}", obj.getVcmInfo().getVcmSession(), obj.getVcmInfo().getVcmIp());
                // Add vcm info to record
                subscriptionHelp.add(obj.getRequestBody().getDomainCode(), obj.getVcmInfo(), null);
            } catch (IpcException e) {
                // Any SDK failure in the steps above becomes code 500 with the IpcException
                // message.
                throw new InvokeException("500", e.getMessage());
            }
        }
        return true;
    }

    /**
     * Cancels the metadata stream only when the store holds info for the session, removes the
     * session entry in every case, and returns true. No alarm unsubscribe call is made here.
     */
    @SessionCheck
    @Override
    public boolean delSubscribe(ParamBean<SubscriptionRequest> obj) {
        SubscribeInfo subscribeInfo = subscribeStore.get(obj.getVcmInfo().getVcmSession());
        if (subscribeInfo != null) {
            DeviceRequest<MetadataCancelRequest> request = new DeviceRequest<>();
            request.setSession(obj.getVcmInfo().getVcmSession());
            MetadataCancelRequest metadataCancelRequest = new MetadataCancelRequest();
            // The stored long handle is sent as its decimal string; for example, handle 42 becomes
            // "42".
            metadataCancelRequest.setPlayHandle(String.valueOf(subscribeInfo.getHandle()));
            request.setRequest(metadataCancelRequest);
            subscribeService.cancelMetadata(request);
        }
        // Runs even when nothing was stored, so calling delSubscribe twice is harmless for the
        // store.
        subscribeStore.remove(obj.getVcmInfo().getVcmSession());
        return true;
    }

    /**
     * Alarm confirm, cancel, search and registration are not handled by this strategy. They return
     * false or null without touching the device.
     */
    @Override
    public boolean confirm(ParamBean<AlarmDealRequest> obj) {
        // Nothing to do
        return false;
    }

    @Override
    public boolean cancel(ParamBean<AlarmDealRequest> obj) {
        // Nothing to do
        return false;
    }

    @Override
    public PageRespond<AlarmSearchRespond> search(ParamBean<AlarmSearchRequest> obj) {
        // Nothing to do
        return null;
    }

    @Override
    public boolean register(VcmReqBaseInfo vcmReqBaseInfo, String url) {
        // Nothing to do
        return false;
    }

    @Override
    public String getRegisterUrlList(ParamBean<EmptyRequest> obj) {
        // Nothing to do
        return null;
    }

    /**
     * No convertors are supplied here; both methods return null.
     */
    @Override
    public <E> ObjectToMsgConvertor<E> objectToMsgConvertor(E e, boolean isTransferred) {
        // Nothing to do
        return null;
    }

    @Override
    public <T> MsgToObjectConvertor<T> msgToObjectConvertor(Class<?> pClass, Class<T> cClass) {
        // Nothing to do
        return null;
    }
}
