/*
 * Carries one video-alert alarm row together with the filter values used to search for such rows.
 * Lombok @Data supplies the accessors, while equals, hashCode and toString are written out and
 * cover every field, including the three filter fields. equals checks type and the other side's
 * canEqual, then compares each field in declaration order with null-safe equality. hashCode folds
 * the same fields in the same order, so two objects that are equal always produce the same hash.
 * Because the filter fields take part, two items describing the same alarm but holding different
 * search bounds are unequal.
 */
package com.quanetia.zkbiosecurity.ias.vo;

import com.quanetia.zkbiosecurity.base.annotation.Condition;

import lombok.Data;

import java.util.Date;

@Data
public class Ias4VidAlertsAlarmItem {
    private String id;
    private String alarmId;
    private String alarmType;
    private String alarmLevel;
    /**
     * Held as text rather than a Date, so equals and toString treat it as whatever string was set;
     * the Date range fields below are separate from it.
     */
    private String alarmTime;
    private String cameraName;
    private String cameraId;
    private String areaId;
    /**
     * cameraIds and alarmLevels are single strings kept apart from cameraId and alarmLevel;
     * nothing in this class splits or parses them.
     */
    private String cameraIds;
    private String alarmLevels;
    private String alarmEventName;
    private String alarmEvent;
    private String alarmEventObjectID;
    private String alarmEventObjectName;

    /**
     * The annotation pairs the ALARM_TIME column with >=, so a set startTime acts as an inclusive
     * lower bound; endTime below pairs the same column with <= for the upper bound.
     */
    @Condition(value = "t.ALARM_TIME", equalTag = ">=")
    private Date startTime;
    @Condition(value = "t.ALARM_TIME", equalTag = "<=")
    private Date endTime;

    /**
     * The annotation value is a format string, and the %s inside the IN clause is where this
     * field's content goes, with formatType quote; the whole list of types is held as one String.
     */
    @Condition(value = "t.alarm_Type IN (%s)", formatType = "quote")
    private String alarmTypes;

    @Override
    public boolean equals(Object o) {
        // Identity short-circuit: the same instance is equal without reading any field.
        if (o == this) return true;
        // instanceof is false for null, so equals(null) returns false here.
        if (!(o instanceof Ias4VidAlertsAlarmItem)) return false;
        Ias4VidAlertsAlarmItem other = (Ias4VidAlertsAlarmItem) o;
        // Asking the other object's canEqual keeps equality symmetric when a subclass overrides
        // canEqual to refuse plain instances of this class.
        if (!other.canEqual(this)) return false;
        Object this$id = getId(), other$id = other.getId();
        // Null-safe comparison: two nulls match, a null against a non-null fails, and otherwise
        // String.equals decides; every later field repeats this pattern.
        if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
        Object this$alarmId = getAlarmId(), other$alarmId = other.getAlarmId();
        if (this$alarmId == null ? other$alarmId != null : !this$alarmId.equals(other$alarmId)) return false;
        Object this$alarmType = getAlarmType(), other$alarmType = other.getAlarmType();
        if (this$alarmType == null ? other$alarmType != null : !this$alarmType.equals(other$alarmType)) return false;
        Object this$alarmLevel = getAlarmLevel(), other$alarmLevel = other.getAlarmLevel();
        if (this$alarmLevel == null ? other$alarmLevel != null : !this$alarmLevel.equals(other$alarmLevel))
            return false;
        Object this$alarmTime = getAlarmTime(), other$alarmTime = other.getAlarmTime();
        if (this$alarmTime == null ? other$alarmTime != null : !this$alarmTime.equals(other$alarmTime)) return false;
        Object this$cameraName = getCameraName(), other$cameraName = other.getCameraName();
        if (this$cameraName == null ? other$cameraName != null : !this$cameraName.equals(other$cameraName))
            return false;
        Object this$cameraId = getCameraId(), other$cameraId = other.getCameraId();
        if (this$cameraId == null ? other$cameraId != null : !this$cameraId.equals(other$cameraId)) return false;
        Object this$areaId = getAreaId(), other$areaId = other.getAreaId();
        if (this$areaId == null ? other$areaId != null : !this$areaId.equals(other$areaId)) return false;
        Object this$cameraIds = getCameraIds(), other$cameraIds = other.getCameraIds();
        if (this$cameraIds == null ? other$cameraIds != null : !this$cameraIds.equals(other$cameraIds)) return false;
        Object this$alarmLevels = getAlarmLevels(), other$alarmLevels = other.getAlarmLevels();
        if (this$alarmLevels == null ? other$alarmLevels != null : !this$alarmLevels.equals(other$alarmLevels))
            return false;
        Object this$alarmEventName = getAlarmEventName(), other$alarmEventName = other.getAlarmEventName();
        if (this$alarmEventName == null ? other$alarmEventName != null : !this$alarmEventName.equals(other$alarmEventName))
            return false;
        Object this$alarmEvent = getAlarmEvent(), other$alarmEvent = other.getAlarmEvent();
        if (this$alarmEvent == null ? other$alarmEvent != null : !this$alarmEvent.equals(other$alarmEvent))
            return false;
        Object this$alarmEventObjectID = getAlarmEventObjectID(), other$alarmEventObjectID = other.getAlarmEventObjectID();
        if (this$alarmEventObjectID == null ? other$alarmEventObjectID != null : !this$alarmEventObjectID.equals(other$alarmEventObjectID))
            return false;
        Object this$alarmEventObjectName = getAlarmEventObjectName(), other$alarmEventObjectName = other.getAlarmEventObjectName();
        if (this$alarmEventObjectName == null ? other$alarmEventObjectName != null : !this$alarmEventObjectName.equals(other$alarmEventObjectName))
            return false;
        // Date.equals compares the millisecond instant, so two distinct Date objects holding the
        // same time match.
        Object this$startTime = getStartTime(), other$startTime = other.getStartTime();
        if (this$startTime == null ? other$startTime != null : !this$startTime.equals(other$startTime)) return false;
        Object this$endTime = getEndTime(), other$endTime = other.getEndTime();
        if (this$endTime == null ? other$endTime != null : !this$endTime.equals(other$endTime)) return false;
        Object this$alarmTypes = getAlarmTypes(), other$alarmTypes = other.getAlarmTypes();
        if (this$alarmTypes == null ? other$alarmTypes != null : !this$alarmTypes.equals(other$alarmTypes))
            return false;
        return true;
    }

