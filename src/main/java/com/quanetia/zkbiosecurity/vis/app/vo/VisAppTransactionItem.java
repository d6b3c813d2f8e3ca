package com.quanetia.zkbiosecurity.vis.app.vo;

import java.io.Serializable;

/**
 * 已签到数据
 * @Title VisAppTransactionItem.java
 */
public class VisAppTransactionItem implements Serializable {
    /**
     * No serialVersionUID is declared, so the JVM derives one from the class shape. Adding or
     * removing a field changes it and breaks deserialization of earlier instances.
     */
    private String id;

    private String visitedEmpName;

    private String visEmpName;

    private String enterTime;

    private String visitReason;

    /**
     * visitState is a boxed Short and is null until set. Unboxing it while it is null throws
     * NullPointerException. No set of state values is defined in this class.
     */
    private Short visitState;

    /**
     * enterPhoto is stored as a string only. No check is made on its content.
     */
    private String enterPhoto;

    /**
     * The validity start and end are plain Strings. No format is checked, and the end is never
     * compared with the start.
     */
    private String validStartTime;

    private String validEndTime;

    /**
     * id
     * @param id id
     * @return
     */
    public VisAppTransactionItem setId(String id) {

        // Setters return this for chaining. They accept null and do no validation.
        this.id = id;
        return this;
    }

    /**
     * 被访问人
     * @param visitedEmpName 被访问人
     * @return
     */
    public VisAppTransactionItem setVisitedEmpName(String visitedEmpName) {

        this.visitedEmpName = visitedEmpName;
        return this;
    }

    /**
     * 登记名字
     * @param visEmpName 登记名字
     * @return
     */
    public VisAppTransactionItem setVisEmpName(String visEmpName) {

        this.visEmpName = visEmpName;
        return this;
    }

    /**
     * 进入时间
     * @param enterTime enterTime
     * @return
     */
    public VisAppTransactionItem setEnterTime(String enterTime) {

        this.enterTime = enterTime;
        return this;
    }

    /**
     * 访问原因
     * @param visitReason visitReason
     * @return
     */
    public VisAppTransactionItem setVisitReason(String visitReason) {

        this.visitReason = visitReason;
        return this;
    }

    /**
     * 访问状态
     * @param visitState visitState
     * @return
     */
    public VisAppTransactionItem setVisitState(Short visitState) {

        this.visitState = visitState;
        return this;
    }

    /**
     * 进入图片
     * @param enterPhoto enterPhoto
     * @return
     */
    public VisAppTransactionItem setEnterPhoto(String enterPhoto) {

        this.enterPhoto = enterPhoto;
        return this;
    }

    /**
     * valid开始时间
     * @param validStartTime valid开始时间
     * @return
     */
    public VisAppTransactionItem setValidStartTime(String validStartTime) {

        this.validStartTime = validStartTime;
        return this;
    }

    /**
     * valid结束时间
     * @param validEndTime valid结束时间
     * @return
     */
    public VisAppTransactionItem setValidEndTime(String validEndTime) {

        this.validEndTime = validEndTime;
        return this;
    }

    /**
     * 获取id
     * @return
     */
    public String getId() {

        return id;
    }

    /**
     * 获取visitedEmpName
     * @return
     */
    public String getVisitedEmpName() {

        return visitedEmpName;
    }

    /**
     * 获取visEmpName
     * @return
     */
    public String getVisEmpName() {

        return visEmpName;
    }

    /**
     * 获取enterTime
     * @return
     */
    public String getEnterTime() {

        return enterTime;
    }

    /**
     * 获取visitReason
     * @return
     */
    public String getVisitReason() {

        return visitReason;
    }

    /**
     * 获取visitState
     * @return
     */
    public Short getVisitState() {

        return visitState;
    }

    /**
     * 获取enterPhoto
     * @return
     */
    public String getEnterPhoto() {

        return enterPhoto;
    }

    /**
     * 获取validStartTime
     * @return
     */
    public String getValidStartTime() {

        return validStartTime;
    }

    /**
     * 获取validEndTime
     * @return
     */
    public String getValidEndTime() {

        return validEndTime;
    }
}
