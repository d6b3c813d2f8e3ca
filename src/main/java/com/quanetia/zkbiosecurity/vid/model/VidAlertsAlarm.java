/*
 * Maps each row of VID_ALERTS_ALARM to one alarm record on top of BaseModel, and gives it
 * value-style equality over the alarm's own fields. Setters return this for chaining. The equals,
 * hashCode and toString methods are all built from the twelve fields declared here, read through
 * their getters. Two records therefore count as equal when those twelve values match, whatever
 * state BaseModel holds. hashCode uses the same fields, so equal records hash alike, and the
 * canEqual check keeps equality symmetric when a subclass narrows it.
 */
package com.quanetia.zkbiosecurity.vid.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

@Entity
@Table(name = "VID_ALERTS_ALARM")
public class VidAlertsAlarm extends BaseModel implements Serializable {

    /**
     * unique = true adds a unique constraint on ALARM_ID when the schema is generated from this
     * mapping. Where the schema comes from this mapping, inserting a second row with the same
     * alarm id fails.
     */
    @Column(name = "ALARM_ID", unique = true)
    private String alarmId;

    @Column(name = "alarm_Type")
    private String alarmType;

    @Column(name = "ALARM_LEVEL")
    private String alarmLevel;

    /**
     * The alarm time is a plain string; nothing here parses it or orders by it.
     */
    @Column(name = "ALARM_TIME")
    private String alarmTime;

    @Column(name = "CAMERA_NAME")
    private String cameraName;

    @Column(name = "CAMERA_ID")
    private String cameraId;

    @Column(name = "ALARM_EVENT_NAME")
    private String alarmEventName;

    @Column(name = "ALARM_EVENT")
    private String alarmEvent;

    @Column(name = "ALARM_EVENT_OBJECT_ID")
    private String alarmEventObjectID;

    @Column(name = "ALARM_EVENT_OBJECT_NAME")
    private String alarmEventObjectName;

    /**
     * This is a boxed Boolean, so the flag has three states: true, false and null. equals treats
     * null as matching only null.
     */
    @Column(name = "IS_DEVICE_EVENT")
    private Boolean isDeviceEvent;

    /**
     * SOP APP模块需要显示的警报截图
     */
    @Column(name = "SOP_PHOTO_PATH")
    private String sopPhotoPath;

    /**
     * Getters return the stored value as is. equals, hashCode and toString call these getters
     * rather than reading the fields, so overriding a getter in a subclass changes their results
     * too.
     */
    public String getAlarmId() {
        return this.alarmId;
    }

    public String getAlarmType() {
        return this.alarmType;
    }

    public String getAlarmLevel() {
        return this.alarmLevel;
    }

    public String getAlarmTime() {
        return this.alarmTime;
    }

    public String getCameraName() {
        return this.cameraName;
    }

    public String getCameraId() {
        return this.cameraId;
    }

    public String getAlarmEventName() {
        return this.alarmEventName;
    }

    public String getAlarmEvent() {
        return this.alarmEvent;
    }

    public String getAlarmEventObjectID() {
        return this.alarmEventObjectID;
    }

    public String getAlarmEventObjectName() {
        return this.alarmEventObjectName;
    }

    public Boolean getIsDeviceEvent() {
        return this.isDeviceEvent;
    }

    public String getSopPhotoPath() {
        return this.sopPhotoPath;
    }

    /**
     * Setters assign without checks and return this. Changing any of the twelve fields changes
     * hashCode, so a record must not be modified while it sits in a HashSet or serves as a HashMap
     * key, or lookups will miss it.
     */
    public VidAlertsAlarm setAlarmId(final String alarmId) {
        this.alarmId = alarmId;
        return this;
    }

    public VidAlertsAlarm setAlarmType(final String alarmType) {
        this.alarmType = alarmType;
        return this;
    }

    public VidAlertsAlarm setAlarmLevel(final String alarmLevel) {
        this.alarmLevel = alarmLevel;
        return this;
    }

    public VidAlertsAlarm setAlarmTime(final String alarmTime) {
        this.alarmTime = alarmTime;
        return this;
    }

    public VidAlertsAlarm setCameraName(final String cameraName) {
        this.cameraName = cameraName;
        return this;
    }

