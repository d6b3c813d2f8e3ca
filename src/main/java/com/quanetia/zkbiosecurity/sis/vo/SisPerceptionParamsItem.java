/*
 * Holds a flat set of named device parameters: three float values, Integer settings, an Address
 * string, a ZoneSens int array and sn. Every field except sn carries a @JSONField name, so
 * fastjson reads and writes exactly the capitalised key shown rather than a name derived from the
 * getter. Callers fill an item through the no-argument constructor and setters, or by JSON
 * parsing, and read it back through getters. No method checks ranges or relations between fields.
 * equals, hashCode and toString all cover the same seventeen fields, so two items built from
 * identical JSON compare equal and hash alike.
 */
package com.quanetia.zkbiosecurity.sis.vo;

import com.alibaba.fastjson.annotation.JSONField;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.io.Serializable;
import java.util.Arrays;

public class SisPerceptionParamsItem extends BaseItem implements Serializable {

    /**
     * The fixed value keeps Java-serialized forms readable across recompiles as long as the fields
     * stay compatible.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Always returns null whatever the state, so code that identifies items through getId cannot
     * tell two instances apart by id; equals below compares field values instead.
     */
    public String getId(){
        return null;
    }

    private String sn;
    /**
     * This is a primitive float, so JSON without this key leaves it at 0.0f, which equals cannot
     * tell from an explicit 0; the same holds for ThermalParamCorrectTemperature and
     * GasAlarmValue.
     */
    @JSONField(name = "ThermalParamAlarmTemperature")
    private float ThermalParamAlarmTemperature;

    @JSONField(name = "ThermalParamCorrectTemperature")
    private float ThermalParamCorrectTemperature;

    /**
     * Boxed Integer, unlike the floats, so an absent key leaves it null; equals treats null as its
     * own value and hashCode adds 43 for it.
     */
    @JSONField(name = "ThermalParamXOffset")
    private Integer ThermalParamXOffset;

    @JSONField(name = "ThermalParamYOffset")
    private Integer ThermalParamYOffset;

    @JSONField(name = "GasAlarmValue")
    private float GasAlarmValue;

    @JSONField(name = "Address")
    private String Address;

    @JSONField(name = "CloseAlarm")
    private Integer CloseAlarm;

    @JSONField(name = "TimeInterval")
    private Integer TimeInterval;

    @JSONField(name = "IDFaceVerInterval")
    private Integer IDFaceVerInterval;

    /**
     * The key keeps this exact mixed case on the wire, so renaming the Java field does not change
     * what fastjson reads or writes.
     */
    @JSONField(name = "Uploaddataslength")
    private Integer Uploaddataslength;

    @JSONField(name = "MdParamAlarmDelay")
    private Integer MdParamAlarmDelay;

    @JSONField(name = "MdParamChannel")
    private Integer MdParamChannel;

    @JSONField(name = "MdParamTotalSens")
    private Integer MdParamTotalSens;

    @JSONField(name = "MdParamAlarmMode")
    private Integer MdParamAlarmMode;

    @JSONField(name = "MdParamZoneMode")
    private Integer MdParamZoneMode;

    /**
     * The getter and setter neither copy this array, so a caller that mutates the returned array
     * changes this item's state and its hashCode.
     */
    @JSONField(name = "ZoneSens")
    private int[] ZoneSens;

    public String getSn() {
        return sn;
    }

    public float getThermalParamAlarmTemperature() {
        return ThermalParamAlarmTemperature;
    }

    public float getThermalParamCorrectTemperature() {
        return ThermalParamCorrectTemperature;
    }

    public Integer getThermalParamXOffset() {
        return ThermalParamXOffset;
    }

    public Integer getThermalParamYOffset() {
        return ThermalParamYOffset;
    }

    public float getGasAlarmValue() {
        return GasAlarmValue;
    }

    public String getAddress() {
        return Address;
    }

    public Integer getCloseAlarm() {
        return CloseAlarm;
    }

    public Integer getTimeInterval() {
        return TimeInterval;
    }

    public Integer getIDFaceVerInterval() {
        return IDFaceVerInterval;
    }

    public Integer getUploaddataslength() {
        return Uploaddataslength;
    }

    public Integer getMdParamAlarmDelay() {
        return MdParamAlarmDelay;
    }

