/*
 * Carries one linkage configuration for the config grid and its edit form. The @Column fields map
 * to LINKAGE_CENTER_CONFIG aliased t, newest UPDATE_TIME first, while @GridColumn fields pick what
 * the grid shows and how. Besides the mapped basics it holds flat, mostly string, form values for
 * each kind of output (door, auxiliary output, gate, camera, broadcast task, evacuation, email,
 * WhatsApp and SMS), and four lists of child items for trigger inputs, outputs, video and
 * messages. Setters return this so one chained expression can fill an item.
 */
package com.quanetia.zkbiosecurity.linkage.center.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

@From(after = "LINKAGE_CENTER_CONFIG t ")
@OrderBy(after = "t.UPDATE_TIME DESC")
@GridConfig(operate = true, winHeight = 700, winWidth = 900,
        operates = {
                @GridOperate(type = "edit", label = "common_op_edit", permission = "linkageCenter:config:edit", url = "linkageCenterConfig.do?edit"),
                @GridOperate(type = "del", label = "common_op_del", permission = "linkageCenter:config:del", url = "linkageCenterConfig.do?del&names=(name)")
        })
public class LinkageCenterConfigItem extends BaseItem {
    /**
     * 联动配置基本信息
     */

    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40",sort = "na")
    private String id;

    // columnType edit gives the name cell its own edit URL and permission, the same ones the edit
    // operation uses.
    @Column(name = "t.NAME")
    @GridColumn(label = "common_linkIO_linkageName", columnType = "edit", width = "120", editUrl = "linkageCenterConfig.do?edit", editPermission = "linkageCenter:config:edit")
    private String name;

    // The format maps the stored codes "all" and "one" to label keys for display; any other code
    // has no mapping here.
    @Column(name = "t.LINKAGE_TYPE")
    @GridColumn(label = "linkageConfig_type", width = "120", format = "all=linkageConfig_all,one=linkageConfig_any")
    private String linkageType;

    // startTime and endTime are mapped columns but have no grid column; the grid's time column is
    // validTime.
    @Column(name = "t.START_TIME")
    private Date startTime;

    @Column(name = "t.END_TIME")
    private Date endTime;

    // Shown in the grid but, unlike startTime and endTime, it has no @Column mapping of its own,
    // so the grid shows whatever this field holds.
    @GridColumn(label = "common_linkIO_activeTime", width = "290")
    private String validTime;

    // Custom column rendered through the convertToIcon converter instead of as the raw Boolean.
    @Column(name = "t.ENABLED")
    @GridColumn(label = "common_enable", columnType = "custom", convert = "convertToIcon")
    private Boolean enabled;

    /**
     * 联动ID（多个用逗号隔开)
     */
    @Condition(value="t.ID", equalTag = "in")
    private String ids;

    // linkageInJson and the fields after it carry no @Column, so this mapping does not read them
    // from the table.
    private String linkageInJson;

    /**
     * 联动配置触发条件
     */
    List<LinkageCenterConfigInItem> linkageCenterConfigInItemList = new ArrayList<>();

    // Of the fields from here down, only enableEmergencyEvacuation and the output, video and
    // message lists also exist in LinkageCenterCacheLinkageConfigItem; the flat door, aux, gate,
    // camera, task and message fields exist only here.
    private String eneSceneIds;

    /**
     * 联动输出
     * 联动配置输出入口
     */
    List<LinkageCenterConfigOutItem> linkageCenterConfigOutItemList = new ArrayList<>();

    /**
     * 联动门设备输出
     */
    private String doorOutputIds;
    // Door outputs are described by three strings: the ids above, an action type and an action
    // time; the same id, type and time trio repeats for auxiliary outputs and gates.
    private String doorActionType;
    // Held as a String like the other action times, while the camera record times below are
    // Integer.
    private String doorActionTime;

    /**
     * 联动辅助输出
     */
    private String auxOutIds;
    private String auxOutActionType;
    private String auxOutActionTime;

    /**
     * 联动闸机设备输出
     */
    private String gateOutputIds;
    private String gateActionType;
    private String gateActionTime;

    /**
     * 联动视频设备输出
     * 输出控制视频录像、抓拍
     */
    private String cameraIds;
    // record and capture are Boolean wrappers, so null means not set and differs from false.
    private Boolean record;
    // Integer wrappers that stay null until set; unboxing a null one into int throws
    // NullPointerException.
    private Integer recordBeforeTime;
    private Integer recordAfterTime;
    private Boolean capture;

