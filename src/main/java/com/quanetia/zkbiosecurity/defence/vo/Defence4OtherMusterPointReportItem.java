/*
 * Value object for one muster-point sign-in record, tying a person and department to a sign point
 * and muster point. Lombok generates getters, setters that return this for chaining, and toString.
 */
package com.quanetia.zkbiosecurity.defence.vo;

import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.Accessors;

import java.util.Date;

@Getter
@Setter
@ToString
@Accessors(chain = true)
public class Defence4OtherMusterPointReportItem extends BaseItem{
    private String id;
    private String pointPersonnelId;    //签到人员ID
    private String personnelType;       // 类型
    private String pointDepartmentId;   //签到部门ID
    private String signPointId;         // 签到点ID
    private String musterPointId;       // 集合点ID
    private Date time;                  // 签到时间
    /**
     * Boolean wrapper, so the status may be null as well as true or false.
     */
    private Boolean status;             // 签到状态

    private String delPersonByIds;
}
