/*
 * JPA entity for ACC_LEVEL_DOOR, a link row pairing one access level with one door through two
 * non-null many-to-one foreign keys, LEVEL_ID and DOOR_ID. It is the owning side for AccLevel's
 * door list, so door membership is persisted by saving these rows.
 */
package com.quanetia.zkbiosecurity.acc.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

@Entity
@Table(name = "ACC_LEVEL_DOOR")
public class AccLevelDoor extends BaseModel implements Serializable {

    /**
     * 权限组
     */
    @ManyToOne
    @JoinColumn(name = "LEVEL_ID", nullable = false)
    private AccLevel accLevel;

    /**
     * 门信息
     */
    @ManyToOne
    @JoinColumn(name = "DOOR_ID", nullable = false)
    private AccDoor accDoor;

    /**
     * 缺省入参构造器
     */
    public AccLevelDoor() {}

    /**
     * Sets both ends at once. The no-argument constructor stays for JPA, which needs it to create
     * instances when loading rows.
     */
    public AccLevelDoor(AccLevel accLevel, AccDoor accDoor) {
        this.accLevel = accLevel;
        this.accDoor = accDoor;
    }

    public AccLevel getAccLevel() {
        return accLevel;
    }

    public AccDoor getAccDoor() {
        return accDoor;
    }

    public AccLevelDoor setAccLevel(AccLevel accLevel) {
        this.accLevel = accLevel;
        return this;
    }

    public AccLevelDoor setAccDoor(AccDoor accDoor) {
        this.accDoor = accDoor;
        return this;
    }

}
