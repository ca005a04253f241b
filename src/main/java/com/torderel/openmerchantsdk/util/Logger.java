package com.torderel.openmerchantsdk.util;

/**
 * 日志系统（无用）
 */
public class Logger {

    /**
     * 初始化方法 为了上层代码引用对应的方法 虽然并没有什么用
     */
    public static void init() {
    }

    /**
     * 同上没有用
     *
     * @param message string
     * @param args    string
     */
    public static void d(String message, Object... args) {
    }


    /**
     * 同上没有用
     *
     * @param object object
     */
    public static void d(Object object) {
    }

    /**
     * 同上没有用
     *
     * @param message string
     * @param args    string
     */
    public static void e(String message, Object... args) {
    }

    /**
     * 同上没有用
     *
     * @param e        exception
     * @param message  string
     * @param args     string
     */
    public static void e(Throwable e, String message, Object... args) {
    }

    /**
     * 同上没有用
     *
     * @param message string
     * @param args    string
     */
    public static void i(String message, Object... args) {
    }

    /**
     * 同上没有用
     *
     * @param message string
     * @param args    string
     */
    public static void w(String message, Object... args) {
    }

    /**
     * 同上没有用
     *
     * @param message string
     * @param args    string
     */
    public static void v(String message, Object... args) {
    }

    /**
     * 同上没有用
     *
     * @param json string
     */
    public static void json(String json) {
    }

    /**
     * 同上没有用
     *
     * @param xml string
     */
    public static void xml(String xml) {
    }
}
