package com.quanetia.zkbiosecurity.pers.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.pers.vo.PersMembershipItem;
import com.quanetia.zkbiosecurity.pers.vo.PersMembershipSelectItem;

import java.io.IOException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.multipart.MultipartFile;
import org.springframework.web.servlet.ModelAndView;

/**
 * All membership handlers share this path; the request parameter named in each params attribute
 * selects the handler.
 */
@RequestMapping("persMembership.do")
public interface PersMembershipRemote {

    /**
     * The bare mapping answers the path when no params-specific handler matches; Spring prefers
     * mappings whose params condition the request meets.
     */
    @RequestMapping
    ModelAndView index();

    /**
     * id is optional and is null when the request omits it, so this handler must cope with a
     * missing id.
     */
    @RequestMapping(params = "edit")
    ModelAndView edit(@RequestParam(value = "id", required = false) String id);

    /**
     * Request parameters bind to PersMembershipItem fields by name; list binds the same item type,
     * so both requests share one set of field names.
     */
    @RequestMapping(params = "save")
    @ResponseBody
    ZKResultMsg save(PersMembershipItem persMembershipItem);

    /**
     * The DxGrid is written as the response body rather than resolved as a view.
     */
    @RequestMapping(params = "list")
    @ResponseBody
    DxGrid list(PersMembershipItem persMembershipItem);


    /**
     * check membership code duplication
     * @param membershipCode memberShipCode
     * @return String
     */
    @RequestMapping(params = "isExist")
    @ResponseBody
    String isExist(@RequestParam("membershipCode") String membershipCode);

    /**
     * check membershipPlan duplication
     * @param membershipPlan membershipPlan
     * @return String
     */
    @RequestMapping(params = "isPlanExist")
    @ResponseBody
    String isPlanExist(@RequestParam("membershipPlan") String membershipPlan);

    /**
     * delete the membership
     * @param ids Identity
     * @return ZKResultMsg
     */
    @RequestMapping(params = "del")
    @ResponseBody
    ZKResultMsg del(@RequestParam("ids") String ids);

    /**
     * export the membership information into excel document
     * @param request request
     * @param response response
     */
    @RequestMapping(params = "export")
    @ResponseBody
    void export(HttpServletRequest request, HttpServletResponse response);

    /**
     * export the excel document template in membership module
     * @param request request
     * @param response response
     */
    @RequestMapping(params = "exportTemplate")
    void exportTemplate(HttpServletRequest request, HttpServletResponse response);

    /**
     * import memberships from an uploaded document
     * @param file file
     * @return ZKResultMsg
     * @throws IOException IOException
     */
    @RequestMapping(params = "import")
    @ResponseBody
    ZKResultMsg importExcel(@RequestParam("upload") MultipartFile file) throws IOException;

    /**
     * get the membership list on tree
     * @return TreeItem
     */
    @RequestMapping(params = "tree")
    @ResponseBody
    TreeItem tree();

    /**
     *
     * @param persMembershipSelectItem persMembershipSelectItem
     * @return DxGrid
     */
    @RequestMapping(params = "listSelect")
    @ResponseBody
    DxGrid listSelect(PersMembershipSelectItem persMembershipSelectItem);


    /**
     * get the membership amount of each membership
     * @return ZKResultMsg
     */
    @RequestMapping(params = "getMembershipAmount")
    @ResponseBody
    ZKResultMsg getMembershipAmount();

    /**
     * get the membership amount by membership name
     * @return ZKResultMsg
     */
    @RequestMapping(params = "getMembershipAmountByName")
    @ResponseBody
    ZKResultMsg getMembershipAmountByName();

    /**
     * Like the amount queries, this takes no parameters and answers with a ZKResultMsg body.
     */
    @RequestMapping(params = "getAllMemberships")
    @ResponseBody
    ZKResultMsg getAllMemberships();

    /**
     * get the membership amount of each membership by id
     * @return ZKResultMsg
     */
    @RequestMapping(params = "getMembershipAmountById")
    @ResponseBody
    ZKResultMsg getMembershipAmountById();
}
