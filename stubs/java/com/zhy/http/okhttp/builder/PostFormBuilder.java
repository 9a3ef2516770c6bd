/* Stand-in for the okhttputils library's PostFormBuilder (not served by any registry): a POST of
 * form fields, sent as multipart form data once a file is added. */
package com.zhy.http.okhttp.builder;

import com.zhy.http.okhttp.request.RequestCall;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class PostFormBuilder extends OkHttpRequestBuilder<PostFormBuilder> {

    private Map<String, String> params;
    private final List<FileInput> files = new ArrayList<>();

    public PostFormBuilder params(Map<String, String> params) {
        this.params = params == null ? null : new LinkedHashMap<>(params);
        return this;
    }

    /**
     * name is the form field, filename the name the server is told.
     */
    public PostFormBuilder addFile(String name, String filename, File file) {
        files.add(new FileInput(name, filename, file));
        return this;
    }

    @Override
    public RequestCall build() {
        RequestBody body;
        if (files.isEmpty()) {
            FormBody.Builder form = new FormBody.Builder();
            if (params != null) {
                for (Map.Entry<String, String> param : params.entrySet()) {
                    // A null value has nothing to send, so the field is left out.
                    if (param.getValue() != null) {
                        form.add(param.getKey(), param.getValue());
                    }
                }
            }
            body = form.build();
        } else {
            MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
            if (params != null) {
                for (Map.Entry<String, String> param : params.entrySet()) {
                    if (param.getValue() != null) {
                        multipart.addFormDataPart(param.getKey(), param.getValue());
                    }
                }
            }
            for (FileInput input : files) {
                multipart.addFormDataPart(input.name, input.filename,
                        RequestBody.create(MediaType.parse("application/octet-stream"), input.file));
            }
            body = multipart.build();
        }
        return new RequestCall(requestBuilder(url).post(body).build());
    }

    private static class FileInput {
        final String name;
        final String filename;
        final File file;

        FileInput(String name, String filename, File file) {
            this.name = name;
            this.filename = filename;
            this.file = file;
        }
    }
}
