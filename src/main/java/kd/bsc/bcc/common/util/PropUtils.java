/*
 * Reads parameters of the bcc app for the current request's organization from the platform's
 * cached app parameters. It then resolves the openapi base address from them, falling back to a
 * built-in default.
 */
package kd.bsc.bcc.common.util;

import kd.bos.context.RequestContext;
import kd.bos.dataentity.utils.StringUtils;
import kd.bos.entity.AppMetadataCache;
import kd.bos.entity.param.AppParam;
import kd.bos.logging.Log;
import kd.bos.logging.LogFactory;
import kd.bos.servicehelper.parameter.SystemParamServiceHelper;

/**
 * 获取参数
 */
public class PropUtils {

    private static final Log log = LogFactory.getLog(PropUtils.class);

    private static final String OPENAPI = "https://openapi.service.example";

    /**
     * 获取参数值
     */
    public static String getParamByKey(String key) {
        Long orgId = RequestContext.get().getOrgId();
        String appId = AppMetadataCache.getAppInfo("bcc").getId();
        AppParam appParam = new AppParam(appId, orgId);
        // String.valueOf turns a missing value into the text null, not into a real null or an
        // empty string.
        return String.valueOf(SystemParamServiceHelper.loadAppParameterFromCache(appParam, key));
    }

    /**
     * 获取openapi平台的地址
     */
    public static String getOpenApi() {
        String openApi = "";
        try {
            openApi = getParamByKey("openapi");
        } catch (Exception e) {
            log.info("获取应用参数失败，返回信息：{}", e.getMessage());
            return OPENAPI;
        }
        if (StringUtils.isBlank(openApi)) {
            return OPENAPI;
        } else if (!isValidUrl(openApi)) {
            return OPENAPI;
        } else {
            // Only one trailing slash is removed, so the returned address never ends in a single
            // /.
            if (openApi.endsWith("/")) {
                openApi = openApi.substring(0, openApi.length() - 1);
            }
            return openApi;
        }
    }

    private static boolean isValidUrl(String url) {
        return url.matches("^http(s?)://.+");
    }
}
