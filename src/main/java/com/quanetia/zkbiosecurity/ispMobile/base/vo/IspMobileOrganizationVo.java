package com.quanetia.zkbiosecurity.ispMobile.base.vo;

import lombok.Data;

/** A department as the app lists it (copied from AuthDepartmentItem). */
@Data
public class IspMobileOrganizationVo {
    private String id;
    private String code;
    private String name;
    private String parentCode;
    private String parentName;
}
