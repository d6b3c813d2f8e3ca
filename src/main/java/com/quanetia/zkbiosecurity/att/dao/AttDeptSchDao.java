package com.quanetia.zkbiosecurity.att.dao;

import com.quanetia.zkbiosecurity.att.model.AttDeptSch;
import com.quanetia.zkbiosecurity.core.dao.BaseDao;

import java.util.Date;
import java.util.List;

public interface AttDeptSchDao extends BaseDao<AttDeptSch, String> {

    long countByDeptId(String deptId);

    /** the department's schedules that have a day between the two dates */
    List<AttDeptSch> findByDeptIdAndEndDateGreaterThanEqualAndStartDateLessThanEqual(String deptId, Date startDate, Date endDate);
}
