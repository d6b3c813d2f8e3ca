/*
 * Serves the device pages and device authorisation. The device list shows each device's live
 * status and its count of waiting commands, and the authorised-device list shows an online flag
 * per row. A device can be authorised only while it is online. The controller also manages the
 * authorisation key and imports a project device-control file, checked against the current project
 * number. It coordinates the device, authorised-device and command services.
 */
package com.quanetia.zkbiosecurity.adms.controller;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.adms.remote.AdmsDeviceRemote;
import com.quanetia.zkbiosecurity.adms.service.AdmsAuthDeviceService;
import com.quanetia.zkbiosecurity.adms.service.AdmsDevCmdService;
import com.quanetia.zkbiosecurity.adms.service.AdmsDeviceService;
import com.quanetia.zkbiosecurity.adms.vo.AdmsAuthDeviceItem;
import com.quanetia.zkbiosecurity.adms.vo.AdmsDeviceItem;
import com.quanetia.zkbiosecurity.adms.vo.AdmsDeviceKeyItem;
import com.quanetia.zkbiosecurity.adms.vo.AdmsDeviceServerInfoItem;
import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.EmptyUtil;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.multipart.MultipartFile;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class AdmsDeviceController extends BaseController implements AdmsDeviceRemote {
    @Autowired
    private AdmsDeviceService admsDeviceService;

    @Autowired
    private AdmsAuthDeviceService admsAuthDeviceService;

    @Autowired
    private AdmsDevCmdService admsDevCmdService;

    @RequiresPermissions("adms:device")
    @Override
    public ModelAndView index() {
        return new ModelAndView("adms/device/admsDevice");
    }

    @RequiresPermissions("adms:device:add")
    @Override
    public ModelAndView edit(String id) {
        // A non-blank id opens the edit page with the stored device. Otherwise the add page opens.
        if (StringUtils.isNotBlank(id)) {
            request.setAttribute("item", admsDeviceService.getItemById(id));
            return new ModelAndView("adms/device/editAdmsDevice");
        }
        return new ModelAndView("adms/device/addAdmsDevice");
    }

    @Override
    public ZKResultMsg save(AdmsDeviceItem item) {
        ZKResultMsg res = new ZKResultMsg();
        admsDeviceService.saveItem(item);
        return I18nUtil.i18nMsg(res);
    }

    @RequiresPermissions("adms:device:refresh")
    @Override
    public DxGrid list(AdmsDeviceItem codition) {
        Pager pager = admsDeviceService.getItemsByPage(codition, getPageNo(), getPageSize());
        List<AdmsDeviceItem> deviceItems = (List<AdmsDeviceItem>) pager.getData();
        List<AdmsDeviceItem> resultDeviceItems = new ArrayList<>();
        if (EmptyUtil.isNotEmpty(deviceItems)) {
            for (AdmsDeviceItem admsDeviceItem : deviceItems) {
                // Status and waiting-command count are not stored. They are looked up per row by
                // serial number on every listing.
                admsDeviceItem.setStatus(admsDeviceService.getDevStatus(admsDeviceItem.getSn()));
                admsDeviceItem.setCmdCount(admsDevCmdService.getWaitCmdCount(admsDeviceItem.getSn()));
                // The status filter runs after paging and only on the current page. A page of 10
                // rows with 3 matches shows 3 rows, and the pager's other values stay as the
                // service set them.
                if (StringUtils.isNotBlank(codition.getStatus())) {
                    if (codition.getStatus().equals(admsDeviceItem.getStatus())) {
                        resultDeviceItems.add(admsDeviceItem);
                    }
                }
            }
        }
        // Without a status filter, the pager keeps its own list, whose items were updated in place
        // above.
        if (StringUtils.isNotBlank(codition.getStatus())) {
            pager.setData(resultDeviceItems);
        }
        return GridUtil.convert(pager, codition.getClass());
    }

    @Override
    @RequiresPermissions("adms:device:del")
    @LogRequest(opContent = "adms_device_sn", requestParams = "sn", module = "adms_module", object = "adms_device", opType = "common_op_del")
    public ZKResultMsg delete(String ids) {
        admsDeviceService.deleteByIds(ids);
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }

    @Override
    public DxGrid authDeviceList(AdmsAuthDeviceItem codition) {
        Pager pager = admsAuthDeviceService.getItemsByPage(codition, getPageNo(), getPageSize());
        List<AdmsAuthDeviceItem> authDeviceItems = (List<AdmsAuthDeviceItem>) pager.getData();
        if (EmptyUtil.isNotEmpty(authDeviceItems)) {
            for (AdmsAuthDeviceItem item : authDeviceItems) {
                // Each row's ping flag is whether the device with that serial number is online
                // now.
                item.setPing(admsDeviceService.isOnline(item.getSn()));
            }
        }
        return GridUtil.convert(pager, codition.getClass());
    }

    @RequiresPermissions("adms:device:authSearch")
    @Override
    public ModelAndView authDeviceIndex() {
        return new ModelAndView("adms/device/admsAuthDevice");
    }

    @Override
    public ZKResultMsg authDevice(String sn) {
        // A null result from the service means authorisation failed and is sent back as a fail
        // message.
        AdmsAuthDeviceItem item = admsAuthDeviceService.authDevice(sn);
        if (item == null) {
            return I18nUtil.i18nMsg(ZKResultMsg.msg(false));
        }
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }

    @Override
    public ModelAndView addAuthDevice(String id) {
        if (StringUtils.isNotBlank(id)) {
            request.setAttribute("item", admsAuthDeviceService.getServerInfoItem(id));
        }
        return new ModelAndView("adms/device/addAuthDevice");
    }

    @Override
    public ZKResultMsg authConfirm(AdmsDeviceServerInfoItem item) {
        // Only an online device is authorised. Unlike authDevice, the service's result is not
        // checked here.
        if (admsDeviceService.isOnline(item.getSn())) {
            admsAuthDeviceService.authDevice(item.getSn());
            return I18nUtil.i18nMsg(new ZKResultMsg());
        }
        return I18nUtil.i18nMsg(ZKResultMsg.getFailMsg("adms_device_offlineErr"));
    }

    @Override
    @RequiresPermissions("adms:device:add")
    @LogRequest(opContent = "adms_device_sn", requestParams = "sn", module = "adms_module", object = "adms_device", opType = "common_op_new")
    public ZKResultMsg addDevice(AdmsDeviceItem item) {
        // Same check as authConfirm, but under the add permission and with an operation log entry.
        if (admsDeviceService.isOnline(item.getSn())) {
            admsAuthDeviceService.authDevice(item.getSn());
            return I18nUtil.i18nMsg(new ZKResultMsg());
        }
        return I18nUtil.i18nMsg(ZKResultMsg.getFailMsg("adms_device_offlineErr"));
    }

    @Override
    @RequiresPermissions("adms:device:authSetKey")
    public ModelAndView setAuthDeviceKey() {
        // The current key item is shown on the page, so the form opens with the stored key.
        request.setAttribute("item", admsAuthDeviceService.getAdmsDeviceKeyItem());
        return new ModelAndView("adms/device/setAuthDeviceKey");
    }

    @RequiresPermissions(value = "adms:device:authSetKey")
    public ZKResultMsg saveAuthDeviceCode(AdmsDeviceKeyItem item) {
        admsAuthDeviceService.saveDeviceAuthKeyItem(item);
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }

    @RequiresPermissions(value = "adms:device:authDelKey")
    public ZKResultMsg delAuthDeviceKey() {
        admsAuthDeviceService.delAuthDeviceKey();
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }

    @RequiresPermissions(value = "adms:device:devCtrlImport")
    @Override
    public ModelAndView importAuthManagement() {
        // editPage is false, so the import page opens in upload mode.
        request.setAttribute("editPage", false);
        return new ModelAndView("adms/device/importAuthManagement");
    }

    @ResponseBody
    @Override
    @LogRequest(opContent = "adms_projectDevCtrl_import",
            module = "adms_module", object = "adms_device", opType = "common_op_import")
    public ZKResultMsg uploadAuthManagement(MultipartFile file) {
        String errorMess = null;
        // The project number is read before the file is parsed. It decides which of the three
        // branches below applies.
        String projectNo = admsAuthDeviceService.getCurrentProjectNo();
        try (InputStream inputStream = file.getInputStream();){
            // The service turns the upload into bytes, which are read as UTF-8 JSON with the
            // fields "projectNo" and "time".
            byte[] fileByte = admsAuthDeviceService.parseProjectDeviceControl(inputStream);
            if (fileByte != null && fileByte.length > 0) {
                String jsonStr = new String(fileByte, "UTF-8");
                JSONObject jsonObject = JSON.parseObject(jsonStr);
                String fileProjectNo = jsonObject.getString("projectNo");
                String fileExportTime = jsonObject.getString("time");
                // If a project number is already set, the file's number must equal it: current
                // "P1" with file "P2" gives an error that names P1. With no current project, a
                // file that has both fields sets them. Anything else is a format error.
                if (StringUtils.isNotBlank(projectNo)) {
                    if (StringUtils.equals(fileProjectNo, projectNo)) {
                        // 验证成功，保存文件
                        saveProjectDeviceFile(file);
                    } else {
                        errorMess = I18nUtil.i18nCode("adms_projectDevCtrl_errorProjectNo", projectNo);
                    }
                } else if (StringUtils.isNotBlank(fileProjectNo) && StringUtils.isNotBlank(fileExportTime)) {
                    // 当前无项目号/ 版本号，更新当前项目号/版本号， 保存文件
                    admsAuthDeviceService.saveProjectId(fileProjectNo);
                    // The file's export time becomes the stored project version, alongside the
                    // project id saved above.
                    admsAuthDeviceService.saveProjectVersion(fileExportTime);
                    saveProjectDeviceFile(file);
                } else {
                    errorMess = I18nUtil.i18nCode("adms_projectDevCtrl_jsonErr");
                }
            } else {
                // An empty or null parse result is treated as a malformed file.
                errorMess = I18nUtil.i18nCode("adms_projectDevCtrl_jsonErr");
            }
        } catch (Exception e) {
            // Parse errors, JSON errors and the save failure rethrown by saveProjectDeviceFile all
            // end up here as the same format-error message.
            log.error("uploadAuthManagement json error：" + e);
            errorMess = I18nUtil.i18nCode("adms_projectDevCtrl_jsonErr");
        }

        // Success is reported only when no error message was set on any path.
        return StringUtils.isBlank(errorMess) ? ZKResultMsg.successMsg() : ZKResultMsg.failMsg(errorMess);
    }

    private void saveProjectDeviceFile(MultipartFile file) {
        // A new stream is opened because the first one was used up by parsing. It is closed when
        // the block ends.
        try(InputStream inputStream = file.getInputStream();){
            admsAuthDeviceService.saveProjectDeviceFile(inputStream);
        } catch (Exception e) {
          log.error(e.getMessage());
          // The wrapped rethrow reaches the caller's catch, which turns it into the format-error
          // message.
          throw new RuntimeException(e);
        }
    }
}
