package com.quanetia.zkbiosecurity.vis.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.vis.vo.Vis4AccReaderItem;
import com.quanetia.zkbiosecurity.vis.vo.VisGetAccSelectReaderItem;

/**
 * 门禁获取读头的信息相关api
 */
public interface VisGetAccReaderService {

    /**
     * @Description : 根据字段读头id返回门禁读头的实体
     */
    Vis4AccReaderItem getReaderById(String readerId);

    /**
     * @Description : 根据字段读头选择读头查询条件，返回门禁的读头实体
     */
    Pager getSelectItemByPage(VisGetAccSelectReaderItem item, int page, int pageSize);

    /**
     * @Description : 根据读头状态和门id查找一条符合的读头信息
     */
    Vis4AccReaderItem getByReaderStateAndDoorId(short server_in_state , String doorId);
}
