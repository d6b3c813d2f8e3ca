/*
 * Holds one row of a guest registration grid: guest name, certificate type and number, card state
 * and card number, each filled through a setter that returns this for chaining. Unlike the other
 * items, it extends no base class and has no @Column mappings, and its @From and @GridConfig take
 * their default values.
 */
package com.quanetia.zkbiosecurity.offlineHotel.vo;

import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;

@From
@GridConfig
public class OfflineHotelGuestRegisterItem {

    /**
     * A checkbox column with show = false, so each row keeps a key without displaying it.
     */
    @GridColumn(checkbox = true, width = "40", show = false)
    private String id;

    @GridColumn(width = "*", label = "offlineHotel_common_guestName")
    private String      guestName;

    @GridColumn(width = "*", label = "offlineHotel_report_cardholderIdType")
    private String      certType;

    @GridColumn(width = "*", label = "offlineHotel_report_cardholderIdNum")
    private String      certNo;

    /**
     * The only column with width "0"; the other shown columns use "*".
     */
    @GridColumn(width = "0", label = "offlineHotel_card_state")
    private Short       cardState;

    @GridColumn(width = "*", label = "offlineHotel_dictionary_CardNum")
    private String      cardNo;

    public String getId() {
        return id;
    }

    public String getGuestName() {
        return guestName;
    }

    public String getCertType() {
        return certType;
    }

    public String getCertNo() {
        return certNo;
    }

    public Short getCardState() {
        return cardState;
    }

    public String getCardNo() {
        return cardNo;
    }

    public OfflineHotelGuestRegisterItem setId(String id) {
        this.id = id;
        return this;
    }

    public OfflineHotelGuestRegisterItem setGuestName(String guestName) {
        this.guestName = guestName;
        return this;
    }

    public OfflineHotelGuestRegisterItem setCertType(String certType) {
        this.certType = certType;
        return this;
    }

    public OfflineHotelGuestRegisterItem setCertNo(String certNo) {
        this.certNo = certNo;
        return this;
    }

    public OfflineHotelGuestRegisterItem setCardState(Short cardState) {
        this.cardState = cardState;
        return this;
    }

    public OfflineHotelGuestRegisterItem setCardNo(String cardNo) {
        this.cardNo = cardNo;
        return this;
    }
}
