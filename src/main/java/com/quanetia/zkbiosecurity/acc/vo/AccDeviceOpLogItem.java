/*
 * Holds one row of the device operation log read from ACC_DEVICE_OPLOG, aliased t, with each field
 * bound to a table column by @Column and, for most fields, shown as a grid column whose label is a
 * message key. Rows come sorted newest first by t.CREATE_TIME. startTime and endTime are not
 * columns but bounds on t.OP_TIME used as query conditions. Setters return this so values can be
 * chained. equals, hashCode and toString all read the fields through their getters, so the three
 * cover the same twenty fields.
 */
package com.quanetia.zkbiosecurity.acc.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.util.Date;

/**
 * The query reads the single table ACC_DEVICE_OPLOG under the alias t, so every column and
 * condition name below must carry that t prefix to resolve.
 */
@From(after = "ACC_DEVICE_OPLOG t ")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = false,idField = "id")
public class AccDeviceOpLogItem extends BaseItem {
	/**
	 * Row key, named as idField in GridConfig; the grid column is marked show = false, so it
	 * identifies rows without being displayed.
	 */
	@Column(name = "t.ID")
	@GridColumn(checkbox = false, width = "40", show = false, sort = "na")
	private String id;

	@Column(name = "t.OP_USERNAME")
	@GridColumn(label = "common_opUser", width = "110")
	private String opUsername;
	
	/**
	 * Time of the operation itself, which the startTime and endTime conditions compare against;
	 * the list order instead follows t.CREATE_TIME, a column this class does not hold.
	 */
	@Column(name = "t.OP_TIME")
	@GridColumn(label = "base_opLog_opTime", width = "140")
	private Date opTime;
	
	@Column(name = "t.OP_DEVICE_NAME")
	@GridColumn(label = "acc_oplog_deviceName", width = "130")
	private String opDeviceName;
	
	@Column(name = "t.OP_DEVICE_IP")
	@GridColumn(label = "acc_oplog_deviceIp", width = "130")
	private String opDeviceIp;
	
	@Column(name = "t.OP_DEVICE_SN")
	@GridColumn(label = "acc_oplog_deviceSn", width = "140")
	private String opDeviceSn;
	
	/**
	 * opType is read but has no GridColumn, so it is not displayed; the grid shows opTypeName in
	 * its place, the only column here flagged i18n = true.
	 */
	@Column(name = "t.OP_TYPE")
	private String opType;
	
	@Column(name = "t.OP_TYPE_NAME")
    @GridColumn(label = "base_opLog_opType", width = "100", i18n = true)
	private String opTypeName;

	@Column(name = "t.OP_OBJECT")
	@GridColumn(label = "acc_oplog_opObject", width = "130")
	private String opObject;

	/**
	 * content, opResult and value1 to value3 are read from the table but carry no GridColumn, so
	 * they reach code that uses the item yet never appear in the grid.
	 */
	@Column(name = "t.CONTENT")
	private String content;

	/**
	 * Boxed Short rather than a primitive, so it can hold null and the null checks in equals and
	 * hashCode apply to it like the other fields.
	 */
	@Column(name = "t.OP_RESULT")
	private Short opResult;

	@Column(name = "t.VALUE1")
	private String value1;

	@Column(name = "t.VALUE2")
	private String value2;

	@Column(name = "t.VALUE3")
	private String value3;

	@Column(name = "t.SORI")
	@GridColumn(label = "acc_device_opLog_sOri", width = "90")
	private String sori;

	@Column(name = "t.SDEST")
	@GridColumn(label = "acc_device_opLog_sDest", width = "90")
	private String sdest;

	@Column(name = "t.SRET")
	@GridColumn(label = "acc_device_opLog_sRet")
	private String sret;

	/**
	 * Read and given a grid label, but show = false keeps it hidden by default.
	 */
	@Column(name = "t.REMARK")
	@GridColumn(label = "base_opLog_remark", show = false)
	private String remark;
	
    @Condition(value = "t.OP_TIME", equalTag = ">=")
    private Date startTime;

    @Condition(value = "t.OP_TIME", equalTag = "<=")
    private Date endTime;
    
	public String getId() {
		return id;
	}

