/*
 * Renders a FreeMarker template with a model into HTML, then prints that HTML to an A4 PDF using a
 * headless Chromium launched through Playwright from an executable on local disk. convertHtmlToPdf
 * first resolves and checks the browser path, then renders the template, and only then starts
 * Playwright, the browser and a page. Each call launches its own browser, and the three resources
 * are closed when the call ends. A missing browser file or a template failure throws
 * ZKBusinessException before Playwright starts, while failures during launch or printing are
 * logged and return null.
 */
package com.quanetia.zkbiosecurity.base.utils;

import com.microsoft.playwright.Browser;
import com.microsoft.playwright.BrowserType;
import com.microsoft.playwright.Page;
import com.microsoft.playwright.Playwright;
import com.microsoft.playwright.options.LoadState;
import com.quanetia.zkbiosecurity.core.exception.ZKBusinessException;

import freemarker.template.Configuration;
import freemarker.template.Template;

import java.io.File;
import java.io.StringWriter;
import java.io.Writer;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

/**
 * HTML转PDF工具类
 */
@Component
public class HtmlToPdfUtil {
    
    private static final Logger log = LoggerFactory.getLogger(HtmlToPdfUtil.class);

    /**
     * 是否跳过浏览器下载
     */
    @Value("${system.browser.skip:1}")
    private String browserSkip;

    /**
     * 浏览器查找路径
     */
    @Value("${system.browser.path:}")
    private String browserPath;

    /**
     * getTemplate resolves htmlPath through this configuration's template loading, so htmlPath is
     * a template name rather than a file system path.
     */
    @Autowired
    private Configuration freemarkerConfiguration;

    /**
     * 检查并获取chrome路径
     * @return
     */
    private String checkBrowserPath(){
        String executableFile = "chrome.exe";
        String root = System.getProperty("user.dir");
        String executablePath = null;
        if (StringUtils.isNotBlank(browserPath)){
            if (SystemOsUtil.isWindow()){
                // On Windows, a configured path containing ":", such as one starting with a drive
                // letter, is used as absolute. Any other configured path is joined to user.dir.
                if (browserPath.contains(":")){
                    executablePath = browserPath + File.separator + executableFile;
                }else{
                    // 相对路径
                    executablePath = root + File.separator + browserPath + File.separator + executableFile;
                }
            }else{
                // Outside Windows the file has no extension, and a configured path not starting
                // with "/" is joined to the working directory.
                executableFile = "chrome";
                if (browserPath.startsWith("/")){
                    executablePath = browserPath + File.separator + executableFile;
                }else{
                    // 相对路径
                    executablePath = root + File.separator + browserPath + File.separator + executableFile;
                }
            }
        }
        // 未配置路径时，默认查找 工作目录/chrome/
        if (StringUtils.isBlank(executablePath)){
            // The default is used only when browserPath is blank, because every non-blank
            // browserPath sets executablePath above.
            executablePath = root + File.separator + "chrome" + File.separator + executableFile;
        }
        // Collapses each run of slashes or backslashes into one "/". For example, root "C:\app"
        // with browserPath "bin\" gives "C:\app\bin\\chrome.exe", which becomes
        // "C:/app/bin/chrome.exe".
        executablePath = executablePath.replaceAll("[\\\\/]+", "/");
        // Fails here so that a missing executable is reported as a business error instead of
        // surfacing later as a Playwright launch failure.
        if (!new File(executablePath).exists()){
            throw new ZKBusinessException("browser path is not exist");
        }
        return executablePath;
    }

    /**
     * 获取模板渲染后的HTML内容
     * @return
     */
    private String getHtmlContent(String htmlPath, Map<String, Object> model) {
        try {
            // A blank htmlPath skips rendering and reaches the throw below without logging
            // anything.
            if (StringUtils.isNotBlank(htmlPath)) {
                Template template = freemarkerConfiguration.getTemplate(htmlPath);
                Writer out = new StringWriter();
                template.process(model, out);
                return out.toString();
            }

        } catch (Exception e) {
            // Only the message is logged, and the caught exception is not passed into the
            // ZKBusinessException thrown next.
            log.error("get [{}] html content error : {}", htmlPath, e.getMessage());
        }
        // Reached both for a blank path and after any rendering failure, so this method never
        // returns null.
        throw new ZKBusinessException("get html content error");
    }
    

    /**
     * 将HTML内容转换为PDF字节数组
     * @param htmlPath 模板路径
     * @return PDF字节数组
     */
    public byte[] convertHtmlToPdf(String htmlPath, Map<String, Object> model) {
        String browserExecutablePath = checkBrowserPath();
        if (StringUtils.isBlank(browserExecutablePath)){
            throw new ZKBusinessException("browser path is not set");
        }
        String html = getHtmlContent(htmlPath, model);
        Map<String, String> env = new HashMap<>();
        // Playwright reads PLAYWRIGHT_SKIP_BROWSER_DOWNLOAD so that, with the default "1", it does
        // not fetch its own browsers; the executable path below supplies the browser instead.
        env.put("PLAYWRIGHT_SKIP_BROWSER_DOWNLOAD", browserSkip);
        // Try-with-resources closes the page, then the browser, then Playwright, even when
        // rendering or printing throws.
        try (Playwright playwright = Playwright.create(new Playwright.CreateOptions().setEnv(env));
             Browser browser = playwright.chromium().launch(new BrowserType.LaunchOptions().setExecutablePath(Paths.get(browserExecutablePath)).setHeadless(true));
             Page page = browser.newPage()) {
            
            page.setContent(html);
            
            // 等待页面完全加载
            page.waitForLoadState(LoadState.NETWORKIDLE);
            
            // 生成PDF
            byte[] pdfBytes = page.pdf(new Page.PdfOptions()
                    .setFormat("A4")
                    .setLandscape(false)
                    .setPrintBackground(true)
                    .setPreferCSSPageSize(false));
            return pdfBytes;
            
        } catch (Exception e) {
            // Unlike the earlier steps, which throw, failures here are only logged, so callers
            // must handle a null result.
            log.error("Error converting HTML to PDF: {}", e.getMessage());
            return null;
        }
    }
}
