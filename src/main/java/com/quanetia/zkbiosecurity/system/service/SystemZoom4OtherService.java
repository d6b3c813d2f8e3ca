/*
 * Holds one check whose default body does nothing unless an implementation overrides it.
 */
package com.quanetia.zkbiosecurity.system.service;

public interface SystemZoom4OtherService {

    /**
     * zoom 模块需要调用系统模块判断是否访问过zoom产品的功能
     * @Desc :场地模块维护zoom使用
     */
    default void checkZoomIsUsed(String zoomId){

    }
}
