/*
 * Carries one row of a device-authorization listing between the table ADMS_AUTH_DEVICE, which the
 * @From fragment aliases as t, and a grid described by @GridColumn. Most fields are bound to a t
 * column through @Column. The fields ping, maxMCUCardBits, machineType, regDeviceType and
 * isSupportNVR have no @Column, so they hold only what a caller sets. Each setter returns this so
 * calls can be chained. The two positional constructors fill only the network and identity fields
 * and leave the rest null. No method validates or converts a value; every accessor reads or writes
 * its field directly.
 */
package com.quanetia.zkbiosecurity.adms.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.io.Serializable;

/**
 * 待认证设备列表
 *
 */
@From(after = "ADMS_AUTH_DEVICE t ")
@GridConfig(operate = true,idField="id")
public class AdmsAuthDeviceItem  extends BaseItem implements Serializable
{

	/**
	 * Kept constant so that serialized instances are read back by this class under default Java
	 * serialization, even after fields are added or removed.
	 */
	private static final long serialVersionUID = 1L;

    @Column(name = "t.ID")
    @GridColumn(checkbox = false, width = "40",show=false)
    private String id;
    
    @Column(name = "t.IP")
    @GridColumn(label = "common_ipAddress",width = "100")
    private String ip;
    
    @Column(name = "t.MAC_ADDRESS")
    @GridColumn(label = "common_dev_macAddress",width = "115")
    private String macAddress;
    
    @Column(name = "t.SUBNET_MASK")
    @GridColumn(label = "common_subnetMask", width = "95")
    private String subnetMask;
    
    @Column(name = "t.GATEWAY")
    @GridColumn(label = "common_gatewayAddress", width = "120")
    private String gateway;
    
    @Column(name = "t.SN")
    @GridColumn(label = "common_dev_sn", width = "105")
    private String sn;
    
    /**
     * Headers come from the label keys, not the field names: deviceType is shown under
     * base_i18n_moduleName, while deviceName below is shown under common_dev_devType.
     */
    @Column(name = "t.DEVICE_TYPE")
    @GridColumn(label = "base_i18n_moduleName", width = "80")
    private String deviceType;
    
    @Column(name = "t.SERVER_URL")
    @GridColumn(label = "common_dev_serverAddress", width = "140")
    private String serverUrl;
    
    @Column(name = "t.DEVICE_NAME")
    @GridColumn(label = "common_dev_devType", width = "100")
    private String deviceName;
    
    @Column(name = "t.AUTH_FLAG")
    private Boolean authFlag;
    
    @GridColumn(label = "adms_device_connect", width = "200", columnType = "custom", convert = "convertToIcon")
    private Boolean ping;
    
    
    @Column(name = "t.PROTYPE")
    private String protype;
    
    /**
     * Kept as String rather than Boolean, like dnsFunOn, masterControlOn and subControlOn, so the
     * column's text passes through unchanged.
     */
    @Column(name = "t.IS_SUPPORT_SSL")
    private String isSupportSSL;

    @Column(name = "t.DNS_FUN_ON")
    private String dnsFunOn;

    @Column(name = "t.DNS")
    private String dns;

    @Column(name = "t.VER")
    private String ver;

    @Column(name = "t.ACC_SUPPORT_FUN_LIST")
    private String accSupportFunList;

    @Column(name = "t.MASTER_CONTROL_ON")
    private String masterControlOn;

    @Column(name = "t.SUB_CONTROL_ON")
    private String subControlOn;

    @Column(name = "t.MODE_TYPE")
    private String modeType;

    @Column(name = "t.EX_PARAM")
    private String exParam;

    private String maxMCUCardBits;

    private String machineType;

    private String regDeviceType;
    
    private Boolean isSupportNVR;
    /**
	* productId
	*/
    @Column(name="t.PRODUCT_ID")
    private String productId;

    /**
     * productKey
     */
    @Column(name="t.PRODUCT_KEY")
    private String productKey;

