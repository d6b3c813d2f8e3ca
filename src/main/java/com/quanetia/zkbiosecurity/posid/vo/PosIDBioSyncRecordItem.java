/*
 * Maps one row of POSID_BIO_SYNC_RECORD to a grid that shows the person's pin, name, exception
 * remark and upload time, newest CREATE_TIME first. The pin and name columns each carry their own
 * view permission. Each also has an encryptMode taken from a ${...} property placeholder. sn is
 * read from the table but not shown, while eqlSn becomes an equality filter on t.SN.
 */
package com.quanetia.zkbiosecurity.posid.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.util.Date;

@From(after = "POSID_BIO_SYNC_RECORD t ")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(idField = "id", operate = true, winWidth = 600, winHeight = 400)
public class PosIDBioSyncRecordItem extends BaseItem {

    private static final long serialVersionUID = 1L;

    /**
     * This column is neither a checkbox nor shown; it gives the grid its idField value.
     */
    @Column(name = "t.ID")
    @GridColumn(checkbox = false, sort = "na", width = "40", show = false)
    private String id;

    /**
     * The encryptMode is a property placeholder, so the mode applied to the pin column comes from
     * configuration, not from this class.
     */
    @Column(name = "t.PERSON_PIN")
    @GridColumn(label = "pers_person_pin", width = "200", permission = "posid:pin:encryptProp", encryptMode = "${pers.pin.encryptMode}")
    private String personPin;

    @Column(name = "t.PERSON_NAME")
    @GridColumn(label = "pers_person_name", width = "200", permission = "posid:name:encryptProp", encryptMode = "${pers.name.encryptMode}")
    private String personName;

    /**
     * The remark column is labelled as the record's exception text.
     */
    @Column(name = "t.REMARK")
    @GridColumn(label = "common_exception", width = "250")
    private String remark;

    @Column(name = "t.CREATE_TIME")
    @GridColumn(label = "posid_common_upload_time", width = "150")
    private Date createTime;

    @Column(name = "t.SN")
    private String sn;

    /**
     * Filter input matched with = against t.SN. It is separate from sn, which holds the column
     * value that is read back.
     */
    @Condition(value = "t.SN", equalTag = "=")
    private String eqlSn;

    private String deviceId;

    public String getId() {
        return id;
    }

    public String getPersonPin() {
        return personPin;
    }

    public String getPersonName() {
        return personName;
    }

    public String getRemark() {
        return remark;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public String getSn() {
        return sn;
    }

    public String getEqlSn() {
        return eqlSn;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public PosIDBioSyncRecordItem setId(String id) {
        this.id = id;
        return this;
    }

    public PosIDBioSyncRecordItem setPersonPin(String personPin) {
        this.personPin = personPin;
        return this;
    }

    public PosIDBioSyncRecordItem setPersonName(String personName) {
        this.personName = personName;
        return this;
    }

    public PosIDBioSyncRecordItem setRemark(String remark) {
        this.remark = remark;
        return this;
    }

    public PosIDBioSyncRecordItem setCreateTime(Date createTime) {
        this.createTime = createTime;
        return this;
    }

    public PosIDBioSyncRecordItem setSn(String sn) {
        this.sn = sn;
        return this;
    }

    public PosIDBioSyncRecordItem setEqlSn(String eqlSn) {
        this.eqlSn = eqlSn;
        return this;
    }

    public PosIDBioSyncRecordItem setDeviceId(String deviceId) {
        this.deviceId = deviceId;
        return this;
    }

    public String toString() {
        return "PosIDBioSyncRecordItem(id=" + this.getId() + ", personPin=" + this.getPersonPin() + ", personName=" + this.getPersonName()
                + ", remark=" + this.getRemark() + ", createTime=" + this.getCreateTime() + ", sn=" + this.getSn() + ", eqlSn=" + this.getEqlSn() + ", deviceId=" + this.getDeviceId() + ")";
    }

}
