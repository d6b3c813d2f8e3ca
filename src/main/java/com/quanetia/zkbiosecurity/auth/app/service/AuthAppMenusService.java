package com.quanetia.zkbiosecurity.auth.app.service;

import com.quanetia.zkbiosecurity.auth.app.vo.AuthAppMenusItem;
import com.quanetia.zkbiosecurity.auth.app.vo.AuthAppMessageItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import java.util.List;

/**
 * 应用菜单查询接口
 */
public interface AuthAppMenusService {

    /**
     * 根据用户id获取应用菜单
     * @param item
     * @param accessToken
     * @return
     */
    ZKResultMsg getMenus(AuthAppMessageItem item,String accessToken);
    /**
     * 根据用户id获取应用菜单（list）
     * @param item
     * @param accessToken
     * @return
     */
    List<String> getMenusList(AuthAppMessageItem item, String accessToken);

    /**
     * 初始化App权限菜单
     */
    public void initMenusNew();

    /**
     * 删除旧菜单权限数据
     */
    public void delAppBioAccessMenus();

    /**
     * 获取App菜单集合
     * @param item
     * @param accessToken
     * @return
     */
    List<AuthAppMenusItem> getMenusItemList(AuthAppMessageItem item, String accessToken);
}
