package com.quanetia.zkbiosecurity.ivs.vo.enums;

/**
 * PTZ 命令枚举
 */
public enum IvsPTZCmdEnum {
    /**
     * Reordering these constants changes their ordinal() values.
     */
    PTZ_STOP, //停止
    PTZ_UP, // 上
    PTZ_DOWN, // 下
    PTZ_LEFT, // 左
    PTZ_UP_LEFT, //左上
    PTZ_DOWN_LEFT, //左下
    PTZ_RIGHT, //右
    PTZ_UP_RIGHT, //右上
    PTZ_DOWN_RIGHT, //右下
    PTZ_LOCK, // '锁定',
    PTZ_UNLOCK, // '解锁',
    PTZ_LENS_ZOOM_IN, //变倍+
    PTZ_LENS_ZOOM_OUT, //变倍-
    PTZ_PREFAB_BIT_RUN, // '预置位运行',
    PTZ_LENS_APERTURE_OPEN, //光圈+
    PTZ_LENS_APERTURE_CLOSE, //光圈-
    PTZ_LENS_FOCAL_NEAR, //焦距+
    PTZ_LENS_FOCAL_FAR, //焦距-
    PTZ_HORIZONTAL_AUTO_SCAN, //水平自动扫描,
    PTZ_VERTICAL_AUTO_SCAN, //垂直自动扫描,
    PTZ_CRUISE, //自动巡航,
    /**
     * This one command stops both cruise and the horizontal or vertical scans.
     */
    PTZ_CRUISE_STOP, //停止巡航/扫描
    PTZ_CHANGE_CRUISE_TIME, //更换巡航时间
    PTZ_CMD_CALL_PRESET, //转到预置点
    PTZ_FAST_LOCATE//快速定位
}
