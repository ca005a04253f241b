package com.selnevan.flutter

import com.selnevan.base.core.AppCache

object FlutterConsts {

    private const val CACHE_ENVIRNMENT = "environment"

    @JvmStatic
    var MOVE_TASK = false

    /**
     * Evaluated once when the object is first used. With INNER false this is false.
     */
    val TEST = testEnv()

    fun testEnv(): Boolean {
        return environment < EVM_RELEASE
    }

    @JvmStatic
    val environment: Int
        get() {
            // Every read clears the cached "environment" entry. The result depends only on INNER.
            AppCache.getInstance().removeKey(CACHE_ENVIRNMENT)
            return if (INNER) {
                EVM_TEST
            } else {
                EVM_RELEASE
            }
        }


}
