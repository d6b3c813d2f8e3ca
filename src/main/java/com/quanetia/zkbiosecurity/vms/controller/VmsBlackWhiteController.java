/*
 * Handles black and white list groups of people: it picks the list pages, pages grids of groups
 * and members, saves and deletes groups, adds or removes members, edits member remarks and serves
 * member photos. Group records go through VmsBlackWhiteService, person and membership rows through
 * VmsPersonSevice, and VmsDistributeService tells whether a group is bound to a distribution. A
 * distribution blocks deleting the group and makes newly added people be pushed to NVRs. Many
 * handlers read parameters from the request field and write to the response field, both inherited
 * from BaseController. Photo paths built from a pin or ptype are first checked with isPathSegment.
 */
package com.quanetia.zkbiosecurity.vms.controller;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.auth.service.AuthDepartmentService;
import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.FileEncryptUtil;
import com.quanetia.zkbiosecurity.core.utils.FileUtil;
import com.quanetia.zkbiosecurity.core.utils.FileUtils;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.vms.remote.VmsBlackWhiteRemote;
import com.quanetia.zkbiosecurity.vms.service.VmsBlackWhiteService;
import com.quanetia.zkbiosecurity.vms.service.VmsDistributeService;
import com.quanetia.zkbiosecurity.vms.service.VmsPersonSevice;
import com.quanetia.zkbiosecurity.vms.vo.VmsBlackWhiteItem;
import com.quanetia.zkbiosecurity.vms.vo.VmsBlackWhitePersonItem;
import com.quanetia.zkbiosecurity.vms.vo.VmsBlackWhiteSelectPersonItem;
import com.quanetia.zkbiosecurity.vms.vo.VmsDistributeItem;
import com.quanetia.zkbiosecurity.vms.vo.VmsPersonItem;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.io.IOUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.multipart.MultipartFile;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class VmsBlackWhiteController extends BaseController implements VmsBlackWhiteRemote {

    @Autowired
    VmsBlackWhiteService      vmsBlackWhiteService;

    @Autowired
    AuthDepartmentService     authDepartmentService;

    @Autowired
    VmsDistributeService      vmsDistributeService;

    @Autowired
    VmsPersonSevice           vmsPersonSevice;

    /**
     * 引导首页
     *
     * @return
     */
    @Override
    public ModelAndView index() {
        // A "type" of "black" opens the black list page; any other value, or no parameter at all,
        // opens the white list page.
        String type = request.getParameter("type");
        if ("black".equals(type)) {
            return new ModelAndView("vms/blackWhite/vmsBlack");
        } else {
            return new ModelAndView("vms/blackWhite/vmsWhite");
        }
    }

    /**
     * 新增编辑引导页
     *
     * @param id
     * @return
     */
    @Override
    public ModelAndView edit(String id) {
        String type = request.getParameter("type");
        VmsBlackWhiteItem vmsBlackWhiteItem = new VmsBlackWhiteItem();
        // A blank id keeps an empty item, so the same form serves both creating and editing.
        if (StringUtils.isNotBlank(id)) {
            vmsBlackWhiteItem = vmsBlackWhiteService.getItemById(id);
        }
        // The request's type overrides the stored type when present, so the form shows the list
        // kind the caller asked for.
        if (type != null) {
            vmsBlackWhiteItem.setType(type);
        }
        request.setAttribute("type", type);
        request.setAttribute("tempBlackWhite", vmsBlackWhiteItem);
        return new ModelAndView("vms/blackWhite/editBlackWhite");
    }

    /**
     * 编辑备注页
     *
     * @param blackWhiteId
     * @param personIds
     * @return
     */

    @Override
    public ModelAndView editPersonRemark(String blackWhiteId, String personIds) {

        //黑白名单id,人员id
        VmsBlackWhitePersonItem vmsBlackWhitePersonItemTemp = new VmsBlackWhitePersonItem();
        vmsBlackWhitePersonItemTemp.setBlackWhiteId(blackWhiteId);

        // Membership rows are matched by group id and pin, so the person is loaded by id only to
        // get the pin.
        VmsPersonItem vmsPersonItemById = vmsPersonSevice.findById(personIds);

        vmsBlackWhitePersonItemTemp.setPin(vmsPersonItemById.getPin());
        //获得了已选人员的列表
        List<VmsBlackWhitePersonItem> vmsBlackWhitePersonItem = vmsPersonSevice.findVidBlackWhitePersonListToCondition(vmsBlackWhitePersonItemTemp);
        // The person must already belong to the group; an empty result makes get(0) throw
        // IndexOutOfBoundsException.
        request.setAttribute("personItem", vmsBlackWhitePersonItem.get(0));
        request.setAttribute("personIdTemp", personIds);
        return new ModelAndView("vms/blackWhite/editPersonRemark");
    }

    /**
     * 保存黑白名单
     */
    @LogRequest(module = "vms_module", object = "vms_leftMenu_personListGroup", opType = "common_op_edit", requestParams = "name", opContent = "vms_blackWhite_name")
    @Override
    public ZKResultMsg save(VmsBlackWhiteItem item) {
        vmsBlackWhiteService.saveItem(item);
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }

    /**
     * 保存备注
     *
     * @param remark
     * @return
     */
    @Override
    public ZKResultMsg saveRemark(String remark, String id, String blackWhiteId) {
        ZKResultMsg res = new ZKResultMsg();
        //黑白名单人员表
        VmsBlackWhitePersonItem vmsBlackWhitePersonItem = new VmsBlackWhitePersonItem();

        // Same lookup as the remark page: person id to pin, then group id plus pin to the
        // membership row.
        VmsPersonItem byId = vmsPersonSevice.findById(id);
        vmsBlackWhitePersonItem.setBlackWhiteId(blackWhiteId);
        vmsBlackWhitePersonItem.setPin(byId.getPin());

        List<VmsBlackWhitePersonItem> vidBlackWhitePersonListToCondition = vmsPersonSevice.findVidBlackWhitePersonListToCondition(vmsBlackWhitePersonItem);

        // Only the first matching membership row gets the remark; an empty result throws
        // IndexOutOfBoundsException.
        VmsBlackWhitePersonItem vmsBlackWhitePersonItem1 = vidBlackWhitePersonListToCondition.get(0);
        vmsBlackWhitePersonItem1.setRemark(remark);
        vmsPersonSevice.saveRemarkByItem(vmsBlackWhitePersonItem1);
        return I18nUtil.i18nMsg(res);
    }

    /**
     * 获取类型
     *
     * @param groupId
     * @return
     */
    @Override
    public ZKResultMsg getBlackOrWhite(String groupId) {
        try {
            VmsBlackWhiteItem itemById = vmsBlackWhiteService.getItemById(groupId);
            String type = itemById.getType();
            // The type is written straight into the response body, and the success path then
            // returns null so that text is the whole reply; any exception returns a failure
            // message instead.
            this.response.getWriter().write(type);
        } catch (Exception e) {
            return ZKResultMsg.failMsg(e.getMessage());
        }
        return null;
    }

    /**
     * 黑白名单列表
     */
    @Override
    public DxGrid list(VmsBlackWhiteItem codition) {
        String type = request.getParameter("type");
        // The "type" parameter is required here; without it equals is called on null and throws
        // NullPointerException.
        if (type.equals("black")) {
            // The black list is stored as type "2" and the white list as "1"; any other type
            // leaves the condition's type as sent.
            codition.setType("2");
        }
        if (type.equals("white")) {
            codition.setType("1");
        }

        Pager pager = vmsBlackWhiteService.getItemsByPage(codition, getPageNo(), getPageSize());
        return GridUtil.convert(pager, codition.getClass());
    }

    /**
     * 获取黑白名单下人员数量
     */
    @Override
    public ZKResultMsg getPersonCount(String blackWhiteId) {
        return null;
    }

    /**
     * 黑白名单是否已经分配
     */
    @Override
    public ZKResultMsg BlackWhiteIsDelete(String ids) {
        return null;
    }

    /**
     * 删除黑白名单
     */
    @LogRequest(module = "vms_module", object = "vms_leftMenu_personListGroup", opType = "common_op_del", requestParams = "names", opContent = "vms_blackWhite_name")
    @Override
    public ZKResultMsg del(String ids) {
        ZKResultMsg resultMsg = new ZKResultMsg();
        if (StringUtils.isNotBlank(ids)) {
            // Ids arrive comma separated, for example "a,b" gives two groups, each checked and
            // deleted on its own.
            List<String> blackWhiteIdList = new ArrayList(Arrays.asList(ids.split(",")));
            VmsBlackWhiteItem vmsBlackWhiteItem = new VmsBlackWhiteItem();
            List<String> resIdList = new ArrayList<>();
            int levelSize = blackWhiteIdList.size();

            for (int i = 0; i < levelSize; i++) {
                VmsDistributeItem vmsDistributeItem = new VmsDistributeItem();
                vmsDistributeItem.setBlackWhiteGroupIds(blackWhiteIdList.get(i));
                // A group that is in any distribution is skipped, not deleted.
                List<VmsDistributeItem> byCondition = vmsDistributeService.getByCondition(vmsDistributeItem);
                if (byCondition.size() != 0) {
                    // The failure code and message are set but the loop goes on, so with "a,b"
                    // where only a is distributed, b is still deleted and the reply still reports
                    // "400".
                    resultMsg.setRet("400");
                    resultMsg.setMsg(I18nUtil.i18nCode("vms_delete_prompt"));
                } else {
                    VmsBlackWhitePersonItem vidBlackWhitePerson = new VmsBlackWhitePersonItem();
                    vidBlackWhitePerson.setBlackWhiteId(blackWhiteIdList.get(i));
                    List<VmsBlackWhitePersonItem> vidBlackWhitePersonListToCondition = vmsPersonSevice.findVidBlackWhitePersonListToCondition(vidBlackWhitePerson);
                    List<String> personList = new ArrayList<>();
                    // Each member's pin is turned back into a person id so that the person records
                    // can be deleted along with the group.
                    for (VmsBlackWhitePersonItem vmsBlackWhitePersonItem : vidBlackWhitePersonListToCondition) {
                        VmsPersonItem byPin = vmsPersonSevice.findByPin(vmsBlackWhitePersonItem.getPin());
                        personList.add(byPin.getId());
                    }
                    // Person ids are gathered before any delete call for this group; then
                    // membership rows, person records and finally the group row are removed in
                    // that order.
                    vmsBlackWhiteService.delVidBlackWhiteByLevelId(blackWhiteIdList.get(i));
                    vmsPersonSevice.deleteByIdList(personList);
                    vmsBlackWhiteService.deleteByIds(blackWhiteIdList.get(i));
                }
            }
        }
        return I18nUtil.i18nMsg(resultMsg);
    }

    /**
     * 有边框人员列表
     */
    @Override
    public DxGrid personList(VmsBlackWhitePersonItem codition) {
        request.getParameter("posStart");
        String count = request.getParameter("pageSize");
        // Page size defaults to 50 when the parameter is absent; a non-numeric value throws
        // NumberFormatException.
        int pageSize = count == null ? 50 : Integer.valueOf(count);
        // An empty group id is replaced by "-1" before the query, so the service never receives an
        // empty group id.
        if (StringUtils.isEmpty(codition.getBlackWhiteId())) {
            codition.setBlackWhiteId("-1");
        }
        Pager pager = vmsPersonSevice.findVidBlackWhitePersonList(codition, getPageNo(), pageSize);
        return GridUtil.convert(pager, codition.getClass());
    }

    /**
     * 新增时黑白名单校验
     */
    @Override
    public String valid(String name) {
        return null;
    }

    /**
     * 人员列表导出
     *
     * @param request
     * @param response
     */
    @Override
    public void export(HttpServletRequest request, HttpServletResponse response) {
        return;
    }

    /**
     * 可选，已选人员列表
     *
     * @param codition
     * @return
     */
    @Override
    public DxGrid selectPersonlist(VmsBlackWhiteSelectPersonItem codition) {
        Pager pager = new Pager();
        String sessionId = codition.getId();
        // The type must be present, or equals throws NullPointerException. Unselected persons are
        // keyed by the HTTP session id from the request; "selected" gives an empty grid and any
        // other type an empty Pager.
        if (codition.getType().equals("noSelected")) {
            pager = vmsBlackWhiteService.getNoSelectPerson(request.getSession().getId(), codition, getPageNo(), getPageSize());
        } else if (codition.getType().equals("selected")) {
            pager.setData(new ArrayList());
        }
        return GridUtil.convert(pager, codition.getClass());
    }

    /**
     * 添加多条人员
     *
     * @param blackWhiteId
     * @param personIds
     * @return
     */
    @LogRequest(module = "vms_module", object = "vms_leftMenu_personListGroup", opType = "vms_map_addPerson", requestParams = "names", opContent = "vms_map_addPerson")
    @Override
    public ZKResultMsg addPerson(String blackWhiteId, String personIds) {

        List<VmsDistributeItem> vmsDistributeByCondition = new ArrayList<>();
        // The same-device check runs before saving, so it sees the group as it was before these
        // people were added.
        vmsBlackWhiteService.checkPersonExistInSameDev(blackWhiteId, personIds);
        // The returned persons are the ones just saved, and they are what gets sent to the NVRs.
        List<VmsPersonItem> vmsPersonId = vmsBlackWhiteService.saveBlackWhitePerson(blackWhiteId, personIds);
        VmsDistributeItem vmsDistributeItem = new VmsDistributeItem();
        vmsDistributeItem.setBlackWhiteGroupIds(blackWhiteId);
        vmsDistributeByCondition = vmsDistributeService.getByCondition(vmsDistributeItem);
        //该黑白名单不在分发列表时 人员只保存到平台
        if (vmsDistributeByCondition.size() != 0) {
            vmsDistributeService.sendPersonItemToNVR(vmsPersonId, vmsDistributeByCondition);
        }
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }

    /**
     * 删除多条人员
     *
     * @return
     */
    @LogRequest(module = "vms_module", object = "vms_leftMenu_personListGroup", opType = "vms_blackWhite_personDelete", requestParams = "names", opContent = "vms_blackWhite_personDelete")
    @Override
    public ZKResultMsg delPerson(String blackWhiteId, String personIds) {
        List<String> personIdList = new ArrayList<>();

        // Person ids arrive comma separated.
        personIdList = new ArrayList<>(Arrays.asList(personIds.split(",")));
        String type = request.getParameter("type");
        // The "type" parameter is required; only "delete" also removes the people from the NVRs,
        // and it runs first while their records still exist.
        if (type.equals("delete") ) {
            vmsPersonSevice.deleteNVRByList(personIdList, blackWhiteId);
        }

        // Membership rows for this group are removed before the person records themselves.
        vmsBlackWhiteService.delPerson(blackWhiteId, personIdList);
        vmsPersonSevice.deleteByIdList(personIdList);
        try {
            final JSONArray json = new JSONArray();
            final JSONObject jo = new JSONObject();
            jo.put("name", "jj");
            json.add(jo);
            // The reply is this JSON array written directly to the response; the method then
            // returns null.
            this.response.getWriter().println(json);
        } catch (IOException e) {
            ZKResultMsg.getFailMsg(e.getMessage());
        }
        return null;
    }

    /**
     * 手工录入增加人员
     *
     * @param item
     * @param file
     * @return
     */
    @LogRequest(module = "vms_module", object = "vms_leftMenu_personListGroup", opType = "vms_map_addPerson", requestParams = "names", opContent = "vms_manual_addPerson")
    @Override
    public ZKResultMsg manulAddPerson(VmsPersonItem item, @RequestParam Map<String, String> extParams, @RequestParam(value = "personPhoto", required = false) MultipartFile file) {

        ZKResultMsg res = new ZKResultMsg();
        // The group id is read from the request parameter spelled "blackWhteId".
        String blackWhiteId = request.getParameter("blackWhteId");
        // When a photo is given, the pin becomes the file name pin + ".jpg", so it must be a
        // single path segment: pin "1001" saves to user/avatar/1001.jpg, while "../x" fails before
        // anything is saved.
        if ((Objects.nonNull(file) && !file.isEmpty() || StringUtils.isNotBlank(extParams.get("personIdPhoto")))
            && !isPathSegment(String.valueOf(item.getPin()))) {
            return ZKResultMsg.failMsg();
        }
        // An uploaded file wins over the personIdPhoto parameter; with neither, photoPath keeps
        // whatever the item already had and the pin is not checked.
        if (Objects.nonNull(file) && !file.isEmpty()) {
            String photoPath = FileUtil.saveFileToServer("pers", "user/avatar", item.getPin() + ".jpg", file);
            item.setPhotoPath(photoPath);
        } else if (StringUtils.isNotBlank(extParams.get("personIdPhoto"))) {
            String photoPath = FileUtil.saveFileToServer("pers", "user/avatar", item.getPin() + ".jpg", extParams.get("personIdPhoto"));
            item.setPhotoPath(photoPath);
        }
        vmsPersonSevice.saveByItem(item, blackWhiteId);
        return I18nUtil.i18nMsg(res);
    }

    @Override
    public ZKResultMsg getVidCaptureRealPath() {
        ZKResultMsg zkResultMsg = new ZKResultMsg();
        String id = request.getParameter("id");
        VmsPersonItem vmsPersonItem = vmsPersonSevice.findById(id);
        // The stored photo is decrypted to base64 and prefixed as a JPEG data URI.
        String realPath ="data:image/jpg;base64,"+ FileEncryptUtil.getDecryptFileBase64(vmsPersonItem.getPhotoPath());
        // The data URI is wrapped in literal double quote characters before being set as the data.
        zkResultMsg.setData("\"" + realPath + "\"");
        return zkResultMsg;
    }

    /**
     * 画廊图片获取
     *
     */
    @Override
    public void getVidCapture() {
        String id = request.getParameter("id");
        String ptype = request.getParameter("ptype");
        //人员id,ptype 缩略图或者正常
        VmsPersonItem vmsPersonItem = vmsPersonSevice.findById(id);
        String realpath = vmsPersonItem.getPhotoPath();

        // Nothing is written unless the person has a photo path and ptype is blank or a single
        // path segment.
        if (StringUtils.isNotBlank(realpath) && (StringUtils.isBlank(ptype) || isPathSegment(ptype))) {
            FileInputStream fileInputStream = null;
            try {
                // A non-blank ptype is inserted as a directory before the file name: "a/b/1.jpg"
                // with ptype "thumb" becomes "a/b/thumb/1.jpg". That path must then contain "/",
                // or substring(0, -1) throws.
                int index = realpath.lastIndexOf("/");
                String newFilePath = StringUtils.isNoneBlank(ptype) ? realpath.substring(0, index) + "/" + ptype + realpath.substring(index) : realpath;
                // Decryption is tried first; a null result means the file is read as plain bytes
                // from its local full path.
                byte[] data = FileEncryptUtil.getDecryptFile(newFilePath);
                if (data == null) {
                    File file = new File(FileUtil.getLocalFullPath(newFilePath));
                    fileInputStream = new FileInputStream(file);
                    // The buffer is sized from the file length cast to int, and one IOUtils.read
                    // fills it.
                    data = new byte[(int) file.length()];
                    IOUtils.read(fileInputStream, data);
                }

                // Reset clears any buffered headers and content before the image bytes are
                // written.
                response.reset();// 清除缓冲区
                response.getOutputStream().write(data);
            } catch (FileNotFoundException e) {
                log.error("exception", e);
            } catch (IOException e) {
                log.error("exception", e);
            } finally {
                // The output stream is closed even when reading failed, so the client then gets an
                // empty body.
                try {
                    if (fileInputStream != null) {
                        fileInputStream.close();
                    }
                    response.getOutputStream().close();
                } catch (IOException e) {
                    log.error("exception", e);
                }
            }
        }


    }

    /**
     * Accepts only a single file-name component: "thumb" and "1001" pass, while "a/b", "a\b", ".",
     * ".." and anything containing NUL fail. An empty string passes.
     */
    private static boolean isPathSegment(String name) {
        return !name.contains("/") && !name.contains("\\") && !name.contains("\0")
            && !".".equals(name) && !"..".equals(name);
    }

    /**
     * 获取所有边框图片
     *
     * @param condition
     * @return
     */
    @Override
    public ZKResultMsg getAllCapture(VmsBlackWhitePersonItem condition) {
        ZKResultMsg ret = new ZKResultMsg();
        // currentPage and pageSize are parsed with Integer.parseInt once a group id is given, so
        // both must be present and numeric.
        String currentPage = request.getParameter("currentPage");
        String id = request.getParameter("blackWhiteId");
        String pageSizeStr = request.getParameter("pageSize");
        List<VmsBlackWhitePersonItem> vmsBlackWhitePersonItems = new ArrayList<>();
        // Without a blackWhiteId the reply carries an empty list.
        if (StringUtils.isNotEmpty(id)) {
            condition.setBlackWhiteId(id);

            Pager pager = vmsPersonSevice.findVidBlackWhitePersonList(condition, Integer.parseInt(currentPage), Integer.parseInt(pageSizeStr));
            vmsBlackWhitePersonItems = pager.getData();
            for (VmsBlackWhitePersonItem vmsBlackWhitePersonItem : vmsBlackWhitePersonItems) {
                //是否有名字
                if (!StringUtils.isNotBlank(vmsBlackWhitePersonItem.getName())) {
                    vmsBlackWhitePersonItem.setName("");
                }
                if (StringUtils.isNotBlank(vmsBlackWhitePersonItem.getFilePath())) {
                    String filePath = vmsBlackWhitePersonItem.getFilePath();
                    // Decrypted content is tried first, and a blank result falls back to base64 of
                    // the plain local file.
                    String photoBase64 = FileEncryptUtil.getDecryptFileBase64(filePath);
                    if (!StringUtils.isNotBlank(photoBase64)) {
                        photoBase64 = FileUtils.getFileBase64Str(FileUtils.getLocalFullPath(filePath));
                    }
                    photoBase64 = "data:image/jpg;base64," + photoBase64;
                    // The item's filePath is overwritten with the image's data URI, not a path.
                    vmsBlackWhitePersonItem.setFilePath(photoBase64);

                    //处理缩略图
                    int index = filePath.lastIndexOf("/");
                    // The thumbnail path is built from the local filePath kept before the
                    // overwrite, using the same "thumb" directory layout as getVidCapture.
                    String thumbPath = filePath.substring(0, index) + "/" + "thumb" + filePath.substring(index);
                    String thumbPathBase64 = FileEncryptUtil.getDecryptFileBase64(thumbPath);
                    if (!StringUtils.isNotBlank(thumbPathBase64)) {
                        thumbPathBase64 = FileUtils.getFileBase64Str(FileUtils.getLocalFullPath(thumbPath));
                    }
                    thumbPathBase64 = "data:image/jpg;base64," + thumbPathBase64;
                    vmsBlackWhitePersonItem.setFileThumbBase64(thumbPathBase64);
                }

            }
        }
        ret.setData(vmsBlackWhitePersonItems);
        return ret;
    }

    /**
     * 判断人员编号是否存在
     *
     * @param pin
     * @return
     */
    @Override
    public ZKResultMsg isExist(String pin) {
        // Success means the pin is already taken and failure means it is free.
        if (vmsPersonSevice.isExist(pin)) {
            return ZKResultMsg.successMsg();
        } else {
            return ZKResultMsg.failMsg();
        }

    }
    @Override
    public String groupIsExist(String name) {
        // The service's string is returned to the caller unchanged.
        return vmsBlackWhiteService.isExist(name);
    }
}
