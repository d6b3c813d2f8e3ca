/*
 * JPA entity linking one group to one terminal by their ids in ABS_GROUP_TREMINAL. The ids are
 * plain string columns, not mapped relations, so removing a group does not remove these rows by
 * itself; AbsGroupServiceImpl deletes a group's rows before the group.
 */
package com.quanetia.zkbiosecurity.abs.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * A terminal of a group.
 */
@Entity
@Table(name = "ABS_GROUP_TREMINAL")
public class AbsGroupTerminal extends BaseModel implements Serializable {

    private static final long serialVersionUID = 1L;

    @Column(name = "ABS_GROUP_ID", length = 50)
    private String groupId;

    @Column(name = "ABS_TERMINAL_ID", length = 50)
    private String terminalId;

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getTerminalId() {
        return terminalId;
    }

    public void setTerminalId(String terminalId) {
        this.terminalId = terminalId;
    }
}
