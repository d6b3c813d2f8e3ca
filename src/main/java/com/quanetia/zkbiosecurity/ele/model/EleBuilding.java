/*
 * Maps rows of ELE_BUILDING to a JPA entity that holds a building's name, area, floor count and
 * floor-naming settings, and owns a list of EleFloor records. The floor list is the inverse side
 * of the EleFloor.eleBuilding mapping. The foreign key is written from each EleFloor, and the list
 * here is only read back and used to cascade deletes.
 */
package com.quanetia.zkbiosecurity.ele.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Lob;
import javax.persistence.OneToMany;
import javax.persistence.Table;

@Entity  
@Table(name="ELE_BUILDING")
public class EleBuilding extends BaseModel implements Serializable {
    
    private static final long serialVersionUID = 1L;
    
    @Column(name = "NAME", length = 100)
	private String name;
	
	/**
	 * The field name areaId differs from the column AUTH_AREA_ID. JPQL queries must use areaId,
	 * while native SQL uses the column name.
	 */
	@Column(name = "AUTH_AREA_ID", length = 50)
	private String areaId;
	
	@Column(name = "FLOOR_COUNT",  length = 100)
	private Integer floorCount;
	
	@Column(name = "ISP_INTEGRATION_SERVER_ID", length = 50)
	private String ispIntegrationServerId;
	
	@Column(name = "FLOOR_NAME_START_TAG",  length = 10)
	private String floorNameStartTag;
	
	@Column(name = "FLOOR_NAME_START_NUMBER",  length = 2)
	private Integer floorNameStartNumber;
	
	@Lob
	@Column(name = "REMARK", length = 100)
	private String remark;
	
	/**
	 * Adding a floor to this list does not link it in the database on its own; the floor's
	 * eleBuilding must be set as well. Removing the building through EntityManager.remove also
	 * removes its floors, but bulk JPQL deletes skip this cascade.
	 */
	@OneToMany(cascade = CascadeType.REMOVE, mappedBy = "eleBuilding")
	private List<EleFloor> eleFloorList = new ArrayList<>();

	public String getName() {
		return name;
	}

	public String getAreaId() {
		return areaId;
	}

	public Integer getFloorCount() {
		return floorCount;
	}

	public String getIspIntegrationServerId() {
		return ispIntegrationServerId;
	}

	public String getFloorNameStartTag() {
		return floorNameStartTag;
	}

	public Integer getFloorNameStartNumber() {
		return floorNameStartNumber;
	}

	public String getRemark() {
		return remark;
	}

	public List<EleFloor> getEleFloorList() {
		return eleFloorList;
	}

	public EleBuilding setName(String name) {
		this.name = name;
		return this;
	}

	public EleBuilding setAreaId(String areaId) {
		this.areaId = areaId;
		return this;
	}

	public EleBuilding setFloorCount(Integer floorCount) {
		this.floorCount = floorCount;
		return this;
	}

	public EleBuilding setIspIntegrationServerId(String ispIntegrationServerId) {
		this.ispIntegrationServerId = ispIntegrationServerId;
		return this;
	}

	public EleBuilding setFloorNameStartTag(String floorNameStartTag) {
		this.floorNameStartTag = floorNameStartTag;
		return this;
	}

	public EleBuilding setFloorNameStartNumber(Integer floorNameStartNumber) {
		this.floorNameStartNumber = floorNameStartNumber;
		return this;
	}

	public EleBuilding setRemark(String remark) {
		this.remark = remark;
		return this;
	}

	/**
	 * This replaces the collection reference, so passing null makes getEleFloorList return null
	 * instead of the empty list created at construction.
	 */
	public EleBuilding setEleFloorList(List<EleFloor> eleFloorList) {
		this.eleFloorList = eleFloorList;
		return this;
	}
	
	
    
}
