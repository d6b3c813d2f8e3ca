package com.quanetia.zkbiosecurity.acc.service;

import com.quanetia.zkbiosecurity.acc.vo.AccGetLineContactSelectItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;

import java.util.List;

/**
 * @description AccGetLineContact接口
 */
@Deprecated
public interface AccGetLineContactService {

    /**
     * 分页获取Contact数据
     * @param item 参数
     * @param pageNo 第几页
     * @param pageSize 一页多少条
     * @return Pager
     */
    default Pager getLineContactSelectItemByPage(AccGetLineContactSelectItem item, int pageNo, int pageSize){return new Pager();}

    /**
     * 根据联系人id获取数据
     * @param lineContactId 联系人id
     * @return AccGetLineContactSelectItem
     */
    default List<AccGetLineContactSelectItem> getLineContactByContactIds(String lineContactId){return null;}
}
