/*
 * Holds one space service for the App, as an id, a name and a flag for whether the service is
 * initial data; it is built by chaining the setters.
 */
package com.quanetia.zkbiosecurity.space.app.vo;

import java.io.Serializable;

/**
 * <p>Space service item for the App</p>
 *
 */
public class SpaceAppServiceItem implements Serializable {

    /**
     * <p>Service id</p>
     */
    private String id;

    /**
     * <p>Service Name</p>
     */
    private String name;

    /**
     * <p>Whether it is initial data</p>
     */
    private Boolean initFlag;

    /**
     * Returns this so calls can be chained when building the item.
     */
    public SpaceAppServiceItem setId(String id) {
        this.id = id;
        return this;
    }

    public SpaceAppServiceItem setName(String name) {
        this.name = name;
        return this;
    }

    public SpaceAppServiceItem setInitFlag(Boolean initFlag) {
        this.initFlag = initFlag;
        return this;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Boolean getInitFlag() {
        return initFlag;
    }
}
