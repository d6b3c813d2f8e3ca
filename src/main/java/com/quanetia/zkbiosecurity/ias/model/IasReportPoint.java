/*
 * JPA entity for table IAS_REPORT_POINT: each row records the status of one point in one report
 * and links both only through ID strings of up to 50 characters, so no foreign keys or cascades
 * are mapped. All three columns are NOT NULL. Setters return this for chaining.
 */
package com.quanetia.zkbiosecurity.ias.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

@Entity
@Table(name = "IAS_REPORT_POINT")
public class IasReportPoint extends BaseModel {

    @Column(name = "REPORT_ID", length = 50, nullable = false)
	private String reportId;				//报表ID
    @Column(name = "POINT_ID", length = 50, nullable = false)
	private String pointId;					//防区ID
    @Column(name = "STATUS", nullable = false)
	private Short status;					//防区状态
    
    public String getReportId() {
		return reportId;
	}
	public String getPointId() {
		return pointId;
	}
	public Short getStatus() {
		return status;
	}
	
	public IasReportPoint setReportId(String reportId) {
		this.reportId = reportId;
        return this;
    }
	public IasReportPoint setPointId(String pointId) {
		this.pointId = pointId;
        return this;
    }
	public IasReportPoint setStatus(Short status) {
		this.status = status;
        return this;
    }
}
