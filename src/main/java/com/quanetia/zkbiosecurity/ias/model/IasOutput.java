/*
 * JPA entity for table IAS_OUTPUT: each row is one output of an IasDevice, identified by a numeric
 * code and a name, with a status value. The device link is many-to-one, so many outputs can share
 * one DEV_ID. Setters return this so calls can be chained.
 */
package com.quanetia.zkbiosecurity.ias.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

@Entity
@Table(name = "IAS_OUTPUT")
public class IasOutput extends BaseModel {

    @ManyToOne
    @JoinColumn(name = "DEV_ID")
	private IasDevice iasDevice;			//输出所属的设备(入侵报警设备)
    @Column(name = "CODE", length = 3, nullable = false)
	private Integer code;					//输出代码
    @Column(name = "NAME", length = 100, nullable = false)
	private String name;					//输出名称
    @Column(name = "STATUS")
	private Short status;					//输出状态
    /**
     * The Java field is named manufacturer but is stored in the TYPE column, so SQL on this table
     * must use TYPE while JPQL uses manufacturer.
     */
    @Column(name = "TYPE")
    private String manufacturer;

    public IasDevice getIasDevice() {
		return iasDevice;
	}
	public Integer getCode() {
		return code;
	}
	public String getName() {
		return name;
	}
	public Short getStatus() {
		return status;
	}
	public String getManufacturer() {
		return manufacturer;
	}

	public IasOutput setIasDevice(IasDevice iasDevice) {
		this.iasDevice = iasDevice;
        return this;
    }
	public IasOutput setCode(Integer code) {
		this.code = code;
        return this;
    }
	public IasOutput setName(String name) {
		this.name = name;
        return this;
    }
	public IasOutput setStatus(Short status) {
		this.status = status;
        return this;
    }
	public IasOutput setManufacturer(String manufacturer) {
		this.manufacturer = manufacturer;
        return this;
    }
}
