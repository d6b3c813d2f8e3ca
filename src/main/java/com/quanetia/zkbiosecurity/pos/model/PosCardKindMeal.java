/*
 * Links one PosCardKind to one meal id string in POS_CARDKIND_MEAL; CARDKIND_ID is declared
 * non-null, so a row needs its card kind set before it is saved. Equality compares mealId and the
 * card kind's id.
 */
package com.quanetia.zkbiosecurity.pos.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

/** 
 * 卡类别与餐类关系
 */
@Getter
@Setter
@Accessors(chain=true)
@Entity
@Table(name = "POS_CARDKIND_MEAL")
public class PosCardKindMeal extends BaseModel implements Serializable {

	private static final long serialVersionUID = 1L;

	public static long getSerialversionuid() {
		return serialVersionUID;
	}

	/**
	 * A public no-argument constructor is required for JPA to instantiate the entity when loading
	 * rows.
	 */
	public PosCardKindMeal() {
		super();
	}
	
	/** 卡类别 */
    @ManyToOne
    @JoinColumn(name = "CARDKIND_ID", nullable = false)
    private PosCardKind posCardKind;
	
	/** 餐类*/
	@Column(name="MEAL_ID", length = 50)
	private String mealId;

	public PosCardKindMeal(PosCardKind posCardKind, String mealId) {
		super();
		this.posCardKind = posCardKind;
		this.mealId = mealId;
	}

	@Override
	public boolean equals(Object obj) {
		if(this == obj)
			return true;
		if(obj == null)
			return false;
		// Uses getClass rather than instanceof, so an instance of any subclass never equals a
		// plain PosCardKindMeal even when its fields match.
		if(getClass() != obj.getClass())
			return false;
		PosCardKindMeal other = (PosCardKindMeal)obj;
		if(mealId == null) {
			if (other.mealId != null)
				return false;
		} else if (!mealId.equals(other.mealId))
			return false;
		// Card kinds match by getId, not by reference. Two separate PosCardKind objects with the
		// same id compare equal, and so do two kinds whose ids are both null, because
		// Objects.equals(null, null) is true.
		if(posCardKind == null) {
			if (other.posCardKind != null) {
				return false;
			}
        } else if (other.posCardKind == null || !Objects.equals(posCardKind.getId(), other.posCardKind.getId())) {
            return false;
        }
		return true;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// With mealId and posCardKind both null, result goes 1 → 31 → 961.
		result = prime * result + ((mealId == null) ? 0 : mealId.hashCode());
		result = prime * result + ((posCardKind == null) ? 0 : posCardKind.hashCode());
		return result;
	}
}
