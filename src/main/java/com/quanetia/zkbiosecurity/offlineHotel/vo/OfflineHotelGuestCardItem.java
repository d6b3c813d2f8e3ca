/*
 * Holds one row of a guest card grid. Lombok generates its accessors, equals, hashCode and
 * toString, and its setters return this. It carries no column or from annotations, so callers fill
 * it directly instead of mapping it from a query.
 */
package com.quanetia.zkbiosecurity.offlineHotel.vo;

import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;

import lombok.Data;
import lombok.experimental.Accessors;

@GridConfig
@Data
@Accessors(chain = true)
public class OfflineHotelGuestCardItem {
    @GridColumn(checkbox = true, width = "40", show = false)
    private String id;

    @GridColumn(width = "*", label = "offlineHotel_common_guestName")
    private String guestName;

    @GridColumn(width = "*", label = "offlineHotel_report_cardholderIdType")
    private String certTypeName;

    @GridColumn(width = "*", label = "offlineHotel_report_cardholderIdNum")
    private String certNo;

    @GridColumn(width = "*", label = "offlineHotel_dictionary_CardNum")
    private String pCardNo;

    @GridColumn(width = "0", label = "*")
    private String cardNo;

    /**
     * The format string labels only states 1, 3 and 6; any other value has no mapping.
     */
    @GridColumn(width = "*", label = "offlineHotel_card_issueState", format = "1=offlineHotel_card_valid,3=offlineHotel_card_loss,6=offlineHotel_card_invalid")
    private Short issueCardState;

}
