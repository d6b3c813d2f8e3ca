/*
 * Holds one named parameter of an extension board with every field, board number included, kept as
 * text.
 */
package com.quanetia.zkbiosecurity.cmd.tiny.acc.extboard;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

/**
 * One parameter of an extension board.
 */
@Getter
@Setter
public class CmdTinyExtBoardParameter implements Serializable {

    private String extBoardNo;
    private String name;
    private String value;
}
