/*
 * JPA entity for table PARK_TICKET_RECORD recording a ticket number together with the shop and
 * discount strategy it belongs to. Ids and display names are stored side by side as plain strings
 * rather than as associations, so each row keeps the names it was saved with. Setters return the
 * entity for chaining.
 */
package com.quanetia.zkbiosecurity.park.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * <p>
 * 门店消费日志表
 * </p>
 */
@Entity
@Table(name = "PARK_TICKET_RECORD")
public class ParkTicketRecord extends BaseModel implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * A plain string id, not a join, so JPA does not check that the shop exists.
     */
    @Column(name = "SHOP_ID", length = 100)
    private String            shopId;

    @Column(name = "SHOP_NAME", length = 100)
    private String            shopName;

    /**
     * Stored as text up to 100 characters in generated DDL, so leading zeros or letters in a
     * ticket number are preserved.
     */
    @Column(name = "TICKET_NUMBER", length = 100)
    private String            ticketNumber;

    /**
     * 优惠券使用策略id
     */
    @Column(name = "DISCOUNT_STRATEGY_ID", length = 100)
    private String            discountStrategyId;

    /**
     * 优惠券使用策略名称
     */
    @Column(name = "DISCOUNT_STRATEGY_NAME", length = 100)
    private String            discountStrategyName;

    /**
     * Getters return the stored values, which are null for any field never set.
     */
    public String getShopId() {
        return shopId;
    }

    public String getShopName() {
        return shopName;
    }

    public String getTicketNumber() {
        return ticketNumber;
    }

    public String getDiscountStrategyId() {
        return discountStrategyId;
    }

    public String getDiscountStrategyName() {
        return discountStrategyName;
    }

    /**
     * Each setter assigns and returns this, for example new
     * ParkTicketRecord().setShopId(id).setTicketNumber(no).
     */
    public ParkTicketRecord setShopId(String shopId) {
        this.shopId = shopId;
        return this;
    }

    public ParkTicketRecord setShopName(String shopName) {
        this.shopName = shopName;
        return this;
    }

    public ParkTicketRecord setTicketNumber(String ticketNumber) {
        this.ticketNumber = ticketNumber;
        return this;
    }

    /**
     * Setting the strategy id does not change the stored strategy name; both have to be set to
     * stay consistent.
     */
    public ParkTicketRecord setDiscountStrategyId(String discountStrategyId) {
        this.discountStrategyId = discountStrategyId;
        return this;
    }

    public ParkTicketRecord setDiscountStrategyName(String discountStrategyName) {
        this.discountStrategyName = discountStrategyName;
        return this;
    }
}
