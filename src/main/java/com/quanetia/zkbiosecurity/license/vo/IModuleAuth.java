/*
 * Lets a module report its licence code and whether it is licensed.
 */
package com.quanetia.zkbiosecurity.license.vo;

public interface IModuleAuth {

    /**
     * 当前模块是否授权，为true时，才会判断设备是否超限
     *
     * @return
     */
    boolean enable();

    /**
     * 获取当前授权模块
     *
     * @return
     */
    String module();
}
