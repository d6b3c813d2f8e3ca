/*
 * JPA entity for one wallet in POSID_WALLET: a name, an integer balance and a type. Each wallet
 * must belong to one PosIDAccount through the indexed ACCOUNT_ID column. Setters return the
 * instance for chaining.
 */
package com.quanetia.zkbiosecurity.posid.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Index;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

@Entity
@Table(name = "POSID_WALLET",indexes = @Index(name = "POSID_WALLET_ACCOUNT_ID_IDX", columnList = "ACCOUNT_ID"))
public class PosIDWallet extends BaseModel implements Serializable{
    private static final long serialVersionUID = 1L;
    
    @Column(name = "NAME", length = 50)
    private String name;
    /**
     * The setter does not validate the balance, so null or negative values pass through to the
     * column.
     */
    @Column(name = "BALANCE")
    private Integer balance;
    @Column(name = "type")
    private Integer type;
    
    /**
     * nullable = false makes the column NOT NULL in generated DDL, so an account must be set
     * before the wallet is flushed or the insert fails. The index on ACCOUNT_ID speeds finding all
     * wallets of one account.
     */
    @ManyToOne
    @JoinColumn(name = "ACCOUNT_ID", nullable = false)
    private PosIDAccount posIDAccount;
    
    
    public String getName() {
        return name;
    }
    public Integer getBalance() {
        return balance;
    }
    public Integer getType() {
        return type;
    }
    public PosIDAccount getPosIDAccount() {
        return posIDAccount;
    }
    
    public PosIDWallet setName(String name) {
        this.name = name;
        return this;
    }
    public PosIDWallet setBalance(Integer balance) {
        this.balance = balance;
        return this;
    }
    public PosIDWallet setType(Integer type) {
        this.type = type;
        return this;
    }
    public PosIDWallet setPosIDAccount(PosIDAccount posIDAccount) {
        this.posIDAccount = posIDAccount;
        return this;
    }
}
