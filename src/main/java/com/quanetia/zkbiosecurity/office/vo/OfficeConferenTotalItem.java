/*
 * Carries conference statistics for the window timeStart to timeEnd, with all figures kept as
 * strings; @Data generates the accessors.
 */
package com.quanetia.zkbiosecurity.office.vo;

import lombok.Data;

import java.util.Date;

/**
 * (OfficeConferenTotal)实体统计
 *
 */
@Data
public class OfficeConferenTotalItem {

    private Date timeStart;

    private Date timeEnd;

    private String conferences;

    private String participants;

    private String duration;

    private String ratio;
}
