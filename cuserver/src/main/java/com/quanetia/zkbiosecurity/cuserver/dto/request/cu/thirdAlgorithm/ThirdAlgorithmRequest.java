/*
 * Carries parameters about algorithm packages and their licensing: a paging limit, algorithm id,
 * name, type and status, subscription and licence source, target devices and a language. Accessors
 * come in getter and setter pairs and hold no logic, validation or defaults, so each field is null
 * until its setter runs.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.request.cu.thirdAlgorithm;

import java.util.List;

public class ThirdAlgorithmRequest {

    /**
     * A boxed Integer, so a limit that was never set stays null rather than 0, and unboxing it
     * into an int without a null check throws NullPointerException.
     */
    private Integer limit;
    private String algorithmId; // 算法ID
    private String algorithmName; //算法包名
    private String sourceType; // 文件来源类型
    /**
     * Boolean rather than boolean, so it has three states: true, false, and null when no status
     * was set.
     */
    private Boolean algorithmStatus; // 启动状态
    private String algorithmType; //算法包类型 0 自带算法 1 第三方算法包
    private String subscriptionId; //订阅服务id
    private String sn; // 设备序列号
    private String usageType; // 不传或者传0：1V1,1:1V1N,
    /**
     * Boxed like limit, so null means the value was not set, which is not the same as a sale type
     * of 0.
     */
    private Integer saleType; // 设备销售类型序列号
    /**
     * Held as a String, not a Boolean, so callers compare its text, and nothing here parses it.
     */
    private String isForce; // 是否强制分配，为真时，支持设置的有效期(到期时间)；为假时，不支持设置的有效期（此时设置的结束时间不生效）
    private String deviceType; // 设备类型 ipc nvr
    /**
     * Entries are kept as received, and nothing here parses them or checks them against
     * deviceType.
     */
    private List<String> deviceIds; // 设备ID 如：ipc:1,2,3 或 nvr:1,2,3
    private String consumeId; // 关联id
    private String licenseSourceType; // 来源类型 1企业米米 2本地 3销售设备
    private String shareId; // 共享证书ID
    private String language; //语言

    public Integer getLimit() {
        return limit;
    }
    
    public String getAlgorithmId() {
        return algorithmId;
    }
    
    public String getAlgorithmName() {
        return algorithmName;
    }
    
    public String getSourceType() {
        return sourceType;
    }
    
    public Boolean getAlgorithmStatus() {
        return algorithmStatus;
    }
    
    public String getAlgorithmType() {
        return algorithmType;
    }
    
    public String getSubscriptionId() {
        return subscriptionId;
    }
    
    public String getSn() {
        return sn;
    }
    
    public String getUsageType() {
        return usageType;
    }
    
    public Integer getSaleType() {
        return saleType;
    }
    
    public String getIsForce() {
        return isForce;
    }
    
    public String getDeviceType() {
        return deviceType;
    }
    
    public List<String> getDeviceIds() {
        return deviceIds;
    }
    
    public String getConsumeId() {
        return consumeId;
    }
    
    public String getLicenseSourceType() {
        return licenseSourceType;
    }
    
    public String getShareId() {
        return shareId;
    }
    
    public String getLanguage() {
        return language;
    }
    
    public void setLimit(Integer limit) {
        this.limit = limit;
    }
    
    public void setAlgorithmId(String algorithmId) {
        this.algorithmId = algorithmId;
    }
    
    public void setAlgorithmName(String algorithmName) {
        this.algorithmName = algorithmName;
    }
    
    public void setSourceType(String sourceType) {
        this.sourceType = sourceType;
    }
    
    /**
     * Accepts null, which puts the status back into its not-set state.
     */
    public void setAlgorithmStatus(Boolean algorithmStatus) {
        this.algorithmStatus = algorithmStatus;
    }
    
    public void setAlgorithmType(String algorithmType) {
        this.algorithmType = algorithmType;
    }
    
    public void setSubscriptionId(String subscriptionId) {
        this.subscriptionId = subscriptionId;
    }
    
    public void setSn(String sn) {
        this.sn = sn;
    }
    
    public void setUsageType(String usageType) {
        this.usageType = usageType;
    }
    
    public void setSaleType(Integer saleType) {
        this.saleType = saleType;
    }
    
    public void setIsForce(String isForce) {
        this.isForce = isForce;
    }
    
    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }
    
    /**
     * Stores the caller's list reference without copying it, so later changes to that list show
     * through getDeviceIds.
     */
    public void setDeviceIds(List<String> deviceIds) {
        this.deviceIds = deviceIds;
    }
    
    public void setConsumeId(String consumeId) {
        this.consumeId = consumeId;
    }
    
    public void setLicenseSourceType(String licenseSourceType) {
        this.licenseSourceType = licenseSourceType;
    }
    
    public void setShareId(String shareId) {
        this.shareId = shareId;
    }
    
    public void setLanguage(String language) {
        this.language = language;
    }
}
