/*
 * Builds the JSON command strings that write, delete, clear and query users on one device, all
 * addressed to its getSn() value through CmdTinyBuilder with priority "1" and ack 1. setUser
 * writes each CmdTinyUser as an object in the users array, adding a nested bio_datas array when
 * the user has templates. delUser sends a pin list, while clearUser and getAllUser send an empty
 * data object.
 */
package com.quanetia.zkbiosecurity.cmd.tiny.acc.user;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.cmd.sec.device.CmdDevice;
import com.quanetia.zkbiosecurity.cmd.tiny.acc.util.CmdTinyBuilder;

import java.util.List;

public class CmdTinyUserConstructor {
    /**
     * 设置人员的operationId
     */
    private static final String FUNC_ID_UPDATE = "service.data.update.user";

    /**
     * 删除人员的operationId
     */
    private static final String FUNC_ID_DELETE = "service.data.delete.user";

    /**
     * 删除所有人员的operationId
     */
    private static final String FUNC_ID_CLEAR = "service.data.clear.user";

    /**
     * 获取所有人员的operationId
     */
    private static final String FUNC_ID_GET_ALL_USER = "service.data.query.user";

    /**
     * Returns null for a null or empty list; otherwise a single command carries every user.
     */
    public static String setUser(CmdDevice cmdDevice, List<CmdTinyUser> cmdUsers) {
        if (cmdUsers != null && !cmdUsers.isEmpty()) {
            CmdTinyBuilder mqttCmdBuilder = new CmdTinyBuilder(FUNC_ID_UPDATE)
                    .target(cmdDevice.getSn())
                    .arrayKey("users");

            // arrayIndex advances for every user, so each user's object sits at its list position,
            // and each paramsArrayObj call in the chain fills that same object.
            int arrayIndex = 0;
            for (CmdTinyUser cmdUser : cmdUsers) {
                // Every scalar field goes through paramsArrayObj, so null is sent as "" and any
                // other value as its string form.
                mqttCmdBuilder
                        .arrayIndex(arrayIndex++)
                        .paramsArrayObj("pin", cmdUser.getPin())
                        .paramsArrayObj("passwd", cmdUser.getPasswd())
                        .paramsArrayObj("start_time", cmdUser.getStartTime())
                        .paramsArrayObj("end_time", cmdUser.getEndTime())
                        .paramsArrayObj("first_name", cmdUser.getFirstName())
                        .paramsArrayObj("last_name", cmdUser.getLastName())
                        .paramsArrayObj("type", cmdUser.getType())
                        .paramsArrayObj("disable", cmdUser.getDisable())
                        .paramsArrayObj("pri", cmdUser.getPri())
                        .paramsArrayObj("group", cmdUser.getGroup())
                        .paramsArrayObj("photo", cmdUser.getPhoto());

                // A new array for each user keeps one user's templates out of the next user's
                // object.
                JSONArray bio_datas = new JSONArray();
                if (cmdUser.getBioDatas() != null && !cmdUser.getBioDatas().isEmpty()) {
                    JSONObject bio_data;
                    for (CmdTinyBioData bioData : cmdUser.getBioDatas()) {
                        // Template fields use JSONObject.put directly, so unlike the user fields
                        // they keep their own types and are not turned into strings or "".
                        bio_data = new JSONObject();

                        // 生物模板编码
                        bio_data.put("no", bioData.getNo());
                        // 生物模板枚举
                        bio_data.put("index", bioData.getIndex());
                        // 有效标志
                        bio_data.put("valid", bioData.getValid());
                        // 胁迫标志
                        bio_data.put("duress", bioData.getDuress());
                        // 模板类型
                        bio_data.put("type", bioData.getType());
                        // 模板主版本号
                        bio_data.put("major_ver", bioData.getMajorVer());
                        // 模板从版本号
                        bio_data.put("minor_ver", bioData.getMinorVer());
                        // 模板格式
                        bio_data.put("fmt",bioData.getFmt());
                        // 模板数据buffer
                        bio_data.put("tmp", bioData.getTmp());

                        bio_datas.add(bio_data);
                    }
                    // bio_datas is attached only when the user has at least one template;
                    // otherwise the user object has no bio_datas key.
                    mqttCmdBuilder.paramsArrayObj("bio_datas", bio_datas);
                }
            }
            return mqttCmdBuilder.builder("1", "1");
        }
        return null;
    }

    /**
     * Each pin is written as a string in the pins array; a null or empty list returns null.
     */
    public static String delUser(CmdDevice cmdDevice, List<String> pins) {
        if (pins != null && !pins.isEmpty()) {
            return new CmdTinyBuilder(FUNC_ID_DELETE)
                    .target(cmdDevice.getSn())
                    .arrayKey("pins")
                    .paramArray(pins)
                    .builder("1", "1");
        }
        return null;
    }

    public static String clearUser(CmdDevice cmdDevice) {
        return new CmdTinyBuilder(FUNC_ID_CLEAR)
                .target(cmdDevice.getSn())
                .builder("1", "1");
    }

    public static String getAllUser(CmdDevice cmdDevice) {
        return new CmdTinyBuilder(FUNC_ID_GET_ALL_USER)
                .target(cmdDevice.getSn())
                .builder("1", "1");

    }
}
