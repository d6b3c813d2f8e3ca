/*
 * Seeds a linkage record through its service and its file and video rows through plain SQL, then
 * calls the linkage-record controller with MockMvc under an admin session cookie. The first test
 * checks that the file and video lookups return only the rows tied to that record's id. The second
 * writes two image files to local storage and checks that an image's bytes are served only when a
 * file row names its path, and only to a user holding the right.
 */
package com.quanetia.zkbiosecurity.ias;

import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.view;

import com.quanetia.zkbiosecurity.PlatformTest;
import com.quanetia.zkbiosecurity.core.utils.FileUtil;
import com.quanetia.zkbiosecurity.ias.service.IasLinkageRecordService;
import com.quanetia.zkbiosecurity.ias.vo.IasLinkageRecordItem;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import javax.servlet.http.Cookie;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * A linkage record's media, as its grid's media column shows them: the files captured and the videos recorded for it.
 */
class IasLinkageRecordTest extends PlatformTest {

    /**
     * Suffix from nanoTime modulo 100000000, so at most eight digits (123456789012 gives
     * 56789012); it is glued onto each id, name and path below so the exact-value checks match
     * this run's rows and files.
     */
    private final String run = Long.toString(System.nanoTime() % 100000000L);

    @Autowired
    private IasLinkageRecordService iasLinkageRecordService;

    @Autowired
    private JdbcTemplate jdbcTemplate;

    @Test
    void aLinkageRecordShowsItsOwnCapturedFilesAndRecordedVideos() throws Exception {
        String recordId = iasLinkageRecordService.saveItem(new IasLinkageRecordItem().setEventName("E" + run)).getId();
        // The second row belongs to "other" plus run, an id no saved record has, so the
        // one-element check below fails if the lookup returns every file instead of filtering by
        // LINKAGE_RECORD_ID.
        jdbcTemplate.update("insert into IAS_LINKAGE_RECORD_FILE (ID, LINKAGE_RECORD_ID, FILE_PATH) values (?, ?, ?), (?, ?, ?)",
            "F" + run, recordId, "/ias/" + run + ".jpg", "G" + run, "other" + run, "/ias/other.jpg");
        jdbcTemplate.update("insert into IAS_LINKAGE_RECORD_VIDEO (ID, LINKAGE_RECORD_ID, CHANNEL_NAME) values (?, ?, ?)", "V" + run, recordId, "Ch" + run);
        Cookie session = adminSession();
        mvc.perform(get("/iasLinkageRecord.do").param("getLinkageFileUrl", "").param("id", recordId).cookie(session))
            .andExpect(jsonPath("$.data.length()").value(1)).andExpect(jsonPath("$.data[0]").value("/ias/" + run + ".jpg"));
        mvc.perform(get("/iasLinkageRecord.do").param("getLinkageVideoInfo", "").param("id", recordId).cookie(session))
            .andExpect(jsonPath("$.data[0].channelName").value("Ch" + run));
    }

    @Test
    void aLinkageRecordsFileIsReadForAUserWithTheRightAndAFileOfNoRecordIsNot() throws Exception {
        String recordId = iasLinkageRecordService.saveItem(new IasLinkageRecordItem().setEventName("P" + run)).getId();
        jdbcTemplate.update("insert into IAS_LINKAGE_RECORD_FILE (ID, LINKAGE_RECORD_ID, FILE_PATH) values (?, ?, ?)",
            "P" + run, recordId, "/ias/P" + run + ".jpg");
        // Each file gets its own name plus run as content so the response body tells which one was
        // read; only P has a file row, while Q sits on disk with none, so asking for Q must give
        // an empty body.
        for (String name : new String[] {"P", "Q"}) {
            Path file = Paths.get(FileUtil.getLocalFullPath("/ias/" + name + run + ".jpg"));
            Files.createDirectories(file.getParent());
            Files.write(file, (name + run).getBytes(StandardCharsets.UTF_8));
        }
        Cookie session = adminSession();
        mvc.perform(get("/iasLinkageRecord.do").param("getLinkageImageByUrl", "").param("url", "/ias/P" + run + ".jpg").cookie(session))
            .andExpect(content().string("P" + run));
        mvc.perform(get("/iasLinkageRecord.do").param("getLinkageImageByUrl", "").param("url", "/ias/Q" + run + ".jpg").cookie(session))
            .andExpect(content().string(""));
        // The same path the admin could read is turned away for a user without the right, answered
        // with the noAuthAccess view instead of the bytes.
        mvc.perform(get("/iasLinkageRecord.do").param("getLinkageImageByUrl", "").param("url", "/ias/P" + run + ".jpg")
            .cookie(userWithoutRights())).andExpect(view().name("noAuthAccess"));
    }
}
