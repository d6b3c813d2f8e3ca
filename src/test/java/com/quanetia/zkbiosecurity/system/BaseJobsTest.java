/*
 * Drives the system module's web endpoints through the inherited mvc, logs in before every test
 * and sends that session's cookie on each request. Results are checked both in the JSON, view or
 * page returned and directly through the repositories and services. Each test makes its own rows,
 * named with the per-run suffix, and runs them through save, validation, listing and deletion.
 * Tests of scheduled work (device-command cleaning, planned backups) poll the database until the
 * job has run or a time limit passes.
 */
package com.quanetia.zkbiosecurity.system;

import static org.assertj.core.api.Assertions.assertThat;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.multipart;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.request;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.view;

import com.alibaba.fastjson.JSON;
import com.quanetia.zkbiosecurity.PlatformTest;
import com.quanetia.zkbiosecurity.adms.dao.AdmsDevCmdDao;
import com.quanetia.zkbiosecurity.adms.model.AdmsDevCmd;
import com.quanetia.zkbiosecurity.system.dao.BaseDataConflictDao;
import com.quanetia.zkbiosecurity.system.dao.BaseDbBackupDao;
import com.quanetia.zkbiosecurity.system.dao.BaseDictionaryValueDao;
import com.quanetia.zkbiosecurity.system.dao.BaseLanguageDao;
import com.quanetia.zkbiosecurity.system.dao.BaseLanguageResourceDao;
import com.quanetia.zkbiosecurity.system.dao.BaseMediaFileDao;
import com.quanetia.zkbiosecurity.system.dao.BasePrintParamDao;
import com.quanetia.zkbiosecurity.system.dao.BasePrintTemplateDao;
import com.quanetia.zkbiosecurity.system.dao.BaseRegisterDao;
import com.quanetia.zkbiosecurity.system.dao.BaseTimeSegDao;
import com.quanetia.zkbiosecurity.system.model.BaseDataConflict;
import com.quanetia.zkbiosecurity.system.model.BaseDbBackup;
import com.quanetia.zkbiosecurity.system.model.BaseTimeSeg;
import com.quanetia.zkbiosecurity.system.model.BaseLanguageResource;
import com.quanetia.zkbiosecurity.system.service.BaseLogRecordService;
import com.quanetia.zkbiosecurity.system.service.BaseSysParamService;
import com.quanetia.zkbiosecurity.system.vo.BaseLogRecordItem;

import java.io.File;
import java.util.Map;

import javax.servlet.http.Cookie;

import net.lingala.zip4j.ZipFile;
import net.lingala.zip4j.model.ZipParameters;
import net.lingala.zip4j.model.enums.EncryptionMethod;

import org.hamcrest.Matchers;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.MediaType;
import org.springframework.mock.web.MockMultipartFile;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

/**
 * The base screens of the system module (parameters, dictionary, media files, mail, backups,
 * print templates, registrations, time segments) and the APP login, as the admin that SystemInit
 * makes.
 */
class BaseJobsTest extends PlatformTest {

    /**
     * Used both to read back parameters saved through the web layer and to call the AES helpers
     * directly.
     */
    @Autowired
    private BaseSysParamService baseSysParamService;

    @Autowired
    private BaseDictionaryValueDao baseDictionaryValueDao;

    @Autowired
    private BaseMediaFileDao baseMediaFileDao;

    @Autowired
    private BaseDbBackupDao baseDbBackupDao;

    @Autowired
    private BasePrintTemplateDao basePrintTemplateDao;

    @Autowired
    private BasePrintParamDao basePrintParamDao;

    @Autowired
    private BaseRegisterDao baseRegisterDao;

    @Autowired
    private BaseTimeSegDao baseTimeSegDao;

    /**
     * Seeds an old device command so that the cleaning job has something to remove.
     */
    @Autowired
    private AdmsDevCmdDao admsDevCmdDao;

