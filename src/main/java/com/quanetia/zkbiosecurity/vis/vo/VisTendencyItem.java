/*
 * Carries the details of one visitor event as plain strings: topic, receiver, business id, car
 * plate, photo path, visitor name, phone, visit dates, reason, place, content and topic type. It
 * has no query annotations, so it is filled by hand rather than read from a table. Each setter
 * returns the same object, so a caller can build it in one chained expression and then read it
 * back through the getters.
 */
package com.quanetia.zkbiosecurity.vis.vo;

import java.io.Serializable;

public class VisTendencyItem implements Serializable {

	private static final long serialVersionUID = 1L;

	private String tendencyTopic;

	private String receiverId;

	private String businessId;

	private String carPlate;

	private String photoPath;

	private String visitorName;

	private String phone;
	
	/**
	 * visitDate and visitEndDate are free strings: nothing here checks their format or that the
	 * end comes after the start.
	 */
	private String visitDate;

	private String visitEndDate;
	
	private String visitReason;
	
	private String place;
	
	private String content;
	
	private String topicType;

	
	/**
	 * Like every setter in this class, it stores the value as given, with no null or blank check,
	 * and returns this so that calls can be chained.
	 */
	public VisTendencyItem setTendencyTopic(String tendencyTopic) {
		this.tendencyTopic = tendencyTopic;
		return this;
	}

	public VisTendencyItem setReceiverId(String receiverId) {
		this.receiverId = receiverId;
		return this;
	}

	public VisTendencyItem setBusinessId(String businessId) {
		this.businessId = businessId;
		return this;
	}

	public VisTendencyItem setCarPlate(String carPlate) {
		this.carPlate = carPlate;
		return this;
	}

	public VisTendencyItem setPhotoPath(String photoPath) {
		this.photoPath = photoPath;
		return this;
	}

	public VisTendencyItem setVisitorName(String visitorName) {
		this.visitorName = visitorName;
		return this;
	}

	public VisTendencyItem setPhone(String phone) {
		this.phone = phone;
		return this;
	}

	public VisTendencyItem setVisitDate(String visitDate) {
		this.visitDate = visitDate;
		return this;
	}

	public VisTendencyItem setVisitEndDate(String visitEndDate) {
		this.visitEndDate = visitEndDate;
		return this;
	}

	public VisTendencyItem setVisitReason(String visitReason) {
		this.visitReason = visitReason;
		return this;
	}

	public VisTendencyItem setPlace(String place) {
		this.place = place;
		return this;
	}

	public VisTendencyItem setContent(String content) {
		this.content = content;
		return this;
	}
	
	public VisTendencyItem setTopicType(String topicType) {
		this.topicType = topicType;
		return this;
	}

	/**
	 * The getters return the stored fields unchanged, so a field never set reads back as null.
	 */
	public String getTendencyTopic() {
		return tendencyTopic;
	}

	public String getReceiverId() {
		return receiverId;
	}

	public String getBusinessId() {
		return businessId;
	}

	public String getCarPlate() {
		return carPlate;
	}

	public String getPhotoPath() {
		return photoPath;
	}

	public String getVisitorName() {
		return visitorName;
	}

	public String getPhone() {
		return phone;
	}

	public String getVisitDate() {
		return visitDate;
	}

	public String getVisitEndDate() {
		return visitEndDate;
	}

	public String getVisitReason() {
		return visitReason;
	}

	public String getPlace() {
		return place;
	}

	public String getContent() {
		return content;
	}
	
	public String getTopicType() {
		return topicType;
	}
}
