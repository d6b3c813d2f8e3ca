/*
 * Describes one row of the wallet list grid: each field is bound to a column of the wallet table
 * (alias t) or of the account table (alias p), joined on the wallet's ACCOUNT_ID, and its grid
 * annotation sets label, width and display rules. Fields marked with @Condition carry filter
 * values instead of shown data: wallet ids to exclude, a name fragment and department ids. Setters
 * return the item, so a query item can be built in one chain of calls.
 */
package com.quanetia.zkbiosecurity.posid.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * The left join keeps wallets whose ACCOUNT_ID has no match in POSID_ACCOUNT; for those rows every
 * p column, such as personPin or accountNo, comes back null. Rows are ordered newest CREATE_TIME
 * first.
 */
@From(after = "POSID_WALLET t left join POSID_ACCOUNT p on p.ID = t.ACCOUNT_ID")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = true, idField = "id", winHeight = 260, winWidth = 373, operates = {})
public class PosIDWalletItem extends BaseItem {

    // Rendered as the selection checkbox column and named by idField in the grid config as the row
    // key.
    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40", sort = "na")
    private String id;

    @Column(name = "t.NAME")
    @GridColumn(label = "common_name", width = "160")
    private String name;

    // Balance is read as a whole Integer and is not shown raw: the custom column passes it through
    // the convertFen2Yuan converter first.
    @Column(name = "t.BALANCE")
    @GridColumn(label = "posid_card_blance", width = "160",columnType = "custom",convert = "convertFen2Yuan")
    private Integer balance;

    // Hidden column that still loads the joined account's id with each row.
    @Column(name = "p.ID")
    @GridColumn(label = "posid_leftMenu_cardManage", show = false)
    private String posAccountId;

    // The encryption mode comes from a configuration placeholder, and the column is tied to the
    // posid:pin:encryptProp permission; the name columns below share posid:name:encryptProp.
    @Column(name = "p.PERSON_PIN")
    @GridColumn(label = "pers_person_pin", width = "100", encryptMode = "${pers.pin.encryptMode}", permission = "posid:pin:encryptProp")
    private String personPin;

    @Column(name = "p.PERSON_NAME")
    @GridColumn(label = "pers_person_name", width = "100", encryptMode = "${pers.name.encryptMode}", permission = "posid:name:encryptProp")
    private String personName;

    // Shown only when the current language is not zh_CN.
    @Column(name = "p.PERSON_LAST_NAME")
    @GridColumn(label = "pers_person_lastName", width = "80", showExpression = "#language!='zh_CN'", encryptMode = "${pers.lastName.encryptMode}", permission = "posid:name:encryptProp")
    private String personLastName;

    @Column(name = "p.ACCOUNT_NO")
    @GridColumn(label = "posid_card_accountNum", width = "120")
    private String accountNo;

    // Displayed through the format map: a value of 0 shows the common_enable label and 1 shows
    // common_disable.
    @Column(name = "p.IS_VALID")
    @GridColumn(label = "posid_card_isValid",format = "0=common_enable,1=common_disable,")
    private Integer isValid;

    // Filter only: its value is applied to t.ID with not in, dropping those wallets from the
    // result.
    @Condition(value = "t.ID",equalTag = "not in")
    private String notInId;

    // Filter only: the same value fills both {0} slots, so a row matches when the text occurs
    // anywhere in either the first name or the last name.
    @Condition("(p.PERSON_NAME LIKE ''%{0}%'' OR p.PERSON_LAST_NAME LIKE ''%{0}%'')")
    private String likeName;

    // Filter only: keeps rows whose account DEPT_ID is in the given value.
    @Condition(value = "p.DEPT_ID", equalTag = "in")
    private String inDeptId;


    public PosIDWalletItem() {
    }

    // Unlike the no-argument constructor, this one passes true to the BaseItem constructor before
    // setting the id.
    public PosIDWalletItem(String id) {
        super(true);
        this.id = id;
    }

    public String getId() {
        return this.id;
    }

    public String getName() {
        return this.name;
    }

    public Integer getBalance() {
        return this.balance;
    }

    public String getPosAccountId() {
        return this.posAccountId;
    }

    public String getPersonPin() {
        return this.personPin;
    }

    public String getPersonName() {
        return this.personName;
    }

    public String getPersonLastName() {
        return this.personLastName;
    }

    public String getAccountNo() {
        return this.accountNo;
    }

    public Integer getIsValid() {
        return this.isValid;
    }

    public String getNotInId() {
        return this.notInId;
    }

    public String getLikeName() {
        return this.likeName;
    }

    public String getInDeptId() {
        return this.inDeptId;
    }

    public PosIDWalletItem setId(String id) {
        this.id = id;
        return this;
    }

    public PosIDWalletItem setName(String name) {
        this.name = name;
        return this;
    }

    public PosIDWalletItem setBalance(Integer balance) {
        this.balance = balance;
        return this;
    }

    public PosIDWalletItem setPosAccountId(String posAccountId) {
        this.posAccountId = posAccountId;
        return this;
    }

    public PosIDWalletItem setPersonPin(String personPin) {
        this.personPin = personPin;
        return this;
    }

    public PosIDWalletItem setPersonName(String personName) {
        this.personName = personName;
        return this;
    }

    public PosIDWalletItem setPersonLastName(String personLastName) {
        this.personLastName = personLastName;
        return this;
    }

    public PosIDWalletItem setAccountNo(String accountNo) {
        this.accountNo = accountNo;
        return this;
    }

    public PosIDWalletItem setIsValid(Integer isValid) {
        this.isValid = isValid;
        return this;
    }

    public PosIDWalletItem setNotInId(String notInId) {
        this.notInId = notInId;
        return this;
    }

    public PosIDWalletItem setLikeName(String likeName) {
        this.likeName = likeName;
        return this;
    }

    public PosIDWalletItem setInDeptId(String inDeptId) {
        this.inDeptId = inDeptId;
        return this;
    }

    @Override
    public String toString() {
        return "PosIDWalletItem(id=" + this.getId() + ", name=" + this.getName() + ", balance=" + this.getBalance() + ", posAccountId=" + this.getPosAccountId() + ", personPin=" + this.getPersonPin() + ", personName=" + this.getPersonName() + ", personLastName=" + this.getPersonLastName() + ", accountNo=" + this.getAccountNo() + ", isValid=" + this.getIsValid() + ", notInId=" + this.getNotInId() + ", likeName=" + this.getLikeName() + ", inDeptId=" + this.getInDeptId() + ")";
    }
}
