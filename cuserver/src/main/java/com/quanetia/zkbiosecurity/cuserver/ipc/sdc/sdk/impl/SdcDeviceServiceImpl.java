/*
 * Implements the device-level DeviceService operations for cameras reached through the HWPuSDK
 * native bindings over JNA. These cover reboot, device and stream capability queries, OSD text and
 * video encoding settings, cascaded channel listing, IP-range discovery and RTSP URL building.
 * Each SDK-backed method parses the request's session string into a native handle, fills a fresh
 * HWPuSDK structure through SdkInstance.getInstance(), throws IpcException when the call returns
 * false, and copies native fields into response objects. The two setters read the current
 * structure from the device, overwrite it from the request and write it back, so fields they leave
 * alone keep the device's values.
 */
package com.quanetia.zkbiosecurity.cuserver.ipc.sdc.sdk.impl;

import com.alibaba.fastjson.JSONObject;
import com.sun.jna.NativeLong;
import com.sun.jna.platform.win32.WinDef;
import com.sun.jna.ptr.LongByReference;
import com.quanetia.zkbiosecurity.cuserver.ipc.domain.ChannelInfo;
import com.quanetia.zkbiosecurity.cuserver.ipc.domain.DeviceBaseInfo;
import com.quanetia.zkbiosecurity.cuserver.ipc.domain.DeviceRequest;
import com.quanetia.zkbiosecurity.cuserver.ipc.domain.OsdDateTimePara;
import com.quanetia.zkbiosecurity.cuserver.ipc.domain.OsdInfo;
import com.quanetia.zkbiosecurity.cuserver.ipc.domain.OsdStringPara;
import com.quanetia.zkbiosecurity.cuserver.ipc.domain.StreamAbilityPara;
import com.quanetia.zkbiosecurity.cuserver.ipc.domain.StreamAttribute;
import com.quanetia.zkbiosecurity.cuserver.ipc.domain.request.DiscoveryDeviceRequest;
import com.quanetia.zkbiosecurity.cuserver.ipc.domain.request.IpcEmptyRequest;
import com.quanetia.zkbiosecurity.cuserver.ipc.domain.request.OsdPartcularParaRequest;
import com.quanetia.zkbiosecurity.cuserver.ipc.domain.request.RtspRequest;
import com.quanetia.zkbiosecurity.cuserver.ipc.domain.request.VideoStreamRequest;
import com.quanetia.zkbiosecurity.cuserver.ipc.domain.respond.DeviceAbilityRespond;
import com.quanetia.zkbiosecurity.cuserver.ipc.domain.respond.DeviceInfoRespond;
import com.quanetia.zkbiosecurity.cuserver.ipc.domain.respond.DiscoveryDeviceRespond;
import com.quanetia.zkbiosecurity.cuserver.ipc.domain.respond.MasterSlaveChannelInfoRespond;
import com.quanetia.zkbiosecurity.cuserver.ipc.domain.respond.OsdPartcularParaRespond;
import com.quanetia.zkbiosecurity.cuserver.ipc.domain.respond.StreamAbilityRespond;
import com.quanetia.zkbiosecurity.cuserver.ipc.domain.respond.VideoStreamRespond;
import com.quanetia.zkbiosecurity.cuserver.ipc.enums.BitRateType;
import com.quanetia.zkbiosecurity.cuserver.ipc.enums.FrameBitMode;
import com.quanetia.zkbiosecurity.cuserver.ipc.enums.MirrorMode;
import com.quanetia.zkbiosecurity.cuserver.ipc.enums.PicQuality;
import com.quanetia.zkbiosecurity.cuserver.ipc.enums.StreamMode;
import com.quanetia.zkbiosecurity.cuserver.ipc.enums.StreamType;
import com.quanetia.zkbiosecurity.cuserver.ipc.enums.VideoEncodeMode;
import com.quanetia.zkbiosecurity.cuserver.ipc.enums.VideoFormat;
import com.quanetia.zkbiosecurity.cuserver.ipc.exception.IpcException;
import com.quanetia.zkbiosecurity.cuserver.ipc.sdc.sdk.AbstractSdkService;
import com.quanetia.zkbiosecurity.cuserver.ipc.sdc.sdk.HWPuSDK;
import com.quanetia.zkbiosecurity.cuserver.ipc.sdc.sdk.SdkInstance;
import com.quanetia.zkbiosecurity.cuserver.ipc.service.DeviceService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Component;

/**
 * Registered as a Spring bean and declares no fields of its own, so every method works only from
 * its request argument and the native call it makes.
 */
@Component
public class SdcDeviceServiceImpl extends AbstractSdkService implements DeviceService {

    /**
     * 设备重启
     *
     * @param request
     * @return
     */
    @Override
    public boolean reboot(DeviceRequest<IpcEmptyRequest> request) {
        // The session string must hold a decimal number; Long.parseLong throws
        // NumberFormatException otherwise, before any native call. Here it is wrapped as
        // NativeLong, while the other SDK calls wrap it as WinDef.ULONG.
        boolean reboot = SdkInstance.getInstance().IVS_PU_Reboot(new NativeLong(Long.parseLong(request.getSession())));
        // A false return from the SDK is turned into an exception, so callers never see false from
        // this method; the true below is the only value it returns.
        if (!reboot) {
            throw new IpcException(errorDetail());
        }
        return true;
    }

