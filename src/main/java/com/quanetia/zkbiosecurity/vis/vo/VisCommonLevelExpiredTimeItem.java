/*
 * Holds the two time strings and the registration item that travel together when a level is synced
 * to a device for a limited time. Both times are plain strings, so any parsing or comparison
 * happens in the caller.
 */
package com.quanetia.zkbiosecurity.vis.vo;

import java.io.Serializable;

/**
 * 临时同步权限到设备上
 **/
public class VisCommonLevelExpiredTimeItem implements Serializable{

    private String expiredTime;//有效期时间
    private String exitTime;//失效时间

    private VisRegistrationItem visRegistrationItem; //与用户绑定的登录信息

    public VisCommonLevelExpiredTimeItem(){ }

    /**
     * Stores the three values as given, with no check that either time is set or that they are in
     * order.
     */
    public VisCommonLevelExpiredTimeItem(String expiredTime, String exitTime,VisRegistrationItem visRegistrationItem){
        this.expiredTime =expiredTime;
        this.exitTime=exitTime;
        this.visRegistrationItem=visRegistrationItem;
    }

    public String getExpiredTime() {
        return expiredTime;
    }

    public String getExitTime() {
        return exitTime;
    }

    public VisRegistrationItem getVisRegistrationItem() {
        return visRegistrationItem;
    }

    public void setExpiredTime(String expiredTime) {
        this.expiredTime = expiredTime;
    }

    public void setExitTime(String exitTime) {
        this.exitTime = exitTime;
    }

    public void setVisRegistrationItem(VisRegistrationItem visRegistrationItem) {
        this.visRegistrationItem = visRegistrationItem;
    }
}
