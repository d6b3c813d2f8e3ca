/*
 * Maps each exchange with a third-party system to one INTG_BUSINESS_LOG row through JPA. Lombok
 * generates the getters and setters, BaseModel supplies the id, and IntgBusinessLogServiceImpl
 * writes and reads these rows.
 */
package com.quanetia.zkbiosecurity.intg.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Lob;
import javax.persistence.Table;

import lombok.Getter;
import lombok.Setter;

/**
 * One exchange of data with a third-party system, as it went: what was sent and what came back.
 */
@Getter
@Setter
@Entity
@Table(name = "INTG_BUSINESS_LOG")
public class IntgBusinessLog extends BaseModel implements Serializable {

    @Column(name = "SERVER_ID", length = 50)
    private String serverId;

    @Column(name = "SERVER_NAME", length = 100)
    private String serverName;

    @Column(name = "TASK_TYPE", length = 10)
    private String taskType;

    @Column(name = "INTEGRATE_FORMAT", length = 10)
    private String integrateFormat;

    @Column(name = "MID_DATA_ID", length = 50)
    private String midDataId;

    @Column(name = "OBJ_TYPE", length = 50)
    private String objType;

    @Column(name = "OP_TYPE", length = 50)
    private String opType;

    /**
     * No length is given, so JPA's default string length of 255 applies, unlike the bounded
     * columns around it.
     */
    @Column(name = "BUSINESS_ACTION")
    private String bussinessAction;

    @Lob
    @Column(name = "DATA_CONTENT")
    private String dataContent;

    @Column(name = "RESULT_CODE", length = 50)
    private String resultCode;

    @Lob
    @Column(name = "RESULT_MSG")
    private String resultMsg;

    @Lob
    @Column(name = "EXCEPTION")
    private String exception;

    @Column(name = "EXCEPTION_TIME")
    private Integer exceptionCount;

    @Column(name = "SYNC_TIME")
    private Integer syncTime;
}
