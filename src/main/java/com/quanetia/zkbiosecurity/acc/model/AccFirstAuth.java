/*
 * Maps an ACC_FIRSTAUTH row that links one door to one time segment, plus a set of
 * AccPersonFirstAuth rows that point back to it; setters return this for chaining.
 */
package com.quanetia.zkbiosecurity.acc.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Set;

import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.Table;

@Entity
@Table(name = "ACC_FIRSTAUTH")
public class AccFirstAuth extends BaseModel implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * nullable = false makes both join columns NOT NULL, so saving with either reference unset
     * fails.
     */
    @ManyToOne
    @JoinColumn(name = "TIMESEG_ID", nullable = false)
    private AccTimeSeg accTimeSeg;

    @ManyToOne
    @JoinColumn(name = "DOOR_ID", nullable = false)
    private AccDoor accDoor;

    /**
     * mappedBy leaves the foreign key to AccPersonFirstAuth.accFirstAuth, so adding to this set
     * alone writes nothing; set that field on each child.
     */
    @OneToMany(mappedBy = "accFirstAuth")
    private Set<AccPersonFirstAuth> accPersonFirstAuthSet = new HashSet<AccPersonFirstAuth>();

    public AccTimeSeg getAccTimeSeg() {
        return accTimeSeg;
    }

    public AccDoor getAccDoor() {
        return accDoor;
    }

    public Set<AccPersonFirstAuth> getAccPersonFirstAuthSet() {
        return accPersonFirstAuthSet;
    }

    public AccFirstAuth setAccTimeSeg(AccTimeSeg accTimeSeg) {
        this.accTimeSeg = accTimeSeg;
        return this;
    }

    public AccFirstAuth setAccDoor(AccDoor accDoor) {
        this.accDoor = accDoor;
        return this;
    }

    public AccFirstAuth setAccPersonFirstAuthSet(Set<AccPersonFirstAuth> accPersonFirstAuthSet) {
        this.accPersonFirstAuthSet = accPersonFirstAuthSet;
        return this;
    }
}
