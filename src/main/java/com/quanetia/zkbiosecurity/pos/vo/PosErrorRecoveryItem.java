/*
 * Maps rows of POS_HANDCONSUME to grid items that show person, card and amount details, with the
 * newest CREATE_TIME first. No @Condition fields are declared here. The id column stays hidden
 * although it is the grid's idField. Constructors and chained setters fill instances directly.
 */
package com.quanetia.zkbiosecurity.pos.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.util.Date;

/**
 * Sorting uses CREATE_TIME, which no field selects, so the grid order can differ from the order of
 * the shown dateTime values, which come from DATE_TIME.
 */
@From(after = "POS_HANDCONSUME t ")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = true, idField = "id", winHeight = 400, winWidth = 600)
public class PosErrorRecoveryItem extends BaseItem {

	/**
	 * id is the hidden checkbox column and the grid's idField, so row selection depends on it even
	 * though it is never displayed.
	 */
	@Column(name = "t.ID")
	@GridColumn(checkbox = true, width = "40", sort = "na", show = false)
	private String id;
	@Column(name = "t.PERSON_PIN")
	@GridColumn(label = "pos_card_personNum", width = "100")
	private String personPin;
	@Column(name = "t.PERSON_NAME")
	@GridColumn(label = "pos_card_name", width = "75")
	private String personName;
	@Column(name = "t.CARD_SYS_NO")
	@GridColumn(label = "pos_card_accountNum", width = "85")
	private String cardSysNo;
	/**
	 * cardNo is the only field that sets encryptConverter = true; keep that flag when moving or
	 * renaming this mapping so the encrypt converter handling still applies to this column.
	 */
	@Column(name = "t.CARD_NO",encryptConverter = true )
	@GridColumn(label = "pos_card_card",  width = "110")
	private String cardNo;
	@Column(name = "t.CARD_SERIAL_NO")
	@GridColumn(label = "pos_card_cardSerial", width = "82")
	private String cardSerialNo;
	/**
	 * money is read as a Double straight from t.MONEY, with no rounding in this class, unlike the
	 * decimal(18,2) casts in the hall summary.
	 */
	@Column(name = "t.MONEY")
	@GridColumn(label = "pos_cus_money", width = "82")
	private Double money;
	@Column(name = "t.DATE_TIME")
	@GridColumn(label = "pos_cus_time", width = "110")
	private Date dateTime;
	
	/**
	 * Leaves every field null, including id.
	 */
	public PosErrorRecoveryItem() {
		super();
	}
	/**
	 * Passes the flag to BaseItem and leaves id null.
	 */
	public PosErrorRecoveryItem(Boolean equals) {
		super(equals);
	}
	/**
	 * Keeps the given id and leaves every other field null.
	 */
	public PosErrorRecoveryItem(String id) {
		super(true);
		this.id = id;
	}
	/**
	 * Sets every mapped field. cardNo is stored exactly as given, with no conversion in this
	 * class.
	 */
	public PosErrorRecoveryItem(String id, String personPin, String personName, String cardSysNo, String cardNo,
			String cardSerialNo, Double money, Date dateTime) {
		super();
		this.id = id;
		this.personPin = personPin;
		this.personName = personName;
		this.cardSysNo = cardSysNo;
		this.cardNo = cardNo;
		this.cardSerialNo = cardSerialNo;
		this.money = money;
		this.dateTime = dateTime;
	}
	public String getId() {
		return id;
	}
	public String getPersonPin() {
		return personPin;
	}
	public String getPersonName() {
		return personName;
	}
	public String getCardSysNo() {
		return cardSysNo;
	}
	public String getCardNo() {
		return cardNo;
	}
	public String getCardSerialNo() {
		return cardSerialNo;
	}
	public Double getMoney() {
		return money;
	}
	public Date getDateTime() {
		return dateTime;
	}
	/**
	 * Each setter returns this so that calls can be chained.
	 */
	public PosErrorRecoveryItem setId(String id) {
		this.id = id;
		return this;
	}
	public PosErrorRecoveryItem setPersonPin(String personPin) {
		this.personPin = personPin;
		return this;
	}
	public PosErrorRecoveryItem setPersonName(String personName) {
		this.personName = personName;
		return this;
	}
	public PosErrorRecoveryItem setCardSysNo(String cardSysNo) {
		this.cardSysNo = cardSysNo;
		return this;
	}
	public PosErrorRecoveryItem setCardNo(String cardNo) {
		this.cardNo = cardNo;
		return this;
	}
	public PosErrorRecoveryItem setCardSerialNo(String cardSerialNo) {
		this.cardSerialNo = cardSerialNo;
		return this;
	}
	public PosErrorRecoveryItem setMoney(Double money) {
		this.money = money;
		return this;
	}
	public PosErrorRecoveryItem setDateTime(Date dateTime) {
		this.dateTime = dateTime;
		return this;
	}
	@Override
	public String toString() {
		return "PosErrorRecoveryItem(id=" + this.getId() + ", personPin=" + this.getPersonPin() + ", personName="
				+ this.getPersonName() + ", cardSysNo=" + this.getCardSysNo() + ", cardNo=" + this.getCardNo()
				+ ", cardSerialNo=" + this.getCardSerialNo() + ", money=" + this.getMoney() + ", dateTime="
				+ this.getDateTime() + ")";
	}
	
}
