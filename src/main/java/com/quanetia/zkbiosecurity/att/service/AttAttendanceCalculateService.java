package com.quanetia.zkbiosecurity.att.service;

import com.quanetia.zkbiosecurity.att.bean.AttPersonAttendanceBean;
import com.quanetia.zkbiosecurity.att.vo.AttRecordItem;

/**
 * <p>描述：考勤计算相关服务接口</p>
 */
public interface AttAttendanceCalculateService {
    /**
     * 考勤计算处理
     * @param attendanceBean 人员考勤计算 Bean
     */
    AttRecordItem calculate(AttPersonAttendanceBean attendanceBean);
}
