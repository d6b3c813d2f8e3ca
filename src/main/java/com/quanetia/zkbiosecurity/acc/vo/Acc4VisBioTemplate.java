/*
 * Describes one visitor biometric template keyed by pin, built either from a positional row array
 * or from explicit values. The array constructor splits the duress flag out of the template id.
 * The class doubles as its own Comparator, so any instance can sort a list of templates by duress.
 */
package com.quanetia.zkbiosecurity.acc.vo;

import java.io.Serializable;
import java.util.Comparator;

/**
 * 访客生物模板
 */
public class Acc4VisBioTemplate implements Serializable, Comparator<Acc4VisBioTemplate> {
	private static final long serialVersionUID = 1L;

	// 人员id
	private String pin;
	// 模板ID
	private Short templateId;
	// 模板index
	private Short templateIndex;
	// 胁迫
	private Boolean duress;
	// 模板内容
	private String template;
	// 模板类型
	private Short type;
	// 制造商、版本
	private String version;
	// 格式
	private Short format;

	private String url;

	/**
	 * Reads only indexes 1, 2, 4, 5 and 6, so the array needs at least seven elements; elements 2,
	 * 5 and 6 must be Short or null, or the cast throws ClassCastException.
	 */
	public Acc4VisBioTemplate(Object[] personObj) {
		this.pin = personObj[1] != null ? personObj[1].toString() : "";
		this.templateId = personObj[2] != null ? (Short) personObj[2] : null;
		Boolean isDuress = false;
		// 模板ID >= 16 表示胁迫模板，实际ID为减去16后的值
		if (templateId != null && templateId >= 0x10) {
			// For example, a stored id of 18 becomes 2 with duress true, while 15 stays 15 with
			// duress false; a null id stays null and is not duress.
			templateId = (short) (templateId - 0x10);
			isDuress = true;
		}
		this.duress = isDuress;
		// Null pin and template become empty strings, whereas a null type or index stays null.
		this.template = personObj[4] != null ? personObj[4].toString() : "";
		this.type = personObj[5] != null ? (Short) personObj[5] : null;
		this.templateIndex = personObj[6] != null ? (Short) personObj[6] : null;
	}

	public Acc4VisBioTemplate(String pin, Short templateId, Short templateIndex, Boolean duress, String template,
			Short type) {
		this.pin = pin;
		this.templateId = templateId;
		this.templateIndex = templateIndex;
		this.duress = duress;
		this.template = template;
		this.type = type;

	}

	/**
	 * duress is left null here and in the pin-only and no-argument constructors; compare unboxes
	 * it, so set it before sorting.
	 */
	public Acc4VisBioTemplate(String pin, Short templateId, Short type) {
		this.pin = pin;
		this.templateId = templateId;
		this.type = type;
	}

	public Acc4VisBioTemplate(String pin) {
		this.pin = pin;
	}

	public Acc4VisBioTemplate() {
	}

	public String getPin() {
		return pin;
	}

	public void setPin(String pin) {
		this.pin = pin;
	}

	public Short getTemplateId() {
		return templateId;
	}

	public void setTemplateId(Short templateId) {
		this.templateId = templateId;
	}

	public Short getTemplateIndex() {
		return templateIndex;
	}

	public void setTemplateIndex(Short templateIndex) {
		this.templateIndex = templateIndex;
	}

	public Boolean getDuress() {
		return duress;
	}

	public void setDuress(Boolean duress) {
		this.duress = duress;
	}

	public String getTemplate() {
		return template;
	}

	public void setTemplate(String template) {
		this.template = template;
	}

	public Short getType() {
		return type;
	}

	public void setType(Short type) {
		this.type = type;
	}

	public String getVersion() {
		return version;
	}

	public void setVersion(String version) {
		this.version = version;
	}

	public Short getFormat() {
		return format;
	}

	public void setFormat(Short format) {
		this.format = format;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	@Override
	public int compare(Acc4VisBioTemplate o1, Acc4VisBioTemplate o2) {
		// Ranks non-duress before duress: 1 when only o1 is duress, 0 when both match, -1
		// otherwise. Other fields are ignored, so a stable sort such as List.sort keeps the
		// original order within each group.
		if (o1.getDuress() && !o2.getDuress()) {
			return 1;
		} else if (o1.getDuress().equals(o2.getDuress())) {
			return 0;
		} else {
			return -1;
		}
	}

}
