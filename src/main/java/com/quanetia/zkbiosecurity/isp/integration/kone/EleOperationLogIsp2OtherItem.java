/*
 * Mutable bean for one operation log entry, holding its time, sender IP and port, person, device,
 * verify mode, floor, event point, texts, a short return value and a transaction id. Lombok
 * generates its accessors, toString and constructors.
 */
package com.quanetia.zkbiosecurity.isp.integration.kone;

import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.Accessors;

import java.util.Date;

@Getter
@Setter
@ToString
@NoArgsConstructor
@AllArgsConstructor
@Accessors(chain = true)
public class EleOperationLogIsp2OtherItem extends BaseItem {
    private static final long serialVersionUID = 1L;

    private String  id;
    private Date opTime;
    private String sentIp;
    private Integer sentPort;
    private String pin;
    private String name;
    private String lastName;
    private Integer devId;
    private String devSn;
    private String devAlias;
    private String verifyModeName;
    private String desFloor;
    private String eventPoint;
    private String description;
    private String detail;
    private Short retValue;
    private Integer transactionId;

    public EleOperationLogIsp2OtherItem(Boolean equals) {
        super(equals);
    }

    /**
     * Passes true to BaseItem and sets only id, so every other field stays null.
     */
    public EleOperationLogIsp2OtherItem(String id) {
        super(true);
        this.id = id;
    }
}