    @Autowired
    private BaseDataConflictDao baseDataConflictDao;

    @Autowired
    private BaseLanguageDao baseLanguageDao;

    @Autowired
    private BaseLanguageResourceDao baseLanguageResourceDao;

    @Autowired
    private BaseLogRecordService baseLogRecordService;

    /** makes the names of a run its own, so that runs don't meet in the database */
    private final String run = Long.toString(System.nanoTime(), 36);

    /**
     * SESSION cookie of the most recent login; login replaces it before every test, so no test
     * reuses another's session.
     */
    private Cookie session;

    @BeforeEach
    void login() throws Exception {
        // The X-Requested-With header makes the login answer in JSON; if its ret is not ok, every
        // test fails here before its own steps run.
        session = mvc.perform(post("/login.do").param("username", "admin").param("password", "admin")
            .header("X-Requested-With", "XMLHttpRequest")).andExpect(jsonPath("$.ret").value("ok")).andReturn().getResponse().getCookie("SESSION");
    }

    /**
     * Reads session, so it works only after login has run; tests that expect a rendered view or
     * page send cookie(session) alone, without the AJAX header.
     */
    private MockHttpServletRequestBuilder as(MockHttpServletRequestBuilder request) {
        return request.cookie(session).header("X-Requested-With", "XMLHttpRequest");
    }

    @Test
    void menuScreensOpen() throws Exception {
        // Each pair maps a menu URL to the view name it must resolve to; the content check also
        // fails if the rendered page contains FreeMarker's error text, even when the view name
        // matches.
        String[][] screens = {{"/baseSysParam.do", "system/sysParam/baseSysParam"}, {"/baseDictionary.do", "system/dictionary/baseDictionary"},
            {"/baseMediaFile.do", "system/mediaFile/baseMediaFile"}, {"/baseMail.do", "system/mail/baseMail"},
            {"/baseOpLog.do", "system/opLog/baseOpLog"}, {"/baseDbBackup.do", "system/baseDbBackup/baseDbBackup"},
            {"/baseDataClean.do", "system/dataClear/setBaseDataClean"}, {"/baseCerType.do", "system/cerType/baseCerType"},
            {"/basePrintTemplate.do", "system/basePrintTemplate/basePrintTemplate"},
            {"/baseMessageNotification.do", "system/messageNotification/baseMessageNotification"},
            {"/baseParamSetting.do", "system/param/baseParamSetting"}, {"/baseManagementPing.do", "system/managementPing/baseManagementPing"},
            {"/baseRegister.do", "system/register/baseRegister"}, {"/baseTimeSeg.do", "system/timeSeg/baseTimeSeg"}};
        for (String[] screen : screens) {
            mvc.perform(get(screen[0]).cookie(session)).andExpect(view().name(screen[1]))
                .andExpect(content().string(Matchers.not(Matchers.containsString("FreeMarker template error"))));
        }
    }

    @Test
    void theModulesMenusShowOnTheMainPageUnderTheirNames() throws Exception {
        // A name must be the whole text of an element, between > and <: "Canteen" must match
        // ">Canteen<" and is not met by ">Canteen ID<".
        for (String name : new String[] {"Parking", "Canteen", "Canteen ID", "Apartment", "Video Management", "ESDC"}) {
            mvc.perform(get("/main.do").param("home", "").cookie(session)).andExpect(content().string(Matchers.containsString(">" + name + "<")));
        }
    }

    @Test
    void sysParamsAreListedAndReadByName() throws Exception {
        // data[2] is the third cell of the first grid row; both the grid and the lookup by name
        // must give ftpPort's initial value 21.
        mvc.perform(as(post("/baseSysParam.do?list")).param("paramName", "ftpPort")).andExpect(jsonPath("$.rows[0].data[2]").value("21"));
        mvc.perform(as(post("/baseSysParam.do?getValueByName")).param("paramName", "ftpPort")).andExpect(jsonPath("$.data").value("21"));
    }

