/*
 * A visitor's id, pin, name, certificate and entry photo, plus a likeName value that the visitor
 * lookup copies into its condition.
 */
package com.quanetia.zkbiosecurity.isp.integration.vo;

import lombok.Data;

@Data
public class Vis4IspMobileVisitorItem {
    private String likeName;
    private String certName;
    private String name;
    private String pin;
    private String certNumber;
    private String enterPhoto;
    private String id;
}
