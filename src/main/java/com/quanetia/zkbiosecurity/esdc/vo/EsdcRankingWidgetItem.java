/*
 * Describes one saved ranking widget, a row of ESDC_RANKING_WIDGET (alias t) holding its name, how
 * many records to rank, the sort field and order, and a set of filter settings, listed newest
 * first by CREATE_TIME. The grid shows id, rankingName and publicityFlag. It offers edit and
 * delete links guarded by esdc:ranking:edit and esdc:ranking:del, opened in a window sized by
 * winWidth 700 and winHeight 600. Both links name showConvertor, which hides them on rows whose
 * initFlag is true. Most filters pair a value field with a tag field holding its comparison, and
 * only the tag fields are mapped to columns of t.
 */
package com.quanetia.zkbiosecurity.esdc.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;

@From(after = "ESDC_RANKING_WIDGET t ")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = true, idField = "id", winHeight = 600 , winWidth = 700, operates = {
        @GridOperate(type = "edit", permission = "esdc:ranking:edit", url = "esdcRankingWidget.do?edit", label = "common_op_edit", showConvertor = "showConvertor"),
        @GridOperate(type = "del", permission = "esdc:ranking:del", url = "esdcRankingWidget.do?del", label = "common_op_del", showConvertor = "showConvertor")
})

public class EsdcRankingWidgetItem {

    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40", sort = "na")
    private String id;  //ID

    @Column(name = "t.RANKING_NAME")
    @GridColumn(label = "esdc_rankingPanel_name", width = "250")
    private String rankingName; //排行榜名称

    // The field is limit but the column is LIMIT_COUNT; getLimit and setLimit follow the field
    // name.
    @Column(name = "t.LIMIT_COUNT")
    private Integer limit;    //排行记录条数

    @Column(name = "t.SORT_NAME")
    private String sortName;    //排名字段

    @Column(name = "t.SORT_ORDER")
    private String sortOrder;   //排序方式

    // Defaults to false, so a new item's edit and delete links show until initFlag is set to true.
    @Column(name = "t.INIT_FLAG")
    private Boolean initFlag = false;   //默认标识

    // eventType has no @Column while eventTypeTag does. The same split holds for eventLevel,
    // deviceId, areaId, libType, libName and pin against their tag fields.
    private String eventType;

    @Column(name = "t.EVENT_TYPE_TAG")
    private String eventTypeTag; //事件类型的'equal'标签, 'in'或者'not in'

    private String eventLevel;

    @Column(name = "t.EVENT_LEVEL_TAG")
    private String eventLevelTag; //事件等级的'equal'标签

    private String deviceId;

    // deviceIdTag maps to DEVICE_NAME_TAG, not to a column named after the field, so a rename of
    // the field must leave this @Column name as it is.
    @Column(name = "t.DEVICE_NAME_TAG")
    private String deviceIdTag; //门禁名称的'equal'标签

    private String areaId;

    @Column(name = "t.AREA_ID_TAG")
    private String areaIdTag; //通道的'equal'标签, 'in'或者'not in'

    // Unlike the other filter values, captureImage has its own column beside captureImageTag.
    @Column(name = "t.CAPTURE_IMAGE")
    private String captureImage; //抓拍照片

    @Column(name = "t.CAPTURE_IMAGE_TAG")
    private String captureImageTag; //抓拍照片的'equal'标签

    @Column(name = "t.DEAL_TYPE")
    private String dealType; //处理状态

    @Column(name = "t.FOCUS")
    private Boolean focus; //重点人员

    private String libType;

    @Column(name = "t.LIB_TYPE_TAG")
    private String libTypeTag; //库类型的'equal'标签, 'in'或者'not in'

    private String libName;

    @Column(name = "t.LIB_NAME_TAG")
    private String libNameTag; //库名称的'equal'标签, 'in'或者'not in'

    private String pin;

    @Column(name = "t.PIN_TAG")
    private String pinTag; //人员编号的'equal'标签, 'in'或者'not in'

    @Column(name = "t.SEX")
    private String sex;  //性别

    // eventTimeType, startTime and endTime are stored as strings, and this class fixes no time
    // format, so writers and readers of these fields must use the same one.
    @Column(name = "t.EVENT_TIME_TYPE")
    private String eventTimeType;

    @Column(name = "t.START_TIME")
    private String startTime;    //时间范围——实时

    @Column(name = "t.END_TIME")
    private String endTime;    //时间范围——实时

    // userId has no @Column; the creator is stored through createrId and CREATER_ID instead.
    private String userId; //用户ID

    // format maps a stored 0 to the common_no label and 1 to common_yes; no other value has an
    // entry in that string.
    @Column(name = "t.PUBLICITY_FLAG")
    @GridColumn(label = "esdc_rankingWidget_visible", format = "0=common_no,1=common_yes", width = "125")
    private String publicityFlag; //可见性

    @Column(name = "t.CREATER_ID")
    private String createrId; //创建人ID

    // Decides whether the edit and delete links show for this row. A null initFlag returns true,
    // false returns true and true returns false, so only rows with initFlag true lose both links.
    public boolean showConvertor() {
        // The null check guards the unboxing in !initFlag, since setInitFlag(null) can replace the
        // false default.
        if (initFlag !=null){
            return !initFlag;
        }
        return true;
    }


    // Setters return this, e.g. new
    // EsdcRankingWidgetItem().setRankingName(n).setLimit(10).setSortOrder(o).
    public EsdcRankingWidgetItem setId(String id) {
        this.id = id;
        return this;
    }

