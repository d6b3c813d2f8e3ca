/*
 * Holds one permission tree node as a serializable Lombok bean: id, text, open, im0 and im1
 * strings, plus the SubMenu item it carries.
 */
package com.quanetia.zkbiosecurity.ispMobile.base.vo;

import com.quanetia.zkbiosecurity.base.bean.SubMenu;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
public class IspMobileUserPermissionVo implements Serializable {

    private static final long serialVersionUID = 1L;

    private String id;
    private String text;
    private String open;
    private String im0;
    private String im1;
    private SubMenu item;

}
