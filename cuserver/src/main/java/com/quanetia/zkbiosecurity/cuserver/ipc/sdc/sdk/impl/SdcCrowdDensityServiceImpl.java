/*
 * Reads and writes a camera's crowd density detection alarm settings through the native SDK,
 * converting between the service's request and response objects and the JNA structures the SDK
 * takes. A set call builds the native structure from the request with
 * transCrowdDensityDetectParam, writes it to native memory and passes its pointer to
 * IVS_PU_SetAlarmPara. A get call has IVS_PU_GetAlarmPara fill a structure and converts it back
 * with toCrowdDensityDetectParam. Both parse the request session as the numeric handle passed to
 * the SDK. A failed SDK call becomes an IpcException built from the inherited errorCode and
 * errorDetail.
 */
package com.quanetia.zkbiosecurity.cuserver.ipc.sdc.sdk.impl;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;
import com.sun.jna.platform.win32.WinDef;
import com.quanetia.zkbiosecurity.cuserver.ipc.domain.AlarmTime;
import com.quanetia.zkbiosecurity.cuserver.ipc.domain.BaseAreaParam;
import com.quanetia.zkbiosecurity.cuserver.ipc.domain.CrowdDensityDetectAlgParam;
import com.quanetia.zkbiosecurity.cuserver.ipc.domain.DeviceRequest;
import com.quanetia.zkbiosecurity.cuserver.ipc.domain.IgaArea;
import com.quanetia.zkbiosecurity.cuserver.ipc.domain.request.CrowdDensityDetectParamRequest;
import com.quanetia.zkbiosecurity.cuserver.ipc.domain.request.IpcEmptyRequest;
import com.quanetia.zkbiosecurity.cuserver.ipc.domain.respond.CrowdDensityDetectParamRespond;
import com.quanetia.zkbiosecurity.cuserver.ipc.exception.IpcException;
import com.quanetia.zkbiosecurity.cuserver.ipc.sdc.sdk.AbstractSdkService;
import com.quanetia.zkbiosecurity.cuserver.ipc.sdc.sdk.HWPuSDK;
import com.quanetia.zkbiosecurity.cuserver.ipc.sdc.sdk.SdkInstance;
import com.quanetia.zkbiosecurity.cuserver.ipc.service.CrowdDensityService;

import org.springframework.stereotype.Component;

@Component
public class SdcCrowdDensityServiceImpl extends AbstractSdkService implements CrowdDensityService {
	@Override
	public boolean setCrowdDensityDetectParam(DeviceRequest<CrowdDensityDetectParamRequest> request) {
		HWPuSDK.PU_CROWD_DENSITY_DETECT_PARAM puCrowdDensityDetectParam = transCrowdDensityDetectParam(request.getRequest());
		// write() copies the Java field values into the structure's native memory; without it the
		// SDK would read that memory as it was, not the converted request.
		puCrowdDensityDetectParam.write();
		Pointer pointer = puCrowdDensityDetectParam.getPointer();

		// 122: crowd density detection alarm parameter type
		boolean success = SdkInstance.getInstance().IVS_PU_SetAlarmPara(new WinDef.ULONG(Long.parseLong(request.getSession())),
				122, pointer);
		// Failure is reported only by exception, so a caller never sees false from this method.
		if (!success) {
			throw new IpcException(errorCode(), errorDetail());
		}
		return true;
	}

	@Override
	public CrowdDensityDetectParamRespond getCrowdDensityDetectParam(
			DeviceRequest<IpcEmptyRequest> request) {
		HWPuSDK.PU_CROWD_DENSITY_DETECT_PARAM puCrowdDensityParam = new HWPuSDK.PU_CROWD_DENSITY_DETECT_PARAM();
		// The channel id is fixed here, because the request carries no parameters; writing the
		// structure puts that id into native memory before the SDK reads it.
		puCrowdDensityParam.ulChannelId = new WinDef.ULONG(101);
		puCrowdDensityParam.write();
		
		Pointer pointer = puCrowdDensityParam.getPointer();
		boolean success = SdkInstance.getInstance().IVS_PU_GetAlarmPara(new WinDef.ULONG(Long.parseLong(request.getSession())),
				122, pointer);
		if (success) {
			// The pointer still refers to the native memory the SDK filled; newInstance wraps it
			// in a fresh structure, and read() copies those bytes back into its Java fields for
			// the conversion below.
			puCrowdDensityParam = Structure.newInstance(HWPuSDK.PU_CROWD_DENSITY_DETECT_PARAM.class, pointer);
			puCrowdDensityParam.read();
			return toCrowdDensityDetectParam(puCrowdDensityParam);
		}
		throw new IpcException(errorCode(), errorDetail());
	}

