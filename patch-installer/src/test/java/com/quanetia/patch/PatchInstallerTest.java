package com.quanetia.patch;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.quanetia.patch.handler.BackUpHandler;
import com.quanetia.patch.handler.LocaleHandler;
import com.quanetia.patch.main.PatchInstallerMain;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Date;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The console commands of the patch installer, each run as its start runs them (PatchInstallerMain
 * with the command line) in the working folder "patch" of an installation made here: its
 * Config/attsite.ini, its server's stored parameters (Config/app.params) and its web files.
 */
class PatchInstallerTest {

    /**
     * Server address without a database name; database() appends either "postgres" or the test
     * database.
     */
    private static final String DB = "jdbc:postgresql://127.0.0.1:5432/";

    @TempDir
    Path root;

    /**
     * Saved before each test so that leaveInstallation can undo the user.dir change, which would
     * otherwise leak into later tests in the same JVM.
     */
    private String userDir;

    @BeforeEach
    void makeInstallation() throws IOException {
        userDir = System.getProperty("user.dir");
        Files.createDirectories(root.resolve("patch"));
        // Version 1.0.0 is the state the patch tests start from, and the backup's rules must
        // return to it.
        write("Config/attsite.ini", "[options]\nproduct_code=SP\nsystem_version=1.0.0\narch=64\nlanguage=en_US\n"
            + "upgrade_flag=1\n\n[services]\nservername=server\n");
        // Stored as Base64 of a JSON object. Both passwords are empty and no pwd_encrypt is
        // present, so neither counts as encrypted.
        write("Config/app.params", Base64.getEncoder().encodeToString(
            "{\"db_host\":\"127.0.0.1\",\"db_port\":\"5432\",\"db_name\":\"none\",\"db_pwd\":\"\",\"redis_pwd\":\"\"}"
                .getBytes(StandardCharsets.UTF_8)));
        write("service/zkbiosecurity/web/index.html", "old");
        write("service/zkbiosecurity/web/old.html", "old");
        // Only the mdel rule for *.tmp in makePatch matches this file.
        write("service/zkbiosecurity/web/a.tmp", "tmp");
        // With the working folder one level below root, the installer reports root as the
        // installation, as infoReportsTheInstallation checks.
        System.setProperty("user.dir", root.resolve("patch").toString());
    }

    @AfterEach
    void leaveInstallation() {
        System.setProperty("user.dir", userDir);
    }

    private void write(String path, String text) throws IOException {
        Files.createDirectories(root.resolve(path).getParent());
        Files.writeString(root.resolve(path), text);
    }

    private String read(String path) throws IOException {
        return Files.readString(root.resolve(path));
    }

    /** Runs the installer with the arguments and returns what it printed. */
    private String run(String... args) {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // Autoflush with UTF-8 makes everything printed reach the buffer before it is decoded.
        // System.out is restored even if main throws.
        System.setOut(new PrintStream(printed, true, StandardCharsets.UTF_8));
        try {
            PatchInstallerMain.main(args);
        } finally {
            System.setOut(out);
        }
        return printed.toString(StandardCharsets.UTF_8);
    }

    /** A patch to 1.0.1: it updates index.html, adds new.html, deletes old.html and the *.tmp files. */
    private void makePatch(String extraRule) throws IOException {
        try (OutputStream file = Files.newOutputStream(root.resolve("patch/p.zip"));
            ZipOutputStream zip = new ZipOutputStream(file)) {
            // The zip's top folder p puts rules.xml one level down, where FileUtils.getPatchPath
            // finds it by searching subfolders. The rules run in order: update, add, del, mdel,
            // then extraRule.
            entry(zip, "p/rules.xml", "<rules targetVersion=\"1.0.1\" patch=\"P1\">"
                + "<rule mode=\"update\">/service/zkbiosecurity/web/index.html</rule>"
                + "<rule mode=\"add\">/service/zkbiosecurity/web/new.html</rule>"
                + "<rule mode=\"del\">/service/zkbiosecurity/web/old.html</rule>"
                + "<rule mode=\"mdel\">/service/zkbiosecurity/web/*.tmp</rule>" + extraRule + "</rules>");
            entry(zip, "p/dist/service/zkbiosecurity/web/index.html", "new");
            entry(zip, "p/dist/service/zkbiosecurity/web/new.html", "added");
            // Reachable only through a rule that climbs out of the installation, which
            // aRuleThatLeavesTheInstallationIsSkipped adds.
            entry(zip, "p/dist/outside.txt", "outside");
        }
    }

    private static void entry(ZipOutputStream zip, String name, String text) throws IOException {
        zip.putNextEntry(new ZipEntry(name));
        zip.write(text.getBytes(StandardCharsets.UTF_8));
        zip.closeEntry();
    }

