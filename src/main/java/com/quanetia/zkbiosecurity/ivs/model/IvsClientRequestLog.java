/*
 * Maps IVS_CLIENT_REQUEST_LOG rows, each recording one request: its path, content and receive
 * bodies, a result, a remark, a numeric time, a type, and the request time and IP as text. The
 * class only stores values: callers fill it through chained setters and read it back through
 * getters.
 */
package com.quanetia.zkbiosecurity.ivs.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Lob;
import javax.persistence.Table;

@Entity
@Table(name = "IVS_CLIENT_REQUEST_LOG")
public class IvsClientRequestLog extends BaseModel implements Serializable {

    private static final long serialVersionUID = 1L;
    @Column(name = "PATH")
    private String path;
    @Column(name = "CONTENT")
    @Lob
    private String content;
    @Column(name = "RESULT")
    private String result;
    @Lob
    @Column(name = "RECEIVE")
    private String receive;
    @Column(name = "REMARK")
    private String remark;
    /**
     * TIME is a Long while REQUEST_TIME is text, so only TIME can be compared numerically without
     * parsing.
     */
    @Column(name = "TIME")
    private Long time;
    @Column(name = "TYPE")
    private String type;
    @Column(name = "REQUEST_TIME")
    private String requestTime;
    @Column(name = "REQUEST_IP")
    private String requestIp;

    /**
     * Setters return this, so a log row can be built in one expression, for example new
     * IvsClientRequestLog().setPath(p).setType(t).
     */
    public IvsClientRequestLog setPath(String path){
        this.path = path;
        return this;
    }
    public IvsClientRequestLog setContent(String content){
        this.content = content;
        return this;
    }
    public IvsClientRequestLog setResult(String result){
        this.result = result;
        return this;
    }
    public IvsClientRequestLog setReceive(String receive){
        this.receive = receive;
        return this;
    }
    public IvsClientRequestLog setRemark(String remark){
        this.remark = remark;
        return this;
    }
    public IvsClientRequestLog setTime(Long time){
        this.time = time;
        return this;
    }
    public IvsClientRequestLog setType(String type){
        this.type = type;
        return this;
    }
    public IvsClientRequestLog setRequestTime(String requestTime){
        this.requestTime = requestTime;
        return this;
    }
    public IvsClientRequestLog setRequestIp(String requestIp){
        this.requestIp = requestIp;
        return this;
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

    public String getRemark() {
        return remark;
    }

    /**
     * Returns the Long wrapper, which is null if never set, so unboxing it to long in that case
     * throws NullPointerException.
     */
    public Long getTime() {
        return time;
    }

    public String getType() {
        return type;
    }

    public String getRequestTime() {
        return requestTime;
    }

    public String getRequestIp() {
        return requestIp;
    }
}
