/*
 * Base for services that use the native camera SDK: it reads the SDK's last error and converts
 * between the program's domain objects and the SDK's JNA structures. Methods named trans* build an
 * SDK structure from a domain object, and methods named to* build a domain object from one; area
 * and alarm-time conversions call the point, time and location helpers for their nested parts. The
 * error methods go through SdkInstance.getInstance(), which stays null until SdkInstance.run has
 * loaded the library.
 */
package com.quanetia.zkbiosecurity.cuserver.ipc.sdc.sdk;

import java.util.Arrays;

import com.sun.jna.NativeLong;
import com.sun.jna.platform.win32.WinDef.BOOL;
import com.sun.jna.platform.win32.WinDef.ULONG;
import com.quanetia.zkbiosecurity.cuserver.ipc.domain.AlarmTime;
import com.quanetia.zkbiosecurity.cuserver.ipc.domain.IgaArea;
import com.quanetia.zkbiosecurity.cuserver.ipc.domain.IgtPoint;
import com.quanetia.zkbiosecurity.cuserver.ipc.domain.PTZCurrentLocation;
import com.quanetia.zkbiosecurity.cuserver.ipc.domain.Time;
import com.quanetia.zkbiosecurity.cuserver.ipc.sdc.sdk.HWPuSDK.PU_ALARM_TIME;
import com.quanetia.zkbiosecurity.cuserver.ipc.sdc.sdk.HWPuSDK.PU_ALARM_TIME_S;
import com.quanetia.zkbiosecurity.cuserver.ipc.sdc.sdk.HWPuSDK.PU_IGT_AREA;
import com.quanetia.zkbiosecurity.cuserver.ipc.sdc.sdk.HWPuSDK.PU_IGT_POINT_S;
import com.quanetia.zkbiosecurity.cuserver.ipc.sdc.sdk.HWPuSDK.PU_PTZ_CURRENT_LOCATION;
import com.quanetia.zkbiosecurity.cuserver.ipc.sdc.sdk.HWPuSDK.PU_TIME_S;

public abstract class AbstractSdkService {
    /**
     * 获取错误信息
     */
    public String errorDetail() {
        // Reads the last error code once and passes that same code to IVS_PU_GetErrorMsg, so
        // number and text match; the result is a JSON-like string with single quotes, shaped
        // {'error code' : N, 'error message' : '...'}.
        long errorCode = SdkInstance.getInstance().IVS_PU_GetLastError();
        String errMsg = "{'error code' : " + errorCode + ", 'error message' : '"
                + SdkInstance.getInstance().IVS_PU_GetErrorMsg(errorCode) + "'}";
        return errMsg;
    }

    protected String errorCode() {
        return String.valueOf(SdkInstance.getInstance().IVS_PU_GetLastError());
    }

    /**
     * Fetches the last error code as text and parses it back with Long.valueOf before asking for
     * its message, so the same number is used.
     */
    protected String errorMsg() {
        String errorCode = errorCode();
        return SdkInstance.getInstance().IVS_PU_GetErrorMsg(Long.valueOf(errorCode));
    }

    /**
     * Builds a PU_ALARM_TIME with ULONG cycle type and period and with start and end converted by
     * transHWTime; the alarm time, its start and its end must all be non-null.
     */
    public PU_ALARM_TIME transHWAlarmTime(AlarmTime alarmTime) {
        PU_ALARM_TIME puAlarmTime = new PU_ALARM_TIME();
        puAlarmTime.ulCycleType = new ULONG(alarmTime.getCycleType());
        puAlarmTime.ulPeriod = new ULONG(alarmTime.getPeriod());
        puAlarmTime.stStart = transHWTime(alarmTime.getStart());
        puAlarmTime.stEnd = transHWTime(alarmTime.getEnd());
        return puAlarmTime;
    }

    /**
     * Reverse of transHWAlarmTime: ULONG fields are read as long, and each time field is decoded
     * and trimmed by toHWTime.
     */
    public AlarmTime toHWAlarmTime(PU_ALARM_TIME alarmTime) {
        AlarmTime puAlarmTime = new AlarmTime();
        puAlarmTime.setCycleType(alarmTime.ulCycleType.longValue());
        puAlarmTime.setPeriod(alarmTime.ulPeriod.longValue());
        puAlarmTime.setStart(toHWTime(alarmTime.stStart));
        puAlarmTime.setEnd(toHWTime(alarmTime.stEnd));
        return puAlarmTime;
    }

