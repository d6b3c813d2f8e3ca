/*
 * Carries one person's pin, name parts, id, department fields and role as plain strings, and is
 * the parameter type of the person service's edit and batch calls. Every field starts null and
 * changes only through its setter. Each setter returns the same instance so calls chain, for
 * example new Sis4PersPersonItem().setPersonId(id).setDeptId(dept). The class implements
 * Serializable, so an instance can be written out and restored with Java serialization.
 */
package com.quanetia.zkbiosecurity.sis.vo;

import java.io.Serializable;

public class Sis4PersPersonItem implements Serializable{
	/**
	 * A fixed version id; if it changed, streams written with the old value would fail to
	 * deserialize with InvalidClassException.
	 */
	private static final long serialVersionUID = 1L;
	private String personPin;
	private String personName;
	private String personLastName;
	private String personId;
	private String deptId;
	private String deptCode;
	private String deptName;
	private String role;

	public String getPersonPin(){
		return this.personPin;
	}

	public String getPersonName(){
		return this.personName;
	}

	public String getPersonLastName(){
		return this.personLastName;
	}

	public String getPersonId(){
		return this.personId;
	}

	public String getDeptId(){
		return this.deptId;
	}

	public String getDeptCode(){
		return this.deptCode;
	}

	public String getDeptName(){
		return this.deptName;
	}

	public String getRole(){
		return this.role;
	}

	public Sis4PersPersonItem setPersonPin(String personPin){
		this.personPin = personPin;
		return this;
	}

	public Sis4PersPersonItem setPersonName(String personName){
		this.personName = personName;
		return this;
	}

	public Sis4PersPersonItem setPersonLastName(String personLastName){
		this.personLastName = personLastName;
		return this;
	}

	public Sis4PersPersonItem setPersonId(String personId){
		this.personId = personId;
		return this;
	}

	public Sis4PersPersonItem setDeptId(String deptId){
		this.deptId = deptId;
		return this;
	}

	public Sis4PersPersonItem setDeptCode(String deptCode){
		this.deptCode = deptCode;
		return this;
	}

	public Sis4PersPersonItem setDeptName(String deptName){
		this.deptName = deptName;
		return this;
	}

	public Sis4PersPersonItem setRole(String role){
		this.role = role;
		return this;
	}
}
