package com.quanetia.zkbiosecurity.cuserver.ipc.constants;

/**
 * Codes 0–6 are dense. PU_IGT_TYPE_MAX (7) is one past the last, so it can serve as an exclusive
 * bound.
 */
public class AreaDetectionType {

    public static final int PU_IGT_TYPE_INTRUSION = 0; //周界入侵区域 Z005
    public static final int PU_IGT_TYPE_HOVER = 1; //周界徘徊 Z006
    public static final int PU_IGT_TYPE_LEGACY = 2; //周界遗留 Z007
    public static final int PU_IGT_TYPE_REMOVE = 3; //周界移除 Z008

    public static final int PU_IGT_TYPE_ENTER = 4; /* 进入区域报警 */
    public static final int PU_IGT_TYPE_EXIT = 5; /* 离开区域报警 */
    public static final int PU_IGT_TYPE_FASTMOVE = 6; /* 快速移动报警 */

    public static final int PU_IGT_TYPE_MAX = 7; /* 最大值 */
}
