package com.quanetia.zkbiosecurity.ispMobile.base.vo;

import lombok.Data;

/** A position as the app lists it (copied from PersPositionItem). */
@Data
public class IspMobilePositionVo {
    private String id;
    private String code;
    private String name;
    private String parentCode;
    private String parentName;
}
