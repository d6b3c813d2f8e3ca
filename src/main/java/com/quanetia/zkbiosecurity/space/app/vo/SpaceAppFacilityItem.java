/*
 * Carries one space service for the app as a plain serializable holder of id, name, number and
 * init flag. Its setters return the instance for chaining, and its getters return the stored
 * values unchanged.
 */
package com.quanetia.zkbiosecurity.space.app.vo;

import java.io.Serializable;

/**
 * App获取空间服务Item
 * 
 */
public class SpaceAppFacilityItem implements Serializable {
    private String id;
    private String name;
    private Integer facilityNo;
    /**
     * Kept as a boxed Boolean, so it is null when never set, and callers must check it before
     * unboxing.
     */
    private Boolean initFlag;

    public SpaceAppFacilityItem setId(String id) {
        this.id = id;
        return this;
    }

    public SpaceAppFacilityItem setName(String name) {
        this.name = name;
        return this;
    }

    public SpaceAppFacilityItem setFacilityNo(Integer facilityNo) {
        this.facilityNo = facilityNo;
        return this;
    }

    public SpaceAppFacilityItem setInitFlag(Boolean initFlag) {
        this.initFlag = initFlag;
        return this;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Integer getFacilityNo() {
        return facilityNo;
    }

    public Boolean getInitFlag() {
        return initFlag;
    }
}
