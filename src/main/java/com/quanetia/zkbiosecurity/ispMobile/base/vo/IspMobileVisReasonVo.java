package com.quanetia.zkbiosecurity.ispMobile.base.vo;

import lombok.Data;

/** A visit reason for the app, copied from vis's reason item by its property names. */
@Data
public class IspMobileVisReasonVo {
    private String id;
    private String code;
    private String name;
}
