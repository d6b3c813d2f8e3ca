/*
 * Bridges the PTZ service interface to the native device SDK. Each public method builds an SDK
 * structure, either from the request or fresh, and calls the SDK singleton with the login session
 * parsed from its decimal string form. It then returns true, or maps the structure the SDK filled
 * in back into a response object. A false return from any SDK call becomes an IpcException
 * carrying the base class's errorCode and errorDetail. Preset add, update and delete share one
 * helper, as do the two cruise-track operations, and several calls fix the channel or PTZ id at
 * 101 instead of taking it from the request.
 */
package com.quanetia.zkbiosecurity.cuserver.ipc.sdc.sdk.impl;

import com.sun.jna.platform.win32.WinDef;
import com.quanetia.zkbiosecurity.cuserver.ipc.domain.CruisePoint;
import com.quanetia.zkbiosecurity.cuserver.ipc.domain.DeviceRequest;
import com.quanetia.zkbiosecurity.cuserver.ipc.domain.PtzPresetInfo;
import com.quanetia.zkbiosecurity.cuserver.ipc.domain.request.GuardPositionParamRequest;
import com.quanetia.zkbiosecurity.cuserver.ipc.domain.request.IpcEmptyRequest;
import com.quanetia.zkbiosecurity.cuserver.ipc.domain.request.PtzControlRequest;
import com.quanetia.zkbiosecurity.cuserver.ipc.domain.request.PtzPresetParamRequest;
import com.quanetia.zkbiosecurity.cuserver.ipc.domain.respond.CruiseTrackRespond;
import com.quanetia.zkbiosecurity.cuserver.ipc.domain.respond.GuardPositionParamRespond;
import com.quanetia.zkbiosecurity.cuserver.ipc.domain.respond.PtzPresetListRespond;
import com.quanetia.zkbiosecurity.cuserver.ipc.exception.IpcException;
import com.quanetia.zkbiosecurity.cuserver.ipc.sdc.sdk.AbstractSdkService;
import com.quanetia.zkbiosecurity.cuserver.ipc.sdc.sdk.HWPuSDK;
import com.quanetia.zkbiosecurity.cuserver.ipc.sdc.sdk.SdkInstance;
import com.quanetia.zkbiosecurity.cuserver.ipc.service.PtzControlService;

import org.springframework.stereotype.Component;

@Component
public class SdcPtzControlServiceImpl extends AbstractSdkService implements PtzControlService {

    @Override
    public boolean PTZControl(DeviceRequest<PtzControlRequest> deviceRequest) {
        // The channel, op code and both parameters are copied unchanged from the request. The
        // session string must hold a decimal number, or Long.parseLong throws
        // NumberFormatException before the SDK is reached.
        HWPuSDK.LPPU_PTZ_CONTROL_PARA_S lppuPtzControlParaS = transPtzControl(deviceRequest.getRequest());
        boolean status = SdkInstance.getInstance().IVS_PU_PTZControl(new WinDef.ULONG(Long.parseLong(deviceRequest.getSession())), lppuPtzControlParaS);
        // A false return from the SDK becomes an exception, so this method never returns false.
        if (!status) {
            throw new IpcException(this.errorCode(), errorDetail());
        }
        return true;
    }

    @Override
    public CruiseTrackRespond getCruiseTrackInfo(DeviceRequest<IpcEmptyRequest> deviceRequest) {
        // Goes through the shared cruise-track helper with command value 2. The response is built
        // from the structure after the SDK call.
        return operateCruiseTrack(deviceRequest, 2);
    }

    @Override
    public CruiseTrackRespond StopCruise(DeviceRequest<IpcEmptyRequest> deviceRequest) {
        //停止巡航轨迹
        return operateCruiseTrack(deviceRequest, 5);
    }

