/*
 * Holds an id and two string-to-string maps, one for person data and one for leaving-person data,
 * on top of BaseItem. The setters store the given maps themselves and return the item, so all
 * three fields can be set in one chain.
 */
package com.quanetia.zkbiosecurity.dashboard.vo;

import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.io.Serializable;
import java.util.Map;

public class Dashboard4PersPersonTrendsItem extends BaseItem implements Serializable {
    private static final long serialVersionUID = 1L;
    private String id;
    private Map<String,String> personData;
    private Map<String,String> leavePersonData;

    public Dashboard4PersPersonTrendsItem setId(String id){
        this.id = id;
        return this;
    }

    /**
     * Keeps a reference to the caller's map, not a copy, so later changes to that map show in this
     * item and in toString.
     */
    public Dashboard4PersPersonTrendsItem setPersonData(Map<String,String> personData){
        this.personData = personData;
        return this;
    }

    public Dashboard4PersPersonTrendsItem setLeavePersonData(Map<String,String> leavePersonData){
        this.leavePersonData = leavePersonData;
        return this;
    }

    public String getId(){
        return this.id;
    }

    public Map<String,String> getPersonData(){
        return this.personData;
    }

    public Map<String,String> getLeavePersonData(){
        return this.leavePersonData;
    }

    /**
     * Builds the text from the three getters. A null map prints as "null" and a filled map prints
     * through its own toString, for example {k=v}. Fields inherited from BaseItem are not
     * included.
     */
    @Override
    public String toString(){
        return "Dashboard4PersPersonTrendsItem(id=" + this.getId() + ", personData=" + this.getPersonData() + ", leavePersonData=" + this.getLeavePersonData() + ")";
    }
}
