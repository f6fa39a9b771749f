/*
 * Plays two drum samples through a shared SoundPool when their images are tapped, and each tap
 * also runs a button animation on the matching image. onCreate starts the ad SDKs, loads the
 * layout and calls initSounds, which builds the pool and queues both samples. bedug_1 and bedug_2
 * then use the pool, the sample ids and the loaded flag that initSounds sets, so initSounds must
 * run before any tap is handled. onDestroy releases the pool.
 */
package bueh.bedugtakbir;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

public class MainActivity extends AppCompatActivity{

    SoundPool soundPool;
    ImageView bedug1, bedug2;
    int sound1, sound2;
    float volume;
    boolean loaded;
    AudioManager  audioManager;
    final static int streamType = AudioManager.STREAM_MUSIC;
    /**
     * Up to five samples can sound in the pool at the same time.
     */
    final static int MAX_STREAMS = 5;

    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // The ad SDK is started before the layout, and so before its banner view, is loaded.
        StartAppSDK.init(this, "YOUR_STARTAPP_APP_ID", true);

        setContentView(R.layout.activity_main);

        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        bedug1 =  (ImageView) findViewById(R.id.bedug1);
        bedug2 =  (ImageView) findViewById(R.id.bedug2);
        initSounds();
    }

    public void initSounds(){
        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        // SoundPool volume is relative to the music stream's own level, so samples play at full.
        volume = 1f;
        this.setVolumeControlStream(streamType);
        // API 21 and later build the pool from audio attributes; older devices use the constructor
        // tied to the music stream, the stream that the volume keys were just bound to.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            AudioAttributes audioAttrib = new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_GAME)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .build();
            SoundPool.Builder builder= new SoundPool.Builder();
            builder.setAudioAttributes(audioAttrib).setMaxStreams(MAX_STREAMS);
            this.soundPool = builder.build();
        }
        else {
            soundPool = new SoundPool(MAX_STREAMS, AudioManager.STREAM_MUSIC, 0);
        }

        // The flag is set by the first completion callback, whatever its status, so taps do
        // nothing until a sample has finished loading.
        soundPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
            @Override
            public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
                loaded = true;
            }
        });
        sound1 = soundPool.load(this, R.raw.bedugjok, 1);
        sound2 = soundPool.load(this, R.raw.kayuok, 1);
    }

    /**
     * The View argument is not read; play uses volume 1 on both channels, priority 1, no loop (0)
     * and normal rate (1f).
     */
    public void bedug_1(View view){
        if(loaded) {
            Animation animation = AnimationUtils.loadAnimation(this, R.anim.button);
            bedug1.startAnimation(animation);
            soundPool.play(sound1, volume, volume, 1, 0, 1f);
        }
    }
    public void bedug_2(View view){
        if(loaded) {
            Animation animation = AnimationUtils.loadAnimation(this, R.anim.button);
            bedug2.startAnimation(animation);
            soundPool.play(sound2, volume, volume, 1, 0, 1f);
        }
    }

    @Override
    public void onBackPressed() {
        // When the user hits the back button, show an interstitial
        StartAppAd.onBackPressed(this);
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // Frees the loaded samples; the pool can't be used after this.
        soundPool.release();
        super.onDestroy();
    }
}
