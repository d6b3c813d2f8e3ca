/*
 * Maps one entry of a person list to a row of SIS_PERCEPTION_BLACK_WHITE_LIST. An entry holds a
 * device record id and serial, identity details, a photo path, a type value, and a window from
 * startTime to endTime. Every setter stores its argument as given and returns this, so an entry
 * can be built in one chain. Nothing here checks that startTime precedes endTime or limits the
 * values type may hold.
 */
package com.quanetia.zkbiosecurity.sis.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;
import java.sql.Timestamp;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

@Entity
@Table(name = "SIS_PERCEPTION_BLACK_WHITE_LIST")
public class SisPerceptionBlackAndWhite extends BaseModel implements Serializable {

    /**
     * A fixed serial version keeps serialized instances compatible across recompiles while the
     * fields stay compatible.
     */
    private static final long serialVersionUID = 1L;

    /**
     * No uniqueness constraint is declared, so the same recordId may appear on several rows.
     */
    @Column(name = "RECORD_ID")
    private String recordId;

    // 设备SN
    @Column(name = "SN")
    private String sn;

    // 姓名
    @Column(name = "VIDEO_NAME")
    private String name;

    // 民族
    @Column(name = "NATION")
    private String nation;

    // 性别
    @Column(name = "SEX")
    private String sex;

    // 证件号
    @Column(name = "IDENTITY_NUMBER")
    private String identityNumber;

    // 卡号
    @Column(name = "CARD")
    private String card;

    // 照片路径
    @Column(name = "PHOTO")
    private String photo;

    // 类型
    @Column(name = "TYPE")
    private String type;

    // 开始时间
    @Column(name = "START_TIME")
    private Timestamp startTime;

    // 结束时间
    @Column(name = "EDN_TIME")
    private Timestamp endTime;

    public String getRecordId() {
        return recordId;
    }

    public String getSn() {
        return sn;
    }

    public String getName() {
        return name;
    }

    public String getNation() {
        return nation;
    }

    public String getSex() {
        return sex;
    }

    public String getIdentityNumber() {
        return identityNumber;
    }

    public String getCard() {
        return card;
    }

    public String getPhoto() {
        return photo;
    }

    public String getType() {
        return type;
    }

    public Timestamp getStartTime() {
        return startTime;
    }

    public Timestamp getEndTime() {
        return endTime;
    }

    public SisPerceptionBlackAndWhite setRecordId(String recordId) {
        this.recordId = recordId;
        return this;
    }

    public SisPerceptionBlackAndWhite setSn(String sn) {
        this.sn = sn;
        return this;
    }

    public SisPerceptionBlackAndWhite setName(String name) {
        this.name = name;
        return this;
    }

    public SisPerceptionBlackAndWhite setNation(String nation) {
        this.nation = nation;
        return this;
    }

    public SisPerceptionBlackAndWhite setSex(String sex) {
        this.sex = sex;
        return this;
    }

    public SisPerceptionBlackAndWhite setIdentityNumber(String identityNumber) {
        this.identityNumber = identityNumber;
        return this;
    }

    public SisPerceptionBlackAndWhite setCard(String card) {
        this.card = card;
        return this;
    }

    public SisPerceptionBlackAndWhite setPhoto(String photo) {
        this.photo = photo;
        return this;
    }

    public SisPerceptionBlackAndWhite setType(String type) {
        this.type = type;
        return this;
    }

    /**
     * The window bounds are set independently. An end before the start is stored exactly as given.
     */
    public SisPerceptionBlackAndWhite setStartTime(Timestamp startTime) {
        this.startTime = startTime;
        return this;
    }

    public SisPerceptionBlackAndWhite setEndTime(Timestamp endTime) {
        this.endTime = endTime;
        return this;
    }
}
