/*
 * Maps one option of an extension board, a name, value and type stored in ELE_EXT_BOARD_OPTION,
 * read together with the board number and parent device id of the extension device it belongs to.
 * The extension device id and type columns carry the equalTag =, and rows come back newest first
 * by create time. An option is built either by one of the three constructors or by the chained
 * setters.
 */
package com.quanetia.zkbiosecurity.ele.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * The LEFT JOIN keeps an option whose EXT_DEVICE_ID matches no extension device; its extBordNo and
 * eleDevId are then null.
 */
@From(after = "ELE_EXT_BOARD_OPTION t LEFT JOIN ELE_EXT_DEVICE ext ON t.EXT_DEVICE_ID=ext.ID")
@OrderBy(after = "t.CREATE_TIME DESC")
public class EleExtBordOptionItem extends BaseItem {

    /**
     * 主键ID.
     */
    @Column(name = "t.ID")
    private String id;

    /**
     * 扩展设备ID eleExtDevice对象中主键ID.
     */
    @Column(name = "t.EXT_DEVICE_ID", equalTag = "=")
    private String extDeviceId;

    /**
     * 扩展板属性名称.
     */
    @Column(name = "t.OPTION_NAME")
    private String name;

    /**
     * 扩展板属性值.
     */
    @Column(name = "t.OPTION_VALUE")
    private String value;

    /**
     * 扩展板属性类型.
     */
    @Column(name = "t.OPTION_TYPE", equalTag = "=")
    private Short type;

    // 扩展表
    @Column(name = "ext.EXT_BOARD_NO")
    private Short extBordNo;

    /**
     * 主设备的ID ele_device.
     */
    @Column(name = "ext.DEV_ID")
    private String eleDevId;

    public EleExtBordOptionItem() {
    }

    /**
     * Sets only the id and passes true to the BaseItem constructor, which the other two
     * constructors do not do.
     */
    public EleExtBordOptionItem(String id) {
        super(true);
        this.id = id;
    }

    /**
     * Builds a new option for one extension device; id, extBordNo and eleDevId stay null until
     * set.
     */
    public EleExtBordOptionItem(String extDeviceId, String name, String value, Short type) {
        super();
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

    public String getEleDevId() {
        return eleDevId;
    }

    public EleExtBordOptionItem setId(String id) {
        this.id = id;
        return this;
    }

    public EleExtBordOptionItem setExtDeviceId(String extDeviceId) {
        this.extDeviceId = extDeviceId;
        return this;
    }

    public EleExtBordOptionItem setName(String name) {
        this.name = name;
        return this;
    }

    public EleExtBordOptionItem setValue(String value) {
        this.value = value;
        return this;
    }

    public EleExtBordOptionItem setType(Short type) {
        this.type = type;
        return this;
    }

    public EleExtBordOptionItem setExtBordNo(Short extBordNo) {
        this.extBordNo = extBordNo;
        return this;
    }

    public EleExtBordOptionItem setEleDevId(String eleDevId) {
        this.eleDevId = eleDevId;
        return this;
    }
}
