/*
 * Declares endpoints under /vidGroupManage.do for groups, each picked by its selector parameter.
 * They cover view and edit pages, an existence check, save and delete, grid and tree listings, and
 * lookups of persons and visitors. Listing endpoints take beans bound from request parameters and
 * return DxGrid pages or a TreeItem tree, while the id-based lookups wrap their results in
 * ZKResultMsg.
 */
package com.quanetia.zkbiosecurity.vid.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.vid.vo.VidGroupManageItem;
import com.quanetia.zkbiosecurity.vid.vo.VidGroupManageSelectItem;
import com.quanetia.zkbiosecurity.vid.vo.VidPersPersonForGroupItem;
import com.quanetia.zkbiosecurity.vid.vo.VidPersonnalManageItem;
import com.quanetia.zkbiosecurity.vid.vo.VidVisitorItem;
import com.quanetia.zkbiosecurity.vid.vo.VidVisitorSelectItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping("/vidGroupManage.do")
public interface VidGroupManageRemote
{

    @RequestMapping()
    public ModelAndView index();
    
    
    /**
     * edit and addEditGroup both take an optional id, null when absent, but are reached by
     * different selectors, edit and editGroup.
     */
    @RequestMapping(params = "edit")
    public ModelAndView edit(@RequestParam(value = "id", required = false) String id);

    @RequestMapping(params = "editGroup")
    public ModelAndView addEditGroup(@RequestParam(value = "id", required = false) String id);

    /**
     * Takes the bound VidGroupManageItem and answers with a bare String body.
     */
    @RequestMapping(params = "isExist")
    @ResponseBody
    public String isExist(VidGroupManageItem item);

    /**
     * 新增或编辑保存
     * */
    @RequestMapping(params = "save")
    @ResponseBody
    public ZKResultMsg Saved(VidGroupManageItem vidGroupManageItem);

    /**
     * Takes a single required id, while the delete endpoints of other interfaces take ids.
     */
    @RequestMapping(params = "del")
    @ResponseBody
    public ZKResultMsg del(@RequestParam(value = "id") String id);
    
    
    @RequestMapping(params = "list")
    @ResponseBody
    public DxGrid list(VidGroupManageItem vidGroupManageItem);
    
  //列表----群组管理list 摄像头选择列表
    @RequestMapping(params = "listGroupManageSelect")
    @ResponseBody
    public DxGrid listGroupManageSelect(VidGroupManageSelectItem item);

    //群组管理的群组树形结构
    @RequestMapping(params = "listTreeItemGroupManage")
    @ResponseBody
    public TreeItem listTreeItemGroupManage(VidGroupManageItem groupManageItem);
    
    /**
     * id is required here, unlike the optional id of edit.
     */
    @RequestMapping(params = "newPerson")
    @ResponseBody
    public ModelAndView newPerson(@RequestParam(value = "id") String id);

    //已授权人员列表
    @RequestMapping(params = "listPerson")
    @ResponseBody
    public  DxGrid listPerson(VidPersPersonForGroupItem personItem);

    /**
     * ids is required, and the result comes back wrapped in a ZKResultMsg, as with
     * listVidVisitorByIds.
     */
    @RequestMapping(params = "listPersonByIds")
    @ResponseBody
    public ZKResultMsg listPersonByIds(@RequestParam(value = "ids") String ids);
    
    
    //临时人员列表（查询）
    @RequestMapping(params = "listVidVisitor")
    @ResponseBody
    public DxGrid listVidVisitor(VidVisitorItem item);

    @RequestMapping(params = "listVidVisitorByIds")
    @ResponseBody
    public ZKResultMsg listVidVisitorByIds(@RequestParam(value = "ids") String ids);
    
    /**
     * listRegistation binds the same VidVisitorItem type as listVidVisitor but is reached by its
     * own selector.
     */
    @RequestMapping(params = "listRegistation")
    @ResponseBody
    public DxGrid listRegistation(VidVisitorItem item);

    @RequestMapping(params = "listVidVisitorRa")
    @ResponseBody
    public DxGrid listVidVisitorRa(VidVisitorSelectItem visitorItem);
    
    @RequestMapping(params = "test")
    @ResponseBody
    public void test();

    /**
     * addNewPerson binds a VidPersonnalManageItem from request parameters.
     */
    @RequestMapping(params = "addNewPerson")
    @ResponseBody
    public ZKResultMsg addNewPerson(VidPersonnalManageItem vidPersonnalManageItem);
}
