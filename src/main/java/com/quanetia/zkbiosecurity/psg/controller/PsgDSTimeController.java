/*
 * Serves the daylight saving time pages and requests: rendering the list, edit and apply views,
 * saving, paging, listing as select options, name checks, deleting, and pushing a chosen setting
 * to devices. Storage and device commands go through PsgDSTimeService, while PsgDeviceService
 * supplies device counts and device items. Deletion is guarded by two checks. setDSTime reports
 * per-device progress through the shared ProgressCache, which is begun before the updates and
 * finished after them.
 */
package com.quanetia.zkbiosecurity.psg.controller;

import com.google.common.collect.Lists;
import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.ProcessBean;
import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.web.cache.ProgressCache;
import com.quanetia.zkbiosecurity.psg.remote.PsgDSTimeRemote;
import com.quanetia.zkbiosecurity.psg.service.PsgDSTimeService;
import com.quanetia.zkbiosecurity.psg.service.PsgDeviceService;
import com.quanetia.zkbiosecurity.psg.vo.PsgDSTimeItem;
import com.quanetia.zkbiosecurity.psg.vo.PsgDeviceItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class PsgDSTimeController extends BaseController implements PsgDSTimeRemote{
    
	@Autowired
    private PsgDSTimeService psgDSTimeService;
	
	@Autowired
    private PsgDeviceService psgDeviceService;
	
	@Autowired
    private ProgressCache progressCache;
	
    /**
     * 展示夏令时界面
     */
    @RequiresPermissions("psg:dSTime")
    @Override
    public ModelAndView index() {
        return new ModelAndView("psg/dSTime/psgDSTime");
    }

    /**
     * 夏令时编辑界面
     */
    @Override
    @RequiresPermissions(value = { "psg:dSTime:add", "psg:dSTime:edit" })
    public ModelAndView edit(String id) {
        // A blank id means the add case, so the view gets no tempPsgDSTime attribute and opens
        // empty; otherwise the stored item is loaded for editing.
        if (StringUtils.isNotBlank(id)) {
            request.setAttribute("tempPsgDSTime", psgDSTimeService.getItemById(id));
        }
        return new ModelAndView("psg/dSTime/editPsgDSTime");
    }

    /**
     * 保存夏令时.
     */
    @Override
    @RequiresPermissions(value = { "psg:dSTime:add", "psg:dSTime:edit" })
    @LogRequest(module = "psg_module",object = "psg_leftMenu_dSTime", opType = "common_op_edit", requestParams = "name",opContent = "common_dsTime_name")
    public ZKResultMsg save(PsgDSTimeItem item) {
        ZKResultMsg res = new ZKResultMsg();
        psgDSTimeService.saveItem(item);
        return I18nUtil.i18nMsg(res);
    }

    /**
     * 进行数据表格中的查询请求
     */
    @Override
    @RequiresPermissions("psg:dSTime:refresh")
    public DxGrid list(PsgDSTimeItem condition) {
        Pager pager = psgDSTimeService.getItemsByPage(condition, getPageNo(), getPageSize());
        return GridUtil.convert(pager, condition.getClass());
    }

    /**
     * 删除夏令时.
     */
    @Override
    @RequiresPermissions(value = "psg:dSTime:del")
    @LogRequest(module = "psg_module",object = "psg_leftMenu_dSTime", opType = "common_op_del",requestParams = "name",opContent = "common_dsTime_name")
    public ZKResultMsg del(String ids) {
		ZKResultMsg resultMsg = new ZKResultMsg();
		// ids is a comma-separated list, e.g. "a,b" becomes [a, b]; the list form is used only for
		// the default-item check, while the raw string goes to the device count and delete calls.
		List<String> idList = new ArrayList<String>(Arrays.asList(ids.split(",")));
		//删除夏令时，如果是默认夏令时则不允许删除
		PsgDSTimeItem initDSTime = psgDSTimeService.getItemByInitFlag();
  		// If any selected id is the item flagged as initial, the whole batch is refused with code
  		// 500 and nothing is deleted.
  		if (idList.contains(initDSTime.getId())) {
			resultMsg.setRet("500");
			resultMsg.setMsg("common_prompt_initDataCanNotDel");
		}else if(psgDeviceService.getCountByDSTimeId(ids)>0){
			resultMsg.setRet("500");
			resultMsg.setMsg("common_dsTime_delete");
		}else{
			// Deletion runs only when both checks pass; the message then keeps its default return
			// code.
			psgDSTimeService.deleteByIds(ids);
		}

        return I18nUtil.i18nMsg(resultMsg);

    }

	@Override
	public ZKResultMsg getDSTimeList() {
		List<SelectItem> selectItemList = Lists.newArrayList();
		List<PsgDSTimeItem> psgDSTimeItemList = psgDSTimeService.getByCondition(new PsgDSTimeItem());
    	// Each item becomes a SelectItem built from its display name and id, in the order the
    	// service returned them.
    	psgDSTimeItemList.stream().forEach(dstime-> selectItemList.add(new SelectItem(dstime.getName(), dstime.getId())));
		return I18nUtil.i18nMsg(new ZKResultMsg(selectItemList));
	}
	
	@Override
	public boolean isExistName(String name) {

		// The result comes straight from the service; no trimming or case handling is done here.
		return psgDSTimeService.isExistName(name);
	}

	/**
	 * 设置夏令时展示
	 */

	@Override
	@RequiresPermissions(value = { "psg:dSTime:setDSTime"})
	public ModelAndView getById(String id) {
		// Nothing is loaded here despite the name; only the id is handed to the apply view as a
		// request attribute.
		request.setAttribute("id",id);
		return new ModelAndView("psg/dSTime/opPsgSetDSTime");
	}

	/**
	 * 设置夏令时
	 */
	@Override
	@RequiresPermissions(value = { "psg:dSTime:setDSTime"})
	public ZKResultMsg setDSTime(String dSTimeId,String devIds) {
		ZKResultMsg resultMsg = new ZKResultMsg();
		// Progress is opened before the loop so the per-device setProcess updates below have a
		// running process to add to.
		progressCache.beginProcess(I18nUtil.i18nCode("common_op_startProcessing") + "<br/>");

		List<PsgDeviceItem> psgDeviceItemList = psgDeviceService.getItemByIds(devIds);
		for(int i =0;i<psgDeviceItemList.size();i++){
			String devAlias=	psgDSTimeService.setDSTime(dSTimeId, psgDeviceItemList.get(i).getId());
			// Percent is the share of devices done: with 3 devices it reports 33, 66, then 100,
			// because the int cast truncates 33.3 and 66.6. Each step appends the alias returned
			// by the service and a sent message.
			progressCache.setProcess(new ProcessBean(100, (int)((float) (i + 1) / psgDeviceItemList.size() * 100.0F),devAlias + ":" + I18nUtil.i18nCode("common_dev_cmdSendSucceed") + "<br/>"));
		}
		// This closes the progress even when devIds yields no devices; the returned message
		// carries no per-device detail.
		progressCache.finishProcess(I18nUtil.i18nCode("common_progress_finish"));
		return I18nUtil.i18nMsg(resultMsg);
	}


}