    @Test
    void longParamValueIsKept() {
        // A 400-character value is saved under the run suffix as its name, so it collides with no
        // real parameter; the last line also requires SystemInit to be marked as done.
        String value = "v".repeat(400);
        baseSysParamService.saveValueByName(run, value);
        assertThat(baseSysParamService.getValByName(run)).isEqualTo(value);
        assertThat(baseSysParamService.getAlreadyInitModule("SystemInit")).isTrue();
    }

    @Test
    void aesParamValueIsReadBackOnlyUnderItsName() {
        // Decrypting under the name it was encrypted with must give the plaintext back, and
        // decrypting the same stored text under another name must not.
        String stored = baseSysParamService.aesEncrypt("ftpPwd", "secret");
        assertThat(baseSysParamService.aesDecrypt("ftpPwd", stored)).isEqualTo("secret");
        assertThat(baseSysParamService.aesDecrypt("mailPassword", stored)).isNotEqualTo("secret");
    }

    @Test
    void dictionaryValuesAreSelectedByDictionary() throws Exception {
        // contains is exact and ordered: the sex list must be M, F, U in that order with nothing
        // else, and the common_gender grid must count 3 rows.
        mvc.perform(as(post("/baseDictionaryValue.do?selectList")).param("name", "sex"))
            .andExpect(jsonPath("$.data[*].value", Matchers.contains("M", "F", "U")));
        mvc.perform(as(post("/baseDictionaryValue.do?list")).param("dictName", "common_gender")).andExpect(jsonPath("$.total_count").value(3));
    }

    @Test
    void mediaFileIsUploadedSavedAndDeletedButTheInitialOneStays() throws Exception {
        // The upload step only stores the three bytes and answers with their path and size in
        // data; the record itself is made by the save call that follows.
        String response = mvc.perform(multipart("/baseMediaFile.do?saveUploadFile")
                .file(new MockMultipartFile("upload", "beep.wav", "audio/wav", new byte[] {1, 2, 3})).cookie(session)
                .header("X-Requested-With", "XMLHttpRequest")).andReturn().getResponse().getContentAsString();
        Map<?, ?> file = JSON.parseObject(response).getJSONObject("data");
        // The casts require data.path and data.size to be JSON strings; a number there would throw
        // ClassCastException before the request is sent.
        mvc.perform(as(post("/baseMediaFile.do?save")).param("name", run).param("path", (String) file.get("path"))
            .param("fileSize", (String) file.get("size")).param("suffix", "wav")).andExpect(jsonPath("$.ret").value("ok"));
        // findByName returns a list; the first match is the record just saved under the run name.
        String id = baseMediaFileDao.findByName(run).get(0).getId();
        // With its own id the name counts as free (an edit of the same record), so valid answers
        // true; without the id the name is already taken and valid answers false.
        mvc.perform(as(post("/baseMediaFile.do?valid")).param("name", run).param("id", id)).andExpect(content().string("true"));
        mvc.perform(as(post("/baseMediaFile.do?valid")).param("name", run)).andExpect(content().string("false"));
        mvc.perform(as(post("/baseMediaFile.do?del")).param("ids", id)).andExpect(jsonPath("$.ret").value("ok"));
        assertThat(baseMediaFileDao.findById(id)).isEmpty();
        // The record flagged initFlag true must exist, and deleting it is refused with ret fail.
        String initial = baseMediaFileDao.findFirstByInitFlag(true).getId();
        mvc.perform(as(post("/baseMediaFile.do?del")).param("ids", initial)).andExpect(jsonPath("$.ret").value("fail"));
    }

