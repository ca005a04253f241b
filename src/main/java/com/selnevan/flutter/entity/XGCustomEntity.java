/*
 * Holds two public string ids, set field by field, with no logic.
 */
package com.selnevan.flutter.entity;

/**
 * 信鸽推送自定义消息
 */
public class XGCustomEntity {
    public String message_id;
    public String article_id;
}
