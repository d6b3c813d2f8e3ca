package com.quanetia.zkbiosecurity.pos.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.pos.vo.PosPersonConsumeItem;

import java.util.List;

/**
 * 人员消费表
 */
public interface PosPersonConsumeService extends BaseService {


    /**
     * 按照条件查询
     *
     * @param item 实体类
     * @return List<PosPersonConsumeItem>
     */
    List<PosPersonConsumeItem> getByCondition(PosPersonConsumeItem item);

    /**
     * 分页查询
     *
     * @param item      实体类
     * @param pageIndex 页码
     * @param pageSize  分页大小
     * @return List<PosPersonConsumeItem>
     */
    List<?> getItemData(PosPersonConsumeItem item, int pageIndex, int pageSize);

    /**
     * @param item       实体类
     * @param pageIndex  当前页码
     * @param pageSize   当前条数
     * @param authFilter 授权过滤器
     * @return Pager
     */
    Pager loadPagerByAuthFilter(PosPersonConsumeItem item, int pageIndex, int pageSize, String authFilter);

    /**
     * @param item       实体类
     * @param pageIndex  当前页码
     * @param pageSize   当前条数
     * @param authFilter 授权过滤器
     * @return List<?>
     */
    List loadListByAuthFilter(PosPersonConsumeItem item, int pageIndex, int pageSize, String authFilter);

}
