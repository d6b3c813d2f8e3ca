/*
 * Bridges the ordinary-intelligence service to the native SDK through JNA for four settings:
 * intelligence mode, hide alarm, motion detection alarm and privacy mask. Each setter turns a
 * request object into an SDK structure with a trans* helper, calls write() to copy it into native
 * memory, and passes it to the SDK with the session string parsed as a number. Each getter seeds a
 * structure with channel 101 and lets the SDK fill that memory. It then re-reads the memory and
 * converts the result with a to* helper. A false SDK result becomes an IpcException built from the
 * inherited errorCode() and errorDetail(). The mask, detection-area and alarm-time conversions are
 * shared by the hide and motion paths.
 */
package com.quanetia.zkbiosecurity.cuserver.ipc.sdc.sdk.impl;

import com.sun.jna.NativeLong;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;
import com.sun.jna.platform.win32.WinDef;
import com.quanetia.zkbiosecurity.cuserver.ipc.domain.AlarmTime;
import com.quanetia.zkbiosecurity.cuserver.ipc.domain.BaseAreaParam;
import com.quanetia.zkbiosecurity.cuserver.ipc.domain.DeviceRequest;
import com.quanetia.zkbiosecurity.cuserver.ipc.domain.MaskParam;
import com.quanetia.zkbiosecurity.cuserver.ipc.domain.request.HideAlarmParamRequest;
import com.quanetia.zkbiosecurity.cuserver.ipc.domain.request.ITGEModeRequest;
import com.quanetia.zkbiosecurity.cuserver.ipc.domain.request.IpcEmptyRequest;
import com.quanetia.zkbiosecurity.cuserver.ipc.domain.request.MotionDetectionParamRequest;
import com.quanetia.zkbiosecurity.cuserver.ipc.domain.request.PrivacyMaskArrayRequest;
import com.quanetia.zkbiosecurity.cuserver.ipc.domain.respond.HideAlarmParamRespond;
import com.quanetia.zkbiosecurity.cuserver.ipc.domain.respond.ITGEModeRespond;
import com.quanetia.zkbiosecurity.cuserver.ipc.domain.respond.MotionDetectionParamRespond;
import com.quanetia.zkbiosecurity.cuserver.ipc.domain.respond.PrivacyMaskArrayRespond;
import com.quanetia.zkbiosecurity.cuserver.ipc.exception.IpcException;
import com.quanetia.zkbiosecurity.cuserver.ipc.sdc.sdk.AbstractSdkService;
import com.quanetia.zkbiosecurity.cuserver.ipc.sdc.sdk.HWPuSDK;
import com.quanetia.zkbiosecurity.cuserver.ipc.sdc.sdk.SdkInstance;
import com.quanetia.zkbiosecurity.cuserver.ipc.service.OrdinaryIntelligenceService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

/**
 * Spring component whose only field is the logger; every call allocates its own native structures,
 * so no data carries over from one call to the next.
 */
@Component
public class SdcOrdinaryIntelligenceServiceImpl extends AbstractSdkService implements OrdinaryIntelligenceService {
    private static final Logger log = LoggerFactory.getLogger(SdcOrdinaryIntelligenceServiceImpl.class);
    @Override
    public boolean setITGEMode(DeviceRequest<ITGEModeRequest> request) {
        // transITGEMode only fills Java fields; write() on the next line is what copies them into
        // the structure's native memory before the SDK reads it.
        HWPuSDK.PU_ITGT_MODE_S itgeModeItem = transITGEMode(request.getRequest());
        itgeModeItem.write();
        // Long.parseLong throws NumberFormatException for a non-numeric session before any native
        // call is made; on success the method returns true, and it never returns false.
        boolean success = SdkInstance.getInstance().IVS_PU_SetITGEMode(new WinDef.ULONG(Long.parseLong(request.getSession())), itgeModeItem);
        if (!success) {
            throw new IpcException(errorCode(), errorDetail());
        }
        return true;
    }

