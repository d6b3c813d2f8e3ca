package com.quanetia.zkbiosecurity.ivs.vo.enums;

/**
 * 抓拍类型枚举
 */
public enum RecordTypeEnum {
    /**
     * Reordering these constants changes their ordinal() values.
     */
    MANUAL, //手动抓拍
    PLAN, //计划抓拍
    ALARM, //报警抓拍
    VEHICLE, //人车过车抓拍
    HUMAN // 人车过人抓拍、
}
