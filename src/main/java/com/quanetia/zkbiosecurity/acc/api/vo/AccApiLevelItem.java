/*
 * Holds an access level's id and name for the API; a static factory copies both from an
 * AccLevelItem, and setters return the instance so they can be chained.
 */
package com.quanetia.zkbiosecurity.acc.api.vo;

import com.quanetia.zkbiosecurity.acc.vo.AccLevelItem;

import java.io.Serializable;

public class AccApiLevelItem implements Serializable {

    private String id;

    private String name;

    /**
     * Returns null for null input rather than an empty item, so callers must check the result
     * before using it.
     */
    public static AccApiLevelItem createApiLevel(AccLevelItem accLevelItem){

        AccApiLevelItem accApiLevelItem  =null;

        if(accLevelItem != null){

            accApiLevelItem  = new AccApiLevelItem();

            accApiLevelItem.setId(accLevelItem.getId());
            accApiLevelItem.setName(accLevelItem.getName());
        }

        return accApiLevelItem ;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public AccApiLevelItem setId(String id) {
        this.id = id;
        return this;
    }

    public AccApiLevelItem setName(String name) {
        this.name = name;
        return this;
    }
}
