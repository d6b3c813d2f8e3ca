/*
 * Exposes a visitor record to API clients as a flat object of identity, certificate, company,
 * contact and status fields. The static factory copies each field from a VisVisitorItem by direct
 * assignment, and its list overload maps a whole list through it, keeping the order. Setters
 * return this for chaining, and no value is checked or changed on the way.
 */
package com.quanetia.zkbiosecurity.vis.api.vo;

import com.quanetia.zkbiosecurity.vis.vo.VisVisitorItem;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * No serialVersionUID is declared, so the runtime derives one from the class shape, and adding a
 * field changes it.
 */
public class VisApiVisitorItem implements Serializable {
    private String id;
    private String pin; // 访客工号
    private String name; // 访客名
    private String lastName; // 访客姓
    private String certType; // 证件类型
    private String certNumber; // 证件号码
    private String company;
    private String carPlate;
    private String phone;//手机号
    private String email;//邮箱
    private String status; // 人员状态
    /**
     * A boxed Boolean, so null means the state was never given, which is distinct from false.
     */
    private Boolean enabled; // 启用禁用状态
    /**
     * Boxed, so it may be null; nothing here maps the number to a country.
     */
    private Integer nationality;//国籍
    private String gender;//性别

    public String getId() {
        return id;
    }

    public String getPin() {
        return pin;
    }

    public String getName() {
        return name;
    }

    public String getLastName() {
        return lastName;
    }

    public String getCertType() {
        return certType;
    }

    public String getCertNumber() {
        return certNumber;
    }

    public String getCompany() {
        return company;
    }

    public String getCarPlate() {
        return carPlate;
    }

    public String getPhone() {
        return phone;
    }

    public String getEmail() {
        return email;
    }

    public String getStatus() {
        return status;
    }

    public Boolean getEnabled() {
        return enabled;
    }

    public Integer getNationality() {
        return nationality;
    }

    public String getGender() {
        return gender;
    }

    public VisApiVisitorItem setId(String id) {
        this.id = id;
        return this;
    }

    public VisApiVisitorItem setPin(String pin) {
        this.pin = pin;
        return this;
    }

    public VisApiVisitorItem setName(String name) {
        this.name = name;
        return this;
    }

    public VisApiVisitorItem setLastName(String lastName) {
        this.lastName = lastName;
        return this;
    }

    public VisApiVisitorItem setCertType(String certType) {
        this.certType = certType;
        return this;
    }

    public VisApiVisitorItem setCertNumber(String certNumber) {
        this.certNumber = certNumber;
        return this;
    }

    public VisApiVisitorItem setCompany(String company) {
        this.company = company;
        return this;
    }

    public VisApiVisitorItem setCarPlate(String carPlate) {
        this.carPlate = carPlate;
        return this;
    }

    public VisApiVisitorItem setPhone(String phone) {
        this.phone = phone;
        return this;
    }

    public VisApiVisitorItem setEmail(String email) {
        this.email = email;
        return this;
    }

    public VisApiVisitorItem setStatus(String status) {
        this.status = status;
        return this;
    }

    public VisApiVisitorItem setEnabled(Boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    public VisApiVisitorItem setNationality(Integer nationality) {
        this.nationality = nationality;
        return this;
    }

    public VisApiVisitorItem setGender(String gender) {
        this.gender = gender;
        return this;
    }

    /**
     * Assigns the fields directly instead of through the setters. A null visitor throws
     * NullPointerException at the first getter. All fourteen declared fields are copied, so a new
     * field also needs an assignment here or it will stay null in results.
     */
    public static VisApiVisitorItem createApiVisitorItem(VisVisitorItem visitor) {
        VisApiVisitorItem item = new VisApiVisitorItem();
        item.id = visitor.getId();
        item.pin = visitor.getPin();
        item.name = visitor.getName();
        item.lastName = visitor.getLastName();
        item.certType = visitor.getCertType();
        item.certNumber = visitor.getCertNumber();
        item.company = visitor.getCompany();
        item.carPlate = visitor.getCarPlate();
        item.phone = visitor.getPhone();
        item.email = visitor.getEmail();
        item.status = visitor.getStatus();
        item.enabled = visitor.getEnabled();
        item.nationality = visitor.getNationality();
        item.gender = visitor.getGender();
        return item;
    }

    /**
     * Returns a new ArrayList of the same size and order as the input, and an empty list gives an
     * empty result. A null list throws when forEach is called on it. A null element throws inside
     * the single-item factory, and any items already built are lost with the exception.
     */
    public static List<VisApiVisitorItem> createApiVisitorItem(List<VisVisitorItem> visitors) {
        List<VisApiVisitorItem> items = new ArrayList<>();
        // Uses the single-item overload for each element, so any change to that mapping applies to
        // lists too.
        visitors.forEach(visitor -> items.add(createApiVisitorItem(visitor)));
        return items;
    }
}
