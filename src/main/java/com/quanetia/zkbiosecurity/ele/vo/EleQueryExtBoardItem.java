/*
 * Lombok generates getters and chained setters for the board's id, alias, device id and board
 * number, with the number held as a string.
 */
package com.quanetia.zkbiosecurity.ele.vo;

import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

@Getter
@Setter
@Accessors(chain = true)
public class EleQueryExtBoardItem  extends BaseItem {
    private String id;
    private String alias;
    private String devId;
    private String extBoardNo;
}
