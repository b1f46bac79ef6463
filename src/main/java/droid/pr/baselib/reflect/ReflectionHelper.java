/*
 * Reflection helpers that turn lookup and invocation failures into a log entry and a null or
 * fallback return value instead of an exception, so callers must check what comes back.
 */
package droid.pr.baselib.reflect;

import droid.pr.baselib.log.LogUtil;
import droid.pr.baselib.text.StringUtils;

import java.lang.reflect.Method;

public final class ReflectionHelper {

    public static Class forName(String className) {
        // Null is returned both for a name StringUtils reports empty and for a class that cannot
        // be loaded.
        Class result = null;
        if (!StringUtils.isEmptyString(className)) {
            try {
                result = Class.forName(className);
            } catch (ClassNotFoundException cnfx) {
                LogUtil.logException("ReflectionHelper", cnfx);
            }
        }
        return result;
    }

    public static Object invokeMethod(Object instance, Object returnIfMethodIsNull, Method method, Object... parameters) {
        // The fallback is also returned when invoke throws, because the assignment never happens;
        // only the exception's simple class name is logged.
        Object result = returnIfMethodIsNull;
        if (method != null) {
            try {
                result = method.invoke(instance, parameters);
            } catch (Exception xx) {
                LogUtil.error("ReflectionHelper", "Exception in invoke: " + xx.getClass().getSimpleName());
            }
        }
        return result;
    }

    public static Method findMethod(Class clazz, String method, Class... parameters) {
        Method result = null;
        if (clazz != null && !StringUtils.isNullOrEmpty(method)) {
            try {
                // getMethod finds only public methods, inherited ones included, with exactly these
                // parameter types.
                result = clazz.getMethod(method, parameters);
            } catch (SecurityException sx) {
                LogUtil.logException("ReflectionHelper", sx);
            } catch (NoSuchMethodException nsmx) {
                LogUtil.logException("ReflectionHelper", nsmx);
            }
        }
        return result;
    }

}
