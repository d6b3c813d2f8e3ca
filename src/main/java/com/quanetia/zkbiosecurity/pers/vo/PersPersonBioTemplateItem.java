/*
 * Serializable holder for one biometric template, with its type number, index, duress flag and
 * version. It has no query mapping.
 */
package com.quanetia.zkbiosecurity.pers.vo;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.Accessors;

@Getter
@Setter
@Accessors(chain = true)
@ToString
public class PersPersonBioTemplateItem implements Serializable {
    private static final long serialVersionUID = 1L;

    private String template;

    private Short templateNo;

    private Short templateNoIndex;

    private Boolean duress;

    private String version;

    /**
     * 构造函数
     */
    public PersPersonBioTemplateItem() { }

    /**
     * 构造函数
     * @param template  生物模板
     * @param templateNo 生物模板类型
     * @param templateNoIndex 生物模板索引
     */
    public PersPersonBioTemplateItem(String template, Short templateNo, Short templateNoIndex) {
        this.template = template;
        this.templateNo = templateNo;
        this.templateNoIndex = templateNoIndex;
    }

}