    @Test
    void mailParamsAreSavedWithTheirPasswordEncrypted() throws Exception {
        // Mail settings travel under their full parameter names, base. prefix included, and the
        // password is sent in encoded form.
        mvc.perform(as(post("/baseMail.do?saveMailParam")).param("base.mailServerHost", "localhost").param("base.mailServerPort", "1")
            .param("base.mailUserName", "a@" + run + ".test").param("base.mailPassword", "c2VjcmV0")).andExpect(jsonPath("$.ret").value("ok"));
        // The value is read by its full name base.mailPassword but decrypted under the name
        // mailPassword, and the result must be secret.
        assertThat(baseSysParamService.aesDecrypt("mailPassword", baseSysParamService.getValByName("base.mailPassword"))).isEqualTo("secret");
        // Port 1 on localhost makes sending fail, so testSendMail must answer ret 500.
        mvc.perform(as(post("/baseMail.do?testSendMail")).param("base.mailServerHost", "localhost").param("base.mailServerPort", "1")
            .param("base.mailUserName", "a@" + run + ".test").param("base.mailPassword", "c2VjcmV0")).andExpect(jsonPath("$.ret").value("500"));
    }

    @Test
    void loginIsInTheOpLog() throws Exception {
        // Relies on the login made in login writing an op-log entry of this type before the test
        // body runs.
        mvc.perform(as(post("/baseOpLog.do?list")).param("opType", "auth_login_userLogin")).andExpect(jsonPath("$.total_count").value(Matchers.greaterThan(0)));
    }

    @Test
    void theLogRecordGridShowsTheRequestParametersAndTheResponse() throws Exception {
        // The record is written through the service; the list call has no filter, and the run
        // suffix makes both strings unique to this run.
        baseLogRecordService.saveItem(new BaseLogRecordItem().setRequestUri("/api/logRecord").setMethod("POST").setStatus(1)
            .setRequestParams("params" + run).setResponseResult("result" + run));
        mvc.perform(as(post("/baseLogRecord.do?list"))).andExpect(content().string(Matchers.allOf(
            Matchers.containsString("params" + run), Matchers.containsString("result" + run))));
    }

    @Test
    void aLanguageResourceIsDeletedAloneAndTheLanguageWithTheRest() throws Exception {
        // The new language's code is the run suffix, which findByCode then looks up.
        mvc.perform(as(post("/baseLanguage.do?save")).param("newLanguage", run)).andExpect(jsonPath("$.ret").value("ok"));
        String languageId = baseLanguageDao.findByCode(run).getId();
        for (String name : new String[] {"first", "second"}) {
            mvc.perform(as(post("/baseLanguageResource.do?save")).param("languageId", languageId).param("moduleCode", "base")
                .param("name", name).param("content", name)).andExpect(jsonPath("$.ret").value("ok"));
        }
        // Picks the resource named first out of the language's resources, listed by module code
        // and order.
        String firstId = baseLanguageResourceDao.findByBaseLanguage_IdOrderByModuleCodeAscProOrderAsc(languageId).stream()
            .filter(resource -> resource.getName().equals("first")).findFirst().get().getId();
        // Deleting one resource must leave the language and the other resource.
        mvc.perform(as(post("/baseLanguageResource.do?del")).param("ids", firstId)).andExpect(jsonPath("$.ret").value("ok"));
        assertThat(baseLanguageDao.findById(languageId)).isPresent();
        assertThat(baseLanguageResourceDao.findByBaseLanguage_IdOrderByModuleCodeAscProOrderAsc(languageId)).extracting(BaseLanguageResource::getName)
            .containsExactly("second");
        // Deleting the language must also remove the resources still under it.
        mvc.perform(as(post("/baseLanguage.do?del")).param("ids", languageId)).andExpect(jsonPath("$.ret").value("ok"));
        assertThat(baseLanguageDao.findById(languageId)).isEmpty();
        assertThat(baseLanguageResourceDao.findByBaseLanguage_IdOrderByModuleCodeAscProOrderAsc(languageId)).isEmpty();
    }

