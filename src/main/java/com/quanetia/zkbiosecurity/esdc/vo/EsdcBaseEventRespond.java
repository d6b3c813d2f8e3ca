/*
 * Shared event-response fields that EsdcAlarmEventItem inherits.
 */
package com.quanetia.zkbiosecurity.esdc.vo;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class EsdcBaseEventRespond {

    private String msgId; //事件条记ID

    /**
     * Defaults to true, so a response reads as successful until a caller sets it false.
     */
    private boolean success=true;

    private String type;//事件类型

    private String time;

    private String domainCode; //域

    private String channelCode;//通道

    private String errorCode;


}
