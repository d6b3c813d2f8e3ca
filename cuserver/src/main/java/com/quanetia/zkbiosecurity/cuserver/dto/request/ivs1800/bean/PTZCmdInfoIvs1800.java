/*
 * Translates a PTZ command name into the parameter map sent for it: a controlCode integer plus
 * controlPara1 and controlPara2 strings. The table is built once in the static initializer and
 * afterwards only read by getCmdInfoMap. That method hands back the stored map itself, not a copy,
 * so a caller that edits the result changes it for every later lookup.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.request.ivs1800.bean;

import com.quanetia.zkbiosecurity.cuserver.exception.InvokeException;

import java.util.HashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * @Description: 云台控制
 */
public class PTZCmdInfoIvs1800 {
    /**
     * 日志实体
     */
    private static final Logger LOGGER = LoggerFactory.getLogger(PTZCmdInfoIvs1800.class);

    /**
     * 获取云台控制指令
     *
     * @param ptzCmdType 云台指令
     * @return 指令Map
     */
    public Map getCmdInfoMap(String ptzCmdType) {
        // Stays null when the name has no entry, such as an unknown command string or a null key,
        // and that null is what the method returns.
        Map cmdInfoMap = null;
        try {
            cmdInfoMap = CMD_INFO.get(ptzCmdType);
        } catch (Exception e) {
            LOGGER.error("get cmd failed", e);
            // Any exception from the lookup is logged with its cause and reaches the caller as an
            // InvokeException with code "500" and key "unknown_error"; the cause appears only in
            // the log.
            throw new InvokeException("500", "unknown_error");
        }
        return cmdInfoMap;
    }

    /**
     * 所有云台指令
     */
    private static Map<String, Map> CMD_INFO = new HashMap<>();