	public String getOpUsername() {
		return opUsername;
	}

	public Date getOpTime() {
		return opTime;
	}

	public String getOpDeviceName() {
		return opDeviceName;
	}


	public String getOpDeviceIp() {
		return opDeviceIp;
	}

	public String getOpDeviceSn() {
		return opDeviceSn;
	}

	public String getOpType() {
		return opType;
	}

	public String getOpTypeName() {
		return opTypeName;
	}

	public String getOpObject() {
		return opObject;
	}

	public String getContent() {
		return content;
	}

	public Short getOpResult() {
		return opResult;
	}

	public String getValue1() {
		return value1;
	}

	public String getValue2() {
		return value2;
	}

	public String getValue3() {
		return value3;
	}

	public String getSori() {
		return sori;
	}

	public String getSdest() {
		return sdest;
	}

	public String getSret() {
		return sret;
	}

	public String getRemark() {
		return remark;
	}


    public Date getStartTime() {
        return startTime;
    }

    public Date getEndTime() {
        return endTime;
    }
	
	/**
	 * Each setter returns this, so an item can be built in one expression, for example new
	 * AccDeviceOpLogItem().setOpDeviceSn(sn).setStartTime(from).
	 */
	public AccDeviceOpLogItem setId(String id) {
		this.id = id;
		return this;
	}

	public AccDeviceOpLogItem setOpUsername(String opUsername) {
		this.opUsername = opUsername;
		return this;
	}

	public AccDeviceOpLogItem setOpTime(Date opTime) {
		this.opTime = opTime;
		return this;
	}

	public AccDeviceOpLogItem setOpDeviceName(String opDeviceName) {
		this.opDeviceName = opDeviceName;
		return this;
	}

	public AccDeviceOpLogItem setOpDeviceIp(String opDeviceIp) {
		this.opDeviceIp = opDeviceIp;
		return this;
	}

	public AccDeviceOpLogItem setOpDeviceSn(String opDeviceSn) {
		this.opDeviceSn = opDeviceSn;
		return this;
	}

	public AccDeviceOpLogItem setOpType(String opType) {
		this.opType = opType;
		return this;
	}
	
	public AccDeviceOpLogItem setOpTypeName(String opTypeName) {
		this.opTypeName = opTypeName;
		return this;
	}

	public AccDeviceOpLogItem setOpObject(String opObject) {
		this.opObject = opObject;
		return this;
	}

	public AccDeviceOpLogItem setContent(String content) {
		this.content = content;
		return this;
	}

	public AccDeviceOpLogItem setOpResult(Short opResult) {
		this.opResult = opResult;
		return this;
	}

	public AccDeviceOpLogItem setValue1(String value1) {
		this.value1 = value1;
		return this;
	}

	public AccDeviceOpLogItem setValue2(String value2) {
		this.value2 = value2;
		return this;
	}

	public AccDeviceOpLogItem setValue3(String value3) {
		this.value3 = value3;
		return this;
	}

	public AccDeviceOpLogItem setSori(String sori) {
		this.sori = sori;
		return this;
	}

	public AccDeviceOpLogItem setSdest(String sdest) {
		this.sdest = sdest;
		return this;
	}

	public AccDeviceOpLogItem setSret(String sret) {
		this.sret = sret;
		return this;
	}

	public AccDeviceOpLogItem setRemark(String remark) {
		this.remark = remark;
		return this;
	}
	
	public AccDeviceOpLogItem setStartTime(Date startTime) {
		this.startTime = startTime;
		return this;
	}

	public AccDeviceOpLogItem setEndTime(Date endTime) {
		this.endTime = endTime;
		return this;
	}
	
