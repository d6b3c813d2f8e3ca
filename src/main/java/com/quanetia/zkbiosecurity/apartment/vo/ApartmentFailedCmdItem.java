/*
 * Describes one row of the failed-command list, read from APARTMENT_FAILED_CMD under alias t with
 * the newest CREATE_TIME first and no per-row actions. Numeric type and cmd codes, and the text
 * cmdItem code, are turned into labels through @GridColumn format lists. type and mac carry an =
 * tag for exact matching. Setters return the same instance for chaining.
 */
package com.quanetia.zkbiosecurity.apartment.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

@From(after = "APARTMENT_FAILED_CMD t ")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = false)
public class ApartmentFailedCmdItem extends BaseItem {

    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40")
    private String id;
    /**
     * type is a Short whose format has three entries, 0, 1 and 2, each naming a device-kind label
     * key.
     */
    @Column(name = "t.TYPE", equalTag = "=")
    @GridColumn(label = "apartment_cmd_type", width = "100", format = "0=apartment_gateway,1=apartment_lock,2=apartment_zigbee")
    private Short type;
    @Column(name = "t.MAC", equalTag = "=")
    @GridColumn(label = "MAC", width = "100")
    private String mac;
    private String cmdId;
    /**
     * Two codes share one label key here: both 10 and 40 map to apartment_cmd_type10. The codes
     * are not contiguous: 11 is absent, and the list jumps from 16 to 40 and from 47 to 101.
     */
    @Column(name = "t.CMD")
    @GridColumn(label = "CMD", width = "100", format = "1=apartment_cmd_type1,2=apartment_cmd_type2,3=apartment_cmd_type3,4=apartment_cmd_type4,5=apartment_cmd_type5,6=apartment_cmd_type6,7=apartment_cmd_type7,8=apartment_cmd_type8,9=apartment_cmd_type9,10=apartment_cmd_type10,42=apartment_cmd_type11,12=apartment_cmd_type12,13=apartment_cmd_type13,14=apartment_cmd_type16,15=apartment_cmd_type17,16=apartment_cmd_type18,40=apartment_cmd_type10,44=apartment_cmd_type19,46=apartment_cmd_type20,47=apartment_cmd_type21,101=apartment_cmd_type14,102=apartment_cmd_type15")
    private Short cmd;
    /**
     * cmdItem is text rather than a number because its codes are two-character strings, some with
     * a leading zero like 01 and some with a letter like 0B.
     */
    @Column(name = "t.CMD_ITEM")
    @GridColumn(label = "CMD Item", width = "100", format = "01=apartment_cmd_item1,02=apartment_cmd_item2,03=apartment_cmd_item3,04=apartment_cmd_item4,06=apartment_cmd_item5,07=apartment_cmd_item6,08=apartment_cmd_item7,09=apartment_cmd_item8,0B=apartment_cmd_item9,20=apartment_cmd_item10,21=apartment_cmd_item11,22=apartment_cmd_item12,23=apartment_cmd_item13,30=apartment_cmd_item14")
    private String cmdItem;

    @Column(name = "t.PERSON_NAME")
    @GridColumn(label = "apartment_operate_person_name", width = "100")
    private String personName;
    /**
     * operateTime is read as a String, so the column's text is passed through as stored, with no
     * date handling in this class.
     */
    @Column(name = "t.OPERATE_TIME")
    @GridColumn(label = "apartment_operate_time", width = "200")
    private String operateTime;

    //getters
    public String getId() {
        return id;
    }

    public Short getType() {
        return type;
    }

    public String getMac() {
        return mac;
    }

    public String getCmdId() {
        return cmdId;
    }

    public Short getCmd() {
        return cmd;
    }

    public String getCmdItem() {
        return cmdItem;
    }

    public String getPersonName() {
        return personName;
    }

    public String getOperateTime() {
        return operateTime;
    }

    //setters
    public ApartmentFailedCmdItem setId(String id) {
        this.id = id;
        return this;
    }

    public ApartmentFailedCmdItem setType(Short type) {
        this.type = type;
        return this;
    }

    public ApartmentFailedCmdItem setMac(String mac) {
        this.mac = mac;
        return this;
    }

    public ApartmentFailedCmdItem setCmdId(String cmdId) {
        this.cmdId = cmdId;
        return this;
    }

    public ApartmentFailedCmdItem setCmd(Short cmd) {
        this.cmd = cmd;
        return this;
    }

    public ApartmentFailedCmdItem setCmdItem(String cmdItem) {
        this.cmdItem = cmdItem;
        return this;
    }

    public ApartmentFailedCmdItem setPersonName(String personName) {
        this.personName = personName;
        return this;
    }

    public ApartmentFailedCmdItem setOperateTime(String operateTime) {
        this.operateTime = operateTime;
        return this;
    }
}
