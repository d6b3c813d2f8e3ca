/*
 * Maps PTZ command names such as PTZ_UP to a small parameter map holding an opCode and, for most
 * commands, param1 and param2. The table is a static HashMap filled once in the static initializer
 * when the class loads, so every instance reads the same entries. getCmdInfoMap is the only read
 * path: it looks up the name and hands back the stored map itself.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.request.sdc.bean;

import com.quanetia.zkbiosecurity.cuserver.exception.InvokeException;

import java.util.HashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Description:
 * 	PTZCmd配置类
 *  用来描述每种控制云台的命令的参数
 */
public class PTZCmdInfoSdc {
	private static final Logger LOGGER = LoggerFactory.getLogger(PTZCmdInfoSdc.class);

	/**
	 * Returns null rather than throwing for a name that is not in the table, including a null
	 * name, so the caller must check the result. The returned map is the instance kept in CMD_INFO
	 * and not a copy, so a caller that puts into it changes that entry for all later lookups.
	 */
	public Map getCmdInfoMap(String ptzCmd) {
		Map result = null;
		try {
			result = CMD_INFO.get(ptzCmd);
		} catch (Exception e) {
			LOGGER.error("get cmd failed", e);
			// Any exception from the lookup is logged with its cause and then rethrown as
			// InvokeException with code 500 and key unknown_error.
			throw new InvokeException("500", "unknown_error");
		}
		return result;
	}
	
