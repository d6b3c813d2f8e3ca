/*
 * Serves the media-file pages and endpoints under /baseMediaFile.do. It renders the list and edit
 * views, pages records through BaseMediaFileService into grid form, saves and deletes records,
 * checks whether a name is already taken, and builds flat trees of files for selectors.
 * saveUploadFile writes an uploaded file under the configured systemFilePath and returns its name,
 * relative path, size and suffix as JSON. del passes the same systemFilePath to the service along
 * with the ids. Several methods read their parameters from the inherited request instead of from
 * method arguments.
 */
package com.quanetia.zkbiosecurity.system.controller;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.format.TreeBuilder;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;
import com.quanetia.zkbiosecurity.system.remote.BaseMediaFileRemote;
import com.quanetia.zkbiosecurity.system.service.BaseMediaFileService;
import com.quanetia.zkbiosecurity.system.utils.BaseMediaFileUtil;
import com.quanetia.zkbiosecurity.system.vo.BaseMediaFileItem;

import com.quanetia.zkbiosecurity.system.vo.BaseMediaFileSelectItem;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.multipart.MultipartFile;
import org.springframework.web.servlet.ModelAndView;

@Controller
@RequestMapping("/baseMediaFile.do")
public class BaseMediaFileController extends BaseController implements BaseMediaFileRemote {

    private static final Logger log = LoggerFactory.getLogger(BaseMediaFileController.class);

    /**
     * Root directory name handed to both saveUploadFile and del. When system.filePath is unset,
     * the literal default in the annotation is used.
     */
    @Value("${system.filePath:PSIMPlatformFile}")
    private String systemFilePath;
    @Autowired
    private BaseMediaFileService baseMediaFileService;

    /**
     * 索引
     */
    //基础配置-音频文件
    @RequiresPermissions("system:mediaFile")
    public ModelAndView index() {
        return new ModelAndView("system/mediaFile/baseMediaFile");
    }

    /**
     * 编辑对象
     */
    //基础配置-音频文件维护
    @RequiresPermissions({"system:mediaFile:add", "system:mediaFile:edit"})
    public ModelAndView edit(String id) {
        // A blank id means a new record, so the edit view opens without an item attribute.
        if (StringUtils.isNotBlank(id)) {// 修改
            request.setAttribute("item", baseMediaFileService.getItemById(id));
        }
        return new ModelAndView("system/mediaFile/editBaseMediaFile");
    }

    /**
     * 保存对象
     */
    @RequiresPermissions({"system:mediaFile:add", "system:mediaFile:edit"})
    @LogRequest(module = "base_module", object = "base_leftMenu_AudioFile", opType = "common_op_edit", requestParams = "name", opContent = "base_file_alias")
    public ZKResultMsg save(@RequestParam(value = "file", required = false) MultipartFile file, BaseMediaFileItem item) {
        ZKResultMsg res = new ZKResultMsg();
        baseMediaFileService.saveItem(item);
        // i18nMsg resolves the message code of the default result before it is returned. The
        // result carries no data.
        return I18nUtil.i18nMsg(res);
    }

    @RequiresPermissions("system:mediaFile:refresh")
    public DxGrid list(BaseMediaFileItem condition) {
        // getPageNo and getPageSize come from the BaseController base class. The grid is converted
        // with the condition's runtime class, so its column mapping follows the item type.
        Pager pager = baseMediaFileService.getItemsByPage(condition, getPageNo(), getPageSize());
        return GridUtil.convert(pager, condition.getClass());
    }

    @RequiresPermissions("system:mediaFile:del")
    @LogRequest(module = "base_module", object = "base_leftMenu_AudioFile", opType = "common_op_del", requestParams = "names", opContent = "base_file_alias")
    public ZKResultMsg del(String ids) {
        ZKResultMsg retMsg = new ZKResultMsg();
        // A false result from the service is reported as a failure, using the message key for
        // built-in data that cannot be deleted.
        boolean ret = baseMediaFileService.deleteByIds(ids, systemFilePath);
        if (!ret) {
            retMsg.setRet("fail");
            retMsg.setMsg(I18nUtil.i18nCode("common_prompt_initDataCanNotDel"));
        }
        return I18nUtil.i18nMsg(retMsg);
    }

