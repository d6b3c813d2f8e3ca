/*
 * JPA entity joining a linkage task to one terminal by their ids in ABS_LINKAGE_TERMINAL. Both ids
 * are plain columns with no mapped relation or unique pair, so the same task and terminal may be
 * stored more than once, and the DAO's pair lookup returns a list for that case.
 */
package com.quanetia.zkbiosecurity.abs.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * A terminal that a linkage task broadcasts on.
 */
@Entity
@Table(name = "ABS_LINKAGE_TERMINAL")
public class AbsLinkageTerminal extends BaseModel implements Serializable {

    private static final long serialVersionUID = 1L;

    @Column(name = "ABS_LINKAGETASK_ID", length = 50)
    private String linkageTaskId;

    @Column(name = "ABS_TERMINAL_ID", length = 50)
    private String terminalId;

    public String getLinkageTaskId() {
        return linkageTaskId;
    }

    public void setLinkageTaskId(String linkageTaskId) {
        this.linkageTaskId = linkageTaskId;
    }

    public String getTerminalId() {
        return terminalId;
    }

    public void setTerminalId(String terminalId) {
        this.terminalId = terminalId;
    }
}
