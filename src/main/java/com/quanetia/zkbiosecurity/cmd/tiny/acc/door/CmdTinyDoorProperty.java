/*
 * Adds exBoardNo and alias to the inherited door property fields. CmdTinyDoorPropertyConstructor
 * sends them as ex_board_num and alias.
 */
package com.quanetia.zkbiosecurity.cmd.tiny.acc.door;

import com.quanetia.zkbiosecurity.cmd.base.bean.sec.CmdDoorProperty;

/**
 * 门属性
 */
public class CmdTinyDoorProperty extends CmdDoorProperty {
    private Short exBoardNo;
    private String alias;

    public Short getExBoardNo() {
        return exBoardNo;
    }

    public void setExBoardNo(Short exBoardNo) {
        this.exBoardNo = exBoardNo;
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }
}
