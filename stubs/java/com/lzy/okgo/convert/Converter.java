/* Stand-in for the OkGo library's Converter (not served by any registry): turns an OkHttp reply
 * into T. */
package com.lzy.okgo.convert;

import okhttp3.Response;

public interface Converter<T> {

    T convertResponse(Response response) throws Throwable;
}
