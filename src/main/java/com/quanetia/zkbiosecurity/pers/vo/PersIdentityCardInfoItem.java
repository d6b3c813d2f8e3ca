/*
 * Describes an identity card record query over PERS_IDENTITY_CARD_INFO alone, ordered by create
 * time newest first. Each field maps to a t column with a grid label. Lombok generates the
 * getters, chained setters, a no-arg constructor and an all-args constructor. The all-args
 * constructor's parameters follow the instance field declaration order, so reordering fields
 * changes that constructor's signature.
 */
package com.quanetia.zkbiosecurity.pers.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.util.Date;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.Accessors;

/**
 * 二代身份证信息表
 * PersIdentityCardInfoItem
 */
@From(after="PERS_IDENTITY_CARD_INFO t ")
@OrderBy(after="t.CREATE_TIME DESC")
@GridConfig
@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
@Accessors(chain = true)
@ToString(callSuper=false)
public class PersIdentityCardInfoItem extends BaseItem{

	private static final long serialVersionUID = 1L;

	/**
	 * Exact match through equalTag "=".
	 */
	@Column(name="t.ID",equalTag = "=")
	@GridColumn(checkbox=true, width="40", sort="na")
	private String id;
	
	@Column(name="t.NAME")
	@GridColumn(label="pers_identityCardInfo_name")
	private String name;
	
	@Column(name="t.GENDER")
	@GridColumn(label="pers_identityCardInfo_gender")
	private String gender;
	
	/**
	 * birthday, startDate and endDate are java.util.Date values, not strings.
	 */
	@Column(name="t.BIRTHDAY")
	@GridColumn(label="pers_identityCardInfo_birthday")
	private Date birthday;
	
	/**
	 * Sets both exact match and encryptConverter, as physicalNo below does. address is encrypted
	 * but has no equalTag.
	 */
	@Column(name="t.ID_CARD",equalTag = "=",encryptConverter = true)
	@GridColumn(label="pers_identityCardInfo_idCard")
	private String idCard;
	
	@Column(name="t.PHYSICAL_NO",equalTag = "=",encryptConverter = true)
	@GridColumn(label="pers_identityCardInfo_physicalNo")
	private String physicalNo;
	
	@Column(name="t.ISSUED_ORGAN")
	@GridColumn(label="pers_identityCardInfo_issuedOrgan")
	private String issuedOrgan;
	
	@Column(name="t.START_DATE")
	@GridColumn(label="pers_identityCardInfo_startDate")
	private Date startDate;
	
	@Column(name="t.END_DATE")
	@GridColumn(label="pers_identityCardInfo_endDate")
	private Date endDate;
	
	@Column(name="t.NATION")
	@GridColumn(label="pers_identityCardInfo_nation")
	private String nation;
	
	@Column(name="t.ADDRESS",encryptConverter = true)
	@GridColumn(label="pers_identityCardInfo_address")
	private String address;
	
	@Column(name="t.PHOTO_PATH")
	@GridColumn(label="pers_identityCardInfo_photoPath")
	private String photoPath;
	
	/**
	 * template1 and template2 are held as plain strings.
	 */
	@Column(name="t.TEMPLATE1")
	@GridColumn(label="pers_identityCardInfo_template1")
	private String template1;
	
	@Column(name="t.TEMPLATE2")
	@GridColumn(label="pers_identityCardInfo_template2")
	private String template2;

	/**
	 * Forwards the equals flag unchanged to BaseItem.
	 */
	public PersIdentityCardInfoItem(Boolean equals) {
		super(equals);
	}

	/**
	 * Sets only id and passes true to BaseItem, the same flag the Boolean constructor forwards.
	 */
	public PersIdentityCardInfoItem(String id) {
		super(true);
		this.id = id;
	}
	
}
