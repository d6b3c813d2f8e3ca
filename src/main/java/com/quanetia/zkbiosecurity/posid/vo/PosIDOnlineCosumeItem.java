/*
 * Result of an online consumption: when it happened, the amount, the remaining balance and count,
 * and any meal order; the Lombok setters return this so calls can be chained.
 */
package com.quanetia.zkbiosecurity.posid.vo;

import com.fasterxml.jackson.annotation.JsonFormat;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.Accessors;

import java.io.Serializable;
import java.util.Date;

@Getter
@Setter
@ToString
@Accessors(chain = true)
public class PosIDOnlineCosumeItem implements Serializable {

    /**
     * Jackson writes and parses this date in the pattern yyyy-MM-dd HH:mm:ss, in the GMT+8 time
     * zone.
     */
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private Date posDate;
    private Integer money;
    private Integer balance;//剩余可用余额
    private Integer accountMember;//剩余可用次数

    private PosIDOrderProductMealItem posIDOrderProductMealItem;
}
