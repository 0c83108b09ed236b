/*
 * Stand-in for the platform's SystemParamServiceHelper: an app parameter is the Java system
 * property <appId>.<key> (e.g. -Dbcc.openapi=http://localhost:8089), null where unset.
 */
package kd.bos.servicehelper.parameter;

import kd.bos.entity.param.AppParam;

public class SystemParamServiceHelper {

    private SystemParamServiceHelper() {
        throw new IllegalStateException("SystemParamServiceHelper class");
    }

    public static Object loadAppParameterFromCache(AppParam appParam, String key) {
        return System.getProperty(appParam.getAppId() + "." + key);
    }
}
