/*
 * Declares the read-side endpoints under /ivsAlarmHistory.do for alarm history. It serves a page
 * view, a filtered grid list, two tree lookups, a device select list, file content fetched by id,
 * and an export. A params flag on the shared path picks the handler, and every method except index
 * and export returns its result in the response body.
 */
package com.quanetia.zkbiosecurity.ivs.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.ivs.vo.IvsAlarmHistoryItem;

import java.lang.reflect.InvocationTargetException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping("/ivsAlarmHistory.do")
public interface IvsAlarmHistoryRemote {

    /**
     * With no params condition, this handles requests to the path that carry none of the flags the
     * other methods map.
     */
    @RequestMapping
    ModelAndView index();

    @RequestMapping(params = "list")
    @ResponseBody
    DxGrid list(IvsAlarmHistoryItem item);

    /**
     * Unannotated String arguments bind from request parameters of the same name and are null when
     * absent, so both parentId and keyword are optional.
     */
    @RequestMapping(params = "tree")
    @ResponseBody
    ZKResultMsg tree(String parentId, String keyword);

    @RequestMapping(params = "alarmTypeTree")
    @ResponseBody
    ZKResultMsg alarmTypeTree(String parentId, String keyword);

    @RequestMapping(params = "getVidExtDeviceSelectData")
    @ResponseBody
    ZKResultMsg getVidExtDeviceSelectData();

    /**
     * All three arguments bind by name from the request and are optional, so the handler must cope
     * with any of them being null.
     */
    @RequestMapping(params = "getBase64ByFileId")
    @ResponseBody
    ZKResultMsg getBase64ByFileId(String fileId, String fileType, String fileName);

    /**
     * Returns nothing and takes the raw response, so the export is written directly to the
     * response; the declared reflection exceptions propagate to Spring's exception handling.
     */
    @RequestMapping(params = "export")
    void export(HttpServletRequest request, HttpServletResponse response) throws InvocationTargetException, IllegalAccessException;
}