    /**
     * 获取设备信息
     *
     * @param request
     * @return
     */
    @Override
    public DeviceInfoRespond getDeviceInfo(DeviceRequest<IpcEmptyRequest> request) {
        DeviceInfoRespond deviceInfoRespond = new DeviceInfoRespond();
        // A new, zero-filled structure is handed to the SDK, which writes the device's answer into
        // it; nothing is read from it before the call succeeds.
        HWPuSDK.PU_DEVICE_INFO_EX pstDeviceInfo = new HWPuSDK.PU_DEVICE_INFO_EX();
        boolean result = SdkInstance.getInstance().IVS_PU_GetDeviceInfoEx(new WinDef.ULONG(Long.parseLong(request.getSession())), pstDeviceInfo);
        if (!result) {
            // Unlike the other methods, which pass the single errorDetail() string, this one
            // builds the exception from errorCode() and errorMsg() separately.
            throw new IpcException(errorCode(), errorMsg());
        }
        // The native fields are fixed-size byte buffers padded with NUL bytes. new String decodes
        // them with the platform default charset, and trim strips the trailing NULs because they
        // sort below space. For example, a 32-byte buffer holding "1.2" then 29 zero bytes becomes
        // "1.2".
        deviceInfoRespond.setSoftwareVersion(new String(pstDeviceInfo.stDeviceInfo.stDeviceVersion.szVerSoftware).trim());
        deviceInfoRespond.setUBootVersion(new String(pstDeviceInfo.stDeviceInfo.stDeviceVersion.szVerUboot).trim());
        deviceInfoRespond.setKernelVersion(new String(pstDeviceInfo.stDeviceInfo.stDeviceVersion.szVerKernel).trim());
        deviceInfoRespond.setHardwareVersion(new String(pstDeviceInfo.stDeviceInfo.stDeviceVersion.szVerHardware).trim());
        deviceInfoRespond.setDeviceName(new String(pstDeviceInfo.stDeviceInfo.szDeviceName).trim());
        deviceInfoRespond.setDeviceType(new String(pstDeviceInfo.stDeviceInfo.szDeviceType).trim());
        deviceInfoRespond.setDeviceSn(new String(pstDeviceInfo.stDeviceInfo.szSerialNumber).trim());

        // WinDef.BOOL maps any nonzero native value to true, so DHCP counts as enabled for every
        // nonzero flag.
        deviceInfoRespond.setDhcpEnable(pstDeviceInfo.stDeviceEthernetPara.bDhcpEnable.booleanValue());
        deviceInfoRespond.setFirstDNSAddress(new String(pstDeviceInfo.stDeviceEthernetPara.szFirstDNSAddress).trim());
        deviceInfoRespond.setSecondDNSAddress(new String(pstDeviceInfo.stDeviceEthernetPara.szSecondDNSAddress).trim());
        deviceInfoRespond.setDeviceGateway(new String(pstDeviceInfo.stDeviceEthernetPara.szGateWayAddress).trim());
        deviceInfoRespond.setIpAddress(new String(pstDeviceInfo.stDeviceEthernetPara.szIPAddress).trim());
        deviceInfoRespond.setSubnetMask(new String(pstDeviceInfo.stDeviceEthernetPara.szSubNetMask).trim());
        // The MAC address is read from the reserved bytes of the version block, not from an
        // Ethernet field of the structure.
        deviceInfoRespond.setMacAddress(new String(pstDeviceInfo.stDeviceInfo.stDeviceVersion.szReserved).trim());
        return deviceInfoRespond;
    }

    /**
     * 获取设备实时拉流地址
     *
     * @param request
     * @return
     */
    @Override
    public List<JSONObject> getRealTimeRTSP(DeviceRequest<RtspRequest> request) {
        // No SDK call is made here: the URLs are built purely from the stored device IP address,
        // so the result does not show whether the device is reachable or the paths exist.
        List<JSONObject> result = new ArrayList<>();
        String head = "rtsp://";
        JSONObject mainJson = new JSONObject();
        mainJson.put("rtspUrl", head + request.getDeviceInfo().getIpAddress() + "/LiveMedia/ch1/Media1/trackID=1");
        mainJson.put("type", 1);

        JSONObject subJson = new JSONObject();
        // The sub stream differs only in Media2 and is tagged type 2.
        subJson.put("rtspUrl", head + request.getDeviceInfo().getIpAddress() + "/LiveMedia/ch1/Media2/trackID=1");
        subJson.put("type", 2);

        // Type 0 returns both URLs with main first, 1 only the main URL and 2 only the sub URL.
        // Any other type matches no case and the method returns an empty list rather than
        // throwing.
        switch (request.getRequest().getType()) {
            case 0:
                result.add(mainJson);
                result.add(subJson);
                break;
            case 1:
                result.add(mainJson);
                break;
            case 2:
                result.add(subJson);
                break;
        }
        return result;
    }

