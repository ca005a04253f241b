/*
 * Holds the build and environment switches for the Flutter module. INNER picks the environment
 * code, FlutterConsts derives TEST from it, and MOVE_TASK is a shared flag written by
 * FlutterPageUtil on each page launch.
 */
package com.selnevan.flutter

import com.selnevan.base.core.AppCache

/**
 * 内部版本
 */
const val INNER = false
/**
 * 开发环境
 */
const val EVM_TEST = 1

/**
 * 预发版本
 */
const val EVM_PRE_RELEASE = 2

/**
 * 正式环境
 */
const val EVM_RELEASE = 3

object FlutterConsts {

    private const val CACHE_ENVIRNMENT = "environment"

    @JvmStatic
    var MOVE_TASK = false

    /**
     * Evaluated once when the object is first used; with INNER false the environment is
     * EVM_RELEASE (3), so 3 < 3 makes TEST false.
     */
    val TEST = testEnv()

    fun testEnv(): Boolean {
        return environment < EVM_RELEASE
    }

    @JvmStatic
    val environment: Int
        get() {
            // Every read of environment clears the cached key before returning the fixed code.
            AppCache.getInstance().removeKey(CACHE_ENVIRNMENT)
            return if (INNER) {
                EVM_TEST
            } else {
                EVM_RELEASE
            }
        }


}
