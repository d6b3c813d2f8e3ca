/*
 * Records one lock-opening event as a JPA entity: which lock, which card, when, and how, with
 * Lombok chained accessors.
 */
package com.quanetia.zkbiosecurity.offlineHotel.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

@Table(name = "OFFLINE_HOTEL_TRANSACTION")
@Entity
@Getter
@Setter
@Accessors(chain = true)
public class OfflineHotelTransaction extends BaseModel implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * LOCK_ID is the foreign key held in this table, and many-to-one links load eagerly by
     * default.
     */
    @ManyToOne
    @JoinColumn(name = "LOCK_ID")
    private OfflineHotelLock offlineHotelLock;//门锁信息

    /**
     * Wrapper types let each column stay null when a value is absent.
     */
    @Column(name = "CARD_NO")
    private Long cardNo;//卡号

    @Column(name = "UNLOCK_TIME")
    private Date unlockTime;//解锁时间

    @Column(name = "UNLOCK_MODE")
    private Short unlockMode;//开锁方式

}