    public EsdcRankingWidgetItem setRankingName(String rankingName) {
        this.rankingName = rankingName;
        return this;
    }

    public EsdcRankingWidgetItem setLimit(Integer limit) {
        this.limit = limit;
        return this;
    }

    public EsdcRankingWidgetItem setSortName(String sortName) {
        this.sortName = sortName;
        return this;
    }

    public EsdcRankingWidgetItem setSortOrder(String sortOrder) {
        this.sortOrder = sortOrder;
        return this;
    }

    public EsdcRankingWidgetItem setInitFlag(Boolean initFlag) {
        this.initFlag = initFlag;
        return this;
    }

    public EsdcRankingWidgetItem setEventType(String eventType) {
        this.eventType = eventType;
        return this;
    }

    public EsdcRankingWidgetItem setEventTypeTag(String eventTypeTag) {
        this.eventTypeTag = eventTypeTag;
        return this;
    }

    public EsdcRankingWidgetItem setEventLevel(String eventLevel) {
        this.eventLevel = eventLevel;
        return this;
    }

    public EsdcRankingWidgetItem setEventLevelTag(String eventLevelTag) {
        this.eventLevelTag = eventLevelTag;
        return this;
    }

    public EsdcRankingWidgetItem setDeviceId(String deviceId) {
        this.deviceId = deviceId;
        return this;
    }

    public EsdcRankingWidgetItem setDeviceIdTag(String deviceIdTag) {
        this.deviceIdTag = deviceIdTag;
        return this;
    }

    public EsdcRankingWidgetItem setAreaId(String areaId) {
        this.areaId = areaId;
        return this;
    }

    public EsdcRankingWidgetItem setAreaIdTag(String areaIdTag) {
        this.areaIdTag = areaIdTag;
        return this;
    }

    public EsdcRankingWidgetItem setCaptureImage(String captureImage) {
        this.captureImage = captureImage;
        return this;
    }

    public EsdcRankingWidgetItem setCaptureImageTag(String captureImageTag) {
        this.captureImageTag = captureImageTag;
        return this;
    }

    public EsdcRankingWidgetItem setDealType(String dealType) {
        this.dealType = dealType;
        return this;
    }

    public EsdcRankingWidgetItem setFocus(Boolean focus) {
        this.focus = focus;
        return this;
    }

    public EsdcRankingWidgetItem setLibType(String libType) {
        this.libType = libType;
        return this;
    }

    public EsdcRankingWidgetItem setLibTypeTag(String libTypeTag) {
        this.libTypeTag = libTypeTag;
        return this;
    }

    public EsdcRankingWidgetItem setLibName(String libName) {
        this.libName = libName;
        return this;
    }

    public EsdcRankingWidgetItem setLibNameTag(String libNameTag) {
        this.libNameTag = libNameTag;
        return this;
    }

    public EsdcRankingWidgetItem setPin(String pin) {
        this.pin = pin;
        return this;
    }

    public EsdcRankingWidgetItem setPinTag(String pinTag) {
        this.pinTag = pinTag;
        return this;
    }

    public EsdcRankingWidgetItem setSex(String sex) {
        this.sex = sex;
        return this;
    }

    public EsdcRankingWidgetItem setEventTimeType(String eventTimeType) {
        this.eventTimeType = eventTimeType;
        return this;
    }

    public EsdcRankingWidgetItem setStartTime(String startTime) {
        this.startTime = startTime;
        return this;
    }

    public EsdcRankingWidgetItem setEndTime(String endTime) {
        this.endTime = endTime;
        return this;
    }

    public EsdcRankingWidgetItem setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    public EsdcRankingWidgetItem setPublicityFlag(String publicityFlag) {
        this.publicityFlag = publicityFlag;
        return this;
    }
    public EsdcRankingWidgetItem setCreaterId(String createrId) {
        this.createrId = createrId;
        return this;
    }

    public String getId() {
        return id;
    }

    public String getRankingName() {
        return rankingName;
    }

    public Integer getLimit() {
        return limit;
    }

    public String getSortName() {
        return sortName;
    }

    public String getSortOrder() {
        return sortOrder;
    }

    public Boolean getInitFlag() {
        return initFlag;
    }

    public String getEventType() {
        return eventType;
    }

    public String getEventTypeTag() {
        return eventTypeTag;
    }

    public String getEventLevel() {
        return eventLevel;
    }

    public String getEventLevelTag() {
        return eventLevelTag;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getDeviceIdTag() {
        return deviceIdTag;
    }

    public String getAreaId() {
        return areaId;
    }

    public String getAreaIdTag() {
        return areaIdTag;
    }

    public String getCaptureImage() {
        return captureImage;
    }

    public String getCaptureImageTag() {
        return captureImageTag;
    }

    public String getDealType() {
        return dealType;
    }

    public Boolean getFocus() {
        return focus;
    }

    public String getLibType() {
        return libType;
    }

    public String getLibTypeTag() {
        return libTypeTag;
    }

    public String getLibName() {
        return libName;
    }

    public String getLibNameTag() {
        return libNameTag;
    }

    public String getPin() {
        return pin;
    }

    public String getPinTag() {
        return pinTag;
    }

    public String getSex() {
        return sex;
    }

    public String getEventTimeType() {
        return eventTimeType;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getUserId() {
        return userId;
    }

    public String getPublicityFlag() {
        return publicityFlag;
    }

    public String getCreaterId() {
        return createrId;
    }
}
