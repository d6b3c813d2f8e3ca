/*
 * Carries one consumption payment as a serializable Lombok bean: the pay type, scanned barcode and
 * total, the mode, product lines and the business and platform order ids.
 */
package com.quanetia.zkbiosecurity.posid.vo;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;
import java.util.List;

@Getter
@Setter
@ToString
public class PosIDOutsidersConsumeItem implements Serializable {
    //1.微信 2.支付宝
    private Integer payType;
    //扫码结果
    private String barcode;
    //消费总金额(分)
    private Integer money;
    private Integer posMode;
    //消费数据
    private List<PosIDProductConsumeItem> data;
    private String bizOrderId;
    //平台订单号
    private String payId;
    private Integer tranAmt;

}
