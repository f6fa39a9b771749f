/*
 * Robolectric tests for the drum screen, each built fresh by setUp with the music volume fixed
 * first. They check that the volume keys drive the music stream and that a tap does nothing until
 * its sample has loaded. Once loaded, each drum plays only its own sample. Back finishes the
 * screen. The tests read the activity's soundPool, sound1 and sound2 fields directly.
 */
package bueh.bedugtakbir;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.media.AudioManager;
import android.view.View;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSoundPool;
import org.robolectric.shadows.ShadowSoundPool.Playback;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    ActivityController<MainActivity> controller;
    MainActivity activity;
    ShadowSoundPool pool;

    @Before
    public void setUp() {
        AudioManager audio = (AudioManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.AUDIO_SERVICE);
        // Sets the music stream to level 6 before the activity exists, so creation always sees the
        // same volume.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 6, 0);
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        // The shadow lets tests fire load-complete callbacks by resource and read back every
        // recorded playback.
        pool = shadowOf(activity.soundPool);
    }

    @Test
    public void volumeKeysSetMusic() {
        assertEquals(AudioManager.STREAM_MUSIC, activity.getVolumeControlStream());
    }

    @Test
    public void tapsBeforeAnyLoadDoNothing() {
        View drum = activity.findViewById(R.id.bedug1);
        drum.performClick();
        // No animation as well as no sound shows the whole tap was ignored, not just the audio.
        assertNull(drum.getAnimation());
        assertFalse(pool.wasResourcePlayed(R.raw.bedugjok));
    }

    @Test
    public void drumOnePlaysBedugjok() {
        // Marks only bedugjok as loaded, so kayuok stays unloaded for this test.
        pool.notifyResourceLoaded(R.raw.bedugjok, true);
        activity.findViewById(R.id.bedug1).performClick();
        // Playback fields are sound id, left and right volume, priority, loop count and rate:
        // exactly one play at full volume, priority 1, no loop, normal speed.
        assertEquals(List.of(new Playback(activity.sound1, 1f, 1f, 1, 0, 1f)),
                pool.getResourcePlaybacks(R.raw.bedugjok));
        assertFalse(pool.wasResourcePlayed(R.raw.kayuok));
    }

    @Test
    public void drumTwoPlaysKayuok() {
        pool.notifyResourceLoaded(R.raw.kayuok, true);
        View drum = activity.findViewById(R.id.bedug2);
        drum.performClick();
        // Unlike the first drum test, this one also checks that the tapped view starts an
        // animation.
        assertNotNull(drum.getAnimation());
        assertEquals(List.of(new Playback(activity.sound2, 1f, 1f, 1, 0, 1f)),
                pool.getResourcePlaybacks(R.raw.kayuok));
        assertFalse(pool.wasResourcePlayed(R.raw.bedugjok));
    }

    @Test
    public void backLeavesDrumsAndDestroyReleasesSamples() {
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        controller.destroy();
        // Reads SoundPool's private mState by reflection and expects 0 once destroy has run.
        assertEquals(0, (int) ReflectionHelpers.getField(activity.soundPool, "mState"));
    }
}
