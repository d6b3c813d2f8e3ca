/*
 * Wraps one person's editable data. It starts from a fresh PeopleBaseRequestIvs1800, so getPeople
 * is non-null unless the setter stores null.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.request.ivs1800.facerepository;

public class PeopleUpdateRequestIvs1800 {
    public void setPeople(PeopleBaseRequestIvs1800 people) {
        this.people = people;
    }

    private PeopleBaseRequestIvs1800 people = new PeopleBaseRequestIvs1800();

    public PeopleBaseRequestIvs1800 getPeople() {
        return people;
    }
}
