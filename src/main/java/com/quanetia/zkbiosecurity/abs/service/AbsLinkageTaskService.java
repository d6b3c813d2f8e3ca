/*
 * Declares linkage task operations beyond BaseService: lookups by id, by an example item or by an
 * ids string, saving, a voice select list, a paged selection list, and running one task by id with
 * a ZKResultMsg result.
 */
package com.quanetia.zkbiosecurity.abs.service;

import com.quanetia.zkbiosecurity.abs.vo.AbsLinkageTaskItem;
import com.quanetia.zkbiosecurity.abs.vo.AbsLinkageTaskSelectItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import java.util.List;

public interface AbsLinkageTaskService extends BaseService {

    List<AbsLinkageTaskItem> getByCondition(AbsLinkageTaskItem item);

    AbsLinkageTaskItem getItemById(String id);

    /**
     * Takes the ids as one String rather than a List, unlike the single-id lookup above.
     */
    List<AbsLinkageTaskItem> getSimpleItemByIds(String ids);

    AbsLinkageTaskItem saveItem(AbsLinkageTaskItem item);

    /**
     * 获取音频列表
     *
     * @return
     */
    List<SelectItem> getVoiceList();

    Pager getLinkageTaskSelectList(AbsLinkageTaskSelectItem selectItem, int pageIndex, int pageSize);

    /**
     * 执行指定联动任务
     *
     * @param id
     * @return
     */
    ZKResultMsg executeLinkageTask(String id);
}
