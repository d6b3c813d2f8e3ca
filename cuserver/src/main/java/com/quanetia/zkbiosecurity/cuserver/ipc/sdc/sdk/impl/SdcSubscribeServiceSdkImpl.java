/*
 * Connects device subscriptions to the native SDK's callback mechanism. Each subscribe method
 * wraps the caller's callback in an SDC adapter and registers it with CallbackManager under the
 * session string. It then hands the adapter, plus the pointer CallbackManager gives for that
 * session, to the SDK; if the SDK call fails, the registration is removed before an IpcException
 * is thrown. Metadata arrives over a real-play stream whose handle is returned to the caller, who
 * later passes it to cancelMetadata to stop the stream and drop the registration.
 */
package com.quanetia.zkbiosecurity.cuserver.ipc.sdc.sdk.impl;

import com.sun.jna.platform.win32.WinDef;
import com.quanetia.zkbiosecurity.cuserver.ipc.callback.AlarmCallback;
import com.quanetia.zkbiosecurity.cuserver.ipc.callback.MetadataCallback;
import com.quanetia.zkbiosecurity.cuserver.ipc.domain.DeviceRequest;
import com.quanetia.zkbiosecurity.cuserver.ipc.domain.request.MetadataCancelRequest;
import com.quanetia.zkbiosecurity.cuserver.ipc.exception.IpcException;
import com.quanetia.zkbiosecurity.cuserver.ipc.sdc.sdk.AbstractSdkService;
import com.quanetia.zkbiosecurity.cuserver.ipc.sdc.sdk.HWPuSDK;
import com.quanetia.zkbiosecurity.cuserver.ipc.sdc.sdk.SdkInstance;
import com.quanetia.zkbiosecurity.cuserver.ipc.sdc.sdk.callback.CallbackManager;
import com.quanetia.zkbiosecurity.cuserver.ipc.sdc.sdk.callback.SdcAlarmEventCallback;
import com.quanetia.zkbiosecurity.cuserver.ipc.sdc.sdk.callback.SdcMetadataCallback;
import com.quanetia.zkbiosecurity.cuserver.ipc.service.SubscribeService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

/**
 * The SDC service implement of subscribe device.
 */
@Component("SdcSubscribeServiceSdkImpl")
public class SdcSubscribeServiceSdkImpl extends AbstractSdkService implements SubscribeService {

    /**
     * Used only for the debug line after a successful metadata cancel.
     */
    private static final Logger log = LoggerFactory.getLogger(SdcSubscribeServiceSdkImpl.class);

    /**
     * Subscribe MetaData from video device.
     *
     * @param metadataCallbackRequest the metadata callback interface implement.
     * @return the play handle.
     */
    @Override
    public long subscribeMetadata(DeviceRequest<MetadataCallback> metadataCallbackRequest) {
        MetadataCallback webMetadataCallback = metadataCallbackRequest.getRequest();
        //新增回调实现类，并添加到集合中
        SdcMetadataCallback sdcMetadataCallback = new SdcMetadataCallback(webMetadataCallback);
        // Registered before the SDK call so that the per-session pointer passed to RealPlay can be
        // fetched from CallbackManager; the session string is the key.
        CallbackManager.addMetaCallback(metadataCallbackRequest.getSession(), sdcMetadataCallback);

        // All stream settings below are fixed values and none come from the request. hPlayWnd is
        // null, so no window is passed.
        HWPuSDK.PU_REAL_PLAY_INFO_S ptzRealPlayInfo = new HWPuSDK.PU_REAL_PLAY_INFO_S();
        // 通道ID
        ptzRealPlayInfo.ulChannelId = new WinDef.ULONG(101L);
        ptzRealPlayInfo.hPlayWnd = null;
        ptzRealPlayInfo.enStreamType = 0;
        ptzRealPlayInfo.enVideoType = 4;
        ptzRealPlayInfo.enProtocolType = 1;
        ptzRealPlayInfo.enMediaCallbackType = 5;
        //是否请求码流保活
        ptzRealPlayInfo.bKeepLive = true;
        // device-specific flag in the reserved bytes
        ptzRealPlayInfo.szReserved[22] = 1;
        // write copies the Java field values, including the reserved byte set above, into the
        // structure's native memory so the SDK sees them.
        ptzRealPlayInfo.write();

        WinDef.ULONG stPlayHandle = SdkInstance.getInstance().IVS_PU_RealPlay(new WinDef.ULONG(Long.valueOf(metadataCallbackRequest.getSession())), ptzRealPlayInfo,
                sdcMetadataCallback, CallbackManager.getMetaPointer(metadataCallbackRequest.getSession()));

        // A handle of zero or less means failure. The callback registered above is removed before
        // throwing.
        if (stPlayHandle.longValue() <= 0) {
            CallbackManager.removeMetaCallback(metadataCallbackRequest.getSession());
            throw new IpcException(this.errorCode(), this.errorMsg());
        }
        return stPlayHandle.longValue();
    }

    @Override
    public boolean cancelMetadata(DeviceRequest<MetadataCancelRequest> metadataCallbackRequest) {
        // Both the session and the play handle returned by subscribeMetadata are converted with
        // Long.valueOf, so they must be decimal.
        boolean status = SdkInstance.getInstance().IVS_PU_StopRealPlay(new WinDef.ULONG(Long.valueOf(metadataCallbackRequest.getSession())),
                new WinDef.ULONG(Long.valueOf(metadataCallbackRequest.getRequest().getPlayHandle())));
        if (!status) {
            throw new IpcException(this.errorCode(), this.errorMsg());
        } else {
            // The callback is dropped only after the stream has stopped. If stopping fails, the
            // registration stays and the exception propagates.
            CallbackManager.removeMetaCallback(metadataCallbackRequest.getSession());
            log.debug("Cancel metadata subscribe success");
        }
        return true;

    }

    @Override
    public boolean subscribeAlarm(DeviceRequest<AlarmCallback> alarmCallbackRequest) {
        SdcAlarmEventCallback sdcAlarmEventCallback = new SdcAlarmEventCallback(alarmCallbackRequest.getRequest());
        CallbackManager.addAlarmCallback(alarmCallbackRequest.getSession(), sdcAlarmEventCallback);
        // The adapter and the per-session pointer from CallbackManager are passed together, as in
        // subscribeMetadata.
        boolean status = SdkInstance.getInstance().IVS_PU_SetAlarmEnventCallBack(new WinDef.ULONG(Long.valueOf(alarmCallbackRequest.getSession())), sdcAlarmEventCallback,
                CallbackManager.getAlarmPointer((alarmCallbackRequest.getSession())));
        if (!status) {
            // Removes the registration made above before throwing, so a failed subscription keeps
            // no callback for this session.
            CallbackManager.removeAlarmCallback(alarmCallbackRequest.getSession());
            throw new IpcException(this.errorCode(), this.errorMsg());
        }
        return true;
    }
}
