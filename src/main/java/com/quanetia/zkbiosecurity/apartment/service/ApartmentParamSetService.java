package com.quanetia.zkbiosecurity.apartment.service;

import com.quanetia.zkbiosecurity.base.bean.SelectItem;

import java.util.List;
import java.util.Map;

/**
 * 系统设置Service接口
 */
public interface ApartmentParamSetService {

    /**
     * 查询系统设置是否展示修改登录密码
     *
     * @param roleId
     * @return
     */
    Boolean isShowChangeAdmin(String roleId);

    /**
     * 保存参数
     *
     * @param params
     * @param roleId
     */
    void saveItem(Map<String, String> params, String roleId);

    /**
     * 获取系统配置的参数
     *
     * @return
     */
    Map<String, String> getApartmentParams();

    /**
     * 根据 sysParamSetSymbol 获取配置参数的值
     * @param sysParamSetSymbol
     * @return
     */
    public String getApartmentParamValueByName(String sysParamSetSymbol);

    /**
     * 获取可选择的部门列表
     * @param roleId
     * @return
     */
    List<SelectItem> getSectionList(String roleId);

    /**
     * 获取代理服务器路径
     *
     * @param proxyIp
     * @param proxyPort
     * @return
     */
    String getProxyUrl(String proxyIp, String proxyPort);

    /**
     * 验证代理信息
     *
     * @return
     */
    boolean checkExistProxy();
}
