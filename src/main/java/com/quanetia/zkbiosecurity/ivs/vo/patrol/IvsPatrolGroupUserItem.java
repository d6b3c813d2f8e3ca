/*
 * Describes one member of a patrol group: each row of IVS_PATROLGROUP_USER is joined to its
 * AUTH_USER account, with the oldest links first and the user's login name and names for display.
 * Setters return this for chaining.
 */
package com.quanetia.zkbiosecurity.ivs.vo.patrol;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.io.Serializable;

/**
 * The inner join drops any link row whose USER_ID has no AUTH_USER match.
 */
@From(after = "IVS_PATROLGROUP_USER t JOIN AUTH_USER au ON au.ID = t.USER_ID")
@OrderBy(after = "t.CREATE_TIME ASC")
@GridConfig(operate = false, idField = "id")
public class IvsPatrolGroupUserItem extends BaseItem implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * id reads t.USER_ID, so the checkbox ids are user ids rather than ids of the link rows. The
     * same user in two groups gives the same id in each group's list.
     */
    @Column(name = "t.USER_ID")
    @GridColumn(checkbox = true, width = "40")
    private String id;

    @Column(name = "t.PATROL_GROUPID")
    private String groupId;

    @Column(name = "au.USERNAME")
    @GridColumn(label = "vid_guide_userName", width = "100")
    private String userName;

    /**
     * The grid annotations of name and lastName give ${...} placeholders for encryptMode and
     * permission, not literal values. lastName also carries the zh_CN show test.
     */
    @Column(name = "au.NAME")
    @GridColumn(label = "auth_user_firstName", width = "100", encryptMode = "${systemEntry.name.encryptMode}", permission = "${ivs:name:encryptProp}")
    private String name;

    @Column(name = "au.LAST_NAME")
    @GridColumn(label = "auth_user_lastName", width = "100", showExpression = "#language!='zh_CN'", encryptMode = "${systemEntry.lastName.encryptMode}", permission = "${ivs:name:encryptProp}")
    private String lastName;

    public IvsPatrolGroupUserItem setId(String id) {
        this.id = id;
        return this;
    }

    public IvsPatrolGroupUserItem setGroupId(String groupId) {
        this.groupId = groupId;
        return this;
    }

    public IvsPatrolGroupUserItem setUserName(String userName) {
        this.userName = userName;
        return this;
    }

    public IvsPatrolGroupUserItem setName(String name) {
        this.name = name;
        return this;
    }

    public IvsPatrolGroupUserItem setLastName(String lastName) {
        this.lastName = lastName;
        return this;
    }

    public String getId() {
        return this.id;
    }

    public String getGroupId() {
        return this.groupId;
    }

    public String getUserName() {
        return this.userName;
    }

    public String getName() {
        return this.name;
    }

    public String getLastName() {
        return this.lastName;
    }
}
