/*
 * Describes one holiday as a type plus start and end dates, with empty and all-fields constructors
 * and chaining setters generated by Lombok.
 */
package com.quanetia.zkbiosecurity.cmd.mqtt.sec.dto;

import java.io.Serializable;
import java.util.Date;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.experimental.Accessors;

/**
 * @Description 门假日
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
@Accessors(chain = true)
public class HolidayDTO implements Serializable {

    private Short holidayType;
    private Date startDate;
    private Date endDate;
    private Boolean loopByYear;
}
