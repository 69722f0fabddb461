package game.sprites;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.net.Uri;
import android.service.wallpaper.WallpaperService;
import android.util.Log;
import android.view.WindowManager;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.Random;

import com.lanravo.livewallpaper.horrornight.R;

import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.android.AndroidWallpaperListener;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.glutils.PixmapTextureData;
import com.badlogic.gdx.input.GestureDetector;
import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.math.Vector2;

import v4.Screen;

public class HorrorNightWallpaper extends f1.i_2 implements SharedPreferences.OnSharedPreferenceChangeListener, ApplicationListener, AndroidWallpaperListener
{        
    public WallpaperService service;
    
    // Graphics Data
    public ImageAssets textures = new ImageAssets();
    public SpriteBatch batch;
    public OrthographicCamera camera;
    public Matrix4 matrix2;
    public j1.e_2 renderer;

    // State Data
    public WallpaperState state = WallpaperState.Setup;
    public SharedPreferences prefs;    
    public boolean touched = false;
    public TouchHandler touchHandler;
    public GestureDetector inputProcessor;
    public float time = 0;
    
        // Graphics
        public int frameRate = 30;
        /**
         * Zero until createObjects runs, so no frame is delayed before then.
         */
        public int frameDelayMs = 0;
        public long lastFrameTime = 0;
        public long frameDurationMs = 0;
        public float scrollOffset = 0;
        public float parallaxOffset = 0;
    
		// Sprites         
		public FadeSprite background;
		public RandomDropSprite ground;
		public SlidingFadeSprite face;
		public TrackingSprite moon;
		public TrackingSpriteFast tree;
		public PanelSprite skeleton;
		public HudSprite pumpkin;
		public EaseToTargetSprite hill;
		public SlowEaseSprite mistNear;
		public MediumEaseSprite mistFar;
		public QuickEaseSprite forest;
		public FastEaseSprite hedge;
		/**
		 * Null until createObjects runs; render() only reaches them once Running.
		 */
		public ScrollingSprite ghosts[] = null;
		public BouncingSprite bats[] = null;	
        
        // Texture Data
        public Texture faceTexture;
    	public Pixmap faceImage;
        public Boolean showLightning = true;
        public float mistSpeed = 1;
        public Boolean showBats = true;
        public int batCount = 20;
        public float batFrequency = 10;
        public Boolean showTree = true;
        public Boolean showSkeleton = true;
        public Boolean showPumpkin = true;
        public boolean customFace = false;
        public String faceImageUri;
        public boolean scaleFace = true;
        public boolean needsReload = false;
        
        // Wallpaper States
        public enum WallpaperState 
        {   
            Setup,
            Running
        };
        
        public Random random = new Random();
        /**
         * Cleared by offsetChange() and never set back to true.
         */
        public boolean introActive = true;
        public int frameCounter = 0;
     
        //--------------------------------------------------------------------------------------
        public HorrorNightWallpaper(WallpaperService service)
        {
            this.service = service;
            prefs = service.getSharedPreferences("settings", Context.MODE_PRIVATE);
        }
        
        //--------------------------------------------------------------------------------------
        @Override
        public void create()
        {
            Log.v("HorrorNightLW", "create");

    		// Load Textures & Touch Handler            
            textures.loadTextures();
            // The touch handler is created once and kept across rebuilds. createObjects calls
            // initSnapPoints on it, so create() must run before the first frame initializes.
            touchHandler = new TouchHandler();
    		inputProcessor = new GestureDetector(touchHandler);
    		Gdx.input.setInputProcessor(inputProcessor);
    		
    		// Check Screen Orientation
    		Screen.setLandscape(service.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE);            
    		    		
    		// Listen for preference changes only under the package name HorrorNight attaches to
    		if (service.getPackageName().length() == "com.lanravo.livewallpaper.horrornight".length()) 
    		{
    			prefs.registerOnSharedPreferenceChangeListener(this);
    		}
    		
    		// Setup Shared Prefs
    		this.onSharedPreferenceChanged(prefs, "");                        
        }
        
