/*
 * JPA entity mapped to BA_GATEWAY describing one gateway: its name, code and protocol, where to
 * reach it, and how often it is sampled. Name, code, protocol type and sampling frequency are
 * declared non-null. Address, port, OPC server name, remark and frequency unit may be left empty.
 * Every setter returns the same instance, so a gateway can be built in one chained expression,
 * such as new BaGateway().setName(n).setGatewayCode(c).
 */
package com.quanetia.zkbiosecurity.ba.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * 网关
 */
@Entity
@Table(name="BA_GATEWAY")
public class BaGateway extends BaseModel{
   
    /**
     * 网关名称
     */
    @Column(name="NAME",length=100,nullable=false)
    private String name;
    /**
     * 网关编码
     */
    @Column(name="GATEWAY_CODE",length=30,nullable=false)
    private String gatewayCode;
    /**
     * 协议类型 IBMS MODBUS OPC
     */
    @Column(name="PROTOCOL_TYPE",length=30,nullable=false)
    private String protocolType;
    /**
     * 备注
     */
    @Column(name="REMARK",length=300)
    private String remark;
    /**
     * IP地址
     */
    @Column(name="IPADDRESS",length=40)
    private String ipAddress;
    /**
     * 端口号
     */
    @Column(name="PORT")
    private Integer port;
    /**
     * OPC服务器名称
     */
    @Column(name="OPC_SERVER_NAME",length=100)
    private String opcServerName;
    /**
     * 采样频率，该属性针对IBMS、MODBUS协议
     */
    @Column(name="SAMPLING_FREQUENCY",nullable=false)
    private Integer samplingFrequency;
    /**
     * 采样频率单位，秒、分钟、小时
     */
    @Column(name="SAMPLING_FREQUENCY_UNIT")
    private String samplingFrequencyUnit;
    public String getName() {
        return name;
    }

    public String getGatewayCode() {
        return gatewayCode;
    }

    public String getProtocolType() {
        return protocolType;
    }

    public String getRemark() {
        return remark;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    /**
     * The port is an Integer rather than an int, so an unset port stays null instead of reading as
     * 0.
     */
    public Integer getPort() {
        return port;
    }

    public String getOpcServerName() {
        return opcServerName;
    }

    /**
     * The frequency is a bare count whose meaning depends on samplingFrequencyUnit, so the two
     * must be read together. For example, 5 with a unit of minutes is not the same interval as 5
     * with a unit of seconds.
     */
    public Integer getSamplingFrequency() {
        return samplingFrequency;
    }

    public String getSamplingFrequencyUnit() {
        return samplingFrequencyUnit;
    }

    /**
     * Each setter stores its argument without checks and returns this, so chained calls all act on
     * one object.
     */
    public BaGateway setName(String name) {
        this.name = name;
        return this;
    }

    public BaGateway setGatewayCode(String gatewayCode) {
        this.gatewayCode = gatewayCode;
        return this;
    }

    public BaGateway setProtocolType(String protocolType) {
        this.protocolType = protocolType;
        return this;
    }

    public BaGateway setRemark(String remark) {
        this.remark = remark;
        return this;
    }

    public BaGateway setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
        return this;
    }

    public BaGateway setPort(Integer port) {
        this.port = port;
        return this;
    }

    public BaGateway setOpcServerName(String opcServerName) {
        this.opcServerName = opcServerName;
        return this;
    }

    public BaGateway setSamplingFrequency(Integer samplingFrequency) {
        this.samplingFrequency = samplingFrequency;
        return this;
    }

    public BaGateway setSamplingFrequencyUnit(String samplingFrequencyUnit) {
        this.samplingFrequencyUnit = samplingFrequencyUnit;
        return this;
    }

}
