/*
 * Describes one auxiliary-output row for a grid and the query behind it, in the same way as the
 * input rows. @From reads ACC_AUXOUT t left-joined to ACC_DEVICE ad and ACC_TIMESEG at, and
 * @OrderBy sorts by device BUSINESS_ID, then AUX_NO. Left joins keep outputs whose device or time
 * segment is missing, with the joined fields null. Besides the mapped columns, it carries
 * @Condition filter values and a few fields with no @Column, such as accTimeSegName and
 * extDevName, which callers fill through the chaining setters.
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
 * 辅助输出点表格列表对象
 */
@From(after = "ACC_AUXOUT t LEFT JOIN ACC_DEVICE ad ON ad.ID = t.DEV_ID LEFT JOIN ACC_TIMESEG at ON at.ID = t.TIMESEG_ID ")
@OrderBy(after = "ad.BUSINESS_ID ASC, t.AUX_NO ASC")
@GridConfig(operate = true,winHeight = 450,winWidth = 420,
        idField = "id",
        operates = {
                @GridOperate(
                        type = "edit",
                        permission = "acc:auxOut:edit",
                        url = "/accAuxOut.do?edit",
                        label = "common_op_edit"
                )
        })
public class AccAuxOutItem extends BaseItem {

    // Primary key, idField of @GridConfig and the selection checkbox column.
    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40")
    private String id;

    // Inline edit column whose editUrl and editPermission repeat the single edit operation in
    // @GridConfig.
    @Column(name = "t.NAME")
    @GridColumn(label = "common_name",width = "150",columnType = "edit",editUrl="/accAuxOut.do?edit",editPermission="acc:auxOut:edit")
    private String name;

    @Column(name = "t.DEV_ID")
    @GridColumn(label = "acc_auxOut_device",show=false)
    private String devId;
    
    // Unlike the input rows, the serial number has a grid column here, though a hidden one.
    @Column(name = "ad.SN")
    @GridColumn(label = "common_dev_sn",show=false)
    private String devSn;

    @Column(name = "ad.DEV_ALIAS")
    @GridColumn(label = "common_dev_name", width = "150")
    private String devAlias;
    
    // Second sort key after device BUSINESS_ID, while the grid column itself is marked unsortable.
    @Column(name = "t.AUX_NO")
    @GridColumn(label = "common_number",sort = "na")
    private Short auxNo;

    @Column(name = "t.PRINTER_NUMBER")
    @GridColumn(label = "common_dev_printingName",width = "140")
    private String printerNumber;

    // Time segment id from t.TIMESEG_ID, with no grid column of its own.
    @Column(name = "t.TIMESEG_ID")
    private String accTimeSegId;

    // The visible time-segment column has no @Column, so callers set accTimeSegName themselves.
    @GridColumn(label = "acc_auxOut_passageModeTimeZone",width = "180",sort = "na")
    private String accTimeSegName;
    // Shown only when the language value is not zh_CN.
    @GridColumn(label = "acc_ownedBoard",width = "100",showExpression="#language!='zh_CN'")
	private String extDevName;
    @Column(name = "t.REMARK")
    @GridColumn(label = "common_remark",width = "150")
    private String remark;

    // Filter templates: areaIdIn and authAreaIdIn both restrict rows to devices whose AUTH_AREA_ID
    // is in the quoted list, and devIdIn does the same on ad.ID.
    @Condition(value = "ad.AUTH_AREA_ID IN (%s)", formatType = "quote")
    private String areaIdIn;

    @Condition(value = "ad.ID IN (%s)", formatType = "quote")
    private String devIdIn;

    // inId keeps and notInId excludes the listed t.ID values.
    @Condition(value = "t.ID", equalTag = "in")
    private String inId;

    @Condition(value = "t.ID", equalTag = "not in")
    private String notInId;
    
    @Column(name = "t.EXT_DEV_ID")
    private String extDevId;
    
    // Mapped column with an in tag on the device's area, distinct from the @Condition-only
    // authAreaIdIn.
    @Column(name = "ad.AUTH_AREA_ID", equalTag = "in")
    private String authAreaId;
    
    @Condition(value = "ad.AUTH_AREA_ID IN (%s)", formatType = "quote")
    private String authAreaIdIn;
    // Read from the joined device row, so it is null when the left join finds no device.
    @Column(name = "ad.COMM_TYPE")
    private Short commType; // 通讯方式

    // Neither mapped nor a condition; only callers set it.
    private String applyTo;

    public AccAuxOutItem() {
        super();
    }

    // Passes the flag to BaseItem; the id-only constructor fixes it to true.
    public AccAuxOutItem(Boolean equals) {
        super(equals);
    }

