package com.quanetia.zkbiosecurity.api.service;

import com.quanetia.zkbiosecurity.api.vo.OfficeConferen4VisVisitorItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import java.util.List;

import org.springframework.stereotype.Service;

/**
 * Visitor lookups for conference selection. The paged queries take pageNo and pageSize as given.
 * getVisitorsByIdList and getItemPinById take a list of ids, while listPersonByIds takes several
 * ids in a single string.
 */
@Service
public interface OfficeConferen4VisService {

    /**
     * 查询未选择的人员
     * @param areaId 区域id
     * @param name 姓名
     * @param pageNo 第几页
     * @param pageSize 每页数量
     * @return Pager
     */
    @SuppressWarnings("rawtypes")
	Pager getNoSelectPerson(String areaId, String name, int pageNo, int pageSize);

    /**
     *
     * @param pers 人员id
     * @return 人员集合
     */
    List<OfficeConferen4VisVisitorItem> getVisitorsByIdList(List<String> pers);


    /**
     * 根据人员id查找pin
     * @param pers 人员id
     * @return pin集合
     */
    List<String> getItemPinById(List<String> pers);

    /**
     * 根据条件分页查询人员
     * @param condition 查询条件
     * @param pageNo 第几页
     * @param pageSize 每页数量
     * @return 人员Pager
     */
    @SuppressWarnings("rawtypes")
	Pager getItemsByCondition(BaseItem condition, int pageNo, int pageSize);

    /**
     * 获取人员信息
     * @param ids :多个人员id
     */
    ZKResultMsg listPersonByIds(String ids);
}
