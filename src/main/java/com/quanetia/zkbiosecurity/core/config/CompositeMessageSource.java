/*
 * Resolves messages by looking first in external .properties files under a per-locale folder, then
 * in a wrapped local MessageSource, and last in the caller's default message or the code itself.
 * The external lookup runs only while updateEnable is true. That flag is read from a config file
 * at construction and again on each clearUpdateCache call. External files are read from disk again
 * on every lookup, so edits to them apply without a restart. Patterns from external files or
 * defaults go through MessageFormat only when arguments are given.
 */
package com.quanetia.zkbiosecurity.core.config;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.Properties;

import org.springframework.context.MessageSource;
import org.springframework.context.MessageSourceResolvable;
import org.springframework.context.support.ReloadableResourceBundleMessageSource;

/**
 * 组合消息源：优先读取外部 updateLang 文件，降级到内置 local 资源包
 * 
 * 特性：
 * 1. 自动检测配置文件中的 lang.update.enable 配置
 * 2. 启用热更新时自动读取外部语言包
 * 3. 依次读取语言文件夹下的 .properties 文件，返回第一个非空值
 * 4. 降级机制（外部 → 内置 → 默认消息或 key）
 * 5. 参数化消息支持 (如 "{0} connected")
 */
public class CompositeMessageSource implements MessageSource {

    private final MessageSource localMessageSource;
    private final String updatePath;
    private final String configFilePath;
    /**
     * Volatile so that a new value written by clearUpdateCache on one thread is seen by lookups on
     * other threads.
     */
    private volatile boolean updateEnable = false;

    /**
     * 构造参数化的 CompositeMessageSource
     */
    public CompositeMessageSource(MessageSource localMessageSource, String updatePath, String configFilePath) {
        this.localMessageSource = localMessageSource;
        this.updatePath = updatePath;
        this.configFilePath = configFilePath;
        // Must run after configFilePath is assigned, because checkUpdateEnable reads it.
        this.checkUpdateEnable();
    }

    /**
     * 检查是否启用外部语言包热更新
     */
    private void checkUpdateEnable() {
        // A missing file, a read or parse failure, or an absent key all leave the flag false.
        File configFile = new File(configFilePath);
        if (!configFile.exists()) {
            this.updateEnable = false;
            return;
        }

        Properties props = new Properties();
        try (java.io.FileInputStream fis = new java.io.FileInputStream(configFile);
             java.io.InputStreamReader reader = new java.io.InputStreamReader(fis, StandardCharsets.UTF_8)) {
            props.load(reader);
            String enableStr = props.getProperty("lang.update.enable", "false");
            // Boolean.parseBoolean after trim accepts only "true" in any case: " TRUE " enables,
            // while "yes" or "1" disable.
            this.updateEnable = Boolean.parseBoolean(enableStr.trim());
        } catch (Exception e) {
            this.updateEnable = false;
        }
    }

    /**
     * 尝试从外部 updateLang 文件中获取消息
     */
    private String getExternalMessage(String code, Locale locale) {
        // A null return means "not found externally", and each caller then falls back to the local
        // source.
        if (!updateEnable) return null;

        File updateDir = new File(updatePath);
        if (!updateDir.exists()) return null;

        // Folder name is language plus country: Locale zh_CN looks in "zh_CN" and falls back to
        // "zh" if that folder is absent, while a bare "en" locale looks only in "en".
        String langDirName = locale.getLanguage();
        if (!locale.getCountry().isEmpty()) {
            langDirName = langDirName + "_" + locale.getCountry();
        }

        File langFolder = new File(updateDir, langDirName);
        if (!langFolder.exists() && !locale.getCountry().isEmpty()) {
            langFolder = new File(updateDir, locale.getLanguage());
        }

        if (!langFolder.exists()) return null;

        // listFiles returns null when the path is not a directory or cannot be read, and its order
        // is not guaranteed, so when several files define the same key, which one wins is not
        // fixed.
        File[] files = langFolder.listFiles((d, name) -> name.endsWith(".properties"));
        if (files == null || files.length == 0) return null;

        for (File file : files) {
            Properties props = new Properties();
            try (java.io.FileInputStream fis = new java.io.FileInputStream(file);
                 java.io.InputStreamReader reader = new java.io.InputStreamReader(fis, StandardCharsets.UTF_8)) {

                props.load(reader);
                String value = props.getProperty(code);
                // Blank values are skipped so a later file can still supply the key, and a value
                // that is returned keeps its original spacing.
                if (value != null && !value.trim().isEmpty()) {
                    return value;
                }
            } catch (Exception e) {
                // A file that fails to read is logged and skipped, and the loop moves on to the
                // remaining files.
                System.err.println("[CompositeMessageSource] Failed to read external file: " + file.getName() + ", Error: " + e.getMessage());
            }
        }

        return null;
    }

