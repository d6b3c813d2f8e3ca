/*
 * Muster point reports are handled under /defenceMusterPointReport.do. Each request is routed by
 * the parameter named in its mapping, and index serves requests that carry none. Besides listing,
 * saving and deleting reports, the endpoints cover state counts, sign-in validation, manual
 * sign-in and a sign-in grid per muster point.
 */
package com.quanetia.zkbiosecurity.defence.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.defence.vo.DefenceMusterPointReportItem;

import java.lang.reflect.InvocationTargetException;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping("/defenceMusterPointReport.do")
public interface DefenceMusterPointReportRemote {
    @RequestMapping
    ModelAndView index();

    @RequestMapping(params = "list")
    DxGrid list(DefenceMusterPointReportItem item);

    @RequestMapping(params = "del")
    ZKResultMsg del(String ids);

    @RequestMapping(params = "save")
    ZKResultMsg save(DefenceMusterPointReportItem item);

    @RequestMapping(params = "saveItems")
    ZKResultMsg saveItems(List<DefenceMusterPointReportItem> items);

    /**
     * The return is void and the response is an argument, so the implementation writes the export
     * itself. Reflection exceptions raised while building it are declared and pass on to the
     * caller.
     */
    @RequestMapping(params = "export")
    void export(HttpServletRequest request, HttpServletResponse response) throws InvocationTargetException, IllegalAccessException;

    @RequestMapping(params = "musterPointReportStateCount")
    @ResponseBody
    ZKResultMsg musterPointReportStateCount(String reportId);

    @RequestMapping(params = "validPointSignInIds")
    @ResponseBody
    ZKResultMsg validPointSignInIds(String ids);

    /**
     * Both ids are unannotated request values, so each is optional and null when missing.
     */
    @RequestMapping(params = "saveManualPointSignIn")
    @ResponseBody
    ZKResultMsg saveManualPointSignIn(String musterPointId, String personId);

    @RequestMapping(params = "getMusterPointSignIn")
    @ResponseBody
    DxGrid getMusterPointSignIn(String musterPointId);

    /**
     * Neither reportId nor musterPointId is annotated, so either one may arrive null.
     */
    @RequestMapping(params = "validMusterPointReportRefresh")
    @ResponseBody
    ZKResultMsg validMusterPointReportRefresh(String reportId, String musterPointId);

    Object getReportUpdate(String _params);
}
