/*
 * Holds one row of the group grid: id is the checkbox column, name is shown, and sn, channelNum,
 * channelName and param are hidden columns. The GridConfig declares two custom row operations, one
 * for deleting the group and one for adding channels to it. Each names a click handler rather than
 * a url and is gated by its own permission string. Setters return this for chaining.
 */
package com.quanetia.zkbiosecurity.vms.vo;

import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

@GridConfig(operate = true, idField = "id", winHeight = 200, winWidth = 470, operates = {
        @GridOperate(type = "custom", permission = "vms:group:del", click = "delGroupByItem", label = "common_op_del"),
        @GridOperate(type = "custom", click = "vmsGroupSelectChannelContent", permission = "vms:groupChannel:add", label = "vms_group_channel_add")})
public class VmsGroupItem extends BaseItem {

    private static final long serialVersionUID = 1L;

    @GridColumn(checkbox = true, width = "40", sortNo = 0)
    private String id;

    @GridColumn(label = "vms_group_name", width = "180")
    private String name;

    @GridColumn(label = "common_dev_sn", width = "180", show = false)
    private String sn;

    // channelNum is a String here, while the channel item in this package keeps its channel number
    // as a Short.
    @GridColumn(label = "vms_channel_num", width = "120", show = false)
    private String channelNum;

    @GridColumn(label = "vms_channel_name", width = "180", show = false)
    private String channelName;

    @GridColumn(show = false)
    private Short param;

    public VmsGroupItem() {
    }

    public VmsGroupItem(Boolean staffPin) {
        super(staffPin);
    }

    // Calls the superclass constructor with true, which the no-argument constructor does not, then
    // stores the id.
    public VmsGroupItem(String id) {
        super(true);
        this.id = id;
    }

    public String getId() {
        return this.id;
    }

    public String getName() {
        return this.name;
    }

    public String getSn() {
        return this.sn;
    }

    public String getChannelNum() {
        return this.channelNum;
    }

    public String getChannelName() {
        return this.channelName;
    }

    public Short getParam() {
        return this.param;
    }

    // Setters store the value as given, with no checks, and return this.
    public VmsGroupItem setId(String id) {
        this.id = id;
        return this;
    }

    public VmsGroupItem setName(String name) {
        this.name = name;
        return this;
    }

    public VmsGroupItem setSn(String sn) {
        this.sn = sn;
        return this;
    }

    public VmsGroupItem setChannelNum(String channelNum) {
        this.channelNum = channelNum;
        return this;
    }

    public VmsGroupItem setChannelName(String channelName) {
        this.channelName = channelName;
        return this;
    }

    public VmsGroupItem setParam(Short param) {
        this.param = param;
        return this;
    }

}
