package com.ralroto.refuel.utils;

/**
 * Answer of an HttpUtils request, delivered on the main thread. onSuccess gets the body of an
 * HTTP 200 answer; a network error or any other HTTP status goes to onFailure.
 */
public abstract class TextCallBack {

    protected abstract void onSuccess(String text);

    protected abstract void onFailure(ResponseException e);

    public static class ResponseException extends Exception {
        public ResponseException(String message, Throwable cause) {
            super(message, cause);
        }
    }
}