    static {
        // This block refers to CMD_INFO, so the field declaration has to stay above it, since
        // static initializers run in textual order.
        Map cmdInfo = new HashMap();

        // controlCode is stored as a boxed Integer while both parameters are strings; stop sends
        // both parameters empty.
        cmdInfo.put("controlCode", 1);
        cmdInfo.put("controlPara1", "");
        cmdInfo.put("controlPara2", "");
        CMD_INFO.put("PTZ_STOP", cmdInfo);

        // Each command gets a fresh map, because putting into the previous one would also change
        // the entry already stored under the earlier key.
        cmdInfo = new HashMap();
        // The eight direction moves use codes 2 to 9, each with controlPara1 "1" and controlPara2
        // "5"; for example, getCmdInfoMap("PTZ_LEFT") returns controlCode 4 with those two
        // strings.
        cmdInfo.put("controlCode", 2);
        cmdInfo.put("controlPara1", "1");
        cmdInfo.put("controlPara2", "5");
        CMD_INFO.put("PTZ_UP", cmdInfo);

        cmdInfo = new HashMap();
        cmdInfo.put("controlCode", 3);
        cmdInfo.put("controlPara1", "1");
        cmdInfo.put("controlPara2", "5");
        CMD_INFO.put("PTZ_DOWN", cmdInfo);

        cmdInfo = new HashMap();
        cmdInfo.put("controlCode", 4);
        cmdInfo.put("controlPara1", "1");
        cmdInfo.put("controlPara2", "5");
        CMD_INFO.put("PTZ_LEFT", cmdInfo);

        cmdInfo = new HashMap();
        cmdInfo.put("controlCode", 5);
        cmdInfo.put("controlPara1", "1");
        cmdInfo.put("controlPara2", "5");
        CMD_INFO.put("PTZ_UP_LEFT", cmdInfo);

        cmdInfo = new HashMap();
        cmdInfo.put("controlCode", 6);
        cmdInfo.put("controlPara1", "1");
        cmdInfo.put("controlPara2", "5");
        CMD_INFO.put("PTZ_DOWN_LEFT", cmdInfo);

        cmdInfo = new HashMap();
        cmdInfo.put("controlCode", 7);
        cmdInfo.put("controlPara1", "1");
        cmdInfo.put("controlPara2", "5");
        CMD_INFO.put("PTZ_RIGHT", cmdInfo);

        cmdInfo = new HashMap();
        cmdInfo.put("controlCode", 8);
        cmdInfo.put("controlPara1", "1");
        cmdInfo.put("controlPara2", "5");
        CMD_INFO.put("PTZ_UP_RIGHT", cmdInfo);

        cmdInfo = new HashMap();
        cmdInfo.put("controlCode", 9);
        cmdInfo.put("controlPara1", "1");
        cmdInfo.put("controlPara2", "5");
        CMD_INFO.put("PTZ_DOWN_RIGHT", cmdInfo);

        cmdInfo = new HashMap();
        // Lock and unlock (34, 35) carry only empty parameters, like stop.
        cmdInfo.put("controlCode", 34);
        cmdInfo.put("controlPara1", "");
        cmdInfo.put("controlPara2", "");
        CMD_INFO.put("PTZ_LOCK", cmdInfo);

        cmdInfo = new HashMap();
        cmdInfo.put("controlCode", 35);
        cmdInfo.put("controlPara1", "");
        cmdInfo.put("controlPara2", "");
        CMD_INFO.put("PTZ_UNLOCK", cmdInfo);

        cmdInfo = new HashMap();
        cmdInfo.put("controlCode", 23);
        // Zoom, aperture and focus commands (codes 21 to 26) use controlPara1 "2" instead of "1",
        // with controlPara2 still "5".
        cmdInfo.put("controlPara1", "2");
        cmdInfo.put("controlPara2", "5");
        CMD_INFO.put("PTZ_LENS_ZOOM_IN", cmdInfo);

        cmdInfo = new HashMap();
        cmdInfo.put("controlCode", 24);
        cmdInfo.put("controlPara1", "2");
        cmdInfo.put("controlPara2", "5");
        CMD_INFO.put("PTZ_LENS_ZOOM_OUT", cmdInfo);

        cmdInfo = new HashMap();
        cmdInfo.put("controlCode", 21);
        cmdInfo.put("controlPara1", "2");
        cmdInfo.put("controlPara2", "5");
        CMD_INFO.put("PTZ_LENS_APERTURE_OPEN", cmdInfo);

        cmdInfo = new HashMap();
        cmdInfo.put("controlCode", 22);
        cmdInfo.put("controlPara1", "2");
        cmdInfo.put("controlPara2", "5");
        CMD_INFO.put("PTZ_LENS_APERTURE_CLOSE", cmdInfo);

        cmdInfo = new HashMap();
        cmdInfo.put("controlCode", 25);
        cmdInfo.put("controlPara1", "2");
        cmdInfo.put("controlPara2", "5");
        CMD_INFO.put("PTZ_LENS_FOCAL_NEAR", cmdInfo);

        cmdInfo = new HashMap();
        cmdInfo.put("controlCode", 26);
        cmdInfo.put("controlPara1", "2");
        cmdInfo.put("controlPara2", "5");
        CMD_INFO.put("PTZ_LENS_FOCAL_FAR", cmdInfo);

        cmdInfo = new HashMap();
        cmdInfo.put("controlCode", 27);
        cmdInfo.put("controlPara1", "");
        cmdInfo.put("controlPara2", "");
        CMD_INFO.put("PTZ_AUX_OPEN", cmdInfo);

        cmdInfo = new HashMap();
        cmdInfo.put("controlCode", 28);
        cmdInfo.put("controlPara1", "");
        cmdInfo.put("controlPara2", "");
        CMD_INFO.put("PTZ_AUX_STOP", cmdInfo);

        cmdInfo = new HashMap();
        // The two auto-scan entries hold only controlPara1, so their maps have no controlPara2 key
        // at all.
        cmdInfo.put("controlCode", 32);
        cmdInfo.put("controlPara1", "");
        CMD_INFO.put("PTZ_HORIZONTAL_AUTO_SCAN", cmdInfo);

        cmdInfo = new HashMap();
        cmdInfo.put("controlCode", 33);
        cmdInfo.put("controlPara1", "");
        CMD_INFO.put("PTZ_VERTICAL_AUTO_SCAN", cmdInfo);

        cmdInfo = new HashMap();
        // The cruise entry holds only controlPara2 and has no controlPara1 key.
        cmdInfo.put("controlCode", 12);
        cmdInfo.put("controlPara2", "");
        CMD_INFO.put("PTZ_CRUISE", cmdInfo);

        cmdInfo = new HashMap();
        cmdInfo.put("controlCode", 13);
        cmdInfo.put("controlPara1", "");
        cmdInfo.put("controlPara2", "");
        CMD_INFO.put("PTZ_CRUISE_STOP", cmdInfo);

        cmdInfo = new HashMap();
        // This entry is an empty map with no controlCode, so the lookup returns a non-null map
        // that lacks every key.
        CMD_INFO.put("PTZ_CHANGE_CRUISE_TIME", cmdInfo);

        cmdInfo = new HashMap();
        // Calling a preset (code 11) and codes 38 to 40 below keep both parameters empty.
        cmdInfo.put("controlCode", 11);
        cmdInfo.put("controlPara1", "");
        cmdInfo.put("controlPara2", "");
        CMD_INFO.put("PTZ_CMD_CALL_PRESET", cmdInfo);

        cmdInfo = new HashMap();
        cmdInfo.put("controlCode", 38);
        cmdInfo.put("controlPara1", "");
        cmdInfo.put("controlPara2", "");
        CMD_INFO.put("PTZ_LENS_AUTO_FOCAL", cmdInfo);

        cmdInfo = new HashMap();
        cmdInfo.put("controlCode", 39);
        cmdInfo.put("controlPara1", "");
        cmdInfo.put("controlPara2", "");
        CMD_INFO.put("PTZ_ONE_PUSH", cmdInfo);

        cmdInfo = new HashMap();
        cmdInfo.put("controlCode", 40);
        cmdInfo.put("controlPara1", "");
        cmdInfo.put("controlPara2", "");
        CMD_INFO.put("PTZ_LENS_RESET", cmdInfo);
    }

}
