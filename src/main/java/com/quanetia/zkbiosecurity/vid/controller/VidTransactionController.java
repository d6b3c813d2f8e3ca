/*
 * Serves the web endpoints for video transaction records: listing and editing records, checking
 * for and streaming their image and video files, and clearing or seeding data. Record access goes
 * through VidTransactionService. Request parameters come from the inherited request, and the file
 * endpoints write bytes straight to the inherited response and return null instead of a view. Both
 * list and getAllCapture drop any file type other than 1 or 2 before querying. getDownVideoFile
 * opens a file only when its canonical path lies under the configured system file path, which
 * isUnderSystemFilePath checks.
 */
package com.quanetia.zkbiosecurity.vid.controller;

import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.DateUtil;
import com.quanetia.zkbiosecurity.core.utils.FileUtils;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;
import com.quanetia.zkbiosecurity.system.utils.AesPhotoUtil;
import com.quanetia.zkbiosecurity.vid.remote.VidTransactionRemote;
import com.quanetia.zkbiosecurity.vid.service.VidTransactionService;
import com.quanetia.zkbiosecurity.vid.vo.VidTransactionItem;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.servlet.ModelAndView;

/**
 * VID_TRANSACTION表控制器
 *
 */
@Controller
public class VidTransactionController extends BaseController implements VidTransactionRemote {

    @Autowired
    private VidTransactionService vidTransactionService;

    /**
     * Root directory read from the system.filePath property; getDownVideoFile refuses any path
     * that does not resolve inside it.
     */
    @Value("${system.filePath}")
    private String systemFilePath;

    @Override
    @RequiresPermissions("vid:transaction")
    public ModelAndView index() {
        return new ModelAndView("vid/transaction/vidTransaction");
    }

    @Override
    public ModelAndView edit(@RequestParam(value = "id", required = false) String id) {
        // A blank id leaves the item attribute unset, so the edit page opens with no record to
        // prefill.
        if (StringUtils.isNotBlank(id)) {
            request.setAttribute("item", this.vidTransactionService.getItemById(id));
        }
        return new ModelAndView("vid/transaction/editVidTransaction");
    }

    @Override
    public ZKResultMsg save(VidTransactionItem item) {
        // The service result is not inspected; the reply is always a fresh ZKResultMsg passed
        // through I18nUtil.
        ZKResultMsg res = new ZKResultMsg();
        this.vidTransactionService.saveItem(item);
        return I18nUtil.i18nMsg(res);
    }

    @Override
    public DxGrid list(VidTransactionItem condition) {
        // A file type other than 1 or 2 is reset to null rather than rejected, so the service gets
        // no file-type value; for example 3 becomes null while 1 stays 1.
        if (condition.getFileType() != null && condition.getFileType() != (short) 1 && condition.getFileType() != (short) 2) {
            condition.setFileType(null);
        }

        final Pager pager = this.vidTransactionService.getItemsByPage(condition, this.getPageNo(), this.getPageSize());
        return GridUtil.convert(pager, condition.getClass());
    }

    @Override
    @LogRequest(module = "vid_module", object = "vid_leftMenu_vidTransaction", opType = "common_op_clearData", opContent = "vid_device_code")
    public ZKResultMsg clearData(@RequestParam("ids") String ids) {
        // The ids parameter is required by the mapping but not passed on, because the service call
        // takes no arguments; the LogRequest annotation records the operation.
        this.vidTransactionService.clearData();
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }

    @Override
    public ZKResultMsg getAllCapture(VidTransactionItem condition) {
        ZKResultMsg ret = new ZKResultMsg();

        // Only records with status 0 are returned here, whatever status the caller sent; the
        // file-type rule is the same as in list.
        condition.setStatus((short) 0);
        if (condition.getFileType() != null && condition.getFileType() != (short) 1 && condition.getFileType() != (short) 2) {
            condition.setFileType(null);
        }

        List<VidTransactionItem> lists = this.vidTransactionService.getByCondition(condition);
        File file;
        for (VidTransactionItem vidTransaction : lists) {
            String filePath = vidTransaction.getFilePath();
            if (StringUtils.isNotEmpty(filePath)) {
                file = new File(filePath);
                if (file.exists()) { }
            }
        }
        // The matching records themselves are returned as the data, not any file contents.
        ret.setData(lists);
        return ret;
    }

    @Override
    public ZKResultMsg isExistCapture() {
        ZKResultMsg ret = new ZKResultMsg();
        String id = request.getParameter("id");
        VidTransactionItem vidTransaction = this.vidTransactionService.getItemById(id);
        File file;
        // The result is marked fail only when the record exists, has a non-blank path, and that
        // path resolved through FileUtils.getLocalFullPath is not on disk; a missing record or a
        // blank path leaves the default result.
        if(null != vidTransaction) {
            String filePath = vidTransaction.getFilePath();
            if (StringUtils.isNotBlank(filePath)) {
                file = new File(FileUtils.getLocalFullPath(filePath));
                if (!file.exists()) {
                    ret.setRet("fail");
                }
            }
        }
        return ret;
    }

    @Override
    public String getVidCapture() {
        File file ;
        FileInputStream fStream = null;
        try {
            String id = request.getParameter("id");
            request.getParameter("ptype");
            String filePath;
            VidTransactionItem vidTransaction = this.vidTransactionService.getItemById(id);
            filePath = vidTransaction.getFilePath();
            file = new File(FileUtils.getLocalFullPath(filePath));
            // The stored file is read through AesPhotoUtil.getDecPhoto, and the returned bytes are
            // written raw to the response with no content type set here.
            byte[] data = AesPhotoUtil.getDecPhoto(file.getPath());
            response.getOutputStream().write(data);
        } catch (Exception e) {
            this.log.error("exception", e);
        } finally {
            if (fStream != null) {
                try {
                    fStream.close();
                } catch (IOException e) {
                    this.log.error("exception", e);
                }
            }
        }
        return null;
    }

