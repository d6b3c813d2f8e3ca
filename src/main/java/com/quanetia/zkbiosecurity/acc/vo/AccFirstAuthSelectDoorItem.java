/*
 * Describes a door row for a door-picking grid. It reads from the door table (alias t) joined to
 * its device (alias d), newest first. Besides the shown columns, it carries fields that narrow
 * which doors are listed: doors already in ACC_FIRSTAUTH, lists of door IDs to keep or drop, area
 * IDs and the enabled flag.
 */
package com.quanetia.zkbiosecurity.acc.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import lombok.Data;

/**
 * The t and d aliases used by every column below come from this join. A LEFT JOIN keeps a door
 * whose device row is absent, leaving the d. columns null.
 */
@From(after = "ACC_DOOR t LEFT JOIN ACC_DEVICE d ON d.ID=t.DEV_ID")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = false, idField = "id")
@Data
public class AccFirstAuthSelectDoorItem extends BaseItem{
	
	/**
	 * This is both the row key named by idField and the first grid column, drawn with the ra
	 * column type.
	 */
	@Column(name = "t.ID")
	@GridColumn(columnType = "ra",width = "40",sortNo = 0)
	private String id;
	
	@Column(name = "t.COMPANY_ID")
	private String companyId;
	
	@Column(name = "t.NAME")
	@GridColumn(label = "acc_door_name", sortNo = 1, width = "120")
	private String doorName;

	@Column(name = "d.DEV_ALIAS")
    @GridColumn(label = "common_ownedDev", sortNo = 2, width = "120")
    private String deviceAlias;
    
    @Column(name = "d.SN")
    @GridColumn(label = "common_dev_sn", sortNo = 3, width = "*")
    private String deviceSn;
    
    @Column(name = "d.ID")
    private String deviceId;

	// 类型
	private String type;

	// 排除已设置首人开门的门
	@Condition("t.ID NOT IN (SELECT af.DOOR_ID FROM ACC_FIRSTAUTH af )")
	private String selectId;

    // 门 id 精确查询
	@Column(name = "t.ID",equalTag = "in")
    private String selectDoorIdsIn;

    /**
     * It reads the same t.ID column as selectDoorIdsIn but is tagged not in, so it removes doors
     * from the result instead of limiting it to them.
     */
    @Column(name = "t.ID",equalTag = "not in")
    private String selectDoorIdsNotIn;

    /**
     * The field's value fills the %s slot inside the IN list, formatted with the quote type.
     */
    @Condition(value = "d.AUTH_AREA_ID IN (%s)",formatType = "quote")
    private String authAreaIdIn;
    
    @Column(name = "t.ENABLED")
    private Boolean enabled;

    /**
     * It is tagged in on t.ID, the same as selectDoorIdsIn, so either field can limit the door
     * IDs.
     */
    @Column(name = "t.ID",equalTag = "in")
    private String inIds;

}