    /**
     * 获取设备能力集
     *
     * @param request
     * @return
     */
    @Override
    public DeviceAbilityRespond getDeviceAbility(DeviceRequest<IpcEmptyRequest> request) {
        HWPuSDK.PU_DEVICE_ABILITY puDeviceAbility = new HWPuSDK.PU_DEVICE_ABILITY();
        DeviceAbilityRespond deviceAbilityRespond = new DeviceAbilityRespond();
        // Uses the same session parsing and zero-filled output structure pattern as getDeviceInfo;
        // an unparsable session fails before the SDK is reached.
        boolean result = SdkInstance.getInstance().IVS_PU_GetDeviceAbility(new WinDef.ULONG(Long.parseLong(request.getSession())), puDeviceAbility);
        if (!result) {
            throw new IpcException(errorDetail());
        }
        // Each native ULONG counter is widened to a Java long for the response; no range checks or
        // defaults are applied.
        deviceAbilityRespond.setVideoInputChannelNum(puDeviceAbility.ulVideoInputChannelNum.longValue());
        deviceAbilityRespond.setAudioInputChannelNum(puDeviceAbility.ulAudioInputChannelNum.longValue());
        deviceAbilityRespond.setAlarmDINum(puDeviceAbility.ulAlarmDINum.longValue());
        deviceAbilityRespond.setAlarmDONum(puDeviceAbility.ulAlarmDONum.longValue());
        deviceAbilityRespond.setSerialPortNum(puDeviceAbility.ulSerialPortNum.longValue());
        deviceAbilityRespond.setNetworkCardNum(puDeviceAbility.ulNetworkCardNum.longValue());
        deviceAbilityRespond.setHardDiskNum(puDeviceAbility.ulHardDiskNum.longValue());
        deviceAbilityRespond.setPTZNum(puDeviceAbility.ulPTZNum.longValue());
        deviceAbilityRespond.setTalkBackInputNum(puDeviceAbility.ulTalkbackInputNum.longValue());
        deviceAbilityRespond.setTalkBackOutputNum(puDeviceAbility.ulTalkbackOutputNum.longValue());
        deviceAbilityRespond.setRTPOverFlag(puDeviceAbility.ulRTPOverFlag.longValue());

        // Disk fields come from the single embedded hard-disk record; the disk type is passed
        // through as the raw native value without mapping to an enum.
        deviceAbilityRespond.setDiskFac(new String(puDeviceAbility.stHardDiskInfo.szDiskFac).trim());
        deviceAbilityRespond.setDiskType(puDeviceAbility.stHardDiskInfo.enDiskType);
        deviceAbilityRespond.setAllSpace(puDeviceAbility.stHardDiskInfo.ulAllSpace.longValue());
        deviceAbilityRespond.setLeftSpace(puDeviceAbility.stHardDiskInfo.ulLeftSpace.longValue());
        deviceAbilityRespond.setReserved(new String(puDeviceAbility.szReserved).trim());
        return deviceAbilityRespond;
    }

    /**
     * 获取码流能力集
     *
     * @param request
     * @return
     */
    @Override
    public StreamAbilityRespond getStreamAbility(DeviceRequest<IpcEmptyRequest> request) {
        HWPuSDK.PU_STREAM_ABILITY puStreamAbility = new HWPuSDK.PU_STREAM_ABILITY();
        HWPuSDK.PU_STREAM_ABILITY_PARA[] stStreamAbility = puStreamAbility.stStreamAbility;
        // The response array has four slots and is filled by index from the native array, so the
        // native stStreamAbility array must not be longer than four or the loop would run past it.
        StreamAbilityPara[] streamAbilityParas = new StreamAbilityPara[4];
        StreamAbilityRespond streamAbilityRespond = new StreamAbilityRespond();
        // stStreamAbility was captured above as a reference to the structure's own array, so after
        // this call it sees the values the SDK wrote.
        boolean result = SdkInstance.getInstance().IVS_PU_GetStreamAbility(new WinDef.ULONG(Long.parseLong(request.getSession())), puStreamAbility);
        if (!result) {
            throw new IpcException(errorDetail());
        }
        streamAbilityRespond.setChannelId(puStreamAbility.ulChannelId.longValue());
        streamAbilityRespond.setCameraName(new String(puStreamAbility.szCameraName).trim());
        streamAbilityRespond.setPTZType(puStreamAbility.ulPTZType.longValue());
        streamAbilityRespond.setPresetNum(puStreamAbility.ulPresetNum.longValue());
        streamAbilityRespond.setCruiseTrackNum(puStreamAbility.ulCruiseTrackNum.longValue());
        streamAbilityRespond.setMaxStreamNum(puStreamAbility.ulMaxStreamNum.longValue());
        streamAbilityRespond.setPtzFastLocate(puStreamAbility.bPtzFastLocate.booleanValue());
        streamAbilityRespond.setPtzHorizotalScan(puStreamAbility.bPtzHorizotalScan.booleanValue());
        streamAbilityRespond.setPtzVerticalScan(puStreamAbility.bPtzVerticalScan.booleanValue());
        // One StreamAbilityPara is built per native entry, in native order, including entries the
        // device left zeroed; no filtering is done.
        for (int i = 0; i < stStreamAbility.length; i++) {
            StreamAbilityPara streamAbilityPara = new StreamAbilityPara();
            // Stream type, video format, resolution and video type are copied as raw native values
            // here, whereas getVideoStreamInfo converts the corresponding fields through enum get
            // methods.
            streamAbilityPara.setStreamType(stStreamAbility[i].enStreamType);
            streamAbilityPara.setVideoFormat(stStreamAbility[i].enVideoFormat);
            streamAbilityPara.setMaxResolution(stStreamAbility[i].enMaxResolution);
            streamAbilityPara.setMaxBitRate(stStreamAbility[i].ulMaxBitRate.longValue());
            streamAbilityPara.setMaxFrmRate(stStreamAbility[i].ulMaxFrmRate.longValue());
            streamAbilityPara.setMaxIFrameInterval(stStreamAbility[i].ulMaxIFrameInterval.longValue());
            streamAbilityPara.setVideoType(stStreamAbility[i].enVideoType);
            streamAbilityPara.setReserved(new String(stStreamAbility[i].szReserved).trim());
            streamAbilityParas[i] = streamAbilityPara;
        }
        streamAbilityRespond.setStreamAbilityPara(streamAbilityParas);
        streamAbilityRespond.setReserved(new String(puStreamAbility.szReserved).trim());
        return streamAbilityRespond;
    }

