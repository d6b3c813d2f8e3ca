/*
 * Holds one index and people id pair, both as strings. PeopleDelRespondIvs1800 and
 * PeopleRespondIvs1800 use it as the element type of their lists.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.respond.ivs1800.facerepository;

import com.quanetia.zkbiosecurity.cuserver.dto.respond.ivs1800.BaseRespondIvs1800;

public class PeopleInnerRespondIvs1800 extends BaseRespondIvs1800 {
    private String index;
    private String peopleId;

    public PeopleInnerRespondIvs1800() {
    }

    public String getIndex() {
        return this.index;
    }

    public String getPeopleId() {
        return this.peopleId;
    }

    public void setIndex(String index) {
        this.index = index;
    }

    public void setPeopleId(String peopleId) {
        this.peopleId = peopleId;
    }
}
