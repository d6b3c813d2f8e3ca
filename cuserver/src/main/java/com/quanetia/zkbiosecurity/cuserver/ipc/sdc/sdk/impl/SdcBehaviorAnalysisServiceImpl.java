/*
 * Maps the behavior analysis service calls onto HWPuSDK native calls, converting between the
 * domain request and response objects and the SDK's JNA structures. Each public method parses the
 * session string into a login id and makes one SDK get or set call through SdkInstance. When that
 * call returns false, the method throws IpcException, so callers see either true, a filled
 * response, or an exception. Global parameters are updated read-modify-write, so only the fields
 * the request supplies change. The five area alarm kinds share one getter and one setter that
 * differ only in the alarm type code. Tripwires use their own struct and converters.
 */
package com.quanetia.zkbiosecurity.cuserver.ipc.sdc.sdk.impl;

import com.sun.jna.NativeLong;
import com.sun.jna.platform.win32.WinDef.BOOL;
import com.sun.jna.platform.win32.WinDef.UCHAR;
import com.sun.jna.platform.win32.WinDef.ULONG;
import com.quanetia.zkbiosecurity.cuserver.ipc.domain.AlarmTime;
import com.quanetia.zkbiosecurity.cuserver.ipc.domain.BaseAreaParam.AlarmTimeList;
import com.quanetia.zkbiosecurity.cuserver.ipc.domain.BaseAreaParam.AreaList;
import com.quanetia.zkbiosecurity.cuserver.ipc.domain.BaseAreaParam.TripLineList;
import com.quanetia.zkbiosecurity.cuserver.ipc.domain.DeviceRequest;
import com.quanetia.zkbiosecurity.cuserver.ipc.domain.IgaArea;
import com.quanetia.zkbiosecurity.cuserver.ipc.domain.IgtLine;
import com.quanetia.zkbiosecurity.cuserver.ipc.domain.IgtPoint;
import com.quanetia.zkbiosecurity.cuserver.ipc.domain.request.AreaDetectRequest;
import com.quanetia.zkbiosecurity.cuserver.ipc.domain.request.IpcEmptyRequest;
import com.quanetia.zkbiosecurity.cuserver.ipc.domain.request.SmartAlarmParamRequest;
import com.quanetia.zkbiosecurity.cuserver.ipc.domain.request.TripwireAlarmParaRequest;
import com.quanetia.zkbiosecurity.cuserver.ipc.domain.respond.AreaDetectRespond;
import com.quanetia.zkbiosecurity.cuserver.ipc.domain.respond.SmartAlarmParamRespond;
import com.quanetia.zkbiosecurity.cuserver.ipc.domain.respond.TripwireAlarmParaRespond;
import com.quanetia.zkbiosecurity.cuserver.ipc.exception.IpcException;
import com.quanetia.zkbiosecurity.cuserver.ipc.sdc.sdk.AbstractSdkService;
import com.quanetia.zkbiosecurity.cuserver.ipc.sdc.sdk.HWPuSDK;
import com.quanetia.zkbiosecurity.cuserver.ipc.sdc.sdk.HWPuSDK.PU_ALARM_TIME_LIST_S;
import com.quanetia.zkbiosecurity.cuserver.ipc.sdc.sdk.HWPuSDK.PU_ALARM_TIME_S;
import com.quanetia.zkbiosecurity.cuserver.ipc.sdc.sdk.HWPuSDK.PU_IGT_AEREDTC_ALARM_PARA;
import com.quanetia.zkbiosecurity.cuserver.ipc.sdc.sdk.HWPuSDK.PU_IGT_AERADTC_LIST_S;
import com.quanetia.zkbiosecurity.cuserver.ipc.sdc.sdk.HWPuSDK.PU_IGT_ALARM_PARA;
import com.quanetia.zkbiosecurity.cuserver.ipc.sdc.sdk.HWPuSDK.PU_IGT_AREA;
import com.quanetia.zkbiosecurity.cuserver.ipc.sdc.sdk.HWPuSDK.PU_IGT_POINT_S;
import com.quanetia.zkbiosecurity.cuserver.ipc.sdc.sdk.HWPuSDK.PU_IGT_TW_LINE;
import com.quanetia.zkbiosecurity.cuserver.ipc.sdc.sdk.HWPuSDK.PU_IGT_TW_LINE_LIST_S;
import com.quanetia.zkbiosecurity.cuserver.ipc.sdc.sdk.HWPuSDK.PU_TW_ALARM_PARA;
import com.quanetia.zkbiosecurity.cuserver.ipc.sdc.sdk.SdkInstance;
import com.quanetia.zkbiosecurity.cuserver.ipc.service.BehaviorAnalysisService;
import com.quanetia.zkbiosecurity.cuserver.ipc.service.SubscribeService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * Reads and writes the camera's behavior analysis parameters (global settings, tripwire and area detection) through the HWPuSDK.
 */
