/*
 * Carries one person card record as a serializable bean whose getters, setters and toString Lombok
 * generates. It holds no logic, so any field can be null until a caller sets it.
 */
package com.quanetia.zkbiosecurity.ispMobile.base.vo;

import java.io.Serializable;
import java.util.Date;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
public class IspMobilePersCardVo implements Serializable {

    private static final long serialVersionUID = 1L;

    private String id;
    private Integer bitCount;
    private String siteCode;
    private String cardNo;
    private String personId;
    private String personPin;
    /**
     * cardType, cardOpType and cardState are boxed Short values, so null differs from 0, and
     * unboxing a null into a short throws NullPointerException.
     */
    private Short cardType;
    private String isFrom;
    private Boolean isRevoke;
    private String ispCardId;
    private Short cardOpType;
    private Short cardState;
    private Date startTime;
    private Date endTime;
    private String logicalCardNo;
    private Integer serialNumber;
    private Integer cardIndex;
}
