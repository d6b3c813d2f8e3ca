/*
 * Turns an ActivationStatus XML document into two text values, administrator and activated, which
 * JAXB fills by field access through their XmlElement names. Neither value is parsed, so callers
 * compare strings, and a missing element leaves its field null.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.respond.tiandy;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
* @Description: 激活接口实体类
*/
@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(name="ActivationStatus")
public class TianDyDeviceActBean {

    @XmlElement(name="administrator")
    private String administrator;

    @XmlElement(name="activated")
    private String activated;

    public String getAdministrator() {
        return administrator;
    }

    public String getActivated() {
        return activated;
    }

    public void setAdministrator(String administrator) {
        this.administrator = administrator;
    }

    public void setActivated(String activated) {
        this.activated = activated;
    }
}
