/*
 * Holds one row of the alarm log grid: annotated fields declare the visible and hidden columns,
 * and further fields carry no column declaration. startTime and endTime are Date values held apart
 * from the text alarmTime, while vidExtDeviceId, snapshotFileId and alarmTypeList are plain
 * strings. As in the other items, setters store values as given and return this for chaining, and
 * getters hand them back unchanged.
 */
package com.quanetia.zkbiosecurity.ivs.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.io.Serializable;
import java.util.Date;

/**
 * operate is true but operates is an empty array, so no custom row operation is declared here; the
 * window is set to 950 by 670.
 */
@GridConfig(
        operate = true,
        idField = "id",
        winHeight = 670,
        winWidth = 950,
        minWidth = "200",
        operates = {  }
)
public class IvsAlarmLogItem extends BaseItem implements Serializable {
    private static final long serialVersionUID = 1L;

    // Mapped to t.ID and declared as the checkbox column with show = false; idField above names
    // this field.
    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40", sort = "na", show = false)
    private String id;

    // An edit column whose editUrl carries an (id) placeholder, the same name that idField gives.
    @GridColumn(width="130", columnType = "edit", label = "ivs_alarmName", editUrl = "ivsAlarmLog.do?edit&id=(id)")
    private String alarmName;

    // Only type codes 0 and 2 are listed in the format; any other stored code has no mapped label
    // key.
    @GridColumn(width="130",label = "ivs_alarmType",
            format = "0=ivs_iClient_face_control,2=ivs_vid_behaviorAnalysis")
    private String type;

    @GridColumn(width="130", label = "ivs_ext_channel_name")
    private String channelName;

    @GridColumn(width="130", label = "ivs_channelCode")
    private String channelCode;

    // snapshot and picture are both declared hidden; snapshot also names photoLinkageConvert as
    // its custom converter.
    @GridColumn(width="100", label = "ivs_acc_snapshot",columnType = "custom",convert = "photoLinkageConvert",show = false)
    private String snapshot;

    @GridColumn(label = "picture",show = false)
    private String picture;

    @GridColumn(width="130", label = "ivs_alarmTime")
    private String alarmTime;

    // Date bounds kept apart from the text alarmTime; nothing here requires startTime to come
    // before endTime.
    private Date startTime;
    private Date endTime;

    private String  vidExtDeviceId;

    private String  snapshotFileId;
    // A single String rather than a collection; this class sets no rule for how several types are
    // packed into it.
    private String  alarmTypeList;

    public IvsAlarmLogItem() {
    }   

    public IvsAlarmLogItem(String id) {
        this.id = id;
    }
    
    // Setters accept null, store the value unchanged and return this so calls chain.
    public IvsAlarmLogItem setId(String id) {
        this.id = id;
        return this;
    }
    
    public IvsAlarmLogItem setAlarmName(String alarmName) {
        this.alarmName = alarmName;
        return this;
    }
    
    public IvsAlarmLogItem setType(String type) {
        this.type = type;
        return this;
    }
    
    public IvsAlarmLogItem setChannelName(String channelName) {
        this.channelName = channelName;
        return this;
    }
    
    public IvsAlarmLogItem setChannelCode(String channelCode) {
        this.channelCode = channelCode;
        return this;
    }
    
    public IvsAlarmLogItem setSnapshot(String snapshot) {
        this.snapshot = snapshot;
        return this;
    }
    
    public IvsAlarmLogItem setPicture(String picture) {
        this.picture = picture;
        return this;
    }
    
    public IvsAlarmLogItem setAlarmTime(String alarmTime) {
        this.alarmTime = alarmTime;
        return this;
    }
    
    // Stores the Date reference given, so later changes to that Date object show through
    // getStartTime.
    public IvsAlarmLogItem setStartTime(Date startTime) {
        this.startTime = startTime;
        return this;
    }
    
    public IvsAlarmLogItem setEndTime(Date endTime) {
        this.endTime = endTime;
        return this;
    }
    
    public IvsAlarmLogItem setVidExtDeviceId(String vidExtDeviceId) {
        this.vidExtDeviceId = vidExtDeviceId;
        return this;
    }
    
    public IvsAlarmLogItem setSnapshotFileId(String snapshotFileId) {
        this.snapshotFileId = snapshotFileId;
        return this;
    }

    public IvsAlarmLogItem setAlarmTypeList(String alarmTypeList) {
        this.alarmTypeList = alarmTypeList;
        return this;
    }

    // Getters return exactly what was stored, or null for fields never set.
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

    public String getPicture() {
        return picture;
    }

    public String getAlarmTime() {
        return alarmTime;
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

    public String getAlarmTypeList() {
        return alarmTypeList;
    }
}
