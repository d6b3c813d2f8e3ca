/*
 * Describes one received gateway command for a read-only list from APARTMENT_GATEWAY_RES_CMD under
 * alias t, with the newest CREATE_TIME first. Topic, MAC, receive time and parameters are columns
 * in that sortNo order, and setters return the same instance.
 */
package com.quanetia.zkbiosecurity.apartment.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

@From(after = "APARTMENT_GATEWAY_RES_CMD t ")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = false)
public class ApartmentGatewayResCmdItem extends BaseItem {

    /**
     * The id is a hidden checkbox column, so rows can be selected without the id being shown.
     */
    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40", show = false)
    private String id;
    /**
     * topic and mac carry the like tag rather than =, so they declare partial text matching
     * instead of exact matching.
     */
    @Column(name = "t.topic", equalTag = "like")
    @GridColumn(label = "TOPIC", width = "150", sortNo = 1)
    private String topic;
    @Column(name = "t.MAC", equalTag = "like")
    @GridColumn(label = "MAC", width = "150", sortNo = 2)
    private String mac;
    /**
     * receiveDate is a String, so the stored text is shown without any date conversion here.
     */
    @Column(name = "t.RECEIVE_DATE")
    @GridColumn(label = "apartment_cmd_time", width = "150", sortNo = 3)
    private String receiveDate;
    /**
     * params has width 300, twice that of the other data columns.
     */
    @Column(name = "t.PARAMS")
    @GridColumn(label = "PARAMS", width = "300", sortNo = 4)
    private String params;

    //getters
    public String getId() {
        return id;
    }

    public String getTopic() {
        return topic;
    }

    public String getMac() {
        return mac;
    }

    public String getReceiveDate() {
        return receiveDate;
    }

    public String getParams() {
        return params;
    }

    //setters
    public ApartmentGatewayResCmdItem setId(String id) {
        this.id = id;
        return this;
    }

    public ApartmentGatewayResCmdItem setTopic(String topic) {
        this.topic = topic;
        return this;
    }

    public ApartmentGatewayResCmdItem setMac(String mac) {
        this.mac = mac;
        return this;
    }

    public ApartmentGatewayResCmdItem setReceiveDate(String receiveDate) {
        this.receiveDate = receiveDate;
        return this;
    }

    public ApartmentGatewayResCmdItem setParams(String params) {
        this.params = params;
        return this;
    }
}
