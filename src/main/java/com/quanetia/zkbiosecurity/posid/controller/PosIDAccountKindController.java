/*
 * Serves the account-kind admin pages and lookups: index returns the list view, edit builds the
 * form model, and save, list and delete hand the work to PosIDAccountKindService. validCode,
 * validMaxMoney, tree and getAccountKindList answer lookups for forms and other modules. The
 * system parameter "posid.highLimit" links edit and validMaxMoney. It is the default maximum for a
 * new kind, and it is the upper bound a submitted maximum is checked against.
 */
package com.quanetia.zkbiosecurity.posid.controller;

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
import com.quanetia.zkbiosecurity.posid.remote.PosIDAccountKindRemote;
import com.quanetia.zkbiosecurity.posid.service.PosIDAccountKindService;
import com.quanetia.zkbiosecurity.posid.service.PosIDSplitTimeService;
import com.quanetia.zkbiosecurity.posid.service.PosIDSystemParamService;
import com.quanetia.zkbiosecurity.posid.vo.PosIDAccountKindItem;
import com.quanetia.zkbiosecurity.posid.vo.PosIDSplitTimeItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class PosIDAccountKindController extends BaseController implements PosIDAccountKindRemote {

    @Autowired
    private PosIDAccountKindService posIDAccountKindService;
    @Autowired
    private PosIDSystemParamService posIDSystemParamService;
    @Autowired
    private PosIDSplitTimeService posIDSplitTimeService;

    @RequiresPermissions("posid:accountKind")
    public ModelAndView index() {
        return new ModelAndView("posid/accountKind/posIDAccountKind");
    }

    @RequiresPermissions("posid:accountKind:edit")
    public ModelAndView edit(String id) {
        String highLimit = posIDSystemParamService.getValByName("posid.highLimit");
        if (StringUtils.isNotBlank(id)) {
            request.setAttribute("item", posIDAccountKindService.getItemById(id));
        } else {
            // A new kind starts with every money limit at zero except the maximum, which takes the
            // configured high limit.
            PosIDAccountKindItem item = new PosIDAccountKindItem();
            item.setDateMaxMoney(0);
            item.setPerMaxMoney(0);
            item.setMealMaxMoney(0);
            item.setLessMoney(0);
            // Integer.valueOf throws NumberFormatException if the parameter is null or not a whole
            // number, so a new-item form fails to open in that case.
            item.setMaxMoney(Integer.valueOf(highLimit));
            // Pre-fill the period names from the configured split times, keyed by their code
            PosIDSplitTimeItem splitTime =new PosIDSplitTimeItem();
            // The condition has no fields set, so the split-time lookup is not narrowed by
            // anything this method chooses.
            List<PosIDSplitTimeItem> splitTimeList = posIDSplitTimeService.getByCondition(splitTime);
            if(CollectionUtils.isNotEmpty(splitTimeList)){
                // Codes "1" to "8" fill the eight period names in order; any other code is
                // ignored, and if two split times share a code, the later one in the list wins.
                for(PosIDSplitTimeItem posIDSplitTimeItem : splitTimeList){
                    if("1".equals(posIDSplitTimeItem.getCode())){
                        item.setOneFirstName(posIDSplitTimeItem.getName());
                    }
                    if("2".equals(posIDSplitTimeItem.getCode())){
                        item.setTwoFirstName(posIDSplitTimeItem.getName());
                    }
                    if("3".equals(posIDSplitTimeItem.getCode())){
                        item.setThreeFirstName(posIDSplitTimeItem.getName());
                    }
                    if("4".equals(posIDSplitTimeItem.getCode())){
                        item.setFourFirstName(posIDSplitTimeItem.getName());
                    }
                    if("5".equals(posIDSplitTimeItem.getCode())){
                        item.setFiveFirstName(posIDSplitTimeItem.getName());
                    }
                    if("6".equals(posIDSplitTimeItem.getCode())){
                        item.setSixFirstName(posIDSplitTimeItem.getName());
                    }
                    if("7".equals(posIDSplitTimeItem.getCode())){
                        item.setSevenFirstName(posIDSplitTimeItem.getName());
                    }
                    if("8".equals(posIDSplitTimeItem.getCode())){
                        item.setEightFirstName(posIDSplitTimeItem.getName());
                    }
                }
            }
            request.setAttribute("item", item);
        }
        request.setAttribute("highLimit", highLimit);
        return new ModelAndView("posid/accountKind/editPosIDAccountKind");
    }

	@RequiresPermissions("posid:accountKind:edit")
	@LogRequest(module = "posid_module", object = "posid_leftMenu_icCard", opType = "common_op_edit", requestParams = "name", opContent = "common_name")
    public ZKResultMsg save(PosIDAccountKindItem item) {
        ZKResultMsg res = new ZKResultMsg();
        // The response carries no data, only the translated default message from I18nUtil.
        posIDAccountKindService.saveItem(item);
        return I18nUtil.i18nMsg(res);
    }

    @RequiresPermissions("posid:accountKind:refresh")
    public DxGrid list(PosIDAccountKindItem codition) {
        // Page number and size come from the inherited BaseController request helpers, and
        // GridUtil shapes the page into grid rows using the condition's class.
        Pager pager = posIDAccountKindService.getItemsByPage(codition, getPageNo(), getPageSize());
        return GridUtil.convert(pager, codition.getClass());
    }

	@RequiresPermissions("posid:accountKind:del")
	@LogRequest(module = "posid_module", object = "posid_leftMenu_icCard", opType = "common_op_del", requestParams = "names", opContent = "common_name")
    public ZKResultMsg delete(String ids) {
        posIDAccountKindService.deleteByIds(ids);
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }

    @Override
    public ZKResultMsg getAccountKindList() {
        List<SelectItem> items = posIDAccountKindService.getAccountKindList();
        return new ZKResultMsg(items);
    }

    @Override
    public String validCode(String code) {
        // Returns the text "true" when no kind uses the code, meaning it is free, and "false" when
        // one already does.
        PosIDAccountKindItem item = posIDAccountKindService.getItemByCode(code);
        boolean rs = item == null;
        return rs + "";
    }

    @Override
    public TreeItem tree() {

        // Loads every kind that matches an empty condition and turns each into a tree node
        // carrying only its id and name.
        List<PosIDAccountKindItem> posIDAccountKindItems = posIDAccountKindService.getByCondition(new PosIDAccountKindItem());
        List<TreeItem> items = new ArrayList<TreeItem>();
        TreeItem item = null;
        for (PosIDAccountKindItem posAccountKind : posIDAccountKindItems) {
            item = new TreeItem();
            item.setId(posAccountKind.getId());
            item.setText(posAccountKind.getName());
            items.add(item);
        }
        List<TreeItem> treeItems = TreeBuilder.newTreeBuilder(TreeItem.class, String.class).buildToTreeList(items);
        // The nodes are wrapped under a synthetic root whose id is "0".
        return new TreeItem("0", treeItems);
    }

    @Override
    public Boolean validMaxMoney(String maxMoney) {
        String highLimit = posIDSystemParamService.getValByName("posid.highLimit");
        // Both values are compared as doubles and equality passes: "150.5" against a limit of
        // "200" gives true, and "200" against "200" also gives true. A non-numeric string throws
        // NumberFormatException, and a null string throws NullPointerException.
        return Double.valueOf(maxMoney) <= Double.valueOf(highLimit);
    }
}
