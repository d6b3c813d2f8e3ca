/*
 * Serves the person limit zone pages and requests, handing most work to AccPersonLimitZoneService.
 * The detail text takes two lookups: the zone record by id, then its linked AccPersonLimitItem
 * through AccPersonLimitService by personLimitId. The person grid and the selectable person grid
 * are fetched for the current session id. addPerson applies the same department-over-person rule
 * as the person limit controller, but filters out only the persons already in the given zone
 * record.
 */
package com.quanetia.zkbiosecurity.acc.controller;

import com.quanetia.zkbiosecurity.acc.remote.AccPersonLimitZoneRemote;
import com.quanetia.zkbiosecurity.acc.service.AccAdvancedPersonService;
import com.quanetia.zkbiosecurity.acc.service.AccPersonLimitService;
import com.quanetia.zkbiosecurity.acc.service.AccPersonLimitZoneService;
import com.quanetia.zkbiosecurity.acc.vo.AccAdvancedPersonSelectItem;
import com.quanetia.zkbiosecurity.acc.vo.AccPersonLimitItem;
import com.quanetia.zkbiosecurity.acc.vo.AccPersonLimitZoneItem;
import com.quanetia.zkbiosecurity.acc.vo.AccPersonPersonLimitZoneItem;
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
public class AccPersonLimitZoneController extends BaseController implements  AccPersonLimitZoneRemote {
    @Autowired
    private AccPersonLimitZoneService accPersonLimitZoneService;
    @Autowired
    private AccPersonLimitService accPersonLimitService;
    @Autowired
    private AccAdvancedPersonService accAdvancedPersonService;
    /**
     * 可用状态首页
     * @return
     */
    @Override
    @RequiresPermissions(value = {"acc:personLimitZone"})
    public ModelAndView index() {
        return new ModelAndView("acc/personLimitZone/accPersonLimitZone");
    }

    /**
     * 创建或编辑资源
     * @param id 资源id或空
     * @return
     */
    @Override
    @RequiresPermissions(value = {"acc:personLimitZone:add","acc:personLimitZone:edit"})
    public ModelAndView edit(String id) {
        if(StringUtils.isNotBlank(id)){
            // A blank id leaves item unset, so the edit page opens empty for adding.
            request.setAttribute("item", accPersonLimitZoneService.getItemById(id));
        }
        return new ModelAndView("acc/personLimitZone/editAccPersonLimitZone");
    }

    /**
     * 可用状态单个保存
     * @param item 前台提交的实体数据
     * @return
     */
    @Override
    @RequiresPermissions(value = {"acc:personLimitZone:add","acc:personLimitZone:edit"})
    @LogRequest(module ="acc_module", object ="acc_leftMenu_personLimit", opType = "common_op_edit",
            requestParams = "name",opContent = "acc_personLimit_availabilityName")
    public ZKResultMsg save(AccPersonLimitZoneItem item) {
        // A default reply is created first and returned after saveItem; a failing save throws
        // instead of returning a message.
        ZKResultMsg res=new ZKResultMsg();
        accPersonLimitZoneService.saveItem(item);
        return  I18nUtil.i18nMsg(res) ;
    }

    /**
     * 重置天数或者次数
     * @return
     */
    @Override
    public ZKResultMsg resetDaysOrTimes(String id) {
        // The service builds the reply itself, and it is returned as is, without the i18nMsg pass
        // that save and del apply.
        return  accPersonLimitZoneService.resetDaysOrTimesByPersonLimitZoneId(id);
    }

    /**
     * 加载资源列表数据
     * @param codition 查询条件
     * @return
     */
    @Override
    @RequiresPermissions(value = {"acc:personLimitZone:refresh"})
    public DxGrid list(final AccPersonLimitZoneItem codition) {
        // Paging values come from the BaseController getters; the grid fields follow the
        // condition's class.
        Pager pager = accPersonLimitZoneService.getItemsByPage(codition, getPageNo(), getPageSize());
        return GridUtil.convert(pager, codition.getClass());
    }

    /**
     * 批量删除数据
     * @param ids 实体id，多个id逗号分隔
     * @return
     */
    @Override
    @RequiresPermissions(value = {"acc:personLimitZone:del"})
    @LogRequest(module ="acc_module", object ="acc_leftMenu_personLimit", opType = "common_op_del",
            requestParams = "names", opContent = "acc_personLimit_availabilityName")
    public ZKResultMsg del(String ids) {
        accPersonLimitZoneService.deleteByIds(ids);
        return  I18nUtil.i18nMsg(new ZKResultMsg());
    }

    /**
     * 验证名称是否重复
     * @param name 名称
     * @return
     */
    @Override
    public String  valid(String name) {
        // Answers the text "true" when the name is unused and "false" when a record already has
        // it.
        AccPersonLimitZoneItem item = accPersonLimitZoneService.getItemByName(name);
        boolean rs = item==null;
        return rs+"";
    }

