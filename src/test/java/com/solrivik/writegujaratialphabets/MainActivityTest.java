/*
 * Starts the app once and checks its first screen: the home fragment sits in the container, every
 * menu row has a click listener, and the action bar exists with the app name as the toolbar's
 * title.
 */
package com.solrivik.writegujaratialphabets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.solrivik.writegujaratialphabets.fragment.HomeFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @After
    public void tearDown() throws Exception {
        Host.resetPicasso();
    }

    @Test
    public void startsOnHomeMenuWithItsToolbar() {
        MainActivity activity = Host.start();

        Fragment shown = activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        assertTrue(shown instanceof HomeFragment);
        int[] rows = {R.id.vowels_rlay, R.id.consonant_rlay, R.id.about_rlay, R.id.share_rlay,
                R.id.more_app_rlay, R.id.rate_rlayout};
        for (int row : rows) {
            // Only that a listener is set is checked here; where each row leads is covered by the
            // other tests.
            assertTrue(activity.findViewById(row).hasOnClickListeners());
        }
        // The action bar's title lands in the fragment's Toolbar only when that Toolbar is the bar.
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        assertNotNull(activity.getSupportActionBar());
        assertEquals(activity.getString(R.string.app_name), toolbar.getTitle());
    }
}