	/**
	 * opCode 控制云台命令，标准命令控制规定
	 * param1 水平步长
	 * param2 垂直步长
	 */
    private static Map<String, Map> CMD_INFO = new HashMap<>();
	static {
		// Values are stored through raw Map types, so one entry can mix Integer and String values,
		// and readers must not cast param1 or param2 to Integer without checking.
		Map ptzStop = new HashMap<>();
		ptzStop.put("opCode", 1);
		CMD_INFO.put("PTZ_STOP", ptzStop);

		Map ptzUp = new HashMap<>();
		ptzUp.put("opCode", 2);
		// The eight direction commands, opCodes 2 through 9, all use param1 1 and param2 5.
		ptzUp.put("param1", 1);
		ptzUp.put("param2", 5);
		CMD_INFO.put("PTZ_UP", ptzUp);

		Map ptzDown = new HashMap<>();
		ptzDown.put("opCode", 3);
		ptzDown.put("param1", 1);
		ptzDown.put("param2", 5);
		CMD_INFO.put("PTZ_DOWN", ptzDown);
		
		Map ptzLeft = new HashMap<>();
		ptzLeft.put("opCode", 4);
		ptzLeft.put("param1", 1);
		ptzLeft.put("param2", 5);
		CMD_INFO.put("PTZ_LEFT", ptzLeft);
		
		Map ptzUpLeft = new HashMap<>();
		ptzUpLeft.put("opCode", 5);
		ptzUpLeft.put("param1", 1);
		ptzUpLeft.put("param2", 5);
		CMD_INFO.put("PTZ_UP_LEFT", ptzUpLeft);
		
		Map ptzDownLeft = new HashMap<>();
		ptzDownLeft.put("opCode", 6);
		ptzDownLeft.put("param1", 1);
		ptzDownLeft.put("param2", 5);
		CMD_INFO.put("PTZ_DOWN_LEFT", ptzDownLeft);
		
		Map ptzRight = new HashMap<>();
		ptzRight.put("opCode", 7);
		ptzRight.put("param1", 1);
		ptzRight.put("param2", 5);
		CMD_INFO.put("PTZ_RIGHT", ptzRight);
		
		Map ptzUpRight = new HashMap<>();
		ptzUpRight.put("opCode", 8);
		ptzUpRight.put("param1", 1);
		ptzUpRight.put("param2", 5);
		CMD_INFO.put("PTZ_UP_RIGHT", ptzUpRight);
		
		Map ptzDownRight = new HashMap<>();
		ptzDownRight.put("opCode", 9);
		ptzDownRight.put("param1", 1);
		ptzDownRight.put("param2", 5);
		CMD_INFO.put("PTZ_DOWN_RIGHT", ptzDownRight);
		
		// 运行预制点
		Map ptzPrefabBitRun = new HashMap<>();
		// The preset, cruise and aperture commands store empty strings in both params instead of
		// numbers.
		ptzPrefabBitRun.put("opCode", 11);
		ptzPrefabBitRun.put("param1", "");
		ptzPrefabBitRun.put("param2", "");
		CMD_INFO.put("PTZ_PREFAB_BIT_RUN", ptzPrefabBitRun);
		
		// 巡航
		Map ptzCruise = new HashMap<>();
		ptzCruise.put("opCode", 12);
		ptzCruise.put("param1", "");
		ptzCruise.put("param2", "");
		CMD_INFO.put("PTZ_CRUISE", ptzCruise);
		
		// 停止巡航
		Map ptzCruiseStop = new HashMap<>();
		ptzCruiseStop.put("opCode", 13);
		ptzCruiseStop.put("param1", "");
		ptzCruiseStop.put("param2", "");
		CMD_INFO.put("PTZ_CRUISE_STOP", ptzCruiseStop);
		
		Map ptzLensApertureOpen = new HashMap<>();
		ptzLensApertureOpen.put("opCode", 19);
		ptzLensApertureOpen.put("param1", "");
		ptzLensApertureOpen.put("param2", "");
		CMD_INFO.put("PTZ_LENS_APERTURE_OPEN", ptzLensApertureOpen);
		
		Map ptzLensApertureClose = new HashMap<>();
		ptzLensApertureClose.put("opCode", 20);
		ptzLensApertureClose.put("param1", "");
		ptzLensApertureClose.put("param2", "");
		CMD_INFO.put("PTZ_LENS_APERTURE_CLOSE", ptzLensApertureClose);
		
		Map ptzLensZoomOut = new HashMap<>();
		ptzLensZoomOut.put("opCode", 21);
		// The zoom and focus commands use param1 2 and param2 5, unlike the 1 and 5 used by the
		// directions.
		ptzLensZoomOut.put("param1", 2);
		ptzLensZoomOut.put("param2", 5);
		CMD_INFO.put("PTZ_LENS_ZOOM_OUT", ptzLensZoomOut);
		
		Map ptzLensZoomIn = new HashMap<>();
		ptzLensZoomIn.put("opCode", 22);
		ptzLensZoomIn.put("param1", 2);
		ptzLensZoomIn.put("param2", 5);
		CMD_INFO.put("PTZ_LENS_ZOOM_IN", ptzLensZoomIn);
		
		Map ptzLensFocalNear = new HashMap<>();
		ptzLensFocalNear.put("opCode", 24);
		ptzLensFocalNear.put("param1", 2);
		ptzLensFocalNear.put("param2", 5);
		CMD_INFO.put("PTZ_LENS_FOCAL_NEAR", ptzLensFocalNear);
		
		Map ptzLensFocalFar = new HashMap<>();
		ptzLensFocalFar.put("opCode", 25);
		ptzLensFocalFar.put("param1", 2);
		ptzLensFocalFar.put("param2", 5);
		CMD_INFO.put("PTZ_LENS_FOCAL_FAR", ptzLensFocalFar);
		
		Map ptzHorizontalAutoScan = new HashMap<>();
		ptzHorizontalAutoScan.put("opCode", 29);
		ptzHorizontalAutoScan.put("param1", 4);
		ptzHorizontalAutoScan.put("param2", 5);
		CMD_INFO.put("PTZ_HORIZONTAL_AUTO_SCAN", ptzHorizontalAutoScan);
		
		Map ptzVerticalAutoScan = new HashMap<>();
		ptzVerticalAutoScan.put("opCode", 30);
		// Vertical scan mixes types: param1 is a String while param2 is the Integer 5.
		ptzVerticalAutoScan.put("param1", "");
		ptzVerticalAutoScan.put("param2", 5);
		CMD_INFO.put("PTZ_VERTICAL_AUTO_SCAN", ptzVerticalAutoScan);
		
		Map ptzCmdCallPreset = new HashMap<>();
		ptzCmdCallPreset.put("opCode", 53);
		ptzCmdCallPreset.put("param1", "");
		ptzCmdCallPreset.put("param2", "");
		CMD_INFO.put("PTZ_CMD_CALL_PRESET", ptzCmdCallPreset);
		
		// These three commands map to empty maps. Looking up opCode in them yields null, even
		// though getCmdInfoMap returns a non-null map for their names.
		Map ptzChangeCruiseTime = new HashMap<>();
		CMD_INFO.put("PTZ_CHANGE_CRUISE_TIME", ptzChangeCruiseTime);
		
		Map ptzLock = new HashMap<>();
		CMD_INFO.put("PTZ_LOCK", ptzLock);
		
		Map ptzUnlock = new HashMap<>();
		CMD_INFO.put("PTZ_UNLOCK", ptzUnlock);
	}
}
