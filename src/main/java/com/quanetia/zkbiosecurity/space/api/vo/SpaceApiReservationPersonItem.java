/*
 * A plain serializable holder for a reservation person's id, pin, name and last name. It has no
 * factory and no Swagger annotations, so callers fill it through the chaining setters.
 */
package com.quanetia.zkbiosecurity.space.api.vo;

import java.io.Serializable;

public class SpaceApiReservationPersonItem implements Serializable{
    private String id;

    private String pin;

    private String name;

    private String lastName;

    public String getId() {
        return id;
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

    /**
     * Each setter returns this, so a person can be built in one expression, for example new
     * SpaceApiReservationPersonItem().setId(id).setPin(pin).
     */
    public SpaceApiReservationPersonItem setId(String id) {
        this.id = id;
        return this;

    }

    public SpaceApiReservationPersonItem setPin(String pin) {
        this.pin = pin;
        return this;

    }

    public SpaceApiReservationPersonItem setName(String name) {
        this.name = name;
        return this;

    }

    public SpaceApiReservationPersonItem setLastName(String lastName) {
        this.lastName = lastName;
        return this;

    }
}
