/*
 * Holds one row of the layout grid. Visible columns are name, stayTime, type and screenCount; sn,
 * channelNum, channelName and param are hidden, and channels has no grid annotation at all. The
 * GridConfig adds edit and delete operations with their own permissions and urls. The name column
 * is itself editable through the same edit url and permission, so the two must be changed
 * together. Setters return this for chaining.
 */
package com.quanetia.zkbiosecurity.vms.vo;

import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

@GridConfig(operate = true, idField = "id", winHeight = 630, winWidth = 900, operates = {
        @GridOperate(type = "edit", permission = "vms:layout:edit", url = "/vmsLayout.do?edit", label = "common_op_edit"),
        @GridOperate(type = "del", permission = "vms:layout:del", url = "/vmsLayout.do?delete", label = "common_op_del")})
public class VmsLayoutItem extends BaseItem {

    private static final long serialVersionUID = 1L;

    @GridColumn(checkbox = true, width = "40", sortNo = 0)
    private String id;

    @GridColumn(columnType = "edit", editPermission = "vms:layout:edit", label = "vms_layout_name", width = "150",
            editUrl = "/vmsLayout.do?edit")
    private String name;

    @GridColumn(show = false, label = "common_dev_sn", width = "180")
    private String sn;

    @GridColumn(show = false, label = "vms_channel_num", width = "80")
    private String channelNum;

    @GridColumn(show = false, label = "vms_channel_name", width = "120")
    private String channelName;

    // stayTime is stored as a String, so any number it holds is passed through as text and not
    // checked here.
    @GridColumn(label = "vms_layout_stayTime", width = "180")
    private String stayTime;

    // The format string maps the stored value 0 to the label key vms_screen_style_0 and 1 to
    // vms_screen_style_1; a type of 2 has no entry in that mapping.
    @GridColumn(label = "vms_layout_type", width = "120", format = "0=vms_screen_style_0,1=vms_screen_style_1")
    private Short type;

    // Short caps the count at 32767, and as a boxed type it stays null until set.
    @GridColumn(label = "vms_layout_screenCount", width = "180")
    private Short screenCount;

    @GridColumn(show = false)
    private Short param;

    // channels is the only field here without a GridColumn annotation; it is held and passed along
    // with the item through its getter and setter.
    private String channels;

    public VmsLayoutItem() {
    }

    public VmsLayoutItem(Boolean staffPin) {
        super(staffPin);
    }

    // Calls the superclass constructor with true before storing the id, unlike the no-argument
    // constructor.
    public VmsLayoutItem(String id) {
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

    public String getStayTime() {
        return this.stayTime;
    }

    public Short getType() {
        return this.type;
    }

    public Short getScreenCount() {
        return this.screenCount;
    }

    public Short getParam() {
        return this.param;
    }
    
    public String getChannels() {
    	return channels;
	}

    public VmsLayoutItem setId(String id) {
        this.id = id;
        return this;
    }

    public VmsLayoutItem setName(String name) {
        this.name = name;
        return this;
    }

    public VmsLayoutItem setSn(String sn) {
        this.sn = sn;
        return this;
    }

    public VmsLayoutItem setChannelNum(String channelNum) {
        this.channelNum = channelNum;
        return this;
    }

    public VmsLayoutItem setChannelName(String channelName) {
        this.channelName = channelName;
        return this;
    }

    public VmsLayoutItem setStayTime(String stayTime) {
        this.stayTime = stayTime;
        return this;
    }

    public VmsLayoutItem setType(Short type) {
        this.type = type;
        return this;
    }

    public VmsLayoutItem setScreenCount(Short screenCount) {
        this.screenCount = screenCount;
        return this;
    }

    public VmsLayoutItem setParam(Short param) {
        this.param = param;
        return this;
    }
    
    public VmsLayoutItem setChannels(String channels) {
    	this.channels = channels;
		return this;
	}
}
