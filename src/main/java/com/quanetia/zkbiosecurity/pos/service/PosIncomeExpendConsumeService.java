package com.quanetia.zkbiosecurity.pos.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.pos.vo.PosIncomeExpendConsumeItem;

import java.util.List;

/**
 * 流水消费手工扣款表
 */
public interface PosIncomeExpendConsumeService extends BaseService {

    /**
     * 获取数据
     *
     * @param item 实体类
     * @return List<PosIncomeExpendConsumeItem>
     */
    List<PosIncomeExpendConsumeItem> getByCondition(PosIncomeExpendConsumeItem item);

    /**
     * 分页查询
     *
     * @param item      实体类
     * @param pageIndex 页码
     * @param pageSize  分页大小
     * @return List<PosIncomeExpendConsumeItem>
     */
    List<?> getItemData(PosIncomeExpendConsumeItem item, int pageIndex, int pageSize);

    /**
     * @param item       实体类
     * @param pageIndex  当前页码
     * @param pageSize   当前条数
     * @param authFilter 授权过滤器
     * @return Pager
     */
    Pager loadPagerByAuthFilter(PosIncomeExpendConsumeItem item, int pageIndex, int pageSize, String authFilter);

    /**
     * @param item       实体类
     * @param pageIndex  当前页码
     * @param pageSize   当前条数
     * @param authFilter 授权过滤器
     * @return List<?>
     */
    List loadListByAuthFilter(PosIncomeExpendConsumeItem item, int pageIndex, int pageSize, String authFilter);

}
