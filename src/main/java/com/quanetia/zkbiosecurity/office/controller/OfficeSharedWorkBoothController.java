/*
 * Serves the shared workstation screens and actions: it opens the list and edit views, pages
 * workstations limited to the session's authorised areas, saves one or several copies of a
 * submitted item, deletes by comma-separated ids, and lists access devices and the doors still
 * free on one. Paged results are converted with GridUtil, and message results are localised with
 * I18nUtil before they are returned. The work order service is optional, and only deletion uses
 * it.
 */
package com.quanetia.zkbiosecurity.office.controller;

import com.alibaba.fastjson.JSON;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.office.param.AccDeviceParams;
import com.quanetia.zkbiosecurity.office.param.SecuritySubjectParams;
import com.quanetia.zkbiosecurity.office.remote.OfficeSharedWorkBoothRemote;
import com.quanetia.zkbiosecurity.office.service.OfficeConferenRoomService;
import com.quanetia.zkbiosecurity.office.service.OfficeConferenToAccDeviceService;
import com.quanetia.zkbiosecurity.office.service.OfficeSharedWorkBoothService;
import com.quanetia.zkbiosecurity.office.vo.OfficeConferenToAccDeviceItem;
import com.quanetia.zkbiosecurity.office.vo.OfficeSelectAccDoorItem;
import com.quanetia.zkbiosecurity.office.vo.OfficeSharedWorkBoothItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;
import com.quanetia.zkbiosecurity.system.service.SystemWorkOrderService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

/**
 * 公用工位Controller
 */
@Controller
public class OfficeSharedWorkBoothController extends BaseController implements OfficeSharedWorkBoothRemote {

    @Autowired
    private OfficeConferenRoomService officeConferenRoomService;

    @Autowired
    private OfficeSharedWorkBoothService officeSharedWorkBoothService;

    @Autowired
    private OfficeConferenToAccDeviceService officeConferenToAccDeviceService;

    /**
     * Optional bean: when none exists, this field stays null and del skips the work order cleanup.
     */
    @Autowired(required=false)
    private SystemWorkOrderService systemWorkOrderService;

    @RequiresPermissions("office:sharedWorkbooth")
    public ModelAndView index() {
        return new ModelAndView("office/sharedworkbooth/sharedWorkBooth");
    }

    /**
     * 编辑公用工位弹框页面
     *
     * @param id
     * @return
     */
    @RequiresPermissions({"office:workbooth:edit", "office:workbooth:add"})
    public ModelAndView sharedWorkBoothEditView(String id) {
        // Only an edit passes an id, so for an add the view renders without the
        // sharedWorkBoothInfo attribute.
        if(StringUtils.isNotBlank(id)){
            request.setAttribute("sharedWorkBoothInfo", officeSharedWorkBoothService.getItemById(id));
        }
        return new ModelAndView("office/sharedworkbooth/editSharedWorkBooth");
    }

    /**
     * 查询公用工位分页
     *
     * @param codition
     * @return
     */
    @RequiresPermissions("office:workbooth:refresh")
    public DxGrid listSharedWorkBoothPager(OfficeSharedWorkBoothItem codition) {
        // The session id selects the caller's authorised areas; when the returned area string is
        // blank, areaIdIn is left as the caller sent it.
        SecuritySubjectParams securitySubjectParams = officeConferenRoomService.getAreaIdsByAuthFilter(request.getSession().getId());
        if(StringUtils.isNotBlank(securitySubjectParams.getAreaIds())){
            codition.setAreaIdIn(securitySubjectParams.getAreaIds());
        }
        Pager pager = officeSharedWorkBoothService.getItemsByPage(codition, getPageNo(), getPageSize());
        List<OfficeSharedWorkBoothItem> officeSharedWorkBoothItemList = pager.getData();
        // Collects the area id of every row on the page, duplicates included, so the managers for
        // all of them come back from one lookup instead of one per row.
        List<String> areaIdList = new ArrayList<>();
        officeSharedWorkBoothItemList.forEach(officeSharedWorkBoothItem -> {
            areaIdList.add(officeSharedWorkBoothItem.getAreaId());
        });
        Map<String, String> authAreaManagersMap = officeConferenRoomService.findAuthAreaManagers(areaIdList);
        officeSharedWorkBoothItemList.forEach(officeSharedWorkBoothItem -> {
            String areaManagerNames = authAreaManagersMap.get(officeSharedWorkBoothItem.getAreaId());
            // With a single argument, isNoneBlank acts like isNotBlank, so rows whose area has no
            // manager entry keep their current manager names.
            if(StringUtils.isNoneBlank(areaManagerNames)){
                officeSharedWorkBoothItem.setAuthAreaManagerNames(areaManagerNames);
            }
        });
        // Converts using the condition's runtime class, so the grid columns follow the item type
        // the caller bound.
        return GridUtil.convert(pager, codition.getClass());
    }

