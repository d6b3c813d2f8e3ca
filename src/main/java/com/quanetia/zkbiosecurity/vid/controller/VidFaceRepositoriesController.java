/*
 * Serves the face-repository search page, a paged search over selected repositories, and a
 * photo-download endpoint. The search turns the grid's zero-based page into the service's
 * one-based page number and fixes descending sort. Before querying, it maps the selected group ids
 * to those groups' vcm ids through the group manage service. A successful pager becomes the grid
 * response, and any failure or exception marks the same grid object as failed with the service's
 * message. The download endpoint looks up a photo by id through the download service and writes
 * its bytes straight to the response stream.
 */
package com.quanetia.zkbiosecurity.vid.controller;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;
import com.quanetia.zkbiosecurity.vid.constans.VidFileDirectoryConstUtil;
import com.quanetia.zkbiosecurity.vid.dto.DownloadPhotoDTO;
import com.quanetia.zkbiosecurity.vid.param.VidFaceRepositoriesSearchParams;
import com.quanetia.zkbiosecurity.vid.remote.VidFaceRepositoriesRemote;
import com.quanetia.zkbiosecurity.vid.service.VidDownloadPhotoService;
import com.quanetia.zkbiosecurity.vid.service.VidFaceSearchService;
import com.quanetia.zkbiosecurity.vid.service.VidGroupManageService;
import com.quanetia.zkbiosecurity.vid.vo.DxGridVO;
import com.quanetia.zkbiosecurity.vid.vo.VidFaceRepositoriesSearchItem;
import com.quanetia.zkbiosecurity.vid.vo.VidGroupManageItem;

import java.io.FileInputStream;
import java.io.IOException;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class VidFaceRepositoriesController extends BaseController implements VidFaceRepositoriesRemote {

    @Autowired
    private VidFaceSearchService vidFaceSearchService;
    @Autowired
    private VidGroupManageService vidGroupManageService;
    @Autowired
    private VidDownloadPhotoService vidDownloadPhotoService;

    /**
     * 框库搜索页面
     * @return
     */
    @Override
    @RequiresPermissions("vid:faceRepositoriesSearch")
    public ModelAndView index() {
        return new ModelAndView("vid/faceSearch/vidFaceSearchByFaceRepositories");
    }

    @Override
    public DxGrid faceSearchFaceRepositoriesAPI(VidFaceRepositoriesSearchParams vidFaceRepositoriesSearchParam) {
        // Starts out marked as a success; it is later replaced by the converted grid or switched
        // to a failure.
        DxGridVO dxGridVO = new DxGridVO();
        DxGrid dxGrid = new DxGrid();
        dxGridVO.successMsg(dxGridVO);
        ZKResultMsg zkResultMsg = new ZKResultMsg();
        try {
            // The base controller's page number is zero-based and the service wants one-based, so
            // grid page 0 is sent as "1".
            vidFaceRepositoriesSearchParam.setSize(String.valueOf(getPageSize()));
            vidFaceRepositoriesSearchParam.setNo(String.valueOf(getPageNo() + 1));
            vidFaceRepositoriesSearchParam.setSort("desc");

            if (StringUtils.isNotEmpty(vidFaceRepositoriesSearchParam.getRepositorIds())) {
                VidGroupManageItem manageItem = new VidGroupManageItem();
                // The incoming repositorIds holds group ids. They are used as an id filter to load
                // the groups, and are then replaced by those groups' vcm ids.
                manageItem.setInId(vidFaceRepositoriesSearchParam.getRepositorIds());
                List<VidGroupManageItem> groupManageItems = vidGroupManageService.getItemByCondition(manageItem);
                // Cleared first, so if no group matches, no group ids are passed to the search.
                vidFaceRepositoriesSearchParam.setRepositorIds(null);
                if (groupManageItems != null && groupManageItems.size() > 0) {
                    // Builds a comma list with a trailing comma, e.g. vcm ids 7 and 9 give "7,9,",
                    // which is trimmed below to "7,9".
                    String repositorIds = "";
                    for (VidGroupManageItem item : groupManageItems) {
                        repositorIds += item.getVcmId() + ",";
                    }
                    vidFaceRepositoriesSearchParam.setRepositorIds(repositorIds);
                    // Drops the trailing comma. A lone "," (one group with an empty vcm id) has
                    // its comma at index 0 and is kept as is.
                    if (vidFaceRepositoriesSearchParam.getRepositorIds().lastIndexOf(",") > 0) {
                        vidFaceRepositoriesSearchParam.setRepositorIds(vidFaceRepositoriesSearchParam.getRepositorIds().substring(0, vidFaceRepositoriesSearchParam.getRepositorIds().length() - 1));
                    }
                }
            }
            zkResultMsg = vidFaceSearchService.pagerForfaceSearchFaceRepositoriesAPI(vidFaceRepositoriesSearchParam);
            if (zkResultMsg.isSuccess()) {
                // On success the data is cast to Pager; data of any other type throws and ends in
                // the catch below.
                Pager pager = (Pager) zkResultMsg.getData();
                dxGrid = GridUtil.convert(pager, VidFaceRepositoriesSearchItem.class);
                dxGridVO = dxGridVO.getDxGridToDxGridVO(dxGrid, dxGridVO);
            } else {
                dxGridVO.failMsg(dxGridVO, 1, zkResultMsg.getMsg());
            }
        } catch (Exception ex) {
            log.error("exception", ex);
            // If the failure happened before the service returned, zkResultMsg is still the fresh
            // default, so its message is the default one.
            dxGridVO.failMsg(dxGridVO, 1, zkResultMsg.getMsg());
        }
        return dxGridVO;
    }

    /**
     * 获取下载图片信息
     * @return
     */
    @Override
    public String getFaceRepositoriesImageCapture() {
        FileInputStream fStream = null;
        try {
            // A missing picFileId parameter throws at the replace below. The error is only logged,
            // and nothing is written to the response.
            String picFileId = request.getParameter("picFileId");
            String ispIntegrationServerId = request.getParameter("ispIntegrationServerId");

            //DB data conversion picFileId
            picFileId = picFileId.replaceAll("_", "#");
            // Rejects blank ids and ids containing '/', '\' or NUL, because the id becomes the
            // cached file name.
            if (StringUtils.isNoneBlank(picFileId) && isPlainFileName(picFileId)) {
                DownloadPhotoDTO downloadThumPicUrlDTO = new DownloadPhotoDTO();
                downloadThumPicUrlDTO.setDownloadPhotoUrl(picFileId);
                // The id is used both as the download key and, with ".jpg" appended, as the file
                // name under the people-faces local photo directory.
                downloadThumPicUrlDTO.setPicName(picFileId + ".jpg");
                downloadThumPicUrlDTO.setFilePath(VidFileDirectoryConstUtil.CLOUDIVS_PEOPLEFACES_LOCALPHOTO);
                downloadThumPicUrlDTO.setIspIntegrationServerId(ispIntegrationServerId);
                byte[] data = vidDownloadPhotoService.getDownloadPhotoBase64Buffer(downloadThumPicUrlDTO);
                // The service's bytes are written to the response stream unchanged.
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
