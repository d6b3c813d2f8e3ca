/*
 * Manages parking media files: list, delete and the name check go straight to
 * ParkMediaFileService, while save validates an upload first. For a new record with a non-empty
 * upload, save checks the extension and size by file type and keeps the target folder inside the
 * configured upload root. It also names the file by the MD5 of its bytes and refuses a path
 * already stored. Only if retMsg is still successful is the file written and the item saved.
 */
package com.quanetia.zkbiosecurity.park.controller;

import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.ClassUtil;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.utils.MD5Util;
import com.quanetia.zkbiosecurity.core.web.ExportController;
import com.quanetia.zkbiosecurity.park.constants.ParkConstants;
import com.quanetia.zkbiosecurity.park.remote.ParkMediaFileRemote;
import com.quanetia.zkbiosecurity.park.service.ParkMediaFileService;
import com.quanetia.zkbiosecurity.park.utils.ParkFileCommonUtil;
import com.quanetia.zkbiosecurity.park.vo.ParkMediaFileItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.io.File;
import java.nio.file.InvalidPathException;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Objects;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.multipart.MultipartFile;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class ParkMediaFileController extends ExportController implements ParkMediaFileRemote {

    @Autowired
    private ParkMediaFileService parkMediaFileService;

    /**
     * Defaults to BioSecurityFile when the property is not set; it is appended to
     * ClassUtil.getRootPath() to form the upload base.
     */
    @Value("${system.filePath:BioSecurityFile}")
    private String systemFilePath;//文件上传根路径

    /**
     * 首页
     *
     * @return
     */
    @Override
    @RequiresPermissions("park:mediaFile")
    public ModelAndView index() {

        return new ModelAndView("park/mediaFile/parkMediaFile");
    }

    /**
     * 媒体文件新增/编辑
     *
     * @return
     */
    @Override
    @RequiresPermissions("park:mediaFile:add")
    public ModelAndView edit(String id) {
        if (StringUtils.isNotBlank(id)) {
            ParkMediaFileItem item = parkMediaFileService.getItemById(id);
            request.setAttribute("item", item);
        }
        return new ModelAndView("park/mediaFile/editParkMediaFile");
    }

    /**
     * 编辑保存
     *
     * @param item
     * @param uploadFile
     * @return
     */
    @Override
    @LogRequest(module = "park_module", object = "park_leftMenu_mediaResource",
            opType = "common_op_edit", requestParams = "names", opContent = "common_op_edit")
    @RequiresPermissions("park:mediaFile:edit")
    public ZKResultMsg save(ParkMediaFileItem item, @RequestParam(value = "uploadFile", required = false) MultipartFile uploadFile) {
        ZKResultMsg retMsg = new ZKResultMsg();
        // The item's originalPath is the starting relative folder; the image or video subfolder
        // and then the file name are appended to it below.
        String path = item.getOriginalPath();
        String rootPath = ClassUtil.getRootPath() + "/" + systemFilePath;
        String fileName = "tmp";//初始赋值
        //判断上传文件
        if (StringUtils.isBlank(item.getId()) && Objects.nonNull(uploadFile) && !uploadFile.isEmpty()) {
            fileName = uploadFile.getOriginalFilename();
            if (StringUtils.isNotBlank(fileName)) {
                // The suffix is everything after the last dot, so "clip.MP4" gives "MP4", which is
                // checked in lower case. A name with no dot yields the whole name, since
                // lastIndexOf returns -1.
                String fileSuffix = fileName.substring(fileName.lastIndexOf(".") + 1);
                long fileSize = uploadFile.getSize();
                // File type "1" is checked against IMAGE_TYPE with limit 10, and "2" against
                // VIDEO_TYPE with limit 100. A true result from isValidFileSize is treated as too
                // large, and any other type fails at once.
                if ("1".equals(item.getFileType())) {//图片
                    path = path + item.getOriginalImage();
                    if (!ParkConstants.IMAGE_TYPE.contains(fileSuffix.toLowerCase())) {
                        retMsg.setRet("fail");
                        retMsg.setMsg(I18nUtil.i18nCode("base_file_false"));
                    } else if (ParkFileCommonUtil.isValidFileSize(fileSize, 10L)) {
                        retMsg.setRet("fail");
                        retMsg.setMsg(I18nUtil.i18nCode("base_file_sizeErrors", new String[]{"10"}));
                    }
                } else if ("2".equals(item.getFileType())) {//视频
                    path = path + item.getOriginalVideo();
                    if (!ParkConstants.VIDEO_TYPE.contains(fileSuffix.toLowerCase())) {
                        retMsg.setRet("fail");
                        retMsg.setMsg(I18nUtil.i18nCode("base_file_false"));
                    } else if (ParkFileCommonUtil.isValidFileSize(fileSize, 100L)) {
                        retMsg.setRet("fail");
                        retMsg.setMsg(I18nUtil.i18nCode("base_file_sizeErrors", new String[]{"100"}));
                    }
                } else {
                    retMsg.setRet("fail");
                    retMsg.setMsg(I18nUtil.i18nCode("park_deviceErrorCode_1021"));
                }
                // These are set even after a failed check, and the steps below still run, so a
                // later failure can overwrite the message text while the result stays fail.
                item.setFileSize(String.valueOf(fileSize));
                item.setFileSuffix(fileSuffix);
                try {
                    // basePath keeps the upload root so the combined folder can be compared to it.
                    // For example, an appended path of "/../other/" normalizes outside the base
                    // and returns fail immediately.
                    String basePath = rootPath;
                    rootPath = rootPath + path;
                    if (!isWithinFolder(basePath, rootPath)) {
                        retMsg.setRet("fail");
                        retMsg.setMsg(I18nUtil.i18nCode("base_file_false"));
                        return I18nUtil.i18nMsg(retMsg);
                    }
                    File rootPathFile = new File(rootPath);
                    if (!rootPathFile.exists()) {
                        rootPathFile.mkdirs();
                    }
                    // Naming by the MD5 of the content means two uploads with identical bytes get
                    // the same path, which the getFilePath lookup reports as a repeat.
                    String fileCheck = MD5Util.getMD5String(uploadFile.getBytes());
                    fileName = fileCheck + "." + item.getFileSuffix();
                    path = path + fileName;
                    ParkMediaFileItem filePath = parkMediaFileService.getFilePath(path);
                    if (Objects.nonNull(filePath)) {
                        //文件重复
                        retMsg.setRet("fail");
                        retMsg.setMsg(I18nUtil.i18nCode("base_file_nameRepeat"));
                    }
                    item.setFileCheck(fileCheck);
                    item.setFilePath(path);
                } catch (Exception e) {
                    e.printStackTrace();
                    retMsg.setRet("fail");
                    retMsg.setMsg(I18nUtil.i18nCode("base_file_false"));
                }
            }

        }
        if (retMsg.isSuccess()) {
            // Short-circuiting means saveFile runs only for new records, and its failure counts
            // only when an upload was present. That failure returns before saveItem, so no record
            // is stored for an unwritten file.
            if (StringUtils.isBlank(item.getId()) && !ParkFileCommonUtil.saveFile(rootPath, fileName, uploadFile)
                    && Objects.nonNull(uploadFile) && !uploadFile.isEmpty()) {
                retMsg.setRet("fail");
                retMsg.setMsg(I18nUtil.i18nCode("base_file_false"));
                return I18nUtil.i18nMsg(retMsg);
            }
            // Reached for edits as well as new records, persisting the bound fields plus any size,
            // suffix, checksum and path set above.
            parkMediaFileService.saveItem(item);
        }
        return I18nUtil.i18nMsg(retMsg);
    }

    /**
     * 前台列表
     *
     * @param condition
     * @return
     */
    @Override
    @RequiresPermissions("park:mediaFile:refresh")
    public DxGrid list(ParkMediaFileItem condition) {
        Pager pager = parkMediaFileService.getItemsByPageList(condition, getPageNo(), getPageSize());
        return GridUtil.convert(pager, condition.getClass());
    }

    /**
     * 删除
     *
     * @param ids
     * @return
     */
    @Override
    @LogRequest(module = "park_module", object = "park_leftMenu_mediaResource",
            opType = "common_op_del", requestParams = "names", opContent = "common_op_del")
    @RequiresPermissions("park:mediaFile:del")
    public ZKResultMsg delete(String ids) {
        ZKResultMsg retMsg = new ZKResultMsg();
        parkMediaFileService.deleteByIds(ids);
        return I18nUtil.i18nMsg(retMsg);
    }

    /**
     * 验证文件名
     *
     * @param name
     * @return
     */
    private static boolean isWithinFolder(String basePath, String targetPath) {
        // Both paths are made absolute and normalized, so ".." steps are removed before comparing.
        // Path.startsWith matches whole name elements, so "/a/bc" is not inside "/a/b". A string
        // that Paths cannot parse is treated as outside.
        try {
            Path base = Paths.get(basePath).toAbsolutePath().normalize();
            Path target = Paths.get(targetPath).toAbsolutePath().normalize();
            return target.startsWith(base);
        } catch (InvalidPathException e) {
            return false;
        }
    }

    @Override
    public boolean isNotExist(String name) {
        // True only when getFileName finds no media file with that name.
        boolean ret = false;
        ParkMediaFileItem mediaFile = parkMediaFileService.getFileName(name);
        if (Objects.isNull(mediaFile)) {
            ret = true;
        }
        return ret;
    }
}
