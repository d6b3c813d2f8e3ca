package com.quanetia.zkbiosecurity.att.dao;

import com.quanetia.zkbiosecurity.att.model.AttGroupSch;
import com.quanetia.zkbiosecurity.core.dao.BaseDao;

import java.util.Date;
import java.util.List;

public interface AttGroupSchDao extends BaseDao<AttGroupSch, String> {

    /** the group's schedules that have a day between the two dates */
    List<AttGroupSch> findByGroupIdAndEndDateGreaterThanEqualAndStartDateLessThanEqual(String groupId, Date startDate, Date endDate);
    List<AttGroupSch> findByGroupId(String groupId);
}
