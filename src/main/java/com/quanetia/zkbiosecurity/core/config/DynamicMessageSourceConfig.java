package com.quanetia.zkbiosecurity.core.config;

import java.io.IOException;
import java.util.HashSet;
import java.util.Set;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.MessageSource;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.Primary;
import org.springframework.core.io.Resource;
import org.springframework.core.io.support.PathMatchingResourcePatternResolver;

// 动态构建支持外部 updateLang 文件的 MessageSource Bean
@Configuration
public class DynamicMessageSourceConfig {

    @Value("${spring.defined.messages.basename:local}")
    private String localBasenameConfig;

    /**
     * Both default paths are relative, so they resolve against the process working directory.
     */
    @Value("${lang.update.path:./updateLang}")
    private String updatePath;

    @Value("${lang.config.path:./config/application.properties}")
    private String configFilePath;

    @Bean
    @Primary
    public MessageSource messageSource() {
        try {
            PathMatchingResourcePatternResolver resolver = new PathMatchingResourcePatternResolver();
            // The classpath*: prefix collects matches from every jar and directory on the
            // classpath, not just the first one found.
            Resource[] resources = resolver.getResources("classpath*:local/*.properties");
            // The set merges the per-locale variants of one module into a single basename, but its
            // iteration order is arbitrary, so the order of basenames passed on is not fixed.
            Set<String> baseNamesSet = new HashSet<>();

            for (Resource resource : resources) {
                String path = resource.getURL().getPath();
                // Example: ".../local/device_zh_CN.properties" gives subPath "local/device_zh_CN",
                // then "device_zh_CN", then module "device" and basename "local/device".
                int localIndex = path.lastIndexOf("local/");
                if (localIndex == -1) continue;

                String subPath = path.substring(localIndex);
                if (subPath.endsWith(".properties")) {
                    subPath = subPath.substring(0, subPath.length() - ".properties".length());
                }

                String fileNameNoExt = subPath.replace("local/", "");
                String[] parts = fileNameNoExt.split("_");
                if (parts.length < 1) continue;

                // A file named only by a locale, such as "zh_CN.properties", yields module "zh"
                // and is skipped by the regex below.
                String moduleName = parts[0];

                // 跳过以语言代码命名的文件，只保留模块名
                if (moduleName.matches("^(zh|en|de|es|fr|ar|ja|ko|pt|ru|it|tr|pl|ro|th|vi|uk|in)$")) {
                    continue;
                }

                String basename = "local/" + moduleName;
                baseNamesSet.add(basename);
            }

            java.util.List<String> finalBaseNames = new java.util.ArrayList<>(baseNamesSet);
            MessageSource localSource = CompositeMessageSource.createLocalMessageSource(finalBaseNames);
            return new CompositeMessageSource(localSource, updatePath, configFilePath);

        } catch (IOException e) {
            e.printStackTrace();
            // On scan failure the bean is still created, so startup continues without local
            // bundles.
            MessageSource localSource = CompositeMessageSource.createLocalMessageSource(new java.util.ArrayList<>());
            return new CompositeMessageSource(localSource, updatePath, configFilePath);
        }
    }
}
