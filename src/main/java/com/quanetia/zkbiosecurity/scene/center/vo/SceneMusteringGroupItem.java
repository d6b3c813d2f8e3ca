/*
 * Holds one mustering group row from SC_MUSTERING_GROUP, with the leader's pin and names taken
 * from PERS_PERSON by LEADER_ID, and rows ordered oldest first.
 */
package com.quanetia.zkbiosecurity.scene.center.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.Accessors;

import java.io.Serializable;

@Getter
@Setter
@ToString
@Accessors(chain = true)
@From(after = "SC_MUSTERING_GROUP t LEFT JOIN PERS_PERSON p ON p.ID = t.LEADER_ID")
@OrderBy(after = "t.CREATE_TIME ASC")
@GridConfig(operate = false, idField = "id", winHeight = 400, winWidth = 600, operates = {})
public class SceneMusteringGroupItem extends BaseItem implements Serializable {

    @Column(name = "t.ID")
    private String id;

    @Column(name = "t.NAME")
    private String name;

    @Column(name = "t.DESCRIPTION")
    private String description;

    @Column(name = "t.LEADER_ID")
    private String leaderId;

    @Column(name = "p.PIN")
    private String leaderPin;

    @Column(name = "p.NAME")
    private String leaderName;

    @Column(name = "p.LAST_NAME")
    private String leaderLastName;

    @Column(name = "t.INIT_FLAG")
    private Boolean initFlag;

    // Filters by exact match on t.NAME and is kept apart from the name field, which reads the same
    // column.
    @Condition(value = "t.NAME", equalTag = "=")
    private String nameEq;

    public SceneMusteringGroupItem() {

    }

    // Sets only name and initFlag, so every other field, including id, stays null.
    public SceneMusteringGroupItem(String name, Boolean initFlag) {
        this.name = name;
        this.initFlag = initFlag;
    }

}
