/*
 * Holds one visitor meal order, the type the consume service takes for saving, cancelling and
 * detail lookup; Lombok generates only getters and setters.
 */
package com.quanetia.zkbiosecurity.posid.vo;

import lombok.Getter;
import lombok.Setter;

import java.io.Serializable;
import java.util.Date;

/**
 * Implements Serializable without a serialVersionUID, so the JVM derives one from the class shape,
 * and any field change alters it.
 */
@Getter
@Setter
public class PosID4VisConsumeItem implements Serializable {

    /**
     * 主键
     */
    private String id;

    /**
     * 访客ID
     */
    private String visEmpId;

    /**
     * 访客工号
     */
    private String visEmpPin;

    /**
     * 访客名称
     */
    private String visEmpName;

    /**
     * 就餐人数
     */
    private Integer dinersNum;

    /**
     * 套餐ID
     */
    private String mealId;

    /**
     * 套餐名称
     */
    private String mealName;

    /**
     * 当前就餐厅ID
     */
    private String hallId;

    /**
     * 当前就餐厅名称
     */
    private String hallName;

    /**
     * 就餐日期
     */
    private Date orderDate;
}