    /**
     * 获取OSD通道参数
     *
     * @param partcularParaRequest
     * @return
     */
    @Override
    public OsdPartcularParaRespond getOSDChannelConfig(DeviceRequest<OsdPartcularParaRequest> partcularParaRequest) {
        HWPuSDK.PU_OSD_STRING_ARRAY puOsdStringArray = new HWPuSDK.PU_OSD_STRING_ARRAY();
        HWPuSDK.PU_OSD_STRING_PARA[] szStringPara = puOsdStringArray.szStringPara;
        // The response holds seven string slots filled by index, so the native szStringPara array
        // must have at most seven entries.
        OsdStringPara[] osdStringParaArray = new OsdStringPara[7];
        OsdPartcularParaRespond osdPartcularParaRespond = new OsdPartcularParaRespond();
        // The character encoding type from the request is passed to the SDK, which uses it when
        // filling the OSD text buffers; the bytes are still decoded below with the platform
        // default charset.
        boolean result = SdkInstance.getInstance().IVS_PU_GetOsdTextEx(new WinDef.ULONG(Long.parseLong(partcularParaRequest.getSession())), puOsdStringArray, partcularParaRequest.getRequest().getCharEncodeType());
        if (!result) {
            throw new IpcException(errorDetail());
        }
        // The date/time overlay and its position and colour block are copied first, then the
        // per-string overlays. Colour and alpha stay as raw native values.
        osdPartcularParaRespond.setChannelID(puOsdStringArray.ulChannelID.longValue());
        OsdDateTimePara osdDateTimePara = new OsdDateTimePara();
        osdDateTimePara.setShowWeekday(puOsdStringArray.stOsdDateTimePara.bShowWeekday.booleanValue());
        osdDateTimePara.setDateEnable(puOsdStringArray.stOsdDateTimePara.bDateEnable.booleanValue());
        osdDateTimePara.setDateType(puOsdStringArray.stOsdDateTimePara.enDateType);
        osdDateTimePara.setLanguageType(puOsdStringArray.stOsdDateTimePara.enLanguageType);
        OsdInfo osdInfo = new OsdInfo();
        osdInfo.setStartX(puOsdStringArray.stOsdDateTimePara.stOsdPara.ulStartX.longValue());
        osdInfo.setStartY(puOsdStringArray.stOsdDateTimePara.stOsdPara.ulStartY.longValue());
        osdInfo.setTextColor(puOsdStringArray.stOsdDateTimePara.stOsdPara.ulTextColor.longValue());
        osdInfo.setBackgroundColor(puOsdStringArray.stOsdDateTimePara.stOsdPara.enBackgroundColor);
        osdInfo.setBackgroundAlpha(puOsdStringArray.stOsdDateTimePara.stOsdPara.enBackgroundAlpha);
        osdInfo.setReserved(new String(puOsdStringArray.stOsdDateTimePara.stOsdPara.szReserve).trim());
        osdDateTimePara.setOsdInfo(osdInfo);
        osdDateTimePara.setReserve(new String(puOsdStringArray.stOsdDateTimePara.szReserve).trim());
        osdPartcularParaRespond.setOsdDateTimePara(osdDateTimePara);
        // The reported string count is copied as is; the loop below still converts every native
        // slot regardless of that count.
        osdPartcularParaRespond.setOsdStringNum(puOsdStringArray.ulOSDStringNum.longValue());

        // Every slot is converted, so disabled or empty slots appear in the response with enable
        // false and blank text rather than being skipped.
        for (int i = 0; i < szStringPara.length; i++) {
            OsdStringPara osdStringPara = new OsdStringPara();
            osdStringPara.setEnable(szStringPara[i].bEnable.booleanValue());
            OsdInfo osdInfoPara = new OsdInfo();
            osdInfoPara.setStartX(szStringPara[i].stOSDInfo.ulStartX.longValue());
            osdInfoPara.setStartY(szStringPara[i].stOSDInfo.ulStartY.longValue());
            osdInfoPara.setTextColor(szStringPara[i].stOSDInfo.ulTextColor.longValue());
            osdInfoPara.setBackgroundColor(szStringPara[i].stOSDInfo.enBackgroundColor);
            osdInfoPara.setBackgroundAlpha(szStringPara[i].stOSDInfo.enBackgroundAlpha);
            osdInfoPara.setReserved(new String(szStringPara[i].stOSDInfo.szReserve).trim());
            osdStringPara.setOsdInfo(osdInfoPara);
            osdStringPara.setStringLen(szStringPara[i].ulStringLen.longValue());
            // Text is taken from the whole buffer and trimmed of NUL padding; the separately
            // reported string length is not used to cut it.
            osdStringPara.setStrContext(new String(szStringPara[i].szString).trim());
            osdStringParaArray[i] = osdStringPara;

        }
        osdPartcularParaRespond.setOsdStringPara(osdStringParaArray);
        return osdPartcularParaRespond;
    }

