// Stand-in for the EasyHttp network library: a failed request, with the server's message.
package com.zhouyou.http.exception;

public class ApiException extends Exception {
    public ApiException(String message) {
        super(message);
    }
}
