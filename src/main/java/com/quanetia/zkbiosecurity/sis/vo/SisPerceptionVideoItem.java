/*
 * Describes one row of a query over SIS_PERCEPTION_VIDEO joined to AUTH_AREA, ordered newest
 * recording first, plus the grid layout used to show it. @Column maps each field to a selected
 * column, @GridColumn marks the displayed ones and how they render, and the two @Condition fields
 * bound a filter on START_RECORD_DATE. Setters return this, so a caller can chain them when
 * building a query item.
 */
package com.quanetia.zkbiosecurity.sis.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.util.Date;

/**
 * LEFT JOIN keeps videos whose AREA_ID matches no area; for those rows areaName is null instead of
 * the row being dropped.
 */
@From(after = "SIS_PERCEPTION_VIDEO t left join AUTH_AREA a on t.AREA_ID = a.ID")
@OrderBy(after = "t.START_RECORD_DATE DESC")
@GridConfig(operate = true, idField = "id", winHeight = 530, winWidth = 450, minWidth = "140", operates = {})
public class SisPerceptionVideoItem extends BaseItem {

    public SisPerceptionVideoItem() {
        super();
    }

    private static final long serialVersionUID = 1L;

    // equalTag "=" makes a filter on id an exact match. The field is rendered as the grid's
    // checkbox column.
    @Column(name = "t.ID", equalTag = "=")
    @GridColumn(checkbox = true, width = "40", sortNo = 0, sort = "na")
    private String id;

    @Column(name = "t.RECORD_ID")
    @GridColumn(label = "sis_perception_rec_id", sortNo = 1, width = "90")
    private String recordId;

    @Column(name = "t.SN")
    @GridColumn(label = "common_dev_sn", sortNo = 1, width = "140")
    private String sn;

    @Column(name = "t.VIDEO_NAME")
    @GridColumn(label = "sis_perception_video_name", sortNo = 1, width = "160")
    private String videoName;

    // Has a @Column but no @GridColumn, unlike the displayed fields. The video column shown in the
    // grid comes from localVideoPath, rendered through the convertVidLink converter.
    @Column(name = "t.VIDEO_PATH")
    private String videoPath;

    @Column(name = "t.LOCAL_VIDEO_PATH")
    @GridColumn(label = "sis_vms_leftMenu_vmsRecord", sortNo = 1, width = "70", columnType = "custom", convert = "convertVidLink")
    private String localVideoPath;

    // Held as a String, while startTime and endTime filter the same column as Date values.
    @Column(name = "t.START_RECORD_DATE")
    @GridColumn(label = "sis_perception_rec_time", sortNo = 1, width = "130")
    private String startRecordDate;

    @Column(name = "t.AREA_ID")
    private String areaId;

    @Column(name = "a.NAME")
    @GridColumn(label = "sis_report_AllList_type_areaName", width = "110",
            sortNo = 4)
    private String areaName;

    // Both bounds are inclusive (>= and <=), so a record stamped exactly at startTime or endTime
    // is included.
    @Condition(value = "t.START_RECORD_DATE", equalTag = ">=")
    private Date startTime;
    @Condition(value = "t.START_RECORD_DATE", equalTag = "<=")
    private Date endTime;

    // The column name carries no t. or a. prefix, unlike the others, so under SQL rules it must
    // resolve by name across the joined tables. The field is protected, so subclasses can reach it
    // directly.
    @Column(name = "UNIQUEKEY")
    protected String uniqueKey;

    public String getId() {
        return id;
    }

    public String getRecordId() {
        return recordId;
    }

    public String getSn() {
        return sn;
    }

    public String getVideoName() {
        return videoName;
    }

    public String getVideoPath() {
        return videoPath;
    }

    public String getLocalVideoPath() {
        return localVideoPath;
    }

    public String getStartRecordDate() {
        return startRecordDate;
    }

    public String getAreaId() {
        return areaId;
    }

    public String getAreaName() {
        return areaName;
    }

    public Date getStartTime() {
        return startTime;
    }

    public Date getEndTime() {
        return endTime;
    }

    public String getUniqueKey() {
        return uniqueKey;
    }

    // Each setter returns this, so a call such as new
    // SisPerceptionVideoItem().setSn(x).setStartTime(a).setEndTime(b) builds a filter in one
    // expression.
    public SisPerceptionVideoItem setId(String id) {
        this.id = id;
        return this;
    }

    public SisPerceptionVideoItem setRecordId(String recordId) {
        this.recordId = recordId;
        return this;
    }

    public SisPerceptionVideoItem setSn(String sn) {
        this.sn = sn;
        return this;
    }

    public SisPerceptionVideoItem setVideoName(String videoName) {
        this.videoName = videoName;
        return this;
    }

    public SisPerceptionVideoItem setVideoPath(String videoPath) {
        this.videoPath = videoPath;
        return this;
    }

    public SisPerceptionVideoItem setLocalVideoPath(String localVideoPath) {
        this.localVideoPath = localVideoPath;
        return this;
    }

    public SisPerceptionVideoItem setStartRecordDate(String startRecordDate) {
        this.startRecordDate = startRecordDate;
        return this;
    }

    public SisPerceptionVideoItem setAreaId(String areaId) {
        this.areaId = areaId;
        return this;
    }

    public SisPerceptionVideoItem setAreaName(String areaName) {
        this.areaName = areaName;
        return this;
    }

    public SisPerceptionVideoItem setStartTime(Date startTime) {
        this.startTime = startTime;
        return this;
    }

    public SisPerceptionVideoItem setEndTime(Date endTime) {
        this.endTime = endTime;
        return this;
    }

    public SisPerceptionVideoItem setUniqueKey(String uniqueKey) {
        this.uniqueKey = uniqueKey;
        return this;
    }
}
