package com.quanetia.zkbiosecurity.att.vo;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

/**
 * One shortcut key of the devices (ids), as the form of opAttSetShortcutKey sends it: the values of
 * the device's ShortcutKey table (KeyID, KeyFun, StatusCode, ShowName, AutoState, AutoTime and the
 * seven days).
 */
@Getter
@Setter
@Accessors(chain = true)
public class AttShortcutKeyInfoItem {

    /** the devices, comma separated */
    private String ids;

    private String keyId;

    private String keyFun;

    private String statusCode;

    private String showName;

    private String autoState;

    private String autoTime;

    private String sun;

    private String mon;

    private String tue;

    private String wed;

    private String thu;

    private String fri;

    private String sat;
}
