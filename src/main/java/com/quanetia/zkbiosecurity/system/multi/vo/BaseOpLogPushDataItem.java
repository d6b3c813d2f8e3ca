/*
 * Carries one operation-log record as a push item, adding operator, time, IP, system, object,
 * type, content, result and cost time to BasePushDataItem.
 */
package com.quanetia.zkbiosecurity.system.multi.vo;

import com.quanetia.zkbiosecurity.base.vo.BasePushDataItem;
import lombok.Data;

import java.util.Date;

/**
 * Lombok generates accessors, equals, hashCode and toString here; without callSuper, equals and
 * hashCode ignore inherited BasePushDataItem fields.
 */
@Data
public class BaseOpLogPushDataItem extends BasePushDataItem {


    /**
     * 主键
     */
    private String id;

    /**
     * 操作人
     */
    private String opUsername;

    /**
     * 操作时间
     */
    private Date opTime;

    /**
     * 操作 IP
     */
    private String opIp;

    /**
     * 操作系统
     */
    private String opSys;

    /**
     * 操作对象
     */
    private String opObject;

    /**
     * 操作类型
     */
    private String opType;

    /**
     * 内容
     */
    private String content;

    /**
     * 操作结果
     */
    private Short opResult;

    /**
     * 耗时
     */
    private Integer costTime;
}
