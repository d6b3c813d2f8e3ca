/*
 * Manages links between readers and zones, where each link carries a to-zone id and batch adds
 * also take a from-zone id, handing work to AccReaderZoneService. Deleting runs per id and clears
 * P2P data through AccP2PNetGroupService before removing each link. Other handlers build a
 * one-level reader tree for a zone, list door names or selectable readers, and run device issue
 * checks whose returned id string signals failure when it is not empty.
 */
package com.quanetia.zkbiosecurity.acc.controller;

import com.quanetia.zkbiosecurity.acc.remote.AccReaderZoneRemote;
import com.quanetia.zkbiosecurity.acc.service.AccGlobalApbService;
import com.quanetia.zkbiosecurity.acc.service.AccP2PNetGroupService;
import com.quanetia.zkbiosecurity.acc.service.AccReaderZoneService;
import com.quanetia.zkbiosecurity.acc.vo.AccReaderSelectItem;
import com.quanetia.zkbiosecurity.acc.vo.AccReaderZoneItem;
import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.format.TreeBuilder;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class AccReaderZoneController extends BaseController implements AccReaderZoneRemote {
    @Autowired
    private AccReaderZoneService accReaderZoneService ;
    @Autowired
    private AccP2PNetGroupService accP2PNetGroupService;
    @Autowired
    private AccGlobalApbService accGlobalApbService;

    /**
     * 首页
     * @return
     */
    @Override
    @RequiresPermissions(value = {"acc:readerZone"})
    public ModelAndView index() {
        return new ModelAndView("acc/readerZone/accReaderZone");
    }

    /**
     * 创建或编辑资源
     * @param id 资源id或空
     * @return
     */
    @Override
    @RequiresPermissions(value = {"acc:readerZone:edit","acc:readerZone:add"})
    public ModelAndView edit(String id) {
        if(StringUtils.isNotBlank(id)){
            // A blank id opens the edit page empty for creating a link.
            request.setAttribute("item", accReaderZoneService.getItemById(id));
        }
        return new ModelAndView("acc/readerZone/editAccReaderZone");
    }

    /**
     * 单个保存读头与区域关联
     * @param item 前台提交的实体数据
     * @return
     */
    @Override
    @RequiresPermissions(value = {"acc:readerZone:edit","acc:readerZone:add"})
    public ZKResultMsg save(AccReaderZoneItem item) {
        ZKResultMsg res=new ZKResultMsg();
        // The default reply is returned after saveItem; a failing save throws instead.
        accReaderZoneService.saveItem(item);
        return  I18nUtil.i18nMsg(res) ;
    }

    /**
     * 加载资源列表数据
     * @param codition 查询条件
     * @return
     */
    @Override
    @RequiresPermissions(value = {"acc:readerZone:refresh"})
    public DxGrid list(final AccReaderZoneItem codition) {
        // Paging values come from the BaseController getters.
        Pager pager = accReaderZoneService.getItemsByPage(codition, getPageNo(), getPageSize());
        return GridUtil.convert(pager, codition.getClass());
    }

    /**
     * 批量删除数据
     * @param ids 实体id，多个id逗号分隔
     * @return
     */
    @Override
    @RequiresPermissions(value = {"acc:readerZone:del"})
    @LogRequest(module ="acc_module", object ="acc_leftMenu_readerDefine", opType = "common_op_del",
            requestParams = "readerName", opContent = "acc_readerDefine_readerName")
    public ZKResultMsg del(String ids) {
        ZKResultMsg res=new ZKResultMsg();
        // A blank ids string deletes nothing and still returns success.
        if(StringUtils.isNotBlank(ids)){
            List<String> idList= StrUtil.strToList(ids);
            for (String id:idList){
                // For each id, P2P data is cleared before the link row is deleted; each id gets
                // its own pair of service calls rather than one batch delete.
                accP2PNetGroupService.delReaderDelP2p(id);
                accReaderZoneService.deleteByIds(id);
            }
        }
        return  I18nUtil.i18nMsg(res) ;
    }

    @Override
    public ZKResultMsg getAccReaderList(String id) {
        // Readers are listed for the current session id and the given id; the list is returned as
        // the message data.
        List<SelectItem> items = accReaderZoneService.getAccReaderList(request.getSession().getId(), id);
        return new ZKResultMsg(items);
    }

    @Override
    @RequiresPermissions(value ={"acc:readerZone:addReaders"})
    @LogRequest(module ="acc_module", object ="acc_leftMenu_readerDefine", opType = "common_op_batchNew",
            requestParams = "readerName", opContent = "acc_readerDefine_readerName")
    public ZKResultMsg addReaders(String accReaderIds, String accZoneFromId, String accZoneToId) {
        ZKResultMsg res=new ZKResultMsg();
        accReaderZoneService.addReaders(accReaderIds,accZoneFromId,accZoneToId);
        return  I18nUtil.i18nMsg(res) ;
    }

    @Override
    public TreeItem getReaderByZoneId(String zoneId) {
        List<TreeItem> items = new ArrayList<>();
        // Every tree item gets the same parent node "0", so the builder produces a flat list of
        // readers under one root.
        TreeItem item = null,pItem = new TreeItem("0");
        // A blank zoneId or a zone with no links hands the builder an empty list.
        if (StringUtils.isNotBlank(zoneId)) {
            AccReaderZoneItem accReaderZoneItem=new AccReaderZoneItem();
            // Only the to-zone id is set on the condition, so links are matched by their to-zone
            // id alone.
            accReaderZoneItem.setAccZoneToId(zoneId);
            List<AccReaderZoneItem> accReaderZoneItems = accReaderZoneService.getByCondition(accReaderZoneItem);
            if (!accReaderZoneItems.isEmpty()){
                for (final AccReaderZoneItem readerZoneItem : accReaderZoneItems) {
                    item = new TreeItem();
                    item.setId(readerZoneItem.getReaderId());
                    item.setText(readerZoneItem.getReaderName());
                    item.setParent(pItem);
                    items.add(item);
                }
            }
        }
        List<TreeItem> treeItems = TreeBuilder.newTreeBuilder(TreeItem.class, String.class).buildToTreeList(items);
        // Example: a zone with readers R1 and R2 gives root "0" holding two nodes whose ids are
        // the reader ids and whose texts are the reader names.
        return new TreeItem("0", treeItems);
    }

    @Override
    public ZKResultMsg getAccDoorByZone() {
        ZKResultMsg zkResultMsg = new ZKResultMsg();
        // zoneId is read from the request; without it the empty default message is returned.
        String zoneId = request.getParameter("zoneId");
        if (StringUtils.isNotBlank(zoneId)) {
            zkResultMsg =accReaderZoneService
                    .getDoorNameByZoneId(zoneId);
        }
        return zkResultMsg;
    }

    @Override
    public  ZKResultMsg checkDevIssueVerify(String zoneId, String opType){
        ZKResultMsg resultMsg = new ZKResultMsg();
        String ids =accReaderZoneService.checkDevIssueVerify(zoneId,opType);
        // A non-empty id string marks the reply "fail"; the data is set either way, so an empty
        // string means the check passed.
        if(ids.length()>0){
            resultMsg.setRet("fail");
        }
        resultMsg.setData(ids);
        return  I18nUtil.i18nMsg(resultMsg);
    }

    /**
     * 批量添加读头页面
     * @return
     */
    @RequiresPermissions(value = {"acc:readerZone:addReaders"})
    @Override
    public ModelAndView addReadersZones() {
        return new ModelAndView("acc/readerZone/editAccReadersZone");
    }

    /**
     * 检查区域内读头是否支持下发
     * @param zoneId
     * @return
     */
    @Override
    public ZKResultMsg checkDevIssueVerifyByZoneId(String zoneId) {
        ZKResultMsg resultMsg = new ZKResultMsg();
        // Same rule as checkDevIssueVerify but over the whole zone: non-empty ids set ret to
        // "fail", and data is always set.
        String ids =accReaderZoneService.checkDevIssueVerifyByZoneId(zoneId);
        if(ids.length()>0){
            resultMsg.setRet("fail");
        }
        resultMsg.setData(ids);
        return I18nUtil.i18nMsg(resultMsg);
    }

    @Override
    public ZKResultMsg checkDevIssueVerifyByReaderIds(String readerIds){
        ZKResultMsg res=new ZKResultMsg();
        String devIds = accReaderZoneService.checkDevIssueVerify(readerIds);
        // Unlike the zone checks, failure here sets ret to "false" rather than "fail", and data is
        // filled only on failure.
        if (devIds.length()>0){
            res.setRet("false");
            res.setData(devIds);
        }
        return I18nUtil.i18nMsg(res);
    }

    @Override
    public DxGrid listSelectByZone(AccReaderSelectItem condition) {
        // The selectable reader page is built for the session id and filter; fields follow the
        // condition's class.
        Pager pager = accReaderZoneService.loadAccReaderSelectByFilter(request.getSession().getId(), condition, getPageNo(), getPageSize());
        return GridUtil.convert(pager, condition.getClass());
    }
}
