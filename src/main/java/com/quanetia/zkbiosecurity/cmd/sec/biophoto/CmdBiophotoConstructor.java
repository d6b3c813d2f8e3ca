/*
 * Builds text commands for the device's biophoto table: uploading photos, querying them, counting
 * them and deleting them by pin. Support is decided by two device flags: the per-type string from
 * getMultiBioPhotoSupport and function-list entry 38, read through isSupportBiophoto. The
 * multi-type string takes precedence when present, with entry 38 as the fallback for devices that
 * report none. setBioPhoto and setBioPhotoContents share formatBioPhotoConent, whose empty result
 * means a photo must not be sent. Unsupported cases return null rather than an empty string.
 */
package com.quanetia.zkbiosecurity.cmd.sec.biophoto;

import com.quanetia.zkbiosecurity.cmd.sec.device.CmdDevice;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * 设备生物图片数据
 */
public class CmdBiophotoConstructor {

    public static String setBioPhoto(CmdDevice cmdDevice, CmdBiophoto cmdBiophoto) {
        String cmdContent = formatBioPhotoConent(cmdDevice, cmdBiophoto);
        // An empty body means the device does not accept this photo or its format is neither 0 nor
        // 1, so null is returned instead of a bare header.
        if (cmdContent.length() > 0) {
            return CmdBiophoto.SET_BIOPHOTO_HEAD + cmdContent;
        }
        return null;
    }

    /**
     * Returns null for a null or empty input; otherwise the list keeps input order but silently
     * drops photos that formatBioPhotoConent rejects, so it can be shorter than the input or even
     * empty.
     */
    public static List<String> setBioPhotoContents(CmdDevice cmdDevice, Collection<CmdBiophoto> cmdBiophotos) {
        if (cmdBiophotos != null && !cmdBiophotos.isEmpty()) {
            List<String> cmdIdList = new ArrayList<>();
            for (CmdBiophoto cmdBiophoto : cmdBiophotos) {
                String cmdContent = formatBioPhotoConent(cmdDevice, cmdBiophoto);
                if (cmdContent.length() > 0) {
                    cmdIdList.add(CmdBiophoto.SET_BIOPHOTO_HEAD + cmdContent);
                }
            }
            return cmdIdList;
        }

        return null;
    }

    /***
     * 组装操作execution content,设备判断是否支持到了多图片类型的要发对应的命令
     * @param cmdBiophoto
     * @return
     */
    private static String formatBioPhotoConent(CmdDevice cmdDevice, CmdBiophoto cmdBiophoto) {
        StringBuilder cmdContent = new StringBuilder();
        // Because && binds tighter than ||, a photo is accepted if its own type flag is "1", or if
        // it is type 9 and function 38 is set.
        if ("1".equals(cmdDevice.getMultiBioPhotoSupport(cmdBiophoto.getType()))
                || cmdBiophoto.getType() == 9 && isSupportBiophoto(cmdDevice)) {
            // Format 0 sends the content inline, with Size set to its character length; pin 1001,
            // type 9, content "abcd" gives
            // "PIN=1001\tType=9\tSize=4\tContent=abcd\tFormat=0\tUrl=" plus CRLF.
            if (cmdBiophoto.getFormat() == 0) {
                cmdContent.append(String.format("PIN=%s\tType=%s\tSize=%s\tContent=%s\tFormat=%s\tUrl=%s\r\n", cmdBiophoto.getPin(), cmdBiophoto.getType(),
                        cmdBiophoto.getContent().length(), cmdBiophoto.getContent(), cmdBiophoto.getFormat(), ""));
            } else if (cmdBiophoto.getFormat() == 1) {
                cmdContent.append(String.format("PIN=%s\tType=%s\tSize=%s\tContent=%s\tFormat=%s\tUrl=%s\r\n", cmdBiophoto.getPin(), cmdBiophoto.getType(),
                        0, "", cmdBiophoto.getFormat(), cmdBiophoto.getUrl()));
            }
        }
        return cmdContent.toString();
    }

    /***
     * 获取设备上全部生物照片
     * @param cmdDevice
     * @return
     */
    public static String getAllBiophoto(CmdDevice cmdDevice) {
        if (isSupportBiophoto(cmdDevice)) {
            return String.format("DATA QUERY tablename=%s,fielddesc=%s,filter=%s\r\n", "biophoto", "*", "*");
        }
        return null;
    }

