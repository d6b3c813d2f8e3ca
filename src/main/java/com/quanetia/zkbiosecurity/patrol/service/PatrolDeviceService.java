package com.quanetia.zkbiosecurity.patrol.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.patrol.vo.PatrolDeviceItem;
import com.quanetia.zkbiosecurity.patrol.vo.PatrolDeviceSelectItem;

import java.util.List;

/**
 * <p>巡更设备操作
 */
public interface PatrolDeviceService extends BaseService {

    /**
     * 保存项目基本信息
     *
     * @return 持久化实例
     */
    PatrolDeviceItem saveItem(String jsonItem);

    /**
     * 根据条件查询
     *
     * @param patrolDeviceItem
     * @return
     */
    public List<PatrolDeviceItem> getByCondition(final PatrolDeviceItem patrolDeviceItem);


    /**
     * 根据id 查询
     */
    PatrolDeviceItem getItemById(String id);

    /**
     * 验证设备是否被使用
     */
    boolean isDevUsed(final String devId);

    /**
     * 获取巡更设备（巡更点）列表(分页)
     *
     * @param areaIds         区域ids
     * @param selectItem
     * @param satusList
     * @param currPageNum     当前页码
     * @param pageSize        每页记录数
     * @return
     */
    Pager getDeviceSelectItemsByPage(String areaIds, PatrolDeviceSelectItem selectItem, List<String> satusList, int currPageNum, int pageSize);

    /**
     * 获取巡更设备列表（分页）
     *
     * @param operatorId
     * @param item
     * @param firstResult
     * @param pageSize
     * @return
     */
    public Pager loadPagerByAuthFilter(final String operatorId, final PatrolDeviceItem item, final int firstResult, final int pageSize);

    /**
     * 根据当前操作人员获取有权限管理的设备区域ids
     *
     * @param opertorId
     * @return
     */
    public String getAreaIdsByAuthFilter(final String opertorId);

    /**
     * 处理巡更设备的导出导入
     */

    public void handlerTransfer(final List<PatrolDeviceItem> deviceItems);

    /**获取设备的验证方式树*/
    List<TreeItem> getDeviceVerifyModeTree();

}