    /**
     * 设定某个通道OSD参数
     *
     * @param paraRequestDeviceRequest
     */
    @Override
    public void setOSDChannelConfig(DeviceRequest<OsdPartcularParaRequest> paraRequestDeviceRequest) {
        // Read-modify-write: the current OSD structure is fetched first so that any field of it
        // not assigned below keeps the value the device reported.
        HWPuSDK.PU_OSD_STRING_ARRAY puOsdStringArray = new HWPuSDK.PU_OSD_STRING_ARRAY();
        // The request's string array is iterated without a null check, so callers must always
        // supply it; its length must not exceed the seven-slot native array built next.
        OsdStringPara[] osdStringParaArray = paraRequestDeviceRequest.getRequest().getOsdStringPara();
        HWPuSDK.PU_OSD_STRING_PARA[] osdStringParas = new HWPuSDK.PU_OSD_STRING_PARA[7];
        // The fetch uses the same encoding type that the later set call uses, so both directions
        // agree on how the text bytes are read and written.
        boolean result = SdkInstance.getInstance().IVS_PU_GetOsdTextEx(new WinDef.ULONG(Long.parseLong(paraRequestDeviceRequest.getSession())), puOsdStringArray, paraRequestDeviceRequest.getRequest().getCharEncodeType());
        if (!result) {
            throw new IpcException(errorDetail());
        }
        // Every date/time field is overwritten from the request, so the request's date/time block
        // and its nested OSD info must be non-null.
        puOsdStringArray.ulChannelID = new WinDef.ULONG(paraRequestDeviceRequest.getRequest().getChannelID());
        puOsdStringArray.stOsdDateTimePara.bShowWeekday = new WinDef.BOOL(paraRequestDeviceRequest.getRequest().getOsdDateTimePara().getShowWeekday());
        puOsdStringArray.stOsdDateTimePara.bDateEnable = new WinDef.BOOL(paraRequestDeviceRequest.getRequest().getOsdDateTimePara().getDateEnable());
        puOsdStringArray.stOsdDateTimePara.enDateType = paraRequestDeviceRequest.getRequest().getOsdDateTimePara().getDateType();
        puOsdStringArray.stOsdDateTimePara.enLanguageType = paraRequestDeviceRequest.getRequest().getOsdDateTimePara().getLanguageType();
        puOsdStringArray.stOsdDateTimePara.stOsdPara.ulStartX = new WinDef.ULONG(paraRequestDeviceRequest.getRequest().getOsdDateTimePara().getOsdInfo().getStartX());
        puOsdStringArray.stOsdDateTimePara.stOsdPara.ulStartY = new WinDef.ULONG(paraRequestDeviceRequest.getRequest().getOsdDateTimePara().getOsdInfo().getStartY());
        puOsdStringArray.stOsdDateTimePara.stOsdPara.ulTextColor = new WinDef.ULONG(paraRequestDeviceRequest.getRequest().getOsdDateTimePara().getOsdInfo().getTextColor());
        puOsdStringArray.stOsdDateTimePara.stOsdPara.enBackgroundColor = paraRequestDeviceRequest.getRequest().getOsdDateTimePara().getOsdInfo().getBackgroundColor();
        puOsdStringArray.stOsdDateTimePara.stOsdPara.enBackgroundAlpha = paraRequestDeviceRequest.getRequest().getOsdDateTimePara().getOsdInfo().getBackgroundAlpha();
        // Arrays.copyOf fixes each reserved buffer at 32 bytes: shorter input is zero-padded and
        // longer input is cut. For example, "ab" becomes 2 bytes plus 30 zeros. These reserved
        // strings are not null-checked here, unlike in setVideoStreamInfo.
        puOsdStringArray.stOsdDateTimePara.stOsdPara.szReserve = Arrays.copyOf(paraRequestDeviceRequest.getRequest().getOsdDateTimePara().getOsdInfo().getReserved().getBytes(), 32);
        puOsdStringArray.stOsdDateTimePara.szReserve = Arrays.copyOf(paraRequestDeviceRequest.getRequest().getOsdDateTimePara().getReserve().getBytes(), 32);
        // The string count is taken from the request as given and is not derived from the length
        // of the supplied array.
        puOsdStringArray.ulOSDStringNum = new WinDef.ULONG(paraRequestDeviceRequest.getRequest().getOsdStringNum());

        // Each request entry becomes a new native structure at the same index. With three entries,
        // slots 0 to 2 are filled and slots 3 to 6 of the new array stay null.
        for (int i = 0; i < osdStringParaArray.length; i++) {
            HWPuSDK.PU_OSD_STRING_PARA puOsdStringPara = new HWPuSDK.PU_OSD_STRING_PARA();
            puOsdStringPara.bEnable = new WinDef.BOOL(osdStringParaArray[i].getEnable());
            HWPuSDK.PU_OSD_INFO osdInfo = new HWPuSDK.PU_OSD_INFO();
            osdInfo.ulStartX = new WinDef.ULONG(osdStringParaArray[i].getOsdInfo().getStartX());
            osdInfo.ulStartY = new WinDef.ULONG(osdStringParaArray[i].getOsdInfo().getStartY());
            osdInfo.ulTextColor = new WinDef.ULONG(osdStringParaArray[i].getOsdInfo().getTextColor());
            osdInfo.enBackgroundColor = osdStringParaArray[i].getOsdInfo().getBackgroundColor();
            osdInfo.enBackgroundAlpha = osdStringParaArray[i].getOsdInfo().getBackgroundAlpha();
            osdInfo.szReserve = Arrays.copyOf(osdStringParaArray[i].getOsdInfo().getReserved().getBytes(), 32);
            puOsdStringPara.stOSDInfo = osdInfo;
            puOsdStringPara.ulStringLen = new WinDef.ULONG(osdStringParaArray[i].getStringLen());
            // Text is encoded with the platform default charset and forced to exactly 100 bytes,
            // so longer text is cut at byte 100, which may split a multi-byte character. The
            // stored length field comes from the request, not from the byte count.
            puOsdStringPara.szString = Arrays.copyOf(osdStringParaArray[i].getStrContext().getBytes(), 100);
            osdStringParas[i] = puOsdStringPara;
        }
        // The string overlays fetched from the device are discarded here: the whole array is
        // replaced by the one built from the request.
        puOsdStringArray.szStringPara = osdStringParas;
        // A second native call writes the modified structure back; a failure here throws after the
        // earlier read already succeeded, so nothing is changed on the device by this method in
        // that case only if the SDK rejected the write.
        result = SdkInstance.getInstance().IVS_PU_SetOsdTextEx(new WinDef.ULONG(Long.parseLong(paraRequestDeviceRequest.getSession())), puOsdStringArray, paraRequestDeviceRequest.getRequest().getCharEncodeType());
        if (!result) {
            throw new IpcException(errorDetail());
        }
    }