    @Test
    void databaseIsBackedUpListedAndDeleted() throws Exception {
        mvc.perform(as(post("/baseDbBackup.do?immeBackup"))).andExpect(jsonPath("$.ret").value("ok"));
        // The backup with the latest startTime is taken to be the one just made; a null startTime
        // would make compareTo throw.
        BaseDbBackup backup = baseDbBackupDao.findAll().stream().max((a, b) -> a.getStartTime().compareTo(b.getStartTime())).get();
        // The file sits at backupPath/fileName; delete must remove both the file and the record.
        File file = new File(backup.getBackupPath(), backup.getFileName());
        assertThat(file).exists();
        mvc.perform(as(post("/baseDbBackup.do?delete")).param("ids", backup.getId())).andExpect(jsonPath("$.ret").value("ok"));
        assertThat(file).doesNotExist();
        assertThat(baseDbBackupDao.findById(backup.getId())).isEmpty();
    }

    /** a package without the database can begin with an empty folder, whose entry is not encrypted */
    @Test
    void aPackageWithoutTheDatabaseTakesOnlyItsOwnPassword() throws Exception {
        // Temporary folder holding the package contents; it is removed quietly at the end.
        File dir = java.nio.file.Files.createTempDirectory("package").toFile();
        File emptyFolder = new File(dir, "upload");
        emptyFolder.mkdirs();
        File text = new File(dir, "a.txt");
        java.nio.file.Files.writeString(text.toPath(), run);
        File zip = new File(dir, "backup.zip");
        // The same AES parameters are used for the empty folder and the text file.
        ZipParameters parameters = new ZipParameters();
        parameters.setEncryptFiles(true);
        parameters.setEncryptionMethod(EncryptionMethod.AES);
        // The package password is right; the same uploaded bytes are then checked with two
        // passwords.
        ZipFile packageZip = new ZipFile(zip, "right".toCharArray());
        packageZip.addFolder(emptyFolder, parameters);
        packageZip.addFile(text, parameters);
        MockMultipartFile upload = new MockMultipartFile("zipFile", "backup.zip", "application/zip", java.nio.file.Files.readAllBytes(zip.toPath()));
        // The wrong password must give fail and the right one ok.
        mvc.perform(as(multipart("/baseDbBackup.do?zipDecryptCheck").file(upload)).param("zipPassword", "wrong"))
            .andExpect(jsonPath("$.ret").value("fail"));
        mvc.perform(as(multipart("/baseDbBackup.do?zipDecryptCheck").file(upload)).param("zipPassword", "right"))
            .andExpect(jsonPath("$.ret").value("ok"));
        org.apache.commons.io.FileUtils.deleteQuietly(dir);
    }

    @Test
    void dataCleanSettingIsSaved() throws Exception {
        // Kept type 2 with 12 months at 03:30:00; the settings are stored as one JSON object under
        // systemDataCleanOpLog, whose keptMonth field is read back.
        mvc.perform(as(post("/baseDataClean.do?saveParam")).param("systemDataCleanOpLogKeptMonth", "12")
            .param("systemDataCleanOpLogTime", "03:30:00").param("systemDataCleanOpLogKeptType", "2")).andExpect(jsonPath("$.ret").value("ok"));
        assertThat(JSON.parseObject(baseSysParamService.getValByName("systemDataCleanOpLog")).getString("keptMonth")).isEqualTo("12");
    }