    /**
	* deviceSecret
	*/
    @Column(name="t.DEVICE_SECRET")
    private String deviceSecret;

    /**
	* remark
	*/
    @Column(name="t.REMARK")
    private String remark;

    /** the module that the device now serves, apart from the one it registered with */
    @Column(name="t.NOW_DEVICE_TYPE")
    private String nowDeviceType;
    

    
    /**
     * Leaves every field null.
     */
    public AdmsAuthDeviceItem() {
    	
	}
    
    /**
     * Hands the flag straight to the BaseItem constructor and sets no field of this class.
     */
    public AdmsAuthDeviceItem(Boolean equals) {
        super(equals);
    }
    
    /**
     * Arguments follow the field declaration order from ip to deviceName. All eight are Strings,
     * so swapping two of them still compiles and silently stores the wrong values.
     */
    public AdmsAuthDeviceItem(String ip,String macAddress, String subnetMask,String gateway,
    						 String sn, String deviceType, String serverUrl, String deviceName) {
        this.ip = ip;
        this.macAddress = macAddress;
        this.subnetMask = subnetMask;
        this.gateway = gateway;
        this.sn = sn;
        this.deviceType = deviceType;
        this.serverUrl = serverUrl;
        this.deviceName = deviceName;
    }
    
    /**
     * Same as the eight-argument form without deviceType, which stays null. Overloads are chosen
     * by argument count, so a call that leaves out one of the eight Strings lands here.
     */
    public AdmsAuthDeviceItem(String ip,String macAddress, String subnetMask,String gateway,
			 String sn, String serverUrl, String deviceName) {
    	this.ip = ip;
        this.macAddress = macAddress;
        this.subnetMask = subnetMask;
        this.gateway = gateway;
        this.sn = sn;
        this.serverUrl = serverUrl;
        this.deviceName = deviceName;
	}

	public String getId() {
        return id;
    }
    public String getIp() {
        return ip;
    }
    public String getMacAddress() {
        return macAddress;
    }
    public String getSubnetMask() {
        return subnetMask;
    }
    public String getGateway() {
        return gateway;
    }
    public String getSn() {
        return sn;
    }
    public String getDeviceType() {
        return deviceType;
    }
    public String getServerUrl() {
        return serverUrl;
    }
    public String getDeviceName() {
        return deviceName;
    }
    public Boolean getAuthFlag() {
        return authFlag;
    }

    public Boolean getPing() {
        return ping;
    }

	public String getProtype() {
		return protype;
	}

	public String getIsSupportSSL() {
		return isSupportSSL;
	}

	public String getDnsFunOn() {
		return dnsFunOn;
	}

	public String getDns() {
		return dns;
	}

	public String getVer() {
		return ver;
	}

	public String getAccSupportFunList() {
		return accSupportFunList;
	}

	public String getMasterControlOn() {
		return masterControlOn;
	}

	public String getSubControlOn() {
		return subControlOn;
	}

	public String getModeType() {
		return modeType;
	}

	public String getExParam() {
		return exParam;
	}

	public String getMaxMCUCardBits() {
		return maxMCUCardBits;
	}

	public String getMachineType() {
		return machineType;
	}

	public String getRegDeviceType() {
		return regDeviceType;
	}

	public Boolean getIsSupportNVR() {
		return isSupportNVR;
	}
	
	public String getProductId() {
		return productId;
	}

	public String getProductKey() {
		return productKey;
	}

	public String getDeviceSecret() {
		return deviceSecret;
	}


	public String getRemark() {
		return remark;
	}

	/**
	 * Each setter assigns its field and returns this, so calls chain, for example new
	 * AdmsAuthDeviceItem().setSn(sn).setIp(ip).
	 */
	public AdmsAuthDeviceItem setId(String id) {
		this.id = id;
		return this;
	}

	public AdmsAuthDeviceItem setIp(String ip) {
		this.ip = ip;
		return this;
	}

