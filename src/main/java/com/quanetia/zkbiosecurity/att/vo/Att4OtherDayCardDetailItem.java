/*
 * Holds one set of attendance values as plain fields: a person's card records for a date (PIN,
 * names, department, count, earliest and latest times, all times) alongside date-range,
 * department, PIN, name and lower-level filter values. Callers fill it through setters that each
 * return the same object, so calls can be chained, and read it back through matching getters. No
 * method checks, converts or links one field to another; each value is stored and returned exactly
 * as given.
 */
package com.quanetia.zkbiosecurity.att.vo;

import com.quanetia.zkbiosecurity.base.vo.BaseItem;

public class Att4OtherDayCardDetailItem extends BaseItem {
		/**
		 * Fixed at 1, so changing it makes previously serialized instances fail to deserialize.
		 */
		private static final long serialVersionUID = 1L;

		private String id; // 表id

		private String personPin; // 用户id

		private String personName;

		private String personLastName;

		private String deptId; // 部门id

		private String deptCode; // 部门编号

		private String deptName; // 部门名称

		private String attDate; // 打卡日期

		/**
		 * Boxed Integer, so an unset count stays null rather than 0.
		 */
		private Integer cardCount; // 打卡次数

		private String earliestTime; // 最早打卡时间

		private String latestTime; // 最晚打卡时间

		/**
		 * Kept as one String; nothing here splits it or checks it against cardCount, earliestTime
		 * or latestTime.
		 */
		private String attTimes; // 打卡时间

		private String beginDate; // 开始日期

		private String endDate; // 结束日期

		private String inDeptId; // 选中部门id

		private String inPersonPin; // 选中人员编号

		private String likeName; // 检索姓名

		/**
		 * Stored as a String, not a Boolean, so whatever text the caller passes is kept unparsed.
		 */
		private String isIncludeLower; // 是否含有下级

		public Att4OtherDayCardDetailItem() {
			super();
		}

		/**
		 * Forwards the flag to BaseItem unchanged; no field of this class is set.
		 */
		public Att4OtherDayCardDetailItem(Boolean equalsFlag) {
			super(equalsFlag);
		}

		/**
		 * Passes true to BaseItem, as the Boolean constructor would with true, then stores the id.
		 */
		public Att4OtherDayCardDetailItem (String id) {
			super(true);

			this.id = id;
		}

		/**
		 * Every setter assigns without null or format checks and returns this, e.g. new
		 * Att4OtherDayCardDetailItem().setPersonPin(p).setAttDate(d) yields one object holding
		 * both values.
		 */
		public Att4OtherDayCardDetailItem setId(String id) {
			this.id = id;
			return this;
		}

		public Att4OtherDayCardDetailItem setPersonPin(String personPin) {
			this.personPin = personPin;
			return this;
		}

		public Att4OtherDayCardDetailItem setPersonName(String personName) {
			this.personName = personName;
			return this;
		}

		public Att4OtherDayCardDetailItem setPersonLastName(String personLastName) {
			this.personLastName = personLastName;
			return this;
		}

		public Att4OtherDayCardDetailItem setDeptId(String deptId) {
			this.deptId = deptId;
			return this;
		}

		public Att4OtherDayCardDetailItem setDeptCode(String deptCode) {
			this.deptCode = deptCode;
			return this;
		}

		public Att4OtherDayCardDetailItem setDeptName(String deptName) {
			this.deptName = deptName;
			return this;
		}

		public Att4OtherDayCardDetailItem setAttDate(String attDate) {
			this.attDate = attDate;
			return this;
		}

		public Att4OtherDayCardDetailItem setCardCount(Integer cardCount) {
			this.cardCount = cardCount;
			return this;
		}

		public Att4OtherDayCardDetailItem setEarliestTime(String earliestTime) {
			this.earliestTime = earliestTime;
			return this;
		}

		public Att4OtherDayCardDetailItem setLatestTime(String latestTime) {
			this.latestTime = latestTime;
			return this;
		}

		public Att4OtherDayCardDetailItem setAttTimes(String attTimes) {
			this.attTimes = attTimes;
			return this;
		}

		public Att4OtherDayCardDetailItem setBeginDate(String beginDate) {
			this.beginDate = beginDate;
			return this;
		}

		public Att4OtherDayCardDetailItem setEndDate(String endDate) {
			this.endDate = endDate;
			return this;
		}

		public Att4OtherDayCardDetailItem setInDeptId(String inDeptId) {
			this.inDeptId = inDeptId;
			return this;
		}

		public Att4OtherDayCardDetailItem setInPersonPin(String inPersonPin) {
			this.inPersonPin = inPersonPin;
			return this;
		}

		public Att4OtherDayCardDetailItem setLikeName(String likeName) {
			this.likeName = likeName;
			return this;
		}

		public Att4OtherDayCardDetailItem setIsIncludeLower(String isIncludeLower) {
			this.isIncludeLower = isIncludeLower;
			return this;
		}

		/**
		 * Getters return the stored reference as is, so any field never set comes back null.
		 */
		public String getId() {
			return id;
		}

		public String getPersonPin() {
			return personPin;
		}

		public String getPersonName() {
			return personName;
		}

		public String getPersonLastName() {
			return personLastName;
		}

		public String getDeptId() {
			return deptId;
		}

		public String getDeptCode() {
			return deptCode;
		}

		public String getDeptName() {
			return deptName;
		}

		public String getAttDate() {
			return attDate;
		}

		/**
		 * Returns null when no count was set; unboxing that result into an int throws
		 * NullPointerException.
		 */
		public Integer getCardCount() {
			return cardCount;
		}

		public String getEarliestTime() {
			return earliestTime;
		}

		public String getLatestTime() {
			return latestTime;
		}

		public String getAttTimes() {
			return attTimes;
		}

		public String getBeginDate() {
			return beginDate;
		}

		public String getEndDate() {
			return endDate;
		}

		public String getInDeptId() {
			return inDeptId;
		}

		public String getInPersonPin() {
			return inPersonPin;
		}

		public String getLikeName() {
			return likeName;
		}

		/**
		 * Gives back exactly the text passed to setIsIncludeLower, or null if it was never called.
		 */
		public String getIsIncludeLower() {
			return isIncludeLower;
		}
	}
