package com.quanetia.zkbiosecurity.ivs.service;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.ivs.vo.app.IvsAppTitleItem;

import java.util.List;

/**
 * @className IvsAppService
 */

public interface IvsAppService {

    /**
     * 获取设备首页的文字
     *
     * @return
     */
    List<IvsAppTitleItem> getDeviceTitlePage();

    /**
     * 登录人员添加device收藏
     */
    void addDeviceToFavorites(String devIds, String userId);

    /**
     * 根据普通系统用户查询我的收藏的设备信息及接处警信息
     *
     * @param userId     系统用户id
     * @param domainCode 域代码
     * @param name       devCode/devName
     * @param ip         设备的ip地址
     * @param type       设备类型
     * @param pageNo     分页信息
     * @param pageSize   分页信息
     */
    Pager getFavoritesDevice(String userId, String domainCode, String name, String ip, String type, int pageNo, int pageSize);

    /**
     * 根据系统用户拥有查询的域id查询普通系统用户的全部设备信息及接处警信息
     *
     * @param domainCode 域代码
     * @param name       devCode/devName
     * @param ip         设备的ip地址
     * @param type       设备类型
     * @param pageNo     分页信息
     * @param pageSize   分页信息
     */
    Pager getEdgeDevice(String domainCode, String name, String ip, String type, int pageNo, int pageSize);

    /**
     * 主系统平台设备页面的显示（根据设备分组id关联查询其下所有的设备，以及绑定的接处警信息）
     *
     * @param id         设备分组id
     * @param domainCode 域代码
     * @param name       devCode/devName
     * @param ip         设备的ip地址
     * @param type       设备类型
     * @param pageNo     分页信息
     * @param pageSize   分页信息
     */
    Pager getGroupDevice(String id, String domainCode, String name, String ip, String type, int pageNo, int pageSize);


    /**
     * 根据设备接处警后提供的id查询所有相关信息
     * @param id
     * @return
     */
    JSONObject getDevAndEventInfoById(String id);


    /**
     * The events of a camera between startTime and endTime, newest first
     */
    com.alibaba.fastjson.JSONArray getEventsByChannel(String channelId, String startTime, String endTime);
}