    //校验唯一
    public String valid(String name, String id) {
        // The lookup receives both the name and the id. A null result means the name is available,
        // and the boolean is returned as the text "true" or "false".
        BaseMediaFileItem item = baseMediaFileService.getItemByName(name, id);
        boolean rs = item == null;
        return rs + "";
    }

    /**
     * @param upload 上传的文件
     * @param delPath 需要被删除的文件
     * @return ZKResultMsg
     * @Description: 保存上传的文件到本地服务器
     */
    public ZKResultMsg saveUploadFile(@RequestParam(value = "upload", required = false) MultipartFile upload,
                                      @RequestParam(value = "delPath", required = false) String delPath) {

        // When upload is missing or empty, none of the branches below run, and a success result
        // with no data is returned.
        ZKResultMsg retMsg = new ZKResultMsg();
        JSONObject msgJson = new JSONObject();


        try {

            if (upload != null && !upload.isEmpty()) {

                //校验文件大小是否超出限制
                if (BaseMediaFileUtil.validatorFileSize(upload)) {
                    retMsg.setRet("fail");
                    retMsg.setMsg(I18nUtil.i18nCode("base_file_sizeError"));
                }else {

                    //获取文件大小
                    String fileSize = BaseMediaFileUtil.getFileSize(upload);

                    //文件名称
                    String uploadFileName = upload.getOriginalFilename();
                    // Keeps only the part after the last backslash, so dir\bell.mp3 becomes
                    // bell.mp3. A backslash at index 0 is left in place. The stripped name must
                    // then be at most 30 characters long.
                    int lastIndexOf = uploadFileName.lastIndexOf("\\");
                    if (lastIndexOf > 0) {
                        uploadFileName = uploadFileName.substring(lastIndexOf + 1, uploadFileName.length());
                    }

                    //判断文件名称长度 超过30时禁止保存
                    if (uploadFileName.length()<=30) {
                        //获取文件后缀
                        String uploadContentType = uploadFileName.substring(uploadFileName.lastIndexOf(".") + 1, uploadFileName.length());
                        //保存文件在服务器上，并返回一个相对路径
                        String filePath = BaseMediaFileUtil.saveFileToServer(uploadContentType, upload, systemFilePath);
                        // saveFileToServer received the text after the last dot of the name as its
                        // type, or the whole name when there is no dot. A blank path from it is
                        // reported with the file-type reminder.
                        if (StringUtils.isNotBlank(filePath)) {
                            // The suffix is everything after the first dot of the stored path. For
                            // example, media/123.mp3 gives mp3.
                            String fileSuffix = filePath.substring(filePath.indexOf(".") + 1);
                            // 去掉开头的/
                            if (filePath.startsWith("/")) {
                                // Only one leading slash is removed. For example, /media/x.mp3
                                // becomes media/x.mp3.
                                filePath = filePath.substring(1);
                            }
                            // These four keys form the JSON object returned as the result's data.
                            msgJson.put("name", uploadFileName);
                            msgJson.put("path", filePath);
                            msgJson.put("size", fileSize);
                            msgJson.put("suffix", fileSuffix);
                            retMsg.setData(msgJson);
                        } else {
                            retMsg.setRet("fail");
                            retMsg.setMsg(I18nUtil.i18nCode("base_file_typeRemind"));
                        }
                    } else {
                        // A name longer than 30 characters, such as one of 31, ends here and
                        // nothing is saved.
                        retMsg.setRet("fail");
                        retMsg.setMsg(I18nUtil.i18nCode("base_file_lengthRemind"));
                    }

                }

            }
        } catch (Exception e) {
            // Any exception thrown while validating or saving is logged and turned into a generic
            // failure result instead of propagating.
            log.error("BaseMediaFileController saveUploadFile error", e);
            retMsg.setRet("fail");
            retMsg.setMsg(I18nUtil.i18nCode("common_op_failed"));
        }
        return I18nUtil.i18nMsg(retMsg);
    }

