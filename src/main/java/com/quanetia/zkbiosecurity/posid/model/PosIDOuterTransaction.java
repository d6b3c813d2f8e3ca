/*
 * Defines the JPA entity for table POSID_OUTERTRANSACTION: one record per transaction, holding
 * device details (serial number, alias), point-of-sale details (time, transaction number, UUID,
 * model, money, type), halling and meal identifiers, and flag fields. The class has no logic
 * beyond field storage: each column has a getter, and each setter returns the same instance so a
 * record can be filled in one chained expression. Rows from PosIDOuterTransactionDetail point to
 * this entity through their OUTERTRANSACTION_ID join column.
 */
package com.quanetia.zkbiosecurity.posid.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * The persistence provider maps each annotated field to the named column of
 * POSID_OUTERTRANSACTION. The id and any other shared columns come from BaseModel.
 */
@Entity
@Table(name = "POSID_OUTERTRANSACTION")
public class PosIDOuterTransaction extends BaseModel implements Serializable {
    /**
     * The serialization id is fixed, so serialized instances stay compatible while the field set
     * is unchanged.
     */
    private static final long serialVersionUID = 1L;
    @Column(name = "HALLING_ID", length = 50)
    private String hallingId;
    @Column(name = "HALLING_CODE", length = 50)
    private String hallingCode;
    /**
     * This annotation still applies to hallingName even though a blank line separates them, so the
     * field is stored in HALLING_NAME with length 50.
     */
    @Column(name = "HALLING_NAME", length = 50)

    private String hallingName;
    /**
     * String columns with no length attribute, such as this one and BARCODE, POS_TRANS_NO and
     * POS_UUID, take the JPA default length of 255 when the schema is generated.
     */
    @Column(name = "WXALIPAY")
    private String wxAlipay;
    @Column(name = "BARCODE")
    private String barcode;
    @Column(name = "DEV_SN", length = 50)
    private String devSn;
    @Column(name = "DEV_ALIAS", length = 255)
    private String devAlias;
    @Column(name = "POS_TIME")
    private java.util.Date posTime;
    @Column(name = "POS_TRANS_NO")
    private String posTransNo;
    @Column(name = "POS_UUID")
    private String posUUID;
    /**
     * Integer wrappers rather than int let a column stay NULL. A record built without setMoney
     * holds null here, not 0, so callers that unbox it must check for null first.
     */
    @Column(name = "MONEY")
    private Integer money;
    @Column(name = "TYPE_NAME")
    private Integer typeName;
    @Column(name = "POS_MODEL")
    private Integer posModel;
    @Column(name = "LOG_FLAG")
    private Integer logFlag;
    /**
     * A Boolean wrapper gives three states: null means the value was never set, which is distinct
     * from false.
     */
    @Column(name = "IS_EXCEPTION")
    private Boolean isException;
    @Column(name = "MEAL_ID", length = 50)
    private String mealId;
    @Column(name = "MEAL_CODE", length = 50)
    private String mealCode;
    @Column(name = "MEAL_NAME", length = 50)
    private String mealName;
	public String getHallingId() {
		return hallingId;
	}
	public String getHallingCode() {
		return hallingCode;
	}
	public String getHallingName() {
		return hallingName;
	}
	public String getWxAlipay() {
		return wxAlipay;
	}
	public String getBarcode() {
		return barcode;
	}
	public String getDevSn() {
		return devSn;
	}
	public String getDevAlias() {
		return devAlias;
	}
	public java.util.Date getPosTime() {
		return posTime;
	}
	public String getPosTransNo() {
		return posTransNo;
	}
	public String getPosUUID() {
		return posUUID;
	}
	public Integer getMoney() {
		return money;
	}
	public Integer getTypeName() {
		return typeName;
	}
	public Integer getPosModel() {
		return posModel;
	}
	public Integer getLogFlag() {
		return logFlag;
	}
	/**
	 * With this getter name, bean and serialization tools see a property called isException, not
	 * exception.
	 */
	public Boolean getIsException() {
		return isException;
	}
	public String getMealId() {
		return mealId;
	}
	public String getMealCode() {
		return mealCode;
	}
	public String getMealName() {
		return mealName;
	}
	/**
	 * Every setter in this class assigns its field and returns this, so calls can be chained, for
	 * example new PosIDOuterTransaction().setDevSn(sn).setMoney(m). Setters run no checks, so null
	 * or out-of-range values reach the database unchanged.
	 */
	public PosIDOuterTransaction setHallingId(String hallingId) {
		 this.hallingId = hallingId;
	     return this;
	}
	public PosIDOuterTransaction setHallingCode(String hallingCode) {
		 this.hallingCode = hallingCode;
	     return this;
	}
	public PosIDOuterTransaction setHallingName(String hallingName) {
		 this.hallingName = hallingName;
	     return this;
	}
	public PosIDOuterTransaction setWxAlipay(String wxAlipay) {
		 this.wxAlipay = wxAlipay;
	     return this;
	}
	public PosIDOuterTransaction setBarcode(String barcode) {
		 this.barcode = barcode;
	     return this;
	}
	
	public PosIDOuterTransaction setDevSn(String devSn) {
		 this.devSn = devSn;
	     return this;
	}
	
	public PosIDOuterTransaction setDevAlias(String devAlias) {
		 this.devAlias = devAlias;
	     return this;
	}
	public PosIDOuterTransaction setPosTime(java.util.Date posTime) {
		 this.posTime = posTime;
	     return this;
	}
	public PosIDOuterTransaction setPosTransNo(String posTransNo) {
		 this.posTransNo = posTransNo;
	     return this;
	}
	public PosIDOuterTransaction setPosUUID(String posUUID) {
		 this.posUUID = posUUID;
	     return this;
	}
	public PosIDOuterTransaction setMoney(Integer money) {
		 this.money = money;
	     return this;
	}
	public PosIDOuterTransaction setTypeName(Integer typeName) {
		 this.typeName = typeName;
	     return this;
	}
	public PosIDOuterTransaction setPosModel(Integer posModel) {
		 this.posModel = posModel;
	     return this;
	}
	public PosIDOuterTransaction setLogFlag(Integer logFlag) {
		 this.logFlag = logFlag;
	     return this;
	}
	public PosIDOuterTransaction setIsException(Boolean isException) {
		 this.isException = isException;
	     return this;
	}
	public PosIDOuterTransaction setMealId(String mealId) {
		 this.mealId = mealId;
	     return this;
	}
	public PosIDOuterTransaction setMealCode(String mealCode) {
		 this.mealCode = mealCode;
	     return this;
	}
	public PosIDOuterTransaction setMealName(String mealName) {
		 this.mealName = mealName;
	     return this;
	}
	
    
}
