/*
 * Holds one entry of an API error response. It has no setters or constructor, so its values come
 * only from deserialization, and any field may be null. CustomCallback reads just type and
 * message, comparing them with "InvalidTokenError" and "Cart not found.".
 */
package com.dranotix.android.legacy.data.callbacks.errors;

public class Error {

    private String errorCode;

    private String exceptionMessage;

    private String language;

    private String message;

    private Integer position;

    private String reason;

    private String subject;

    private String subjectType;

    private String type;

    public String getErrorCode() {
        return errorCode;
    }

    public String getExceptionMessage() {
        return exceptionMessage;
    }

    public String getLanguage() {
        return language;
    }

    public String getMessage() {
        return message;
    }

    public Integer getPosition() {
        return position;
    }

    public String getReason() {
        return reason;
    }

    public String getSubject() {
        return subject;
    }

    public String getSubjectType() {
        return subjectType;
    }

    public String getType() {
        return type;
    }
}
