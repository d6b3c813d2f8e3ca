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

/**
 * Links one door to one time segment. Both join columns are non-null, so a row cannot be saved
 * without a door and a time segment.
 */
@Entity
@Table(name = "ACC_FIRSTOPEN")
public class AccFirstOpen extends BaseModel implements Serializable {

    /**
     * serialVersionUID 属性说明
     */
    private static final long serialVersionUID = 1L;

    /** 时间段 */
    @ManyToOne
    @JoinColumn(name = "TIMESEG_ID", nullable = false)
    private AccTimeSeg accTimeSeg;

    @ManyToOne
    @JoinColumn(name = "DOOR_ID", nullable = false)
    private AccDoor accDoor;

    /**
     * This is the inverse side. AccPersonFirstOpen owns the link through its accFirstOpen field,
     * so adding to this set alone does not write the join column.
     */
    @OneToMany(mappedBy = "accFirstOpen")
    private Set<AccPersonFirstOpen> accPersonFirstOpenSet = new HashSet<>();

    /**
     * get AccTimeSeg
     * 
     * @return AccTimeSeg 返回AccTimeSeg
     */
    public AccTimeSeg getAccTimeSeg() {
        return accTimeSeg;
    }

    /**
     * get AccDoor
     * 
     * @return AccDoor 返回AccDoor
     */
    public AccDoor getAccDoor() {
        return accDoor;
    }

    /**
     * get AccPersonFirstOpenSet
     * 
     * @return Set<AccPersonFirstOpen> 返回AccPersonFirstOpenSet
     */
    public Set<AccPersonFirstOpen> getAccPersonFirstOpenSet() {
        return accPersonFirstOpenSet;
    }

    /**
     * set accTimeSeg
     * 
     * @param accTimeSeg set accTimeSeg
     * @return AccFirstOpen 返回AccFirstOpen
     */
    public AccFirstOpen setAccTimeSeg(AccTimeSeg accTimeSeg) {
        this.accTimeSeg = accTimeSeg;
        return this;
    }

    /**
     * set accDoor
     * 
     * @param accDoor set accDoor
     * @return AccFirstOpen 返回AccFirstOpen
     */
    public AccFirstOpen setAccDoor(AccDoor accDoor) {
        this.accDoor = accDoor;
        return this;
    }

    /**
     * set accPersonFirstOpenSet
     * 
     * @param accPersonFirstOpenSet set accPersonFirstOpenSet
     * @return AccFirstOpen 返回AccFirstOpen
     */
    public AccFirstOpen setAccPersonFirstOpenSet(Set<AccPersonFirstOpen> accPersonFirstOpenSet) {
        // Replaces the set reference outright. The stored links still follow each
        // AccPersonFirstOpen's own accFirstOpen value.
        this.accPersonFirstOpenSet = accPersonFirstOpenSet;
        return this;
    }

}
