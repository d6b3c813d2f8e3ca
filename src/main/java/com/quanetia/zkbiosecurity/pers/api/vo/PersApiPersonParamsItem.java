/*
 * Request body that sets a person's access parameters by PIN: an access start and end time as
 * yyyy-MM-dd HH:mm:ss strings, a super-auth flag, a privilege level and delayed passage.
 */
package com.quanetia.zkbiosecurity.pers.api.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

/**
 * Super auth and privilege are coded numbers, not booleans or enums. Super auth is 0 or 15, and
 * privilege is 0, 2 or 14, as the annotations document; nothing in this class checks them.
 */
@ApiModel
@Getter
@Setter
@Accessors(chain = true)
public class PersApiPersonParamsItem {
    /*PIN*/
    @ApiModelProperty(allowableValues="1234567")
    private String pin;
    /* 格式 例如2018-07-14 08:56:00 */
    @ApiModelProperty(allowableValues = "2018-07-14 08:56:00")
    private String accStartTime;
    /* 格式 例如2018-07-14 08:56:00 */
    @ApiModelProperty(allowableValues = "2019-07-14 08:56:00")
    private String accEndTime;
    /*Super Auth no:0;yes:15*/
    @ApiModelProperty(example = "0", value = "no:0;yes:15")
    private Short superAuth;
    /*Ordinary User:0;Administrator:14;Enroller:2*/
    @ApiModelProperty(example = "0", value = "Ordinary User:0;Administrator:14;Enroller:2")
    private Short privilege;
    /*延时通行*/
    @ApiModelProperty(value = "Delay Passage",dataType = "Boolean", example = "false")
    private Boolean delayPassage;

}
