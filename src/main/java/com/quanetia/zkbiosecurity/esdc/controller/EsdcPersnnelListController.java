/*
 * Exposes personnel-list endpoints for devices: paged grids of a device's lists and of the persons
 * in them, pickers for lists and persons, and add, delete, re-sync and face-removal actions. Most
 * methods pass their arguments to one of two injected services and return the service's result
 * unchanged, turning each Pager into a DxGrid with the condition's class. A few add logic of their
 * own: colouring failed rows, the selected/noSelected switch, skipping the sync check for a blank
 * device id, and saving a stranger's photo before the service call.
 */
package com.quanetia.zkbiosecurity.esdc.controller;

import com.alibaba.fastjson.JSONObject;
import com.google.common.collect.Lists;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.FileUtil;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.esdc.remote.EsdcPersonnelListRemote;
import com.quanetia.zkbiosecurity.esdc.service.EsdcPersnnelListService;
import com.quanetia.zkbiosecurity.esdc.service.EsdcPersonnelListService;
import com.quanetia.zkbiosecurity.esdc.vo.EsdcDevice2ListItem;
import com.quanetia.zkbiosecurity.esdc.vo.EsdcDevice2PersonItem;
import com.quanetia.zkbiosecurity.esdc.vo.EsdcPersPersonItem;
import com.quanetia.zkbiosecurity.esdc.vo.EsdcPersonSelectItem;
import com.quanetia.zkbiosecurity.esdc.vo.EsdcPersonnelListItem;
import com.quanetia.zkbiosecurity.esdc.vo.EsdcPersonnelListSelectItem;

import java.util.ArrayList;
import java.util.Objects;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.multipart.MultipartFile;

@Controller
public class EsdcPersnnelListController extends BaseController implements EsdcPersonnelListRemote {

    @Autowired
    private EsdcPersonnelListService esdcPersonnelListService;

    /**
     * Used by addPerson and getPersonInfoByPin; every other endpoint in this controller goes
     * through esdcPersonnelListService.
     */
    @Autowired
    private EsdcPersnnelListService esdcPersnnelListService;

    @Override
    public DxGrid getPersonnelList(EsdcDevice2ListItem condition) {

        Pager pager = esdcPersonnelListService.getPersonnelListByPage(condition, getPageNo(), getPageSize());
        return GridUtil.convert(pager, condition.getClass());
    }

    @Override
    public DxGrid getPersonnelListPerson(EsdcDevice2PersonItem condition) {
        Pager pager = esdcPersonnelListService.getPersonnelListPersonByPage(condition, getPageNo(), getPageSize());
        DxGrid data = GridUtil.convert(pager, condition.getClass());

        // Each row is a JSONObject whose "data" array holds the cell values. When the fourth cell
        // (index 3) equals the localized "common_failed" text, the row gets a red style. The check
        // compares against the translated text, so it follows the current locale.
        data.getRows().forEach(item -> {
            JSONObject row = (JSONObject) item;
            if(I18nUtil.i18nCode("common_failed", new Object[]{}).equals(row.getJSONArray("data").getString(3))){
                row.put("style","color:red");
            }
        });
        return data;
    }

    @Override
    public ZKResultMsg delete(String deviceId, String personnelListIds) {
        ZKResultMsg msg = esdcPersonnelListService.delPersonnelList(deviceId, personnelListIds);
        return msg;
    }

    @Override
    public ZKResultMsg delDeviceFace(EsdcDevice2PersonItem condition) {
        ZKResultMsg msg = esdcPersonnelListService.delDeviceFace(condition);
        return msg;
    }

    @Override
    public ZKResultMsg addPerson(String deviceId, String devPersonnelListId, String personIds) {
        // clientId is read from the raw request parameters, not the method arguments. It is null
        // when the parameter is absent and is forwarded as is.
        String clientId = request.getParameter("clientId");
        ZKResultMsg msg = esdcPersnnelListService.addPerson(clientId, deviceId, devPersonnelListId, personIds);
        return msg;
    }

    @Override
    public DxGrid selectPersonnelList(EsdcPersonnelListSelectItem condition) {
        Pager pager = new Pager();
        // Only "noSelected" queries the service. "selected" yields a page with an empty data list.
        // Any other type converts a freshly constructed Pager without setting its data.
        if ("noSelected".equals(condition.getType())) {
            pager = esdcPersonnelListService.getPersonnelList(condition, getPageNo(), getPageSize(), false);
        } else if ("selected".equals(condition.getType())) {
            pager.setData(new ArrayList<>());
        }
        return GridUtil.convert(pager, condition.getClass());
    }