    @Override
    public String getMessage(String code, Object[] args, String defaultMessage, Locale locale) {
        if (updateEnable) {
            String externalMsg = getExternalMessage(code, locale);
            if (externalMsg != null) {
                return formatMessage(externalMsg, args, locale);
            }
        }

        try {
            // The local source formats its own arguments, and it throws NoSuchMessageException
            // when the key is missing.
            return localMessageSource.getMessage(code, args, locale);
        } catch (org.springframework.context.NoSuchMessageException e) {
            // With no default, the raw code is returned unformatted, so a caller sees the key text
            // instead of an exception.
            return defaultMessage != null ? formatMessage(defaultMessage, args, locale) : code;
        } catch (Exception e) {
            // 任何异常情况下都返回默认消息或 key，而不是抛出异常
            return defaultMessage != null ? formatMessage(defaultMessage, args, locale) : code;
        }
    }

    @Override
    public String getMessage(String code, Object[] args, Locale locale) {
        // 对于无默认消息的重载，内部调用带默认值的版本，传入 null 作为默认值
        try {
            // The four-argument overload catches its own failures and returns the code, so this
            // path also yields the code for a missing key rather than throwing.
            return getMessage(code, args, null, locale);
        } catch (Exception e) {
            System.err.println("[CompositeMessageSource] Unexpected error for key: " + code + ", locale: " + locale
                    + ". Error: " + e.getMessage());
            return code;
        }
    }

    @Override
    public String getMessage(MessageSourceResolvable resolvable, Locale locale) throws org.springframework.context.NoSuchMessageException {
        // Codes are tried in order, and for each one an external hit wins over the local source;
        // any exception, such as a missing local key, moves on to the next code.
        String[] codes = resolvable.getCodes();
        if (codes != null) {
            for (String code : codes) {
                try {
                    // 先查外部语言包，再查内置资源包（缺失时抛出异常），参数化逻辑（如 {0}）同样生效
                    String externalMsg = getExternalMessage(code, locale);
                    if (externalMsg != null) {
                        // getExternalMessage checks updateEnable itself, so no separate flag test
                        // is needed here.
                        return formatMessage(externalMsg, resolvable.getArguments(), locale);
                    }
                    return localMessageSource.getMessage(code, resolvable.getArguments(), locale);
                } catch (Exception e) {
                    // 继续尝试下一个 code
                }
            }
        }
        // Reached only when no code resolved. The default message is formatted if present;
        // otherwise the first code is returned, or "unknown" when there are no codes.
        if (resolvable.getDefaultMessage() != null) {
            return formatMessage(resolvable.getDefaultMessage(), resolvable.getArguments(), locale);
        }
        String defaultCode = (resolvable.getCodes() != null && resolvable.getCodes().length > 0) 
            ? resolvable.getCodes()[0] 
            : "unknown";
        return defaultCode;
    }

    private String formatMessage(String pattern, Object[] args, Locale locale) {
        // With no args the pattern is returned untouched, so quotes and braces are not processed.
        // With args, "{0} connected" and ["Door1"] become "Door1 connected", and an invalid
        // pattern is returned raw.
        if (args == null || args.length == 0) return pattern;
        try {
            return new java.text.MessageFormat(pattern, locale).format(args);
        } catch (Exception e) {
            return pattern;
        }
    }

    /**
     * 重新检查外部语言包热更新开关
     */
    public void clearUpdateCache() {
        // Only the enable flag is refreshed here, because external files are never cached.
        this.checkUpdateEnable();
    }

    /**
     * 创建本地 MessageSource
     */
    public static ReloadableResourceBundleMessageSource createLocalMessageSource(java.util.List<String> basenames) {
        ReloadableResourceBundleMessageSource messageSource = new ReloadableResourceBundleMessageSource();
        // A null or empty list sets no basenames, so every local lookup fails and callers fall
        // back to defaults or codes.
        if (basenames != null && !basenames.isEmpty()) {
            String[] names = basenames.toArray(new String[0]);
            messageSource.setBasenames(names);
        }
        messageSource.setDefaultEncoding(StandardCharsets.UTF_8.name());
        // Bundle files are checked for changes at most once per hour.
        messageSource.setCacheSeconds(3600);
        // A locale without its own bundle resolves from the US bundle instead of the JVM's default
        // locale.
        messageSource.setFallbackToSystemLocale(false);
        // Set US English as final fallback
        messageSource.setDefaultLocale(Locale.US);
        // Disable using code as default message
        messageSource.setUseCodeAsDefaultMessage(false);
        return messageSource;
    }
}
