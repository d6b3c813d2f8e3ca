/*
 * Describes one auxiliary-input row for a grid and the SQL that loads it. @From selects from
 * ACC_AUXIN aliased t, left-joined to ACC_DEVICE ad on DEV_ID and to ACC_TIMESEG at on TIMESEG_ID,
 * and @OrderBy sorts by device BUSINESS_ID, then AUX_NO. Each @Column names the aliased column a
 * field reads, while each @Condition field holds a filter value rather than row data. Because the
 * joins are LEFT, an input with no matching device or time segment still yields a row, with the ad
 * and at fields null. Fields without @Column, such as channelName, are set by callers through
 * setters that return this for chaining.
 */
package com.quanetia.zkbiosecurity.acc.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * 辅助输入点表格列表对象
 */
@From(after = "ACC_AUXIN t LEFT JOIN ACC_DEVICE ad ON ad.ID = t.DEV_ID LEFT JOIN ACC_TIMESEG at ON at.ID = t.TIMESEG_ID ")
@OrderBy(after = "ad.BUSINESS_ID ASC, t.AUX_NO ASC")
@GridConfig(operate = true,idField = "id",winHeight = 500,winWidth = 460,
        operates = {
                @GridOperate(
                        type = "edit",
                        permission = "acc:auxIn:edit",
                        url = "/accAuxIn.do?edit",
                        label = "common_op_edit"
                ),
                @GridOperate(
                        type = "custom",
                        permission = "acc:auxIn:bindChannel",
    				    filter="accShowBindChannel",
                        click = "accAuxInBindChannel",
                        label = "acc_common_bindOrUnbindChannel",
                        iconShow = true,
                        iconUrl = "#acc_bingOrUnbind_camera"
                )
        })
public class AccAuxInItem extends BaseItem {
    // Primary key, also the idField of @GridConfig and the checkbox column used to select rows.
    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40")
    private String id;

    // Inline edit column; its editUrl and editPermission match the edit operation in @GridConfig.
    @Column(name = "t.NAME")
    @GridColumn(label = "common_name",width = "150",columnType = "edit",editUrl="/accAuxIn.do?edit",editPermission="acc:auxIn:edit")
    private String name;

    // Foreign key used by the join to ACC_DEVICE; kept but hidden in the grid, where the device is
    // shown through devAlias instead.
    @Column(name = "t.DEV_ID")
    @GridColumn(label = "acc_auxIn_device",show = false)
    private String devId;

    @Column(name = "ad.DEV_ALIAS")
    @GridColumn(label = "common_dev_name", width = "150")
    private String devAlias;
    
    // Read from the joined device but given no grid column.
    @Column(name = "ad.SN")
    private String devSn;
    
    // Second sort key after the device BUSINESS_ID, although the grid column itself is marked
    // unsortable.
    @Column(name = "t.AUX_NO")
    @GridColumn(label = "common_number", width = "120", sort = "na")
    private Short auxNo;

    @Column(name = "t.PRINTER_NUMBER")
    @GridColumn(label = "common_dev_printingName",width = "120")
    private String printerNumber;

    @Column(name = "t.AUXILIARY_IN_DELAY")
    @GridColumn(label = "acc_dev_auxInDelay", show = false)
    private String auxiliaryInDelay;

    // Id of the time segment; its name arrives separately in accTimeSeg from the at join.
    @Column(name = "t.TIMESEG_ID")
    @GridColumn(label = "acc_auxIn_timeZone", show = false)
    private String accTimeSegId;

    @Column(name = "at.NAME")
    private String accTimeSeg;

    // channelId and channelName share one label. The id column is hidden, and the name column's
    // header depends on accShowBindChannel, the same name the bind operation uses as its filter.
    @GridColumn(label = "acc_common_boundChannel",show=false)
    private String channelId;
    
    @GridColumn(label = "acc_common_boundChannel",width = "150",sort="na",showHeader="accShowBindChannel")
    private String channelName;

    // Shown only when the language value is not zh_CN; like channelName, it has no @Column
    // mapping.
    @GridColumn(label = "acc_ownedBoard",width = "100",showExpression="#language!='zh_CN'")
	private String extDevName;
    
    @Column(name = "t.REMARK")
    @GridColumn(label = "common_remark",width = "150")
    private String remark;

