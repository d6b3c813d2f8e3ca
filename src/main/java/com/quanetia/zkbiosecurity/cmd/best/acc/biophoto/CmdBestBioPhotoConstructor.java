/*
 * Builds command strings that upload, query, count, delete or clear the biometric photos stored on
 * one device. Each method first asks the device whether it supports the method's function id and
 * returns null if not, so callers must handle a null command. Otherwise it starts a CmdBestBuilder
 * with that id, targets the device serial number, adds any parameters and returns the result of
 * builder(). The methods that take a list also return null for a null or empty list, and then
 * never touch the device object.
 */
package com.quanetia.zkbiosecurity.cmd.best.acc.biophoto;

import com.quanetia.zkbiosecurity.cmd.best.util.CmdBestBuilder;
import com.quanetia.zkbiosecurity.cmd.sec.device.CmdDevice;

import java.util.List;

public class CmdBestBioPhotoConstructor {
    private static final String FUNC_ID_CLEAR = "cmd.data.clear.bioPhoto";
    private static final String FUNC_ID_DELETE = "cmd.data.delete.bioPhoto";
    private static final String FUNC_ID_QUERY = "cmd.data.query.bioPhoto";
    private static final String FUNC_ID_COUNT = "cmd.data.count.bioPhoto";
    private static final String FUNC_ID_UPDATE = "cmd.data.update.bioPhoto";

    /**
     * 下发生物照片至设备
     *
     * @param cmdDevice    设备对象{@link CmdDevice}
     * @param cmdBiophotos 生物照片数据 {@link CmdBestBioPhoto}
     */
    public static String setBioPhotos(final CmdDevice cmdDevice, final List<CmdBestBioPhoto> cmdBiophotos) {
        if (cmdBiophotos == null || cmdBiophotos.isEmpty() || !cmdDevice.isSupportFuncId(FUNC_ID_UPDATE)) {
            return null;
        }

        // The array key is set once before the loop, so every photo below becomes an element of
        // the same "bioPhotos" array.
        CmdBestBuilder mqttCmdBuilder = new CmdBestBuilder(FUNC_ID_UPDATE)
                .target(cmdDevice.getSn())
                .arrayKey("bioPhotos");
        // Each photo fills the element at its list position with five fields; for two photos,
        // elements 0 and 1 are written in list order.
        for (int i = 0; i < cmdBiophotos.size(); i++) {
            mqttCmdBuilder.arrayIndex(i)
                    .paramsArrayObj("pin", cmdBiophotos.get(i).getPin())
                    .paramsArrayObj("no", cmdBiophotos.get(i).getNo())
                    .paramsArrayObj("index", cmdBiophotos.get(i).getIndex())
                    .paramsArrayObj("type", cmdBiophotos.get(i).getType())
                    .paramsArrayObj("url", cmdBiophotos.get(i).getUrl());
        }
        return mqttCmdBuilder.builder();
    }


    /**
     * 查询生物照片
     *
     * @param cmdDevice 设备对象{@link CmdDevice}
     * @param type      生物类型，为空时查询全部
     */
    public static String queryBioPhotos(final CmdDevice cmdDevice, final String type) {
        if (!cmdDevice.isSupportFuncId(FUNC_ID_QUERY)) {
            return null;
        }
        CmdBestBuilder mqttCmdBuilder = new CmdBestBuilder(FUNC_ID_QUERY)
                .target(cmdDevice.getSn());
        // A null type adds no "type" parameter, which leaves the query unrestricted so it covers
        // every type.
        if (type != null) {
            mqttCmdBuilder.params("type", type);
        }
        return mqttCmdBuilder.builder();
    }

    /**
     * 查询所有生物照片
     *
     * @param cmdDevice 设备对象{@link CmdDevice}
     */
    public static String queryAllBioPhotos(final CmdDevice cmdDevice) {
        // Passing a null type reuses the single-type query without a type filter.
        return queryBioPhotos(cmdDevice,null);
    }

    /**
     * 获取设备注册的所有生物照片个数
     *
     * @param cmdDevice 设备对象{@link CmdDevice}
     */
    public static String countAllBioPhotos(final CmdDevice cmdDevice) {
        // The count command carries no parameters besides the target serial number.
        if (!cmdDevice.isSupportFuncId(FUNC_ID_COUNT)) {
            return null;
        }
        return new CmdBestBuilder(FUNC_ID_COUNT)
                .target(cmdDevice.getSn())
                .builder();
    }

    /**
     * 删除指定人员的生物照片数据
     *
     * @param cmdDevice 设备对象{@link CmdDevice}
     * @param pins      人员编号
     */
    public static String delBioPhotoByPin(final CmdDevice cmdDevice, final List<String> pins) {
        if (pins == null || pins.isEmpty() || !cmdDevice.isSupportFuncId(FUNC_ID_DELETE)) {
            return null;
        }

        // The delete command shares the "bioPhotos" array key with the upload command, but each
        // element carries only a pin.
        CmdBestBuilder mqttCmdBuilder = new CmdBestBuilder(FUNC_ID_DELETE)
                .target(cmdDevice.getSn())
                .arrayKey("bioPhotos");
        // For the pins ["1", "2"], element 0 holds pin "1" and element 1 holds pin "2".
        for (int i = 0; i < pins.size(); i++) {
            mqttCmdBuilder.arrayIndex(i)
                    .paramsArrayObj("pin", pins.get(i));
        }
        return mqttCmdBuilder.builder();
    }

    /**
     * 删除指定人员指定类型的生物照片数据
     *
     * @param cmdDevice 设备对象{@link CmdDevice}
     * @param pins      人员编号
     * @param type      生物类型
     */
    public static String delBioPhotoByPinAndType(final CmdDevice cmdDevice, final List<String> pins, final Short type) {
        if (pins == null || pins.isEmpty() || !cmdDevice.isSupportFuncId(FUNC_ID_DELETE)) {
            return null;
        }

        CmdBestBuilder mqttCmdBuilder = new CmdBestBuilder(FUNC_ID_DELETE)
                .target(cmdDevice.getSn());
        for (int i = 0; i < pins.size(); i++) {
            // Here the array key and index are set together on every pass instead of once before
            // the loop.
            mqttCmdBuilder.arrayKeyAndIndex("bioPhotos", i)
                    .paramsArrayObj("pin", pins.get(i))
                    .paramsArrayObj("type", String.valueOf(type));
        }

        return mqttCmdBuilder.builder();
    }

    /**
     * 删除全部的生物照片数据
     *
     * @param cmdDevice 设备对象{@link CmdDevice}
     */
    public static String delAllBioPhoto(final CmdDevice cmdDevice) {
        if (!cmdDevice.isSupportFuncId(FUNC_ID_CLEAR)) {
            return null;
        }
        // Clearing sends only the target, so it covers every photo on the device.
        CmdBestBuilder mqttCmdBuilder = new CmdBestBuilder(FUNC_ID_CLEAR)
                .target(cmdDevice.getSn());
        return mqttCmdBuilder.builder();
    }

}
