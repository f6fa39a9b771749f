/*
 * Robolectric tests for the menu screen. They check that the package's launch intent resolves to
 * menu and that its image is visible. Tapping the image animates it and starts MainActivity while
 * menu stays open.
 */
package bueh.bedugtakbir;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {

    @Test
    public void launcherOpensMenuWithItsImage() {
        menu activity = Robolectric.buildActivity(menu.class).setup().get();
        // Resolves the launcher entry from the manifest, proving menu rather than MainActivity
        // opens first.
        Intent launch = activity.getPackageManager().getLaunchIntentForPackage("bueh.bedugtakbir");
        assertEquals(menu.class.getName(), launch.getComponent().getClassName());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.textx1).getVisibility());
    }

    @Test
    public void tapOpensDrumsAndMenuStaysBehind() {
        menu activity = Robolectric.buildActivity(menu.class).setup().get();
        View image = activity.findViewById(R.id.textx1);
        image.performClick();
        assertNotNull(image.getAnimation());
        // Robolectric records started intents instead of launching them, so this returns the tap's
        // intent.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // Menu is not finished, so Back from the drums returns to it.
        assertFalse(activity.isFinishing());
    }
}
