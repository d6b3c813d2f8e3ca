/*
 * Contract through which other modules query video devices and channels. It covers a device tree
 * of parent devices, channels by one id, by many ids or by a paged condition, counts and paged
 * face records for channels in a time range, person removal and existence checks, and person
 * search by image. Most methods are defaults that return null, so an implementation overrides only
 * what it supports. delPersonToAllDev and existsByPersonnelListIds are abstract and must always be
 * implemented.
 */
package com.quanetia.zkbiosecurity.vid.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.vid.vo.HwChannelSelect4OtherItem;
import com.quanetia.zkbiosecurity.vid.vo.HwParentDevice4OtherItem;
import com.quanetia.zkbiosecurity.vid.vo.HwSearch4OtherItem;

import java.util.Collection;
import java.util.Date;
import java.util.List;

/**
 * 其他模块调用此接口，实现设备和通道信息的获取<br>
 */
public interface Hw2OtherService {
    /**
     * 设备树信息，包括父设备和子设备列表<br>
     *
     * @return 父设备列表(每个父设备包含子设备列表)
     */
    default List<HwParentDevice4OtherItem> getDeviceTree(String sessionId){
        return null;
    }

    /**
     * 根据通道id获取通道<br>
     *
     * @param channelId 通道ID
     * @return The channel 视频通道信息
     */
    default HwChannelSelect4OtherItem getVidChannelById(String channelId){
        return null;
    }

    /**
     * 根据通道id集合获取通道集合<br>
     *
     * @param channelIds 通道ID
     * @return The channel 视频通道信息
     */
    default List<HwChannelSelect4OtherItem> getVidChannelByIds(Collection<String> channelIds){
        return null;
    }

    /**
     * 自定义条件分页获取通道信息<br>
     *
     * @param condition 通道参数封装对象
     * @param page 页码
     * @param size 页大小
     * @return The list
     */
    default Pager getVidChannelSelectItemList(HwChannelSelect4OtherItem condition,int page,int size){
        return null;
    }

    /**
     * Takes the channel ids as one String, unlike getVidChannelByIds, which takes a Collection.
     */
    default Integer getCountByChannelIds(String channelIds,Date startTime,Date endTime){
        return null;
    }

    default Pager getFaceInfoPagerByDevIds(String channelIds, Date startTime,Date endTime,int page,int size){
        return null;
    }


    void delPersonToAllDev(String ids);

    boolean existsByPersonnelListIds(Collection<String> ids);

    default ZKResultMsg getPersonInfoByImage(HwSearch4OtherItem item){
        return null;
    }

}