    public VidAlertsAlarm setCameraId(final String cameraId) {
        this.cameraId = cameraId;
        return this;
    }

    public VidAlertsAlarm setAlarmEventName(final String alarmEventName) {
        this.alarmEventName = alarmEventName;
        return this;
    }

    public VidAlertsAlarm setAlarmEvent(final String alarmEvent) {
        this.alarmEvent = alarmEvent;
        return this;
    }

    public VidAlertsAlarm setAlarmEventObjectID(final String alarmEventObjectID) {
        this.alarmEventObjectID = alarmEventObjectID;
        return this;
    }

    public VidAlertsAlarm setAlarmEventObjectName(final String alarmEventObjectName) {
        this.alarmEventObjectName = alarmEventObjectName;
        return this;
    }

    public VidAlertsAlarm setIsDeviceEvent(final Boolean isDeviceEvent) {
        this.isDeviceEvent = isDeviceEvent;
        return this;
    }

    public VidAlertsAlarm setSopPhotoPath(final String sopPhotoPath) {
        this.sopPhotoPath = sopPhotoPath;
        return this;
    }

    @Override
    public boolean equals(final Object o) {
        // Identity shortcut: the same instance is equal to itself without any field comparison.
        if (o == this) return true;
        // instanceof is false for null, so equals(null) returns false without a separate check.
        if (!(o instanceof VidAlertsAlarm)) return false;
        final VidAlertsAlarm other = (VidAlertsAlarm) o;
        // canEqual is asked of the other object. If o is a subclass that overrides canEqual to
        // accept only its own type, the comparison fails in both directions, which keeps
        // a.equals(b) and b.equals(a) in agreement.
        if (!other.canEqual((Object) this)) return false;
        // Each field pair is compared with the same null-safe pattern. Two nulls count as a match
        // and one null does not; otherwise String or Boolean equals decides. The first mismatch
        // returns false.
        final Object this$isDeviceEvent = this.getIsDeviceEvent();
        final Object other$isDeviceEvent = other.getIsDeviceEvent();
        if (this$isDeviceEvent == null ? other$isDeviceEvent != null : !this$isDeviceEvent.equals(other$isDeviceEvent))
            return false;
        final Object this$alarmId = this.getAlarmId();
        final Object other$alarmId = other.getAlarmId();
        if (this$alarmId == null ? other$alarmId != null : !this$alarmId.equals(other$alarmId)) return false;
        final Object this$alarmType = this.getAlarmType();
        final Object other$alarmType = other.getAlarmType();
        if (this$alarmType == null ? other$alarmType != null : !this$alarmType.equals(other$alarmType)) return false;
        final Object this$alarmLevel = this.getAlarmLevel();
        final Object other$alarmLevel = other.getAlarmLevel();
        if (this$alarmLevel == null ? other$alarmLevel != null : !this$alarmLevel.equals(other$alarmLevel))
            return false;
        final Object this$alarmTime = this.getAlarmTime();
        final Object other$alarmTime = other.getAlarmTime();
        if (this$alarmTime == null ? other$alarmTime != null : !this$alarmTime.equals(other$alarmTime)) return false;
        final Object this$cameraName = this.getCameraName();
        final Object other$cameraName = other.getCameraName();
        if (this$cameraName == null ? other$cameraName != null : !this$cameraName.equals(other$cameraName))
            return false;
        final Object this$cameraId = this.getCameraId();
        final Object other$cameraId = other.getCameraId();
        if (this$cameraId == null ? other$cameraId != null : !this$cameraId.equals(other$cameraId)) return false;
        final Object this$alarmEventName = this.getAlarmEventName();
        final Object other$alarmEventName = other.getAlarmEventName();
        if (this$alarmEventName == null ? other$alarmEventName != null : !this$alarmEventName.equals(other$alarmEventName))
            return false;
        final Object this$alarmEvent = this.getAlarmEvent();
        final Object other$alarmEvent = other.getAlarmEvent();
        if (this$alarmEvent == null ? other$alarmEvent != null : !this$alarmEvent.equals(other$alarmEvent))
            return false;
        final Object this$alarmEventObjectID = this.getAlarmEventObjectID();
        final Object other$alarmEventObjectID = other.getAlarmEventObjectID();
        if (this$alarmEventObjectID == null ? other$alarmEventObjectID != null : !this$alarmEventObjectID.equals(other$alarmEventObjectID))
            return false;
        final Object this$alarmEventObjectName = this.getAlarmEventObjectName();
        final Object other$alarmEventObjectName = other.getAlarmEventObjectName();
        if (this$alarmEventObjectName == null ? other$alarmEventObjectName != null : !this$alarmEventObjectName.equals(other$alarmEventObjectName))
            return false;
        final Object this$sopPhotoPath = this.getSopPhotoPath();
        final Object other$sopPhotoPath = other.getSopPhotoPath();
        if (this$sopPhotoPath == null ? other$sopPhotoPath != null : !this$sopPhotoPath.equals(other$sopPhotoPath))
            return false;
        // This is reached only when all twelve fields match. Fields inherited from BaseModel take
        // no part in the comparison.
        return true;
    }

