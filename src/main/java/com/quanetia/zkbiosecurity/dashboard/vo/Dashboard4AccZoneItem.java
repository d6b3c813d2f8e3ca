/*
 * Pairs a zone name with a count for one dashboard entry. Both are strings, so any formatting of
 * the count happens before it is stored. Each setter returns the item for chaining.
 */
package com.quanetia.zkbiosecurity.dashboard.vo;

import java.io.Serializable;

public class Dashboard4AccZoneItem implements Serializable{
    private String zoneName; //区域名称
    private String number; //数量

    public String getZoneName(){
        return this.zoneName;
    }

    public String getNumber(){
        return this.number;
    }

    public Dashboard4AccZoneItem setZoneName(String zoneName){
        this.zoneName = zoneName;
        return this;
    }

    public Dashboard4AccZoneItem setNumber(String number){
        this.number = number;
        return this;
    }
}