@Component
public class SdcBehaviorAnalysisServiceImpl extends AbstractSdkService implements BehaviorAnalysisService {

    @Autowired
    private SubscribeService subscribeAlarm;

    private static final Logger log = LoggerFactory.getLogger(SdcBehaviorAnalysisServiceImpl.class);

    /**
     * Alarm type codes passed as the second argument of IVS_PU_SetIgtAreaDtcAlarmPara and
     * IVS_PU_GetIgtAreaDtcAlarmPara. Each area get/set pair below picks one of these five, so a
     * single struct layout serves every area alarm kind.
     */
    private final static int REMAINING_AREA = 0;// Intrusion
    private final static int REMAINING_TYPE = 1;// Loitering
    private final static int SPEEDUP_AREA = 6;// Fast moving
    private final static int LEGSLATION_AREA = 4;// Regional access

    private final static int LEGSLEAVE_AREA = 5;// Regional exit

	/**
	 * Fetches the device's current parameters before writing, so fields missing from the request
	 * are sent back with the values the device already holds. Without that read, those fields
	 * would hold only what a freshly built struct contains. A non-numeric session string throws
	 * NumberFormatException here, before any SDK call is made.
	 */
	@Override
	public boolean setGlobalBehavioralAnalysisParam(DeviceRequest<SmartAlarmParamRequest> smartAlarmParam) {
		PU_IGT_ALARM_PARA pstIgtAlarmPara = new PU_IGT_ALARM_PARA();
		// Channel 101 is set before the get, and the same struct, still carrying that channel, is
		// reused for the set below.
		pstIgtAlarmPara.ulChannelId = new ULONG(101);
		boolean iReturn = SdkInstance.getInstance().IVS_PU_GetIgtPara(new ULONG(Long.parseLong(smartAlarmParam.getSession())), pstIgtAlarmPara);
		if (!iReturn) {
			throw new IpcException(errorCode(), errorDetail());
		}

		// Boolean fields treat null as "leave unchanged", while the numeric fields below treat any
		// negative value that way. For example, enDetectSens of -1 keeps the device's sensitivity,
		// but 0 overwrites it with 0.
		if (smartAlarmParam.getRequest().getIgtEnable() != null) {
			pstIgtAlarmPara.bIgtEnable = new BOOL(smartAlarmParam.getRequest().getIgtEnable());
		}

		if (smartAlarmParam.getRequest().getTrackEnable() != null) {
			pstIgtAlarmPara.bTrackEnable = new BOOL(smartAlarmParam.getRequest().getTrackEnable());
		}
		if (smartAlarmParam.getRequest().getEnFieldType() >= 0) {
			pstIgtAlarmPara.enFieldType = smartAlarmParam.getRequest().getEnFieldType();
		}
		if (smartAlarmParam.getRequest().getEnMinTargetSize() >= 0) {
			pstIgtAlarmPara.enMinTargetSize = smartAlarmParam.getRequest().getEnMinTargetSize();
		}
		if (smartAlarmParam.getRequest().getEnShadowMode() >= 0) {
			pstIgtAlarmPara.enShadowMode = smartAlarmParam.getRequest().getEnShadowMode();
		}
		if (smartAlarmParam.getRequest().getEnDetectSens() >= 0) {
			pstIgtAlarmPara.enDetectSens = smartAlarmParam.getRequest().getEnDetectSens();
		}
		if (smartAlarmParam.getRequest().getInsensitiveObject() != null) {
			pstIgtAlarmPara.bInsensitiveObject = new BOOL(smartAlarmParam.getRequest().getInsensitiveObject());
		}

        // Writes the merged struct back. A false result becomes IpcException built from the
        // inherited errorCode() and errorDetail(), so this method only ever returns true.
        iReturn = SdkInstance.getInstance().IVS_PU_SetIgtPara(new ULONG(Long.parseLong(smartAlarmParam.getSession())), pstIgtAlarmPara);
		if (!iReturn) {
			throw new IpcException(errorCode(), errorDetail());
		}
		return true;
	}

