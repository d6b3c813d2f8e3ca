/*
 * Carries a flat set of string, short, boolean and long values as a serializable item extending
 * BaseItem; Lombok generates the accessors, equals, hashCode and toString, and the class adds no
 * logic of its own.
 */
package com.quanetia.zkbiosecurity.isp.integration.vo;

import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import lombok.Data;

/**
 * Without callSuper, the generated equals and hashCode compare only fields declared here, not
 * state inherited from BaseItem.
 */
@Data
public class IspIntegrationMapGetAccDoorItem extends BaseItem {
    /**
     * Fixed at 1 so serialized instances stay readable after recompiling, as long as this value is
     * unchanged.
     */
    private static final long serialVersionUID = 1L;

    private String id;
    /**
     * Numeric and flag fields use wrapper types, so each starts as null and an unset value differs
     * from zero or false.
     */
    private Short iconType;
    private String wgReaderId;
    private String name;
    private String authAreaId;
    private String authAreaName;
    private String deviceId;
    private String devMachineType;
    private String deviceAlias;
    private String deviceSn;
    private Short doorNo;
    private Boolean enabled;
    private String activeTimeSegId;
    private String activeTimeSegName;
    private Short doorSensorStatus;
    private Short verifyMode;
    private String extDevName;
    private String passModeTimeSegId;
    private String wgInputFmtId;
    private Short wgInputType;
    private String wgOutputFmtId;
    private Short wgOutputType;
    private Short lockDelay;
    private Short actionInterval;
    private Short sensorDelay;
    private Boolean backLock;
    private String forcePwd;
    private String supperPwd;
    private Short inApbDuration;
    private Short latchDoorType;
    private Short latchTimeOut;
    private String latchTimeSegId;
    private Short readerType;
    private Short hostStatus;
    private Short delayOpenTime;
    private Short extDelayDrivertime;
    /**
     * With the Boolean wrapper type, Lombok keeps the prefix and names the accessors
     * getIsDisableAudio and setIsDisableAudio.
     */
    private Boolean isDisableAudio;
    private Short wgReversed;
    private Short combOpenInterval;

    private String inId;
    private String notId;
    private String areaIdIn;
    private String nameIn;
    private String devIdIn;
    private String likeDeviceAlias;
    private String likeName;
    private String allowSUAccessLock;
    private String extDevId;
    private String senInputMode;
    private String senSupervisedResistor;
    private String rexInputMode;
    private String rexSupervisedResistor;
    /**
     * The only Long field; it also defaults to null rather than 0.
     */
    private Long businessId;
    private String rexButtonType;
    private String connect;
    private String sensorValue;
    private String relayValue;
    private String alarmMessage;
    private String alarmValue;
}
