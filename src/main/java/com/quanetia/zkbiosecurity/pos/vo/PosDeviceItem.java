/*
 * Describes one POS device row for a paged grid: the @Column names map each field to a column of
 * POS_DEVICE (alias t) or, through a left join, POS_DININGHALL (alias dh), and rows come newest
 * first by creation time. Fields with show=false are still selected but hidden in the grid. The
 * two @Condition fields are not selected; they narrow the query with IN filters on device id and
 * area. Lombok supplies chained getters and setters, so setters return the item itself.
 */
package com.quanetia.zkbiosecurity.pos.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.util.Date;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.Accessors;

/**
 * The grid keys rows by id, sizes its edit window at 900 by 650, and offers edit and delete only
 * to holders of the pos:device permissions; the delete URL carries the row's devAlias in place of
 * (devAlias).
 */
@SuppressWarnings("serial")
@From(after="POS_DEVICE t LEFT JOIN POS_DININGHALL dh ON t.DININGHALL_ID = dh.ID")
@OrderBy(after="t.CREATE_TIME DESC")
@GridConfig(operate = true, idField="id", winWidth = 900, winHeight = 650,
    operates={
        @GridOperate(permission = "pos:device:edit", type="edit", label="common_op_edit", url = "posDevice.do?edit"),
        @GridOperate(permission = "pos:device:del", type="del", label="common_op_del", url = "posDevice.do?del&devAlias=(devAlias)")
   }
)
@Getter@Setter @Accessors(chain=true)
@ToString
@NoArgsConstructor
public class PosDeviceItem extends BaseItem {
	@Column(name="t.ID")
	@GridColumn(checkbox=true, width="40", sort="na")
	private String id;
	
	// The name cell links to the edit page, with (id) filled from the same row, and is editable
	// only under pos:device:edit.
	@Column(name="t.DEV_ALIAS")
	@GridColumn(width="100", label="common_dev_name", columnType="edit", editUrl = "posDevice.do?edit&id=(id)", 
			editPermission = "pos:device:edit")
	private String devAlias;
	
	@Column(name="t.SN")
	@GridColumn(width="100", label="common_dev_sn")
	private String sn;
	
	// The raw integer is shown through the convertUseType converter rather than printed as is.
	@Column(name="t.USE_TYPE")
	@GridColumn(width="100", label="pos_dev_useType", columnType="custom", convert="convertUseType")
	private Integer useType;
	
	@Column(name="t.IP_ADDRESS")
	@GridColumn(width="100", label="common_ipAddress")
	private String ipAddress;
	
	@Column(name="t.STATE")
	@GridColumn(width="60",label="pos_dev_state", columnType="custom", convert="convertToIcon")
	private Boolean state;
	
	// Reads the serial number column, not a completeness flag, so the cell shown depends entirely
	// on convertRecordComplete turning that serial into a display value.
	@Column(name="t.SN")
	@GridColumn(width="115",label="pos_dev_isRecordComplete", columnType="custom", convert="convertRecordComplete")
	private String isRecordComplete;
	
	// Also reads t.SN, the same source as isRecordComplete; the shown count comes from
	// convertParsedCmdCount, not from a stored column.
	@Column(name="t.SN")
	@GridColumn(width="100",label="pos_dev_beParsedCmdCount", columnType="custom", convert="convertParsedCmdCount")
	private String beParsedCmdCount;
	
	@Column(name="t.LAST_ACTIVITY_TIME")
	@GridColumn(width="155",label="pos_dev_lastActivityTime")
	private Date lastActivityTime;
	
	@Column(name="t.DEVICE_NAME")
	@GridColumn(width="90",label="common_dev_deviceModel")
	private String deviceName;
	
	@Column(name="t.FW_VERSION")
	@GridColumn(width="130",label="common_dev_firmwareVersion")
	private String fwVersion;
	
	@Column(name="t.PUSH_VERSION")
	@GridColumn(width="130",label="pos_pushVersion")
	private String pushVersion;
	
	@Column(name="t.AUTH_AREA_ID")
	@GridColumn(label="pos_device_baseArea",show=false)
	private String areaId;
	
	@Column(name="t.BE_PARSED_FILES_COUNT")
	@GridColumn(label="pos_device_beParsedFilesCount",show=false)
	private Integer beParsedFilesCount;
	
	@Column(name="t.CHECK_OPERATE")
	@GridColumn(label="pos_device_checkOperate",show=false)
	private Short checkOperate;
	
	// Holds the raw hall id from the device table, while diningHallId below takes dh.ID; with the
	// join on equal ids both match, but dh.ID is null when no hall row exists.
	@Column(name="t.DININGHALL_ID")
	@GridColumn(label="pos_device_posDiningHall",show=false)
	private PosDiningHallItem posDiningHall;
	
	@Column(name="dh.ID")
	@GridColumn(label="pos_device_posDiningHall",show=false)
	private String diningHallId;
	
	@Column(name="t.FIX_AMOUNT")
	@GridColumn(label="pos_device_fixAmount",show=false)
	private Double fixAmount;
	
	@Column(name="t.IS_ACCOUTING")
	@GridColumn(label="pos_device_isAccounting",show=false)
	private Short isAccounting;
	
	// Codes 0 to 5 map to the six mode label keys, so a new mode needs an entry here to get a
	// label.
	@Column(name="t.CONSUME_MODE") 
	@GridColumn(label="pos_device_consumeMode",show=false,format="0=pos_dev_fixMode,1=pos_dev_storeMode,2=pos_dev_keyValueMode,3=pos_dev_timesMode,4=pos_dev_amountMode,5=pos_dev_timingMode")
	private Integer consumeMode;
	