    /**
     * Builds a cruise-track structure holding only PTZ id 101 and the given command value, then
     * sends it and converts the structure into a response. getCruiseTrackInfo and StopCruise
     * differ only in that value.
     */
    private CruiseTrackRespond operateCruiseTrack(DeviceRequest<IpcEmptyRequest> deviceRequest, int puPtzCruiseTrackStop) {
        HWPuSDK.PU_PTZ_CRUISE_TRACK_PARA ptzCruiseTrackPara = new HWPuSDK.PU_PTZ_CRUISE_TRACK_PARA();
        ptzCruiseTrackPara.ulPtzId = new WinDef.ULONG(101L);
        ptzCruiseTrackPara.enPtzCruiseTrack = puPtzCruiseTrackStop;
        boolean status = SdkInstance.getInstance().IVS_PU_PTZ_CruiseTrack(new WinDef.ULONG(Long.parseLong(deviceRequest.getSession())), ptzCruiseTrackPara);
        if (!status) {
            throw new IpcException(errorCode(), errorDetail());
        }
        // Conversion happens after the call so the response can carry fields the SDK wrote into
        // the structure, not just the two set above.
        return toCruiseTrack(ptzCruiseTrackPara);
    }

    @Override
    public PtzPresetListRespond getPresetList(DeviceRequest<IpcEmptyRequest> deviceRequest) {
        HWPuSDK.PU_PTZ_PRESET_LIST_PARA puPtzPresetListPara = new HWPuSDK.PU_PTZ_PRESET_LIST_PARA();
        // Only the channel id is set, to 101. The begin index, end index, total count and preset
        // entries in the response all come from what the SDK returns.
        puPtzPresetListPara.ulChannelId = new WinDef.ULONG(101L);
        boolean status = SdkInstance.getInstance().IVS_PU_PTZ_GetPresetList(new WinDef.ULONG(Long.parseLong(deviceRequest.getSession())), puPtzPresetListPara);
        if (!status) {
            throw new IpcException(this.errorCode(), this.errorDetail());
        }
        return toPtzPresetList(puPtzPresetListPara);
    }


    @Override
    public boolean addPreset(DeviceRequest<PtzPresetParamRequest> deviceRequest) {
        // The caller's request object is modified in place: its channel id is overwritten with
        // "101" and its command with 1 before the shared helper runs.
        PtzPresetParamRequest ptzPresetParamRequest = deviceRequest.getRequest();
        ptzPresetParamRequest.setChannelId("101");
        ptzPresetParamRequest.setPresetCmd(1);
        return operatePresetParam(deviceRequest.getSession(),  ptzPresetParamRequest);
    }

    @Override
    public boolean updatePreset(DeviceRequest<PtzPresetParamRequest> deviceRequest) {
        // Same in-place overwrite as addPreset, with command value 4.
        PtzPresetParamRequest ptzPresetParamRequest = deviceRequest.getRequest();
        ptzPresetParamRequest.setChannelId("101");
        ptzPresetParamRequest.setPresetCmd(4);
        return operatePresetParam(deviceRequest.getSession(), ptzPresetParamRequest);
    }

    @Override
    public boolean deletePreset(DeviceRequest<PtzPresetParamRequest> deviceRequest) {
        // Same in-place overwrite as addPreset, with command value 3.
        PtzPresetParamRequest ptzPresetParamRequest = deviceRequest.getRequest();
        ptzPresetParamRequest.setChannelId("101");
        ptzPresetParamRequest.setPresetCmd(3);
        return operatePresetParam(deviceRequest.getSession(), ptzPresetParamRequest);
    }

    /**
     * loginId is the session string from the request, parsed as a decimal long. Any SDK failure
     * becomes an IpcException, so the only value returned is true.
     */
    private boolean operatePresetParam(String loginId, PtzPresetParamRequest ptzPresetParamRequest) {
        HWPuSDK.PU_PTZ_PRESET_PARA puPtzPresetPara = transPtzPresetParam(ptzPresetParamRequest);
        boolean br = SdkInstance.getInstance().IVS_PU_PTZ_Preset(new WinDef.ULONG(Long.parseLong(loginId)), puPtzPresetPara);
        if (!br) {
            throw new IpcException(errorCode(), errorDetail());
        }
        return true;
    }

    @Override
    public boolean setGuardPositionParam(DeviceRequest<GuardPositionParamRequest> deviceRequest) {
        HWPuSDK.GUARD_POSITION_PARA guardPositionPara = transGuardPositionParam(deviceRequest.getRequest());
        boolean status = SdkInstance.getInstance().IVS_PU_SetGuardPositionPara(new WinDef.ULONG(Long.parseLong(deviceRequest.getSession())), guardPositionPara);
        if (!status) {
            throw new IpcException(this.errorCode(), this.errorDetail());
        }
        return true;
    }

