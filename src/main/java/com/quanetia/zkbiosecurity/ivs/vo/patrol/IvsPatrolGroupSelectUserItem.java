/*
 * Describes one user row from AUTH_USER offered for adding to a patrol group, with the oldest
 * accounts first by t.CREATE_TIME and no grid operations. Column fields hold the user's id, login
 * name, names and superuser flag. groupId carries the group whose current members are left out,
 * and the selectUserIds fields carry id lists for in and not in tests on t.ID. Setters return this
 * for chaining.
 */
package com.quanetia.zkbiosecurity.ivs.vo.patrol;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.io.Serializable;

@From(after = "AUTH_USER t")
@OrderBy(after = "t.CREATE_TIME ASC")
@GridConfig(operate = false, idField = "id")
public class IvsPatrolGroupSelectUserItem extends BaseItem implements Serializable{
    private static final long serialVersionUID = 1L;

    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40", sortNo = 0)
    private String id;

    @Column(name = "t.USERNAME")
    @GridColumn(label = "auth_user_username", width = "100")
    private String userName;

    @Column(name = "t.NAME")
    @GridColumn(label = "auth_user_firstName", width = "100")
    private String name;

    /**
     * isSuperuser is read from its column but has no grid column, so it is not shown in the grid.
     */
    @Column(name = "t.IS_SUPERUSER")
    private Boolean isSuperuser;

    /**
     * The showExpression is false when #language is 'zh_CN', so under that language the column's
     * show test fails.
     */
    @Column(name = "t.LAST_NAME")
    @GridColumn(label = "auth_user_lastName", width = "100", showExpression = "#language!='zh_CN'")
    private String lastName;

    /**
     * The subquery drops every user already linked to the given group in IVS_PATROLGROUP_USER. For
     * example, with group g1 whose members are u1 and u2, the listed users are all the others,
     * such as u3.
     */
    @Condition(value = "t.ID NOT IN (SELECT vpu.USER_ID FROM IVS_PATROLGROUP_USER vpu WHERE vpu.PATROL_GROUPID = ''{0}'')")
    private String groupId;

    /**
     * type and selectId have no annotations, so they are set only through their setters.
     */
    private String type;

    private String selectId;

    /**
     * Both map t.ID with an equalTag: in for ids to keep, and not in for ids to exclude.
     */
    @Column(name = "t.ID", equalTag = "in")
    private String selectUserIdsIn;

    @Column(name = "t.ID", equalTag = "not in")
    private String selectUserIdsNotIn;

    public String getId() {
        return this.id;
    }

    public String getUserName() {
        return this.userName;
    }

    public String getName() {
        return this.name;
    }

    public Boolean getIsSuperuser() {
        return this.isSuperuser;
    }

    public String getLastName() {
        return this.lastName;
    }

    public String getGroupId() {
        return this.groupId;
    }

    public String getType() {
        return this.type;
    }

    public String getSelectId() {
        return this.selectId;
    }

    public String getSelectUserIdsIn() {
        return this.selectUserIdsIn;
    }

    public String getSelectUserIdsNotIn() {
        return this.selectUserIdsNotIn;
    }

    public IvsPatrolGroupSelectUserItem setId(String id) {
        this.id = id;
        return this;
    }

    public IvsPatrolGroupSelectUserItem setUserName(String userName) {
        this.userName = userName;
        return this;
    }

    public IvsPatrolGroupSelectUserItem setName(String name) {
        this.name = name;
        return this;
    }

    public IvsPatrolGroupSelectUserItem setIsSuperuser(Boolean isSuperuser) {
        this.isSuperuser = isSuperuser;
        return this;
    }

    public IvsPatrolGroupSelectUserItem setLastName(String lastName) {
        this.lastName = lastName;
        return this;
    }

    public IvsPatrolGroupSelectUserItem setGroupId(String groupId) {
        this.groupId = groupId;
        return this;
    }

    public IvsPatrolGroupSelectUserItem setType(String type) {
        this.type = type;
        return this;
    }

    public IvsPatrolGroupSelectUserItem setSelectId(String selectId) {
        this.selectId = selectId;
        return this;
    }

    public IvsPatrolGroupSelectUserItem setSelectUserIdsIn(String selectUserIdsIn) {
        this.selectUserIdsIn = selectUserIdsIn;
        return this;
    }

    public IvsPatrolGroupSelectUserItem setSelectUserIdsNotIn(String selectUserIdsNotIn) {
        this.selectUserIdsNotIn = selectUserIdsNotIn;
        return this;
    }
}
