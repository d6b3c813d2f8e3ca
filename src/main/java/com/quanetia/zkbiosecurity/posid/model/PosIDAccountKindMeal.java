/*
 * JPA entity for table POSID_ACCOUNTKIND_MEAL, in which each row links one account type to one
 * meal id. Equality is by meal id plus the account type's id, so matching in collections depends
 * on the type having an id.
 */
package com.quanetia.zkbiosecurity.posid.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

/**
 * 消费类型餐段对应
 */
@Entity
@Table(name = "POSID_ACCOUNTKIND_MEAL")
@Setter
@Getter
@Accessors(chain = true)
public class PosIDAccountKindMeal extends BaseModel implements Serializable
{
    private static final long serialVersionUID = 1L;
    
    /**
     * Owning side of the link, and ACCOUNTKIND_ID is declared not null, so the account type must
     * be set before the row is saved.
     */
    @ManyToOne
    @JoinColumn(name = "ACCOUNTKIND_ID", nullable = false)
    private PosIDAccountKind posIDAccountKind;
    
    @Column(name = "MEAL_ID", length = 50)
    private String mealId;
    
    /**
     * Static accessor that returns the serialVersionUID constant.
     */
    public static long getSerialversionuid()
    {
        return serialVersionUID;
    }
    
    /**
     * No-argument constructor, which JPA needs in order to create instances when it loads rows.
     */
    public PosIDAccountKindMeal()
    {
        
    }
    
    /**
     * Sets both link fields in one call, for building a new link in code.
     */
    public PosIDAccountKindMeal(PosIDAccountKind posIDAccountKind, String mealId) {
        this.posIDAccountKind = posIDAccountKind;
        this.mealId = mealId;
    }
    
    @Override
    public boolean equals(Object obj)
    {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        PosIDAccountKindMeal other = (PosIDAccountKindMeal)obj;
        if (mealId == null)
        {
            if (other.mealId != null)
                return false;
        }
        else if (!mealId.equals(other.mealId))
            return false;
        // Account types are compared by id. If this type's id is null, the result is false unless
        // obj is this same instance, so two unsaved links to one new type are not equal.
        if (posIDAccountKind == null)
        {
            if (other.posIDAccountKind != null)
                return false;
        }
        else if (other.posIDAccountKind == null || posIDAccountKind.getId() == null
            || !posIDAccountKind.getId().equals(other.posIDAccountKind.getId()))
            return false;
        return true;
    }
    
    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((mealId == null) ? 0 : mealId.hashCode());
        // Mixes in the account type's own hashCode, not its id.
        result = prime * result + ((posIDAccountKind == null) ? 0 : posIDAccountKind.hashCode());
        return result;
    }
}
