/*
 * Shared string constants: module codes, two separate sets of communication-mode codes, and key
 * names for lock, reader and auxiliary input and output counts. The two mode sets reuse the same
 * digit strings with different meanings, so "3" is HTTP in the first set but MODE_MQTT in the
 * second; compare a value only against the set it came from.
 */
package com.quanetia.zkbiosecurity.cmd.base.constants;

/**
 * 命令常量类
 * 
 * @ClassName: CmdConstatns
 */
public interface CmdConstatns {

    /******************** 功能模块 ********************/

    /** 考勤 **/
    String ATT = "att";
    /** 门禁 **/
    String ACC = "acc";
    String POS = "pos";
    String POSID = "posid";
    /** 电梯 **/
    String ELE = "ele";
    String PID = "pid";
    String INS = "ins";
    String PSG = "psg";
    String AI = "ai";

    /******************** 通信模式 ********************/
    /** 拉取 **/
    String PULL = "1";
    /** RS485 **/
    String RS485 = "2";
    /** HTTP **/
    String HTTP = "3";
    /** MQTT **/
    String MQTT = "4";

    /******************** 通信模式 ********************/
    /** 拉取 **/
    String MODE_PULL = "1";
    /** 推送 **/
    String MODE_PUSH = "2";
    /** mqtt **/
    String MODE_MQTT = "3";

    /**********************门禁和电梯参数********************/

    String LOCK_COUNT = "lockCount";

    String READER_COUNT = "readerCount";

    String AUX_IN_COUNT = "auxInCount";

    String AUX_OUT_COUNT = "auxOutCount";

}
