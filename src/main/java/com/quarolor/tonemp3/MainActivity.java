/*
 * Builds the start screen: a ViewPager whose adapter makes one tone fragment per page and titles
 * each page from a string array, then shows the privacy-policy dialog. The dialog is shown only
 * when there is no saved state, so a restore after rotation or process recreation does not show it
 * again.
 */
package com.quarolor.tonemp3;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;

import com.quarolor.tonemp3.PrivacyPolicy.privacyPolicy;
import com.quarolor.tonemp3.Tabs.Message;
import com.quarolor.tonemp3.Tabs.Tab1Apple;
import com.quarolor.tonemp3.Tabs.Tab2Music;
import com.quarolor.tonemp3.Tabs.Tab3AlaramTone;

/**
 * The start: four tabs of tones in a ViewPager, and the privacy-policy opt-in on a fresh start.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ViewPager viewPager = findViewById(R.id.viewPager);
        // FragmentPagerAdapter calls each tab's setUserVisibleHint, which stops a playing tone.
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Positions 0 to 2 map to their own tabs; every other position, in practice only 3
                // since getCount returns 4, gets the Message tab.
                switch (position) {
                    case 0:
                        return new Tab1Apple();
                    case 1:
                        return new Tab2Music();
                    case 2:
                        return new Tab3AlaramTone();
                    default:
                        return new Message();
                }
            }

            @Override
            public int getCount() {
                return 4;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                // Indexes the array by page position, so it needs at least four entries or a title
                // request throws ArrayIndexOutOfBoundsException.
                return getResources().getStringArray(R.array.tab_titles)[position];
            }
        });
        if (savedInstanceState == null) {
            privacyPolicy.newInstance(getString(R.string.app_name))
                    .show(getSupportFragmentManager(), "privacyPolicy");
        }
    }
}
