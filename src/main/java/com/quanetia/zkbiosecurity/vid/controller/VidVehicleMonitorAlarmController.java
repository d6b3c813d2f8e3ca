/*
 * Serves the vehicle alarm pages and data under /vidVehicleMonitorAlarm.do: paged alarm lists, the
 * decrypted capture image, a detail page, and confirmation of single or batched alarms. Lists are
 * loaded through VidVehicleMonitorAlarmService's ByAuthFilter loaders, which receive the current
 * session id along with the condition and paging. The detail page joins three services: the alarm
 * record, the matching vehicle monitor entry from VidFaceAlertsService for the suspect fields, and
 * VidCarListService for the owner name. edit reuses detail to fill the same request attributes
 * before rendering the same view.
 */
package com.quanetia.zkbiosecurity.vid.controller;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.FileUtil;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.web.ExportController;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;
import com.quanetia.zkbiosecurity.system.utils.AesPhotoUtil;
import com.quanetia.zkbiosecurity.vid.remote.VidVehicleMonitorAlarmRemote;
import com.quanetia.zkbiosecurity.vid.service.VidCarListService;
import com.quanetia.zkbiosecurity.vid.service.VidFaceAlertsService;
import com.quanetia.zkbiosecurity.vid.service.VidVehicleMonitorAlarmService;
import com.quanetia.zkbiosecurity.core.utils.ItemFormatUtil;
import com.quanetia.zkbiosecurity.vid.vo.VidCarListItem;
import com.quanetia.zkbiosecurity.vid.vo.VidFaceAlertsItem;
import com.quanetia.zkbiosecurity.vid.vo.VidVehicleMonitorAlarmGridItem;
import com.quanetia.zkbiosecurity.vid.vo.VidVehicleMonitorAlarmItem;

import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.servlet.ModelAndView;

/**
 * 车辆告警控制器
 */
@Controller
@RequestMapping("/vidVehicleMonitorAlarm.do")
public class VidVehicleMonitorAlarmController extends ExportController implements VidVehicleMonitorAlarmRemote {

    @Autowired
    private VidVehicleMonitorAlarmService vidVehicleMonitorAlarmService;
    /**
     * Queried in detail for the suspect name, hit type and platform code.
     */
    @Autowired
    private VidFaceAlertsService vidFaceAlertsService;

    /**
     * Queried in detail for the vehicle owner's name.
     */
    @Autowired
    private VidCarListService vidCarListService;

    /**
     * 车辆告警页
     *
     * @return ModelAndView 车辆告警页
     */
    @Override
    public ModelAndView index() {
        return new ModelAndView("vid/vehicleMonitor/vehicleMonitorAlarm");
    }

    @Override
    @RequiresPermissions("vid:VehicleMonitorAlarm:viewAlarmHistory")
    public ModelAndView viewAlarmHistory() {
        return new ModelAndView("vid/vehicleMonitor/vehicleMonitorAlarmHistory");
    }

    /**
     * 获取车辆告警列表(Json,非Grid)
     *
     * @return ZKResultMsg
     */
    @Override
    public ZKResultMsg getAllDataList(VidVehicleMonitorAlarmItem condition) {
        ZKResultMsg msg = new ZKResultMsg();
        String posStart = request.getParameter("currentPage");
        String count = request.getParameter("pageSize");
        // pageSize defaults to 50 and currentPage to the inherited getPageNo(); a non-numeric
        // value for either throws NumberFormatException.
        int pageSize = count == null ? 50 : Integer.valueOf(count);
        Pager pager = this.vidVehicleMonitorAlarmService.loadVidVehicleMonitorAlarmItemPagerByAuthFilter(request.getSession().getId(), condition, posStart == null ? getPageNo() : Integer.parseInt(posStart), pageSize);
        List<VidVehicleMonitorAlarmItem> data = pager.getData();
        // Only the page's rows are returned, without the pager's totals.
        msg.setData(data);
        return msg;
    }

    /**
     * 获取车辆告警列表(Grid)
     *
     * @return DxGrid
     */
    @Override
    public DxGrid list(VidVehicleMonitorAlarmGridItem condition) {
        // Unlike getAllDataList, paging comes only from the inherited getPageNo and getPageSize.
        Pager pager = this.vidVehicleMonitorAlarmService.loadVidVehicleMonitorAlarmGridItemPagerByAuthFilter(request.getSession().getId(), condition, this.getPageNo(), this.getPageSize());
        return GridUtil.convert(pager, condition.getClass());
    }

