/*
 * Carries one person card's data as a push item built on BasePushDataItem, with Lombok's @Data
 * generating getters, setters, equals, hashCode and toString for every field declared here.
 */
package com.quanetia.zkbiosecurity.pers.multi.vo;

import com.quanetia.zkbiosecurity.base.vo.BasePushDataItem;

import lombok.Data;

import java.util.Date;
import java.util.List;

@Data
public class PersCardPushDataItem  extends BasePushDataItem {

    private String id;
    private String personId;
    private String personPin;
    private Short cardType;
    private Short cardOpType;
    private Short cardState;
    private Integer bitCount;
    private String siteCode;
    private String cardNo;
    private Date issueTime;
    private Date startTime;
    private Date endTime;
    private String logicalCardNo;
    private String isFrom;
    private Boolean isRevoke;
    private String ispCardId;

    /**
     * Package-private, unlike the other fields, yet Lombok still generates its accessors; it lets
     * one item carry further card items of this same type.
     */
    List<PersCardPushDataItem> cardPushDataItemList;

    private String personCompanyId;

}
