/*
 * Carries the filter fields of a passage transaction API request as plain strings. Lombok's @Data
 * supplies getters, setters, equals, hashCode and toString, and @ApiModelProperty gives each field
 * a label and example for the Swagger docs.
 */
package com.quanetia.zkbiosecurity.psg.param;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
public class PsgApiTransactionParam {
    @ApiModelProperty(value = "人员编号", example = "123456")
    private String pin;

    @ApiModelProperty(value = "设备名称", example = "devAlias")
    private String devAlias;

    @ApiModelProperty(value = "组织编号", example = "123456")
    private String deptCode;

    @ApiModelProperty(value = "组织名称", example = "deptName")
    private String deptName;

    @ApiModelProperty(value = "事件描述", example = "event name")
    private String eventName;

    @ApiModelProperty(value = "读头名称", example = "test reader name")
    private String readerName;

    /**
     * Unlike cardNo on the alarm transaction item, this field carries no encryption or masking
     * annotation.
     */
    @ApiModelProperty(value = "卡号", example = "123456")
    private String cardNo;

    @ApiModelProperty(value = "验证方式", example = "verifyModeName")
    private String verifyModeName;

    @ApiModelProperty(value = "区域名称", example = "test areaName")
    private String areaName;

    @ApiModelProperty(value = "时间点名称", example = "eventPointName")
    private String eventPointName;

    /**
     * Labelled as the given name in the API docs; the next field is labelled as the surname.
     */
    @ApiModelProperty(value = "姓名", example = "likeName")
    private String likeName;

    @ApiModelProperty(value = "姓", example = "likeLastName")
    private String likeLastName;

}
