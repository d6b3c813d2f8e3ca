package com.quanetia.zkbiosecurity.ivs.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.ivs.vo.IvsGlobalLinkageSelectPersonItem;

/**
 * 全局联动人员 Service
 */
public interface IvsGlobalLinkagePersonService extends BaseService {

    /**
     * 查询未选中的人员
     *
     * @param linkId   全局联动ID
     * @param item     未选择的人员集合
     * @param page     当前页码
     * @param pageSize 每页数量
     * @return 返回未选择人员集合
     */
    Pager getNoExistPerson(String linkId, IvsGlobalLinkageSelectPersonItem item, int page, int pageSize);

    /**
     * 查询已选中的人员
     *
     * @param item     已选择的人员集合
     * @param page     页码
     * @param pageSize 每页数量
     * @return 返回已选择人员分页查询结果
     */
    Pager getItemsByLinkId(IvsGlobalLinkageSelectPersonItem item, int page, int pageSize);
}