	/**
	 * Reads the global parameters for channel 101 and converts them through transSmartAlarmParam.
	 * A failed read throws instead of returning null.
	 */
	@Override
	public SmartAlarmParamRespond getGlobalBehavioralAnalysisParam(DeviceRequest<IpcEmptyRequest> request) {
		PU_IGT_ALARM_PARA pstIgtAlarmPara = new PU_IGT_ALARM_PARA();
		pstIgtAlarmPara.ulChannelId = new ULONG(101);
		boolean iReturn = SdkInstance.getInstance().IVS_PU_GetIgtPara(new ULONG(Long.parseLong(request.getSession())), pstIgtAlarmPara);
		if (!iReturn) {
			throw new IpcException(errorCode(), errorDetail());
		}
		return transSmartAlarmParam(pstIgtAlarmPara);
	}

	/**
	 * Each area get/set pair from here on delegates to setSdcAreaDetectItem or
	 * getSdcAreaDetectItem and passes only its own alarm type code. Intrusion, for instance,
	 * passes REMAINING_AREA (0).
	 */
	@Override
	public boolean setAreaIntrusionParam(DeviceRequest<AreaDetectRequest> request) {
		return setSdcAreaDetectItem(Long.parseLong(request.getSession()), request.getRequest(), REMAINING_AREA);
	}

	@Override
	public AreaDetectRespond getAreaIntrusionParam(DeviceRequest<IpcEmptyRequest> request) {
		return getSdcAreaDetectItem(Long.parseLong(request.getSession()), REMAINING_AREA);
	}

	/**
	 * The channel written is always 101. This assignment runs after transTripwireAlarmPara has
	 * filled ulChannelId from the request, so it replaces that parsed value.
	 */
	@Override
	public boolean setTripwireParam(DeviceRequest<TripwireAlarmParaRequest> request) {
		PU_TW_ALARM_PARA pstIgtTwAlarmPara = transTripwireAlarmPara(request.getRequest());
		pstIgtTwAlarmPara.ulChannelId = new ULONG(101);
		boolean iReturn = SdkInstance.getInstance().IVS_PU_SetIgtTripwireAlarmPara(new ULONG(Long.parseLong(request.getSession())), pstIgtTwAlarmPara);
		if (!iReturn) {
			throw new IpcException(errorCode(), errorDetail());
		}
		return true;
	}

	/**
	 * Presets channel 101 on an empty struct, reads the tripwire settings into it, and converts
	 * the result with toTripwireAlarmParaItem.
	 */
	@Override
	public TripwireAlarmParaRespond getTripwireParam(DeviceRequest<IpcEmptyRequest> request) {
		PU_TW_ALARM_PARA pstIgtTwAlarmPara = new PU_TW_ALARM_PARA();
		pstIgtTwAlarmPara.ulChannelId = new ULONG(101);
		boolean iReturn = SdkInstance.getInstance().IVS_PU_GetIgtTripwireAlarmPara(new ULONG(Long.parseLong(request.getSession())), pstIgtTwAlarmPara);
		if (!iReturn) {
			throw new IpcException(errorCode(), errorDetail());
		}
		return toTripwireAlarmParaItem(pstIgtTwAlarmPara);
	}

	@Override
	public boolean setAreaEnterParam(DeviceRequest<AreaDetectRequest> request) {
		return setSdcAreaDetectItem(Long.parseLong(request.getSession()), request.getRequest(), LEGSLATION_AREA);
	}

	@Override
	public AreaDetectRespond getAreaEnterParam(DeviceRequest<IpcEmptyRequest> request) {
		return getSdcAreaDetectItem(Long.parseLong(request.getSession()), LEGSLATION_AREA);
	}

