/*
 * Serves the face search page, a paged face or face-and-body search, an upload endpoint for the
 * query picture, and a photo-download endpoint. The search sets the page size, a one-based page
 * number and descending sort. It orders by similarity when a picture name is given and by time
 * otherwise, and picks the face or the body service by search type. The upload stores the picture
 * on the server, encrypts both it and its thumbnail, and returns the stored name. Downloads write
 * the download service's bytes to the response stream.
 */
package com.quanetia.zkbiosecurity.vid.controller;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.FileUtil;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;
import com.quanetia.zkbiosecurity.system.utils.AesPhotoUtil;
import com.quanetia.zkbiosecurity.vid.constans.VidFileDirectoryConstUtil;
import com.quanetia.zkbiosecurity.vid.dto.DownloadPhotoDTO;
import com.quanetia.zkbiosecurity.vid.param.VidFaceSearchParams;
import com.quanetia.zkbiosecurity.vid.remote.VidFaceSearchRemote;
import com.quanetia.zkbiosecurity.vid.service.VidDownloadPhotoService;
import com.quanetia.zkbiosecurity.vid.service.VidFaceSearchService;
import com.quanetia.zkbiosecurity.vid.vo.DxGridVO;
import com.quanetia.zkbiosecurity.vid.vo.VidFaceSearchItem;

