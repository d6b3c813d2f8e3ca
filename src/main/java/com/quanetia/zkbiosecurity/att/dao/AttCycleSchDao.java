package com.quanetia.zkbiosecurity.att.dao;

import com.quanetia.zkbiosecurity.att.model.AttCycleSch;
import com.quanetia.zkbiosecurity.core.dao.BaseDao;

import java.util.Date;
import java.util.List;

public interface AttCycleSchDao extends BaseDao<AttCycleSch, String> {

    List<AttCycleSch> findByGroupId(String groupId);

    /** the schedules of the kind that have a day between the two dates */
    List<AttCycleSch> findByCycleTypeAndEndDateGreaterThanEqualAndStartDateLessThanEqual(Short cycleType, Date startDate, Date endDate);
}
