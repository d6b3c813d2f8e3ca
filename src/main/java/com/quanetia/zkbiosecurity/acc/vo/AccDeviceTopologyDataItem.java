/*
 * Carries data for one node of a device topology view. It holds identity and area fields, device
 * details such as model, firmware version and communication settings, the display fields symbol
 * and symbolSize, and a parentId. No annotation maps any field to a table, so a caller fills each
 * field through the setters, each of which returns this. The grid configuration declares no row
 * operations and uses id as the row key. toString prints all nineteen fields.
 */
package com.quanetia.zkbiosecurity.acc.vo;

import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.io.Serializable;

@GridConfig(operate = false, idField = "id")
public class AccDeviceTopologyDataItem extends BaseItem implements Serializable {

    private static final long serialVersionUID = 1L;

    private String id;

    private String name;

    private String sn;

    private String areaId;

    private String areaName;

    private String model;

    private String firmwareVersion;

    /**
     * deviceNum, commPort and commAddr are Short, so each is limited to -32768 through 32767; a
     * value such as 40000 cannot be stored in them.
     */
    private Short deviceNum;

    private String commType;

    private Short commPort;

    private Short commAddr;

    /**
     * type, x, y, no and index are boxed Integer, so each may be null when unset, and toString
     * prints that as null.
     */
    private Integer type;

    private Integer x;

    private Integer y;

    private Integer no;

    /**
     * symbol and symbolSize are both kept as strings, with no parsing or checking in this class.
     */
    private String symbol;

    private String symbolSize;

    private String parentId;

    private Integer index;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getSn() {
        return sn;
    }

    public String getAreaId() {
        return areaId;
    }

    public String getAreaName() {
        return areaName;
    }

    public String getModel() {
        return model;
    }

    public String getFirmwareVersion() {
        return firmwareVersion;
    }

    public Short getDeviceNum() {
        return deviceNum;
    }

    public String getCommType() {
        return commType;
    }

    public Short getCommPort() {
        return commPort;
    }

    public Short getCommAddr() {
        return commAddr;
    }

    public Integer getType() {
        return type;
    }

    public Integer getX() {
        return x;
    }

    public Integer getY() {
        return y;
    }

    public Integer getNo() {
        return no;
    }

    public String getSymbol() {
        return symbol;
    }

    public String getSymbolSize() {
        return symbolSize;
    }

    public String getParentId() {
        return parentId;
    }

    public Integer getIndex() {
        return index;
    }

    public AccDeviceTopologyDataItem setId(String id) {
        this.id = id;
        return this;
    }

    public AccDeviceTopologyDataItem setName(String name) {
        this.name = name;
        return this;
    }

    public AccDeviceTopologyDataItem setSn(String sn) {
        this.sn = sn;
        return this;
    }

    public AccDeviceTopologyDataItem setAreaId(String areaId) {
        this.areaId = areaId;
        return this;
    }

    public AccDeviceTopologyDataItem setAreaName(String areaName) {
        this.areaName = areaName;
        return this;
    }

    public AccDeviceTopologyDataItem setModel(String model) {
        this.model = model;
        return this;
    }

    public AccDeviceTopologyDataItem setFirmwareVersion(String firmwareVersion) {
        this.firmwareVersion = firmwareVersion;
        return this;
    }

    public AccDeviceTopologyDataItem setDeviceNum(Short deviceNum) {
        this.deviceNum = deviceNum;
        return this;
    }

    public AccDeviceTopologyDataItem setCommType(String commType) {
        this.commType = commType;
        return this;
    }

    public AccDeviceTopologyDataItem setCommPort(Short commPort) {
        this.commPort = commPort;
        return this;
    }

    public AccDeviceTopologyDataItem setCommAddr(Short commAddr) {
        this.commAddr = commAddr;
        return this;
    }

    public AccDeviceTopologyDataItem setType(Integer type) {
        this.type = type;
        return this;
    }

    public AccDeviceTopologyDataItem setX(Integer x) {
        this.x = x;
        return this;
    }

    public AccDeviceTopologyDataItem setY(Integer y) {
        this.y = y;
        return this;
    }

    public AccDeviceTopologyDataItem setNo(Integer no) {
        this.no = no;
        return this;
    }

    public AccDeviceTopologyDataItem setSymbol(String symbol) {
        this.symbol = symbol;
        return this;
    }

    public AccDeviceTopologyDataItem setSymbolSize(String symbolSize) {
        this.symbolSize = symbolSize;
        return this;
    }

    /**
     * parentId is stored as given; nothing here checks that it matches the id of another item or
     * differs from this item's own id.
     */
    public AccDeviceTopologyDataItem setParentId(String parentId) {
        this.parentId = parentId;
        return this;
    }

    public AccDeviceTopologyDataItem setIndex(Integer index) {
        this.index = index;
        return this;
    }

    /**
     * Builds the text by string concatenation through the getters, in field declaration order. A
     * null field appears as the word null, so an item with only id 7 set starts
     * AccDeviceTopologyDataItem(id=7, name=null, sn=null. Adding a field means adding it here too,
     * or it will be missing from the output.
     */
    @Override
    public String toString() {
        return "AccDeviceTopologyDataItem(id=" + this.getId() + ", name=" + this.getName() + ", sn=" + this.getSn() + ", areaId=" + this.getAreaId() + ", areaName=" + this.getAreaName() + ", model=" + this.getModel() + ", firmwareVersion=" + this.getFirmwareVersion() + ", deviceNum=" + this.getDeviceNum() + ", commType=" + this.getCommType() + ", commPort=" + this.getCommPort() + ", commAddr=" + this.getCommAddr() + ", type=" + this.getType() + ", x=" + this.getX() + ", y=" + this.getY() + ", no=" + this.getNo() + ", symbol=" + this.getSymbol() + ", symbolSize=" + this.getSymbolSize() + ", parentId=" + this.getParentId() + ", index=" + this.getIndex() + ")";
    }
}