    @Test
    void helpAndVersionPrint() {
        String printed = run("-h", "-v");
        assertTrue(printed.contains("-init <flag> <version>"), printed);
        // -v prints last, so the output ends with the version and one line separator.
        assertTrue(printed.endsWith("1.0.0" + System.lineSeparator()), printed);
    }

    @Test
    void infoReportsTheInstallation() {
        String printed = run("-i");
        assertTrue(printed.contains("installation: " + root), printed);
        assertTrue(printed.contains("version: 1.0.0"), printed);
    }

    @Test
    void aConfigFileOverridesTheInstallersSettings() throws IOException {
        // Written in the working folder root/patch, so the bare name given to -c finds it.
        write("patch/mine.properties", "installer.version=2.5.0\n");
        // a path is taken from the working folder unless it has a drive letter
        assertTrue(run("-c", "mine.properties", "-v").contains("2.5.0"));
    }

    @Test
    void aLanguageWithoutItsMessagesFallsBackToEnglish() throws IOException {
        write("Config/attsite.ini", "[options]\nlanguage=xx_YY\n");
        run("-v");
        // No messages exist for xx_YY, so both the language and the message lookup fall back to
        // en_US.
        assertEquals("en_US", LocaleHandler.language);
        assertEquals("Install", LocaleHandler.get("ui_txt_install"));
    }

    @Test
    void initRecordsTheInstallationAndWritesItsFiles() throws IOException {
        run("-init", "2", "1.2.0", "64");
        // Written back with spaces around "=", unlike the file made in setup.
        assertTrue(read("Config/attsite.ini").contains("upgrade_flag = 2"));
        assertTrue(read("Config/attsite.ini").contains("system_version = 1.2.0"));
        assertTrue(Files.exists(root.resolve("Config/stopAllService.bat")));
        assertTrue(Files.exists(root.resolve("patch/upgrade-ignore.xml")));
    }

    @Test
    void patchAppliesItsRulesRecordsItsVersionAndKeepsABackup() throws IOException {
        makePatch("");
        // -init writes upgrade-ignore.xml and records the flag and version before the patch runs.
        run("-init", "1", "1.0.0", "64");
        run("p.zip");
        assertEquals("new", read("service/zkbiosecurity/web/index.html"));
        assertEquals("added", read("service/zkbiosecurity/web/new.html"));
        assertFalse(Files.exists(root.resolve("service/zkbiosecurity/web/old.html")));
        assertFalse(Files.exists(root.resolve("service/zkbiosecurity/web/a.tmp")));
        assertTrue(read("Config/attsite.ini").contains("system_version = 1.0.1"));
        assertTrue(read("Config/attsite.ini").contains("patch_version = P1"));
        assertEquals("old", read("backup/dist/service/zkbiosecurity/web/index.html"));
        // The backup's rules.xml targets the version from before the patch, which is what -r
        // returns to.
        assertTrue(read("backup/rules.xml").contains("targetVersion=\"1.0.0\""));
    }

    @Test
    void aRuleThatLeavesTheInstallationIsSkipped() throws IOException {
        makePatch("<rule mode=\"add\">/../outside.txt</rule>");
        run("-init", "1", "1.0.0", "64");
        run("p.zip");
        // "/../outside.txt" resolved against root lands in root's parent. Nothing may be written
        // there, while the other rules still apply.
        assertFalse(Files.exists(root.getParent().resolve("outside.txt")));
        assertEquals("new", read("service/zkbiosecurity/web/index.html"));
    }

    @Test
    void aFirstPatchWithoutTheIgnoreFileIsApplied() throws IOException {
        makePatch("");
        // No -init here, so patch/upgrade-ignore.xml does not exist when the patch runs.
        run("p.zip");
        assertEquals("new", read("service/zkbiosecurity/web/index.html"));
    }

    @Test
    void aPatchIsAppliedWhenTheStoredParametersHaveNoRedisPassword() throws IOException {
        // The same parameters without redis_pwd, so that key is missing when the installer reads
        // them.
        write("Config/app.params", Base64.getEncoder().encodeToString(
            "{\"db_host\":\"127.0.0.1\",\"db_port\":\"5432\",\"db_name\":\"none\",\"db_pwd\":\"\"}".getBytes(StandardCharsets.UTF_8)));
        makePatch("");
        run("-init", "1", "1.0.0", "64");
        run("p.zip");
        assertEquals("new", read("service/zkbiosecurity/web/index.html"));
    }