    // Starts as an empty list, as do the input, output and message lists, so getters return an
    // empty list until a setter replaces it; passing null to a setter makes its getter return
    // null.
    List<LinkageCenterConfigVidItem> linkageCenterConfigVidItemList = new ArrayList<>();

    /**
     * 广播播音任务输出
     */
    private String absTaskIds;

    /**
     * 输出启用紧急疏散状态
     */
    private Boolean enableEmergencyEvacuation;

    /**
     * 邮件通知内容
     */
    private String emailContents;

    /**
     * WhatsApp通知内容
     */
    private String whatsAppContents;

    /**
     * 短信通知内容
     */
    private String smsContents;

    List<LinkageCenterConfigMsgItem> linkageCenterConfigMsgItemList = new ArrayList<>();

    // Leaves every field null except the four lists, which start empty.
    public LinkageCenterConfigItem() {
    }

    // Sets only id; the rest stay as in the no-argument constructor.
    public LinkageCenterConfigItem(String id) {
        this.id = id;
    }

    public LinkageCenterConfigItem setId(String id) {
        this.id = id;
        return this;
    }

    public LinkageCenterConfigItem setName(String name) {
        this.name = name;
        return this;
    }

    public LinkageCenterConfigItem setLinkageType(String linkageType) {
        this.linkageType = linkageType;
        return this;
    }

    // Stores the Date reference as given, so later changes to that Date object change this item
    // too.
    public LinkageCenterConfigItem setStartTime(Date startTime) {
        this.startTime = startTime;
        return this;
    }

    public LinkageCenterConfigItem setEndTime(Date endTime) {
        this.endTime = endTime;
        return this;
    }

    public LinkageCenterConfigItem setValidTime(String validTime) {
        this.validTime = validTime;
        return this;
    }

