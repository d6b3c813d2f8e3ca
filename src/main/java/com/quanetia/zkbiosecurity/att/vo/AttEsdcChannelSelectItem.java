/*
 * Holds one row of a video-channel selection grid, in which the id, channel name, channel number
 * and IP address are grid columns. authAreaId, type and selectId carry no grid annotation and only
 * travel with the item. No @From or @Column is declared, so nothing here maps the fields to table
 * columns. Values come in through the chained setters, each of which returns this.
 */
package com.quanetia.zkbiosecurity.att.vo;

import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

@GridConfig(operate = false, idField="id")
public class AttEsdcChannelSelectItem extends BaseItem {

    /**
     * Has no label and sort = "na", unlike the labelled columns below, and is the grid's idField.
     */
    @GridColumn(columnType = "ra",width = "40", sort = "na")
    private String id;

    /**
     * 视频通道名
     **/
    @GridColumn(label = "common_dev_channelName", width = "120")
    private String name;

    /**
     * 通道号
     */
    @GridColumn(label = "esdc_device_channel_code", width = "120")
    private Integer videoNo;
    /**
     * 视频ip地址
     */
    @GridColumn(label = "common_ipAddress", width = "*")
    private String ipAddress;

    private String authAreaId;

    private String type;

    private String selectId;

    public AttEsdcChannelSelectItem setId(String id) {
        this.id = id;
        return this;
    }

    public AttEsdcChannelSelectItem setName(String name) {
        this.name = name;
        return this;
    }

    public AttEsdcChannelSelectItem setVideoNo(Integer videoNo) {
        this.videoNo = videoNo;
        return this;
    }

    public AttEsdcChannelSelectItem setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
        return this;
    }

    public AttEsdcChannelSelectItem setAuthAreaId(String authAreaId) {
        this.authAreaId = authAreaId;
        return this;
    }

    public AttEsdcChannelSelectItem setType(String type) {
        this.type = type;
        return this;
    }

    public AttEsdcChannelSelectItem setSelectId(String selectId) {
        this.selectId = selectId;
        return this;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Integer getVideoNo() {
        return videoNo;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public String getAuthAreaId() {
        return authAreaId;
    }

    public String getType() {
        return type;
    }

    public String getSelectId() {
        return selectId;
    }
}
