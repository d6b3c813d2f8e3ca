/*
 * System notification message whose Lombok setters return this for chaining.
 */
package com.quanetia.zkbiosecurity.base.vo;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;
import lombok.experimental.Accessors;

/**
 * system msg
 */
@Data
@Accessors(chain = true)
public class ZKSendUserSystemMsg extends ZKSendUserBaseMsg implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Defaults to 1; Lombok's getTopic and setTopic here override the base ones and use this
     * field.
     */
    private Integer topic = 1;

    /**
     * message ID
     */
    private String msgId;
    private String msgType;
    /**
     * event type
     */
    private String eventType;
    private String subject;
    private Date eventStartTime;
    private Date eventEndTime;
    private Date eventSendTime;
    private String eventId;

}