    @Test
    void anIgnoredFolderLeavesTheFilesBesideItThatShareItsName() throws IOException {
        makePatch("");
        run("-init", "1", "1.0.0", "64");
        write("patch/upgrade-ignore.xml", read("patch/upgrade-ignore.xml")
            .replace("</project>", "<item type=\"dir\" path=\"/service/zkbiosecurity/web/new\"/></project>"));
        run("p.zip");
        assertEquals("added", read("service/zkbiosecurity/web/new.html"));
    }

    @Test
    void restorePutsTheBackupBack() throws IOException {
        makePatch("");
        run("-init", "1", "1.0.0", "64");
        run("p.zip");
        // Afterwards the backed-up files must be back, the added file gone and system_version
        // reset to 1.0.0.
        run("-r");
        assertEquals("old", read("service/zkbiosecurity/web/index.html"));
        assertEquals("old", read("service/zkbiosecurity/web/old.html"));
        assertFalse(Files.exists(root.resolve("service/zkbiosecurity/web/new.html")));
        assertTrue(read("Config/attsite.ini").contains("system_version = 1.0.0"));
    }

    /**
     * A new database patch_installer_test with the platform's parameters table, named in the
     * installation's stored parameters.
     */
    private Connection database() throws Exception {
        try (Connection admin = DriverManager.getConnection(DB + "postgres", "postgres", "");
            Statement statement = admin.createStatement()) {
            // Dropping first lets the test run again when an earlier run left the database behind.
            statement.execute("DROP DATABASE IF EXISTS patch_installer_test");
            statement.execute("CREATE DATABASE patch_installer_test");
        }
        Connection db = DriverManager.getConnection(DB + "patch_installer_test", "postgres", "");
        try (Statement statement = db.createStatement()) {
            // Holds only the three init flags, and all of them start as true.
            statement.execute("CREATE TABLE base_sysparam (param_name varchar(100), param_value varchar(100))");
            statement.execute("INSERT INTO base_sysparam VALUES ('AccInit', 'true'), ('IVideoInit', 'true'), ('VisInit', 'true')");
        }
        // Replaces the setup's parameters so the installer connects to this database as postgres
        // with an empty password.
        write("Config/app.params", Base64.getEncoder().encodeToString(("{\"db_host\":\"127.0.0.1\",\"db_port\":\"5432\","
            + "\"db_name\":\"patch_installer_test\",\"db_username\":\"postgres\",\"db_pwd\":\"\",\"redis_pwd\":\"\"}")
            .getBytes(StandardCharsets.UTF_8)));
        return db;
    }

    @Test
    void backupDumpsTheDatabase() throws Exception {
        try (Connection db = database()) {
            // the installation's PostgreSQL tools; pg_dump itself comes from the path here
            Files.createDirectories(root.resolve("service/zkpostgre/bin"));
            Files.createDirectories(root.resolve("backup"));
            // Goes through the installer's start-up once before BackUpHandler is called directly,
            // outside any command.
            run("-v");
            BackUpHandler.getInstance().exec(null);
            assertTrue(read("backup/backupSQL.psql").contains("CREATE TABLE public.base_sysparam"));
        }
    }

    @Test
    void theUpgradeCallbackTurnsOffTheInitOfEachInstalledModule() throws Exception {
        try (Connection db = database(); Statement statement = db.createStatement()) {
            // Empty jar files named for the acc and vid modules mark them as installed; no jar is
            // written for vis.
            write("service/zkbiosecurity/lib/jar/zkbiosecurity-acc-system-1.0.jar", "");
            write("service/zkbiosecurity/lib/jar/zkbiosecurity-vid-integrated-system-1.0.jar", "");
            run("-u");
            ResultSet rows = statement.executeQuery("SELECT param_name FROM base_sysparam WHERE param_value = 'true'");
            assertTrue(rows.next());
            // AccInit and IVideoInit no longer read true, which leaves VisInit as the only true
            // row.
            assertEquals("VisInit", rows.getString(1));
            assertFalse(rows.next());
        }
    }

    @Test
    void cleanDeletesTheOlderDatedFilesAndKeepsTheNewest() throws IOException {
        // Matches the date pattern of the log names; hh is the 12-hour hour.
        String today = new SimpleDateFormat("yyyy-MM-dd-hhmm").format(new Date());
        write("patch/update_2020-01-01-1000.log", "");
        write("patch/update_" + today + ".log", "");
        write("patch/single_2020-01-01-1000.log", "");
        run("-cl");
        assertFalse(Files.exists(root.resolve("patch/update_2020-01-01-1000.log")));
        assertTrue(Files.exists(root.resolve("patch/update_" + today + ".log")));
        // The only single_ log is also the newest of its own prefix, so it stays even though it is
        // old.
        assertTrue(Files.exists(root.resolve("patch/single_2020-01-01-1000.log")));
    }
}
