/*
 * Carries one alarm history record for a data grid, where annotations on the class and fields set
 * the columns, their label keys, widths and converters, and one custom row operation. Fields
 * without a grid annotation hold time bounds, file ids, an external device id, paging values and
 * search inputs. Setters return the same instance for chaining, and getters return stored values
 * unchanged. The only logic is showConvertor, which the row operation names to decide whether its
 * details button appears for a row.
 */
package com.quanetia.zkbiosecurity.ivs.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang3.StringUtils;

/**
 * The single custom operation requires a permission string, calls viewDetail on click and names
 * showConvertor as its visibility check, the same name as the method in this class, so the two
 * should be kept in step.
 */
@GridConfig(operate = true, idField = "id", winHeight = 670, winWidth = 950, minWidth = "200",
        operates = {@GridOperate(type = "custom", permission = "esdc:transaction:viewDetail", click = "viewDetail", showConvertor = "showConvertor", label = "vid_common_details")})
public class IvsAlarmHistoryItem extends BaseItem implements Serializable {

    // Fixed at 1L; changing it makes instances serialized earlier fail to deserialize.
    private static final long serialVersionUID = 1L;
    /**
     * 主键
     */
    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40", sort = "na", show = false)
    private String id;
    /**
     * 报警事件名称
     */
    @GridColumn(label = "ivs_alarmName", width = "130", sort = "na")
    private String alarmName;
    // Not annotated, so it is not a grid column, and the class puts no constraint on its value.
    private String type;
    /**
     * 报警通道名称
     */
    @GridColumn(label = "ivs_ext_channel_name", width = "130", sort = "na")
    private String channelName;
    /**
     * 通道编号
     */
    @GridColumn(label = "ivs_channelCode", width = "130", sort = "na")
    private String channelCode;
    /**
     * 抓拍图片展示
     */
    @GridColumn(label = "ivs_acc_snapshot", width = "130", columnType = "custom", convert = "ivsConvertCaptureImage", sort = "na")
    private String snapshot;
    /**
     * 全景图片
     */
    @GridColumn(label = "ivs_panoramaImg", width = "100", columnType = "custom", convert = "ivsConvertCaptureImageLimit", sort = "na")
    private String panorama;
    /**
     * 报警时间
     */
    @GridColumn(label = "ivs_alarmTime", width = "130", sort = "na")
    private String alarmTime;
    /**
     * 报警事件级别
     */
    @GridColumn(label = "ivs_alarm_eventLevel", width = "100",
            format = "NOTICE=ivs_notice,NORMAL=ivs_general,IMPORTANT=ivs_important,EMERGENCY=ivs_emergency", sort = "na")
    private String eventLevelStr;
    /**
     * 名单组名称
     */
    @GridColumn(label = "ivs_personnal_list_name", width = "150", sort = "na")
    private String groupName;
    /**
     * 报警开始时间
     */
    private Date startTime;
    /**
     * 报警结束时间
     */
    private Date endTime;
    /**
     * 通道外部编号
     */
    private String vidExtDeviceId;
    /**
     * 抓拍图片
     */
    private String snapshotFileId;
    /**
     * 全景图片
     */
    private String panoramaFileId;
    /**
     * 告警类型
     */
    private String alarmTypeList;
    /**
     * 查询参数(相似度检索，以图搜图)
     */
    @GridColumn(width = "80")
    private String pareImageId;

    /**
     * 人员名称
     */
    @GridColumn(width = "80")
    private String personName;

    /**
     * 对应名单类型
     */
    @GridColumn(width = "80")
    private String groupType;

    /**
     * 比对相似度
     */
    @GridColumn(label = "vid_face_retrieval_similarity", width = "80", sort = "na")
    private String similarity;
    /**
     * 历史事件以图搜图 查询id
     */
    private String sessionId;
    /**
     * 第一次查询，下一页查询 标志位
     */
    private int beginIndex;

    // Leaves every reference field null and beginIndex at 0; it is needed because declaring the id
    // constructor removes Java's implicit no-argument one.
    public IvsAlarmHistoryItem() {
    }

    // Sets only id, leaving all other fields null and beginIndex at 0.
    public IvsAlarmHistoryItem(String id) {
        this.id = id;
    }

    /**
     * 是否显示查看详情按钮
     */
    public boolean showConvertor() {
        // isNotBlank is false for a null, empty or whitespace-only channelCode and true otherwise,
        // so "  " hides the details button while "01" shows it, and a record whose channel code
        // was never set gets no button.
        return StringUtils.isNotBlank(channelCode);
    }

    public IvsAlarmHistoryItem setId(String id) {
        this.id = id;
        return this;
    }

    public IvsAlarmHistoryItem setAlarmName(String alarmName) {
        this.alarmName = alarmName;
        return this;
    }

