/*
 * Holds the four string fields of a basic reply: result code, domain code, parent device id and
 * message. Each field has a plain getter and setter.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.respond.cu;

public class BaseRespond {
    private String resultCode;
    private String domainCode;
    private String parentDeviceId;
    private String msg;

    /**
     * The result code is a String, so compare it with equals, not ==.
     */
    public String getResultCode(){
        return resultCode;
    }

    public String getDomainCode(){
        return domainCode;
    }

    public String getParentDeviceId(){
        return parentDeviceId;
    }

    public String getMsg(){
        return msg;
    }

    public void setResultCode(String resultCode){
        this.resultCode=resultCode;
    }

    public void setDomainCode(String domainCode){
        this.domainCode=domainCode;
    }

    public void setParentDeviceId(String parentDeviceId){
        this.parentDeviceId=parentDeviceId;
    }

    public void setMsg(String msg){
        this.msg=msg;
    }
}
