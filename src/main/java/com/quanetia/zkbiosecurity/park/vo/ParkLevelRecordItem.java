/*
 * Carries one row of the authorization-level history, read from PARK_LEVEL_RECORD alone with no
 * join, newest first by CREATE_TIME. The grid for these rows has no operations. Names such as car
 * type, entrance area and parking space are columns of that table, so a row shows what was stored
 * in it rather than anything looked up from a related table. The timeBegin and timeEnd fields both
 * map to CREATE_TIME with comparison tags, so when set together they bound a creation-time range.
 * personPin has no column mapping and gets a value only through its setter.
 */
package com.quanetia.zkbiosecurity.park.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.DateType;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.sql.Timestamp;
import java.util.Date;

@From(after = "PARK_LEVEL_RECORD t ")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = false)
public class ParkLevelRecordItem extends BaseItem {


    private static final long serialVersionUID = 1L;

    /**
     * Hidden checkbox column. The id is carried for selection but not shown.
     */
    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40", sortNo = 0,show=false)
    private String id;	//主键
    
    /**
     * Kept for the row's person but given no grid column, like the other id fields here.
     */
    @Column(name = "t.PERSON_ID")
    private String personId;	//持卡人Id
    
    private String personPin;

    
    /**
     * The grid column takes its encryptMode from a property placeholder and is tied to its own
     * permission key. carNumber and cardNumber follow the same pattern, each with its own
     * placeholder and key.
     */
    @Column(name = "t.PERSON_NAME")
    @GridColumn(label = "park_terminalManagement_carUser", width = "150", sortNo = 1,encryptMode = "${pers.name.encryptMode}",permission="park:name:encryptProp")
    private String personName;	//持卡人姓名
    
    @Column(name = "t.CAR_NUMBER_ID")
    private String carNumberId;	//车牌Id
    
    @Column(name = "t.CAR_NUMBER")
    @GridColumn(label = "park_carNumber", width = "150", sortNo = 2,encryptMode = "${park.encryptModeCarNumber}",permission="park:carNumber:encryptProp")
    private String carNumber;	//持卡人车牌号
    
    /**
     * Like carNumberId, this id has no grid column; only the card number is displayed.
     */
    @Column(name = "t.CARD_ID")
    private String cardId;	//卡Id
    
    @Column(name = "t.CARD_NUMBER")
    @GridColumn(label = "pers_card_cardNo", width = "150", sortNo = 3,encryptMode = "${pers.cardNo.encryptMode}",permission="park:cardNo:encryptProp")
    private String cardNumber;	//卡号
    
    @Column(name = "t.PARKINGSPACE_NAME")
    @GridColumn(label = "park_parkingSpace_spaceName", width = "150", sortNo = 4)
    private String parkingSpaceName;	//车位名称
    
    @Column(name = "t.CARTYPE_ID")
    private String carTypeId;	//车辆类型Id
    
    @Column(name = "t.CARTYPE_NAME")
    @GridColumn(label = "park_carType_name", width = "150", sortNo = 5)
    private String carTypeName;	//车辆类型名称
    
    @Column(name = "t.ENTRANCEAREAS_NAME")
    @GridColumn(label = "park_entranceArea_name", width = "150", sortNo = 6)
    private String entranceAreasName;	//出入口区域名称
    
    /**
     * Declared as Date with a date DateType, while the full constructor passes a Timestamp. That
     * works because Timestamp extends Date.
     */
    @Column(name = "t.START_TIME")
    @DateType(type="date")
    @GridColumn(label = "common_startTime", width = "150", sortNo = 7)
    private Date startTime;	//开始时间
    
    @Column(name = "t.END_TIME")
    @DateType(type="date")
    @GridColumn(label = "common_endTime", width = "150", sortNo = 8)
    private Date endTime;	//结束时间
    
    @Column(name = "t.DEBT")
    @GridColumn(label = "park_authorize_debt", width = "150", sortNo = 9)
    private Double debt;	//欠款
    
    /**
     * Values 0 to 4 have labels in the format. Any other stored value has no mapping in the grid.
     */
    @Column(name = "t.OPERATE_TYPE")
    @GridColumn(label = "base_opLog_type", width = "150", sortNo = 10, format = "0=" + "park_authorize_logout" + ",1=" + "park_authorize_name" + ",2=" + "park_carDelay_name" + ",3=" + "park_authorize_expire" + ",4=" + "common_op_edit")
    private Short operateType;	//操作类型 0退出授权，1开闸授权，2延时授权，3到期授权，4修改授权
    
    /**
     * Also the sort column, and the column that the timeBegin and timeEnd bounds compare against.
     */
    @Column(name = "t.CREATE_TIME")
    @GridColumn(label = "common_createdTime", width = "200", minWidth = "150")
    private Date createTime;	//授权等级记录创建时间

    /**
     * Mapped from the record but given no grid column.
     */
    @Column(name = "t.PARKING_LOTINF_ID")
    private String parkingLotInfId;	//车位区域Id

    /**
     * Lower bound: equalTag gives CREATE_TIME >= timeBegin, so a record created exactly at
     * timeBegin is included.
     */
    @Column(name = "t.CREATE_TIME", equalTag = ">=")
    private Date timeBegin;	//开始时间

    /**
     * Upper bound, also inclusive. With timeBegin 08:00 and timeEnd 18:00, a record created at
     * 18:00 still matches. If timeEnd holds a midnight value, records later that same day fall
     * outside the range.
     */
    @Column(name = "t.CREATE_TIME", equalTag = "<=")
    private Date timeEnd;	//结束时间

    public ParkLevelRecordItem() {
        super();
    }