    /**
     * A subclass that adds fields to equality overrides this method to accept only its own type.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof VidAlertsAlarm;
    }

    @Override
    public int hashCode() {
        // Each field is folded into an accumulator that starts at 1, as result = result * 59 + h,
        // where h is the field's hashCode, or 43 for null. With every field null, the first two
        // steps give 1 * 59 + 43 = 102 and then 102 * 59 + 43 = 6061. Later steps overflow and
        // wrap in int arithmetic, which still yields a valid hash.
        final int PRIME = 59;
        int result = 1;
        // The fields used are the same twelve that equals compares, which is what makes equal
        // records hash alike. Their order only changes the resulting number.
        final Object $isDeviceEvent = this.getIsDeviceEvent();
        result = result * PRIME + ($isDeviceEvent == null ? 43 : $isDeviceEvent.hashCode());
        final Object $alarmId = this.getAlarmId();
        result = result * PRIME + ($alarmId == null ? 43 : $alarmId.hashCode());
        final Object $alarmType = this.getAlarmType();
        result = result * PRIME + ($alarmType == null ? 43 : $alarmType.hashCode());
        final Object $alarmLevel = this.getAlarmLevel();
        result = result * PRIME + ($alarmLevel == null ? 43 : $alarmLevel.hashCode());
        final Object $alarmTime = this.getAlarmTime();
        result = result * PRIME + ($alarmTime == null ? 43 : $alarmTime.hashCode());
        final Object $cameraName = this.getCameraName();
        result = result * PRIME + ($cameraName == null ? 43 : $cameraName.hashCode());
        final Object $cameraId = this.getCameraId();
        result = result * PRIME + ($cameraId == null ? 43 : $cameraId.hashCode());
        final Object $alarmEventName = this.getAlarmEventName();
        result = result * PRIME + ($alarmEventName == null ? 43 : $alarmEventName.hashCode());
        final Object $alarmEvent = this.getAlarmEvent();
        result = result * PRIME + ($alarmEvent == null ? 43 : $alarmEvent.hashCode());
        final Object $alarmEventObjectID = this.getAlarmEventObjectID();
        result = result * PRIME + ($alarmEventObjectID == null ? 43 : $alarmEventObjectID.hashCode());
        final Object $alarmEventObjectName = this.getAlarmEventObjectName();
        result = result * PRIME + ($alarmEventObjectName == null ? 43 : $alarmEventObjectName.hashCode());
        final Object $sopPhotoPath = this.getSopPhotoPath();
        result = result * PRIME + ($sopPhotoPath == null ? 43 : $sopPhotoPath.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // String concatenation turns null fields into the text null. BaseModel state is not
        // included, and every declared field, sopPhotoPath included, is printed in full.
        return "VidAlertsAlarm(alarmId=" + this.getAlarmId() + ", alarmType=" + this.getAlarmType() + ", alarmLevel=" + this.getAlarmLevel() + ", alarmTime=" + this.getAlarmTime() + ", cameraName=" + this.getCameraName() + ", cameraId=" + this.getCameraId() + ", alarmEventName=" + this.getAlarmEventName() + ", alarmEvent=" + this.getAlarmEvent() + ", alarmEventObjectID=" + this.getAlarmEventObjectID() + ", alarmEventObjectName=" + this.getAlarmEventObjectName() + ", isDeviceEvent=" + this.getIsDeviceEvent() + ", sopPhotoPath=" + this.getSopPhotoPath() + ")";
    }
}
