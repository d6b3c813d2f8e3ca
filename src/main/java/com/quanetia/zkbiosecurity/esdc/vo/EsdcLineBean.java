/*
 * Line bean with start and end EsdcPointBean and integer direct and type.
 */
package com.quanetia.zkbiosecurity.esdc.vo;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class EsdcLineBean {

    private EsdcPointBean  startPoint;

    private EsdcPointBean endPoint;

    private int direct;

    private int  type;


}
