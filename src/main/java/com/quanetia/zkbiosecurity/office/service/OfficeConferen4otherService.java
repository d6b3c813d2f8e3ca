/*
 * Contract for ID-based person lookups: a paged query for people not yet selected, and a list of
 * mail parameters for the given IDs.
 */
package com.quanetia.zkbiosecurity.office.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.office.param.PersonMailParams;
import com.quanetia.zkbiosecurity.office.vo.OfficeConferenEmployeeSelectItem;

import java.util.List;

/**
 * ids is one String in the paged query but a List in getVisitorsByIdList.
 */
public interface OfficeConferen4otherService extends BaseService{
    /**
     * 根据ID列表查询出未选择的人员
     *
     * @param ids 查询条件ID
     * @return
     */
    Pager getNoSelectPerson(String ids, OfficeConferenEmployeeSelectItem item, int offset, int pageSize);

    /**
     * 根据ID列表查询出所有邮箱不为空的人员集合
     *
     * @param ids 查询条件ID
     * @return
     */
    List<PersonMailParams> getVisitorsByIdList(List<String> ids);
}