	@Override
	public boolean setAreaExitParam(DeviceRequest<AreaDetectRequest> request) {
		return setSdcAreaDetectItem(Long.parseLong(request.getSession()), request.getRequest(), LEGSLEAVE_AREA);
	}

	@Override
	public AreaDetectRespond getAreaExitParam(DeviceRequest<IpcEmptyRequest> request) {
		return getSdcAreaDetectItem(Long.parseLong(request.getSession()), LEGSLEAVE_AREA);
	}

	/**
	 * Loitering uses REMAINING_TYPE, the one alarm type constant here whose name does not end in
	 * AREA.
	 */
	@Override
	public boolean setAreaHoverParam(DeviceRequest<AreaDetectRequest> request) {
		return setSdcAreaDetectItem(Long.parseLong(request.getSession()), request.getRequest(), REMAINING_TYPE);
	}

	@Override
	public AreaDetectRespond getAreaHoverParam(DeviceRequest<IpcEmptyRequest> request) {
		return getSdcAreaDetectItem(Long.parseLong(request.getSession()), REMAINING_TYPE);
	}

	@Override
	public boolean setAreaFastMoveParam(DeviceRequest<AreaDetectRequest> request) {
		return setSdcAreaDetectItem(Long.parseLong(request.getSession()), request.getRequest(), SPEEDUP_AREA);
	}

	@Override
	public AreaDetectRespond getAreaFastMoveParam(DeviceRequest<IpcEmptyRequest> request) {
		return getSdcAreaDetectItem(Long.parseLong(request.getSession()), SPEEDUP_AREA);
	}

    /**
     * Unlike the getter, this setter takes the channel from the request's channel id, which
     * toAreaEnterParam parses, rather than fixing it to 101. The struct is built wholly from the
     * request with no prior read, so every field is overwritten.
     */
    private boolean setSdcAreaDetectItem(long loginId, AreaDetectRequest sdcAreaItem, int puAlarmTypeExit) {
		PU_IGT_AEREDTC_ALARM_PARA pstIgtAereDtcAlarmPara = toAreaEnterParam(sdcAreaItem);
        boolean iReturn = SdkInstance.getInstance().IVS_PU_SetIgtAreaDtcAlarmPara(new ULONG(loginId), puAlarmTypeExit, pstIgtAereDtcAlarmPara);
		if (!iReturn) {
			throw new IpcException(errorCode(), errorDetail());
		}
		return true;
	}

    /**
     * The struct carries channel 101 into the native get, which fills the rest of it. The filled
     * struct is then mapped to the response by transAreaDetectItem.
     */
    private AreaDetectRespond getSdcAreaDetectItem(long loginId, int puAlarmTypeExit) {
		PU_IGT_AEREDTC_ALARM_PARA pstIgtAereDtcAlarmPara = new PU_IGT_AEREDTC_ALARM_PARA();
		pstIgtAereDtcAlarmPara.ulChannelId = new ULONG(101);
        boolean iReturn = SdkInstance.getInstance().IVS_PU_GetIgtAreaDtcAlarmPara(new ULONG(loginId), puAlarmTypeExit, pstIgtAereDtcAlarmPara);
		if (!iReturn) {
			throw new IpcException(errorCode(), errorDetail());
		}
		return transAreaDetectItem(pstIgtAereDtcAlarmPara);
	}

	/**
	 * Copies each native field one-to-one into the response. szReserved is decoded with the
	 * platform default charset, and trim removes the buffer's trailing zero bytes, because trim
	 * strips every character at or below the space character.
	 */
	private SmartAlarmParamRespond transSmartAlarmParam(PU_IGT_ALARM_PARA alarmPara) {
		SmartAlarmParamRespond smartAlarmParam = new SmartAlarmParamRespond();

		smartAlarmParam.setChannelId(alarmPara.ulChannelId.toString());
		smartAlarmParam.setIgtEnable(alarmPara.bIgtEnable.booleanValue());
		smartAlarmParam.setTrackEnable(alarmPara.bTrackEnable.booleanValue());
		smartAlarmParam.setEnFieldType(alarmPara.enFieldType);
		smartAlarmParam.setEnMinTargetSize(alarmPara.enMinTargetSize);
		smartAlarmParam.setEnShadowMode(alarmPara.enShadowMode);
		smartAlarmParam.setEnDetectSens(alarmPara.enDetectSens);
		smartAlarmParam.setInsensitiveObject(alarmPara.bInsensitiveObject.booleanValue());
		smartAlarmParam.setSzReserved(new String(alarmPara.szReserved).trim());
		return smartAlarmParam;
	}

