package com.quanetia.zkbiosecurity.vid.service.impl;

import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.vid.dao.VidPatrolShiftDao;
import com.quanetia.zkbiosecurity.vid.service.VidPatrolShiftService;
import com.quanetia.zkbiosecurity.vid.vo.VidPatrolShiftItem;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The shifts of the patrol plans, and the state of each shift of the day while it is patrolled
 * (kept in memory per plan and shift: "0" not started, then what the patrol sets).
 */
@Service
@Transactional
public class VidPatrolShiftServiceImpl implements VidPatrolShiftService {

    static final String NOT_STARTED = "0";

    /** plan id, then shift id: the state */
    private final Map<String, Map<String, String>> shiftStatus = new ConcurrentHashMap<>();

    @Autowired
    private VidPatrolShiftDao vidPatrolShiftDao;

    @Override
    public List<VidPatrolShiftItem> getByCondition(VidPatrolShiftItem vidPatrolShiftItem) {
        List<VidPatrolShiftItem> shifts = vidPatrolShiftDao.getItemsBySql(VidPatrolShiftItem.class, SQLUtil.getSqlByItem(vidPatrolShiftItem));
        for (VidPatrolShiftItem shift : shifts) {
            shift.setStatus(shiftStatus.getOrDefault(shift.getPatrolPlanId(), Map.of()).getOrDefault(shift.getId(), NOT_STARTED));
        }
        return shifts;
    }

    @Override
    public List<VidPatrolShiftItem> findByPlanIdAndStatus(String id, List<String> statuses) {
        return getItemListByPlanId(id).stream().filter(shift -> statuses.contains(shift.getStatus())).collect(Collectors.toList());
    }

    @Override
    public void deleteByPatrolPlanId(String planId) {
        vidPatrolShiftDao.deleteAll(vidPatrolShiftDao.findByVidPatrolPlan_Id(planId));
        shiftStatus.remove(planId);
    }

    @Override
    public List<VidPatrolShiftItem> getItemListByPlanId(String planId) {
        VidPatrolShiftItem condition = new VidPatrolShiftItem();
        condition.setPatrolPlanId(planId);
        return getByCondition(condition);
    }

    /**
     * Starts the day's states of the plan's shifts: each not started.
     */
    @Override
    public void initPatrolShiftsToCache(String planId) {
        Map<String, String> states = new ConcurrentHashMap<>();
        vidPatrolShiftDao.findByVidPatrolPlan_Id(planId).forEach(shift -> states.put(shift.getId(), NOT_STARTED));
        shiftStatus.put(planId, states);
    }

    /**
     * @param planId the session of the user who patrols
     * @param taskId the plan
     * @param status the shift
     * @param flowLine the state
     */
    @Override
    public void setPatrolShiftStatus(String planId, String taskId, String status, String flowLine) {
        shiftStatus.computeIfAbsent(taskId, id -> new ConcurrentHashMap<>()).put(status, flowLine);
    }
}
