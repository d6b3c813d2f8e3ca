/*
 * Reads and writes a device's audio-detection alarm parameters through the native SDK. Each public
 * method builds a JNA structure, writes it into native memory and passes its pointer to the SDK
 * together with the device session parsed as a number. On failure it throws IpcException. The
 * private helpers convert in both directions: the trans methods build SDK structures from request
 * objects, and the to methods build response objects from SDK structures.
 */
package com.quanetia.zkbiosecurity.cuserver.ipc.sdc.sdk.impl;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;
import com.sun.jna.platform.win32.WinDef;
import com.quanetia.zkbiosecurity.cuserver.ipc.domain.AlarmTime;
import com.quanetia.zkbiosecurity.cuserver.ipc.domain.AudioDectParam;
import com.quanetia.zkbiosecurity.cuserver.ipc.domain.BaseAreaParam;
import com.quanetia.zkbiosecurity.cuserver.ipc.domain.DeviceRequest;
import com.quanetia.zkbiosecurity.cuserver.ipc.domain.request.AudioDectAlarmParamRequest;
import com.quanetia.zkbiosecurity.cuserver.ipc.domain.request.IpcEmptyRequest;
import com.quanetia.zkbiosecurity.cuserver.ipc.domain.respond.AudioDectAlarmParamRespond;
import com.quanetia.zkbiosecurity.cuserver.ipc.exception.IpcException;
import com.quanetia.zkbiosecurity.cuserver.ipc.sdc.sdk.AbstractSdkService;
import com.quanetia.zkbiosecurity.cuserver.ipc.sdc.sdk.HWPuSDK;
import com.quanetia.zkbiosecurity.cuserver.ipc.sdc.sdk.SdkInstance;
import com.quanetia.zkbiosecurity.cuserver.ipc.service.AudioDetectionService;

import org.springframework.stereotype.Component;

@Component
public class SdcAudioDetectionServiceImpl extends AbstractSdkService implements AudioDetectionService {

    @Override
    public boolean setAudioDectAlarmParam(DeviceRequest<AudioDectAlarmParamRequest> request) {
        // Fields set on the structure stay in Java memory until write() copies them into its
        // native block, which is what the SDK reads through the pointer.
        HWPuSDK.PU_AUDIO_DECT_ALARM_PARA puAudioDectAlarmPara = transAudioDectAlarmParam(request.getRequest());
        puAudioDectAlarmPara.write();
        // The session string must parse as a long, or NumberFormatException is thrown before the
        // SDK is called.
        Pointer pointer = puAudioDectAlarmPara.getPointer();

        // 32: alarm parameter type for audio detection
        boolean success = SdkInstance.getInstance().IVS_PU_SetAlarmPara(new WinDef.ULONG(Long.parseLong(request.getSession())), 32, pointer);
        if (!success) {
            throw new IpcException(errorCode(), errorDetail());
        }
        return true;
    }

    @Override
    public AudioDectAlarmParamRespond getAudioDectAlarmParam(DeviceRequest<IpcEmptyRequest> request) {
        HWPuSDK.PU_AUDIO_DECT_ALARM_PARA puAudioDectAlarmPara = new HWPuSDK.PU_AUDIO_DECT_ALARM_PARA();
        // The SDK needs to know which channel to report, so the channel id is filled in and
        // written before the call. Here it is a fixed value rather than one taken from the
        // request.
        puAudioDectAlarmPara.ulChannelId = new WinDef.ULONG(101);
        puAudioDectAlarmPara.write();
        Pointer pointer = puAudioDectAlarmPara.getPointer();

        // 32: alarm parameter type for audio detection
        boolean success = SdkInstance.getInstance().IVS_PU_GetAlarmPara(new WinDef.ULONG(Long.parseLong(request.getSession())), 32, pointer);
        if (success) {
            // The SDK fills the same native block. Mapping a structure onto that pointer and
            // calling read() copies those bytes back into Java fields.
            puAudioDectAlarmPara = Structure.newInstance(HWPuSDK.PU_AUDIO_DECT_ALARM_PARA.class, pointer);
            puAudioDectAlarmPara.read();
            return toAudioDectAlarmParam(puAudioDectAlarmPara);
        } else {
            // The code and detail come from the inherited errorCode() and errorDetail() helpers.
            throw new IpcException(errorCode(), errorDetail());
        }
    }