    @Override
    public ITGEModeRespond getITGEMode(DeviceRequest<IpcEmptyRequest> request) {
        HWPuSDK.PU_ITGT_MODE_S itgeMode = new HWPuSDK.PU_ITGT_MODE_S();
        // The empty request carries no channel, so the query always targets channel 101; write()
        // places that value in native memory for the SDK to read.
        itgeMode.ulChannelId = new WinDef.ULONG(101);
        itgeMode.write();
        Pointer pointer = itgeMode.getPointer();
        boolean success = SdkInstance.getInstance().IVS_PU_GetITGEMode(new WinDef.ULONG(Long.parseLong(request.getSession())), itgeMode);
        if (success) {
            // A fresh structure view is built over the same native block the SDK just filled, and
            // read() copies it into Java fields, so the result reflects the device's answer rather
            // than the values written before the call.
            itgeMode = Structure.newInstance(HWPuSDK.PU_ITGT_MODE_S.class, pointer);
            itgeMode.read();
            return toITGEMode(itgeMode);
        }
        throw new IpcException(errorCode(), errorDetail());
    }

    @Override
    public boolean setHideAlarmParam(DeviceRequest<HideAlarmParamRequest> request) {
        HWPuSDK.PU_HIDE_ALARM_PARA hideAlarmPara = transHideAlarmParam(request.getRequest());
        hideAlarmPara.write();
        // Here the structure goes to the SDK as a raw pointer rather than as a structure argument,
        // so the write() above is the only step that moves the converted fields into the memory
        // the SDK sees.
        Pointer pointer = hideAlarmPara.getPointer();
        // alarm type 6: hide alarm
        boolean success = SdkInstance.getInstance().IVS_PU_SetAlarmPara(new WinDef.ULONG(Long.parseLong(request.getSession())), 6, pointer);
        if (!success) {
            throw new IpcException(errorCode(), errorDetail());
        }
        return true;
    }

    @Override
    public HideAlarmParamRespond getHideAlarmParam(DeviceRequest<IpcEmptyRequest> request) {
        HWPuSDK.PU_HIDE_ALARM_PARA hideAlarmPara = new HWPuSDK.PU_HIDE_ALARM_PARA();
        hideAlarmPara.ulChannel = new WinDef.ULONG(101);
        hideAlarmPara.write();
        Pointer pointer = hideAlarmPara.getPointer();
        // The alarm type 6 matches setHideAlarmParam, so this reads back the same block of
        // settings that call writes.
        boolean success = SdkInstance.getInstance().IVS_PU_GetAlarmPara(new WinDef.ULONG(Long.parseLong(request.getSession())), 6, pointer);
        if (success) {
            // Same read-back as in getITGEMode: the SDK wrote into the memory behind pointer, and
            // read() refreshes the Java fields from it.
            hideAlarmPara = Structure.newInstance(HWPuSDK.PU_HIDE_ALARM_PARA.class, pointer);
            hideAlarmPara.read();
            return toHideAlarmParam(hideAlarmPara);
        }
        throw new IpcException(errorCode(), errorDetail());
    }

    @Override
    public boolean setMotionDetectionAlarmParam(DeviceRequest<MotionDetectionParamRequest> request) {
        HWPuSDK.PU_MOTION_DETECTION_PARA motionDetectionPara = transMotionDetectionParam(request.getRequest());
        motionDetectionPara.write();
        Pointer pointer = motionDetectionPara.getPointer();
        // alarm type 4: motion detection
        boolean success = SdkInstance.getInstance().IVS_PU_SetAlarmPara(new WinDef.ULONG(Long.parseLong(request.getSession())), 4, pointer);
        if (!success) {
            throw new IpcException(errorCode(), errorDetail());
        }
        return true;
    }

    @Override
    public MotionDetectionParamRespond getMotionDetectionAlarmParam(DeviceRequest<IpcEmptyRequest> request) {
        HWPuSDK.PU_MOTION_DETECTION_PARA motionDetectionPara = new HWPuSDK.PU_MOTION_DETECTION_PARA();
        motionDetectionPara.ulChannelId = new WinDef.ULONG(101);
        motionDetectionPara.write();
        Pointer pointer = motionDetectionPara.getPointer();
        // The type 4 matches setMotionDetectionAlarmParam; the struct is seeded with channel 101
        // and passed as a pointer, as in the hide-alarm getter.
        boolean success = SdkInstance.getInstance().IVS_PU_GetAlarmPara(new WinDef.ULONG(Long.parseLong(request.getSession())), 4, pointer);
        if (success) {
            motionDetectionPara = Structure.newInstance(HWPuSDK.PU_MOTION_DETECTION_PARA.class, pointer);
            motionDetectionPara.read();
            return toMotionDetectionParam(motionDetectionPara);
        }
        throw new IpcException(errorCode(), errorDetail());
    }

