package com.quanetia.zkbiosecurity.att.dao;

import com.quanetia.zkbiosecurity.att.model.AttTempSch;
import com.quanetia.zkbiosecurity.core.dao.BaseDao;

import java.util.Date;
import java.util.List;

public interface AttTempSchDao extends BaseDao<AttTempSch, String> {

    long countByDeptId(String deptId);

    List<AttTempSch> findByGroupId(String groupId);

    /** the schedules of the kind that have a day between the two dates */
    List<AttTempSch> findByTempTypeAndEndDateGreaterThanEqualAndStartDateLessThanEqual(Short tempType, Date startDate, Date endDate);
}