    /**
     * 获取通道编码参数
     *
     * @param request
     * @return
     */
    @Override
    public VideoStreamRespond getVideoStreamInfo(DeviceRequest<IpcEmptyRequest> request) {
        HWPuSDK.PU_VIDEO_STREAM_INFO puVideoStreamInfo = new HWPuSDK.PU_VIDEO_STREAM_INFO();
        HWPuSDK.PU_STREAM_ATTRIBUTE[] stStreamAttribute = puVideoStreamInfo.stStreamAttribute;
        VideoStreamRespond videoStreamRespond = new VideoStreamRespond();
        // The attribute array reference taken above is the structure's own, so after this call it
        // holds the device's per-stream settings.
        boolean result = SdkInstance.getInstance().IVS_PU_GetVideoStreamInfo(new WinDef.ULONG(Long.parseLong(request.getSession())), puVideoStreamInfo);
        if (!result) {
            throw new IpcException(errorDetail());
        }
        videoStreamRespond.setChannelId(puVideoStreamInfo.ulChannelId.longValue());
        // Native integers for mode, stream type, encoding, bit-rate type, quality, format,
        // rate-control priority and mirror are mapped to enums through their get methods.
        // Resolution is the only stream field left as a raw value.
        videoStreamRespond.setStreamMode(StreamMode.get(puVideoStreamInfo.enStreamMode));
        List<StreamAttribute> streamAttributeList = new ArrayList<>();
        // Every native attribute slot is added to the list in order, so the list length equals the
        // native array length whatever the stream mode.
        for (int i = 0; i < stStreamAttribute.length; i++) {
            StreamAttribute streamAttribute = new StreamAttribute();
            streamAttribute.setStreamType(StreamType.get(stStreamAttribute[i].enStreamId));
            streamAttribute.setBitRate(stStreamAttribute[i].stVideoAttribute.ulBitRate.longValue());
            streamAttribute.setIFrameInterval(stStreamAttribute[i].stVideoAttribute.ulIFrameInterval.longValue());
            streamAttribute.setFrameRate(stStreamAttribute[i].stVideoAttribute.ulFrameRate.longValue());
            streamAttribute.setVideoEncodeMode(VideoEncodeMode.get(stStreamAttribute[i].stVideoAttribute.enVideoEncodeMode));
            streamAttribute.setResolution(stStreamAttribute[i].stVideoAttribute.enResolution);
            streamAttribute.setBitRateType(BitRateType.get(stStreamAttribute[i].stVideoAttribute.enBitRateType));
            streamAttribute.setPicQuality(PicQuality.get(stStreamAttribute[i].stVideoAttribute.enPicQuality));
            streamAttribute.setVideoFormat(VideoFormat.get(stStreamAttribute[i].stVideoAttribute.enVideoFormat));
            streamAttribute.setRcPriMode(FrameBitMode.get(stStreamAttribute[i].stVideoAttribute.enRcPriMode));
            streamAttribute.setMirrorMode(MirrorMode.get(stStreamAttribute[i].stVideoAttribute.enMirrorMode));
            streamAttributeList.add(streamAttribute);
        }
        videoStreamRespond.setStreamAttributeList(streamAttributeList);
        videoStreamRespond.setReserved(new String(puVideoStreamInfo.szReserved).trim());
        return videoStreamRespond;
    }