    @Override
    public DxGrid selectPerson(EsdcPersonSelectItem condition) {
        Pager pager = new Pager();
        if ("noSelected".equals(condition.getType())) {
            pager = esdcPersonnelListService.getNoExistPerson(condition, getPageNo(), getPageSize());
        } else if ("selected".equals(condition.getType())) {
            pager.setData(Lists.newArrayList());
        }
        return GridUtil.convert(pager, condition.getClass());
    }

    @Override
    public ZKResultMsg addPersonnelList(String deviceId, String personnelListIds) {
        ZKResultMsg msg = esdcPersonnelListService.addPersonnelList(deviceId, personnelListIds);
        return msg;
    }

    @Override
    public ZKResultMsg reSyncPersonnelList(String deviceId, String devPersonnelListIds) {
        ZKResultMsg msg = esdcPersonnelListService.reSyncPersonnelList(deviceId, devPersonnelListIds);
        return msg;
    }

    @Override
    public ZKResultMsg reSyncPerson(String deviceId, String devPersonnelListId, String devPersonIds) {
        ZKResultMsg msg = esdcPersonnelListService.reSyncPerson(deviceId, devPersonnelListId, devPersonIds);
        return msg;
    }

    @Override
    public ZKResultMsg checkAddPersonnelListStatus(String deviceId) {
        // A blank device id skips the check and reports success. Otherwise a true answer from the
        // service becomes a failure carrying the esdc_device_Library_syncPersonnelList message, so
        // success means blank input or a false answer.
        if(StringUtils.isNotBlank(deviceId)){
            boolean flag = esdcPersonnelListService.checkAddPersonnelListStatus(deviceId);
            if(flag){
                return ZKResultMsg.failMsg(I18nUtil.i18nCode("esdc_device_Library_syncPersonnelList", new Object[]{}));
            }
        }
        return ZKResultMsg.successMsg();
    }

    @Override
    public DxGrid getPersPersonnelList(EsdcPersonnelListItem condition) {
        Pager pager = esdcPersonnelListService.getPersPersonnelList(condition, getPageNo(), getPageSize());
        return GridUtil.convert(pager, condition.getClass());
    }

    @Override
    public ZKResultMsg getPersonInfoByPin(String pin) {
        ZKResultMsg msg = esdcPersnnelListService.getPersonInfoByPin(pin);
        return msg;
    }

    @Override
    public ZKResultMsg addStrangerToPers(EsdcPersPersonItem item, @RequestParam(value = "personPhoto", required = false) MultipartFile file) {
        // An uploaded non-empty file wins over the photo text field. When neither is present, the
        // item's photoPath is left as it was.
        if(Objects.nonNull(file)&&!file.isEmpty()){
            String photoPath = FileUtil.saveFileToServer("pers", "user/avatar", avatarFileName(item.getPin()), file);
            item.setPhotoPath(photoPath);
        } else if(StringUtils.isNotBlank(item.getPhoto())){
            // StringUtils.split drops empty tokens. A value such as "data:image/jpeg;base64,AAAA"
            // splits in two, and only the part after the first comma is saved. A value without a
            // comma is saved whole.
            String[] photo = StringUtils.split(item.getPhoto(),",");
            String photoStr =  item.getPhoto();
            if(photo.length>1){
                photoStr = photo[1];
            }
            String photoPath = FileUtil.saveFileToServer("pers", "user/avatar", avatarFileName(item.getPin()), photoStr);
            item.setPhotoPath(photoPath);
        }
        ZKResultMsg msg = esdcPersonnelListService.addStrangerToPers(item);
        return msg;
    }

    /**
     * Builds "<pin>.jpg" and keeps only the text after the last / or \. For example, pin "dir/123"
     * gives "dir/123.jpg", where lastIndexOf('/') is 3, so substring(4) yields "123.jpg". With no
     * separator both indexes are -1 and the whole name is kept.
     */
    private String avatarFileName(String pin) {
        String fileName = pin + ".jpg";
        return fileName.substring(Math.max(fileName.lastIndexOf('/'), fileName.lastIndexOf('\\')) + 1);
    }
}