import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.multipart.MultipartFile;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class VidFaceSearchController extends BaseController implements VidFaceSearchRemote {

    @Autowired
    private VidFaceSearchService vidFaceSearchService;
    @Autowired
    private VidDownloadPhotoService vidDownloadPhotoService;

    /**
     * 人脸搜索页面
     * @return
     */
    @RequiresPermissions("vid:faceSearch")
    public ModelAndView index() {
        return new ModelAndView("vid/faceSearch/vidFaceSearch");
    }

    /**
     * 人脸搜索接口
     * @return
     */
    public DxGrid faceSearchAPI(VidFaceSearchParams vidFaceSearchParams) {
        // The grid starts as a success and is switched to failed only when the service reports
        // failure.
        DxGridVO dxGridVO = new DxGridVO();
        dxGridVO.successMsg(dxGridVO);
        ZKResultMsg zkResultMsg = new ZKResultMsg();
        vidFaceSearchParams.setSize(String.valueOf(getPageSize()));
        // Zero-based grid page plus one, since the service takes one-based page numbers.
        vidFaceSearchParams.setNo(String.valueOf(getPageNo() + 1));
        vidFaceSearchParams.setSort("desc");
        // A non-empty picture name means an image query, so results are ranked by similarity;
        // without one they are ranked by time.
        if (null != vidFaceSearchParams.getPictureName() && !"".equals(vidFaceSearchParams.getPictureName())) {
            vidFaceSearchParams.setOrderName("similarity");
        } else {
            vidFaceSearchParams.setOrderName("time");
        }
        // Only the exact string "0" selects the face search. Any other value, including null, goes
        // to the face-and-body search.
        if ("0".equals(vidFaceSearchParams.getSearchType())) {
            zkResultMsg = vidFaceSearchService.pagerForfaceSearchAPI(vidFaceSearchParams);
        } else {
            zkResultMsg = vidFaceSearchService.pagerForfaceBodySearchAPI(vidFaceSearchParams);
        }
        if (zkResultMsg.isSuccess()) {
            Pager pager = (Pager) zkResultMsg.getData();
            DxGrid dxGrid = GridUtil.convert(pager, VidFaceSearchItem.class);
            dxGridVO = dxGridVO.getDxGridToDxGridVO(dxGrid, dxGridVO);
        } else {
            // On failure an empty page is still built so the grid has a valid shape. The "+1" is
            // undone here, e.g. No "3" and Size "20" give a Pager at page 2 with size 20, zero
            // rows and total 0.
            Pager pager = new Pager(Integer.valueOf(vidFaceSearchParams.getNo()) - 1, Integer.valueOf(vidFaceSearchParams.getSize()));
            List<VidFaceSearchItem> pictureList = new ArrayList<>();
            pager.setData(pictureList);
            pager.setTotal(0);
            DxGrid dxGrid = GridUtil.convert(pager, VidFaceSearchItem.class);
            dxGridVO.failMsg(dxGridVO, 1, zkResultMsg.getMsg());
            dxGridVO = dxGridVO.getDxGridToDxGridVO(dxGrid, dxGridVO);
        }
        return dxGridVO;
    }

    public ZKResultMsg faceSearchImageFileUpload(@RequestParam(value = "pictureFile", required = false) MultipartFile file) {
        ZKResultMsg resultMsg = new ZKResultMsg();
        try {
            // Accepts only a non-empty file of at most 5 * 1048576 bytes (5 MiB). A missing, empty
            // or larger file leaves the result without data, and that result is still returned.
            if (Objects.nonNull(file) && !file.isEmpty() && file.getSize() <= 5 * 1048576) {
                // The stored file is named from the current time in milliseconds plus ".jpg".
                String resultName = FileUtil.saveFileToServer("vid","vcmPictureSearch",System.currentTimeMillis()+".jpg", file);
                // The thumbnail path is derived from the saved name. Both the thumbnail and the
                // full picture are encrypted by path before the name is returned.
                AesPhotoUtil.encPhotoByPath(FileUtil.getThumbPath(resultName));
                AesPhotoUtil.encPhotoByPath(resultName);
                resultMsg.setData(resultName);
            }
        } catch (Exception e) {
            // Save or encryption errors are only logged, and the result goes back without data.
            log.info("Picture conversion error:------>" + e.getMessage());
        }
        return I18nUtil.i18nMsg(resultMsg);
    }

    /**
     * 获取下载图片信息
     * @return
     */
    @Override
    public String getFaceSearchImageCapture() {
        FileInputStream fStream = null;
        try {
            String picFileId = request.getParameter("picFileId");
            String picFlieName = request.getParameter("picFlieName");
            String ispIntegrationServerId = request.getParameter("ispIntegrationServerId");

            // Underscores are turned back into '#' only for the thumPicUrl and picUrl kinds; other
            // kinds keep the id unchanged. A missing picFlieName throws here and is only logged.
            if (picFlieName.equals("thumPicUrl") || picFlieName.equals("picUrl")) {
                //DB data conversion picFileId
                picFileId = picFileId.replaceAll("_", "#");
            }
            // Both the id and the kind go into the cached file name, so both must be free of '/',
            // '\' and NUL.
            if (StringUtils.isNoneBlank(picFileId) && isPlainFileName(picFileId) && isPlainFileName(picFlieName)) {
                String thumPicName = picFileId;
                DownloadPhotoDTO downloadThumPicUrlDTO = new DownloadPhotoDTO();
                downloadThumPicUrlDTO.setDownloadPhotoUrl(picFileId);
                // For example, id "a#b" with kind "picUrl" is cached as "a#b_picUrl.jpg".
                downloadThumPicUrlDTO.setPicName(thumPicName + "_" + picFlieName + ".jpg");
                downloadThumPicUrlDTO.setFilePath(VidFileDirectoryConstUtil.CLOUDIVS_PEOPLEFACES_LOCALPHOTO);
                downloadThumPicUrlDTO.setIspIntegrationServerId(ispIntegrationServerId);
                byte[] data = vidDownloadPhotoService.getDownloadPhotoBase64Buffer(downloadThumPicUrlDTO);
                response.getOutputStream().write(data);

            }
        } catch (Exception e) {
            log.error("exception", e);
        } finally {
            try {
                if (fStream != null) {
                    fStream.close();
                }
            } catch (IOException e) {
                log.error("exception", e);
            }
        }
        return null;
    }

    /**
     * True only when the name contains no '/', '\' or NUL character.
     */
    private static boolean isPlainFileName(String name) {
        return name.indexOf('/') < 0 && name.indexOf('\\') < 0 && name.indexOf('\0') < 0;
    }

}
