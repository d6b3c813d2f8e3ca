/*
 * Value object for an access level with its area, time segment, threat level and date fields.
 * Lombok generates getters, setters that return this for chaining, and toString.
 */
package com.quanetia.zkbiosecurity.defence.vo;

import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.Accessors;

@Getter
@Setter
@ToString
@Accessors(chain = true)
public class DefenceGetAccLevelItem extends BaseItem {
    private String id;

    private String name;

    private String authAreaId;

    private String authAreaName;

    private String timeSegId;

    private String timeSegName;

    /**
     * Held as a String rather than a numeric type.
     */
    private String doorCount;

    private Boolean initFlag;

    private String inId;

    private String notInId;

    private Boolean changeLevel;

    private String areaIds;
    private String threatLevel;
    private String threatLevelName;
    /**
     * startDate and endDate are plain Strings, not Date values like the sign-in time in the muster
     * point record.
     */
    private String startDate;
    private String endDate;
    private Long businessId;
    private String signPointIds;
}