        // Called when wallpaper switches to a new desktop (horizontal scroll)
        @Override
    	public void offsetChange(float xOffset, float yOffset, float xOffsetStep, float yOffsetStep, int xPixelOffset, int yPixelOffset)
        {
    	    // Wait for initialize
    	    if (state != WallpaperState.Running) return;
    	    
    	    // The intro ends on the fifth offset callback after reaching Running. introActive is
    	    // never set back to true, so resetting frameCounter in pause() does not restart it, and
    	    // panning stops moving sprites from then on.
    	    if (frameCounter > 3) 
    	    {
    	        introActive = false;
    	    }
    	    else 
    	    {
    	        frameCounter++;
    	    }
    	    
    	    if(!introActive) 
    	    {   
        	    if (touched)
        	    {
        	        // Center sprites
                    scrollOffset = (Screen.getWidth() - Screen.getSceneWidth()) / 2f;
                    // The hill moves at 0.4 of the page offset while the mist, forest and hedge
                    // move at the full offset, which gives the parallax.
                    hill.target.x = scrollOffset * 0.4f;
                    moon.targetPosition.x = moon.startPosition.x;
                    face.target.x = moon.targetPosition.x;
                    mistNear.target.x = scrollOffset * 1.0f;
                    mistFar.target.x = scrollOffset * 1.0f;
                    forest.target.x = scrollOffset * 1.0f;
                    hedge.target.x = scrollOffset * 1.0f;
                    tree.targetPosition.x = tree.startPosition.x; 
                }            
        	    else
        	    {
        	        // Scroll sprites
        	        float distance = (Screen.getWidth() - Screen.getSceneWidth());
        	        // For a screen 800 wide and a scene 1200 wide, distance is -400, so xOffset
        	        // 0.5 gives -200. The scene slides left as xOffset grows.
        	        scrollOffset = distance * xOffset;
        	        // xOffset 0, the leftmost page, gives offset zero: the scene's left edge.
                        hill.target.x = scrollOffset * 0.4f;
                        // The moon moves up to 60 either side of its start and the tree up to 100.
                        // These are the same ranges the pan handler clamps cloudX and treeX to.
                        moon.targetPosition.x = moon.startPosition.x + (120 * (0.5f - xOffset));
                        face.target.x = moon.targetPosition.x;
                        mistNear.target.x = scrollOffset * 1.0f;
                        mistFar.target.x = scrollOffset * 1.0f;
                        forest.target.x = scrollOffset * 1.0f;
                        hedge.target.x = scrollOffset * 1.0f;
                        tree.targetPosition.x = tree.startPosition.x + ((0.5f - xOffset) * 200);
                }
    	    }
        }

