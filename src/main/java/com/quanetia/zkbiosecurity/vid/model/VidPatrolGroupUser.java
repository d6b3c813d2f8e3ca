/*
 * Links a user id to a VidPatrolGroup, one row per membership. It owns the relation that
 * VidPatrolGroup.groupUserList mirrors.
 */
package com.quanetia.zkbiosecurity.vid.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

@Entity  
@Table(name = "VID_PATROLGROUP_USER")  
public class VidPatrolGroupUser  extends BaseModel implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * PATROL_GROUPID is NOT NULL, so a member must have its group set before the row is written.
     */
    @ManyToOne
    @JoinColumn(name = "PATROL_GROUPID",nullable = false)
    private VidPatrolGroup vidPatrolGroup;

    /**
     * This is stored as a plain string, not a join, so the user id is not checked against any user
     * table.
     */
    @Column(name = "USER_ID",length = 50,nullable = false)
    private String userId;

    public VidPatrolGroup getVidPatrolGroup() {
        return vidPatrolGroup;
    }

    public String getUserId() {
        return userId;
    }

    public VidPatrolGroupUser setVidPatrolGroup(VidPatrolGroup vidPatrolGroup) {
        this.vidPatrolGroup = vidPatrolGroup;
        return this;
    }

    public VidPatrolGroupUser setUserId(String userId) {
        this.userId = userId;
        return this;
    }
    
}
