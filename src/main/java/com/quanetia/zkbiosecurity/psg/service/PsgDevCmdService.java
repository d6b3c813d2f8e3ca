/*
 * Declares four device command operations with no return values; each takes its target devices as
 * one String, except setAuxInToDev, which takes a List of strings.
 */
package com.quanetia.zkbiosecurity.psg.service;

import java.util.List;

public interface PsgDevCmdService {

    void setDevPropertyToDev(String devSnList);

        /**
         * @description 清空设备的数据表
         * @param tableList       数据表名
         * @param devSnsList      设备序列号
         */
    void clearDataByTableFromDev(String tableList, String devSnsList);

    void setAuxInToDev(String auxChose, List<String> devSnListStr);

    void getOptions(String optionList, String devSnList);

}