    public IgaArea toIgaArea(PU_IGT_AREA igtArea) {
        IgaArea enterArea = new IgaArea();
        enterArea.setPointNum(igtArea.uPointNum);

        // The result always has ten point slots; every SDK point is copied whatever uPointNum
        // says, and slots beyond the SDK array's length stay null.
        enterArea.setPoint(new IgtPoint[10]);
        PU_IGT_POINT_S[] stPoint = igtArea.stPoint;
        for (int i = 0; i < stPoint.length; i++) {
            enterArea.getPoint()[i] = toIgtPoint(stPoint[i]);
        }
        enterArea.setAreaIndex(igtArea.ulAreaIndex.longValue());
        enterArea.enable = igtArea.bEnable.booleanValue();
        // new String uses the platform charset, and trim strips the zero bytes that pad the name,
        // so the bytes 'A','1',0,0 give "A1".
        enterArea.setAreaName(new String(igtArea.szAreaName).trim());
        enterArea.setLocation(toPTZCurrentLocation(igtArea.stLocation));
        return enterArea;
    }

    public PU_IGT_AREA transIgaArea(IgaArea enterArea) {
        PU_IGT_AREA igtArea = new PU_IGT_AREA();
        igtArea.uPointNum = enterArea.getPointNum();
        IgtPoint[] sdcIgtPoints = enterArea.getPoint();
        // Always sends a ten-slot array; slots past the domain array's length stay null, and each
        // domain point must be non-null because transIgtPoint reads its fields.
        PU_IGT_POINT_S[] stPoint = new PU_IGT_POINT_S[10];
        for (int i = 0; i < sdcIgtPoints.length; i++) {
            stPoint[i] = transIgtPoint(sdcIgtPoints[i]);
        }
        igtArea.stPoint = stPoint;
        igtArea.ulAreaIndex = new ULONG(enterArea.getAreaIndex());
        igtArea.bEnable = new BOOL(enterArea.enable);
        // A null or empty name is sent as 36 zero bytes; otherwise its platform-charset bytes are
        // cut to 35 and zero-padded to 36, so a terminator always follows.
        igtArea.szAreaName = Arrays.copyOf(enterArea.getAreaName() != null && enterArea.getAreaName().length() > 0 ?
                Arrays.copyOf(enterArea.getAreaName().getBytes(), 35) : new byte[36], 36);
        // The location must be set, because transPTZCurrentLocation reads its fields directly.
        igtArea.stLocation = transPTZCurrentLocation(enterArea.getLocation());
        return igtArea;
    }


    /**
     * Copies the eight PTZ fields one to one: signed NativeLong degrees become int, and ULONG
     * multiples and zoom ratios become long.
     */
    public PTZCurrentLocation toPTZCurrentLocation(PU_PTZ_CURRENT_LOCATION ptzLocation) {
        PTZCurrentLocation ptzCurrentLocation = new PTZCurrentLocation();
        ptzCurrentLocation.lPTZHorDegree = ptzLocation.lPTZHorDegree.intValue();
        ptzCurrentLocation.lPTZVerDegree = ptzLocation.lPTZVerDegree.intValue();
        ptzCurrentLocation.ulLenMultiple = ptzLocation.ulLenMultiple.longValue();
        ptzCurrentLocation.ulDotLenMultiple = ptzLocation.ulDotLenMultiple.longValue();
        ptzCurrentLocation.ulZoomRatio = ptzLocation.ulZoomRatio.longValue();
        ptzCurrentLocation.ulDotZoomRatio = ptzLocation.ulDotZoomRatio.longValue();
        ptzCurrentLocation.lPTZDotHorDegree = ptzLocation.lPTZDotHorDegree.intValue();
        ptzCurrentLocation.lPTZDotVerDegree = ptzLocation.lPTZDotVerDegree.intValue();
        return ptzCurrentLocation;
    }

    /**
     * Inverse of toPTZCurrentLocation, wrapping the four degrees in NativeLong and the other four
     * values in ULONG; a negative degree such as -90 keeps its sign.
     */
    public PU_PTZ_CURRENT_LOCATION transPTZCurrentLocation(PTZCurrentLocation ptzCurrentLocation) {
        PU_PTZ_CURRENT_LOCATION ptzLocation = new PU_PTZ_CURRENT_LOCATION();
        ptzLocation.lPTZHorDegree = new NativeLong(ptzCurrentLocation.lPTZHorDegree);
        ptzLocation.lPTZVerDegree = new NativeLong(ptzCurrentLocation.lPTZVerDegree);
        ptzLocation.ulLenMultiple = new ULONG(ptzCurrentLocation.ulLenMultiple);
        ptzLocation.ulDotLenMultiple = new ULONG(ptzCurrentLocation.ulDotLenMultiple);
        ptzLocation.ulZoomRatio = new ULONG(ptzCurrentLocation.ulZoomRatio);
        ptzLocation.ulDotZoomRatio = new ULONG(ptzCurrentLocation.ulDotZoomRatio);
        ptzLocation.lPTZDotHorDegree = new NativeLong(ptzCurrentLocation.lPTZDotHorDegree);
        ptzLocation.lPTZDotVerDegree = new NativeLong(ptzCurrentLocation.lPTZDotVerDegree);
        return ptzLocation;
    }


