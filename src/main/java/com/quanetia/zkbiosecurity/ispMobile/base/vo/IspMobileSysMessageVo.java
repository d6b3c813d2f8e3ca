/*
 * Holds one system message summary as serializable string fields with Lombok accessors.
 * moduleName, msgType and eventType each sit beside an I18n companion, and sendTime is kept as
 * text.
 */
package com.quanetia.zkbiosecurity.ispMobile.base.vo;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
public class IspMobileSysMessageVo implements Serializable {

    private static final long serialVersionUID = 1L;

    private String id;

    private String moduleName;

    private String incidentPersonName;

    private String moduleNameI18n;

    private String msgType;

    private String msgTypeI18n;

    private String eventType;

    private String eventPlace;

    private String eventTypeI18n;

    private String sendTime;
}
