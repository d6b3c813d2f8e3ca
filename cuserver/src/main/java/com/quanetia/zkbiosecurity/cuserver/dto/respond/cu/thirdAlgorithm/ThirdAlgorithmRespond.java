/*
 * Describes one algorithm entry together with its vendor, subscription and license details. These
 * are identity and vendor, purchase time, cover and source URLs, description, usage counts, order
 * type, platform types, consume id, license status, package name and version, plus the license
 * sources as a raw fastjson JSONArray. Every member is a plain getter or setter. With no
 * serialization annotations, its keys follow the bean property names.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.thirdAlgorithm;

import com.alibaba.fastjson.JSONArray;

public class ThirdAlgorithmRespond
{
    private String algorithmName;
    private String algorithmId;
    private String vendorName;
    /**
     * Kept as a string, with no parsing or format check here.
     */
    private String boughtTime;
    private String coverUrl;
    private String sourceUrl;
    private String algorithmDesc;
    private String subscriptionId;
    /**
     * The three counts are primitive ints, so an absent value reads as 0 and cannot be told apart
     * from a real zero. Nothing here keeps remainingNumber, usedNumber and totalNumber consistent,
     * so a caller changing one must set the others.
     */
    private int remainingNumber;
    private int usedNumber;
    private int totalNumber;
    /**
     * Boxed Integer, unlike the counts above, so it stays null when not set.
     */
    private Integer orderType;
    private String platformTypeD;
    private String platformTypeA;
    private String consumeId;
    private String licenseStatus;
    private String packageName;
    private String version;
    /**
     * Kept as an untyped JSONArray, so each element is read by index and then by key. This class
     * does not fix the layout of those elements.
     */
    private JSONArray licenseSource;
    private String algorithmType;


    public String getAlgorithmName()
    {
        return algorithmName;
    }

    public String getAlgorithmId()
    {
        return algorithmId;
    }

    public String getVendorName()
    {
        return vendorName;
    }

    public String getBoughtTime()
    {
        return boughtTime;
    }

    public String getCoverUrl()
    {
        return coverUrl;
    }

    public String getSourceUrl()
    {
        return sourceUrl;
    }

    public String getAlgorithmDesc()
    {
        return algorithmDesc;
    }

    public String getSubscriptionId()
    {
        return subscriptionId;
    }

    public int getRemainingNumber()
    {
        return remainingNumber;
    }

    public int getUsedNumber()
    {
        return usedNumber;
    }

    public int getTotalNumber()
    {
        return totalNumber;
    }

    public Integer getOrderType()
    {
        return orderType;
    }

    public String getPlatformTypeD()
    {
        return platformTypeD;
    }

    public String getPlatformTypeA()
    {
        return platformTypeA;
    }

    public String getConsumeId()
    {
        return consumeId;
    }

    public String getLicenseStatus()
    {
        return licenseStatus;
    }

    public String getPackageName()
    {
        return packageName;
    }

    public String getVersion()
    {
        return version;
    }

    public JSONArray getLicenseSource()
    {
        return licenseSource;
    }

    public String getAlgorithmType()
    {
        return algorithmType;
    }

    public void setAlgorithmName(String algorithmName)
    {
        this.algorithmName = algorithmName;
    }

    public void setAlgorithmId(String algorithmId)
    {
        this.algorithmId = algorithmId;
    }

    public void setVendorName(String vendorName)
    {
        this.vendorName = vendorName;
    }

    public void setBoughtTime(String boughtTime)
    {
        this.boughtTime = boughtTime;
    }

    public void setCoverUrl(String coverUrl)
    {
        this.coverUrl = coverUrl;
    }

    public void setSourceUrl(String sourceUrl)
    {
        this.sourceUrl = sourceUrl;
    }

    public void setAlgorithmDesc(String algorithmDesc)
    {
        this.algorithmDesc = algorithmDesc;
    }

    public void setSubscriptionId(String subscriptionId)
    {
        this.subscriptionId = subscriptionId;
    }

    public void setRemainingNumber(int remainingNumber)
    {
        this.remainingNumber = remainingNumber;
    }

    public void setUsedNumber(int usedNumber)
    {
        this.usedNumber = usedNumber;
    }

    public void setTotalNumber(int totalNumber)
    {
        this.totalNumber = totalNumber;
    }

    public void setOrderType(Integer orderType)
    {
        this.orderType = orderType;
    }

    public void setPlatformTypeD(String platformTypeD)
    {
        this.platformTypeD = platformTypeD;
    }

    public void setPlatformTypeA(String platformTypeA)
    {
        this.platformTypeA = platformTypeA;
    }

    public void setConsumeId(String consumeId)
    {
        this.consumeId = consumeId;
    }

    public void setLicenseStatus(String licenseStatus)
    {
        this.licenseStatus = licenseStatus;
    }

    public void setPackageName(String packageName)
    {
        this.packageName = packageName;
    }

    public void setVersion(String version)
    {
        this.version = version;
    }

    /**
     * Stores the array itself, so later changes made through the caller's reference show up here.
     */
    public void setLicenseSource(JSONArray licenseSource)
    {
        this.licenseSource = licenseSource;
    }

    public void setAlgorithmType(String algorithmType)
    {
        this.algorithmType = algorithmType;
    }
}
