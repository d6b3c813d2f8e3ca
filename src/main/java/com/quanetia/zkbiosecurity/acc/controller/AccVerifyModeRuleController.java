/*
 * Manages verification-mode rules and their binding to doors and readers. It covers rule editing,
 * saving and paged listing, name checks, time-segment lookups, and adding or removing doors and
 * readers. Door and reader grids ask the device service for the session's authorized area ids and
 * apply them as a filter only when the answer is not blank. The door and reader selection grids
 * share one pattern: a blank selection becomes "-1", type "noSelected" excludes the chosen ids,
 * "selected" includes them, and the rule id becomes the filter id. Add endpoints split
 * comma-separated ids into lists, while delete endpoints pass the raw id string to the service.
 */
package com.quanetia.zkbiosecurity.acc.controller;

import com.quanetia.zkbiosecurity.acc.remote.AccVerifyModeRuleRemote;
import com.quanetia.zkbiosecurity.acc.service.AccDeviceService;
import com.quanetia.zkbiosecurity.acc.service.AccDoorService;
import com.quanetia.zkbiosecurity.acc.service.AccTimeSegService;
import com.quanetia.zkbiosecurity.acc.service.AccVerifyModeRuleService;
import com.quanetia.zkbiosecurity.acc.vo.AccDoorVerifyModeRuleItem;
import com.quanetia.zkbiosecurity.acc.vo.AccReaderVerifyModeRuleItem;
import com.quanetia.zkbiosecurity.acc.vo.AccTimeSegItem;
import com.quanetia.zkbiosecurity.acc.vo.AccVerifyModeRuleItem;
import com.quanetia.zkbiosecurity.acc.vo.AccVerifyModeRuleSelectDoorItem;
import com.quanetia.zkbiosecurity.acc.vo.AccVerifyModeRuleSelectReaderItem;
import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class AccVerifyModeRuleController extends BaseController implements AccVerifyModeRuleRemote
{

    @Autowired
    private AccVerifyModeRuleService accVerifyModeRuleService;

    @Autowired
    private AccTimeSegService accTimeSegService;

    @Autowired
    private AccDoorService accDoorService;

    @Autowired
    private AccDeviceService accDeviceService;
    
    
    @Override
    @RequiresPermissions("acc:verifyModeRule")
    public ModelAndView index()
    {
        return new ModelAndView("acc/verifyModeRule/accVerifyModeRule");
    }

    @Override
    @RequiresPermissions({"acc:verifyModeRule:add", "acc:verifyModeRule:edit"})
    public ModelAndView edit(String id)
    {
        // A blank id means a new rule, so no "item" attribute is set and the edit page opens
        // empty; otherwise the stored rule is exposed to the view as "item".
        if (StringUtils.isNotBlank(id))
        {
            this.request.setAttribute("item", this.accVerifyModeRuleService.getItemById(id));
        }

        return new ModelAndView("acc/verifyModeRule/editAccVerifyModeRule");
    }

    @Override
    @RequiresPermissions(value = { "acc:verifyModeRule:add",
        "acc:verifyModeRule:edit" })
    @LogRequest(module = "acc_module", object = "acc_leftMenu_verifyModeRule",
        opType = "common_op_edit", requestParams = "name", opContent = "acc_common_ruleName")
    public ZKResultMsg save(AccVerifyModeRuleItem item)
    {
        ZKResultMsg res = new ZKResultMsg();
        // One save call serves both add and edit, matching the two permissions accepted above.
        this.accVerifyModeRuleService.saveItem(item);
        return I18nUtil.i18nMsg(res);
    }

    @Override
    @RequiresPermissions({"acc:verifyModeRule:refresh"})
    public DxGrid list(AccVerifyModeRuleItem codition)
    {
        // Paging values come from the base controller; no area or session filter is applied to the
        // rule list itself.
        Pager pager = this.accVerifyModeRuleService.getItemsByPage(codition, this.getPageNo(),
            this.getPageSize());
        return GridUtil.convert(pager, codition.getClass());
    }

    @Override
    @RequiresPermissions({"acc:verifyModeRule:del"})
    @LogRequest(module = "acc_module", object = "acc_leftMenu_verifyModeRule",
        opType = "common_op_del", requestParams = "names", opContent = "acc_common_ruleName")
    public ZKResultMsg del(String ids)
    {
        this.accVerifyModeRuleService.deleteByIds(ids);
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }

    @Override
    public String valid(String name)
    {
        // Answers with the text "true" when no rule has this name and "false" when one already
        // does.
        AccVerifyModeRuleItem item = this.accVerifyModeRuleService.getItemByName(name);
        boolean rs = item == null;
        return rs + "";
    }
    
    @Override
    public ZKResultMsg getTimeSegJSONWithoutRule(String id)
    {
        // A blank id is replaced with "-1" so the service never receives a blank id, for example
        // when the rule is still being created.
        if (StringUtils.isBlank(id))
        {
            id = "-1";
        }
        ZKResultMsg zkResultMsg = this.accVerifyModeRuleService.getTimeSegJSONWithoutRule(id);
        return I18nUtil.i18nMsg(zkResultMsg);
    }

    @Override
    public ZKResultMsg getTimeSegById(String id)
    {
        ZKResultMsg zkResultMsg = new ZKResultMsg();
        // The time segment found by id is returned as the message data without any further
        // processing.
        AccTimeSegItem accTimeSegItem = this.accTimeSegService.getItemById(id);
        zkResultMsg.setData(accTimeSegItem);
        return I18nUtil.i18nMsg(zkResultMsg);
    }

    @Override
    public ZKResultMsg getVerifyMode()
    {
        ZKResultMsg zkResultMsg = this.accVerifyModeRuleService.getVerifyMode();
        return I18nUtil.i18nMsg(zkResultMsg);
    }
    
    @Override
    @RequiresPermissions({"acc:verifyModeRule:refresh"})
    public DxGrid doorList(AccDoorVerifyModeRuleItem codition)
    {
        // The area filter is only set when the device service returns a non-blank list; with a
        // blank answer the door grid is not narrowed by area.
        String authAreaIds =
            this.accDeviceService.getAreaIdsByAuthFilter(this.request.getSession().getId());
        if (StringUtils.isNotBlank(authAreaIds))
        {
            codition.setAuthAreaIdIn(authAreaIds);
        }
        Pager pager =
            this.accDoorService.getItemsByPage(codition, this.getPageNo(), this.getPageSize());
        return GridUtil.convert(pager, codition.getClass());
    }
    
    @Override
    @RequiresPermissions(value = {"acc:verifyModeRule:addDoor"})
    @LogRequest(module = "acc_module", object = "acc_leftMenu_verifyModeRule",
        opType = "acc_map_addDoor", requestParams = { "verifyModeRuleName", "doorNames" },
        opContent = "acc_door_name")
    public ZKResultMsg addDoor(String verifyModeRuleId, String doorIds)
    {
        // Both ids must be non-blank, otherwise nothing is added but a success message is still
        // returned.
        if (StringUtils.isNotBlank(verifyModeRuleId) && StringUtils.isNotBlank(doorIds))
        {
            
            // Arrays.asList gives a fixed-size list, so it is copied into an ArrayList. For
            // example "d1,d2" becomes [d1, d2]; entries are not trimmed, and trailing empty
            // entries are dropped by split.
            List<String> doorIdList = new ArrayList<>(Arrays.asList(doorIds.split(",")));
            this.accVerifyModeRuleService.addDoor(verifyModeRuleId, doorIdList);
        }
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }
    
    @Override
    @RequiresPermissions(value = {"acc:verifyModeRule:delDoor"})
    @LogRequest(module = "acc_module", object = "acc_leftMenu_verifyModeRule",
        opType = "acc_level_doorDelete", requestParams = { "verifyModeRuleName", "doorNames" },
        opContent = "acc_door_name")
    public ZKResultMsg delDoor(String verifyModeRuleId, String doorIds)
    {
        // Unlike addDoor, there is no blank check here, and the id string is handed to the service
        // unsplit.
        this.accVerifyModeRuleService.delDoor(verifyModeRuleId, doorIds);
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }

    @Override
    public DxGrid selectDoorlist(AccVerifyModeRuleSelectDoorItem codition)
    {
        String verifyModeRuleId = codition.getVerifyModeRuleId();
        // Door ids that the service reports for this rule are fetched first, because the
        // "noSelected" branch below must exclude them as well.
        String filterDoorIds = this.accVerifyModeRuleService.getFilterDoorId(verifyModeRuleId);
        // A blank selection becomes "-1" so that the ids written into the in and not-in filters
        // are never blank.
        if (StringUtils.isBlank(codition.getSelectId()))
        {
            codition.setSelectId("-1");
        }
        // The type is dereferenced directly, so a request must supply it; any value other than the
        // two handled strings adds no id filter.
        if (codition.getType().equals("noSelected"))
        {
            if (StringUtils.isNotBlank(filterDoorIds))
            {
                // For example, selectId "-1" and filterDoorIds "d1,d2" become "-1,d1,d2", and all
                // of those ids are then excluded from the selectable doors.
                codition.setSelectId(codition.getSelectId() + "," + filterDoorIds);
            }
            codition.setSelectDoorIdsNotIn(codition.getSelectId());
        }
        else if (codition.getType().equals("selected"))
        {
            codition.setSelectDoorIdsIn(codition.getSelectId());
        }
        // The rule id is always set as the filter id, whichever type was requested.
        codition.setFilterId(verifyModeRuleId);

        String authAreaIds =
            this.accDeviceService.getAreaIdsByAuthFilter(this.request.getSession().getId());
        if (StringUtils.isNotBlank(authAreaIds))
        {
            codition.setAuthAreaIdIn(authAreaIds);
        }
        // Door selection pages through the door service, while reader selection below pages
        // through the rule service.
        Pager pager =
            this.accDoorService.getItemsByPage(codition, this.getPageNo(), this.getPageSize());
        return GridUtil.convert(pager, codition.getClass());
    }
    
    @Override
    @RequiresPermissions(value = {"acc:verifyModeRule:addReader"})
    @LogRequest(module = "acc_module", object = "acc_leftMenu_verifyModeRule",
        opType = "acc_route_addReader", requestParams = { "verifyModeRuleName", "readerNames" },
        opContent = "acc_readerDefine_readerName")
    public ZKResultMsg addReader(String verifyModeRuleId, String readerIds)
    {
        if (StringUtils.isNotBlank(verifyModeRuleId) && StringUtils.isNotBlank(readerIds))
        {
            List<String> doorIdList = new ArrayList<>(Arrays.asList(readerIds.split(",")));
            this.accVerifyModeRuleService.addReader(verifyModeRuleId, doorIdList);
        }
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }
    
    @Override
    public DxGrid selectReaderList(AccVerifyModeRuleSelectReaderItem codition)
    {
        String verifyModeRuleId = codition.getVerifyModeRuleId();
        if (StringUtils.isBlank(codition.getSelectId()))
        {
            codition.setSelectId("-1");
        }
        // 默认添加推模式设备的读卡器
        this.accVerifyModeRuleService.defaultAddPushDevReader(codition.getSelectId(), codition);
        
        // The list joins to "1,2", and readers whose comm type is 1 or 2 are excluded from
        // selection.
        List<Short> filerCommType = new ArrayList<>();
        filerCommType.add((short) 1);
        filerCommType.add((short) 2);
        codition.setCommTypeNotIn(StringUtils.join(filerCommType, ","));
        // For unselected readers the service may further adjust the condition by verify number
        // before the chosen ids are excluded.
        if (codition.getType().equals("noSelected"))
        {
            this.accVerifyModeRuleService.filterByVerifyNo(codition);
            codition.setSelectReaderIdsNotIn(codition.getSelectId());
        }
        else if (codition.getType().equals("selected"))
        {
            codition.setSelectReaderIdsIn(codition.getSelectId());
        }
        
        codition.setFilterId(verifyModeRuleId);
        
        String authAreaIds =
            this.accDeviceService.getAreaIdsByAuthFilter(this.request.getSession().getId());
        if (StringUtils.isNotBlank(authAreaIds))
        {
            codition.setAuthAreaIdIn(authAreaIds);
        }

        // 过滤机器类型为101的设备
        String noInDevIds = this.accDeviceService.getDevIdsByMachineType((short) 101);
        // Devices returned for machine type 101 are excluded only when that lookup yields a
        // non-empty id string.
        if (StringUtils.isNotEmpty(noInDevIds))
        {
            codition.setSelectDeviceIdsNotIn(noInDevIds);
        }

        // The condition has by now collected the comm-type, selection, area and device filters,
        // and the rule service pages readers with all of them.
        Pager pager =
        		accVerifyModeRuleService.getItemsByPage(codition, this.getPageNo(), this.getPageSize());
        return GridUtil.convert(pager, codition.getClass());
    }

    
    @Override
    @RequiresPermissions("acc:verifyModeRule:refresh")
    public DxGrid readerList(AccReaderVerifyModeRuleItem codition)
    {
        String authAreaIds =
            this.accDeviceService.getAreaIdsByAuthFilter(this.request.getSession().getId());
        // Same area narrowing as the door grid: it is applied only when the authorized area list
        // is not blank.
        if (StringUtils.isNotBlank(authAreaIds))
        {
            codition.setAuthAreaIdIn(authAreaIds);
        }

        Pager pager = accVerifyModeRuleService.getItemsByPage(codition,
            this.getPageNo(), this.getPageSize());
        return GridUtil.convert(pager, codition.getClass());
    }

    
    @Override
    @RequiresPermissions(value = {"acc:verifyModeRule:delReader"})
    @LogRequest(module = "acc_module", object = "acc_leftMenu_verifyModeRule",
        opType = "acc_route_delReader", requestParams = { "verifyModeRuleName", "readerNames" },
        opContent = "acc_readerDefine_readerName")
    public ZKResultMsg delReader(String verifyModeRuleId, String readerIds)
    {
        // As with delDoor, the raw reader id string goes to the service with no blank check.
        this.accVerifyModeRuleService.delReader(verifyModeRuleId, readerIds);
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }

    @Override
    public ZKResultMsg getTimeSegListWithoutRule(String id)
    {
        // The same "-1" substitution is used as in getTimeSegJSONWithoutRule. Here the list is
        // wrapped in a result message without the i18n step.
        if (StringUtils.isBlank(id))
        {
            id = "-1";
        }
        return new ZKResultMsg(this.accVerifyModeRuleService.getTimeSegListWithoutRule(id));
    }
    
    
}
