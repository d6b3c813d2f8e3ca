/*
 * LicModule is one module entry of a license, mapped to JAXB element module. All four string
 * fields are trimmed by both setters and getters.
 */
package com.quanetia.zkbiosecurity.guard.license.bean;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;

import org.apache.commons.lang3.StringUtils;

/**
 * FIELD access means JAXB fills the fields without calling the setters, so unmarshalled values can
 * keep surrounding spaces or be null.
 */
@XmlRootElement(name = "module")
@XmlAccessorType(XmlAccessType.FIELD)
public class LicModule {
    private String id;
    private String serialNumber;
    private String upk;
    private String licenseNumber;

    public String getId() {
        // Trims again on read, covering values set by JAXB. Null becomes an empty string, so
        // callers never receive null from any getter here.
        return StringUtils.trimToEmpty(id);
    }

    public void setId(final String id) {
        // trimToEmpty maps null to an empty string, so after a setter call the field is never
        // null.
        this.id = StringUtils.trimToEmpty(id);
    }

    public String getSerialNumber() {
        return StringUtils.trimToEmpty(serialNumber);
    }

    public void setSerialNumber(final String serialNumber) {
        this.serialNumber = StringUtils.trimToEmpty(serialNumber);
    }

    public String getUpk() {
        return StringUtils.trimToEmpty(upk);
    }

    public void setUpk(final String upk) {
        this.upk = StringUtils.trimToEmpty(upk);
    }

    public String getLicenseNumber() {
        return StringUtils.trimToEmpty(licenseNumber);
    }

    public void setLicenseNumber(final String licenseNumber) {
        this.licenseNumber = StringUtils.trimToEmpty(licenseNumber);
    }
}
