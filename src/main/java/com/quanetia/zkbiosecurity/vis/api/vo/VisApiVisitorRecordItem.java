package com.quanetia.zkbiosecurity.vis.api.vo;

import java.io.Serializable;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.Accessors;

/**
 * 访客登记信息
 */
@Getter
@Setter
@ToString
@Accessors(chain = true)
@EqualsAndHashCode
public class VisApiVisitorRecordItem implements Serializable {
    /**
     * 访客记录Id
     */
    private String id;
    /**
     * 访客Id
     */
    private String visEmpPin;
    /**
     * 访客名字
     */
    private String visEmpName;
    /**
     * 访客姓
     */
    private String visEmpLastName;
    /**
     * 访问理由
     */
    private String visitReason;

    /**
     * 被访人Id
     */
    private String visitedEmpPin;

    /**
     * 被访人名字
     */
    private String visitedEmpName;

    /**
     * 被访人姓
     */
    private String visitedEmpLastName;

    /**
     * 访客状态
     */
    private Short visitState;

    /**
     * 访客卡号
     */
    private String cardNo;

    /**
     * 入场时间
     */
    private String enterTime;

    /**
     * 入场地点
     */
    private String enterPlace;

    /**
     * 出场时间
     */
    private String exitTime;

    /**
     * 出场地点
     */
    private String exitPlace;

    /**
     * 携带物品-入场
     */
    private String carriedGoodsIn;

    /**
     * 携带物品-出场
     */
    private String carriedGoodsOut;
}
