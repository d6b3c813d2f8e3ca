package com.quanetia.zkbiosecurity.ene.service;

/*************
 * 删除联动终端接口
 */
public interface EneTerminalAttr4OtherService {
    /***********
     * 删除联动绑定信息
     * @param terminalAttrIds 联动终端id列表
     */
    default void deleteTerminalAttrByIds(String terminalAttrIds) {
    }

}
