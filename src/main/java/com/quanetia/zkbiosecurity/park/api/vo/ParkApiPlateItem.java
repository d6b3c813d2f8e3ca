package com.quanetia.zkbiosecurity.park.api.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * A car plate that an API call names (the billing of a car in the lot, the payment notices).
 */
@ApiModel
@lombok.Getter
@lombok.Setter
public class ParkApiPlateItem {

    @ApiModelProperty(value = "Car Number", required = true)
    private String carNumber;
}