    @Override
    public boolean setPrivacyMaskParam(DeviceRequest<PrivacyMaskArrayRequest> request) {
        HWPuSDK.PU_PRIVACY_MASK_ARRAY puPrivacyMaskArray = transPrivacyMaskParam(request.getRequest());
        puPrivacyMaskArray.write();
        // The structure object itself is passed, so JNA hands the native call the address of its
        // memory, which write() has already filled.
        boolean success = SdkInstance.getInstance().IVS_PU_SetPrivacyMask(new WinDef.ULONG(Long.parseLong(request.getSession())), puPrivacyMaskArray);
        if (!success) {
            throw new IpcException(errorCode(), errorDetail());
        }
        return true;
    }

    @Override
    public PrivacyMaskArrayRespond getPrivacyMaskParam(DeviceRequest<IpcEmptyRequest> request) {
        HWPuSDK.PU_PRIVACY_MASK_ARRAY puPrivacyMaskArray = new HWPuSDK.PU_PRIVACY_MASK_ARRAY();
        puPrivacyMaskArray.ulChannelID = new WinDef.ULONG(101);
        puPrivacyMaskArray.write();
        Pointer pointer = puPrivacyMaskArray.getPointer();
        // The same structure is passed in and then re-read through its pointer below, so the
        // converted result holds what the SDK stored, not the seed values.
        boolean success = SdkInstance.getInstance().IVS_PU_GetPrivacyMask(new WinDef.ULONG(Long.parseLong(request.getSession())), puPrivacyMaskArray);
        if (success) {
            puPrivacyMaskArray = Structure.newInstance(HWPuSDK.PU_PRIVACY_MASK_ARRAY.class, pointer);
            puPrivacyMaskArray.read();
            return toPrivacyMaskParam(puPrivacyMaskArray);
        }
        throw new IpcException(errorCode(), errorDetail());
    }

    private ITGEModeRespond toITGEMode(HWPuSDK.PU_ITGT_MODE_S itgeMode) {
        ITGEModeRespond itgeModeItem = new ITGEModeRespond();
        itgeModeItem.setChannelId(itgeMode.ulChannelId.toString());
        itgeModeItem.setEnITGEMode(itgeMode.enITGEMode);
        // The reserve bytes are decoded with the platform default charset, and String.trim strips
        // every character at or below U+0020, NUL included. For example, a buffer holding the
        // bytes for "ab" followed by zeros becomes "ab".
        itgeModeItem.setReserve(new String(itgeMode.szReserve).trim());
        return itgeModeItem;
    }

    private HWPuSDK.PU_ITGT_MODE_S transITGEMode(ITGEModeRequest itgeMode) {
        HWPuSDK.PU_ITGT_MODE_S itgeModeS = new HWPuSDK.PU_ITGT_MODE_S();
        itgeModeS.ulChannelId = new WinDef.ULONG(Long.parseLong(itgeMode.getChannelId()));
        itgeModeS.enITGEMode = itgeMode.getEnITGEMode();
        // A non-empty reserve string is sent as its default-charset bytes. A null or empty one
        // falls back to a zero-filled array of 32 minus HWPuSDK.LLong.size bytes.
        itgeModeS.szReserve = (itgeMode.getReserve() != null && itgeMode.getReserve().length() > 0) ? (itgeMode.getReserve().getBytes()) : (new byte[32 - HWPuSDK.LLong.size]);
        return itgeModeS;
    }


