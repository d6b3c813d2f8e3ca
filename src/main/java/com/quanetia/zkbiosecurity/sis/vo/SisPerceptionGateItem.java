/*
 * Maps one perception-gate record from SIS_PERCEPTION_TRANSACTION, aliased t, left-joined to
 * AUTH_AREA as a, with rows ordered newest first by UPDATE_TIME. Each record carries identity
 * data, pass and alarm counts, alarm and inspection status, and paths to the ID, capture and
 * body-temperature photos. Each of the three photo paths is shown through its own custom
 * converter: initShowPhotoCarId, initShowPhoto or initShowPhotoBody. startTime and endTime bound
 * END_RECORD_DATE inclusively, while the ordering uses UPDATE_TIME, so the displayed order can
 * differ from the filtered field. Every setter returns the instance, so calls can be chained.
 */
package com.quanetia.zkbiosecurity.sis.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.Date;

@From(after = "SIS_PERCEPTION_TRANSACTION t left join AUTH_AREA a on t.AREA_ID = a.ID")
@OrderBy(after = "t.UPDATE_TIME DESC")
@GridConfig(operate = true, idField = "id", winHeight = 530, winWidth = 450, minWidth = "140")
public class SisPerceptionGateItem extends BaseItem implements Serializable {

    @Column(name = "t.ID", equalTag = "=")
    @GridColumn(checkbox = true, width = "40", sortNo = 0, sort = "na")
    private String id;
    //设备序列号
    @Column(name = "t.SN")
    @GridColumn(label = "common_dev_sn", width = "150", sortNo = 1)
    private String sn;
    //姓名
    @Column(name = "t.NAME")
    @GridColumn(label = "sis_perception_name_no", width = "110")
    private String name;
    //民族
    @Column(name = "t.NATION")
    private String nation;

    /**
     * ID type is shown as plain text, with no format mapping.
     */
    @Column(name = "t.ID_TYPE")
    @GridColumn(label = "sis_perception_id_type", width = "110")
    private String idType;

    @Column(name = "t.IEDNTITY_NUMBER")
    @GridColumn(label = "sis_perception_id_num", width = "110")
    private String identityNumber;
    //地址
    @Column(name = "t.ADDRESS")
    private String address;
    //有限期
    @Column(name = "t.VALIDITY_TIME")
    private String validityTime;
    //男 女
    @Column(name = "t.SEX")
    @GridColumn(label = "sis_device_mask", width = "90", show = false)
    private String sex;
    //身份证照
    @Column(name = "t.LOCAL_ID_PHOTO")
    @GridColumn(label = "sis_perception_local_id_photo", width = "120", columnType = "custom", convert = "initShowPhotoCarId", sortNo = 9)
    private String localIdPhoto;
    //现场采集照片
    @Column(name = "t.LOCAL_CAPTURE_PICTURE")
    @GridColumn(label = "sis_perception_local_capture_picture", width = "120", columnType = "custom", convert = "initShowPhoto", sortNo = 7)
    private String localCapturePicture;
    //通行人数
    @Column(name = "t.PASS_COUNT")
    @GridColumn(label = "sis_gateRTM_passPersonNum", width = "80", sortNo = 2)
    private String passCount;
    //报警人数
    @Column(name = "t.ALARM_COUNT")
    @GridColumn(label = "sis_gateRTM_alarmTimes", width = "80", sortNo = 3)
    private Integer alarmCount;

    /**
     * Kept as a String whose format maps 0 to sis_IEDDEV_METTER_NORMAL and 1 to sis_fluid_alarm,
     * so a stored "1" displays the sis_fluid_alarm key. alarmCount, by contrast, is an Integer.
     */
    @Column(name = "t.IS_ALARM")
    @GridColumn(label = "sis_trans_eventType", width = "110", format = "0=sis_IEDDEV_METTER_NORMAL,1=sis_fluid_alarm", sortNo = 4)
    private String isAlarm;

    /**
     * Read from the event row's own AREA_NAME column, not from the joined AUTH_AREA table, so it
     * holds the name stored with the record.
     */
    @Column(name = "t.AREA_NAME")
    @GridColumn(label = "sis_report_AllList_type_areaName", width = "110", sortNo = 5)
    private String areaName;

    //检查状态(0：正常通过，1：可疑，2：黑名单)
    @Column(name = "t.STATUS")
    @GridColumn(label = "sis_perception_inspect", width = "110",
            format = "0=sis_perception_inspect_pass,1=sis_perception_inspect_fail,2=sis_perception_inspect_black_list", sortNo = 12)
    private String status;

    //时间
    @Column(name = "t.END_RECORD_DATE")
    @GridColumn(label = "sis_eventTime", width = "150", sortNo = 14)
    private Timestamp endRecordDate;
    //体温识别照片
    @Column(name = "t.LOCAL_BODY_TEMP_CAPTURE_PICTURE")
    @GridColumn(label = "sis_perception_body_photo6", width = "90", columnType = "custom", convert = "initShowPhotoBody", sortNo = 8)
    private String localBodyTempCapturePicture;