    /**
     * Builds a selector tree of media files. Each record becomes a node carrying its id and name,
     * TreeBuilder arranges the list, and the result is wrapped under a root node with id "0". The
     * condition item passed to the service has no fields set.
     */
    public TreeItem getMediaFileList() {
        List<TreeItem> items = new ArrayList<>();
        TreeItem item = null;
        List<BaseMediaFileItem> fileList = baseMediaFileService.getByCondition(new BaseMediaFileItem());
        for (BaseMediaFileItem baseMediaFileItem : fileList) {
            item = new TreeItem();
            item.setId(baseMediaFileItem.getId());
            item.setText(baseMediaFileItem.getName());
            items.add(item);
        }
        List<TreeItem> treeItems = TreeBuilder.newTreeBuilder(TreeItem.class, String.class).buildToTreeList(items);
        return new TreeItem("0", treeItems);
    }

    // 获取文件web路径，外部使用
    public ZKResultMsg getFileWebUrl() {
        // A blank fileId returns a result holding an empty string instead of a path.
        String id = request.getParameter("fileId");
        String tempPath = "";
        if (StringUtils.isNotBlank(id)) {
            tempPath = baseMediaFileService.getItemById(id).getPath();
        }
        return new ZKResultMsg(tempPath);
    }

    /**
     * @param filePath 需要删除的文件的地址
     * @throws Exception
     * @Description: 删除缓存里的旧文件
     */
    private void deleteCatchFile(String filePath) throws Exception {
        String delFilePath = BaseMediaFileUtil.getLocalUrl() + "\\" + filePath;
        BaseMediaFileUtil.deleteFile(delFilePath);
    }

    @Override
    public DxGrid getMediaFileSelectList(BaseMediaFileSelectItem condition) {
        // A selectId with type "noSelected" excludes those ids from the page. A selectId with any
        // other type restricts the page to those ids. A blank selectId leaves the condition
        // unfiltered. For example, selectId "a,b" with type "noSelected" sets notInId to "a,b".
        if (StringUtils.isNotBlank(condition.getSelectId()) && "noSelected".equals(condition.getType())) {
            condition.setNotInId(condition.getSelectId());
        } else if (StringUtils.isNotBlank(condition.getSelectId())) {
            condition.setInId(condition.getSelectId());
        }
        Pager pager = baseMediaFileService.getItemsByPage(condition, getPageNo(), getPageSize());
        return GridUtil.convert(pager, condition.getClass());
    }

    /**
     * logo、封面与图标不作为素材保存，列表与getMediaFileList相同
     */
    @Override
    public TreeItem getMediaFileListSop() {
        return getMediaFileList();
    }

    @Override
    public TreeItem getMediaFileListByFileType() {
        List<TreeItem> items = new ArrayList<>();
        // setFileType returns the item itself, so the condition is built in one expression. A
        // missing fileType parameter leaves the field null.
        BaseMediaFileItem condition = new BaseMediaFileItem().setFileType(request.getParameter("fileType"));
        for (BaseMediaFileItem baseMediaFileItem : baseMediaFileService.getByCondition(condition)) {
            TreeItem item = new TreeItem();
            item.setId(baseMediaFileItem.getId());
            item.setText(baseMediaFileItem.getName());
            items.add(item);
        }
        // The tree has the same shape as in getMediaFileList: flat nodes under the root id "0".
        return new TreeItem("0", TreeBuilder.newTreeBuilder(TreeItem.class, String.class).buildToTreeList(items));
    }
}
