/*
 * Holds one flat row for exporting reservations to Excel. It has no @From or @Column, so it is not
 * a query item and every value is filled through setters. GridColumn labels and sortNo 1 to 13 fix
 * the exported column titles and their order. The visitor's last name is hidden when the language
 * is zh_CN. getId always returns null, and the cert, visitTime and visitEndTime fields carry no
 * GridColumn, so they are outside the numbered columns. Setters return this, so a row can be
 * filled in one chained expression.
 */
package com.quanetia.zkbiosecurity.vis.vo;

import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.io.Serializable;
import java.util.Date;

public class VisReservationExportExcelItem extends BaseItem implements Serializable {
    @GridColumn(
            label = "vis_record_visitedPin",
            width = "120",
            sortNo = 1
    )
    private String visitEmpPin;
    @GridColumn(
            label = "vis_department_no",
            width = "120",
            sortNo = 2
    )
    private String visitEmpDeptCode;
    @GridColumn(
            label = "pers_person_name",
            width = "120",
            sortNo = 3
    )
    private String visitorName;
    /**
     * sortNo 4 with a language check: when zh_CN hides this column, the order of the rest stays as
     * numbered.
     */
    @GridColumn(
            label = "pers_person_lastName",
            width = "120",
            showExpression = "#language!='zh_CN'",
            sortNo = 4
    )
    private String visitorLastName;
    /**
     * No dictionary column type is set here, so whatever string is set is exported as it is.
     */
    @GridColumn(
            label = "vis_cert_type",
            width = "120",
            sortNo = 5
    )
    private String certType;
    @GridColumn(
            label = "vis_cert_number",
            width = "120",
            sortNo = 6
    )
    private String certNumber;
    @GridColumn(
            label = "vis_export_mobilePhone",
            width = "120",
            sortNo = 7
    )
    private String phone;
    @GridColumn(
            label = "pers_person_email",
            width = "120",
            sortNo = 8
    )
    private String email;
    @GridColumn(
            label = "vis_common_company",
            width = "120",
            sortNo = 9
    )
    private String company;
    @GridColumn(
            label = "vis_reason_name",
            width = "120",
            sortNo = 10
    )
    private String visitReason;
    @GridColumn(
            label = "vis_emp_carPlate",
            width = "120",
            sortNo = 11
    )
    private String carPlate;
    /**
     * visitDateView and visitEndDateView are Date values at positions 12 and 13, separate from the
     * String visitTime and visitEndTime fields below.
     */
    @GridColumn(
            label = "vis_common_visitDate",
            width = "120",
            sortNo = 12
    )
    private Date visitDateView;
    @GridColumn(
            label = "vis_common_visitEndDate",
            width = "120",
            sortNo = 13
    )
    private Date visitEndDateView;

    public VisReservationExportExcelItem() {
    }

    /**
     * Export rows have no identity, so this override always returns null instead of a key.
     */
    @Override
    public String getId() {
        return null;
    }

    /**
     * Setters return this, for example new
     * VisReservationExportExcelItem().setVisitorName(n).setPhone(p).
     */
    public VisReservationExportExcelItem setVisitEmpPin(String visitEmpPin) {
        this.visitEmpPin = visitEmpPin;
        return this;
    }

    public VisReservationExportExcelItem setVisitEmpDeptCode(String visitEmpDeptCode) {
        this.visitEmpDeptCode = visitEmpDeptCode;
        return this;
    }

    public VisReservationExportExcelItem setVisitorName(String visitorName) {
        this.visitorName = visitorName;
        return this;
    }

    public VisReservationExportExcelItem setVisitorLastName(String visitorLastName) {
        this.visitorLastName = visitorLastName;
        return this;
    }

    public VisReservationExportExcelItem setCertType(String certType) {
        this.certType = certType;
        return this;
    }

    public VisReservationExportExcelItem setCertNumber(String certNumber) {
        this.certNumber = certNumber;
        return this;
    }

    public VisReservationExportExcelItem setPhone(String phone) {
        this.phone = phone;
        return this;
    }

    public VisReservationExportExcelItem setEmail(String email) {
        this.email = email;
        return this;
    }

    public VisReservationExportExcelItem setCompany(String company) {
        this.company = company;
        return this;
    }

    public VisReservationExportExcelItem setVisitReason(String visitReason) {
        this.visitReason = visitReason;
        return this;
    }

    public VisReservationExportExcelItem setCarPlate(String carPlate) {
        this.carPlate = carPlate;
        return this;
    }

    public VisReservationExportExcelItem setVisitDateView(Date visitDateView) {
        this.visitDateView = visitDateView;
        return this;
    }

    public VisReservationExportExcelItem setVisitEndDateView(Date visitEndDateView) {
        this.visitEndDateView = visitEndDateView;
        return this;
    }

    public String getVisitEmpPin() {
        return this.visitEmpPin;
    }

    public String getVisitEmpDeptCode() {
        return this.visitEmpDeptCode;
    }

    public String getVisitorName() {
        return this.visitorName;
    }

    public String getVisitorLastName() {
        return this.visitorLastName;
    }

    public String getCertType() {
        return this.certType;
    }

    public String getCertNumber() {
        return this.certNumber;
    }

    public String getPhone() {
        return this.phone;
    }

    public String getEmail() {
        return this.email;
    }

    public String getCompany() {
        return this.company;
    }

    public String getVisitReason() {
        return this.visitReason;
    }

    public String getCarPlate() {
        return this.carPlate;
    }

    public Date getVisitDateView() {
        return this.visitDateView;
    }

    public Date getVisitEndDateView() {
        return this.visitEndDateView;
    }

    /**
     * cert, visitTime and visitEndTime have no GridColumn, so they are not among the numbered
     * export columns. They are only filled and read through their accessors.
     */
    private String cert;

    private String visitTime;

    private String visitEndTime;

    public String getCert() {
        return cert;
    }

    public VisReservationExportExcelItem setCert(String cert) {
        this.cert = cert;
        return this;
    }

    public String getVisitTime() {
        return visitTime;
    }

    public VisReservationExportExcelItem setVisitTime(String visitTime) {
        this.visitTime = visitTime;
        return this;
    }

    public String getVisitEndTime() {
        return visitEndTime;
    }

    public VisReservationExportExcelItem setVisitEndTime(String visitEndTime) {
        this.visitEndTime = visitEndTime;
        return this;
    }
}
