/*
 * LicUidCard holds five card key strings, bound to XML through JAXB and to JSON through Gson.
 * Every element name and SerializedName equals its field name, so the XML and JSON keys match.
 * Values are stored and returned unchanged.
 */
package com.quanetia.zkbiosecurity.guard.license.bean;

import com.google.gson.annotations.SerializedName;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * No name is given, so a standalone XML root takes JAXB's default name derived from the class.
 * When the card is embedded in LicInfo, that class's element name uidcard is used instead.
 */
@XmlRootElement
@XmlAccessorType(XmlAccessType.FIELD)
public class LicUidCard
{
    /**
     * The JSON key is fixed by SerializedName, so renaming the field leaves the Gson key
     * unchanged. The same holds for the four keys below.
     */
    @XmlElement(name = "mainKey")
    @SerializedName(value = "mainKey")
    private String mainKey;

    @XmlElement(name = "appKeyA")
    @SerializedName(value = "appKeyA")
    private String appKeyA;

    @XmlElement(name = "appKeyB")
    @SerializedName(value = "appKeyB")
    private String appKeyB;

    @XmlElement(name = "moduleKey")
    @SerializedName(value = "moduleKey")
    private String moduleKey;

    @XmlElement(name = "customerKey")
    @SerializedName(value = "customerKey")
    private String customerKey;

    public String getMainKey()
    {
        return mainKey;
    }

    public void setMainKey(final String mainKey)
    {
        this.mainKey = mainKey;
    }

    public String getAppKeyA()
    {
        return appKeyA;
    }

    public void setAppKeyA(final String appKeyA)
    {
        this.appKeyA = appKeyA;
    }

    public String getAppKeyB()
    {
        return appKeyB;
    }

    public void setAppKeyB(final String appKeyB)
    {
        this.appKeyB = appKeyB;
    }

    public String getModuleKey()
    {
        return moduleKey;
    }

    public void setModuleKey(final String moduleKey)
    {
        this.moduleKey = moduleKey;
    }

    public String getCustomerKey()
    {
        return customerKey;
    }

    public void setCustomerKey(final String customerKey)
    {
        this.customerKey = customerKey;
    }
}