    /***
     * 根据照片类型获取设备上的生物照片
     * @param cmdDevice
     * @return
     */
    public static String getBiophotoByType(CmdDevice cmdDevice, Short type) {
        // When the multi-type string is present, the answer comes only from the per-type flags;
        // function 38 is consulted only when that string is null or empty.
        if (cmdDevice.getMultiBioPhotoSupport() != null && !cmdDevice.getMultiBioPhotoSupport().isEmpty()) {
            // Comparing the Short with 9 unboxes it, so type must not be null here. When type 9 is
            // the only supported type, the query uses the "*" filter rather than a per-type
            // filter.
            if (type == 9 && onlySupportVisibleLightFace(cmdDevice)) {
                return String.format("DATA QUERY tablename=%s,fielddesc=%s,filter=%s\r\n", "biophoto", "*", "*");
            }
            // Otherwise the query is filtered to the requested type, or null is returned when that
            // type's flag is not "1".
            if ("1".equals(cmdDevice.getMultiBioPhotoSupport(type))) {
                return String.format("DATA QUERY tablename=%s,fielddesc=%s,filter=%s\r\n", "biophoto", "*", "Type=" + type);
            }
        } else {
            if (isSupportBiophoto(cmdDevice)) {
                return String.format("DATA QUERY tablename=%s,fielddesc=%s,filter=%s\r\n", "biophoto", "*", "*");
            }
        }
        return null;
    }

    /***校验是否仅支持可见光照片**/
    private static boolean onlySupportVisibleLightFace(CmdDevice cmdDevice) {
        // True only when the multi-type string exists, type 9's flag is "1", and that is the only
        // '1' in the whole string.
        if (cmdDevice.getMultiBioPhotoSupport() == null || cmdDevice.getMultiBioPhotoSupport().isEmpty()) {
            return false;
        }
        if (!"1".equals(cmdDevice.getMultiBioPhotoSupport(Short.valueOf((short) 9)))) {
            return false;
        }

        int count = 0;
        for (char ch : cmdDevice.getMultiBioPhotoSupport().toCharArray()) {
            if (ch == '1') {
                count++;
            }
            // Stops as soon as a second '1' is seen; a string with two '1' characters returns
            // false at that point.
            if (count > 1) {
                return false;
            }
        }
        return count == 1;
    }

    /***
     * 按人员pin删除设备上的生物照片
     * @param cmdDevice
     * @param pins
     * @return
     */
    public static String delBiophotos(CmdDevice cmdDevice, Collection<String> pins) {
        // Returns null when function 38 is off or pins is null or empty; lines carry no Type, so
        // every photo of each pin is targeted.
        if (isSupportBiophoto(cmdDevice) && pins != null && !pins.isEmpty()) {
            StringBuffer cmdContent = new StringBuffer();
            pins.forEach(pin -> {
                cmdContent.append(String.format("PIN=%s\r\n", pin));
            });
            return CmdBiophoto.DEL_BIOPHOTO.DEL_BIOPHOTO_HEAD + cmdContent.toString();
        }
        return null;
    }

    /***通过指定类型删除照片**/
    public static String delBiophotosByType(CmdDevice cmdDevice, Collection<String> pins, Short bioType) {
        // pins must not be null, since both branches iterate it without a check; an empty
        // collection yields the bare delete header.
        StringBuffer cmdContent = new StringBuffer();
        // With the multi-type string present, each pin gets a "PIN=..\tType=.." line whether or
        // not that type's flag is set.
        if (cmdDevice.getMultiBioPhotoSupport() != null && !cmdDevice.getMultiBioPhotoSupport().isEmpty()) {
            pins.forEach(pin -> {
                cmdContent.append(String.format("PIN=%s\tType=%s\r\n", pin, bioType));
            });
            return CmdBiophoto.DEL_BIOPHOTO.DEL_BIOPHOTO_HEAD + cmdContent;

        } else {
            // Without the multi-type string this falls back to untyped PIN lines, which ignore
            // bioType, and only when function 38 is set.
            if (isSupportBiophoto(cmdDevice)) {
                pins.forEach(pin -> {
                    cmdContent.append(String.format("PIN=%s\r\n", pin));
                });
                return CmdBiophoto.DEL_BIOPHOTO.DEL_BIOPHOTO_HEAD + cmdContent;
            }
            return null;
        }


    }

    /**
     * Only the exact value "1" at function-list position 38 counts as support.
     */
    private static Boolean isSupportBiophoto(CmdDevice cmdDevice) {
        //是否支持下发人员生物图片数据
        return "1".equals(cmdDevice.getAccSupportFunList(38));
    }

    /***
     * 查询人脸照片数量
     *
     * @param cmdDevice
     * @return
     */
    public static String getBioPhotoCount(CmdDevice cmdDevice) {
        // Either function 38 or type 9's multi-type flag is enough; the count header carries no
        // filter.
        if (isSupportBiophoto(cmdDevice) || "1".equals(cmdDevice.getMultiBioPhotoSupport(Short.valueOf((short) 9)))) {
            return String.format("DATA COUNT %s ", "biophoto");
        }
        return null;
    }
}
