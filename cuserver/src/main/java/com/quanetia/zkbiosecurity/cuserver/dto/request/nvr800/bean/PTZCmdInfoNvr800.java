/*
 * Holds a fixed table, filled once when the class loads, that maps a PTZ command name such as
 * "PTZ_UP" to a small parameter map, and hands those maps out by name through getCmdInfoMap. Most
 * entries carry an integer "cmd" code. The movement, zoom, scan and cruise entries also carry a
 * "ctl_stop" flag, and the two stop commands reuse the code of a moving command with that flag set
 * to true. The lock and unlock entries are empty maps.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.request.nvr800.bean;

import com.quanetia.zkbiosecurity.cuserver.exception.InvokeException;

import java.util.HashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PTZCmdInfoNvr800 {

    /**
     * 获取信息
     * */
    public Map getCmdInfoMap(String key) {
        // The lookup returns the very map stored in the shared table, not a copy, so anything a
        // caller puts into it is seen by every later lookup of that name. A name that is not in
        // the table, including null, yields null rather than an error.
        Map map = null;
        try {
            map = CMD_INFO.get(key);
        } catch (Exception e) {
            // Any exception from the lookup is logged with its cause and turned into an
            // InvokeException with code "500" and message key "unknown_error", so callers only
            // ever see that exception type from here.
            LOGGER.error("get cmd failed", e);
            throw new InvokeException("500", "unknown_error");
        }

        return map;
    }

    private static final Logger LOGGER = LoggerFactory.getLogger(PTZCmdInfoNvr800.class);

    /**
     * Static and shared by every instance; within this class it is written only in the static
     * block below, and the HashMap itself is not synchronized.
     */
    private static Map<String, Map> CMD_INFO = new HashMap<>();

    static {
        // PTZ_STOP uses the same cmd 1 as PTZ_UP below; the only difference between them is
        // ctl_stop set to true.
        Map<String, Object> ptzStop = new HashMap();
        ptzStop.put("cmd", 1);
        ptzStop.put("ctl_stop", true);
        CMD_INFO.put("PTZ_STOP", ptzStop);

        // Likewise PTZ_CRUISE_STOP reuses cmd 16 from PTZ_CRUISE further down, again with ctl_stop
        // set to true.
        Map<String, Object> ptzCruiseStop = new HashMap();
        ptzCruiseStop.put("cmd", 16);
        ptzCruiseStop.put("ctl_stop", true);
        CMD_INFO.put("PTZ_CRUISE_STOP",ptzCruiseStop);

        //向上控制
        Map<String, Object> ptzUp = new HashMap();
        ptzUp.put("cmd", 1);
        ptzUp.put("ctl_stop", false);
        CMD_INFO.put("PTZ_UP",ptzUp);

        //向下控制
        Map<String, Object> ptzDown = new HashMap();
        ptzDown.put("cmd", 2);
        ptzDown.put("ctl_stop", false);
        CMD_INFO.put("PTZ_DOWN",ptzDown);

        //向左控制
        Map<String, Object> ptzLeft = new HashMap();
        ptzLeft.put("cmd", 3);
        ptzLeft.put("ctl_stop", false);
        CMD_INFO.put("PTZ_LEFT",ptzLeft);

        //向左上控制
        Map<String, Object> ptzUpLeft = new HashMap();
        ptzUpLeft.put("cmd", 5);
        ptzUpLeft.put("ctl_stop", false);
        CMD_INFO.put("PTZ_UP_LEFT",ptzUpLeft);

        //向左下控制
        Map<String, Object> ptzDownLeft = new HashMap();
        ptzDownLeft.put("cmd", 7);
        ptzDownLeft.put("ctl_stop", false);
        CMD_INFO.put("PTZ_DOWN_LEFT",ptzDownLeft);

        //向右控制
        Map<String, Object> ptzRight = new HashMap();
        ptzRight.put("cmd", 4);
        ptzRight.put("ctl_stop", false);
        CMD_INFO.put("PTZ_RIGHT",ptzRight);

        //向右上控制
        Map<String, Object> ptzUpRight = new HashMap();
        ptzUpRight.put("cmd", 6);
        ptzUpRight.put("ctl_stop", false);
        CMD_INFO.put("PTZ_UP_RIGHT",ptzUpRight);

        //向右下控制
        Map<String, Object> ptzDownRight = new HashMap();
        ptzDownRight.put("cmd", 8);
        ptzDownRight.put("ctl_stop", false);
        CMD_INFO.put("PTZ_DOWN_RIGHT",ptzDownRight);

        //锁定PTZ控制权限
        Map<String, Object> ptzLock = new HashMap();
        // The lock and unlock entries hold no keys, so a lookup of either name returns an empty
        // map, not null.
        CMD_INFO.put("PTZ_LOCK",ptzLock);

        //解锁PTZ控制权限
        Map<String, Object> ptzUnlock = new HashMap();
        CMD_INFO.put("PTZ_UNLOCK",ptzUnlock);

        //变焦拉近
        Map<String, Object> ptzLensZoomIn = new HashMap();
        ptzLensZoomIn.put("cmd", 9);
        ptzLensZoomIn.put("ctl_stop", false);
        CMD_INFO.put("PTZ_LENS_ZOOM_IN",ptzLensZoomIn);

        //变焦拉远
        Map<String, Object> ptzLensZoomOut = new HashMap();
        ptzLensZoomOut.put("cmd", 10);
        ptzLensZoomOut.put("ctl_stop", false);
        CMD_INFO.put("PTZ_LENS_ZOOM_OUT",ptzLensZoomOut);

        //光圈加大
        Map<String, Object> ptzLensApertureOpen = new HashMap();
        // The aperture and focus entries, and later the cruise-time, preset, one-push and
        // lens-reset entries, hold only "cmd" and no "ctl_stop" key, so code that reads the flag
        // gets nothing for them.
        ptzLensApertureOpen.put("cmd", 13);
        CMD_INFO.put("PTZ_LENS_APERTURE_OPEN",ptzLensApertureOpen);

        //光圈缩小
        Map<String, Object> ptzLensApertureClose = new HashMap();
        ptzLensApertureClose.put("cmd", 14);
        CMD_INFO.put("PTZ_LENS_APERTURE_CLOSE",ptzLensApertureClose);

        //聚焦调近
        Map<String, Object> ptzLensFocalNear = new HashMap();
        ptzLensFocalNear.put("cmd", 11);
        CMD_INFO.put("PTZ_LENS_FOCAL_NEAR",ptzLensFocalNear);

        //聚焦调远
        Map<String, Object> ptzLensFocalFar = new HashMap();
        ptzLensFocalFar.put("cmd", 12);
        CMD_INFO.put("PTZ_LENS_FOCAL_FAR",ptzLensFocalFar);

        //摄像机从左向右自动扫描
        Map<String, Object> ptzAutoScan = new HashMap();
        ptzAutoScan.put("cmd", 15);
        ptzAutoScan.put("ctl_stop", false);
        CMD_INFO.put("PTZ_HORIZONTAL_AUTO_SCAN",ptzAutoScan);

        //巡航
        Map<String, Object> ptzCruise = new HashMap();
        ptzCruise.put("cmd", 16);
        ptzCruise.put("ctl_stop", false);
        CMD_INFO.put("PTZ_CRUISE", ptzCruise);

        Map<String, Object> ptzChangeCruiseTime = new HashMap();
        ptzChangeCruiseTime.put("cmd", 17);
        CMD_INFO.put("PTZ_CHANGE_CRUISE_TIME", ptzChangeCruiseTime);

        //预置点操作
        Map<String, Object> ptzCmdCallPreset = new HashMap();
        ptzCmdCallPreset.put("cmd", 20);
        CMD_INFO.put("PTZ_CMD_CALL_PRESET", ptzCmdCallPreset);

        //自动聚焦
        Map<String, Object> ptzOnePush = new HashMap();
        ptzOnePush.put("cmd", 53);
        CMD_INFO.put("PTZ_ONE_PUSH", ptzOnePush);

        //镜头重置
        Map<String, Object> ptzLensReset = new HashMap();
        ptzLensReset.put("cmd", 58);
        CMD_INFO.put("PTZ_LENS_RESET", ptzLensReset);
    }
}
