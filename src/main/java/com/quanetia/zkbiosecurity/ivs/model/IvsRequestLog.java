/*
 * Maps one row of IVS_REQUEST_LOG, a record of a single request. The row holds two IP values, a
 * path, the request content, a result, received text, a TAKE_TIME number and a request time. No
 * column is marked non-null, so any field may be left unset. Setters return this so an entry can
 * be filled in one chained expression.
 */
package com.quanetia.zkbiosecurity.ivs.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Lob;
import javax.persistence.Table;

@Entity
@Table(name = "IVS_REQUEST_LOG")
public class IvsRequestLog extends BaseModel implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * The field is called ip but maps to EDGE_DEVICE_IP, while requestIp maps to REQUEST_IP. JPQL
     * queries must use the field names, not the column names.
     */
    @Column(name = "EDGE_DEVICE_IP", length = 50)
    private String ip;

    @Column(name = "PATH", length = 100)
    private String path;

    @Column(name = "CONTENT")
    @Lob
    private String content;

    @Column(name = "RESULT")
    private String result;

    @Column(name = "RECEIVE")
    @Lob
    private String receive;

    /**
     * The field time maps to TAKE_TIME; no unit is fixed in this class.
     */
    @Column(name = "TAKE_TIME")
    private Long time;

    @Column(name = "REQUEST_IP", length = 50)
    private String requestIp;

    /**
     * REQUEST_TIME is plain text, not a timestamp column, so its format is whatever the caller
     * writes.
     */
    @Column(name = "REQUEST_TIME")
    private String requestTime;

    /* Setter */

    public IvsRequestLog setIp(String ip) {
        this.ip = ip;
        return this;
    }

    public IvsRequestLog setPath(String path) {
        this.path = path;
        return this;
    }

    public IvsRequestLog setContent(String content) {
        this.content = content;
        return this;
    }

    public IvsRequestLog setResult(String result) {
        this.result = result;
        return this;
    }

    public IvsRequestLog setReceive(String receive) {
        this.receive = receive;
        return this;
    }

    public IvsRequestLog setTime(Long time) {
        this.time = time;
        return this;
    }

    public IvsRequestLog setRequestIp(String requestIp) {
        this.requestIp = requestIp;
        return this;
    }

    public IvsRequestLog setRequestTime(String requestTime) {
        this.requestTime = requestTime;
        return this;
    }

    /* Getter */

    public String getIp() {
        return ip;
    }

    public String getPath() {
        return path;
    }

    public String getContent() {
        return content;
    }

    public String getResult() {
        return result;
    }

    public String getReceive() {
        return receive;
    }

    public Long getTime() {
        return time;
    }

    public String getRequestIp() {
        return requestIp;
    }

    public String getRequestTime() {
        return requestTime;
    }

}
