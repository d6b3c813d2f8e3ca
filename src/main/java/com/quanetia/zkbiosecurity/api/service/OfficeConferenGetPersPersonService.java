package com.quanetia.zkbiosecurity.api.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import java.util.List;

/**
 * 内部会议室与会人员增删的时候需要查询人员信息的service
 */
public interface OfficeConferenGetPersPersonService {

    /**
     * 查询多个人员id集合查找到的pin集合
     * @param ids 人员id
     * @return pin集合
     */
    List<String> getItemPinById(List<String> ids);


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
