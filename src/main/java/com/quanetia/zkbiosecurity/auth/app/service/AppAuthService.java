package com.quanetia.zkbiosecurity.auth.app.service;

import com.quanetia.zkbiosecurity.auth.app.vo.AuthAppAreaItem;
import com.quanetia.zkbiosecurity.auth.app.vo.AuthAppDeptItem;
import com.quanetia.zkbiosecurity.base.vo.AppResultMessage;

/**
 * @description: App权限接口
 */
public interface AppAuthService {
    /**
     * 获取区域列表（分项）
     * @param caller
     * @param accessToken
     * @param item
     * @return
     */
    AppResultMessage getAreaList(String caller, String accessToken , AuthAppAreaItem item);

    /**
     *获取区域信息
     * @param accessToken
     * @param pageSize
     * @param pageIndex
     * @return
     */
    AppResultMessage getAreaByFilter(String accessToken , int pageIndex , int pageSize);

    /**
     *获取区域信息
     * @param accessToken
     * @param text
     * @param pageSize
     * @param pageIndex
     * @return
     */
    AppResultMessage getAreaByFilter(String accessToken, String text,int pageIndex , int pageSize);

    /**
     * 获取部门列表（分项）
     * @param caller
     * @param accessToken
     * @param item
     * @return
     */
    AppResultMessage getDeptList(String caller, String accessToken , AuthAppDeptItem item);

    /**
     *获取部门信息
     * @param accessToken
     * @param pageSize
     * @param pageIndex
     * @return
     */
    AppResultMessage getDeptByFilter(String accessToken , int pageIndex , int pageSize);
    /**
     *获取部门信息
     * @param accessToken
     * @param text
     * @param pageSize
     * @param pageIndex
     * @return
     */
    AppResultMessage getDeptByFilter(String accessToken, String text,int pageIndex , int pageSize);

    /**
     * 获取图片签名
     * @param accessToken
     * @param pin
     * @param t
     * @return
     */
    String getPhotoSign(String accessToken, String pin, String t);
}
