package com.facebook.ads;

/** Stand-in for the Audience Network SDK's load error. */
public final class AdError {
    public final String message;

    public AdError(String message) {
        this.message = message;
    }

    public String getErrorMessage() {
        return message;
    }
}