    public AccAuxOutItem(String id) {
        super(true);
        this.id = id;
    }

    // With no explicit super call, Java runs BaseItem's no-argument constructor, not super(true)
    // as the id constructor does.
    public AccAuxOutItem(String id, Short auxNo, String printerNumber, String name, String remark) {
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

    public String getDevSn() {
		return devSn;
	}

	public String getDevAlias() {
		return devAlias;
	}

	public Short getAuxNo() {
        return auxNo;
    }

    public String getPrinterNumber() {
        return printerNumber;
    }

    public String getAccTimeSegId() {
        return accTimeSegId;
    }

    public String getAccTimeSegName() {
        return accTimeSegName;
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
    
    public String getAuthAreaId() {
		return authAreaId;
	}
	
	public String getAuthAreaIdIn() {
        return authAreaIdIn;
    }

    public Short getCommType() {
        return commType;
    }
    
    public String getApplyTo() {
        return applyTo;
    }

	// Setters return this, e.g. new AccAuxOutItem().setDevIdIn(ids).setAuthAreaIdIn(areas) sets
	// two filters in one expression.
	public AccAuxOutItem setId(String id) {
        this.id = id;
        return this;
    }

    public AccAuxOutItem setName(String name) {
        this.name = name;
        return this;
    }

    public AccAuxOutItem setDevId(String devId) {
        this.devId = devId;
        return this;
    }

    public AccAuxOutItem setDevSn(String devSn) {
		this.devSn = devSn;
		return this;
	}
    public AccAuxOutItem setDevAlias(String devAlias) {
		this.devAlias = devAlias;
		return this;
	}
    
    public AccAuxOutItem setAuxNo(Short auxNo) {
        this.auxNo = auxNo;
        return this;
    }

    public AccAuxOutItem setPrinterNumber(String printerNumber) {
        this.printerNumber = printerNumber;
        return this;
    }

    public AccAuxOutItem setAccTimeSegId(String accTimeSegId) {
        this.accTimeSegId = accTimeSegId;
        return this;
    }

    public AccAuxOutItem setAccTimeSegName(String accTimeSegName) {
        this.accTimeSegName = accTimeSegName;
        return this;
    }

    public AccAuxOutItem setExtDevName(String extDevName) {
		this.extDevName = extDevName;
		return this;
	}

	public AccAuxOutItem setRemark(String remark) {
        this.remark = remark;
        return this;
    }

    public AccAuxOutItem setAreaIdIn(String areaIdIn) {
        this.areaIdIn = areaIdIn;
        return this;
    }

    public AccAuxOutItem setDevIdIn(String devIdIn) {
        this.devIdIn = devIdIn;
        return this;
    }

    public AccAuxOutItem setInId(String inId) {
        this.inId = inId;
        return this;
    }

    public AccAuxOutItem setNotInId(String notInId) {
        this.notInId = notInId;
        return this;
    }

    public AccAuxOutItem setExtDevId(String extDevId) {
		this.extDevId = extDevId;
		return this;
	}

	public AccAuxOutItem setAuthAreaId(String authAreaId) {
		this.authAreaId = authAreaId;
		return this;
	}
	
	 public AccAuxOutItem setAuthAreaIdIn(String authAreaIdIn) {
			this.authAreaIdIn = authAreaIdIn;
			return this;
		}
   
    public AccAuxOutItem setCommType(Short commType ) {
        this.commType = commType ;
        return this;
    }

    public AccAuxOutItem setApplyTo(String applyTo) {
        this.applyTo = applyTo;
        return this;
    }

    @Override
    public String toString() {
        // Unset fields print as null through their getters, e.g. new AccAuxOutItem("b").toString()
        // starts AccAuxOutItem(id=b, name=null.
        return "AccAuxOutItem(id=" + this.getId() + ", name=" + this.getName() + ", devId=" + this.getDevId() + ", devSn=" + this.getDevSn() + ", devAlias=" + this.getDevAlias() + ", auxNo=" + this.getAuxNo() + ", printerNumber=" + this.getPrinterNumber() + ", accTimeSegId=" + this.getAccTimeSegId() + ", accTimeSegName=" + this.getAccTimeSegName() + ", extDevName=" + this.getExtDevName() + ", remark=" + this.getRemark() + ", areaIdIn=" + this.getAreaIdIn() + ", devIdIn=" + this.getDevIdIn() + ", inId=" + this.getInId() + ", notInId=" + this.getNotInId() + ", extDevId=" + this.getExtDevId() + ", authAreaId=" + this.getAuthAreaId() + ", authAreaIdIn=" + this.getAuthAreaIdIn() + ", commType=" + this.getCommType() + ", applyTo=" + this.getApplyTo() + ")";
    }
}
