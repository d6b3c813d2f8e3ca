/*
 * Describes an elevator floor by id, floor number and name, with setters that return the object
 * for chaining.
 */
package com.quanetia.zkbiosecurity.ispMobile.base.vo;

import java.io.Serializable;

public class IspMobileEleFloorVo implements Serializable {
	private static final long serialVersionUID = 1L;
    private String id;
    private Short floorNo;
    private String name;

    public IspMobileEleFloorVo() {
    }

    /**
     * The Boolean argument is ignored, so this leaves every field null, just like the no-argument
     * constructor.
     */
    public IspMobileEleFloorVo(Boolean equals) {
    }

    /**
     * Sets only the id; floorNo and name stay null.
     */
    public IspMobileEleFloorVo(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public Short getFloorNo() {
        return floorNo;
    }

    public String getName() {
        return name;
    }

    public IspMobileEleFloorVo setId(String id) {
        this.id = id;
        return this;
    }

    public IspMobileEleFloorVo setFloorNo(Short floorNo) {
        this.floorNo = floorNo;
        return this;
    }

    public IspMobileEleFloorVo setName(String name) {
        this.name = name;
        return this;
    }

}
