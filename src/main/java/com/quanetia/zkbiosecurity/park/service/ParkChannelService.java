/*
 * Declares the service contract for lane records, extending BaseService. It covers saving lanes
 * and switching normally-open, normally-closed and height-limit modes; the save and the two
 * normally-open/closed methods return device operation records. It also has lookups by id, code,
 * booth id or booth IP, select lists and paging, a separate set of AccModel methods, cache
 * loading, cloud sync and QR strings.
 */
package com.quanetia.zkbiosecurity.park.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.park.vo.ParkAuthorizeItem;
import com.quanetia.zkbiosecurity.park.vo.ParkChannelAccModelItem;
import com.quanetia.zkbiosecurity.park.vo.ParkChannelItem;
import com.quanetia.zkbiosecurity.park.vo.ParkChannelSelectItem;
import com.quanetia.zkbiosecurity.park.vo.ParkDeviceOpRecordItem;

import java.util.Collection;
import java.util.List;

public interface ParkChannelService extends BaseService
{

    /**
     * 保存方法
     */
    List<ParkDeviceOpRecordItem> saveItem(ParkChannelItem parkChannelItem);

    /**
     * 根据条件查询数据记录
     */
    List<ParkChannelItem> getByCondition(ParkChannelItem parkChannelItem);

    /**
     * 根据id查找数据
     */
    ParkChannelItem getItemById(String id);

    /**
     * 根据code验证是否存在
     */
    boolean isNotExist(String code);

    /**
     * 根据亭id查找车道信息
     */
    List<ParkChannelItem> getByPavilioId(String pavilioId);

    /**
     * 根据车类型code查找车道信息
     */
    List<ParkChannelItem> getParkChannelByCarTypeCode(String carTypeCode);

    /**
     * 根据亭ip查找车道信息
     */
    List<ParkChannelItem> getByParkPavilioIp(String ip);

    /**
     * 根据亭ip查找启用限高的车道信息
     */
    List<ParkChannelItem> getByPavilioIpAndLimit(String ip);

    /**
     * 根据亭ip查找启用常开的车道信息
     */
    List<ParkChannelItem> getByPavilioIpAndNormallyOpen(String ip);

    /**
     * 获取车道状态
     */
    List<Short> getChannelState(ParkChannelItem parkChannelItem);

    /**
     * 根据车道站点主键集合, 获取车道站点课
     */
    List<ParkChannelItem> getParkChannelItemsByIds(Collection<String> channelIds);

    /**
     * 获取车道下拉选择信息
     */
    Pager getParkChannelSelectItems(ParkChannelSelectItem parkChannelSelectItem, int start, int limit);

    /**
     * 修改车道限高模式
     */
    void saveLimitLineMode(String channelId, String limitLineMode);

    /**
     * 保存启停用常开操作
     */
    List<ParkDeviceOpRecordItem> saveNormallyOpen(String channelId);

    /**
     * 保存启停用常关操作
     */
    List<ParkDeviceOpRecordItem> saveNormallyClose(String channelId);

    /**
     * 推送车道信息到云平台
     */
    void synChannelToCloud();

    /**
     * Takes no input, so the boolean answers for the lane data as a whole, not for one lane.
     */
    boolean isExistCenterChannel();

    /**
     * The AccModel methods work on ParkChannelAccModelItem, an item type separate from
     * ParkChannelItem, with their own save, delete and get.
     */
    void saveItemAccModel(ParkChannelAccModelItem channelAccModelItem);

    /**
     * Ids come as one String, unlike getParkChannelItemsByIds, which takes a Collection.
     */
    void deleteByIdsAccModel(String ids);

    ParkChannelAccModelItem getItemByIdAccModel(String id);

    /**
     * Takes no filter and returns nothing.
     */
    void deleteAll();

    /**
     * Keyed by booth id like getByPavilioId, but returns SelectItem entries rather than full
     * ParkChannelItem records.
     */
    List<SelectItem> getAllChannelByPavilioiId(String pavilioId);

    /**
     * 启用无人值守
     */
    void useUnmanned();

    /**
     * 本车道二维码地址串
     */
    String getChannelQR(String qrUrl);

    /**
     * 通行数量筛选下拉条件 用车道id筛选
     */
    List<SelectItem> getParkChannelSelectItemByFilterId(List<String> allowIds);

    /**
     * Code check next to isNotExist(code); findByChannelCode below returns the matching item
     * itself.
     */
    boolean isNotExistChannelCode(String channelCode);

    ParkChannelItem findByChannelCode(String channelCode);

    /**
     * 设置所有车道的信息到缓存
     */
    void setAllChannelDetailToCache();

    /**
     * Gives one boolean from three inputs together: the lane, an authorization item and an option
     * code.
     */
    boolean isLimitMode(ParkChannelItem channel, ParkAuthorizeItem authorize, String optionCode);

    /**
     * Overload filtered by booth id; the no-argument form below applies no booth filter.
     */
    List<SelectItem> getAllParkingChannel(String pavilioId);

    List<SelectItem> getAllParkingChannel();

    /**
     * Takes a list of lane items and returns nothing.
     */
    void handlerTransfer(List<ParkChannelItem> fromPersonItems);

    /** One page (from 0) of the channels, as the API gives them. */
    List<com.quanetia.zkbiosecurity.park.api.vo.ParkApiChannelItem> getChannelList(int pageNo, int pageSize);
}
