/*
 * Mutable Lombok bean gathering one linkage's settings: device and linkage ids, trigger and
 * input/output address arrays, door and auxiliary-output action codes and times, recipient lists
 * per channel, and pop-up, recording and capture settings.
 */
package com.quanetia.zkbiosecurity.ias.vo;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class IasLinkageBeanItem {

    private String devId;
    private String[] triggerCondArray;
    private String[] inAddrArray;
    private String linkageId;
    private String[] inputsAddr;
    private String[] outputsAddr;
    /**
     * Primitive shorts read as 0 when never set, whereas the Integer fields further down stay
     * null.
     */
    private short doorActionType;
    private short doorActionTime;
    private short auxoutActionType;
    private short auxoutActionTime;
    private String[] mailAddr;
    private String[] mailPersonIdAddr;
    private String[] mailVisitorIdAddr;
    private String[] mobileNo;
    //SMS
    private String[] smsPersonIdAddr;
    private String[] smsVisitorIdAddr;
    //AmazonSNS
    private String[] amazonSNSmobileNo;
    private String[] amazonSNSPersonIdAddr;
    private String[] amazonSNSVisitorIdAddr;
    //WhatsApp
    private String[] whatsAppSmobileNo;
    private String[] whatsAppPersonIdAddr;
    private String[] whatsAppVisitorIdAddr;
    //Line
    private String[] lineIspIntegrationServerId;
    private Integer popUpTime;
    private Integer recordTime;
    private String capture;
    private Integer captureTime;

}
