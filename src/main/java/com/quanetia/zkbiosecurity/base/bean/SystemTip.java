/*
 * Holds one system tip entry: the text to show, an operation name, a bean name and method name for
 * the callback, a link target, an ordering number and a permission identifier. It is a plain
 * serializable bean with no logic. Only orderNumber has a default, the string "100"; every other
 * field starts as null.
 */
package com.quanetia.zkbiosecurity.base.bean;

import java.io.Serializable;

/**
 * <p>
 * Description：系统提示信息
 * </p>
 */
public class SystemTip implements Serializable {

	private static final long serialVersionUID = 2840183275999562910L;
	/** 提示内容 */
	private String showName;
	/** 操作名称 */
	private String operateName;
	/** 调用方法beanName */
	private String beanObject;
	/** 回调方法beanMethod */
	private String beanMethod;
	/** 跳转路径 */
	private String href;
	/** 序号 */
	private String orderNumber = "100";
	/**
	 * 权限标识
	 */
	private String shiro;

	public String getShowName() {
		return showName;
	}

	public void setShowName(String showName) {
		this.showName = showName;
	}

	public String getOperateName() {
		return operateName;
	}

	public void setOperateName(String operateName) {
		this.operateName = operateName;
	}

	public String getBeanObject() {
		return beanObject;
	}

	/**
	 * Stores the bean name as plain text; this class does not look it up or check it.
	 */
	public void setBeanObject(String beanObject) {
		this.beanObject = beanObject;
	}

	public String getBeanMethod() {
		return beanMethod;
	}

	public void setBeanMethod(String beanMethod) {
		this.beanMethod = beanMethod;
	}

	public String getHref() {
		return href;
	}

	public void setHref(String href) {
		this.href = href;
	}

	public String getOrderNumber() {
		return orderNumber;
	}

	/**
	 * Accepts any string, since nothing here checks that the ordering value is numeric.
	 */
	public void setOrderNumber(String orderNumber) {
		this.orderNumber = orderNumber;
	}

	public String getShiro() {
		return shiro;
	}

	public void setShiro(String shiro) {
		this.shiro = shiro;
	}

}
