/*
 * Maps one row of BASE_PRINT_TEMPLATE, a print layout. Each layout has a unique code, a name, a
 * width and height, a module code, an orientation, an init flag and a print type. Its elements are
 * the BasePrintParam rows that point back to it, collected in the parameter set. Deleting a
 * template through the entity manager also deletes those parameters; no other operation cascades
 * to them.
 */
package com.quanetia.zkbiosecurity.system.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Set;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.OneToMany;
import javax.persistence.Table;

// 卡打印模板
@Entity
@Table(name = "BASE_PRINT_TEMPLATE")
public class BasePrintTemplate extends BaseModel implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * Declared unique, so saving a second template with the same code is rejected by the database
	 * constraint.
	 */
	@Column(name = "CODE", length = 50, unique = true)
	private String code;

	@Column(name = "NAME", length = 100)
	private String name;

	/**
	 * 打印模板宽度
	 */
	@Column(name = "WIDTH", length = 50)
	private Integer width;

	/**
	 * 打印模板高度
	 */
	@Column(name = "HEIGHT", length = 50)
	private Integer height;

	/**
	 * 卡类型标识
	 */
	@Column(name = "MODULE_CODE", length = 50)
	private String moduleCode;

	/**
	 * 打印方向
	 */
	@Column(name = "ORIENTATION")
	private Short orientation;

	/**
	 * 是否初始化模板
	 */
	@Column(name = "INIT_FLAG")
	private Boolean initFlag;

	/**
	 * 打印位置
	 */
	@Column(name = "PRINT_TYPE")
	private Integer printType;

	/**
	 * Inverse side of the link owned by BasePrintParam's basePrintTemplate field. Only REMOVE
	 * cascades, so each new parameter must be persisted on its own and must reference this
	 * template for TEMPLATE_ID to be written.
	 */
	@OneToMany(mappedBy = "basePrintTemplate", cascade = { CascadeType.REMOVE })
	private Set<BasePrintParam> persCardPrintParamSet = new HashSet<>();

	public String getCode() {
		return code;
	}

	public String getName() {
		return name;
	}

	public Integer getWidth() {
		return width;
	}

	public Integer getHeight() {
		return height;
	}

	public String getModuleCode() {
		return moduleCode;
	}

	public Short getOrientation() {
		return orientation;
	}

	public Boolean getInitFlag() {
		return initFlag;
	}

	public Integer getPrintType() {
		return printType;
	}

	public Set<BasePrintParam> getPersCardPrintParamSet() {
		return persCardPrintParamSet;
	}

	public BasePrintTemplate setCode(String code) {
		this.code = code;
		return this;
	}

	public BasePrintTemplate setName(String name) {
		this.name = name;
		return this;
	}

	public BasePrintTemplate setWidth(Integer width) {
		this.width = width;
		return this;
	}

	public BasePrintTemplate setHeight(Integer height) {
		this.height = height;
		return this;
	}

	public BasePrintTemplate setModuleCode(String moduleCode) {
		this.moduleCode = moduleCode;
		return this;
	}

	public BasePrintTemplate setOrientation(Short orientation) {
		this.orientation = orientation;
		return this;
	}

	public BasePrintTemplate setInitFlag(Boolean initFlag) {
		this.initFlag = initFlag;
		return this;
	}

	public BasePrintTemplate setPrintType(Integer printType) {
		this.printType = printType;
		return this;
	}

	/**
	 * Replaces the set instance rather than copying into it; passing null makes the getter return
	 * null instead of the initial empty set.
	 */
	public BasePrintTemplate setPersCardPrintParamSet(Set<BasePrintParam> persCardPrintParamSet) {
		this.persCardPrintParamSet = persCardPrintParamSet;
		return this;
	}

}