    /**
     * 获取车辆告警抓拍图片
     *
     */
    @Override
    public String getVidCapture() {
        FileInputStream fStream = null;
        try {
            String id = request.getParameter("id");
            String filePath;
            VidVehicleMonitorAlarmItem alarmItem = this.vidVehicleMonitorAlarmService.getItemById(id);
            filePath = alarmItem.getLocalPicPreview();
            if (StringUtils.isNotBlank(filePath)) {
                // localPicPreview may hold several paths joined by ';', and only the first is
                // shown; for example, a.jpg;b.jpg shows a.jpg. A blank value writes nothing.
                filePath = filePath.split(";")[0];
                filePath = FileUtil.getLocalFullPath(filePath);
                // The path is resolved with FileUtil.getLocalFullPath, and the bytes from
                // AesPhotoUtil.getDecPhoto are written raw to the response.
                byte[] data = AesPhotoUtil.getDecPhoto(filePath);
                response.getOutputStream().write(data);

            }
        } catch (Exception e) {
            // Failures, such as an unknown id, are only logged, and null is returned because the
            // reply is the image bytes.
            this.log.error("exception", e);
        } finally {
            if (fStream != null) {
                try {
                    fStream.close();
                } catch (IOException e) {
                    this.log.error("exception", e);
                }
            }
        }
        return null;
    }


    /**
     * 车辆告警详情页
     *
     * @return ModelAndView 车辆告警详情页
     */
    @Override
    public ModelAndView detail(String id) {
        // A blank id renders the detail view with none of the item attributes set.
        if (StringUtils.isNotBlank(id)) {
            VidVehicleMonitorAlarmItem itemById = this.vidVehicleMonitorAlarmService.getItemById(id);
            //获取嫌疑人名称
            if(StringUtils.isNotBlank(itemById.getSuspectId())) {
                VidFaceAlertsItem condition = new VidFaceAlertsItem();
                condition.setVcmId(itemById.getSuspectId());
                condition.setType("1");
                List<VidFaceAlertsItem> alertsItem = this.vidFaceAlertsService.getByCondition(condition);
                if (alertsItem != null && alertsItem.size() > 0) {
                    VidFaceAlertsItem faceAlertsItem = alertsItem.get(0);
                    request.setAttribute("suspectName", faceAlertsItem.getName());
                    request.setAttribute("hitType",faceAlertsItem.getHitType());
                    request.setAttribute("platformCode",faceAlertsItem.getPlatformCode());
                    //获取车主名称
                    if (StringUtils.isNotEmpty(itemById.getPnr())){
                        VidCarListItem carCondition = new VidCarListItem();
                        carCondition.setInCarGroupIds(faceAlertsItem.getGroupIds());
                        carCondition.setLicense(itemById.getPnr());
                        List<VidCarListItem> carListItems = this.vidCarListService.getByCondition(carCondition);
                        if (carListItems != null && carListItems.size() > 0){
                            VidCarListItem vidCarListItem = carListItems.get(0);
                            request.setAttribute("masterName", vidCarListItem.getMasterName());
                        }
                    }
                }
            }
            // The single record is wrapped in a list because ItemFormatUtil.itemFormat takes a
            // list; the first JSON object of the result is exposed as itemData.
            List<VidVehicleMonitorAlarmItem> data = new ArrayList<>();
            data.add(itemById);
            List<JSONObject> jsonObjs = (List<JSONObject>) ItemFormatUtil.itemFormat(data, VidVehicleMonitorAlarmItem.class);
            JSONObject jsonObject = jsonObjs.get(0);
            request.setAttribute("itemData", jsonObject);
        }
        return new ModelAndView("vid/vehicleMonitor/detailVehicleMonitorAlarm");
    }

    @Override
    @RequiresPermissions("vid:VehicleMonitorAlarm:edit")
    public ModelAndView edit(String id) {
        // The edit flags are set first, then detail fills the item attributes; detail's
        // ModelAndView is discarded, and the same view is returned here.
        request.setAttribute("operates","edit");
        request.setAttribute("vehicleAlertsAlarm_edit_id",id);
        this.detail(id);
        return new ModelAndView("vid/vehicleMonitor/detailVehicleMonitorAlarm");
    }

    /**
     * 确认告警
     */
    public ZKResultMsg confirmAlarm(VidVehicleMonitorAlarmItem item) {
        // The save result from the service is localized before it is returned.
        return I18nUtil.i18nMsg(this.vidVehicleMonitorAlarmService.save(item));

    }

    /**
     * 批量确认告警
     */
    @Override
    public ZKResultMsg confirmAlarmList(String ids,String IntroductionReport) {
        // ids is a comma-separated list, so a,b,c gives three ids; it is copied into an ArrayList
        // to make it resizable, and the service result is returned without I18nUtil.
        List idList = new ArrayList<>(Arrays.asList(ids.split(",")));
        return  this.vidVehicleMonitorAlarmService.saveIntroductionReportList(idList,IntroductionReport);
    }

    @Override
    public ZKResultMsg getVehicleAlarmDevice(String id) {
        ZKResultMsg item = this.vidVehicleMonitorAlarmService.getVehicleAlarmDevice(id);
        return item;
    }
}
