package com.quanetia.zkbiosecurity.license.vo.bean;

/**
 * Reordering the constants changes ordinal() and compareTo for existing values.
 */
public enum ResultCode{
    /**未授权*/
    UNAUTH,
    /**授权期限已过*/
    EXPIRED,
    /**试用授权过期*/
    TRIALEXPIRED,
    /**设备数量超出范围*/
    OVER,
    /**暂不支持该模块*/
    UNSUPPORT,
    /**成功*/
    SUCCESS;
    
    ResultCode(){
        
    }
}