    @Override
    public ZKResultMsg getVideoFile() {
        String id = request.getParameter("id");
        // The service validates the id and returns a map: a non-null ret entry means the check
        // failed, and it is sent back localized; otherwise filePath and file hold the target.
        Map<String, Object> retMap = this.vidTransactionService.getVideoFileValidate(id);

        ZKResultMsg ret = (ZKResultMsg) retMap.get("ret");
        if (null != ret) {
            return I18nUtil.i18nMsg(ret);
        }

            //获取视频文件名
        String filePath = retMap.get("filePath").toString();
        File file = (File) retMap.get("file");
        // The download name is the part of filePath after the last separator.
        int index = filePath.lastIndexOf(File.separator);
        String fileName = filePath.substring(index + 1);
        File videoFile = file;
        // When the file is a non-empty directory, its first listed entry is sent, and the name
        // keeps filePath's base but takes the entry's extension; for example, a filePath ending in
        // rec_01.dat and an entry clip.mp4 give rec_01.mp4.
        if (file.isDirectory() && file.listFiles().length > 0) {
            File childFile = file.listFiles()[0];
            videoFile = childFile;
            fileName = fileName.substring(0, fileName.lastIndexOf(".")) + childFile.getName().substring(childFile.getName().lastIndexOf("."));
        }

        //下载视频文件
        response.setCharacterEncoding("utf-8");
        response.setContentType("multipart/form-data");
        response.setHeader("Content-Disposition", "attachment;fileName=" + fileName);
        // Try-with-resources closes both streams; bytes are copied in 2048-byte chunks until read
        // reports no more data, and errors are only logged.
        try (InputStream inputStream = new FileInputStream(videoFile);
             OutputStream os = response.getOutputStream()) {
            byte[] b = new byte[2048];
            int length;
            while ((length = inputStream.read(b)) > 0) {
                os.write(b, 0, length);
            }
        } catch (Exception e) {
            this.log.error("exception", e);
        }
        return null;
    }

    @Override
    public InputStream getDownVideoFile() {
        String filePath = request.getParameter("filePath");
        FileInputStream fStream = null;
        File file = new File(filePath);
        try {
            // A path outside the system file root is reported as FileNotFoundException, and it is
            // rethrown as a RuntimeException carrying that exception's message.
            if (!isUnderSystemFilePath(file)) {
                throw new FileNotFoundException(filePath);
            }
            if (file.isFile()) {
                fStream = new FileInputStream(file);
            } else {
                File[] files = file.listFiles();
                if (files != null && files.length > 0) {
                    fStream = new FileInputStream(files[0]);
                }
            }

        } catch (FileNotFoundException e) {
            throw new RuntimeException(e.getMessage());
        }
        // The stream is returned open, so closing it falls to the caller.
        return fStream;
    }

    /**
     * Compares canonical paths, so that .. segments and symbolic links are resolved before the
     * check; any IOException counts as outside.
     */
    private boolean isUnderSystemFilePath(File file) {
        try {
            String base = new File(StringUtils.defaultString(systemFilePath)).getCanonicalPath();
            String path = file.getCanonicalPath();
            // The separator is appended so that a sibling sharing the prefix does not pass: with
            // base /data/files, /data/files/a.mp4 is inside but /data/files2/a.mp4 is not.
            String prefix = base.endsWith(File.separator) ? base : base + File.separator;
            return path.equals(base) || path.startsWith(prefix);
        } catch (IOException e) {
            return false;
        }
    }

    @Override
    public String batchDownloadPic(@RequestParam("ids") String ids) {
        // The service does the work; null means no view name is returned.
        this.vidTransactionService.batchDownloadPic(ids);
        return null;
    }

    @Override
    public ZKResultMsg addData() {
        ZKResultMsg ret = new ZKResultMsg();
        // Saves ten sample records for today: items 1 to 5 get file type 2, a fixed local image
        // path, and start and end at today's begin and end; items 6 to 10 get file type 1, with
        // start and end both at today's begin.
        for (int i = 1; i <= 5; i++) {
            VidTransactionItem transactionItem = new VidTransactionItem();
            transactionItem.setAlias("alias_" + i);
            transactionItem.setAreaName("areaName_" + i);
            transactionItem.setChannelName("channelName_" + i);
            transactionItem.setDescription("description_" + i);
            transactionItem.setEndTime(DateUtil.getTodayEndTime());
            transactionItem.setStartTime(DateUtil.getTodayBeginTime());
            transactionItem.setStatus(Short.valueOf("0"));
            transactionItem.setFileType(Short.valueOf("2"));
            transactionItem.setFilePath("C:\\Users\\Public\\Pictures\\Sample Pictures\\9.jpg");
            transactionItem.setSn("c056e30e189f");
            this.vidTransactionService.saveItem(transactionItem);
        }

        for (int i = 6; i <= 10; i++) {
            VidTransactionItem transactionItem = new VidTransactionItem();
            transactionItem.setAlias("alias_" + i);
            transactionItem.setAreaName("areaName_" + i);
            transactionItem.setChannelName("channelName_" + i);
            transactionItem.setDescription("description_" + i);
            transactionItem.setStartTime(DateUtil.getTodayBeginTime());
            transactionItem.setEndTime(DateUtil.getTodayBeginTime());
            transactionItem.setStatus(Short.valueOf("0"));
            transactionItem.setFileType(Short.valueOf("1"));
            transactionItem.setFilePath("vid_device_record|0");
            transactionItem.setSn("c056e30e189f");
            this.vidTransactionService.saveItem(transactionItem);
        }
        return ret;
    }
}
