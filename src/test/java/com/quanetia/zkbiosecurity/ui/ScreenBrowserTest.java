package com.quanetia.zkbiosecurity.ui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;

import com.microsoft.playwright.Locator;
import com.quanetia.zkbiosecurity.PlatformBrowserTest;
import com.quanetia.zkbiosecurity.abs.service.AbsGroupService;
import com.quanetia.zkbiosecurity.abs.vo.AbsGroupItem;
import com.quanetia.zkbiosecurity.auth.service.AuthSecurityParamsService;
import com.quanetia.zkbiosecurity.ele.service.EleDeviceService;
import com.quanetia.zkbiosecurity.ele.vo.EleDeviceItem;
import com.quanetia.zkbiosecurity.system.dao.BaseDbBackupDao;
import com.quanetia.zkbiosecurity.system.model.BaseDbBackup;
import com.quanetia.zkbiosecurity.system.service.BaseSysParamService;

import java.util.Collections;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * Screens of the platform in a browser (Debian's headless Chromium), logged in on the login page:
 * open the users screen from the main page's menu, add a user through its edit dialog (a user name
 * of blanks is empty), find it with the search bar, edit it, delete it; an edit dialog refuses a
 * name that its check route finds taken; toolbar buttons that act without rows or open a dialog.
 */
class ScreenBrowserTest extends PlatformBrowserTest {

    @Autowired
    private AbsGroupService absGroupService;

    @Autowired
    private EleDeviceService eleDeviceService;

    @Autowired
    private BaseDbBackupDao baseDbBackupDao;

    @Autowired
    private BaseSysParamService baseSysParamService;

    @Autowired
    private AuthSecurityParamsService authSecurityParamsService;

    @Test
    void aUserIsAddedFoundEditedAndDeletedOnItsScreen() {
        asAdmin(null, page -> {
            page.click("#SystemMenu");
            page.click("#leftMenu [data-url='authUser.do']");
            Locator rows = page.locator("#authUserGrid tbody tr");
            String username = "browser" + System.currentTimeMillis() % 1000000;
            page.click("#mainContent .comm_add");
            page.fill(".zk-dialog input[name=username]", "  ");
            page.fill(".zk-dialog input[name=loginPwd]", "Browser123");
            page.click(".zk-dialog-ok");
            // the form is sent again once the password's strength check is in: it stops at the empty name
            page.waitForFunction("() => !ZKUI.pending");
            page.waitForTimeout(300);
            assertTrue((Boolean) page.evalOnSelector(".zk-dialog input[name=username]", "field => field.validity.valueMissing"));
            page.fill(".zk-dialog input[name=username]", username);
            page.fill(".zk-dialog input[name=loginPwd]", "Browser123");
            page.fill(".zk-dialog input[name=name]", "Before");
            page.click(".zk-dialog-ok");
            Locator added = rows.filter(new Locator.FilterOptions().setHasText(username));
            added.waitFor();
            assertTrue(added.textContent().contains("Before"));

            page.fill("#searchBoxauthUserGrid input[name=username]", username);
            page.click("#searchButtonauthUserGrid");
            page.waitForCondition(() -> rows.count() == 1);
            assertTrue(rows.first().textContent().contains(username));

            added.locator(".zk-grid-edit").click();
            page.fill(".zk-dialog input[name=name]", "After");
            page.click(".zk-dialog-ok");
            page.waitForCondition(() -> added.textContent().contains("After"));

            added.locator(".zk-grid-check").check();
            page.click("#mainContent .comm_del");
            page.click(".zk-confirm-ok");
            page.waitForCondition(() -> rows.count() == 0);
            assertEquals(0, added.count());
        });
    }

    /** the taken name is typed last and OK pressed at once: the dialog waits for the check's answer */
    @Test
    void aNameTakenByAnotherGroupIsMarkedAndNotSaved() {
        String name = "group" + System.currentTimeMillis() % 1000000;
        asAdmin(null, page -> {
            page.click("#AbsMenu");
            page.click("#leftMenu [data-url='absGroup.do']");
            for (int i = 0; i < 2; i++) {
                page.click("#mainContent .comm_add");
                page.fill(".zk-dialog input[name=code]", name + i);
                page.fill(".zk-dialog input[name=name]", name);
                page.click(".zk-dialog-ok");
                if (i == 0) page.locator("#absGroupGrid tbody tr").filter(new Locator.FilterOptions().setHasText(name)).waitFor();
            }
            page.waitForCondition(() -> "common_jqMsg_remote".equals(page.evalOnSelector(".zk-dialog input[name=name]", "i => i.validationMessage")));
            page.waitForTimeout(500);
            assertEquals(1, page.locator(".zk-dialog").count());
        });
        AbsGroupItem condition = new AbsGroupItem();
        condition.setName(name);
        condition.setEquals(true);
        assertEquals(1, absGroupService.getByCondition(condition).size());
    }