    // Filter value formatted into the IN (%s) template with quote formatting, restricting rows to
    // devices in the given auth areas; authAreaIdIn below carries the same template.
    @Condition(value = "ad.AUTH_AREA_ID IN (%s)", formatType = "quote")
    private String areaIdIn;

    @Condition(value = "ad.ID IN (%s)", formatType = "quote")
    private String devIdIn;

    // inId and notInId filter on the same t.ID column with opposite tags, one keeping and one
    // excluding the listed ids.
    @Condition(value = "t.ID", equalTag = "in")
    private String inId;

    @Condition(value = "t.ID", equalTag = "not in")
    private String notInId;
    
    @Column(name = "t.EXT_DEV_ID")
    private String extDevId;
    
    @Column(name = "t.INPUT_MODE")
    private String inputMode;
    
    @Column(name = "t.SUPERVISED_RESISTOR")
    private String supervisedResistor;

    // Boolean read from t.DISABLE; shown through convertAuxInToIcon and, like extDevName, only
    // when the language value is not zh_CN.
    @Column(name = "t.DISABLE")
    @GridColumn(label = "common_enable",convert="convertAuxInToIcon",columnType = "custom",showExpression="#language!='zh_CN'")
    private Boolean disable;

    @Column(name = "t.INPUT_TYPE")
    private String inputType;

    // Maps the device's area column with an in tag, unlike areaIdIn and authAreaIdIn, which are
    // @Condition-only.
    @Column(name = "ad.AUTH_AREA_ID", equalTag = "in")
    private String authAreaId;
    @Condition(value = "ad.AUTH_AREA_ID IN (%s)", formatType = "quote")
    private String authAreaIdIn;

    // Neither mapped nor a condition, so only callers set it.
    private String applyTo;

    public AccAuxInItem() {
        super();
    }

    // Passes the flag straight to BaseItem; the id constructor below fixes it to true.
    public AccAuxInItem(Boolean equals) {
        super(equals);
    }

    public AccAuxInItem(String id) {
        super(true);
        this.id = id;
    }