    /** the time saved applies at once, without a restart */
    @Test
    void theDeviceCommandsCleanRunsAtTheTimeJustSaved() throws Exception {
        // Commit time 400 days back: 400L * 24 * 3600 * 1000 = 34,560,000,000 ms, which is beyond
        // int range, so the long literal is needed; that is far older than the one month kept.
        AdmsDevCmd old = admsDevCmdDao.save(new AdmsDevCmd().setCmdId(System.nanoTime()).setSn("CLEAN" + run).setContent("REBOOT")
            .setCommitTime(new java.util.Date(System.currentTimeMillis() - 400L * 24 * 3600 * 1000)));
        // The clean time is set two seconds ahead, in HH:mm:ss, so the job is due right after the
        // save.
        mvc.perform(as(post("/baseDataClean.do?saveParam")).param("systemDataCleanCmdDataKeptMonth", "1").param("systemDataCleanCmdDataKeptType", "2")
            .param("systemDataCleanCmdDataTime", new java.text.SimpleDateFormat("HH:mm:ss").format(new java.util.Date(System.currentTimeMillis() + 2000))))
            .andExpect(jsonPath("$.ret").value("ok"));
        // Polls at most 50 times, 200 ms apart, about 10 seconds in all, and stops as soon as the
        // row is gone.
        for (int i = 0; i < 50 && admsDevCmdDao.existsById(old.getId()); i++) {
            Thread.sleep(200);
        }
        assertThat(admsDevCmdDao.findById(old.getId())).isEmpty();
    }

