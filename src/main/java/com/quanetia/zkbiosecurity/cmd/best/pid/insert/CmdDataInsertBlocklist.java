package com.quanetia.zkbiosecurity.cmd.best.pid.insert;

import java.io.Serializable;

/**
 * Built by the module that sends the command and serialized whole into its parameters; the builders read none of its fields.
 */
public class CmdDataInsertBlocklist implements Serializable {

}