    /** back up now needs no row; the FTP dialog's test tries the typed settings, saves nothing and stays open with its OK */
    @Test
    void theBackupScreenBacksUpNowAndItsFtpDialogTestsItsSettings() throws Exception {
        long before = baseDbBackupDao.count();
        asAdmin(null, page -> {
            page.navigate("http://localhost:" + port + "/baseDbBackup.do");
            page.click("#baseDbBackupImme");
            page.click(".zk-confirm-ok");
            page.waitForCondition(() -> baseDbBackupDao.count() > before);

            page.click("#baseDbBackupFtp");
            page.fill(".zk-dialog input[name=ftpAddr]", "localhost");
            page.fill(".zk-dialog input[name=ftpPort]", "9");
            page.fill(".zk-dialog input[name=ftpUsername]", "backup");
            page.fill(".zk-dialog input[name=ftpPwd]", "backup");
            page.click(".zk-dialog button[formaction]");
            page.waitForCondition(() -> !page.textContent(".zk-dialog-msg").isEmpty());
            assertEquals(1, page.locator(".zk-dialog .zk-dialog-ok").count());
        });
        assertNotEquals("9", baseSysParamService.getValByName("ftpPort"));
        BaseDbBackup made = baseDbBackupDao.findAll().stream().max(java.util.Comparator.comparing(BaseDbBackup::getStartTime)).get();
        mvc.perform(post("/baseDbBackup.do?delete").param("ids", made.getId()).cookie(adminSession()).header("X-Requested-With", "XMLHttpRequest"));
    }

    @Test
    void theOperationLogIsExportedFromItsScreen() {
        asAdmin(null, page -> {
            page.navigate("http://localhost:" + port + "/baseOpLog.do");
            page.locator("#baseOpLogGrid tbody tr").first().waitFor();
            assertTrue(page.waitForDownload(() -> page.click(".comm_export")).suggestedFilename().endsWith(".xls"));
        });
    }

    @Test
    void aNewUsersWeakPasswordIsRefusedUnderStrengthLevelTwo() {
        String level = authSecurityParamsService.getParams().get("passwordStrengthLevel");
        authSecurityParamsService.saveParams(Collections.singletonMap("passwordStrengthLevel", "2"));
        try {
            asAdmin(null, page -> {
                page.navigate("http://localhost:" + port + "/authUser.do");
                page.click(".comm_add");
                page.fill(".zk-dialog input[name=username]", "weak" + System.currentTimeMillis() % 1000000);
                page.fill(".zk-dialog input[name=loginPwd]", "abc");
                page.click(".zk-dialog-ok");
                page.waitForCondition(() -> "common_jqMsg_remote".equals(page.evalOnSelector(".zk-dialog input[name=loginPwd]", "i => i.validationMessage")));
                page.waitForTimeout(500);
                assertEquals(1, page.locator(".zk-dialog").count());
            });
        } finally {
            authSecurityParamsService.saveParams(Collections.singletonMap("passwordStrengthLevel", level == null ? "0" : level));
        }
    }

    /** the lifts' device monitor lists the devices' states that it asks for over STOMP */
    @Test
    void theLiftDeviceMonitorListsALiftDevice() {
        String sn = "EM" + System.currentTimeMillis() % 1000000;
        EleDeviceItem device = eleDeviceService.saveItem(new EleDeviceItem().setSn(sn).setAlias("E" + sn).setMachineType((short) 0)
            .setDeviceMode("1").setEnabled(true));
        asAdmin(null, page -> {
            page.navigate("http://localhost:" + port + "/eleDeviceMonitor.do");
            page.locator("#eleDeviceMonitorGrid tbody tr").filter(new Locator.FilterOptions().setHasText(sn)).waitFor();
        });
        eleDeviceService.deleteByIds(device.getId());
    }
}
