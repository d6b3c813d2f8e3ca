/*
 * Carries the display settings for one grid column: the bound field, label, size, alignment,
 * sorting, value conversion, editing, encryption and export options. An instance is built either
 * by the no-argument constructor, which keeps every field initializer, or from a GridColumn
 * annotation, whose attribute values replace those defaults one by one. Neither constructor sets
 * the field name, so callers fill it in through setters after construction, and the annotation
 * constructor does not set the nickname either. The rest of the class is plain getters and setters
 * with no checks or conversions.
 */
package com.quanetia.zkbiosecurity.base.bean;

import com.quanetia.zkbiosecurity.base.annotation.GridColumn;

/**
 * 宫格列配置
 */

public class GridColumnItem {
	/**
	 * 参数对应字段名
	 */
	private String fieldName;
	/**
	 * 是否显示
	 */
	private boolean show=true;
	/**
	 * 显示条件
	 */
	private String showExpression="";
	/**
	 * 参数昵称名
	 */
	private String name;
	/**
	 * 是否有选择框
	 */
	private boolean checkbox=false;
	/**
	 * 显示顺序
	 */
	private int sortNo=99;
	/**
	 * 对齐方式
	 */
	private String align="left";
	/**
	 * 列显示名
	 */
	private String label="";
	/**
	 * 排序方式
	 */
	private String sort="str";
	/**
	 * 类型【ro,jro】 判断其属性
	 */
	private String type="ro";
	/**
	 * 列宽
	 */
	private String width="70";
	/**
	 * 垂直对齐
	 */
	private String valign="middle";
	/**
	 * 时间格式
	 */
	private String format="";
	/**
	 * 最小列宽
	 */
	private String minWidth="70";
	/**
	 * 字段类型(ro、jro) ro 文本； jro 数字
	 */
	private String columnType="ro";
	/**
	 * 编辑权限
	 */
	private String editPermission="";
	/**
	 * 编辑跳转路径
	 */
	private String editUrl="";
	/**
	 * 下拉选择框,转换方法[字典、静态、session]
	 */
	private String convert="";
	/**
	 * 是否国际化
	 */
	private boolean i18n=false;
	/**
	 * 下拉选择框,转换方法[字典、静态、session]中的[三种类型的key]的key值
	 */
	private String key="";
	/**
	 * <p>
	 * sec header if use bind select [depend]
	 * </p>
	 */
	private String secHeader="";
	/**
	 * 子select Vo if use this,must return string String[id,name]
	 */
	private String subVo="";
	/**
	 * 子内部拓展查询(绑定)
	 */
	private String subQuery="";
	/**
	 * 列默认值
	 */
	private String defaultValue="";
	/**
	 * 过滤方式
	 */
	private String filter="";
	/**
	 * 参数控制【bindSelectPrivilege】
	 */
	private String showConvertor="";
	/**
	 * 是否显示头部
	 */
	private String showHeader="";
	/**
	 * 模板名(自定义)
	 */
	private String template="";
	/**
	 * 输出注释
	 */
	private String exportComment="";
	/**
	 * 加密模式
	 */
	private String encryptMode="";
	/**
	 * Copied from the annotation's encryptProp alongside encryptMode; nothing in this class reads
	 * or combines the two.
	 */
	private String encryptProp="";
	/**
	 * 权限
	 */
	private String permission="";
	/**
	 * Defaults to true, so a column built with the no-argument constructor counts as exported.
	 * There is no setter for it, so only the annotation constructor can change it.
	 */
	private boolean exportExcel=true;
	/**
	 * Only the initializer assigns this field, so within this class getCustomPopupStyle returns
	 * the empty string for every instance.
	 */
	private String customPopupStyle="";
	/**
	 * Sets only name, to an empty string. fieldName has no initializer and stays null until
	 * setFieldName is called.
	 */
	public GridColumnItem() {
		this.name = "";
	}
	/**
	 * Copies each annotation attribute onto the field of the same name and replaces the
	 * initializer defaults. fieldName, name and customPopupStyle are left alone, so here name
	 * stays null rather than the empty string the other constructor gives it.
	 */
	public GridColumnItem(GridColumn gridColumn) {
		this.show = gridColumn.show();
		this.showExpression = gridColumn.showExpression();
		this.checkbox = gridColumn.checkbox();
		this.sortNo = gridColumn.sortNo();
		this.align = gridColumn.align();
		this.label = gridColumn.label();
		this.sort = gridColumn.sort();
		this.type = gridColumn.type();
		this.width = gridColumn.width();
		this.valign = gridColumn.valign();
		this.format = gridColumn.format();
		this.minWidth = gridColumn.minWidth();
		this.columnType = gridColumn.columnType();
		this.editPermission = gridColumn.editPermission();
		this.editUrl = gridColumn.editUrl();
		this.convert = gridColumn.convert();
		this.i18n = gridColumn.i18n();
		this.key = gridColumn.key();
		this.secHeader = gridColumn.secHeader();
		this.subVo = gridColumn.subVo();
		this.subQuery = gridColumn.subQuery();
		this.defaultValue =gridColumn.defaultValue();
		this.filter = gridColumn.filter();
		this.showConvertor = gridColumn.showConvertor();
		this.showHeader = gridColumn.showHeader();
		this.template = gridColumn.template();
		this.exportComment = gridColumn.exportComment();
		this.encryptMode = gridColumn.encryptMode();
		this.encryptProp = gridColumn.encryptProp();
		this.permission = gridColumn.permission();
		// The annotation exposes this attribute as isExportExcel, so the accessor read here does
		// not match the field name it fills.
		this.exportExcel = gridColumn.isExportExcel();
	}
	/**
	 * Uses the get prefix where the other boolean fields use is. Under JavaBeans naming both forms
	 * map to the property name exportExcel.
	 */
	public boolean getExportExcel() {
		return exportExcel;
	}
	public String getCustomPopupStyle() {
		return customPopupStyle;
	}
	public void setFieldName(String fieldName) {
		this.fieldName = fieldName;
	}
	public void setShow(boolean show) {
		this.show = show;
	}
	public void setShowExpression(String showExpression) {
		this.showExpression = showExpression;
	}
	public void setCheckbox(boolean checkbox) {
		this.checkbox = checkbox;
	}
	public void setSortNo(int sortNo) {
		this.sortNo = sortNo;
	}
	public void setAlign(String align) {
		this.align = align;
	}
	public void setLabel(String label) {
		this.label = label;
	}
	public void setSort(String sort) {
		this.sort = sort;
	}
	public void setType(String type) {
		this.type = type;
	}
	public void setWidth(String width) {
		this.width = width;
	}
	public void setValign(String valign) {
		this.valign = valign;
	}
	public void setName(String name) {
		this.name = name;
	}
	public void setFormat(String format) {
		this.format = format;
	}
	public void setMinWidth(String minWidth) {
		this.minWidth = minWidth;
	}
	public void setColumnType(String columnType) {
		this.columnType = columnType;
	}
	public void setEditPermission(String editPermission) {
		this.editPermission = editPermission;
	}
	public void setEditUrl(String editUrl) {
		this.editUrl = editUrl;
	}
	public void setConvert(String convert) {
		this.convert = convert;
	}
	public void setI18n(boolean i18n) {
		this.i18n = i18n;
	}
	public void setKey(String key) {
		this.key = key;
	}
	public void setSecHeader(String secHeader) {
		this.secHeader = secHeader;
	}
	public void setSubVo(String subVo) {
		this.subVo = subVo;
	}
	public void setSubQuery(String subQuery) {
		this.subQuery = subQuery;
	}
	public void setDefaultValue(String defaultValue) {
		this.defaultValue = defaultValue;
	}
	public void setFilter(String filter) {
		this.filter = filter;
	}
	public void setShowConvertor(String showConvertor) {
		this.showConvertor = showConvertor;
	}
	public void setShowHeader(String showHeader) {
		this.showHeader = showHeader;
	}
	public void setTemplate(String template) {
		this.template = template;
	}
	public void setExportComment(String exportComment) {
		this.exportComment = exportComment;
	}
	public void setEncryptMode(String encryptMode) {
		this.encryptMode = encryptMode;
	}
	public void setEncryptProp(String encryptProp) {
		this.encryptProp = encryptProp;
	}
	public void setPermission(String permission) {
		this.permission = permission;
	}
	/**
	 * May return null, because neither constructor assigns fieldName.
	 */
	public String getFieldName() {
		return this.fieldName;
	}
	public boolean isShow() {
		return this.show;
	}
	public String getShowExpression() {
		return this.showExpression;
	}
	public boolean isCheckbox() {
		return this.checkbox;
	}
	public int getSortNo() {
		return this.sortNo;
	}
	public String getAlign() {
		return this.align;
	}
	public String getLabel() {
		return this.label;
	}
	public String getSort() {
		return this.sort;
	}
	public String getType() {
		return this.type;
	}
	public String getWidth() {
		return this.width;
	}
	public String getValign() {
		return this.valign;
	}
	/**
	 * Unless setName was called, this returns an empty string for an instance from the no-argument
	 * constructor and null for one built from an annotation.
	 */
	public String getName() {
		return this.name;
	}
	public String getFormat() {
		return this.format;
	}
	public String getMinWidth() {
		return this.minWidth;
	}
	public String getColumnType() {
		return this.columnType;
	}
	public String getEditPermission() {
		return this.editPermission;
	}
	public String getEditUrl() {
		return this.editUrl;
	}
	public String getConvert() {
		return this.convert;
	}
	public boolean isI18n() {
		return this.i18n;
	}
	public String getKey() {
		return this.key;
	}
	public String getSecHeader() {
		return this.secHeader;
	}
	public String getSubVo() {
		return this.subVo;
	}
	public String getSubQuery() {
		return this.subQuery;
	}
	public String getDefaultValue() {
		return this.defaultValue;
	}
	public String getFilter() {
		return this.filter;
	}
	public String getShowConvertor() {
		return this.showConvertor;
	}
	public String getShowHeader() {
		return this.showHeader;
	}
	public String getTemplate() {
		return this.template;
	}
	public String getExportComment() {
		return this.exportComment;
	}
	public String getEncryptMode() {
		return this.encryptMode;
	}
	public String getEncryptProp() {
		return this.encryptProp;
	}
	public String getPermission() {
		return this.permission;
	}

}
