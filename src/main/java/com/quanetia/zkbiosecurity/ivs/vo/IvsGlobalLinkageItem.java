/*
 * Carries a global linkage as both a grid row and a form model. Its mapped fields come from
 * IVS_GLOBALLINKAGE t, left-joined to IVS_GLOBALLINKAGE_IN on LINKAGE_ID and ordered newest first.
 * The join can yield one row per linked input, with channelId taking that input's INPUT_ID. The
 * many unmapped fields describe triggers and outputs (doors, aux outputs, floors, mail and mobile
 * addresses, video actions and TV wall), and they have only Lombok accessors.
 */
package com.quanetia.zkbiosecurity.ivs.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.Accessors;

import java.io.Serializable;
import java.util.Date;

@From(after = "IVS_GLOBALLINKAGE t LEFT JOIN IVS_GLOBALLINKAGE_IN i ON t.ID = I.LINKAGE_ID ")
@OrderBy(after = "t.CREATE_TIME DESC")
@Getter
@Setter
@Accessors(chain = true)
@ToString(callSuper = false)
public class IvsGlobalLinkageItem extends BaseItem implements Serializable {

	private static final long serialVersionUID = 1L;

	@Column(name = "t.ID")
	@GridColumn(checkbox = true, width = "40",sortNo = 0)
	private String id;

	@Column(name="t.NAME")
	@GridColumn(label="common_linkIO_linkageName", sortNo=1, width = "150", sort="na")
	private String name;

	@GridColumn(label="common_linkIO_conditions", sortNo=2, width = "250", sort="na")
	private String triggerCondName;

	@Column(name="t.ENABLED")
	@GridColumn(label = "common_enable", sortNo = 3, columnType="custom", convert="convertToIcon")
	private Boolean enabled;

	@Column(name="t.IS_APPLY_TO_ALL")
	@GridColumn(label="ivs_globalLinkage_scope",
			format="0=ivs_globalLinkage_all,1=ivs_globalLinkage_selectedPerson,2=ivs_globalLinkage_noSupportPerson"
			,sortNo = 4)
	private Short isApplyToAll;

	@Column(name = "t.TIME_SEG_ID")
	private String timeSegId;

	@Column(name = "t.START_DATE")
	private Date startDate;

	@Column(name = "t.END_DATE")
	private Date endDate;

	private String musterPointId;

	@Column(name = "i.INPUT_ID")
	private String channelId;

	private String triggerCond;

	private String inputAddr;

	private String inputName;

	private String outputDoorAddr;

	private String outputDoorName;

	private String doorActionType;

	private String doorActionTime;

	private String outputAuxOutAddr;

	private String outputAuxOutName;

	private String auxoutActionType;

	private String auxoutActionTime;

	private String outputFloorAddr;

	private String outputFloorName;

	private String floorActionDelay;

	private String floorActionTime;

	private String floorActionType;

	private String mailAddr;

	private String mobileAddr;

	private String lineContactId;

	private String whatsappMobileNo;

	private String vdbExtensionId;

	private String vdbExtensionIds;

	private String vdbIvrId;

	private String opType;

	private String popUpVideo;

	private String record;

	private String capture;

	/**
	 * These counters are int rather than Integer, so an absent count reads as 0, not null, unlike
	 * tvWallActionTime.
	 */
	private int popUpTimes;

	private int recordTimes;

	private int captureTimes;

	private String applyToAllStr;

	private String outputTvWallAddr;

	private String outputTvWallName;

	private Integer tvWallActionTime;

	private String linkageTVWallId;

	public IvsGlobalLinkageItem() {
	}

	public IvsGlobalLinkageItem(String id) {
		super(true);
		this.id = id;
	}

	public IvsGlobalLinkageItem(Boolean showOperate) {
		super(showOperate);
	}

	/**
	 * Builds an item from core columns and runs BaseItem's no-argument constructor. startTime and
	 * endTime land in startDate and endDate, and every trigger and output field stays null.
	 */
	public IvsGlobalLinkageItem(String id, String name, Date startTime, Date endTime, Boolean enabled, Short isApplyToAll) {
		this.id = id;
		this.name = name;
		this.startDate = startTime;
		this.endDate = endTime;
		this.enabled = enabled;
		this.isApplyToAll = isApplyToAll;
	}

}
