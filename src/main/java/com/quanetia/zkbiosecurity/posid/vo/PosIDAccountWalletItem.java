/*
 * Describes one row of the POSID_ACCOUNT query (alias t) for an account and wallet grid, newest
 * CREATE_TIME first, mapping table columns onto fields through @Column and grid display through
 * @GridColumn. Three fields, likeName, inDeptId and userId, hold search inputs whose @Condition
 * fragments refer to the same alias t, so they only fit queries built from this @From. The two
 * wallet fields, deptId and isIncludeLower have no @Column, and in the shown code only their
 * setters assign them. Every setter returns this, so calls chain, as in new
 * PosIDAccountWalletItem().setUserId(u).setInDeptId(d).
 */
package com.quanetia.zkbiosecurity.posid.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

@From(after = "POSID_ACCOUNT t")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = true, idField = "id", winHeight = 580, winWidth = 650)
public class PosIDAccountWalletItem extends BaseItem {

    private static final long serialVersionUID = 1L;

    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40", sort = "na", show = false)
    private String id;
    @Column(name = "t.PERSON_ID")
    private String personId;

    /**
     * Balance and both wallet fields use the same convertFen2Yuan converter, so all three amounts
     * are shown through one conversion; as Integer fields they stay null until assigned.
     */
    @Column(name = "t.BALANCE")
    @GridColumn(label = "posid_card_blance", width = "120", columnType = "custom", convert = "convertFen2Yuan")
    private Integer balance;
    
    /**
     * 现金wallet
     */
    @GridColumn(label = "posid_account_money_wallet",sort = "na", width = "120", columnType = "custom", convert = "convertFen2Yuan")
    private Integer posMoneyWallet;
    
    /**
     * 补助wallet
     */
    @GridColumn(label = "posid_account_allowance_wallet",sort = "na", width = "120", columnType = "custom", convert = "convertFen2Yuan")
    private Integer posAllowanceWallet;

    /**
     * The pin, name and last-name columns each take their encryptMode from a configuration
     * placeholder and name a permission; both name columns share posid:name:encryptProp, while the
     * pin has its own.
     */
    @Column(name = "t.PERSON_PIN")
    @GridColumn(label = "pers_person_pin", width = "120", encryptMode = "${pers.pin.encryptMode}", permission = "posid:pin:encryptProp")
    private String personPin;

    @Column(name = "t.PERSON_NAME")
    @GridColumn(label = "pers_person_name", width = "120", encryptMode = "${pers.name.encryptMode}", permission = "posid:name:encryptProp")
    private String personName;

    /**
     * The showExpression hides the last-name column when the language is zh_CN and shows it for
     * any other language.
     */
    @Column(name = "t.PERSON_LAST_NAME")
    @GridColumn(label = "pers_person_lastName", width = "120", showExpression = "#language!='zh_CN'", encryptMode = "${pers.lastName.encryptMode}", permission = "posid:name:encryptProp")
    private String personLastName;

    @Column(name = "t.ACCOUNT_NO")
    @GridColumn(label = "posid_card_accountNum", width = "120")
    private String accountNo;

    /**
     * IS_VALID is exposed as available and shown through the availableToString converter instead
     * of as the raw Integer.
     */
    @Column(name = "t.IS_VALID")
    @GridColumn(label = "posid_card_isValid", columnType = "custom", convert = "availableToString", width = "80")
    private Integer available;

    /**
     * This is a case-insensitive substring match on first or last name. With likeName "an", both
     * sides are lowered and the pattern becomes %an%, so a first name Andy or a last name Khan
     * matches.
     */
    @Condition("(LOWER(t.PERSON_NAME) LIKE LOWER(''%{0}%'') OR LOWER(t.PERSON_LAST_NAME) LIKE LOWER(''%{0}%''))")
    private String likeName;

    /**
     * With equalTag "in", DEPT_ID is compared with IN rather than =, so this value selects the
     * departments to include.
     */
    @Condition(value = "t.DEPT_ID", equalTag = "in")
    private String inDeptId;