    /**
     * 设定通道编码参数
     *
     * @param request
     * @return
     */
    @Override
    public boolean setVideoStreamInfo(DeviceRequest<VideoStreamRequest> request) {
        HWPuSDK.PU_VIDEO_STREAM_INFO puVideoStreamInfo = new HWPuSDK.PU_VIDEO_STREAM_INFO();
        HWPuSDK.PU_STREAM_ATTRIBUTE[] stStreamAttribute = puVideoStreamInfo.stStreamAttribute;
        // Read-modify-write: the current settings are fetched so that attributes and fields the
        // request does not touch are written back unchanged.
        boolean result = SdkInstance.getInstance().IVS_PU_GetVideoStreamInfo(new WinDef.ULONG(Long.parseLong(request.getSession())), puVideoStreamInfo);
        if (!result) {
            throw new IpcException(errorDetail());
        }
        // Channel id and stream mode are always overwritten, so the request's stream mode must be
        // non-null for getValue to succeed.
        puVideoStreamInfo.ulChannelId = new WinDef.ULONG(request.getRequest().getChannelId());
        puVideoStreamInfo.enStreamMode = request.getRequest().getStreamMode().getValue();
        // Entries are applied by position. A one-element list updates only stStreamAttribute[0]
        // and leaves the others as the device reported them; a null list leaves all of them. The
        // list must not be longer than the native array.
        List<StreamAttribute> streamAttributeList = request.getRequest().getStreamAttributeList();
        if (streamAttributeList != null) {
            for (int i = 0; streamAttributeList.size() > i; i++) {
                StreamAttribute streamAttribute = streamAttributeList.get(i);
                // Each enum on the entry is converted back with getValue, so every enum field of a
                // supplied attribute must be set; resolution is copied raw, mirroring the getter.
                stStreamAttribute[i].enStreamId = streamAttribute.getStreamType().getValue();
                stStreamAttribute[i].stVideoAttribute.ulBitRate = new WinDef.ULONG(streamAttribute.getBitRate());
                stStreamAttribute[i].stVideoAttribute.ulIFrameInterval = new WinDef.ULONG(streamAttribute.getIFrameInterval());
                stStreamAttribute[i].stVideoAttribute.ulFrameRate = new WinDef.ULONG(streamAttribute.getFrameRate());
                stStreamAttribute[i].stVideoAttribute.enVideoEncodeMode = streamAttribute.getVideoEncodeMode().getValue();
                stStreamAttribute[i].stVideoAttribute.enResolution = (streamAttribute.getResolution());
                stStreamAttribute[i].stVideoAttribute.enBitRateType = streamAttribute.getBitRateType().getValue();
                stStreamAttribute[i].stVideoAttribute.enPicQuality = streamAttribute.getPicQuality().getValue();
                stStreamAttribute[i].stVideoAttribute.enVideoFormat = streamAttribute.getVideoFormat().getValue();
                stStreamAttribute[i].stVideoAttribute.enRcPriMode = streamAttribute.getRcPriMode().getValue();
                stStreamAttribute[i].stVideoAttribute.enMirrorMode = streamAttribute.getMirrorMode().getValue();
            }
        }
        // Reserved bytes are replaced only when given, then forced to 32 bytes by zero-padding or
        // cutting. When absent, the fetched reserved bytes are sent back unchanged.
        if (null != request.getRequest().getReserved()) {
            puVideoStreamInfo.szReserved = Arrays.copyOf(request.getRequest().getReserved().getBytes(), 32);
        }
        // Only after every field is applied is the structure written back; like the getter, a
        // false result becomes an IpcException and true is the only value returned.
        result = SdkInstance.getInstance().IVS_PU_SetVideoStreamInfo(new WinDef.ULONG(Long.parseLong(request.getSession())), puVideoStreamInfo);
        if (!result) {
            throw new IpcException(errorDetail());
        }
        return true;
    }

    /**
     * 获取级联通道信息
     *
     * @param request
     * @return
     */
    @Override
    public MasterSlaveChannelInfoRespond getMasterSlaveChannelInfo(DeviceRequest<IpcEmptyRequest> request) {
        HWPuSDK.PU_MASTER_SLAVER_CHANNEL_INFO_S puMasterSlaverChannelInfoS = new HWPuSDK.PU_MASTER_SLAVER_CHANNEL_INFO_S();
        HWPuSDK.PU_PRE_CHANNEL_INFO_S[] astMasterChanInfo = puMasterSlaverChannelInfoS.astMasterChanInfo;
        HWPuSDK.PU_PRE_CHANNEL_INFO_S[] astSlaveChanInfo = puMasterSlaverChannelInfoS.astSlaveChanInfo;
        // Both result arrays have eight slots filled by index, so each native channel array must
        // hold at most eight entries.
        ChannelInfo[] masterChannelInfoList = new ChannelInfo[8];
        ChannelInfo[] slaveChannelInfoList = new ChannelInfo[8];
        MasterSlaveChannelInfoRespond channelInfoRespond = new MasterSlaveChannelInfoRespond();
        boolean result = SdkInstance.getInstance().IVS_PU_GetMasterSlaveChannelInfo(new WinDef.ULONG(Long.parseLong(request.getSession())), puMasterSlaverChannelInfoS);
        if (!result) {
            throw new IpcException(errorDetail());
        }
        // Capacities and current counts are copied as reported; the loops below still convert
        // every slot, so entries past the reported counts appear in the arrays as zeroed records.
        channelInfoRespond.setMasterChanCap(puMasterSlaverChannelInfoS.ulMasterChanCap.longValue());
        channelInfoRespond.setSlaveChanCap(puMasterSlaverChannelInfoS.ulSlaveChanCap.longValue());
        channelInfoRespond.setMasterChanNum(puMasterSlaverChannelInfoS.ulMasterChanNum.longValue());
        channelInfoRespond.setSlaveChanNum(puMasterSlaverChannelInfoS.ulSlaveChanNum.longValue());
        // Master and slave arrays go through the same converter, so both sides share one field
        // mapping.
        for (int i = 0; i < astMasterChanInfo.length; i++) {
            masterChannelInfoList[i] = formatChannelInfo(astMasterChanInfo[i]);
        }
        channelInfoRespond.setMasterChannelInfo(masterChannelInfoList);
        for (int i = 0; i < astSlaveChanInfo.length; i++) {
            slaveChannelInfoList[i] = formatChannelInfo(astSlaveChanInfo[i]);
        }
        channelInfoRespond.setSlaveChannelInfo(slaveChannelInfoList);
        channelInfoRespond.setReserved(new String(puMasterSlaverChannelInfoS.szReserved).trim());
        return channelInfoRespond;
    }

