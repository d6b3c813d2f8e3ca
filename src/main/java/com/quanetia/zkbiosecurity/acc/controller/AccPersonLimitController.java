/*
 * Serves the person limit pages and requests, including save, paged list, delete, name check,
 * detail text and resets, each handed to AccPersonLimitService. When addPerson is given department
 * ids, they replace the person ids, and ids returned by getExistPersonIds are removed before
 * adding. The person grid is fetched by AccAdvancedPersonService for the current session id, then
 * its rows are swapped for desensitized copies from AccZonePersonService. Several handlers read
 * parameters and the session from the request field inherited from BaseController.
 */
package com.quanetia.zkbiosecurity.acc.controller;

import com.quanetia.zkbiosecurity.acc.remote.AccPersonLimitRemote;
import com.quanetia.zkbiosecurity.acc.service.AccAdvancedPersonService;
import com.quanetia.zkbiosecurity.acc.service.AccPersonLimitService;
import com.quanetia.zkbiosecurity.acc.service.AccZonePersonService;
import com.quanetia.zkbiosecurity.acc.vo.AccAdvancedPersonListItem;
import com.quanetia.zkbiosecurity.acc.vo.AccPersonLimitItem;
import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class AccPersonLimitController extends BaseController implements  AccPersonLimitRemote {
    @Autowired
    private AccPersonLimitService accPersonLimitService;
    @Autowired
    private AccAdvancedPersonService accAdvancedPersonService;
    @Autowired
    private AccZonePersonService accZonePersonService;
    /**
     * 可用状态首页
     * @return
     */
    @Override
    @RequiresPermissions(value = {"acc:personLimitZone:setZoneProperty"})
    public ModelAndView index() {
        return new ModelAndView("acc/personLimit/accPersonLimit");
    }

    /**
     * 创建或编辑资源
     * @param id 资源id或空
     * @return
     */
    @Override
    @RequiresPermissions(value = {"acc:personLimitZone:setZoneProperty"})
    public ModelAndView edit(String id) {
        // A blank id leaves the item attribute unset, so the same page opens empty for creating a
        // new record.
        if(StringUtils.isNotBlank(id)){
            request.setAttribute("item", accPersonLimitService.getItemById(id));
        }
        return new ModelAndView("acc/personLimit/editAccPersonLimit");
    }

    /**
     * 可用状态
     * @param item 前台提交的实体数据
     * @return
     */
    @Override
    @LogRequest(module ="acc_module", object ="acc_personLimit_setZoneProperty", opType = "common_op_edit",
             requestParams = "name",opContent = "acc_personLimit_zoneProperty")
    public ZKResultMsg save(AccPersonLimitItem item) {
        ZKResultMsg res=new ZKResultMsg();
        accPersonLimitService.saveItem(item);
        return  I18nUtil.i18nMsg(res) ;
    }

    /**
     * 加载资源列表数据
     * @param codition 查询条件
     * @return
     */
    @Override
    public DxGrid list(final AccPersonLimitItem codition) {
        Pager pager = accPersonLimitService.getItemsByPage(codition, getPageNo(), getPageSize());
        return GridUtil.convert(pager, codition.getClass());
    }

    /**
     * 批量删除数据
     * @param ids 实体id，多个id逗号分隔
     * @return
     */
    @Override
    @LogRequest(module ="acc_module", object ="acc_personLimit_setZoneProperty", opType = "common_op_del",
            requestParams = "names", opContent = "acc_personLimit_zoneProperty")
    public ZKResultMsg del(String ids) {
        accPersonLimitService.deleteByIds(ids);
        return  I18nUtil.i18nMsg(new ZKResultMsg());
    }

    @Override
    public ZKResultMsg getPersonLimitList() {
        String tempZoneId =  request.getParameter("tempZoneId");
        String tempRuleId =  request.getParameter("tempRuleId");
        // Null or empty temp parameters become "0", which the next lines treat as no temp value
        // sent.
        tempZoneId=tempZoneId==null||"".equals(tempZoneId)?"0":tempZoneId;
        tempRuleId=tempRuleId==null||"".equals(tempRuleId)?"0":tempRuleId;
        // Only an empty zoneId or ruleId becomes "0"; an absent parameter stays null here, because
        // "".equals(null) is false.
        String zoneId="".equals(request.getParameter("zoneId"))?"0":request.getParameter("zoneId");
        String ruleId="".equals(request.getParameter("ruleId"))?"0":request.getParameter("ruleId");
        // A temp rule id overrides the plain one: tempRuleId "7" with ruleId "5" gives "7", while
        // tempRuleId "0" keeps "5". The temp zone id does not override zoneId and is passed on
        // separately.
        ruleId=tempRuleId.equals("0")?ruleId:tempRuleId;
        return  new ZKResultMsg( accPersonLimitService.getPersonLimitList(zoneId, ruleId,tempZoneId));
    }

    @Override
    public DxGrid personList(AccAdvancedPersonListItem codition) {
        // Any model type sent by the client is overwritten, so this grid always queries with
        // ACC_PERSONLIMIT.
        codition.setModelType("ACC_PERSONLIMIT");
        Pager pager=accAdvancedPersonService.getPersonItemList(request.getSession().getId(),
                codition, getPageNo(), getPageSize());
        List<AccAdvancedPersonListItem> items = pager.getData();
        // Only the page data is replaced with desensitized rows; the rest of the pager is left as
        // the service returned it.
        pager.setData(accZonePersonService.getDesensitizedInfo(items, AccAdvancedPersonListItem.class));
        return GridUtil.convert(pager, codition.getClass());
    }

    @Override
    @LogRequest(module ="acc_module", object ="acc_personLimit_setZoneProperty", opType = "pers_common_addPerson",
            requestParams = {"personLimitName","personPins"}, opContent = "pers_person_pin")
    public ZKResultMsg addPerson(String personLimitId, String personIds, String deptIds) {
        // Department ids take priority: when deptIds is not blank, any personIds sent are
        // discarded and replaced by the ids found for those departments.
        if (StringUtils.isNotBlank(deptIds)){
            personIds =accAdvancedPersonService.getPersonIdsByDeptIds(deptIds);
        }

        // If either id is blank nothing is added, yet a success message is still returned.
        if(StringUtils.isNotBlank(personLimitId)&&StringUtils.isNotBlank(personIds)){
            //过滤已存在的人员
            List<String> personIdList=new ArrayList<>(Arrays.asList(personIds.split(",")));
            // getExistPersonIds takes no limit id, so this filter is not scoped to personLimitId.
            // Example: personIds "a,b,c" with existing ["b"] adds ["a","c"].
            List<String> existPersonIds = accPersonLimitService.getExistPersonIds();
            if (existPersonIds.size() > 0) {
                personIdList.removeAll(existPersonIds);
            }
            accPersonLimitService.addPerson(personLimitId, personIdList);
        }
        return  I18nUtil.i18nMsg(new ZKResultMsg());
    }

    @Override
    @LogRequest(module = "acc_module", object = "acc_personLimit_setZoneProperty", opType = "pers_common_delPerson",
            requestParams = {"personLimitName", "personPins"},opContent = "pers_person_pin")
    public ZKResultMsg delPerson(String personLimitId, String personIds) {
        accPersonLimitService.delPerson(personLimitId,personIds);
        return  I18nUtil.i18nMsg(new ZKResultMsg());
    }

    /**
     * 验证名称是否重复
     * @param name 名称
     * @return
     */
    @Override
    public String  valid(String name) {
        // Returns the text "true" when no record has this name, meaning the name is free, and
        // "false" when one does.
        AccPersonLimitItem item = accPersonLimitService.getItemByName(name);
        boolean rs = item==null;
        return rs+"";
    }

    @Override
    public ZKResultMsg getPersonLimitDetail(String id) {
        String ret="";
        AccPersonLimitItem accPersonLimitItem = accPersonLimitService.getItemById(id);
        if(null!=accPersonLimitItem){
            // validType is compared by its string form: "3" gives a count of times, "2" a count of
            // days and "1" an end date; a missing record or any other type leaves ret empty.
            // Example: type 2 with validDays 30 yields "30 " followed by the localized days word.
            if(accPersonLimitItem.getValidType().toString().equals("3")){
                ret=accPersonLimitItem.getValidTimes()+" "+I18nUtil.i18nCode("common_times");
            }else if (accPersonLimitItem.getValidType().toString().equals("2")){
                ret=accPersonLimitItem.getValidDays()+" "+I18nUtil.i18nCode("common_days");
            }else if (accPersonLimitItem.getValidType().toString().equals("1")){
                // A new formatter is made per call, since a SimpleDateFormat keeps mutable state
                // and must not be shared between request threads.
                SimpleDateFormat dateFormat=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                ret=I18nUtil.i18nCode("acc_personLimit_userDateTo")+" "+dateFormat.format(accPersonLimitItem.getValidDate());
            }
        }
        return new ZKResultMsg(ret);
    }

    @Override
    @RequiresPermissions(value = {"acc:personLimit:resetDaysOrTimes"})
    public ZKResultMsg resetDaysOrTimes(String id) {
        ZKResultMsg zkResultMsg=new ZKResultMsg();
        // A blank id is skipped silently and the default message is still returned; unlike save
        // and del, this reply is not passed through i18nMsg.
        if(StringUtils.isNotBlank(id)) {
            accPersonLimitService.resetDaysOrTimes(id);
        }
        return zkResultMsg;
    }

    @Override
    @RequiresPermissions(value = {"acc:personLimit:resetPersonDaysOrTimes"})
    public ZKResultMsg resetPersonDaysOrTimes(String id) {
        ZKResultMsg zkResultMsg=new ZKResultMsg();
        if(StringUtils.isNotBlank(id)) {
            accPersonLimitService.resetPersonDaysOrTimes(id);
        }
        return zkResultMsg;
    }
}
