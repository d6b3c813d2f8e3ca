/*
 * Plain holder that pairs an id with an extension number; unlike the other items here it extends
 * nothing, and its void setters cannot be chained.
 */
package com.quanetia.zkbiosecurity.acc.vo;

public class AccLinkage4VdbExtensionItem {

	/**
     * ID
     */
    private String id;
    /**
     * 分机号
     */
    private String extensionNumber;
	public String getId() {
		return id;
	}
	public String getExtensionNumber() {
		return extensionNumber;
	}
	public void setId(String id) {
		this.id = id;
	}
	public void setExtensionNumber(String extensionNumber) {
		this.extensionNumber = extensionNumber;
	}
    

}
