/*
 * Links one position of a TV wall, given by rowNum and columnNum, to an HDMI output number and a
 * decoder id, read from IVS_TV_WALL_DECODER aliased t and sorted newest CREATE_TIME first. Only
 * those five fields and id carry @Column. The decoder's name, type, address and login fields have
 * no mapping and are filled only through their setters. There is no @GridConfig, so this item is
 * not laid out as a list grid. Every setter returns this for chaining.
 */
package com.quanetia.zkbiosecurity.ivs.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.io.Serializable;

@From(after = "IVS_TV_WALL_DECODER t ")
@OrderBy(after = "t.CREATE_TIME DESC")
public class IvsTvWallDecoderItem extends BaseItem implements Serializable{

    @Column(name = "t.ID")
    private  String id;

    /**
     * rowNum and columnNum are boxed Integers, so either can be null when a caller has not set it;
     * code that unboxes them must check first.
     */
    @Column(name = "t.ROW_NUM")
    private Integer rowNum;

    @Column(name = "t.COLUMN_NUM")
    private Integer columnNum;

    /**
     * Kept as a String, not a number, so any numbering scheme is stored as it is given.
     */
    @Column(name = "t.HDMI_NO")
    private String hdmiNo;

    @Column(name = "t.DECODER_ID")
    private String decoderId;

    private String decoderName;

    private String decoderType;

    private String ip;

    /**
     * The port is a String here, so it must be parsed by whoever needs a numeric value.
     */
    private String port;

    private String user;

    private String password;

    public IvsTvWallDecoderItem() {
    }

    public IvsTvWallDecoderItem setId(String id) {
        this.id = id;
        return this;
    }

    public IvsTvWallDecoderItem setRowNum(Integer rowNum) {
        this.rowNum = rowNum;
        return this;
    }

    public IvsTvWallDecoderItem setColumnNum(Integer columnNum) {
        this.columnNum = columnNum;
        return this;
    }

    public IvsTvWallDecoderItem setHdmiNo(String hdmiNo) {
        this.hdmiNo = hdmiNo;
        return this;
    }

    public IvsTvWallDecoderItem setDecoderId(String decoderId) {
        this.decoderId = decoderId;
        return this;
    }

    public IvsTvWallDecoderItem setDecoderName(String decoderName) {
        this.decoderName = decoderName;
        return this;
    }

    public IvsTvWallDecoderItem setDecoderType(String decoderType) {
        this.decoderType = decoderType;
        return this;
    }

    public IvsTvWallDecoderItem setIp(String ip) {
        this.ip = ip;
        return this;
    }

    public IvsTvWallDecoderItem setPort(String port) {
        this.port = port;
        return this;
    }

    public IvsTvWallDecoderItem setUser(String user) {
        this.user = user;
        return this;
    }

    public IvsTvWallDecoderItem setPassword(String password) {
        this.password = password;
        return this;
    }

    public String getId() {
        return id;
    }

    public Integer getRowNum() {
        return rowNum;
    }

    public Integer getColumnNum() {
        return columnNum;
    }

    public String getHdmiNo() {
        return hdmiNo;
    }

    public String getDecoderId() {
        return decoderId;
    }

    public String getDecoderName() {
        return decoderName;
    }

    public String getDecoderType() {
        return decoderType;
    }

    public String getIp() {
        return ip;
    }

    public String getPort() {
        return port;
    }

    public String getUser() {
        return user;
    }

    public String getPassword() {
        return password;
    }
}
