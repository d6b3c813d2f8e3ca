/*
 * Carries one check-in contact record: order number, mobile number with dial code, email and a
 * pickup code. Each field is bound by @Column to a column under alias t, and @GridConfig names id
 * as the grid's id field. Setters return the same instance so values can be chained in one
 * expression, and getters read them back unchanged.
 */
package com.quanetia.zkbiosecurity.hotel.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.io.Serializable;

/**
 * 客房checkInInfo 表vo
 */
@GridConfig(operate = false, idField = "id")
public class HotelCheckInInfoItem extends BaseItem implements Serializable{

    /**
     * Fixed at 1, so Java serialization checks stored and loaded instances against this value
     * rather than a computed one.
     */
    private static final long serialVersionUID = 1L;
    /**
     * 主键
     */
    @Column(name = "t.ID")
    @GridColumn(checkbox = true,width ="40",sort = "na")
    private String id;

    /**
     * 订单号
     */
    @Column(name = "t.CHECKIN_ID")
    private String checkInId;

    /**
     * 手机号
     */
    @Column(name = "t.MOBILE")
    private String mobile;

    /**
     * 手机区号
     */
    @Column(name = "t.DIALCODE")
    private String dialCode;

    /**
     * email
     */
    @Column(name = "t.EMAIL")
    private String email;

    /**
     * 取件码
     */
    @Column(name = "t.CODE")
    private String code;


    /**
     * Each setter stores its argument as given, null included, and returns this, so a row can be
     * built as new HotelCheckInInfoItem().setId(a).setCheckInId(b).setCode(c).
     */
    public HotelCheckInInfoItem setId(String id) {
        this.id = id;
        return this;
    }

    public HotelCheckInInfoItem setCheckInId(String checkInId) {
        this.checkInId = checkInId;
        return this;
    }

    public HotelCheckInInfoItem setMobile(String mobile) {
        this.mobile = mobile;
        return this;
    }

    public HotelCheckInInfoItem setDialCode(String dialCode) {
        this.dialCode = dialCode;
        return this;
    }

    public HotelCheckInInfoItem setEmail(String email) {
        this.email = email;
        return this;
    }

    public HotelCheckInInfoItem setCode(String code) {
        this.code = code;
        return this;
    }

    public String getId() {
        return id;
    }

    public String getCheckInId() {
        return checkInId;
    }

    public String getMobile() {
        return mobile;
    }

    public String getDialCode() {
        return dialCode;
    }

    public String getEmail() {
        return email;
    }

    public String getCode() {
        return code;
    }
}
