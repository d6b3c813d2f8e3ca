/*
 * Declares lookups for the scene screens: area and device selectors, face search, attendance and
 * sign-in data, department and channel lists, plus permission, module and user-category checks
 * reported through ZKResultMsg. Many methods take an authFilter string as a scoping argument.
 */
package com.quanetia.zkbiosecurity.scene.center.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.scene.center.vo.SceneFaceSearchRequest;
import com.quanetia.zkbiosecurity.scene.center.vo.SceneTrendReportItem;

import java.util.List;
import java.util.Map;

/**
 *  @desc   公共的数据获取工具集合
 */
public interface SceneCenterManagerService {

    Map<String, String> getFilterAreaMap(String selectModule);

    /**
     * Paged by rows then page, the reverse of the offset and limit order in
     * exportItemListByAuthFilter; isMonth is a boxed Boolean, so unboxing a null would throw.
     */
    Pager getFaceSearchResult(String startTime, Boolean isMonth,int rows, int page);

    ZKResultMsg searchFaceList(SceneFaceSearchRequest request);

    List<SelectItem> getEdgeDeviceList(String filterCondition, String authFilter);

    List<SelectItem> getDeviceListById(String areaId, String authFilter);

    Map<String, String> getAttendanceData(String authFilter, String startDate, String endDate, String departmentId);

    List<SceneTrendReportItem> exportItemListByAuthFilter(String authFilter, Class<SceneTrendReportItem> sceneTrendReportItem,SceneTrendReportItem item, int offset, int limit);

    ZKResultMsg checkPermission(String duty, String event);

    List<SelectItem> getDepartmentList(String departmentId);

    /**
     * Four filter strings precede rows then page, and swapping the two int arguments still
     * compiles.
     */
    Pager getNoSignPersonGrid(String filterCondition, String authFilter, String queryByDepartment, String queryByKeyword, int rows, int page);

    ZKResultMsg getTodaySignTransaction(String refreshTime, Integer refreshRow, String authFilter, String areaId, String departmentId);

    Map<String, String> getSourceEdgeDeviceId(String authFilter);

    ZKResultMsg checkModule(String moduleCode);

    List<SelectItem> getChannelList(String authFilter);

    ZKResultMsg checkUserCategory(String categoryId);
}
