/*
 * JPA entity for table IAS_LINKAGE_RECORD_VIDEO: each row describes one recording tied to a
 * linkage record, with the channel it came from, its start and end times and the path of the saved
 * file. The linkage record is held only as an ID string, not a mapped relation, so JPA neither
 * checks that the record exists nor cascades deletes to these rows. Setters return this for
 * chaining.
 */
package com.quanetia.zkbiosecurity.ias.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

@Entity
@Table(name = "IAS_LINKAGE_RECORD_VIDEO")
public class IasLinkageRecordVideo extends BaseModel {

    @Column(name = "LINKAGE_RECORD_ID")
	private String linkageRecordId;			//关联的联动记录ID
    @Column(name = "START_TIME")
	private Date startTime;					//录像开始时间
    @Column(name = "END_TIME")
	private Date endTime;					//录像结束时间
    @Column(name = "CHANNEL_ID")
	private String channelId;				//录像通道ID
    @Column(name = "FILE_PATH", length = 200)
	private String filePath;				//录像保存路径
    

    /**
     * Stored next to channelId as its own column; no code here keeps the name in step with the ID,
     * so it holds whatever the caller last set.
     */
    @Column(name = "CHANNEL_NAME")
    private String channelName;

    public String getLinkageRecordId() {
		return linkageRecordId;
	}
	public Date getStartTime() {
		return startTime;
	}
	public Date getEndTime() {
		return endTime;
	}
	public String getChannelId() {
		return channelId;
	}
	public String getFilePath() {
		return filePath;
	}
	
	public IasLinkageRecordVideo setLinkageRecordId(String linkageRecordId) {
		this.linkageRecordId = linkageRecordId;
        return this;
    }
	public IasLinkageRecordVideo setStartTime(Date startTime) {
		this.startTime = startTime;
        return this;
    }
	public IasLinkageRecordVideo setEndTime(Date endTime) {
		this.endTime = endTime;
        return this;
    }
	public IasLinkageRecordVideo setChannelId(String channelId) {
		this.channelId = channelId;
        return this;
    }
	public IasLinkageRecordVideo setFilePath(String filePath) {
		this.filePath = filePath;
        return this;
    }
    public String getChannelName() {
        return channelName;
    }

    public IasLinkageRecordVideo setChannelName(String channelName) {
        this.channelName = channelName;
        return this;
    }
}
