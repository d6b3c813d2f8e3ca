/*
 * Holds filters and paging settings for searching conference rooms by ID, name, time and share
 * mark.
 */
package com.quanetia.zkbiosecurity.api.param;

import java.util.Date;
import java.util.List;

import lombok.Data;

@Data
public class ConferenApplicToOtherParams {
    /**
     * These are raw lists, so their element type is unchecked.
     */
    private List roomIds;
    private String roomName;
    private String searchTimeStr;
    private Date searchTime;
    private Date startDate;
    private Date endDate;
    private List roomIdsNotIn;
    private Integer shareMark;

    int pageNo;
    int pageSize;
    String sortField;
}