    @Override
    public GuardPositionParamRespond getGuardPositionParam(DeviceRequest<IpcEmptyRequest> deviceRequest) {
        HWPuSDK.GUARD_POSITION_PARA guardPositionPara = new HWPuSDK.GUARD_POSITION_PARA();
        boolean status = SdkInstance.getInstance().IVS_PU_GetGuardPositionPara(new WinDef.ULONG(Long.parseLong(deviceRequest.getSession())), guardPositionPara);
        if (!status) {
            throw new IpcException(this.errorCode(), this.errorDetail());
        }
        return toGuardPositionParam(guardPositionPara);
    }

    /**
     * Field-for-field copy with no validation or range checks, so the values reach the SDK exactly
     * as the request holds them.
     */
    private HWPuSDK.LPPU_PTZ_CONTROL_PARA_S transPtzControl(PtzControlRequest ptzControlRequest) {
        HWPuSDK.LPPU_PTZ_CONTROL_PARA_S lppu_ptz_control_para_s = new HWPuSDK.LPPU_PTZ_CONTROL_PARA_S();
        lppu_ptz_control_para_s.ulChannel = ptzControlRequest.getChannel();
        lppu_ptz_control_para_s.ulOpCode = ptzControlRequest.getOpCode();
        lppu_ptz_control_para_s.ulParam1 = ptzControlRequest.getParam1();
        lppu_ptz_control_para_s.ulParam2 = ptzControlRequest.getParam2();
        return lppu_ptz_control_para_s;
    }

    private CruiseTrackRespond toCruiseTrack(HWPuSDK.PU_PTZ_CRUISE_TRACK_PARA ptzCruiseTrackPara) {
        CruiseTrackRespond cruiseTrackRespond = new CruiseTrackRespond();
        cruiseTrackRespond.setPtzId(ptzCruiseTrackPara.ulPtzId.longValue());
        cruiseTrackRespond.setCruiseTrackIndex(ptzCruiseTrackPara.ulCruiseTrackIndex.longValue());
        cruiseTrackRespond.setCruiseType(ptzCruiseTrackPara.ulCruiseType.longValue());
        // new String decodes the fixed-size byte buffer with the platform default charset. trim
        // then strips the zero bytes in the unused tail, since trim removes every char at or below
        // a space.
        cruiseTrackRespond.setCruiseTrackName(new String(ptzCruiseTrackPara.szCuriseTrackName).trim());
        cruiseTrackRespond.setPointNum(ptzCruiseTrackPara.ulPointNum.longValue());
        // The loop fills one entry per element of the native point array, independent of
        // ulPointNum; any of the 32 slots it does not reach stay null.
        CruisePoint[] cruisePoints = new CruisePoint[32];
        HWPuSDK.PU_CRUISE_POINT[] puCruisePoints = ptzCruiseTrackPara.stCruisePoint;
        for (int i = 0; i < puCruisePoints.length; i++) {
            cruisePoints[i] = new CruisePoint();
            cruisePoints[i].setPresetIndex(puCruisePoints[i].ulPresetIndex.longValue());
            cruisePoints[i].setDwellTime(puCruisePoints[i].ulDwellTime.longValue());
            cruisePoints[i].setSpeed(puCruisePoints[i].ulSpeed.longValue());
        }
        cruiseTrackRespond.setCruisePoints(cruisePoints);
        cruiseTrackRespond.setPtzCruiseTrack(ptzCruiseTrackPara.enPtzCruiseTrack);

        return cruiseTrackRespond;
    }

