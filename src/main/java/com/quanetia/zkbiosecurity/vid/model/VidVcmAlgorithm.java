/*
 * Maps one row of the VID_VCM_ALGORITHM table to a JPA entity that holds an algorithm's name,
 * code, version, supplier, type, status, licence key, start-up and channel parameters, resource
 * figures and the id of the integration server it belongs to. Every column is a String, so values
 * are stored exactly as given, with no parsing, range or format checks here. Getters read fields
 * back unchanged, and each setter returns the same instance so callers can chain calls to fill a
 * record before saving it.
 */
package com.quanetia.zkbiosecurity.vid.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * A class representing VID_VCM_ALGORITHM database object. 
 * 
 * 算法信息表
 *
 */
@Entity
@Table(name = "VID_VCM_ALGORITHM")
public class VidVcmAlgorithm extends BaseModel implements Serializable {
	/**
	 * Explicit serial version for the Serializable contract; keep it unchanged unless older
	 * serialized instances should stop being readable.
	 */
	private static final long serialVersionUID = 1L;


	/**
      * 安装日期
      */
    @Column(name = "INSTALL_DATE")
    private String installDate;


    /**
     * 状态
     */
    @Column(name = "STATUS")
    private String status;
    
    /**
     * 算法名称
     */
    @Column(name = "NAME")
    private String name;

    /**
     * 通道参数
     */
    @Column(name = "CHL_PARAM")
    private String chlParam;

    
    /**
     * 初始化参数
     */
    @Column(name = "INIT_PARAM")
    private String initParam;


    /**
     * 授权秘钥
     */
    @Column(name = "LICENSE")
    private String license;
    
    /**
     * 类型
     */
    @Column(name = "TYPE")
    private String type;
    
    /**
     * 供应商
     */
    @Column(name = "SUPPLIER")
    private String supplier;
    
    /**
     * CPU占用率
     */
    @Column(name = "CPU")
    private String cpu;
    
    /**
     * 内存占用率
     */
    @Column(name = "MEM")
    private String mem;
    
    /**
     * 磁盘
     */
    @Column(name = "DISK")
    private String disk;
    
    /**
     * 编码
     */
    @Column(name = "CODE")
    private String code;
    
    /**
     * 版本
     */
    @Column(name = "VERSION")
    private String version;


    /**
     * ISC服务器Id
     */
    @Column(name = "ISP_INTEGRATION_SERVER_ID", length = 50)
    private String ispIntegrationServerId;


    /**
     * The install date is plain text rather than a date type, so whatever format the caller wrote
     * comes back as is, and database sorting on this column is by text, not by time.
     */
    public String getInstallDate() {
        return installDate;
    }

    public String getStatus() {
        return status;
    }

	public String getLicense() {
		return license;
	}

	public String getInitParam() {
		return initParam;
	}

	public String getChlParam() {
		return chlParam;
	}

    public String getType() {
		return type;
	}

	public String getCode() {
		return code;
	}

	public String getName() {
		return name;
	}

	public String getSupplier() {
		return supplier;
	}

	public String getVersion() {
		return version;
	}

	/**
	 * CPU, memory and disk figures are strings, so a value such as "35" or "35%" is kept verbatim
	 * and callers must parse it themselves before comparing or summing.
	 */
	public String getCpu() {
		return cpu;
	}

	public String getMem() {
		return mem;
	}

	public String getDisk() {
		return disk;
	}

    /**
     * Every setter assigns its field and returns this, e.g. new
     * VidVcmAlgorithm().setName(n).setStatus(s) builds a record in one expression; a null argument
     * simply clears the column value.
     */
    public VidVcmAlgorithm setInstallDate(String installDate) {
        this.installDate = installDate;
        return this;
    }

    public VidVcmAlgorithm setStatus(String status) {
        this.status = status;
        return this;
    }

    /**
     * The licence key is stored as an ordinary column value with no length given in its mapping,
     * so its size limit comes from the persistence provider's default.
     */
    public VidVcmAlgorithm setLicense(String license) {
        this.license = license;
        return this;
    }

    /**
     * Initialisation and channel parameters are opaque strings; this entity does not check their
     * structure, so any format rules live with the code that reads them.
     */
    public VidVcmAlgorithm setInitParam(String initParam) {
        this.initParam = initParam;
        return this;
    }

    public VidVcmAlgorithm setChlParam(String chlParam) {
        this.chlParam = chlParam;
        return this;
    }
    
    public VidVcmAlgorithm setType(String type) {
        this.type = type;
        return this;
    }

    public VidVcmAlgorithm setCode(String code) {
        this.code = code;
        return this;
    }
    
    public VidVcmAlgorithm setName(String name) {
        this.name = name;
        return this;
    }
    
    public VidVcmAlgorithm setSupplier(String supplier) {
        this.supplier = supplier;
        return this;
    }
    
    public VidVcmAlgorithm setVersion(String version) {
        this.version = version;
        return this;
    }

    public VidVcmAlgorithm setCpu(String cpu) {
        this.cpu = cpu;
        return this;
    }
    
    public VidVcmAlgorithm setMem(String mem) {
        this.mem = mem;
        return this;
    }
    
    public VidVcmAlgorithm setDisk(String disk) {
        this.disk = disk;
        return this;
    }



    public String getIspIntegrationServerId() {
        return ispIntegrationServerId;
    }

    /**
     * The column is declared with length 50, so server ids written here need to fit in 50
     * characters.
     */
    public VidVcmAlgorithm setIspIntegrationServerId(String ispIntegrationServerId) {
        this.ispIntegrationServerId = ispIntegrationServerId;
        return this;
    }
}