    //事件时间-开始时间
    @Condition(value = "t.END_RECORD_DATE", equalTag = ">=")
    private Date startTime;

    //事件时间-结束时间
    @Condition(value = "t.END_RECORD_DATE", equalTag = "<=")
    private Date endTime;

    /**
     * The getters only return fields, with no conversion; passCount comes back as a String and
     * alarmCount as an Integer.
     */
    public String getId() {
        return id;
    }

    public String getSn() {
        return sn;
    }

    public String getName() {
        return name;
    }

    public String getNation() {
        return nation;
    }

    public String getIdType() {
        return idType;
    }

    public String getIdentityNumber() {
        return identityNumber;
    }

    public String getAddress() {
        return address;
    }

    public String getValidityTime() {
        return validityTime;
    }

    public String getSex() {
        return sex;
    }

    public String getLocalIdPhoto() {
        return localIdPhoto;
    }

    public String getLocalCapturePicture() {
        return localCapturePicture;
    }

    /**
     * Pass count is stored as a String, so a caller that adds or compares counts must parse it and
     * handle null or non-numeric text itself.
     */
    public String getPassCount() {
        return passCount;
    }

    public Integer getAlarmCount() {
        return alarmCount;
    }

    public String getIsAlarm() {
        return isAlarm;
    }

    public String getAreaName() {
        return areaName;
    }

    public String getStatus() {
        return status;
    }

    public Timestamp getEndRecordDate() {
        return endRecordDate;
    }

    public String getLocalBodyTempCapturePicture() {
        return localBodyTempCapturePicture;
    }

    public Date getStartTime() {
        return startTime;
    }

    public Date getEndTime() {
        return endTime;
    }

    /**
     * Returns this rather than void. For example, new SisPerceptionGateItem().setId(a).setSn(b)
     * sets both fields on one object; each setter only assigns the field and performs no
     * validation.
     */
    public SisPerceptionGateItem setId(String id) {
        this.id = id;
        return this;
    }

    public SisPerceptionGateItem setSn(String sn) {
        this.sn = sn;
        return this;
    }

    public SisPerceptionGateItem setName(String name) {
        this.name = name;
        return this;
    }

    public SisPerceptionGateItem setNation(String nation) {
        this.nation = nation;
        return this;
    }

    public SisPerceptionGateItem setIdType(String idType) {
        this.idType = idType;
        return this;
    }

    public SisPerceptionGateItem setIdentityNumber(String identityNumber) {
        this.identityNumber = identityNumber;
        return this;
    }

    public SisPerceptionGateItem setAddress(String address) {
        this.address = address;
        return this;
    }

    public SisPerceptionGateItem setValidityTime(String validityTime) {
        this.validityTime = validityTime;
        return this;
    }

    public SisPerceptionGateItem setSex(String sex) {
        this.sex = sex;
        return this;
    }

    public SisPerceptionGateItem setLocalIdPhoto(String localIdPhoto) {
        this.localIdPhoto = localIdPhoto;
        return this;
    }

    public SisPerceptionGateItem setLocalCapturePicture(String localCapturePicture) {
        this.localCapturePicture = localCapturePicture;
        return this;
    }

    public SisPerceptionGateItem setPassCount(String passCount) {
        this.passCount = passCount;
        return this;
    }

    public SisPerceptionGateItem setAlarmCount(Integer alarmCount) {
        this.alarmCount = alarmCount;
        return this;
    }

    public SisPerceptionGateItem setIsAlarm(String isAlarm) {
        this.isAlarm = isAlarm;
        return this;
    }

    public SisPerceptionGateItem setAreaName(String areaName) {
        this.areaName = areaName;
        return this;
    }

    public SisPerceptionGateItem setStatus(String status) {
        this.status = status;
        return this;
    }

    /**
     * Stores the Timestamp reference as given. The filter bounds below are plain Date values
     * compared against the same END_RECORD_DATE column.
     */
    public SisPerceptionGateItem setEndRecordDate(Timestamp endRecordDate) {
        this.endRecordDate = endRecordDate;
        return this;
    }

    public SisPerceptionGateItem setLocalBodyTempCapturePicture(String localBodyTempCapturePicture) {
        this.localBodyTempCapturePicture = localBodyTempCapturePicture;
        return this;
    }

    /**
     * startTime and endTime are filter inputs, not record data. Setting both keeps only records
     * whose END_RECORD_DATE lies between them, including records exactly at either bound.
     */
    public SisPerceptionGateItem setStartTime(Date startTime) {
        this.startTime = startTime;
        return this;
    }

    public SisPerceptionGateItem setEndTime(Date endTime) {
        this.endTime = endTime;
        return this;
    }
}