    /**
     * 获取可用状态详情
     * @param id 可用状态id
     * @return
     */
    @Override
    public ZKResultMsg getPersonLimitZoneDetail(String id) {
        String ret="";
        AccPersonLimitZoneItem accPersonLimitZoneItem = accPersonLimitZoneService.getItemById(id);
        // If either lookup finds nothing, ret stays empty and an empty detail is returned.
        if (null!=accPersonLimitZoneItem){
            AccPersonLimitItem accPersonLimitItem = accPersonLimitService.getItemById(accPersonLimitZoneItem.getPersonLimitId());
            if (null!=accPersonLimitItem){
                // Same type mapping as the person limit detail: "3" times, "2" days, "1" a
                // formatted end date. Example: type 3 with validTimes 5 gives "5 " and the
                // localized times word.
                if(accPersonLimitItem.getValidType().toString().equals("3")){
                    ret=accPersonLimitItem.getValidTimes()+" "+I18nUtil.i18nCode("common_times");
                }else if (accPersonLimitItem.getValidType().toString().equals("2")){
                    ret=accPersonLimitItem.getValidDays()+" "+I18nUtil.i18nCode("common_days");
                }else if (accPersonLimitItem.getValidType().toString().equals("1")){
                    SimpleDateFormat dateFormat=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    ret=I18nUtil.i18nCode("acc_personLimit_userDateTo")+" "+dateFormat.format(accPersonLimitItem.getValidDate());
                }
            }
        }
        return new ZKResultMsg(ret);
    }

    @Override
    public DxGrid personList(AccPersonPersonLimitZoneItem personLimitZoneItem) {
        // The session id, filter item and paging values all go to the service; the grid is shaped
        // by the person-zone item's class.
        Pager pager = accPersonLimitZoneService.getPersonItemList(request.getSession().getId(), personLimitZoneItem,
            getPageNo(), getPageSize());
        return GridUtil.convert(pager, personLimitZoneItem.getClass());
    }

    @Override
    public DxGrid selectPersonList(AccAdvancedPersonSelectItem accAdvancedPersonSelectItem) {
        // The selectable list is paged by the same getters and converted using the select item's
        // class.
        Pager pager = accPersonLimitZoneService.getNoExistPersonFilterDept(request.getSession().getId(),
            accAdvancedPersonSelectItem, getPageNo(), getPageSize());
        return GridUtil.convert(pager, accAdvancedPersonSelectItem.getClass());
    }

    @Override
    public ZKResultMsg addPerson(String personLimitZoneId, String personIds, String deptIds) {
        // When deptIds is not blank it replaces personIds with the persons of those departments.
        if (StringUtils.isNotBlank(deptIds)) {
            personIds = accAdvancedPersonService.getPersonIdsByDeptIds(deptIds);
        }
        // A blank zone id or person list adds nothing, though success is still returned.
        if (StringUtils.isNotBlank(personLimitZoneId) && StringUtils.isNotBlank(personIds)) {
            // Mutable copy: Arrays.asList is fixed-size and removeAll would throw
            // UnsupportedOperationException on it.
            List<String> personIdList = new ArrayList<>(Arrays.asList(personIds.split(",")));
            // Filtering is scoped to this zone record. Example: ids "p1,p2,p3" with p2 already
            // linked adds [p1, p3].
            personIdList.removeAll(accPersonLimitZoneService.getExistPersonIdsByPersonLimitZoneId(personLimitZoneId));
            accPersonLimitZoneService.addPerson(personLimitZoneId, personIdList);
        }
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }

    @Override
    public ZKResultMsg delPerson(String personLimitZoneId, String perPersonLimitZoneIds) {
        // perPersonLimitZoneIds is handed on as received, together with the zone id.
        accPersonLimitZoneService.delPerson(personLimitZoneId, perPersonLimitZoneIds);
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }

    @Override
    @RequiresPermissions(value = {"acc:personLimitZone:resetDaysOrTimes"})
    public ZKResultMsg resetPersonLimitZone(String personLimitZoneId) {
        // The zone id goes to the service as received and a default success message follows.
        accPersonLimitZoneService.resetPersonLimitZone(personLimitZoneId);
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }

    @Override
    @RequiresPermissions(value = {"acc:personLimitZone:resetDaysOrTimes"})
    public ZKResultMsg resetPersonPersonLimitZone() {
        // Both ids are read from request parameters rather than method arguments, and the session
        // id is passed alongside them.
        accPersonLimitZoneService.resetPersonPersonLimitZone(request.getParameter("personId"),
            request.getParameter("personLimitZoneId"), request.getSession().getId());
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }
}
