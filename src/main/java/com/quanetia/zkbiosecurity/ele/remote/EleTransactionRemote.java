/*
 * Declares the transaction endpoints under one path, each chosen by a request parameter name.
 * Besides the page, edit, save, list and delete handlers, there are clearData and an export
 * supported by getFieldList, isFileExist and isValidFileName. Two video-link lookups and a USB
 * record import complete the set.
 */
package com.quanetia.zkbiosecurity.ele.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.ele.vo.EleTransactionItem;

import java.lang.reflect.InvocationTargetException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.multipart.MultipartFile;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping("/eleTransaction.do")
public interface EleTransactionRemote {
    @RequestMapping
    ModelAndView index();

    @RequestMapping(params = "edit")
    ModelAndView edit(String id);

    @RequestMapping(params = "save")
    @ResponseBody
    ZKResultMsg save(EleTransactionItem eleTransactionItem);

    @RequestMapping(params = "list")
    @ResponseBody
    DxGrid list(EleTransactionItem eleTransactionItem);

    @RequestMapping(params = "del")
    @ResponseBody
    ZKResultMsg del(String id);

    /**
     * clearData takes no arguments, so the request carries no id or filter.
     */
    @RequestMapping(params = "clearData")
    @ResponseBody
    ZKResultMsg clearData();

    /**
     * Takes a flag and a fileName and returns a TreeItem, the only tree result in this interface.
     */
    @RequestMapping(params = "getFieldList")
    @ResponseBody
    TreeItem getFieldList(String flag, String fileName);

    //导出
    @RequestMapping(params = "export")
    void export(HttpServletRequest request, HttpServletResponse response) throws InvocationTargetException, IllegalAccessException;

    //文件是否存在
    @ResponseBody
    @RequestMapping(params = "isFileExist")
    ZKResultMsg isFileExist(String fileName);

    /**
     * Returns a boxed Boolean, where the other existence checks in these interfaces return the
     * primitive boolean.
     */
    @ResponseBody
    @RequestMapping(params = "isValidFileName")
    Boolean isValidFileName(String exportFileName);

    //通过视频联动ID保存获取到的视频数据
    @ResponseBody
    @RequestMapping(params = "viewVidLinkData")
    ZKResultMsg viewVidLinkData(String transactionId, String flag);

    /**
     * getVideoFile takes only the flag, while viewVidLinkData above also takes a transactionId.
     */
    @ResponseBody
    @RequestMapping(params = "getVideoFile")
    ZKResultMsg getVideoFile(String flag);

    /**
     * Receives the upload as a Spring MultipartFile, so the request must be sent as multipart form
     * data.
     */
    @ResponseBody
    @RequestMapping(params = "importUSBRecord")
    ZKResultMsg importUSBRecord(MultipartFile file) ;
}
