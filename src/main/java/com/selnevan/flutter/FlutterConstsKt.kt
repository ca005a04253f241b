package com.selnevan.flutter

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
