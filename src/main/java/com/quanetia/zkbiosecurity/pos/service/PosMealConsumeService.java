package com.quanetia.zkbiosecurity.pos.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.pos.vo.PosMealConsumeItem;

import java.util.List;

/**
 * 餐别消费表
 *
 */
public interface PosMealConsumeService extends BaseService {

    /**
     * 查询数据
     *
     * @param item 实体类
     * @return List<PosMealConsumeItem>
     */
    List<PosMealConsumeItem> getByCondition(PosMealConsumeItem item);

    /**
     * 分页查询
     *
     * @param item      实体类
     * @param pageIndex 页码
     * @param pageSize  分页大小
     * @return List<PosMealConsumeItem>
     */
    List<?> getItemData(PosMealConsumeItem item, int pageIndex, int pageSize);

    /**
     * @param item       实体类
     * @param pageIndex  当前页码
     * @param pageSize   当前条数
     * @param authFilter 授权过滤器
     * @return Pager
     */
    Pager loadPagerByAuthFilter(PosMealConsumeItem item, int pageIndex, int pageSize, String authFilter);

    /**
     * @param item       实体类
     * @param pageIndex  当前页码
     * @param pageSize   当前条数
     * @param authFilter 授权过滤器
     * @return List<?>
     */
    List loadListByAuthFilter(PosMealConsumeItem item, int pageIndex, int pageSize, String authFilter);

}