	/**
	 * The channel id becomes its decimal string, and each reserve byte array is decoded with the
	 * platform default charset and trimmed, which also strips trailing NUL padding.
	 */
	private CrowdDensityDetectParamRespond toCrowdDensityDetectParam(HWPuSDK.PU_CROWD_DENSITY_DETECT_PARAM param) {
		CrowdDensityDetectParamRespond crowdDensityDetectParam = new CrowdDensityDetectParamRespond();
		crowdDensityDetectParam.setChannelId(param.ulChannelId.toString());
		crowdDensityDetectParam.setAlgParams(toCrowdDensityDetectAlgParam(param.stAlgParams));
		crowdDensityDetectParam.setReserve(new String(param.szReserve).trim());

		BaseAreaParam.AreaList sdcAreaList = new BaseAreaParam.AreaList();
		HWPuSDK.PU_IGT_AERADTC_LIST_S stAreaList = param.stAreaList;
		sdcAreaList.areaNum = stAreaList.ulAreaNum.longValue();
		// Every native area slot is converted, not just the first areaNum of them; the count is
		// copied as its own field.
		sdcAreaList.stArea = new IgaArea[4];
		HWPuSDK.PU_IGT_AREA[] stArea = stAreaList.stArea;
		for (int i = 0; i < stArea.length; i++) {
			sdcAreaList.stArea[i] = toIgaArea(stArea[i]);
		}
		crowdDensityDetectParam.setAreaList(sdcAreaList);

		HWPuSDK.PU_ALARM_TIME_LIST_S stAreaGuardPlan = param.stGuardPlan;
		BaseAreaParam.AlarmTimeList sdcAlarmTimeList = new BaseAreaParam.AlarmTimeList();
		sdcAlarmTimeList.num = stAreaGuardPlan.ulNum.longValue();
		// As with the areas, all native alarm-time slots are converted and the count ulNum is
		// copied separately.
		sdcAlarmTimeList.alarmTimes = new AlarmTime[8];
		HWPuSDK.PU_ALARM_TIME_S[] stAlarmTime = stAreaGuardPlan.stAlarmTime;
		for (int i = 0; i < stAlarmTime.length; i++) {
			sdcAlarmTimeList.alarmTimes[i] = toAlarmTime(stAlarmTime[i]);
		}
		crowdDensityDetectParam.setGuardPlan(sdcAlarmTimeList);
		return crowdDensityDetectParam;
	}

	/**
	 * The channel id string is parsed as a decimal number, so "101" becomes ULONG 101 and a
	 * non-numeric id throws NumberFormatException. The counts are copied as given, not recomputed
	 * from the array lengths.
	 */
	private HWPuSDK.PU_CROWD_DENSITY_DETECT_PARAM transCrowdDensityDetectParam(CrowdDensityDetectParamRequest param) {
		HWPuSDK.PU_CROWD_DENSITY_DETECT_PARAM puParam = new HWPuSDK.PU_CROWD_DENSITY_DETECT_PARAM();
		puParam.ulChannelId = new WinDef.ULONG(Long.parseLong(param.getChannelId()));
		puParam.stAlgParams = transCrowdDensityDetectAlgParam(param.getAlgParams());

		BaseAreaParam.AreaList sdcAreaList = param.getAreaList();
		HWPuSDK.PU_IGT_AERADTC_LIST_S stAreaList = new HWPuSDK.PU_IGT_AERADTC_LIST_S();
		stAreaList.ulAreaNum = new WinDef.ULONG(sdcAreaList.areaNum);
		IgaArea[] igtAreas = sdcAreaList.stArea;
		// Areas are stored index for index into the structure's existing array.
		for (int i = 0; i < igtAreas.length; i++) {
			stAreaList.stArea[i] = transIgaArea(igtAreas[i]);
		}
		puParam.stAreaList = stAreaList;

		BaseAreaParam.AlarmTimeList sdcAlarmTimeList = param.getGuardPlan();
		AlarmTime[] sdcAlarmTimes = sdcAlarmTimeList.alarmTimes;
		HWPuSDK.PU_ALARM_TIME_LIST_S puAlarmTimeList = new HWPuSDK.PU_ALARM_TIME_LIST_S();
		puAlarmTimeList.ulNum = new WinDef.ULONG(sdcAlarmTimeList.num);
		for (int i = 0; i < sdcAlarmTimes.length; i++) {
			puAlarmTimeList.stAlarmTime[i] = transAlarmTime(sdcAlarmTimes[i]);
		}
		puParam.stGuardPlan = puAlarmTimeList;
		return puParam;
	}

	/**
	 * Each numeric field is widened to long through longValue, and the enable flag passes through
	 * unchanged.
	 */
	private CrowdDensityDetectAlgParam toCrowdDensityDetectAlgParam(HWPuSDK.PU_ITGT_CROWD_DENSITY_DETECT_ALG_PARAM param) {
		CrowdDensityDetectAlgParam algParam = new CrowdDensityDetectAlgParam();
		algParam.setEnable(param.enEnable);
		algParam.setPeopleNumThreshold(param.fPeopleNumThreshold.longValue());
		algParam.setAlarmTime(param.ulAlarmTime.longValue());
		algParam.setSensitivity(param.ulSensitivity.longValue());
		algParam.setReserve(new String(param.szReserve).trim());
		return algParam;
	}

	/**
	 * Each long from the request is wrapped in a WinDef.ULONG; the reserve bytes stay at the
	 * structure's default.
	 */
	private HWPuSDK.PU_ITGT_CROWD_DENSITY_DETECT_ALG_PARAM transCrowdDensityDetectAlgParam(
			CrowdDensityDetectAlgParam param) {
		HWPuSDK.PU_ITGT_CROWD_DENSITY_DETECT_ALG_PARAM puParam = new HWPuSDK.PU_ITGT_CROWD_DENSITY_DETECT_ALG_PARAM();
		puParam.enEnable = param.getEnable();
		puParam.fPeopleNumThreshold = new WinDef.ULONG(param.getPeopleNumThreshold());
		puParam.ulAlarmTime = new WinDef.ULONG(param.getAlarmTime());
		puParam.ulSensitivity = new WinDef.ULONG(param.getSensitivity());
		return puParam;
	}
}
