/*
 * Serves the authorised-device pages: a paged list, an edit form with protocol choices, saving
 * with an optional device certificate, deletion, a serial-number check, a zip export of connection
 * elements, and Excel import with its template. Records are stored and read through
 * AdmsAuthDeviceService. Work that depends on the protocol goes to an
 * AdmsAuthDeviceFunctionCtrlService instance, looked up by the item's protype. View attributes go
 * through the inherited request field, and the export streams through the inherited response
 * field.
 */
package com.quanetia.zkbiosecurity.adms.controller;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.adms.remote.AdmsAuthDeviceRemote;
import com.quanetia.zkbiosecurity.adms.service.AdmsAuthDeviceFunctionCtrlService;
import com.quanetia.zkbiosecurity.adms.service.AdmsAuthDeviceService;
import com.quanetia.zkbiosecurity.adms.vo.AdmsAuthDeviceItem;
import com.quanetia.zkbiosecurity.adms.vo.AdmsAuthDeviceSimpleItem;
import com.quanetia.zkbiosecurity.auth.util.AuthExportTemplateUtil;
import com.quanetia.zkbiosecurity.base.annotation.LogChangeRequest;
import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.ExcelUtil;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.zip.ZipOutputStream;

import javax.servlet.ServletOutputStream;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.multipart.MultipartFile;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class AdmsAuthDeviceController extends BaseController implements AdmsAuthDeviceRemote{

    @Autowired
    private AdmsAuthDeviceService admsAuthDeviceService;
    @Autowired
    private AuthExportTemplateUtil authExportTemplateUtil;

    @RequiresPermissions("adms:authDevice")
    @Override
    public ModelAndView index() {
        return new ModelAndView("adms/authDevice/admsAuthDevice");
    }

    @RequiresPermissions("adms:authDevice:refresh")
    @Override
    public DxGrid list(AdmsAuthDeviceSimpleItem item) {
        // Page number and size come from the base controller. The grid is built from the item's
        // own class.
        Pager pager = admsAuthDeviceService.getSimpleItemsByPage(item, getPageNo(), getPageSize());
        return GridUtil.convert(pager, item.getClass());
    }

    @Override
    public ModelAndView edit(String id) {
        // A blank id or an unknown id leaves no "item" attribute, so the page opens as an empty
        // form.
        if (StringUtils.isNotBlank(id)) {
            AdmsAuthDeviceItem item = admsAuthDeviceService.getItemById(id);
            if(item != null){
                request.setAttribute("item", item);
            }
        }
        // Each protocol instance becomes one JSON entry with its name, whether it takes a
        // certificate (isOpenSslFunc), and its sort key.
        JSONArray protypeArr = new JSONArray();
        AdmsAuthDeviceFunctionCtrlService.protypeInstanceForEach(ctrlService ->{
            JSONObject protypeJson = new JSONObject();
            protypeJson.put("name", ctrlService.getProtype());
            protypeJson.put("needCert", ctrlService.isOpenSslFunc());
            protypeJson.put("sort", ctrlService.getSort());
            protypeArr.add(protypeJson);
        });
        // The entries are sorted ascending by sort key, so keys 3, 1, 2 reach the page as 1, 2, 3.
        protypeArr.sort(Comparator.comparing(json -> ((JSONObject) json).getIntValue("sort")));
        request.setAttribute("protypeArr", protypeArr.toJSONString());
        return new ModelAndView("adms/authDevice/editAdmsAuthDevice");
    }

    @RequiresPermissions(value = "adms:authDevice:edit")
    @LogChangeRequest(module = "adms_module", object = "adms_auth_device", opType = "common_op_edit",
            service = AdmsAuthDeviceService.class,
            vo = AdmsAuthDeviceSimpleItem.class)
    @Override
    public ZKResultMsg save(AdmsAuthDeviceItem admsAuthDeviceItem, @RequestParam(value = "devCert", required = false) MultipartFile devCert) {
        // The record is saved before the certificate is handled, so the certificate step works on
        // the item as saved.
        admsAuthDeviceService.saveAuthItem(admsAuthDeviceItem);
        if(devCert != null){
            try {
                AdmsAuthDeviceFunctionCtrlService instance = AdmsAuthDeviceFunctionCtrlService.getInstanceByProtype(admsAuthDeviceItem.getProtype());
                // A certificate is passed on only when the chosen protocol uses the OpenSSL
                // functions. For any other protocol the uploaded file is ignored without an error.
                if(instance.isOpenSslFunc()){
                    instance.dealWithCert(admsAuthDeviceItem, devCert.getBytes());
                }
            } catch (Exception e) {
                log.error("dealWithCert error", e);
                // Any failure, including the protocol lookup, is logged and rethrown wrapped, so
                // the request fails instead of returning success.
                throw new RuntimeException("dealWithCert error", e);
            }
        }
        return ZKResultMsg.successMsg();
    }

    @Override
    @RequiresPermissions(value = "adms:authDevice:del")
    @LogRequest(opContent = "common_dev_sn", requestParams = "sn",
            module = "adms_module", object = "adms_auth_device", opType = "common_op_del")
    public ZKResultMsg del(String ids) {
        admsAuthDeviceService.deleteByIds(ids);
        return ZKResultMsg.successMsg();
    }

    @Override
    public boolean isNotExistSn(String sn) {
        return admsAuthDeviceService.isNotExistSn(sn);
    }

    @Override
    public ModelAndView exportView(String ids) {
        // The chosen ids are handed to the export options page, which sends them back to export.
        request.setAttribute("ids", ids);
        return new ModelAndView("adms/authDevice/opExportConnElement");
    }

    @LogRequest(opContent = "common_number", requestParams = "ids" ,
            module = "adms_module", object = "adms_auth_device", opType = "common_op_export")
    @Override
    public void export(String ids, Integer activeTime) {
        // The headers are set before the output stream is opened. The file name carries the
        // current time to the second.
        response.setCharacterEncoding("utf-8");
        response.setHeader("Content-Disposition",
                "attachment;filename=\"connElement_"
                        + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + ".zip\"");
        response.setContentType("application/octet-stream");

        try (ServletOutputStream outputStream = response.getOutputStream()) {
            // With blank ids the headers are still sent, but the body stays empty.
            if (StringUtils.isNotBlank(ids)) {
                // The archive is built in memory, so nothing reaches the client until it is
                // complete. On failure the response can then still be reset and turned into a 500.
                try (ByteArrayOutputStream byteArrayOutputStream= new ByteArrayOutputStream(1024)) {
                    // the zip stream is closed before its bytes are written out, so the archive is complete
                    try (ZipOutputStream zipOutputStream = new ZipOutputStream(byteArrayOutputStream)) {
                        // StringUtils.split drops empty tokens, so "a,,b" gives the two ids a and
                        // b.
                        String[] idAr = StringUtils.split(ids, ",");
                        List<AdmsAuthDeviceItem> authDeviceItemList = admsAuthDeviceService.getItemByIdList(Arrays.asList(idAr));
                        // The set holds each distinct protocol instance once, so
                        // afterConnElementFileCreate runs once per protocol, and only after every
                        // device entry is written.
                        Set<AdmsAuthDeviceFunctionCtrlService> protypeSet = new HashSet<>();
                        for (AdmsAuthDeviceItem deviceItem : authDeviceItemList) {
                            AdmsAuthDeviceFunctionCtrlService instance = AdmsAuthDeviceFunctionCtrlService.getInstanceByProtype(deviceItem.getProtype());
                            instance.addInfoToConnElementFile(deviceItem, zipOutputStream, activeTime);
                            protypeSet.add(instance);
                        }
                        for (AdmsAuthDeviceFunctionCtrlService instance : protypeSet) {
                            instance.afterConnElementFileCreate(zipOutputStream);
                        }
                        zipOutputStream.flush();
                    }
                    byteArrayOutputStream.writeTo(outputStream);
                    outputStream.flush();
                } catch (Exception e) {
                    log.error("export connElement error", e);
                    // reset clears the headers set above, so the error is not sent as a zip
                    // attachment.
                    response.reset();
                    response.sendError(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
                }
            }
        } catch (Exception e) {
            // The outer catch only logs the message, so a failure to open the stream gives no
            // error response.
            log.error(e.getMessage());
        }
    }

    /**
     * Adds the devices of the file (serial number, product, protocol, remark) to the authorised devices.
     */
    @RequiresPermissions("adms:authDevice:import")
    @LogRequest(module = "adms_module", object = "adms_auth_device", opType = "common_op_import", opContent = "common_op_import")
    @Override
    public ZKResultMsg importExcel(MultipartFile upload) throws IOException {
        try (InputStream inputStream = upload.getInputStream()) {
            // ExcelUtil maps the rows to AdmsAuthDeviceSimpleItem, the service imports them, and
            // the returned message is translated. The upload stream is closed when the block ends.
            return I18nUtil.i18nMsg(admsAuthDeviceService.importData(ExcelUtil.excelImport(inputStream, AdmsAuthDeviceSimpleItem.class)));
        }
    }

    /**
     * The file to fill for the import: the columns that the page sends (jsonColumn), the serial number
     * required.
     */
    @RequiresPermissions("auth:authDevice:exportTemplate")
    @Override
    public void exportTemplate(HttpServletRequest request, HttpServletResponse response) {
        // Comments are keyed by field name. Only "sn" gets the translated "required" note, and the
        // other columns get none.
        Map<String, String> commentMap = new HashMap<>();
        commentMap.put("sn", I18nUtil.i18nCode("common_jqMsg_required"));
        authExportTemplateUtil.templateExport(request, response, commentMap);
    }
}
