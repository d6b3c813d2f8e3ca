/*
 * Declares the service contract for car types in the parking module, extending BaseService.
 * Besides save, id and condition lookups, it offers select lists filtered by fixed, temporary and
 * charge-strategy kinds, a car type tree, and conversions from a fixed-card code or a plate colour
 * to a temporary car code. One method loads all types into a cache, and getFromRedis reads a
 * single type by code from Redis.
 */
package com.quanetia.zkbiosecurity.park.service;

import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.park.vo.ParkCarTypeItem;

import java.util.List;

/**
 * Only the car-type operations declared here are added to what BaseService already supplies.
 */
public interface ParkCarTypeService extends BaseService
{

    /**
     * 只对记录进行自动保存
     */
    void initData(ParkCarTypeItem parkCarTypeItem);

    /**
     * 保存方法
     */
    ParkCarTypeItem saveItem(ParkCarTypeItem parkCarTypeItem);

    /**
     * 根据参数查询 车牌卡类信息
     */
    List<ParkCarTypeItem> getByCondition(ParkCarTypeItem parkCarTypeItem);

    /**
     * 根据id查找车牌卡类信息 code,name 已转换
     */
    ParkCarTypeItem getItemById(String id);

    /**
     * 根据车牌卡类编码 验证车牌卡类数据是否存在
     */
    boolean isNotExist(String carTypeName);

    /**
     * 查找所有车牌卡类数据
     */
    List<ParkCarTypeItem> getAllCarType();

    /**
     * 查询选择条件[临时 A, 固定类卡]
     */
    List<SelectItem> getTypeSelectByFilter(String filter);

    /**
     * 查找所有启用中的 包月卡类信息
     */
    List<SelectItem> getEnableFixType();

    /**
     * 查找所有启用中的 包月卡类信息 拓展
     */
    List<SelectItem> getEnableFixTypeEx();

    /**
     * 筛选条件查找车牌卡类信息
     */
    List<ParkCarTypeItem> getCarTypeByFilter(String filter);

    /**
     * 查询包月类型通行，临时通行
     */
    List<ParkCarTypeItem> getCarTypeByFixAndTempA();

    /**
     * 将所有车类类型信息设置到缓存
     */
    void setCarTypeToCache();

    /**
     * 根据code 从redis 获取车牌类型信息
     */
    ParkCarTypeItem getFromRedis(String carTypeCode);

    /**
     * 获取可以用来临时计费的车类型
     */
    List<SelectItem> getForTemporaryCharge(String deviceId);

    /**
     * 获取已存在临时计费策略的车类型
     */
    List<SelectItem> getExistTemporaryCharge();

    /**
     * 获取已存在超时计费策略的车类型
     */
    List<SelectItem> getExistOverTimeCharge();

    /**
     * 返回车牌类型树
     */
    TreeItem getTreeByDisplayParkingSpace(boolean hasTemporary);

    /**
     * 获取临时普通车类型
     */
    ParkCarTypeItem getTempACarType();

    /**
     * 根据包期的卡类码代号，获取包期车卡登记的临时预设车卡类别码
     */
    String getTempCarCodeByFixCarCode(String fixCode);

    /**
     * 根据车牌前缀颜色，获取包期车卡登记的临时预设车卡类别码
     */
    String getTempCarCodeByPlateColor(String plateColor);

    /**
     * 根据卡代号获取按车牌前缀颜色
     */
    String getFixColorConvertTempCode(String fixCarCode, String platColor);

    /**
     * Takes a list of car type items and returns nothing; a method with this name, taking a list
     * of the service's own item type, appears in most of the parking service interfaces.
     */
    void handlerTransfer(List<ParkCarTypeItem> fromPersonItems);
}
