package com.quanetia.zkbiosecurity.pos.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.pos.vo.PosDeviceConsumeItem;

import java.util.List;

/**
 * 设备消费
 */
public interface PosDeviceConsumeService extends BaseService {
    /**
     * 根据参数获取数据
     *
     * @param item 实体类
     * @return List<PosDeviceConsumeItem>
     */
    List<PosDeviceConsumeItem> getByCondition(PosDeviceConsumeItem item);

    /**
     * 分页查询
     *
     * @param item      实体类
     * @param pageIndex 页码
     * @param pageSize  分页大小
     * @return List<PosDeviceConsumeItem>
     */
    List<?> getItemData(PosDeviceConsumeItem item, int pageIndex, int pageSize);

    /**
     * @param item       实体类
     * @param pageIndex  当前页码
     * @param pageSize   当前条数
     * @param authFilter 授权过滤器
     * @return Pager
     */
    Pager loadPagerByAuthFilter(PosDeviceConsumeItem item, int pageIndex, int pageSize, String authFilter);

    /**
     * @param item       实体类
     * @param pageIndex  当前页码
     * @param pageSize   当前条数
     * @param authFilter 授权过滤器
     * @return List<?>
     */
    List loadListByAuthFilter(PosDeviceConsumeItem item, int pageIndex, int pageSize, String authFilter);
}
