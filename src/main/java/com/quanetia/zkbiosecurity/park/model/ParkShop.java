/*
 * A shop row of PARK_SHOP with contact details and a many-to-many link to discount strategies, all
 * reached through Lombok-made getters and setters that return this.
 */
package com.quanetia.zkbiosecurity.park.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Set;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.JoinTable;
import javax.persistence.ManyToMany;
import javax.persistence.Table;

/**
 * A shop of the parking lot, with the discount strategies it may give (the owning side of the
 * shops' discount strategies).
 */
@Entity
@Table(name = "PARK_SHOP")
@lombok.Getter
@lombok.Setter
@lombok.experimental.Accessors(chain = true)
public class ParkShop extends BaseModel implements Serializable {

    private static final long serialVersionUID = 1L;

    @Column(name = "NAME", length = 100)
    private String name;

    @Column(name = "CONTACT", length = 100)
    private String contact;

    @Column(name = "PHONE", length = 50)
    private String phone;

    @Column(name = "ADDRESS", length = 200)
    private String address;

    /**
     * With no mappedBy, this side owns the link: rows of PARK_SHOP_DISCOUNT_STRATEGY pair SHOP_ID
     * with DISCOUNT_STRATEGY_ID and follow this set, which starts as an empty set rather than
     * null.
     */
    @ManyToMany
    @JoinTable(name = "PARK_SHOP_DISCOUNT_STRATEGY",
            joinColumns = @JoinColumn(name = "SHOP_ID", referencedColumnName = "ID"),
            inverseJoinColumns = @JoinColumn(name = "DISCOUNT_STRATEGY_ID", referencedColumnName = "ID"))
    private Set<ParkDiscountStrategy> parkDiscountStrategySet = new HashSet<>();
}
