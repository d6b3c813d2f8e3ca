/*
 * Describes one channel row in a grid that has a delete operation posting to
 * /vmsStoragerServer.do?delChannel and a custom showRecordPlan operation. It does not extend
 * BaseItem, and its setters return this for chaining.
 */
package com.quanetia.zkbiosecurity.vms.vo;

import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;

@GridConfig(operate = true, idField = "id", winHeight = 400, winWidth = 600, operates = {
        @GridOperate(type = "del", url = "/vmsStoragerServer.do?delChannel", label = "common_op_del"),
        @GridOperate(type = "custom", click = "showRecordPlan", label = "vms_record_plan")
})
public class VmsStoragerChannelItem {

    // Fills the checkbox column and is the field named as idField in the grid configuration.
    @GridColumn(checkbox = true, width = "40", sortNo = 0)
    private String id;

    // serialNum and channel are declared show = false, so each row carries them without displaying
    // them. Only the device name and channel name appear beside the checkbox.
    @GridColumn(show = false)
    private String serialNum;

    @GridColumn(show = false)
    private Integer channel;

    @GridColumn(show = true, label = "vms_device_name", width = "95")
    private String devName;

    // No width is given, unlike devName at 95.
    @GridColumn(show = true, label = "vms_channel_name")
    private String channelName;

    public String getId() {
        return id;
    }

    public String getSerialNum() {
        return serialNum;
    }

    public Integer getChannel() {
        return channel;
    }

    public String getDevName() {
        return devName;
    }

    public String getChannelName() {
        return channelName;
    }

    public VmsStoragerChannelItem setId(String id) {
        this.id = id;
        return this;
    }

    public VmsStoragerChannelItem setSerialNum(String serialNum) {
        this.serialNum = serialNum;
        return this;
    }

    public VmsStoragerChannelItem setChannel(Integer channel) {
        this.channel = channel;
        return this;
    }

    public VmsStoragerChannelItem setDevName(String devName) {
        this.devName = devName;
        return this;
    }

    public VmsStoragerChannelItem setChannelName(String channelName) {
        this.channelName = channelName;
        return this;
    }
}