    /**
     * Copies the scalar fields, then the detection area and the alarm-time list. Every native slot
     * is converted, not only the first ulNum, so the count and the entries travel separately: an
     * ulNum of 2 still yields a full array, and its later entries carry whatever the device
     * returned.
     */
    private HideAlarmParamRespond toHideAlarmParam(HWPuSDK.PU_HIDE_ALARM_PARA alarmPara) {
        HideAlarmParamRespond hideAlarmParam = new HideAlarmParamRespond();
        hideAlarmParam.setChannelId(alarmPara.ulChannel.toString());
        hideAlarmParam.setEnable(alarmPara.lEnable.longValue());
        hideAlarmParam.setSensitivity(alarmPara.ulSensitivity.longValue());
        hideAlarmParam.setDeteInterval(alarmPara.ulDeteInterval.longValue());

        HWPuSDK.PU_DETECTION_AREA detectionArea = alarmPara.stDetectionArea;
        BaseAreaParam.DetectionArea detectionAreaItem = new BaseAreaParam.DetectionArea();
        detectionAreaItem.setAreaNum(detectionArea.ulNum.longValue());
        // Sixteen slots are allocated, and the loop fills them by native index, so it relies on
        // the native mask array holding no more than sixteen entries.
        detectionAreaItem.area = new MaskParam[16];
        HWPuSDK.PU_MASK_PARA[] stMaskPara = detectionArea.stMaskPara;
        for (int i = 0; i < stMaskPara.length; i++) {
            detectionAreaItem.area[i] = toMaskParam(stMaskPara[i]);
        }
        hideAlarmParam.setDetectionArea(detectionAreaItem);

        HWPuSDK.PU_ALARM_TIME_LIST puAlarmTimeList = alarmPara.stAlarmTimeList;
        BaseAreaParam.AlarmTimeList alarmTimeList = new BaseAreaParam.AlarmTimeList();
        alarmTimeList.setNum(puAlarmTimeList.ulNum.longValue());
        // Eight alarm-time slots, filled by native index like the mask array above; toHWAlarmTime
        // is applied to each entry.
        alarmTimeList.alarmTimes = new AlarmTime[8];
        HWPuSDK.PU_ALARM_TIME[] puAlarmTime = puAlarmTimeList.stAlarmTime;
        for (int j = 0; j < puAlarmTime.length; j++) {
            alarmTimeList.alarmTimes[j] = toHWAlarmTime(puAlarmTime[j]);
        }
        hideAlarmParam.setAlarmTimeList(alarmTimeList);
        return hideAlarmParam;
    }

    /**
     * Builds the native hide-alarm structure from the request. getDetectionArea() and
     * getAlarmTimeList() must be non-null, and their arrays no longer than the native ones,
     * because element i is stored in native slot i. Native slots the request does not cover keep
     * their defaults. The area count and time count are copied as given and are not checked
     * against the array lengths.
     */
    private HWPuSDK.PU_HIDE_ALARM_PARA transHideAlarmParam(HideAlarmParamRequest hideAlarmParam) {
        HWPuSDK.PU_HIDE_ALARM_PARA alarmPara = new HWPuSDK.PU_HIDE_ALARM_PARA();
        alarmPara.ulChannel = new WinDef.ULONG(Long.parseLong(hideAlarmParam.getChannelId()));
        alarmPara.lEnable = new NativeLong(hideAlarmParam.getEnable());
        alarmPara.ulSensitivity = new WinDef.ULONG(hideAlarmParam.getSensitivity());
        alarmPara.ulDeteInterval = new WinDef.ULONG(hideAlarmParam.getDeteInterval());
        BaseAreaParam.DetectionArea detectionAreaItem = hideAlarmParam.getDetectionArea();
        HWPuSDK.PU_DETECTION_AREA detectionArea = new HWPuSDK.PU_DETECTION_AREA();

        // The area count comes from getAreaNum(), independent of how many mask entries the request
        // array actually holds.
        detectionArea.ulNum = new WinDef.ULONG(detectionAreaItem.getAreaNum());
        MaskParam[] maskParams = detectionAreaItem.area;
        for (int i = 0; i < maskParams.length; i++) {
            detectionArea.stMaskPara[i] = transMaskParam(maskParams[i]);
        }
        alarmPara.stDetectionArea = detectionArea;
        BaseAreaParam.AlarmTimeList sdcAlarmTimeList = hideAlarmParam.getAlarmTimeList();
        HWPuSDK.PU_ALARM_TIME_LIST puAlarmTimeList = new HWPuSDK.PU_ALARM_TIME_LIST();
        puAlarmTimeList.ulNum = new WinDef.ULONG(sdcAlarmTimeList.num);
        AlarmTime[] sdcAlarmTimes = sdcAlarmTimeList.alarmTimes;
        for (int j = 0; j < sdcAlarmTimes.length; j++) {
            puAlarmTimeList.stAlarmTime[j] = transHWAlarmTime(sdcAlarmTimes[j]);
        }
        alarmPara.stAlarmTimeList = puAlarmTimeList;
        return alarmPara;
    }

