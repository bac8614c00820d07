/*
 * Stand-in for the YouTube player screen of com.flipkart.youtubeview (not served; a player is not
 * rebuilt): it shows the video named by the "videoId" extra.
 */
package com.flipkart.youtubeview.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

public class YouTubeActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setText("Видео " + getIntent().getStringExtra("videoId"));
        setContentView(text);
    }
}
