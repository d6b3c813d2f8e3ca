/*
 * Holds one visitor biometric template and doubles as its own Comparator, so any instance can be
 * passed to a sort to order a list of templates by the duress flag. The visitor person info class
 * keeps these in its template list.
 */
package com.quanetia.zkbiosecurity.psg.vo;

import java.io.Serializable;
import java.util.Comparator;

public class Psg4VisBioTemplateItem implements Serializable, Comparator<Psg4VisBioTemplateItem> {
	private static final long serialVersionUID = 1L;
	private String pin;
	private Short templateId;
	private Short templateIndex;
	private Boolean duress;
	private String template;
	private Short type;
	private String version;
	private Short format;
	private String url;

	/**
	 * Orders non-duress templates before duress ones and leaves the rest tied: (true, false) gives
	 * 1, (false, true) gives -1 and equal flags give 0, so a stable sort such as List.sort keeps
	 * the original order within each group. The fields of this are never read. The first item's
	 * duress must not be null, and the second's must not be null when the first is true, because
	 * those values are unboxed.
	 */
	@Override
	public int compare(Psg4VisBioTemplateItem template, Psg4VisBioTemplateItem newTemplate) {
		// If the first template is duress and the second is non duress, the first sorts after the second.
		if (template.getDuress() && !newTemplate.getDuress())
			return 1;

			// If both templates are duress, or neither is, they are treated as equal
		else if (template.getDuress().equals(newTemplate.getDuress()))
			return 0;

		// else the first template sorts before the second
		else
			return -1;

	}

	public Psg4VisBioTemplateItem setPin(String pin) {
		this.pin = pin;
		return this;
	}

	public Psg4VisBioTemplateItem setTemplateId(Short templateId) {
		this.templateId = templateId;
		return this;
	}

	public Psg4VisBioTemplateItem setTemplateIndex(Short templateIndex) {
		this.templateIndex = templateIndex;
		return this;
	}

	public Psg4VisBioTemplateItem setDuress(Boolean duress) {
		this.duress = duress;
		return this;
	}

	public Psg4VisBioTemplateItem setTemplate(String template) {
		this.template = template;
		return this;
	}

	public Psg4VisBioTemplateItem setType(Short type) {
		this.type = type;
		return this;
	}

	public Psg4VisBioTemplateItem setVersion(String version) {
		this.version = version;
		return this;
	}

	public Psg4VisBioTemplateItem setFormat(Short format) {
		this.format = format;
		return this;
	}

	public Psg4VisBioTemplateItem setUrl(String url) {
		this.url = url;
		return this;
	}

	public String getPin() {
		return pin;
	}

	public Short getTemplateId() {
		return templateId;
	}

	public Short getTemplateIndex() {
		return templateIndex;
	}

	public Boolean getDuress() {
		return duress;
	}

	public String getTemplate() {
		return template;
	}

	public Short getType() {
		return type;
	}

	public String getVersion() {
		return version;
	}

	public Short getFormat() {
		return format;
	}

	public String getUrl() {
		return url;
	}
}