    public IvsAlarmHistoryItem setType(String type) {
        this.type = type;
        return this;
    }

    public IvsAlarmHistoryItem setChannelName(String channelName) {
        this.channelName = channelName;
        return this;
    }

    public IvsAlarmHistoryItem setChannelCode(String channelCode) {
        this.channelCode = channelCode;
        return this;
    }

    public IvsAlarmHistoryItem setSnapshot(String snapshot) {
        this.snapshot = snapshot;
        return this;
    }

    public IvsAlarmHistoryItem setPanorama(String panorama) {
        this.panorama = panorama;
        return this;
    }

    public IvsAlarmHistoryItem setAlarmTime(String alarmTime) {
        this.alarmTime = alarmTime;
        return this;
    }

    // The grid column maps NOTICE, NORMAL, IMPORTANT and EMERGENCY to label keys, so a value
    // outside those four has no mapped label; the setter itself accepts any string.
    public IvsAlarmHistoryItem setEventLevelStr(String eventLevelStr) {
        this.eventLevelStr = eventLevelStr;
        return this;
    }

    public IvsAlarmHistoryItem setGroupName(String groupName) {
        this.groupName = groupName;
        return this;
    }

    // Start and end times are Date objects stored by reference, unlike alarmTime, which is a
    // string; nothing checks their order or ties them to alarmTime.
    public IvsAlarmHistoryItem setStartTime(Date startTime) {
        this.startTime = startTime;
        return this;
    }

    public IvsAlarmHistoryItem setEndTime(Date endTime) {
        this.endTime = endTime;
        return this;
    }

    public IvsAlarmHistoryItem setVidExtDeviceId(String vidExtDeviceId) {
        this.vidExtDeviceId = vidExtDeviceId;
        return this;
    }

    // The file id fields are separate from snapshot and panorama, the columns rendered through
    // custom converters, so setting one does not update the other.
    public IvsAlarmHistoryItem setSnapshotFileId(String snapshotFileId) {
        this.snapshotFileId = snapshotFileId;
        return this;
    }

    public IvsAlarmHistoryItem setPanoramaFileId(String panoramaFileId) {
        this.panoramaFileId = panoramaFileId;
        return this;
    }

    // Here the alarm types are one String, whereas IvsAlarmFaceSpotItem keeps them as a List, so
    // values cannot be copied between the two classes without converting.
    public IvsAlarmHistoryItem setAlarmTypeList(String alarmTypeList) {
        this.alarmTypeList = alarmTypeList;
        return this;
    }

    // pareImageId, personName and groupType are grid columns with a width but no label key.
    public IvsAlarmHistoryItem setPareImageId(String pareImageId) {
        this.pareImageId = pareImageId;
        return this;
    }

    public IvsAlarmHistoryItem setPersonName(String personName) {
        this.personName = personName;
        return this;
    }

    public IvsAlarmHistoryItem setGroupType(String groupType) {
        this.groupType = groupType;
        return this;
    }

    public IvsAlarmHistoryItem setSimilarity(String similarity) {
        this.similarity = similarity;
        return this;
    }

    public IvsAlarmHistoryItem setSessionId(String sessionId) {
        this.sessionId = sessionId;
        return this;
    }

    // Primitive int, so it reads 0 until set; negative values are accepted without a check.
    public IvsAlarmHistoryItem setBeginIndex(int beginIndex) {
        this.beginIndex = beginIndex;
        return this;
    }

    public String getId() {
        return id;
    }

    public String getAlarmName() {
        return alarmName;
    }

    public String getType() {
        return type;
    }

    public String getChannelName() {
        return channelName;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public String getSnapshot() {
        return snapshot;
    }

    public String getPanorama() {
        return panorama;
    }

    public String getAlarmTime() {
        return alarmTime;
    }

    public String getEventLevelStr() {
        return eventLevelStr;
    }

    public String getGroupName() {
        return groupName;
    }

    public Date getStartTime() {
        return startTime;
    }

    public Date getEndTime() {
        return endTime;
    }

    public String getVidExtDeviceId() {
        return vidExtDeviceId;
    }

    public String getSnapshotFileId() {
        return snapshotFileId;
    }

    public String getPanoramaFileId() {
        return panoramaFileId;
    }

    public String getAlarmTypeList() {
        return alarmTypeList;
    }

    public String getPareImageId() {
        return pareImageId;
    }

    public String getPersonName() {
        return personName;
    }

    public String getGroupType() {
        return groupType;
    }

    public String getSimilarity() {
        return similarity;
    }

    public String getSessionId() {
        return sessionId;
    }

    // Returns 0 when setBeginIndex was never called, since the field is primitive.
    public int getBeginIndex() {
        return beginIndex;
    }
}
