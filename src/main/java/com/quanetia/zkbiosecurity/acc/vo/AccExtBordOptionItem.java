/*
 * Describes one option record of an extension device. Name, value and type map to
 * ACC_EXTBOARD_OPTION, while the board number and owning device id are read from the joined
 * ACC_EXT_DEVICE row. The four-argument constructor builds a new option without an id, the id
 * constructor builds an item keyed by id, and setters return the same object for chaining.
 */
package com.quanetia.zkbiosecurity.acc.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * The LEFT JOIN keeps options whose EXT_DEVICE_ID matches no extension device; for those rows
 * extBordNo and accDevId are null.
 */
@From(after = "ACC_EXTBOARD_OPTION t LEFT JOIN ACC_EXT_DEVICE ext ON t.EXT_DEVICE_ID=ext.ID")
@OrderBy(after = "t.CREATE_TIME DESC")
public class AccExtBordOptionItem extends BaseItem {

    @Column(name = "t.ID")
    private String id;

    /**
     * 所属扩展设备
     */
    @Column(name = "t.EXT_DEVICE_ID", equalTag = "=")
    private String extDeviceId;

    @Column(name = "t.OPTION_NAME")
    private String name;

    @Column(name = "t.OPTION_VALUE")
    private String value;

    /**
     * 参数类型
     */
    @Column(name = "t.OPTION_TYPE", equalTag = "=")
    private Short type;

    /**
     * 所属扩展设备的扩展板号
     */
    @Column(name = "ext.EXT_BOARD_NO")
    private Short extBordNo;

    /**
     * accDevId is the DEV_ID of the joined extension device, not a column of the option table.
     */
    @Column(name = "ext.DEV_ID")
    private String accDevId;

    public AccExtBordOptionItem() {
    }

    public AccExtBordOptionItem(String id){
        super(true);
        this.id = id;
    }

    /**
     * Leaves id, extBordNo and accDevId null and calls the no-argument BaseItem constructor
     * implicitly, unlike the id constructor, which passes true.
     */
    public AccExtBordOptionItem(String extDeviceId, String name, String value, Short type) {
        this.extDeviceId = extDeviceId;
        this.name = name;
        this.value = value;
        this.type = type;
    }

    public String getId() {
        return id;
    }

    public String getExtDeviceId() {
        return extDeviceId;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    public Short getType() {
        return type;
    }

    public Short getExtBordNo() {
        return extBordNo;
    }

    public String getAccDevId() {
        return accDevId;
    }

    public AccExtBordOptionItem setId(String id) {
        this.id = id;
        return this;
    }

    public AccExtBordOptionItem setExtDeviceId(String extDeviceId) {
        this.extDeviceId = extDeviceId;
        return this;
    }

    public AccExtBordOptionItem setName(String name) {
        this.name = name;
        return this;
    }

    public AccExtBordOptionItem setValue(String value) {
        this.value = value;
        return this;
    }

    public AccExtBordOptionItem setType(Short type) {
        this.type = type;
        return this;
    }

    public AccExtBordOptionItem setExtBordNo(Short extBordNo) {
        this.extBordNo = extBordNo;
        return this;
    }

    public AccExtBordOptionItem setAccDevId(String accDevId) {
        this.accDevId = accDevId;
        return this;
    }
}
