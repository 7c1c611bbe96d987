package com.solrivik.writegujaratialphabets;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.PicassoProvider;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** Does the part of a phone that Robolectric leaves to its caller, then starts the app. */
final class Host {
    /** Every sound the app asked the media player for, in order. */
    static final List<DataSource> played = new ArrayList<>();

    private Host() {
    }

    static MainActivity start() {
        // Picasso takes its context from this provider, which Robolectric does not start on its
        // own.
        Robolectric.setupContentProvider(PicassoProvider.class);
        played.clear();
        // Records each data source handed to a media player. MediaInfo(500, 0) gives a 500 ms
        // sound with no preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> {
            played.add(dataSource);
            return new ShadowMediaPlayer.MediaInfo(500, 0);
        });
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    static DataSource raw(int resId) {
        return DataSource.toDataSource("android.resource://com.solrivik.writegujaratialphabets/" + resId);
    }

    /** Lets Picasso's threads deliver into the view, then lets its fade-in finish. */
    static void idleUntilLoaded(ImageView view) throws InterruptedException {
        // At most 100 rounds of 20 ms real time, about 2 s, for Picasso's threads. The 300 ms idle
        // after covers the fade-in.
        for (int i = 0; i < 100 && view.getDrawable() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }

    /** Picasso's singleton outlives a test's application: drop it after each test. */
    static void resetPicasso() throws Exception {
        // A private static field, reached by reflection and set to null.
        Field singleton = Picasso.class.getDeclaredField("singleton");
        singleton.setAccessible(true);
        singleton.set(null, null);
    }
}
