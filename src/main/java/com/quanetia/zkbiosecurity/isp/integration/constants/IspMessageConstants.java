/*
 * Numeric codes for outgoing message channels, plus a subject label. The codes run from 1 to 5 and
 * then jump to 7. They are boxed Integer objects, so equals is the reliable way to compare them.
 */
package com.quanetia.zkbiosecurity.isp.integration.constants;

public class IspMessageConstants {

    public static final Integer MESSAGE_SEND_TYPE_SMS_MACHINE = 1;

    public static final Integer MESSAGE_SEND_TYPE_SMS_AMAZON = 2;

    public static final Integer MESSAGE_SEND_TYPE_WHATSAPP = 3;

    public static final Integer MESSAGE_SEND_TYPE_LINE = 4;

    public static final Integer MESSAGE_SEND_TYPE_MAIL = 5;

    public static final Integer MESSAGE_SEND_TYPE_TWILIO = 7;


    public static final String MESSAGE_SUBJECT_TYPE = "Invite";

}