    @Test
    void aPlannedBackupIsListedAsPlannedAndThePlansFtpBoxTurnsOff() throws Exception {
        // Start two seconds ahead with an interval of 1, so a planned backup is due soon after the
        // save.
        String start = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date(System.currentTimeMillis() + 2000));
        mvc.perform(as(post("/baseDbBackup.do?planBackup")).param("startTime", start).param("intervalTime", "1").param("dbBackupRemote", "true"))
            .andExpect(jsonPath("$.ret").value("ok"));
        // With dbBackupRemote sent, the parameter is stored as true; the second plan omits it, as
        // an unchecked box sends nothing, and it must then read false.
        assertThat(baseSysParamService.getValByName("dbBackupRemote")).isEqualTo("true");
        mvc.perform(as(post("/baseDbBackup.do?planBackup")).param("startTime", start).param("intervalTime", "1")).andExpect(jsonPath("$.ret").value("ok"));
        assertThat(baseSysParamService.getValByName("dbBackupRemote")).isEqualTo("false");
        // Waits up to 100 polls of 200 ms, about 20 seconds, for a backup whose isImme is FALSE; a
        // null isImme does not count.
        for (int i = 0; i < 100 && baseDbBackupDao.findAll().stream().noneMatch(backup -> Boolean.FALSE.equals(backup.getIsImme())); i++) {
            Thread.sleep(200);
        }
        // get throws NoSuchElementException if no planned backup appeared within the wait.
        BaseDbBackup planned = baseDbBackupDao.findAll().stream().filter(backup -> Boolean.FALSE.equals(backup.getIsImme())).findFirst().get();
        // Removes the planned backup so it does not stay in the list.
        mvc.perform(as(post("/baseDbBackup.do?delete")).param("ids", planned.getId())).andExpect(jsonPath("$.ret").value("ok"));
    }

    /** handling the first conflict removes its twin (same type and key): the twin is passed over, the rest deleted */
    @Test
    void conflictsAreDeletedThoughOneIsAlreadyGone() throws Exception {
        // first and twin share type and key, other differs; the run suffix as type keeps them
        // apart from any other rows.
        String first = baseDataConflictDao.save(new BaseDataConflict().setSupportedType(run).setDataKey("k")).getId();
        String twin = baseDataConflictDao.save(new BaseDataConflict().setSupportedType(run).setDataKey("k")).getId();
        String other = baseDataConflictDao.save(new BaseDataConflict().setSupportedType(run).setDataKey("o")).getId();
        // The ids are joined with commas; ret must still be ok although twin is already gone when
        // its turn comes.
        mvc.perform(as(post("/baseDataConflict.do?delete")).param("ids", first + "," + twin + "," + other)).andExpect(jsonPath("$.ret").value("ok"));
        // Only other is checked, since it is the row that must be deleted after the missing twin
        // is passed over.
        assertThat(baseDataConflictDao.findById(other)).isEmpty();
    }

    @Test
    void certificateTypeIsAddedEditedAndDeleted() throws Exception {
        // The certificate type becomes a value of the certificateType dictionary, with the run
        // suffix as its code.
        mvc.perform(as(post("/baseCerType.do?saveCerType")).param("code", run).param("dictValue", "Passport")).andExpect(jsonPath("$.ret").value("ok"));
        mvc.perform(as(post("/baseCerType.do?list"))).andExpect(content().string(Matchers.containsString(run)));
        // A second save with the same code and no id is refused with msg common_jqMsg_remote, and
        // just one row with that code may remain.
        mvc.perform(as(post("/baseCerType.do?saveCerType")).param("code", run).param("dictValue", "Copy"))
            .andExpect(jsonPath("$.msg").value("common_jqMsg_remote"));
        assertThat(baseDictionaryValueDao.findByBaseDictionary_CodeOrderBySortAsc("certificateType")).filteredOn(value -> value.getCode().equals(run)).hasSize(1);
        String id = baseDictionaryValueDao.findByBaseDictionary_CodeOrderBySortAsc("certificateType").stream()
            .filter(value -> value.getCode().equals(run)).findFirst().get().getId();
        // With an id the save edits that row; its response is not checked, the new value is read
        // through the DAO.
        mvc.perform(as(post("/baseCerType.do?saveCerType")).param("id", id).param("code", run).param("dictValue", "Visa"));
        assertThat(baseDictionaryValueDao.findById(id).get().getDictValue()).isEqualTo("Visa");
        // The delete response is not checked either; the row must be gone.
        mvc.perform(as(post("/baseCerType.do?delCerTypeByIds")).param("ids", id));
        assertThat(baseDictionaryValueDao.findById(id)).isEmpty();
    }

    @Test
    void printTemplateIsSavedWithItsElementsAndDeleted() throws Exception {
        // frontData is a JSON array with one element, which the template must keep and return
        // through getItemById.
        mvc.perform(as(post("/basePrintTemplate.do?savePrintTemplate")).param("name", run).param("code", run).param("moduleCode", "pers")
            .param("frontData", "[{\"cell\":\"printData.person.name\",\"printType\":\"text\",\"leftPoint\":\"10px\"}]"))
            .andExpect(jsonPath("$.ret").value("ok"));
        String id = basePrintTemplateDao.findByCode(run).getId();
        // The name is now taken, so validTemplateName answers false.
        mvc.perform(as(post("/basePrintTemplate.do?validTemplateName")).param("name", run)).andExpect(content().string("false"));
        mvc.perform(as(post("/basePrintTemplate.do?getItemById")).param("id", id))
            .andExpect(jsonPath("$.data.frontData", Matchers.containsString("printData.person.name")));
        mvc.perform(as(post("/basePrintTemplate.do?del")).param("ids", id)).andExpect(jsonPath("$.ret").value("ok"));
        // Deleting the template must also remove its print parameters.
        assertThat(basePrintParamDao.findByBasePrintTemplate_Id(id)).isEmpty();
    }

    @Test
    void qrCodeSettingIsSaved() throws Exception {
        // The QR code valid time is stored as the parameter qrcode.validTime and read back as 45.
        mvc.perform(as(post("/baseParamSetting.do?save")).param("qrcode.validTime", "45")).andExpect(jsonPath("$.ret").value("ok"));
        assertThat(baseSysParamService.getValByName("qrcode.validTime")).isEqualTo("45");
    }

    @Test
    void serverPingsItself() throws Exception {
        // Pings localhost from the server; the output must contain the text Reply from.
        mvc.perform(as(post("/baseManagementPing.do?ping")).param("ip", "localhost")).andExpect(jsonPath("$.ret").value("ok"))
            .andExpect(jsonPath("$.data", Matchers.containsString("Reply from")));
    }

    @Test
    void registrationIsSavedOnlyWithTheCodeItWasGiven() throws Exception {
        // The edit screen puts the registration code on the request as an attribute, which is
        // captured to be sent back.
        String code = (String) mvc.perform(get("/baseRegister.do?edit").cookie(session)).andExpect(request().attribute("registrationCode", Matchers.notNullValue()))
            .andReturn().getRequest().getAttribute("registrationCode");
        // Any other code, here the run suffix, is refused with system_registerCodeError.
        mvc.perform(as(post("/baseRegister.do?save")).param("registrationCode", run).param("clientType", "2"))
            .andExpect(jsonPath("$.msg").value("system_registerCodeError"));
        mvc.perform(as(post("/baseRegister.do?save")).param("registrationCode", code).param("clientType", "2")).andExpect(jsonPath("$.ret").value("ok"));
        String id = baseRegisterDao.findByRegistrationCode(code).get(0).getId();
        // The delete response is not checked; the row must be gone.
        mvc.perform(as(post("/baseRegister.do?del")).param("ids", id));
        assertThat(baseRegisterDao.findById(id)).isEmpty();
    }

    @Test
    void timeSegmentIsSavedWithItsSlicesAndTheInitialOneStays() throws Exception {
        // a new item's form sends its empty id: each new segment is a row of its own
        mvc.perform(as(post("/baseTimeSeg.do?save")).param("id", "").param("name", run)
            .param("timeSegSliceJson", "[{\"type\":\"1\",\"startTime\":\"08:00\",\"endTime\":\"18:00\"}]")).andExpect(jsonPath("$.ret").value("ok"));
        // A second segment with no slices and its own name.
        mvc.perform(as(post("/baseTimeSeg.do?save")).param("id", "").param("name", run + "b")).andExpect(jsonPath("$.ret").value("ok"));
        BaseTimeSeg seg = baseTimeSegDao.findByName(run);
        // The two saves must give two distinct, non-blank ids.
        assertThat(seg.getId()).isNotBlank().isNotEqualTo(baseTimeSegDao.findByName(run + "b").getId());
        // The edit page must show the saved slice's start time 08:00.
        mvc.perform(get("/baseTimeSeg.do?edit").param("id", seg.getId()).cookie(session)).andExpect(content().string(Matchers.containsString("08:00")));
        // The segment flagged initFlag TRUE must exist.
        BaseTimeSeg initial = baseTimeSegDao.findAll().stream().filter(s -> Boolean.TRUE.equals(s.getInitFlag())).findFirst().get();
        // Deleting both answers with the initial-data message, yet the new segment is still
        // deleted and the initial one kept.
        mvc.perform(as(post("/baseTimeSeg.do?del")).param("ids", initial.getId() + "," + seg.getId()))
            .andExpect(jsonPath("$.msg").value("common_prompt_initDataCanNotDel"));
        assertThat(baseTimeSegDao.findById(seg.getId())).isEmpty();
        assertThat(baseTimeSegDao.findById(initial.getId())).isPresent();
    }

    @Test
    void appLoginGivesATokenAndRefusesAWrongPassword() throws Exception {
        // The token from appToken is sent as the Access-Token header on both login calls.
        String token = appToken();
        // The v2 login with the right credentials must return a non-empty data.token.
        mvc.perform(post("/app/v2/login").contentType(MediaType.APPLICATION_JSON).content("{\"username\":\"admin\",\"password\":\"admin\"}")
                .header("Access-Token", token)).andExpect(jsonPath("$.data.token").isNotEmpty());
        // The v1 login with the run suffix as password must fail with auth_login_userOrPwdError.
        mvc.perform(post("/app/v1/login").contentType(MediaType.APPLICATION_JSON).content("{\"username\":\"admin\",\"password\":\"" + run + "\"}")
                .header("Access-Token", token))
            .andExpect(jsonPath("$.ret").value("auth_login_userOrPwdError"));
    }
}
