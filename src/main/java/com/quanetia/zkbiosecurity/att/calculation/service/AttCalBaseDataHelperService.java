/*
 * Declares helpers that build schedule data in stages. initAttCommonSchDataList merges group,
 * department and temporary schedule DTOs into a list of AttCommonSchBean, which is the element
 * type initAttCommonSchDataMap consumes along with a start and end date, so the first call's
 * result can feed the second.
 */
package com.quanetia.zkbiosecurity.att.calculation.service;

import com.quanetia.zkbiosecurity.att.bean.AttCommonSchBean;
import com.quanetia.zkbiosecurity.att.calc.bo.AttPersonSchBO;
import com.quanetia.zkbiosecurity.att.dto.AttDeptSchDTO;
import com.quanetia.zkbiosecurity.att.dto.AttGroupSchDTO;
import com.quanetia.zkbiosecurity.att.dto.AttTempSchDTO;
import com.quanetia.zkbiosecurity.att.dto.AttTimeSlotCalDTO;

import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * sortShiftTimeSlotList works on a single AttCommonSchBean. It reads a map nested as String to
 * Long to a list of Strings, together with time-slot DTOs keyed by String.
 */
public interface AttCalBaseDataHelperService {
    /**
     * 通过班次数据（组别班次数据、部门班次数据、临时班次数据）构造中间数据
     *
     * @param groupSchList
     * @param deptSchList
     * @param tempSchList
     * @return
     */
    List<AttCommonSchBean> initAttCommonSchDataList(List<AttGroupSchDTO> groupSchList, List<AttDeptSchDTO> deptSchList, List<AttTempSchDTO> tempSchList);

    /**
     * 通过中间数据（以人员为key)生成以人员、天数拆分的人员考勤数据以及该批次班次数据
     *
     * @param startDate
     * @param endDate
     * @param commonSchList
     * @return 考勤班次数据
     */
    Map<String, List<AttPersonSchBO>> initAttCommonSchDataMap(Date startDate, Date endDate, List<AttCommonSchBean> commonSchList);

    /**
     * 班次时间点排序
     *
     * @param shiftDetailEndNo
     * @param personSch
     * @param shiftTimeSlotSchMap
     * @param timeSlotMap
     * @return
     */
    List<AttPersonSchBO> sortShiftTimeSlotList(long shiftDetailEndNo, AttCommonSchBean personSch, Map<String, Map<Long, List<String>>> shiftTimeSlotSchMap, Map<String, AttTimeSlotCalDTO> timeSlotMap);
}
