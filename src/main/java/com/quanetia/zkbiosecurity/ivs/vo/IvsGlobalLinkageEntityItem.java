/*
 * Describes one row of the global linkage list grid, read from IVS_GLOBALLINKAGE under alias t and
 * ordered newest first by CREATE_TIME. Class-level annotations set the grid's edit, delete and
 * add-person actions with their permission keys. Field annotations tie each property to a t column
 * and a grid column position. Lombok generates getters and chained setters, so each setter returns
 * the item itself.
 */
package com.quanetia.zkbiosecurity.ivs.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.Accessors;

import java.io.Serializable;

@From(after="IVS_GLOBALLINKAGE t")
@OrderBy(after="t.CREATE_TIME DESC")
@GridConfig(operate = true, idField = "id", winHeight = 670, winWidth = 900,
		operates = {
				@GridOperate(label = "common_op_edit", type = "edit", permission = "ivs:globalLinkage:edit", url = "/ivsGlobalLinkage.do?edit"),
				@GridOperate(label = "common_op_del", type = "del", permission = "ivs:globalLinkage:del", url = "/ivsGlobalLinkage.do?del&name=(name)"),
				@GridOperate(label = "pers_common_addPerson", type = "custom", permission = "ivs:globalLinkage:addPerson", filter = "ivsGlobalLinkageAddPersonShow", click = "ivsGlobalLinkageAddPersonValid")
		})
@Getter
@Setter
@Accessors(chain = true)
@ToString(callSuper = false)
public class IvsGlobalLinkageEntityItem extends BaseItem implements Serializable {

	private static final long serialVersionUID = 1L;

	@Column(name = "t.ID")
	@GridColumn(checkbox = true, width = "40", sortNo = 0)
	private String id;

	@Column(name = "t.NAME")
	@GridColumn(label="common_linkIO_linkageName", sortNo=1, width = "150", sort="na")
	private String name;

	// Has no @Column mapping to a t column, unlike its neighbours; it is only declared as grid
	// column 2.
	@GridColumn(label="common_linkIO_conditions", sortNo=2, width = "250", sort="na")
	private String triggerCondName;


	@Column(name = "t.ENABLED")
	@GridColumn(label = "common_enable", sortNo = 3, columnType="custom", convert="convertToIcon")
	private Boolean enabled;

	// The format maps stored codes to label keys: a stored 0 shows ivs_globalLinkage_all, 1 shows
	// ivs_globalLinkage_selectedPerson, and 2 shows ivs_globalLinkage_noSupportPerson.
	@Column(name = "t.IS_APPLY_TO_ALL")
	@GridColumn(label = "ivs_globalLinkage_scope",
			format = "0=ivs_globalLinkage_all,1=ivs_globalLinkage_selectedPerson,2=ivs_globalLinkage_noSupportPerson", sortNo = 4)
	private Short isApplyToAll;

	public IvsGlobalLinkageEntityItem() {
	}

	// Sets id and passes true to BaseItem, the same path the Boolean constructor takes when
	// showOperate is true.
	public IvsGlobalLinkageEntityItem(String id) {
		super(true);
		this.id = id;
	}

	public IvsGlobalLinkageEntityItem(Boolean showOperate) {
		super(showOperate);
	}

}
