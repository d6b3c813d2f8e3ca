/*
 * LicInfo is the root license document. It maps to XML element xmlInfo through JAXB and to JSON
 * through fastjson, holding site identifiers, company details, the licensed modules, errors, card
 * keys and key strings. JAXB binds the fields directly, and the getters and setters serve other
 * code.
 */
package com.quanetia.zkbiosecurity.guard.license.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * FIELD access makes JAXB read and write the private fields themselves, so the accessors below are
 * bypassed during XML binding.
 */
@XmlRootElement(name = "xmlInfo")
@XmlAccessorType(XmlAccessType.FIELD)
public class LicInfo
{
    /**
     * Carries no JSONField, so fastjson uses the field name id as the key.
     */
    @XmlElement
    private String id;
    @XmlElement(name = "dns")
    @JSONField(name="dns")
    private String dns;
    @XmlElement(name = "flag")
    @JSONField(name="flag")
    private String flag;
    @XmlElement(name = "resetflag")
    @JSONField(name="resetflag")
    private String resetflag;
    @XmlElement(name = "company")
    @JSONField(name="company")
    private LicCompany company;
    /**
     * In XML the list sits inside a license wrapper with one module element per entry. In JSON the
     * whole list is keyed license.
     */
    @XmlElementWrapper(name = "license")
    @XmlElement(name = "module")
    @JSONField(name="license")
    private List<LicModule> modules;
    /**
     * In XML the list is wrapped in an error element with one item per entry. In JSON it is keyed
     * error.
     */
    @XmlElementWrapper(name = "error")
    @XmlElement(name = "item")
    @JSONField(name="error")
    private List<LicError> errors;
    @XmlElement(name = "uidcard")
    @JSONField(name="uidcard")
    private LicUidCard uidcard;

    /**
     * Written to XML as an element but excluded from fastjson output by serialize=false.
     * licensePrivateKey below follows the same rule.
     */
    @XmlElement
    @JSONField(serialize=false)
    private String licensePublicKey;
    @XmlElement
    @JSONField(serialize=false)
    private String licensePrivateKey;
    @XmlElement(name = "activeDateTime")
    @JSONField(name="activeDateTime")
    private String activeDateTime;
    @XmlElement(name = "maintenanceExpirationDateTime")
    @JSONField(name="maintenanceExpirationDateTime")
    private String maintenanceExpirationDateTime;

    public LicCompany getCompany()
    {
        return company;
    }

    public void setCompany(final LicCompany company)
    {
        this.company = company;
    }

    public List<LicModule> getModules()
    {
        return modules;
    }

    /**
     * Stores the caller's list reference as is, so later changes to that list show through
     * getModules.
     */
    public void setModules(final List<LicModule> modules)
    {
        this.modules = modules;
    }

    public List<LicError> getErrors()
    {
        return errors;
    }

    public void setErrors(final List<LicError> errors)
    {
        this.errors = errors;
    }

    public String getId()
    {
        return id;
    }

    public void setId(final String id)
    {
        this.id = id;
    }

    public LicUidCard getUidcard()
    {
        return uidcard;
    }

    public void setUidcard(final LicUidCard uidcard)
    {
        this.uidcard = uidcard;
    }

    public String getLicensePublicKey()
    {
        return licensePublicKey;
    }

    public void setLicensePublicKey(final String licensePublicKey)
    {
        this.licensePublicKey = licensePublicKey;
    }

    public String getLicensePrivateKey()
    {
        return licensePrivateKey;
    }

    public void setLicensePrivateKey(final String licensePrivateKey)
    {
        this.licensePrivateKey = licensePrivateKey;
    }

    public String getDns()
    {
        return dns;
    }

    public void setDns(final String dns)
    {
        this.dns = dns;
    }

    public String getFlag()
    {
        return flag;
    }

    public void setFlag(final String flag)
    {
        this.flag = flag;
    }

    public String getResetflag()
    {
        return resetflag;
    }

    public void setResetflag(final String resetflag)
    {
        this.resetflag = resetflag;
    }

    public String getActiveDateTime() {
        return activeDateTime;
    }

    public void setActiveDateTime(String activeDateTime) {
        this.activeDateTime = activeDateTime;
    }

    public String getMaintenanceExpirationDateTime() {
        return maintenanceExpirationDateTime;
    }

    public void setMaintenanceExpirationDateTime(String maintenanceExpirationDateTime) {
        this.maintenanceExpirationDateTime = maintenanceExpirationDateTime;
    }
}