    private AudioDectAlarmParamRespond toAudioDectAlarmParam(HWPuSDK.PU_AUDIO_DECT_ALARM_PARA puParam) {
        AudioDectAlarmParamRespond param = new AudioDectAlarmParamRespond();

        // The unsigned channel id becomes its decimal text; for example, ULONG 5 becomes "5".
        param.setChannelId(puParam.ulChannelId.toString());

        param.setAudioDectPara(toAudioDectParam(puParam.stAudioDectPara));

        HWPuSDK.PU_ALARM_TIME_LIST stAreaGuardPlan = puParam.stAlarmTimeList;
        BaseAreaParam.AlarmTimeList sdcAlarmTimeList = new BaseAreaParam.AlarmTimeList();
        // num keeps the count reported by the device, but the loop below converts every element of
        // the SDK's stAlarmTime array into an array sized 8, so entries past num are converted
        // too.
        sdcAlarmTimeList.num = stAreaGuardPlan.ulNum.longValue();
        sdcAlarmTimeList.alarmTimes = new AlarmTime[8];

        HWPuSDK.PU_ALARM_TIME[] stAlarmTime = stAreaGuardPlan.stAlarmTime;
        for (int i = 0; i < stAlarmTime.length; i++) {
            sdcAlarmTimeList.alarmTimes[i] = toHWAlarmTime(stAlarmTime[i]);
        }

        param.setAlarmTimeList(sdcAlarmTimeList);

        return param;
    }

    private HWPuSDK.PU_AUDIO_DECT_ALARM_PARA transAudioDectAlarmParam(AudioDectAlarmParamRequest param) {
        HWPuSDK.PU_AUDIO_DECT_ALARM_PARA puParam = new HWPuSDK.PU_AUDIO_DECT_ALARM_PARA();

        // The channel id text is parsed as a long, so "12" becomes ULONG 12. Text that is not a
        // number throws NumberFormatException.
        puParam.ulChannelId = new WinDef.ULONG(Long.parseLong(param.getChannelId()));

        puParam.stAudioDectPara = transAudioDectParam(param.getAudioDectPara());

        BaseAreaParam.AlarmTimeList sdcAlarmTimeList = param.getAlarmTimeList();
        AlarmTime[] sdcAlarmTimes = sdcAlarmTimeList.alarmTimes;
        HWPuSDK.PU_ALARM_TIME_LIST puAlarmTimeList = new HWPuSDK.PU_ALARM_TIME_LIST();

        // ulNum is copied from num as given, separately from how many alarmTimes entries the loop
        // converts.
        puAlarmTimeList.ulNum = new WinDef.ULONG(sdcAlarmTimeList.num);

        for (int i = 0; i < sdcAlarmTimes.length; i++) {
            // Each request entry goes into the same index of the structure's preallocated
            // stAlarmTime array.
            puAlarmTimeList.stAlarmTime[i] = transHWAlarmTime(sdcAlarmTimes[i]);
        }
        puParam.stAlarmTimeList = puAlarmTimeList;

        return puParam;
    }

    private AudioDectParam toAudioDectParam(HWPuSDK.PU_AUDIO_DECT_PARA param) {
        AudioDectParam audioDectParam = new AudioDectParam();

        // Any nonzero BOOL value maps to true.
        audioDectParam.setEnable(param.bEnable.booleanValue());
        audioDectParam.setSensitivity(param.ulSensitivity.longValue());

        return audioDectParam;
    }

    private HWPuSDK.PU_AUDIO_DECT_PARA transAudioDectParam(AudioDectParam param) {
        HWPuSDK.PU_AUDIO_DECT_PARA puAudioDectPara = new HWPuSDK.PU_AUDIO_DECT_PARA();

        puAudioDectPara.bEnable = new WinDef.BOOL(param.getEnable());
        // The sensitivity is passed on unchanged as an unsigned long.
        puAudioDectPara.ulSensitivity = new WinDef.ULONG(param.getSensitivity());

        return puAudioDectPara;
    }

}
