package com.quanetia.zkbiosecurity.pos.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.pos.vo.PosDeptConsumeItem;

import java.util.List;

/**
 * 部门消费表
 */
public interface PosDeptConsumeService extends BaseService {

    /**
     * 根据参数获取数据
     *
     * @param posDeptConsumeItem 实体类
     * @return List<PosDeptConsumeItem>
     */
    List<PosDeptConsumeItem> getByCondition(PosDeptConsumeItem posDeptConsumeItem);

    /**
     * 分页查询
     *
     * @param item      实体类
     * @param pageIndex 页码
     * @param pageSize  分页大小
     * @return List<PosDeptConsumeItem>
     */
    List<?> getItemData(PosDeptConsumeItem item, int pageIndex, int pageSize);

    /**
     * @param item       实体类
     * @param pageIndex  当前页码
     * @param pageSize   当前条数
     * @param authFilter 授权过滤器
     * @return Pager
     */
    Pager loadPagerByAuthFilter(PosDeptConsumeItem item, int pageIndex, int pageSize, String authFilter);

    /**
     * @param item       实体类
     * @param pageIndex  当前页码
     * @param pageSize   当前条数
     * @param authFilter 授权过滤器
     * @return List<?>
     */
    List loadListByAuthFilter(PosDeptConsumeItem item, int pageIndex, int pageSize, String authFilter);

}
