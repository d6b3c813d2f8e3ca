/*
 * Serves the area-control pages and keeps area-control records, along with the pickers used to
 * fill them in. Save cleans and checks the name, rejects duplicates found through getByCondition,
 * and stores the record. It then passes the item, now holding the stored id, to the allow-person
 * service. The list and door-picker methods work with door and video-device ids that each record
 * holds as comma-joined strings. They either turn these ids into display names or use them to hide
 * doors already taken. Picker grids pass the HTTP session id to their services, and paging comes
 * from the inherited getPageNo and getPageSize.
 */
package com.quanetia.zkbiosecurity.defence.controller;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.exception.ZKBusinessException;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.defence.remote.DefencePlaceAreaControlRemote;
import com.quanetia.zkbiosecurity.defence.service.DefencePlaceAllowPersonService;
import com.quanetia.zkbiosecurity.defence.service.DefencePlaceAreaControlService;
import com.quanetia.zkbiosecurity.defence.service.DefencePlaceAreaPersonService;
import com.quanetia.zkbiosecurity.defence.service.DefenceToAccDeviceService;
import com.quanetia.zkbiosecurity.defence.service.DefenceToVidDeviceService;
import com.quanetia.zkbiosecurity.defence.vo.DefenceAreaControlToAccDoorItem;
import com.quanetia.zkbiosecurity.defence.vo.DefenceAreaControlToVidDeviceItem;
import com.quanetia.zkbiosecurity.defence.vo.DefencePersPersonForLibraryItem;
import com.quanetia.zkbiosecurity.defence.vo.DefencePlaceAllowPersonItem;
import com.quanetia.zkbiosecurity.defence.vo.DefencePlaceAreaControlItem;
import com.quanetia.zkbiosecurity.defence.vo.DefenceVisitorItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class DefencePlaceAreaControlController extends BaseController implements DefencePlaceAreaControlRemote {

    @Autowired
    private DefencePlaceAreaControlService defencePlaceAreaControlService;
    @Autowired
    private DefenceToAccDeviceService defenceToAccDeviceService;
    @Autowired
    private DefencePlaceAreaPersonService defencePlaceAreaPersonService;
    @Autowired
    private DefenceToVidDeviceService defenceToVidDeviceService;
    @Autowired
    private DefencePlaceAllowPersonService defencePlaceAllowPersonService;

    @RequiresPermissions("defence:placeArea:control")
    @Override
    public ModelAndView index() {
        // Only picks the view; the page loads its grid data through list.
        return new ModelAndView("defence/areaControl/placeControl");
    }

    /**
     * 区域控制
     * 保存新增和编辑区域控制
     *
     * @param item
     * @return
     */
    @Override
    public ZKResultMsg save(DefencePlaceAreaControlItem item) {
        ZKResultMsg res = new ZKResultMsg();
        // isEmpty rejects only null or zero-length names; the error text joins the localized field
        // label with a localized suffix.
        if (StringUtils.isEmpty(item.getAreaControlName())) {
            throw new ZKBusinessException(I18nUtil.i18nCode("defence_area_control_areaControlName") + I18nUtil.i18nCode("common_report_exportTypeNull"));
        }
        //去掉名称中的空白字符
        item.setAreaControlName(item.getAreaControlName().replaceAll("\\s*", ""));

        // This check runs on the name after every whitespace character is removed, so "a ( ) b"
        // becomes "a()b" and is rejected. Only the empty pairs (), {} and [] are refused; single
        // brackets pass.
        if (item.getAreaControlName().contains("()") || item.getAreaControlName().contains("{}") || item.getAreaControlName().contains("[]")) {
            throw new ZKBusinessException(I18nUtil.i18nCode("defence_area_control_areaControlName") + I18nUtil.i18nCode("defence_areaControlName_verify"));
        }

        DefencePlaceAreaControlItem condition = new DefencePlaceAreaControlItem();
        condition.setAreaControlName(item.getAreaControlName());
        // The records returned for this name-only condition are what the duplicate check below
        // works on.
        List<DefencePlaceAreaControlItem> areaControlItems = defencePlaceAreaControlService.getByCondition(condition);

        if (areaControlItems != null && areaControlItems.size() > 0) {
            // A new record (blank id) with any match is a duplicate. An edited record clashes only
            // with a match whose id differs, so re-saving record 7 under its own name passes,
            // while a match with id 9 throws.
            if (StringUtils.isEmpty(item.getId())) {
                throw new ZKBusinessException(item.getAreaControlName() + I18nUtil.i18nCode("base_i18n_alreadyExist"));

            } else {
                for (DefencePlaceAreaControlItem ruleItem : areaControlItems) {
                    if (ruleItem != null && !StringUtils.equals(ruleItem.getId(), item.getId())) {
                        throw new ZKBusinessException(item.getAreaControlName() + I18nUtil.i18nCode("base_i18n_alreadyExist"));
                    }
                }
            }
        }

        // The id is copied back before the allow-person save, so a newly created record's
        // generated id links its allowed persons. Nothing is saved for persons when the service
        // returns null.
        DefencePlaceAreaControlItem savedItem = defencePlaceAreaControlService.savePlaceAreaControlItem(item);
        if (null != savedItem) {
            item.setId(savedItem.getId());
            defencePlaceAllowPersonService.saveAllowPersonItem(item);
        }
        // The default result message is localized before it is returned.
        return I18nUtil.i18nMsg(res);
    }

    /**
     * 修改
     *
     * @param id
     * @return
     */
    @Override
    @RequiresPermissions("defence:areaControl:edit")
    public ModelAndView edit(String id) {
        // A blank id opens an empty form for creating a record.
        if (StringUtils.isNotBlank(id)) {
            DefencePlaceAreaControlItem item = defencePlaceAreaControlService.getItemById(id);
            // Blank door ids become an empty string; otherwise the stored value is replaced by
            // what accDoorItemExistByIds returns for it.
            item.setDoorIds(StringUtils.isNotBlank(item.getDoorIds()) ? defenceToAccDeviceService.accDoorItemExistByIds(item.getDoorIds()) : "");
            // The view reads the record under the attribute name placeControl.
            request.setAttribute("placeControl", item);
        }
        return new ModelAndView("defence/areaControl/editPlaceControl");
    }

    /**
     * 区域控制的列表
     *
     * @param defencePlaceAreaControlItem
     * @return
     */
    @Override
    @RequiresPermissions("defence:areaControl:refresh")
    public DxGrid list(DefencePlaceAreaControlItem defencePlaceAreaControlItem) {
        // The page number and size come from the inherited request helpers.
        Pager pager = defencePlaceAreaControlService.getItemsByPage(defencePlaceAreaControlItem, getPageNo(), getPageSize());
        List<DefencePlaceAreaControlItem> defencePlaceAreaControlItems = pager.getData();
        // Rows are enriched in place, so the changes show up in the pager converted below.
        if (null != defencePlaceAreaControlItems) {
            defencePlaceAreaControlItems.forEach(item -> {
                //门名称的展示
                if (StringUtils.isNotBlank(item.getDoorIds())) {
                    // Names are looked up only for non-blank id strings; otherwise the display
                    // field is left as it came from the service.
                    String doorNames = defenceToAccDeviceService.getDoorNames(item.getDoorIds());
                    item.setDoorName(doorNames);
                }
                //视频设备
                if (StringUtils.isNotBlank(item.getEnterVidDeviceIds())) {
                    // Entry and exit devices are resolved separately from their own id strings
                    // through the same lookup.
                    String enterDevice = defenceToVidDeviceService.getVidNamesByIds(item.getEnterVidDeviceIds());
                    item.setEnterVidDeviceName(enterDevice);
                }
                if (StringUtils.isNotBlank(item.getOutVidDeviceIds())) {
                    String outDevice = defenceToVidDeviceService.getVidNamesByIds(item.getOutVidDeviceIds());
                    item.setOutVidDeviceName(outDevice);
                }
                // Packs id and enable flag into one comma-separated field, e.g. id 7 with enable
                // true gives "7,true".
                item.setEnableControl(item.getId() + "," + item.getEnable());
                // Unlike the fields above, the area name is always set, with areaIds passed
                // unchecked.
                item.setAreaName(defencePlaceAreaControlService.getAreaName(item.getAreaIds()));
            });
        }
        return GridUtil.convert(pager, defencePlaceAreaControlItem.getClass());
    }

    /**
     * 获取视频设备名称
     *
     * @param deviceIds
     * @return
     */
    @Override
    public ZKResultMsg getDeviceNameByDeviceIds(String deviceIds) {
        ZKResultMsg res = new ZKResultMsg();
        // Blank ids give a result whose data is left unset.
        if (StringUtils.isNotBlank(deviceIds)) {
            String deviceName = defenceToVidDeviceService.getVidNamesByIds(deviceIds);
            res.setData(deviceName);
        }
        return res;
    }

    /**
     * 删除
     *
     * @param ids
     * @return
     */
    @Override
    @RequiresPermissions("defence:areaControl:del")
    public ZKResultMsg del(String ids) {
        ZKResultMsg res = new ZKResultMsg();
        // The service's result is returned as it is.
        res = defencePlaceAreaControlService.delItems(ids);
        return res;
    }

    /**
     * 控制区域名称是否重复
     *
     * @param areaControlName
     * @return
     */
    @Override
    public Boolean validatePlaceName(String areaControlName) {
        // The id of the record being edited comes from the raw request parameter placeControlId
        // and is passed with the name.
        String placeControlId = request.getParameter("placeControlId");
        return defencePlaceAreaControlService.isNoExistPlaceControlName(areaControlName, placeControlId);
    }

    /**
     * 得到所有的门控设备
     *
     * @param codition
     * @return
     */
    @Override
    public DxGrid listAccDoor(DefenceAreaControlToAccDoorItem codition) {
        //不展示已经被其他区域绑定的门
        DefencePlaceAreaControlItem defencePlaceAreaControlItem = new DefencePlaceAreaControlItem();
        // With no area-control id, as when creating a record, no record is excluded, so every
        // record's doors are collected.
        if (StringUtils.isNotBlank(codition.getAreaControlId())) {
            defencePlaceAreaControlItem.setNotInId(codition.getAreaControlId());
        }
        List<DefencePlaceAreaControlItem> DefencePlaceAreaControlItems = defencePlaceAreaControlService.getByCondition(defencePlaceAreaControlItem);
        StringBuffer notInDoorId = new StringBuffer();
        if (null != DefencePlaceAreaControlItems && DefencePlaceAreaControlItems.size() > 0) {
            DefencePlaceAreaControlItems.forEach(items -> {
                if (StringUtils.isNotBlank(items.getDoorIds())) {
                    // Each record's id string gets a trailing comma, so records holding "d1,d2"
                    // and "d3" give "d1,d2,d3,".
                    notInDoorId.append(items.getDoorIds() + ",");
                }
            });
            // notId is set only when records exist. If none of them has doors, it is set to an
            // empty string.
            codition.setNotId(String.valueOf(notInDoorId));
        }
        // The session id is handed to the door service with the filter.
        Pager pager = defenceToAccDeviceService.listAccDoor(request.getSession().getId(), codition, getPageNo(), getPageSize());
        return GridUtil.convert(pager, codition.getClass());
    }

    /**
     * 得到视频设备
     *
     * @param condition
     * @return
     */
    @Override
    public DxGrid listVidDevice(DefenceAreaControlToVidDeviceItem condition) {
        // Copying through the buffer turns a null or blank NotInId into an empty string before the
        // query.
        StringBuffer notInDeviceId = new StringBuffer();
        if (StringUtils.isNotBlank(condition.getNotInId())) {
            notInDeviceId.append(condition.getNotInId());
        }
        condition.setNotInId(String.valueOf(notInDeviceId));
        Pager pager = defenceToVidDeviceService.listVidDevice(request.getSession().getId(), condition, getPageNo(), getPageSize());
        return GridUtil.convert(pager, condition.getClass());
    }

    /**
     * 修改启用状态的接口
     *
     * @param item
     */
    @Override
    public ZKResultMsg saveEnableState(DefencePlaceAreaControlItem item) {

        // Delegates entirely; the enable flag is saved by the service.
        return defencePlaceAreaControlService.saveEnableState(item);
    }

    /**
     * 编辑人员
     *
     * @param item
     * @return
     */
    @Override
    public DxGrid listPerson(DefencePlaceAllowPersonItem item) {
        // Rows are converted with DefencePersPersonForLibraryItem as the grid type, not the
        // request item's class.
        Pager pager = defencePlaceAllowPersonService.personListInfo(request.getSession().getId(), item, getPageNo(), getPageSize());
        return GridUtil.convert(pager, DefencePersPersonForLibraryItem.class);
    }

    /**
     * 编辑visitor
     *
     * @param item
     * @return
     */
    @Override
    public DxGrid listVisitor(DefenceVisitorItem item) {
        // Visitors are paged with the session id, like persons.
        Pager pager = defencePlaceAllowPersonService.visitorListInfo(request.getSession().getId(), item, getPageNo(), getPageSize());
        return GridUtil.convert(pager, DefenceVisitorItem.class);
    }

    /**
     * 预览页面
     *
     * @param id
     * @return
     */
    @Override
    @RequiresPermissions("defence:areaControl:overview")
    public ModelAndView overview(String id) {
        // The view receives the area-control id under the name placeAreaCrtlId.
        request.setAttribute("placeAreaCrtlId", id);
        return new ModelAndView("defence/areaControl/overview");
    }

    /**
     * 管理员页面
     *
     * @param id
     * @return
     */
    @Override
    @RequiresPermissions("defence:areaControl:administratorView")
    public ModelAndView administratorView(String id) {
        // Same attribute name as the overview page, for a different view.
        request.setAttribute("placeAreaCrtlId", id);
        return new ModelAndView("defence/areaControl/administratorView");
    }
}
