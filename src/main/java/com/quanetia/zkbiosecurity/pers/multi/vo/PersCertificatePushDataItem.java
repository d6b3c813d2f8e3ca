/*
 * Holds one person certificate record as a push item on BasePushDataItem; Lombok's @Data generates
 * its accessors, equals, hashCode and toString.
 */
package com.quanetia.zkbiosecurity.pers.multi.vo;

import com.quanetia.zkbiosecurity.base.vo.BasePushDataItem;

import lombok.Data;

@Data
public class PersCertificatePushDataItem extends BasePushDataItem {

    private String id;
    private String personId;
    private String certType;
    private String certNumber;
    private Short certStatus;

}
