/*
 * Display-only row for a guest card list. Lombok's @Data generates accessors, equals, hashCode and
 * toString, and chain = true makes the setters return this.
 */
package com.quanetia.zkbiosecurity.hotel.vo;

import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;

import lombok.Data;
import lombok.experimental.Accessors;

@Data
@Accessors(chain = true)
@GridConfig(operate = false)
public class HotelGuestCardItem {
    /**
     * The id checkbox column is declared with show = false. Lombok names the card number's
     * accessors getPCardNo and setPCardNo.
     */
    @GridColumn(checkbox = true, width = "40", show = false)
    private String id;
    /**
     * 顾客姓名
     */
    @GridColumn(width = "*", label = "hotel_common_guestName")
    private String guestName;
    /**
     * 证卡类型
     */
    @GridColumn(width = "*", label = "hotel_report_cardholderIdType")
    private String certTypeName;
    /**
     * 证件号
     */
    @GridColumn(width = "*", label = "hotel_report_cardholderIdNum")
    private String certNo;
    /**
     * 卡号
     */
    @GridColumn(width = "*", label = "hotel_dictionary_CardNum")
    private String pCardNo;
    /**
     * 状态
     */
    @GridColumn(width = "*", label = "hotel_card_issueState")
    private Short issueCardState;
    /**
     * 客房区域
     */
    @GridColumn(width = "*", label = "客房区域")
    private String areaCodes;
}
