/*
 * Maps one row of BASE_LOG_RECORD, a record of one call to an outside interface: who was served,
 * the request, the response and its timings. Lombok makes the getters and chained setters, so each
 * setter returns the record and calls can be strung together.
 */
package com.quanetia.zkbiosecurity.system.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Lob;
import javax.persistence.Table;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

/**
 * 第三方接口调用日志
 */
@Entity
@Table(name = "BASE_LOG_RECORD")
@Getter
@Setter
@Accessors(chain = true)
public class BaseLogRecord extends BaseModel implements Serializable {

    private static final long serialVersionUID = 1L;

    @Column(name = "SERVICE_OBJECT", length = 100)
    private String serviceObject;

    @Column(name = "REMOTE_IP", length = 50)
    private String remoteIp;

    @Column(name = "REQUEST_URI", length = 500)
    private String requestUri;

    @Column(name = "CONTENT_TYPE", length = 200)
    private String contentType;

    @Column(name = "METHOD", length = 20)
    private String method;

    @Column(name = "REQUEST_TIME")
    private Date requestTime;

    @Column(name = "STATUS")
    private Integer status;

    @Column(name = "RESPONSE_STATUS")
    private Boolean responseStatus;

    /**
     * Marked as a large object, so the request and response bodies are not held to a column length
     * as the other text fields are.
     */
    @Lob
    @Column(name = "REQUEST_PARAMS")
    private String requestParams;

    @Lob
    @Column(name = "RESPONSE_RESULT")
    private String responseResult;

    @Column(name = "TARGET")
    private Integer target;

    @Column(name = "RESPONSE_TIME")
    private Date responseTime;

    @Column(name = "PROCESS_TIME")
    private Long processTime;
}
