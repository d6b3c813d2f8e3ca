/*
 * Declares batch photo download operations: one builds a byte array for a single DownloadPhotoDTO,
 * and the others take one device's time window and channel or a list of DTOs and return a String.
 */
package com.quanetia.zkbiosecurity.vid.service;

import com.quanetia.zkbiosecurity.vid.dto.DownloadPhotoDTO;

import java.util.List;

/**
 * 批量下载图片Service
 */
public interface VidDownloadPhotoService {

    /**
     * getDownloadPhotoBase64Buffer
     * @param saveAuditTraceItem
     * @return
     */
    public byte[] getDownloadPhotoBase64Buffer(DownloadPhotoDTO saveAuditTraceItem);

    /**
     * Names the download by device ID, start time, end time and channel number, all passed as
     * Strings rather than a DownloadPhotoDTO.
     */
    public String downloadPhotoAsyn(String deviceId, String startTime, String endTime, String channelNo);

    /**
     * downloadPhotoAsyncBatch
     * @param listAuditTracePic
     * @return
     */
    public String downloadPhotoAsyncBatch(List<DownloadPhotoDTO> listAuditTracePic);

    /**
     * Takes the same List of DownloadPhotoDTO as downloadPhotoAsyncBatch and also returns a
     * String.
     */
    public String downloadPhotoBatch(List<DownloadPhotoDTO> list);



}
