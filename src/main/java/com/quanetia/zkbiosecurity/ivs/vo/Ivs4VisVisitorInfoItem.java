/*
 * Carries one visitor's id, pin, list id, names, gender and base64 photo. Each setter returns
 * this, so a query condition or an update payload is built by chaining, and the getters return the
 * stored strings unchanged.
 */
package com.quanetia.zkbiosecurity.ivs.vo;

import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.io.Serializable;

/**
 * The class is Serializable without an explicit serialVersionUID, so its serialization version is
 * computed from the class structure and shifts when fields change.
 */
public class Ivs4VisVisitorInfoItem extends BaseItem implements Serializable {

    /**
     *主键ID
     */
    private String id;
    /**
     *员工ID
     */
    private String pin;
    /**
     *人员名单ID
     */
    private String personnalListId;
    /**
     *IN接口主键ID
     */
    private String idIn;
    /**
     * in 中非id条件
     */
    private String notInId;
    /**
     *姓名
     */
    private String name;
    /**
     *英文
     */
    private String lastName;
    /**
     *性别
     */
    private String gender;

    /**
     *照片base64
     */
    private String photoBase64;

    public Ivs4VisVisitorInfoItem setId(String id) {
        this.id = id;
        return this;
    }

    public Ivs4VisVisitorInfoItem setPin(String pin) {
        this.pin = pin;
        return this;
    }

    /**
     * Getter and setter both use the personnalListId spelling, so bean-style property access sees
     * the property under that exact name.
     */
    public Ivs4VisVisitorInfoItem setPersonnalListId(String personnalListId) {
        this.personnalListId = personnalListId;
        return this;
    }

    /**
     * idIn and notInId are stored as single Strings, and this class never splits, trims or checks
     * them.
     */
    public Ivs4VisVisitorInfoItem setIdIn(String idIn) {
        this.idIn = idIn;
        return this;
    }

    public Ivs4VisVisitorInfoItem setNotInId(String notInId) {
        this.notInId = notInId;
        return this;
    }

    public Ivs4VisVisitorInfoItem setName(String name) {
        this.name = name;
        return this;
    }

    public Ivs4VisVisitorInfoItem setLastName(String lastName) {
        this.lastName = lastName;
        return this;
    }

    public Ivs4VisVisitorInfoItem setGender(String gender) {
        this.gender = gender;
        return this;
    }

    /**
     * The base64 photo is not decoded or size-checked here, and as a non-transient field it is
     * written out whenever the item is serialized.
     */
    public Ivs4VisVisitorInfoItem setPhotoBase64(String photoBase64) {
        this.photoBase64 = photoBase64;
        return this;
    }

    public String getId() {
        return id;
    }

    public String getPin() {
        return pin;
    }

    public String getPersonnalListId() {
        return personnalListId;
    }

    public String getIdIn() {
        return idIn;
    }

    public String getNotInId() {
        return notInId;
    }

    public String getName() {
        return name;
    }

    public String getLastName() {
        return lastName;
    }

    public String getGender() {
        return gender;
    }

    public String getPhotoBase64() {
        return photoBase64;
    }
}
