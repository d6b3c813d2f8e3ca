package com.quanetia.zkbiosecurity.pers.api.vo;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

/**
 * A person as an API caller sends it, every field as text, checked by PersCheckUtil.checkPersonValid.
 */
@Getter
@Setter
@Accessors(chain = true)
public class ApiPersPersonItem implements Serializable {

    private static final long serialVersionUID = 1L;

    private String pin;

    private String name;

    private String lastName;

    private String deptCode;

    private String deptName;

    private String certType;

    private String certNumber;

    private String gender;

    private String birthday;

    private String mobilePhone;

    private String email;

    private String hireDate;

    private String cardNos;
}