    /**
     * 保存公用工位信息(指定公用工位数量时批量生成公用工位)
     * @param item
     * @return
     */
    public ZKResultMsg save(OfficeSharedWorkBoothItem item) {
        // Remains the failure message when workboothQuantity is zero or negative, because the loop
        // then never runs.
        ZKResultMsg zkResultMsg = ZKResultMsg.failMsg();
        Integer workboothQuantity = item.getWorkboothQuantity();
        //批量生成公用工位
        if (null != workboothQuantity) {
            for (int i = 0; i < workboothQuantity; i++) {
                // A JSON round trip makes a separate copy for each save, so the service never gets
                // the same instance twice; with quantity 3, three items are saved, and zkResultMsg
                // keeps only the result of the last save.
                OfficeSharedWorkBoothItem officeSharedWorkBoothItem = JSON.parseObject(JSON.toJSONString(item), OfficeSharedWorkBoothItem.class);
                zkResultMsg = officeSharedWorkBoothService.save(officeSharedWorkBoothItem);
            }
        }else {
            zkResultMsg = officeSharedWorkBoothService.save(item);
        }
        return I18nUtil.i18nMsg(zkResultMsg);
    }

    @RequiresPermissions(value = "office:workbooth:del")
    public ZKResultMsg del(String ids) {
        // Built before the deletes and returned unchanged, so the reply does not carry anything
        // from deleteByIds.
        ZKResultMsg zkResultMsg = new ZKResultMsg();
        officeSharedWorkBoothService.deleteByIds(ids);
        // 工单服务为可选依赖
        if (systemWorkOrderService != null) {
            // Splits the same comma-separated ids, for example "a,b" into a and b, and treats each
            // one as a device id when removing its system messages and work orders.
            List<String> idList=new ArrayList<>(Arrays.asList(ids.split(",")));
            for (int i=0; i< idList.size(); i++) {
                String id=idList.get(i);
                systemWorkOrderService.deleteSystemMessageByDeviceId(id);
                systemWorkOrderService.deleteByDeviceId(id);
            }
        }
        return I18nUtil.i18nMsg(zkResultMsg);
    }

    public DxGrid listAccDevice(AccDeviceParams codition){
        // The session id is passed to the service along with the condition and paging.
        Pager pager = officeConferenToAccDeviceService.listAccDevice(request.getSession().getId(), codition, getPageNo(), getPageSize());
        return GridUtil.convert(pager, OfficeConferenToAccDeviceItem.class);
    }

    /**
     * 根据Device获取Door
     * @param accDeviceId
     * @return
     */
    public ZKResultMsg getAccDoorList(String accDeviceId, String deviceDoorId){
        // Finds the workstations already bound to this access device, to gather the doors they
        // use.
        OfficeSharedWorkBoothItem officeSharedWorkBoothCondition = new OfficeSharedWorkBoothItem();
        officeSharedWorkBoothCondition.setAccDeviceId(accDeviceId);
        List<OfficeSharedWorkBoothItem> officeSharedWorkBoothItemList = officeSharedWorkBoothService.getByCondition(officeSharedWorkBoothCondition);
        List<String> workBoothAccReadheadId=new ArrayList<>();
        if(null != officeSharedWorkBoothItemList){
            officeSharedWorkBoothItemList.forEach(officeSharedWorkBoothItem -> {
                workBoothAccReadheadId.add(officeSharedWorkBoothItem.getAccDoorId());
            });
        }
        // Removes one occurrence of the current door, so the door held by the workstation being
        // edited is not among the ids passed on; the doors of other workstations stay in the list.
        workBoothAccReadheadId.remove(deviceDoorId);
        List<SelectItem> selectItems = new ArrayList<>();
        SelectItem selectItem = null;
        // Only a null or empty id returns an empty list here; the workstation lookup above has
        // already run with that condition.
        if(StringUtils.isEmpty(accDeviceId)) {
            return new ZKResultMsg(selectItems);
        }
        List<OfficeSelectAccDoorItem> accDoorItems =officeConferenToAccDeviceService.getAccDoorList(accDeviceId,workBoothAccReadheadId);
        // Each door becomes a select option whose value is its id and whose text is its name.
        for (OfficeSelectAccDoorItem officeSelectAccReaderItem : accDoorItems) {
            selectItem = new SelectItem();
            selectItem.setValue(officeSelectAccReaderItem.getId());
            selectItem.setText(officeSelectAccReaderItem.getName());
            selectItems.add(selectItem);
        }
        return new ZKResultMsg(selectItems);
    }
}
