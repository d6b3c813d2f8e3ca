/*
 * Serves the admin pages for park person groups: the index view, a paged grid of group entries,
 * and actions that add persons to a car number or remove entries. Both delete and delPerson remove
 * entries through the same deleteByIds call and differ only in the reply they return. addPerson
 * reports its work through the shared ProgressCache, which is begun before the service call and
 * closed in every case.
 */
package com.quanetia.zkbiosecurity.park.controller;

import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.ProcessBean;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.web.cache.ProgressCache;
import com.quanetia.zkbiosecurity.park.remote.ParkPersonGroupRemote;
import com.quanetia.zkbiosecurity.park.service.ParkPersonGroupService;
import com.quanetia.zkbiosecurity.park.vo.ParkPersonGroupItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class ParkPersonGroupController extends BaseController implements ParkPersonGroupRemote {

    @Autowired
    private ParkPersonGroupService parkPersonGroupService;

    /**
     * Progress state that addPerson opens, may mark as failed, and always closes.
     */
    @Autowired
    private ProgressCache progressCache;

    /**
     * 首页
     */
    @RequiresPermissions("park:personGroup")
    public ModelAndView index(){
        return new ModelAndView("park/personGroup/parkPersonGroupCarNumber");
    }


    @RequiresPermissions("park:personGroup:del")
    @LogRequest(module = "park_module", object = "park_leftMenu_personGroup", opType="park_personGroup_del", requestParams = "names", opContent = "park_personGroup_del")
    public ZKResultMsg delete(String ids) {
        // The ids string is handed to the service as received, and the reply is an empty result
        // passed through i18n translation.
        this.parkPersonGroupService.deleteByIds(ids);
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }

    /**
     * 页面列表数据
     * @param condition
     * @return
     */
    @RequiresPermissions("park:personGroup:refresh")
    public DxGrid getGroupPerson(ParkPersonGroupItem condition) {
        // The page number and page size come from BaseController.
        Pager pager = parkPersonGroupService.getItemsByPage(condition, getPageNo(), getPageSize());
        // The condition's runtime class sets the row type when the pager is converted to a grid.
        return GridUtil.convert(pager, condition.getClass());
    }

    /**
     * 添加人员
     * @return
     */
    @RequiresPermissions("park:personGroup:addPerson")
    @LogRequest(module = "park_module", object = "park_leftMenu_personGroup", opType="park_personGroup_add", requestParams = {"names", "carNumber"}, opContent = "park_personGroup_add")
    public ZKResultMsg addPerson(String parkCarNumberId, String personIds){
        try {
            // The process is begun before the service call so that the error and finish messages
            // below have an open process to update.
            this.progressCache.beginProcess(I18nUtil.i18nCode("common_op_startProcessing") + "<br/>");
            parkPersonGroupService.addPersonCarNumber(parkCarNumberId, personIds);
        } catch (Exception e) {
            // On any failure the progress is set to 99 with a red error line instead of
            // rethrowing, so the finally block still closes the process.
            int progress = 99;  //设置当前进度为99%
            this.progressCache.setProcess(new ProcessBean(progress, progress, "<font color='red'>" + I18nUtil.i18nCode("common_prompt_dataError") + "</font><br/>"));
        } finally {
            //传参代表进度完成后显示的文字信息
            this.progressCache.finishProcess(I18nUtil.i18nCode("common_dev_opComplish"));
        }
        // This is returned even when adding failed; the failure shows only through the progress
        // cache.
        return ZKResultMsg.successMsg();
    }

    /**
     * 移除人员
     * @return
     */
    @RequiresPermissions("park:personGroup:delPerson")
    @LogRequest(module = "park_module", object = "park_leftMenu_personGroup", opType="park_personGroup_del", requestParams = {"names", "carNumber"}, opContent = "park_personGroup_del")
    public ZKResultMsg delPerson(String ids){
        // Performs the same deletion as delete, but replies with a plain success message without
        // i18n translation.
        this.parkPersonGroupService.deleteByIds(ids);
        return ZKResultMsg.successMsg();
    }

}