    /**
     * Converts one native channel record into a ChannelInfo. The slave status stays a raw native
     * value and the reserved bytes are trimmed of NUL padding.
     */
    private ChannelInfo formatChannelInfo(HWPuSDK.PU_PRE_CHANNEL_INFO_S channelInfoS) {
        ChannelInfo channelInfo = new ChannelInfo();
        channelInfo.setChannelID(channelInfoS.ulChannelID.longValue());
        channelInfo.setSlaveChanStatus(channelInfoS.enSlaveChanStatus);
        channelInfo.setReserved(new String(channelInfoS.szReserved).trim());
        return channelInfo;
    }

    /**
     * 搜索指定IP地址段设备信息
     *
     * @param request
     * @return
     */
    @Override
    public DiscoveryDeviceRespond discoveryDevice(DeviceRequest<DiscoveryDeviceRequest> request) {
        DiscoveryDeviceRequest discoveryDeviceRequest = request.getRequest();
        // JNA's Structure.toArray(50) allocates 50 structures in one contiguous native block, the
        // layout the SDK needs for a C array. The buffer always has 50 entries whatever searchNum
        // is.
        HWPuSDK.PU_DISCOVER_DEVICE_INFO[] puDiscoverDeviceInfo = (HWPuSDK.PU_DISCOVER_DEVICE_INFO[]) new HWPuSDK.PU_DISCOVER_DEVICE_INFO().toArray(50);
        // Receives the number of devices the SDK reports finding; it is returned as deviceNum and
        // is not used to bound the list built below.
        LongByReference longByReference = new LongByReference();
        // Start and end IP strings and the search count are passed straight through; searchNum is
        // wrapped as a NativeLong.
        boolean success = SdkInstance.getInstance().IVS_PU_DiscoveryDeviceByIpAddresses(discoveryDeviceRequest.getStartIp(), discoveryDeviceRequest.getEndIp(),
                new NativeLong(discoveryDeviceRequest.getSearchNum()), puDiscoverDeviceInfo, longByReference);
        if (!success) {
            throw new IpcException(errorDetail());
        }
        DiscoveryDeviceRespond discoveryDeviceRespond = new DiscoveryDeviceRespond();
        discoveryDeviceRespond.setStartIp(discoveryDeviceRequest.getStartIp());
        discoveryDeviceRespond.setEndIp(discoveryDeviceRequest.getEndIp());
        discoveryDeviceRespond.setSearchNum(discoveryDeviceRequest.getSearchNum());
        discoveryDeviceRespond.setDeviceNum(longByReference.getValue());
        // The device list is built by scanning all 50 slots, not the first deviceNum of them,
        // relying on unused slots having a blank IP.
        List<DeviceBaseInfo> deviceList = setDiscoveryDevice(puDiscoverDeviceInfo);
        discoveryDeviceRespond.setDeviceBaseInfoList(deviceList);
        return discoveryDeviceRespond;
    }

    /**
     * Walks every slot of the discovery buffer and keeps only those whose IP string is non-blank
     * after NUL trimming, preserving slot order. Zero-filled unused slots decode to blank and are
     * skipped, so an empty result is an empty list.
     */
    private List<DeviceBaseInfo> setDiscoveryDevice(HWPuSDK.PU_DISCOVER_DEVICE_INFO[] puDiscoverDeviceInfo) {
        List<DeviceBaseInfo> deviceBaseInfos = new ArrayList<>();
        for (HWPuSDK.PU_DISCOVER_DEVICE_INFO deviceInfo : puDiscoverDeviceInfo) {
            // isNotBlank after trim rejects slots whose IP buffer is all NULs or whitespace, which
            // is how unfilled entries are told apart from found devices.
            if (StringUtils.isNotBlank(new String(deviceInfo.szDeviceIp).trim())) {
                DeviceBaseInfo deviceBaseInfo = new DeviceBaseInfo();
                deviceBaseInfo.setMacAddress(new String(deviceInfo.szDeviceMac).trim());
                deviceBaseInfo.setDeviceType(new String(deviceInfo.szDeviceType).trim());
                deviceBaseInfo.setDeviceVersion(new String(deviceInfo.szDeviceVersion).trim());
                deviceBaseInfo.setDeviceName(new String(deviceInfo.szDeviceName).trim());
                deviceBaseInfo.setIpAddress(new String(deviceInfo.szDeviceIp).trim());
                deviceBaseInfo.setSubnetMask(new String(deviceInfo.szDeviceMask).trim());
                deviceBaseInfo.setDeviceGateway(new String(deviceInfo.szDeviceGateway).trim());
                deviceBaseInfo.setDeviceSn(new String(deviceInfo.szSerialNumber).trim());
                // Only a native value of exactly 1 counts as DHCP enabled. Zero, 2 or any other
                // value gives false, unlike the BOOL conversion in getDeviceInfo, where any
                // nonzero value is true.
                deviceBaseInfo.setDhcpEnable(deviceInfo.uDhcpEnable.intValue() == 1 ? true : false);
                deviceBaseInfos.add(deviceBaseInfo);
            }
        }
        return deviceBaseInfos;
    }
}
