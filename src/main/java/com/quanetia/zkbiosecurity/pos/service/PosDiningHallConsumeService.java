package com.quanetia.zkbiosecurity.pos.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.pos.vo.PosDiningHallConsumeItem;

import java.util.List;

/**
 * 餐厅消费表
 */
public interface PosDiningHallConsumeService extends BaseService {


    /**
     * 按照条件查询
     *
     * @param item 实体类
     * @return List<PosDiningHallConsumeItem>
     */
    List<PosDiningHallConsumeItem> getByCondition(PosDiningHallConsumeItem item);

    /**
     * 多条件查询
     *
     * @param item      实体类
     * @param pageIndex 页码
     * @param pageSize  分页大小
     * @return List<PosDiningHallConsumeItem>
     */
    List<?> getItemData(PosDiningHallConsumeItem item, int pageIndex, int pageSize);

    /**
     * @param item       实体类
     * @param pageIndex  当前页码
     * @param pageSize   当前条数
     * @param authFilter 授权过滤器
     * @return Pager
     */
    Pager loadPagerByAuthFilter(PosDiningHallConsumeItem item, int pageIndex, int pageSize, String authFilter);

    /**
     * @param item       实体类
     * @param pageIndex  当前页码
     * @param pageSize   当前条数
     * @param authFilter 授权过滤器
     * @return List<?>
     */
    List loadListByAuthFilter(PosDiningHallConsumeItem item, int pageIndex, int pageSize, String authFilter);
}
