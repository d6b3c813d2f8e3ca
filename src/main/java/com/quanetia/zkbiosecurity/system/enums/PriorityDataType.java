package com.quanetia.zkbiosecurity.system.enums;

/**
 * 优先推送的数据类型
 */
public enum PriorityDataType {

    /**
     * 基础状态
     */
    BASE_STATUS,
    /**
     * 系统-变更
     */
    BASE_SYSTEM,
    /**
     * 人员
     */
    PERS_PERSON_BASIC,

    /**
     * 人员生物识别
     */
    PERS_PERSON_BIOMETRIC,
    /**
     * 门禁设备
     */
    ACC_DEVICE_BASIC,

    /**
     * 门禁报警点
     */
    ACC_EVENT_ALARM,
    /**
     * 门禁异常点
     */
    ACC_EVENT_EXCEPTION,
    /**
     * 门禁普通事件点
     */
    ACC_EVENT_NORMAL,
    /**
     * 系统-操作日志推送
     */
    SYS_OPERATION,
    /**
     * 门禁抓拍文件类型
     */
    ACC_EVENT_FILE
}
