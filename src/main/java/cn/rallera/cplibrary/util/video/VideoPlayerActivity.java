/*
 * Plays a video from a path or URI passed through Intent extras, with a media controller and a
 * close button. startActivity() packs the extras, onCreate() builds the views, setupPlayer()
 * attaches the controller and listeners, then playVideo() loads the source and starts it.
 * onPause() remembers the position and stops playback; onResume() seeks back to it. The progress
 * bar shows until the player is prepared, and a thumbnail background for URI sources is cleared
 * once video frames render.
 */
package cn.rallera.cplibrary.util.video;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.MediaController;
import android.widget.ProgressBar;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

import cn.rallera.cplibrary.R;
import cn.rallera.cplibrary.util.ActivityUtils;
import cn.rallera.cplibrary.util.LogUtils;

public class VideoPlayerActivity extends AppCompatActivity {
    private VideoView videoView;
    private int savedPosition = 0;

    private void playVideo(){
        Intent intent = getIntent();
        // isUri defaults to true, so a missing extra treats path as a URI.
        boolean isUri = intent.getBooleanExtra("isUri",true);
        String data = intent.getStringExtra("path");
        LogUtils.log("","path="+data);

        if (isUri) {
            // The thumbnail stands in as the view background until rendering starts.
            Bitmap bitmap = VideoThumbnails.getThumbnail(data);
            if (bitmap != null) {
                videoView.setBackground(new BitmapDrawable(getResources(), bitmap));
            }
            videoView.setVideoURI(Uri.parse(data));
        } else {
            videoView.setVideoPath(data);
        }
        videoView.start();
        videoView.setFocusable(true);
    }




    public static void startActivity(Activity activity,boolean isUri, String data){
        Intent intent = new Intent(activity,VideoPlayerActivity.class);
        // These keys must match the ones playVideo() reads.
        intent.putExtra("isUri",isUri);
        intent.putExtra("path",data);
        activity.startActivity(intent);
    }


    private VideoPlayerActivity activity;
    private ProgressBar progressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cp_activity_video_player);
        activity = this;
        ActivityUtils.setStatusBar(activity);
        videoView = findViewById(R.id.videoView);
        progressBar = findViewById(R.id.pb);
        findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // setupPlayer() runs before playVideo() so the listeners are attached before the source is
        // set.
        setupPlayer();
        playVideo();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The position is taken before stopPlayback(), which releases the player.
        savedPosition = videoView.getCurrentPosition();
        videoView.stopPlayback();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // savedPosition starts at 0, so the first resume after onCreate seeks to the start;
        // setting it to -1 keeps later resumes from seeking again until the next pause saves a new
        // position, such as 12000 ms.
        if (savedPosition >= 0) {
            progressBar.setVisibility(View.VISIBLE);
            videoView.seekTo(savedPosition);
            savedPosition = -1;
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }


    private void setupPlayer() {
        videoView.requestFocus();
        MediaController mediaController = new MediaController(activity);
        mediaController.setMediaPlayer(videoView);
        // A timeout of 0 keeps the controller shown until it is hidden explicitly.
        mediaController.show(0);//一直显示
        videoView.setMediaController(mediaController);

        progressBar.setVisibility(View.VISIBLE);
        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                progressBar.setVisibility(View.GONE);
                // The info listener is set on the prepared player so it sees the rendering-start
                // event.
                mp.setOnInfoListener(new MediaPlayer.OnInfoListener() {
                    @Override
                    public boolean onInfo(MediaPlayer mp, int what, int extra) {
                        if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                            videoView.setBackgroundColor(Color.TRANSPARENT);
                        }
                        return true;
                    }
                });
            }
        });
        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                //视频播放结束
            }
        });
    }
}
