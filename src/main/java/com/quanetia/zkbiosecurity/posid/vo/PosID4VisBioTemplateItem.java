/*
 * Carries one visitor biometric template; Lombok @Data generates accessors, equals, hashCode and
 * toString over all ten fields.
 */
package com.quanetia.zkbiosecurity.posid.vo;

import lombok.Data;

@Data
public class PosID4VisBioTemplateItem {
	private String id;

	/**访客人员id*/
    private String visitorId ;

	/**访客人员pin*/
    private String visitorPin;

	/**模板*/
    private String template;

	/**指纹索引*/
    private Short templateNo;

	/**指纹顺位*/
    private Short templateNoIndex;

	/**是否胁迫指纹*/
    private Boolean duress;

	/**有效类型*/
    private Short validType;

	/**生物识别类型*/
    private Short bioType;

    private String version;
}
