/*
 * Deletes snapshot pictures older than a retention window from the folder named by the system
 * parameter ivs.snapshot.path, searching its subfolders too; cleaning every event photo is not
 * supported and throws.
 */
package com.quanetia.zkbiosecurity.ivs.service.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.ivs.service.IvsDiskDataService;
import com.quanetia.zkbiosecurity.system.constants.BaseDataConstants;
import com.quanetia.zkbiosecurity.system.service.BaseSysParamService;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.stream.Stream;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.math.NumberUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Intelligent video: IvsDiskDataService. The calls that are not written yet answer that they are not supported.
 */
@Service
public class IvsDiskDataServiceImpl implements IvsDiskDataService {

    @Autowired
    private BaseSysParamService baseSysParamService;

    /**
     * The pictures (under the parameter ivs.snapshot.path) older than the time kept: keptMonth days (keptType 0), weeks
     * (1) or months (else), as the platform's data cleaning counts them, are deleted.
     */
    @Override
    public void cleanPhoto(String needStorageSpace) {
        JSONObject setting = JSON.parseObject(needStorageSpace);
        // A missing or non-numeric keptMonth counts as 0, so the cutoff is the present moment and
        // every file modified before it goes; with keptType day and keptMonth "7", files older
        // than seven days go.
        int count = NumberUtils.toInt(setting.getString("keptMonth"), 0);
        String keptType = setting.getString("keptType");
        LocalDateTime now = LocalDateTime.now();
        LocalDateTime kept = BaseDataConstants.DATA_CLEAN_KEPTDAY.equals(keptType) ? now.minusDays(count)
            : BaseDataConstants.DATA_CLEAN_KEPWEEK.equals(keptType) ? now.minusWeeks(count) : now.minusMonths(count);
        // The cutoff is turned into epoch milliseconds in the system zone, because
        // File.lastModified answers in the same unit.
        long before = kept.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
        String folder = baseSysParamService.getValByName("ivs.snapshot.path");
        // A blank parameter, or a path that is not a directory, deletes nothing and raises no
        // error.
        if (StringUtils.isBlank(folder) || !Files.isDirectory(Paths.get(folder))) {
            return;
        }
        // Files.walk holds directory handles open, so the stream must be closed;
        // try-with-resources closes it on success and on failure.
        try (Stream<Path> files = Files.walk(Paths.get(folder))) {
            files.filter(Files::isRegularFile).filter(file -> file.toFile().lastModified() < before).forEach(file -> file.toFile().delete());
        } catch (IOException e) {
            // Only an IOException from opening the walk reaches here; errors met during iteration
            // already come out unchecked.
            throw new UncheckedIOException(e);
        }
    }

    @Override
    public void cleanAllEventPhotos() {
        throw new UnsupportedOperationException("IvsDiskDataService.cleanAllEventPhotos");
    }
}
