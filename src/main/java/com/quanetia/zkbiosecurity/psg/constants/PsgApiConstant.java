/*
 * Defines the fixed codes of the gate API: two short operation types that name which gate
 * direction to open, and int result codes where 0 means success and each negative value names one
 * failure. The failures range from input checks, such as empty ids, bad paging or dates, to device
 * problems, such as offline devices or failed command delivery.
 */
package com.quanetia.zkbiosecurity.psg.constants;

/**
 * All members are static final primitives set from literals, so they are compile-time constants
 * that the Java compiler copies into each class that reads them; after changing a value, recompile
 * those classes too.
 */
public class PsgApiConstant {
    /**
     *      闸门操作码：开闸
     */
    public static final short OPERATE_TYPE_OPEN_IN_GATE = 1;
    /**
     * Opens the outbound gate; together with 1 above, these are the two types the comment on
     * ERROR_CODE_OPTYPE_INCORRECT (-266) lists as valid.
     */
    public static final short OPERATE_TYPE_OPEN_OUT_GATE = 2;
    /**
     *      操作成功
     *
     */
    public static final int ERROR_CODE_SUCCESS = 0;

    /**
     *      操作失败
     */
    public static final int ERROR_CODE_PROGRAM_ERROR = -1;
    /**
     *      闸门ID不能为空
     */
    public static final int ERROR_CODE_GATEID_NOTNULL = -44;
    /**
     *      闸门名称不能为空
     */
    public static final int ERROR_CODE_GATENAME_NOTNULL = -46;
    /**
     *      闸门不存在
     */
    public static final int ERROR_CODE_GATE_NOTEXIST = -47;
    /**
     *      设备SN不能为空
     */
    public static final int ERROR_CODE_DEV_SNNOTNULL = -48;
    /**
     *      页数不正确
     */
    public static final int ERROR_CODE_WRONG_PAGE = -90;
    /**
     *      每一页的条数超过最大值
     */
    public static final int ERROR_CODE_PAGE_OVERSIZE = -91;
    /**
     *      日期错误
     */
    public static final int ERROR_CODE_DATE_ERROR = -100;
    /**
     *      开始时间大于结束时间
     */
    public static final int ERROR_CODE_DATE_STARTTIME_LARGE = -101;
    /**
     *      设备不存在
     */
    public static final int ERROR_CODE_DEV_NOTEXIST = -102;
    /**
     *      设备不在线
     */
    public static final int ERROR_CODE_DEV_OFFLINE = -103;
    /**
     *      设备不支持此功能
     */
    public static final int ERROR_CODE_DEV_NOTSUPPORTFUNCTION = -104;
    /**
     *      指令下发失败
     */
    public static final int ERROR_CODE_DEV_ISSUEDFAILED = -105;
    /**
     *      读卡端ID不能为空
     */
    public static final int ERROR_CODE_READER_NOTNULL = -263;
    /**
     *      读卡端不存在
     */
    public static final int ERROR_CODE_READER_NOTEXIST = -264;
    /**
     *      操作类型不能为空
     */
    public static final int ERROR_CODE_OPENTYPENOTNULL = -265;
    /**
     *    操作类型不正确,1为开进闸门,2为开出闸门：
     */
    public static final int ERROR_CODE_OPTYPE_INCORRECT = -266;
    /**
     *  操作超过限制
     */
    public static final int ERROR_CODE_OPTYPE_OVERLIMIT = -267;
    /**
     *      操作数据重复
     */
    public static final int ERROR_CODE_OPTYPE_REPEATDATA = -268;


}
