/*
 * Declares the attendance transaction endpoints on one URL, each action chosen by a request
 * parameter. Besides list, edit, save, delete and spreadsheet export, it serves punch photos,
 * imports USB record files and checks an upload file name. It also offers calls to sync records
 * and to view one day's punches.
 */
package com.quanetia.zkbiosecurity.att.remote;

import com.quanetia.zkbiosecurity.att.vo.AttTransactionItem;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import java.io.IOException;
import java.util.Date;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.multipart.MultipartFile;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping("/attTransaction.do")
public interface AttTransactionRemote {

    @RequestMapping
    ModelAndView index();

    @RequestMapping(params = "edit")
    ModelAndView edit(@RequestParam(value = "id", required = false) String id);

    @RequestMapping(params = "save")
    @ResponseBody
    ZKResultMsg save(AttTransactionItem item);

    @RequestMapping(params = "list")
    @ResponseBody
    public DxGrid list(AttTransactionItem item);

    @RequestMapping(params = "del")
    @ResponseBody
    ZKResultMsg delete(@RequestParam(value = "ids") String ids);

    /**
     * Writes to the servlet response directly instead of returning a value.
     */
    @RequestMapping(params = "export")
    public void export(HttpServletRequest request, HttpServletResponse response);

    /**
     * All three parameters are required strings, and attDate is passed as text rather than
     * converted to a Date.
     */
    @RequestMapping(params = "getPhoto")
    @ResponseBody
    public ZKResultMsg getPhoto(@RequestParam(value = "pin") String pin, @RequestParam(value = "sn") String sn, @RequestParam(value = "attDate") String attDate);

    /**
     * Expects a multipart part named upload, and an IOException from reading it propagates out of
     * the handler.
     */
    @RequestMapping(params = "importUSBRecord")
    @ResponseBody
    public ZKResultMsg importUSBRecord(@RequestParam(value = "upload") MultipartFile upload) throws IOException;

    /**
     * The Boolean result is serialized as the response body, so callers get true or false rather
     * than a view.
     */
    @RequestMapping(params = "validFileName")
    @ResponseBody
    public Boolean isValidFileName(@RequestParam(value = "fileName") String fileName);

    @RequestMapping(params = "exportAttPhoto")
    public void exportAttPhoto() throws Exception;

    //获取考勤记录
    @RequestMapping(params = "syncAttRecord")
    @ResponseBody
    public ZKResultMsg syncAttRecord(String pin, Date startDate, Date endDate);

    //获取bio加密文件base64数据
    @RequestMapping(params = "getDecryptFileBase64")
    @ResponseBody
    public void getDecryptFileBase64(String filePath);

    //获取日打卡详情
    @RequestMapping(params = "getDayCardDetailView")
    @ResponseBody
    public DxGrid getDayCardDetailView(String pin, String attDate);
}
