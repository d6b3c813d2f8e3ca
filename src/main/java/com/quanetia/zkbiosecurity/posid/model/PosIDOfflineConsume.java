/*
 * JPA entity mapped to table POSID_OFFLINE_CONSUME, where each row is one consumption record. A
 * row holds the person's pin, the device serial, an integer amount, the consumption mode, a status
 * flag, a unique status string and the device sync time. Persistent identity and the shared
 * columns come from BaseModel. Every setter returns the same instance, so callers can chain
 * assignments before saving. Nothing is validated, so nulls and any integer values go straight to
 * the columns.
 */
package com.quanetia.zkbiosecurity.posid.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * @Title: PosIDOfflineConsume
 * @Description: 离线消费数据
 **/

@Entity
@Table(name = "POSID_OFFLINE_CONSUME")
public class PosIDOfflineConsume extends BaseModel implements Serializable {

    /**
     * Fixed serialization version; if it changes, instances serialized under the old value no
     * longer deserialize.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 唯一编号
     */
    @Column(name = "PIN", length = 50)
    private String pin;

    /**
     * 设备号
     */
    @Column(name = "SN", length = 50)
    private String sn;

    /**
     * 消费金额
     */
    @Column(name = "MONEY")
    private Integer money;

    /**
     * 消费模式 ，1：脱机 2：联机
     */
    @Column(name = "POS_MODEL")
    private Integer posModel;

    /**
     * 状态 0:脱机状态为1的信息时使用，真正消费 1：脱机
     */
    @Column(name = "STATUS")
    private Integer status;

    /**
     * 脱机消费唯一状态编号 消费
     */
    @Column(name = "ONLY_STATUS")
    private String onlyStatus;

    /**
     * POS同步时间
     */
    @Column(name = "POS_TIME")
    private Date posTime;

    public String getPin() {
        return this.pin;
    }

    public String getSn() {
        return this.sn;
    }

    public Integer getMoney() {
        return this.money;
    }

    public Integer getPosModel() {
        return this.posModel;
    }

    public Integer getStatus() {
        return this.status;
    }

    public String getOnlyStatus() {
        return this.onlyStatus;
    }

    public Date getPosTime() {
        return this.posTime;
    }

    /**
     * Setters return this instead of void so calls chain, e.g. new
     * PosIDOfflineConsume().setPin(pin).setSn(sn).setMoney(100).setStatus(1).
     */
    public PosIDOfflineConsume setPin(String pin) {
        this.pin = pin;
        return this;
    }

    public PosIDOfflineConsume setSn(String sn) {
        this.sn = sn;
        return this;
    }

    /**
     * No unit conversion or range check happens here, so null, zero or negative amounts are
     * written to MONEY exactly as passed.
     */
    public PosIDOfflineConsume setMoney(Integer money) {
        this.money = money;
        return this;
    }

    public PosIDOfflineConsume setPosModel(Integer posModel) {
        this.posModel = posModel;
        return this;
    }

    public PosIDOfflineConsume setStatus(Integer status) {
        this.status = status;
        return this;
    }

    public PosIDOfflineConsume setOnlyStatus(String onlyStatus) {
        this.onlyStatus = onlyStatus;
        return this;
    }

    public PosIDOfflineConsume setPosTime(Date posTime) {
        this.posTime = posTime;
        return this;
    }

    /**
     * Builds the text from each getter in declaration order, and null fields print as the word
     * null. posFaceImg is declared after this method with Lombok accessors and does not appear in
     * the output.
     */
    public String toString() {
        return "PosIDOfflineConsume(pin=" + this.getPin() + ", sn=" + this.getSn() + ", money=" + this.getMoney() + ", posModel=" + this.getPosModel() + ", status=" + this.getStatus() + ", onlyStatus=" + this.getOnlyStatus() + ", posTime=" + this.getPosTime() + ")";
    }

    /** Read by the items of POSID_OFFLINE_CONSUME. */
    @lombok.Getter
    @lombok.Setter
    @Column(name = "POS_FACE_IMG", length = 100)
    private String posFaceImg;
}
