/*
 * Stand-in for GSYVideoPlayer's option builder (the library is not served here): only the options
 * the app sets, applied to the player by build.
 */
package com.shuyu.gsyvideoplayer.builder;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class GSYVideoOptionBuilder {
    private String url;
    private boolean looping;
    private boolean startAfterPrepared = true;

    public GSYVideoOptionBuilder setUrl(String url) {
        this.url = url;
        return this;
    }

    public GSYVideoOptionBuilder setLooping(boolean looping) {
        this.looping = looping;
        return this;
    }

    public GSYVideoOptionBuilder setStartAfterPrepared(boolean startAfterPrepared) {
        this.startAfterPrepared = startAfterPrepared;
        return this;
    }

    public void build(StandardGSYVideoPlayer player) {
        player.setUp(url, looping, startAfterPrepared);
    }
}
