/*
 * Request body for a paged person query: page number and size, optional create-time and
 * update-time windows given as yyyy-MM-dd HH:mm:ss strings, a department name and a status. Lombok
 * generates the getters and setters, and in chain mode each setter returns the same object, so a
 * query can be built in one expression. Swagger reads the annotations to document each field.
 */
package com.quanetia.zkbiosecurity.pers.api.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

@ApiModel
@Getter
@Setter
@Accessors(chain = true)
public class PersApiGetPersonListItem {
    /*PageNo*/
    @ApiModelProperty(value = "PageNo", allowableValues = "1")
    private int pageNo;
    /*PageSize*/
    @ApiModelProperty(value = "PageSize", allowableValues = "100")
    private int pageSize;
    /*Create Time(begin)*/
    @ApiModelProperty(value ="yyyy-MM-dd HH:mm:ss", allowableValues ="2024-10-08 00:00:00")
    private String createTimeStartDate;
    /*Create Time(end)*/
    @ApiModelProperty(value ="yyyy-MM-dd HH:mm:ss", allowableValues ="2024-12-30 23:59:59")
    private String createTimeEndDate;
    /*Update Time(begin)*/
    @ApiModelProperty(value ="yyyy-MM-dd HH:mm:ss", allowableValues ="2024-10-08 23:59:59")
    private String updateTimeStartDate;
    /*Update Time(end)*/
    @ApiModelProperty(value ="yyyy-MM-dd HH:mm:ss", allowableValues ="2024-12-30 23:59:59")
    private String updateTimeEndDate;
    /*Department Name*/
    @ApiModelProperty(value = "Department Name", allowableValues = "Organization Name")
    private String departmentName;
    /*Status*/
    @ApiModelProperty(value = "Status", allowableValues = "0")
    private Short status;

}
