/*
 * Stores one row per event point attached to a LineNotification, in LINE_NOTIFICATION_EVENTPOINT.
 * It owns the relation: its lineNotification field supplies the LINE_NOTIFICATION_ID foreign key
 * from which the notification's eventPoints list is built.
 */
package com.quanetia.zkbiosecurity.line.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

@Entity
@Table(name = "LINE_NOTIFICATION_EVENTPOINT")
public class LineNotificationEventPoint extends BaseModel implements Serializable {

	/**
	 * The join column is not nullable, so this must be set before the row is saved.
	 */
	@ManyToOne
	@JoinColumn(name = "LINE_NOTIFICATION_ID", nullable = false)
	private LineNotification lineNotification;
	
	@Column(name = "EVENT_POINT_ID", length = 100)
	private String eventPointId;

	public LineNotificationEventPoint() {
	}

	public LineNotification getLineNotification() {
		return lineNotification;
	}

	public String getEventPointId() {
		return eventPointId;
	}

	public void setLineNotification(LineNotification lineNotification) {
		this.lineNotification = lineNotification;
	}

	public void setEventPointId(String eventPointId) {
		this.eventPointId = eventPointId;
	}
}