	/**
	 * Two items are equal only when all twenty declared fields match, the filter bounds startTime
	 * and endTime included, and a null field matches only a null field. Fields inherited from
	 * BaseItem take no part, since super.equals is never called.
	 */
	@Override
	public boolean equals(Object o) {
		if (o == this)
			return true;
		if (!(o instanceof AccDeviceOpLogItem))
			return false;
		AccDeviceOpLogItem other = (AccDeviceOpLogItem) o;
		// Asking the other object's canEqual lets a subclass that overrides it refuse equality, so
		// the result stays the same whichever side the comparison starts from.
		if (!other.canEqual((Object) this))
			return false;
		// opResult is compared through Short.equals, so two Short objects with the value 1 match
		// even when they are different instances.
		Object this$opResult = getOpResult();
		Object other$opResult = other.getOpResult();
		if (this$opResult == null ? other$opResult != null : !this$opResult.equals(other$opResult))
			return false;
		Object this$id = getId();
		Object other$id = other.getId();
		if (this$id == null ? other$id != null : !this$id.equals(other$id))
			return false;
		Object this$opUsername = getOpUsername();
		Object other$opUsername = other.getOpUsername();
		if (this$opUsername == null ? other$opUsername != null : !this$opUsername.equals(other$opUsername))
			return false;
		Object this$opTime = getOpTime();
		Object other$opTime = other.getOpTime();
		if (this$opTime == null ? other$opTime != null : !this$opTime.equals(other$opTime))
			return false;
		Object this$opDeviceName = getOpDeviceName();
		Object other$opDeviceName = other.getOpDeviceName();
		if (this$opDeviceName == null ? other$opDeviceName != null : !this$opDeviceName.equals(other$opDeviceName))
			return false;
		Object this$opDeviceIp = getOpDeviceIp();
		Object other$opDeviceIp = other.getOpDeviceIp();
		if (this$opDeviceIp == null ? other$opDeviceIp != null : !this$opDeviceIp.equals(other$opDeviceIp))
			return false;
		Object this$opDeviceSn = getOpDeviceSn();
		Object other$opDeviceSn = other.getOpDeviceSn();
		if (this$opDeviceSn == null ? other$opDeviceSn != null : !this$opDeviceSn.equals(other$opDeviceSn))
			return false;
		Object this$opType = getOpType();
		Object other$opType = other.getOpType();
		if (this$opType == null ? other$opType != null : !this$opType.equals(other$opType))
			return false;
		Object this$opTypeName = getOpTypeName();
		Object other$opTypeName = other.getOpTypeName();
		if (this$opTypeName == null ? other$opTypeName != null : !this$opTypeName.equals(other$opTypeName))
			return false;
		Object this$opObject = getOpObject();
		Object other$opObject = other.getOpObject();
		if (this$opObject == null ? other$opObject != null : !this$opObject.equals(other$opObject))
			return false;
		Object this$content = getContent();
		Object other$content = other.getContent();
		if (this$content == null ? other$content != null : !this$content.equals(other$content))
			return false;
		Object this$value1 = getValue1();
		Object other$value1 = other.getValue1();
		if (this$value1 == null ? other$value1 != null : !this$value1.equals(other$value1))
			return false;
		Object this$value2 = getValue2();
		Object other$value2 = other.getValue2();
		if (this$value2 == null ? other$value2 != null : !this$value2.equals(other$value2))
			return false;
		Object this$value3 = getValue3();
		Object other$value3 = other.getValue3();
		if (this$value3 == null ? other$value3 != null : !this$value3.equals(other$value3))
			return false;
		Object this$sori = getSori();
		Object other$sori = other.getSori();
		if (this$sori == null ? other$sori != null : !this$sori.equals(other$sori))
			return false;
		Object this$sdest = getSdest();
		Object other$sdest = other.getSdest();
		if (this$sdest == null ? other$sdest != null : !this$sdest.equals(other$sdest))
			return false;
		Object this$sret = getSret();
		Object other$sret = other.getSret();
		if (this$sret == null ? other$sret != null : !this$sret.equals(other$sret))
			return false;
		Object this$remark = getRemark();
		Object other$remark = other.getRemark();
		if (this$remark == null ? other$remark != null : !this$remark.equals(other$remark))
			return false;
		Object this$startTime = getStartTime();
		Object other$startTime = other.getStartTime();
		if (this$startTime == null ? other$startTime != null : !this$startTime.equals(other$startTime))
			return false;
		Object this$endTime = getEndTime();
		Object other$endTime = other.getEndTime();
		if (this$endTime == null ? other$endTime != null : !this$endTime.equals(other$endTime))
			return false;
		return true;
	}

