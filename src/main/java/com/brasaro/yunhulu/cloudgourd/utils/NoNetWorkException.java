/*
 * Signals, as an IOException, that no network connection is available.
 */
package com.brasaro.yunhulu.cloudgourd.utils;

import java.io.IOException;

/**
 * 没有网络的异常
 */

public class NoNetWorkException extends IOException {
    public NoNetWorkException() {
        super();
    }
    public NoNetWorkException(String message) {
        super(message);
    }
}
