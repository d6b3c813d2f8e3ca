/*
 * Bundles area-level figures (inOrOut, entryingCount, enableBeforeCount, currentPersonCount,
 * areaControlCapacity, entryingPercentage) with the details of one person into a single mutable
 * holder. Nothing is computed or checked here. Every field is set and read as-is through plain
 * getters and void setters, so unlike a chained builder, each assignment is a separate statement.
 * equals and hashCode cover all fifteen fields in declaration order, and toString prints them in
 * that same order.
 */
package com.quanetia.zkbiosecurity.defence.vo;

import java.util.Date;

/**
 * There is no superclass and no table mapping annotation. Every field starts null, so a reader
 * must expect null for any value the producer did not set.
 */
public class DefencePlaceAreaPushItem {
   /**
    * An Integer whose possible values are not defined in this class. Null is allowed and is
    * distinct from every number.
    */
   private Integer inOrOut;
   /**
    * The counters are boxed Integers, so an unset count is null rather than 0. equals compares
    * them with Integer.equals, by value. Two counts of 200 therefore match even though they are
    * separate boxed objects outside the small-value cache, where == would fail.
    */
   private Integer entryingCount;
   private Integer enableBeforeCount;
   private Integer currentPersonCount;
   /**
    * Stored independently of the counts above; no check here ties currentPersonCount or
    * entryingCount to this capacity.
    */
   private Integer areaControlCapacity; //布防区域容量
   /**
    * Stored as given, not derived here. It can disagree with entryingCount and areaControlCapacity
    * unless the code filling this object keeps them in step. This class fixes no scale for it.
    */
   private Double entryingPercentage;

   //人员相关信息
   private String personId;
   /**
    * The person fields from here down are plain Strings, apart from entryTime. They are copied in
    * and out without trimming or format checks.
    */
   private String personPin;
   private String personType;
   private String defencePlaceAreaPersonId;
   private String personName;
   /**
    * A mutable Date held by reference. Changing the object returned by getEntryTime changes this
    * holder's equality and hash too.
    */
   private Date entryTime;
   private String deviceName;
   private String personPhotoUrl;
   /**
    * A single String rather than a collection. This class neither splits nor validates it.
    */
   private String deletePersonIds;

    /**
     * Each getter returns the field directly, including null for anything never set.
     */
    public Integer getInOrOut() { return  this.inOrOut; } 

    public Integer getEntryingCount() { return  this.entryingCount; } 

    public Integer getEnableBeforeCount() { return  this.enableBeforeCount; } 

    public Integer getCurrentPersonCount() { return  this.currentPersonCount; } 

    public Integer getAreaControlCapacity() { return  this.areaControlCapacity; } 

    public Double getEntryingPercentage() { return  this.entryingPercentage; } 

    public String getPersonId() { return  this.personId; }

    public String getPersonPin() { return  this.personPin; }

    public String getPersonType() { return  this.personType; }

    public String getDefencePlaceAreaPersonId() { return  this.defencePlaceAreaPersonId; }

    public String getPersonName() { return  this.personName; }

    public Date getEntryTime() { return  this.entryTime; }

    public String getDeviceName() { return  this.deviceName; }

    public String getPersonPhotoUrl() { return  this.personPhotoUrl; }

    public String getDeletePersonIds() { return  this.deletePersonIds; } 

    /**
     * Each setter returns void, so calls cannot be chained. Each one overwrites the field with the
     * argument, null included.
     */
    public void setInOrOut(Integer inOrOut) { this.inOrOut=inOrOut; }

    public void setEntryingCount(Integer entryingCount) { this.entryingCount=entryingCount; }

    public void setEnableBeforeCount(Integer enableBeforeCount) { this.enableBeforeCount=enableBeforeCount; }

    public void setCurrentPersonCount(Integer currentPersonCount) { this.currentPersonCount=currentPersonCount; }

    public void setAreaControlCapacity(Integer areaControlCapacity) { this.areaControlCapacity=areaControlCapacity; }

    public void setEntryingPercentage(Double entryingPercentage) { this.entryingPercentage=entryingPercentage; }

    public void setPersonId(String personId) { this.personId=personId; }

    public void setPersonPin(String personPin) { this.personPin=personPin; }

    public void setPersonType(String personType) { this.personType=personType; }

    public void setDefencePlaceAreaPersonId(String defencePlaceAreaPersonId) { this.defencePlaceAreaPersonId=defencePlaceAreaPersonId; }

    public void setPersonName(String personName) { this.personName=personName; }

    public void setEntryTime(Date entryTime) { this.entryTime=entryTime; }

