/*
 * Robolectric tests that start the HorrorNight service in landscape, let frames run on the main
 * looper's clock and inspect the HorrorNightWallpaper listener: the regions its batch recorded in
 * the last frame, sprite positions and targets, and its answers to swipes, touches, preference
 * changes, custom faces and rotation. start must run first, since it fills the engine and
 * wallpaper fields that touch, swipe and drawn rely on. Preferences set before start shape the
 * scene; preferences set afterwards test the live listeners.
 */
package game.sprites;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.service.wallpaper.WallpaperService;
import android.view.MotionEvent;

import com.lanravo.livewallpaper.horrornight.HorrorNight;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import v4.Screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "land")
public class HorrorNightWallpaperTest {
    /**
     * Gives each test a fresh folder for the generated face images, removed afterwards.
     */
    @Rule public TemporaryFolder folder = new TemporaryFolder();

    HorrorNight service;
    WallpaperService.Engine engine;
    HorrorNightWallpaper wallpaper;

    SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("settings", 0);
    }

    /** Starts the service as Android would and lets a few frames run. */
    HorrorNightWallpaper start() {
        service = Robolectric.setupService(HorrorNight.class);
        engine = service.onCreateEngine();
        engine.onCreate(null);
        engine.onSurfaceChanged(null, 0, 800, 480);
        engine.onVisibilityChanged(true);
        // 100 ms lets a few frames run, so the batch has a frame to inspect and the wallpaper
        // listener is in place.
        run(100);
        wallpaper = (HorrorNightWallpaper) service.listener;
        return wallpaper;
    }

    void run(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    void touch(int action, float x) {
        long now = SystemClock.uptimeMillis();
        // y stays at 240, the vertical centre of the 480-high landscape surface; only x varies.
        engine.onTouchEvent(MotionEvent.obtain(now, now, action, x, 240, 0));
    }

    List<TextureRegion> drawn() {
        // The regions of the last frame's draws, in the order they were drawn, back to front.
        return wallpaper.batch.draws.stream().map(d -> d.region).collect(Collectors.toList());
    }

    void swipe(float xOffset) {
        // A step of 0.25 means five home pages; xOffset runs from 0 on the first page to 1 on the
        // last.
        engine.onOffsetsChanged(xOffset, 0, 0.25f, 0, 0, 0);
    }

    @Test
    public void startDrawsTheWholeSceneBackToFrontAtThirtyFps() {
        start();
        ImageAssets t = wallpaper.textures;
        assertEquals(HorrorNightWallpaper.WallpaperState.Running, wallpaper.state);
        assertSame(wallpaper.inputProcessor, Gdx.input.processor);
        // 33 ms per frame is 1000 / 30 with the fraction dropped.
        assertEquals(33, wallpaper.frameDelayMs);
        List<TextureRegion> drawn = drawn();
        // Background and moon, 20 bats from the default bat_number, then the 10 regions listed
        // below.
        assertEquals(2 + 20 + 10, drawn.size());
        assertSame(t.defaultBackground, drawn.get(0));
        assertSame(t.moon, drawn.get(1));
        assertEquals(List.of(t.mistNear, t.mistFar, t.ghostA, t.ghostB, t.ghostC,
                t.tree, t.hedge, t.forest, t.skeleton, t.pumpkin), drawn.subList(22, 32));
    }

    @Test
    public void swipeMovesLayerTargetsOnceTheIntroIsOver() {
        start();
        float moonStart = wallpaper.moon.startPosition.x;
        for (int i = 0; i < 4; i++) swipe(1);
        // Four swipes still fall within the intro, which holds the hill at -200; the fifth ends
        // it.
        assertEquals(-200, wallpaper.hill.target.x, 0.001);
        swipe(1);
        assertFalse(wallpaper.introActive);
        assertEquals(-160, wallpaper.hill.target.x, 0.001);
        assertEquals(-400, wallpaper.forest.target.x, 0.001);
        assertEquals(moonStart - 60, wallpaper.moon.targetPosition.x, 0.001);
        // Once the intro is over, each layer's target moves by its own amount for a full swipe:
        // hill -160, forest -400, moon 60 and tree 100 from their starts.
        assertEquals(wallpaper.tree.startPosition.x - 100, wallpaper.tree.targetPosition.x, 0.001);
        run(200);
        // 200 ms later the hill has eased only part of the way from -200 towards -160, while the
        // forest is already past -300.
        assertTrue(wallpaper.hill.position.x > -200 && wallpaper.hill.position.x < -160);
        assertTrue(wallpaper.forest.position.x < -300);
    }

    @Test
    public void previewCentresTheSceneInsteadOfScrolling() {
        start();
        wallpaper.previewStateChange(true);
        for (int i = 0; i < 5; i++) swipe(1);
        assertEquals(-80, wallpaper.hill.target.x, 0.001);
        assertEquals(-200, wallpaper.hedge.target.x, 0.001);
        // In preview mode a full swipe leaves the scene centred (hill -80, hedge -200) and the
        // moon at its start.
        assertEquals(wallpaper.moon.startPosition.x, wallpaper.moon.targetPosition.x, 0.001);
    }

    @Test
    public void touchPanDuringTheIntroStepsSnapsAndClamps() {
        start();
        HorrorNightWallpaper.TouchHandler pan = wallpaper.touchHandler;
        assertEquals(100, pan.snapStep, 0.001);
        touch(MotionEvent.ACTION_DOWN, 100);
        touch(MotionEvent.ACTION_MOVE, 101);
        // A 1-pixel move during the intro already gives an offset of -194. The hill targets 0.4 of
        // that offset (-77.6), and the near mist follows it one to one.
        assertEquals(-194, pan.offset, 0.001);
        assertEquals(-194 * 0.4f, wallpaper.hill.target.x, 0.001);
        assertEquals(-194, wallpaper.mistNear.target.x, 0.001);
        for (int x = 102; x < 130; x++) touch(MotionEvent.ACTION_MOVE, x);
        assertEquals(-104, pan.offset, 0.001); // stops after one snap step of travel
        touch(MotionEvent.ACTION_MOVE, 120); // a reversal past zero only resets the travel
        assertEquals(0, pan.accumulatedOffset, 0.001);
        assertEquals(-104, pan.offset, 0.001);
        touch(MotionEvent.ACTION_UP, 120);
        for (int drag = 0; drag < 2; drag++) {
            touch(MotionEvent.ACTION_DOWN, 100);
            for (int x = 101; x < 130; x++) touch(MotionEvent.ACTION_MOVE, x);
            touch(MotionEvent.ACTION_UP, 130);
        }
        // Two more full drags carry the offset to 0 and push the clouds and the tree target to
        // their maximums.
        assertEquals(0, pan.offset, 0.001);
        assertEquals(pan.cloudMax, pan.cloudX, 0.001);
        assertEquals(pan.treeMax, wallpaper.tree.targetPosition.x, 0.001);
        // Lifting the finger ends the drag.
        assertFalse(pan.dragging);
    }

    @Test
    public void touchFlashesLightningForOnePointTwoSeconds() {
        start();
        touch(MotionEvent.ACTION_DOWN, 400);
        run(20);
        assertEquals(1, wallpaper.background.state);
        assertEquals(1, wallpaper.ground.state);
        assertEquals(1, wallpaper.face.state);
        // During the flash, background, ground and face switch to state 1 and three extra regions
        // are drawn, 32 plus 3.
        assertEquals(35, drawn().size());
        run(1300);
        assertEquals(0, wallpaper.background.state);
        // 1.32 s after the touch the flash is over and the frame is back to 32 draws.
        assertEquals(32, drawn().size());

        prefs().edit().putBoolean("lightning_show", false).commit();
        touch(MotionEvent.ACTION_DOWN, 400);
        run(20);
        // With lightning_show off, a touch no longer flashes.
        assertEquals(0, wallpaper.background.state);
    }

    @Test
    public void batsWaitTheirDelayFallRespawnAndHide() {
        // Both values are stored as text; five bats with a frequency of 1.
        prefs().edit().putString("bat_number", "5").putString("bat_frequency", "1").commit();
        start();
        BouncingSprite bat = wallpaper.bats[0];
        assertEquals(5, wallpaper.bats.length);
        float y = bat.position.y;
        run(500);
        // For the first 500 ms the bat waits out its delay and does not move.
        assertEquals(y, bat.position.y, 0.001);
        run(1000);
        assertTrue(bat.position.y > y);
        // By 1.5 s it is moving up in y, faster than 160.
        assertTrue(bat.currentVelocity.y > 160);

        bat.position.y = Screen.getHeight() + 1;
        bat.update(0.01f);
        assertEquals(400, bat.position.x, 0.001);
        // Once past the top, a single update respawns it at x 400, just below the bottom (y
        // between -50 and -30), with no delay.
        assertTrue(bat.position.y >= -50 && bat.position.y < -30);
        assertEquals(0, bat.delay, 0.001);

        prefs().edit().putBoolean("bat_show", false).commit();
        run(20);
        // With bat_show off, only background, moon and the 10 other regions are drawn, 12 instead
        // of 17.
        assertEquals(2 + 10, drawn().size());
    }

    @Test
    public void ghostsDriftAtMistSpeedAndWrap() {
        prefs().edit().putString("mist_speed", "2").commit();
        start();
        ScrollingSprite ghost = wallpaper.ghosts[0];
        float x = ghost.position.x;
        run(16);
        // mist_speed 2 doubles the drift: in 16 ms a ghost moves velocity.x × 0.016 × 2.
        assertEquals(x + ghost.velocity.x * 0.016f * 2, ghost.position.x, 0.01);

        ghost.position.x = ghost.screenWidth + 33;
        ghost.currentVelocity.x = 0;
        ghost.move(0);
        // A ghost 33 past the right edge wraps to just off the left edge, one width out, and gets
        // its velocity back.
        assertEquals(-ghost.bounds.width, ghost.position.x, 0.001);
        assertEquals(ghost.velocity.x, ghost.currentVelocity.x, 0.001);
        ghost.position.x = -ghost.bounds.width - 33;
        ghost.move(0);
        // One past the left edge by width + 33 wraps to the right edge, at screenWidth.
        assertEquals(ghost.screenWidth, ghost.position.x, 0.001);
    }

    @Test
    public void themePicksTheBackgroundAndFallsBackToOrange() {
        start();
        prefs().edit().putString("theme", "Pink").commit();
        run(20);
        assertSame(wallpaper.textures.pinkBackground, drawn().get(0));
        // Pink draws pinkBackground, whose texture is background2Texture.
        assertSame(wallpaper.textures.background2Texture, drawn().get(0).texture);
        prefs().edit().putString("theme", "Blue").commit();
        // No frame runs here, so the selection changes straight from the preference listener.
        assertSame(wallpaper.textures.blueBackground, BackgroundSelector.selectedBackground);
        prefs().edit().putString("theme", "blue").commit();
        // Theme names are case-sensitive: "blue" matches no theme and falls back to the default
        // orange background.
        assertSame(wallpaper.textures.defaultBackground, BackgroundSelector.selectedBackground);
    }

    @Test
    public void showFlagsHideSpritesAndHoldWhenStartedAgain() {
        prefs().edit().putBoolean("tree_show", false).putBoolean("skeleton_show", false)
                .putBoolean("pumpkin_show", false).commit();
        start();
        ImageAssets t = wallpaper.textures;
        List<TextureRegion> drawn = drawn();
        // Flags turned off before start keep these sprites out of the first frames.
        assertFalse(drawn.contains(t.tree) || drawn.contains(t.skeleton) || drawn.contains(t.pumpkin));
        prefs().edit().putBoolean("tree_show", true).commit();
        run(20);
        // Turning a flag back on while running shows the sprite again on the next frame.
        assertTrue(drawn().contains(t.tree));
    }

    @Test
    public void smoothSwitchesFilteringAndRebuilds() {
        start();
        // Smoothing is on by default, so the textures start with linear filtering.
        assertEquals(Texture.TextureFilter.Linear, wallpaper.textures.itemTexture.minFilter);
        EaseToTargetSprite hill = wallpaper.hill;
        prefs().edit().putBoolean("smooth", false).commit();
        run(20);
        assertEquals(Texture.TextureFilter.Nearest, wallpaper.textures.itemTexture.magFilter);
        // Turning smoothing off switches to nearest filtering and builds new sprites, so the old
        // hill object is replaced.
        assertNotSame(hill, wallpaper.hill);
    }

    Uri image(int width, int height) throws Exception {
        File file = folder.newFile();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Writes a blank ARGB PNG of the given size; PNG is lossless, so the quality of 0 has
            // no effect.
            Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 0, out);
        }
        return Uri.fromFile(file);
    }

    @Test
    public void customFaceIsMaskedAndUsedAsTheFaceAnimation() throws Exception {
        prefs().edit().putBoolean("face_custom", true).putString("face_image_uri", image(600, 500).toString()).commit();
        start();
        // A 600x500 picture becomes a 256x256 texture.
        assertEquals(256, wallpaper.faceTexture.width);
        assertEquals(256, wallpaper.faceTexture.height);
        TextureRegion frame = wallpaper.textures.faceAnimation.getKeyFrame(0, false);
        assertSame(wallpaper.faceTexture, frame.texture);
        // The face animation's frames now come from that texture, each 230 wide.
        assertEquals(230, frame.width);
    }

    @Test
    public void aFaceThatFailsToLoadFallsBackToTheDefault() throws Exception {
        File missing = new File(folder.getRoot(), "missing.png");
        prefs().edit().putBoolean("face_custom", true).putString("face_image_uri", Uri.fromFile(missing).toString()).commit();
        start();
        assertNull(wallpaper.faceTexture);
        // A face that cannot load leaves no texture and turns customFace off.
        assertFalse(wallpaper.customFace);
        TextureRegion frame = wallpaper.textures.faceAnimation.getKeyFrame(0, false);
        assertSame(wallpaper.textures.itemTexture, frame.texture);
        // The default face frames come from itemTexture, starting at x 256.
        assertEquals(256, frame.x);
    }

    @Test
    public void rotationRebuildsTheSceneForTheNewOrientation() {
        start();
        EaseToTargetSprite hill = wallpaper.hill;
        RuntimeEnvironment.setQualifiers("+port");
        // Portrait qualifiers plus a 480x800 surface is how a rotation reaches the engine.
        engine.onSurfaceChanged(null, 0, 480, 800);
        run(20);
        assertEquals(HorrorNightWallpaper.WallpaperState.Running, wallpaper.state);
        assertNotSame(hill, wallpaper.hill);
        // The scene is rebuilt for portrait, so Screen.getWidth now returns 480.
        assertTrue(Screen.portrait);
        assertEquals(480, Screen.getWidth());
        assertEquals(240 - 360, wallpaper.hill.position.x, 0.001);
        // The hill spans the scene width, 480 × 3 / 2 = 720, and starts centred on the screen at
        // 240 - 360 = -120.
        assertEquals(720, wallpaper.hill.bounds.width, 0.001);
    }
}