	@Column(name="t.TIME_PRICE")
	@GridColumn(label="pos_device_timePrice",show=false)
	private Double timePrice;
	
	@Column(name="t.LONG_TIME")
	@GridColumn(label="pos_device_longTime",show=false)
	private Integer longTime;
	
	@Column(name="t.CASH_TYPE")
	@GridColumn(label="pos_device_cashType",show=false)
	private Integer cashType;
	
	@Column(name="t.CASH_MODE")
	@GridColumn(label="pos_device_cashMode",show=false)
	private Integer cashMode;
	
	@Column(name="t.FAVORABLE")
	@GridColumn(label="pos_device_favorable",show=false)
	private Integer favorable;
	
	@Column(name="t.MAX_AMOUNT")
	@GridColumn(label="pos_device_maxAmount",show=false)
	private Double maxAmount;
	
	@Column(name="t.IS_ADD")
	@GridColumn(label="pos_device_isAdd",show=false)
	private Short isAdd;
	
	@Column(name="t.IS_CLEAR")
	@GridColumn(label="pos_dev_clearSubsidy",show=false)
	private Short isClear;
	
	@Column(name="t.IS_PRESS_OK")
	@GridColumn(label="pos_dev_pressOkToSubsidy",show=false)
	private Short isPressOk;
	
	@Column(name="t.CHECK_WHITE_LIST")
	@GridColumn(label="pos_device_checkWhiteList",show=false)
	private Short checkWhiteList;
	
	@Column(name="t.STAMP_ID")
	@GridColumn(label="pos_device_stampId",show=false)
	private Integer stampId;
	
	@Column(name="t.ALLOW_STAMP_ID")
	@GridColumn(label="pos_device_allowStampId",show=false)
	private Integer allowStampId;
	
	@Column(name="t.FULL_STAMP_ID")
	@GridColumn(label="pos_device_fullStampId",show=false)
	private Integer fullStampId;
	
	@Column(name="t.IP_PORT") //端口
	@GridColumn(label="common_dev_ipPort",show=false)
	private Integer ipPort;
	
	@Column(name="t.CONSUME_FUN_TYPE") //消费机器（标记功能）
	@GridColumn(label="pos_dev_consumerSubsidyMachine",show=false)
	private Short consumeFunType;
	
	
	// Filters t.ID with IN, letting one query fetch several devices by id.
	@Condition(value="t.ID", equalTag="in")
	private String ids;
	
	// Filters t.AUTH_AREA_ID with IN, restricting rows to the given areas.
	@Condition(value="t.AUTH_AREA_ID", equalTag="in")/* 消费参数权限*/
	private String inAreaId;
	
	// Passes true to the BaseItem constructor, as PosDeviceItem(true) would, and then sets only
	// id; all other fields stay null.
	public PosDeviceItem(String id){
		super(true);
		this.id = id;
	}
	
	// Hands the flag straight to BaseItem and sets no field.
	public PosDeviceItem(Boolean equals) {
		super(equals);
	}
	
	// Takes 33 values by position in an order that differs from the field order (ipPort comes
	// fifth, diningHallId last), so callers must match positions exactly; areaId, posDiningHall,
	// consumeFunType, ids and inAreaId are not set here and stay null.
	public PosDeviceItem(String id, String devAlias, String sn, String ipAddress, Integer ipPort, String deviceName, String fwVersion, String pushVersion, Boolean state, String isRecordComplete,
            Integer beParsedFilesCount, String beParsedCmdCount, Date lastActivityTime, Integer useType, Short checkOperate, Double fixAmount, Short isAccounting, Integer consumeMode, Double timePrice, 
            Integer longTime, Integer cashType, Integer cashMode, Integer favorable, Double maxAmount, Short isAdd, Short isClear, Short isPressOk, Short checkWhiteList, Integer stampId, Integer allowStampId, 
            Integer fullStampId, String diningHallId) {
        // Uses BaseItem's no-argument constructor, unlike the two constructors above that pass a
        // flag.
        super();
        this.id = id;
        this.devAlias = devAlias;
        this.sn = sn;
        this.ipAddress = ipAddress;
        this.ipPort = ipPort;
        this.deviceName = deviceName;
        this.fwVersion = fwVersion;
        this.pushVersion = pushVersion;
        this.state = state;
        this.isRecordComplete = isRecordComplete;
        this.beParsedFilesCount = beParsedFilesCount;
        this.beParsedCmdCount = beParsedCmdCount;
        this.lastActivityTime = lastActivityTime;
        this.useType = useType;
        this.checkOperate = checkOperate;
        this.fixAmount = fixAmount;
        this.isAccounting = isAccounting;
        this.consumeMode = consumeMode;
        this.timePrice = timePrice;
        this.longTime = longTime;
        this.cashType = cashType;
        this.cashMode = cashMode;
        this.favorable = favorable;
        this.maxAmount = maxAmount;
        this.isAdd = isAdd;
        this.isClear = isClear;
        this.isPressOk = isPressOk;
        this.checkWhiteList = checkWhiteList;
        this.stampId = stampId;
        this.allowStampId = allowStampId;
        this.fullStampId = fullStampId;
        // Sets only diningHallId, not posDiningHall, so code reading posDiningHall gets null from
        // items built this way.
        this.diningHallId = diningHallId;
    }
	
	
}