	public AdmsAuthDeviceItem setMacAddress(String macAddress) {
		this.macAddress = macAddress;
		return this;
	}

	public AdmsAuthDeviceItem setSubnetMask(String subnetMask) {
		this.subnetMask = subnetMask;
		return this;
	}

	public AdmsAuthDeviceItem setGateway(String gateway) {
		this.gateway = gateway;
		return this;
	}

	public AdmsAuthDeviceItem setSn(String sn) {
		this.sn = sn;
		return this;
	}

	public AdmsAuthDeviceItem setDeviceType(String deviceType) {
		this.deviceType = deviceType;
		return this;
	}

	public AdmsAuthDeviceItem setServerUrl(String serverUrl) {
		this.serverUrl = serverUrl;
		return this;
	}

	public AdmsAuthDeviceItem setDeviceName(String deviceName) {
		this.deviceName = deviceName;
		return this;
	}

	public AdmsAuthDeviceItem setAuthFlag(Boolean authFlag) {
		this.authFlag = authFlag;
		return this;
	}

	public AdmsAuthDeviceItem setPing(Boolean ping) {
		this.ping = ping;
		return this;
	}

	public AdmsAuthDeviceItem setProtype(String protype) {
		this.protype = protype;
		return this;
	}

	public AdmsAuthDeviceItem setIsSupportSSL(String isSupportSSL) {
		this.isSupportSSL = isSupportSSL;
		return this;
	}

	public AdmsAuthDeviceItem setDnsFunOn(String dnsFunOn) {
		this.dnsFunOn = dnsFunOn;
		return this;
	}

	public AdmsAuthDeviceItem setDns(String dns) {
		this.dns = dns;
		return this;
	}

	public AdmsAuthDeviceItem setVer(String ver) {
		this.ver = ver;
		return this;
	}

	public AdmsAuthDeviceItem setAccSupportFunList(String accSupportFunList) {
		this.accSupportFunList = accSupportFunList;
		return this;
	}

	public AdmsAuthDeviceItem setMasterControlOn(String masterControlOn) {
		this.masterControlOn = masterControlOn;
		return this;
	}

	public AdmsAuthDeviceItem setSubControlOn(String subControlOn) {
		this.subControlOn = subControlOn;
		return this;
	}

	public AdmsAuthDeviceItem setModeType(String modeType) {
		this.modeType = modeType;
		return this;
	}

	public AdmsAuthDeviceItem setExParam(String exParam) {
		this.exParam = exParam;
		return this;
	}

	public AdmsAuthDeviceItem setMaxMCUCardBits(String maxMCUCardBits) {
		this.maxMCUCardBits = maxMCUCardBits;
		return this;
	}

	public AdmsAuthDeviceItem setMachineType(String machineType) {
		this.machineType = machineType;
		return this;
	}

	public AdmsAuthDeviceItem setRegDeviceType(String regDeviceType) {
		this.regDeviceType = regDeviceType;
		return this;
	}

	public AdmsAuthDeviceItem setIsSupportNVR(Boolean isSupportNVR) {
		this.isSupportNVR = isSupportNVR;
		return this;
	}

	public AdmsAuthDeviceItem setProductId(String productId) {
		this.productId = productId;
		return this;
	}

	public AdmsAuthDeviceItem setProductKey(String productKey) {
		this.productKey = productKey;
		return this;
	}

	public AdmsAuthDeviceItem setDeviceSecret(String deviceSecret) {
		this.deviceSecret = deviceSecret;
		return this;
	}

	public AdmsAuthDeviceItem setRemark(String remark) {
		this.remark = remark;
		return this;
	}

	public String getNowDeviceType() {
		return nowDeviceType;
	}

	/**
	 * Writes only nowDeviceType and never touches deviceType, so the two can hold different
	 * modules.
	 */
	public AdmsAuthDeviceItem setNowDeviceType(String nowDeviceType) {
		this.nowDeviceType = nowDeviceType;
		return this;
	}
    
}
