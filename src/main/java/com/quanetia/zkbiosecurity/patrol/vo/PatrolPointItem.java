/*
 * Holds one patrol point row for a listing grid and for filters. The class annotations give a
 * query over PATROL_POINT joined to its patrol device and that device's area, sorted oldest first,
 * and each @Column field is bound to one column of that join. Lombok generates getters and setters
 * that return this, so a caller can set several filter fields in one chained expression. The
 * @Condition fields add area filters, and the @GridColumn entries pick the shown columns. Each row
 * offers edit and delete actions, which call patrolPoint.do under their own permissions.
 */
package com.quanetia.zkbiosecurity.patrol.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.io.Serializable;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.Accessors;

@Getter
@Setter
@Accessors(chain = true)
@ToString
@NoArgsConstructor
@OrderBy(after="t.CREATE_TIME ASC")
@From(after="PATROL_POINT t LEFT JOIN PATROL_DEVICE pd ON t.PATROL_DEVICE_ID = pd.ID LEFT JOIN AUTH_AREA a ON a.id = pd.auth_area_id ")
@GridConfig(idField="id", winHeight=350, winWidth=450, operate=true
		, operates = {
				@GridOperate(type="edit", label="common_op_edit", permission="patrol:point:edit", url="patrolPoint.do?edit")
				, @GridOperate(type="del", label="common_op_del", permission="patrol:point:del", url="patrolPoint.do?del")
		})
public class PatrolPointItem extends BaseItem implements Serializable {
	private static final long serialVersionUID = 1L;
	
	@Column(name="t.ID")
	@GridColumn(checkbox=true, width="40")
	private String id;
	
	@Column(name="t.PATROL_DEVICE_ID")
	private String devId;
	@Column(name="t.NAME")
	@GridColumn(label="patrol_point_name", width="150", columnType="edit", editUrl="patrolPoint.do?edit")
	private String name;
	
	@Column(name="pd.AUTH_AREA_ID")
	private String authAreaId;
	// The value is put into the %s slot inside IN (...), so it must hold the whole text that goes
	// between the parentheses, not a single id.
	@Condition(value="pd.AUTH_AREA_ID IN (%s)", equalTag = "in")
	private String authAreaIdIn;
	
	@Column(name="a.NAME")
	@GridColumn(label="base_area_name", width="150", sort="na")
	private String authAreaName;
	
	@Column(name="t.PATROL_TAG")
	private String patrolTag;
	@Column(name="t.ACC_READER_ID")
	private String accReaderId;
	
	@Column(name="t.PATROL_TAG_NAME")
	@GridColumn(label="patrol_point_tagName", width="170")
	private String patrolTagName;
	
	@Column(name="pd.MODULE")
	@GridColumn(label="patrol_point_devModule", width="140", format="acc=patrol_point_accmodel")
	private String devModule;
	@Column(name="pd.DEVICE_ALIAS")
	private String deviceAlias;
	
	@Column(name="t.POSITION")
	@GridColumn(label="patrol_point_position", width="150")
	private String position;
	@Column(name="t.LEVEL_ID")
	@GridColumn(show=false)
	private String levelId;
	@Column(name="t.LEVEL_NAME")
	@GridColumn(show=false)
	private String levelName;
	
	// Has no @Column, so it is not bound to any column of this query.
	private String deviceSn;
	// Keeps only points whose area is linked to the given user in AUTH_USER_AREA; the field value
	// takes the place of {0}.
	@Condition("a.ID IN (SELECT ua.AUTH_AREA_ID FROM AUTH_USER_AREA ua WHERE ua.AUTH_USER_ID=''{0}'')")
	private String userId;
	
	public PatrolPointItem(Boolean equals) {
		super(equals);
	}
	
	// Passes true to the BaseItem constructor, while the constructors below keep its no-argument
	// constructor.
	public PatrolPointItem(String id) {
		super(true);
		this.id = id;
	}
	
	public PatrolPointItem(String id, String name, String patrolTag, String patrolTagName, String position, String
			levelId, String levelName) {
		this.id = id;
		this.name = name;
		this.patrolTag = patrolTag;
		this.patrolTagName = patrolTagName;
		this.position = position;
		this.levelId = levelId;
		this.levelName = levelName;
	}
	
	// Sets only the point id and its device id, leaving every other field null.
	public PatrolPointItem(String id, String devId) {
		this.id = id;
		this.devId = devId;
	}
}
