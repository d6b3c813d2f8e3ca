/*
 * Area bean holding direct, type, a separate pointNum count and a list of EsdcPointBean.
 */
package com.quanetia.zkbiosecurity.esdc.vo;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class EsdcAreaBean {

    private int direct;

    private int type;

    private int pointNum;

    private List<EsdcPointBean> pointBeans;
}
