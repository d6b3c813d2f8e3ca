/*
 * JPA entity for table IAS_LINKAGE_RECORD_FILE: each row stores one saved file path for a linkage
 * record. The record is referenced only by a plain ID string, not a mapped relation. Setters
 * return this so calls can be chained.
 */
package com.quanetia.zkbiosecurity.ias.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

@Entity
@Table(name = "IAS_LINKAGE_RECORD_FILE")
public class IasLinkageRecordFile extends BaseModel {

    @Column(name = "LINKAGE_RECORD_ID")
	private String linkageRecordId;			//关联的联动记录ID
    @Column(name = "FILE_PATH", length = 200)
	private String filePath;				//文件保存路径
    
    public String getLinkageRecordId() {
		return linkageRecordId;
	}
	public String getFilePath() {
		return filePath;
	}
	
	public IasLinkageRecordFile setLinkageRecordId(String linkageRecordId) {
		this.linkageRecordId = linkageRecordId;
        return this;
    }
	public IasLinkageRecordFile setFilePath(String filePath) {
		this.filePath = filePath;
        return this;
    }
}
