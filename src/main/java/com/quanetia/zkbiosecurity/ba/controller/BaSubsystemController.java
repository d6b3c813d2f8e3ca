/*
 * Manages the subsystem hierarchy: a paged grid list, add and edit pages, save, delete with
 * pre-delete checks, and two tree builders. list narrows the grid to a parent's subtree by
 * swapping parentId for an id set, then restores parentId so the service can arrange the rows as
 * children. dynaTree returns the children of one node at a time, while tree returns every
 * subsystem except one. In both trees a null parent id maps to the root "0".
 */
package com.quanetia.zkbiosecurity.ba.controller;

import com.quanetia.zkbiosecurity.ba.remote.BaSubsystemRemote;
import com.quanetia.zkbiosecurity.ba.service.BaSubSystemService;
import com.quanetia.zkbiosecurity.ba.service.BaTerminalService;
import com.quanetia.zkbiosecurity.ba.vo.BaSubsystemItem;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.Tree;
import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.format.TreeBuilder;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class BaSubsystemController extends BaseController implements BaSubsystemRemote {
    @Autowired
    private BaSubSystemService baSubSystemService;
    @Autowired
    private BaTerminalService baTerminalService;

    
    @RequiresPermissions("ba:subsystem:manager")
    @Override
    public ModelAndView index( ) {
        return new ModelAndView("ba/subsystem/baSubsystem") ;
    }

	@RequiresPermissions("ba:subsystem:refresh")
    @Override
    public DxGrid list(BaSubsystemItem baSubsystemItem) {
    	// The caller's parentId is kept here because it is cleared before paging and must be put
    	// back for getChildList.
    	String parentId=baSubsystemItem.getParentId();
        if(StringUtils.isNotBlank(baSubsystemItem.getParentId())){
            // With a parent chosen, the filter becomes the id set from getSystemIdsById. parentId
            // is cleared so that only that set limits the page.
            baSubsystemItem.setInId(baSubSystemService.getSystemIdsById(baSubsystemItem.getParentId()));
            baSubsystemItem.setParentId(null);
        }
        Pager pager= baSubSystemService.getItemsByPage(baSubsystemItem, getPageNo(), getPageSize());
        // Only when neither a name nor a code filter is given are the page rows replaced by
        // getChildList's result. That result is built from the restored parentId and the page
        // data.
        if(StringUtils.isBlank(baSubsystemItem.getName()) && StringUtils.isBlank(baSubsystemItem.getCode())){
			List<BaSubsystemItem> data = pager.getData();
            baSubsystemItem.setParentId(parentId);
			List<BaSubsystemItem> baSubsystemItemList = baSubSystemService.getChildList(baSubsystemItem,data);
			pager.setData(baSubsystemItemList);
		}
        return GridUtil.convert(pager, baSubsystemItem.getClass());
    }
	
	@RequiresPermissions("ba:subSystem:edit")
	public ModelAndView edit(String id){
		BaSubsystemItem baSubsystemItem=null;
		if(StringUtils.isNotBlank(id)){
			baSubsystemItem=baSubSystemService.getItemById(id);
		}
		if(baSubsystemItem != null){
			// The stored parent id must name an existing subsystem, since getId and getName are
			// called on the lookup result without a null check.
			if(baSubsystemItem.getParentId() != null){
				BaSubsystemItem parentItem= baSubSystemService.getItemById(baSubsystemItem.getParentId());
				baSubsystemItem.setParentId(parentItem.getId());
				request.setAttribute("parentName", parentItem.getName());
			}
		}
		// For a new subsystem both attributes are null.
		request.setAttribute("isInitSubsystem", baSubsystemItem != null ? baSubsystemItem.getInitFlag() : null);
		request.setAttribute("tempBaSubsystem",baSubsystemItem);
		return new ModelAndView("ba/subsystem/editBaSubsystem");
	}
	
	@RequiresPermissions("ba:subsystem:add")
	public ModelAndView add(){
		return new ModelAndView("ba/subsystem/addBaSubsystem");
	}

	@RequiresPermissions("ba:subsystem:add")
    @Override
	public ZKResultMsg save(BaSubsystemItem item){
		ZKResultMsg res = new ZKResultMsg();
        // The raw parentId parameter overrides whatever was bound to the item. A blank value is
        // stored as an empty string, not null.
        String parentId = request.getParameter("parentId");
        if(StringUtils.isNotBlank(parentId)){
            item.setParentId(parentId);
        }else{
            item.setParentId("");
        }
		baSubSystemService.saveItem(item);
		return I18nUtil.i18nMsg(res);
	}
    @Override
	public String isExist(String name){
        return   baSubSystemService.isExist(name);
    }
    @Override
	public String isExistCode(String code){
        return   baSubSystemService.isExistCode(code);
    }
    @Override
	@RequiresPermissions("ba:subsystem:del")
	public ZKResultMsg del(String ids){
        baSubSystemService.deleteByIds(ids);
		return I18nUtil.i18nMsg(new ZKResultMsg());
    }
	@RequiresPermissions("ba:subsystem:del")
	public ZKResultMsg isExistSubsystem(String ids){
        // ids is a comma-separated list. The first id with children (booleanChildList above 0)
        // makes the result "yes" and ends the loop. Example: "a,b" where b has 2 children returns
        // "yes". If none has children the result is "no".
        String[] arrayId = ids.split(",");
		ZKResultMsg zkResultMsg=new ZKResultMsg();
		for(String id : arrayId){
			int baSubSystemSize=baSubSystemService.booleanChildList(id);
			if(baSubSystemSize > 0){
				zkResultMsg.setData("yes");
				return I18nUtil.i18nMsg(zkResultMsg);
			}
		}
		zkResultMsg.setData("no");
		return I18nUtil.i18nMsg(zkResultMsg);
	}
	public ZKResultMsg isInitSubsystem(String ids){
        String[] arrayId = ids.split(",");
		ZKResultMsg zkResultMsg=new ZKResultMsg();
		// The first id flagged by booleanInitSubsystem makes the result that subsystem's name. If
		// none is flagged the result is "no".
		for(String id : arrayId){
			boolean isExist=baSubSystemService.booleanInitSubsystem(id);
			if(isExist){
				BaSubsystemItem baSubsystemItem = baSubSystemService.getItemById(id);
				zkResultMsg.setData(baSubsystemItem.getName());
				return I18nUtil.i18nMsg(zkResultMsg);
			}
		}
		zkResultMsg.setData("no");
		return I18nUtil.i18nMsg(zkResultMsg);
	}
	
	public Tree dynaTree(String id){
		BaSubsystemItem condition = new BaSubsystemItem();
		// A blank id or "0" leaves the condition without a parent filter. Any other id restricts
		// the query to that node's direct children.
		if (!isQueryToSystem(id)) {
			condition.setParentId(id);
		}

		List<BaSubsystemItem> baSubsystemItems = baSubSystemService.getByCondition(condition);
		List<TreeItem> items = new ArrayList<TreeItem>();
		TreeItem item = null;
		TreeItem pItem = null;
		for(BaSubsystemItem baSubsystemItem : baSubsystemItems){
			item = new TreeItem();
			item.setId(baSubsystemItem.getId());
			item.setText(baSubsystemItem.getName());
			// Every node is marked with child "1" whether or not it actually has children.
			item.setChild("1");

			if(baSubsystemItem.getParentId()!=null){
				pItem = new TreeItem(baSubsystemItem.getParentId());
			} else {
				pItem = new TreeItem("0");
			}
			item.setParent(pItem);
			items.add(item);
		}

		List<TreeItem> treeItems = TreeBuilder.newTreeBuilder(TreeItem.class, String.class).buildToTreeList(items);
		Tree tree = new Tree(treeItems);
		// The returned tree carries the requested id, or "0" when it is blank.
		tree.setId(StringUtils.isBlank(id) ? "0" : id);
		return tree;
	}

	private boolean isQueryToSystem(String id) {
		return StringUtils.isBlank(id) || "0".equals(id);
	}
	
    @Override
	public TreeItem tree(String id){
		List<BaSubsystemItem> baSubsystemItemList = baSubSystemService.getByCondition(new BaSubsystemItem());
		List<TreeItem> items = new ArrayList<TreeItem>() ;
		TreeItem item = null ;
		TreeItem pItem = null ;
		for(BaSubsystemItem baSubsystemItem : baSubsystemItemList){
			// Only the node whose id equals the argument is skipped. Its descendants are still
			// added with their own parent ids. Each stored id must be non-null for this
			// comparison.
			if(!baSubsystemItem.getId().equals(id)){
				item = new TreeItem();
				item.setId(baSubsystemItem.getId());
				item.setText(baSubsystemItem.getName());
				if(baSubsystemItem.getParentId()!=null){
					pItem = new TreeItem(baSubsystemItem.getParentId());
				} else {
					pItem = new TreeItem("0");
				}
				item.setParent(pItem);
				items.add(item);
			}
		}
		List<TreeItem> treeItems = TreeBuilder.newTreeBuilder(TreeItem.class, String.class).buildToTreeList(items);
		// The built list is wrapped under a synthetic root item with id "0".
		return new TreeItem("0",treeItems);
	}


}