	/**
	 * Converts every slot of both fixed native arrays, whatever the counts say. The counts areaNum
	 * and num are copied through as read, so it is up to the consumer to use them to decide how
	 * many converted entries to take.
	 */
	private AreaDetectRespond transAreaDetectItem(PU_IGT_AEREDTC_ALARM_PARA alarmParam) {
		AreaDetectRespond areaDetectItem = new AreaDetectRespond();
		areaDetectItem.setChannelId(alarmParam.ulChannelId.toString());
		areaDetectItem.setEnable(alarmParam.bEnable.booleanValue());
		areaDetectItem.setReserved(new String(alarmParam.szReserved).trim());
		areaDetectItem.setAlarmInterval(alarmParam.ulAlarmInterval.longValue());
		areaDetectItem.setTargetDetecMode(alarmParam.enTargetDetecMode);
		areaDetectItem.setRemainTime(alarmParam.ulRemainTime.longValue());
		areaDetectItem.setSensitivity(alarmParam.uiSensitivity.intValue());

		AreaList sdcAreaList = new AreaList();
		PU_IGT_AERADTC_LIST_S stAreaList = alarmParam.stAreaDtcList;
		sdcAreaList.areaNum = stAreaList.ulAreaNum.longValue();
        // The output array has 4 slots and is filled by index from the native array. The native
        // array must therefore have no more than 4 elements for the loop to stay in bounds.
        sdcAreaList.stArea = new IgaArea[4];
		PU_IGT_AREA[] stArea = stAreaList.stArea;
		for (int i = 0; i < stArea.length; i++) {
			sdcAreaList.stArea[i] = toIgaArea(stArea[i]);
		}
		areaDetectItem.setAreaDtcList(sdcAreaList);

		PU_ALARM_TIME_LIST_S stAreaGuardPlan = alarmParam.stAreaGuardPlan;
		AlarmTimeList sdcAlarmTimeList = new AlarmTimeList();
		sdcAlarmTimeList.num = stAreaGuardPlan.ulNum.longValue();
        // The same index-for-index copy applies here, with an 8-slot output array for the guard
        // plan times.
        sdcAlarmTimeList.alarmTimes = new AlarmTime[8];
		PU_ALARM_TIME_S[] stAlarmTime = stAreaGuardPlan.stAlarmTime;
		for (int i = 0; i < stAlarmTime.length; i++) {
			sdcAlarmTimeList.alarmTimes[i] = toAlarmTime(stAlarmTime[i]);
		}
		areaDetectItem.setAreaGuardPlan(sdcAlarmTimeList);

		return areaDetectItem;
	}