    public LinkageCenterConfigItem setEnabled(Boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    // ids feeds the t.ID in-condition; see its field comment for the separator.
    public LinkageCenterConfigItem setIds(String ids) {
        this.ids = ids;
        return this;
    }

    public LinkageCenterConfigItem setLinkageInJson(String linkageInJson) {
        this.linkageInJson = linkageInJson;
        return this;
    }

    // Stores the caller's list object, not a copy, so changes to that list afterwards show through
    // this item; the other three list setters do the same.
    public LinkageCenterConfigItem setLinkageCenterConfigInItemList(List<LinkageCenterConfigInItem> linkageCenterConfigInItemList) {
        this.linkageCenterConfigInItemList = linkageCenterConfigInItemList;
        return this;
    }

    public LinkageCenterConfigItem setEneSceneIds(String eneSceneIds) {
        this.eneSceneIds = eneSceneIds;
        return this;
    }

    public LinkageCenterConfigItem setLinkageCenterConfigOutItemList(List<LinkageCenterConfigOutItem> linkageCenterConfigOutItemList) {
        this.linkageCenterConfigOutItemList = linkageCenterConfigOutItemList;
        return this;
    }

    public LinkageCenterConfigItem setDoorOutputIds(String doorOutputIds) {
        this.doorOutputIds = doorOutputIds;
        return this;
    }

    public LinkageCenterConfigItem setDoorActionType(String doorActionType) {
        this.doorActionType = doorActionType;
        return this;
    }

    public LinkageCenterConfigItem setDoorActionTime(String doorActionTime) {
        this.doorActionTime = doorActionTime;
        return this;
    }

    public LinkageCenterConfigItem setAuxOutIds(String auxOutIds) {
        this.auxOutIds = auxOutIds;
        return this;
    }

    public LinkageCenterConfigItem setAuxOutActionType(String auxOutActionType) {
        this.auxOutActionType = auxOutActionType;
        return this;
    }

    public LinkageCenterConfigItem setAuxOutActionTime(String auxOutActionTime) {
        this.auxOutActionTime = auxOutActionTime;
        return this;
    }

    public LinkageCenterConfigItem setGateOutputIds(String gateOutputIds) {
        this.gateOutputIds = gateOutputIds;
        return this;
    }

    public LinkageCenterConfigItem setGateActionType(String gateActionType) {
        this.gateActionType = gateActionType;
        return this;
    }

    public LinkageCenterConfigItem setGateActionTime(String gateActionTime) {
        this.gateActionTime = gateActionTime;
        return this;
    }

    public LinkageCenterConfigItem setCameraIds(String cameraIds) {
        this.cameraIds = cameraIds;
        return this;
    }

    public LinkageCenterConfigItem setRecord(Boolean record) {
        this.record = record;
        return this;
    }

    public LinkageCenterConfigItem setRecordBeforeTime(Integer recordBeforeTime) {
        this.recordBeforeTime = recordBeforeTime;
        return this;
    }

    public LinkageCenterConfigItem setRecordAfterTime(Integer recordAfterTime) {
        this.recordAfterTime = recordAfterTime;
        return this;
    }

    public LinkageCenterConfigItem setCapture(Boolean capture) {
        this.capture = capture;
        return this;
    }

    public LinkageCenterConfigItem setLinkageCenterConfigVidItemList(List<LinkageCenterConfigVidItem> linkageCenterConfigVidItemList) {
        this.linkageCenterConfigVidItemList = linkageCenterConfigVidItemList;
        return this;
    }

    public LinkageCenterConfigItem setAbsTaskIds(String absTaskIds) {
        this.absTaskIds = absTaskIds;
        return this;
    }

    public LinkageCenterConfigItem setEnableEmergencyEvacuation(Boolean enableEmergencyEvacuation) {
        this.enableEmergencyEvacuation = enableEmergencyEvacuation;
        return this;
    }

    public LinkageCenterConfigItem setEmailContents(String emailContents) {
        this.emailContents = emailContents;
        return this;
    }

    public LinkageCenterConfigItem setWhatsAppContents(String whatsAppContents) {
        this.whatsAppContents = whatsAppContents;
        return this;
    }

    public LinkageCenterConfigItem setSmsContents(String smsContents) {
        this.smsContents = smsContents;
        return this;
    }

    public LinkageCenterConfigItem setLinkageCenterConfigMsgItemList(List<LinkageCenterConfigMsgItem> linkageCenterConfigMsgItemList) {
        this.linkageCenterConfigMsgItemList = linkageCenterConfigMsgItemList;
        return this;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getLinkageType() {
        return linkageType;
    }

    public Date getStartTime() {
        return startTime;
    }

    public Date getEndTime() {
        return endTime;
    }

    public String getValidTime() {
        return validTime;
    }

    public Boolean getEnabled() {
        return enabled;
    }

    public String getIds() {
        return ids;
    }

    public String getLinkageInJson() {
        return linkageInJson;
    }

    // Returns the live list, so callers that add to it change this item directly.
    public List<LinkageCenterConfigInItem> getLinkageCenterConfigInItemList() {
        return linkageCenterConfigInItemList;
    }

    public String getEneSceneIds() {
        return eneSceneIds;
    }

    public List<LinkageCenterConfigOutItem> getLinkageCenterConfigOutItemList() {
        return linkageCenterConfigOutItemList;
    }

    public String getDoorOutputIds() {
        return doorOutputIds;
    }

    public String getDoorActionType() {
        return doorActionType;
    }

    public String getDoorActionTime() {
        return doorActionTime;
    }

    public String getAuxOutIds() {
        return auxOutIds;
    }

    public String getAuxOutActionType() {
        return auxOutActionType;
    }

    public String getAuxOutActionTime() {
        return auxOutActionTime;
    }

    public String getGateOutputIds() {
        return gateOutputIds;
    }

    public String getGateActionType() {
        return gateActionType;
    }

    public String getGateActionTime() {
        return gateActionTime;
    }

    public String getCameraIds() {
        return cameraIds;
    }

    // May return null when never set; check before unboxing to boolean.
    public Boolean getRecord() {
        return record;
    }

    public Integer getRecordBeforeTime() {
        return recordBeforeTime;
    }

    public Integer getRecordAfterTime() {
        return recordAfterTime;
    }

    public Boolean getCapture() {
        return capture;
    }

    public List<LinkageCenterConfigVidItem> getLinkageCenterConfigVidItemList() {
        return linkageCenterConfigVidItemList;
    }

    public String getAbsTaskIds() {
        return absTaskIds;
    }

    public Boolean getEnableEmergencyEvacuation() {
        return enableEmergencyEvacuation;
    }

    public String getEmailContents() {
        return emailContents;
    }

    public String getWhatsAppContents() {
        return whatsAppContents;
    }

    public String getSmsContents() {
        return smsContents;
    }

    // Returns the live message list held by this item, empty unless filled or replaced.
    public List<LinkageCenterConfigMsgItem> getLinkageCenterConfigMsgItemList() {
        return linkageCenterConfigMsgItemList;
    }
}