    public void setDeviceName(String deviceName) { this.deviceName=deviceName; }

    public void setPersonPhotoUrl(String personPhotoUrl) { this.personPhotoUrl=personPhotoUrl; }

    public void setDeletePersonIds(String deletePersonIds) { this.deletePersonIds=deletePersonIds; } 

    /**
     * Unlike the person item, this class has no Override annotations. These methods still override
     * Object's because their signatures match exactly.
     */
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof DefencePlaceAreaPushItem)) return false;
        final DefencePlaceAreaPushItem other = (DefencePlaceAreaPushItem) o;
        // Lets the other object veto the comparison, which keeps equality symmetric if a subclass
        // narrows canEqual to its own type.
        if (!other.canEqual((Object) this)) return false;
        final Object this$inOrOut = this.getInOrOut();
        final Object other$inOrOut = other.getInOrOut();
        // A null-safe comparison repeated for every field: both null is equal, one null is
        // unequal, and otherwise the field's own equals decides.
        if (this$inOrOut == null ? other$inOrOut != null : !this$inOrOut.equals(other$inOrOut)) return false;
        final Object this$entryingCount = this.getEntryingCount();
        final Object other$entryingCount = other.getEntryingCount();
        if (this$entryingCount == null ? other$entryingCount != null : !this$entryingCount.equals(other$entryingCount)) return false;
        final Object this$enableBeforeCount = this.getEnableBeforeCount();
        final Object other$enableBeforeCount = other.getEnableBeforeCount();
        if (this$enableBeforeCount == null ? other$enableBeforeCount != null : !this$enableBeforeCount.equals(other$enableBeforeCount)) return false;
        final Object this$currentPersonCount = this.getCurrentPersonCount();
        final Object other$currentPersonCount = other.getCurrentPersonCount();
        if (this$currentPersonCount == null ? other$currentPersonCount != null : !this$currentPersonCount.equals(other$currentPersonCount)) return false;
        final Object this$areaControlCapacity = this.getAreaControlCapacity();
        final Object other$areaControlCapacity = other.getAreaControlCapacity();
        if (this$areaControlCapacity == null ? other$areaControlCapacity != null : !this$areaControlCapacity.equals(other$areaControlCapacity)) return false;
        final Object this$entryingPercentage = this.getEntryingPercentage();
        final Object other$entryingPercentage = other.getEntryingPercentage();
        // Double.equals compares bit patterns. NaN therefore equals NaN, and 0.0 differs from
        // -0.0, which is the opposite of == in both cases.
        if (this$entryingPercentage == null ? other$entryingPercentage != null : !this$entryingPercentage.equals(other$entryingPercentage)) return false;
        final Object this$personId = this.getPersonId();
        final Object other$personId = other.getPersonId();
        if (this$personId == null ? other$personId != null : !this$personId.equals(other$personId)) return false;
        final Object this$personPin = this.getPersonPin();
        final Object other$personPin = other.getPersonPin();
        if (this$personPin == null ? other$personPin != null : !this$personPin.equals(other$personPin)) return false;
        final Object this$personType = this.getPersonType();
        final Object other$personType = other.getPersonType();
        if (this$personType == null ? other$personType != null : !this$personType.equals(other$personType)) return false;
        final Object this$defencePlaceAreaPersonId = this.getDefencePlaceAreaPersonId();
        final Object other$defencePlaceAreaPersonId = other.getDefencePlaceAreaPersonId();
        if (this$defencePlaceAreaPersonId == null ? other$defencePlaceAreaPersonId != null : !this$defencePlaceAreaPersonId.equals(other$defencePlaceAreaPersonId)) return false;
        final Object this$personName = this.getPersonName();
        final Object other$personName = other.getPersonName();
        if (this$personName == null ? other$personName != null : !this$personName.equals(other$personName)) return false;
        final Object this$entryTime = this.getEntryTime();
        final Object other$entryTime = other.getEntryTime();
        if (this$entryTime == null ? other$entryTime != null : !this$entryTime.equals(other$entryTime)) return false;
        final Object this$deviceName = this.getDeviceName();
        final Object other$deviceName = other.getDeviceName();
        if (this$deviceName == null ? other$deviceName != null : !this$deviceName.equals(other$deviceName)) return false;
        final Object this$personPhotoUrl = this.getPersonPhotoUrl();
        final Object other$personPhotoUrl = other.getPersonPhotoUrl();
        if (this$personPhotoUrl == null ? other$personPhotoUrl != null : !this$personPhotoUrl.equals(other$personPhotoUrl)) return false;
        final Object this$deletePersonIds = this.getDeletePersonIds();
        final Object other$deletePersonIds = other.getDeletePersonIds();
        if (this$deletePersonIds == null ? other$deletePersonIds != null : !this$deletePersonIds.equals(other$deletePersonIds)) return false;
        // Reached only when all fifteen fields matched.
        return true;
    }

    /**
     * Hook for the symmetry check in equals. A subclass that adds fields can override it to accept
     * only its own type.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof DefencePlaceAreaPushItem;
    }


    public int hashCode() {
        // Starts at 1, then for each field multiplies by 59 and adds the field's hash, or 43 for
        // null, in the same order equals uses. Integer.hashCode is the value itself. Worked
        // example: with inOrOut 1 and entryingCount null, the first step gives 1*59+1=60 and the
        // second gives 60*59+43=3583. The int arithmetic wraps on overflow.
        final int PRIME = 59;
        int result = 1;
        final Object $inOrOut = this.getInOrOut();
        result = result * PRIME + ($inOrOut == null ? 43 : $inOrOut.hashCode());
        final Object $entryingCount = this.getEntryingCount();
        result = result * PRIME + ($entryingCount == null ? 43 : $entryingCount.hashCode());
        final Object $enableBeforeCount = this.getEnableBeforeCount();
        result = result * PRIME + ($enableBeforeCount == null ? 43 : $enableBeforeCount.hashCode());
        final Object $currentPersonCount = this.getCurrentPersonCount();
        result = result * PRIME + ($currentPersonCount == null ? 43 : $currentPersonCount.hashCode());
        final Object $areaControlCapacity = this.getAreaControlCapacity();
        result = result * PRIME + ($areaControlCapacity == null ? 43 : $areaControlCapacity.hashCode());
        final Object $entryingPercentage = this.getEntryingPercentage();
        // Double.hashCode is derived from the same bit pattern Double.equals compares. NaN values
        // therefore hash alike, while 0.0 and -0.0 generally hash differently, which keeps
        // hashCode consistent with equals.
        result = result * PRIME + ($entryingPercentage == null ? 43 : $entryingPercentage.hashCode());
        final Object $personId = this.getPersonId();
        result = result * PRIME + ($personId == null ? 43 : $personId.hashCode());
        final Object $personPin = this.getPersonPin();
        result = result * PRIME + ($personPin == null ? 43 : $personPin.hashCode());
        final Object $personType = this.getPersonType();
        result = result * PRIME + ($personType == null ? 43 : $personType.hashCode());
        final Object $defencePlaceAreaPersonId = this.getDefencePlaceAreaPersonId();
        result = result * PRIME + ($defencePlaceAreaPersonId == null ? 43 : $defencePlaceAreaPersonId.hashCode());
        final Object $personName = this.getPersonName();
        result = result * PRIME + ($personName == null ? 43 : $personName.hashCode());
        final Object $entryTime = this.getEntryTime();
        result = result * PRIME + ($entryTime == null ? 43 : $entryTime.hashCode());
        final Object $deviceName = this.getDeviceName();
        result = result * PRIME + ($deviceName == null ? 43 : $deviceName.hashCode());
        final Object $personPhotoUrl = this.getPersonPhotoUrl();
        result = result * PRIME + ($personPhotoUrl == null ? 43 : $personPhotoUrl.hashCode());
        final Object $deletePersonIds = this.getDeletePersonIds();
        result = result * PRIME + ($deletePersonIds == null ? 43 : $deletePersonIds.hashCode());
        return result;
    }


    /**
     * Prints all fifteen fields in declaration order. entryTime uses Date.toString in the JVM's
     * default time zone, and unset fields appear as null.
     */
    public String toString() {
        return "DefencePlaceAreaPushItem(" +
                "inOrOut=" + this.getInOrOut() +
                ", entryingCount=" + this.getEntryingCount() +
                ", enableBeforeCount=" + this.getEnableBeforeCount() +
                ", currentPersonCount=" + this.getCurrentPersonCount() +
                ", areaControlCapacity=" + this.getAreaControlCapacity() +
                ", entryingPercentage=" + this.getEntryingPercentage() +
                ", personId=" + this.getPersonId() +
                ", personPin=" + this.getPersonPin() +
                ", personType=" + this.getPersonType() +
                ", defencePlaceAreaPersonId=" + this.getDefencePlaceAreaPersonId() +
                ", personName=" + this.getPersonName() +
                ", entryTime=" + this.getEntryTime() +
                ", deviceName=" + this.getDeviceName() +
                ", personPhotoUrl=" + this.getPersonPhotoUrl() +
                ", deletePersonIds=" + this.getDeletePersonIds() +
                ")";
    }
}
