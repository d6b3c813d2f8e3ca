/*
 * Plain message holder whose Lombok annotations generate getters, void setters, and equals,
 * hashCode and toString covering all sixteen fields, so two instances are equal only when every
 * field matches.
 */
package com.quanetia.zkbiosecurity.system.vo;

import java.util.Date;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@EqualsAndHashCode
@ToString
public class SystemMessageDTOItem {
	private String topic;
	private String moduleName;
	private String msgType;
	private String eventType;
	private String eventId;
	private String subject;
	private String incidentPersonName;
	private String eventImage;
	private String eventPlace;
	private Date eventStartTime;
	private Date eventEndTime;
	private String receiverPersonPin;
	private String receiverUserName;
	private String receiverPersonId;
	private String receiverUserId;
	private String receiverVisitorId;

}
