/*
 * Shows a start image that, when tapped, runs the button animation, shows an interstitial ad and
 * then opens the drum screen through openDrums.
 */
package bueh.bedugtakbir;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.startapp.android.publish.adsCommon.StartAppAd;

public class menu extends AppCompatActivity{

    ImageView startImage;

    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menu);

        startImage =  (ImageView) findViewById(R.id.textx1);

        startImage.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                Animation animation = AnimationUtils.loadAnimation(menu.this, R.anim.button);
                startImage.startAnimation(animation);
                // The ad is requested before openDrums runs, so it appears while the drum screen
                // starts.
                StartAppAd.showAd(menu.this);
                openDrums();
            }

        });
    }
    public void openDrums(){
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        // When the user hits the back button, show an interstitial
        StartAppAd.onBackPressed(this);
        // The ad hook runs first, and then the default back handling still closes this screen.
        super.onBackPressed();
    }
}
