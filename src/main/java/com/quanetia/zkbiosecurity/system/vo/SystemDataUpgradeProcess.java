/*
 * Names a product and the current and target version of an upgrade, with Lombok generating equals,
 * hashCode, toString and setters that return this.
 */
package com.quanetia.zkbiosecurity.system.vo;

import lombok.Data;
import lombok.experimental.Accessors;

/**
 * 
 * 数据更新类
 * 
 */
@Data
@Accessors(chain = true)
public class SystemDataUpgradeProcess {
	
	private String productCode;
	private String currentVersion;
	private String targetVersion;
	
}