    /**
     * Mirrors toHideAlarmParam and adds ulInterval, which the hide structure does not carry. The
     * same sixteen mask slots and eight time slots are filled by native index.
     */
    private MotionDetectionParamRespond toMotionDetectionParam(HWPuSDK.PU_MOTION_DETECTION_PARA puMotionDetectionPara) {
        MotionDetectionParamRespond motionDetectionParam = new MotionDetectionParamRespond();
        motionDetectionParam.setChannelId(puMotionDetectionPara.ulChannelId.toString());
        motionDetectionParam.setEnable(puMotionDetectionPara.lEnable.longValue());
        motionDetectionParam.setInterval(puMotionDetectionPara.ulInterval.longValue());
        motionDetectionParam.setSensitivity(puMotionDetectionPara.ulSensitivity.longValue());
        motionDetectionParam.setDeteInterval(puMotionDetectionPara.ulDeteInterval.longValue());

        HWPuSDK.PU_DETECTION_AREA detectionArea = puMotionDetectionPara.stDetectionArea;
        BaseAreaParam.DetectionArea detectionAreaItem = new BaseAreaParam.DetectionArea();
        detectionAreaItem.setAreaNum(detectionArea.ulNum.longValue());
        detectionAreaItem.area = new MaskParam[16];
        HWPuSDK.PU_MASK_PARA[] stMaskPara = detectionArea.stMaskPara;
        for (int i = 0; i < stMaskPara.length; i++) {
            detectionAreaItem.area[i] = toMaskParam(stMaskPara[i]);
        }
        motionDetectionParam.setDetectionArea(detectionAreaItem);

        HWPuSDK.PU_ALARM_TIME_LIST puAlarmTimeList = puMotionDetectionPara.stAlarmTimeList;
        BaseAreaParam.AlarmTimeList alarmTimeList = new BaseAreaParam.AlarmTimeList();
        alarmTimeList.setNum(puAlarmTimeList.ulNum.longValue());
        alarmTimeList.alarmTimes = new AlarmTime[8];
        HWPuSDK.PU_ALARM_TIME[] puAlarmTime = puAlarmTimeList.stAlarmTime;
        for (int j = 0; j < puAlarmTime.length; j++) {
            alarmTimeList.alarmTimes[j] = toHWAlarmTime(puAlarmTime[j]);
        }
        motionDetectionParam.setAlarmTimeList(alarmTimeList);
        return motionDetectionParam;
    }

    /**
     * Same shape as transHideAlarmParam plus the interval field. The same preconditions apply: a
     * non-null area and time list, and request arrays that fit the native arrays.
     */
    private HWPuSDK.PU_MOTION_DETECTION_PARA transMotionDetectionParam(MotionDetectionParamRequest motionDetectionParam) {
        HWPuSDK.PU_MOTION_DETECTION_PARA alarmPara = new HWPuSDK.PU_MOTION_DETECTION_PARA();
        alarmPara.ulChannelId = new WinDef.ULONG(Long.parseLong(motionDetectionParam.getChannelId()));
        alarmPara.lEnable = new NativeLong(motionDetectionParam.getEnable());
        alarmPara.ulInterval = new WinDef.ULONG(motionDetectionParam.getInterval());
        alarmPara.ulSensitivity = new WinDef.ULONG(motionDetectionParam.getSensitivity());
        alarmPara.ulDeteInterval = new WinDef.ULONG(motionDetectionParam.getDeteInterval());
        BaseAreaParam.DetectionArea detectionAreaItem = motionDetectionParam.getDetectionArea();
        HWPuSDK.PU_DETECTION_AREA detectionArea = new HWPuSDK.PU_DETECTION_AREA();

        detectionArea.ulNum = new WinDef.ULONG(detectionAreaItem.getAreaNum());
        MaskParam[] maskParams = detectionAreaItem.area;
        for (int i = 0; i < maskParams.length; i++) {
            detectionArea.stMaskPara[i] = transMaskParam(maskParams[i]);
        }
        alarmPara.stDetectionArea = detectionArea;
        BaseAreaParam.AlarmTimeList sdcAlarmTimeList = motionDetectionParam.getAlarmTimeList();
        HWPuSDK.PU_ALARM_TIME_LIST puAlarmTimeList = new HWPuSDK.PU_ALARM_TIME_LIST();
        puAlarmTimeList.ulNum = new WinDef.ULONG(sdcAlarmTimeList.num);
        AlarmTime[] sdcAlarmTimes = sdcAlarmTimeList.alarmTimes;
        for (int j = 0; j < sdcAlarmTimes.length; j++) {
            puAlarmTimeList.stAlarmTime[j] = transHWAlarmTime(sdcAlarmTimes[j]);
        }
        alarmPara.stAlarmTimeList = puAlarmTimeList;
        return alarmPara;
    }

