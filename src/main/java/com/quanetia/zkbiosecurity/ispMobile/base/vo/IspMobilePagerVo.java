/*
 * Wraps one page's data of any type with its page number, size and total.
 */
package com.quanetia.zkbiosecurity.ispMobile.base.vo;

import lombok.Data;

@Data
public class IspMobilePagerVo<T> {
    private T data;
    private Integer page;
    private Integer size;
    private Integer total;
}
