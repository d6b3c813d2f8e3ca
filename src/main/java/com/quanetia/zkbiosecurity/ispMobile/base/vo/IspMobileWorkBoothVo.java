/*
 * Carries only a visitor's name, with accessors generated by Lombok.
 */
package com.quanetia.zkbiosecurity.ispMobile.base.vo;

import lombok.Data;

@Data
public class IspMobileWorkBoothVo {
    private String visitorName;
}
