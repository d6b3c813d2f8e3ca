/*
 * Defines the JPA entity for table POSID_SPLITTIME: a named, coded time span with a start and end
 * time, a fixed money value, a validity flag, a remark and a status. It holds values only, with
 * chained setters. Devices are linked to a span through PosIDSplitTimeDevice rows that store its
 * id.
 */
package com.quanetia.zkbiosecurity.posid.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

@Entity
@Table(name = "POSID_SPLITTIME")
public class PosIDSplitTime extends BaseModel implements Serializable {
    private static final long serialVersionUID = 1L;
    @Column(name = "CODE", length = 50)
    private String code;
    @Column(name = "NAME", length = 50)
    private String name;
    /**
     * Start and end times are kept as text of up to 20 characters. This class neither parses them
     * nor checks that start is before end.
     */
    @Column(name = "START_TIME", length = 20)
    private String startTime;
    @Column(name = "END_TIME", length = 20)
    private String endTime;
    @Column(name = "FIXED_MONEY")
    private Integer fixedMoney;
    /**
     * The Java field is named available but maps to column IS_VALID. Queries written against the
     * entity use available, while native SQL uses IS_VALID.
     */
    @Column(name = "IS_VALID")
    private Boolean available;
    @Column(name = "REMARK", length = 255)
    private String remark;
    /**
     * Status is a Short, unlike the Integer status fields in the other entities of this package,
     * so code that writes it must pass a Short value.
     */
    @Column(name = "STATUS")
    private Short status;
	public String getCode() {
		return code;
	}
	public String getName() {
		return name;
	}
	public String getStartTime() {
		return startTime;
	}
	public String getEndTime() {
		return endTime;
	}
	public Integer getFixedMoney() {
		return fixedMoney;
	}
	public Boolean getAvailable() {
		return available;
	}
	public String getRemark() {
		return remark;
	}
	public Short getStatus() {
		return status;
	}
	public PosIDSplitTime setCode(String code) {
		 this.code = code;
	     return this;
	}
	public PosIDSplitTime setName(String name) {
		 this.name = name;
	     return this;
	}
	public PosIDSplitTime setStartTime(String startTime) {
		 this.startTime = startTime;
	     return this;
	}
	public PosIDSplitTime setEndTime(String endTime) {
		 this.endTime = endTime;
	     return this;
	}
	public PosIDSplitTime setFixedMoney(Integer fixedMoney) {
		 this.fixedMoney = fixedMoney;
	     return this;
	}
	public PosIDSplitTime setAvailable(Boolean available) {
		 this.available = available;
	     return this;
	}
	public PosIDSplitTime setRemark(String remark) {
		 this.remark = remark;
	     return this;
	}
	public PosIDSplitTime setStatus(Short status) {
		 this.status = status;
	     return this;
	}
	

    
}
