package com.quanetia.zkbiosecurity.cmd.base.bean.sec;

import java.io.Serializable;
import java.util.Date;

import lombok.Getter;
import lombok.Setter;

/**
 * A holiday: its type, name, first and last day, and whether it comes back every year.
 */
@Getter
@Setter
public class CmdHoliday implements Serializable {

    private Short holidayType;
    private String name;
    private Date startDate;
    private Date endDate;
    private Boolean loopByYear;
}
