/*
 * Spring component that carries platform-access and clock settings between request beans and the
 * native camera SDK, which it reaches through the SdkInstance singleton. Every method parses the
 * request's session string into the native handle type, so a non-numeric session throws
 * NumberFormatException before any native call is made. Each native call fills or reads a JNA
 * structure, and a false return becomes an IpcException, so the setters only ever return true or
 * throw. Setting platform parameters is read-modify-write: the current structure is fetched first
 * and only some of its fields are replaced.
 */
package com.quanetia.zkbiosecurity.cuserver.ipc.sdc.sdk.impl;

import com.sun.jna.NativeLong;
import com.sun.jna.platform.win32.WinDef;
import com.quanetia.zkbiosecurity.cuserver.ipc.domain.DeviceRequest;
import com.quanetia.zkbiosecurity.cuserver.ipc.domain.request.IpcEmptyRequest;
import com.quanetia.zkbiosecurity.cuserver.ipc.domain.request.PlatformParaRequest;
import com.quanetia.zkbiosecurity.cuserver.ipc.domain.request.TimeZoneRequest;
import com.quanetia.zkbiosecurity.cuserver.ipc.domain.respond.PlatformParaRespond;
import com.quanetia.zkbiosecurity.cuserver.ipc.domain.respond.TimeZoneRespond;
import com.quanetia.zkbiosecurity.cuserver.ipc.exception.IpcException;
import com.quanetia.zkbiosecurity.cuserver.ipc.sdc.sdk.AbstractSdkService;
import com.quanetia.zkbiosecurity.cuserver.ipc.sdc.sdk.HWPuSDK;
import com.quanetia.zkbiosecurity.cuserver.ipc.sdc.sdk.SdkInstance;
import com.quanetia.zkbiosecurity.cuserver.ipc.service.SystemConfigService;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;

import org.springframework.stereotype.Component;

@Component
public class SdcSystemConfigServiceImpl extends AbstractSdkService implements SystemConfigService {

    /**
     * Reads the device's platform structure, overwrites the address, port, device id and enable
     * flag from the request, fixes mode and connect type to 1, and writes the structure back.
     * Fields not assigned here, such as the backup address, backup port and mesh index, are sent
     * back exactly as they were read.
     */
    @Override
    public boolean setSDKPlatformParam(DeviceRequest<PlatformParaRequest> platformPara) {
        HWPuSDK.PU_PLATFORM_SDK_PARA puPlatformSdkPara = new HWPuSDK.PU_PLATFORM_SDK_PARA();
        boolean result;
        result = SdkInstance.getInstance().IVS_PU_GetSDKPlatformPara(new WinDef.ULONG(Long.parseLong(platformPara.getSession())),
                puPlatformSdkPara);
        // A failed read throws, so the write below only runs with the values as read.
        if (!result){
            throw new IpcException(errorDetail());
        }
        // getBytes uses the default charset, and copyOf either pads with zero bytes or cuts to the
        // fixed 16-byte native field, so an address longer than 16 bytes is truncated. The device
        // id below is treated the same way at 32 bytes.
        puPlatformSdkPara.szPlatformIp = Arrays.copyOf(platformPara.getRequest().getPlatformIp().getBytes(),16);
        puPlatformSdkPara.szPlatformPort = new WinDef.ULONG(platformPara.getRequest().getPlatformPort());
        puPlatformSdkPara.szDeviceId = Arrays.copyOf(platformPara.getRequest().getDeviceId().getBytes(),32);
        puPlatformSdkPara.bEnable = new WinDef.BOOL(true);
        puPlatformSdkPara.enSdkPlatformMode=1;
        puPlatformSdkPara.enConnectType=1;
        result = SdkInstance.getInstance().IVS_PU_SetSDKPlatformPara(new WinDef.ULONG(Long.parseLong(platformPara.getSession())),
                puPlatformSdkPara);
        if (!result){
           // The write failure builds the exception from errorCode() and errorMsg(), while the
           // read failures in this class use errorDetail().
           throw new IpcException(errorCode(),errorMsg());
        }
        return true;
    }

    /**
     * Copies every platform field out of the native structure into the respond bean. Byte-array
     * fields become strings and are trimmed; because trim removes characters up to space, NUL
     * included, the zero padding of the fixed-size buffers is stripped.
     */
    @Override
    public PlatformParaRespond getSDKPlatformParam(DeviceRequest<IpcEmptyRequest> ipcEmptyRequest) {
        HWPuSDK.PU_PLATFORM_SDK_PARA puPlatformSdkPara = new HWPuSDK.PU_PLATFORM_SDK_PARA();
        PlatformParaRespond platformParaRespond = new PlatformParaRespond();
        boolean result;
        result = SdkInstance.getInstance().IVS_PU_GetSDKPlatformPara(new WinDef.ULONG(Long.valueOf(ipcEmptyRequest.getSession())),
                puPlatformSdkPara);
        if (!result){
            throw new IpcException(errorDetail());
        }
        platformParaRespond.setEnable(puPlatformSdkPara.bEnable.booleanValue());
        platformParaRespond.setMode(puPlatformSdkPara.enSdkPlatformMode);
        platformParaRespond.setDeviceId(new String(puPlatformSdkPara.szDeviceId).trim());
        platformParaRespond.setPlatformIp(new String(puPlatformSdkPara.szPlatformIp).trim());
        platformParaRespond.setPlatformPort(puPlatformSdkPara.szPlatformPort.intValue());
        platformParaRespond.setBackupPlatformIp(new String(puPlatformSdkPara.szBackupPlatformIp).trim());
        platformParaRespond.setBackupPlatformPort(puPlatformSdkPara.szBackupPlatformPort.intValue());
        platformParaRespond.setConnectType(puPlatformSdkPara.enConnectType);
        platformParaRespond.setMeshIndex(puPlatformSdkPara.ulMeshIndex.intValue());
        platformParaRespond.setReserved(new String(puPlatformSdkPara.szReserve).trim());

        return platformParaRespond;
    }

