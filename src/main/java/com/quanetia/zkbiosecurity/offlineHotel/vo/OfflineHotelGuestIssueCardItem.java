/*
 * Holds one row of the guest card-issue record grid. Lombok generates getters and setters, and the
 * setters return this. The From annotation has no query text and no field has a column binding, so
 * callers fill each row.
 */
package com.quanetia.zkbiosecurity.offlineHotel.vo;

import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

/**
 * 宾客发卡记录
 *
 */
@From
@GridConfig
@Getter
@Setter
@Accessors(chain = true)
public class OfflineHotelGuestIssueCardItem {

    @GridColumn(checkbox = true, width = "40", show = false)
    private String id;

    @GridColumn(width = "150", label = "offlineHotel_common_guestName")
    private String guestName;

    @GridColumn(width = "150", label = "offlineHotel_report_cardholderIdType")
    private String certType;

    @GridColumn(width = "150", label = "offlineHotel_report_cardholderIdNum")
    private String certNo;

    @GridColumn(width = "150", label = "offlineHotel_card_cardNum")
    private String pCardNo;

    /**
     * There is no format here, so the grid receives the raw state code; OfflineHotelGuestCardItem
     * instead labels 1, 3 and 6.
     */
    @GridColumn(width = "120", label = "offlineHotel_common_state")
    private Short issueCardState;

}
