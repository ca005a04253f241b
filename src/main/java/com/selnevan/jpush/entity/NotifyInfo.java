package com.selnevan.jpush.entity;

import java.io.Serializable;

/**
 * What a tapped notification opens: the article of a message, or the notice page with its
 * parameters when there is no article.
 */
public class NotifyInfo implements Serializable {
    public String articleId;
    public String messageId;
    public String parameters;
}