    /**
     * Sets the device clock and time zone. The request time must be in yyyyMMddHHmmss form; it is
     * parsed, reformatted to yyyy-MM-dd HH:mm:ss and parsed again, which yields the same instant
     * in a Calendar, and each component is then written as a decimal string.
     */
    @Override
    public boolean setDeviceTime(DeviceRequest<TimeZoneRequest> timeZone) {
        SimpleDateFormat setSdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        HWPuSDK.LPPU_SYSTEM_TIME_S puSystemTimeS = new HWPuSDK.LPPU_SYSTEM_TIME_S();
        puSystemTimeS.lTimeZone = new WinDef.LONG(timeZone.getRequest().getTimeZone());
        puSystemTimeS.ulDotTimeZone = new WinDef.ULONG(timeZone.getRequest().getDotTimeZone());
        Calendar date = Calendar.getInstance();
        try {
            // On a ParseException the stack trace is printed and the Calendar still holds the
            // current local time from getInstance, so that time is what gets sent to the device.
            Date orderDateStart = (new SimpleDateFormat("yyyyMMddHHmmss")).parse(timeZone.getRequest().getTime());
            String timeDate = (new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")).format(orderDateStart);
            Date dateFormat = setSdf.parse(timeDate);
            date.setTime(dateFormat);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        puSystemTimeS.stSystime.szYear = String.valueOf(date.get(Calendar.YEAR)).getBytes();
        // Calendar.MONTH is zero-based, hence the +1: a month index of 2 is sent as "3".
        // Components are not zero-padded, so hour 8 becomes "8" rather than "08".
        puSystemTimeS.stSystime.szMonth = String.valueOf(date.get(Calendar.MONTH)+1).getBytes();
        puSystemTimeS.stSystime.szDay = String.valueOf(date.get(Calendar.DATE)).getBytes();
        puSystemTimeS.stSystime.szHour= String.valueOf(date.get(Calendar.HOUR_OF_DAY)).getBytes();
        puSystemTimeS.stSystime.szMinute= String.valueOf(date.get(Calendar.MINUTE)).getBytes();
        puSystemTimeS.stSystime.szSecond= String.valueOf(date.get(Calendar.SECOND)).getBytes();
        boolean result;
        // The time calls take a NativeLong handle, whereas the platform calls take a WinDef.ULONG.
        result = SdkInstance.getInstance().IVS_PU_SetDeviceTime(new NativeLong(Long.parseLong(timeZone.getSession())),
                puSystemTimeS);

        if (!result) {
         throw new IpcException(errorDetail());
        }
        return true;
    }

    /**
     * Reassembles the device's per-component byte fields into "year-month-day hour:minute:second",
     * trimming each field so that buffer zero padding is dropped. No padding or validation is
     * added, so single-digit parts stay exactly as the device returned them.
     */
    @Override
    public TimeZoneRespond getDeviceTime(DeviceRequest<IpcEmptyRequest> ipcEmptyRequest) {
        HWPuSDK.LPPU_SYSTEM_TIME_S puSystemTimeS = new HWPuSDK.LPPU_SYSTEM_TIME_S();
        TimeZoneRespond timeZone = new TimeZoneRespond();
        boolean result = SdkInstance.getInstance().IVS_PU_GetDeviceTime(new NativeLong(Long.parseLong(ipcEmptyRequest.getSession())),
                puSystemTimeS);
        if (!result) {
            throw new IpcException(errorDetail());
        }
        timeZone.setTimeZone(puSystemTimeS.lTimeZone.intValue());
        timeZone.setDotTimeZone(puSystemTimeS.ulDotTimeZone.intValue());
        timeZone.setTime(new String(puSystemTimeS.stSystime.szYear).trim().concat("-")
                .concat(new String(puSystemTimeS.stSystime.szMonth).trim()).concat("-")
                .concat(new String(puSystemTimeS.stSystime.szDay).trim()).concat(" ")
                .concat(new String(puSystemTimeS.stSystime.szHour).trim()).concat(":")
                .concat(new String(puSystemTimeS.stSystime.szMinute).trim()).concat(":")
                .concat(new String(puSystemTimeS.stSystime.szSecond).trim()));
        timeZone.setReserved(new String(puSystemTimeS.szReserve).trim());
        return timeZone;
    }

}