    /**
     * A subclass that adds state can override this to return false for plain instances, and equals
     * checks it from the other side.
     */
    protected boolean canEqual(Object other) {
        return other instanceof Ias4VidAlertsAlarmItem;
    }

    public int hashCode() {
        // Each step multiplies the running result by 59 and adds the field's hash, or 43 when the
        // field is null. With id and alarmId both null, the first two steps give 1*59+43=102, then
        // 102*59+43=6061. int overflow simply wraps around, which hashing tolerates.
        final int PRIME = 59;
        int result = 1;
        Object $id = getId();
        result = result * 59 + ($id == null ? 43 : $id.hashCode());
        Object $alarmId = getAlarmId();
        result = result * 59 + ($alarmId == null ? 43 : $alarmId.hashCode());
        Object $alarmType = getAlarmType();
        result = result * 59 + ($alarmType == null ? 43 : $alarmType.hashCode());
        Object $alarmLevel = getAlarmLevel();
        result = result * 59 + ($alarmLevel == null ? 43 : $alarmLevel.hashCode());
        Object $alarmTime = getAlarmTime();
        result = result * 59 + ($alarmTime == null ? 43 : $alarmTime.hashCode());
        Object $cameraName = getCameraName();
        result = result * 59 + ($cameraName == null ? 43 : $cameraName.hashCode());
        Object $cameraId = getCameraId();
        result = result * 59 + ($cameraId == null ? 43 : $cameraId.hashCode());
        Object $areaId = getAreaId();
        result = result * 59 + ($areaId == null ? 43 : $areaId.hashCode());
        Object $cameraIds = getCameraIds();
        result = result * 59 + ($cameraIds == null ? 43 : $cameraIds.hashCode());
        Object $alarmLevels = getAlarmLevels();
        result = result * 59 + ($alarmLevels == null ? 43 : $alarmLevels.hashCode());
        Object $alarmEventName = getAlarmEventName();
        result = result * 59 + ($alarmEventName == null ? 43 : $alarmEventName.hashCode());
        Object $alarmEvent = getAlarmEvent();
        result = result * 59 + ($alarmEvent == null ? 43 : $alarmEvent.hashCode());
        Object $alarmEventObjectID = getAlarmEventObjectID();
        result = result * 59 + ($alarmEventObjectID == null ? 43 : $alarmEventObjectID.hashCode());
        Object $alarmEventObjectName = getAlarmEventObjectName();
        result = result * 59 + ($alarmEventObjectName == null ? 43 : $alarmEventObjectName.hashCode());
        Object $startTime = getStartTime();
        result = result * 59 + ($startTime == null ? 43 : $startTime.hashCode());
        Object $endTime = getEndTime();
        result = result * 59 + ($endTime == null ? 43 : $endTime.hashCode());
        Object $alarmTypes = getAlarmTypes();
        result = result * 59 + ($alarmTypes == null ? 43 : $alarmTypes.hashCode());
        return result;
    }

    /**
     * Builds the text from the getters in declaration order; null fields print as "null" and Dates
     * print through Date.toString.
     */
    public String toString() {
        return "Ias4VidAlertsAlarmItem(id=" + getId() + ", alarmId=" + getAlarmId() + ", alarmType=" + getAlarmType() + ", alarmLevel=" + getAlarmLevel() + ", alarmTime=" + getAlarmTime() + ", cameraName=" + getCameraName() + ", cameraId=" + getCameraId() + ", areaId=" + getAreaId() + ", cameraIds=" + getCameraIds() + ", alarmLevels=" + getAlarmLevels() + ", alarmEventName=" + getAlarmEventName() + ", alarmEvent=" + getAlarmEvent() + ", alarmEventObjectID=" + getAlarmEventObjectID() + ", alarmEventObjectName=" + getAlarmEventObjectName() + ", startTime=" + getStartTime() + ", endTime=" + getEndTime() + ", alarmTypes=" + getAlarmTypes() + ")";
    }
}
