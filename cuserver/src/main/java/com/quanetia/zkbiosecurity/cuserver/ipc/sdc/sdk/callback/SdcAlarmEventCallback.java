/*
 * Adapts the SDK's alarm callback to the application's AlarmCallback. Each native report is copied
 * into a new AlarmEvent, tagged with the session ID read from the user-data pointer, and passed to
 * the wrapped callback synchronously on the thread that invokes this method.
 */
package com.quanetia.zkbiosecurity.cuserver.ipc.sdc.sdk.callback;

import com.sun.jna.Native;
import com.sun.jna.Pointer;
import com.quanetia.zkbiosecurity.cuserver.ipc.callback.AlarmCallback;
import com.quanetia.zkbiosecurity.cuserver.ipc.domain.bean.event.AlarmEvent;
import com.quanetia.zkbiosecurity.cuserver.ipc.enums.AlarmActionType;
import com.quanetia.zkbiosecurity.cuserver.ipc.enums.AlarmLevel;
import com.quanetia.zkbiosecurity.cuserver.ipc.sdc.sdk.HWPuSDK;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * @Description : sdk回调函数封装（回调到本地服务）
 *
 */
public class SdcAlarmEventCallback implements HWPuSDK.pfGetDevAlarmInfoCallBack {

    private static final Logger log = LoggerFactory.getLogger(SdcAlarmEventCallback.class);

    private final AlarmCallback alarmEventCallback;

    public SdcAlarmEventCallback(AlarmCallback eventCallback) {
        this.alarmEventCallback = eventCallback;
    }

    /**
     * <ul>
     *     <li>告警回调</li>
     * </ul>
     *
     * @param pstDevAlarmReport 告警数据
     * @param pUsrData          附加参数，存放的是sessionId，即loginId
     * @return 固定返回0
     */
    @Override
    public long inovke(HWPuSDK.PU_DEV_ALARM_INFO_REPORT pstDevAlarmReport, Pointer pUsrData) {
        // pUsrData is expected to be the pointer from CallbackManager.getAlarmPointer, a
        // NUL-terminated copy of the session ID; getString(0) reads it up to that NUL. A null
        // pointer here throws NullPointerException.
        String loginId = pUsrData.getString(0);
        log.debug("告警来自设备: {}", loginId);
        AlarmEvent alarmEvent = new AlarmEvent();
        alarmEvent.setSession(loginId);   // 设备loginId
        alarmEvent.setModuleId(String.valueOf(pstDevAlarmReport.ulAlarmModID));     // 告警模块
        alarmEvent.setLevel(AlarmLevel.choose(pstDevAlarmReport.enAlarmLevel));   // 告警级别
        // Only enAction 1 maps to MOVE. Every other value, including any unrecognised one, becomes
        // HAPPEN.
        alarmEvent.setAction(pstDevAlarmReport.enAction == 1 ? AlarmActionType.MOVE : AlarmActionType.HAPPEN);    // 告警状态，发生/移除
        alarmEvent.setAlarmId(String.valueOf(pstDevAlarmReport.ulAlarmId)); // 告警Id
        // Decodes the array up to the first NUL as UTF-8.
        alarmEvent.setDesc(Native.toString(pstDevAlarmReport.szAlarmDesc, "UTF-8"));  // 告警描述
        alarmEvent.setType(pstDevAlarmReport.enAlarmType); // 告警类型

        // The handler runs before inovke returns, so a slow processAlarm delays the return to its
        // caller, and any exception it throws leaves inovke.
        this.alarmEventCallback.processAlarm(alarmEvent);
        // The result is 0 whatever the handler did.
        return 0L;
    }

}
