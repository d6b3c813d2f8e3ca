/*
 * Persistent record of one API request, mapped to AUTH_API_LOG; its id and base fields come from
 * BaseModel. Each setter returns the record itself.
 */
package com.quanetia.zkbiosecurity.auth.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * One call of the open interface: who called (token, address), what, the answer and how long it
 * took.
 */
@Entity
@Table(name = "AUTH_API_LOG")
public class AuthApiLog extends BaseModel implements Serializable {

    private static final long serialVersionUID = 1L;

    @Column(name = "CLIENT_TOKEN")
    private String clientToken;

    /**
     * A length of 50 leaves room for an IPv6 address in text form.
     */
    @Column(name = "REQUEST_IP", length = 50)
    private String requestIp;

    @Column(name = "REQUEST_URL")
    private String requestUrl;

    @Column(name = "REQUEST_PARAMS")
    private String requestParams;

    /**
     * The column holds at most 2000 characters, so longer results have to be shortened before they
     * are stored.
     */
    @Column(name = "REQUEST_RESULT", length = 2000)
    private String requestResult;

    @Column(name = "START_TIME")
    private Date startTime;

    @Column(name = "END_TIME")
    private Date endTime;

    /**
     * Set independently of startTime and endTime; this class neither computes it nor fixes its
     * unit.
     */
    @Column(name = "COST_TIME")
    private Integer costTime;

    public String getClientToken() {
        return clientToken;
    }

    /**
     * Returning this lets calls chain, for example new
     * AuthApiLog().setRequestIp(ip).setRequestUrl(url).
     */
    public AuthApiLog setClientToken(String clientToken) {
        this.clientToken = clientToken;
        return this;
    }

    public String getRequestIp() {
        return requestIp;
    }

    public AuthApiLog setRequestIp(String requestIp) {
        this.requestIp = requestIp;
        return this;
    }

    public String getRequestUrl() {
        return requestUrl;
    }

    public AuthApiLog setRequestUrl(String requestUrl) {
        this.requestUrl = requestUrl;
        return this;
    }

    public String getRequestParams() {
        return requestParams;
    }

    public AuthApiLog setRequestParams(String requestParams) {
        this.requestParams = requestParams;
        return this;
    }

    public String getRequestResult() {
        return requestResult;
    }

    public AuthApiLog setRequestResult(String requestResult) {
        this.requestResult = requestResult;
        return this;
    }

    public Date getStartTime() {
        return startTime;
    }

    public AuthApiLog setStartTime(Date startTime) {
        this.startTime = startTime;
        return this;
    }

    public Date getEndTime() {
        return endTime;
    }

    public AuthApiLog setEndTime(Date endTime) {
        this.endTime = endTime;
        return this;
    }

    public Integer getCostTime() {
        return costTime;
    }

    public AuthApiLog setCostTime(Integer costTime) {
        this.costTime = costTime;
        return this;
    }
}
