package com.quanetia.zkbiosecurity.space.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.space.vo.SpaceDeviceItem;
import com.quanetia.zkbiosecurity.space.vo.SpaceSearchAddDeviceItem;
import com.quanetia.zkbiosecurity.space.vo.SpaceSearchDeviceItem;

import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * Devices are addressed by SN or by ID. getItemBySns and getItemByIds take a single String yet
 * return a List, so callers must handle zero or several entries. getItemBySn returns one item.
 * Command methods return Long command IDs; the outcome is read later through getCmdResultById.
 */
public interface SpaceDeviceService extends BaseService {
    /**
     * 保存设备信息
     *
     * @param item 设备信息
     * @return 保存后的设备信息
     */
    SpaceDeviceItem saveItem(SpaceDeviceItem item);

    /**
     * 根据查询条件查询
     *
     * @param item
     * @return
     */
    List<SpaceDeviceItem> getByCondition(SpaceDeviceItem item);

    /**
     * Returns one item for one ID, unlike getItemByIds, which returns a list.
     */
    SpaceDeviceItem getItemById(String id);

    /**
     * The check takes the name alone; no device ID is passed.
     */
    boolean isExistName(String name);

    /**
     * 根据SN查询单个设备
     * @param sn 设备SN
     * @return 设备
     */
    List<SpaceDeviceItem> getItemBySns(String sn);

    /**
     * 根据ID查询单个设备
     * @param id 设备ID
     * @return 设备
     */
    List<SpaceDeviceItem> getItemByIds(String id);

    /***
     * 获取设备是否在线
     * @param sn 设备SN
     * @return 设备是否在线
     */
    String getStatus(String sn);

    /***
     * 发送重启指令到设备 支持批量
     * @param sns 设备SN 集合
     * @param delete 是否删除
     * @return 列表顺序 返回指令 ID
     */
    List<Long> rebootDevice(List<String> sns, boolean delete);

    /***
     * 获取设备列表和设备的授权状态
     * @return 设备列表和设备的授权状态
     */
    List<SpaceSearchDeviceItem> searchDeviceList();

    /***
     * 发送清除设备会议信息命令
     * @param sns 设备SN 集合
     * @param delete 是否删除
     * @return 列表顺序 返回指令 ID
     */
    List<Long> clearSpaceInfo(List<String> sns, boolean delete);

    /***
     * 同步设备时间，设备重启后也会同步一次
     * @param sn 设备SN
     * @return 指令 ID
     */
    Long syncTime(String sn);

    /***
     * 根据指令ID获取指令执行结果
     * @param id 指令ID
     * @return Map value = VARCHAR 结果字段  type = 错误类型
     */
    Map<String, String> getCmdResultById(Long id, int errorInfo);

    /**
     * Paged device query filtered for the given personId.
     */
    Pager loadPagerByAuthFilter(String personId, SpaceDeviceItem item,  int pageIndex, int pageSize);

    /***
     * 设为最优设备
     * @param sn 设备SN
     * @return 是否成功
     */
    boolean setBestDevice(String sn);

    /***
     * 同步时选择授权自动动创建会议室 再同步授权
     * @param item
     */
    void grantAuthority(SpaceSearchAddDeviceItem item);

    /**
     * 获取关联了会议室的树形数据
     * @param spacePersonId
     * @param parCode
     * @param spaceId
     * @return
     */
    List<TreeItem> createSpaceDeviceTree(String spacePersonId, String parCode, String spaceId);

    /**
     * 会议删除时调用
     * @param spaceId
     */
    void deleteBySpaceId(String spaceId);

    /**
     * 会议分组大屏使用
     * @param spaceIds
     * @return
     */
    Map<String, List<SpaceDeviceItem>> getMapBySpaceIds(List<String> spaceIds);

    /**
     * 检测会议设备是否在走一个会议
     * @param spaceId
     * @param sn
     * @return
     */
    ZKResultMsg checkSpaceDeviceIsSpaceUsed(String spaceId, String sn);

    /**
     * 通过sn查找
     * @param sn
     * @return
     */
    SpaceDeviceItem getItemBySn(String sn);

    /**
     * 获取所有的设备
     * @return
     */
    List<SpaceDeviceItem> getAllDeviceItems();

    /**
     * Read by SN through the cache. updateCacheDeviceInfo is the matching cache write.
     */
    SpaceDeviceItem getCacheItemBySn(String sn);

    /**
     * Takes and returns a SpaceDeviceItem. Use the returned item after the call.
     */
    SpaceDeviceItem updateCacheDeviceInfo(SpaceDeviceItem item);

    /**
     * Flat list for a batch of space IDs; getMapBySpaceIds returns the same lookup grouped by
     * space ID.
     */
    List<SpaceDeviceItem> getItemsBySpaceIds(List<String> spaceIds);

    /**
     * 通过设备名称模糊查找设备
     *
     * @param keywords
     * @return
     */
    List<SpaceDeviceItem> getItemsByNames(String keywords);

    /**
     * Matches a collection of names, whereas getItemsByNames takes one keyword string for a fuzzy
     * search.
     */
    List<SpaceDeviceItem> getItemsByNameIn(Collection<String> names);
}
