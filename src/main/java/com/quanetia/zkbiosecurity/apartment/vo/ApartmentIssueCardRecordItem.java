/*
 * Describes one row of the card-issue record grid. The class annotations read rows from
 * APARTMENT_ISSUE_CARD_RECORD, aliased t, and order them by CREATE_TIME. Each field's @Column ties
 * it to a column, and its @GridColumn gives the label key, width and position. The same object
 * also carries two bounds on ISSUE_CARD_TIME that have no grid column, so it can serve as a query
 * filter as well as a row.
 */
package com.quanetia.zkbiosecurity.apartment.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.sql.Timestamp;
import java.util.Date;

/**
 * Columns written with the t. prefix refer to the single table named here, and the descending
 * CREATE_TIME order puts the most recently created records first.
 */
@From(after = "APARTMENT_ISSUE_CARD_RECORD t ")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig
public class ApartmentIssueCardRecordItem extends BaseItem {

    /**
     * The id backs the row checkbox; show=false marks it as not displayed, while it still
     * identifies the selected rows.
     */
    @Column(name = "t.ID")
    @GridColumn(checkbox = true,width ="40",show=false)
    private String id;

    /**
     * @name 姓名
     */
    @Column(name = "PERSON_NAME")
    @GridColumn(label = "apartment_card_holder",width = "200",sortNo = 1)
    private String personName;

    /**
     * @name 卡号
     */
    @Column(name = "t.CARD_NO")
    @GridColumn(label = "apartment_card_cardNum",width = "200",sortNo = 1)
    private String cardNo;

    /**
     * @name 手机号码
     */
    @Column(name = "t.MOBILE")
    @GridColumn(label = "apartment_reception_phoneNumber",width = "200",sortNo = 3)
    private String mobile;

    /**
     * @name 邮箱
     */
    @Column(name = "t.EMAIL")
    @GridColumn(label = "apartment_h5_login_email",width = "200",sortNo = 4)
    private String email;

    /**
     * @name 证件类型
     */
    @Column(name = "t.CERT_TYPE")
    @GridColumn(label = "apartment_report_cardholderIdType",width = "200",sortNo = 5)
    private String certType;

    /**
     * @name 证件号码
     */
    @Column(name = "t.CERT_NO")
    @GridColumn(label = "apartment_report_cardholderIdNum",width = "200",sortNo = 6)
    private String certNo;

    /**
     * @name 发卡时间
     */
    @Column(name = "t.ISSUE_CARD_TIME")
    @GridColumn(label = "apartment_report_cardTime",width = "200",sortNo = 7)
    private Timestamp issueCardTime;


    @Column(name = "t.ISSUE_CARD_TIME", equalTag = ">=")
    private Date timeBeginDate;


    /**
     * Upper bound paired with timeBeginDate through <=. Setting both to T1 and T2 keeps records
     * whose issue time falls in the closed interval from T1 to T2.
     */
    @Column(name = "t.ISSUE_CARD_TIME", equalTag = "<=")
    private Date timeEndDate;


    public String getId() {
        return id;
    }

    public String getPersonName() {
        return personName;
    }

    public String getCardNo() {
        return cardNo;
    }

    public String getMobile() {
        return mobile;
    }

    public String getEmail() {
        return email;
    }

    public String getCertType() {
        return certType;
    }

    public String getCertNo() {
        return certNo;
    }

    public Timestamp getIssueCardTime() {
        return issueCardTime;
    }

    public Date getTimeBeginDate() {
        return timeBeginDate;
    }

    public Date getTimeEndDate() {
        return timeEndDate;
    }

    /**
     * Each setter returns this, so a filter can be built in one expression, for example new
     * ApartmentIssueCardRecordItem().setCardNo(x).setTimeBeginDate(a).
     */
    public ApartmentIssueCardRecordItem setId(String id) {
        this.id = id;
        return this;
    }

    public ApartmentIssueCardRecordItem setPersonName(String personName) {
        this.personName = personName;
        return this;
    }

    public ApartmentIssueCardRecordItem setCardNo(String cardNo) {
        this.cardNo = cardNo;
        return this;
    }

    public ApartmentIssueCardRecordItem setMobile(String mobile) {
        this.mobile = mobile;
        return this;
    }

    public ApartmentIssueCardRecordItem setEmail(String email) {
        this.email = email;
        return this;
    }

    public ApartmentIssueCardRecordItem setCertType(String certType) {
        this.certType = certType;
        return this;
    }

    public ApartmentIssueCardRecordItem setCertNo(String certNo) {
        this.certNo = certNo;
        return this;
    }

    public ApartmentIssueCardRecordItem setIssueCardTime(Timestamp issueCardTime) {
        this.issueCardTime = issueCardTime;
        return this;
    }

    public ApartmentIssueCardRecordItem setTimeBeginDate(Date timeBeginDate) {
        this.timeBeginDate = timeBeginDate;
        return this;
    }

    public ApartmentIssueCardRecordItem setTimeEndDate(Date timeEndDate) {
        this.timeEndDate = timeEndDate;
        return this;
    }

}
