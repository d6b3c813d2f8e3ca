/*
 * JPA entity for ADMS_DEVCMD. Each row is a command addressed to a device serial, with its
 * content, sender name, immediate and sync flags, and commit time. Once a reply is recorded, the
 * row also holds a return time and return value. The table indexes CREATE_TIME and UPDATE_TIME,
 * columns that are not among this class's own fields, so lookups by those times can use an index.
 * CONTENT and COMMIT_TIME are non-nullable and CMD_ID is unique, so these must be set correctly
 * before saving.
 */
package com.quanetia.zkbiosecurity.adms.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Index;
import javax.persistence.Lob;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@Table(name = "ADMS_DEVCMD",indexes = {
        @Index(name = "ADMS_DEVCMD_CREATE_TIME_IDX",  columnList="CREATE_TIME" ),
        @Index(name = "ADMS_DEVCMD_UPDATE_TIME_IDX",  columnList="UPDATE_TIME" )
})
public class AdmsDevCmd extends BaseModel implements Serializable {
    // Fixed serialization version for this entity.
    private static final long serialVersionUID = 1L;

    /**指令ID**/
    @Column(name = "CMD_ID", unique = true)
    private Long cmdId;
    /**指令发送者**/
    @Column(name = "APP_NAME", length = 10)
    private String appName;
    /**设备sn**/
    @Column(name = "SN", length = 50)
    private String sn;
    /**立即发送指令**/
    @Column(name = "IS_IMME")
    private Boolean isImme;
    /**同步发送指令**/
    @Column(name = "SYNC")
    private Boolean sync;
    /**消息类型**/
    @Column(name = "COMM_TYPE")
    private Short commType;
    /**消息内容**/
    @Column(name = "CONTENT", nullable = false)
    @Lob
    private String content;
    /**提交时间**/
    @Column(name = "COMMIT_TIME", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date commitTime;
    /**返回时间**/
    @Column(name = "RETURN_TIME")
    @Temporal(TemporalType.TIMESTAMP)
    private Date returnTime;
    /**返回值**/
    @Column(name = "RETURN_VALUE")
    private Integer returnValue;
    /**描述**/
    @Column(name = "DESCRIPTION", length = 100)
    private String description;
    /**备注**/
    @Column(name = "REMARK")
    @Lob
    private String remark;

    public Long getCmdId() {
        return cmdId;
    }

    public String getAppName() {
        return appName;
    }

    public String getSn() {
        return sn;
    }

    // Both flags are boxed Booleans with nullable columns. Callers must treat null as a third
    // state instead of unboxing it directly.
    public Boolean getIsImme() {
        return isImme;
    }

    public Boolean getSync() {
        return sync;
    }

    public Short getCommType() {
        return commType;
    }

    public String getContent() {
        return content;
    }

    // Returns the field's own Date object, not a copy, so changing it with setTime changes the
    // entity's commit time too.
    public Date getCommitTime() {
        return commitTime;
    }

    // Stays null until a reply is recorded with setReturnTime; the column is nullable, so a
    // pending command can be saved without it.
    public Date getReturnTime() {
        return returnTime;
    }

    public Integer getReturnValue() {
        return returnValue;
    }

    public String getDescription() {
        return description;
    }

    public String getRemark() {
        return remark;
    }

    // CMD_ID is unique, so two rows cannot share one command id; saving a duplicate fails at the
    // database.
    public AdmsDevCmd setCmdId(Long cmdId) {
        this.cmdId = cmdId;
        return this;
    }

    // APP_NAME is limited to 10 characters by its column length.
    public AdmsDevCmd setAppName(String appName) {
        this.appName = appName;
        return this;
    }

    public AdmsDevCmd setSn(String sn) {
        this.sn = sn;
        return this;
    }

    public AdmsDevCmd setIsImme(Boolean isImme) {
        this.isImme = isImme;
        return this;
    }

    public AdmsDevCmd setSync(Boolean sync) {
        this.sync = sync;
        return this;
    }

    public AdmsDevCmd setCommType(Short commType) {
        this.commType = commType;
        return this;
    }

    // CONTENT is a non-nullable @Lob, so long command text is allowed but null makes the insert
    // fail.
    public AdmsDevCmd setContent(String content) {
        this.content = content;
        return this;
    }

    // COMMIT_TIME is non-nullable and stored as a TIMESTAMP, so both date and time of day are
    // kept.
    public AdmsDevCmd setCommitTime(Date commitTime) {
        this.commitTime = commitTime;
        return this;
    }

    public AdmsDevCmd setReturnTime(Date returnTime) {
        this.returnTime = returnTime;
        return this;
    }

    public AdmsDevCmd setReturnValue(Integer returnValue) {
        this.returnValue = returnValue;
        return this;
    }

    // DESCRIPTION is limited to 100 characters, unlike REMARK, which is a @Lob.
    public AdmsDevCmd setDescription(String description) {
        this.description = description;
        return this;
    }

    public AdmsDevCmd setRemark(String remark) {
        this.remark = remark;
        return this;
    }
}
