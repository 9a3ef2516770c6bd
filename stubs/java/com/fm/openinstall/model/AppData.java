/* Stand-in for the OpenInstall SDK's AppData (not served by any registry): the channel and the
 * custom data (a JSON text) that came with an install or a wake-up link. */
package com.fm.openinstall.model;

public class AppData {

    private final String channel;
    private final String data;

    public AppData(String channel, String data) {
        this.channel = channel;
        this.data = data;
    }

    public String getChannel() {
        return channel;
    }

    public String getData() {
        return data;
    }
}