    /**
     * ulNum is copied as the mask count, but every native mask slot is converted into a ten-entry
     * array. Callers must use the count to tell how many masks are in use. The loop relies on the
     * native array holding at most ten entries.
     */
    private PrivacyMaskArrayRespond toPrivacyMaskParam(HWPuSDK.PU_PRIVACY_MASK_ARRAY puPrivacyMaskArray) {
        PrivacyMaskArrayRespond privacyMaskArray = new PrivacyMaskArrayRespond();
        privacyMaskArray.setChannelID(puPrivacyMaskArray.ulChannelID.toString());
        privacyMaskArray.setNum(puPrivacyMaskArray.ulNum.longValue());
        // WinDef.BOOL maps any non-zero native value to true.
        privacyMaskArray.setEnable(puPrivacyMaskArray.bEnable.booleanValue());
        HWPuSDK.PU_MASK_PARA[] puMaskPara = puPrivacyMaskArray.stMaskPara;
        MaskParam[] maskParams = new MaskParam[10];
        for (int i = 0; i < puMaskPara.length; i++) {
            maskParams[i] = toMaskParam(puMaskPara[i]);
        }
        privacyMaskArray.setMaskPara(maskParams);
        return privacyMaskArray;
    }

    /**
     * Produces the structure for setPrivacyMask. The request's mask array must be non-null and
     * hold at most ten entries, since element i goes to slot i of a ten-element array.
     */
    private HWPuSDK.PU_PRIVACY_MASK_ARRAY transPrivacyMaskParam(PrivacyMaskArrayRequest privacyMaskArray) {
        HWPuSDK.PU_PRIVACY_MASK_ARRAY puPrivacyMaskArray = new HWPuSDK.PU_PRIVACY_MASK_ARRAY();
        puPrivacyMaskArray.ulChannelID = new WinDef.ULONG(Long.parseLong(privacyMaskArray.getChannelID()));
        puPrivacyMaskArray.ulNum = new WinDef.ULONG(privacyMaskArray.getNum());
        puPrivacyMaskArray.bEnable = new WinDef.BOOL(privacyMaskArray.getEnable());
        MaskParam[] maskParams = privacyMaskArray.getMaskPara();
        // toArray(10) returns ten ready structure instances, so slots the request does not supply
        // hold default structures rather than null.
        HWPuSDK.PU_MASK_PARA[] puMaskParas = (HWPuSDK.PU_MASK_PARA[]) new HWPuSDK.PU_MASK_PARA().toArray(10);
        for (int i = 0; i < maskParams.length; i++) {
            puMaskParas[i] = transMaskParam(maskParams[i]);
        }
        puPrivacyMaskArray.stMaskPara = puMaskParas;
        return puPrivacyMaskArray;
    }

    /**
     * Reads the four rectangle fields through ULONG.longValue, which is unsigned. A native
     * 0xFFFFFFFF therefore comes out as 4294967295, not -1.
     */
    private MaskParam toMaskParam(HWPuSDK.PU_MASK_PARA puMaskPara) {
        MaskParam maskParam = new MaskParam();
        maskParam.setStartX(puMaskPara.ulStartX.longValue());
        maskParam.setStartY(puMaskPara.ulStartY.longValue());
        maskParam.setWidth(puMaskPara.ulWidth.longValue());
        maskParam.setHeight(puMaskPara.ulHeight.longValue());
        return maskParam;
    }

    /**
     * Reverse of toMaskParam. Each long goes into a 32-bit unsigned ULONG, so the values must fit
     * that width for the native rectangle to match the request.
     */
    private HWPuSDK.PU_MASK_PARA transMaskParam(MaskParam maskParam) {
        HWPuSDK.PU_MASK_PARA puMaskPara = new HWPuSDK.PU_MASK_PARA();
        puMaskPara.ulStartX = new WinDef.ULONG(maskParam.getStartX());
        puMaskPara.ulStartY = new WinDef.ULONG(maskParam.getStartY());
        puMaskPara.ulHeight = new WinDef.ULONG(maskParam.getHeight());
        puMaskPara.ulWidth = new WinDef.ULONG(maskParam.getWidth());
        return puMaskPara;
    }
}
