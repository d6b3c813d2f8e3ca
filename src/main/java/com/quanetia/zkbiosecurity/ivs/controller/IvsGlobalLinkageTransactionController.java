/*
 * Serves linkage transaction records: the list and edit pages, a filtered paged grid, a bulk
 * clear, capture images, video downloads and an export through the inherited excelExport. Queries
 * go to ivsGlobalLinkageTransactionService.loadPagerByAuthFilter with the session id, after the
 * controller has rewritten the item's fileType into a status list plus fileTypeQuery. Image
 * endpoints find a variant path by putting a subfolder (thumb, or the ptype parameter) before the
 * file name, and some of them create that folder and a 160x120 zoomed copy when it is missing.
 * Download endpoints write file bytes straight to the response, and a directory is replaced by the
 * first entry its listing returns.
 */
package com.quanetia.zkbiosecurity.ivs.controller;

import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.DateUtil;
import com.quanetia.zkbiosecurity.core.utils.FileUtils;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.utils.ImgEncodeUtil;
import com.quanetia.zkbiosecurity.core.web.ExportController;
import com.quanetia.zkbiosecurity.ivs.constants.ivs.IvsConstants;
import com.quanetia.zkbiosecurity.ivs.remote.IvsGlobalLinkageTransactionRemote;
import com.quanetia.zkbiosecurity.ivs.service.IvsGlobalLinkageEventService;
import com.quanetia.zkbiosecurity.ivs.service.IvsGlobalLinkageTransactionService;
import com.quanetia.zkbiosecurity.ivs.vo.IvsGlobalLinkageTransactionItem;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class IvsGlobalLinkageTransactionController extends ExportController implements IvsGlobalLinkageTransactionRemote {

    @Autowired
    private IvsGlobalLinkageTransactionService ivsGlobalLinkageTransactionService;

    /**
     * Used only by viewVidLinkData.
     */
    @Autowired
    private IvsGlobalLinkageEventService ivsGlobalLinkageEventService;

    @Override
    public ModelAndView index() {
        return new ModelAndView("ivs/transaction/ivsGlobalLinkageTransaction");
    }

    @Override
    public ModelAndView edit(@RequestParam(value = "id", required = false) String id) {
        // Without an id the edit view renders with no item request attribute.
        if (StringUtils.isNotBlank(id)) {
            request.setAttribute("item", ivsGlobalLinkageTransactionService.getItemById(id));
        }
        return new ModelAndView("ivs/transaction/editIvsGlobalLinkageTransaction");
    }

    @Override
    public ZKResultMsg save(IvsGlobalLinkageTransactionItem item) {
        ZKResultMsg res = new ZKResultMsg();

        ivsGlobalLinkageTransactionService.saveItem(item);

        return I18nUtil.i18nMsg(res);
    }

    @Override
    public DxGrid list(IvsGlobalLinkageTransactionItem condition) {
        // fileType becomes a status filter: 2 selects statuses 3,11,15 and 1 selects 12,14,15, and
        // each is also copied to fileTypeQuery; any other value adds no status filter.
        if(Objects.nonNull(condition.getFileType())) {
            if(2 == condition.getFileType()){
                condition.setStatusIn("3,11,15");
                condition.setFileTypeQuery(condition.getFileType());
            }else if (1 == condition.getFileType()){
                condition.setStatusIn("12,14,15");
                condition.setFileTypeQuery(condition.getFileType());
            }
        }
        // fileType is cleared in every case, so the service always receives it as null, even when
        // it held a value other than 1 or 2.
        condition.setFileType(null);

        // Paging values come from the inherited getPageNo, getPageSize and getLimitCount, and the
        // session id goes to the service with the condition.
        Pager pager = ivsGlobalLinkageTransactionService.loadPagerByAuthFilter(request.getSession().getId(),
                condition, getPageNo(), getPageSize(), getLimitCount());

        return GridUtil.convert(pager, condition.getClass(), getPageList());
    }

    /**
     * 全局事物，清空联动联记录
     */
    @Override
    @LogRequest(module = "ivs_module", object = "ivs_leftMenu_ivsTransaction",
            opType = "common_op_clearData", opContent = "common_op_clearData")
    public ZKResultMsg clearData(@RequestParam("ids") String ids) {
        // The service call takes no arguments; the LogRequest annotation above records the
        // operation as a clear-data entry.
        ivsGlobalLinkageTransactionService.clearData();
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }

    @Override
    public ZKResultMsg getAllCapture(IvsGlobalLinkageTransactionItem condition) {
        ZKResultMsg ret = new ZKResultMsg();

        // Captures always filter on statuses 3,11,15, the same set that list uses for fileType 2,
        // whatever fileType was sent.
        condition.setStatusIn("3,11,15");

        // A supplied fileType moves to fileTypeQuery and is then cleared, as in list.
        if (condition.getFileType() != null) {
            condition.setFileTypeQuery(condition.getFileType());
            condition.setFileType(null);
        }
        String currentPage = request.getParameter("currentPage");
        String pageSizeStr = request.getParameter("pageSize");
        // Paging comes from raw request parameters, not the inherited getters: a blank currentPage
        // gives page 0 and a blank pageSize gives 50, while a non-numeric value throws
        // NumberFormatException.
        int pageNo = StringUtils.isBlank(currentPage) ? 0 : Integer.valueOf(currentPage);
        int pageSize = StringUtils.isBlank(pageSizeStr) ? 50 : Integer.valueOf(pageSizeStr);

        Pager pager = ivsGlobalLinkageTransactionService.loadPagerByAuthFilter(request.getSession().getId(),
                condition, pageNo , pageSize);
        List<IvsGlobalLinkageTransactionItem> ivsTransactionItemList = pager.getData();

        for (IvsGlobalLinkageTransactionItem ivsTransactionItem : ivsTransactionItemList) {
            ivsTransactionItem.setStartTimeStr(DateUtil.dateToString(ivsTransactionItem.getStartTime(),
                    "yyyy-MM-dd HH:mm:ss"));
            // The original path is kept here because the next line replaces the item's filePath
            // with a base64 data URI, and the thumbnail path is derived from the original.
            String filePath = ivsTransactionItem.getFilePath();
            ivsTransactionItem.setFilePath("data:image/jpg;base64,"+FileUtils.getFileBase64Str(ivsTransactionItem.getFilePath()));

            int index = filePath.lastIndexOf(File.separator);

            // Example: /data/cap/a.jpg, split at its last separator, becomes
            // /data/cap/thumb/a.jpg; unlike isExistCapture, this method does not create a missing
            // thumbnail.
            String newFilePath = filePath.substring(0,index) + File.separator + "thumb" + filePath.substring(index);
            ivsTransactionItem.setFileThumbBase64("data:image/jpg;base64,"+ FileUtils.getFileBase64Str(newFilePath));

        }
        ret.setData(ivsTransactionItemList);

        return ret;
    }

    @Override
    public ZKResultMsg isExistCapture() {
        ZKResultMsg ret = new ZKResultMsg();
        String id = request.getParameter("id");
        IvsGlobalLinkageTransactionItem ivsTransaction = ivsGlobalLinkageTransactionService.getItemById(id);
        // A missing record or a blank path leaves ret in its default state with no data, while a
        // path to a file that does not exist sets ret to fail.
        if (null != ivsTransaction) {
            //抓拍
            List<IvsGlobalLinkageTransactionItem> ivsTransactionItems = new ArrayList<>();

            String filePath = ivsTransaction.getFilePath();

            if (StringUtils.isNotBlank(filePath)) {
                File file = new File(filePath);
                if(!file.exists()){
                    ret.setRet("fail");
                } else{
                    String fileBase64 = "data:image/jpg;base64,"+FileUtils.getFileBase64Str(filePath);
                    ivsTransaction.setFilePath(fileBase64);

                    int index = filePath.lastIndexOf(File.separator);

                    String newFilePath = filePath.substring(0,index) + File.separator + "thumb" + filePath.substring(index);
                    File newFile = new File(newFilePath);
                    // A missing thumbnail is made on demand: the thumb folder is created if
                    // needed, then a 160x120 zoomed copy is written, so later reads find it.
                    if (! newFile.exists()) {
                        File f = new File(filePath.substring(0,index) + File.separator + "thumb");
                        if (!f.exists()) {
                            f.mkdirs();
                        }
                        try {
                            ImgEncodeUtil.createZoomImage(file, newFile, 160, 120);
                        } catch (IOException e) {
                            // A failed resize returns fail at once with no data, although the
                            // item's filePath already holds its base64 form.
                            ret.setRet("fail");
                            return ret;
                        }
                    }
                    ivsTransaction.setFileThumbBase64("data:image/jpg;base64,"+FileUtils.getFileBase64Str(newFilePath));
                    // The single item is wrapped in a list so the data has the same shape as the
                    // list from getAllCapture.
                    ivsTransactionItems.add(ivsTransaction);
                    ret.setData(ivsTransactionItems);
                }
            }
        }
        return ret;
    }

    @Override
    public String getIvsCapture() {
        // Writes the chosen image as raw bytes directly to the response and returns null; every
        // failure is only logged, and the finally block closes the output stream in either case.
        File file = null;
        FileInputStream fStream = null;
        try {
            String id = request.getParameter("id");
            String ptype = request.getParameter("ptype");
            IvsGlobalLinkageTransactionItem ivsTransaction = ivsGlobalLinkageTransactionService.getItemById(id);
            String filePath = ivsTransaction.getFilePath();
            file = new File(filePath);
            // ptype names a subfolder next to the image, so a value containing a slash, a
            // backslash or .. is rejected; the exception reaches the catch below and no bytes are
            // written.
            if (ptype != null && (StringUtils.containsAny(ptype, '/', '\\') || ptype.contains(".."))) {
                throw new IllegalArgumentException("invalid ptype");
            }
            // With ptype thumb, /data/cap/a.jpg maps to /data/cap/thumb/a.jpg. An existing variant
            // is served, otherwise one is made at 160x120 from the original; if neither file
            // exists the original path stays and opening it fails.
            if(ptype != null) {
                int index = filePath.lastIndexOf(File.separator);
                String newFilePath = filePath.substring(0, index) + File.separator + ptype + filePath.substring(index);
                File newFile = new File(newFilePath);
                if (newFile.exists()) {
                    file = newFile;
                } else if (file.exists()) {
                    File f = new File(filePath.substring(0, index) + File.separator + ptype);
                    if (!f.exists()) {
                        f.mkdirs();
                    }
                    ImgEncodeUtil.createZoomImage(file, newFile, 160, 120);
                    file = newFile;
                }
            }
            fStream = new FileInputStream(file);
            // available() sets the buffer size for the whole file, and a single read fills it.
            int lenght = fStream.available();
            byte[] data = new byte[lenght];
            fStream.read(data);

            // reset clears any status, headers and buffered content set earlier, before the image
            // bytes are written.
            response.reset();
            response.getOutputStream().write(data);
        } catch (Exception e) {
            log.error("exception", e);
        } finally {
            try {
                if (fStream != null) {
                    fStream.close();
                }
                response.getOutputStream().close();
            } catch (IOException e) {
                log.error("exception", e);
            }
        }

        return null;
    }

    /**
     * 下载录像文件
     *
     * @return 校验失败时的信息，否则为null
     */
    @Override
    public ZKResultMsg getVideoFile() {
        String id = request.getParameter("id");
        // The service validates the id and returns a map: a non-null ret entry is the failure
        // message to return, and otherwise the filePath and file entries are read.
        Map<String, Object> retMap = ivsGlobalLinkageTransactionService.getVideoFileValidate(id);
        ZKResultMsg ret = (ZKResultMsg) retMap.get("ret");
        if (null != ret) {
            return I18nUtil.i18nMsg(ret);
        }
        String filePath =  retMap.get("filePath").toString();
        File file = (File) retMap.get("file");

        //去掉文件路径，只取名字
        int index = filePath.lastIndexOf(File.separator);
        // Example: /v/rec/clip.mp4 gives the file name clip.mp4.
        String fileName = filePath.substring(index + 1);

        //如果是文件夹,则获取第一个文件的后缀名
        File videoFile = file;
        // For a non-empty directory, the first entry from listFiles is streamed and its extension
        // replaces the name's: a folder clip.dav holding 001.mp4 is downloaded as clip.mp4.
        if (file.isDirectory() && file.listFiles().length > 0) {
            File childFile = file.listFiles()[0];
            videoFile = childFile;
            fileName = fileName.substring(0, fileName.lastIndexOf(".")) + childFile.getName().substring(childFile.getName().lastIndexOf("."));
        }

        response.setCharacterEncoding("utf-8");
        response.setContentType("multipart/form-data");
        response.setHeader("Content-Disposition", "attachment;fileName=" + fileName);

        // Copies in 2048-byte chunks, and try-with-resources closes both streams; a failure
        // partway through is only logged, so the client is left with a partial file.
        try (InputStream inputStream = new FileInputStream(videoFile);
             OutputStream os = response.getOutputStream()) {
            byte[] b = new byte[2048];
            int length;
            while ((length = inputStream.read(b)) > 0) {
                os.write(b, 0, length);
            }
        } catch (Exception e) {
            log.error("exception",e);
        }
        // Returns null because the body has already been written to the response.
        return null;
    }


    @Override
    public InputStream getDownVideoFile() {
        String filePath = request.getParameter("filePath");
        FileInputStream fStream = null;
        File file = new File(filePath);
        // The path comes straight from the request, so isInVideoFolder must pass first; if not, a
        // FileNotFoundException naming the path is rethrown as a RuntimeException.
        try {
            if (!isInVideoFolder(file)) {
                throw new FileNotFoundException(filePath);
            }
            // A regular file is opened directly; otherwise the first listed entry is opened, and
            // an empty or unlistable directory leaves the result null.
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
        // The stream is returned open, so whoever receives it must close it.
        return fStream;
    }

    /**
     * @return whether the file lies in the folder that the module keeps its videos in
     */
    private boolean isInVideoFolder(File file) {
        // Both paths are made canonical, which removes .. segments, before the Path prefix test.
        // Path.startsWith compares whole name elements, so /videos2 does not match /videos, and
        // any IOException counts as outside the folder.
        try {
            return file.getCanonicalFile().toPath()
                .startsWith(new File(FileUtils.getLocalFullPath(IvsConstants.IVS_DSSERVER_VIDEO_PATH)).getCanonicalFile().toPath());
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * 批量下载图片
     *
     * @param ids 联动记录id
     */
    @Override
    public String batchDownloadPic(@RequestParam("ids") String ids) {
        // Returns null and leaves any response output to the service's batchDownloadPic.
        ivsGlobalLinkageTransactionService.batchDownloadPic(ids);
        return null;
    }

    /**
     * 获取录像文件信息
     *
     * @param id 联动记录id
     * @return 录像文件信息
     */
    @Override
    public ZKResultMsg getVideoRecordInfo(String id) {
        ZKResultMsg res = new ZKResultMsg();
        // The service result becomes the message data, which is then passed through i18nMsg.
        res.setData(ivsGlobalLinkageTransactionService.getVideoRecordInfo(id));
        return I18nUtil.i18nMsg(res);
    }

    /**
     * 查看不同视频设备联动事件数据
     *
     * @param vidLinkageHandle 视频联动事件句柄
     * @param fileType         文件类型
     * @return 联动事件数据
     */
    @Override
    public ZKResultMsg viewVidLinkData(String vidLinkageHandle, String fileType) {
        // The service builds the ZKResultMsg itself, so this method does no i18n wrapping, unlike
        // save or getVideoRecordInfo.
        return ivsGlobalLinkageEventService.getVidLinkageEventData(vidLinkageHandle, fileType);
    }

    @Override
    public void export(HttpServletRequest request, HttpServletResponse response) throws InvocationTargetException, IllegalAccessException {
        IvsGlobalLinkageTransactionItem ivsTransactionItem = new IvsGlobalLinkageTransactionItem();
        // The inherited setConditionValue fills the conditions; sorting and fileType are then
        // cleared, so the export ignores grid order and, unlike list, adds no status filter for
        // fileType.
        setConditionValue(ivsTransactionItem);

        ivsTransactionItem.setSortName(null);
        ivsTransactionItem.setSortOrder(null);
        ivsTransactionItem.setFileType(null);

        // Only the rows of the page given by getPageNo and getPageSize reach excelExport.
        Pager pager = ivsGlobalLinkageTransactionService.loadPagerByAuthFilter(request.getSession().getId(),
                ivsTransactionItem, getPageNo(), getPageSize());

        List<IvsGlobalLinkageTransactionItem> itemList = pager.getData();

        excelExport(itemList, IvsGlobalLinkageTransactionItem.class);
    }

    /**
     * 获取事件类型
     *
     * @return 事件类型列表
     */
    @Override
    public ZKResultMsg getEventTypeList() {
        // The service's list is wrapped as message data directly, with no i18n step.
        return new ZKResultMsg(ivsGlobalLinkageTransactionService.getEventTypeList());
    }
}
