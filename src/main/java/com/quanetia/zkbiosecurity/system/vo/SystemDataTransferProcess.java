/*
 * Carries a begin and end progress value, a product code, a migrate flag and a source version for
 * a data transfer step, with Lombok generating the accessors and chained setters.
 */
package com.quanetia.zkbiosecurity.system.vo;

import lombok.Data;
import lombok.experimental.Accessors;

/**
 * 
 * 数据迁移类
 * 
 */
@Data
@Accessors(chain = true)
public class SystemDataTransferProcess {

	private int beginProgress;
	private int endProgress;
	private String productCode;
	private Boolean isMigrateTrans;
    private String sourceSoftwareVersion;

}