    /**
     * This limits rows to departments linked to the given user in AUTH_USER_DEPT. If the subquery
     * returns no rows, no department qualifies and the result is empty.
     */
    @Condition("t.DEPT_ID IN (SELECT ud.AUTH_DEPT_ID FROM AUTH_USER_DEPT ud WHERE ud.AUTH_USER_ID=''{0}'')")
    private String userId;

    private String deptId;
    private String isIncludeLower;

    public String getId() {
        return id;
    }

    public String getPersonId() {
        return personId;
    }

    public Integer getBalance() {
        return balance;
    }

    public Integer getPosMoneyWallet() {
		return posMoneyWallet;
	}

	public Integer getPosAllowanceWallet() {
		return posAllowanceWallet;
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

    public String getAccountNo() {
        return accountNo;
    }

    public Integer getAvailable() {
        return available;
    }

    public String getLikeName() {
        return likeName;
    }

    public String getInDeptId() {
        return inDeptId;
    }

    public String getUserId() {
        return userId;
    }

    public String getDeptId() {
        return deptId;
    }

    public String getIsIncludeLower() {
        return isIncludeLower;
    }

    /**
     * Each setter only assigns and returns this for chaining; none validates or rejects null.
     */
    public PosIDAccountWalletItem setId(String id) {
        this.id = id;
        return this;
    }

    public PosIDAccountWalletItem setPersonId(String personId) {
        this.personId = personId;
        return this;
    }

    public PosIDAccountWalletItem setBalance(Integer balance) {
        this.balance = balance;
        return this;
    }

    public PosIDAccountWalletItem setPosMoneyWallet(Integer posMoneyWallet) {
		this.posMoneyWallet = posMoneyWallet;
		return this;
	}

	public PosIDAccountWalletItem setPosAllowanceWallet(Integer posAllowanceWallet) {
		this.posAllowanceWallet = posAllowanceWallet;
		return this;
	}

	public PosIDAccountWalletItem setPersonPin(String personPin) {
        this.personPin = personPin;
        return this;
    }

    public PosIDAccountWalletItem setPersonName(String personName) {
        this.personName = personName;
        return this;
    }

    public PosIDAccountWalletItem setPersonLastName(String personLastName) {
        this.personLastName = personLastName;
        return this;
    }

    public PosIDAccountWalletItem setAccountNo(String accountNo) {
        this.accountNo = accountNo;
        return this;
    }

    public PosIDAccountWalletItem setAvailable(Integer available) {
        this.available = available;
        return this;
    }

    public PosIDAccountWalletItem setLikeName(String likeName) {
        this.likeName = likeName;
        return this;
    }

    public PosIDAccountWalletItem setInDeptId(String inDeptId) {
        this.inDeptId = inDeptId;
        return this;
    }

    public PosIDAccountWalletItem setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    public PosIDAccountWalletItem setDeptId(String deptId) {
        this.deptId = deptId;
        return this;
    }

    public PosIDAccountWalletItem setIsIncludeLower(String isIncludeLower) {
        this.isIncludeLower = isIncludeLower;
        return this;
    }

    /**
     * Builds the text from the getters in field order; unset fields print as null, and the pin and
     * names appear as stored.
     */
    @Override
    public String toString() {
        return "PosIDAccountWalletItem(id=" + this.getId() + ", personId=" + this.getPersonId() + ", balance=" + this.getBalance() + ", posMoneyWallet=" + this.getPosMoneyWallet() + ", posAllowanceWallet=" + this.getPosAllowanceWallet() +", personPin=" + this.getPersonPin() + ", personName=" + this.getPersonName() + ", personLastName=" + this.getPersonLastName() + ", accountNo=" + this.getAccountNo() + ", available=" + this.getAvailable() + ", likeName=" + this.getLikeName() + ", inDeptId=" + this.getInDeptId() + ", userId=" + this.getUserId() + ", deptId=" + this.getDeptId() + ", isIncludeLower=" + this.getIsIncludeLower() + ")";
    }
}
