/*
 * Declares a class with no fields or methods.
 */
package com.quanetia.zkbiosecurity.cmd.pid.device;

public class CmdDeviceConstructor {

}
