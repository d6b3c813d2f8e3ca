/*
 * Defines a patrol group with a required name and an optional remark. Its members and plans are
 * exposed as the inverse sides of two one-to-many relations.
 */
package com.quanetia.zkbiosecurity.vid.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.OneToMany;
import javax.persistence.Table;

@Entity  
@Table(name = "VID_PATROLGROUP")  
public class VidPatrolGroup extends BaseModel implements Serializable {
    private static final long serialVersionUID = 1L;

    @Column(name = "NAME",length = 30,nullable = false)
    private String name;

    @Column(name = "REMARK",length = 50)
    private String remark;

    /**
     * mappedBy makes VidPatrolGroupUser.vidPatrolGroup the owner, so adding to this list alone
     * writes nothing; to persist the link, set the group on each member. The list starts empty, so
     * a new group never returns null.
     */
    @OneToMany(mappedBy = "vidPatrolGroup")
    private List<VidPatrolGroupUser> groupUserList = new ArrayList<VidPatrolGroupUser>();

    /**
     * This is also inverse: VidPatrolPlan's vidPatrolGroup field owns the link, so the stored
     * plans follow that reference, not this list.
     */
    @OneToMany(mappedBy = "vidPatrolGroup")
    private List<VidPatrolPlan> vidPatrolPlanList = new ArrayList<VidPatrolPlan>();

    public String getName() {
        return name;
    }

    public String getRemark() {
        return remark;
    }

    public List<VidPatrolGroupUser> getGroupUserList() {
        return groupUserList;
    }

    public List<VidPatrolPlan> getVidPatrolPlanList() {
        return vidPatrolPlanList;
    }

    public VidPatrolGroup setName(String name) {
        this.name = name;
        return this;
    }

    public VidPatrolGroup setRemark(String remark) {
        this.remark = remark;
        return this;
    }

    public VidPatrolGroup setGroupUserList(List<VidPatrolGroupUser> groupUserList) {
        this.groupUserList = groupUserList;
        return this;
    }

    /**
     * Replacing either list only changes this object; the stored links follow the children's group
     * references.
     */
    public VidPatrolGroup setVidPatrolPlanList(List<VidPatrolPlan> vidPatrolPlanList) {
        this.vidPatrolPlanList = vidPatrolPlanList;
        return this;
    }
    
}