    // With no explicit super call, Java runs BaseItem's no-argument constructor, as the default
    // constructor does, not super(true).
    public AccAuxInItem(String id, Short auxNo, String printerNumber, String name, String remark) {
        this.id = id;
        this.auxNo = auxNo;
        this.printerNumber = printerNumber;
        this.name = name;
        this.remark = remark;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDevId() {
        return devId;
    }

    public String getDevAlias() {
		return devAlias;
	}

	public String getDevSn() {
		return devSn;
	}

	public Short getAuxNo() {
        return auxNo;
    }

    public String getPrinterNumber() {
        return printerNumber;
    }

    public String getAuxiliaryInDelay() {
        return auxiliaryInDelay;
    }

    public String getAccTimeSegId() {
        return accTimeSegId;
    }

    public String getAccTimeSeg() {
        return accTimeSeg;
    }

    public String getChannelId() {
		return channelId;
	}

	public String getChannelName() {
		return channelName;
	}

	public String getExtDevName() {
		return extDevName;
	}

	public String getRemark() {
        return remark;
    }

    public String getAreaIdIn() {
        return areaIdIn;
    }

    public String getDevIdIn() {
        return devIdIn;
    }

    public String getInId() {
        return inId;
    }

    public String getNotInId() {
        return notInId;
    }

    public String getExtDevId() {
		return extDevId;
	}

	public String getInputMode() {
		return inputMode;
	}

	public String getSupervisedResistor() {
		return supervisedResistor;
	}

	public Boolean getDisable() {
		return disable;
	}

	public String getInputType() {
		return inputType;
	}
	
	public String getAuthAreaId() {
		return authAreaId;
	}
	
	public String getAuthAreaIdIn() {
		return authAreaIdIn;
	}
	
	public String getApplyTo() {
        return applyTo;
    }

	// Setters return this, so a query item can be built in one expression, e.g. new
	// AccAuxInItem().setDevIdIn(ids).setNotInId(excluded).
	public AccAuxInItem setId(String id) {
        this.id = id;
        return this;
    }

    public AccAuxInItem setName(String name) {
        this.name = name;
        return this;
    }

    public AccAuxInItem setDevId(String devId) {
        this.devId = devId;
        return this;
    }

    public AccAuxInItem setDevAlias(String devAlias) {
		this.devAlias = devAlias;
		return this;
	}

	public AccAuxInItem setDevSn(String devSn) {
		this.devSn = devSn;
		return this;
	}

	public AccAuxInItem setAuxNo(Short auxNo) {
        this.auxNo = auxNo;
        return this;
    }

    public AccAuxInItem setPrinterNumber(String printerNumber) {
        this.printerNumber = printerNumber;
        return this;
    }

    public AccAuxInItem setAuxiliaryInDelay(String auxiliaryInDelay) {
        this.auxiliaryInDelay = auxiliaryInDelay;
        return this;
    }

    public AccAuxInItem setAccTimeSegId(String accTimeSegId) {
        this.accTimeSegId = accTimeSegId;
        return this;
    }

    public AccAuxInItem setAccTimeSeg(String accTimeSeg) {
        this.accTimeSeg = accTimeSeg;
        return this;
    }

    public AccAuxInItem setChannelId(String channelId) {
		this.channelId = channelId;
		return this;
	}

	public AccAuxInItem setChannelName(String channelName) {
		this.channelName = channelName;
		return this;
	}
	
	public AccAuxInItem setExtDevName(String extDevName) {
		this.extDevName = extDevName;
		return this;
	}

	public AccAuxInItem setRemark(String remark) {
        this.remark = remark;
        return this;
    }

    public AccAuxInItem setAreaIdIn(String areaIdIn) {
        this.areaIdIn = areaIdIn;
        return this;
    }

    public AccAuxInItem setDevIdIn(String devIdIn) {
        this.devIdIn = devIdIn;
        return this;
    }

    public AccAuxInItem setInId(String inId) {
        this.inId = inId;
        return this;
    }

    public AccAuxInItem setNotInId(String notInId) {
        this.notInId = notInId;
        return this;
    }

    public AccAuxInItem setExtDevId(String extDevId) {
		this.extDevId = extDevId;
		return this;
	}

	public AccAuxInItem setInputMode(String inputMode) {
		this.inputMode = inputMode;
		return this;
	}

	public AccAuxInItem setSupervisedResistor(String supervisedResistor) {
		this.supervisedResistor = supervisedResistor;
		return this;
	}

	public AccAuxInItem setDisable(Boolean disable) {
		this.disable = disable;
		return this;
	}

	public AccAuxInItem setInputType(String inputType) {
		this.inputType = inputType;
		return this;
	}

	public AccAuxInItem setAuthAreaId(String authAreaId) {
		this.authAreaId = authAreaId;
		return this;
	}
	
	public AccAuxInItem setAuthAreaIdIn(String authAreaIdIn) {
        this.authAreaIdIn = authAreaIdIn;
        return this;
    }
	
	public AccAuxInItem setApplyTo(String applyTo) {
        this.applyTo = applyTo;
        return this;
    }

	@Override
    public String toString() {
        // Reads each field through its getter, and unset fields print as null: new
        // AccAuxInItem("a").toString() begins AccAuxInItem(id=a, name=null, devId=null.
        return "AccAuxInItem(id=" + this.getId() + ", name=" + this.getName() + ", devId=" + this.getDevId() + ", devAlias=" + this.getDevAlias() + ", devSn=" + this.getDevSn() + ", auxNo=" + this.getAuxNo() + ", printerNumber=" + this.getPrinterNumber() + ", auxiliaryInDelay=" + this.getAuxiliaryInDelay() + ", accTimeSegId=" + this.getAccTimeSegId() + ", accTimeSeg=" + this.getAccTimeSeg() + ", channelId=" + this.getChannelId() + ", channelName=" + this.getChannelName() + ", extDevName=" + this.getExtDevName() + ", remark=" + this.getRemark() + ", areaIdIn=" + this.getAreaIdIn() + ", devIdIn=" + this.getDevIdIn() + ", inId=" + this.getInId() + ", notInId=" + this.getNotInId() + ", extDevId=" + this.getExtDevId() + ", inputMode=" + this.getInputMode() + ", supervisedResistor=" + this.getSupervisedResistor() + ", disable=" + this.getDisable() + ", inputType=" + this.getInputType() + ", authAreaId=" + this.getAuthAreaId() + ", authAreaIdIn=" + this.getAuthAreaIdIn() + ", applyTo=" + this.getApplyTo() + ")";
    }
}
