/* Stand-in for the OkGo library's Response (not served by any registry): the converted body of a
 * reply, or the exception that stopped it. */
package com.lzy.okgo.model;

public class Response<T> {

    private T body;
    private Throwable exception;

    public static <T> Response<T> success(T body) {
        Response<T> response = new Response<>();
        response.body = body;
        return response;
    }

    public static <T> Response<T> error(Throwable exception) {
        Response<T> response = new Response<>();
        response.exception = exception;
        return response;
    }

    public T body() {
        return body;
    }

    public Throwable getException() {
        return exception;
    }
}
