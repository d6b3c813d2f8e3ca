package com.quanetia.zkbiosecurity.base.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

public interface BaseService {

    /**
     * 根据ids批量删除对象
     *
     * @param ids 单个/多个id
     * @return true:删除成功，false:删除失败
     */
    boolean deleteByIds(String ids);

    /**
     * 获取指定条件的所有对象
     *
     * @param page 页号
     * @param size 单页的对象数量
     * @return
     */
    Pager getItemsByPage(BaseItem condition, int page, int size);

    /**
     * 获取指定条件的所有对象
     *
     * @param page 页号
     * @param size 单页的对象数量
     * @param limit    是否需要分页
     * @return
     */
    default Pager getItemsByPage(BaseItem condition, int page, int size, long limit) {
        // Returns null unless an implementation overrides this overload, so callers passing a
        // limit must handle null.
        return null;
    }

}
