/*
 * Carries filter and paging values for a room booking application query; Lombok @Data generates
 * accessors for every field.
 */
package com.quanetia.zkbiosecurity.office.param;

import java.util.Date;
import java.util.List;

import lombok.Data;

/**
 * @Description 会议室预约申请信息分页查询参数
 **/
@Data
public class OfficeConferenApplicationParams {

    // 会议室id
    private List roomIds;

    // 会议室名称
    private String roomName;

    // 预约时间字符串
    private String searchTimeStr;

    // 查询时间
    private Date searchTime;

    // 开始时间
    private Date startDate;

    // 结束时间
    private Date endDate;

    /**
     * Primitive, so it reads 0 if never set.
     */
    int pageNo;

    /**
     * Also defaults to 0 when unset.
     */
    int pageSize;

    // 排序字段
    String sortField;
}
