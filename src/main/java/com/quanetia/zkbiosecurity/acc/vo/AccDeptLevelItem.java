/*
 * Grid row for an access level shown per department. Rows are read from ACC_LEVEL, joined to its
 * time segment and to ACC_LEVEL_DEPT, newest first. Both joins are LEFT joins, so a level with no
 * department link still appears, with deptId null. A level linked to three departments appears
 * three times, once per link. The grid defines no row actions, and values move only through plain
 * getters and setters.
 */
package com.quanetia.zkbiosecurity.acc.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * @ClassName AccDeptLevelItem
 * @Description 按部门授权-关联门数组
 */
@From(after = "ACC_LEVEL t LEFT JOIN ACC_TIMESEG ts ON t.TIMESEG_ID = ts.ID LEFT JOIN ACC_LEVEL_DEPT ald ON ald.LEVEL_ID = t.ID ")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = false, idField = "id", winHeight = 200, winWidth = 400, operates = {})
public class AccDeptLevelItem extends BaseItem {

    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40", sortNo = 0)
    private String id;

    @Column(name = "t.NAME")
    @GridColumn(label = "common_level_name", width = "110", sortNo = 1)
    private String name;

    @Column(name = "t.AUTH_AREA_ID")
    private String authAreaId;

    // Shown in the grid and excluded from sorting, but it has no @Column mapping, unlike
    // authAreaId above it.
    @GridColumn(label = "base_area_name", width = "110", sortNo = 2, sort = "na")
    private String authAreaName;

    // Read from the joined segment, so both segment fields are null for a level with no matching
    // ACC_TIMESEG row.
    @Column(name = "ts.ID")
    private String timeSegId;

    @Column(name = "ts.NAME")
    @GridColumn(label = "acc_timeSeg_entity", width = "110", sortNo = 3)
    private String timeSegName;

    // Hidden from the grid but read from the department join. When one level is repeated across
    // rows, this value is what differs between them.
    @Column(name = "ald.DEPT_ID")
    @GridColumn(show = false)
    private String deptId;

    // Filter only: the value replaces %s inside IN (...), with formatType quote applied to it.
    @Condition(value = "t.AUTH_AREA_ID IN (%s)", formatType = "quote")
    private String authAreaIdIn;
	
    //权限组名称
    private String levelName;
    //部门编号
    private String deptCode;
    
    // Leaves every field null.
    public AccDeptLevelItem() {
        super();
    }

    // Sets only the id; all other fields stay null.
    public AccDeptLevelItem(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAuthAreaId() {
        return authAreaId;
    }

    public void setAuthAreaId(String authAreaId) {
        this.authAreaId = authAreaId;
    }

    public String getAuthAreaName() {
        return authAreaName;
    }

    public void setAuthAreaName(String authAreaName) {
        this.authAreaName = authAreaName;
    }

    public String getTimeSegId() {
        return timeSegId;
    }

    public void setTimeSegId(String timeSegId) {
        this.timeSegId = timeSegId;
    }

    public String getTimeSegName() {
        return timeSegName;
    }

    public void setTimeSegName(String timeSegName) {
        this.timeSegName = timeSegName;
    }

    public String getDeptId() {
        return deptId;
    }

    public void setDeptId(String deptId) {
        this.deptId = deptId;
    }

    public String getAuthAreaIdIn() {
        return authAreaIdIn;
    }

    public void setAuthAreaIdIn(String authAreaIdIn) {
        this.authAreaIdIn = authAreaIdIn;
    }

	public String getLevelName() {
		return levelName;
	}

	public void setLevelName(String levelName) {
		this.levelName = levelName;
	}

	public String getDeptCode() {
		return deptCode;
	}

	public void setDeptCode(String deptCode) {
		this.deptCode = deptCode;
	}

}
