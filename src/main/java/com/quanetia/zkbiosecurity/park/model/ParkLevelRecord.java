/*
 * Persists one row of table PARK_LEVEL_RECORD for a single operation on a vehicle: the person,
 * car, plate and card involved, the car type, parking space and entrance names, an owed amount and
 * two timestamps. Each reference to another record is a plain string id stored next to its display
 * name, so reading a row loads no other entity. Every setter returns the same instance, so a row
 * can be filled in one chained expression before it is saved.
 */
package com.quanetia.zkbiosecurity.park.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Lob;
import javax.persistence.Table;

/**
 * All columns are nullable and none is unique, so a row may be saved with any subset of fields
 * filled, and the schema does not reject two identical operations.
 */
@Entity
@Table(name = "PARK_LEVEL_RECORD")
public class ParkLevelRecord extends BaseModel implements Serializable {

	/**
	 * Fixed at 1 so serialized instances keep the same version id when fields are added or
	 * removed.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Stored as a bare string, not a mapped association, so JPA neither loads the person nor
	 * cascades anything to it; personName keeps the name exactly as it was written.
	 */
	@Column(name = "PERSON_ID", unique = false, nullable = true, precision = 0)
	private String personId; // 人员id
	@Column(name = "PERSON_NAME", unique = false, nullable = true, length = 100, precision = 0)
	private String personName; // 人员名称
	@Column(name = "CAR_NUMBER_ID", unique = false, nullable = true, precision = 0)
	private String carNumberId; // 车牌id
	@Column(name = "CAR_NUMBER", unique = false, nullable = true, length = 100, precision = 0)
	private String carNumber; // 车牌
	@Column(name = "CARD_ID", unique = false, nullable = true, precision = 0)
	private String cardId; // 卡id
	@Column(name = "CARD_NUMBER", unique = false, nullable = true, length = 100, precision = 0)
	private String cardNumber; // 卡号
	@Column(name = "OPERATE_TYPE", unique = false, nullable = true, precision = 0)
	private Short operateType; // 操作类别
	@Column(name = "DEBT", unique = false, nullable = true, precision = 0)
	private Double debt; // 欠费
	@Column(name = "START_TIME", unique = false, nullable = true, precision = 0)
	private Date startTime; // 入场时间
	@Column(name = "END_TIME", unique = false, nullable = true, precision = 0)
	private Date endTime; // 操作时间
	@Column(name = "CARTYPE_ID", unique = false, nullable = true, precision = 0)
	private String carTypeId; // 车辆类型id
	@Column(name = "CARTYPE_NAME", unique = false, nullable = true, length = 100, precision = 0)
	private String carTypeName; // 车辆类别名称
	@Column(name = "ENTRANCEAREAS_NAME", unique = false, nullable = true, precision = 0)
	@Lob
	private String entranceAreasName; // 出入口名称
	@Column(name = "PARKINGSPACE_NAME", unique = false, nullable = true, length = 100, precision = 0)
	private String parkingSpaceName; // 车位名称
	/**
	 * Allows up to 1000 characters, ten times the name columns, and is kept as a plain string id
	 * with no mapped association.
	 */
	@Column(name = "PARKING_LOTINF_ID", unique = false, nullable = true, length = 1000, precision = 0)
	private String parkingLotInfId;//车场ID
	
	
	public String getPersonId() {
		return personId;
	}
	public String getPersonName() {
		return personName;
	}
	public String getCarNumberId() {
		return carNumberId;
	}
	public String getCarNumber() {
		return carNumber;
	}

	public String getCardId() {
		return cardId;
	}

    public String getCardNumber() {
		return cardNumber;
	}

    public Short getOperateType() {
		return operateType;
	}
	public Double getDebt() {
		return debt;
	}
	public Date getStartTime() {
		return startTime;
	}
	public Date getEndTime() {
		return endTime;
	}
	public String getCarTypeId() {
		return carTypeId;
	}
	public String getCarTypeName() {
		return carTypeName;
	}
	public String getEntranceAreasName() {
		return entranceAreasName;
	}
	public String getParkingSpaceName() {
		return parkingSpaceName;
	}
	public String getParkingLotInfId() {
		return parkingLotInfId;
	}

	/**
	 * Like every setter here, it assigns the field and returns this, so calls chain as in new
	 * ParkLevelRecord().setPersonId(a).setCarNumber(b).
	 */
	public ParkLevelRecord setPersonId(String personId) {
		this.personId = personId;
		return this;
	}

	public ParkLevelRecord setPersonName(String personName) {
		this.personName = personName;
		return this;
	}

	public ParkLevelRecord setCarNumberId(String carNumberId) {
		this.carNumberId = carNumberId;
		return this;
	}

	public ParkLevelRecord setCarNumber(String carNumber) {
		this.carNumber = carNumber;
		return this;
	}

	public ParkLevelRecord setCardId(String cardId) {
		this.cardId = cardId;
		return this;
	}

	public ParkLevelRecord setCardNumber(String cardNumber) {
		this.cardNumber = cardNumber;
		return this;
	}

	public ParkLevelRecord setOperateType(Short operateType) {
		this.operateType = operateType;
		return this;
	}

	public ParkLevelRecord setDebt(Double debt) {
		this.debt = debt;
		return this;
	}

	public ParkLevelRecord setStartTime(Date startTime) {
		this.startTime = startTime;
		return this;
	}

	public ParkLevelRecord setEndTime(Date endTime) {
		this.endTime = endTime;
		return this;
	}

	public ParkLevelRecord setCarTypeId(String carTypeId) {
		this.carTypeId = carTypeId;
		return this;
	}

	public ParkLevelRecord setCarTypeName(String carTypeName) {
		this.carTypeName = carTypeName;
		return this;
	}

	public ParkLevelRecord setEntranceAreasName(String entranceAreasName) {
		this.entranceAreasName = entranceAreasName;
		return this;
	}

	public ParkLevelRecord setParkingSpaceName(String parkingSpaceName) {
		this.parkingSpaceName = parkingSpaceName;
		return this;
	}

	public ParkLevelRecord setParkingLotInfId(String parkingLotInfId) {
		this.parkingLotInfId = parkingLotInfId;
		return this;
	}
}