	/**
	 * Builds a complete native area struct from the request. getAreaDtcList() and
	 * getAreaGuardPlan() must be non-null, because their fields are read directly. Parsing the
	 * channel id throws NumberFormatException if the text is not a number.
	 */
	private PU_IGT_AEREDTC_ALARM_PARA toAreaEnterParam(AreaDetectRequest sdcAreaOutItem) {
		PU_IGT_AEREDTC_ALARM_PARA alarmParam = new PU_IGT_AEREDTC_ALARM_PARA();
		alarmParam.ulChannelId = new ULONG(Long.parseLong(sdcAreaOutItem.getChannelId()));
		alarmParam.bEnable = new BOOL(sdcAreaOutItem.getEnable());
		// Reserved text is copied into a 32-byte zero-filled buffer through toFixedBytes, so
		// longer text is truncated.
		alarmParam.szReserved = toFixedBytes(sdcAreaOutItem.getReserved(), 32);
		alarmParam.ulAlarmInterval = new ULONG(sdcAreaOutItem.getAlarmInterval());
		alarmParam.enTargetDetecMode = sdcAreaOutItem.getTargetDetecMode();
		alarmParam.ulRemainTime = new ULONG(sdcAreaOutItem.getRemainTime());
		alarmParam.uiSensitivity = new UCHAR(sdcAreaOutItem.getSensitivity());

		AreaList sdcAreaList = sdcAreaOutItem.getAreaDtcList();
		PU_IGT_AERADTC_LIST_S stAreaList = new PU_IGT_AERADTC_LIST_S();
		// The count is capped at the native array length. For example, a requested count of 10
		// against a 4-slot array is sent as 4.
		stAreaList.ulAreaNum = new ULONG(Math.min(sdcAreaList.areaNum, stAreaList.stArea.length));

        IgaArea[] igtAreas = sdcAreaList.stArea;
		// The loop stops at the shorter of the two arrays, so a longer request list is truncated
		// rather than overflowing the native array. Unfilled slots keep what the new struct holds.
		for (int i = 0; i < igtAreas.length && i < stAreaList.stArea.length; i++) {
			stAreaList.stArea[i] = transIgaArea(igtAreas[i]);
		}
		alarmParam.stAreaDtcList = stAreaList;

		AlarmTimeList sdcAlarmTimeList = sdcAreaOutItem.getAreaGuardPlan();
		AlarmTime[] sdcAlarmTimes = sdcAlarmTimeList.alarmTimes;
		PU_ALARM_TIME_LIST_S puAlarmTimeList = new PU_ALARM_TIME_LIST_S();
		// The guard plan count is capped the same way, at the length of the native alarm time
		// array.
		puAlarmTimeList.ulNum = new ULONG(Math.min(sdcAlarmTimeList.num, puAlarmTimeList.stAlarmTime.length));
		for (int i = 0; i < sdcAlarmTimes.length && i < puAlarmTimeList.stAlarmTime.length; i++) {
			puAlarmTimeList.stAlarmTime[i] = transAlarmTime(sdcAlarmTimes[i]);
		}
		alarmParam.stAreaGuardPlan = puAlarmTimeList;

		return alarmParam;
	}

	/**
	 * Converts one domain line into a native tripwire line. The name goes into a 36-byte buffer,
	 * so a name whose encoded form is 36 bytes or longer fills the buffer with no terminating zero
	 * byte. The start and end points are converted by transIgtPoint.
	 */
	private PU_IGT_TW_LINE toHWLine(IgtLine igtLine) {
		PU_IGT_TW_LINE puIgtTwLine = new PU_IGT_TW_LINE();
		puIgtTwLine.bEnable = new BOOL(igtLine.getEnable());
        puIgtTwLine.szLineName = toFixedBytes(igtLine.getLineName(), 36);
		puIgtTwLine.ucDirection = new UCHAR(igtLine.getDirection());
		puIgtTwLine.ulLineIndex = new NativeLong(igtLine.getLineIndex());
		puIgtTwLine.stStartPoit = transIgtPoint(igtLine.getStartPoint());
		puIgtTwLine.stEndPoit = transIgtPoint(igtLine.getEndPoint());
		return puIgtTwLine;
	}

