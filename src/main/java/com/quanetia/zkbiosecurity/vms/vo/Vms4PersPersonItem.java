/*
 * Person bean with id, pin, name, last name, photo path and phone, all Strings.
 * Vms4PersPersonService.editVmsPerson receives it, and setters return this, so an item can be
 * filled in one chained expression.
 */
package com.quanetia.zkbiosecurity.vms.vo;

import java.io.Serializable;

public class Vms4PersPersonItem implements Serializable {
    /**
     * Every field starts as null, and nothing here checks format or length, so a pin or phone
     * keeps whatever text it is given.
     */
    private String personId;
    private String pin;
    private String name;
    private String lastName;
    private String photoPath;
    private String phone;

    public String getPersonId() {
        return personId;
    }

    public String getPin() {
        return pin;
    }

    public String getName() {
        return name;
    }

    public String getLastName() {
        return lastName;
    }

    public String getPhotoPath() {
        return photoPath;
    }

    public String getPhone() {
        return phone;
    }

    public Vms4PersPersonItem setPersonId(String personId) {
        this.personId = personId;
        return this;
    }

    public Vms4PersPersonItem setPin(String pin) {
        this.pin = pin;
        return this;
    }

    public Vms4PersPersonItem setName(String name) {
        this.name = name;
        return this;
    }

    public Vms4PersPersonItem setLastName(String lastName) {
        this.lastName = lastName;
        return this;
    }

    public Vms4PersPersonItem setPhotoPath(String photoPath) {
        this.photoPath = photoPath;
        return this;
    }

    public Vms4PersPersonItem setPhone(String phone) {
        this.phone = phone;
        return this;
    }
}