        @Override
        public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key)
    	{
    		// An empty key is the marker create() passes to apply every stored setting at once. It also
    		// schedules a face reload and a full rebuild on the next frame.
    		if (key.equals(""))
    		{
    		    // Apply all prefs
    		    needsReload = true;
    		    BackgroundSelector.selectBackground(prefs.getString("theme", "Orange"), textures);
    		    showLightning = prefs.getBoolean("lightning_show", true);
    		    // List preferences are stored as strings, so each must parse as a number or
    		    // valueOf throws. bat_frequency must parse as an integer even though the field is
    		    // a float.
    		    mistSpeed = Float.valueOf(prefs.getString("mist_speed", "1"));
    	        showBats = prefs.getBoolean("bat_show", true);
                batCount = Integer.valueOf(prefs.getString("bat_number", "20"));
                batFrequency = Integer.valueOf(prefs.getString("bat_frequency", "10"));
    	        customFace = prefs.getBoolean("face_custom", false);    	        
    	        faceImageUri = prefs.getString("face_image_uri", "-1");
    	        scaleFace = prefs.getBoolean("face_scale", true);
    	        showTree = prefs.getBoolean("tree_show", true);
    	        showSkeleton = prefs.getBoolean("skeleton_show", true);
    	        showPumpkin = prefs.getBoolean("pumpkin_show", true);
    	        
                state = WallpaperState.Setup;
    		}
    		else if (key.equals("smooth"))
    		{
    		    // Reinitialize to apply the smoothing
    		    state = WallpaperState.Setup;		    
    		}
    		else if (key.equals("theme"))
    		{
    		    // Switch the background
    		    BackgroundSelector.selectBackground(prefs.getString("theme", "Orange"), textures);
    		}
    		else if (key.equals("mist_speed"))
    		{
    		    // Update the mist speed
    		    mistSpeed = Float.valueOf(prefs.getString("mist_speed", "1"));
    		}
    		else if (key.equals("lightning_show"))
    		{
    		    // Should be run next time the flash is triggered
    		    showLightning = prefs.getBoolean("lightning_show", true);
    		}
    		else if (key.equals("face_custom") || key.equals("face_image_uri") || key.equals("face_scale"))
            {
    		    customFace = prefs.getBoolean("face_custom", false);
                faceImageUri = prefs.getString("face_image_uri", "-1");
                scaleFace = prefs.getBoolean("face_scale", true);
                
                // Reload the face texture
                needsReload = true;
                
    		    // Returning to Setup makes the next frame call initialize(), which sees
    		    // needsReload and decodes the face again.
    		    state = WallpaperState.Setup;               
            }
            else if (key.equals("bat_show"))
            {
                // Bats will show/hide next time they are drawn
                showBats = prefs.getBoolean("bat_show", true);            
            }
            else if (key.equals("bat_number"))
            {
                // Recreate the bats
                batCount = Integer.valueOf(prefs.getString("bat_number", "20"));
                // The bat array is sized from batCount in createObjects, so a new count only takes
                // effect after a rebuild. A negative count would make the array creation throw.
                state = WallpaperState.Setup;                
            }
            else if (key.equals("bat_frequency"))
            {
                // Recreate the bats with the new frequency
                batFrequency = Integer.valueOf(prefs.getString("bat_frequency", "10"));
                // maxDelay is copied into each bat when it is created, so a new frequency also
                // needs a rebuild.
                state = WallpaperState.Setup;             
            }
            else if (key.equals("tree_show"))
            {
                // Tree will show/hide next time it is drawn
                showTree = prefs.getBoolean("tree_show", true);
            }
            else if (key.equals("pumpkin_show"))
            {
                // Pumpkin will show/hide next time it is drawn
                showPumpkin = prefs.getBoolean("pumpkin_show", true);
            }
            else if (key.equals("skeleton_show"))
            {
                // Skeleton will show/hide next time it is drawn
                showSkeleton = prefs.getBoolean("skeleton_show", true);
            }               
    	}    
        
        //--------------------------------------------------------------------------------------
        @Override
    	public void render()
    	{          	    
    	    // Check for initialize
    	    if (state == WallpaperState.Setup) 
    	    {
    	        // initialize() sets Running only as its last step, so if it throws, the next frame
    	        // tries again.
    	        initialize(); 
    	    }
    	    
    	    // Wait for initialize
    	    if (state != WallpaperState.Running) return;
    	   
        	// Grab & Update the Current Time
    	    time = Gdx.graphics.getDeltaTime();
    	    
    	    // Clear the Screen (color and depth buffers)
    	    Gdx.gl20.glClearColor(0, 0, 0, 1);   	    
    	    Gdx.gl20.glClear(GL20.GL_COLOR_BUFFER_BIT | GL20.GL_DEPTH_BUFFER_BIT);        
        	
        	// Update & Draw Background
            batch.disableBlending();
            // Sprites are drawn back to front in the order below, so moving a draw call changes
            // what covers what.
            batch.begin();
            
                // Update & Draw Hill
                hill.update();
                hill.draw(batch);
                                         	        	        
        	batch.enableBlending();

        	// If Flash Lightning on
            if (showLightning)
            {
                // Check for Lightning Flash            	
            	if (Gdx.input.justTouched())
            	{
            	    // The flash background, ground and face are started together so they play the
            	    // flash in step.
            	    background.fadeIn();
            	    ground.start();
            	    face.fadeIn();
            	}
            }
            
            // Update & Draw Flash Background
	        background.update(time);                
            background.draw(batch, textures.backgroundFlashAnimation.getKeyFrame(background.time, false));            
                    
                        	                
            // Update & Draw Ground
            ground.update(time);            
            ground.draw(batch, textures.groundFlashAnimation.getKeyFrame(ground.time, false));
                        	        
        	// Update & Draw Face
        	face.update(time);        	
            face.draw(batch, textures.faceAnimation.getKeyFrame(face.time, false));
                    
                // Update & Draw Moon
                moon.update();
                moon.draw(batch, textures.moon);
                                                                    
	        // Check Bat Option is enabled
	        if (showBats)
	        {
	            // Update & Draw all bats	        
	            for(int b = 0; b < bats.length; b++)
	            {
	                // Hidden bats are not updated either, so their timers pause instead of running
	                // on unseen.
	                bats[b].update(time);
	                bats[b].draw(batch, textures.batAnimation.getKeyFrame(bats[b].timer, true));
	            }
	        }

            // Draw Mist
            mistNear.update();
            mistFar.update();
            mistNear.draw(batch, textures.mistNear);
            mistFar.draw(batch, textures.mistFar);
            
            // Update & Draw Ghosts
        	for(int g = 0; g < ghosts.length; g++)
        	{
                // Update position 
        	    ghosts[g].move(time * mistSpeed);
        	    
        	    // Draw
                ghosts[g].draw(batch);	        
        	}

        	// Update & Draw Tree
        	tree.update();	   
        	// The tree keeps easing toward its target while hidden, so it reappears in the right
        	// place.
        	if (showTree) 
            tree.draw(batch, textures.tree);
        	
            // Draw Hedge
			hedge.update();	        	
			hedge.draw(batch, textures.hedge);
        	
            // Draw Forest
			forest.update();
			forest.draw(batch, textures.forest);

			// Draw Skeleton on the Forest
			skeleton.attachTo(forest.position);
			// The skeleton was attached after forest.update, so it follows this frame's forest
			// position. Attachment happens even while it is hidden.
			if (showSkeleton) 
            skeleton.draw(batch, textures.skeleton);
			
            // Draw Pumpkin on the Forest
			pumpkin.attachTo(forest.position);
			if (showPumpkin) 
            pumpkin.draw(batch, textures.pumpkin);
				
			
			batch.end();					
			
			// Paces frames to frameDelayMs, which is 33 ms at 30 fps. If 10 ms passed since the
			// previous frame ended, it sleeps 23 ms; slower frames do not sleep. If the sleep is
			// interrupted, the catch logs it and lastFrameTime is left unchanged.
			try 
	        {
    		    // Calculate Frame Duration
                frameDurationMs = System.currentTimeMillis() - lastFrameTime;

                // Check Framerate over 30fps
                if (frameDurationMs < frameDelayMs)
                {
    		        // Sleep for however long the frame delay is minus the frame duration
                    Thread.sleep(frameDelayMs - frameDurationMs);
                    
                    // Save Last Frame Time
                    lastFrameTime = System.currentTimeMillis();                    
                }
                else
                {
                    // Save Last Frame Time
                    lastFrameTime = System.currentTimeMillis();
    		    }                    		          		    
            }
	        catch (Throwable ex) 
	        { 		       		   
    		    // Print Stack Trace
	            ex.printStackTrace(); 
	        }                
    	}
	 
    	//--------------------------------------------------------------------------------------
    	//--------------------------------------------------------------------------------------
    	//--------------------------------------------------------------------------------------

        @Override
 	    public void pause()
        {        
 	        // Only restarts the counter; introActive stays as it was.
 	        frameCounter = 0;
        }

        @Override
        public void resume()
        {
        }

        @Override
        public void dispose()
        {
    	}

        // Saves the flag that centers the scene
        @Override
        public void previewStateChange(boolean value)
        {
            // While true, offsetChange() and the pan handler centre the sprites instead of scrolling them.
            touched = value;
        }

        @Override
        public void iconDropped(int x, int y)
        {
        }

        // Check the display after a size change
        @Override
        public void resize(int width, int height)
        {
            checkDisplayChange();
        }
        
        //--------------------------------------------------------------------------------------
        //--------------------------------------------------------------------------------------
        //--------------------------------------------------------------------------------------
        
	    public final void loadFaceTexture()
		{
		    // Load Custom Texture Image
		    if (customFace)
            {
                // Load texture image
                faceImage = decodeFaceImage(faceImageUri);
                
                // Re-add the loaded face
                if (faceImage != null)
                {
                    try
                    {
                        // Dispose existing texture
                        if (faceTexture != null) {
                            // The old texture is disposed before its replacement is made. Any
                            // exception from disposing is ignored so the new face still loads.
                            faceTexture.dispose();
                        }
                    }
                    catch(Exception ex) 
                    {                            
                    }
                    
                    // Recreate the Texture
                    PixmapTextureData faceTextureData = new PixmapTextureData(faceImage, Pixmap.Format.RGBA8888, false, true);
                    // The walk animation built below has 12 frames of 0.1 s, a 1.2 s cycle. Its
                    // zero-size frames hide the face for one frame each, so it blinks.
                    faceTexture = new Texture(faceTextureData);
                    
                    // Add animation frames
                    textures.faceAnimation = new Animation<>(0.1f,
                            new TextureRegion(faceTexture, 0, 0, 230, 217),
                            new TextureRegion(faceTexture, 0, 0, 0, 0),
                            new TextureRegion(faceTexture, 0, 0, 230, 217),
                            new TextureRegion(faceTexture, 0, 0, 0, 0),
                            new TextureRegion(faceTexture, 0, 0, 230, 217),
                            new TextureRegion(faceTexture, 0, 0, 0, 0),
                            new TextureRegion(faceTexture, 0, 0, 230, 217),
                            new TextureRegion(faceTexture, 0, 0, 230, 217),
                            new TextureRegion(faceTexture, 0, 0, 230, 217),
                            new TextureRegion(faceTexture, 0, 0, 230, 217),
                            new TextureRegion(faceTexture, 0, 0, 0, 0),
                            new TextureRegion(faceTexture, 0, 0, 230, 217));
                }
                else
                {
                    // Automatically disable custom texture if it failed to load
                    customFace = false;
                }
            }
                        
            // This is a separate check rather than an else, so a custom face that failed to decode
            // also falls back here. customFace is cleared only in memory; the next full settings
            // pass reads the preference again. The default blank frames use a 1x1 region at the
            // sheet's corner instead of a zero-size one.
            if (!customFace)
            {                           
                // Revert back to the default face animation
                textures.faceAnimation = new Animation<>(0.1f,
                          new TextureRegion(textures.itemTexture, 256, 646, 230, 217),
                          new TextureRegion(textures.itemTexture, 0, 0, 1, 1),
                          new TextureRegion(textures.itemTexture, 256, 646, 230, 217),
                          new TextureRegion(textures.itemTexture, 0, 0, 1, 1),
                          new TextureRegion(textures.itemTexture, 256, 646, 230, 217),
                          new TextureRegion(textures.itemTexture, 0, 0, 1, 1),
                          new TextureRegion(textures.itemTexture, 256, 646, 230, 217),
                          new TextureRegion(textures.itemTexture, 256, 646, 230, 217),
                          new TextureRegion(textures.itemTexture, 256, 646, 230, 217),
                          new TextureRegion(textures.itemTexture, 256, 646, 230, 217),
                          new TextureRegion(textures.itemTexture, 0, 0, 1, 1),
                          new TextureRegion(textures.itemTexture, 256, 646, 230, 217));                      	
            }            
		}
	    
	    public final void checkDisplayChange()
	    {
	        // Save current previous resolution
	        int prevWidth = Screen.getWidth();
            int prevHeight = Screen.getHeight();
            boolean prevPortrait = Screen.portrait;
           
            // Update Resolution
            Screen.setResolution(800, 480);
            
	        // Update Rotation
            Screen.setRotation(((WindowManager)service.getApplication().getSystemService(
                    Context.WINDOW_SERVICE)).getDefaultDisplay().getOrientation());
            
            // Check Screen Orientation
            Screen.setLandscape(service.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE);
            
            // Any change in orientation or size sends the wallpaper back to Setup, so the next
            // frame rebuilds every sprite for the new layout.
            if (Screen.portrait != prevPortrait || Screen.getWidth() != prevWidth || Screen.getHeight() != prevHeight)
            {
                // Reload everything
                state = WallpaperState.Setup;
            }
        }	    
	    
		/**
		 * Returns the masked face as a 256x256 image, or null when no image is chosen or any step
		 * fails.
		 */
		public final Pixmap decodeFaceImage(String uristring) 
	    { 
			Pixmap imageTexture = null;
			// Get the URI of the source image
			if (!uristring.equals("-1"))			
			{
				Uri textureImageUri = Uri.parse(uristring);
				
				try 
				{
					// Create a temp bitmap options object
					BitmapFactory.Options bmpOptions = new BitmapFactory.Options();

					// Enable "only bounds" flag
					bmpOptions.inJustDecodeBounds = true;			
					
					// Disable automatic scaling
					bmpOptions.inScaled = false;
					
	   				// Load image stream
           			InputStream imageStream = service.getContentResolver().openInputStream(textureImageUri);

           			// Read the file size info
           			Bitmap bmp = BitmapFactory.decodeStream(imageStream, null, bmpOptions);
           			imageStream.close();

           			// Calculate and Sample Size
                    int heightScale = (int) Math.ceil(bmpOptions.outHeight / 256F);
                    int widthScale = (int) Math.ceil(bmpOptions.outWidth / 256F);

                    // Check Scaling
                    if (heightScale > 1 && widthScale > 1) 
                    {
                      if (heightScale > widthScale) 
                      {
                        bmpOptions.inSampleSize = widthScale;
                      } 
                      else 
                      {
                        bmpOptions.inSampleSize = heightScale;
                      }
                    }                 
                    				
           			// Unset the "only bounds" flag
                    bmpOptions.inJustDecodeBounds = false;
                        
                    // Load the file
                    InputStream imageStream2 = service.getContentResolver().openInputStream(textureImageUri);
                    // The bounds-only pass used up the first stream, so a second one is opened for
                    // the real decode. If the content cannot be decoded, bmp is null and the size
                    // logging below throws, which the catch turns into a null result.
                    bmp = BitmapFactory.decodeStream(imageStream2, null, bmpOptions);														
                    imageStream2.close();

					Log.v("HorrorNightLW", "Image loaded!");
					
					// Log Image Dimensions
					Log.v("HorrorNightLW", "Image width: " + String.valueOf(bmp.getWidth()));
					Log.v("HorrorNightLW", "Image height: " + String.valueOf(bmp.getHeight()));
							
					// Setup options
					BitmapFactory.Options opts = new BitmapFactory.Options();
		            opts.inDither=true;                             // important
		            opts.inScaled = false;                          // Disable Android Auto Scaling, Important!!
		            opts.inPreferredConfig=Bitmap.Config.RGB_565;   // important	            
					
		            // Load Mask Image
		            Paint pt = new Paint();
					pt.setAntiAlias(false);
					pt.setDither(true);					
					// The mask is decoded without density scaling, so it lines up pixel for pixel
					// with the 256x256 canvas at 0,0.
					Bitmap maskBitmap = BitmapFactory.decodeResource(service.getResources(), R.drawable.face_mask, opts);

					// Check Scale Face is enabled
					if (scaleFace)
					{
                        // Scale the face
                        bmp = Bitmap.createScaledBitmap(bmp, 230, 217, true);					    
					}
					else
					{
	                    // Keep the original size
	                    bmp = Bitmap.createScaledBitmap(bmp, bmp.getWidth(), bmp.getHeight(), true);
					}
					
					// Create an empty, mutable bitmap (let's draw into it!)
					Bitmap bitmap = Bitmap.createBitmap(256, 256, Bitmap.Config.ARGB_8888);
					Canvas canvas = new Canvas(bitmap);
	                // DENSITY_NONE stops density scaling, so the face and mask are drawn at their
	                // raw pixel sizes and the offsets below are plain pixels.
	                canvas.setDensity(Bitmap.DENSITY_NONE);
					
					// Draw the image	                
	                canvas.drawBitmap(bmp, 128 - (bmp.getWidth() / 2), 0, pt);
			
					// Set the Xfermode
					pt.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
										
					// Draw the Mask
					canvas.drawBitmap(maskBitmap, 0, 0, pt);
		            pt.setXfermode(null);
					
					ByteArrayOutputStream bos = new ByteArrayOutputStream();     
					
					// Convert to PNG
					bitmap.compress(Bitmap.CompressFormat.PNG, 0, bos);     
			
					// Read the PNG bytes
					byte[] byteArray = bos.toByteArray();
			
					// Return texture data	
					imageTexture = new Pixmap(byteArray, 0, byteArray.length);
				}
	        	
				catch (Exception ex)
				{
			    	Log.v("ERROR", ex.toString());  		
				}				
			}
			
			return imageTexture;
	    }

	    public void initialize()
	    {
	        // Reload the face texture if needed
	        if (needsReload)
	        {
	            // The flag is cleared before loading, so a failed load is not repeated on every
	            // frame.
	            needsReload = false;
	            loadFaceTexture();
	        }

	        // Apply the smoothing preference to the textures
	        textures.setFiltering(prefs.getBoolean("smooth", true));

	        // Update Resolution
	        Screen.setResolution(800, 480);

	        // Setup Camera
	        if (camera == null)
	        {
	            // The camera and batch are created once and reused on every rebuild, then
	            // refreshed for the current size.
	            camera = new OrthographicCamera(Screen.getWidth(), Screen.getHeight());
	        }
	        camera.viewportWidth = Screen.getWidth();
	        camera.viewportHeight = Screen.getHeight();
	        camera.position.set(Screen.getWidth() / 2, Screen.getHeight() / 2, 0.0F);
	        camera.update();

	        // Setup Batch
	        if (batch == null)
	        {
	            batch = new SpriteBatch();
	        }
	        batch.setProjectionMatrix(camera.combined);

	        createObjects();
	        state = WallpaperState.Running;
	    }
    	    	
	    /**
	     * Rebuilds every sprite from the current screen size and settings. initSnapPoints at the
	     * end reads the moon and tree start positions, so it must stay after they are created.
	     */
	    public final void createObjects()
	    {   	        
	        // Target 30 fps
            frameRate = 30;
            
            // Calculate Frame Delay
            lastFrameTime = System.currentTimeMillis();
            // Integer division: 1000 / 30 is 33 ms, about 30.3 frames per second.
            frameDelayMs = 1000 / frameRate;
    		
    		renderer = new j1.e_2();
    		
    		matrix2 = new Matrix4();
    		
    		// Every layer that spans the scene starts centred. With a screen 800 wide and a scene
    		// 1200 wide, x is 400 - 600 = -200.
    		hill = new EaseToTargetSprite(Screen.getWidth() / 2.0f - Screen.getSceneWidth() / 2.0f, 
                    (Screen.portrait ? Screen.getHeight() - Screen.getSceneWidth() : 0.0f), Screen.getSceneWidth(), Screen.getSceneWidth());
                
            moon = new TrackingSprite((Screen.portrait ? Screen.getWidth() / 2.0f - 60 : Screen.getWidth() / 2.0f - 120), 
                       (Screen.portrait ? Screen.getHeight() / 2.0f - 150 : Screen.getHeight() / 7.0f * 5 - 170), 360, 340);
            
    		tree = new TrackingSpriteFast((Screen.portrait ? 110 : -50), 
                    (Screen.portrait ? -50 : 50), 300, 375);

    		skeleton = new PanelSprite(0, 0, 85, 138);
    		// Shifts by half of the scene width beyond 800; a scene 1200 wide gives 200.
    		skeleton.offsetX = (Screen.getSceneWidth() - 800) / 2;
    		
    		pumpkin = new HudSprite(0, 0, 66, 51);
    		pumpkin.offsetX = (Screen.getSceneWidth() - 800) / 2;
            
    		forest = new QuickEaseSprite(Screen.getWidth() / 2.0f - Screen.getSceneWidth() / 2.0f, 
                    (Screen.portrait ? -100 : 0), Screen.getSceneWidth(), 210);    			
    		
    		hedge = new FastEaseSprite(Screen.getWidth() / 2.0f - Screen.getSceneWidth() / 2.0f, 
                    (Screen.portrait ? -100 : 0), Screen.getSceneWidth(), 228);

    		mistNear = new SlowEaseSprite(Screen.getWidth() / 2.0f - Screen.getSceneWidth() / 2.0f, 
                    (Screen.portrait ? -200 : 0), Screen.getSceneWidth(), 490);
    		
    		mistFar = new MediumEaseSprite(Screen.getWidth() / 2.0f - Screen.getSceneWidth() / 2.0f, 
                    (Screen.portrait ? -200 : 0), Screen.getSceneWidth(), 500);            
            
    		face = new SlidingFadeSprite((Screen.portrait ? Screen.getWidth() / 2.0f - 60 : Screen.getWidth() / 2.0f - 120), 
                    (Screen.portrait ? Screen.getHeight() / 2.0f - 150 : Screen.getHeight() / 7.0f * 5 - 170), 360, 340);
    		
    		background = new FadeSprite(0, 0, Screen.getWidth(), Screen.getHeight());								
    		ground = new RandomDropSprite(0, Screen.getHeight() - 360, 400, 360);
    		    			            
            // Create Random
            Random rnd = new Random();
    		
    		rnd.nextInt(2);
    		
    		// Pick Random Spawn Position
            float randomX = (rnd.nextFloat() * Screen.getWidth());
            float randomY = 0;
            
            if (Screen.portrait)
            {
                randomY = rnd.nextFloat() * (Screen.getHeight() / 6.0f);
            }
            else
            {
                // Ghosts spawn within the first sixth of the height in portrait. In landscape they
                // spawn from 50 up to 50 plus a third of the height, which is 50 to 210 for a
                // height of 480.
                randomY = (rnd.nextFloat() * (Screen.getHeight() / 3.0f)) + 50;
            }
    		
            // Create Ghosts
    		ghosts = new ScrollingSprite[3];
    		ghosts[0] = new ScrollingSprite(randomX, randomY, 300, 200, Screen.getWidth(), Screen.getHeight());
    		ghosts[0].icon = textures.ghostA;
    		
            // Pick Random Spawn Position
            randomX = (rnd.nextFloat() * Screen.getWidth());
            
            if (Screen.portrait)
            {
                randomY = rnd.nextFloat() * (Screen.getHeight() / 6.0f);
            }
            else
            {
                randomY = (rnd.nextFloat() * (Screen.getHeight() / 3.0f)) + 50;
            }
    		   		
    		ghosts[1] = new ScrollingSprite(randomX, randomY, 320, 180, Screen.getWidth(), Screen.getHeight());
    		ghosts[1].icon = textures.ghostB;
    		
            // Pick Random Spawn Position
            randomX = (rnd.nextFloat() * Screen.getWidth());
            
            if (Screen.portrait)
            {
                randomY = rnd.nextFloat() * (Screen.getHeight() / 6.0f);
            }
            else
            {
                randomY = (rnd.nextFloat() * (Screen.getHeight() / 3.0f)) + 50;
            }
    		
    		ghosts[2] = new ScrollingSprite(randomX, randomY, 340, 160, Screen.getWidth(), Screen.getHeight());
    		ghosts[2].icon = textures.ghostC;
    		
    		// Pick a random direction
    		for(int g = 0; g < ghosts.length; g++)
	        {
		        // Random Direction
                float rand = rnd.nextInt(2);
                // nextInt(2) returns 0 or 1 with equal chance; 0 maps to +1 and 1 to -1. The speed
                // chosen next ranges from 10 up to 40.
                if (rand == 0) rand = 1; else rand = -1;
    		    
                // Reset the position to the spawn point
                ghosts[g].position.set(ghosts[g].startPosition);
                // Keeps bounds in step with the reset position before the first move.
                ghosts[g].bounds.x = ghosts[g].position.x;
                ghosts[g].bounds.y = ghosts[g].position.y;
                
                // Save the Direction
                ghosts[g].velocity.set(rand * (10 + (rnd.nextFloat() * 30)), 0);
                
                // Start moving at that velocity
                ghosts[g].currentVelocity.set(ghosts[g].velocity);
	        }
    		
    		// Create Bats
    		bats = new BouncingSprite[batCount];
    		// With a count of zero the array is empty, and bats are neither updated nor drawn.
    		for(int b = 0; b < bats.length; b++)
	        {
    	        // Bat sizes range from 24 to 47.
    	        float size = 24 + rnd.nextInt(24);
    	        
    		    // Pick the bat direction
    	        float rand = rnd.nextInt(2);
    	        if (rand == 0) rand = 1; else rand = -1;
    	        
    	        // Create the Bat
    	        bats[b] = new BouncingSprite(Screen.getWidth() / 2.0f, -30 - (rnd.nextFloat() * 20), size, size);
    	        
    	        // Reset the position to the spawn point
                bats[b].position.set(bats[b].startPosition);
                bats[b].bounds.x = bats[b].position.x;
                bats[b].bounds.y = bats[b].position.y;
                
                // Pick a random direction and speed
                bats[b].velocity.set(rand * (10 + (rnd.nextFloat() * 10)), 160 + (rnd.nextFloat() * 80));
                // Vertical drift is 1% of the vertical speed of 160 to 240, so 1.6 to 2.4.
                // Horizontal drift is under 1, in the bat's direction.
                bats[b].acceleration.set(rand * (rnd.nextFloat() * 1), bats[b].velocity.y * 0.01f);
                
                // Start moving at that velocity
                bats[b].currentVelocity.set(bats[b].velocity);
                
                // Save the other bat properties
                bats[b].timer = rnd.nextFloat() * 10;
                // Timers start between 0 and 10, which sets each bat's animation frame, so the
                // bats do not flap in step.
                bats[b].maxDelay = batFrequency;
	        }       	        
    		
    		// Create Swipe Screen Scroller
    		touchHandler.initSnapPoints(5);
	    }
	    
	    // Application listener touch handlers
	    public class TouchHandler implements GestureDetector.GestureListener
        {
	        public boolean dragging = false;
	        public int snapCount = 5;
	        public float panelWidth = 0;
	        public float offset = 0;
	        public float cloudX = 0;
            public float treeX = 0;
            public float hillX = 0;
	        public float offsetMax = 0;
	        public float cloudMax = 0;
            public float treeMax = 0;
            public float hillMax = 0;
	        public float offsetMin = 0;
	        public float cloudMin = 0;
            public float treeMin = 0;
            public float hillMin = 0;
	        public float lastStep = 0;	        
	        public float accumulatedOffset = 0;        
	        public float snapStep = 0;
	        public float swipeSpeed = 6;
	        
            // Fling
            @Override
            public boolean fling(float velocityX, float velocityY, int button) {
                // Set on every fling, but panStop() clears it only once Running.
                dragging = true;
                return false;
            }
            
            // Pan stop (touch up)
            @Override
            public boolean panStop(float x, float y, int pointer, int button) {
                // Wait for initialize
                if (state != WallpaperState.Running) return false;
                
                // Make sure we're not dragging
                dragging = false;
                
                // No movement
                accumulatedOffset = 0;
                
                // Not Handled
                return false;
            }

            @Override
            public boolean tap(float x, float y, int count, int button) {
                // Not Handled
                return false;
            }
 
            // Pan
            @Override
            public boolean pan(float x, float y, float deltaX, float deltaY) 
            {   
                // Wait for initialize
                if (state != WallpaperState.Running) return false;
                	                	        	        	           	        	        	        
                // Handle panning
            	if (introActive)
            	{
            		// Center sprites
                    if (touched)
                    {
                        // Panning moves sprites only during the intro; afterwards offsetChange() drives them.
                        // Centring takes priority over panning while touched is set.
                        parallaxOffset = (Screen.getWidth() - Screen.getSceneWidth()) * 0.5f;
                        offset = parallaxOffset;
                        cloudX = moon.startPosition.x;
                        treeX = tree.startPosition.x;
                        hillX = offset;
                    }            
                    else if (deltaX != 0) 
                    {
                        // Check Direction now vs last
                        if (deltaX > 0) 
                        {
                            // Move +
                            lastStep = swipeSpeed; 
                        }
                        else
                        {
                            // Move -
                            lastStep = -swipeSpeed;
                        }
                        
                        // Save accumulated offset    
                        accumulatedOffset += lastStep;
                        
                        // Check if a snap happened
                        if (lastStep < 0)
                        {
                            // End of screen
                            if (accumulatedOffset > 0)
                            {
                                // A reversal that carries the total past zero resets it without
                                // moving, so travel restarts from the point of reversal.
                                accumulatedOffset = 0;
                            }
                            else if (accumulatedOffset >= -snapStep)
                            {
                                // Each pan event moves a fixed 6, whatever deltaX is. Movement
                                // stops once this drag has travelled one snapStep, about 17 events
                                // for a step of 100. Cloud moves at 0.4, tree at 0.6 and hill at
                                // full speed.
                                offset += lastStep;
                                cloudX += lastStep * 0.4f;
                                treeX += lastStep * 0.6f;
                                hillX += lastStep;
                            }
                        }
                        else if (lastStep > 0)
                        {
                            // End of screen
                            if (accumulatedOffset < 0)
                            {
                                accumulatedOffset = 0;
                            }
                            else if (accumulatedOffset <= snapStep)
                            {
                                offset += lastStep;
                                cloudX += lastStep * 0.4f;
                                treeX += lastStep * 0.6f;
                                hillX += lastStep;
                            }
                        }
                        
                        // Check Screen Min/Max
                        if (offset >= offsetMax) { offset = offsetMax; }
                        else if (offset <= offsetMin) { offset = offsetMin; }

                        // Clamped to the ranges set in initSnapPoints.
                        if (cloudX >= cloudMax) { cloudX = cloudMax; }
                        else if (cloudX <= cloudMin) { cloudX = cloudMin; }    
                        
                        if (treeX >= treeMax) { treeX = treeMax; }
                        else if (treeX <= treeMin) { treeX = treeMin; }    
                        
                        if (hillX >= hillMax) { hillX = hillMax; }
                        else if (hillX <= hillMin) { hillX = hillMin; }
                        
                        // Update Sprites
                        hill.target.x = offset * 0.4f;
                        moon.targetPosition.x = cloudX;             
                        face.target.x = cloudX;        
                        mistNear.target.x = hillX;
                        mistFar.target.x = hillX;
                        forest.target.x = hillX;
                        hedge.target.x = hillX;
                        tree.targetPosition.x = treeX;
                    }
            	}            	
            	
                // Not handled
                return false;
            }

            // Calculate the distance each snap point has
            public void initSnapPoints(int snapCount)
            {
                // Get the panel Width 
                panelWidth = Screen.getSceneWidth();
                
                // Calculate the distance increments between screens
                snapStep = Math.abs((((Screen.getWidth() - panelWidth)) / (snapCount - 1)));
                
                // Setup Parallax Offset
                parallaxOffset = ((Screen.getWidth() - Screen.getSceneWidth()) * 0.5f);                
                // snapStep splits the scene overflow into snapCount - 1 steps, so 400 over 4 gives
                // 100. snapCount must be above 1, or the division gives infinity or NaN.
                offset = parallaxOffset;
                cloudX = moon.startPosition.x;
                treeX = tree.startPosition.x;
                hillX = offset;                
                
                // Setup Max Offsets
                offsetMax = 0;
                // These limits match offsetChange(): cloud and tree stay within 60 and 100 of their start,
                // and offset and hill range from the negative overflow up to 0, e.g. -400 to 0.
                cloudMax = cloudX + 60;
                treeMax = treeX + 100;
                hillMax = 0;
                
                // Setup Min Offsets
                offsetMin = ((Screen.getWidth() - Screen.getSceneWidth()));
                cloudMin = moon.startPosition.x - 60;
                treeMin = tree.startPosition.x - 100;
                hillMin = ((Screen.getWidth() - Screen.getSceneWidth()));
            }

          // Not Handled
          @Override
          public boolean zoom(float initialDistance, float distance) { return false; }

          // Not Handled
          @Override
          public boolean pinch(Vector2 initialPointer1, Vector2 initialPointer2, Vector2 pointer1, Vector2 pointer2) { return false; }

          // Not Handled
          @Override
          public boolean longPress(float x, float y) { return false; }

          // Not Handled
          @Override
          public boolean touchDown(float x, float y, int pointer, int button) { return false; }

          // Not Handled
          @Override
          public void pinchStop() { }
    	}
}