	/**
	 * Maps the native tripwire struct to the response, converting every line slot by index
	 * regardless of ulLineNum. That count is copied through unchanged as lineNum.
	 */
	private TripwireAlarmParaRespond toTripwireAlarmParaItem(PU_TW_ALARM_PARA hwParam) {
		TripwireAlarmParaRespond tripwireAlarmParaItem = new TripwireAlarmParaRespond();
		PU_IGT_TW_LINE_LIST_S stlineList = hwParam.stlineList;
		tripwireAlarmParaItem.setChannelId(hwParam.ulChannelId.toString());
		tripwireAlarmParaItem.setEnable(hwParam.bEnable.booleanValue());
		tripwireAlarmParaItem.setTargetDetecMode(hwParam.enTargetDetecMode);
		tripwireAlarmParaItem.setSensitivity(hwParam.ulSensitivity.longValue());
		tripwireAlarmParaItem.setAlarmInterval(hwParam.ulAlarmInterval.longValue());
		tripwireAlarmParaItem.setReserved(new String(hwParam.szReserved).trim());

		TripLineList tripLineList = new TripLineList();
		tripLineList.lineNum = stlineList.ulLineNum.longValue();
        // The output holds 5 lines and is indexed by the native array position, so the native list
        // must not exceed 5 entries.
        tripLineList.lineList = new IgtLine[5];
		PU_IGT_TW_LINE[] lines = stlineList.szTWLineList;
		for (int i = 0; i < lines.length; i++) {
			IgtLine tripwireLine = new IgtLine();
			PU_IGT_TW_LINE line = lines[i];
			BOOL lineEnable = line.bEnable;
			String szLineName = new String(line.szLineName).trim();
			UCHAR ucDirection = line.ucDirection;
			NativeLong ulLineIndex = line.ulLineIndex;
			PU_IGT_POINT_S stStartPoit = line.stStartPoit;
			PU_IGT_POINT_S stEndPoit = line.stEndPoit;
			// Point coordinates are copied field by field into new IgtPoint objects, so the
			// response keeps no reference to the native structs.
			IgtPoint startPoint = new IgtPoint();
			startPoint.setPointPosX(stStartPoit.usPointPosX);
			startPoint.setPointPosY(stStartPoit.usPointPosY);
			IgtPoint endPoint = new IgtPoint();
			endPoint.setPointPosX(stEndPoit.usPointPosX);
			endPoint.setPointPosY(stEndPoit.usPointPosY);

			tripwireLine.setEnable(lineEnable.booleanValue());
			tripwireLine.setLineName(szLineName.trim());
			tripwireLine.setDirection(ucDirection.intValue());
			tripwireLine.setLineIndex(ulLineIndex.longValue());
			tripwireLine.setStartPoint(startPoint);
            tripwireLine.setEndPoint(endPoint);
            tripLineList.lineList[i] = tripwireLine;
        }
        tripwireAlarmParaItem.setLineList(tripLineList);
        return tripwireAlarmParaItem;
    }

    /**
     * Builds the native tripwire struct from the request. Parsing the channel id throws
     * NumberFormatException if the text is not a number, and setTripwireParam later replaces the
     * channel in any case.
     */
    private PU_TW_ALARM_PARA transTripwireAlarmPara(TripwireAlarmParaRequest tripwireAlarmParaItem) {
		PU_TW_ALARM_PARA alarmPara = new PU_TW_ALARM_PARA();
		alarmPara.ulChannelId = new ULONG(Long.parseLong(tripwireAlarmParaItem.getChannelId()));
		alarmPara.bEnable = new BOOL(tripwireAlarmParaItem.getEnable());
		alarmPara.enTargetDetecMode = tripwireAlarmParaItem.getTargetDetecMode();
		alarmPara.ulSensitivity = new ULONG(tripwireAlarmParaItem.getSensitivity());
		alarmPara.ulAlarmInterval = new ULONG(tripwireAlarmParaItem.getAlarmInterval());
		// This reserved buffer is 32 minus HWPuSDK.LLong.size bytes long, which is shorter than
		// the 32 bytes used for the area struct.
		alarmPara.szReserved = toFixedBytes(tripwireAlarmParaItem.getReserved(), 32 - HWPuSDK.LLong.size);

		TripLineList tripLineList = tripwireAlarmParaItem.getLineList();
		PU_IGT_TW_LINE_LIST_S stAreaList = new PU_IGT_TW_LINE_LIST_S();
		// The line count is capped at the native list length, and the loop below stops at the
		// shorter array. getLineList() must be non-null, because its length is read.
		stAreaList.ulLineNum = new ULONG(Math.min(tripLineList.getLineNum(), stAreaList.szTWLineList.length));
		IgtLine[] lineList = tripLineList.getLineList();
		for (int i = 0; i < lineList.length && i < stAreaList.szTWLineList.length; i++) {
			stAreaList.szTWLineList[i] = toHWLine(lineList[i]);
		}
		alarmPara.stlineList = stAreaList;
		return alarmPara;
	}

	/**
	 * Returns a new array of exactly size bytes that starts zero-filled. A null value leaves it
	 * all zeros, and longer text is cut at size bytes, which can split a multi-byte character.
	 * Encoding uses the platform default charset. For example, "abc" with size 5 gives a, b, c, 0,
	 * 0.
	 */
	private static byte[] toFixedBytes(String value, int size) {
		byte[] buffer = new byte[size];
		if (value != null) {
			byte[] bytes = value.getBytes();
			System.arraycopy(bytes, 0, buffer, 0, Math.min(bytes.length, size));
		}
		return buffer;
	}

}