	/**
	 * Accepts this class and any subclass; a subclass that adds fields would override it so that
	 * equals with a plain AccDeviceOpLogItem returns false.
	 */
	protected boolean canEqual(Object other) {
		return other instanceof AccDeviceOpLogItem;
	}

	/**
	 * Combines the same twenty fields as equals, so equal items get equal hashes. Each step
	 * multiplies by 59 and adds the field's hash, or 43 for null, wrapping silently on int
	 * overflow. With opResult and id both null the first two steps give 1*59+43 = 102, then
	 * 102*59+43 = 6061.
	 */
	@Override
	public int hashCode() {
		int PRIME = 59;
		int result = 1;
		Object $opResult = getOpResult();
		result = result * 59 + ($opResult == null ? 43 : $opResult.hashCode());
		Object $id = getId();
		result = result * 59 + ($id == null ? 43 : $id.hashCode());
		Object $opUsername = getOpUsername();
		result = result * 59 + ($opUsername == null ? 43 : $opUsername.hashCode());
		Object $opTime = getOpTime();
		result = result * 59 + ($opTime == null ? 43 : $opTime.hashCode());
		Object $opDeviceName = getOpDeviceName();
		result = result * 59 + ($opDeviceName == null ? 43 : $opDeviceName.hashCode());
		Object $opDeviceIp = getOpDeviceIp();
		result = result * 59 + ($opDeviceIp == null ? 43 : $opDeviceIp.hashCode());
		Object $opDeviceSn = getOpDeviceSn();
		result = result * 59 + ($opDeviceSn == null ? 43 : $opDeviceSn.hashCode());
		Object $opType = getOpType();
		result = result * 59 + ($opType == null ? 43 : $opType.hashCode());
		Object $opTypeName = getOpTypeName();
		result = result * 59 + ($opTypeName == null ? 43 : $opTypeName.hashCode());
		Object $opObject = getOpObject();
		result = result * 59 + ($opObject == null ? 43 : $opObject.hashCode());
		Object $content = getContent();
		result = result * 59 + ($content == null ? 43 : $content.hashCode());
		Object $value1 = getValue1();
		result = result * 59 + ($value1 == null ? 43 : $value1.hashCode());
		Object $value2 = getValue2();
		result = result * 59 + ($value2 == null ? 43 : $value2.hashCode());
		Object $value3 = getValue3();
		result = result * 59 + ($value3 == null ? 43 : $value3.hashCode());
		Object $sori = getSori();
		result = result * 59 + ($sori == null ? 43 : $sori.hashCode());
		Object $sdest = getSdest();
		result = result * 59 + ($sdest == null ? 43 : $sdest.hashCode());
		Object $sret = getSret();
		result = result * 59 + ($sret == null ? 43 : $sret.hashCode());
		Object $remark = getRemark();
		result = result * 59 + ($remark == null ? 43 : $remark.hashCode());
		Object $startTime = getStartTime();
		result = result * 59 + ($startTime == null ? 43 : $startTime.hashCode());
		Object $endTime = getEndTime();
		result = result * 59 + ($endTime == null ? 43 : $endTime.hashCode());
		return result;
	}

	/**
	 * Prints every field by name in declaration order; null fields print as null and dates use the
	 * format of Date.toString.
	 */
	@Override
	public String toString() {
		return "AccDeviceOpLogItem(id=" + getId() + ", opUsername=" + getOpUsername() + ", opTime=" + getOpTime()
				+ ", opDeviceName=" + getOpDeviceName() + ", opDeviceIp=" + getOpDeviceIp() + ", opDeviceSn="
				+ getOpDeviceSn() + ", opType=" + getOpType() + ", opTypeName=" + getOpTypeName() + ", opObject="
				+ getOpObject() + ", content=" + getContent() + ", opResult=" + getOpResult() + ", value1="
				+ getValue1() + ", value2=" + getValue2() + ", value3=" + getValue3() + ", sori=" + getSori()
				+ ", sdest=" + getSdest() + ", sret=" + getSret() + ", remark=" + getRemark() + ", startTime="
				+ getStartTime() + ", endTime=" + getEndTime() + ")";
	}

}