    /**
     * Copies X and Y unchanged, with no scaling or range check.
     */
    public IgtPoint toIgtPoint(PU_IGT_POINT_S igtPoint) {
        IgtPoint igtPoint1 = new IgtPoint();
        igtPoint1.setPointPosX(igtPoint.usPointPosX);
        igtPoint1.setPointPosY(igtPoint.usPointPosY);
        return igtPoint1;
    }

    /**
     * Inverse of toIgtPoint; the point must be non-null, since its getters are called directly.
     */
    public PU_IGT_POINT_S transIgtPoint(IgtPoint igtPoint) {
        PU_IGT_POINT_S puIgtPointS = new PU_IGT_POINT_S();
        puIgtPointS.usPointPosX = igtPoint.getPointPosX();
        puIgtPointS.usPointPosY = igtPoint.getPointPosY();
        return puIgtPointS;
    }

    /**
     * Each non-empty string is passed as its platform-charset bytes, neither padded nor cut, so
     * its length sets the array length: "7" gives one byte, "07" two. A null or empty field is
     * sent as zero bytes, 5 for the year and 3 for the others.
     */
    private PU_TIME_S transHWTime(Time puTime) {
        PU_TIME_S puTimeS = new PU_TIME_S();
        puTimeS.szYear = puTime.szYear != null && puTime.szYear.length() > 0 ? puTime.szYear.getBytes() : new byte[5];
        puTimeS.szMonth = puTime.szMonth != null && puTime.szMonth.length() > 0 ? puTime.szMonth.getBytes() : new byte[3];
        puTimeS.szDay = puTime.szDay != null && puTime.szDay.length() > 0 ? puTime.szDay.getBytes() : new byte[3];
        puTimeS.szHour = puTime.szHour != null && puTime.szHour.length() > 0 ? puTime.szHour.getBytes() : new byte[3];
        puTimeS.szMinute = puTime.szMinute != null && puTime.szMinute.length() > 0 ? puTime.szMinute.getBytes() : new byte[3];
        puTimeS.szSecond = puTime.szSecond != null && puTime.szSecond.length() > 0 ? puTime.szSecond.getBytes() : new byte[3];
        return puTimeS;
    }

    /**
     * Decodes each byte array with the platform charset and trims it, so trailing zero bytes
     * vanish: '0','7',0 becomes "07".
     */
    private Time toHWTime(PU_TIME_S puTimeS) {
        Time puTime = new Time();
        puTime.setSzYear(new String(puTimeS.szYear).trim());
        puTime.setSzMonth(new String(puTimeS.szMonth).trim());
        puTime.setSzDay(new String(puTimeS.szDay).trim());
        puTime.setSzHour(new String(puTimeS.szHour).trim());
        puTime.setSzMinute(new String(puTimeS.szMinute).trim());
        puTime.setSzSecond(new String(puTimeS.szSecond).trim());
        return puTime;
    }

    /**
     * PU_ALARM_TIME_S counterpart of toHWAlarmTime: cycle type and period are NativeLong and are
     * read through intValue, which keeps only their low 32 bits.
     */
    public AlarmTime toAlarmTime(PU_ALARM_TIME_S puAlarmTimeS) {
        AlarmTime alarmTime = new AlarmTime();
        alarmTime.setCycleType(puAlarmTimeS.ulCycleType.intValue());
        alarmTime.setPeriod(puAlarmTimeS.ulPeriod.intValue());
        alarmTime.setStart(toHWTime(puAlarmTimeS.stStart));
        alarmTime.setEnd(toHWTime(puAlarmTimeS.stEnd));
        return alarmTime;
    }


    /**
     * Builds the PU_ALARM_TIME_S form, wrapping cycle type and period in NativeLong instead of the
     * ULONG used by transHWAlarmTime; start and end go through transHWTime and must be non-null.
     */
    public PU_ALARM_TIME_S transAlarmTime(AlarmTime alarmTimeS) {
        PU_ALARM_TIME_S puAlarmTimeS = new PU_ALARM_TIME_S();
        puAlarmTimeS.ulCycleType = new NativeLong(alarmTimeS.getCycleType());
        puAlarmTimeS.ulPeriod = new NativeLong(alarmTimeS.getPeriod());
        puAlarmTimeS.stStart = transHWTime(alarmTimeS.getStart());
        puAlarmTimeS.stEnd = transHWTime(alarmTimeS.getEnd());
        return puAlarmTimeS;
    }

}
