/*
 * Holds one column rule for an import sheet: a name, its row and column position, and optional
 * regex and split strings. The three-argument constructor that takes a String and two ints reads
 * the name out of an Excel comment. The other constructors and the setters fill in the fields
 * directly.
 */
package com.quanetia.zkbiosecurity.pers.vo;

import com.quanetia.zkbiosecurity.core.exception.ZKBusinessException;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class PersAttributeRuleItem {
	private String name;
	private int rowIndex;
	private int colIndex;
	/**
	 * 值的正则表达式
	 */
	private String regex;
	/**
	 * 值的分割标志
	 */
	private String split;
	
	public PersAttributeRuleItem() {

	}

	public PersAttributeRuleItem(String name) {
		this.name = name;
	}

	/**
	 * A rule of the import template's own columns; only the name is kept, no reader asks for the
	 * flags (required, numeric, several values).
	 */
	public PersAttributeRuleItem(String name, Boolean required, boolean number, boolean multiple) {
		this.name = name;
	}

	/**
	 * Sets the name and column; rowIndex stays 0.
	 */
	public PersAttributeRuleItem(String name, int colIndex) {
		this.name = name;
		this.colIndex = colIndex;
	}

	/**
	 * 用Excel注释进行初始化对象
	 * 
	 * @param text
	 * @param rowIndex
	 * @param colIndex
	 * @throws Exception
	 */
	public PersAttributeRuleItem(String text, int rowIndex, int colIndex)
			throws Exception {
		// 正则处理
		Pattern p = Pattern
				.compile("\\(([a-zA-Z]+(\\.[0-9a-zA-Z]+)?(,[0-9a-zA-Z]+)*?)\\)");
		// The pattern finds the first parenthesised group that starts with letters, may have one
		// dotted part, and is followed by comma-separated parts. For example, "Phone (nation,1)"
		// captures "nation,1".
		Matcher m = p.matcher(text);
		if (m.find()) {
			String rule = m.group(1);
			String[] splits = rule.split(",");
			// Keeps only the first comma-separated token, so "nation,1" gives the name "nation";
			// the rest is dropped.
			this.name = splits[0];
			
			this.rowIndex = rowIndex;
			this.colIndex = colIndex;
		} else {
			// If the text has no such group, the constructor throws a business exception with the
			// localized pers_import_commentFormat message, so no object is built.
			throw new ZKBusinessException(I18nUtil.i18nCode("pers_import_commentFormat"));
		}
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public int getRowIndex() {
		return rowIndex;
	}

	public void setRowIndex(int rowIndex) {
		this.rowIndex = rowIndex;
	}

	public int getColIndex() {
		return colIndex;
	}

	public void setColIndex(int colIndex) {
		this.colIndex = colIndex;
	}

	public String getRegex() {
		return regex;
	}

	public void setRegex(String regex) {
		this.regex = regex;
	}

	public String getSplit() {
		return split;
	}

	public void setSplit(String split) {
		this.split = split;
	}

}
