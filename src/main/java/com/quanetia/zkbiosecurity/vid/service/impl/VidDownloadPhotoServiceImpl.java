package com.quanetia.zkbiosecurity.vid.service.impl;

import com.quanetia.zkbiosecurity.core.utils.FileUtil;
import com.quanetia.zkbiosecurity.vid.dto.DownloadPhotoDTO;
import com.quanetia.zkbiosecurity.vid.service.VidDownloadPhotoService;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.List;

import org.apache.commons.io.FileUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * The photos of the video server (captures, faces, cars), kept here once fetched: a photo is read
 * from its file here, else fetched from its address on the server and kept.
 */
@Service
public class VidDownloadPhotoServiceImpl implements VidDownloadPhotoService {

    private static final Logger log = LoggerFactory.getLogger(VidDownloadPhotoServiceImpl.class);

    /**
     * @return the photo's bytes; none when it is neither here nor to be had from the server
     */
    @Override
    public byte[] getDownloadPhotoBase64Buffer(DownloadPhotoDTO saveAuditTraceItem) {
        File file = new File(FileUtil.getLocalFullPath(saveAuditTraceItem.getFilePath()), saveAuditTraceItem.getPicName());
        try {
            if (!file.isFile()) {
                download(saveAuditTraceItem, file);
            }
            return file.isFile() ? Files.readAllBytes(file.toPath()) : new byte[0];
        } catch (IOException e) {
            log.warn("photo {} not to be had: {}", saveAuditTraceItem.getDownloadPhotoUrl(), e.getMessage());
            return new byte[0];
        }
    }

    private void download(DownloadPhotoDTO photo, File file) throws IOException {
        if (!StringUtils.startsWithAny(photo.getDownloadPhotoUrl(), "http://", "https://")) {
            return;
        }
        java.net.URLConnection connection = new URL(photo.getDownloadPhotoUrl()).openConnection();
        connection.setConnectTimeout(3000);
        connection.setReadTimeout(10000);
        try (InputStream in = connection.getInputStream()) {
            FileUtils.copyInputStreamToFile(in, file);
        } catch (IOException e) {
            FileUtils.deleteQuietly(file);
            throw e;
        }
    }

    /**
     * The recordings of a device's channel between two times are fetched through the device's own
     * library, which is not installed: nothing is fetched.
     *
     * @return the folder the photos would be kept in
     */
    @Override
    public String downloadPhotoAsyn(String deviceId, String startTime, String endTime, String channelNo) {
        return null;
    }

    @Override
    public String downloadPhotoAsyncBatch(List<DownloadPhotoDTO> listAuditTracePic) {
        new Thread(() -> downloadPhotoBatch(listAuditTracePic), "vidDownloadPhoto").start();
        return String.valueOf(listAuditTracePic.size());
    }

    /**
     * @return the number of photos that are here after the fetch
     */
    @Override
    public String downloadPhotoBatch(List<DownloadPhotoDTO> list) {
        int count = 0;
        for (DownloadPhotoDTO photo : list) {
            if (getDownloadPhotoBase64Buffer(photo).length > 0) {
                count++;
            }
        }
        return String.valueOf(count);
    }
}
