package com.quanetia.zkbiosecurity.cmd.best.park.control;

import java.io.Serializable;

/**
 * Built by the module that sends the command and serialized whole into its parameters; the builders read none of its fields.
 */
public class CmdControlLedVoice implements Serializable {

}