    private PtzPresetListRespond toPtzPresetList(HWPuSDK.PU_PTZ_PRESET_LIST_PARA puPtzPresetListPara) {
        PtzPresetListRespond ptzPresetListRespond = new PtzPresetListRespond();
        // ULONG.toString gives the decimal form, so channel 101 comes back as "101", the same
        // string form the preset methods set.
        ptzPresetListRespond.setChannelId(puPtzPresetListPara.ulChannelId.toString());
        ptzPresetListRespond.setBeginIndex(puPtzPresetListPara.ulBeginIndex.longValue());
        ptzPresetListRespond.setEndIndex(puPtzPresetListPara.ulEndIndex.longValue());
        ptzPresetListRespond.setTotalNum(puPtzPresetListPara.ulTotalNum.longValue());
        // The ten slots are filled one per element of the native preset array, regardless of
        // ulTotalNum, and unreached slots stay null. Names are trimmed the same way as
        // cruise-track names.
        PtzPresetInfo[] ptzPresetInfos = new PtzPresetInfo[10];
        HWPuSDK.PU_PTZ_PRESET_INFO[] puPtzPresetInfos = puPtzPresetListPara.stPtzPresetInfo;
        for (int i = 0; i < puPtzPresetInfos.length; i++) {
            ptzPresetInfos[i] = new PtzPresetInfo();
            ptzPresetInfos[i].setIndex(puPtzPresetInfos[i].ulIndex.longValue());
            ptzPresetInfos[i].setPresetName(new String(puPtzPresetInfos[i].szPresetName).trim());
        }
        ptzPresetListRespond.setPresetInfo(ptzPresetInfos);
        return ptzPresetListRespond;
    }

    private HWPuSDK.PU_PTZ_PRESET_PARA transPtzPresetParam(PtzPresetParamRequest ptzPresetParamRequest) {
        HWPuSDK.PU_PTZ_PRESET_PARA puPtzPresetPara = new HWPuSDK.PU_PTZ_PRESET_PARA();
        // The channel id string must be decimal; the three preset methods always set it to "101"
        // before this runs.
        puPtzPresetPara.ulChannelId = new WinDef.ULONG(Long.parseLong(ptzPresetParamRequest.getChannelId()));
        // getBytes uses the platform default charset, and a null preset name throws
        // NullPointerException here.
        byte[] presetName = ptzPresetParamRequest.getPresetName().getBytes();
        // At most the buffer length minus one bytes are copied, so this copy never writes the
        // buffer's last byte. For example, with a 32-byte buffer a 40-byte name is cut to its
        // first 31 bytes and a 5-byte name is copied whole.
        System.arraycopy(presetName, 0, puPtzPresetPara.szPresetName, 0,
                Math.min(presetName.length, puPtzPresetPara.szPresetName.length - 1));
        puPtzPresetPara.ulIndex = new WinDef.ULONG(ptzPresetParamRequest.getIndex());
        puPtzPresetPara.enPresetCmd = ptzPresetParamRequest.getPresetCmd();
        return puPtzPresetPara;
    }

    private HWPuSDK.GUARD_POSITION_PARA transGuardPositionParam(GuardPositionParamRequest guardPositionParam) {
        HWPuSDK.GUARD_POSITION_PARA guardPositionPara = new HWPuSDK.GUARD_POSITION_PARA();
        // Each request value is wrapped unchanged in the SDK's ULONG or BOOL type, and nothing is
        // range-checked here.
        guardPositionPara.ulPtzId = new WinDef.ULONG(guardPositionParam.getPtzId());
        guardPositionPara.bEnable = new WinDef.BOOL(guardPositionParam.getEnable());
        guardPositionPara.ulPresetIndex = new WinDef.ULONG(guardPositionParam.getPresetIndex());
        guardPositionPara.ulWaitTime = new WinDef.ULONG(guardPositionParam.getWaitTime());
        return guardPositionPara;
    }

    private GuardPositionParamRespond toGuardPositionParam(HWPuSDK.GUARD_POSITION_PARA puGuardPositionPara) {
        GuardPositionParamRespond guardPositionParamRespond = new GuardPositionParamRespond();
        guardPositionParamRespond.setPtzId(puGuardPositionPara.ulPtzId.longValue());
        guardPositionParamRespond.setEnable(puGuardPositionPara.bEnable.booleanValue());
        guardPositionParamRespond.setPresetIndex(puGuardPositionPara.ulPresetIndex.longValue());
        guardPositionParamRespond.setWaitTime(puGuardPositionPara.ulWaitTime.longValue());
        return guardPositionParamRespond;
    }
}
