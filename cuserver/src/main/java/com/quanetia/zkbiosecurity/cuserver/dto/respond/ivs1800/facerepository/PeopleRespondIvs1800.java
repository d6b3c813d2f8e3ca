/*
 * Wraps a list of PeopleInnerRespondIvs1800 index and people id pairs, alongside the fields
 * inherited from BaseRespondIvs1800.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.respond.ivs1800.facerepository;

import com.quanetia.zkbiosecurity.cuserver.dto.respond.ivs1800.BaseRespondIvs1800;

import java.util.ArrayList;
import java.util.List;

public class PeopleRespondIvs1800 extends BaseRespondIvs1800 {
    /**
     * Initialised empty, so getIds returns a usable list until setIds replaces it.
     */
    private List<PeopleInnerRespondIvs1800> ids = new ArrayList();

    public PeopleRespondIvs1800() {
    }

    public List<PeopleInnerRespondIvs1800> getIds() {
        return this.ids;
    }

    public void setIds(List<PeopleInnerRespondIvs1800> ids) {
        this.ids = ids;
    }
}
