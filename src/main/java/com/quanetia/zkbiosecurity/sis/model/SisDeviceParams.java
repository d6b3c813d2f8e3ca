/*
 * Holds one row of tunable settings for a security gate in SIS_DEVICE_PARAMS, found through
 * SisDeviceParamsDao by the gate's sisDeviceId. Lombok generates a getter and a chained setter for
 * every field, and each setting is a nullable Integer, so an unset value reads as null and throws
 * if it is unboxed.
 */
package com.quanetia.zkbiosecurity.sis.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

/**
 * A security gate's parameters (SisDeviceParamsItem), as the device parameters' form saves them and the gate reports them.
 */
@Entity
@Table(name = "SIS_DEVICE_PARAMS")
@Getter
@Setter
@Accessors(chain = true)
public class SisDeviceParams extends BaseModel implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * A plain string with no unique constraint, so nothing here stops two parameter rows for the
     * same device.
     */
    @Column(name = "SIS_DEVICE_ID")
    private String sisDeviceId;

    @Column(name = "SENCITIVITY_LEVEL")
    private Integer sencitivityLevel;

    /**
     * Field shockSensitivity maps to column SNOCK_SENSITIVITY; JPQL uses the field name, while
     * native SQL must use the column spelling.
     */
    @Column(name = "SNOCK_SENSITIVITY")
    private Integer shockSensitivity;

    @Column(name = "AUDIBLE_ALARM_TIME")
    private Integer audibleAlarmTime;

    @Column(name = "LED_ALARM_TIME")
    private Integer ledAlarmTime;

    @Column(name = "ALARM_VOLUME")
    private Integer alarmVolume;

    @Column(name = "LED_ALARM_TONE")
    private Integer ledAlarmTone;

    @Column(name = "SYSTEM_DEFENSE_ZONE")
    private Integer systemDefenseZone;

    @Column(name = "LANGUAGE")
    private Integer language;

    @Column(name = "POWER_ON")
    private Integer powerOn;

    @Column(name = "WORK_CHANNEL")
    private Integer workChannel;

    @Column(name = "WORK_SPEED")
    private Integer workSpeed;

    @Column(name = "DISPLAY_MODE")
    private Integer displayMode;

    /**
     * Field ledBacklight maps to column LED_BACK_LIGHT, another place where field and column names
     * differ.
     */
    @Column(name = "LED_BACK_LIGHT")
    private Integer ledBacklight;

    @Column(name = "OVERALL_SENSITIVITY")
    private Integer overallSensitivity;

    /**
     * Twelve separate zone columns, numbered 1 to 12; code that walks the zones has to name each
     * getter, because there is no array or list.
     */
    @Column(name = "ZONE_SENCITIVITY1")
    private Integer zoneSencitivity1;

    @Column(name = "ZONE_SENCITIVITY2")
    private Integer zoneSencitivity2;

    @Column(name = "ZONE_SENCITIVITY3")
    private Integer zoneSencitivity3;

    @Column(name = "ZONE_SENCITIVITY4")
    private Integer zoneSencitivity4;

    @Column(name = "ZONE_SENCITIVITY5")
    private Integer zoneSencitivity5;

    @Column(name = "ZONE_SENCITIVITY6")
    private Integer zoneSencitivity6;

    @Column(name = "ZONE_SENCITIVITY7")
    private Integer zoneSencitivity7;

    @Column(name = "ZONE_SENCITIVITY8")
    private Integer zoneSencitivity8;

    @Column(name = "ZONE_SENCITIVITY9")
    private Integer zoneSencitivity9;

    @Column(name = "ZONE_SENCITIVITY10")
    private Integer zoneSencitivity10;

    @Column(name = "ZONE_SENCITIVITY11")
    private Integer zoneSencitivity11;

    @Column(name = "ZONE_SENCITIVITY12")
    private Integer zoneSencitivity12;

    @Column(name = "OP_VERSION")
    private Integer opVersion;
}
