/*
 * Backs the visited-employee picker: list fills the paged grid of candidates, and filterEmployee
 * answers type-ahead searches with an XML option list. Both read request parameters directly and
 * pass lookups to the service; setEmployeeInfo builds one option element for each employee found.
 */
package com.quanetia.zkbiosecurity.vis.controller;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.vis.remote.VisEmployeeSelectRemote;
import com.quanetia.zkbiosecurity.vis.service.VisEmployeeSelectService;
import com.quanetia.zkbiosecurity.vis.vo.VisEmployeeSelectItem;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringEscapeUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;

/**
 * @Description: 选择被访人
 */
@Controller
public class VisEmployeeSelectController  extends BaseController implements VisEmployeeSelectRemote {

    @Autowired
    private VisEmployeeSelectService visEmployeeSelectService;

    /**
     * @Description: 人员列表
     */
    @Override
    public DxGrid list(VisEmployeeSelectItem condition) {
        // Starts from a new Pager, which is returned as it is for any type other than the two
        // handled below.
        Pager pager = new Pager();
        // When the condition carries no selected id, the selectedVisitedEmpId request parameter is
        // used instead.
        if(StringUtils.isBlank(condition.getSelectId())) {
            String selectedVisitedEmpId = request.getParameter("selectedVisitedEmpId");
            condition.setSelectId(selectedVisitedEmpId);
        }
        if("noSelected".equals(condition.getType())) {
            // Unselected candidates are paged by the current page number and size, with the
            // session id passed along to the service.
            pager = visEmployeeSelectService.getNoSelectPerson(request.getSession().getId(), condition, getPageNo(), getPageSize());
        }else if("selected".equals(condition.getType())) {
            // The selected grid is always returned empty from here.
            pager.setData(new ArrayList<>());
        }
        return GridUtil.convert(pager, condition.getClass());
    }

    /**
     * @Description: 前台人员过滤查询异步
     */
    @Override
    public void filterEmployee() {
        try {
            // The reply is an XML fragment rooted at complete, with caching turned off so each
            // search is fetched anew.
            response.setContentType("text/xml;charset=utf-8");
            response.setHeader("Cache-Control", "no-cache");
            StringBuffer result = new StringBuffer();
            result.append("<complete>");
            String hostId = request.getParameter("hostId");
            // 前台传过来的id(查询单个人员时)
            if (StringUtils.isNotBlank(hostId)) {
                List<String> idList = StrUtil.strToList(hostId);
                List<VisEmployeeSelectItem> employeeList = visEmployeeSelectService.getByIds(idList);
                for (VisEmployeeSelectItem employee : employeeList) {
                    setEmployeeInfo(result, employee);
                }
                result.append("</complete>");
                response.getWriter().write(result.toString());
            }else{
                String mask = request.getParameter("mask");
                // A blank mask gets an empty complete element instead of a search.
                if (StringUtils.isBlank(mask)) {
                    response.getWriter().write("<complete></complete>");
                }else{
                    String pos = request.getParameter("pos");
                    // The mask and the pos parameter go to the service unchanged.
                    List<VisEmployeeSelectItem> employeeList = visEmployeeSelectService.getEmployee(mask, pos);
                    for (VisEmployeeSelectItem employee : employeeList) {
                        setEmployeeInfo(result, employee);
                    }
                    result.append("</complete>");
                    //输出XML格式字符串
                    response.getWriter().write(result.toString());
                }
            }
        } catch (IOException e) {
            // Write failures are only printed; nothing else is sent.
            e.printStackTrace();
        }
    }

    /**
     * Pin, name, last name and department name are XML-escaped; empty name, last name and department
     * name become empty elements.
     */
    private void setEmployeeInfo(StringBuffer result, VisEmployeeSelectItem employee){
        // Each employee becomes one option whose value is the id. The photo path goes in a CDATA
        // section and falls back to the default user image when empty.
        result.append("<option value=\"" + employee.getId() + "\">");
        result.append("<text>");
        result.append("<photo>");
        result.append("<![CDATA["+ StringUtils.defaultIfEmpty(employee.getPhotoPath(),"/images/PC/userImage.png") +"]]>");
        result.append("</photo>");
        result.append("<pin>");
        result.append(StringEscapeUtils.escapeXml10(employee.getPersPin()));
        result.append("</pin>");
        result.append("<name>");
        result.append(StringUtils.isNotEmpty(employee.getPersName()) ? StringEscapeUtils.escapeXml10(employee.getPersName()) : "");
        result.append("</name>");
        result.append("<lastName>");
        result.append(StringUtils.isNotEmpty(employee.getPersLastName()) ? StringEscapeUtils.escapeXml10(employee.getPersLastName()) : "");
        result.append("</lastName>");
        result.append("<deptName>");
        result.append(StringUtils.isNotEmpty(employee.getDeptName()) ? StringEscapeUtils.escapeXml10(employee.getDeptName()) : "");
        result.append("</deptName>");
        result.append("<deptId>");
        result.append(employee.getDeptId());
        result.append("</deptId>");
        result.append("</text>");
        result.append("</option>");
    }
}
