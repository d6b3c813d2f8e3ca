/*
 * Declares endpoints under /vidIvsAlarmNotify.do for alarm notification records. They cover the
 * index page, manualAlarm and detail views, a lookup by id, a grid list, an export, and a save
 * that can carry an uploaded file.
 */
package com.quanetia.zkbiosecurity.vid.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.vid.vo.VidIvsAlarmNotifyGridItem;
import com.quanetia.zkbiosecurity.vid.vo.VidIvsAlarmNotifyItem;

import java.lang.reflect.InvocationTargetException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.multipart.MultipartFile;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping("/vidIvsAlarmNotify.do")
public interface VidIvsAlarmNotifyRemote {
    @RequestMapping()
    public ModelAndView index();

    @RequestMapping(params = "manualAlarm")
    public ModelAndView manualAlarm(@RequestParam(value = "id", required = false) String id);

    @RequestMapping(params = "detail")
    public ModelAndView detail(@RequestParam(value = "id", required = false) String id);

    /**
     * id is required here, while the manualAlarm and detail views accept a missing id.
     */
    @RequestMapping(params = "getItemById")
    @ResponseBody
    public ZKResultMsg getItemById(@RequestParam(value = "id") String id);

    /**
     * export declares InvocationTargetException and IllegalAccessException, which propagate to the
     * framework's exception handling; it writes to the response itself.
     */
    @RequestMapping(params = "export")
    public void export(HttpServletRequest request, HttpServletResponse response) throws InvocationTargetException, IllegalAccessException;

    @RequestMapping(params = "gridlist")
    @ResponseBody
    public DxGrid gridlist(VidIvsAlarmNotifyGridItem ivsAlarmNotifyGridItem);

    /**
     * file is optional, so a save without an upload gets null, while the item is bound from the
     * other request parameters.
     */
    @RequestMapping(params = "save")
    @ResponseBody
    public ZKResultMsg save(@RequestParam(value = "file", required = false) MultipartFile file, VidIvsAlarmNotifyItem vidIvsAlarmNotifyItem);

}
