/*
 * Maps each configured exchange of a connection to one INTG_BASE_SERVER_INFO row through JPA, with
 * Lombok generating the accessors and BaseModel supplying the id; IntgServerInfoServiceImpl saves
 * these rows and switches them on and off.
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
 * One business exchange with a third-party system (SERVER_ID: its INTG_BASE_SERVER row): the
 * object and operation, the action or SQL it runs, and its request and response templates.
 */
@Getter
@Setter
@Entity
@Table(name = "INTG_BASE_SERVER_INFO")
public class IntgServerInfo extends BaseModel implements Serializable {

    @Column(name = "SERVER_ID", length = 50)
    private String serverId;

    @Column(name = "BUSSINESS_NAME", length = 50)
    private String bussinessName;

    @Column(name = "BUSSINESS_OP_TYPE", length = 50)
    private String bussinessOpType;

    @Column(name = "REQUEST_TYPE")
    private Integer requestType;

    @Column(name = "BUSSINESS_ACTION")
    private String bussinessAction;

    @Column(name = "BUSSINESS_DATA_TYPE")
    private Integer bussinessDataType;

    @Lob
    @Column(name = "BUSSINESS_SQL")
    private String bussinessSql;

    @Lob
    @Column(name = "BASE_HEADER")
    private String baseHeader;

    @Lob
    @Column(name = "BASE_REQUEST")
    private String baseRequest;

    @Lob
    @Column(name = "BASERESPONSE")
    private String baseResponse;

    /**
     * An Integer, unlike the String status of a connection; setEnable in IntgServerInfoServiceImpl
     * writes IntgConstant.JOB_ENABLE or JOB_DISABLE here.
     */
    @Column(name = "BASE_ENABLE")
    private Integer baseEnable;

    @Lob
    @Column(name = "FILTER_INFO")
    private String filterInfo;
}