    public ParkLevelRecordItem(Boolean equals) {
        super(equals);
    }

    /**
     * Sets only id and builds BaseItem from true. Every other field is null.
     */
    public ParkLevelRecordItem(String id) {
        super(true);
        this.id = id;
    }

    /**
     * Fills the stored record fields but leaves carTypeId, personPin, createTime, parkingLotInfId
     * and the two time bounds null. BaseItem is built through its no-argument constructor
     * implicitly.
     */
    public ParkLevelRecordItem(String id, String personId, String personName, String carNumberId, String carNumber, String cardId, String cardNumber, Short operateType, Double debt, Timestamp startTime, Timestamp endTime, String carTypeName, String entranceAreasName, String parkingSpaceName) {
        this.id = id;
        this.personId = personId;
        this.personName = personName;
        this.carNumberId = carNumberId;
        this.carNumber = carNumber;
        this.cardId = cardId;
        this.cardNumber = cardNumber;
        this.operateType = operateType;
        this.debt = debt;
        this.startTime = startTime;
        this.endTime = endTime;
        this.carTypeName = carTypeName;
        this.entranceAreasName = entranceAreasName;
        this.parkingSpaceName = parkingSpaceName;
    }

    public String getId() {
        return id;
    }

    public String getPersonId() {
        return personId;
    }

    
    public String getPersonPin() {
		return personPin;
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

    public String getParkingSpaceName() {
        return parkingSpaceName;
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

    public Date getStartTime() {
        return startTime;
    }

    public Date getEndTime() {
        return endTime;
    }

    public Double getDebt() {
        return debt;
    }

    public Short getOperateType() {
        return operateType;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public String getParkingLotInfId() {
        return parkingLotInfId;
    }

    public Date getTimeBegin() {
        return timeBegin;
    }

    public Date getTimeEnd() {
        return timeEnd;
    }

    public ParkLevelRecordItem setId(String id) {
        this.id = id;
        return this;
    }

    public ParkLevelRecordItem setPersonId(String personId) {
        this.personId = personId;
        return this;
    }

    /**
     * The only way personPin gets a value, since it has no column mapping.
     */
    public ParkLevelRecordItem setPersonPin(String personPin) {
		this.personPin = personPin;
		return this;
	}

	public ParkLevelRecordItem setPersonName(String personName) {
        this.personName = personName;
        return this;
    }

    public ParkLevelRecordItem setCarNumberId(String carNumberId) {
        this.carNumberId = carNumberId;
        return this;
    }

    public ParkLevelRecordItem setCarNumber(String carNumber) {
        this.carNumber = carNumber;
        return this;
    }

    public ParkLevelRecordItem setCardId(String cardId) {
        this.cardId = cardId;
        return this;
    }

    public ParkLevelRecordItem setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
        return this;
    }

    public ParkLevelRecordItem setParkingSpaceName(String parkingSpaceName) {
        this.parkingSpaceName = parkingSpaceName;
        return this;
    }

    public ParkLevelRecordItem setCarTypeId(String carTypeId) {
        this.carTypeId = carTypeId;
        return this;
    }

    public ParkLevelRecordItem setCarTypeName(String carTypeName) {
        this.carTypeName = carTypeName;
        return this;
    }

    public ParkLevelRecordItem setEntranceAreasName(String entranceAreasName) {
        this.entranceAreasName = entranceAreasName;
        return this;
    }

    /**
     * Accepts any Date, so a Timestamp passed here keeps its time part even though the column is
     * typed as date.
     */
    public ParkLevelRecordItem setStartTime(Date startTime) {
        this.startTime = startTime;
        return this;
    }

    public ParkLevelRecordItem setEndTime(Date endTime) {
        this.endTime = endTime;
        return this;
    }

    public ParkLevelRecordItem setDebt(Double debt) {
        this.debt = debt;
        return this;
    }

    public ParkLevelRecordItem setOperateType(Short operateType) {
        this.operateType = operateType;
        return this;
    }

    public ParkLevelRecordItem setCreateTime(Date createTime) {
        this.createTime = createTime;
        return this;
    }

    public ParkLevelRecordItem setParkingLotInfId(String parkingLotInfId) {
        this.parkingLotInfId = parkingLotInfId;
        return this;
    }

    public ParkLevelRecordItem setTimeBegin(Date timeBegin) {
        this.timeBegin = timeBegin;
        return this;
    }

    public ParkLevelRecordItem setTimeEnd(Date timeEnd) {
        this.timeEnd = timeEnd;
        return this;
    }

    @Override
    public String toString() {
        // Includes personPin, which a queried row leaves null, and the two time bounds. Null
        // fields print as null.
        return "ParkLevelRecordItem(id=" + this.getId() + ", personId=" + this.getPersonId() + ", personPin="
				+ this.getPersonPin() + ", personName=" + this.getPersonName() + ", carNumberId="
				+ this.getCarNumberId() + ", carNumber=" + this.getCarNumber() + ", cardId=" + this.getCardId()
				+ ", cardNumber=" + this.getCardNumber() + ", parkingSpaceName=" + this.getParkingSpaceName()
				+ ", carTypeId=" + this.getCarTypeId() + ", carTypeName=" + this.getCarTypeName()
				+ ", entranceAreasName=" + this.getEntranceAreasName() + ", startTime=" + this.getStartTime()
				+ ", endTime=" + this.getEndTime() + ", debt=" + this.getDebt() + ", operateType="
				+ this.getOperateType() + ", createTime=" + this.getCreateTime() + ", parkingLotInfId="
				+ this.getParkingLotInfId() + ", timeBegin=" + this.getTimeBegin() + ", timeEnd=" + this.getTimeEnd()
				+ ")";
    }

}
