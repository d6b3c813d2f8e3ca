/*
 * Serves the perception video report: it pages, deletes and looks up stored video records, and
 * asks a device to send video. getVideoFile and getVideoFileName only issue commands through the
 * service and return an empty message at once, so any file arrives later. checkGateDevice makes
 * sure exactly one record is selected and that the device behind it is an online, enabled gate
 * before a gate action goes ahead.
 */
package com.quanetia.zkbiosecurity.sis.controller;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.DateUtil;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;
import com.quanetia.zkbiosecurity.sis.remote.SisPerceptionVideoRemote;
import com.quanetia.zkbiosecurity.sis.service.SisDeviceService;
import com.quanetia.zkbiosecurity.sis.service.SisPerceptionVideoService;
import com.quanetia.zkbiosecurity.sis.vo.SisDeviceItem;
import com.quanetia.zkbiosecurity.sis.vo.SisPerceptionVideoItem;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class SisPerceptionGateVideoController extends BaseController implements SisPerceptionVideoRemote {
    @Autowired
    private SisPerceptionVideoService sisPerceptionVideoService;
    @Autowired
    private SisDeviceService sisDeviceService;

    @Override
    @RequiresPermissions("sis:PerceptionVideo")
    public ModelAndView index() {
        return new ModelAndView("sis/reports/perceptionGateInfo/sisPerceptionVideo");
    }


    @Override
    @RequiresPermissions("sis:PerceptionVideo:refresh")
    public DxGrid list(SisPerceptionVideoItem condition) {
        // Page number and size come from BaseController; GridUtil converts the pager to the grid
        // format, using the condition's class for the columns.
        Pager pager = sisPerceptionVideoService.getItemsByPage(condition, this.getPageNo(), this.getPageSize());
        return GridUtil.convert(pager, condition.getClass());
    }


    @Override
    @RequiresPermissions("sis:PerceptionVideo:del")
    public ZKResultMsg del(String ids) {
        sisPerceptionVideoService.deleteByIds(ids);
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }

    @Override
    @RequiresPermissions("sis:PerceptionVideo:get")
    public ZKResultMsg getVideoFile(String ids) {
        ZKResultMsg msg = new ZKResultMsg();
        // The ids string is resolved to file names by the service, and one mp4 command is sent per
        // name; an empty list sends nothing.
        List<String> names = sisPerceptionVideoService.getFileNameByIds(ids);
        for (String name : names) {
            sisPerceptionVideoService.cmdVideoInfoMp4(name);
        }
        return msg;
    }

    @Override
    @RequiresPermissions("sis:PerceptionVideo:getName")
    public ZKResultMsg getVideoFileName(SisPerceptionVideoItem sisPerceptionVideoItem) {
        ZKResultMsg msg = new ZKResultMsg();
        // Both times are formatted as yyyy-MM-dd HH:mm:ss strings, then the command is issued for
        // the record's device serial number.
        String startDate = DateUtil.dateToString(sisPerceptionVideoItem.getStartTime(), DateUtil.DateStyle.YYYY_MM_DD_HH_MM_SS);
        String endDate = DateUtil.dateToString(sisPerceptionVideoItem.getEndTime(), DateUtil.DateStyle.YYYY_MM_DD_HH_MM_SS);
        sisPerceptionVideoService.cmdVideoInfo(startDate,endDate,sisPerceptionVideoItem.getSn());
        return msg;
    }

    @Override
    public ZKResultMsg getPerceptionVideo(String id) {
        SisPerceptionVideoItem sisPerceptionVideoItem = sisPerceptionVideoService.findById(id);
        // Returns only the stored local path; the file itself is not read here.
        return new ZKResultMsg(sisPerceptionVideoItem.getLocalVideoPath());
    }

    @Override
    public ZKResultMsg checkGateDevice(String id) {
        ZKResultMsg ret = new ZKResultMsg();
        // A comma in the ids means several rows were selected, which is rejected because the check
        // works on one device.
        String[] arr =id.split(",");
        if(arr.length>1){
            ret.setRet("faild");
            ret.setMsg(I18nUtil.i18nCode("common_prompt_onlySelectOneObject"));
        }else{
            // The id is a video record id, so the device is found through the record's serial
            // number rather than by id.
            SisDeviceItem item = sisDeviceService.findByDevSn(sisPerceptionVideoService.findById(id).getSn());
            if(item!=null&&sisDeviceService.checkOnlineStatus(item)&&item.getState()) {
                // An online, enabled device of type GateDevice or psiGateDevice leaves ret
                // untouched; every other case sets ret to "faild" with a message.
                if(item!=null&&(item.getType().equals("GateDevice")||item.getType().equals("psiGateDevice"))) {
                }else{
                    ret.setRet("faild");
                    ret.setMsg(I18nUtil.i18nCode("sis_gateOperate_selectGateDev"));
                }
            }else{
                // Offline or disabled gates get the offline message, while non-gate devices get
                // the select-a-gate message.
                if(item!=null&&(item.getType().equals("GateDevice")||item.getType().equals("psiGateDevice"))) {
                    ret.setRet("faild");
                    ret.setMsg(I18nUtil.i18nCode("sis_dev_offLineOrDisable"));
                }else{
                    ret.setRet("faild");
                    ret.setMsg(I18nUtil.i18nCode("sis_gateOperate_selectGateDev"));
                }
            }
        }
        return ret;
    }
}
