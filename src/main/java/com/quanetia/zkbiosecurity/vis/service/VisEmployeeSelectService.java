/*
 * Declares employee lookups for selection: by a list of ids, by a collect flag with search text,
 * and a page of persons not yet selected.
 */
package com.quanetia.zkbiosecurity.vis.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.vis.vo.VisEmployeeSelectItem;

import java.util.List;

public interface VisEmployeeSelectService extends BaseService {

    //通过ID集合获取收藏的人员
    List<VisEmployeeSelectItem> getByIds(List<String> ids);

    //通过筛选搜索关键字获取是否收藏
    List<VisEmployeeSelectItem> getEmployee(String collect, String searchText);

    //未筛选出来的人员
    Pager getNoSelectPerson(String searchText, VisEmployeeSelectItem item, int pageIndex, int pageSize);
}
