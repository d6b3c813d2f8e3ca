/*
 * Declares saving a department item, deleting one by its code with a boolean outcome, and paging
 * departments changed after a time.
 */
package com.quanetia.zkbiosecurity.intg.service;

import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.intg.vo.IntgBioDepartmentItem;

import java.util.List;

/**
 * 集成-接口-部门信息接口类
 */
public interface IntgBioDepartmentService extends BaseService {

    void saveItem(IntgBioDepartmentItem item);

    boolean deleteByCode(String deptCode);

    List<IntgBioDepartmentItem> getDepartmentsUpdatedAfter(String lastUpdateTime, long pageNo);
}
