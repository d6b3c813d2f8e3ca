/*
 * Maps ACC_TOPDOOR_BY_PERSON to a JPA entity pairing a person id with a door id. Both are required
 * strings rather than entity relations, so the mapping checks neither against person or door
 * records.
 */
package com.quanetia.zkbiosecurity.acc.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

@Entity
@Table(name = "ACC_TOPDOOR_BY_PERSON")
public class AccAppTopDoorByPerson extends BaseModel implements Serializable {

	private static final long serialVersionUID = 1L;
	
	@Column(name = "PERSON_ID", nullable = false)
    private String personId;

    @Column(name = "DOOR_ID", nullable = false)
    private String doorId;
    
    public String getPersonId() {
        return personId;
    }

    public String getDoorId() {
        return doorId;
    }
    
	public AccAppTopDoorByPerson setPersonId(String personId) {
		this.personId = personId;
		return this;
	}

	public AccAppTopDoorByPerson setDoorId(String doorId) {
		this.doorId = doorId;
		return this;
	}
}
