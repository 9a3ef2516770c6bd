package com.brasaro.yunhulu.cloudgourd;

import com.bumptech.glide.Glide;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.model.GlideUrl;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.backends.okhttp3.OkHttpImagePipelineConfigFactory;
import com.facebook.soloader.SoLoader;
import com.zhy.http.okhttp.OkHttpUtils;

import java.io.InputStream;

import okhttp3.OkHttpClient;

/**
 * The app's own Application under Robolectric. The host has no native libraries for Fresco's
 * SoLoader to find, so it is put in its test mode before GourdApp.onCreate initialises Fresco.
 * Then Glide and Fresco are set to load pictures through the app's OkHttp client, which the
 * "yunhulu.api" setting points at the API server stand-in, and Fresco to keep to its Java code.
 */
public class TestGourdApp extends GourdApp {

    @Override
    public void onCreate() {
        SoLoader.setInTestMode();
        super.onCreate();
        OkHttpClient client = OkHttpUtils.getInstance().getOkHttpClient();
        Glide.get(this).register(GlideUrl.class, InputStream.class, new OkHttpUrlLoader.Factory(client));
        Fresco.initialize(this, OkHttpImagePipelineConfigFactory.newBuilder(this, client)
                .experiment().setNativeCodeDisabled(true).build());
    }
}