    public Integer getMdParamChannel() {
        return MdParamChannel;
    }

    public Integer getMdParamTotalSens() {
        return MdParamTotalSens;
    }

    public Integer getMdParamAlarmMode() {
        return MdParamAlarmMode;
    }

    public Integer getMdParamZoneMode() {
        return MdParamZoneMode;
    }

    public int[] getZoneSens() {
        return ZoneSens;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    /**
     * These setters take lower-camel parameters and assign to the capitalised fields. The names
     * differ, so no this. qualifier is needed.
     */
    public void setThermalParamAlarmTemperature(float thermalParamAlarmTemperature) {
        ThermalParamAlarmTemperature = thermalParamAlarmTemperature;
    }

    public void setThermalParamCorrectTemperature(float thermalParamCorrectTemperature) {
        ThermalParamCorrectTemperature = thermalParamCorrectTemperature;
    }

    public void setThermalParamXOffset(Integer thermalParamXOffset) {
        ThermalParamXOffset = thermalParamXOffset;
    }

    public void setThermalParamYOffset(Integer thermalParamYOffset) {
        ThermalParamYOffset = thermalParamYOffset;
    }

    public void setGasAlarmValue(float gasAlarmValue) {
        GasAlarmValue = gasAlarmValue;
    }

    public void setAddress(String address) {
        Address = address;
    }

    public void setCloseAlarm(Integer closeAlarm) {
        CloseAlarm = closeAlarm;
    }

    public void setTimeInterval(Integer timeInterval) {
        TimeInterval = timeInterval;
    }

    /**
     * The parameter has the same name as the field, so this. is what makes the assignment reach
     * the field. Without it the parameter would be assigned to itself and the field left
     * unchanged.
     */
    public void setIDFaceVerInterval(Integer IDFaceVerInterval) {
        this.IDFaceVerInterval = IDFaceVerInterval;
    }

    public void setUploaddataslength(Integer uploaddataslength) {
        Uploaddataslength = uploaddataslength;
    }

    public void setMdParamAlarmDelay(Integer mdParamAlarmDelay) {
        MdParamAlarmDelay = mdParamAlarmDelay;
    }

    public void setMdParamChannel(Integer mdParamChannel) {
        MdParamChannel = mdParamChannel;
    }

    public void setMdParamTotalSens(Integer mdParamTotalSens) {
        MdParamTotalSens = mdParamTotalSens;
    }

    public void setMdParamAlarmMode(Integer mdParamAlarmMode) {
        MdParamAlarmMode = mdParamAlarmMode;
    }

    public void setMdParamZoneMode(Integer mdParamZoneMode) {
        MdParamZoneMode = mdParamZoneMode;
    }

    public void setZoneSens(int[] zoneSens) {
        ZoneSens = zoneSens;
    }

    /**
     * Fields start at 0.0f for the three floats and null for every reference field until a setter
     * or the JSON parser fills them.
     */
    public SisPerceptionParamsItem() {
        super();
    }
    /**
     * Compares field by field and returns false at the first mismatch; no BaseItem state is
     * consulted. The canEqual call lets a subclass that overrides canEqual refuse equality with a
     * plain SisPerceptionParamsItem, which keeps the relation symmetric.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof SisPerceptionParamsItem)) return false;
        final SisPerceptionParamsItem other = (SisPerceptionParamsItem) o;
        if (!other.canEqual((Object) this)) return false;
        // Float.compare is used instead of == so that NaN equals NaN and 0.0f differs from -0.0f.
        // This matches Float.floatToIntBits in hashCode, so equal items always hash alike.
        if (Float.compare(this.getThermalParamAlarmTemperature(), other.getThermalParamAlarmTemperature()) != 0) return false;
        if (Float.compare(this.getThermalParamCorrectTemperature(), other.getThermalParamCorrectTemperature()) != 0) return false;
        if (Float.compare(this.getGasAlarmValue(), other.getGasAlarmValue()) != 0) return false;
        // Each boxed or String field matches when both are null or both are non-null and equal;
        // one null against one set value counts as different.
        final Object this$ThermalParamXOffset = this.getThermalParamXOffset();
        final Object other$ThermalParamXOffset = other.getThermalParamXOffset();
        if (this$ThermalParamXOffset == null ? other$ThermalParamXOffset != null : !this$ThermalParamXOffset.equals(other$ThermalParamXOffset))
            return false;
        final Object this$ThermalParamYOffset = this.getThermalParamYOffset();
        final Object other$ThermalParamYOffset = other.getThermalParamYOffset();
        if (this$ThermalParamYOffset == null ? other$ThermalParamYOffset != null : !this$ThermalParamYOffset.equals(other$ThermalParamYOffset))
            return false;
        final Object this$CloseAlarm = this.getCloseAlarm();
        final Object other$CloseAlarm = other.getCloseAlarm();
        if (this$CloseAlarm == null ? other$CloseAlarm != null : !this$CloseAlarm.equals(other$CloseAlarm))
            return false;
        final Object this$TimeInterval = this.getTimeInterval();
        final Object other$TimeInterval = other.getTimeInterval();
        if (this$TimeInterval == null ? other$TimeInterval != null : !this$TimeInterval.equals(other$TimeInterval))
            return false;
        final Object this$IDFaceVerInterval = this.getIDFaceVerInterval();
        final Object other$IDFaceVerInterval = other.getIDFaceVerInterval();
        if (this$IDFaceVerInterval == null ? other$IDFaceVerInterval != null : !this$IDFaceVerInterval.equals(other$IDFaceVerInterval))
            return false;
        final Object this$Uploaddataslength = this.getUploaddataslength();
        final Object other$Uploaddataslength = other.getUploaddataslength();
        if (this$Uploaddataslength == null ? other$Uploaddataslength != null : !this$Uploaddataslength.equals(other$Uploaddataslength))
            return false;
        final Object this$MdParamAlarmDelay = this.getMdParamAlarmDelay();
        final Object other$MdParamAlarmDelay = other.getMdParamAlarmDelay();
        if (this$MdParamAlarmDelay == null ? other$MdParamAlarmDelay != null : !this$MdParamAlarmDelay.equals(other$MdParamAlarmDelay))
            return false;
        final Object this$MdParamChannel = this.getMdParamChannel();
        final Object other$MdParamChannel = other.getMdParamChannel();
        if (this$MdParamChannel == null ? other$MdParamChannel != null : !this$MdParamChannel.equals(other$MdParamChannel))
            return false;
        final Object this$MdParamTotalSens = this.getMdParamTotalSens();
        final Object other$MdParamTotalSens = other.getMdParamTotalSens();
        if (this$MdParamTotalSens == null ? other$MdParamTotalSens != null : !this$MdParamTotalSens.equals(other$MdParamTotalSens))
            return false;
        final Object this$MdParamAlarmMode = this.getMdParamAlarmMode();
        final Object other$MdParamAlarmMode = other.getMdParamAlarmMode();
        if (this$MdParamAlarmMode == null ? other$MdParamAlarmMode != null : !this$MdParamAlarmMode.equals(other$MdParamAlarmMode))
            return false;
        final Object this$MdParamZoneMode = this.getMdParamZoneMode();
        final Object other$MdParamZoneMode = other.getMdParamZoneMode();
        if (this$MdParamZoneMode == null ? other$MdParamZoneMode != null : !this$MdParamZoneMode.equals(other$MdParamZoneMode))
            return false;
        final Object this$sn = this.getSn();
        final Object other$sn = other.getSn();
        if (this$sn == null ? other$sn != null : !this$sn.equals(other$sn))
            return false;
        final Object this$Address = this.getAddress();
        final Object other$Address = other.getAddress();
        if (this$Address == null ? other$Address != null : !this$Address.equals(other$Address))
            return false;
        // Arrays.equals compares element by element: two distinct arrays with the same contents
        // match, two nulls match, and null against an empty array does not.
        if (!Arrays.equals(this.getZoneSens(), other.getZoneSens())) return false;
        return true;
    }
    /**
     * Hook for the symmetry check in equals; a subclass that adds state would override it to
     * accept only its own type.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof SisPerceptionParamsItem;
    }
    /**
     * Folds the fields in the same order as equals using result = result * 59 + h, with 43 for
     * each null; int overflow simply wraps. Example with all three floats at 0.0f: 1*59+0 = 59,
     * then 59*59 = 3481, then 3481*59 = 205379. A null ThermalParamXOffset then gives 205379*59+43
     * = 12117404.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        result = result * PRIME + Float.floatToIntBits(this.getThermalParamAlarmTemperature());
        result = result * PRIME + Float.floatToIntBits(this.getThermalParamCorrectTemperature());
        result = result * PRIME + Float.floatToIntBits(this.getGasAlarmValue());
        final Object $ThermalParamXOffset = this.getThermalParamXOffset();
        result = result * PRIME + ($ThermalParamXOffset == null ? 43 : $ThermalParamXOffset.hashCode());
        final Object $ThermalParamYOffset = this.getThermalParamYOffset();
        result = result * PRIME + ($ThermalParamYOffset == null ? 43 : $ThermalParamYOffset.hashCode());
        final Object $CloseAlarm = this.getCloseAlarm();
        result = result * PRIME + ($CloseAlarm == null ? 43 : $CloseAlarm.hashCode());
        final Object $TimeInterval = this.getTimeInterval();
        result = result * PRIME + ($TimeInterval == null ? 43 : $TimeInterval.hashCode());
        final Object $IDFaceVerInterval = this.getIDFaceVerInterval();
        result = result * PRIME + ($IDFaceVerInterval == null ? 43 : $IDFaceVerInterval.hashCode());
        final Object $Uploaddataslength = this.getUploaddataslength();
        result = result * PRIME + ($Uploaddataslength == null ? 43 : $Uploaddataslength.hashCode());
        final Object $MdParamAlarmDelay = this.getMdParamAlarmDelay();
        result = result * PRIME + ($MdParamAlarmDelay == null ? 43 : $MdParamAlarmDelay.hashCode());
        final Object $MdParamChannel = this.getMdParamChannel();
        result = result * PRIME + ($MdParamChannel == null ? 43 : $MdParamChannel.hashCode());
        final Object $MdParamTotalSens = this.getMdParamTotalSens();
        result = result * PRIME + ($MdParamTotalSens == null ? 43 : $MdParamTotalSens.hashCode());
        final Object $MdParamAlarmMode = this.getMdParamAlarmMode();
        result = result * PRIME + ($MdParamAlarmMode == null ? 43 : $MdParamAlarmMode.hashCode());
        final Object $MdParamZoneMode = this.getMdParamZoneMode();
        result = result * PRIME + ($MdParamZoneMode == null ? 43 : $MdParamZoneMode.hashCode());
        final Object $sn = this.getSn();
        result = result * PRIME + ($sn == null ? 43 : $sn.hashCode());
        final Object $Address = this.getAddress();
        result = result * PRIME + ($Address == null ? 43 : $Address.hashCode());
        // Arrays.hashCode hashes by contents and gives 0 for a null array, consistent with the
        // Arrays.equals check in equals.
        result = result * PRIME + Arrays.hashCode(this.getZoneSens());
        return result;
    }
    /**
     * Lists all seventeen fields. Arrays.toString renders ZoneSens by its contents, or as the text
     * null when unset, instead of by the array's identity.
     */
    @Override
    public String toString() {
        return "SisPerceptionParamsItem(sn=" + this.getSn() + ", ThermalParamAlarmTemperature=" + this.getThermalParamAlarmTemperature() + ", ThermalParamCorrectTemperature=" + this.getThermalParamCorrectTemperature() + ", ThermalParamXOffset=" + this.getThermalParamXOffset() + ", ThermalParamYOffset=" + this.getThermalParamYOffset() + ", GasAlarmValue=" + this.getGasAlarmValue() + ", Address=" + this.getAddress() + ", CloseAlarm=" + this.getCloseAlarm() + ", TimeInterval=" + this.getTimeInterval() + ", IDFaceVerInterval=" + this.getIDFaceVerInterval() + ", Uploaddataslength=" + this.getUploaddataslength() + ", MdParamAlarmDelay=" + this.getMdParamAlarmDelay() + ", MdParamChannel=" + this.getMdParamChannel() + ", MdParamTotalSens=" + this.getMdParamTotalSens() + ", MdParamAlarmMode=" + this.getMdParamAlarmMode() + ", MdParamZoneMode=" + this.getMdParamZoneMode() + ", ZoneSens=" + Arrays.toString(this.getZoneSens()) + ")";
    }
}
