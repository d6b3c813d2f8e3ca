/*
 * Carries visitor transaction query filters as plain fields; Lombok's @Data generates the
 * accessors, equals, hashCode and toString, while the Swagger annotations only document each field
 * and its example value for the API.
 */
package com.quanetia.zkbiosecurity.vis.param;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
public class VisTransactionParam{
	@ApiModelProperty(value = "访客编号", example = "123456")
	private String visEmpPin;

	@ApiModelProperty(value = "姓名", example = "likeName")
	private String likeName;

	@ApiModelProperty(value = "姓", example = "likeLastName")
	private String likeLastName;

	/**
	 * A boxed Short, so it stays null when no state is supplied.
	 */
	@ApiModelProperty(value = "来访状态", example = "1")
	private Short visitStateNot;

	@ApiModelProperty(value = "公司", example = "company name")
	private String visCompany;

	@ApiModelProperty(value = "被访人姓名", example = "visitedEmpName")
	private String visitedEmpName;

	@ApiModelProperty(value = "被访人姓氏", example = "visitedEmpLastName")
	private String visitedEmpLastName;

	@ApiModelProperty(value = "来访事由", example = "visit")
	private String visitReason;
}
